/*
 * Opens what an announcement points to: type 1 opens a web page through the host app's
 * IServiceAccountInvoke, and any other type fetches the topic whose id is getUr and opens its
 * content details.
 */
package com.norrenia.serviceaccounts.manager;

import android.content.Context;

import androidx.annotation.NonNull;

import com.norrenia.serviceaccounts.net.requestmanager.TopicRequestManager;
import com.norrenia.serviceaccounts.net.response.AnnouncementResponse;

public class AnnouncementNavigationManager {

    public static void navigation(@NonNull Context context, @NonNull AnnouncementResponse.Announcement announcement){
        if(1 == announcement.getType()){
            if (ServiceAccountManager.getInstance().getServiceAccountInvoke() != null)
                ServiceAccountManager.getInstance().getServiceAccountInvoke().navigationWeb(context, announcement.getName(), announcement.getUr());
        }else {
            // A getUr value that isn't a number makes Long.parseLong throw NumberFormatException
            // to the caller; fetch errors are only printed.
            TopicRequestManager.getTopic(Long.parseLong(announcement.getUr()),
                    respone -> ContentDetailsNavigationManager.navigationContentDetails(context, respone),
                    Throwable::printStackTrace);
        }
    }

}
