/*
 * Holds the fields decoded from an MPEG-4 AudioSpecificConfig carried in a LATM stream, which
 * LATMUtils.parseAudioSpecificConfig fills in, and renders them as text. The parser sets the
 * object type, sample rate and channel fields, adds the SBR extension fields when the first object
 * type read is 5, and attaches a GA or ALS sub-config depending on the final object type. toString
 * joins one label per field with its value, nests gaConfig's own text when present, and returns
 * null if building the text throws.
 */
package com.lanteza.wms.media.latm;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.media.als.ALSFrame;

public class LATMAudioSpecificConfig {
	private static final Class<LATMAudioSpecificConfig> classRef = LATMAudioSpecificConfig.class;

	public int audioObjectType = 0;
	public int extensionAudioObjectType = 0;
	/**
	 * samplingFrequencyIndex is the 4-bit code; samplingFrequency is the rate in Hz, read directly
	 * as 24 bits when the index is 15, otherwise looked up in a rate table.
	 */
	public int samplingFrequencyIndex = 0;
	public int samplingFrequency = 0;
	public int extensionSamplingFrequencyIndex = 0;
	public int extensionSamplingFrequency = 0;
	public int channelConfiguration = 0;
	/**
	 * Derived from channelConfiguration through a channel table when the configuration falls
	 * inside the table's range, otherwise equal to the configuration itself.
	 */
	public int channelCount = 0;
	/**
	 * Set to 1 only when the first object type read is 5; the extension fields and
	 * extensionAudioObjectType are filled in that case only.
	 */
	public int sbrPresentFlag = 0;

	public byte codecConfig[];

	public int syncExtensionType = 0;
	/**
	 * The parser sets at most one of gaConfig and alsConfig, chosen by object type; for
	 * unrecognised types both stay null.
	 */
	public LATMGASpecificConfig gaConfig = null;
	public ALSFrame alsConfig = null;

	@Override
	public String toString() {
		try {
			
			StringBuffer sb = new StringBuffer();
			String sec = "";
			String prop = "";

			prop = AbstractMessage$2.toString("", 1058 / 234);
			sb.append(prop);

			prop = AbstractMessageLite$1.startsWith("", -12 - 13, 35);
			sb.append(prop+audioObjectType);

			prop = CodedInputStream$1.split(76 + 16, "");
			sb.append(prop+extensionAudioObjectType);

			prop = ByteString$2.subSequence("", 13 + (33 + (13 + 33)));
			sb.append(prop+samplingFrequencyIndex);
			
			prop = AbstractMessageLite$1.startsWith("", 199 / 47, 73);
			sb.append(prop+samplingFrequency);

			prop = CodedInputStream$1.split(11 * 21, "");
			sb.append(prop+extensionSamplingFrequencyIndex);
			
			prop = AbstractMessage$2.toString("", -10 - 58);
			sb.append(prop+extensionSamplingFrequency);

			prop = AbstractMessage$2.toString("", -73 + 119);
			sb.append(prop+channelConfiguration);

			prop = ByteString$2.subSequence("", 16 + 61);
			sb.append(prop+sbrPresentFlag);

			prop = AbstractParser$1.equals(-23 - 43, "");
			sb.append(prop+syncExtensionType);

			prop = CodedInputStream$1.split(19 + (20 + 19) + 20, "");
			// A fixed label stands in for a null gaConfig, so a config without GA data still
			// prints instead of throwing.
			sb.append(prop+(gaConfig==null?AbstractParser$1.equals(22 + (51 + (51 + 22)), ""):gaConfig.toString()));

			sb.append(sec);			
			
			return sb.toString();
		}
		catch(Exception e) {
		}
		// Any exception while building the text yields null rather than a partial string.
		return null;
	}
}
