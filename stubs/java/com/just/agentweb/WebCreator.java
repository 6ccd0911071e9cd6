package com.just.agentweb;

import android.webkit.WebView;

/**
 * Stand-in for AgentWeb's WebCreator (com.just.agentweb, 2.x/3.x API), which no registry serves:
 * holds the WebView an AgentWeb built.
 */
public class WebCreator {

    private final WebView webView;

    WebCreator(WebView webView) {
        this.webView = webView;
    }

    public WebView get() {
        return webView;
    }
}
