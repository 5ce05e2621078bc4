package com.huawei.thor.guardian.recording;

import com.huawei.thor.profiler.util.FileUtils;

import java.io.File;

/**
 * Locations of the install.
 */
public class RecordingTransfer {
    /**
     * Install home, the parent of the jar's lib folder, ending with "/"; "/" when the classes are
     * not run from a jar.
     */
    public static String GUARDIAN_DIR = FileUtils.findJarDir(RecordingTransfer.class)
            .map(File::getParentFile)
            .map(dir -> dir.getPath() + File.separator)
            .orElse(File.separator);
}
