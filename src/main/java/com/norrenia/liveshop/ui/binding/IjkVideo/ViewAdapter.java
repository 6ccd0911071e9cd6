/*
 * Data-binding adapter that lays out and starts an IjkVideoView. It chooses a 16:9 window below
 * the top or a full-parent view, and chooses live or non-live settings from the show state.
 * Because requireAll is false, any missing attribute arrives as its default (0, null, false), so
 * the state defaults to 0 and the view takes the non-live, full-parent path. The adapter does
 * nothing when no URL is given and the view has none yet.
 */
package com.norrenia.liveshop.ui.binding.IjkVideo;

import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.BindingAdapter;

import com.norrenia.modulecommon.util.CommonExtensionMethods;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.norrenia.videoijkplayer.media.Settings;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public final class ViewAdapter {

    /**
     * binding:uri supplies the show's state, and binding:ordinal supplies the URL string.
     */
    @BindingAdapter(value = {"binding:uri", "binding:ordinal", "binding:fullScreen"}, requireAll = false)
    public static void setVideo(IjkVideoView videoView, int state, String url, boolean fullScreem) {
        // A non-null url, even an empty one, passes this check. Layout is then still updated, but
        // playback starts only for a non-empty url at the final check.
        if (url != null || !TextUtils.isEmpty(videoView.getUrl())) {//如果有新地址或已有播放地址
            if (fullScreem) {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT, 0);//获得当前播放器的LayoutParams
                // The 175dp top margin keeps the 16:9 window below the top area; the height of 0
                // lets dimensionRatio size it from the full width.
                layoutParams.topMargin = QMUIDisplayHelper.dp2px(videoView.getContext(), 175);//与顶部设置距离
                layoutParams.dimensionRatio = "h,16:9";//h,16:9 以高度的16:9为准 ， w,16:9 以宽度的16:9为准
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                videoView.setLayoutParams(layoutParams);//把当前LayoutParams传给播放器控件
                videoView.setBackgroundColor(Color.parseColor("#000000"));//设置播放器窗体背景色
                videoView.setVideoAspectRatio(0);//设置为画面原始宽高比率(按webrtc播放效果)
            } else {
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT);//获得当前播放器的LayoutParams
                videoView.setLayoutParams(layoutParams);//把当前LayoutParams传给播放器控件
                videoView.setVideoAspectRatio(1);//MATCH_PARENT充满全屏
            }
            Settings settings = new Settings(videoView.getContext().getApplicationContext());
            //播放器类型
            settings.setPlayer(2);
            //本地视频或者VOD
            if (state == 1||state==3||state==0) {
                settings.setUsingLiveStyle(false);
            } else {
                settings.setUsingLiveStyle(true);
            }
            if (!TextUtils.isEmpty(url)) {
                // The url passes through encodeChinese before Uri.parse, and the view starts as
                // soon as it is set.
                videoView.setVideoURI(Uri.parse(CommonExtensionMethods.encodeChinese(url)));
                videoView.start();
            }
        }
    }

}
