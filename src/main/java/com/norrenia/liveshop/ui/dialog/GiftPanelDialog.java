/*
 * Hosts the room's gift panel view in a plain Dialog pinned to the bottom of the screen, full
 * width and as tall as its content; the panel's own dismiss callback closes the dialog.
 */
package com.norrenia.liveshop.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.norrenia.liveshop.R;
import com.norrenia.liveshop.ui.widget.GiftPanelView;

/**
 * The gift panel of a room, at the bottom of the screen.
 */
public class GiftPanelDialog {

    private final Dialog dialog;

    public GiftPanelDialog(Activity activity, long showId, String roomId) {
        dialog = new Dialog(activity, R.style.dialog);
        GiftPanelView panel = new GiftPanelView(activity, roomId);
        panel.setOnViewDismissClickListener(dialog::dismiss);
        dialog.setContentView(panel);
        Window window = dialog.getWindow();
        // getWindow() can return null; then the size and gravity are skipped and the dialog uses
        // its style's defaults.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    public void show() {
        dialog.show();
    }
}
