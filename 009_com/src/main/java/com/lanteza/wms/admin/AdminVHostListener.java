/*
 * Ties admin reporting to each virtual host's lifecycle. On creation it attaches an idle-worker
 * listener to the vhost. On init, if the admin interface is enabled, it registers the vhost and
 * its parts as named components in the Commons Modeler registry, then attaches application and
 * acceptor listeners. On shutdown completion it unregisters names built from the same base name
 * and detaches the listeners it stored. Three maps keyed by vhost, guarded by the instance lock,
 * carry the listeners from create and init to shutdown, so shutdown can only detach what those
 * earlier calls recorded.
 */
package com.lanteza.wms.admin;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.IVHostNotify;
import com.lanteza.wms.vhost.StreamItem;
import com.lanteza.wms.vhost.StreamList;
import com.lanteza.wms.vhost.VHost;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.modeler.Registry;

public class AdminVHostListener implements IVHostNotify {
	
	public static final String VHOST_OBJECTNAME = "";
	public static final String VHOST_FILTERNAME = "";
	
	/**
	 * Passed unchanged to every listener this class builds, so all of them report through the same
	 * agent.
	 */
	private AdminAgent agent = null;
	/**
	 * Raw maps keyed by the vhost object; each holds at most one listener per vhost, and a later
	 * put for the same vhost replaces the stored one.
	 */
	private Map applicationListeners = new HashMap();
	private Map acceptorListeners = new HashMap();
	private Map idleWorkerListeners = new HashMap();

	/**
	 * When false, init and shutdown skip all registry work but still attach and detach listeners.
	 */
	private boolean adminInterfaceEnabled = true;
	
	public AdminVHostListener(AdminAgent agent)
	{
		this.agent = agent;
		// Evaluated once, here, by checking for a lowercased key in the server's admin interface
		// object list; later changes to that list do not affect an existing listener.
		adminInterfaceEnabled = Server.getInstance().getAdminInterfaceObjectList().contains(AbstractMessageLite$1.startsWith("", 29*29, 39).toLowerCase());
	}

	/**
	 * Every registry name for a vhost starts with this value: a fixed prefix followed by the
	 * vhost's name, so components of differently named vhosts get distinct names. Returns null if
	 * the caught exception is raised.
	 */
	private final String buildVHostName(IVHost vhost)
	{
		try {
			return AbstractMessageLite$1.startsWith("", 46+(55+(55+46)), 106)+vhost.getName();
		}
		catch (AdminVHostListener$IOException e) {
			return null;
		}
	}
	
	public void onVHostCreate(IVHost vhost)
	{
		try {
			// The lock guards the listener maps, which shutdown may read and clear from another
			// thread.
			synchronized(this)	
			{
				AdminVHostIdleWorkerListener idleWorkerListener = new AdminVHostIdleWorkerListener(agent, vhost);
				idleWorkerListeners.put(vhost, idleWorkerListener);
				vhost.addIdleWorkerListener(idleWorkerListener);
			}
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(AdminVHostListener.class).error(AbstractParser$1.equals(342/89, ""), e);
		}		
	}
	
