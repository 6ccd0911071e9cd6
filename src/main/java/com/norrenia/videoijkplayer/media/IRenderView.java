package com.norrenia.videoijkplayer.media;

import android.view.View;

/**
 * The view a video is drawn into.
 */
public interface IRenderView {
    View getView();
}
