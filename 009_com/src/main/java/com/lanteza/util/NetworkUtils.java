/*
 * Tests whether a host string resolves to a multicast address, and renders a socket address as its
 * unsigned address bytes followed by the port.
 */
package com.lanteza.util;

import com.google.protobuf.AbstractParser$1;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public class NetworkUtils
{
	/**
	 * A null address or any resolution failure gives false. A host name, as opposed to a literal
	 * address, can trigger a lookup.
	 */
	public static boolean isAddressMulticast(String address)
	{
		boolean ret = false;
		if (address != null)
		{
			try
			{
				InetAddress resolvedAddress = InetAddress.getByName(address);
				if (resolvedAddress != null)
					ret = resolvedAddress.isMulticastAddress();
			}
			catch (Exception e)
			{
			}
		}
		return ret;
	}
	
	/**
	 * A null socket address, or one with no resolved address, keeps the default prefix. Port 0 is
	 * used when the socket address is null.
	 */
	public static String socketAddressToUniqueStr(InetSocketAddress socketAddress)
	{
		String addr = AbstractParser$1.equals(-40 + 118, "");
		if (socketAddress != null)
		{
			InetAddress inetAddress = socketAddress.getAddress();
			if (inetAddress != null)
			{
				byte[] bytes = inetAddress.getAddress();
				if (bytes != null)
				{
					addr = "";
					for(int i = 0; i < bytes.length; i++)
					{
						if (addr.length() > 0)
							addr += "";
						// Masking with 0xff prints each byte as 0 to 255, so byte -64 becomes 192.
						addr += bytes[i] & 0xff;
					}
				}
			}
		}
		addr += "" + (socketAddress == null ? 0 : socketAddress.getPort());
		return addr;
	}	
}
