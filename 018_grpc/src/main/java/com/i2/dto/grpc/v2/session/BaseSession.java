/*
 * Buffers file writes for a storage backend and turns them into a single object upload or a
 * multipart upload of fixed-size blocks, leaving the transport to subclasses. openFile registers a
 * path in openedFiles. write keeps a small file in memory until its offset passes bigFileFlag,
 * then spills everything to PartBlock files, which writeDataToBlockFile hands to uploadPart
 * whenever a block reaches partSize MB. closeFile finalizes the last block and either completes
 * the multipart upload or calls putObject, aborting when an error was recorded on the file. Each
 * write holds that file's own lock.
 */
package com.i2.dto.grpc.v2.session;

import com.i2.dto.grpc.mode.BackupFileV2;
import com.i2.dto.grpc.mode.DelInfo;
import com.i2.dto.grpc.mode.ObjInfo;
import com.i2.dto.grpc.mode.ObjectAttr;
import com.i2.dto.grpc.mode.PartBlock;
import com.i2.dto.grpc.mode.ReadRes;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufAllocator;
import io.netty.buffer.CompositeByteBuf;
import io.netty.buffer.PooledByteBufAllocator;
import io.netty.buffer.Unpooled;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * 数据源的基本操作
 */
public abstract class BaseSession {
    public static final long BIG_FILE_THRESHOLD_MB = 8; //8M
    protected static final ByteBufAllocator alloc = PooledByteBufAllocator.DEFAULT;
    //文件句柄等数据
    protected final Map<String, BackupFileV2> openedFiles = new ConcurrentHashMap<>();
    protected long sessionId;
    //数据源描述，提供初始化的url参数
    protected String accessKey;
    protected String secretKey;
    protected String url;
    protected String type;
    protected String singer;
    protected String region;
    protected String style;
    protected String sslVerify = "false";   //是否做SSL校验，默认不校验
    /**
     * Block size in MB; writeDataToBlockFile shifts it left by 20, so 8 gives 8,388,608-byte
     * blocks.
     */
    protected int partSize;
    //是否可用
    protected boolean open;
    //数据源特有的Bucket
    protected String bucket;
    //检查是否过期
    protected long lastUseTime = System.currentTimeMillis();
    protected int t;
    protected int id;
    protected File sessionDir;
    /**
     * 8 × 1024 × 1024 = 8,388,608 bytes; write marks a file big once its offset exceeds this.
     */
    protected long bigFileFlag = BIG_FILE_THRESHOLD_MB * 1024 * 1024;   //默认的大文件间隔

    /**
     * 打开Session
     */
    public abstract void open() throws Exception;

    /**
     * 打开文件
     */
    public void openFile(String path, int flag) throws Exception {
        BackupFileV2 bf = new BackupFileV2();
        bf.setFlag(BackupFileV2.FileFlag.FILE_OPEN);
        bf.setPath(path);
        //以写、读写或创建方式打开时进入写状态
        if ((flag & 2) > 0 || (flag & 1) > 0 || (flag & 0x40) > 0) {
            // Files opened only for reading stay FILE_OPEN, so closeFile skips every upload step
            // for them.
            bf.setFlag(BackupFileV2.FileFlag.FILE_WRITING);
        }
        // Replaces any earlier entry for the same path.
        openedFiles.put(path, bf);
    }

