package com.norrenia.serviceaccounts.manager;

import android.content.Context;

import com.norrenia.serviceaccounts.IServiceAccountInvoke;
import com.norrenia.serviceaccounts.net.response.AllRecommendResponse;

/**
 * Opens a topic's details: its page on the share host, through the app's web page.
 */
public class ContentDetailsNavigationManager {

    public static void navigationContentDetails(Context context, AllRecommendResponse.Commend topic) {
        IServiceAccountInvoke invoke = ServiceAccountManager.getInstance().getServiceAccountInvoke();
        if (topic == null || invoke == null) {
            return;
        }
        invoke.navigationWeb(context, topic.getColumnName(), getTopicUrl(topic.getId()));
    }

    /**
     * The topic's page on the share host.
     */
    public static String getTopicUrl(long topicId) {
        ServiceAccountManager.Host host = ServiceAccountManager.getInstance().getHost();
        String shareHost = host == null || host.getShareHost() == null ? "" : host.getShareHost();
        return shareHost + "topic/" + topicId;
    }
}
