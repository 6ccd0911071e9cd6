/*
 * Implements IProcameraRouter for the other modules by forwarding each route to this module's
 * screens: the list route goes to PagerActivity, and the single-video route goes to
 * FullVideoFragment hosted in DefaultFragmentActivity.
 */
package com.norrenia.procamera.router;

import android.app.Activity;

import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.modulecommon.procamera.model.ContentModel;
import com.norrenia.modulecommon.router.IProcameraRouter;
import com.norrenia.procamera.ui.activity.PagerActivity;
import com.norrenia.procamera.ui.fragment.FullVideoFragment;

import java.util.ArrayList;

/**
 * The short-video screens, for the other modules.
 */
public class ProcameraRouter implements IProcameraRouter {

    @Override
    public void routeContentList(Activity activity, int type, long themeId, String activityName, int position,
                                 ArrayList<ContentModel> contentModelList, int fromType, int currentPosition) {
        // All arguments pass through unchanged: position picks the first page, and currentPosition
        // is the resume point in ms for that page only.
        PagerActivity.start(activity, type, themeId, activityName, position, contentModelList, fromType, currentPosition);
    }

    @Override
    public void navigationPaikeDetailFrag(Activity activity, long paikeId, int currentPosition) {
        // A fragment is created only to take its arguments Bundle; DefaultFragmentActivity
        // receives the class name and that Bundle, and the instance built here is not shown.
        DefaultFragmentActivity.start(activity, FullVideoFragment.class.getName(),
                FullVideoFragment.newInstance(paikeId, currentPosition).getArguments());
    }
}