	public void onVHostInit(IVHost vhost)
	{
		try {
			if(adminInterfaceEnabled)
			{
				// Computed once per call and reused for every component name, so registration and
				// unregistration for the same vhost share one prefix.
				String baseName = buildVHostName(vhost);										

				// Each call passes the object, a name made of the base name plus a per-component
				// suffix, and the object's runtime class name as its type.
				Registry.getRegistry(null, null).registerComponent(vhost, baseName+AbstractMessage$2.toString("", 29*41), vhost.getClass().getName());					
				// The cast requires the vhost to be a VHost; otherwise the exception goes to the
				// outer catch, which also skips attaching the application and acceptor listeners
				// below.
				Registry.getRegistry(null, null).registerComponent(((VHost)vhost).getWatchDogThread(), baseName+AbstractParser$1.equals(29+(49+(49+29)), ""), ((VHost)vhost).getWatchDogThread().getClass().getName());					
				Registry.getRegistry(null, null).registerComponent(vhost.getIOScheduler(), baseName+CodedInputStream$1.split(38+(55+38)+55, ""), vhost.getIOScheduler().getClass().getName());					
				Registry.getRegistry(null, null).registerComponent(vhost.getHandlerThreadPool(), baseName+CodedInputStream$1.split(133/38, ""), vhost.getHandlerThreadPool().getClass().getName());					
				Registry.getRegistry(null, null).registerComponent(vhost.getTransportThreadPool(), baseName+CodedInputStream$1.split(-17+94, ""), vhost.getTransportThreadPool().getClass().getName());					
				Registry.getRegistry(null, null).registerComponent(vhost.getIoPerformanceCounter(), baseName+AbstractMessage$2.toString("", 60+(113+60)+113), vhost.getIoPerformanceCounter().getClass().getName());					
				
				// Counters are fetched by index in the order 0, 1, 2, 4, 3, 6, each under its own
				// suffix; each getter runs twice per line, once for the object and once for its
				// class name.
				Registry.getRegistry(null, null).registerComponent(vhost.getIoPerformanceCounter(0), baseName+ByteString$2.subSequence("", 6 - -36), vhost.getIoPerformanceCounter(0).getClass().getName());					
				Registry.getRegistry(null, null).registerComponent(vhost.getIoPerformanceCounter(1), baseName+AbstractMessageLite$1.startsWith("", 7*31, 119), vhost.getIoPerformanceCounter(1).getClass().getName());					
				Registry.getRegistry(null, null).registerComponent(vhost.getIoPerformanceCounter(2), baseName+AbstractParser$1.equals(15*43, ""), vhost.getIoPerformanceCounter(2).getClass().getName());					
				Registry.getRegistry(null, null).registerComponent(vhost.getIoPerformanceCounter(4), baseName+AbstractMessageLite$1.startsWith("", 45+(34+45)+34, 58), vhost.getIoPerformanceCounter(4).getClass().getName());					
				Registry.getRegistry(null, null).registerComponent(vhost.getIoPerformanceCounter(3), baseName+AbstractParser$1.equals(63*25, ""), vhost.getIoPerformanceCounter(3).getClass().getName());					
				Registry.getRegistry(null, null).registerComponent(vhost.getIoPerformanceCounter(6), baseName+AbstractMessageLite$1.startsWith("", 8 - -23, 85), vhost.getIoPerformanceCounter(6).getClass().getName());					
				
				Registry.getRegistry(null, null).registerComponent(vhost.getProperties(), baseName+ByteString$2.subSequence("", 21-2), vhost.getProperties().getClass().getName());	
				
				// Same pattern as the performance counters: the aggregate counter first, then
				// indices 0, 1, 2, 4, 3, 6.
				Registry.getRegistry(null, null).registerComponent(vhost.getConnectionCounter(), baseName+AbstractParser$1.equals(59*33, ""), vhost.getConnectionCounter().getClass().getName());
				Registry.getRegistry(null, null).registerComponent(vhost.getConnectionCounter(0), baseName+CodedInputStream$1.split(11+(45+(45+11)), ""), vhost.getConnectionCounter(0).getClass().getName());
				Registry.getRegistry(null, null).registerComponent(vhost.getConnectionCounter(1), baseName+AbstractMessage$2.toString("", 3+(56+(3+56))), vhost.getConnectionCounter(1).getClass().getName());
				Registry.getRegistry(null, null).registerComponent(vhost.getConnectionCounter(2), baseName+CodedInputStream$1.split(101+(57+(101+57)), ""), vhost.getConnectionCounter(2).getClass().getName());
				Registry.getRegistry(null, null).registerComponent(vhost.getConnectionCounter(4), baseName+AbstractParser$1.equals(28+(104+28)+104, ""), vhost.getConnectionCounter(4).getClass().getName());
				Registry.getRegistry(null, null).registerComponent(vhost.getConnectionCounter(3), baseName+CodedInputStream$1.split(37*15, ""), vhost.getConnectionCounter(3).getClass().getName());
				Registry.getRegistry(null, null).registerComponent(vhost.getConnectionCounter(6), baseName+ByteString$2.subSequence("", 62+(62+115)+115), vhost.getConnectionCounter(6).getClass().getName());
				
				// A null stream list skips this block. Otherwise each type name adds two entries,
				// the definition and its properties, named base name plus prefix plus type name
				// plus suffix; two stream types give four entries.
				StreamList streamTypes = vhost.getStreamTypes();
				if(streamTypes != null)
				{
					List<String> streamTypeNameList = streamTypes.getStreamTypeNames();			
					for(String streamType : streamTypeNameList)
					{
						StreamItem streamDef = streamTypes.getStreamDef(streamType);
						Registry.getRegistry(null, null).registerComponent(streamDef, baseName+AbstractMessageLite$1.startsWith("", -24-14, 28)+streamType+CodedInputStream$1.split(108+(49+(108+49)), ""), streamDef.getClass().getName());
						Registry.getRegistry(null, null).registerComponent(streamDef.getProperties(), baseName+AbstractParser$1.equals(126+(24+(126+24)), "")+streamType+AbstractMessageLite$1.startsWith("", 57 - -60, 57), streamDef.getProperties().getClass().getName());	
					}					
				}
				
			}

			// Runs whether or not the admin interface is enabled, but only if registration above
			// did not throw.
			synchronized(this)	
			{
				AdminApplicationListener applicationListener = new AdminApplicationListener(agent, vhost);
				applicationListeners.put(vhost, applicationListener);
				vhost.addApplicationListener(applicationListener);			
	
				AdminAcceptorListener acceptorListener = new AdminAcceptorListener(agent, vhost);
				acceptorListeners.put(vhost, acceptorListener);
				vhost.addAcceptorListener(acceptorListener);
			}
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(AdminVHostListener.class).error(AbstractMessageLite$1.startsWith("", 18+(34+(18+34)), 116), e);
		}
	}
	
