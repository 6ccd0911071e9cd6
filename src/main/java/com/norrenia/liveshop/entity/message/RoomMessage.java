/*
 * Wraps one room message whose type-specific payload stays a raw JSON object, read either as one
 * string by key or converted whole to a bean class through one shared Gson.
 */
package com.norrenia.liveshop.entity.message;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * One message of a live room: who sent it, its type and its type's data.
 */
public class RoomMessage {

    private static final Gson GSON = new Gson();

    private long id;
    private String type;
    private String nickname;
    private String avatar_url;
    private JsonObject data;

    public long getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar_url() {
        return avatar_url;
    }

    public <T> T getData(Class<T> type) {
        // A missing payload is parsed as an empty object, so the caller gets a bean with default
        // field values instead of null.
        return GSON.fromJson(data == null ? new JsonObject() : data, type);
    }

    public String getString(String key) {
        // An absent payload, an absent key and a JSON null all give null.
        return data != null && data.has(key) && !data.get(key).isJsonNull() ? data.get(key).getAsString() : null;
    }
}
