/*
 * Holds one descriptor with a single component tag byte. Decoding keeps it as 0 to 255, toBin
 * writes tag 0x52, length 1 and the byte, and binarySize reports those three bytes.
 */
package com.lanteza.wms.ads.InsertionCueingSCTE35;

import com.lanteza.util.JSON;
import com.lanteza.wms.transport.mpeg2.Descriptor;

import java.nio.ByteBuffer;

public class StreamIdentifierDescriptor extends Descriptor {
	public int componentTag;
	
	public StreamIdentifierDescriptor() {
		tag=82;
		length=1;
		componentTag=-1;
	}
	
	public StreamIdentifierDescriptor(ByteBuffer bytes) {
		super(bytes);
	}
	
	
	@Override
	public void decodeDescriptorData(ByteBuffer bb) {
		componentTag=bb.get()&0xff;
	}

	@Override
	public void toBin(ByteBuffer bb) {
		bb.put((byte) 0x52);
		bb.put((byte) 0x01);
		// The cast keeps the low eight bits, so the unset -1 is written as 0xff.
		bb.put((byte) componentTag);
	}	
	@Override
	public int binarySize() {
		return 1+1+1;
	}
	
	@Override
	public String toString() {
		
		return String.format(JSON.indexOf("", 19 + 83), this.getShortClassName(), tag, componentTag, System.getProperty(JSON.indexOf("", 180 / 42)));
	}
}
