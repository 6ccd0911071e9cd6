/*
 * Binds the layout pop_live_delivery_play_address, a LinearLayout root that contains one
 * RecyclerView, to a typed holder. Both inflate methods inflate without attaching, attach to
 * parent only on request and pass the view to bind. bind finds the RecyclerView by id or throws,
 * naming that id.
 */
package com.norrenia.liveshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norrenia.liveshop.R;

public final class PopLiveDeliveryPlayAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressRecyclerV;

  private PopLiveDeliveryPlayAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressRecyclerV) {
    this.rootView = rootView;
    this.addressRecyclerV = addressRecyclerV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveDeliveryPlayAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveDeliveryPlayAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from parent; the explicit addView
    // below attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_live_delivery_play_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveDeliveryPlayAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_recyclerV;
      RecyclerView addressRecyclerV = rootView.findViewById(id);
      if (addressRecyclerV == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found; the root must itself be a LinearLayout or
      // the cast throws.
      return new PopLiveDeliveryPlayAddressBinding((LinearLayout) rootView, addressRecyclerV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
