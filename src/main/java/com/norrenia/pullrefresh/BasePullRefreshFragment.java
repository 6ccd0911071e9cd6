package com.norrenia.pullrefresh;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norrenia.core.R;

import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * A fragment whose content view sits in a pull-to-refresh frame, with an empty view over it.
 * Subclasses build the content in getPullRefreshContentView(), which runs while the fragment's view
 * is created, and load their data in onRefreshBegin.
 */
public abstract class BasePullRefreshFragment extends Fragment implements PtrHandler {

    protected PtrFrameLayout mPtrFrameLayout;
    private View mEmptyView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_pull_refresh, container, false);
        mPtrFrameLayout = root.findViewById(R.id.pull_refresh_frame);
        mEmptyView = root.findViewById(R.id.pull_refresh_empty);
        mPtrFrameLayout.addView(getPullRefreshContentView(),
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mPtrFrameLayout.setMode(getRefreshMode());
        mPtrFrameLayout.setPtrHandler(this);
        return root;
    }

    public abstract View getPullRefreshContentView();

    protected PtrFrameLayout.Mode getRefreshMode() {
        return PtrFrameLayout.Mode.REFRESH;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return !content.canScrollVertically(-1);
    }

    /** Ends the refresh in progress, if any. */
    protected void onRefreshComplete() {
        mPtrFrameLayout.refreshComplete();
    }

    protected void showEmptyView(boolean show) {
        mEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
