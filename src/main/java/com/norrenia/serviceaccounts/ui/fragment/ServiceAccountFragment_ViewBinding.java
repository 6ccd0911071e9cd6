/*
 * ButterKnife binder for the single grid field of ServiceAccountFragment; each binding may be
 * unbound only once.
 */
package com.norrenia.serviceaccounts.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrenia.serviceaccounts.R;

/**
 * Binds the column grid of ServiceAccountFragment and clears it again.
 */
public class ServiceAccountFragment_ViewBinding implements Unbinder {
  private ServiceAccountFragment target;

  @UiThread
  public ServiceAccountFragment_ViewBinding(ServiceAccountFragment target, View source) {
    this.target = target;

    // A required view: if grid_recycler is missing or is not a RecyclerView, binding throws.
    target.mGridRecycler = Utils.findRequiredViewAsType(source, R.id.grid_recycler, "field 'mGridRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAccountFragment target = this.target;
    // Once cleared, the binder throws on any repeat unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridRecycler = null;
  }
}
