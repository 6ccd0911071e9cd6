/*
 * A compound view that inflates a layout holding two publish buttons and a toggle button. Tapping
 * the toggle shows or hides both publish buttons and swaps its own icon. Callers attach their own
 * click handlers to the two publish buttons.
 */
package com.ds.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.ds.app.R;

public class HomePublishEditView extends LinearLayout {

    private ImageView mTextAndImage;
    private ImageView mTextAndVideo;
    private ImageView mShow;
    /**
     * Starts false, so the first tap reveals the two buttons.
     */
    private boolean mShowing = false;

    public HomePublishEditView(Context context) {
        this(context,null);
    }

    public HomePublishEditView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(context).inflate(R.layout.home_publish_edit_pop_layout, this, true);

        mTextAndImage = findViewById(R.id.image_and_text);
        mTextAndVideo = findViewById(R.id.image_and_video);
        mShow = findViewById(R.id.show);

        mShow.setOnClickListener(v-> changeShowStatus());
    }


    private void changeShowStatus(){
        if(mShowing){
            // INVISIBLE, unlike GONE, keeps the hidden buttons' space in the layout.
            mTextAndImage.setVisibility(INVISIBLE);
            mTextAndVideo.setVisibility(INVISIBLE);
            mShow.setImageResource(R.drawable.ic_home_edit_publish);

        }else{
            mTextAndImage.setVisibility(VISIBLE);
            mTextAndVideo.setVisibility(VISIBLE);
            mShow.setImageResource(R.drawable.ic_home_edit_publish_cancel);
        }
        // Flipped after the branch, so each branch acts on the old state.
        mShowing = !mShowing ;
    }

    /**
     * The listener goes to the image_and_text view.
     */
    public void setOnFriendsClickListener(OnClickListener l){
        mTextAndImage.setOnClickListener(l);
    }

    public void setOnShortVideoClickListener(OnClickListener l){
        mTextAndVideo.setOnClickListener(l);
    }

}
