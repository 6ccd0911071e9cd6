/*
 * Lists lottery condition keys in a bottom sheet, one row per key. getConditionText turns the
 * three known keys into display text and returns any other key as it is. The layout is bound to
 * the dialog instance itself, and rows receive the click listener as an extra binding variable
 * once one is set.
 */
package com.norrenia.liveshop.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.norrenia.liveshop.BR;
import com.norrenia.liveshop.R;
import com.norrenia.liveshop.databinding.DialogLotteryConditionListBinding;
import com.norrenia.liveshop.ui.Constant;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * The conditions of a lottery the viewer has still to meet; tapping one tells its key.
 */
public class LotteryConditionListDialog {

    public interface OnConditionClickListener {
        void onConditionClick(String condition);
    }

    private final QMUIBottomSheet sheet;
    private final BindingRecyclerViewAdapter<String> adapter = new BindingRecyclerViewAdapter<>();

    /**
     * Builds the sheet's content once; later show() calls only swap the items.
     */
    public LotteryConditionListDialog(Context context) {
        sheet = new QMUIBottomSheet(context);
        DialogLotteryConditionListBinding binding = DialogLotteryConditionListBinding.inflate(LayoutInflater.from(context));
        binding.setConditionListDialog(this);
        binding.conditionRecycler.setLayoutManager(new LinearLayoutManager(context));
        // This default item binding carries no listener, so rows are not clickable until
        // setOnConditionClickListener replaces it.
        adapter.setItemBinding(ItemBinding.of(BR.model, R.layout.item_lottery_condition_list));
        binding.conditionRecycler.setAdapter(adapter);
        sheet.addContentView(binding.getRoot());
    }

    public void setOnConditionClickListener(OnConditionClickListener listener) {
        // Replaces the whole item binding to add the listener as the extra BR.listener variable;
        // call it before show() so the rows are bound with it.
        adapter.setItemBinding(ItemBinding.<String>of(BR.model, R.layout.item_lottery_condition_list).bindExtra(BR.listener, listener));
    }

    public void show(ArrayList<String> conditions) {
        // Each call replaces the shown list with the given one instead of appending to it.
        adapter.setItems(conditions);
        sheet.show();
    }

    public void dismiss() {
        sheet.dismiss();
    }

    /**
     * What a condition asks of the viewer.
     */
    public static String getConditionText(String condition) {
        if (Constant.LOTTERY_CONDITION_CHAT.equals(condition)) {
            return "在直播间发一条评论";
        } else if (Constant.LOTTERY_CONDITION_FOLLOW.equals(condition)) {
            return "关注主播";
        } else if (Constant.LOTTERY_CONDITION_INVITATION.equals(condition)) {
            return "邀请好友助力";
        }
        // Any other key, null included, comes back unchanged, so an unknown condition is shown by
        // its raw key.
        return condition;
    }
}
