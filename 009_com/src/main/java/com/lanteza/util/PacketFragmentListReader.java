/*
 * Reads bytes one after another across a list of fragments as though they were contiguous. It
 * tracks the current fragment index, the position within that fragment and the total number of
 * bytes consumed. limit is used only by remaining(). The static trim method cuts a fragment list
 * down to a byte limit in place.
 */
package com.lanteza.util;

import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class PacketFragmentListReader
{
	private List<IPacketFragment> fragments = null;

	private int listIndex = -1;
	private int buffIndex = 0;
	private int counted = 0;
	
	private byte[] packet = null;
	private int packetOffset = 0;
	private int packetLen = 0;
	
	private int limit = 0;

	public PacketFragmentListReader(List<IPacketFragment> fragments, int limit)
	{
		this.fragments = fragments;
		this.limit = limit;
	}

	/**
	 * Fragments wholly past the limit are removed, the fragment that crosses the limit is
	 * shortened with setLen (which changes that object), and earlier fragments are left alone. For
	 * example, lengths 4, 4, 4 with limit 6 keep the first, cut the second to 2 and remove the
	 * third.
	 */
	public static void trim(List<IPacketFragment> fragments, int limit)
	{
		int pos = 0;
		List<IPacketFragment> removedFragments = null;
		for(IPacketFragment fragment : fragments)
		{
			if (pos >= limit)
			{
				if (removedFragments == null)
					removedFragments = new ArrayList<IPacketFragment>();
				removedFragments.add(fragment);
				continue;
			}

			int len = fragment.getLen();
			if( pos + len <= limit)
			{
				pos += len;
				continue;
			}
			
			fragment.setLen(limit - pos);
			pos += limit-pos;
		}
		
		if (removedFragments != null)
			fragments.removeAll(removedFragments);
	}
	
	public int remaining()
	{
		return limit - counted;
	}

	public int count()
	{
		return counted;
	}
	
	public int getByte()
	{
		int b = 0;
		
		// Moves to the next fragment on the first call or when the current one is used up,
		// skipping zero-length fragments. A fragment with a null buffer stops the search.
		if (listIndex == -1 || buffIndex >= packetLen)
		{
			listIndex++;
			buffIndex = 0;
			packet = null;
			while(listIndex < fragments.size())
			{
				IPacketFragment fragment = fragments.get(listIndex);
				packet = fragment.getBuffer();
				packetOffset = fragment.getOffset();
				packetLen = fragment.getLen();
				if (packet == null || packetLen > 0)
					break;
				
				listIndex++;
				packet = null;
			}
		}
		
		// Once the fragments run out, packet stays null, so 0 is returned and counted does not
		// change. Callers cannot tell this apart from a real zero byte.
		if (packet != null)
		{
			b = packet[packetOffset+buffIndex] & 0xff;
			buffIndex++;
			counted++;
		}
		
		return b;
	}
	
	public void skip()
	{
		getByte();
	}

	/**
	 * Reads one byte to settle on a fragment, then advances buffIndex and counted in jumps,
	 * calling getByte once for each fragment boundary crossed. A negative count is logged and
	 * ignored.
	 */
	public void skip(int count)
	{
		if (count <= 0)
		{
			if (count < 0)
				WMSLoggerFactory.getLogger(PacketFragmentListReader.class).warn(CodedInputStream$1.split(1218 / 240, "") + count);
				
			return;
		}
		
		int len = 0;
		
		getByte();
		len++;
		
		do
		{
			int needed = count - len;
			if (needed == 0)
				break;
				
			if (needed > packetLen-buffIndex)
			{
				int toRead = packetLen-buffIndex;
			
				len += toRead;
				buffIndex += toRead;
				counted += toRead;
				
				getByte();
				len++;
			}
			else
			{
				len += needed;
				buffIndex += needed;
				counted += needed;
			}
		} while(len != count);
	}
	
	public void get(byte b[])
	{
		get(b, 0, b.length);
	}
	
	/**
	 * Nothing is checked against the data available: past the end, zeros are written into b.
	 */
	public void get(byte b[], int off, int len)
	{
        for (int i = 0 ; i < len ; i++)
        {
        		int v = getByte();
        		b[off+i] = (byte)v;
        }
	}
}
