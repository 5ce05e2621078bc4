package com.lanteza.wms.transport.mpeg2;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.MultiMap;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unused")
public class ProgramMapTable
{

	public static final int PMT_TABLE_ID = 2;
	
	public class StreamInfo
	{
		public int streamType = INVALID;
		public int PID = INVALID;
		public MultiMap<Integer, Descriptor> descriptors = new MultiMap<Integer, Descriptor>();

		public StreamInfo()
		{
		}

		public StreamInfo(MPEG2Section section)
		{
			streamType = section.read();
			PID = section.readInt(2, 0x1fff);

			// ES_info_length
			int descriptorLength = section.readInt(2, 0xFFF);
			if (descriptorLength > 0)
			{
				byte[] descriptorBuffer = new byte[descriptorLength];
				section.readBytes(descriptorBuffer, 0, descriptorLength);
				
				ByteBuffer descriptor = ByteBuffer.wrap(descriptorBuffer);
				
				while (descriptor.position() < descriptor.capacity())
				{
					Descriptor descriptorType = Descriptor.decodeDescriptor(descriptor);
					if (descriptorType != null)
						descriptors.put(descriptorType.tag, descriptorType);
				}
			}
		}

		// 0x6A = AC3 descriptor, 0x7A = EAC3 descriptor
		private final boolean hasAudioDescriptor()
		{
			return descriptors.containsKey(0x6A) || descriptors.containsKey(0x7A);
		}

		public boolean isAudioStreamType()
		{
			switch (streamType)
			{
			case 0x03: // ISO/IEC 11172-3 (MPEG-1 Audio)
			case 0x04: // ISO/IEC 13818-3 (MPEG-2 Audio)
			case 0x0F: // AAC.  ISO/IEC 13818-7 ADTS AAC (MPEG-2 lower bit-rate audio)
			case 0x11: // AAC.  ISO/IEC 14496-3 LATM AAC (MPEG-4 HE AAC)
			case 0x81: // AC3
			case 0x87: // EAC3
				return true;
			case 0x06: // H.222 PES Private
				return hasAudioDescriptor();
			default:
				return false;
			}
		}

		public int getAudioCodec()
		{
			switch (streamType)
			{
			case 0x03: // ISO/IEC 11172-3 (MPEG-1 Audio)
			case 0x04: // ISO/IEC 13818-3 (MPEG-2 Audio)
				return 2;	
			case 0x0F: // AAC.  ISO/IEC 13818-7 ADTS AAC (MPEG-2 lower bit-rate audio)
			case 0x11: // AAC.  ISO/IEC 14496-3 LATM AAC (MPEG-4 HE AAC)
				return 10;

			// Private
			case 0x06: // H.222 PES Private

				if (hasAudioDescriptor())
					return 1;
				return INVALID;
			case 0x81: // AC3
			case 0x87: // EAC3
				return 1;
			
			default:
				return INVALID;
			}
		}

		private final boolean hasHevcRegistration()
		{
			if (descriptors.containsKey(5))
			{
				for (Descriptor descriptor : descriptors.get(5))
				{
					RegistrationDescriptor registration = (RegistrationDescriptor)descriptor;
					if (registration.formatIdentifier == RegistrationDescriptor.REG_IDENTIFICATION_HEVC)
						return true;
				}
			}
			return false;
		}

		public boolean isVideoStreamType()
		{
			switch (streamType)
			{	
			case 0x10: // ISO/IEC 14496-2 (MPEG-4 Visual)
			
			// ISO/IEC 13818-2 (MPEG-2 Video)
			case 0x02: 
			case 0x80:	// USA ATSC ?
				return true;
				
			case 0x06: // H.222 PES Private
				return hasHevcRegistration();
		
			case 0x1b: //ITU-T H.264
			case 0x24: //ITU-T H.265
				return true;
			
			default:
				return false;

			}
		}

		public int getVideoCodec()
		{
			switch (streamType)
			{
			case 0x10: // ISO/IEC 14496-2 (MPEG-4 Visual)
				return 10;
			case 0x1b: //ITU-T H.264
				return 7;

			case 0x06: // H.222 PES Private
				if (hasHevcRegistration())
					return 12;
				return INVALID;
			
			// ISO/IEC 13818-2 (MPEG-2 Video)
			case 0x02: 
			case 0x80:	// USA ATSC ?
				return 11;
				
			case 0x24: //ITU-T H.265
				return 12;
			
			default:
				return INVALID;
			}
		}

