/*
 * Typed access to dialog_lottery_condition_list with one bindable variable of type
 * LotteryConditionListDialog. The subclass stores that dialog in mConditionListDialog and uses it
 * to wire the close icon, while the two view fields are filled once at construction from the
 * mapped view array.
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
 * Binding of dialog_lottery_condition_list: the lottery conditions still to meet, under the variable conditionListDialog.
 */
public abstract class DialogLotteryConditionListBinding extends ViewDataBinding {
  /**
   * Its click listener comes from the binding, built from the dialog variable on each rebind.
   */
  @NonNull
  public final android.widget.ImageView conditionClose;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView conditionRecycler;

  /**
   * Change it only through setConditionListDialog: assigning the field directly raises no dirty
   * bit and requests no rebind, so the close icon keeps its old listener.
   */
  @Bindable
  protected com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog mConditionListDialog;

  protected DialogLotteryConditionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView conditionClose,
      androidx.recyclerview.widget.RecyclerView conditionRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionClose = conditionClose;
    this.conditionRecycler = conditionRecycler;
  }

  public abstract void setConditionListDialog(@Nullable com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog conditionListDialog);

  /**
   * Null until a dialog has been set.
   */
  @Nullable
  public com.norrenia.liveshop.ui.dialog.LotteryConditionListDialog getConditionListDialog() {
    return mConditionListDialog;
  }

  @NonNull
  public static DialogLotteryConditionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogLotteryConditionListBinding>inflateInternal(inflater, R.layout.dialog_lottery_condition_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflate with no parent.
   */
  @NonNull
  public static DialogLotteryConditionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLotteryConditionListBinding bind(@NonNull View view) {
    return (DialogLotteryConditionListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_lottery_condition_list);
  }
}
