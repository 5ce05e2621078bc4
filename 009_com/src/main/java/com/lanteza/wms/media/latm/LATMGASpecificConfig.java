/*
 * Holds the general-audio (GASpecificConfig) fields that LATMUtils.parseGASpecificConfig reads bit
 * by bit, and renders them as labelled text through toString, which returns null if building the
 * string throws.
 */
package com.lanteza.wms.media.latm;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;

public class LATMGASpecificConfig {
	private static final Class<LATMGASpecificConfig> classRef = LATMGASpecificConfig.class;

	public int frameLengthFlag = 0;
	public int dependsOnCoreCoder = 0;
	/**
	 * Read as 14 bits only when dependsOnCoreCoder is 1; otherwise stays 0.
	 */
	public int coreCoderDelay = 0;
	public int extensionFlag = 0;
	/**
	 * Read as 3 bits only for object types 6 and 20; 0 for every other type.
	 */
	public int layerNr = 0;
	
	@Override
	public String toString() {
		try {
			
			StringBuffer sb = new StringBuffer();
			String sec = "";
			String prop = "";

			prop = CodedInputStream$1.split(606 / 122, "");
			sb.append(prop);
			
			prop = AbstractMessage$2.toString("", 107 + (8 + (8 + 107)));
			sb.append(prop+frameLengthFlag);

			prop = AbstractParser$1.equals(428 / 105, "");
			sb.append(prop+dependsOnCoreCoder);

			prop = ByteString$2.subSequence("", -37 - -2);
			sb.append(prop+coreCoderDelay);

			prop = AbstractMessage$2.toString("", 53 + (14 + (53 + 14)));
			sb.append(prop+extensionFlag);

			prop = CodedInputStream$1.split(117 - 59, "");
			sb.append(prop+layerNr);
			
			sb.append(sec);			
			
			return sb.toString();
		}
		catch(Exception e) {
		}
		return null;
	}


}
