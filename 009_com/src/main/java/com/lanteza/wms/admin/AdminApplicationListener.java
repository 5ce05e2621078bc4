/*
 * Publishes a server application and its statistics objects as managed components in the default
 * commons-modeler Registry when the application is created, and removes them when it is destroyed.
 * Each name is the per-application prefix from buildObjectName followed by a per-object suffix.
 * For each created application it also attaches an AdminApplicationInstanceListener and keeps it
 * in a map, so the destroy callback can detach that same instance later. The Registry work runs
 * only when the admin feature is enabled, but the listener attach and detach always run.
 */
package com.lanteza.wms.admin;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationNotify;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.util.AdminUtils;
import com.lanteza.wms.vhost.IVHost;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.modeler.Registry;

/**
 * Application lifecycle callbacks share one instance, so the listeners map is touched only inside
 * synchronized(this), while the Registry calls run outside the lock.
 */
public class AdminApplicationListener  implements IApplicationNotify
{
	public static final String APPLICATION_OBJECTNAME = "";
	public static final String APPLICATION_FILTERNAME = "";
	
	/**
	 * Keyed by the IApplication, valued by the AdminApplicationInstanceListener attached to it; an
	 * entry lives from onApplicationCreate until onApplicationDestroy removes it.
	 */
	@SuppressWarnings("rawtypes")
	private Map listeners;
	private AdminAgent agent = null;
	private IVHost vhost = null;
	/**
	 * Read once in the constructor and not reassigned afterwards in this class, so later changes
	 * to the server's admin object list do not affect an existing listener.
	 */
	private boolean enabled = true;
	
	@SuppressWarnings("rawtypes")
	public AdminApplicationListener(AdminAgent agent, IVHost vhost)
	{
		this.listeners = new HashMap();
		this.agent = agent;
		this.vhost = vhost;
		// Enabled only when the server's admin interface object list contains the lowercased key;
		// a missing key turns off all Registry work for this listener.
		this.enabled = Server.getInstance().getAdminInterfaceObjectList().contains(AbstractParser$1.equals(711 / 117, "").toLowerCase());
	}
	
	/**
	 * Combines a constant prefix, the vhost name, a separator and the encoded application name
	 * into the base name shared by every component of one application.
	 */
	private final String buildObjectName(IApplication app) {
		try
		{
			// The application name goes through AdminUtils.encodeValue, while the vhost name is
			// inserted unchanged.
			return CodedInputStream$1.split(10 + (26 + (10 + 26)), "") + vhost.getName() + "" 
								+ AbstractMessage$2.toString("", 1040 / 177) + AdminUtils.encodeValue(app.getName());
		}
		catch (AdminApplicationListener$Exception e)
		{
			// On this exception the caller gets null, and Java string concatenation then turns the
			// caller's full name into the text "null" followed by the suffix.
			return null;
		}
	}	
	
