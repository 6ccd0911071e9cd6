/*
 * Holds one shop commodity's id, name, cover, display price and buy address as read from its
 * fields, plus a price icon id that getPriceDrawable creates on first call and keeps afterwards.
 */
package com.norrenia.liveshop.entity.eshop;

import androidx.databinding.ObservableInt;

import com.norrenia.liveshop.R;

/**
 * A commodity of a shop room. The price drawable is the small coin shown before the price.
 */
public class CommodityDetailsBean {

    private long id;
    private String name;
    private String cover_url;
    private String conversion_price;
    private String buy_url;
    /**
     * Transient, so Gson skips it when filling the bean; the null check below gives every instance
     * the default price icon on first read.
     */
    private transient ObservableInt priceDrawable;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return cover_url;
    }

    public String getConversionPrice() {
        return conversion_price;
    }

    public String getBuyUrl() {
        return buy_url;
    }

    public ObservableInt getPriceDrawable() {
        if (priceDrawable == null) {
            priceDrawable = new ObservableInt(R.drawable.live_shop_icon_price);
        }
        return priceDrawable;
    }
}
