package com.norrenia.serviceaccounts.net.response;

import java.util.List;

/**
 * One page of a list the service answers with.
 */
public class BaseListResponse<T> {

    private List<T> data;

    public List<T> getData() {
        return data;
    }

    public boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }
}
