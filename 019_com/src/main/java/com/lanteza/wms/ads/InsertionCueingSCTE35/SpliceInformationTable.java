/*
 * Parses one splice information section into fields, a command object and a map of descriptors,
 * all in the constructor. Fields start at INVALID or null, so any value the section does not
 * supply stays recognisably unset. The section is read in order: header flags and PTS adjustment,
 * then the command bytes handed to the matching command class, then the descriptor loop, then the
 * CRC when the packet is encrypted.
 */
package com.lanteza.wms.ads.InsertionCueingSCTE35;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.transport.mpeg2.Descriptor;
import com.lanteza.wms.transport.mpeg2.MPEG2Section;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class SpliceInformationTable {
	public static final int INVALID = -1;
	public static final int SIT_TABLE_ID = 252;
	
	public int protocolVersion;
	public boolean encryptedPacket;
	public int encryptionAlgorithm;
	public long ptsAdjustment;
	public int cwIndex;
	public SpliceCommand command;
	public Map<Integer,Descriptor> spliceDescriptors;
	public int encryptedCRC;
	
	public SpliceInformationTable(MPEG2Section mpegSection) {
		
		protocolVersion=INVALID;
		encryptedPacket=false;
		encryptionAlgorithm=INVALID;
		ptsAdjustment=INVALID;
		cwIndex=INVALID;
		command=null;
		spliceDescriptors=new HashMap<Integer, Descriptor>();
		encryptedCRC=INVALID;
		
		if(mpegSection.getTableID()!=SIT_TABLE_ID)
			throw new IllegalArgumentException(JSON.indexOf("", 115 - 114)+mpegSection.getTableID()+JSON.indexOf("", 3 + 75)+SIT_TABLE_ID);
		
		if(mpegSection.getTableID()!=SIT_TABLE_ID)
			throw new IllegalArgumentException(Base64.split(106 + 6, "") + mpegSection.getTableID());
		
		mpegSection.skip(3);
		
		protocolVersion = mpegSection.read();
		
		int flags1 = mpegSection.read();
		// flags1 packs three fields: bit 7 is the encryption flag, bits 6 to 1 are the algorithm,
		// and bit 0 is the top bit of a 33-bit PTS adjustment. For 0x83 that gives true, 1 and a
		// high bit of 1.
		encryptedPacket = ((flags1&0x80)==0x80);
		encryptionAlgorithm = (flags1&0x7e)>>1;
		
		ptsAdjustment = ((long)(flags1&0x01)<<32);

		// Masking with 0xFFFFFFFFL stops a negative int from sign-extending over the bit already
		// set from flags1.
		ptsAdjustment |= (mpegSection.readInt(4, -1) & 0xFFFFFFFFL);
		cwIndex = mpegSection.read();
		
		int spliceCommandLength = mpegSection.readInt(3, 0xFFF);
		int spliceCommandType = mpegSection.read();
		
		// With a zero length, no command bytes are consumed and command stays null, though the
		// type byte was still read.
		if(spliceCommandLength>0) {
			// Copying the command into its own buffer keeps a command parser from reading into the
			// descriptor loop; an overrun fails with a BufferUnderflowException instead.
			ByteBuffer splice = ByteBuffer.wrap(new byte[spliceCommandLength]);
			mpegSection.readBytes(splice.array(), 0, spliceCommandLength);
			
			switch(spliceCommandType) {
			case SpliceCommand.SPLICE_COMMAND_NULL:
				command = new SpliceNullCommand();
				break;
			case SpliceCommand.SPLICE_COMMAND_SCHEDULE:
				command = new SpliceScheduleCommand(splice);
				break;
			case SpliceCommand.SPLICE_COMMAND_INSERT:
				command = new SpliceInsertCommand(splice);
				break;
			case SpliceCommand.SPLICE_COMMAND_TIME_SIGNAL:
				command = new SpliceTimeSignalCommand(splice);
				break;
			case SpliceCommand.SPLICE_COMMAND_BANDWIDTH_RES:
				command=new SpliceBandwidthReservationCommand();
				break;
			default:
				command = new SpliceCommand();
				command.type = spliceCommandType;
				break;
			}
		}	
		int spliceDescriptorLoopLength = mpegSection.readInt(2, 65535);
		
		if(spliceDescriptorLoopLength>0) {
			byte[] descriptorsBin = new byte[spliceDescriptorLoopLength];
			mpegSection.readBytes(descriptorsBin, 0, spliceDescriptorLoopLength);
			
			ByteBuffer spliceDescriptorsBB = ByteBuffer.wrap(descriptorsBin);
			
			while(spliceDescriptorsBB.hasRemaining()) {
				Descriptor descriptor = Descriptor.decodeDescriptor(spliceDescriptorsBB);
				// The map is keyed by tag, so a later descriptor with the same tag replaces an
				// earlier one.
				spliceDescriptors.put(descriptor.tag, descriptor);
			}
		}
		
		// fixed header bytes plus the command and descriptor loop lengths
		int totalLength=spliceDescriptorLoopLength+(spliceCommandLength+16);

		// Example: a command length of 5 and a descriptor loop of 10 give 31, or 35 for an
		// encrypted packet.
		if(encryptedPacket)
			totalLength+=4;
		
		if(mpegSection.getSectionLength()>totalLength)
			mpegSection.skip(totalLength);
		
		if(encryptedPacket) {
			encryptedCRC = mpegSection.readInt(4, -1);
		}
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		
		sb.append(this.getClass().toString()+"");
		
		if(encryptedPacket) {
			sb.append(Base64.split(20 + 32, ""));
			sb.append(encryptionAlgorithm);
			sb.append(JSON.indexOf("", 322 / 59)+cwIndex);
		}
		
		sb.append(String.format(JSON.indexOf("", 11 * 43), ptsAdjustment));
		
		if(command!=null) 
			sb.append(" "+command.toString());
		
		Iterator<Descriptor> it = spliceDescriptors.values().iterator();
		while(it.hasNext())
			sb.append(" "+it.next().toString());
		
		return sb.toString();
	}
}
