/*
 * Fakes playback with a clock and reads only an MP4 header for the length, while ijkplayer demuxes
 * and decodes its formats through native FFmpeg code and renders frames to the surface.
 */
package tv.danmaku.ijk.media.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for ijkplayer's native player (tv.danmaku.ijk.media.player), which no registry serves:
 * a pure-Java player that loads no native code and decodes no frames. Preparing opens the source
 * on a worker thread and reads the media's length from its MP4 header (the "mvhd" box), then
 * reports back on the main looper: prepared, or an I/O error when the source cannot be opened.
 * Playback is a clock: while playing, the position runs with {@link SystemClock#uptimeMillis()},
 * wraps when looping and stops at the end otherwise. The first start after preparing reports
 * {@link #MEDIA_INFO_VIDEO_RENDERING_START}.
 */
public class IjkMediaPlayer implements IMediaPlayer {

    /** How far into the source the header is looked for. */
    private static final long HEADER_LIMIT = 4L * 1024 * 1024;
    private static final int MOOV = 0x6d6f6f76;
    private static final int MVHD = 0x6d766864;

    /**
     * Every callback goes to the main looper; the library posts them to the looper of the thread
     * that built the player, and uses the main one only when that thread has none.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable completion = this::complete;

    private Context context;
    private Uri uri;
    private boolean preparing;
    private boolean prepared;
    private boolean released;
    private boolean playing;
    private boolean looping;
    private boolean renderingStarted;
    /** Length in ms; 0 when the header names none (a live stream). */
    private long duration;
    /** Position in ms at the last start, pause or seek. */
    private long position;
    /** Uptime at the last start or seek while playing. */
    private long startedAt;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnInfoListener onInfoListener;
    private OnErrorListener onErrorListener;

    @Override
    public void setDataSource(Context context, Uri uri) throws IOException {
        if (uri == null) throw new IOException("no data source");
        this.context = context.getApplicationContext();
        this.uri = uri;
    }

    @Override
    public void setSurface(Surface surface) {
        // no frames are drawn, so the surface is not kept
    }

    @Override
    public void prepareAsync() {
        if (uri == null || preparing || prepared || released) return;
        preparing = true;
        final Uri source = uri;
        final Context ctx = context;
        new Thread(() -> {
            long length = 0;
            IOException failure = null;
            try {
                length = readDuration(ctx, source);
            } catch (IOException e) {
                failure = e;
            }
            final long found = length;
            final boolean failed = failure != null;
            handler.post(() -> onPrepareDone(found, failed));
        }, "IjkMediaPlayer-prepare").start();
    }

    private void onPrepareDone(long length, boolean failed) {
        if (released) return;
        preparing = false;
        if (failed) {
            if (onErrorListener != null) onErrorListener.onError(this, MEDIA_ERROR_UNKNOWN, MEDIA_ERROR_IO);
            return;
        }
        duration = length;
        prepared = true;
        position = clamp(position);
        if (onPreparedListener != null) onPreparedListener.onPrepared(this);
    }

    @Override
    public void start() {
        if (!prepared || released || playing) return;
        if (!looping && duration > 0 && position >= duration) position = 0;
        playing = true;
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        // Reported on the first start with or without a surface or video track, whereas the
        // library reports it once a decoded frame is shown.
        if (!renderingStarted) {
            renderingStarted = true;
            handler.post(() -> {
                if (!released && onInfoListener != null) {
                    onInfoListener.onInfo(this, MEDIA_INFO_VIDEO_RENDERING_START, 0);
                }
            });
        }
    }

    @Override
    public void pause() {
        if (!playing) return;
        position = getCurrentPosition();
        playing = false;
        handler.removeCallbacks(completion);
    }

    @Override
    public void seekTo(long msec) {
        // The position moves at once here, whereas the library seeks asynchronously.
        position = clamp(msec);
        startedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public long getCurrentPosition() {
        if (!playing) return position;
        long now = position + SystemClock.uptimeMillis() - startedAt;
        if (duration > 0) now = looping ? now % duration : Math.min(now, duration);
        return now;
    }

    @Override
    public long getDuration() {
        return prepared ? duration : 0;
    }

    @Override
    public void setLooping(boolean looping) {
        position = getCurrentPosition();
        startedAt = SystemClock.uptimeMillis();
        this.looping = looping;
        scheduleCompletion();
    }

    @Override
    public void release() {
        released = true;
        playing = false;
        prepared = false;
        handler.removeCallbacksAndMessages(null);
        onPreparedListener = null;
        onCompletionListener = null;
        onInfoListener = null;
        onErrorListener = null;
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnInfoListener(OnInfoListener listener) {
        onInfoListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    private long clamp(long msec) {
        long result = Math.max(0, msec);
        return prepared && duration > 0 ? Math.min(result, duration) : result;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(completion);
        if (playing && !looping && duration > 0) {
            handler.postDelayed(completion, Math.max(0, duration - position));
        }
    }

    private void complete() {
        position = duration;
        playing = false;
        if (onCompletionListener != null) onCompletionListener.onCompletion(this);
    }

    private static long readDuration(Context context, Uri uri) throws IOException {
        InputStream in = open(context, uri);
        try {
            return headerDuration(new DataInputStream(new BufferedInputStream(in)));
        } finally {
            in.close();
        }
    }

    private static InputStream open(Context context, Uri uri) throws IOException {
        String scheme = uri.getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                connection.disconnect();
                throw new IOException("HTTP " + code + " for " + uri);
            }
            return connection.getInputStream();
        }
        if (scheme == null || "file".equals(scheme)) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        return in;
    }

    /**
     * Walks the top-level boxes, and those inside "moov", to "mvhd" and returns its duration in
     * ms; 0 when there is none within {@link #HEADER_LIMIT}.
     */
    private static long headerDuration(DataInputStream in) throws IOException {
        long read = 0;
        // Only an mvhd within the first 4 MiB gives a length: after a 1 KiB ftyp box and a 6 MiB
        // mdat box the count passes the limit, 0 comes back and the media never completes, while
        // the library finds the duration wherever moov lies.
        while (read < HEADER_LIMIT) {
            long size;
            try {
                size = in.readInt() & 0xffffffffL;
            } catch (EOFException e) {
                return 0;
            }
            int type = in.readInt();
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            }
            if (type == MOOV) {
                read += header;
                continue;
            }
            if (type == MVHD) {
                int version = in.readUnsignedByte();
                skip(in, 3 + (version == 1 ? 16 : 8));
                long timescale = in.readInt() & 0xffffffffL;
                long length = version == 1 ? in.readLong() : in.readInt() & 0xffffffffL;
                return timescale > 0 ? length * 1000 / timescale : 0;
            }
            if (size == 0 || size < header) return 0;
            skip(in, size - header);
            read += size;
        }
        return 0;
    }

    private static void skip(DataInputStream in, long count) throws IOException {
        while (count > 0) {
            long skipped = in.skip(count);
            if (skipped <= 0) {
                if (in.read() < 0) throw new EOFException();
                skipped = 1;
            }
            count -= skipped;
        }
    }
}
