package com.norrenia.thirdloginandshare.share;

import java.io.Serializable;

/**
 * What a share hands to the share targets: a web page by default.
 */
public class ShareContent implements Serializable {

    public enum UrlType {
        WebPage
    }

    public UrlType type = UrlType.WebPage;
    public String title;
    public String disc;
    public String thumb;
    public String url;
}
