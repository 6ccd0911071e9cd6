/*
 * Declares what other modules may ask of the tms module's mixture video pager: whether an activity
 * is that pager, its floating-window bean and current playback position, and how to open it on a
 * list of content ids.
 */
package com.norrenia.modulecommon.router;

import android.app.Activity;

import com.norrenia.modulecommon.procamera.model.FloatViewVideoBean;

import java.util.ArrayList;

/**
 * The mixture video pager of the tms module.
 */
public interface ITmsRouter {

    boolean checkIsMixtureVideoPagerActivity(Activity activity);

    FloatViewVideoBean getMixtureVideoPagerActivityFloatBean(Activity activity);

    int getMixtureVideoPagerActivityCurrentPosition(Activity activity);

    void routeMixtureVideoPagerActivity(Activity activity, long blockId, int position, String sortValue,
                                        ArrayList<Long> mixtureContentList, int currentPosition);
}
