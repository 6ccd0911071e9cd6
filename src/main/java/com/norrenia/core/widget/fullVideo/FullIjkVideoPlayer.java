/*
 * Stacks a video view that fills the layout with a FullVideoController pinned to the bottom, and
 * passes playback calls straight to the video view. The prepared and info callbacks are installed
 * on the video view once and forward to whatever the listener fields hold at the time, so
 * listeners can be set, replaced or cleared later. Touches go first to the optional gesture
 * detector and then on to the children as usual.
 */
package com.norrenia.core.widget.fullVideo;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.norrenia.videoijkplayer.media.IjkVideoView;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * A full-screen video player: the video view with its progress bar at the bottom. Setting the
 * address starts playing as soon as the video is prepared; taps reach the player's own click
 * listener, and a gesture detector, when set, sees every touch as well.
 */
public class FullIjkVideoPlayer extends RelativeLayout {
    private final IjkVideoView ijkVideoView;
    private final FullVideoController controller;
    private GestureDetector gestureDetector;
    private IMediaPlayer.OnPreparedListener onPreparedListener;
    private OnInfoListener onInfoListener;

    public FullIjkVideoPlayer(Context context) {
        this(context, null);
    }

    public FullIjkVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        ijkVideoView = new IjkVideoView(context);
        addView(ijkVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The controller is added after the video view, so it draws above it.
        controller = new FullVideoController(context, this);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        addView(controller, params);
        ijkVideoView.setOnPreparedListener(mp -> {
            if (onPreparedListener != null) onPreparedListener.onPrepared(mp);
        });
        ijkVideoView.setOnInfoListener((mp, what, extra) -> {
            if (onInfoListener != null) onInfoListener.onInfo(mp, what, extra);
            return false;
        });
        // Being clickable lets this layout take a touch that no child takes, so it keeps getting
        // the later events of that gesture and the detector sees the whole fling.
        setClickable(true);
    }

    public void setUri(String url) {
        // Playing is asked for right after the address is set, with no wait for the prepared
        // callback.
        ijkVideoView.setVideoURI(Uri.parse(url));
        ijkVideoView.start();
    }

    public IjkVideoView getIjkVideoView() {
        return ijkVideoView;
    }

    public FullVideoController getController() {
        return controller;
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    /** null removes the listener. */
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The detector's answer is ignored, so a recognised gesture never stops the children
        // getting the event.
        if (gestureDetector != null) gestureDetector.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    public void start() {
        ijkVideoView.start();
    }

    public void pause() {
        ijkVideoView.pause();
    }

    public boolean isPlaying() {
        return ijkVideoView.isPlaying();
    }

    public void seekTo(int msec) {
        ijkVideoView.seekTo(msec);
    }

    public int getCurrentPosition() {
        return ijkVideoView.getCurrentPosition();
    }

    public int getDuration() {
        return ijkVideoView.getDuration();
    }

    /**
     * Stops the video view's playback; the controller's refresh keeps polling until it is
     * detached.
     */
    public void release() {
        ijkVideoView.stopPlayback();
    }

    public interface OnInfoListener {
        void onInfo(IMediaPlayer mp, int what, int extra);
    }
}
