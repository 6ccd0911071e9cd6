/*
 * Binds the layout lyout_live_small_video, whose root FrameLayout contains an ImageView and an
 * IjkVideoView, to a typed holder. inflate creates the view without attaching, adds it to parent
 * only when attachToParent is true, and passes it to bind. bind resolves the two children by id
 * and throws, naming the first id it did not find.
 */
package com.norrenia.liveshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norrenia.liveshop.R;
import com.norrenia.videoijkplayer.media.IjkVideoView;

public final class LyoutLiveSmallVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flSmallVideoRoot;

  @NonNull
  public final ImageView imgSmallVideoClose;

  @NonNull
  public final IjkVideoView smallVideo;

  private LyoutLiveSmallVideoBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flSmallVideoRoot, @NonNull ImageView imgSmallVideoClose,
      @NonNull IjkVideoView smallVideo) {
    this.rootView = rootView;
    this.flSmallVideoRoot = flSmallVideoRoot;
    this.imgSmallVideoClose = imgSmallVideoClose;
    this.smallVideo = smallVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyoutLiveSmallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyoutLiveSmallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the root takes layout params from parent without being
    // attached here; the explicit addView then attaches it only once.
    View root = inflater.inflate(R.layout.lyout_live_small_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyoutLiveSmallVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root view itself is the small video container
      FrameLayout flSmallVideoRoot = (FrameLayout) rootView;

      // flSmallVideoRoot needs no lookup, so it can never trigger the missing-id exception, but
      // the cast above throws ClassCastException when the root is not a FrameLayout.
      id = R.id.img_small_video_close;
      ImageView imgSmallVideoClose = rootView.findViewById(id);
      if (imgSmallVideoClose == null) {
        break missingId;
      }

      id = R.id.small_video;
      IjkVideoView smallVideo = rootView.findViewById(id);
      if (smallVideo == null) {
        break missingId;
      }

      // rootView and flSmallVideoRoot end up as the same object, so getRoot and the public field
      // return one view.
      return new LyoutLiveSmallVideoBinding((FrameLayout) rootView, flSmallVideoRoot,
          imgSmallVideoClose, smallVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
