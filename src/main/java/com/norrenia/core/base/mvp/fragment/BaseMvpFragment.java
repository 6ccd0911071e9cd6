package com.norrenia.core.base.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.norrenia.core.base.mvp.presenter.BasePresenter;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment of an MVP screen: it inflates its layout, binds its views and attaches its presenter
 * before its own onViewCreated; {@link #initView()} runs after that, so it may change what the
 * subclass set up there. The views stay bound until onDestroy.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends Fragment {
    protected P mPresenter;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    protected abstract P getPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        mPresenter = getPresenter();
        if (mPresenter != null) mPresenter.attachView(this);
        return view;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        initView();
    }

    protected void initView() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) mPresenter.detachView();
        if (unbinder != null) unbinder.unbind();
    }
}
