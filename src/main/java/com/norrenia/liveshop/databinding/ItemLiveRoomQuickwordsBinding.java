/*
 * Abstract data binding for item_live_room_quickwords, a tappable row showing one quick word from
 * a QuickWordsItemViewModel held in the variable viewModel. It exposes the single TextView and
 * keeps the current view model in mViewModel. The concrete subclass implements setViewModel to
 * store it and schedule a rebind that sets the text and the click command. The static inflate and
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
import com.norrenia.liveshop.ui.viewmodel.QuickWordsItemViewModel;

/**
 * Binding of item_live_room_quickwords: a quick chat line, under the variable viewModel.
 */
public abstract class ItemLiveRoomQuickwordsBinding extends ViewDataBinding {
  /**
   * Set once from slot 1 of the mapped array; it carries both the text and the click handling.
   */
  @NonNull
  public final TextView tvWord;

  @Bindable
  protected QuickWordsItemViewModel mViewModel;

  protected ItemLiveRoomQuickwordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvWord) {
    // Zero local fields come from the subclass, so later changes to the view model's fields are
    // not picked up automatically.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvWord = tvWord;
  }

  /**
   * Implementations must request a rebind, otherwise the row keeps the old word and the old click
   * command.
   */
  public abstract void setViewModel(@Nullable QuickWordsItemViewModel viewModel);

  @Nullable
  public QuickWordsItemViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ItemLiveRoomQuickwordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Every inflate path passes item_live_room_quickwords, so the result is always this binding
    // type.
    return ViewDataBinding.<ItemLiveRoomQuickwordsBinding>inflateInternal(inflater, R.layout.item_live_room_quickwords, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveRoomQuickwordsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach leaves the row detached for the adapter to place.
    return inflate(inflater, null, false);
  }

  public static ItemLiveRoomQuickwordsBinding bind(@NonNull View view) {
    // The cast is valid only for a view inflated from item_live_room_quickwords.
    return (ItemLiveRoomQuickwordsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_room_quickwords);
  }
}