    /**
     * 写入数据,当文件小于8M时保存到会先保存到内存缓冲区,以提升效率。
     */
    public void write(String path, ByteBuffer data, int length) throws Exception {
        BackupFileV2 file = openedFiles.get(path);
        if (file == null) {
            throw new RuntimeException("File {" + path + "} not open");
        }
        if (length > data.remaining()) {
            throw new IOException("Length " + length + " exceeds data limit " + data.remaining());
        }
        // A stored upload error aborts the upload and is rethrown here, before more data is
        // accepted.
        checkErrorAndAbortPartUpload(file);
        file.getLock().lock();
        try {
            file.setFlag(BackupFileV2.FileFlag.FILE_WRITING);
            ByteBuf byteBuf = Unpooled.wrappedBuffer(data);
            // The offset grows by length, the number of bytes actually stored.
            file.setOffset(file.getOffset() + length);
            //写大文件，按区块存盘,每个区块一次upload
            if (file.isBigFile()) {
                //大文件直接写盘
                writeDataToBlockFile(file, byteBuf, length);
                byteBuf.release();
            } else {
                // When data holds more than length bytes, only the first length are copied into a
                // pooled direct buffer and the wrapper is released, so the memory buffer holds
                // exactly the counted bytes.
                if (byteBuf.readableBytes() > length) {
                    ByteBuf buffer = alloc.directBuffer(length);
                    buffer.writeBytes(byteBuf, 0, length);
                    byteBuf.release();
                    byteBuf = buffer;
                }
                //小文件，先写内存buffer
                ByteBuf buff = file.getBuff();
                // The first chunk becomes the buffer itself; later chunks are chained in a
                // CompositeByteBuf whose writer index grows with each component because of the
                // true argument.
                if (buff == null) {
                    file.setBuff(byteBuf);
                    return;
                } else {
                    if (buff instanceof CompositeByteBuf) {
                        CompositeByteBuf composite = (CompositeByteBuf) buff;
                        composite.addComponent(true, byteBuf);
                    } else {
                        CompositeByteBuf composite = alloc.compositeBuffer();
                        composite.addComponent(true, buff);
                        composite.addComponent(true, byteBuf);
                        file.setBuff(composite);
                    }
                }
                //检查是否大文件
                if (file.getOffset() > bigFileFlag) {
                    file.setBigFile(true);
                    writeDataToBlockFile(file, file.getBuff(), file.getBuff().readableBytes());
                    file.getBuff().release();
                    file.setBuff(null);
                }
            }
        } finally {
            file.getLock().unlock();
        }
    }

    /**
     * 实际写区块文件操作，当区块写满partSize(MB)时，就会分段上传
     */
    public void writeDataToBlockFile(BackupFileV2 file, ByteBuf data, int length) throws Exception {
        // offset counts the bytes of data already consumed; each pass fills the current block up
        // to its limit.
        int offset = 0;
        PartBlock currentBlock = file.getCurrentBlock();
        int remainingLength = length;
        while (remainingLength > 0) {
            if (currentBlock == null) {
                // Each new block raises the file's partNum, the count that closeFile waits for
                // uploads to reach.
                currentBlock = new PartBlock(file, sessionDir.getAbsolutePath(), file.getPartNum().incrementAndGet());  //新建一个Block
                file.setCurrentBlock(currentBlock);
            }
            // Example with partSize 8 and a block at 8,000,000 bytes: writing 1,000,000 takes
            // min(1,000,000, 388,608) = 388,608 here, the block fills and is uploaded, and the
            // other 611,392 bytes start a new block.
            int bytesCanWrite = Math.toIntExact(Math.min(remainingLength, ((long) partSize << 20) - currentBlock.getBlockOffset()));
            currentBlock.write(data, offset, bytesCanWrite);    //写当前区块
            offset += bytesCanWrite;
            remainingLength -= bytesCanWrite;
            // A full block is finalized with writeFinish(false) and uploaded; a partly filled last
            // block waits for closeFile.
            if (currentBlock.getBlockOffset() >= ((long) partSize << 20)) {    //区块已满，固化数据，分段上传
                currentBlock.writeFinish(false);
                uploadPart(currentBlock);
                currentBlock = null;
                file.setCurrentBlock(null);
            }
        }
    }

    /**
     * 根据不同云端的要求，分段上传，或者另存文件
     */
    public abstract void uploadPart(PartBlock block) throws Exception;

    /**
     * 根据不同云端的要求，直接上传整个对象
     */
    public abstract void putObject(BackupFileV2 file) throws Exception;

    /**
     * 根据不同云端的要求，初始化分段上传，或者初始化文件目录
     */
    public abstract void initPartUpload(BackupFileV2 file) throws Exception;

    /**
     * 根据不同云端的要求，结束分段上传。
     */
    public abstract void completePartUpload(BackupFileV2 file) throws Exception;

    /**
     * 根据不同云端的要求，终止分段上传
     */
    public abstract void abortPartUpload(BackupFileV2 file);

