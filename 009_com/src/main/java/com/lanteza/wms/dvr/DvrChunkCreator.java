package com.lanteza.wms.dvr;

/**
 * Constants of the DVR chunk layout: the uuid-atom identifiers of the codec info and the DVR header info.
 */
public class DvrChunkCreator
{
	public static final byte[] CODEC_INFO_GUID_BYTES = {(byte)0x6c, (byte)0x1d, (byte)0x8a, (byte)0x4e, (byte)0x21, (byte)0x5f, (byte)0x4b, (byte)0x9a, (byte)0x93, (byte)0x0e, (byte)0x5c, (byte)0x47, (byte)0xd2, (byte)0x01, (byte)0x3b, (byte)0x80};
	public static final byte[] DVR_HEADER_INFO_GUID_BYTES = {(byte)0x3a, (byte)0x90, (byte)0x27, (byte)0xc5, (byte)0x7e, (byte)0x14, (byte)0x46, (byte)0x0d, (byte)0xb8, (byte)0x61, (byte)0xf3, (byte)0x2c, (byte)0x09, (byte)0xa4, (byte)0x55, (byte)0xd7};
}
