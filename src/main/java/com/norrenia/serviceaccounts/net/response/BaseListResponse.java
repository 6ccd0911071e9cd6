package com.norrenia.serviceaccounts.net.response;

import java.util.List;

/**
 * One page of a list the service answers with: the items and how many there are in all.
 */
public class BaseListResponse<T> {

    private long total;
    private List<T> data;

    public long getTotal() {
        return total;
    }

    public List<T> getData() {
        return data;
    }

    public boolean isDataEmpty() {
        return data == null || data.isEmpty();
    }
}
