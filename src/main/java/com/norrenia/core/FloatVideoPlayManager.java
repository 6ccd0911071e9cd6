/*
 * A singleton that runs one floating small-window video player above the app. showFloatView builds
 * the floating window once, at the bottom right with 100 margins. It then binds a video URL, start
 * position and placeholder bitmap into the window's IjkVideoView and wires its buttons.
 * createRadioFloatView first stores a FloatViewVideoBean describing where the video came from, and
 * the reopen button later uses it to pick the full page to route back to, passing the current
 * playback position. Close, reopen, player errors and ON_DESTROY all stop playback, hide and clear
 * the window, and set it to null, so the next show builds a new window.
 */
package com.norrenia.core;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.norrenia.core.base.activity.DefaultFragmentActivity;
import com.norrenia.core.utils.PixelUtil;
import com.norrenia.modulecommon.RouteCenter;
import com.norrenia.modulecommon.procamera.model.FloatViewVideoBean;
import com.norrenia.videoijkplayer.media.IjkVideoView;
import com.ds.floatview.Floating;
import com.ds.floatview.FloatingWithoutLifeCycleView;
import com.ds.floatview.utils.SystemHelper;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * @Description: 小窗播放管理。
 */
public class FloatVideoPlayManager implements LifecycleObserver {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile FloatVideoPlayManager instance;
    private Activity activity;
    private FloatingWithoutLifeCycleView videoFloatView;
    private IjkVideoView smallVideo;
    private FloatViewVideoBean floatViewVideoBean;
    private AppCompatActivity mainActivity = null;
    ActivityResultLauncher<String> launcher;

    private FloatVideoPlayManager() {

    }

    public static FloatVideoPlayManager getInstance() {
        if (instance == null) {
            synchronized (FloatVideoPlayManager.class) {
                // The second check, inside the lock, means that threads racing past the first
                // check still create only one instance.
                if (instance == null) {
                    instance = new FloatVideoPlayManager();
                }
            }
        }
        return instance;
    }

    public void onCreate() {

    }

    /**
     * Runs on ON_DESTROY of any lifecycle this observer is added to. smallVideo is always bound
     * when videoFloatView is non-null, because showFloatView binds it right after building the
     * window.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        if (videoFloatView != null) {
            smallVideo.stopPlayback();
            videoFloatView.hide();
            videoFloatView.clear();
            videoFloatView = null;
        }

    }

    public void createRadioFloatView(String videoUrl, int currentPosition,Bitmap bitmap,
                                     boolean playState, FloatViewVideoBean floatViewVideoBean){
        // The bean is stored before the window is bound, so the reopen button reads this call's
        // bean.
        this.floatViewVideoBean = floatViewVideoBean;
        showFloatView(videoUrl,currentPosition, bitmap,playState);
    }
    /**
     * 创建小窗口
     */
    public void showFloatView(String videoUrl, int position,Bitmap bitmap, boolean playState) {
        // An existing window is reused; binding again replaces its source, position, image and
        // listeners.
        if (videoFloatView == null) {
            // Built with the application instance, so the window does not belong to any one
            // activity.
            videoFloatView = new FloatingWithoutLifeCycleView.Builder(CoreApp.getAppInstance())
                    .setGravity(Gravity.BOTTOM | Gravity.RIGHT)
                    .setResId(R.layout.window_video_float_layout)
                    .setFloating(Floating.ALWAYS)
                    .setMarginX(100)
                    .setMarginY(100)
                    .build();
        }
        setRadioFloatViewData(videoUrl, position, bitmap, playState);
    }

