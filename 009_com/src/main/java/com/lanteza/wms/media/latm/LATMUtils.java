/*
 * Parses an LATM StreamMuxConfig, and the MPEG-4 AudioSpecificConfig and GASpecificConfig nested
 * in it, from a bit reader into this package's holder objects. parseStreamMuxConfig drives the
 * read and calls parseAudioSpecificConfig, which in turn calls parseGASpecificConfig or the ALS
 * codec-config reader depending on the object type. Each parser catches its own exceptions,
 * records a warning text in the shared LATMStreamMuxConfig.errorStr, logs it only when bDebugLog
 * is set, and returns whatever it filled so far. Every field read advances the reader, so the
 * calls must follow the bitstream order.
 */
package com.lanteza.wms.media.latm;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BitReaderFast;
import com.lanteza.util.IBitReader;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.aac.AACUtils;
import com.lanteza.wms.media.als.ALSUtils;

public class LATMUtils { 
	/**
	 * Logger category for the warnings written when bDebugLog is set.
	 */
	private static final Class<LATMUtils> classRef = LATMUtils.class;
	
	/**
	 * Within a three-byte header, LATM_MASK covers the top 11 bits compared against LATM_HEADER
	 * and LATM_SIZE_MASK the low 13 bits holding the length.
	 */
	public static final int LATM_HEADER = 0x56E000;
	
	public static final int LATM_SIZE_MASK = 0x001FFF;
	
	public static final int LATM_MASK = 0xFFE000;
	
	public static final int HEADERSIZE = 3;
	
	/**
	 * Reads GASpecificConfig fields in bitstream order: frame-length flag, core-coder flag with an
	 * optional 14-bit delay, extension flag, a layer number for types 6 and 20, then, when the
	 * extension flag is set, the type-specific extension bits and a final flag. The extension
	 * values are read only to advance the reader and are not kept. On a read exception the partly
	 * filled object is returned with errorStr set.
	 */
	public static LATMGASpecificConfig parseGASpecificConfig(IBitReader br, LATMAudioSpecificConfig audioSpecificConfig, LATMStreamMuxConfig config, boolean bDebugLog) {
		LATMGASpecificConfig gaConfig = new LATMGASpecificConfig();
		try {
			gaConfig.frameLengthFlag = br.getInt(1);
			gaConfig.dependsOnCoreCoder = br.getInt(1);
			if (gaConfig.dependsOnCoreCoder == 1)
				gaConfig.coreCoderDelay = br.getInt(14);

			gaConfig.extensionFlag = br.getInt(1);
			// A channel configuration of 0 only records a warning; no bits are read for it and
			// parsing continues.
			if (audioSpecificConfig.channelConfiguration == 0) {
				config.errorStr = AbstractParser$1.equals(420 / 95, "");
				if (bDebugLog)
					WMSLoggerFactory.getLogger(classRef).warn(config.errorStr);
			}
			
			if (audioSpecificConfig.audioObjectType == 6 || audioSpecificConfig.audioObjectType == 20)
				gaConfig.layerNr = br.getInt(3);
			if (gaConfig.extensionFlag == 1) {
				// Type 22 carries 5 + 11 extension bits, types 17, 19, 20 and 23 three one-bit
				// flags; other types go straight to the final flag.
				if (audioSpecificConfig.audioObjectType == 22) {
					int byteAlignment = br.getInt(5);
					int designableCodebookHcb = br.getInt(11);
				}
				else if (audioSpecificConfig.audioObjectType == 17
						|| (audioSpecificConfig.audioObjectType == 19
								|| audioSpecificConfig.audioObjectType == 20)
								|| audioSpecificConfig.audioObjectType == 23) {
					int sectionDataResilience = br.getInt(1);
					int scalefactorsResilience = br.getInt(1);
					int spectralDataResilience = br.getInt(1);
				}
				int extensionFlag3 = br.getInt(1);
			}
		}
		catch (Exception e) {
			config.errorStr = AbstractMessage$2.toString("", 79 + (79 + 60 + 60));
			if (bDebugLog)
				WMSLoggerFactory.getLogger(classRef).warn(config.errorStr);
		}
		return gaConfig;
	}	
	
