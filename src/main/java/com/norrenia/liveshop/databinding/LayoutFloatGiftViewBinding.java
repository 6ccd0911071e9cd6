/*
 * Gives typed access to the five child views of layout_float_gift_view and holds the GiftMessage
 * they display. The inflate and bind methods produce the concrete binding. setModel is left to
 * that binding so it can mark the views for a rebind, while getModel reads the field back
 * directly.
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
 * Binding of layout_float_gift_view: one gift floating in, under the variable model.
 */
public abstract class LayoutFloatGiftViewBinding extends ViewDataBinding {
  /**
   * Each child view is supplied once by the subclass constructor from its mapped bindings array;
   * the fields are final and never reassigned.
   */
  @NonNull
  public final android.widget.ImageView ivAvatar;

  @NonNull
  public final android.widget.TextView tvNickname;

  @NonNull
  public final android.widget.TextView tvGiftName;

  @NonNull
  public final android.widget.ImageView ivGiftIcon;

  @NonNull
  public final android.widget.TextView tvCount;

  /**
   * Holds the last value passed to setModel and stays null until one is set; in that case the
   * subclass passes null texts and URLs to the views.
   */
  @Bindable
  protected com.norrenia.liveshop.entity.message.GiftMessage mModel;

  protected LayoutFloatGiftViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivAvatar,
      android.widget.TextView tvNickname,
      android.widget.TextView tvGiftName,
      android.widget.ImageView ivGiftIcon,
      android.widget.TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.tvNickname = tvNickname;
    this.tvGiftName = tvGiftName;
    this.ivGiftIcon = ivGiftIcon;
    this.tvCount = tvCount;
  }

  /**
   * Implemented by the subclass, which stores the value in mModel, marks it dirty and requests a
   * rebind.
   */
  public abstract void setModel(@Nullable com.norrenia.liveshop.entity.message.GiftMessage model);

  @Nullable
  public com.norrenia.liveshop.entity.message.GiftMessage getModel() {
    return mModel;
  }

  @NonNull
  public static LayoutFloatGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutFloatGiftViewBinding>inflateInternal(inflater, R.layout.layout_float_gift_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFloatGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller is responsible for adding the root view.
    return inflate(inflater, null, false);
  }

  public static LayoutFloatGiftViewBinding bind(@NonNull View view) {
    return (LayoutFloatGiftViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_float_gift_view);
  }
}
