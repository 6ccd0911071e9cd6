/*
 * Typed access to the dialog_pay_choice layout, obtained either by inflating it or by wrapping an
 * already-inflated root with bind; every route hands the default binding component to the
 * superclass.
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
 * Binding of dialog_pay_choice. The layout is a bare root so far, with no variables.
 */
public abstract class DialogPayChoiceBinding extends ViewDataBinding {
  /**
   * Subclass-only; the local field count is how many observable fields the subclass registers.
   */
  protected DialogPayChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogPayChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogPayChoiceBinding>inflateInternal(inflater, R.layout.dialog_pay_choice, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, leaving the root detached.
   */
  @NonNull
  public static DialogPayChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogPayChoiceBinding bind(@NonNull View view) {
    return (DialogPayChoiceBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_pay_choice);
  }
}
