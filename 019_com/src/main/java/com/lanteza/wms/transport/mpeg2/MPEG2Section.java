/*
 * Collects the bytes of one section from successive write calls into a 4096-byte buffer, then
 * hands them out to readers. The buffer has two modes. In writing mode the position marks the end
 * of the stored data. In reading mode the buffer is flipped, and the position is the read cursor.
 * Header fields are decoded lazily from the first eight bytes and cached in fields that start at
 * -1. write asks getSectionLength how many bytes to accept, so the three leading bytes are stored
 * first. Any of read, readBytes, readInt or skip switches to reading mode, and a later write
 * compacts back to writing mode.
 */
package com.lanteza.wms.transport.mpeg2;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;

import java.io.IOException;
import java.nio.ByteBuffer;

public class MPEG2Section
{	
	private ByteBuffer buffer = null;
	private boolean writing = true;
	protected int continuityCounter = -1;
	
	protected static final int LENGTH_OFFSET = 1;
	protected static final int LENGTH_SIZE = 2;
	protected static final byte LENGHT_HIGH_BYTE_MASK = 0x03;
	
	protected static final int TABLE_ID_EXT_OFFSET = 3;
	protected static final int TABLE_ID_EXT_LENGHT = 2;
	
	protected static final int VERSION_OFFSET = 5;
	protected static final byte VERSION_MASK = 0x3E;
	protected static final int CURNEXT_OFFSET = 5;
	protected static final byte CURNEXT_MASK = 0x01;
	
	protected static final int SECTION_OFFSET = 6;
	protected static final int LAST_SECTION_OFFSET = 7;
	
	private int tableId = -1;
	private int sectionLength = -1;
	private int tableIdExtension = -1;
	private int version = -1;
	private int current = -1;
	private int sectionNo = -1;
	private int lastSectionNo = -1;
	private int crcState = -1;
	
	private final void parseHeader()
	{
		// The caller's position is saved and restored at the end, so a header lookup can run at
		// any moment without moving the read or write cursor.
		int position = buffer.position();
		if (writing)
			buffer.flip();
		else
			buffer.position(0);
		
		// At most eight bytes are taken, up to and including last_section_number, or fewer if
		// fewer have been stored.
		byte[] headerData = new byte[buffer.limit()>LAST_SECTION_OFFSET+1 ? LAST_SECTION_OFFSET+1 : buffer.limit()];
		buffer.get(headerData, 0, headerData.length);
		
		// The cases fall through on purpose, so N stored bytes decode every field that lies within
		// them. For example, 3 bytes set only sectionLength and tableId. The other fields stay -1,
		// so their getters parse again later.
		switch (headerData.length)
		{
		case 0:
			break;
			
		default:
			lastSectionNo = headerData[LAST_SECTION_OFFSET] & 0xFF;
			
		case 7:
			sectionNo = headerData[SECTION_OFFSET] & 0xFF;
			
		case 6:
			// The version sits in bits 1 to 5 and current_next in bit 0. For example, byte 0xC3
			// gives version (0xC3 & 0x3E) >> 1 = 1 and current 1.
			version = ( headerData[5] & VERSION_MASK ) >> 1;
			current = headerData[5] & CURNEXT_MASK;
			
		case 5:
			tableIdExtension = (headerData[TABLE_ID_EXT_OFFSET] & 0xFF) << 8;
			tableIdExtension += headerData[TABLE_ID_EXT_OFFSET+1] & 0xFF;
			
		case 4:
		case 3:
			// Only the low 2 bits of byte 1 are kept. For example, bytes 0xB0 0x0D give 13.
			sectionLength  = (headerData[LENGTH_OFFSET] & LENGHT_HIGH_BYTE_MASK ) << 8;
            sectionLength += headerData[LENGTH_OFFSET + 1] & 0xFF;
            
        case 2:
        case 1:
            tableId = headerData[0] & 0xFF;
			break;
		}			
		if (writing)
		{
			// rewind followed by compact returns the flipped buffer to writing mode, with its
			// position at the count of stored bytes.
			buffer.rewind();
			buffer.compact();
		}

		buffer.position(position);
	}
	
	/*
	 * Returns number of bytes written
	 */
	public int write(byte[] data) throws IOException
	{
		// offset counts how many bytes of data have been consumed, and it is the return value.
		int offset = 0;
		
		if (buffer == null)
		{
			buffer = ByteBuffer.allocate(4096);
			buffer.clear();
		}
		if (!writing)
		{
			// compact drops the bytes already read and moves any unread ones to the front before
			// appending.
			buffer.compact();
			writing = true;
		}
		
		// need the length bytes and the table_id
		if (getSectionLength() == -1)
		{
			if (data.length >= LENGTH_OFFSET + LENGTH_SIZE)
				offset = LENGTH_OFFSET + LENGTH_SIZE;
			else
				offset = data.length;
				
			buffer.put(data, 0, offset);
		}
		
		// A section's total size is section_length plus the 3 leading bytes, so 13 gives 16. Input
		// past that size is not taken, and the smaller return value shows the caller where the
		// next data starts.
		int expectedBufferSize = getSectionLength() + LENGTH_OFFSET + LENGTH_SIZE;
		if (buffer.position() < expectedBufferSize)
		{
			int dataRemaining = expectedBufferSize - buffer.position();
			if (dataRemaining > data.length - offset)
				dataRemaining = data.length - offset;

			buffer.put(data, offset, dataRemaining);
			offset += dataRemaining;
		}
		return offset;
	}
	
