package com.norrenia.serviceaccounts.net.response;

/**
 * Answer of an operation that returns nothing but its success.
 */
public class NoBodyResponse {
}
