/*
 * Renders a content entry's body in a WebView and reports page events to a WebListener.
 * setContentEntry installs the page client and chrome client, then loads link_url directly for
 * link entries whose target is "default"; otherwise it fills an HTML template from assets through
 * WebMediaReplacelHelper. The page client injects per-build font scripts and hands every non-empty
 * clicked URL to another screen or an intent. After a load it reads the page text through
 * getInnerText and passes it to the listener. Video work goes to videoImpl, and onDestroy, run on
 * ON_DESTROY once registered as a lifecycle observer, tears the WebView down.
 */
package com.norrenia.cms.widget.cmsdetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.norrenia.cms.R;
import com.norrenia.cms.business.details.WebMediaReplacelHelper;
import com.norrenia.cms.ui.activity.details.detail.BlockType;
import com.norrenia.cms.ui.fragment.web.NewsWebVoteFragment;
import com.norrenia.core.global_config.app_config.AppBuildManager;
import com.norrenia.core.global_config.app_config.BuildApk;
import com.norrenia.core.global_config.router_config.WhiteTopBarActRouter;
import com.norrenia.core.utils.SPUtils;
import com.norrenia.modulecommon.cms.model.ContentCmsInfoEntry;
import com.norrenia.modulecommon.util.CommonExtensionMethods;
import com.norrenia.thirdloginandshare.share.ShareContent;
import com.just.agentweb.AgentWebUtils;
import com.znq.zbarcode.utils.DecodeUtils;

public class CmsContentWeb extends WebView implements LifecycleObserver, ICmsContentView {

    /**
     * Built from the context cast to Activity, so this view must be created with an Activity
     * context; it receives page starts, chrome client callbacks and key handling.
     */
    IVideo videoImpl;
    /**
     * True when an external link is loaded directly rather than through the template;
     * onPageFinished then adds a CSS class to the document root.
     */
    private boolean isLinkFrame = false;
    private WebListener webListener;

    public void setWebListener(WebListener webListener) {
        this.webListener = webListener;
    }

    public CmsContentWeb(Context context) {
        this(context, null);
    }