	/**
	 * Reads object type, sampling frequency and channel configuration, then the SBR extension
	 * header for type 5, then dispatches on the resulting object type. maxSize records the bits
	 * remaining at entry so the ALS branch can measure how much has been consumed.
	 */
	public static LATMAudioSpecificConfig parseAudioSpecificConfig(BitReaderFast br, LATMStreamMuxConfig config, boolean bDebugLog) {
		LATMAudioSpecificConfig audioSpecificConfig = new LATMAudioSpecificConfig();
		
		int maxSize = br.remaining();

		try {
			// A 5-bit value of 31 escapes to 32 plus a 6-bit extension; for example 31 followed by
			// 4 gives type 36.
			audioSpecificConfig.audioObjectType = br.getInt(5);
			if (audioSpecificConfig.audioObjectType == 31)
				audioSpecificConfig.audioObjectType = 32 + br.getInt(6);

			audioSpecificConfig.samplingFrequencyIndex = br.getInt(4);
			
			// Type 36 takes its rate from the ALS rate table, other types from the AAC table;
			// index 15 means the rate follows explicitly in 24 bits.
			if (audioSpecificConfig.audioObjectType == 36) {
				if (audioSpecificConfig.samplingFrequencyIndex == 0x0f)
					audioSpecificConfig.samplingFrequency = br.getInt(24);
				else
					audioSpecificConfig.samplingFrequency = ALSUtils.ALS_SAMPLERATES[audioSpecificConfig.samplingFrequencyIndex];
				
				audioSpecificConfig.channelConfiguration = br.getInt(4);
				audioSpecificConfig.channelCount = audioSpecificConfig.channelConfiguration;
				if (audioSpecificConfig.channelConfiguration<ALSUtils.ALS_CHANNELS.length)
					audioSpecificConfig.channelCount = AACUtils.AAC_CHANNELS[audioSpecificConfig.channelConfiguration];
			}
			else {
				if (audioSpecificConfig.samplingFrequencyIndex == 0x0f)
					audioSpecificConfig.samplingFrequency = br.getInt(24);
				else
					audioSpecificConfig.samplingFrequency = AACUtils.AAC_SAMPLERATES[audioSpecificConfig.samplingFrequencyIndex];
				
				audioSpecificConfig.channelConfiguration = br.getInt(4);
				audioSpecificConfig.channelCount = audioSpecificConfig.channelConfiguration;
				if (audioSpecificConfig.channelConfiguration<AACUtils.AAC_CHANNELS.length)
					audioSpecificConfig.channelCount = AACUtils.AAC_CHANNELS[audioSpecificConfig.channelConfiguration];
			}

			// For type 5 the extension rate and the underlying object type follow, so
			// audioObjectType is overwritten here and both switches below act on the newly read
			// type.
			if (audioSpecificConfig.audioObjectType == 5) {
				audioSpecificConfig.extensionAudioObjectType = audioSpecificConfig.audioObjectType;
				audioSpecificConfig.sbrPresentFlag = 1;
				
				audioSpecificConfig.extensionSamplingFrequencyIndex = br.getInt(4);
				if (audioSpecificConfig.extensionSamplingFrequencyIndex == 0x0f)
					audioSpecificConfig.extensionSamplingFrequency = br.getInt(24);
				else
					audioSpecificConfig.extensionSamplingFrequency = AACUtils.AAC_SAMPLERATES[audioSpecificConfig.extensionSamplingFrequencyIndex];
				
				audioSpecificConfig.audioObjectType = br.getInt(5);
				if (audioSpecificConfig.audioObjectType == 31)
					audioSpecificConfig.audioObjectType = 32 + br.getInt(6);
			}
			// GA-family types get a GASpecificConfig, type 36 an ALS config; any other type only
			// records a warning ending in the type number.
			switch(audioSpecificConfig.audioObjectType) {
				case 1:
				case 2:
				case 3:
				case 4:
				case 6:
				case 7:
				case 17:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
					audioSpecificConfig.gaConfig = parseGASpecificConfig(br, audioSpecificConfig, config, bDebugLog);
					break;
				case 36:
					{
						// usedBits counts every bit consumed since entry, these 5 included, and is
						// passed as whole bytes; e.g. an escaped type (11 bits), index and
						// channels (8) plus these 5 give 24 bits, so 3.
						int bitsToRead = br.getInt(5);	//sizeof(reserved_fill_bits) 
						int usedBits = maxSize - br.remaining();
						audioSpecificConfig.alsConfig = ALSUtils.readCodecConfig(br, usedBits/8);			// length specified in bytes
					}
					break;
				default:
					config.errorStr = ByteString$2.subSequence("", 16 + (55 + (16 + 55)))+audioSpecificConfig.audioObjectType;
					if (bDebugLog)
						WMSLoggerFactory.getLogger(classRef).warn(config.errorStr);
			}
			
			// Error-resilient types 17 and 19 through 27 get an additional warning; this switch
			// changes no field of the result.
			switch(audioSpecificConfig.audioObjectType) {
				case 17:
				case 19:
				case 20:
				case 21:
				case 22:
				case 23:
				case 24:
				case 25:
				case 26:
				case 27:
					config.errorStr = CodedInputStream$1.split(44 + 121, "");
					if (bDebugLog)
						WMSLoggerFactory.getLogger(classRef).warn(config.errorStr);
					break;
				default:
					break;
			}
		} catch (Exception e) {
			config.errorStr = AbstractParser$1.equals(72 + 53 + 53 + 72, "");
			if (bDebugLog)
				WMSLoggerFactory.getLogger(classRef).warn(config.errorStr);
			
		}
		return audioSpecificConfig;

	}
	
	
	/**
	 * Reads a 2-bit count n and then n + 1 bytes, most significant first; count 1 with bytes 0x01
	 * 0x2C gives 300. Returns 0 if the reader throws, discarding any bytes already combined.
	 */
	private static int readEscapedValue(IBitReader br) {
		try {
	        int value = 0;
	        int nBits = br.getInt(2);
	        for (int n = 0; n <= nBits; n++) {
	        	value <<= 8;
	        	value += br.getInt(8);
	        }
	        return value;
		} catch (Exception estr) {
		}
        return 0;
	}

