package com.huawei.thor.guardian.jni;

import com.huawei.thor.guardian.recording.RecordingTransfer;

import java.io.File;

/**
 * Native switch of the effective user and group, from libpermission.so in the install's lib
 * folder. No such library ships, so isInitSuccess stays false and nothing is switched.
 */
public class Permission {
    private static boolean isLibraryLoaded = false;

    static {
        try {
            String path = RecordingTransfer.GUARDIAN_DIR + "lib" + File.separator + "libpermission.so";
            if (new File(path).exists()) {
                System.load(path);
                isLibraryLoaded = true;
            }
        } catch (UnsatisfiedLinkError e) {
            isLibraryLoaded = false;
        }
    }

    public static boolean isInitSuccess() {
        return isLibraryLoaded;
    }

    public static native void setEuidAndEgid(int euid, int egid);
}
