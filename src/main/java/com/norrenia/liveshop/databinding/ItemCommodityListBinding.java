/*
 * Abstract data binding for item_commodity_list, one product row driven by a CommodityDetailsBean
 * in the variable model. It exposes the cover image, the name and price text views, and a buy text
 * view as final fields. The current bean is kept in mModel. The concrete subclass implements
 * setModel to store the bean and schedule a rebind that fills the cover, name and price.
 * tvCommodityBuy receives no value from the binding.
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
 * Binding of item_commodity_list: one commodity, under the variable model.
 */
public abstract class ItemCommodityListBinding extends ViewDataBinding {
  /**
   * All four view fields are final and set once in the constructor, from slots 1 to 4 of the
   * subclass's mapped array.
   */
  @NonNull
  public final android.widget.ImageView ivCommodityCover;

  @NonNull
  public final android.widget.TextView tvCommodityName;

  @NonNull
  public final android.widget.TextView tvCommodityPrice;

  /**
   * Found by its view id rather than by a binding tag, so the binding never writes to it; anything
   * it shows comes from the layout or from outside code.
   */
  @NonNull
  public final android.widget.TextView tvCommodityBuy;

  @Bindable
  protected com.norrenia.liveshop.entity.eshop.CommodityDetailsBean mModel;

  protected ItemCommodityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCommodityCover,
      android.widget.TextView tvCommodityName,
      android.widget.TextView tvCommodityPrice,
      android.widget.TextView tvCommodityBuy) {
    // The local field count comes from the subclass, which passes zero because the bean is not
    // observed for field changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCommodityCover = ivCommodityCover;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommodityBuy = tvCommodityBuy;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, or the row keeps the
   * previous product.
   */
  public abstract void setModel(@Nullable com.norrenia.liveshop.entity.eshop.CommodityDetailsBean model);

  @Nullable
  public com.norrenia.liveshop.entity.eshop.CommodityDetailsBean getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static ItemCommodityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The fixed layout id makes every inflate call return the same concrete binding type.
    return ViewDataBinding.<ItemCommodityListBinding>inflateInternal(inflater, R.layout.item_commodity_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommodityListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so a list adapter can add the row itself.
    return inflate(inflater, null, false);
  }

  public static ItemCommodityListBinding bind(@NonNull View view) {
    // The cast is valid only for views that came from item_commodity_list.
    return (ItemCommodityListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_commodity_list);
  }
}
