package com.norrenia.core.network;

import java.util.LinkedHashMap;

/**
 * Query parameters of a request, in the order they were put.
 */
public class HttpParameters extends LinkedHashMap<String, String> {
}
