/*
 * Abstract data binding for the fragment_main_list layout. Its static inflate and bind methods
 * pass the fixed layout id and the default binding component to ViewDataBinding, which creates the
 * concrete binding. The class holds no view fields and no variables, so callers only get the root
 * view back through the binding.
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
 * Binding of fragment_main_list. The layout is a bare root so far, with no variables.
 */
public abstract class FragmentMainListBinding extends ViewDataBinding {
  /**
   * The local field count comes from the concrete subclass, which passes zero because nothing in
   * this layout is observed.
   */
  protected FragmentMainListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentMainListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The type argument pins the generic return to this binding, so callers get
    // FragmentMainListBinding without casting.
    return ViewDataBinding.<FragmentMainListBinding>inflateInternal(inflater, R.layout.fragment_main_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent there is nothing to attach to, so the result is a detached root that the
    // caller must add to a container itself.
    return inflate(inflater, null, false);
  }

  public static FragmentMainListBinding bind(@NonNull View view) {
    // The cast relies on the view having been inflated from fragment_main_list, because the layout
    // id passed here selects which binding class is built.
    return (FragmentMainListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main_list);
  }
}
