package com.norrenia.liveshop.ui.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.norrenia.liveshop.R;
import com.norrenia.liveshop.app.LiveShopHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;

/**
 * Sharing a show from the bottom of the screen: as the mini program page to a WeChat chat, or as
 * its web page to the moments.
 */
public class BottomShareDialog {

    private final QMUIBottomSheet sheet;

    public BottomShareDialog(Activity activity, View anchor, long id, String coverUrl, String title, String introduction, boolean isBooster) {
        sheet = new QMUIBottomSheet(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.popu_live_room_share, null);
        view.findViewById(R.id.ll_share_friend).setOnClickListener(v -> {
            sheet.dismiss();
            LiveShopHelper.getInstance().shareWxProgram(activity, id, coverUrl, title, isBooster);
        });
        view.findViewById(R.id.ll_share_moment).setOnClickListener(v -> {
            sheet.dismiss();
            LiveShopHelper.getInstance().shareWxMoment(activity, id, title, introduction, isBooster);
        });
        view.findViewById(R.id.ll_share_poster).setVisibility(View.GONE);
        sheet.addContentView(view);
    }

    public void showDialog() {
        sheet.show();
    }
}
