package com.norrenia.thirdloginandshare.share;

import java.io.Serializable;

/**
 * What is shared: a link with its title, description ("disc") and thumbnail address.
 */
public class ShareContent implements Serializable {
    public UrlType type;
    public String title;
    public String disc;
    public String thumb;
    public String url;

    public enum UrlType {
        WebPage
    }
}
