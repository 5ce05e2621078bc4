/*
 * One block of a big file kept on local disk: the constructor creates and opens its file, write
 * appends byte ranges of a ByteBuf and counts them in blockOffset, writeFinish closes the file and
 * records whether the block is the last part, and deleteFile closes and removes it.
 */
package com.i2.dto.grpc.mode;

import io.netty.buffer.ByteBuf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 大文件的一个区块：数据先写入会话目录下的区块文件，写满后作为一个分段上传
 */
public class PartBlock {
    private final BackupFileV2 file;
    private final int blockNum;
    private final File blockFile;
    private FileOutputStream out;
    private long blockOffset;
    private boolean lastPart;

    public PartBlock(BackupFileV2 file, String dir, int num) throws IOException {
        this.file = file;
        this.blockNum = num;
        // Slashes become underscores, so path a/b.dat with block 3 gives a_b.dat.3.part inside
        // dir.
        this.blockFile = new File(dir, file.getPath().replace('/', '_') + "." + num + ".part");
        this.out = new FileOutputStream(blockFile);
    }

    /**
     * 把data中从offset起的length字节追加到区块文件
     */
    public void write(ByteBuf data, int offset, int length) throws IOException {
        // The index is absolute from readerIndex, so the buffer's reader position does not move.
        data.getBytes(data.readerIndex() + offset, out, length);
        blockOffset += length;
    }

    /**
     * 区块写完，关闭区块文件
     */
    public void writeFinish(boolean last) throws IOException {
        this.lastPart = last;
        if (out != null) {
            out.close();
            out = null;
        }
    }

    public BackupFileV2 getFile() {
        return file;
    }

    public int getBlockNum() {
        return blockNum;
    }

    public long getBlockOffset() {
        return blockOffset;
    }

    public File getBlocakFile() {
        return blockFile;
    }

    public boolean isLastPart() {
        return lastPart;
    }

    public void deleteFile() {
        try {
            writeFinish(lastPart);
        } catch (IOException ignored) {
        }
        blockFile.delete();
    }
}
