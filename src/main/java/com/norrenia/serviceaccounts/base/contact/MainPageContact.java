/*
 * A single callback through which the service-account home receives its columns as a list.
 */
package com.norrenia.serviceaccounts.base.contact;

import com.norrenia.serviceaccounts.net.response.ColumnResponse;

import java.util.List;

/**
 * The service-account home.
 */
public interface MainPageContact {

    interface IServiceMainPage {

        void onSuccess(List<ColumnResponse> list);
    }
}
