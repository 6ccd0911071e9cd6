/*
 * Shows a show's commodities in a bottom sheet. show() fetches them, writes the count into the
 * title, fills the list, scrolls to a chosen commodity and only then opens the sheet. Each row's
 * buy button closes the sheet and starts the purchase, but only when the dialog was built with an
 * Activity context.
 */
package com.norrenia.liveshop.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.liveshop.databinding.DialogCommodityListBinding;
import com.norrenia.liveshop.databinding.ItemCommodityListBinding;
import com.norrenia.liveshop.entity.eshop.CommodityDetailsBean;
import com.norrenia.liveshop.ui.CommonHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The commodities of a shop show; "buy" opens a commodity's purchase.
 */
public class CommodityListDialog {

    private final Context context;
    private final QMUIBottomSheet sheet;
    private final DialogCommodityListBinding binding;
    /**
     * The adapter is subclassed so that the buy listener is attached every time a row is bound. A
     * recycled row therefore always captures the item it currently shows, not the one it showed
     * before.
     */
    private final BindingRecyclerViewAdapter<CommodityDetailsBean> adapter = new BindingRecyclerViewAdapter<CommodityDetailsBean>(
            ItemBinding.of(BR.model, R.layout.item_commodity_list)) {
        @Override
        public void onBindBinding(@NonNull ViewDataBinding itemBinding, int variableId, int layoutRes, int position, CommodityDetailsBean item) {
            // The super call sets the row's model variable from the ItemBinding; without it the
            // row would bind nothing.
            super.onBindBinding(itemBinding, variableId, layoutRes, position, item);
            ((ItemCommodityListBinding) itemBinding).tvCommodityBuy.setOnClickListener(v -> {
                sheet.dismiss();
                // The purchase helper needs an Activity. With any other Context the tap only
                // closes the sheet.
                if (context instanceof Activity) {
                    CommonHelper.goPurchase((Activity) context, item);
                }
            });
        }
    };

    public CommodityListDialog(Context context) {
        this.context = context;
        sheet = new QMUIBottomSheet(context);
        // The content view is inflated once in the constructor and reused by every later show()
        // call on this instance.
        binding = DialogCommodityListBinding.inflate(LayoutInflater.from(context));
        binding.commodityRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.commodityRecycler.setAdapter(adapter);
        sheet.addContentView(binding.getRoot());
    }

    /**
     * Loads the show's commodities and shows them, scrolled to the given one (by id) if any.
     */
    public void show(long showId, String commodityId) {
        ApiHelper.getLiveShopApi().getCommodities(showId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<CommodityDetailsBean>>() {
                    @Override
                    protected void onSuccess(List<CommodityDetailsBean> commodities) {
                        // The title is formatted with the list size, so three commodities put 3
                        // into the string resource.
                        binding.tvCommodityTitle.setText(context.getString(R.string.live_shop_commodity_title, commodities.size()));
                        adapter.setItems(commodities);
                        // The id is compared as text with the id's decimal string, so id 42
                        // matches "42". A null commodityId matches nothing and the list stays at
                        // the top. The loop does not stop at a match, so when several rows match,
                        // the last one decides the scroll position.
                        for (int i = 0; i < commodities.size(); i++) {
                            if (String.valueOf(commodities.get(i).getId()).equals(commodityId)) {
                                binding.commodityRecycler.scrollToPosition(i);
                            }
                        }
                        // The sheet is opened only in onSuccess, so a failed request never shows
                        // it.
                        sheet.show();
                    }
                });
    }
}
