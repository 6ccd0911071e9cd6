package com.norrenia.modulecommon.router;

import android.app.Activity;

import com.norrenia.modulecommon.procamera.model.ContentModel;

import java.util.ArrayList;

/**
 * The short-video ("paike") screens other modules open.
 */
public interface IProcameraRouter {

    /** The pager of the given videos, at page position, the video there played from currentPosition ms. */
    void routeContentList(Activity activity, int type, long themeId, String activityName, int position,
                          ArrayList<ContentModel> contentModelList, int fromType, int currentPosition);

    /** One video's page, played from currentPosition ms. */
    void navigationPaikeDetailFrag(Activity activity, long paikeId, int currentPosition);
}
