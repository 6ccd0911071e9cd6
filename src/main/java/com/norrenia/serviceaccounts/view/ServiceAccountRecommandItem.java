/*
 * Shows one recommended service account as a row: an icon, a type label, a mark, a counter text
 * and a follow button. The layout is inflated into the view itself and its children are bound to
 * fields with ButterKnife. Follow state lives in isFlowed. setFollowed updates both that state and
 * the button's text and background. A tap on the follow button reaches a registered listener only
 * when the login check passes. The listener receives the current state, so it decides what to do,
 * such as unfollowing when it gets true.
 */
package com.norrenia.serviceaccounts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norrenia.core.common.view.CircleImageView;
import com.norrenia.core.img.ImageManager;
import com.norrenia.serviceaccounts.LoginChecker;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.R2;
import com.norrenia.serviceaccounts.utils.Utils;

public class ServiceAccountRecommandItem extends LinearLayout {

    /**
     * Field views are filled in by the bind call in the constructor and are null before it runs.
     */
    @BindView(R2.id.item_mark)
    TextView mMark;
    @BindView(R2.id.item_icon)
    CircleImageView mIcon;
    @BindView(R2.id.item_type)
    TextView mType;
    @BindView(R2.id.follow)
    TextView mFollow;
    @BindView(R2.id.item_count)
    TextView mUpdateCount;
    @BindView(R2.id.delete)
    ImageView mDelete;
    /**
     * Current follow state, as last set through setFollowed, and reported by isFollow.
     */
    private boolean isFlowed;
    private OnFollowChangedListener mFollowChangedListener;


    public ServiceAccountRecommandItem(Context context) {
        this(context,null);
    }

    public ServiceAccountRecommandItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stored before binding because the text setters format their resource strings through
        // this context.
        mContext = context;
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.service_account_recomand_item,this,true));
    }

    public void setIcon(String url){
        ImageManager.getImageLoader().loadImage(mIcon,url);
    }

    public void showTypeMark(boolean show){
    }

    /**
     * The listener is called only when the click came from the follow view and the login check
     * returns true. It is skipped when no listener is set.
     */
    @OnClick(R2.id.follow)
    public void onClick(View v){
        if(v==mFollow){
            if(LoginChecker.getInstance().checkLogin()){
                if(mFollowChangedListener!=null)
                    mFollowChangedListener.onFollowChanged(isFollow());
            }
        }
    }

    public void setUpdateCount(long count){
        // Shares mUpdateCount with setFollowCount, so whichever of the two runs last decides the
        // text.
        mUpdateCount.setText(mContext.getString(R.string.label_message_update,String.valueOf(count)));

    }

    public void setFollowCount(long count){
        // The count is formatted by Utils.formatReplayCount before it is inserted into the label.
        mUpdateCount.setText(mContext.getString(R.string.label_message_follow_count, Utils.formatReplayCount(count)));

    }
    public void setItemType(String type){
        mType.setText(type);
    }

    public void setTypeMark(String mark){
        mMark.setText(mark);
    }

    /**
     * A followed account gets the "followed" label on a gray shape; otherwise it gets the "follow"
     * label on a red shape.
     */
    public void setFollowed(boolean followed){
        isFollow();
        isFlowed = followed;
        if(followed){
            mFollow.setText(mContext.getString(R.string.label_has_followed));
            mFollow.setBackgroundResource(R.drawable.bg_gray_ratangle_shape);
        }else{
            mFollow.setText(mContext.getString(R.string.label_no_followed));
            mFollow.setBackgroundResource(R.drawable.bg_red_retacngle_shape);
        }
    }

    public boolean isFollow(){
        return isFlowed;
    }

    private Context mContext;

    /**
     * Only one listener is kept; a later call replaces it, and passing null stops the click
     * callbacks.
     */
    public void setFollowedChangedListener(OnFollowChangedListener listener){
        this.mFollowChangedListener = listener;
    }
    public interface OnFollowChangedListener{
        void onFollowChanged(boolean follow);
    }
}
