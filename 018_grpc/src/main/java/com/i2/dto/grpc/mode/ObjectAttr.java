/*
 * Mutable holder of an object's attributes: size, creation and modification times, checksum,
 * content type and user metadata. Fields start at 0 or null and are filled through setters; the
 * class checks nothing.
 */
package com.i2.dto.grpc.mode;

import java.util.Map;

/**
 * 对象的属性
 */
public class ObjectAttr {
    private long size;
    /**
     * Times are plain longs; their unit is whatever the code filling them uses.
     */
    private long createTime;
    private long modifyTime;
    private String checksum;
    private String contentType;
    /**
     * The map is stored and returned as given, so changes made through it after set or get show up
     * here.
     */
    private Map<String, String> userMetadata;

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public Map<String, String> getUserMetadata() {
        return userMetadata;
    }

    public void setUserMetadata(Map<String, String> userMetadata) {
        this.userMetadata = userMetadata;
    }
}
