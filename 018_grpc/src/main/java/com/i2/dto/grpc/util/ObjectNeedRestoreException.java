/*
 * An IOException, so a plain IOException handler also catches it.
 */
package com.i2.dto.grpc.util;

import java.io.IOException;

/**
 * 归档对象需要先恢复才能读取
 */
public class ObjectNeedRestoreException extends IOException {
    public ObjectNeedRestoreException(String message) {
        super(message);
    }
}
