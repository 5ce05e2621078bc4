/*
 * Builds 188-byte MPEG transport stream packets in a caller's byte array at a given offset: PAT
 * and PMT table packets and a packet carrying a PCR. Every packet is padded to TS_PACKETLEN by
 * fillBlock. fillPAT and fillPMT write a fixed layout chosen from PIDs, stream types and an
 * optional ICupertinoEncryptor. fillPAT2 and fillPMT2 serialize a PMTInfo model, built from
 * PMTStreamInfo entries and DescriptorInfo items that createDescriptorDataID3 can supply. The
 * table writers first write the section with a provisional length, then add the final length and
 * compute a CRC over the section, so the length byte must be final before the CRC runs. The caller
 * owns the buffer and must leave at least 188 bytes from the offset.
 */
package com.lanteza.wms.media.ts;

import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.lanteza.util.BufferUtils;
import com.lanteza.wms.httpstreamer.cupertinostreaming.util.ICupertinoEncryptor;
import com.lanteza.wms.media.ac3.AC3Utils;
import com.lanteza.wms.media.model.MediaCodecInfoAudio;
import com.lanteza.wms.media.model.MediaCodecInfoVideo;
import com.lanteza.wms.rtp.packetizer.RTPMPEGTSFill;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static or nested classes, and the methods keep no state of their own; each call
 * works only on the buffer and arguments passed in, plus the shared fill pattern.
 */
public class TransportStreamUtils
{
	/**
	 * Every writer pads its packet with fill bytes up to this length, so the space left for
	 * payload is TS_PACKETLEN minus the bytes written so far.
	 */
	public static final int TS_PACKETLEN = 188;
	public static final int EMPTYPID = -1;

	/**
	 * A stream type of 0 means no such stream to fillPMT: the video or audio entry is left out,
	 * and a zero video type moves the PCR PID to the audio PID.
	 */
	public static final int STREAM_TYPE_VIDEO_UNKNOWN = 0x00;
	public static final int STREAM_TYPE_AUDIO_UNKNOWN = 0x00;

	// 0x00 	ITU-T | ISO/IEC Reserved
	public static final int STREAM_TYPE_VIDEO_MPEG1 = 0x01;			// 11172 Video Stream
	public static final int STREAM_TYPE_VIDEO_MPEG2 = 0x02;			// H.262 Video Stream
	public static final int STREAM_TYPE_AUDIO_MPEG1 = 0x03;			// 11172 Audio Stream
	public static final int STREAM_TYPE_AUDIO_MPEG2 = 0x04;			// 13818-3 Audio Stream
	public static final int STREAM_TYPE_PRIVATE_SECTION = 0x05;		// H.222.0 private_sections
	public static final int STREAM_TYPE_PRIVATE_DATA = 0x06;		// H.222.0 PES packets containing private data
	// 0x07 	ISO/IEC 13522 MHEG
	// 0x08 	H.222.0 Annex A DSM-CC
	// 0x09 	H.222.1 
	// 0x0A 	ISO/IEC 13818-6 type A
	// 0x0B 	ISO/IEC 13818-6 type B
	// 0x0C 	ISO/IEC 13818-6 type C
	// 0x0D 	ISO/IEC 13818-6 type D
	// 0x0E 	H.222.0 auxiliary
	public static final int STREAM_TYPE_AUDIO_AAC = 0x0F;			// 13818-7 ADTS AAC (low-complexity profile) Audio
	/**
	 * The four encrypted types and the encrypted H.264 type replace the standard ones in fillPMT,
	 * but only when the encryptor reports AES-128 sample encryption.
	 */
	public static final int STREAM_TYPE_AUDIO_AAC_ENCRYPTED = 0xCF;	// Ourselves
	public static final int STREAM_TYPE_AUDIO_AC3 = 0x81;        	// ATSC AC-3 Audio
	public static final int STREAM_TYPE_AUDIO_EAC3 = 0x87;        	// ATSC EAC-3 Audio
	public static final int STREAM_TYPE_AUDIO_AC3_ENCRYPTED = 0xC1;        	// Ourselves
	public static final int STREAM_TYPE_AUDIO_EAC3_ENCRYPTED = 0xC2;        	// Ourselves
	public static final int STREAM_TYPE_AUDIO_HEAAC = 0x11;			// 14496-3 LATM-based AAC (HE AAC v1 / v2) Audio 
	public static final int STREAM_TYPE_VIDEO_MPEG4 = 0x10;			// 14496-2 Visual
	public static final int STREAM_TYPE_VIDEO_H264 = 0x1B;			// H.264
	public static final int STREAM_TYPE_VIDEO_H265 = 0x24;			// H.265
	public static final int STREAM_TYPE_VIDEO_H264_ENCRYPTED = 0xDB;	// Ourselves
	public static final int STREAM_TYPE_AUDIO_DTS = 0x8A;
	// 0x42-7F 	ITU-T | ISO/IEC Reserved
	// 0x80-FF 	User Private
	public static final int STREAM_TYPE_DATA_ID3 = 0x15;	// ID3

	/**
	 * createDescriptorDataID3 fills descriptor bodies for these two tags, and fillPMT writes the
	 * same bytes under the literal tags 0x25 and 0x26.
	 */
	public static final int DESCRIPTOR_DATA_ID3_PMT = 0x25;	// ES Timed Metadata Descr for PMT
	public static final int DESCRIPTOR_DATA_ID3_STREAM = 0x26;	// ES Timed Metadata Descr for Stream Descr

	
	/**
	 * Model for one program, read directly through its protected fields by the static writers:
	 * fillPAT2 takes transport_stream_id, version, section numbers, program_number and PID from
	 * it, and fillPMT2 additionally takes PCR_PID, descriptors and streams.
	 */
	public static class PMTInfo
	{
		/**
		 * Serves as the PMT's own PID, both in the PAT2 program entry and in the PMT2 packet
		 * header; only its low 13 bits are written.
		 */
		protected int PID = 0xFFF;
		/**
		 * Only the low 4 bits reach a packet header. The writers read it but never advance it, and
		 * fillPAT2 and fillPMT2 both use this same counter.
		 */
		protected int continuity_counter = 0;

		protected int transport_stream_id = 0x0001;
		protected int program_number = 0x0001;
		protected int version_number = 0;
		protected int section_number = 0;
		protected int last_section_number = 0;

		/**
		 * 0x1FFF is written as the PCR PID unless it is changed with setPCRPID.
		 */
		protected int PCR_PID = 0x1FFF;

		protected List<DescriptorInfo> descriptors = new ArrayList<DescriptorInfo>();

