package com.ds.app.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrenia.lzcms.liveroom.fragment.BaseAndroidWebFragment;

/**
 * A web page of a fixed address, with room for a go-back control of its own: setLeftGoBack() runs
 * once the web view exists.
 */
public abstract class CanGoBackWebFragment extends BaseAndroidWebFragment {

    @Override
    protected abstract String getWebUrl();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setLeftGoBack();
    }

    protected void setLeftGoBack() {
    }
}
