/*
 * Process-wide cache of attachments keyed by id, reached only through static synchronized methods.
 * getMissing tells which ids are absent, and put stores fetched ones.
 */
package com.norrenia.serviceaccounts.manager;

import com.norrenia.serviceaccounts.net.response.AttachmentsResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Attachments fetched so far, by id.
 */
public class AttachmentCacheManager {

    private static final Map<Long, AttachmentsResponse> sAttachments = new HashMap<>();

    public static synchronized AttachmentsResponse getAttachment(long id) {
        return sAttachments.get(id);
    }

    public static synchronized void put(List<AttachmentsResponse> attachments) {
        if (attachments == null) return;
        for (AttachmentsResponse attachment : attachments) {
            // A later attachment with the same id replaces the earlier one.
            sAttachments.put(attachment.getId(), attachment);
        }
    }

    /**
     * The ids among these that are not cached yet, each once.
     */
    public static synchronized List<Long> getMissing(List<Long> ids) {
        List<Long> missing = new ArrayList<>();
        for (Long id : ids) {
            // The check on the list keeps duplicates out: for ids [3, 5, 3] with 5 cached, the
            // result is [3].
            if (!sAttachments.containsKey(id) && !missing.contains(id)) {
                missing.add(id);
            }
        }
        return missing;
    }
}
