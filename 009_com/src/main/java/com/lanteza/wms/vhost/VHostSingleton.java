/*
 * Holds the process-wide table of vhosts by name and the listeners told about their lifecycle.
 * getInstance can create a vhost, hand it to the server and announce it, init sets it up with a
 * home directory, and shutdown announces the start, stops the vhost, drops it from the table and
 * announces completion. Each notify method copies the listener list under its lock and calls the
 * listeners outside it, so a listener may add or remove listeners during the callback.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.ByteString$2;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.server.IServer;
import com.lanteza.wms.server.Server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VHostSingleton
{
	@SuppressWarnings("rawtypes")
	static private Map vhosts = new HashMap();
	static private List<IVHostNotify> listeners = new ArrayList<IVHostNotify>();
	/**
	 * Set by setServer; while it is null, new vhosts are created without being handed to the
	 * server.
	 */
	static private IServer server = null;

	static public IVHost getInstance(String vhostName)
	{
		return getInstance(vhostName,false);
	}

	@SuppressWarnings("unchecked")
	static public IVHost getInstance(String vhostName, boolean createIfNeeded)
	{
		if (vhosts.get(vhostName) == null)
		{
			if (createIfNeeded)
			{
				VHost vhost = new VHost(vhostName);
				vhosts.put(vhostName, vhost);
				if (server != null)
					((Server)server).onNewVHost(vhost);
				notifyVHostCreate(vhost);
			}
		}
		
		return (IVHost)vhosts.get(vhostName);
	}
	
	/**
	 * Does nothing if getInstance has not yet created the named vhost; logging for the vhost's
	 * context is set up before listeners get onVHostInit.
	 */
	static public void init(String vhostName, String homeDir)
	{
		IVHost vhost = (IVHost)vhosts.get(vhostName);
		if (vhost != null)
		{
			vhost.init(homeDir);
			WMSLoggerFactory.initContextLogging(vhost);
			WMSLoggerFactory.getLoggerObj(vhost).info(null, null, AbstractMessage$2.toString("", 53 * 13), ByteString$2.subSequence("", 37 + (66 + (66 + 37))), 200, vhostName);
			notifyVHostInit(vhost);
		}
	}
	
	static public void setServer(IServer vhostServer)
	{
		server = vhostServer;
	}

	/**
	 * Runs even for an unknown name: listeners then get null in both shutdown callbacks, and only
	 * the log line differs.
	 */
	@SuppressWarnings("unchecked")
	static public void shutdown(String vhostName)
	{
		IVHost vhost = (IVHost)vhosts.get(vhostName);
		if (vhost != null)
		{
			WMSLoggerFactory.getLoggerObj(vhost).info(null, null, AbstractMessage$2.toString("", 51 * 37), AbstractMessageLite$1.startsWith("", 50 - 23, 43), 200, vhostName);
		}
		else
		{
			WMSLoggerFactory.getLogger(VHostSingleton.class).info(null, null, ByteString$2.subSequence("", 101 + (28 + (101 + 28))), AbstractMessage$2.toString("", 87 + 92), 200, vhostName);			
		}
		
		notifyVHostShutdownStart(vhost);
		if (vhost != null)
			vhost.shutdown();

		// Removed only after vhost.shutdown returns, so during shutdown getInstance still finds it
		// and will not make a new one.
		vhosts.remove(vhostName);
		
		notifyVHostShutdownComplete(vhost);
	}

	@SuppressWarnings("unchecked")
	static public List getVHostNames()
	{
		return new ArrayList(vhosts.keySet());
	}

	/**
	 * Drops the name without shutting the vhost down or telling listeners.
	 */
	@SuppressWarnings("unchecked")
	static public void remove(String vhostName)
	{
		vhosts.remove(vhostName);
	}

	static public void addVHostListener(IVHostNotify listener)
	{
		synchronized(listeners)
		{
			listeners.add(listener);
		}
	}

	/**
	 * Removes a listener added by addVHostListener; it is the only way to remove one.
	 */
	static public void removeApplicationListener(IVHostNotify listener)
	{
		synchronized(listeners)
		{
			listeners.remove(listener);
		}
	}

	@SuppressWarnings("unchecked")
	static public void notifyVHostClientConnect(IVHost vhost,IClient client,RequestFunction function,AMFDataList params)
	{
		ArrayList<IVHostNotify> copy = null;
		
		synchronized(listeners)
		{
			copy = new ArrayList<IVHostNotify>(listeners);
		}
		
		for(IVHostNotify notify:copy)
		{
			notify.onVHostClientConnect(vhost,client,function,params);
		}
	}

	@SuppressWarnings("unchecked")
	static public void notifyVHostCreate(IVHost vhost)
	{
		ArrayList<IVHostNotify> copy = null;
		
		synchronized(listeners)
		{
			copy = new ArrayList<IVHostNotify>(listeners);
		}
		
		for(IVHostNotify notify:copy)
		{
			notify.onVHostCreate(vhost);
		}
	}

	@SuppressWarnings("unchecked")
	static public void notifyVHostInit(IVHost vhost)
	{
		ArrayList<IVHostNotify> copy = null;
		
		synchronized(listeners)
		{
			copy = new ArrayList<IVHostNotify>(listeners);
		}
		
		for(IVHostNotify notify:copy)
		{
			notify.onVHostInit(vhost);
		}
	}

	static public void notifyVHostShutdownStart(IVHost vhost)
	{
		ArrayList<IVHostNotify> copy = null;
		
		synchronized(listeners)
		{
			copy = new ArrayList<IVHostNotify>(listeners);
		}
		
		for(IVHostNotify notify:copy)
		{
			notify.onVHostShutdownStart(vhost);
		}
	}

	static public void notifyVHostShutdownComplete(IVHost vhost)
	{
		ArrayList<IVHostNotify> copy = null;
		
		synchronized(listeners)
		{
			copy = new ArrayList<IVHostNotify>(listeners);
		}
		
		for(IVHostNotify notify:copy)
		{
			notify.onVHostShutdownComplete(vhost);
		}
	}
}
