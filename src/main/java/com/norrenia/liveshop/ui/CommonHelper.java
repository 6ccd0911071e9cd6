/*
 * Static steps shared by the live-shop screens; goPurchase picks a commodity's purchase address
 * and opens it in a LiveShopHuDongDialog.
 */
package com.norrenia.liveshop.ui;

import android.app.Activity;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.norrenia.core.global_config.api_config.AppApiManager;
import com.norrenia.liveshop.entity.eshop.CommodityDetailsBean;
import com.norrenia.liveshop.ui.widget.LiveShopHuDongDialog;

/**
 * Steps the live-shop screens share.
 */
public class CommonHelper {

    /**
     * Opens the commodity's purchase page: its own buy address, or the shop's page of it.
     */
    public static void goPurchase(Activity activity, CommodityDetailsBean commodity) {
        // Returns without doing anything for a null commodity, an activity that is not a
        // FragmentActivity or one that is finishing.
        if (commodity == null || !(activity instanceof FragmentActivity) || activity.isFinishing()) {
            return;
        }
        // An empty buy_url falls back to the mobile web base, the eshop path constant, then
        // /commodity/ and the id, so id 42 ends in /commodity/42.
        String url = TextUtils.isEmpty(commodity.getBuyUrl())
                ? AppApiManager.getInstance().getMobileWebUrl() + "/" + Constant.BASE_URL_ESHOP + "/commodity/" + commodity.getId()
                : commodity.getBuyUrl();
        LiveShopHuDongDialog.newInstance(commodity.getName(), url)
                .show(((FragmentActivity) activity).getSupportFragmentManager(), "");
    }
}
