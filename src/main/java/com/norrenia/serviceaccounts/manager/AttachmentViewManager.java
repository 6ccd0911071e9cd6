/*
 * Fills a GridGroup with one cell per attachment id, and each cell is built from
 * AttachmentCacheManager when the grid asks for it. Type-2 attachments become a VideoMaskView
 * showing the thumbnail. Any other type becomes a rounded image view, which loads the URL only for
 * type 1 with a non-empty URL and shows a default image otherwise. Clicks reach the caller's
 * listener with the cell position, the cached response and, for image cells, the shared URL list.
 */
package com.norrenia.serviceaccounts.manager;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.norrenia.core.img.ImageManager;
import com.norrenia.serviceaccounts.R;
import com.norrenia.serviceaccounts.net.response.AttachmentsResponse;
import com.norrenia.serviceaccounts.view.GridGroup;
import com.norrenia.serviceaccounts.view.VideoMaskView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

import java.util.ArrayList;
import java.util.List;

public class AttachmentViewManager {

    public static void attacheToGridLayout(Context context, GridGroup grid, List<Long> datas, onItemClickListener<AttachmentsResponse> itemClickListener){
        // A null id list leaves the grid untouched; an empty list still reaches setChilds with no
        // children.
        if(datas == null)
            return;
        List<GridGroup.ChildView> childViews = new ArrayList<>();
        for(Long id : datas){
            GridGroup.ChildView child = new GridGroup.ChildView();
            child.setId(id);
            childViews.add(child);
        }
        // Every image cell from this call shares this list, and cells add to it as they are
        // created. A click therefore hands over only the type-1 URLs built so far, in creation
        // order, and may include repeats if a cell is rebuilt.
        List<String> urls = new ArrayList<>();
        grid.setChildViewCreator(new GridGroup.OnChildViewCreator() {
            @Override
            public @NonNull
            View getChildView(int position, GridGroup.ChildView item) {
                // The lookup happens when the cell is created. An id missing from the cache gives
                // a default-image cell whose clicks are ignored.
                AttachmentsResponse response = AttachmentCacheManager.getAttachment(item.getId());
                if(response != null && response.getType() == 2){
                    VideoMaskView view = new VideoMaskView(context);
                    view.setUrl(response.getThumbUrl());
                    view.setPlayListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(itemClickListener != null)
                                itemClickListener.onItemClick(position, response, null);
                        }
                    });
                    return view;
                }else{
                    QMUIRadiusImageView2 imageView;
                    imageView = new QMUIRadiusImageView2(context);
                    imageView.setBackgroundResource(R.drawable.bg_gray_ratangle_shape);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    imageView.setRadius(10);
                    if(response != null && response.getType() == 1 && !TextUtils.isEmpty(response.getUrl())){
                        ImageManager.getImageLoader().loadImage(imageView, response.getUrl());
                        urls.add(response.getUrl());
                    }else
                        imageView.setImageResource(R.drawable.glide_default_image);
                    imageView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(itemClickListener == null)
                                return;
                            if(response != null && !TextUtils.isEmpty(response.getUrl()))
                                itemClickListener.onItemClick(position, response, urls);
                        }
                    });
                    return imageView;
                }
            }
        });
        grid.setChilds(childViews);
    }

    public interface onItemClickListener<T>{
        void onItemClick(int position, T response, List<String> urls);
    }

}
