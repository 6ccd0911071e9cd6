/*
 * Exposes the four child views of the video controller layout and four bindable values: two time
 * strings, a Boolean play state and an Integer position. Each value has a getter that returns the
 * field directly, which may be null. Each also has an abstract setter, which the concrete binding
 * implements to store the value and schedule a rebind of the view that shows it.
 */
package com.norrenia.liveshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.norrenia.liveshop.R;

/**
 * Binding of layout_video_controller: the playback bar, with the times, the position (0-1000) and whether it plays.
 */
public abstract class LayoutVideoControllerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView playBtn;

  @NonNull
  public final android.widget.TextView tvCurrentTime;

  @NonNull
  public final android.widget.SeekBar seekBar;

  @NonNull
  public final android.widget.TextView tvTotalTime;

  /**
   * These fields are written only through the setters, so reading one right after a set returns
   * the new value even before the views are refreshed.
   */
  @Bindable
  protected java.lang.String mCurrentTime;

  /**
   * Boxed types allow null here; the binding applies a null isPlaying as false and a null progress
   * as 0.
   */
  @Bindable
  protected java.lang.Boolean mIsPlaying;

  @Bindable
  protected java.lang.Integer mProgress;

  @Bindable
  protected java.lang.String mTotalTime;

  protected LayoutVideoControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView playBtn,
      android.widget.TextView tvCurrentTime,
      android.widget.SeekBar seekBar,
      android.widget.TextView tvTotalTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playBtn = playBtn;
    this.tvCurrentTime = tvCurrentTime;
    this.seekBar = seekBar;
    this.tvTotalTime = tvTotalTime;
  }

  public abstract void setCurrentTime(@Nullable java.lang.String currentTime);

  @Nullable
  public java.lang.String getCurrentTime() {
    return mCurrentTime;
  }

  public abstract void setIsPlaying(@Nullable java.lang.Boolean isPlaying);

  @Nullable
  public java.lang.Boolean getIsPlaying() {
    return mIsPlaying;
  }

  /**
   * The value is applied with SeekBar.setProgress, which clamps it to the bar's range.
   */
  public abstract void setProgress(@Nullable java.lang.Integer progress);

  @Nullable
  public java.lang.Integer getProgress() {
    return mProgress;
  }

  public abstract void setTotalTime(@Nullable java.lang.String totalTime);

  @Nullable
  public java.lang.String getTotalTime() {
    return mTotalTime;
  }

  @NonNull
  public static LayoutVideoControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LayoutVideoControllerBinding>inflateInternal(inflater, R.layout.layout_video_controller, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static LayoutVideoControllerBinding bind(@NonNull View view) {
    return (LayoutVideoControllerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_video_controller);
  }
}