    public CmsContentWeb(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CmsContentWeb(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        videoImpl = new VideoImpl((Activity) context, this);
        setSettings();
        // Page scripts reach this object as window.AndroidNative.
        addJavascriptInterface(new JavascriptInterface(context), "AndroidNative");
        // Downloads are not handled inside the view; their URL goes to
        // CommonExtensionMethods.openUrlFromBrowse.
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> CommonExtensionMethods.openUrlFromBrowse(getContext(), url));
        // Overrides the true set in setSettings, so images stay off until onPageStarted turns them
        // back on.
        getSettings().setLoadsImagesAutomatically(false);
        setOnLongClickListener(view -> {
            // Only long presses on an image are handled; the image URL is decoded by DecodeUtils,
            // and a non-empty result offers one dialog item that opens it in NewsWebVoteFragment.
            if (getHitTestResult().getType() == WebView.HitTestResult.IMAGE_TYPE) {
                DecodeUtils.getInstance().decodeUrl(getHitTestResult().getExtra(), url -> {
                    if (!TextUtils.isEmpty(url)) {
                        new AlertDialog.Builder(context).setItems(new String[]{"识别图中二维码"}, (dialog, which) -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("BaseAndroidWebFragment_web_url", url);
                            WhiteTopBarActRouter.routeAct(context, NewsWebVoteFragment.class.getName(), "二维码", R.drawable.cvideo_share, bundle);
                        }).create().show();
                    }
                });
            }
            // Returning false leaves the long press unconsumed, so the WebView's default handling
            // still runs.
            return false;
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // WebView timers are shared by every WebView in the process, so they are resumed here in
        // case another instance paused them.
        resumeTimers();
    }

    @Override
    public BlockType getType() {
        return BlockType.web;
    }

    public void getWebInnerText(ValueCallback<String> valueCallback) {
        // Calls a getInnerText function the page must define; evaluateJavascript hands its return
        // value to the callback as a JSON-encoded string.
        evaluateJavascript("javascript:getInnerText()", valueCallback);
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any SSL error cancels the load of that resource.
            handler.cancel();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            String fontJavaScript = "";
            // YIBIN and YINGSHAN set their font as the page starts; LUZHOU, NANCHONG and YAAN set
            // theirs in onPageFinished.
            if (AppBuildManager.getInstance().getBuildApk() == BuildApk.YIBIN) {
                fontJavaScript = "javascript:setDefaultFont('" + "YBFZBYSJ.ttf" + "')";
            } else if (AppBuildManager.getInstance().getBuildApk() == BuildApk.YINGSHAN) {
                fontJavaScript = "javascript:setDefaultFont('" + "FZBIAOYSK.ttf" + "')";
            }
            if (!TextUtils.isEmpty(fontJavaScript)) {
                view.loadUrl(fontJavaScript);
            }
            if (webListener != null)
                webListener.onPageStart(url);
            videoImpl.onPageStart();
            // Turns images back on after the constructor disabled them, so they load only once a
            // page has started.
            view.getSettings().setLoadsImagesAutomatically(true);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if(isLinkFrame){
                view.loadUrl("javascript:document.documentElement.classList.add(\'js-baview-android-webview\')");
            }
            // After load, LUZHOU and NANCHONG get FZBIAOYSK.ttf and YAAN gets FZHTJW.ttf; YIBIN
            // and YINGSHAN, whose font was set at page start, instead call onPageStart on the
            // listener again.
            if (AppBuildManager.getInstance().getBuildApk()==BuildApk.LUZHOU||AppBuildManager.getInstance().getBuildApk()==BuildApk.NANCHONG){
                view.loadUrl("javascript:setDefaultFont('" + "FZBIAOYSK.ttf" + "')");
            }else if (AppBuildManager.getInstance().getBuildApk() == BuildApk.YAAN) {
                view.loadUrl("javascript:setDefaultFont('" + "FZHTJW.ttf" + "')");
            } else if (AppBuildManager.getInstance().getBuildApk() == BuildApk.YIBIN ||
                    AppBuildManager.getInstance().getBuildApk() == BuildApk.YINGSHAN) {
                if (webListener != null)
                    webListener.onPageStart(url);
            }
            // The result is posted to the view's handler, so onPageFinished on the listener runs
            // on the UI thread with the page text.
            getWebInnerText(inner -> {
                if (webListener != null)
                    post(() -> webListener.onPageFinished(inner));
            });
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // The request-based overload delegates to the String overload, so both API levels
            // follow the same routing.
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every non-empty URL is consumed: http and https URLs open NewsWebVoteFragment with a
            // ShareContent that carries the URL, and other schemes go to an implicit intent with
            // only data set. Failures such as no matching activity are printed, and only an empty
            // URL falls through to super.
            if (!TextUtils.isEmpty(url)) {
                if (url.startsWith("http")) {
                    try {
                        Bundle bundle = new Bundle();
                        bundle.putString("BaseAndroidWebFragment_web_url", url);
                        ShareContent shareContent = new ShareContent();
                        shareContent.setTitle("");
                        shareContent.url = url;
                        bundle.putSerializable("object", shareContent);
                        WhiteTopBarActRouter.routeAct(getContext(), NewsWebVoteFragment.class.getName(), "", R.drawable.cvideo_share, bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        Intent intent = new Intent();
                        intent.setData(Uri.parse(url));
                        getContext().startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            } else {
                return super.shouldOverrideUrlLoading(view, url);
            }
        }
    };

    @Override
    public void setContentEntry(ContentCmsInfoEntry cmsInfoEntry) {
        setWebViewClient(webViewClient);
        setWebChromeClient(new DefaultChromeClient(videoImpl));
        // For example, type "link" with link_target "default" loads link_url in place; any other
        // type, a null map or another target renders the template instead.
        this.isLinkFrame = "link".equals(cmsInfoEntry.getType())
                && cmsInfoEntry.getFieldsMap() != null
                && "default".equals(cmsInfoEntry.getFieldsMap().get("link_target"));
        if(this.isLinkFrame){
            loadUrl((String) cmsInfoEntry.getFieldsMap().get("link_url"));
        }else{
            WebMediaReplacelHelper mediaReplacelHelper = new WebMediaReplacelHelper(getContext());
            mediaReplacelHelper.set_geComtenInfo(cmsInfoEntry);
            // The base URL points at the web assets folder, so relative paths in the filled
            // template resolve against files in assets.
            loadDataWithBaseURL("file:///android_asset/web/", mediaReplacelHelper.findReplaceString(mediaReplacelHelper.readStringFromAssets()), "text/html", "utf-8", null);
        }
    }

    private void setSettings() {
        WebSettings webSetting = getSettings();
        webSetting.setJavaScriptEnabled(true);
        webSetting.setSupportZoom(true);
        webSetting.setBuiltInZoomControls(false);
        //不保存密码
        webSetting.setSavePassword(false);

        // The cache mode is chosen once, from network status at construction: offline, cached
        // pages are used before the network.
        if (AgentWebUtils.checkNetwork(getContext())) {
            //根据cache-control决定是否从网络上取数据。
            webSetting.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            //没网,则从本地获取,即离线加载
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // 开启混合模式
        webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setLayerType(LAYER_TYPE_HARDWARE, null);
        // Text zoom comes from the saved AgentWebTextZoom preference, with a default of 100
        // percent.
        webSetting.setTextZoom(SPUtils.get("AgentWebTextZoom", 100));
        webSetting.setDatabaseEnabled(true);
        webSetting.setAppCacheEnabled(true);
        webSetting.setLoadsImagesAutomatically(true);

        //开放本地资源访问
        webSetting.setSupportMultipleWindows(false);
        webSetting.setBlockNetworkImage(false);
        webSetting.setAllowFileAccess(true);
        webSetting.setAllowFileAccessFromFileURLs(false);
        webSetting.setAllowUniversalAccessFromFileURLs(false);
        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSetting.setLoadWithOverviewMode(true);
        webSetting.setUseWideViewPort(true);
        webSetting.setDomStorageEnabled(true);
        webSetting.setNeedInitialFocus(true);
        webSetting.setDefaultTextEncodingName("utf-8");
        webSetting.setDefaultFontSize(16);
        webSetting.setMinimumFontSize(12);
        webSetting.setGeolocationEnabled(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Cleanup runs only on the main thread; a call from any other thread returns with nothing
        // torn down.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            return;
        }
        // Loading about:blank and stopping clears the current page first, timers are resumed so
        // they are not left paused for other WebViews, and the view is removed from its parent
        // before destroy, which WebView expects.
        loadUrl("about:blank");
        stopLoading();
        resumeTimers();
        if(getHandler() != null)
            getHandler().removeCallbacksAndMessages(null);
        removeAllViews();
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        setWebChromeClient(null);
        setWebViewClient(null);
        setTag(null);
        clearHistory();
        destroy();
    }

    public boolean onKeyDown() {
        // Returns whatever videoImpl.event() reports for the key press.
        return videoImpl.event();
    }

    /**
     * onPageStart receives the URL being loaded; onPageFinished receives the page text from
     * getInnerText, still JSON-encoded.
     */
    public interface WebListener {
        void onPageStart(String url);

        void onPageFinished(String data);
    }
}
