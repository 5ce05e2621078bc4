/*
 * Registers each media caster and its stream item as components in the default commons-modeler
 * Registry when the caster is created. It also tracks the source stream set for each caster, so
 * that stream can be registered and later replaced or removed. Names are built from the vhost,
 * application, instance and encoded caster id given at construction. The streams map links caster
 * callbacks: onSetSourceStream fills it and onMediaCasterDestroy drains it.
 */
package com.lanteza.wms.admin;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.IMediaCaster;
import com.lanteza.wms.mediacaster.IMediaCasterNotify;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamPlay;
import com.lanteza.wms.util.AdminUtils;
import com.lanteza.wms.vhost.IVHost;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.modeler.Registry;

public class AdminMediaCasterListener implements IMediaCasterNotify
{
	public static final String MEDIACASTERLISTENER_OBJECTNAME = "";
	public static final String MEDIACASTERLISTENER_FILTERNAME = "";
	
	private AdminAgent agent = null;
	private IVHost vhost = null;
	private IApplication application = null;
	private IApplicationInstance applicationInstance = null;
	private boolean enabled = true;
	/**
	 * Maps each IMediaCaster to its currently registered source stream. It is filled only while
	 * enabled is true, and the map is not synchronized.
	 */
	@SuppressWarnings("rawtypes")
	private Map streams = null;

	@SuppressWarnings("rawtypes")
	public AdminMediaCasterListener(AdminAgent agent, IVHost vhost, IApplication application, IApplicationInstance appInstance)
	{
		this.agent = agent;
		this.vhost = vhost;
		this.application = application;
		this.applicationInstance = appInstance;
		// Checked once here. When the key is absent, all three callbacks skip both Registry work
		// and streams map updates.
		this.enabled = Server.getInstance().getAdminInterfaceObjectList().contains(ByteString$2.subSequence("", 63 + 20 + 20 + 63).toLowerCase());
		streams = new HashMap();
	}
	

	/**
	 * Every part except the vhost name goes through AdminUtils.encodeValue, including the media
	 * caster id.
	 */
	private final String buildObjectName(IMediaCaster mediaCaster) {
		try
		{
			return AbstractMessageLite$1.startsWith("", 34 + (34 + 26 + 26), 58) + vhost.getName() + "" 
					+ ByteString$2.subSequence("", 56 - -27) + AdminUtils.encodeValue(application.getName()) + ""
					+ AbstractParser$1.equals(664 / 145, "") + AdminUtils.encodeValue(applicationInstance.getName()) + ""
					+ CodedInputStream$1.split(35 * 27, "") + AdminUtils.encodeValue(mediaCaster.getMediaCasterId());
		}
		catch (AdminMediaCasterListener$Exception e)
		{
			return null;
		}
	}	
	
	/**
	 * Registers the caster and the object from getMediaCasterStreamItem. If the first call throws,
	 * the second is skipped and the error is only logged.
	 */
	@Override
	public void onMediaCasterCreate(IMediaCaster mediaCaster)
	{
		try
		{
			if (enabled)
			{
				Registry.getRegistry(null,null).registerComponent(mediaCaster, buildObjectName(mediaCaster) + AbstractMessage$2.toString("", 92 - 16), mediaCaster.getClass().getName());
				// The stream item is fetched twice, once as the component and once for its class
				// name.
				Registry.getRegistry(null,null).registerComponent(mediaCaster.getMediaCasterStreamItem(), buildObjectName(mediaCaster) + AbstractMessage$2.toString("", 89 + (61 + (89 + 61))), mediaCaster.getMediaCasterStreamItem().getClass().getName());
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(AdminMediaCasterListener.class).error(CodedInputStream$1.split(39 * 43, ""), e);
		}	
	}
	
	/**
	 * The source stream entry is removed only after the two unregister calls succeed, so an
	 * exception there leaves the caster in the streams map.
	 */
	@Override
	public void onMediaCasterDestroy(IMediaCaster mediaCaster)
	{
		try
		{
			if (enabled)
			{
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(mediaCaster) + CodedInputStream$1.split(80 + (59 + (80 + 59)), ""));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(mediaCaster) + ByteString$2.subSequence("", 402 / 71));
				// The stream name is unregistered only if a stream was recorded, which
				// onSetSourceStream does only after a successful registration.
				IMediaStream stream = (IMediaStream)streams.remove(mediaCaster);
				if (stream != null)
					Registry.getRegistry(null,null).unregisterComponent(buildObjectName(mediaCaster) + AbstractMessage$2.toString("", -3 - -9));
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(AdminMediaCasterListener.class).error(AbstractParser$1.equals(13 * 37, ""), e);
		}	
	}
	
	/**
	 * Replaces the registered source stream. For example, setting stream B on a caster that had A
	 * removes A's name and map entry, then registers B and records it. Passing null only removes
	 * the old one.
	 */
	@Override
	public void onSetSourceStream(IMediaCaster mediaCaster, IMediaStream stream) 
	{
		try
		{
			if (enabled && mediaCaster != null)
			{
				// The old entry is removed before the new registration, so if registering the new
				// stream throws, the caster is left with no recorded stream.
				IMediaStream oldStream = (IMediaStream)streams.remove(mediaCaster);
				if (oldStream != null)
					Registry.getRegistry(null,null).unregisterComponent(buildObjectName(mediaCaster) + CodedInputStream$1.split(36 + 41, ""));
				if (stream != null)
				{
					// The map entry is written only after registration succeeds, so every recorded
					// stream has a name that destroy can unregister.
					Registry.getRegistry(null,null).registerComponent(stream, buildObjectName(mediaCaster) + CodedInputStream$1.split(47 + 98, ""), stream.getClass().getName());
					streams.put(mediaCaster, stream);
				}
			}
		}		
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(AdminMediaCasterListener.class).error(ByteString$2.subSequence("", -26 - -60), e);
		}	
	}
	
	//empty implementations
	@Override
	public void onRegisterPlayer(IMediaCaster mediaCaster, IMediaStreamPlay player) {}
	/**
	 * Players are not exposed as components, so registering and unregistering players need no
	 * action.
	 */
	@Override
	public void onUnRegisterPlayer(IMediaCaster mediaCaster, IMediaStreamPlay player) {}
}
