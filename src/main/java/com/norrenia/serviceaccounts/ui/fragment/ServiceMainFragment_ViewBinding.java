/*
 * ButterKnife binder that fills ServiceMainFragment's pager and tab strip from the inflated view
 * and nulls both on unbind, so the fragment keeps no views once its view is gone.
 */
package com.norrenia.serviceaccounts.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.view.PagerSlidingTabStrip;

/**
 * Binds the pager and the tab strip of ServiceMainFragment and clears them again.
 */
public class ServiceMainFragment_ViewBinding implements Unbinder {
  private ServiceMainFragment target;

  @UiThread
  public ServiceMainFragment_ViewBinding(ServiceMainFragment target, View source) {
    this.target = target;

    // Both views are required; a missing id or a wrong type throws, naming the field, before the
    // second lookup runs.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
    target.fragmentTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'fragmentTabLayout'", PagerSlidingTabStrip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceMainFragment target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.fragmentTabLayout = null;
  }
}
