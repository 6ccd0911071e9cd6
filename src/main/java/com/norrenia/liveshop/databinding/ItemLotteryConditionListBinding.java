/*
 * Abstract data binding for item_lottery_condition_list, a row with a condition text view and a
 * second text view. It has two variables: model, a plain String, and listener, an
 * OnConditionClickListener from LotteryConditionListDialog. Both are exposed through getters and
 * abstract setters for a concrete subclass to implement. The static inflate and bind methods pass
 * the fixed layout id to ViewDataBinding.
 */
package com.norrenia.liveshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norrenia.liveshop.R;

/**
 * Binding of item_lottery_condition_list: one condition (model) and what a tap on it tells (listener).
 */
public abstract class ItemLotteryConditionListBinding extends ViewDataBinding {
  /**
   * Set once from the constructor; it is one of the two view fields this binding exposes.
   */
  @NonNull
  public final android.widget.TextView tvCondition;

  @NonNull
  public final android.widget.TextView tvConditionGo;

  @Bindable
  protected com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog.OnConditionClickListener mListener;

  /**
   * The row's data is a bare String, so there is no bean behind it and no field of it can change
   * on its own.
   */
  @Bindable
  protected java.lang.String mModel;

  /**
   * Both views are passed in already found and cast by the concrete subclass.
   */
  protected ItemLotteryConditionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCondition,
      android.widget.TextView tvConditionGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCondition = tvCondition;
    this.tvConditionGo = tvConditionGo;
  }

  /**
   * Abstract, so only a concrete subclass decides how a new listener marks the row for rebinding.
   */
  public abstract void setListener(@Nullable com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog.OnConditionClickListener listener);

  @Nullable
  public com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog.OnConditionClickListener getListener() {
    // Null until setListener has been called.
    return mListener;
  }

  /**
   * Abstract; the concrete subclass stores the string and is expected to schedule the rebind.
   */
  public abstract void setModel(@Nullable java.lang.String model);

  @Nullable
  public java.lang.String getModel() {
    // Null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static ItemLotteryConditionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The fixed layout id makes this return the concrete binding for item_lottery_condition_list.
    return ViewDataBinding.<ItemLotteryConditionListBinding>inflateInternal(inflater, R.layout.item_lottery_condition_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLotteryConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the row for the caller to add to a container.
    return inflate(inflater, null, false);
  }

  public static ItemLotteryConditionListBinding bind(@NonNull View view) {
    // The cast is valid only for views that came from item_lottery_condition_list.
    return (ItemLotteryConditionListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_lottery_condition_list);
  }
}
