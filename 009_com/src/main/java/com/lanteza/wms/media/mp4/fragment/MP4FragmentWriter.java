package com.lanteza.wms.media.mp4.fragment;

/** Constants of the fragmented MP4 writer that the DVR store reads back. */
public class MP4FragmentWriter
{
	/** User type (uuid box) that holds a sample's duration in the stored fragments. */
	public static final byte[] DURATION_GUID_BYTES = {
		(byte)0x2b, (byte)0x1b, (byte)0x5a, (byte)0x3e, (byte)0x6c, (byte)0x4b, (byte)0x48, (byte)0x1d,
		(byte)0x9a, (byte)0x3c, (byte)0x41, (byte)0x5e, (byte)0x7f, (byte)0x0d, (byte)0x22, (byte)0x61};
}