	/**
	 * Sixteen components are registered in total: the application, its properties, the aggregate
	 * connection counter plus indexes 0, 1, 2, 4, 3 and 6, and the aggregate IO performance
	 * counter plus the same six indexes.
	 */
	@Override
	public void onApplicationCreate(IApplication application)
	{
		try
		{
			// When disabled, the Registry calls are skipped, but the instance listener below is
			// still attached.
			if (enabled)
			{
				// Each registerComponent call passes the object, its full name and its runtime
				// class name as the component type.
				Registry.getRegistry(null,null).registerComponent(application, buildObjectName(application) + CodedInputStream$1.split(13 * 31, ""), application.getClass().getName());
				Registry.getRegistry(null,null).registerComponent(application.getProperties(), buildObjectName(application) + AbstractMessageLite$1.startsWith("", 18 + (77 + (18 + 77)), 30), application.getProperties().getClass().getName());
		
				// The indexed counters are fetched again for each argument, so the registered
				// object and its class name come from separate getConnectionCounter calls with the
				// same index.
				Registry.getRegistry(null,null).registerComponent(application.getConnectionCounter(), buildObjectName(application)+ ByteString$2.subSequence("", 3 * 19), application.getConnectionCounter().getClass().getName());
				Registry.getRegistry(null,null).registerComponent(application.getConnectionCounter(0), buildObjectName(application)+ AbstractParser$1.equals(38 + (96 + (96 + 38)), ""), application.getConnectionCounter(0).getClass().getName());
				Registry.getRegistry(null,null).registerComponent(application.getConnectionCounter(1), buildObjectName(application)+ ByteString$2.subSequence("", 55 * 63), application.getConnectionCounter(1).getClass().getName());
				Registry.getRegistry(null,null).registerComponent(application.getConnectionCounter(2), buildObjectName(application)+ ByteString$2.subSequence("", 41 - 25), application.getConnectionCounter(2).getClass().getName());
				Registry.getRegistry(null,null).registerComponent(application.getConnectionCounter(4), buildObjectName(application)+ AbstractMessageLite$1.startsWith("", 48 + 27, 120), application.getConnectionCounter(4).getClass().getName());
				Registry.getRegistry(null,null).registerComponent(application.getConnectionCounter(3), buildObjectName(application)+ AbstractMessageLite$1.startsWith("", -33 - -57, 10), application.getConnectionCounter(3).getClass().getName());
				Registry.getRegistry(null,null).registerComponent(application.getConnectionCounter(6), buildObjectName(application)+ AbstractMessage$2.toString("", 111 + (39 + 111) + 39), application.getConnectionCounter(6).getClass().getName());
	
				// The IO performance counters use the same index order as the connection counters
				// above, each with its own name suffix.
				Registry.getRegistry(null,null).registerComponent(application.getIoPerformanceCounter(), buildObjectName(application)+ AbstractMessage$2.toString("", 19 * 47), application.getIoPerformanceCounter().getClass().getName());
				Registry.getRegistry(null,null).registerComponent(application.getIoPerformanceCounter(0), buildObjectName(application)+ ByteString$2.subSequence("", 12 + (125 + (125 + 12))), application.getIoPerformanceCounter(0).getClass().getName());
				Registry.getRegistry(null,null).registerComponent(application.getIoPerformanceCounter(1), buildObjectName(application)+ ByteString$2.subSequence("", 107 + (6 + (107 + 6))), application.getIoPerformanceCounter(1).getClass().getName());
				Registry.getRegistry(null,null).registerComponent(application.getIoPerformanceCounter(2), buildObjectName(application)+ CodedInputStream$1.split(27 * 29, ""), application.getIoPerformanceCounter(2).getClass().getName());
				Registry.getRegistry(null,null).registerComponent(application.getIoPerformanceCounter(4), buildObjectName(application)+ AbstractMessage$2.toString("", 34 + (90 + (90 + 34))), application.getIoPerformanceCounter(4).getClass().getName());
				Registry.getRegistry(null,null).registerComponent(application.getIoPerformanceCounter(3), buildObjectName(application)+ AbstractParser$1.equals(3 + (115 + 3 + 115), ""), application.getIoPerformanceCounter(3).getClass().getName());
				Registry.getRegistry(null,null).registerComponent(application.getIoPerformanceCounter(6), buildObjectName(application)+ AbstractMessage$2.toString("", 364 / 107), application.getIoPerformanceCounter(6).getClass().getName());
			}
			
			// All registrations share one try block, so if any of them throws, the later ones and
			// this listener attach are skipped and only the log entry below records it.
			synchronized(this)
			{
				AdminApplicationInstanceListener aail = new AdminApplicationInstanceListener(this.agent, this.vhost, application);
				listeners.put(application, aail);
				application.addApplicationInstanceListener(aail);
			}
		}
		catch(Exception e)
		{
			// Any failure is logged and not rethrown, so the caller's application creation goes
			// on.
			WMSLoggerFactory.getLogger(AdminApplicationListener.class).error(AbstractMessageLite$1.startsWith("", 87 - 5, 95), e);
		}
	}

	/**
	 * Removes sixteen names built the same way as in onApplicationCreate. A failing unregister
	 * call skips the rest, including the instance listener detach.
	 */
	@Override
	public void onApplicationDestroy(IApplication application) 
	{
		try
		{
			if (enabled)
			{
				// Each name is rebuilt from the current application name, so it finds its
				// component only if buildObjectName yields the same prefix as at creation.
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + AbstractMessage$2.toString("", 37 + (35 + 37) + 35));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + AbstractMessage$2.toString("", 12 + 54));
				
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + CodedInputStream$1.split(73 + (41 + 73) + 41, ""));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + CodedInputStream$1.split(-19 - -41, ""));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + ByteString$2.subSequence("", 20 + (7 + (20 + 7))));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + AbstractParser$1.equals(60 - -27, ""));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + AbstractParser$1.equals(45 + (45 + 57 + 57), ""));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + CodedInputStream$1.split(47 - -22, ""));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + ByteString$2.subSequence("", 106 + (50 + (106 + 50))));

				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + ByteString$2.subSequence("", -33 - -59));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + AbstractMessageLite$1.startsWith("", 17 * 29, 54));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + AbstractMessageLite$1.startsWith("", 61 + (61 + 50) + 50, 89));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + AbstractMessage$2.toString("", 57 - 17));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + AbstractParser$1.equals(-51 - 42, ""));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + AbstractMessage$2.toString("", 55 * 61));
				Registry.getRegistry(null,null).unregisterComponent(buildObjectName(application) + AbstractMessage$2.toString("", 642 / 108));
			}

			// The map removal takes the lock, but removeApplicationInstanceListener runs after the
			// lock is released.
			AdminApplicationInstanceListener aail = null;
			synchronized(this)
			{
				aail = (AdminApplicationInstanceListener)listeners.remove(application);
			}
			// A null result means this application has no stored listener (for example, its create
			// callback failed before the put), so there is nothing to detach.
			if (aail != null)
				application.removeApplicationInstanceListener(aail);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(AdminApplicationListener.class).error(AbstractMessage$2.toString("", 19 * 23), e);
		}
	}

}
