package com.norrenia.serviceaccounts.net.response;

import com.norrenia.serviceaccounts.R;

import java.util.List;

/**
 * A page of topics.
 */
public class AllRecommendResponse extends BaseListResponse<AllRecommendResponse.Commend> {

    /**
     * A topic posted to a column, with the current user's like and collect state.
     */
    public static class Commend {

        private long id;
        private long columnId;
        private int columnType;
        private String columnName;
        private String columnIconUrl;
        private long authorId;
        private String authorNickName;
        private String iconUrl;
        /**
         * Seconds since the epoch.
         */
        private long createTime;
        private String content;
        private long likeCount;
        /**
         * 1 when the current user likes the topic, 0 when not.
         */
        private int attitude;
        private long replyCount;
        private boolean collect;
        private List<Reply> recentReplies;
        private List<Long> attachments;

        public long getId() {
            return id;
        }

        public long getColumnId() {
            return columnId;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getColumnIconUrl() {
            return columnIconUrl;
        }

        public long getAuthorId() {
            return authorId;
        }

        public String getAuthorNickName() {
            return authorNickName;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getContent() {
            return content;
        }

        public long getLikeCount() {
            return likeCount;
        }

        public int getAttitude() {
            return attitude;
        }

        public long getReplyCount() {
            return replyCount;
        }

        public boolean isCollect() {
            return collect;
        }

        public void setCollect(boolean collect) {
            this.collect = collect;
        }

        public List<Reply> getRecentReplies() {
            return recentReplies;
        }

        public List<Long> getAttachments() {
            return attachments;
        }

        /**
         * The flag of the column's type: 问政 and 爆料 topics are marked, normal ones are not (0).
         */
        public int getTypeFlagResource() {
            if (columnType == ColumnResponse.TYPE_WENZHENG) {
                return R.drawable.ic_flag_wenzheng;
            } else if (columnType == ColumnResponse.TYPE_BAOLIAO) {
                return R.drawable.ic_flag_baoliao;
            }
            return 0;
        }

        /**
         * Flips the current user's like and moves the count with it.
         */
        public void updateTopicLikeState() {
            attitude = attitude == 1 ? 0 : 1;
            likeCount += attitude == 1 ? 1 : -1;
        }

        public void addOneReply() {
            replyCount++;
        }

        /**
         * Flips the like of the recent reply with this id; false when it is not among them.
         */
        public boolean updateReplyLikeState(long replyId) {
            if (recentReplies != null) {
                for (Reply reply : recentReplies) {
                    if (reply.getId() == replyId) {
                        reply.toggleLike();
                        return true;
                    }
                }
            }
            return false;
        }
    }
}
