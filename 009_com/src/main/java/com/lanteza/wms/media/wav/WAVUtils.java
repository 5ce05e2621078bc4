/*
 * Reads the header of a RIFF WAVE file, then streams its sample data, and separately builds an
 * audio codec description from a stream's metadata. readWAVHeader must run first: it leaves the
 * file pointer at the first data byte and records that offset in dataStartPos.
 * getTotalSampleCount, resetToFirstSample and both readSamples methods rely on that offset and on
 * the format fields it reads. The readSamples overloads advance the shared file pointer, so
 * successive calls return consecutive blocks until end of file. The file methods log exceptions at
 * debug level instead of throwing, while pcmPacketToAudioCodecConfig turns any failure into null.
 */
package com.lanteza.wms.media.wav;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataMixedArray;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.model.MediaCodecInfoAudio;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamMetaDataProvider;

import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class WAVUtils
{
	/**
	 * Reads the 12-byte RIFF preamble and then the first sub-chunk id. When the id matches the
	 * first expected identifier, the format fields are read as little-endian values and chunks are
	 * skipped until the second identifier appears. When the id matches the second identifier
	 * directly, the pointer moves past its 8-byte header. Otherwise the id is printed and
	 * dataStartPos becomes the position just after it.
	 */
	public static WAVHeaderInfo readWAVHeader(RandomAccessFile fileWAV)
	{
		WAVHeaderInfo wavHeaderInfo = new WAVHeaderInfo();
		
		try
		{
			byte[] buffer = new byte[8];
			
			fileWAV.readFully(buffer,0,4); //RIFF
			String riffId = BufferUtils.byteArrayToString(buffer,0,4);
			fileWAV.readFully(buffer,0,4);
			BufferUtils.byteArrayToLong(buffer,0,4,true);
			fileWAV.readFully(buffer,0,4);
			wavHeaderInfo.riffType = BufferUtils.byteArrayToString(buffer,0,4);

			// Remembers where the sub-chunk header starts so the second branch can seek to pos+8,
			// past its 4-byte id and 4-byte size.
			long pos = fileWAV.getFilePointer();
			fileWAV.readFully(buffer,0,4);
			String subId = BufferUtils.byteArrayToString(buffer,0,4);

			if(subId.equals(ByteString$2.subSequence("", 84 + 18)))
			{
				fileWAV.readFully(buffer,0,4);
				long subChunkSize = BufferUtils.byteArrayToLong(buffer,0,4,true);
				// The seek below counts subChunkSize from the chunk body's start, so any format
				// bytes beyond the 16 read here are skipped as well.
				long startPos = fileWAV.getFilePointer();
				fileWAV.readFully(buffer,0,2);
				wavHeaderInfo.compressionCode = BufferUtils.byteArrayToInt(buffer,0,2,true);
				fileWAV.readFully(buffer,0,2);
				wavHeaderInfo.channelCount = BufferUtils.byteArrayToInt(buffer,0,2,true);
				fileWAV.readFully(buffer,0,4);
				wavHeaderInfo.sampleRate = BufferUtils.byteArrayToLong(buffer,0,4,true);
				fileWAV.readFully(buffer,0,4);
				wavHeaderInfo.byteRate = BufferUtils.byteArrayToLong(buffer,0,4,true);
				fileWAV.readFully(buffer,0,2);
				wavHeaderInfo.blockAlign = BufferUtils.byteArrayToInt(buffer,0,2,true);
				fileWAV.readFully(buffer,0,2);
				wavHeaderInfo.bitsPerSample = BufferUtils.byteArrayToInt(buffer,0,2,true);
				
				//skip the rest of this chunk and any chunks before the data chunk, then the data chunk's header
				fileWAV.seek(startPos+subChunkSize);
				fileWAV.readFully(buffer,0,8);
				// Each non-matching chunk's size sits in bytes 4-7 of its 8-byte header; the skip
				// adds one pad byte for odd sizes, so a size of 5 skips 6 bytes. If no matching
				// chunk exists, readFully throws at end of file and dataStartPos stays 0.
				while(!BufferUtils.byteArrayToString(buffer,0,4).equals(AbstractMessage$2.toString("", 25 + 84)))
				{
					long chunkSize = BufferUtils.byteArrayToLong(buffer,4,4,true);
					fileWAV.seek(fileWAV.getFilePointer()+chunkSize+(chunkSize&1));
					fileWAV.readFully(buffer,0,8);
				}
			}
			else if(subId.equals(AbstractMessage$2.toString("", 25 + 84))) 
			{
				fileWAV.seek(pos+8);
			}
			else
			{
				System.out.println(AbstractMessageLite$1.startsWith("", 69 + 91, 111)+subId);
			}
			
			wavHeaderInfo.dataStartPos = fileWAV.getFilePointer();
		}
		catch (Exception e)
		{
			// The header object is returned even after a failure, with only the fields read so far
			// set.
			WMSLoggerFactory.getLogger(null).debug(AbstractMessageLite$1.startsWith("", 13 * 39, 118)+e.toString());
		}
		
		return wavHeaderInfo;
	}
	
	public static long getTotalSampleCount(RandomAccessFile fileWAV,WAVHeaderInfo wavHeaderInfo)
	{
		long sampleCount = 0;
		try
		{
			// Counts whole sample frames: data bytes divided by bytes per sample times channels.
			// For example, a 1,000,044-byte file with data at 44 and 16-bit stereo gives 1,000,000
			// / 4 = 250,000. A zero divisor (bitsPerSample below 8 or no channels) throws, is
			// caught, and yields 0.
			sampleCount = (fileWAV.length()-wavHeaderInfo.dataStartPos)/((wavHeaderInfo.bitsPerSample/8)*wavHeaderInfo.channelCount);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(null).debug(AbstractParser$1.equals(127 - 42, "")+e.toString());
		}
		
		return sampleCount;
	}

	public static void resetToFirstSample(RandomAccessFile fileWAV,WAVHeaderInfo wavHeaderInfo)
	{
		try
		{
			// A dataStartPos of 0 means the header was never parsed successfully, so the pointer
			// is left where it is.
			if(wavHeaderInfo.dataStartPos > 0)
				fileWAV.seek(wavHeaderInfo.dataStartPos);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(null).debug(CodedInputStream$1.split(47 + (39 + (47 + 39)), "")+e.toString());
		}
		
	}

	public static byte[] readSamples(RandomAccessFile fileWAV,WAVHeaderInfo wavHeaderInfo,int sampleCount)
	{
		byte[] buffer = null;
		
		try
		{
			// Reads from the current pointer and clamps to the bytes left. For example, 1000
			// samples with blockAlign 4 asks for 4000 bytes, but only 1500 are read if 1500
			// remain. Null is returned when nothing remains.
			int byteCount = sampleCount*wavHeaderInfo.blockAlign;
			
			if((fileWAV.getFilePointer()+byteCount) > fileWAV.length())
				byteCount = (int) (fileWAV.length()-fileWAV.getFilePointer());
			
			if(byteCount > 0)
			{
				buffer = new byte[byteCount];
				fileWAV.readFully(buffer);
			}
			
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(null).debug(AbstractMessage$2.toString("", -31 - -57)+e.toString());
		}
		
		return buffer;
	}

	/**
	 * Fills the caller's buffer starting at index, which must have room for the clamped byte
	 * count. Nothing is written at end of file, and the number of bytes read is not reported.
	 */
	public static void readSamples(RandomAccessFile fileWAV,WAVHeaderInfo wavHeaderInfo,int sampleCount,byte[] buffer,int index)
	{
		try
		{
			int byteCount = sampleCount*wavHeaderInfo.blockAlign;
			
			if((fileWAV.getFilePointer()+byteCount) > fileWAV.length())
				byteCount = (int) (fileWAV.length()-fileWAV.getFilePointer());
			
			if(byteCount > 0)
			{
				fileWAV.readFully(buffer,index,byteCount);
			}
			
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(null).debug(AbstractMessageLite$1.startsWith("", 120 + (32 + 120) + 32, 49)+e.toString());
		}
		
	}
	
	/**
	 * Collects the string-valued properties from the packets the metadata provider emits at stream
	 * start, lowercased, into one map in which later packets overwrite earlier keys. It then maps
	 * recognized keys onto sample frequency and channel count. A null stream gives null; a stream
	 * without a provider gives an unfilled config.
	 */
	public static MediaCodecInfoAudio pcmPacketToAudioCodecConfig(IMediaStream stream)
	{
		if(stream == null)
			return null;
		
		MediaCodecInfoAudio audioCodecConfig = null;
		
		try
		{
			String key;
			String val;
			Map<String,String> streamInfo = new HashMap<String,String>();
			audioCodecConfig = new MediaCodecInfoAudio();
			
			IMediaStreamMetaDataProvider metaProvider = stream.getMetaDataProvider();
			if(metaProvider != null)
			{
				ArrayList<AMFPacket> amfPackets = new ArrayList<AMFPacket>();
				// The start-of-stream call is given the last packet's absolute timecode, or 0 when
				// no packet exists yet.
				AMFPacket lastPacket = stream.getLastPacket();
				long pts = 0;
				if(lastPacket != null)
				{
					pts = lastPacket.getAbsTimecode();
				}
				metaProvider.onStreamStart(amfPackets,pts);
				if(amfPackets.size()>0)
				{
					for(int count=0;count<amfPackets.size();count++)
					{
						AMFPacket amfPkt = (AMFPacket) amfPackets.get(count);
						AMFDataList list = new AMFDataList(amfPkt.getData());
						// Stops at the first packet whose list has fewer than two entries; any
						// packets after it are ignored.
						if(list.size()<2)
							break;
						
						// As the casts show, type 8 is read as a mixed array and type 3 as an
						// object; other types are skipped.
						if(list.get(1).getType() == 8)
						{
							AMFDataMixedArray props = (AMFDataMixedArray) list.get(1);
							List<String> keys = props.getKeys();
							Iterator<String> kit = keys.iterator();
							while(kit.hasNext())
							{
								key = kit.next();
								val = props.getString(key);
								if(val == null)
									continue;
								val = val.toLowerCase();
								streamInfo.put(key, val);
							}
						}
						else if(list.get(1).getType() == 3)
						{
							AMFDataObj props = (AMFDataObj) list.get(1);
							List<String> keys = props.getKeys();
							Iterator<String> kit = keys.iterator();
							while(kit.hasNext())
							{
								key = kit.next();
								val = props.getString(key);
								if(val == null)
									continue;
								val = val.toLowerCase();
								streamInfo.put(key, val);
							}
						}
							
					}
				}
			}
						
			Iterator<String> kit = streamInfo.keySet().iterator();
			while(kit.hasNext())
			{
				key = kit.next();
				val = streamInfo.get(key);
				
				val = val.toLowerCase();
				if(val.indexOf("")>0)
					val = val.split(AbstractMessage$2.toString("", 27 + (55 + (27 + 55))))[0]; 
				
				// Non-numeric frequency values leave the sample frequency unchanged.
				if(key.equals(AbstractParser$1.equals(18 - 36, "")))
				{
					try
					{
						audioCodecConfig.setAudioSampleFrequency(Integer.valueOf(val));
					}
					catch (Exception e)
					{
					}
				}
				
				if(key.equals(CodedInputStream$1.split(83 + (23 + 83) + 23, "")))
				{
					// Two keyword values set one or two channels; any other value sets nothing.
					if(val.equalsIgnoreCase(CodedInputStream$1.split(25 - 35, "")))
						audioCodecConfig.setAudioChannels(1);
					if(val.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 14 - 9, 51)))
						audioCodecConfig.setAudioChannels(2);
				}
				// This numeric key sets channels only while the config still reports zero, so it
				// does not override a count already set by the keyword key above. A non-numeric
				// value falls back to 1.
				if(key.equalsIgnoreCase(AbstractMessage$2.toString("", 63 * 59)))
				{
					if(audioCodecConfig.getAudioChannels() == 0)
					{
						int aChannelCount = -1;
						 
						try
						{
							aChannelCount = Integer.valueOf(val);
							
						}
						catch (Exception e)
						{
							aChannelCount = 1;
						}
						audioCodecConfig.setAudioChannels(aChannelCount);
					}
				}
				
			}
		}
		catch (Exception e)
		{
			// Any unexpected failure discards the partly built config.
			audioCodecConfig = null;
		}
		
		return audioCodecConfig;
	}	
	
}
