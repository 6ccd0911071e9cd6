/*
 * Filled by Gson from a content list answer, with field names matching the JSON keys; absent keys
 * leave null, 0 or false.
 */
package com.ds.app.model;

import java.util.List;

/**
 * One entry of a column's content list: an article, a video or an ad ("adtype").
 * showType and the video fields are worked out by the app after loading.
 */
public class ContentCmsEntry {

    private long id;
    private String title;
    private String type;
    /**
     * May be null when the answer has no thumbnails; the list adapter checks for that.
     */
    private List<String> thumbnail_urls;
    private int list_item_mode;
    private String poster_url;
    private long show_id;
    //秒
    private long publish_time;
    private long view_count;

    /**
     * Transient, so Gson neither fills nor writes these. showType is 0, matching no SHOW constant,
     * until the list fragment sets it from list_item_mode and type.
     */
    private transient int showType;
    private transient boolean containVideo;
    /**
     * Read by the list adapter as seconds and shown only while containVideo is true.
     */
    private transient long videoDuration;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public List<String> getThumbnail_urls() {
        return thumbnail_urls;
    }

    public int getList_item_mode() {
        return list_item_mode;
    }

    public String getPoster_url() {
        return poster_url;
    }

    public long getShow_id() {
        return show_id;
    }

    public long getPublish_time() {
        return publish_time;
    }

    public long getView_count() {
        return view_count;
    }

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public boolean isContainVideo() {
        return containVideo;
    }

    public void setContainVideo(boolean containVideo) {
        this.containVideo = containVideo;
    }

    public long getVideoDuration() {
        return videoDuration;
    }

    public void setVideoDuration(long videoDuration) {
        this.videoDuration = videoDuration;
    }
}
