/*
 * Keeps written bytes as an ordered list of blocks. Owned blocks are filled by copying, while a
 * write by reference adds the caller's range as a shared block. size counts bytes across all
 * blocks. toByteArray joins the blocks, getBuffers gives one buffer per block, and encrypt
 * rewrites the blocks in place. reset drops the whole list.
 */
package com.lanteza.util;

import com.lanteza.wms.request.IRTMPEncrypt;

import java.util.ArrayList;
import java.util.List;

import org.apache.mina.common.ByteBuffer;

/**
 * Gathers bytes in blocks without copying them into one array: writes fill a block of the given
 * size, and writes by reference add the caller's array as a block of its own.
 */
public class FasterByteArrayOutputStream extends IFasterByteArrayOutputStream implements IFasterByteArrayWriteReference
{
	private static class Block
	{
		byte[] buffer;
		int offset;
		int len;
		/**
		 * True when the array belongs to the caller of a by-reference write, so it must not be
		 * written into.
		 */
		boolean shared;

		Block(byte[] buffer, int offset, int len, boolean shared)
		{
			this.buffer = buffer;
			this.offset = offset;
			this.len = len;
			this.shared = shared;
		}
	}

	private final int blockSize;
	private final List<Block> blocks = new ArrayList<Block>();
	private Block current = null;
	private int size = 0;

	public FasterByteArrayOutputStream(int blockSize)
	{
		// Blocks are at least 16 bytes, however small blockSize is.
		this.blockSize = Math.max(16, blockSize);
	}

	@Override
	public void write(int b)
	{
		// A new block is opened when there is none or the last one is full, including right after
		// a by-reference write left current null.
		if (current == null || current.offset + current.len >= current.buffer.length)
		{
			current = new Block(new byte[blockSize], 0, 0, false);
			blocks.add(current);
		}
		current.buffer[current.offset + current.len++] = (byte)b;
		size++;
	}

	@Override
	public void write(byte[] b)
	{
		write(b, 0, b.length);
	}

	@Override
	public void write(byte[] b, int off, int len)
	{
		while (len > 0)
		{
			if (current == null || current.offset + current.len >= current.buffer.length)
			{
				// A block is at least as large as the rest of the write. With blockSize 16, 40
				// bytes into an empty stream make one 40-byte block, and a further 10 bytes open a
				// new 16-byte block.
				current = new Block(new byte[Math.max(blockSize, len)], 0, 0, false);
				blocks.add(current);
			}
			int n = Math.min(len, current.buffer.length - (current.offset + current.len));
			System.arraycopy(b, off, current.buffer, current.offset + current.len, n);
			current.len += n;
			size += n;
			off += n;
			len -= n;
		}
	}

	/** Writes bytes; by reference the array itself becomes part of the body (it must not change until sent). */
	public void write(byte[] b, int off, int len, boolean byReference)
	{
		if (!byReference)
		{
			write(b, off, len);
			return;
		}
		if (len <= 0)
			return;
		blocks.add(new Block(b, off, len, true));
		// Clearing current makes the next copying write open a new owned block, so it never fills
		// the caller's array.
		current = null;
		size += len;
	}

	@Override
	public int size()
	{
		return size;
	}

	@Override
	public void reset()
	{
		blocks.clear();
		current = null;
		size = 0;
	}

	@Override
	public byte[] toByteArray()
	{
		// Blocks are copied in list order, and size equals the sum of their lengths, so the array
		// is filled exactly.
		byte[] ret = new byte[size];
		int pos = 0;
		for (Block block : blocks)
		{
			System.arraycopy(block.buffer, block.offset, ret, pos, block.len);
			pos += block.len;
		}
		return ret;
	}

	@Override
	public ByteBuffer toByteBuffer()
	{
		return ByteBuffer.wrap(toByteArray());
	}

	@Override
	public List<ByteBuffer> getBuffers()
	{
		List<ByteBuffer> ret = new ArrayList<ByteBuffer>(blocks.size());
		for (Block block : blocks)
			ret.add(ByteBuffer.wrap(block.buffer, block.offset, block.len));
		return ret;
	}

	/** Blocks written by reference are copied first, so the caller's arrays stay plain. */
	@Override
	public void encrypt(IRTMPEncrypt rtmpEncrypt, boolean skipFirstByte)
	{
		// Only the first byte of the first non-empty block is left plain.
		boolean skip = skipFirstByte;
		for (Block block : blocks)
		{
			if (block.shared)
			{
				byte[] copy = new byte[block.len];
				System.arraycopy(block.buffer, block.offset, copy, 0, block.len);
				block.buffer = copy;
				block.offset = 0;
				block.shared = false;
			}
			int off = block.offset;
			int len = block.len;
			if (skip && len > 0)
			{
				off++;
				len--;
				skip = false;
			}
			if (len > 0)
				rtmpEncrypt.encrypt(block.buffer, off, len);
		}
	}
}
