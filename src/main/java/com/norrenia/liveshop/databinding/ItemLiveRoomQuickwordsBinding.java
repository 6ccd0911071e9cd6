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
 * Binding of item_live_room_quickwords. The layout is a bare root so far, with no variables.
 */
public abstract class ItemLiveRoomQuickwordsBinding extends ViewDataBinding {
  protected ItemLiveRoomQuickwordsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLiveRoomQuickwordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemLiveRoomQuickwordsBinding>inflateInternal(inflater, R.layout.item_live_room_quickwords, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLiveRoomQuickwordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLiveRoomQuickwordsBinding bind(@NonNull View view) {
    return (ItemLiveRoomQuickwordsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_live_room_quickwords);
  }
}
