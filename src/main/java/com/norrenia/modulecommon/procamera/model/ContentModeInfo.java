package com.norrenia.modulecommon.procamera.model;

import java.io.Serializable;
import java.util.List;

/**
 * The details of a short video, as the paike server answers them; the fields carry the answer's
 * names. Counts and flags are the signed-in user's view of the content.
 */
public class ContentModeInfo implements Serializable {
    private long id;
    private String title;
    private String cover_url;
    /** Publish time, in seconds since 1970. */
    private long publish_time;
    private long author_id;
    private String author_nickname;
    private String author_avatar_url;
    private String ip_location;
    private String geo_address;
    private String activity_name;
    private List<PaikeTagsBean> tags;
    /** 1 under review, 2 rejected, 0 published. */
    private int state;
    private int status;
    /** 1 when new comments wait for review. */
    private int comment_audit_mode;
    private boolean has_like;
    private boolean has_favorite;
    private boolean attion;
    private long like_count;
    private long favorite_count;
    private long comment_count;
    private long share_count;
    private VersionsBean versions;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_url() {
        return cover_url;
    }

    public long getPublishTime() {
        return publish_time;
    }

    public long getAuthor_id() {
        return author_id;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public String getAuthor_avatar_url() {
        return author_avatar_url;
    }

    public String getIp_location() {
        return ip_location;
    }

    public String getGeo_address() {
        return geo_address;
    }

    public String getActivity_name() {
        return activity_name;
    }

    public List<PaikeTagsBean> getTags() {
        return tags;
    }

    public int getState() {
        return state;
    }

    public int getStatus() {
        return status;
    }

    public int getComment_audit_mode() {
        return comment_audit_mode;
    }

    public boolean isHas_like() {
        return has_like;
    }

    public boolean isHas_favorite() {
        return has_favorite;
    }

    /** Whether the signed-in user follows the author. */
    public boolean isAttion() {
        return attion;
    }

    public long getLike_count() {
        return like_count;
    }

    public long getFavorite_count() {
        return favorite_count;
    }

    public long getComment_count() {
        return comment_count;
    }

    public long getShare_count() {
        return share_count;
    }

    public VersionsBean getVersions() {
        return versions;
    }

    /** The playable file of the video and its frame size in pixels (0 when unknown). */
    public static class VersionsBean implements Serializable {
        private String url;
        private int width;
        private int height;

        public String getUrl() {
            return url;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
