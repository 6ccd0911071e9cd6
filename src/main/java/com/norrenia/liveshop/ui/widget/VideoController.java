/*
 * Plays an ended show's recorded parts in order in an IjkVideoView while showing them as one
 * timeline. Part durations, given in seconds, are summed for the total; a point on the whole
 * timeline maps to a part index plus an offset inside that part. Call setPlaybackFileBeans and
 * setVideoView before start or the play button. play loads the part at index, starts it and
 * restarts a 500 ms loop that redraws time and seek bar. The completion listener moves on through
 * the parts. The index field is shared by play, seekTo, updateProgress and that listener.
 */
package com.norrenia.liveshop.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.norrenia.liveshop.databinding.LayoutVideoControllerBinding;
import com.norrenia.liveshop.entity.PlaybackFileBean;
import com.norrenia.modulecommon.util.CommonExtensionMethods;
import com.norrenia.videoijkplayer.media.IjkVideoView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The playback bar of an ended show: plays its recorded parts one after the other in the given
 * video view, as one video with one time line.
 */
public class VideoController extends FrameLayout {

    /**
     * Fired on every setPlaying call, including repeats of the state already shown.
     */
    public interface OnPlayingChangedListener {
        /**
         * false when the recording waits for the viewer: paused, or played to its end.
         */
        void onPlayingChanged(boolean playing);
    }

    private static final long UPDATE_MILLIS = 500;

    private final LayoutVideoControllerBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself, so it runs every UPDATE_MILLIS until play or onDetachedFromWindow removes
     * it.
     */
    private final Runnable updater = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            // The player may have been started or paused without the bar, as by the rooms' big
            // play button: the bar follows it.
            if (videoView.isInPlaybackState() && videoView.isPlaying() != binding.getIsPlaying()) {
                setPlaying(videoView.isPlaying());
            }
            handler.postDelayed(this, UPDATE_MILLIS);
        }
    };
    /**
     * Parts in play order; index is the part currently loaded in videoView.
     */
    private List<PlaybackFileBean> files = new ArrayList<>();
    private int index;
    private IjkVideoView videoView;
    private OnPlayingChangedListener onPlayingChangedListener;

    public VideoController(Context context) {
        this(context, null);
    }

    public VideoController(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = LayoutVideoControllerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.playBtn.setOnClickListener(v -> togglePlay());
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Progress runs 0 to 1000 of the whole recording: a total of 3,600,000 ms at
                    // progress 250 seeks to 900,000 ms. Multiplying first keeps the precision.
                    seekTo(totalMillis() * progress / 1000);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setPlaybackFileBeans(List<PlaybackFileBean> files) {
        // Copied so later changes to the caller's list do not move the parts; nothing starts
        // playing here.
        this.files = new ArrayList<>(files);
        index = 0;
        binding.setTotalTime(format(totalMillis()));
        binding.setCurrentTime(format(0));
        binding.setProgress(0);
    }

    public void setVideoView(IjkVideoView videoView) {
        this.videoView = videoView;
        // Replaces any completion listener already on the view. A part that ends starts the next
        // one from its beginning; after the last, the bar shows the final time and a paused state,
        // while the updater keeps running.
        videoView.setOnCompletionListener(mp -> {
            if (index + 1 < files.size()) {
                index++;
                play(0);
            } else {
                updateProgress();
                setPlaying(false);
            }
        });
    }

    public IjkVideoView getVideoView() {
        return videoView;
    }

    public void setOnPlayingChangedListener(OnPlayingChangedListener listener) {
        this.onPlayingChangedListener = listener;
    }

    /**
     * Plays from the first part.
     */
    public void start() {
        index = 0;
        play(0);
    }

    private void play(int seekMillis) {
        // With no view or no parts nothing is loaded and the bar state stays as it is.
        if (videoView == null || files.isEmpty()) {
            return;
        }
        videoView.setVideoURI(Uri.parse(CommonExtensionMethods.encodeChinese(files.get(index).getUrl())));
        // Offset 0 starts the part from its beginning without seeking.
        if (seekMillis > 0) {
            videoView.seekTo(seekMillis);
        }
        videoView.start();
        setPlaying(true);
        // Remove, then post, so repeated play calls never run two update loops.
        handler.removeCallbacks(updater);
        handler.post(updater);
    }

    private void togglePlay() {
        if (videoView == null) {
            return;
        }
        // Playing pauses; loaded but stopped resumes in place; nothing loaded starts from the
        // first part.
        if (videoView.isPlaying()) {
            videoView.pauseFromUser();
            setPlaying(false);
        } else if (videoView.isInPlaybackState()) {
            videoView.start();
            setPlaying(true);
        } else {
            start();
        }
    }

    private void setPlaying(boolean playing) {
        binding.setIsPlaying(playing);
        if (onPlayingChangedListener != null) {
            onPlayingChangedListener.onPlayingChanged(playing);
        }
    }

    /**
     * Goes to a time of the whole recording: the part it falls in, at its place in that part.
     */
    private void seekTo(long millis) {
        // Parts of 60, 120 and 30 s with millis 100,000: part 0 ends at 60,000, part 1 at 180,000,
        // so part 1 plays at offset 40,000. A time past the end falls into the last part. Staying
        // in the loaded part only seeks; any other part is loaded first.
        long before = 0;
        for (int i = 0; i < files.size(); i++) {
            long length = files.get(i).getDuration() * 1000;
            if (millis < before + length || i == files.size() - 1) {
                if (i == index && videoView.isInPlaybackState()) {
                    videoView.seekTo((int) (millis - before));
                } else {
                    index = i;
                    play((int) (millis - before));
                }
                return;
            }
            before += length;
        }
    }

    private void updateProgress() {
        long position = 0;
        // Elapsed time is the sum of the earlier parts plus the player's position in the current
        // part.
        for (int i = 0; i < index && i < files.size(); i++) {
            position += files.get(i).getDuration() * 1000;
        }
        if (videoView != null) {
            position += videoView.getCurrentPosition();
        }
        long total = totalMillis();
        binding.setCurrentTime(format(position));
        // Clamped to the total so the bar stays at or below 1000; a total of 0 gives 0 rather than
        // dividing by zero.
        binding.setProgress(total > 0 ? (int) (Math.min(position, total) * 1000 / total) : 0);
    }

    private long totalMillis() {
        long total = 0;
        for (PlaybackFileBean file : files) {
            total += file.getDuration() * 1000;
        }
        return total;
    }

    private static String format(long millis) {
        long seconds = millis / 1000;
        // 3,723,000 ms gives 3723 s and "01:02:03"; hours do not wrap, so 100 hours or more prints
        // three digits.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the polling loop; it starts again only with the next play.
        handler.removeCallbacks(updater);
        super.onDetachedFromWindow();
    }
}