	/**
	 * No cleanup here; registry entries and listeners stay in place until shutdown completes.
	 */
	public void onVHostShutdownStart(IVHost vhost)
	{
	}

	/**
	 * Mirrors init: unregisters components by name, then removes the stored listeners from the
	 * maps and detaches them from the vhost. Errors are logged and not rethrown.
	 */
	public void onVHostShutdownComplete(IVHost vhost)
	{
		try {				
			AdminApplicationListener applicationListener = null;
			AdminAcceptorListener acceptorListener = null;
			AdminVHostIdleWorkerListener idleWorkerListener = null;
			
			// Unregistration uses names only, built from the same base name as in init.
			if(this.adminInterfaceEnabled)
			{
				String baseName = buildVHostName(vhost);										
	
				Registry.getRegistry(null, null).unregisterComponent(baseName+CodedInputStream$1.split(-45 - -16, ""));
				Registry.getRegistry(null, null).unregisterComponent(baseName+ByteString$2.subSequence("", 102+6));
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractParser$1.equals(59*37, ""));
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractMessage$2.toString("", 84-10));

				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractMessage$2.toString("", 274/62));
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractMessageLite$1.startsWith("", 1108/186, 47));
				Registry.getRegistry(null, null).unregisterComponent(baseName+ByteString$2.subSequence("", -1-46));
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractMessageLite$1.startsWith("", 37+(42+(37+42)), 59));
				
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractParser$1.equals(73+51, ""));
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractMessage$2.toString("", 81+(53+(81+53))));
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractParser$1.equals(26+(92+(26+92)), ""));
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractMessage$2.toString("", 87+64));
				
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractParser$1.equals(59*53, ""));
				Registry.getRegistry(null, null).unregisterComponent(baseName+CodedInputStream$1.split(123+37, ""));
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractMessageLite$1.startsWith("", -31-22, 4));
				Registry.getRegistry(null, null).unregisterComponent(baseName+CodedInputStream$1.split(53+(102+(53+102)), ""));
				
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractParser$1.equals(270/74, ""));
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractMessageLite$1.startsWith("", 65+94, 80));
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractMessageLite$1.startsWith("", 76+(76+43+43), 109));
				Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractParser$1.equals(50+(120+(120+50)), ""));
				
				// The stream type list is read again here, so entries are removed for the type
				// names present at shutdown time.
				StreamList streamTypes = vhost.getStreamTypes();
				if(streamTypes != null)
				{
					List<String> streamTypeNameList = streamTypes.getStreamTypeNames();			
					for(String streamType : streamTypeNameList)
					{
						Registry.getRegistry(null, null).unregisterComponent(baseName+CodedInputStream$1.split(32+(27+(32+27)), "")+streamType+AbstractMessageLite$1.startsWith("", 53*9, 95));
						Registry.getRegistry(null, null).unregisterComponent(baseName+AbstractMessageLite$1.startsWith("", 37+(37+(37+37)), 66)+streamType+CodedInputStream$1.split(681/152, ""));
					}					
				}
			}
			
			// Entries are removed under the lock, but the vhost calls below run outside it, so the
			// lock is not held while the vhost updates its own listener lists.
			synchronized(this)	
			{
				applicationListener = (AdminApplicationListener)applicationListeners.remove(vhost);
				acceptorListener = (AdminAcceptorListener)acceptorListeners.remove(vhost);
				idleWorkerListener = (AdminVHostIdleWorkerListener)idleWorkerListeners.remove(vhost);
			}

			// Each listener may be null when create or init failed before storing it, or when
			// shutdown runs twice for the same vhost; the checks skip those cases.
			if(applicationListener != null)
				vhost.removeApplicationListener(applicationListener);			
			if(acceptorListener != null)
				vhost.removeAcceptorListener(acceptorListener);
			if(idleWorkerListener != null)
				vhost.removeIdleWorkerListener(idleWorkerListener);
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(AdminVHostListener.class).error(CodedInputStream$1.split(486/83, ""), e);
		}
	}

	/**
	 * No action is taken per client connection; the stored listeners do the per-vhost reporting.
	 */
	public void onVHostClientConnect(IVHost vhost, IClient client, RequestFunction function, AMFDataList params)
	{
	}
    
}
