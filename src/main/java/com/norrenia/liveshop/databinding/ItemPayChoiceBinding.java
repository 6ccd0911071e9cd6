/*
 * Gives typed entry points to the item_pay_choice layout: the inflate overloads create the view
 * and its binding together, and bind wraps a view already inflated from it.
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
 * Binding of item_pay_choice. The layout is a bare root so far, with no variables.
 */
public abstract class ItemPayChoiceBinding extends ViewDataBinding {
  protected ItemPayChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemPayChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPayChoiceBinding>inflateInternal(inflater, R.layout.item_pay_choice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPayChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; adding the root view is left to the caller.
    return inflate(inflater, null, false);
  }

  public static ItemPayChoiceBinding bind(@NonNull View view) {
    // Looks up a binding for a view from item_pay_choice through the default binding component and
    // casts it to this type.
    return (ItemPayChoiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_pay_choice);
  }
}
