/*
 * Registers each connected client, its two IO performance counters, its properties and, when one
 * exists, its MINA IoSession as components in the default commons-modeler Registry. All of them
 * are unregistered on disconnect. Names combine the vhost, application, application instance and
 * client id given at construction, with a fixed suffix for each object. Accept and reject
 * callbacks do nothing.
 */
package com.lanteza.wms.admin;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.client.IClientNotify;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.util.AdminUtils;
import com.lanteza.wms.vhost.IVHost;

import org.apache.commons.modeler.Registry;
import org.apache.mina.common.IoSession;

public class AdminClientListener implements IClientNotify
{
	public static final String CLIENT_OBJECTNAME = "";
	public static final String CLIENT_FILTERNAME = "";
	
	private AdminAgent agent = null;
	private IVHost vhost = null;
	private IApplication application = null;
	private IApplicationInstance applicationInstance = null;
	/**
	 * Fixed at construction from the server's admin interface object list. When false, connect and
	 * disconnect do no Registry work.
	 */
	private boolean enabled = true;
	
	public AdminClientListener(AdminAgent agent, IVHost vhost, IApplication application, IApplicationInstance appInstance)
	{
		this.agent = agent;
		this.vhost = vhost;
		this.application = application;
		this.applicationInstance = appInstance;
		this.enabled = Server.getInstance().getAdminInterfaceObjectList().contains(AbstractParser$1.equals(9 + (9 + 39) + 39, "").toLowerCase());
	}
	
	/**
	 * Application and instance names are passed through AdminUtils.encodeValue, but the vhost name
	 * and the numeric client id are appended as they are.
	 */
	private final String buildObjectName(IClient client) {
		try
		{
			return AbstractMessageLite$1.startsWith("", -5 - 45, 2) + vhost.getName() + "" 
					+ AbstractMessageLite$1.startsWith("", -31 - 46, 13) + AdminUtils.encodeValue(application.getName()) + ""
					+ AbstractParser$1.equals(23 + (40 + (40 + 23)), "") + AdminUtils.encodeValue(applicationInstance.getName()) + ""
					+ AbstractMessage$2.toString("", 12 + (76 + (12 + 76))) + client.getClientId();
		}
		catch (AdminClientListener$Exception e)
		{
			// A null base name reaches the callers as the literal text "null" at the start of each
			// concatenated name.
			return null;
		}
	}	
	
	@Override
	public void onClientAccept(IClient client)
	{
	}
	
	/**
	 * The registrations share one try block, so an exception from one, or from the cast to Client,
	 * skips the rest and is only logged.
	 */
	@Override
	public void onClientConnect(IClient client)
	{
		try
		{
			if (enabled)
			{
				Registry.getRegistry(null,null).registerComponent(client, buildObjectName(client) + ByteString$2.subSequence("", 60 + (89 + (89 + 60))), client.getClass().getName());
				Registry.getRegistry(null,null).registerComponent(client.getTotalIOPerformanceCounter(), buildObjectName(client) + ByteString$2.subSequence("", 25 + (23 + 25) + 23), client.getTotalIOPerformanceCounter().getClass().getName());
				Registry.getRegistry(null,null).registerComponent(client.getMediaIOPerformanceCounter(), buildObjectName(client) + CodedInputStream$1.split(63 * 3, ""), client.getMediaIOPerformanceCounter().getClass().getName());
				Registry.getRegistry(null,null).registerComponent(client.getProperties(), buildObjectName(client) + AbstractMessageLite$1.startsWith("", -36 - 9, 52), client.getProperties().getClass().getName());
					
				// Requires the concrete Client class. Any other IClient implementation throws
				// ClassCastException here, which is logged after the four registrations above have
				// already been made.
				IoSession ioSession = ((Client)client).getIoSession(); 
				if (ioSession != null)
					Registry.getRegistry(null,null).registerComponent(ioSession, buildObjectName(client) + AbstractMessageLite$1.startsWith("", 211 / 53, 107), ioSession.getClass().getName());
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(AdminClientListener.class).error(ByteString$2.subSequence("", 478 / 71), e);
		}	
	}
	
	@Override
	public void onClientDisconnect(IClient client)
	{
		try
		{
			if (enabled)
			{
				// Unregisters four names matching the four unconditional registrations made on
				// connect.
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(client) + AbstractMessageLite$1.startsWith("", 104 - 6, 107));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(client) + CodedInputStream$1.split(9 + (9 + (9 + 9)), ""));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(client) + CodedInputStream$1.split(49 - 28, ""));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(client) + ByteString$2.subSequence("", 14 + 59));
		
				// The session is checked again at disconnect time, so the session name is removed
				// only if the client still has an IoSession then.
				if (((Client)client).getIoSession() != null)
					Registry.getRegistry(null,null).unregisterComponent(buildObjectName(client) + ByteString$2.subSequence("", 11 + (114 + 11 + 114)));
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(AdminClientListener.class).error(CodedInputStream$1.split(40 - -2, ""), e);
		}	
	}
	
	/**
	 * Rejected clients were never registered, so there is nothing to clean up.
	 */
	@Override
	public void onClientReject(IClient client)
	{
	}
}
