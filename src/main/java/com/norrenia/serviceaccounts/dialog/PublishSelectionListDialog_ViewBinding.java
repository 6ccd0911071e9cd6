/*
 * Wires PublishSelectionListDialog's views into its fields and sends clicks on the close view to
 * its onClick, then undoes both in unbind. The constructor looks up the close, title and recycler
 * views in the source view and throws if any is missing or has the wrong type. unbind clears the
 * fields and the click listener and may run only once; a second call throws IllegalStateException.
 */
package com.norrenia.serviceaccounts.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrenia.serviceaccounts.R;

public class PublishSelectionListDialog_ViewBinding implements Unbinder {
  private PublishSelectionListDialog target;

  /**
   * Kept so unbind can remove the click listener after target.mClose has been nulled.
   */
  private View closeView;

  @UiThread
  public PublishSelectionListDialog_ViewBinding(final PublishSelectionListDialog target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.close, "field 'mClose' and method 'onClick'");
    target.mClose = Utils.castView(view, R.id.close, "field 'mClose'", ImageView.class);
    closeView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishSelectionListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClose = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    closeView.setOnClickListener(null);
    closeView = null;
  }
}
