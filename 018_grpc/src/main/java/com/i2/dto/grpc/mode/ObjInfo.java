/*
 * One entry of a directory listing: its path, length and whether it is a directory; mutable, with
 * setters and a no-argument constructor beside the full one.
 */
package com.i2.dto.grpc.mode;

/**
 * 列目录得到的一项：文件或目录
 */
public class ObjInfo {
    private long length;
    private String path;
    private boolean dir;

    /**
     * Leaves length 0, path null and dir false until set.
     */
    public ObjInfo() {
    }

    public ObjInfo(long length, String path, boolean dir) {
        this.length = length;
        this.path = path;
        this.dir = dir;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isDir() {
        return dir;
    }

    public void setDir(boolean dir) {
        this.dir = dir;
    }
}
