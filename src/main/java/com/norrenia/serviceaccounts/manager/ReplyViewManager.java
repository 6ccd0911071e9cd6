package com.norrenia.serviceaccounts.manager;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import com.norrenia.serviceaccounts.R;

import javax.inject.Inject;

/**
 * The window at the bottom of the screen where a reply is written. Send hands the text to the
 * caller's listener; the window stays open until the listener answers true or closeWindow runs.
 */
public class ReplyViewManager {

    private Dialog mWindow;

    @Inject
    public ReplyViewManager() {
    }

    /**
     * replyId is the reply being answered, -1 for the topic itself.
     */
    public void showWriteMessageWindow(Context context, View anchor, long topicId, long replyId, OnSendListener listener) {
        closeWindow();
        Dialog window = new Dialog(context);
        window.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window.setContentView(R.layout.service_reply_write_window);
        EditText edit = window.findViewById(R.id.reply_edit);
        window.findViewById(R.id.reply_send).setOnClickListener(v -> {
            if (listener != null && listener.onSend(topicId, replyId, edit.getText().toString().trim())) {
                closeWindow();
            }
        });
        if (window.getWindow() != null) {
            window.getWindow().setGravity(Gravity.BOTTOM);
            window.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        window.show();
        mWindow = window;
    }

    public void closeWindow() {
        if (mWindow != null) {
            mWindow.dismiss();
            mWindow = null;
        }
    }

    public interface OnSendListener {
        /**
         * @return true to close the window at once
         */
        boolean onSend(long topicId, long replyId, String content);
    }
}
