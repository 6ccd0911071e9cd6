/*
 * Typed access to dialog_gift_panel: the close icon, balance text, gift recycler and send button
 * are exposed as final fields set once by the subclass constructor from the mapped view array.
 * Instances come from inflate or bind, both with the default binding component.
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
 * Binding of dialog_gift_panel: the gift panel, with the viewer's balance, the gifts and the send button.
 */
public abstract class DialogGiftPanelBinding extends ViewDataBinding {
  /**
   * The binding attaches no click listener to it.
   */
  @NonNull
  public final android.widget.ImageView giftClose;

  /**
   * The binding writes no text here; whatever it shows is set from outside the binding.
   */
  @NonNull
  public final android.widget.TextView tvBalance;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView giftRecycler;

  @NonNull
  public final android.widget.TextView giftSendBtn;

  /**
   * Parameter order must match the slots the subclass passes in: close 1, balance 2, recycler 3,
   * send button 4.
   */
  protected DialogGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView giftClose,
      android.widget.TextView tvBalance,
      androidx.recyclerview.widget.RecyclerView giftRecycler,
      android.widget.TextView giftSendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftClose = giftClose;
    this.tvBalance = tvBalance;
    this.giftRecycler = giftRecycler;
    this.giftSendBtn = giftSendBtn;
  }

  @NonNull
  public static DialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogGiftPanelBinding>inflateInternal(inflater, R.layout.dialog_gift_panel, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGiftPanelBinding bind(@NonNull View view) {
    return (DialogGiftPanelBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_gift_panel);
  }
}
