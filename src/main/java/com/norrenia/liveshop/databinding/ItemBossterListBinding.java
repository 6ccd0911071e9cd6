/*
 * Abstract data binding for item_bosster_list, one row built from a BoosterBean held in the
 * variable model. The class exposes the avatar image and the two text views as final fields and
 * keeps the current bean in mModel. Callers assign the bean through setModel, which the concrete
 * subclass implements to mark the binding dirty and schedule a rebind. The static inflate and bind
 * methods pass the layout id to ViewDataBinding.
 */
package com.norrenia.liveshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norrenia.liveshop.R;

/**
 * Binding of item_bosster_list: one booster, under the variable model.
 */
public abstract class ItemBossterListBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBoosterAvatar;

  @NonNull
  public final android.widget.TextView tvBoosterName;

  @NonNull
  public final android.widget.TextView tvBoosterCount;

  @Bindable
  protected com.norrenia.liveshop.entity.BoosterBean mModel;

  protected ItemBossterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBoosterAvatar,
      android.widget.TextView tvBoosterName,
      android.widget.TextView tvBoosterCount) {
    // The three views arrive already found and cast by the subclass, from the mapped bindings
    // array in slots 1 to 3.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBoosterAvatar = ivBoosterAvatar;
    this.tvBoosterName = tvBoosterName;
    this.tvBoosterCount = tvBoosterCount;
  }

  /**
   * Implementations must store the bean and request a rebind; only storing it would leave the
   * views showing the previous row.
   */
  public abstract void setModel(@Nullable com.norrenia.liveshop.entity.BoosterBean model);

  @Nullable
  public com.norrenia.liveshop.entity.BoosterBean getModel() {
    // Returns whatever was last set, or null before any call to setModel.
    return mModel;
  }

  @NonNull
  public static ItemBossterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflation resolves the concrete binding for item_bosster_list, so the returned object's
    // setModel is the subclass version.
    return ViewDataBinding.<ItemBossterListBinding>inflateInternal(inflater, R.layout.item_bosster_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBossterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBossterListBinding bind(@NonNull View view) {
    // The cast relies on the view having come from item_bosster_list, because the layout id
    // decides which binding class is built.
    return (ItemBossterListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_bosster_list);
  }
}
