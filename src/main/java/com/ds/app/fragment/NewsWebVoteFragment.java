package com.ds.app.fragment;

import com.norrenia.lzcms.liveroom.fragment.BaseAndroidWebFragment;

/**
 * A news or vote page of the web, opened from the app's lists; the URL comes under
 * BaseAndroidWebFragment_web_url.
 */
public class NewsWebVoteFragment extends BaseAndroidWebFragment {
}
