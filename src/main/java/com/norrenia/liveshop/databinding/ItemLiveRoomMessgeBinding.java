/*
 * Abstract data binding for item_live_room_messge, a row showing one chat message from a
 * LiveRoomMessageItemViewModel held in the variable viewModel. It exposes the single message
 * TextView and keeps the current view model in mViewModel. The concrete subclass implements
 * setViewModel to store it and schedule the rebind that writes the text. The static inflate and
 * bind methods pass the fixed layout id to ViewDataBinding.
 */
package com.norrenia.liveshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.norrenia.liveshop.R;
import com.norrenia.liveshop.ui.viewmodel.LiveRoomMessageItemViewModel;

/**
 * Binding of item_live_room_messge: one chat message, under the variable viewModel.
 */
public abstract class ItemLiveRoomMessgeBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the subclass's mapped array; it is the only view this binding writes
   * to.
   */
  @NonNull
  public final TextView tvMessage;

  @Bindable
  protected LiveRoomMessageItemViewModel mViewModel;

  protected ItemLiveRoomMessgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvMessage) {
    // The subclass passes zero local fields, so changes inside the view model are not observed;
    // the text only changes when setViewModel or invalidateAll runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
  }

  /**
   * Implementations must request a rebind after storing the value, or the old message stays on
   * screen.
   */
  public abstract void setViewModel(@Nullable LiveRoomMessageItemViewModel viewModel);

  @Nullable
  public LiveRoomMessageItemViewModel getViewModel() {
    // Null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ItemLiveRoomMessgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id fixes which concrete binding is created, so setViewModel on the result is the
    // subclass version.
    return ViewDataBinding.<ItemLiveRoomMessgeBinding>inflateInternal(inflater, R.layout.item_live_room_messge, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveRoomMessgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving it to a list adapter to attach the row.
    return inflate(inflater, null, false);
  }

  public static ItemLiveRoomMessgeBinding bind(@NonNull View view) {
    // The cast is valid only when the view was inflated from item_live_room_messge.
    return (ItemLiveRoomMessgeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_room_messge);
  }
}