		/**
		 * streams fixes the order in which fillPMT2 writes the entries, and streamMap looks them
		 * up by elementary PID; addStream and removeStream update both together.
		 */
		protected List<PMTStreamInfo> streams = new ArrayList<PMTStreamInfo>();
		protected Map<Integer, PMTStreamInfo> streamMap = new HashMap<Integer, PMTStreamInfo>();

		public PMTInfo()
		{
		}
		
		public void addDescriptor(DescriptorInfo descriptor)
		{
			descriptors.add(descriptor);
		}
		
		public boolean removeDescriptor(DescriptorInfo descriptor)
		{
			return descriptors.remove(descriptor);
		}
		
		/**
		 * Returns the live list, so changes made through it show up in the next fillPMT2 output.
		 */
		public List<DescriptorInfo> getDescriptors()
		{
			return this.descriptors;
		}

		/**
		 * Refuses a second stream with an elementary PID already in streamMap and returns false,
		 * so the first entry for a PID stays. The PID is read once when the stream is added;
		 * changing it later on the object does not update the map key.
		 */
		public boolean addStream(PMTStreamInfo stream)
		{
			boolean ret = false;
			Integer elementaryPidKey = new Integer(stream.getElementaryPID());
			if (!streamMap.containsKey(elementaryPidKey))
			{
				streams.add(stream);
				streamMap.put(elementaryPidKey, stream);
				ret = true;
			}
			return ret;
		}

		public PMTStreamInfo getStream(int elementaryPid)
		{
			return streamMap.get(new Integer(elementaryPid));
		}

		/**
		 * Removes the entry from the map first and, only if one was found, from the ordered list;
		 * an unknown PID returns null and leaves both unchanged.
		 */
		public PMTStreamInfo removeStream(int elementaryPid)
		{
			PMTStreamInfo stream = streamMap.remove(new Integer(elementaryPid));
			if (stream != null)
				streams.remove(stream);
			return stream;
		}

		public int getPID()
		{
			return PID;
		}

		public void setPID(int pID)
		{
			PID = pID;
		}

		public int getContinuityCounter()
		{
			return continuity_counter;
		}

		public void setContinuityCounter(int continuity_counter)
		{
			this.continuity_counter = continuity_counter;
		}

		public int getTransportStreamID()
		{
			return transport_stream_id;
		}

		public void setTransportStreamID(int transport_stream_id)
		{
			this.transport_stream_id = transport_stream_id;
		}

		public int getProgramNumber()
		{
			return program_number;
		}

		public void setProgramNumber(int program_number)
		{
			this.program_number = program_number;
		}

		public int getVersionNumber()
		{
			return version_number;
		}

		public void setVersionNumber(int version_number)
		{
			this.version_number = version_number;
		}

		public int getSectionNumber()
		{
			return section_number;
		}

		public void setSectionNumber(int section_number)
		{
			this.section_number = section_number;
		}

		public int getLastSectionNumber()
		{
			return last_section_number;
		}

		public void setLastSectionNumber(int last_section_number)
		{
			this.last_section_number = last_section_number;
		}

		public int getPCRPID()
		{
			return PCR_PID;
		}

		public void setPCRPID(int PCR_PID)
		{
			this.PCR_PID = PCR_PID;
		}

		public List<PMTStreamInfo> getStreams()
		{
			return streams;
		}

		/**
		 * Replaces only the ordered list that fillPMT2 writes, while getStream, addStream and
		 * removeStream keep using streamMap.
		 */
		public void setStreams(List<PMTStreamInfo> streams)
		{
			this.streams = streams;
		}

		public Map<Integer, PMTStreamInfo> getStreamMap()
		{
			return streamMap;
		}

		/**
		 * Replaces only the lookup map; the ordered streams list that fillPMT2 writes is left as
		 * it was.
		 */
		public void setStreamMap(Map<Integer, PMTStreamInfo> streamMap)
		{
			this.streamMap = streamMap;
		}

		public void setDescriptors(List<DescriptorInfo> descriptors)
		{
			this.descriptors = descriptors;
		}
	}

	/**
	 * One elementary stream entry. fillPMT2 writes its stream_type byte, its 13-bit PID with the
	 * top three bits set, and then each of its descriptors in list order.
	 */
	public static class PMTStreamInfo
	{
		protected int stream_type = 0;
		protected int elementary_PID = 0;
		
		/**
		 * Public and read directly by fillPMT2; the descriptor add, remove and get methods work on
		 * this same list.
		 */
		public List<DescriptorInfo> descriptors = new ArrayList<DescriptorInfo>();
		
		public PMTStreamInfo(int stream_type, int elementary_PID)
		{
			this.stream_type = stream_type;
			this.elementary_PID = elementary_PID;
		}
		
		public void addDescriptor(DescriptorInfo descriptor)
		{
			descriptors.add(descriptor);
		}
		
		public boolean removeDescriptor(DescriptorInfo descriptor)
		{
			return descriptors.remove(descriptor);
		}
		
		public List<DescriptorInfo> getDescriptors()
		{
			return this.descriptors;
		}

		public int getStreamType()
		{
			return stream_type;
		}
		public void setStreamType(int stream_type)
		{
			this.stream_type = stream_type;
		}
		public int getElementaryPID()
		{
			return elementary_PID;
		}
		public void setElementaryPID(int elementary_PID)
		{
			this.elementary_PID = elementary_PID;
		}
	}
	
	/**
	 * One descriptor, given as a tag plus a byte range. fillPMT2 writes the tag, then len as one
	 * length byte, then copies len bytes of buffer starting at offset; a null buffer gives just
	 * the tag and a length byte.
	 */
	public static class DescriptorInfo
	{
		protected int descriptor_tag = 0;
		protected byte[] buffer = null;
		protected int offset = 0; 
		/**
		 * Written as a single byte (len & 0xFF), while the copy step takes all len bytes.
		 */
		protected int len = 0; 

		public DescriptorInfo()
		{
		}
		
		public DescriptorInfo(int descriptor_tag, byte[] buffer, int offset, int len)
		{
			this.descriptor_tag = descriptor_tag;
			this.buffer = buffer;
			this.offset = offset;
			this.len = len;
		}
		
		public int getDescriptorTag()
		{
			return descriptor_tag;
		}
		public void setDescriptorTag(int descriptor_tag)
		{
			this.descriptor_tag = descriptor_tag;
		}
		public byte[] getBuffer()
		{
			return buffer;
		}
		public void setBuffer(byte[] buffer)
		{
			this.buffer = buffer;
		}
		public int getOffset()
		{
			return offset;
		}
		public void setOffset(int offset)
		{
			this.offset = offset;
		}
		public int getLen()
		{
			return len;
		}
		public void setLen(int len)
		{
			this.len = len;
		}
	}
	
