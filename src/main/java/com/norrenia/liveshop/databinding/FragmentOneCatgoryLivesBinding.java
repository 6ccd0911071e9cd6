/*
 * Abstract data binding for fragment_one_catgory_lives, a layout with a bare root and no
 * variables. The static inflate overloads and bind pass the layout id and the default component to
 * ViewDataBinding, which chooses and builds the concrete subclass. Callers only get the root view
 * back through it.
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
 * Binding of fragment_one_catgory_lives. The layout is a bare root so far, with no variables.
 */
public abstract class FragmentOneCatgoryLivesBinding extends ViewDataBinding {
  /**
   * The subclass passes zero local fields, since this layout has nothing observable.
   */
  protected FragmentOneCatgoryLivesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentOneCatgoryLivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Every inflate path ends here with the same layout id, so the two overloads always yield the
    // same binding type.
    return ViewDataBinding.<FragmentOneCatgoryLivesBinding>inflateInternal(inflater, R.layout.fragment_one_catgory_lives, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentOneCatgoryLivesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToRoot false returns a root with no layout parameters from
    // a parent, left for the caller to attach.
    return inflate(inflater, null, false);
  }

  public static FragmentOneCatgoryLivesBinding bind(@NonNull View view) {
    // The cast assumes the view came from fragment_one_catgory_lives, because the id passed here
    // decides the binding class that is returned.
    return (FragmentOneCatgoryLivesBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_one_catgory_lives);
  }
}
