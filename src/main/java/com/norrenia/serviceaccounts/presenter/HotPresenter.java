/*
 * Drives the hot feed: the strip of picked columns, the announcement banner, a column's topic list
 * and following a column. Each request is registered with add, so detachView cancels it, and
 * answers reach the view on the main thread. Topic pages also start queryAttachments from
 * TopicPresenter, and column changes from the bus are turned into strip items.
 */
package com.norrenia.serviceaccounts.presenter;

import com.norrenia.core.common.view.banner.BannerItem;
import com.norrenia.serviceaccounts.base.contact.HotContract;
import com.norrenia.serviceaccounts.net.requestmanager.ColumnRequestManager;
import com.norrenia.serviceaccounts.net.requestmanager.TopicRequestManager;
import com.norrenia.serviceaccounts.net.response.AnnouncementResponse;
import com.norrenia.serviceaccounts.net.response.ChoiceColumnResponse;
import com.norrenia.serviceaccounts.net.response.ColumnResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HotPresenter extends TopicPresenter<HotContract.View> {

    @Inject
    public HotPresenter() {
    }

    @Override
    protected void onAttach() {
        // Keeps TopicPresenter's topic and intent subscriptions; without this call the feed would
        // miss topic updates and follow notices.
        super.onAttach();
        // A changed column comes over the bus as the column lookup gives it; the strip shows it
        // in its own form.
        subscribe(ColumnResponse.class, column -> mView.onColumnUpdate(ChoiceColumnResponse.from(column)));
    }

    public void getChoiceColumns() {
        // Errors are only printed, so the strip keeps whatever it showed before.
        add(ColumnRequestManager.getChoiceColumns(response -> mView.onGetChoiceColumns(response.getData()),
                Throwable::printStackTrace));
    }

    /**
     * No announcements hide the banner.
     */
    public void getAnnouncements() {
        add(ColumnRequestManager.getAnnouncements(response -> {
            List<AnnouncementResponse.Announcement> announcements = response.getData();
            // A null or empty list hides the banner and builds no items.
            if (announcements == null || announcements.isEmpty()) {
                mView.showOrHideAnnouncementBanner(false);
                return;
            }
            // Items keep the order of the announcements, so item i and announcements.get(i)
            // describe the same entry.
            List<BannerItem> items = new ArrayList<>();
            for (AnnouncementResponse.Announcement announcement : announcements) {
                items.add(new BannerItem(announcement.getImageUrl(), announcement.getName()));
            }
            // The banner is shown before it is filled, and both lists go to the view together.
            mView.showOrHideAnnouncementBanner(true);
            mView.onGetAnnouncementComplete(items, announcements);
        }, Throwable::printStackTrace));
    }

    public void getTopicsByColumnId(long columnId, int page, int pageSize, String sort) {
        add(TopicRequestManager.getTopicsByColumnId(columnId, page, pageSize, sort, response -> {
            // The view gets page and pageSize back with the answer, so it can tell a first page
            // from a later one.
            mView.onGetTopicByColumnId(response, page, pageSize);
            // Runs after the view has the page: attachments not yet cached are fetched, and
            // onBatchQueryComplete follows once they are stored.
            queryAttachments(response.getData());
        }, error -> mView.onNetError()));
    }

    public void followColumn(int position, long columnId, boolean follow) {
        // follow is passed on as 1 or 0, together with true or false for the outcome. On error the
        // response is null.
        add(ColumnRequestManager.followColumn(columnId, follow,
                response -> mView.onFollowColumnComplete(columnId, follow ? 1 : 0, true, response),
                error -> mView.onFollowColumnComplete(columnId, follow ? 1 : 0, false, null)));
    }
}