	public int bytesWritten()
	{
		if (writing)
			return buffer.position();
		else
			return buffer.limit();
	}
	
	public int getTableID()
	{
		if (tableId == -1)
			parseHeader();
		return tableId;
	}
	
	public int getSectionLength()
	{
		if (sectionLength == -1)
			parseHeader();
		return sectionLength;
	}
		
	public int getTableIDExtension()
	{		
		if (tableIdExtension == -1)
			parseHeader();
		return tableIdExtension;
	}
	
	public int getVersion()
	{
		if (version == -1)
			parseHeader();
		return version;
	}
	
	public boolean isCurrent()
	{
		if (current == -1)
			parseHeader();
		return current == 1;
	}
	
	public int getSectionNo()
	{
		if (sectionNo == -1)
			parseHeader();
		return sectionNo;
	}
	
	public int getLastSectionNo()
	{
		if (lastSectionNo == -1)
			parseHeader();
		return lastSectionNo;
	}
	
	/**
	 * The trailing 4 bytes are left out. In reading mode this is the number of unread bytes before
	 * those 4, which the table decoders use to stop their loops.
	 */
	public int getAvailableData()
	{
		if (writing)
			return buffer.position() - 4; // subtract the CRC_32
		else
			return buffer.limit() - buffer.position() - 4; // subtract the CRC_32
	}
	
	public boolean CRCIsValid()
	{
		crcState = 0;
		return true;
	}
	
	public void rewind()
	{
		if (!writing)
			buffer.rewind();
	}
	
	/**
	 * If no byte remains, the exception is swallowed and 0 is returned, which looks the same as a
	 * zero byte.
	 */
	public int read()
	{
		try
		{
			if (writing)
			{
				buffer.flip();
				writing = false;				
			}
			return buffer.get() & 0xFF;
		}
		catch(Exception exp)
		{
			
		}
		return 0;
	}
	
	/**
	 * The result is either bytesRequested or 0. A bulk get with too few bytes remaining transfers
	 * nothing.
	 */
	public int readBytes(byte[] outBuffer, int offset, int bytesRequested)
	{
		int bytesRead = bytesRequested;
		try
		{
			if (writing)
			{
				buffer.flip();
				writing = false;				
			}
			buffer.get(outBuffer, offset, bytesRequested);
		}
		catch(Exception exp)
		{
			bytesRead = 0;
		}
		return bytesRead;
	}
	
	/**
	 * Reads widthInBytes bytes big-endian and then applies the mask. For example, width 2 with
	 * bytes 0xE1 0x00 and mask 0x1FFF gives 0x0100. If the data runs out, it returns 0, and the
	 * bytes already read stay consumed.
	 */
	public int readInt(int widthInBytes, int mask)
	{
		int val = 0;
		try
		{
			if (writing)
			{
				buffer.flip();
				writing = false;				
			}
			
			for (int i = 0; i < widthInBytes; i++)
			{
				if (i > 0)
					val <<= 8;
				
				int byteval = (int)(buffer.get()  & 0xFF);

				val |= byteval;
			}
		}
		catch(Exception e)
		{
			return 0;
		}

		return val & mask;
	}
	
	public void skip(int count)
	{
		try
		{
			if (writing)
			{
				buffer.flip();
				writing = false;				
			}
			// A target past the limit throws, and the swallowed exception leaves the cursor where
			// it was.
			buffer.position(buffer.position() + count);
		}
		catch(Exception e)
		{
		}
	}
	
	/**
	 * Uses the cached fields directly, so a field that was never parsed prints as -1.
	 */
	public String toString()
	{
		return String.format(JSON.indexOf("", 70 + 42), tableId) +
					String.format(JSON.indexOf("", 41 * 37), sectionLength) +
					String.format(JSON.indexOf("", 53 * 7), version) +
					String.format(JSON.indexOf("", 7 * 33), sectionNo) +
					String.format(JSON.indexOf("", 9 * 13), lastSectionNo);
	}
	
	public String dumpSection(String prefix)
	{
		int positionCache = buffer.position();
		StringBuilder sb = new StringBuilder();
		sb.append(prefix + Base64.split(38 + 31, ""));
		try 
		{
			buffer.position(0);
			int bytesInSection = 0; 
			// Bytes are taken through read(), 16 per row, until sectionLength of them have been
			// printed.
			while (bytesInSection < sectionLength)
			{
				sb.append(prefix + Base64.split(0x25 * 0x1D, ""));
				for (int i = 0; i<16; i++)
				{
					sb.append(String.format(JSON.indexOf("", 86 + 82), read()));
					bytesInSection++;
					if (bytesInSection >= sectionLength)
						break;
				}
			    sb.append("\n");
			}
		}
		catch (Exception e) {}
		sb.append("\n");
		buffer.position(positionCache);
		return sb.toString();
	}

}
