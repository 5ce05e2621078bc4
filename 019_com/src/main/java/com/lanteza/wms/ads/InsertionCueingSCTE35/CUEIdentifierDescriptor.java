/*
 * Holds one descriptor whose single payload byte is a cue stream type, and converts it to and from
 * bytes. Decoding keeps that byte as 0 to 255. toBin writes tag 0x8a, length 1 and the byte, and
 * binarySize reports the same three bytes, so the two must change together.
 */
package com.lanteza.wms.ads.InsertionCueingSCTE35;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.transport.mpeg2.Descriptor;

import java.nio.ByteBuffer;

public class CUEIdentifierDescriptor extends Descriptor {
	public static final int CUE_STREAM_TYPE_INSERT_NULL_SCHEDULE = 0;
	public static final int CUE_STREAM_TYPE_ALL_COMMANDS = 1;
	public static final int CUE_STREAM_TYPE_SEGMENTATION = 2;
	public static final int CUE_STREAM_TYPE_TIERED_SPLICING = 3;
	public static final int CUE_STREAM_TYPE_TIERED_SEGMENTATION = 4;
	
	public int cueStreamType;

	public CUEIdentifierDescriptor() {
		tag=138;
		length=1;
		cueStreamType=-1;
	}
	
	public CUEIdentifierDescriptor(ByteBuffer bytes) {
		super(bytes);
	}
	
	@Override
	public void decodeDescriptorData(ByteBuffer bb) {
		// Masking with 0xff keeps bytes above 0x7f positive, so 0x8a decodes as 138 rather than
		// -118.
		cueStreamType=bb.get()&0xff;
	}

	@Override
	public void toBin(ByteBuffer bb) {
		bb.put((byte) 0x8a);
		bb.put((byte) 0x01);
		// The cast keeps the low eight bits, so the default constructor's -1 is written as 0xff.
		bb.put((byte) cueStreamType);
	}

	@Override
	public int binarySize() {
		return 1+1+1;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append(String.format(Base64.split(-54 - 56, ""), this.getShortClassName(), this.tag));
		switch(cueStreamType) {
		
		case CUE_STREAM_TYPE_INSERT_NULL_SCHEDULE:
			sb.append(Base64.split(1480 / 254, ""));
			break;
		case CUE_STREAM_TYPE_ALL_COMMANDS:
			sb.append(JSON.indexOf("", -43 - 29));
			break;
		case CUE_STREAM_TYPE_SEGMENTATION:
			sb.append(Base64.split(61 * 11, ""));
			break;
		case CUE_STREAM_TYPE_TIERED_SPLICING:
			sb.append(Base64.split(65 + 10, ""));
			break;
		case CUE_STREAM_TYPE_TIERED_SEGMENTATION:
			sb.append(JSON.indexOf("", 1199 / 182));
			break;
			
		default:
			// Values without a named case split here: 5 through 127 use one format and 128 through
			// 255 another. The unset -1 also lands in the first branch.
			if(cueStreamType<=0x7f) {
				sb.append(String.format(JSON.indexOf("", 41 * 7), cueStreamType));
			}
			else {
				sb.append(String.format(Base64.split(68 + 99, ""), cueStreamType));
			}			
			break;
		}
		
		sb.append(System.getProperty(JSON.indexOf("", 51 * 57)));
		
		return sb.toString();
	}

}
