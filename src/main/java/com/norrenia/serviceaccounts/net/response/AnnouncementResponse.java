package com.norrenia.serviceaccounts.net.response;

/**
 * The announcements of the hot feed's banner.
 */
public class AnnouncementResponse extends BaseListResponse<AnnouncementResponse.Announcement> {

    public static class Announcement {

        /**
         * 1: url is a web page; otherwise url holds a topic id.
         */
        private int type;
        private String name;
        private String url;
        private String imageUrl;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getUr() {
            return url;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