		public String toString()
		{
			StringBuilder sb = new StringBuilder();
			Iterator<Integer> descriptorIter = descriptors.keySet().iterator();

			String mediaType = "";
			if (this.isVideoStreamType())
				mediaType = Base64.split(37 * 59, "");
			else if (this.isAudioStreamType())
				mediaType = Base64.split((0x6 - 0x1), "");

			sb.append(String.format(JSON.indexOf("", 0x32 + 0x57), streamType, PID, mediaType, System.getProperty(JSON.indexOf("", 0x74 + 0x37))));

			while (descriptorIter.hasNext())
			{
				int descriptorTag = descriptorIter.next();
				for (Descriptor descriptor : descriptors.get(descriptorTag))
					sb.append(JSON.indexOf("", 29 - 2) + descriptor.toString());
			}

			return sb.toString();
		}

		public int binarySize()
		{
			int size = 5;

			Iterator<Integer> descriptorIter = descriptors.keySet().iterator();
			while (descriptorIter.hasNext())
			{
				int descriptorTag = descriptorIter.next();
				for (Descriptor descriptor : descriptors.get(descriptorTag))
					size += descriptor.binarySize();
			}
			return size;
		}

	}
	
	public static final int INVALID = -1;
	public static final int NO_PCR_PID = 0x1FFFF;

	public int programNo = INVALID;
	public int version = INVALID;
	public int PCR_PID = INVALID;
	public MultiMap<Integer, Descriptor> programDescriptors = new MultiMap<Integer, Descriptor>();
	public Map<Integer, StreamInfo> streams = new LinkedHashMap<Integer, StreamInfo>();

	public ProgramMapTable()
	{
		programNo = 0;
		version = 0;
	}

	public ProgramMapTable(Map<Integer, MPEG2Section> sectionMap)
	{
		MPEG2Section section = sectionMap.get(0);

		if (section == null)
			throw new java.lang.IllegalArgumentException(JSON.indexOf("", 632 / 129));

		if (section.getTableID() != PMT_TABLE_ID)
			throw new java.lang.IllegalArgumentException(Base64.split(1220 / 202, "") + section.getTableID());

		programNo = section.getTableIDExtension();
		version = section.getVersion();
		
		section.skip(8);

		PCR_PID = section.readInt(2, 0x1fff);

		int descriptorLength = section.readInt(2, 0xFFF);
		if (descriptorLength > 0)
		{
			byte[] descriptorBuffer = new byte[descriptorLength];
			section.readBytes(descriptorBuffer, 0, descriptorLength);
			
			ByteBuffer descriptor = ByteBuffer.wrap(descriptorBuffer);
			while (descriptor.hasRemaining())
			{
				Descriptor descriptorType = Descriptor.decodeDescriptor(descriptor);
				if (descriptorType != null)
					programDescriptors.put(descriptorType.tag, descriptorType);
			}
		}

		while (section.getAvailableData() >= 5)
		{
			StreamInfo stream = new StreamInfo(section);
			streams.put(stream.PID, stream);
		}
	}

	public void toBin(ByteBuffer buffer)
	{
		buffer.put((byte)PMT_TABLE_ID);

		int sectionLength = this.binarySize() - 2;

		buffer.put((byte)((0x80 | ((sectionLength & 0x300) >> 8)) & 0xFF)); // section_syntax_indicator + high bits of section_length
		buffer.put((byte)(sectionLength & 0xFF)); // low 8 bits of section_length

		buffer.put((byte)((programNo & 0xFF00) >> 8)); // high 8 bits of program_number
		buffer.put((byte)(programNo & 0xFF)); // low 8 bits of program_number

		buffer.put((byte)(0x01 | (0x1f & version) << 1)); // setting CURRENT-NEXT flag
		buffer.put((byte)(0x00)); // section number - assumes the table has only 1 section
		buffer.put((byte)(0x00)); // last section number
		buffer.put((byte)((this.PCR_PID & 0x1F00) >> 8)); // high bits of the PCR_PID
		buffer.put((byte)(this.PCR_PID & 0xFF)); // low 8 bits of the PCR_PID

		// no program info descriptors and no streams are written
	}

	public int binarySize()
	{
		int size = 5;
		
		return size;
	}
	public String toString()
	{
		StringBuilder sb = new StringBuilder();
		sb.append(String.format(JSON.indexOf("", 0x70 + 0x8), version, PCR_PID));

		for (Map.Entry<Integer, StreamInfo> stream : streams.entrySet())
		{
			sb.append("\t" + stream.getValue().toString());
		}

		return sb.toString();
	}
}
