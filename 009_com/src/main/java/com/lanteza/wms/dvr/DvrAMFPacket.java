/*
 * Wraps another AMFPacket and pairs it with a UTC time, so callers can pass the pair wherever an
 * ordinary packet is expected. Only utcTime is held here; size, type, source, sequence, timecodes
 * and payload are read from and written to the wrapped packet. Each forwarding method catches
 * NullPointerException, so with a null wrapped packet getters yield 0, false or null and setters
 * do nothing. clone copies through the wrapped packet's own clone and keeps the same UTC time.
 */
package com.lanteza.wms.dvr;

import com.google.protobuf.AbstractParser$1;
import com.lanteza.wms.amf.AMFPacket;

import java.nio.ByteBuffer;

public class DvrAMFPacket extends AMFPacket
{
	/**
	 * The delegate, stored as given; it may be null, in which case the forwarding methods fall
	 * back to defaults instead of throwing.
	 */
	private AMFPacket packet;
	/**
	 * The only value kept in the wrapper itself; it is never forwarded, so setTimecode,
	 * setAbsTimecode and setTimecodes leave it unchanged.
	 */
	private long utcTime;

	/**
	 * Keeps the reference, not a copy, so later changes made through the original packet show
	 * through this wrapper too.
	 */
	public DvrAMFPacket(AMFPacket packet, long utcTime)
	{
		this.packet = packet;
		this.utcTime = utcTime;
	}

	@Override
	public AMFPacket clone()
	{
		try
		{
			// The new wrapper holds whatever packet.clone() returns; a null delegate throws here
			// and the method returns null rather than a wrapper.
			return new DvrAMFPacket( packet.clone(), this.utcTime ) ;
		}
		catch ( NullPointerException s__0 )
		{
			return null;
		}
	}

	public long getUtcTime()
	{
		return utcTime;
	}

	public void setUtcTime(long utcTime)
	{
		try
		{
			this.utcTime = utcTime;
		}
		catch ( NullPointerException s__0 )
		{
		}
	}

	public AMFPacket getPacket()
	{
		return packet;
	}

	@Override
	public int getSize()
	{
		try
		{
			// A NullPointerException, such as one from a null delegate, turns into a size of 0.
			return packet.getSize();
		}
		catch ( NullPointerException s__0 )
		{
			return 0;
		}
	}

	@Override
	public void setSize(int size)
	{
		try
		{
			packet.setSize(size);
		}
		catch ( NullPointerException s__0 )
		{
		}
	}

	@Override
	public void truncatePacket(int size) {
		try
		{
			// Truncation acts on the delegate's data; the wrapper has no buffer of its own to
			// trim.
			packet.truncatePacket(size);
		}
		catch ( NullPointerException s__0 )
		{
		}
	}

	@Override
	public int getMissing() {
		try
		{
			return packet.getMissing();
		}
		catch ( NullPointerException s__0 )
		{
			return 0;
		}
	}

	@Override
	public void setDataBuffer(ByteBuffer buf) {
		try
		{
			packet.setDataBuffer(buf);
		}
		catch ( NullPointerException s__0 )
		{
		}
	}

	@Override
	public void setDataBuffer(byte[] buf) {
		try
		{
			packet.setDataBuffer(buf);
		}
		catch ( NullPointerException s__0 )
		{
		}
	}

	@Override
	public int addData(byte[] buf, int offset, int bufSize) {
		try
		{
			// The delegate's result is returned unchanged; a null delegate also gives 0, so a
			// result of 0 alone does not show which case happened.
			return packet.addData(buf, offset, bufSize);
		}
		catch ( NullPointerException s__0 )
		{
			return 0;
		}
	}

	@Override
	public int getType() {
		try
		{
			return packet.getType();
		}
		catch ( NullPointerException s__0 )
		{
			return 0;
		}
	}

	@Override
	public void setType(int type) {
		try
		{
			packet.setType(type);
		}
		catch ( NullPointerException s__0 )
		{
		}
	}

	@Override
	public int getSrc() {
		try
		{
			return packet.getSrc();
		}
		catch ( NullPointerException s__0 )
		{
			return 0;
		}
	}

	@Override
	public void setSrc(int src) {
		try
		{
			packet.setSrc(src);
		}
		catch ( NullPointerException s__0 )
		{
		}
	}

	@Override
	public long getTimecode() {
		try
		{
			return packet.getTimecode();
		}
		catch ( NullPointerException s__0 )
		{
			return 0;
		}
	}

	@Override
	public void setTimecodes(long timecode, long absTimecode) {
		try
		{
			// Sets both timecodes on the delegate in one call.
			packet.setTimecodes(timecode, absTimecode);
		}
		catch ( NullPointerException s__0 )
		{
		}
	}

	@Override
	public void setTimecode(long timecode) {
		try
		{
			packet.setTimecode(timecode);
		}
		catch ( NullPointerException s__0 )
		{
		}
	}

	@Override
	public long getAbsTimecode() {
		try
		{
			return packet.getAbsTimecode();
		}
		catch ( NullPointerException s__0 )
		{
			return 0;
		}
	}

	@Override
	public void setAbsTimecode(long absTimecode) {
		try
		{
			packet.setAbsTimecode(absTimecode);
		}
		catch ( NullPointerException s__0 )
		{
		}
	}

	@Override
	public long getSeq() {
		try
		{
			return packet.getSeq();
		}
		catch ( NullPointerException s__0 )
		{
			return 0;
		}
	}

	@Override
	public void setSeq(long seq) {
		try
		{
			packet.setSeq(seq);
		}
		catch ( NullPointerException s__0 )
		{
		}
	}

	@Override
	public boolean isAudio() {
		try
		{
			return packet.isAudio();
		}
		catch ( NullPointerException s__0 )
		{
			return false;
		}
	}

	@Override
	public boolean isVideo() {
		try
		{
			return packet.isVideo();
		}
		catch ( NullPointerException s__0 )
		{
			return false;
		}
	}

	@Override
	public ByteBuffer getDataBuffer() {
		try
		{
			// Returns the delegate's buffer itself, so writes through it change the wrapped
			// packet.
			return packet.getDataBuffer();
		}
		catch ( NullPointerException s__0 )
		{
			return null;
		}
	}

	@Override
	public byte[] getData() {
		try
		{
			return packet.getData();
		}
		catch ( NullPointerException s__0 )
		{
			return null;
		}
	}

	@Override
	public int getFirstByte() {
		try
		{
			return packet.getFirstByte();
		}
		catch ( NullPointerException s__0 )
		{
			return 0;
		}
	}

	@Override
	public int getSecondByte() {
		try
		{
			return packet.getSecondByte();
		}
		catch ( NullPointerException s__0 )
		{
			return 0;
		}
	}

	@Override
	public int addDataEx(byte[] buf, int srcOffset, int bufLen, int srcChunkSize) {
		try
		{
			return packet.addDataEx(buf, srcOffset, bufLen, srcChunkSize);
		}
		catch ( NullPointerException s__0 )
		{
			return 0;
		}

	}

	@Override
	public String toString() {
		try
		{
			// Arguments are read from the delegate in the order size, type, src, seq, absolute
			// timecode, timecode, then utcTime, and the format string's specifiers are matched to
			// them in that order; a null delegate gives null instead of text.
			return String.format( AbstractParser$1.equals(1259 / 236, "") , packet.getSize(),packet.getType(),packet.getSrc(),packet.getSeq(),packet.getAbsTimecode(),packet.getTimecode(),utcTime);
		}
		catch ( NullPointerException s__0 )
		{
			return null;
		}
	}

}
