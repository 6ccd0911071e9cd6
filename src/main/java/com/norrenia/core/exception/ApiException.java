package com.norrenia.core.exception;

/**
 * A server answer that could not be used: a failed request or a body that is not the expected JSON.
 */
public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
