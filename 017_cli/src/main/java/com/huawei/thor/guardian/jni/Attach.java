package com.huawei.thor.guardian.jni;

/**
 * Native attach calls of libattach.so. The library is loaded by com.huawei.cli.attach.Attach,
 * and these methods are called only after it has loaded.
 */
public class Attach {
    public static native void sendQuitTo(int pid);

    public static native int connect(String socketFilePath);

    public static native void close(int fd);

    public static native int read(int fd, byte[] b, int offset, int len);

    public static native void write(int fd, byte[] b, int offset, int len);
}