    /**
     * 读取文件
     */
    public abstract ReadRes read(String path, long offset, int length) throws Exception;

    /**
     * Declares only IOException, unlike read, so implementations can't throw other checked
     * exceptions.
     */
    public abstract ReadRes randomRead(String path, long offset, int length) throws IOException;

    /**
     * 关闭文件
     */
    public void closeFile(String path) throws Exception {
        closeFile(path, false);
    }

    /**
     * 关闭文件
     */
    public void closeFile(String path, boolean abort) throws Exception {
        BackupFileV2 file = openedFiles.get(path);
        if (file == null) {
            // Also thrown on a second close, since a completed close removes the entry.
            throw new RuntimeException("File {" + path + "} not open");
        }
        checkErrorAndAbortPartUpload(file);
        if (file.getFlag() == BackupFileV2.FileFlag.FILE_WRITING) {
            file.setFlag(BackupFileV2.FileFlag.FILE_CLOSING);
            //大文件最后一个区块固化
            if (file.isBigFile() && file.getCurrentBlock() != null) {
                PartBlock currentBlock = file.getCurrentBlock();
                // The last, partly filled block is finalized with writeFinish(true), unlike the
                // false used for full blocks.
                currentBlock.writeFinish(true);
            }
            if (abort) {
                abortPartUpload(file);
            } else {
                // A non-blank upload id selects the multipart path; without one the whole file
                // goes through putObject.
                if (StringUtils.isNotBlank(file.getUploadId())) {
                    if (file.getCurrentBlock() != null) {
                        uploadPart(file.getCurrentBlock());
                    }
                    // Polls every 100 ms, with no timeout, until the upload counter reaches the
                    // number of blocks created.
                    while (!(file.getUploadCount().get() >= file.getPartNum().get())) {//等待数据传输完毕
                        TimeUnit.MILLISECONDS.sleep(100);
                    }
                    // Errors recorded during those uploads abort here instead of completing a
                    // partial object.
                    checkErrorAndAbortPartUpload(file);
                    try {
                        completePartUpload(file);
                    } catch (Exception e) {
                        abortPartUpload(file);
                        throw e;
                    }
                } else {
                    putObject(file);
                }
            }
        }
        //关闭上传或下载流
        if (file.getReadInputStream() != null) {
            file.getReadInputStream().close();
        }
        //清除缓存文件
        if (file.getCurrentBlock() != null) {
            file.getCurrentBlock().deleteFile();
        }
        // Reached only when every step above succeeded; after an exception the entry stays in
        // openedFiles with its current flag.
        file.setFlag(BackupFileV2.FileFlag.FILE_CLOSED);
        openedFiles.remove(path);
    }

    /**
     * Rethrows the exception stored on the file after aborting its upload; it runs before writes,
     * at the start of close and after the part-upload wait.
     */
    private void checkErrorAndAbortPartUpload(BackupFileV2 file) throws Exception {
        if (file.getException() != null) {//有错误发生
            abortPartUpload(file);
            throw file.getException();
        }
    }

    /**
     * 该操作会删除文件或者目录
     */
    public abstract DelInfo delete(String path) throws Exception;

    public abstract void shutdown(boolean force) throws Exception;

    public abstract List<ObjInfo> listFiles(String path, boolean isDirectSync) throws Exception;

    public abstract List<String> listBucket() throws Exception;

    public abstract void copyFile(String src, String dst, Map<String, String> attr, String option) throws Exception;

    public abstract void copyFile(String src, String dst) throws Exception;

    public abstract void renameFile(String src, String dst) throws Exception;

    public abstract void setAttr(String objName, Map<String, String> allAttr, String xattr) throws Exception;

    public abstract ObjectAttr getAttr(String objName);

    public abstract boolean dirExists(String dst) throws Exception;

    public long getSessionId() {
        return sessionId;
    }

    public boolean isOpen() {
        return open;
    }

    public Map<String, BackupFileV2> getOpenedFiles() {
        // Returns the live map, so callers see and can change this session's open files.
        return openedFiles;
    }

    public long getLastUseTime() {
        // Set at construction; nothing shown here updates it.
        return lastUseTime;
    }

}
