/*
 * Binds the four view fields of HotMessageFragment to their views in the inflated layout and
 * clears them again on unbind. The constructor finds each id in the source view and casts it to
 * the field's type. unbind nulls the stored target and every bound field, so a second unbind
 * throws IllegalStateException. The injected fields are not touched.
 */
package com.norrenia.serviceaccounts.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrenia.core.common.view.banner.SimpleImageBanner;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.view.PublishEditView;

public class HotMessageFragment_ViewBinding implements Unbinder {
  private HotMessageFragment target;

  @UiThread
  public HotMessageFragment_ViewBinding(HotMessageFragment target, View source) {
    this.target = target;

    target.mHotAccountRecyclerView = Utils.findRequiredViewAsType(source, R.id.hot_account_list, "field 'mHotAccountRecyclerView'", RecyclerView.class);
    target.mImageBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mImageBanner'", SimpleImageBanner.class);
    target.mContentRecyclerView = Utils.findRequiredViewAsType(source, R.id.content_recycler, "field 'mContentRecyclerView'", RecyclerView.class);
    target.mPublishEditView = Utils.findRequiredViewAsType(source, R.id.publish_button, "field 'mPublishEditView'", PublishEditView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotMessageFragment target = this.target;
    // A null target means unbind has already run on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHotAccountRecyclerView = null;
    target.mImageBanner = null;
    target.mContentRecyclerView = null;
    target.mPublishEditView = null;
  }
}
