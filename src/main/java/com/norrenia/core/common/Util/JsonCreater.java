package com.norrenia.core.common.Util;

import com.norrenia.core.exception.ApiException;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonCreater {

    /**
     * Parses a server answer that must be a JSON object.
     */
    public static JSONObject jsonParseString(String json) throws ApiException {
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            throw new ApiException("not a JSON object: " + json, e);
        }
    }
}
