package com.norrenia.serviceaccounts.net.response;

/**
 * Recommended topics of the hot feed; the feed now lists topics by column instead.
 */
public class RecommendResponse extends AllRecommendResponse {
}
