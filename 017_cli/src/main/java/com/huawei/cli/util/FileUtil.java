/*
 * Offers file helpers for the CLI: inserting a line into a text file, locating a line by keyword,
 * copying and deleting files, reading a classpath properties value, and checking output locations.
 * directoryIsExists and hasPermission share one rule for result paths: a path ending in .html
 * stands for a file whose parent directory matters, and a bare file name is accepted and resolved
 * against the default data directory. Most methods log or print IO errors and return a fallback
 * value, while copyFile rethrows as UncheckedIOException.
 */
package com.huawei.cli.util;

import com.huawei.cli.attach.HotSpotProfilerAttachService;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Objects;
import java.util.Properties;

import lombok.extern.slf4j.Slf4j;

/**
 * @description 文件操作工具类
 */
@Slf4j
public class FileUtil {
    /**
     * @param contents 指定写入内容
     * @param filePath 文件路径
     * @param lineNumber 指定行号:从0开始
     */
    public static void writeToFile(String contents, String filePath, int lineNumber) {
        try {
            // The whole file is read and rewritten, so the insert shifts every later line down by
            // one.
            List< String > lines = Files.readAllLines(Paths.get(filePath), StandardCharsets.UTF_8);
            // Index 0 puts contents first and an index equal to the line count appends; a larger
            // or negative index throws IndexOutOfBoundsException, which this catch does not
            // handle.
            lines.add(lineNumber, contents);
            Files.write(Paths.get(filePath), lines, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * @description 判断目录是否存在，.html文件则判断其父目录
     * @param filePath 文件路径
     * @return 是否存在
     */
    public static boolean directoryIsExists(String filePath) {
        if (Objects.isNull(filePath)) {
            return false;
        }
        if (filePath.endsWith(".html")) {
            Path parentPath = Paths.get(filePath).getParent();
            // A bare name like a.html has no parent and counts as existing, since it is later
            // placed in the default data directory.
            return (Objects.isNull(parentPath)) || (Files.exists(parentPath));
        } else {
            File file = new File(filePath);
            return file.exists() && file.isDirectory();
        }
    }

    /**
     * @description 对文件进行拷贝
     * @param sourceFilePath 原路径
     * @param destFilePath 拷贝存放路径
     */
    public static void copyFile(String sourceFilePath, String destFilePath) {
        try (FileInputStream inputStream = new FileInputStream(new File(sourceFilePath));
                FileOutputStream outputStream = new FileOutputStream(new File(destFilePath))) {
            byte[] buffer = new byte[1024];
            int length;
            // Copies in 1024-byte chunks; read returns -1 at end of file, which ends the loop.
            while ((length = inputStream.read(buffer)) > 0) {
                outputStream.write(buffer, 0, length);
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new UncheckedIOException(e);
        }
    }

    /**
     * @description 找到文件内容所在行号
     * @param filePath 文件路径
     * @param keyWord 关键字
     * @return int 行号
     */
    public static int findLineNum(String filePath, String keyWord) {
        // Numbers are 1-based, unlike the 0-based index of writeToFile: if the keyword is on the
        // third line this returns 3, and writeToFile with 3 inserts right after that line.
        int lineNum = 1;
        try (BufferedReader br = new BufferedReader(new FileReader(filePath))) {
            String line;
            while ((line = br.readLine()) != null) {

                // 判断行是否包含指定字符
                if (line.contains(keyWord)) {
                    return lineNum;
                }
                lineNum++;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // -1 means no line matched or the file could not be read.
        return -1;
    }

    /**
     * @description 根据关键字读取文件中数据
     * @param fileName 文件名
     * @param keyWord 关键字
     * @return java.lang.String
     */
    public static String readFileValue(String fileName, String keyWord) {
        // Looks the name up from the classpath root; returns the property value, null when the key
        // is absent, and an empty string only after an IOException.
        try (InputStream inputStream = FileUtil.class.getResourceAsStream("/" + fileName)) {
            Properties properties = new Properties();
            properties.load(inputStream);
            return properties.getProperty(keyWord);
        } catch (IOException e) {
            log.warn("read properties failed", e);
        }
        return "";
    }

    /**
     * @description 删除文件
     * @param filePath 文件路径
     */
    public static void deleteFile(String filePath) {
        File file = new File(filePath);
        if (!file.exists()) {
            return;
        }
        if (!file.delete()) {
            log.warn("delete {} failed!", file.getName());
        }
    }

    /**
     * @description 校验权限
     * @param filePath 文件/文件夹路径
     * @return boolean true/false
     */
    public static boolean hasPermission(String filePath) {
        File file = new File(filePath);
        Path dir;
        // A directory is checked itself, and a file path is checked through its parent.
        if (file.isDirectory()) {
            dir = Paths.get(filePath);
        } else if (file.getParent() == null) {
            // A bare file name such as "a.html" is written under the default data directory.
            dir = Paths.get(HotSpotProfilerAttachService.CLI_DIR, "data");
        } else {
            dir = Paths.get(file.getParent());
        }
        // Execute permission on a directory is needed to create or open files inside it, so both
        // bits are required.
        return Files.isWritable(dir) && Files.isExecutable(dir);
    }
}
