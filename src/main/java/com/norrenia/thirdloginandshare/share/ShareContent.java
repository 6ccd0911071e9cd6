package com.norrenia.thirdloginandshare.share;

/**
 * What is shared: a title, a description, a thumbnail (address or local path) and the link.
 */
public class ShareContent {

    public enum UrlType {
        WebPage
    }

    public String title;
    public String disc;
    public String thumb;
    public String url;
    public UrlType type;
}
