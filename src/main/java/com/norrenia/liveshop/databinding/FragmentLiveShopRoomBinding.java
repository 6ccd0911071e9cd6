/*
 * Typed access to the fragment_live_shop_room layout, obtained by inflating it or by binding a
 * root that is already inflated, in both cases with the default binding component.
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
 * Binding of fragment_live_shop_room. The layout is a bare root so far, with no variables.
 */
public abstract class FragmentLiveShopRoomBinding extends ViewDataBinding {
  /**
   * For subclasses only; they pass how many observable fields they register.
   */
  protected FragmentLiveShopRoomBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parent only supplies layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static FragmentLiveShopRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<FragmentLiveShopRoomBinding>inflateInternal(inflater, R.layout.fragment_live_shop_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached: null parent and attachToRoot false.
   */
  @NonNull
  public static FragmentLiveShopRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentLiveShopRoomBinding bind(@NonNull View view) {
    return (FragmentLiveShopRoomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_live_shop_room);
  }
}
