package com.lanteza.wms.transport.udp;

import com.lanteza.wms.rtp.transport.IUDPTransport;
import com.lanteza.wms.rtp.transport.RTPMulticastTransport;
import com.lanteza.wms.rtp.transport.RTPUDPTransportMina;
import com.lanteza.wms.server.Server;

/** With datagram port sharing on, all RTP streams use one unicast and one multicast transport; else each makes its own (null here). */
public class UDPPortSharingManager
{
	private IUDPTransport unicastTransport = null;
	private IUDPTransport multicastTransport = null;

	public synchronized IUDPTransport getTransport(boolean multicast)
	{
		UDPPortManager portManager = Server.getInstance().getUDPPortManager();
		if (portManager == null || !portManager.isDatagramPortSharing())
			return null;
		if (multicast)
		{
			if (this.multicastTransport == null)
				this.multicastTransport = new RTPMulticastTransport();
			return this.multicastTransport;
		}
		if (this.unicastTransport == null)
			this.unicastTransport = new RTPUDPTransportMina();
		return this.unicastTransport;
	}
}
