package com.norrenia.serviceaccounts.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.norrenia.core.utils.ToastUtils;
import com.norrenia.serviceaccounts.presenter.BasePresenter;

import javax.inject.Inject;

/**
 * A screen with an injected presenter. The presenter gets this fragment as its view right after
 * injection in onCreate and lets it go in onDestroy; the layout is bound with ButterKnife before
 * initView runs.
 */
public abstract class BaseFragment<P extends BasePresenter> extends Fragment {

    @Inject
    protected P mPresenter;

    private Unbinder mUnbinder;

    protected abstract void inject();

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    /**
     * Called after the presenter has its view, for the presenter's own setup.
     */
    protected void initPresenter() {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inject();
        mPresenter.attachView(this);
        initPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }

    public void onNetError() {
        ToastUtils.toastMsgFunction(getContext(), "网络请求失败");
    }
}
