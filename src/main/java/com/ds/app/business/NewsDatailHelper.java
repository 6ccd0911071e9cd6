package com.ds.app.business;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ds.app.App;
import com.ds.app.fragment.NewsWebVoteFragment;
import com.ds.app.model.ContentCmsEntry;
import com.norrenia.core.common.act.WhiteTopBarActivity;
import com.norrenia.lzcms.liveroom.fragment.BaseAndroidWebFragment;

/**
 * Opens the detail page of a content from a list.
 */
public class NewsDatailHelper {

    private final Context mContext;

    public NewsDatailHelper(Context context) {
        mContext = context;
    }

    /**
     * An ad opens its poster page (nothing when it has none); any other content opens its page on
     * the mobile web site, under its title.
     */
    public void goDetail(ContentCmsEntry entry) {
        String url;
        String title;
        if (TextUtils.equals(entry.getType(), "adtype")) {
            url = entry.getPoster_url();
            title = "";
            if (TextUtils.isEmpty(url)) {
                return;
            }
        } else {
            url = App.getInstance().getmSession().getBaseMobileWebUrl() + "/cms/detail/" + entry.getId();
            title = entry.getTitle();
        }
        Bundle bundle = new Bundle();
        bundle.putString(BaseAndroidWebFragment.WEB_URL, url);
        WhiteTopBarActivity.startAct(mContext, NewsWebVoteFragment.class.getName(), title, "", bundle);
    }
}
