package com.norrenia.core.common.view.banner;

/**
 * One banner page: an image and the title shown over it.
 */
public class BannerItem {

    public String imgUrl;
    public String title;

    public BannerItem() {
    }

    public BannerItem(String imgUrl, String title) {
        this.imgUrl = imgUrl;
        this.title = title;
    }
}
