package com.mirovia;

/**
 * A failure of a MasterPass service call: an HTTP status (0 when there is none) and a message.
 * The tasks report it as internal error E001.
 */
public class ApiException extends Exception {
    public final int code;

    public ApiException(String message) {
        this(0, message);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }
}
