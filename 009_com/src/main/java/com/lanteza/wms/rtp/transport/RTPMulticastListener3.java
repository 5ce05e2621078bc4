package com.lanteza.wms.rtp.transport;

/** Named multicast listener thread of RTPMulticastTransport3. */
public class RTPMulticastListener3 extends RTPMulticastListener
{
	public RTPMulticastListener3(String name)
	{
		super();
		if (name != null)
			setName(name);
	}
}
