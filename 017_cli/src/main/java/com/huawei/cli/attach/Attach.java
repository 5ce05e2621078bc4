/*
 * Loads the native attach library from the lib folder under RecordingTransfer.GUARDIAN_DIR once,
 * during class initialization. It declares native calls that send SIGQUIT to a process and that
 * connect, read, write and close a socket by file descriptor. Callers check isInitSuccess first,
 * since without the library the natives are unlinked and throw UnsatisfiedLinkError.
 */
package com.huawei.cli.attach;

import com.huawei.thor.guardian.recording.RecordingTransfer;

import java.io.File;

import lombok.extern.slf4j.Slf4j;

/**
 * java层的native方法，用于attach到jvm进程
 */
@Slf4j
public class Attach {
    /**
     * Becomes true only after System.load returns; a missing library file leaves it false and is
     * not logged.
     */
    private static boolean isLibraryLoaded = false;

    static {
        try {
            String path = RecordingTransfer.GUARDIAN_DIR + "lib" + File.separator + "libattach.so";
            if (new File(path).exists()) {
                System.load(path);
                isLibraryLoaded = true;
            }
        } catch (UnsatisfiedLinkError e) {
            log.error("fail to loadLibrary: libattach, cause: {}", e.getMessage());
        }
    }

    public static boolean isInitSuccess() {
        return isLibraryLoaded;
    }

    /**
     * 通过向JVM发送sigquit信号（信号值为3），主动生成attach文件
     *
     */
    public static native void sendQuitTo(int pid);

    /**
     * 连接到socket文件，并返回file descriptor
     *
     */
    public static native int connect(String socketFilePath);

    /**
     * 通过filedescriptor关闭套接字
     *
     */
    public static native void close(int fd);

    /**
     * 通过fd，向offset地方，读入len长度的byte值存入b中
     *
     */
    public static native int read(int fd, byte[] b, int offset, int len);

    /**
     * 通过fd，将b中的取出offset和len之间的字节写入传入的fd中
     *
     */
    public static native void write(int fd, byte[] b, int offset, int len);
}
