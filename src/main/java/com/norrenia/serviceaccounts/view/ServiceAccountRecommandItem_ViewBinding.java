/*
 * Binds a ServiceAccountRecommandItem's fields to child views of a source view by resource id.
 * Clicks on the follow view are routed, debounced, to the item's onClick. unbind clears every
 * bound field and the follow view's click listener, and it is allowed only once. The follow view
 * is kept in its own field so its listener can still be removed after the target's fields are
 * cleared.
 */
package com.norrenia.serviceaccounts.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.core.common.view.CircleImageView;
import com.norrenia.serviceaccounts.R;

public class ServiceAccountRecommandItem_ViewBinding implements Unbinder {
  private ServiceAccountRecommandItem target;

  private View followView;

  @UiThread
  public ServiceAccountRecommandItem_ViewBinding(ServiceAccountRecommandItem target) {
    // Uses the item itself as the view tree to search.
    this(target, target);
  }

  @UiThread
  public ServiceAccountRecommandItem_ViewBinding(final ServiceAccountRecommandItem target,
      View source) {
    this.target = target;

    View view;
    target.mIcon = Utils.findRequiredViewAsType(source, R.id.item_icon, "field 'mIcon'", CircleImageView.class);
    target.mMark = Utils.findRequiredViewAsType(source, R.id.item_mark, "field 'mMark'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'mType'", TextView.class);
    // The follow view is both stored in a field and given a click handler, so it is looked up once
    // and cast separately.
    view = Utils.findRequiredView(source, R.id.follow, "field 'mFollow' and method 'onClick'");
    target.mFollow = Utils.castView(view, R.id.follow, "field 'mFollow'", TextView.class);
    followView = view;
    // The debouncing listener passes the clicked view through, which lets onClick compare it
    // against mFollow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mUpdateCount = Utils.findRequiredViewAsType(source, R.id.item_count, "field 'mUpdateCount'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceAccountRecommandItem target = this.target;
    // A second unbind fails here because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIcon = null;
    target.mMark = null;
    target.mType = null;
    target.mFollow = null;
    target.mUpdateCount = null;
    target.mDelete = null;

    // Clearing the listener drops its reference to the target, so the released item is not kept
    // alive through the follow view.
    followView.setOnClickListener(null);
    followView = null;
  }
}
