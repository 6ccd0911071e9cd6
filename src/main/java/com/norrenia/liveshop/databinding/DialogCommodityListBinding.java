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
 * Binding of dialog_commodity_list. The layout is a bare root so far, with no variables.
 */
public abstract class DialogCommodityListBinding extends ViewDataBinding {
  protected DialogCommodityListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogCommodityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogCommodityListBinding>inflateInternal(inflater, R.layout.dialog_commodity_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogCommodityListBinding bind(@NonNull View view) {
    return (DialogCommodityListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_commodity_list);
  }
}
