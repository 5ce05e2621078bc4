/*
 * Result of one read: a byte buffer and the count of bytes actually read into it.
 */
package com.i2.dto.grpc.mode;

/**
 * 一次读取的结果：缓冲区和实际读到的长度
 */
public class ReadRes {
    private final byte[] buff;
    private final int len;

    public ReadRes(byte[] buff, int len) {
        this.buff = buff;
        this.len = len;
    }

    public byte[] getBuff() {
        return buff;
    }

    public int getLen() {
        return len;
    }
}
