/*
 * Binds the layout item_pop_live_delivery_play_address to a typed holder for its root LinearLayout
 * and two child views. Both inflate methods inflate without attaching, add the root to parent only
 * when asked, and end in bind. bind looks up each child by id and either builds the holder or
 * throws, naming the first id it did not find.
 */
package com.norrenia.liveshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrenia.liveshop.R;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemPopLiveDeliveryPlayAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUILinearLayout containerLl;

  @NonNull
  public final TextView lineTextV;

  private ItemPopLiveDeliveryPlayAddressBinding(@NonNull LinearLayout rootView,
      @NonNull QMUILinearLayout containerLl, @NonNull TextView lineTextV) {
    this.rootView = rootView;
    this.containerLl = containerLl;
    this.lineTextV = lineTextV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopLiveDeliveryPlayAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopLiveDeliveryPlayAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params from parent without
    // attaching it, so the attach happens once, just below, and only on request.
    View root = inflater.inflate(R.layout.item_pop_live_delivery_play_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopLiveDeliveryPlayAddressBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // was not found, and the code after the block turns it into a resource name for the exception
    // message.
    missingId: {
      id = R.id.container_ll;
      QMUILinearLayout containerLl = rootView.findViewById(id);
      if (containerLl == null) {
        break missingId;
      }

      id = R.id.line_textV;
      TextView lineTextV = rootView.findViewById(id);
      if (lineTextV == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ItemPopLiveDeliveryPlayAddressBinding((LinearLayout) rootView, containerLl,
          lineTextV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
