/*
 * Stacks a thumbnail that fills the frame under a centred play label. The thumbnail is loaded from
 * a URL through the shared image loader, and a tap anywhere on the frame counts as play.
 */
package com.norrenia.serviceaccounts.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.norrenia.core.img.ImageManager;
import com.norrenia.serviceaccounts.R;

/**
 * A video's thumbnail under a play mark; tapping anywhere plays.
 */
public class VideoMaskView extends FrameLayout {

    private final ImageView mThumb;

    public VideoMaskView(Context context) {
        super(context);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        mThumb.setBackgroundResource(R.drawable.bg_gray_ratangle_shape);
        // Added first, so the play label added later is drawn on top of it.
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView play = new TextView(context);
        play.setText(R.string.label_play);
        play.setTextColor(Color.WHITE);
        play.setBackgroundColor(Color.parseColor("#80000000"));
        // The padding is in raw pixels and is not scaled by screen density.
        play.setPadding(12, 6, 12, 6);
        addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setUrl(String url) {
        ImageManager.getImageLoader().loadImage(mThumb, url);
    }

    public void setPlayListener(OnClickListener listener) {
        // The listener sits on the frame itself. The plain label does not take the tap, so a tap
        // on it still reaches the frame.
        setOnClickListener(listener);
    }
}
