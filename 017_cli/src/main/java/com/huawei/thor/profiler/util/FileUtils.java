package com.huawei.thor.profiler.util;

import java.io.File;
import java.net.URISyntaxException;
import java.security.CodeSource;
import java.util.Optional;

/**
 * File helpers.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /**
     * The folder that holds the jar the class was loaded from.
     *
     * @param clazz a class of the jar
     * @return the jar's folder, or empty when the class does not come from a jar file
     */
    public static Optional<File> findJarDir(Class<?> clazz) {
        CodeSource codeSource = clazz.getProtectionDomain().getCodeSource();
        if (codeSource == null || codeSource.getLocation() == null) {
            return Optional.empty();
        }
        try {
            File jar = new File(codeSource.getLocation().toURI());
            if (!jar.isFile()) {
                return Optional.empty();
            }
            return Optional.ofNullable(jar.getAbsoluteFile().getParentFile());
        } catch (URISyntaxException | IllegalArgumentException e) {
            return Optional.empty();
        }
    }
}
