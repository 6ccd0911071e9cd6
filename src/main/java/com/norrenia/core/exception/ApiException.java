package com.norrenia.core.exception;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * A server answer that could not be used: a failed request (with its HTTP status, or -1 when the
 * server was not reached, and the server's message) or a body that is not the expected JSON.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(String message) {
        this(-1, message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
        this.code = -1;
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * A failure of a request as an ApiException: an error answer {"message": "..."} gives its
     * message; a server that cannot be reached gives "网络连接失败".
     */
    public static ApiException handle(Throwable e) {
        if (e instanceof ApiException) {
            return (ApiException) e;
        }
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            String message = "请求失败(" + http.code() + ")";
            try {
                JsonObject body = JsonParser.parseString(http.response().errorBody().string()).getAsJsonObject();
                if (body.has("message")) {
                    message = body.get("message").getAsString();
                }
            } catch (Exception ignored) {
            }
            return new ApiException(http.code(), message);
        }
        if (e instanceof IOException) {
            return new ApiException(-1, "网络连接失败");
        }
        return new ApiException(-1, String.valueOf(e.getMessage()));
    }
}
