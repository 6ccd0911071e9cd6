/*
 * Wraps a QMUI bottom sheet that holds a recycler of boosters plus close and invite buttons. The
 * content view is inflated and attached once, in the constructor, and each show reuses it. show
 * fetches the boosters for a live id, and only onSuccess fills the list and opens the sheet, so a
 * failed request opens nothing. The invite button closes the sheet and then calls the listener
 * that the owner set, if there is one.
 */
package com.norrenia.liveshop.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ds.http.interceptor.Transformer;
import com.ds.http.observer.CommonObserver;
import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.api.ApiHelper;
import com.norrenia.liveshop.databinding.DialogBoosterLayoutBinding;
import com.norrenia.liveshop.entity.BoosterBean;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The booster list of a show: who invited the most friends, and the button to invite more.
 */
public class BoosterListDialog {

    public interface OnGoBoosterClickListener {
        void onGoBoosterClick();
    }

    private final QMUIBottomSheet sheet;
    private final DialogBoosterLayoutBinding binding;
    /**
     * Each item binds to BR.model in item_bosster_list; setItems replaces the whole list on every
     * load.
     */
    private final BindingRecyclerViewAdapter<BoosterBean> adapter = new BindingRecyclerViewAdapter<>(
            ItemBinding.of(BR.model, R.layout.item_bosster_list));
    private OnGoBoosterClickListener onGoBoosterClickListener;

    public BoosterListDialog(Context context) {
        sheet = new QMUIBottomSheet(context);
        binding = DialogBoosterLayoutBinding.inflate(LayoutInflater.from(context));
        binding.boosterRecycler.setLayoutManager(new LinearLayoutManager(context));
        binding.boosterRecycler.setAdapter(adapter);
        binding.boosterClose.setOnClickListener(v -> sheet.dismiss());
        binding.btnGoBooster.setOnClickListener(v -> {
            // The sheet closes first; with no listener set, the tap only closes it.
            sheet.dismiss();
            if (onGoBoosterClickListener != null) {
                onGoBoosterClickListener.onGoBoosterClick();
            }
        });
        sheet.addContentView(binding.getRoot());
    }

    public void setOnGoBoosterClickListener(OnGoBoosterClickListener listener) {
        this.onGoBoosterClickListener = listener;
    }

    /**
     * Loads the show's boosters and shows them.
     */
    public void show(long liveId, String roomId) {
        // Each call fetches the list again, so reopening shows fresh counts; the sheet stays
        // closed until the request succeeds.
        ApiHelper.getLiveShopApi().getBoosters(liveId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<List<BoosterBean>>() {
                    @Override
                    protected void onSuccess(List<BoosterBean> boosters) {
                        adapter.setItems(boosters);
                        sheet.show();
                    }
                });
    }
}
