/*
 * Header view that fills its background from the theme settings returned by ThemeMgr. The
 * constructor adds a full-size ImageView behind all other children and then reads the theme once.
 * A configured top image URL wins over a top color. The URL is only stored at that point, and the
 * image is fetched later, when the view is attached to a window. When only a nonzero color is set,
 * the ImageView shows that color instead.
 */
package com.norrenia.core.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norrenia.core.common.Util.ThemeMgr;
import com.norrenia.core.common.entity.LocalThemeConfig;
import com.norrenia.core.img.ImageManager;

public class ThemeHeadView extends FrameLayout {
    /**
     * Created and added in addBgImage before checkThemeBackground runs, so it is never null when
     * the theme is checked.
     */
    private ImageView imageBg;

    /**
     * Stays null unless the theme has a top image URL; onAttachedToWindow loads only when it is
     * set.
     */
    private String imageUrl;


    public ThemeHeadView(@NonNull Context context) {
        this(context,null);
    }

    public ThemeHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        addBgImage(context);
        checkThemeBackground();
    }



    private void addBgImage(Context context){
        imageBg = new ImageView(context);
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageBg.setVisibility(GONE);
        imageBg.setLayoutParams(layoutParams);
        imageBg.setScaleType(ImageView.ScaleType.FIT_XY);
        // Index 0 places the image at the bottom of the child stack, so children added later are
        // drawn on top of it.
        addView(imageBg,0);
    }

    private void checkThemeBackground(){
        LocalThemeConfig localThemeConfig = ThemeMgr.getThemeConfig();
        if (localThemeConfig != null){
            //如果配置了图片背景，则优先显示图片背景
            if (!TextUtils.isEmpty(localThemeConfig.topImageUrl)){
                // Drops the view's own background so only the image takes its place.
                setBackground(null);
                imageUrl = localThemeConfig.topImageUrl;
                imageBg.setVisibility(VISIBLE);
            }else if (localThemeConfig.topBgColor != 0){  //判断是否配置了顶部背景色，配置了则进行顶部背景色替换
                // A white drawable tinted by setColorFilter(int), which uses SRC_ATOP mode, shows
                // exactly topBgColor. A value of 0 means no color is configured, so a fully
                // transparent color cannot be chosen here.
                imageBg.setImageDrawable(new ColorDrawable(Color.WHITE));
                imageBg.setColorFilter(localThemeConfig.topBgColor) ;
                imageBg.setVisibility(VISIBLE);
            }
        }else {
            // With a config that sets neither field, the image also stays GONE, as set in
            // addBgImage.
            imageBg.setVisibility(GONE);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The load runs on every attach, so a view that is detached and re-attached fetches the
        // image again.
        if (!TextUtils.isEmpty(imageUrl)){
            ImageManager.getImageLoader().loadImage(imageBg,imageUrl);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
