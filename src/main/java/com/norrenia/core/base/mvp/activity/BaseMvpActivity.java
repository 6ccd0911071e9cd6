package com.norrenia.core.base.mvp.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrenia.core.base.mvp.presenter.BasePresenter;

/**
 * An activity of an MVP screen, holding its presenter (none when {@link #getPresenter()} gives
 * null) while it lives.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends AppCompatActivity {
    protected P mPresenter;

    protected abstract P getPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = getPresenter();
        if (mPresenter != null) mPresenter.attachView(this);
    }

    /**
     * Whether swiping may move between or close the screen's pages; full screen turns it off. A
     * screen with pages overrides it.
     */
    public void setSwipeState(boolean enable) {
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) mPresenter.detachView();
        super.onDestroy();
    }
}
