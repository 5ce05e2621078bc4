package com.lanteza.wms.client;

import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.request.RequestProcessData;
import com.lanteza.wms.vhost.IVHost;

import java.util.ArrayList;
import java.util.List;

import org.apache.mina.common.ByteBuffer;

/** Works through a client's received RTMP data on a thread of the VHost's pool. */
public class ClientWorker implements Runnable
{
	private volatile boolean running = false;
	private volatile Thread thread = null;

	/** Parses the bytes into functions and hands them on (RequestProcessData calls them as they complete). */
	public static void processNextReq(IVHost vhost, Client client, ByteBuffer buffer, int index, int len)
	{
		List<RequestFunction> list = new ArrayList<RequestFunction>();
		RequestProcessData.processNextRequest(vhost, client, buffer, index, len, list);
	}

	public boolean isRunning()
	{
		return running;
	}

	public void setRunning(boolean running)
	{
		this.running = running;
	}

	public Thread getThread()
	{
		return thread;
	}

	public void run()
	{
		thread = Thread.currentThread();
		// no built code gives a ClientWorker a client to work for: the data Client queues waits there for getNextRequestData
		thread = null;
		running = false;
	}
}
