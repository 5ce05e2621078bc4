/*
 * Response codes with explicit numbers 0 to 12; getCode returns that number, not the ordinal, so
 * reordering the constants changes no code.
 */
package com.i2.dto.grpc.util;

/**
 * 响应码，0表示成功
 */
public enum ResCode {
    SUCCESS(0),
    ERR_UNKNOWN_ERROR(1),
    ERR_ILLEGAL_ARGUMENT(2),
    ERR_UNSUPPORTED_TYPE(3),
    ERR_SESSION_NO_FIND(4),
    ERR_SESSION_NOT_OPEN(5),
    ERR_SESSION_ALREADY_OPEN(6),
    ERR_AUTHENTICATION_FAILED(7),
    ERR_FILE_NOT_EXISTS(8),
    ERR_FILE_NOT_OPENED(9),
    ERR_FILE_ALREADY_OPENED(10),
    ERR_FILE_RESTORING(11),
    ERR_NOT_DIRECTORY(12);

    private final int code;

    ResCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
