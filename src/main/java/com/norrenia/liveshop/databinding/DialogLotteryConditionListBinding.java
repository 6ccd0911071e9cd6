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
 * Binding of dialog_lottery_condition_list. The layout is a bare root so far, with no variables.
 */
public abstract class DialogLotteryConditionListBinding extends ViewDataBinding {
  protected DialogLotteryConditionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogLotteryConditionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogLotteryConditionListBinding>inflateInternal(inflater, R.layout.dialog_lottery_condition_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogLotteryConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLotteryConditionListBinding bind(@NonNull View view) {
    return (DialogLotteryConditionListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_lottery_condition_list);
  }
}
