/*
 * Shows the playback progress of the player it is built with, refreshing from the player's
 * position and duration every half second while attached to a window. The seek bar counts
 * milliseconds, with its maximum set to the duration. A drag only moves the position text until
 * release, when the player seeks to the chosen point. While dragging, refreshes are skipped so the
 * thumb is not pulled back to the playing position.
 */
package com.norrenia.core.widget.fullVideo;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

/**
 * The progress bar under a {@link FullIjkVideoPlayer}: the position, a seek bar and the length;
 * dragging the bar seeks the video.
 */
public class FullVideoController extends LinearLayout {
    private static final int REFRESH_MS = 500;
    private final FullIjkVideoPlayer player;
    private final TextView positionText;
    private final TextView durationText;
    private final SeekBar seekBar;
    private boolean dragging;

    /**
     * Reposts itself after each update, so one post from onAttachedToWindow keeps it running until
     * onDetachedFromWindow removes it.
     */
    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            update();
            postDelayed(this, REFRESH_MS);
        }
    };

    public FullVideoController(Context context, FullIjkVideoPlayer player) {
        super(context);
        this.player = player;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        positionText = timeText(context);
        durationText = timeText(context);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser) positionText.setText(format(progress));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                dragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                dragging = false;
                FullVideoController.this.player.seekTo(bar.getProgress());
            }
        });
        addView(positionText);
        // Zero width with weight 1 gives the seek bar all the room between the two time texts.
        addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(durationText);
    }

    private static TextView timeText(Context context) {
        TextView text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTextSize(12);
        text.setText(format(0));
        return text;
    }

    public SeekBar getSeekBar() {
        return seekBar;
    }

    private void update() {
        if (dragging) return;
        // A negative duration shows as 0 and gives the bar no range.
        int duration = Math.max(player.getDuration(), 0);
        int position = player.getCurrentPosition();
        seekBar.setMax(duration);
        seekBar.setProgress(position);
        positionText.setText(format(position));
        durationText.setText(format(duration));
    }

    /** mm:ss */
    static String format(int ms) {
        // Seconds are whole and truncated: 125900 gives 125 s and "02:05". Minutes do not wrap at
        // an hour, so 3723000 gives "62:03". Locale.US keeps the digits ASCII.
        int seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(refresh);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(refresh);
        super.onDetachedFromWindow();
    }
}