	/**
	 * Maps codec id 7 to H.264 (0x1B) and 12 to H.265 (0x24); any other id gives 0, which fillPMT
	 * treats as no video stream.
	 */
	public static int videoCodecToStreamType(int videoCodecId)
	{
		int streamType = STREAM_TYPE_VIDEO_UNKNOWN;
		switch (videoCodecId)
		{
			case 7:		// H.264 codec id
				streamType = STREAM_TYPE_VIDEO_H264;
				break;
			case 12:	// H.265 codec id
				streamType = STREAM_TYPE_VIDEO_H265;
				break;
		}
		return streamType;
	}

	/**
	 * Passes -1 as the second argument.
	 */
	public static int audioCodecToStreamType(int audioCodecId)
	{
		return audioCodecToStreamType(audioCodecId, -1);
	}
	
	/**
	 * Maps 10 to AAC (0x0F), 2 to MPEG-2 audio (0x04) and 1 to AC-3 (0x81); any other id gives 0.
	 * E-AC-3 is never chosen here; fillPMT tells it apart later from the codec config.
	 */
	public static int audioCodecToStreamType(int audioCodecId, int ac3audioObjectType)
	{
		int streamType = STREAM_TYPE_AUDIO_UNKNOWN;
		
		switch (audioCodecId)
		{
			case 10:	// AAC codec id
				streamType = STREAM_TYPE_AUDIO_AAC;
				break;
			case 2:		// MP3 codec id
				streamType = STREAM_TYPE_AUDIO_MPEG2;
				break;
			case 1:		// AC3 codec id
				streamType = STREAM_TYPE_AUDIO_AC3;
				break;
		}
		return streamType;
	}
	
	/**
	 * Copies size bytes of the shared RTPMPEGTSFill.FILL pattern. FILL must hold at least size
	 * bytes, or arraycopy throws IndexOutOfBoundsException.
	 */
	public static void fillBlock(byte[] buffer, int offset, int size)
	{
		System.arraycopy(RTPMPEGTSFill.FILL, 0, buffer, offset, size);
	}

	/**
	 * Patches the low nibble of header byte 3 with the continuity counter. It sets bit 0x80 of
	 * adaptation-field flag byte 5 for a discontinuity and writes the PCR into bytes 6 to 10.
	 */
	public static void fillPCR(byte[] buffer, int offset, long continuity_counter, boolean discontinuity, long PCRtime)
	{
		int len = 0;
		byte[] hex = new byte[] { };
		System.arraycopy(hex, 0, buffer, offset+len, hex.length);
		
		// Update the continuity counter
		buffer[offset+len+3] &= 0xf0; // Clear the low nibble.
		// Only the low 4 bits of continuity_counter are used, so a counter of 17 is written as 1.
		buffer[offset+len+3] = (byte) (buffer[offset+len+3] | (int)(continuity_counter & 0x0fL));

		if (discontinuity)
			buffer[offset+len+5] |= 0x80; // set discontinuity indicator

		// Multiplying by 90 turns a millisecond count into 90 kHz ticks, and the shift by 7 moves
		// the 33-bit base up to its place above the reserved and extension bits. For example, 1000
		// becomes 90000 ticks, which is then shifted by 7.
		byte[] PCRTimeBytes = BufferUtils.longToByteArray((PCRtime * 90) << 7);

		// Update the 33 bit timestamp
		buffer[offset+len+6+4] = (byte) (126 + (PCRTimeBytes[4 + 3] & 0x80));
		// Each of bytes 6 to 9 takes one whole byte of the shifted value's array, starting at
		// array index 3.
		buffer[offset+len+6+3] = (byte) (PCRTimeBytes[4 + 2] & 0xFF);
		buffer[offset+len+6+2] = (byte) (PCRTimeBytes[4 + 1] & 0xFF);
		buffer[offset+len+6+1] = (byte) (PCRTimeBytes[4 + 0] & 0xFF);
		buffer[offset+len+6+0] = (byte) (PCRTimeBytes[3] & 0xFF);
		len += hex.length;
		
		fillBlock(buffer, offset + len, TS_PACKETLEN - len);
	}
	
	/**
	 * Writes the sync byte and then copies one of two templates, chosen by whether numDescriptors
	 * is zero. It patches the continuity nibble at offset+len+3 with len set to 1 and pads from
	 * the end of the template.
	 */
	public static void fillPATWrong(byte[] buffer, int offset, long continuity_counter, int numDescriptors, int num_programs)
	{
		int len = 1;
		buffer[offset] = 0x47;
		byte[] hex = null;
		if (numDescriptors == 0)
		{
			hex = BufferUtils.decodeHexString(ByteString$2.subSequence("", 622 / 107));
		}
		else
		{
			hex = BufferUtils.decodeHexString(ByteString$2.subSequence("", 121 + (44 + 121 + 44)));
		}
		// The packet bytes are copied over the sync byte at the start of the block
		System.arraycopy(hex, 0, buffer, offset, hex.length);
		
		// Update the continuity counter
		buffer[offset+len+3] &= 0xf0; // Clear the low nibble.
		buffer[offset+len+3] = (byte) (buffer[offset+len+3] | (int)(continuity_counter & 0x0fL));
		
		fillBlock(buffer, offset + hex.length, TS_PACKETLEN - hex.length);
	}

	/**
	 * Copies a fixed PAT template, then patches only the continuity counter, which sits in the
	 * 4-byte packet header outside the table section. The rest of the packet is padded with fill
	 * bytes.
	 */
	public static void fillPAT(byte[] buffer, int offset, long continuity_counter)
	{
		int len = 0;
		byte[] hex = BufferUtils.decodeHexString(AbstractParser$1.equals(37 * 15, ""));
		System.arraycopy(hex, 0, buffer, offset+len, hex.length);
		
		// Update the continuity counter
		buffer[offset+len+3] &= 0xf0; // Clear the low nibble.
		// Keeps the template's high nibble (scrambling and adaptation control bits) and ORs in the
		// counter's low 4 bits.
		buffer[offset+len+3] = (byte) (buffer[offset+len+3] | (int)(continuity_counter & 0x0fL));

		len += hex.length;
		
		fillBlock(buffer, offset + len, TS_PACKETLEN - len);
	}
		
