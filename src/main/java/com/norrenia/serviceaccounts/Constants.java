/*
 * Sort-order keys, plus a source-only @StringDef annotation that lets lint limit annotated String
 * parameters to these three values.
 */
package com.norrenia.serviceaccounts;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface Constants {

    String VIEW_COUNT = "view_count";
    String LIKE_COUNT = "like_count";
    String POST_TIME = "post_time";

    @StringDef({
            VIEW_COUNT,
            LIKE_COUNT,
            POST_TIME
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface OrderConstants{

    }
}
