package in.srain.cube.views.ptr;

import android.view.View;

/**
 * Stand-in for ultra-ptr's PtrHandler (in.srain.cube.views.ptr), with the load-more fork's
 * PtrFrameLayout beside it; see PtrFrameLayout.
 */
public interface PtrHandler {

    /** Whether a pull-down may start a refresh now, typically when the content is at its top. */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
