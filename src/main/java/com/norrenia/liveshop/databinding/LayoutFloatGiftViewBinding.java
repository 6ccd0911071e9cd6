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
 * Binding of layout_float_gift_view. The layout is a bare root so far, with no variables.
 */
public abstract class LayoutFloatGiftViewBinding extends ViewDataBinding {
  protected LayoutFloatGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutFloatGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutFloatGiftViewBinding>inflateInternal(inflater, R.layout.layout_float_gift_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFloatGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFloatGiftViewBinding bind(@NonNull View view) {
    return (LayoutFloatGiftViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_float_gift_view);
  }
}
