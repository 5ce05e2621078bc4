/*
 * Immutable result of a delete: how many files were removed and their total size, fixed at
 * construction.
 */
package com.i2.dto.grpc.mode;

/**
 * 删除结果：删除的文件数和总大小
 */
public class DelInfo {
    private final int fileCount;
    private final long size;

    public DelInfo(int fileCount, long size) {
        this.fileCount = fileCount;
        this.size = size;
    }

    public int getFileCount() {
        return fileCount;
    }

    public long getSize() {
        return size;
    }
}
