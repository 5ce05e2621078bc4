/*
 * State of one open file in a session, kept as plain fields with getters and setters: a lifecycle
 * flag, path and offset, a ByteBuf buffer and a current PartBlock, multipart upload data (upload
 * id, part and upload counters, PartETags), a read stream, attributes, content type and length. It
 * holds no logic; threads sharing a file coordinate through the exposed lock, the atomic counters
 * and the volatile fields.
 */
package com.i2.dto.grpc.mode;

import com.amazonaws.services.s3.model.PartETag;

import io.netty.buffer.ByteBuf;

import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * 会话中一个打开的文件：状态、写缓冲或当前区块、分段上传和读取流
 */
public class BackupFileV2 {
    /**
     * Lifecycle states, listed as open, writing, closing, closed; nothing here enforces that
     * order.
     */
    public enum FileFlag {
        FILE_OPEN, FILE_WRITING, FILE_CLOSING, FILE_CLOSED
    }

    /**
     * One lock per file; getLock hands out this same instance, so every caller locks the same
     * object.
     */
    private final Lock lock = new ReentrantLock();
    /**
     * Final and atomic: the counter itself is never replaced and can be incremented without the
     * lock.
     */
    private final AtomicInteger partNum = new AtomicInteger(0);
    /**
     * Volatile, as are exception and fail, so a value set by one thread is seen by others without
     * the lock; the other plain fields need the lock or some other ordering to be shared.
     */
    private volatile FileFlag flag;
    private String path;
    private long offset;
    private boolean bigFile;
    private ByteBuf buff;
    private PartBlock currentBlock;
    private String uploadId;
    /**
     * Unlike partNum, this counter and length can be replaced through setters; a thread holding
     * the old instance keeps updating that one.
     */
    private AtomicInteger uploadCount = new AtomicInteger(0);
    private volatile Exception exception;
    private InputStream readInputStream;
    private List<PartETag> partETags;
    private Map<String, String> attrs;
    private String contentType;
    /**
     * Null until setLength is called.
     */
    private AtomicLong length;
    private volatile boolean fail;
    private boolean randomRead;

    public Lock getLock() {
        return lock;
    }

    public AtomicInteger getPartNum() {
        return partNum;
    }

    public FileFlag getFlag() {
        return flag;
    }

    public void setFlag(FileFlag flag) {
        this.flag = flag;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public boolean isBigFile() {
        return bigFile;
    }

    public void setBigFile(boolean bigFile) {
        this.bigFile = bigFile;
    }

    public ByteBuf getBuff() {
        return buff;
    }

    public void setBuff(ByteBuf buff) {
        this.buff = buff;
    }

    public PartBlock getCurrentBlock() {
        return currentBlock;
    }

    public void setCurrentBlock(PartBlock currentBlock) {
        this.currentBlock = currentBlock;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public AtomicInteger getUploadCount() {
        return uploadCount;
    }

    public void setUploadCount(AtomicInteger uploadCount) {
        this.uploadCount = uploadCount;
    }

    public Exception getException() {
        return exception;
    }

    public void setException(Exception exception) {
        this.exception = exception;
    }

    public InputStream getReadInputStream() {
        return readInputStream;
    }

    public void setReadInputStream(InputStream readInputStream) {
        this.readInputStream = readInputStream;
    }

    public List<PartETag> getPartETags() {
        return partETags;
    }

    public void setPartETags(List<PartETag> partETags) {
        this.partETags = partETags;
    }

    public Map<String, String> getAttrs() {
        return attrs;
    }

    public void setAttrs(Map<String, String> attrs) {
        this.attrs = attrs;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public AtomicLong getLength() {
        return length;
    }

    public void setLength(AtomicLong length) {
        this.length = length;
    }

    public boolean isFail() {
        return fail;
    }

    public void setFail(boolean fail) {
        this.fail = fail;
    }

    public boolean isRandomRead() {
        return randomRead;
    }

    public void setRandomRead(boolean randomRead) {
        this.randomRead = randomRead;
    }
}
