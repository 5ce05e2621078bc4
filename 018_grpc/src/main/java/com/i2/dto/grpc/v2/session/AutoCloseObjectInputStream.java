/*
 * Stream wrapper tying an S3Object to its stream: close shuts the wrapped stream, then closes the
 * S3Object in finally, even if the first close throws.
 */
package com.i2.dto.grpc.v2.session;

import com.amazonaws.services.s3.model.S3Object;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 关闭流时同时关闭S3对象
 */
public class AutoCloseObjectInputStream extends FilterInputStream {
    private final S3Object object;

    public AutoCloseObjectInputStream(S3Object object, InputStream in) {
        super(in);
        this.object = object;
    }

    @Override
    public void close() throws IOException {
        try {
            super.close();
        } finally {
            object.close();
        }
    }
}
