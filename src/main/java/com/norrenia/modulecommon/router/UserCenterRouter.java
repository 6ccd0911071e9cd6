/*
 * Opens the user center's red-packet pages for a live show by loading a mobile web address into a
 * WebView placed in a Dialog over the calling activity; both routes build their path with the live
 * id as a query parameter and share one helper.
 */
package com.norrenia.modulecommon.router;

import android.app.Activity;
import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.norrenia.core.global_config.api_config.AppApiManager;

/**
 * The user center's red-packet screens are its mobile web pages, shown in a dialog over the
 * calling screen.
 */
public class UserCenterRouter implements IUserCenterRouter {

    @Override
    public void showRedPakcetListDialog(long liveId, Activity activity) {
        showPage(activity, "/usercenter/red-packets?live_id=" + liveId);
    }

    @Override
    public void routePublishRedPacketFragment(long liveId, Activity activity) {
        showPage(activity, "/usercenter/red-packets/publish?live_id=" + liveId);
    }

    private void showPage(Activity activity, String path) {
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient set, links clicked in the page load inside this WebView
        // instead of being handed to another app.
        webView.setWebViewClient(new WebViewClient());
        // The base is joined to the path as is; for example, live id 42 on the list route loads
        // base + "/usercenter/red-packets?live_id=42".
        webView.loadUrl(AppApiManager.getInstance().getMobileWebUrl() + path);
        Dialog dialog = new Dialog(activity);
        // The dialog fills the width and 60% of the screen height, truncated to whole pixels, so a
        // 2000-pixel-tall display gives 1200.
        dialog.setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (activity.getResources().getDisplayMetrics().heightPixels * 0.6)));
        dialog.show();
    }
}
