package com.norrenia.serviceaccounts.base.contact;

import com.norrenia.core.common.view.banner.BannerItem;
import com.norrenia.serviceaccounts.net.response.AllRecommendResponse;
import com.norrenia.serviceaccounts.net.response.AnnouncementResponse;
import com.norrenia.serviceaccounts.net.response.ChoiceColumnResponse;
import com.norrenia.serviceaccounts.net.response.NoBodyResponse;
import com.norrenia.serviceaccounts.net.response.RecommendResponse;

import java.util.List;

/**
 * The hot feed: chosen columns, announcements and the topics of every column.
 */
public interface HotContract {

    interface View extends TopicContract.View {

        void onGetChoiceColumns(List<ChoiceColumnResponse> data);

        void onGetTopicsSuccess(RecommendResponse response, int pageSize, int pageCount);

        /**
         * A null response means the page failed to load.
         */
        void onGetTopicByColumnId(AllRecommendResponse response, int page, int pageSize);

        /**
         * status is 1 after a follow, 0 after an unfollow; ok tells whether it succeeded.
         */
        void onFollowColumnComplete(long columnId, int status, boolean ok, NoBodyResponse response);

        /**
         * The banner items and the announcements they show, in the same order.
         */
        void onGetAnnouncementComplete(List<BannerItem> items, List<AnnouncementResponse.Announcement> announcements);

        void showOrHideAnnouncementBanner(boolean show);

        void onColumnUpdate(ChoiceColumnResponse column);
    }
}
