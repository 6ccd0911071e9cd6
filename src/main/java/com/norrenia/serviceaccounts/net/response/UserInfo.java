package com.norrenia.serviceaccounts.net.response;

import java.util.List;

/**
 * The logged-in user as the service knows them, with the authors they follow.
 */
public class UserInfo {

    private List<Long> followedAuthors;

    public List<Long> getFollowedAuthors() {
        return followedAuthors;
    }
}