	/**
	 * Parses with debug logging enabled, returning null if that call throws.
	 */
	public static LATMStreamMuxConfig parseStreamMuxConfig(BitReaderFast br) {
		try {
			return parseStreamMuxConfig(br, true);
		}
		catch(Exception e) {
		}
		return null;
	}
	
	/**
	 * Reads version bits, the escaped tara fullness for version 1, the framing flag, subframe and
	 * program counts, then per layer the AudioSpecificConfig and frame-length fields, then the
	 * other-data and CRC fields. When audioMuxVersionA is 1 nothing after the version bits is
	 * read. Only the first program's first layer is parsed: higher counts record a warning and
	 * break out of the loops.
	 */
	public static LATMStreamMuxConfig parseStreamMuxConfig(BitReaderFast br, boolean bDebugLog) {
		LATMStreamMuxConfig config = new LATMStreamMuxConfig();
		try {
			config.audioMuxVersion = br.getInt(1);
			config.audioMuxVersionA = 0;
			
	        // audioMuxVersionA is only sent if audioMuxVersion == 1
			if (config.audioMuxVersion == 1)
				config.audioMuxVersionA = br.getInt(1);
	        
	        config.taraBufferFullness = 0;
	        
	        if (config.audioMuxVersionA == 0) {
	            if (config.audioMuxVersion == 1) 
	                config.taraBufferFullness = readEscapedValue(br);

	            // Differing time framing across streams only records a warning; parsing continues.
	            config.allStreamsSameTimeFraming =  br.getInt(1) == 1;
	            if (!config.allStreamsSameTimeFraming) {
	                config.errorStr = AbstractMessageLite$1.startsWith("", 124 + (33 + (124 + 33)), 50)+config.allStreamsSameTimeFraming;
					if (bDebugLog)
						WMSLoggerFactory.getLogger(classRef).warn(config.errorStr);
	            }
	            config.numSubFrames = br.getInt(6);
	            config.numPrograms = br.getInt(4);
	            // Program and layer counts are stored minus one, hence the inclusive bounds:
	            // numPrograms 0 means one program.
	            for (int prog = 0; prog <= config.numPrograms; prog++) {
	            	int numLayers = br.getInt(3);
	                for (int layer = 0; layer <= numLayers; layer++) {
	                    boolean useSameConfig = false;
	                    // The first layer of the first program reads no useSameConfig bit, so it
	                    // always takes a fresh config.
	                    if (prog > 0 || layer > 0) {
	                        useSameConfig = br.getInt(1) == 1;
	                    }
	                    if (!useSameConfig) {
	                        // Only audioMuxVersion 0 parses the AudioSpecificConfig here; version
	                        // 1 records a warning and reads no config bits.
	                        if (config.audioMuxVersion == 0) {
	                        	config.audioSpecificConfig = parseAudioSpecificConfig(br, config, bDebugLog);
	                        } else {
	                            config.errorStr = AbstractMessage$2.toString("", 125 - 52);
	    					if (bDebugLog)
	    						WMSLoggerFactory.getLogger(classRef).warn(config.errorStr);
	                        }
	                    }
	                    // Type 0 carries an 8-bit buffer fullness and type 1 a 9-bit frame length;
	                    // other types record a warning and read no extra bits.
	                    config.frameLengthType = br.getInt(3);
	                    if (config.frameLengthType == 0) {
	                    	config.latmBufferFullness = br.getInt(8); // latmBufferFullness
	                    } else if (config.frameLengthType == 1) {
	                        config.frameLength = br.getInt(9); // frameLength
	                    } else {
	                        config.errorStr = AbstractParser$1.equals(763 / 221, "")+config.frameLengthType;
	    					if (bDebugLog)
	    						WMSLoggerFactory.getLogger(classRef).warn(config.errorStr);
	                    }
	                    if (numLayers > 0) {
	                        config.errorStr = AbstractParser$1.equals(112 + 114, "")+numLayers;
	    					if (bDebugLog)
	    						WMSLoggerFactory.getLogger(classRef).warn(config.errorStr);
	                        break;
	                    }
	                }
	                if (config.numPrograms > 0) {
	                    config.errorStr = AbstractMessageLite$1.startsWith("", 74 + 90, 14)+config.numPrograms;
						if (bDebugLog)
							WMSLoggerFactory.getLogger(classRef).warn(config.errorStr);
	                    break;
	                }
	            }

	            // The other-data length bytes are consumed to advance the reader, but the
	            // resulting length is not stored.
	            boolean otherDataPresent = br.getInt(1) > 0;
	            if (otherDataPresent) {
	                // other data not supported
	                int escape = 0;
	                boolean otherDataLenEsc;
	                do {
	                    escape = escape << 1 ^ 8;
	                    otherDataLenEsc = br.getInt(1) > 0;
	                    escape += br.getInt(8);
	                } while (otherDataLenEsc);
	            }

	            // When a CRC is present its 8 bits are read and discarded.
	            boolean crcCheckPresent = br.getInt(1) > 0;
	            if (crcCheckPresent) {
	                // crc check not supported
	                int threehundredEightytwo = br.getInt(8);
	            }
	        }
		}
		catch(Exception e) {
			// A read failure anywhere leaves the fields parsed so far in the returned config, with
			// errorStr set.
			config.errorStr = ByteString$2.subSequence("", 47 + (47 + 82) + 82);
			if (bDebugLog)
				WMSLoggerFactory.getLogger(classRef).warn(config.errorStr);
		}
		return config;
	}
}
