/*
 * Holds one content's id and title and, for a video, its groups, each a URL with a duration; every
 * field here is read-only.
 */
package com.ds.app.model;

import java.util.List;

/**
 * The detail of one content; for a video, its video groups.
 */
public class ContentCmsInfoEntry {

    private long id;
    private String title;
    private List<VideosBean> video_groups;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<VideosBean> getVideoGroups() {
        return video_groups;
    }

    public static class VideosBean {
        private String url;
        //秒
        private long duration;

        public String getUrl() {
            return url;
        }

        /**
         * Seconds, so 90 means a minute and a half.
         */
        public long getDuration() {
            return duration;
        }
    }
}