	/**
	 * Adds 0x100 to the PID and wraps any result above 0xFFF back to 0x100. For example, 0x101
	 * gives 0x201, while 0xF00 gives 0x1000 and so 0x100.
	 */
	public static int pidToECMPid(int pid)
	{
		int ecmPid = pid+0x100;
		if (ecmPid > 0xFFF)
		{
			ecmPid = 0x100;
		}
		return ecmPid;
	}
	
	/**
	 * Passes null codec infos and a null encryptor. No encryption or codec descriptors are
	 * written, and audio is handled under the AAC codec id.
	 */
	public static void fillPMT(byte[] buffer, int offset, long continuity_counter, boolean noPCRPID, int videoPid, int audioPid, int id3PID, int encriptionVersion, int videoStreamType, int audioStreamType)
	{
		fillPMT(buffer, offset, continuity_counter, noPCRPID, videoPid, audioPid, id3PID, encriptionVersion, videoStreamType, audioStreamType, null, null, null);
	}
	
	/**
	 * Writes one complete PMT packet on the fixed PID 0x0FFF for program 1. In order it writes an
	 * optional ID3 program descriptor and an ID3 stream entry, then the video entry, then the
	 * audio entry. Encryption descriptors are added when cupertinoEncryptor is non-null, and
	 * AES-128 sample-encryption private descriptors are added when it reports AES-128.
	 */
	public static void fillPMT(byte[] buffer, int offset, long continuity_counter, boolean noPCRPID, int videoPid, int audioPid, int id3PID, int encriptionVersion, int videoStreamType, int audioStreamType, MediaCodecInfoVideo videoCodecInfo, MediaCodecInfoAudio audioCodecInfo, ICupertinoEncryptor cupertinoEncryptor)
	{
		boolean encrypt = false;
		boolean isAES128 = false;
		if (cupertinoEncryptor!=null)
		{
			encrypt = true;
			isAES128 = cupertinoEncryptor.isAES128SampleEncryptor();
		}
		
		int pos = 0;
		int pid = 0x0FFF;
		
		buffer[offset+pos] = 0x47;	// sync
		pos++;
		
		// 0x40 sets payload_unit_start_indicator; the low 5 bits take the PID's high bits.
		buffer[offset+pos] = (byte) (0x40 | ((pid >> 8) & 0x1F));	// payload unit start
		pos++;
		buffer[offset+pos] = (byte) ((pid) & 0xFF);
		pos++;
		// 0x10 means payload only with no adaptation field; the low nibble is the continuity
		// counter.
		buffer[offset+pos] = (byte) (0x10 + (continuity_counter & 0x0FL));	// scrambling/adaptation/counter
		pos++;
		// A pointer_field of 0 makes the section start right after it, at byte 5.
		buffer[offset+pos] = 0x00;
		pos++;
		
		buffer[offset+pos] = 0x02;		// always a pmt
		pos++;
		// 0xB0 sets section_syntax_indicator and the reserved bits with a length high part of 0.
		// The next byte starts at 0 and gets the final length added once the body is complete.
		buffer[offset+pos] = (byte) 0xB0;	// fill in the section length
		pos++;
		buffer[offset+pos] = 0x00;
		pos++;
		int startSection = pos;
		
		buffer[offset+pos] = 0x00;	// pmt program
		pos++;
		buffer[offset+pos] = 0x01;	// pmt program
		pos++;
		// 0xC1 is version 0 with current_next_indicator set.
		buffer[offset+pos] = (byte) 0xC1;	// version	
		pos++;
		buffer[offset+pos] = 0x00;		// section number
		pos++;
		buffer[offset+pos] = 0x00;		// last section number
		pos++;
		
		// 0x1FFF is used when noPCRPID is set. Otherwise the video PID carries the PCR, or the
		// audio PID when there is no video stream.
		int pcrPid = 0x1FFF;
		if (!noPCRPID)
		{
			pcrPid = videoPid;
			if (videoStreamType == 0)
				pcrPid = audioPid;
		}
        // Only PID bits 8 to 12 are expected here; the top three bits of the byte are reserved
        // ones.
        buffer[offset+pos] = (byte) (0xE0 + (pcrPid >> 8));	// pcrPid hi	
		pos++;
		buffer[offset+pos] = (byte) (pcrPid & 0xFF);			// pcrPid lo
		pos++;
		
    	buffer[offset+pos] = (byte) 0x0F0;	// program info length hi
    	pos++;
    	// 0x11 is 17 bytes: the 0x25 tag, its length byte 0x0F and 15 body bytes.
    	buffer[offset+pos] = (byte) (id3PID > 0 ? 0x11 : 0);	// program info length lo
    	pos++;

    	if (id3PID>0)
    	// ID3 in PMT
        {
        	buffer[offset+pos] = (byte) 0x25;	// ES_metadata_descripor metadata_format
        	pos++;
        	buffer[offset+pos] = (byte) 0x0F;	// descriptor_length
        	pos++;
        	buffer[offset+pos] = (byte) 0xFF;	// metadata_application_format
        	pos++;
        	buffer[offset+pos] = (byte) 0xFF;	// metadata_application_format
        	pos++;
        	buffer[offset+pos] = (byte) 0x49;	// I
        	pos++;
        	buffer[offset+pos] = (byte) 0x44;	// D
        	pos++;
        	buffer[offset+pos] = (byte) 0x33;	// 3
        	pos++;
        	buffer[offset+pos] = (byte) 0x20;	// space
        	pos++;
        	buffer[offset+pos] = (byte) 0xFF;	// metadata_format_identifier
        	pos++;
        	buffer[offset+pos] = (byte) 0x49;	// I
        	pos++;
        	buffer[offset+pos] = (byte) 0x44;	// D
        	pos++;
        	buffer[offset+pos] = (byte) 0x33;	// 3
        	pos++;
        	buffer[offset+pos] = (byte) 0x20;	// space
        	pos++;
        	buffer[offset+pos] = (byte) 0x00;	// metadata_service_id
        	pos++;
        	buffer[offset+pos] = (byte) 0x1F;
        	pos++;
        	buffer[offset+pos] = (byte) 0x00;	// program_number
        	pos++;
        	buffer[offset+pos] = (byte) 0x01;	// program_number
        	pos++;

            // The ID3 elementary stream entry is written here, so it comes before the video and
            // audio entries. Its info length of 0x0F covers the 0x26 tag, its length byte 0x0D and
            // 13 body bytes.
            buffer[offset+pos] = (byte) 0x15;	// stream type 
        	pos++;
        	buffer[offset+pos] = (byte) (0xE0 + (id3PID >> 8));	// id3 pid
        	pos++;
        	buffer[offset+pos] = (byte) (id3PID & 0xFF);	// id3 pid
        	pos++;
        	buffer[offset+pos] = (byte) 0xF0;	// some info length hi
        	pos++;
        	buffer[offset+pos] = (byte) 0x0F;	// some info length lo
        	pos++;
        	buffer[offset+pos] = (byte) 0x26;	// stream_timed_metadata_descriptor_tag
        	pos++;
        	buffer[offset+pos] = (byte) 0x0D;	// descriptor_length
        	pos++;
        	buffer[offset+pos] = (byte) 0xFF;	// metadata_pointer_byte
        	pos++;
        	buffer[offset+pos] = (byte) 0xFF;	// metadata_pointer_byte
        	pos++;
        	buffer[offset+pos] = (byte) 0x49;	// I
        	pos++;
        	buffer[offset+pos] = (byte) 0x44;	// D
        	pos++;
        	buffer[offset+pos] = (byte) 0x33;	// 3
        	pos++;
        	buffer[offset+pos] = (byte) 0x20;	// space
        	pos++;
        	buffer[offset+pos] = (byte) 0xFF;	// metadata_pointer_byte
        	pos++;
        	buffer[offset+pos] = (byte) 0x49;	// I
        	pos++;
        	buffer[offset+pos] = (byte) 0x44;	// D
        	pos++;
        	buffer[offset+pos] = (byte) 0x33;	// 3
        	pos++;
        	buffer[offset+pos] = (byte) 0x20;	// space
        	pos++;
        	buffer[offset+pos] = (byte) 0x00;	// time_base_descriptor_length
        	pos++;
        	buffer[offset+pos] = (byte) 0x0F;	// metadata_locator_record_flag metadata_time_base_indicator time_base_descriptor_length
        	pos++;
        }
        
    	if (videoStreamType!=0)
    	{
    	        	
	        // H.264 is swapped for the encrypted type only with AES-128; other video types and
	        // non-AES encryptors keep the standard type.
	        if (encrypt && isAES128 && videoStreamType==STREAM_TYPE_VIDEO_H264)
	            videoStreamType = STREAM_TYPE_VIDEO_H264_ENCRYPTED;
	        
			buffer[offset+pos] = (byte) videoStreamType;
	        pos++;
	        
			buffer[offset+pos] = (byte) (0xE0 + (videoPid >> 8));	// pid hi
			pos++;
	        buffer[offset+pos] = (byte) (videoPid & 0xFF);	// pid lo
	        pos++;

	        // Only the low byte of ES_info_length is patched afterwards, so the video descriptors
	        // must total fewer than 256 bytes.
	        buffer[offset+pos] = (byte) 0x0F0;	// some info len hi
	        pos++;
	        buffer[offset+pos] = (byte) 0x00;	// some info len lo
	        pos++;
	        int infoLenStartPos = pos;

	        if (encrypt)
	        {
	            // 9 is passed for video here and 8 for audio below; whatever array the encryptor
	            // returns is copied in whole, and null adds nothing.
	            byte[] encryptorDescriptor = cupertinoEncryptor.getPMTDescriptorForEncryption(videoPid, encriptionVersion, 9);	// video content type
				if (encryptorDescriptor != null)
				{
					System.arraycopy(encryptorDescriptor, 0, buffer, offset+pos, encryptorDescriptor.length);
					pos += encryptorDescriptor.length;
				}

	        }

	        if (isAES128)
	        {
		        buffer[offset+pos] = (byte)0x0f;	// private data indicator descriptor
		        pos++;
		        buffer[offset+pos] = (byte)0x04;	// descriptor length
		        pos++;
		        buffer[offset+pos] = (byte)0x7a;	// z
		        pos++;
		        buffer[offset+pos] = (byte)0x61;	// a
		        pos++;
		        buffer[offset+pos] = (byte)0x76;	// v
		        pos++;
		        buffer[offset+pos] = (byte)0x63;	// c
		        pos++;
	        }

	        // If any descriptor was written, the length byte just before infoLenStartPos gets the
	        // byte count. For example, with AES-128 and a 10-byte encryptor descriptor it is 10 +
	        // 6 = 16.
	        if (infoLenStartPos != pos)
			{
	        	buffer[offset+infoLenStartPos-1] = (byte) (pos - infoLenStartPos);
			}
		}
    	
        if (audioStreamType!=0)
        {
        	// With no codec info the audio path follows the AAC branches, which leaves out the
        	// AC-3 descriptor and the whole registration descriptor.
        	int audioCodecId = 10;	// AAC codec id when no codec info is given
        	if (audioCodecInfo!=null)
        		audioCodecId = audioCodecInfo.getCodecId();
        	boolean isAC3EAC3 = false;
        	byte[] ac3Descriptor = null;
        	// An E-AC-3 descriptor is built only for codec id 1 with a non-null config that
        	// AC3Utils reports as E-AC-3; plain AC-3 gets no extra descriptor.
        	if (audioCodecId==1 && audioCodecInfo!=null)	// AC3 codec id
        	{
        		byte[] codecConfig = audioCodecInfo.getCodecConfig();
        		if (codecConfig!=null)
        		{
        			isAC3EAC3 = AC3Utils.isCodecConfigEAC3(codecConfig);
        			if (isAC3EAC3)
        				ac3Descriptor = AC3Utils.codecConfigToEAC3TSDescriptor(codecConfig);
        		}
        	}
        	
	        
	        // Under AES-128, AAC becomes 0xCF, AC-3 becomes 0xC2 when its config is E-AC-3 and
	        // 0xC1 otherwise, and E-AC-3 becomes 0xC2. Other audio types are unchanged.
	        if (encrypt && isAES128)
	        {
	        	if (audioStreamType == STREAM_TYPE_AUDIO_AAC)
	        		audioStreamType = STREAM_TYPE_AUDIO_AAC_ENCRYPTED;
	        	else if (audioStreamType == STREAM_TYPE_AUDIO_AC3)
	        	{
		        	if (isAC3EAC3)
		        		audioStreamType = STREAM_TYPE_AUDIO_EAC3_ENCRYPTED;
		        	else
		        		audioStreamType = STREAM_TYPE_AUDIO_AC3_ENCRYPTED;
	        	}
	        	else if (audioStreamType == STREAM_TYPE_AUDIO_EAC3)
	        		audioStreamType = STREAM_TYPE_AUDIO_EAC3_ENCRYPTED;
	        }

	        buffer[offset+pos] = (byte) audioStreamType;
	        pos++;
			buffer[offset+pos] = (byte) (0xE0 + (audioPid >> 8));	// pid hi
			pos++;
	        buffer[offset+pos] = (byte) (audioPid & 0xFF);	// pid lo
	        pos++;

	        buffer[offset+pos] = (byte) 0xF0;	// some info len hi
	        pos++;
	        buffer[offset+pos] = (byte) 0x00;	// some info len lo
	        pos++;
	        int infoLenStartPos = pos;

	        if (ac3Descriptor!=null)
	        {
	        	// The E-AC-3 descriptor is written in the clear case and for non-AES encryptors,
	        	// but never together with AES-128 sample encryption.
	        	if (!isAES128)
	        	{
					System.arraycopy(ac3Descriptor, 0, buffer, offset+pos, ac3Descriptor.length);
					pos += ac3Descriptor.length;
	        	}
	        }

	        if (encrypt)
	        {
	        	byte[] encryptorDescriptor = cupertinoEncryptor.getPMTDescriptorForEncryption(audioPid, encriptionVersion, 8);	// audio content type
				if (encryptorDescriptor != null)
				{
					System.arraycopy(encryptorDescriptor, 0, buffer, offset+pos, encryptorDescriptor.length);
					pos += encryptorDescriptor.length;
				}

	        }

	        if (isAES128)
	        {
		        buffer[offset+pos] = (byte)0x0f;	// private data indicator descriptor
		        pos++;
		        buffer[offset+pos] = (byte)0x04;	// descriptor length
		        pos++;
		        // The fourcc depends on the audio type after substitution: AC-3 gives ac3d, E-AC-3
		        // gives ec3d, and every other type, including encrypted AAC, falls to aacd.
		        switch(audioStreamType)
		        {
		        	case STREAM_TYPE_AUDIO_AC3_ENCRYPTED:
				        buffer[offset+pos] = (byte)0x61;	// a
				        pos++;
				        buffer[offset+pos] = (byte)0x63;	// c
				        pos++;
				        buffer[offset+pos] = (byte)0x33;	// 3
				        pos++;
				        buffer[offset+pos] = (byte)0x64;	// d	// ac3d
				        pos++;
		        		break;
		        	case STREAM_TYPE_AUDIO_EAC3_ENCRYPTED:
				        buffer[offset+pos] = (byte)0x65;	// e
				        pos++;
				        buffer[offset+pos] = (byte)0x63;	// c
				        pos++;
				        buffer[offset+pos] = (byte)0x33;	// 3
				        pos++;
				        buffer[offset+pos] = (byte)0x64;	// d	// ec3d
				        pos++;
		        		break;
		        	default:		        	
				        buffer[offset+pos] = (byte)0x61;	// a
				        pos++;
				        buffer[offset+pos] = (byte)0x61;	// a
				        pos++;
				        buffer[offset+pos] = (byte)0x63;	// c
				        pos++;
				        buffer[offset+pos] = (byte)0x64;	// d	// aacd
				        pos++;
		        		break;
		        }
		        
		        // The registration descriptor is written only when codec info is present. A null
		        // config is treated as empty, and an AC-3 config is swapped for the converted form
		        // from AC3Utils when that conversion is non-null.
		        if (audioCodecInfo!=null)
		        {
		        	byte[] codecDecoderConfig = audioCodecInfo.getCodecConfig();
		        	if (codecDecoderConfig==null)
		        		codecDecoderConfig = new byte[0];
		        	else if (audioCodecId == 1)	// AC3 codec id
		        	{
		        		byte[] hlsCodecConfig = AC3Utils.codecConfigToAppleHLSConfig(codecDecoderConfig);
		        		if (hlsCodecConfig!=null)
		        			codecDecoderConfig = hlsCodecConfig;
		        	}
		        	
			        buffer[offset+pos] = (byte)0x05;	// registration descriptor
			        pos++;
			        // 0x0C counts apad (4), the fourcc (4), priming (2), version (1) and the
			        // config length byte (1). For a 2-byte AAC config this gives 14.
			        buffer[offset+pos] = (byte)(0x0C+codecDecoderConfig.length);	// descriptor length
			        pos++;
			        buffer[offset+pos] = (byte)0x61;	// a
			        pos++;
			        buffer[offset+pos] = (byte)0x70;	// p
			        pos++;
			        buffer[offset+pos] = (byte)0x61;	// a
			        pos++;
			        buffer[offset+pos] = (byte)0x64;	// d	//apad
			        pos++;
			        if (audioCodecId==10)	// AAC codec id
			        {
			        	// AAC audio object type 5 gives zach, 29 gives zacp, and anything else
			        	// gives zaac.
			        	switch(audioCodecInfo.getAudioObjectType())
			        	{
				        	case 5:		// SBR
						        buffer[offset+pos] = (byte)0x7a;	// z
						        pos++;
						        buffer[offset+pos] = (byte)0x61;	// a
						        pos++;
						        buffer[offset+pos] = (byte)0x63;	// c
						        pos++;
						        buffer[offset+pos] = (byte)0x68;	// h
						        pos++;
			        			break;
				        	case 29:	// PS
						        buffer[offset+pos] = (byte)0x7a;	// z
						        pos++;
						        buffer[offset+pos] = (byte)0x61;	// a
						        pos++;
						        buffer[offset+pos] = (byte)0x63;	// c
						        pos++;
						        buffer[offset+pos] = (byte)0x70;	// p
						        pos++;
			        			break;
				        	default:
						        buffer[offset+pos] = (byte)0x7a;	// z
						        pos++;
						        buffer[offset+pos] = (byte)0x61;	// a
						        pos++;
						        buffer[offset+pos] = (byte)0x61;	// a
						        pos++;
						        buffer[offset+pos] = (byte)0x63;	// c
						        pos++;
			        			break;
			        	}
			        }
			        else if (audioCodecId == 1)	// AC3 codec id
			        {
			        	// Only the encrypted E-AC-3 type gives zec3; every other AC-3 case gives
			        	// zac3.
			        	switch(audioStreamType)
			        	{
				        	case STREAM_TYPE_AUDIO_EAC3_ENCRYPTED:
						        buffer[offset+pos] = (byte)0x7a;	// z
						        pos++;
						        buffer[offset+pos] = (byte)0x65;	// e
						        pos++;
						        buffer[offset+pos] = (byte)0x63;	// c
						        pos++;
						        buffer[offset+pos] = (byte)0x33;	// 3
						        pos++;
			        			break;
				        	default:
						        buffer[offset+pos] = (byte)0x7a;	// z
						        pos++;
						        buffer[offset+pos] = (byte)0x61;	// a
						        pos++;
						        buffer[offset+pos] = (byte)0x63;	// c
						        pos++;
						        buffer[offset+pos] = (byte)0x33;	// 3
						        pos++;
			        		break;
			        	}
			        }
			        
			        buffer[offset+pos] = (byte)0x00;	// priming
			        pos++;
			        buffer[offset+pos] = (byte)0x00;	// priming
			        pos++;
			        buffer[offset+pos] = (byte)0x01;	// version
			        pos++;
			        // The config length is stored in one byte, while the copy below takes the
			        // whole config.
			        buffer[offset+pos] = (byte)(codecDecoderConfig.length & 0xFF);	// type config length
			        pos++;
			        if (codecDecoderConfig.length>0)
			        {
						System.arraycopy(codecDecoderConfig, 0, buffer, offset+pos, codecDecoderConfig.length);
						pos += codecDecoderConfig.length;
			        }
		        }	        
	        }

	        // As for video, only the low byte of ES_info_length is set.
	        if (infoLenStartPos != pos)
			{
	        	buffer[offset+infoLenStartPos-1] = (byte) (pos - infoLenStartPos);
			}
		}
        
	        
        // The section length counts the body after the length field plus the 4 CRC bytes. For
        // example, with H.264 video and AAC audio, no ID3 and no encryption, the body is 9 + 5 + 5
        // = 19 bytes, the length is 23 and pos is 27.
        buffer[offset+startSection-1] += 4 + (pos - startSection);

		// The CRC runs from table_id at byte 5 through the last body byte, pos - 5 bytes in all
		// (22 in the example above), so it must follow the length update.
		int crc = BufferUtils.doCRC32(-1, buffer, offset + 5, pos - startSection + 4 - 1);

        // The CRC is written least significant byte first. Only the low byte is taken each step,
        // so the sign-extending shift does not change the output.
        for (int j = 0; j < 4; j++)
		{
			buffer[offset+pos] = (byte) (crc & 0xFF);
            pos++;
            crc = crc >> 8;
		}

        // In the example, the CRC ends at pos 31, leaving 157 fill bytes.
        fillBlock(buffer, offset+pos, TransportStreamUtils.TS_PACKETLEN - pos);
	}

