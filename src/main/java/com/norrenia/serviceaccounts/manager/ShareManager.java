package com.norrenia.serviceaccounts.manager;

import android.content.Context;
import android.view.View;

import com.norrenia.serviceaccounts.IServiceAccountInvoke;
import com.norrenia.serviceaccounts.net.response.AllRecommendResponse;
import com.norrenia.thirdloginandshare.share.ShareContent;

import javax.inject.Inject;

/**
 * Builds what a topic shares and hands it to the app's share targets.
 */
public class ShareManager {

    @Inject
    public ShareManager() {
    }

    /**
     * The topic's page, titled with its column and described by its text; null without a topic.
     */
    public ShareContent getTopicShareContent(AllRecommendResponse.Commend topic) {
        if (topic == null) {
            return null;
        }
        ShareContent content = new ShareContent();
        content.type = ShareContent.UrlType.WebPage;
        content.title = topic.getColumnName();
        content.disc = topic.getContent();
        content.thumb = topic.getColumnIconUrl();
        content.url = ContentDetailsNavigationManager.getTopicUrl(topic.getId());
        return content;
    }

    public void shareNewUiWnd(Context context, View anchor, ShareContent content) {
        IServiceAccountInvoke invoke = ServiceAccountManager.getInstance().getServiceAccountInvoke();
        if (invoke != null) {
            invoke.share(context, content);
        }
    }
}
