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
 * Binding of item_lottery_condition_list. The layout is a bare root so far, with no variables.
 */
public abstract class ItemLotteryConditionListBinding extends ViewDataBinding {
  protected ItemLotteryConditionListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLotteryConditionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemLotteryConditionListBinding>inflateInternal(inflater, R.layout.item_lottery_condition_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLotteryConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLotteryConditionListBinding bind(@NonNull View view) {
    return (ItemLotteryConditionListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_lottery_condition_list);
  }
}
