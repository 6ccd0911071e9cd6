/*
 * Assigns the fragment's view fields from the inflated layout in its constructor and sets them all
 * back to null in unbind(). It holds the fragment only between those two calls. It has to be built
 * after the layout is inflated, and unbind() may run only once, when the views go away, so the
 * fragment does not keep the old view tree.
 */
package com.norrenia.procamera.ui.fragment;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norrenia.core.widget.CircleButton;
import com.norrenia.core.widget.fullVideo.FullIjkVideoPlayer;
import com.norrenia.procamera.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * Wires the page's views by id. Every lookup is required, so a layout missing any of these ids
 * throws when this is constructed.
 */
public class FullVideoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as spent.
   */
  private FullVideoFragment target;

  /**
   * Runs on the main thread, as annotated, because it touches views; every id is looked up under
   * source, the root of the inflated layout.
   */
  @UiThread
  public FullVideoFragment_ViewBinding(FullVideoFragment target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts the view to the given class; the quoted
    // field name appears only in the exception text when the id is absent or the view has another
    // type.
    target.fullIjkVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'fullIjkVideoPlayer'", FullIjkVideoPlayer.class);
    target.actBackBtn = Utils.findRequiredViewAsType(source, R.id.act_back_btn, "field 'actBackBtn'", ImageView.class);
    target.actActiveName = Utils.findRequiredViewAsType(source, R.id.act_active_name, "field 'actActiveName'", TextView.class);
    target.actFlagName = Utils.findRequiredViewAsType(source, R.id.act_flag_name, "field 'actFlagName'", TextView.class);
    // The avatar is the core CircleButton type, so the layout has to use that view class for this
    // id.
    target.actUserImage = Utils.findRequiredViewAsType(source, R.id.act_user_image, "field 'actUserImage'", CircleButton.class);
    target.actUserName = Utils.findRequiredViewAsType(source, R.id.act_user_name, "field 'actUserName'", TextView.class);
    target.actUserIp = Utils.findRequiredViewAsType(source, R.id.act_user_ip, "field 'actUserIp'", TextView.class);
    target.actUserImageLl = Utils.findRequiredViewAsType(source, R.id.act_user_image_ll, "field 'actUserImageLl'", LinearLayout.class);
    target.actUserAttion = Utils.findRequiredViewAsType(source, R.id.act_user_attion, "field 'actUserAttion'", TextView.class);
    target.actDesTxt = Utils.findRequiredViewAsType(source, R.id.act_des_txt, "field 'actDesTxt'", TextView.class);
    target.actPlayBtn = Utils.findRequiredViewAsType(source, R.id.act_play_btn, "field 'actPlayBtn'", RelativeLayout.class);
    target.actCommendNumTxt = Utils.findRequiredViewAsType(source, R.id.act_commend_num_txt, "field 'actCommendNumTxt'", TextView.class);
    // The favourite count is bound as a CheckBox, not a TextView, so the layout has to declare
    // this id as a CheckBox.
    target.actFavNumTxt = Utils.findRequiredViewAsType(source, R.id.act_fav_num_txt, "field 'actFavNumTxt'", CheckBox.class);
    target.actShareNumTxt = Utils.findRequiredViewAsType(source, R.id.act_share_num_txt, "field 'actShareNumTxt'", TextView.class);
    target.actAnimalBtn = Utils.findRequiredViewAsType(source, R.id.act_animal_btn, "field 'actAnimalBtn'", ImageView.class);
    target.actBtnMoreDialog = Utils.findRequiredViewAsType(source, R.id.act_btn_more_dialog, "field 'actBtnMoreDialog'", ImageView.class);
    target.actItemFav = Utils.findRequiredViewAsType(source, R.id.act_item_fav, "field 'actItemFav'", RelativeLayout.class);
    target.actPraiseBtn = Utils.findRequiredViewAsType(source, R.id.act_praise_btn, "field 'actPraiseBtn'", RelativeLayout.class);
    // Like the favourite count, the praise count is a CheckBox, and a view of any other class
    // fails the cast.
    target.actPraiseNumberTx = Utils.findRequiredViewAsType(source, R.id.act_praise_number_tx, "field 'actPraiseNumberTx'", CheckBox.class);
    target.actActiveTime = Utils.findRequiredViewAsType(source, R.id.act_active_time, "field 'actActiveTime'", TextView.class);
    target.actActiveLl = Utils.findRequiredViewAsType(source, R.id.act_active_ll, "field 'actActiveLl'", LinearLayout.class);
    target.actFlagTime = Utils.findRequiredViewAsType(source, R.id.act_flag_time, "field 'actFlagTime'", TextView.class);
    target.txtLocalTxt = Utils.findRequiredViewAsType(source, R.id.txt_local_txt, "field 'txtLocalTxt'", TextView.class);
    // The full-screen button and the bottom bar are QMUI views, so the layout has to use those
    // QMUI classes for both ids.
    target.fullBtn = Utils.findRequiredViewAsType(source, R.id.full_btn, "field 'fullBtn'", QMUIRoundButton.class);
    target.fullbackBtn = Utils.findRequiredViewAsType(source, R.id.full_back_btn, "field 'fullbackBtn'", ImageView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.bottomLl = Utils.findRequiredViewAsType(source, R.id.bottom_ll, "field 'bottomLl'", QMUIAlphaLinearLayout.class);
    target.controlRl = Utils.findRequiredViewAsType(source, R.id.control_rl, "field 'controlRl'", RelativeLayout.class);
    target.floatingImg = Utils.findRequiredViewAsType(source, R.id.floating_img, "field 'floatingImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the field can be cleared first while the fragment can still be reached
    // to null its views.
    FullVideoFragment target = this.target;
    // Unbinding is one-shot, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so a second call fails at the check above.
    this.target = null;

    // Nulls every field the constructor set, in the same order; code that reads these fields after
    // unbind() gets null.
    target.fullIjkVideoPlayer = null;
    target.actBackBtn = null;
    target.actActiveName = null;
    target.actFlagName = null;
    target.actUserImage = null;
    target.actUserName = null;
    target.actUserIp = null;
    target.actUserImageLl = null;
    target.actUserAttion = null;
    target.actDesTxt = null;
    target.actPlayBtn = null;
    target.actCommendNumTxt = null;
    target.actFavNumTxt = null;
    target.actShareNumTxt = null;
    target.actAnimalBtn = null;
    target.actBtnMoreDialog = null;
    target.actItemFav = null;
    target.actPraiseBtn = null;
    target.actPraiseNumberTx = null;
    target.actActiveTime = null;
    target.actActiveLl = null;
    target.actFlagTime = null;
    target.txtLocalTxt = null;
    target.fullBtn = null;
    target.fullbackBtn = null;
    target.rootView = null;
    target.bottomLl = null;
    target.controlRl = null;
    target.floatingImg = null;
  }
}
