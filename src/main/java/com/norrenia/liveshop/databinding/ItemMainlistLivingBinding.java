/*
 * Gives typed entry points to the item_mainlist_living layout: the inflate overloads build the
 * view and its binding in one call, and bind wraps a view already inflated from this layout.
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
 * Binding of item_mainlist_living. The layout is a bare root so far, with no variables.
 */
public abstract class ItemMainlistLivingBinding extends ViewDataBinding {
  protected ItemMainlistLivingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMainlistLivingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemMainlistLivingBinding>inflateInternal(inflater, R.layout.item_mainlist_living, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMainlistLivingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; the caller places the root view itself.
    return inflate(inflater, null, false);
  }

  public static ItemMainlistLivingBinding bind(@NonNull View view) {
    // Looks up a binding for a view from item_mainlist_living, using the default binding
    // component, and casts it to this type.
    return (ItemMainlistLivingBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_mainlist_living);
  }
}
