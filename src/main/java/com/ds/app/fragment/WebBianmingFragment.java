/*
 * Hosts the "/cms-fuwu" page of the app's mobile web site in the back-capable web fragment. The
 * top container is padded by the status bar height so the page starts below it. A custom bar with
 * a back icon is added to that container. The icon steps back through the WebView's history. A
 * chrome client shows the icon when there is history to go back to and hides it otherwise,
 * rechecking on every progress update.
 */
package com.ds.app.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.norrenia.lzcms.liveroom.business.AppManager;
import com.ds.app.R;

public class WebBianmingFragment extends CanGoBackWebFragment {

    private ImageView iconBack;

    @Override
    protected String getWebUrl() {
        // The path is appended to whatever base URL the app instance reports.
        return AppManager.getInstance().getIApp().getMobileWebUrl() + "/cms-fuwu";
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        int statusBarHeight = 0;
        Resources resources = getContext().getResources();
        // Reads the platform's own status bar height dimension by name, then uses it as the top
        // padding so the web content clears the status bar.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusBarHeight = resources.getDimensionPixelSize(resourceId);
        topWebView.setPadding(0, statusBarHeight, 0, 0);
    }

    @Override
    protected void setLeftGoBack() {
        // Inflated with no parent and then added to topWebView, so the bar sits inside the padded
        // top container.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_web_bianmin_top, null);
        iconBack = view.findViewById(R.id.icon_back);
        iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("TAG", "onClick: click");
                // Goes back one page while history exists. Otherwise it shows a short toast and
                // hides the icon.
                if (mAgentWeb.getWebCreator().get().canGoBack()) {
                    mAgentWeb.getWebCreator().get().goBack();
                } else {
                    Toast.makeText(getActivity(), "没有上一级", Toast.LENGTH_SHORT).show();
                    iconBack.setVisibility(View.GONE);
                }
            }
        });

        topWebView.addView(view);
        // This client takes the place of the WebView's chrome client, so visibility is driven only
        // by progress events.
        mAgentWeb.getWebCreator().get().setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                Log.d("TAG", "onProgressChanged: 111");
                // Progress fires repeatedly as each page loads, so the icon follows canGoBack
                // after every navigation.
                if (mAgentWeb.getWebCreator().get().canGoBack()) {
                    iconBack.setVisibility(View.VISIBLE);
                } else {
                    iconBack.setVisibility(View.GONE);
                }
            }
        });

    }
}
