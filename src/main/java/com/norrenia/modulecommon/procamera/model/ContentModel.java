package com.norrenia.modulecommon.procamera.model;

import java.io.Serializable;

/**
 * A short video ("paike" content) as a list item: enough to open its page, which loads the rest.
 */
public class ContentModel implements Serializable {
    private long id;
    private String title;

    public ContentModel(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