	/**
	 * Builds only the descriptor body; the tag and length byte are added by fillPMT2. The PMT
	 * variant has 15 bytes ending in pmt.program_number, and the stream variant has 13. Any other
	 * tag gives len 0 in a 50-byte buffer.
	 */
	public static DescriptorInfo createDescriptorDataID3(PMTInfo pmt, int descriptorDataID3)
	{
		DescriptorInfo descriptorInfo = new DescriptorInfo();
		descriptorInfo.descriptor_tag = descriptorDataID3;
		descriptorInfo.buffer = new byte[50];
		descriptorInfo.offset = 0;
		descriptorInfo.len = 0;
		
		switch(descriptorDataID3)
		{
			case DESCRIPTOR_DATA_ID3_PMT:
				
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0xFF;	// metadata_application_format
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0xFF;	// metadata_application_format
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x49;	// I
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x44;	// D
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x33;	// 3
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x20;	// space
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0xFF;	// metadata_format_identifier
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x49;	// I
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x44;	// D
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x33;	// 3
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x20;	// space
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x00;	// metadata_service_id
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x1F;
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) ((pmt.program_number >> 8) & 0xFF);	// program_number
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) (pmt.program_number & 0xFF);
				break;
			case DESCRIPTOR_DATA_ID3_STREAM:

            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0xFF;	// metadata_pointer_byte
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0xFF;	// metadata_pointer_byte
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x49;	// I
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x44;	// D
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x33;	// 3
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x20;	// space
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0xFF;	// metadata_pointer_byte
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x49;	// I
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x44;	// D
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x33;	// 3
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x20;	// space
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x00;	// time_base_descriptor_length
            	descriptorInfo.buffer[descriptorInfo.len++]= (byte) 0x0F;	// metadata_locator_record_flag metadata_time_base_indicator time_base_descriptor_length
				break;
		}
		return descriptorInfo;
	}

	/**
	 * Writes a PAT on PID 0 with a single program entry that points program_number at pmt.PID. It
	 * builds the same header, section-length and CRC layout as fillPMT, using the values from the
	 * model.
	 */
	public static void fillPAT2(byte[] buffer, int offset, PMTInfo pmt)
	{
		int PID = 0;
        int pos = 0;
        buffer[offset+pos]=(byte)0x47;	// sync
        pos++;
        buffer[offset+pos]=(byte)(0x40 | ((PID >> 8) & 0x1F));	// payload unit start
        pos++;
        buffer[offset+pos]=(byte) ((PID) & 0xFF);
        pos++;
        buffer[offset+pos]=(byte) (0x10 + (pmt.continuity_counter & 0x0F));	// scrambling/adaptation/counter
        pos++;
        buffer[offset+pos]=(byte) 0x00;
        pos++;
        
        buffer[offset+pos]=(byte) 0x00;		// always a pat
        pos++;
        buffer[offset+pos]=(byte)(0xB0 | 0);	// fill in the section length
        pos++;
        buffer[offset+pos]=(byte) 0x00;
        pos++;
        int startSection = pos;
        
        buffer[offset+pos]=(byte) ((pmt.transport_stream_id >> 8) & 0xFF);			// pmt transport_stream_id
        pos++;
        buffer[offset+pos]=(byte) (pmt.transport_stream_id & 0xFF);			// pmt transport_stream_id
        pos++;
        // The version is placed in bits 1 to 5 with current_next_indicator set; for example,
        // version 3 gives 0xC0 | 0x06 | 0x01 = 0xC7.
        buffer[offset+pos]=(byte) (0xC0 | ((pmt.version_number & 0x1F) << 1) | 0x01);	// version	
        pos++;
        buffer[offset+pos]=(byte) (pmt.section_number);		// section number
        pos++;
        buffer[offset+pos]=(byte) pmt.last_section_number;		// last section number
        pos++;
        
        buffer[offset+pos]=(byte) ((pmt.program_number >> 8) & 0xFF);	// the program number
        pos++;
        buffer[offset+pos]=(byte) (pmt.program_number & 0xFF);	// the program number
        pos++;
        // The top three bits of the PMT PID byte are reserved ones, and only PID bits 8 to 12 are
        // kept.
        buffer[offset+pos]=(byte) (0xE0 | ((pmt.PID >> 8) & 0x1F));
        pos++;
        buffer[offset+pos]=(byte) (pmt.PID & 0xFF);
        pos++;
        
        // The body is 5 header bytes plus a 4-byte program entry, so the length is 9 + 4 = 13. The
        // CRC then covers 12 bytes from byte 5, ends at pos 21, and 167 fill bytes follow.
        buffer[offset+startSection-1] += 4 + (pos - startSection);

		int crc = BufferUtils.doCRC32(-1, buffer, offset + 5, pos - startSection + 4 - 1);

        for (int j = 0; j < 4; j++)
		{
			buffer[offset+pos] = (byte) (crc & 0xFF);
            pos++;
            crc = crc >> 8;
		}

        fillBlock(buffer, offset+pos, TransportStreamUtils.TS_PACKETLEN - pos);
	}

	/**
	 * Writes a PMT for the model on pmt.PID. It writes the program descriptors, then each stream
	 * entry in list order with its own descriptors, then the section length, the CRC and the fill
	 * bytes.
	 */
	public static void fillPMT2(byte[] buffer, int offset, PMTInfo pmt)
	{
        int pos = 0;
        buffer[offset+pos]=(byte)0x47;	// sync
        pos++;
        buffer[offset+pos]=(byte)(0x40 | ((pmt.PID >> 8) & 0x1F));	// payload unit start
        pos++;
        buffer[offset+pos]=(byte) ((pmt.PID) & 0xFF);
        pos++;
        buffer[offset+pos]=(byte) (0x10 + (pmt.continuity_counter & 0x0F));	// scrambling/adaptation/counter
        pos++;
        buffer[offset+pos]=(byte) 0x00;
        pos++;
        
        buffer[offset+pos]=(byte) 0x02;		// always a pmt
        pos++;
        buffer[offset+pos]=(byte)(0xB0 | 0);	// fill in the section length
        pos++;
        buffer[offset+pos]=(byte) 0x00;
        pos++;
        int startSection = pos;
        
        buffer[offset+pos]=(byte) ((pmt.program_number >> 8) & 0xFF);	// pmt program
        pos++;
        buffer[offset+pos]=(byte) (pmt.program_number & 0xFF);	// pmt program
        pos++;
        buffer[offset+pos]=(byte) (0xC0 | ((pmt.version_number & 0x1F) << 1) | 0x01);	// version	
        pos++;
        buffer[offset+pos]=(byte) (pmt.section_number);		// section number
        pos++;
        buffer[offset+pos]=(byte) (pmt.last_section_number);		// last section number
        pos++;
        
        buffer[offset+pos]=(byte) (0xE0 | ((pmt.PCR_PID >> 8) & 0x1F));
        pos++;
        buffer[offset+pos]=(byte) (pmt.PCR_PID & 0xFF);
        pos++;
        
        buffer[offset+pos] = (byte) (0xF0);	// some program info length hi
    	pos++;
    	buffer[offset+pos] = (byte) 0x00;	// some program info length lo
    	pos++;
    	// Unlike fillPMT, this method writes both info-length bytes here, giving a 12-bit length
    	// whose high nibble is ORed with the reserved bits 0xF0.
    	int infoLenStartPos = pos;
    	// Each descriptor is written as its tag, one length byte and, if buffer is non-null, len
    	// bytes copied from buffer at offset.
    	for (DescriptorInfo descriptorInfo : pmt.descriptors)
    	{
            buffer[offset+pos] = (byte) descriptorInfo.descriptor_tag;	// descriptor tag
        	pos++;
        	buffer[offset+pos] = (byte) (descriptorInfo.len & 0xFF);	// descriptor_length
        	pos++;
        	if (descriptorInfo.buffer != null)
        	{
        		System.arraycopy(descriptorInfo.buffer, descriptorInfo.offset, buffer, offset+pos, descriptorInfo.len);
        		pos += descriptorInfo.len;
        	}
        }
    	if (infoLenStartPos != pos)
		{
    		int infoLen = (pos - infoLenStartPos); 
        	// For example, 17 descriptor bytes give 0xF0 and 0x11.
        	buffer[offset+infoLenStartPos-2] = (byte) (0xF0 + ((infoLen >> 8) & 0x0F));
        	buffer[offset+infoLenStartPos-1] = (byte) (infoLen & 0xFF);
		}

    	// Entries come out in the order of the streams list, not in the order of streamMap.
    	for (PMTStreamInfo pmtStreamInfo : pmt.streams)
    	{
            buffer[offset+pos] = (byte) pmtStreamInfo.stream_type;	// stream type 
        	pos++;
        	buffer[offset+pos] = (byte) (0xE0 | ((pmtStreamInfo.elementary_PID >> 8) & 0x1F));	// elementary pid
        	pos++;
        	buffer[offset+pos] = (byte) (pmtStreamInfo.elementary_PID & 0xFF);	// elementary pid
        	pos++;

        	buffer[offset+pos] = (byte) (0xF0);	// some info len hi
        	pos++;
        	buffer[offset+pos] = (byte) 0x00;	// some info len lo
        	pos++;

        	int infoLenStartPos2 = pos;
        	for (DescriptorInfo descriptorInfo : pmtStreamInfo.descriptors)
        	{
        		buffer[offset+pos] = (byte) descriptorInfo.descriptor_tag;	// descriptor tag
        		pos++;
        		buffer[offset+pos] = (byte) (descriptorInfo.len & 0xFF);	// descriptor_length
        		pos++;
        		if (descriptorInfo.buffer != null)
        		{
        			System.arraycopy(descriptorInfo.buffer, descriptorInfo.offset, buffer, offset+pos, descriptorInfo.len);
        			pos += descriptorInfo.len;
        		}
        	}
        	// When a stream has no descriptors, its length bytes stay 0xF0 0x00.
        	if (infoLenStartPos2 != pos)
        	{
        		int infoLen = (pos - infoLenStartPos2); 
        		buffer[offset+infoLenStartPos2-2] = (byte) (0xF0 + ((infoLen >> 8) & 0x0F));
        		buffer[offset+infoLenStartPos2-1] = (byte) (infoLen & 0xFF);
        	}
        }
        
        // The length is added to the low length byte only; the high part in the byte before it
        // stays as written.
        buffer[offset+startSection-1] += 4 + (pos - startSection);

		// As in fillPMT, the CRC covers table_id through the last body byte and so must come after
		// the length update.
		int crc = BufferUtils.doCRC32(-1, buffer, offset + 5, pos - startSection + 4 - 1);

        for (int j = 0; j < 4; j++)
		{
			buffer[offset+pos] = (byte) (crc & 0xFF);
            pos++;
            crc = crc >> 8;
		}

        // The bytes written here are the header, the body and 4 CRC bytes; fill bytes take the
        // rest of the 188-byte packet.
        fillBlock(buffer, offset+pos, TransportStreamUtils.TS_PACKETLEN - pos);
	}
	
	
}
