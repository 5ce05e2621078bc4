/*
 * Holds the LATM StreamMuxConfig header fields that LATMUtils.parseStreamMuxConfig produces,
 * including the nested AudioSpecificConfig, and answers audio parameter queries from them. Each
 * audio getter reads the nested config when present and otherwise falls back to a fixed default
 * (48000 Hz, index 3, two channels, object type 2). getCodecConfig packs the rate index and
 * channel configuration into a two-byte codec configuration. errorStr holds the latest warning
 * text set during parsing; each later warning overwrites the previous one.
 */
package com.lanteza.wms.media.latm;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;

public class LATMStreamMuxConfig {
	private static final Class<LATMStreamMuxConfig> classRef = LATMStreamMuxConfig.class;
	
	public int audioMuxVersion = 0;
	public int audioMuxVersionA = 0;
	public int taraBufferFullness = 0;
	public boolean allStreamsSameTimeFraming = false;
	public int numSubFrames = 0;
	public int numPrograms = 0;
	public int frameLengthType = 0;
	public int frameLength = 0;
	public int latmBufferFullness = 0;
	public LATMAudioSpecificConfig audioSpecificConfig = null;
	public String errorStr = null;

	@Override
	public String toString() {
		try {
			StringBuffer sb = new StringBuffer();
			String sec = "";
			String prop = "";

			prop = AbstractParser$1.equals(517 / 157, "");
			sb.append(prop);
			
			prop = CodedInputStream$1.split(-58 - -1, "");
			sb.append(prop+audioMuxVersion);

			prop = AbstractMessage$2.toString("", 7 * 3);
			sb.append(prop+audioMuxVersionA);

			prop = AbstractMessage$2.toString("", 9 * 39);
			sb.append(prop+taraBufferFullness);

			prop = CodedInputStream$1.split(31 * 21, "");
			sb.append(prop+allStreamsSameTimeFraming);

			prop = AbstractMessageLite$1.startsWith("", 120 + (120 + 27 + 27), 16);
			sb.append(prop+numSubFrames);

			prop = AbstractMessage$2.toString("", 79 - 64);
			sb.append(prop+numPrograms);

			prop = CodedInputStream$1.split(49 + (55 + 49 + 55), "");
			sb.append(prop+frameLengthType);

			prop = AbstractParser$1.equals(10 + (10 + 83) + 83, "");
			sb.append(prop+frameLength);

			prop = CodedInputStream$1.split(91 + 94, "");
			sb.append(prop+latmBufferFullness);

			prop = CodedInputStream$1.split(118 + (50 + (118 + 50)), "");
			sb.append(prop+(audioSpecificConfig==null?AbstractMessage$2.toString("", 59 * 31):audioSpecificConfig.toString()));

			sb.append(sec);			
			
			return sb.toString();
		}
		catch(Exception e) {
		}
		return null;
	}	
	

	public int getNumberSubFrames() {
		return numSubFrames;
	}

	public int getAudioSampleRate() {
		return (audioSpecificConfig!=null)?audioSpecificConfig.samplingFrequency:48000;
	}
	
	public int getAudioSampleRateIndex() {
		return (audioSpecificConfig!=null)?audioSpecificConfig.samplingFrequencyIndex:3;
	}

	public int getAudioChannelCount() {
		return (audioSpecificConfig!=null)?audioSpecificConfig.channelCount:2;
	}

	public int getAudioChannelCountIndex() {
		return (audioSpecificConfig!=null)?audioSpecificConfig.channelConfiguration:2;
	}
	
	public int getAudioObjectType() {
		return (audioSpecificConfig!=null)?audioSpecificConfig.audioObjectType:2;
	}
	
	/**
	 * Packs object type 2 (the fixed 0x10), the 4-bit rate index and the 4-bit channel
	 * configuration into two bytes; the index straddles the byte boundary, its top three bits in
	 * cc[0] and its lowest bit in bit 7 of cc[1]. Example: index 3, channels 2 gives cc[0] = 0x10
	 * + 1 = 0x11 and cc[1] = 0x80 + 0x10 = 0x90.
	 */
	public byte [] getCodecConfig() {
		byte cc[] = new byte[2];

		// Without a nested config these defaults are rate index 5 and channel configuration 2.
		int idx = (audioSpecificConfig!=null)?audioSpecificConfig.samplingFrequencyIndex:5;
		int ch = (audioSpecificConfig!=null)?audioSpecificConfig.channelConfiguration:2;

		cc[0] = 0x10;
		cc[0] += idx>>1;
		cc[1] = 0;
		// Compound assignment narrows to byte, so only the index's lowest bit survives, in bit 7;
		// for index 3, 384 becomes 0x80.
		cc[1] += (idx << 7);
		cc[1] += (ch << 3);

		return cc;
	}	
	
}
