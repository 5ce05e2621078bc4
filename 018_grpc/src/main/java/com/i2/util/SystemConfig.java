/*
 * Loads one shared Properties set when the class initializes. The classpath config.properties is
 * read first, then the one in the working directory, whose keys overwrite the classpath values
 * because both go into the same object. Read errors are ignored, and whatever was already loaded
 * is kept.
 */
package com.i2.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 系统配置：先取JVM系统属性，再取安装目录下的config.properties，最后取类路径上的config.properties
 */
public class SystemConfig {
    private static final String CONFIG_FILE = "config.properties";
    private static final SystemConfig INSTANCE = new SystemConfig();
    private final Properties properties = new Properties();

    private SystemConfig() {
        try (InputStream in = SystemConfig.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
            if (in != null) {
                properties.load(in);
            }
        } catch (IOException ignored) {
        }
        File file = new File(Utils.getInstallPath() + CONFIG_FILE);
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            } catch (IOException ignored) {
            }
        }
    }

    public static SystemConfig getInstance() {
        return INSTANCE;
    }

    /**
     * 未配置时返回null
     */
    public String getConfigByKey(String key) {
        // A JVM system property, checked on every call, wins over both files, so properties set
        // after startup still take effect.
        return System.getProperty(key, properties.getProperty(key));
    }
}
