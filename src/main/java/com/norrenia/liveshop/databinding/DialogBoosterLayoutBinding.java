package com.norrenia.liveshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrenia.liveshop.R;

/**
 * Binding of dialog_booster_layout. The layout is a bare root so far, with no variables.
 */
public abstract class DialogBoosterLayoutBinding extends ViewDataBinding {
  protected DialogBoosterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBoosterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogBoosterLayoutBinding>inflateInternal(inflater, R.layout.dialog_booster_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBoosterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBoosterLayoutBinding bind(@NonNull View view) {
    return (DialogBoosterLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_booster_layout);
  }
}
