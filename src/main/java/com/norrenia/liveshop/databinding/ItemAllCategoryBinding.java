/*
 * Abstract data binding for item_all_category, whose layout is a bare root with no variables. The
 * static inflate and bind methods hand the fixed layout id and the default component to
 * ViewDataBinding, which builds the concrete binding. No view fields or variables are exposed.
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
 * Binding of item_all_category. The layout is a bare root so far, with no variables.
 */
public abstract class ItemAllCategoryBinding extends ViewDataBinding {
  /**
   * The concrete subclass supplies zero here, since no fields in the layout are observed.
   */
  protected ItemAllCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemAllCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The generic type argument gives the caller an ItemAllCategoryBinding directly, with no cast
    // needed.
    return ViewDataBinding.<ItemAllCategoryBinding>inflateInternal(inflater, R.layout.item_all_category, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the caller decides where the row view goes.
    return inflate(inflater, null, false);
  }

  public static ItemAllCategoryBinding bind(@NonNull View view) {
    // The cast holds only for views inflated from item_all_category, because the layout id given
    // here picks the binding class.
    return (ItemAllCategoryBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_all_category);
  }
}
