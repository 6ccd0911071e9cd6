package com.ds.http.exception;

/**
 * A failed request: the HTTP status (or -1 when the server was not reached) and the server's
 * message.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
