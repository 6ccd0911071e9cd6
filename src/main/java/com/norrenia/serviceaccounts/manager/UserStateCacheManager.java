/*
 * Keeps one process-wide set of the author ids the logged-in user follows. setFollowedAuthors
 * replaces the whole set with a fetched list, and setFollowed adds or drops one id after a follow
 * change. Each method is synchronized on the class, so callers on any thread see one state.
 */
package com.norrenia.serviceaccounts.manager;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The authors the logged-in user follows, as the user info and later follow changes tell.
 */
public class UserStateCacheManager {

    private static final Set<Long> sFollowedAuthors = new HashSet<>();

    public static synchronized boolean isFollowed(long authorId) {
        return sFollowedAuthors.contains(authorId);
    }

    public static synchronized void setFollowed(long authorId, boolean followed) {
        if (followed) {
            sFollowedAuthors.add(authorId);
        } else {
            sFollowedAuthors.remove(authorId);
        }
    }

    public static synchronized void setFollowedAuthors(List<Long> authorIds) {
        // Clearing first means a null list leaves no author followed.
        sFollowedAuthors.clear();
        if (authorIds != null) {
            sFollowedAuthors.addAll(authorIds);
        }
    }
}