    /**
     * 设置播放地址，
     */
    private void setRadioFloatViewData(String videoUrl, int position,Bitmap bitmap, boolean playState) {
        QMUIConstraintLayout rootLayout = videoFloatView.findViewById(R.id.float_root);
        smallVideo = videoFloatView.findViewById(R.id.small_video);
        ImageView smallImage = videoFloatView.findViewById(R.id.small_image);
        ImageView closeRadioView = videoFloatView.findViewById(R.id.image_close);
        ImageView resetRadioView = videoFloatView.findViewById(R.id.image_reset);
        ImageView playOrPause = videoFloatView.findViewById(R.id.btn_play_controller);
        // When playState is false, the video and the placeholder get a fixed 90 by 160 dp size;
        // otherwise their layout sizes are left as they are.
        if (!playState){
            ConstraintLayout.LayoutParams smallVideolp = (ConstraintLayout.LayoutParams) smallVideo.getLayoutParams();
            smallVideolp.width = PixelUtil.dp2px(CoreApp.getInstance().getTopActivity(), 90);
            smallVideolp.height = PixelUtil.dp2px(CoreApp.getInstance().getTopActivity(), 160);

            ConstraintLayout.LayoutParams smallImageParams = (ConstraintLayout.LayoutParams) smallImage.getLayoutParams();
            smallImageParams.width = PixelUtil.dp2px(CoreApp.getInstance().getTopActivity(), 90);
            smallImageParams.height = PixelUtil.dp2px(CoreApp.getInstance().getTopActivity(), 160);
        }

        if (bitmap != null) {
            Log.d("TAG", "setRadioFloatViewData: "+bitmap.getWidth()+"   "+bitmap.getHeight());
            // The bitmap covers the video area until rendering starts.
            smallImage.setImageBitmap(bitmap);
        }
        smallVideo.setVideoAspectRatio(1);
        Uri uri = Uri.parse(videoUrl);
        smallVideo.setVideoURI(uri);
        // Playback resumes from the position the caller passed in.
        smallVideo.seekTo(position);
        smallVideo.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer iMediaPlayer) {
                // Once prepared, the video loops.
                iMediaPlayer.setLooping(true);
            }
        });
        smallVideo.getCurrentPosition();

        smallVideo.setOnInfoListener(new IMediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(IMediaPlayer iMediaPlayer, int what, int extra) {
                // The placeholder bitmap is hidden only once real frames show.
                if (what == IMediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START){
                    smallImage.setVisibility(View.GONE);
                    playOrPause.setImageResource(R.drawable.icon_cms_dazhou_video_pause);
                }
                // Returning false leaves any other handling of the info event to the player.
                return false;
            }
        });

        smallVideo.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
                // An error tears the window down in the same way as the close button; returning
                // true marks the error as handled.
                if (videoFloatView != null) {
                    //退出动作
                    smallVideo.stopPlayback();
                    videoFloatView.hide();
                    videoFloatView.clear();
                    videoFloatView = null;
                }
                return true;
            }
        });

        /**
        *功能描述：暂停/播放
        */
        playOrPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap toggles on isPlaying, and the icon is set to the action that the next
                // tap will take.
                if (smallVideo.isPlaying() ) {
                    smallVideo.pause();
                    playOrPause.setImageResource(R.drawable.icon_cms_dazhou_video_play);
                }else{
                    smallVideo.start();
                    playOrPause.setImageResource(R.drawable.icon_cms_dazhou_video_pause);
                }
            }
        });

        /**
         *功能描述：关闭
        */
        closeRadioView.setOnClickListener(view -> {
            if (videoFloatView != null) {
                //退出动作
                smallVideo.stopPlayback();
                videoFloatView.hide();
                videoFloatView.clear();
                videoFloatView = null;
            }
        });



        /**
         *功能描述：回显
        */

        resetRadioView.setOnClickListener(view -> {
            // With no top activity the tap does nothing and the window stays open.
            if (CoreApp.getInstance().getTopActivity() != null) {
                // Brings the app's top activity to the front before routing.
                SystemHelper.setTopApp(CoreApp.getInstance().getTopActivity());
                // floatType picks the destination: 0 to 5 each route to a different page with the
                // current playback position, and 6 unwinds activities. The position is read here,
                // before stopPlayback below.
                if (floatViewVideoBean != null && floatViewVideoBean.getFloatType() == 0) {
                    RouteCenter.procameraRouter().routeContentList(CoreApp.getInstance().getTopActivity(),
                            floatViewVideoBean.getType(), floatViewVideoBean.getThemeId()
                            , floatViewVideoBean.getActivityName(), floatViewVideoBean.getPosition(),
                            floatViewVideoBean.getContentModelList(),
                            floatViewVideoBean.getFromType(),smallVideo.getCurrentPosition());
                } else if (floatViewVideoBean != null && floatViewVideoBean.getFloatType() == 1) {

                    RouteCenter.cmsRouter().routeVideoPageActivity(CoreApp.getInstance().getTopActivity(),
                            floatViewVideoBean.getBlockId(), floatViewVideoBean.getPosition(),
                            floatViewVideoBean.getSortValue(), floatViewVideoBean.getContentIdList(),
                            smallVideo.getCurrentPosition());
                } else if (floatViewVideoBean != null && floatViewVideoBean.getFloatType() == 2) {
                    RouteCenter.tmsRouter().routeMixtureVideoPagerActivity(CoreApp.getInstance().getTopActivity(),
                            floatViewVideoBean.getBlockId(), floatViewVideoBean.getPosition(),
                            floatViewVideoBean.getSortValue(), floatViewVideoBean.getMixtureContentList(),
                            smallVideo.getCurrentPosition());
                }else if (floatViewVideoBean != null && floatViewVideoBean.getFloatType() == 3) {
                    // The live-room intent data is updated with the live state, the multiJiwei
                    // value and the position before it is passed as a serializable extra.
                    floatViewVideoBean.getIntentData().setLiveState(floatViewVideoBean.getLiveState());
                    floatViewVideoBean.getIntentData().setMultiJiwei(floatViewVideoBean.getMultiJiwei());
                    floatViewVideoBean.getIntentData().setCurrentPosition(smallVideo.getCurrentPosition());
                    ARouter.getInstance().build("/liveroom/view/liveroom_info")
                            .withSerializable("abschatroomactivity_key_chat_room_data",floatViewVideoBean.getIntentData())
                            .navigation();

                }else if (floatViewVideoBean != null && floatViewVideoBean.getFloatType() == 4) {
                    // When the live state is 2, both positions are reset to 0; otherwise the video
                    // position and the file position are passed on.
                    if (floatViewVideoBean.getLiveState() != 2){
                        RouteCenter.liveShopRouter().setLiveShopFloatViewCurrentPosition(smallVideo.getCurrentPosition(),floatViewVideoBean.getFileCurrentPos());
                    }else {
                        RouteCenter.liveShopRouter().setLiveShopFloatViewCurrentPosition(0,0);
                    }

                    RouteCenter.liveShopRouter().routeFloatViewLiveShop(CoreApp.getInstance().getTopActivity(),
                            floatViewVideoBean.getLiveId(),floatViewVideoBean.getPassword());
                }else if(floatViewVideoBean != null && floatViewVideoBean.getFloatType() == 5){
                    RouteCenter.procameraRouter().navigationPaikeDetailFrag(CoreApp.getInstance().getTopActivity(),
                            floatViewVideoBean.getPaikeId(),smallVideo.getCurrentPosition());
                }else if(floatViewVideoBean != null && floatViewVideoBean.getFloatType() == 6){
                    checkTopActivity();
                }

                // After any destination, including none, the window is torn down.
                smallVideo.stopPlayback();
                videoFloatView.hide();
                videoFloatView.clear();
                videoFloatView = null;
            }
        });

        videoFloatView.setOnClickListener(view -> {

        });

    }
    /**
     * Finishes and removes the top activity while it is a DefaultFragmentActivity, then checks the
     * new top. The recursion stops at the first activity of another type, or at null, because
     * instanceof is false for null.
     */
    public void checkTopActivity(){
        if(CoreApp.getInstance().getTopActivity() instanceof DefaultFragmentActivity){
            CoreApp.getInstance().getTopActivity().finish();
            CoreApp.getInstance().removeActivity(CoreApp.getInstance().getTopActivity());
            if(CoreApp.getInstance().getTopActivity() instanceof DefaultFragmentActivity)
                checkTopActivity();
        }
    }


    private OnVideoPlayListener videoPlayListener;

    public void setOnVideoPlayListener(OnVideoPlayListener videoPlayListener) {
        this.videoPlayListener = videoPlayListener;
    }

    public interface OnVideoPlayListener {
        void videoPlay();
    }
}
