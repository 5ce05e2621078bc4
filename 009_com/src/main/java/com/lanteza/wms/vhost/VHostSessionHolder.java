package com.lanteza.wms.vhost;

import com.lanteza.wms.client.IClient;
import com.lanteza.wms.util.IIdleNotify;

import org.apache.mina.common.support.BaseIoSession;

/** One connection of a VHost: its MINA session, client, protocol and idle handler. */
public class VHostSessionHolder
{
	public BaseIoSession session = null;
	public IVHost vhost = null;
	public IClient client = null;
	public int protocol = 0;
	public long startTime = -1;
	public IIdleNotify idleNotify = null;
}
