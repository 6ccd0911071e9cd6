package com.norrenia.modulecommon.procamera.model;

import java.io.Serializable;

/**
 * A tag of a short video.
 */
public class PaikeTagsBean implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}
