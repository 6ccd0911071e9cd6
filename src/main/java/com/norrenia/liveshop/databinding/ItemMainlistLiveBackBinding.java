/*
 * Gives typed entry points to the item_mainlist_live_back layout: the inflate overloads create the
 * view and its binding together, and bind wraps a view that was already inflated from this layout.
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
 * Binding of item_mainlist_live_back. The layout is a bare root so far, with no variables.
 */
public abstract class ItemMainlistLiveBackBinding extends ViewDataBinding {
  protected ItemMainlistLiveBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainlistLiveBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMainlistLiveBackBinding>inflateInternal(inflater, R.layout.item_mainlist_live_back, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainlistLiveBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Looks up a binding for a view inflated from item_mainlist_live_back, using the default binding
   * component, and narrows it to this type.
   */
  public static ItemMainlistLiveBackBinding bind(@NonNull View view) {
    return (ItemMainlistLiveBackBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mainlist_live_back);
  }
}
