/*
 * Drives the notice bar from scroll events: the bar is shown when a message starts scrolling. When
 * a message finishes, a one-time flag is cleared and the bar either hides or goes back to
 * scrolling the notice's normal content.
 */
package com.norrenia.liveshop.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.norrenia.liveshop.R;
import com.norrenia.liveshop.entity.NoticePostBean;
import com.norrenia.liveshop.ui.widget.LiveScrollTextView;

class NoticeScrollListener implements LiveScrollTextView.ScrollListener {
    final LiveDeliveryRoomActivity activity;
    final NoticePostBean notice;

    NoticeScrollListener(LiveDeliveryRoomActivity deliveryRoomActivity, NoticePostBean noticePostBean) {
        this.activity = deliveryRoomActivity;
        this.notice = noticePostBean;
    }

    @Override
    public void onStartScroll() {
        //开始滚动时显示公告栏
        if (activity.binding.noticeLayout.getVisibility() != View.VISIBLE)
            activity.binding.noticeLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScrollFinish() {

        /**
         * 只显示一次的公告播放完后清除标记
         */
        if (notice.isOnlyOnce()) {
            // Once cleared, this notice counts as a regular one from here on.
            notice.setOnlyOnce(false);
        }

        // INVISIBLE hides the bar but keeps its layout space. Otherwise the normal content is
        // queued again, so the bar keeps scrolling it after a one-time message.
        if (TextUtils.isEmpty(notice.getNormal_content()))
            activity.binding.noticeLayout.setVisibility(View.INVISIBLE);
        else {
            activity.binding.noticeLayout.setBackground(activity.getDrawable(R.drawable.shape_new_notice_layout_bg));
            activity.binding.scrollNotice.addText(notice.getNormal_content());
        }



    }
}
