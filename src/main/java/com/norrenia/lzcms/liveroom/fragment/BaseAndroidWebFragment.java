package com.norrenia.lzcms.liveroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.just.agentweb.AgentWeb;

/**
 * A web page in the app: loads the URL given under {@link #WEB_URL} into an AgentWeb that fills
 * the fragment. Back steps back through the page's history before it leaves the screen.
 */
public class BaseAndroidWebFragment extends Fragment {

    public static final String WEB_URL = "BaseAndroidWebFragment_web_url";

    /** Holds the web view; subclasses may lay their own views over it. */
    protected FrameLayout topWebView;
    protected AgentWeb mAgentWeb;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        topWebView = new FrameLayout(inflater.getContext());
        return topWebView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(topWebView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .createAgentWeb()
                .go(getWebUrl());
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (!mAgentWeb.back()) {
                    setEnabled(false);
                    requireActivity().onBackPressed();
                }
            }
        });
    }

    protected String getWebUrl() {
        return getArguments() == null ? null : getArguments().getString(WEB_URL);
    }
}
