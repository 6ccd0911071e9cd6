/*
 * Typed access to the dialog_buy_commodity layout: callers get an instance by inflating the layout
 * or by wrapping an already-inflated root with bind, and both routes pass the default binding
 * component to the superclass.
 */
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
 * Binding of dialog_buy_commodity. The layout is a bare root so far, with no variables.
 */
public abstract class DialogBuyCommodityBinding extends ViewDataBinding {
  /**
   * Reached only through subclasses; the local field count tells the superclass how many
   * observable fields the subclass watches.
   */
  protected DialogBuyCommodityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogBuyCommodityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogBuyCommodityBinding>inflateInternal(inflater, R.layout.dialog_buy_commodity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false, so the returned root is detached.
   */
  @NonNull
  public static DialogBuyCommodityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogBuyCommodityBinding bind(@NonNull View view) {
    return (DialogBuyCommodityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_buy_commodity);
  }
}
