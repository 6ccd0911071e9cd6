package com.norrenia.serviceaccounts.base.contact;

import com.norrenia.serviceaccounts.net.response.ColumnResponse;
import com.norrenia.serviceaccounts.net.response.NoBodyResponse;

import java.util.List;

/**
 * The grid of all columns.
 */
public interface ServiceAccountContact {

    interface View {

        void onSuccess(List<ColumnResponse> columns);

        /**
         * status is 1 after a follow, 0 after an unfollow; ok tells whether it succeeded.
         */
        void onFollowComplete(long id, int status, boolean ok, NoBodyResponse response);

        void onColumnUpdate(ColumnResponse column);
    }
}
