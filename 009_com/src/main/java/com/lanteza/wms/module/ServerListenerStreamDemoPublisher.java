/*
 * Reads publisher definitions from server and vhost properties when a vhost initializes, and keeps
 * them in a per-vhost map keyed by application and instance name. When a matching application
 * instance is created, each definition is turned into a published Stream that plays a playlist,
 * and the stream is closed again when the instance is destroyed or the vhost shuts down. A daemon
 * thread polls every 100 ms and runs timed stop, start and verify events held in each vhost map.
 * The server-level map and all vhost maps share one lock. onServerCreate must run before
 * onVHostInit because the latter reads server properties through the stored server.
 */
package com.lanteza.wms.module;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.FileUtils;
import com.lanteza.util.StringUtils;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.IApplicationInstanceNotify;
import com.lanteza.wms.application.IApplicationNotify;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.server.IServer;
import com.lanteza.wms.server.IServerNotify2;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.stream.publish.Stream;
import com.lanteza.wms.util.ModuleUtils;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.IVHostNotify;
import com.lanteza.wms.vhost.VHostSingleton;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Implements server, vhost, application and instance listeners at once, so one object follows each
 * stage of the lifecycle and holds the shared publisher map.
 */
public class ServerListenerStreamDemoPublisher implements IServerNotify2, IVHostNotify, IApplicationNotify, IApplicationInstanceNotify
{
	private final static Class<ServerListenerStreamDemoPublisher> loggerClass = ServerListenerStreamDemoPublisher.class;

	/**
	 * Event type codes stored in CycleEvent.eventType and dispatched by the switch in
	 * VHostPublishersMap.processEvents.
	 */
	public static final int EVENTTYPE_STREAM_STOP = 1;
	public static final int EVENTTYPE_STREAM_START = 2;
	public static final int EVENTTYPE_APPLICATION_START = 3;

	/**
	 * When true, onApplicationInstanceDestroy queues an EVENTTYPE_APPLICATION_START check for each
	 * publisher, verifyDelay ms after the destroy.
	 */
	private boolean verifyAfterDestroy = true;
	/**
	 * Milliseconds, because it is added to System.currentTimeMillis(); the default 20000 puts the
	 * check 20 s after the destroy.
	 */
	private long verifyDelay = 20000;

	/**
	 * Set in onServerCreate; onVHostInit reads the server-level config through it and would throw
	 * if it were still null.
	 */
	private IServer server = null;

	public ServerListenerStreamDemoPublisher()
	{
	}

	// IServerNotify2
	public void onServerCreate(IServer server)
	{
		this.server = server;		
		// Registering for vhost events here lets onVHostInit, and through it the application
		// listeners, be reached for every vhost.
		VHostSingleton.addVHostListener(this);
	}

	public void onServerConfigLoaded(IServer server)
	{
	}
	
	public void onServerInit(IServer server)
	{
		// Daemon, so this polling thread does not by itself keep the JVM alive.
		eventRunner.setDaemon(true);
		eventRunner.setName(AbstractParser$1.equals(51 + 117, ""));
		eventRunner.start();
		
		// Server properties override the field defaults; a missing property leaves the current
		// value in place.
		verifyAfterDestroy = server.getProperties().getPropertyBoolean(AbstractMessage$2.toString("", -54 - -28), verifyAfterDestroy);
		verifyDelay = server.getProperties().getPropertyLong(AbstractMessage$2.toString("", 3 + (37 + (3 + 37))), verifyDelay);

		// Stores this listener object itself as a server property value.
		server.getProperties().setProperty(ByteString$2.subSequence("", 86 + 93), this);
	}
	
	public void onServerShutdownStart(IServer server)
	{
		// Only clears the running flag; the thread leaves its loop at the next check, within about
		// one 100 ms sleep.
		eventRunner.doStop();
	}
	
	public void onServerShutdownComplete(IServer server)
	{
		VHostSingleton.removeApplicationListener(this);
	}

	public void onVHostCreate(IVHost vhost)
	{
	}

	// manager/API calls

	public ServerPublisherMap getServerPublisherMap()
	{
		// The single server-level map, shared by every vhost callback and by the event runner
		// thread.
		return publisherMap;
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public void onVHostInit(IVHost vhost)
	{
		// Registered before the config is parsed, so applications created on this vhost from here
		// on reach onApplicationCreate.
		vhost.addApplicationListener(this);
		
		try
		{
		
			//load configs
			String serverConfig = server.getProperties().getPropertyStr(CodedInputStream$1.split(91 + 2, ""), null);
			// The override property defaults to the base value, so the base is used when no
			// override is set.
			String serverConfigOverride = server.getProperties().getPropertyStr(AbstractParser$1.equals(39 + (39 + 9 + 9), ""), serverConfig);

			String vhostConfig = vhost.getProperties().getPropertyStr(AbstractMessageLite$1.startsWith("", 1067 / 217, 98), null);
			// Same fallback as for the server: the vhost override defaults to the plain vhost
			// value.
			String vhostConfigOverride = vhost.getProperties().getPropertyStr(CodedInputStream$1.split(13 * 63, ""), vhostConfig);

			// server and vhost configurations are combined
			String xmlConfig = "";
			// Server definitions come first, then vhost ones; both are kept and parsed from the
			// same combined string.
			if (serverConfigOverride != null)
			{
				if (xmlConfig.length()>0)
					xmlConfig += "";
				xmlConfig += serverConfigOverride;
			}
			if (vhostConfigOverride != null)
			{
				if (xmlConfig.length()>0)
					xmlConfig += "";
				xmlConfig += vhostConfigOverride;
			}
			// An empty combined string counts as no configuration and only logs a warning.
			if (xmlConfig.length()<=0)
				xmlConfig = null;

			if (xmlConfig == null)
			{
				WMSLoggerFactory.getLogger(loggerClass).warn(AbstractMessage$2.toString("", 7 + 51));
			}
			else
			{
				// Each piece after this split is one publisher definition; pieces that are blank
				// after trimming are skipped.
				String[] configs = xmlConfig.split(AbstractMessageLite$1.startsWith("", 15 + 76, 102));			
				for(int i=0;i<configs.length;i++)
				{
					String config = configs[i].trim();
					if (config.length()>0)
					{
						DemoPublisherConfig publisherConfig = new DemoPublisherConfig();
						// A definition is split into parts, each holding a key and a value divided
						// at the first separator.
						String[] parts = config.split(CodedInputStream$1.split(3 + (124 + (3 + 124)), ""));
						for(int c=0;c<parts.length;c++)
						{
							String part = parts[c].trim();
							if (part.length()>0)
							{
								int pos = part.indexOf("");
								// A part with no separator (pos is -1) is ignored without a
								// warning.
								if (pos>=0)
								{
									String key = part.substring(0, pos).trim();
									String val = part.substring(pos+1).trim();

									if (key.equalsIgnoreCase(AbstractMessage$2.toString("", 989 / 202)))
									{
										// The value names the application and optionally the
										// instance; with only one piece, appInstName keeps its
										// default.
										String[] appAndInstName = val.split("");
										publisherConfig.appName  = appAndInstName[0];
										if (appAndInstName.length>1)
											publisherConfig.appInstName = appAndInstName[1];
									}
									else if (key.equalsIgnoreCase(CodedInputStream$1.split(63 - 32, "")))
									{
										publisherConfig.vhostName = val;
									}
									else if (key.equalsIgnoreCase(CodedInputStream$1.split(61 * 23, "")))
									{
										publisherConfig.dstStream = val;
									}
									else if (key.equalsIgnoreCase(AbstractMessage$2.toString("", 18 + (97 + (18 + 97)))))
									{
										publisherConfig.srcStream = val;
									}
									else if (key.equalsIgnoreCase(CodedInputStream$1.split(50 + (50 + 91) + 91, "")))
									{
										// Boolean settings become true only when the lower-cased
										// value begins with one of two accepted prefixes; anything
										// else gives false.
										publisherConfig.sendOnMetadata = val.toLowerCase().startsWith("") || val.toLowerCase().startsWith("");
									}
									else if (key.equalsIgnoreCase(AbstractParser$1.equals(55 + (55 + 97) + 97, "")) || key.equalsIgnoreCase(AbstractParser$1.equals(108 + (18 + (108 + 18)), "")))
									{
										// Either key can only switch playlistRepeat off; no value
										// sets it back to true.
										if (val.toLowerCase().startsWith("") || val.toLowerCase().startsWith(""))
											publisherConfig.playlistRepeat = false;
									}
									else if (key.equalsIgnoreCase(AbstractMessage$2.toString("", 607 / 138)))
									{
										// A value that does not parse as an int is logged and the
										// default of 80 is kept.
										try { publisherConfig.timeBetweenItems = Integer.parseInt(val); } catch(Exception ee) { WMSLoggerFactory.getLogger(loggerClass).warn(CodedInputStream$1.split(59 * 21, "")+val+AbstractParser$1.equals(10 - -21, ""), ee); }
									}
									else if (key.equalsIgnoreCase(AbstractParser$1.equals(1039 / 199, "")))
									{
										publisherConfig.random = val.toLowerCase().startsWith("") || val.toLowerCase().startsWith("");
									}
									else if (key.equalsIgnoreCase(AbstractMessage$2.toString("", -54 - -35)))
									{
										try { publisherConfig.speed = Double.parseDouble(val); } catch(Exception ee) { WMSLoggerFactory.getLogger(loggerClass).warn(AbstractParser$1.equals(8 - -8, "")+val+AbstractMessage$2.toString("", 1053 / 234), ee); }
									}
									else if (key.equalsIgnoreCase(AbstractParser$1.equals(-57 - 48, "")))
									{
										// Converted by StringUtils.stringToMilliseconds; the
										// result is later added to currentTimeMillis, so it is in
										// milliseconds.
										publisherConfig.publishDuration = StringUtils.stringToMilliseconds(val);
									}
									else if (key.equalsIgnoreCase(ByteString$2.subSequence("", 48 + (48 + 44 + 44))) || key.equalsIgnoreCase(AbstractParser$1.equals(-43 - -21, "")))
									{
										publisherConfig.publishPauseTime = StringUtils.stringToMilliseconds(val);
									}
									else if (key.equalsIgnoreCase(AbstractParser$1.equals(22 + (54 + (22 + 54)), "")))
									{
										publisherConfig.publishRepeat = val.toLowerCase().startsWith("") || val.toLowerCase().startsWith("");
									}
									else
									{
										// Unknown keys are logged with the whole definition and
										// the key, and parsing of the remaining parts continues.
										WMSLoggerFactory.getLogger(loggerClass).warn(AbstractMessage$2.toString("", 37 * 9)+config+CodedInputStream$1.split(107 + 29, "")+key);
									}
								}	
							}					
						}
						
						// Application, destination and source are required; a definition lacking
						// any of them is logged and dropped.
						if (publisherConfig.appName == null)
						{
							WMSLoggerFactory.getLogger(loggerClass).warn(AbstractMessageLite$1.startsWith("", 643 / 203, 11)+config+CodedInputStream$1.split(30 - 38, ""));
							continue;
						}
						
						if (publisherConfig.dstStream == null)
						{
							WMSLoggerFactory.getLogger(loggerClass).warn(AbstractMessageLite$1.startsWith("", 33 * 23, 13)+config+CodedInputStream$1.split(22 + 124, ""));
							continue;
						}
						
						if (publisherConfig.srcStream == null)
						{
							WMSLoggerFactory.getLogger(loggerClass).warn(AbstractMessageLite$1.startsWith("", 28 + (12 + (12 + 28)), 74)+config+CodedInputStream$1.split(10 + (71 + 10 + 71), ""));
							continue;
						}
						
						// Repeating needs a positive duration: with publishDuration -1 or 0 and
						// publishRepeat true, repeat is turned off and a warning logged.
						if (publisherConfig.publishRepeat && publisherConfig.publishDuration<=0)
						{
							publisherConfig.publishRepeat = false;
							WMSLoggerFactory.getLogger(loggerClass).warn(AbstractMessageLite$1.startsWith("", 100 + (41 + (100 + 41)), 90)+config+AbstractMessageLite$1.startsWith("", -26 - 35, 67));
						}

						if (publisherConfig.srcStream != null)
						{
							// Splits the source into name and extension; the current srcExt, the
							// base stream extension by default, is passed in as the fallback.
							String[] streamVals = ModuleUtils.decodeStreamExtension(publisherConfig.srcStream, publisherConfig.srcExt);
							publisherConfig.srcStream = streamVals[0];
							publisherConfig.srcExt = streamVals[1];
						}

						String vhostName = publisherConfig.vhostName;
						// Built with the same concatenation as buildInstanceKey, so
						// onApplicationInstanceCreate can look the publisher up by app and
						// instance name.
						String appAndInst = publisherConfig.appName+""+publisherConfig.appInstName;

						DemoPublisher demoPublisher = new DemoPublisher();
						demoPublisher.config = publisherConfig;
						
						CycleEvent publishEvent = null;
						// A non-negative duration schedules the first stop from parse time, not
						// from stream start; with publishDuration 60000 the stop fires 60 s after
						// vhost init.
						if (demoPublisher.config.publishDuration>=0)
							publishEvent = new CycleEvent(EVENTTYPE_STREAM_STOP, vhostName, demoPublisher, System.currentTimeMillis()+demoPublisher.config.publishDuration);
						
						// addEntry creates the vhost map on first use, so definitions naming
						// another vhost are stored under that vhost's name.
						publisherMap.addEntry(vhostName, appAndInst, demoPublisher, publishEvent);										

					}
				}
			}

			VHostPublishersMap vhostEntry = publisherMap.get(vhost.getName());
			if (vhostEntry!=null)
			{
				for(String appInstPair : vhostEntry.keySet())
				{
					// Keys that do not split into exactly two pieces are skipped.
					String[] appAndInstName = appInstPair.split(ByteString$2.subSequence("", 112 - 100));
					if (appAndInstName.length!=2)
						continue;

					String appName = appAndInstName[0];
					String appInstName = appAndInstName[1];

					// The lookup result is used only to log a warning when the instance is not
					// found; nothing is started here.
					IApplicationInstance appInstance = getAppInstance(vhost, appName, appInstName);
					if (appInstance == null)
					{
						WMSLoggerFactory.getLogger(loggerClass).warn(ByteString$2.subSequence("", 52 + (52 + 8 + 8))+appName+""+appInstName);
					}
				}
			}
		}
		catch(Exception e)
		{
			// An exception anywhere above ends parsing of the remaining definitions for this
			// vhost; entries already added stay in the map.
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessageLite$1.startsWith("", 54 - -61, 87), e);			
		}
	}
	
	public void onVHostShutdownStart(IVHost vhost)
	{
	}

	public void onVHostShutdownComplete(IVHost vhost)
	{
		// Publishers are closed before the listener is removed, while the map entry for this vhost
		// still exists.
		stopVHostPublishers(vhost);			
		vhost.removeApplicationListener(this);
	}

	public void onVHostClientConnect(IVHost vhost, IClient client, RequestFunction function, AMFDataList parameters)
	{
	}

	// App Listener
	public void onApplicationInstanceCreate(IApplicationInstance appInstance)
	{
		IVHost vhost = appInstance.getVHost();
		IApplication app = appInstance.getApplication();

		try
		{
			String vhostName = vhost.getName();
			// This local shadows the field of the same name and holds only this vhost's map.
			VHostPublishersMap publisherMap = getServerPublisherMap().get(vhostName);
			if (publisherMap != null)
			{
				String key = null;
				
				key = buildInstanceKey(app, appInstance);
				// getPublishers returns a copy under the shared lock, so the loop below runs
				// without holding it.
				List<DemoPublisher> demoPublishers = publisherMap.getPublishers(key);				
				if (demoPublishers == null)
					return;
				
				String lastKey = "";

				Iterator<DemoPublisher> it = demoPublishers.iterator();
				while (it.hasNext())
				{
					DemoPublisher publisher = it.next();					
					
					// Only adjacent entries are compared: for destinations [live, live, other] the
					// first and third publishers start and the second is skipped.
					if (!lastKey.equals(key+publisher.config.dstStream))
					{
						startupPublisher(appInstance, publisher);
					}
					
					lastKey = key+publisher.config.dstStream;
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessage$2.toString("", 63 * 45), e);
		}
	}

	public void onApplicationInstanceDestroy(IApplicationInstance appInstance)
	{
		try
		{
			IVHost vhost = appInstance.getVHost();
			IApplication app = appInstance.getApplication();

			String key = buildInstanceKey(app, appInstance);

			VHostPublishersMap publisherMap = getServerPublisherMap().get(vhost.getName());
			if (publisherMap == null)
				return;

			List<DemoPublisher> demoPublisherList = publisherMap.getPublishers(key);
			if (demoPublisherList == null) 
				return;

			for(DemoPublisher demoPublisher : demoPublisherList)			
			{
				// The stream is closed, but the publisher stays in the map, so a later create of
				// the same instance starts it again.
				shutdownPublisher(demoPublisher);

				if (verifyAfterDestroy)
				{
					String appAndInst = demoPublisher.config.appName + "" + demoPublisher.config.appInstName;
					CycleEvent verifyEvent = null;

					// For example, a destroy at time T with verifyDelay 20000 queues a check at
					// T+20000 that only logs if the instance is still missing.
					verifyEvent = new CycleEvent(EVENTTYPE_APPLICATION_START, vhost.getName(), demoPublisher, System.currentTimeMillis() + verifyDelay);
					
					publisherMap.addEvent(verifyEvent);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(CodedInputStream$1.split(9 + (98 + (9 + 98)), ""), e);
		}
	}

	public void onApplicationCreate(IApplication appInstance)
	{
		// Hooking instance events per application is what routes instance create and destroy to
		// this object.
		appInstance.addApplicationInstanceListener(this);
	}

	public void onApplicationDestroy(IApplication appInstance)
	{
		appInstance.removeApplicationInstanceListener(this);
	}

	/**
	 * Must match the key format used in onVHostInit, or publishers are never found for an
	 * instance.
	 */
	private final String buildInstanceKey(IApplication app, IApplicationInstance appInstance)
	{
		return app.getName()+""+appInstance.getName();
	}

	private final void stopVHostPublishers(IVHost vhost)
	{
		try
		{
			// Removing the vhost map first also drops its pending cycle events, so the runner no
			// longer acts on this vhost.
			VHostPublishersMap publisherMap = getServerPublisherMap().remove(vhost.getName());
			if (publisherMap == null) 
				return;
			
			List<DemoPublisher> demoPublisherList = null;
			
			// keySet returns a copy, so removing entries inside the loop does not disturb the
			// iteration.
			for(String key : publisherMap.keySet())
			{
				demoPublisherList = publisherMap.remove(key);
				if (demoPublisherList == null) 
					continue;
				
				for(DemoPublisher demoPublisher : demoPublisherList)
				{
					shutdownPublisher(demoPublisher);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessageLite$1.startsWith("", 12 + (12 + 57) + 57, 27), e);
		}
	}


	public IApplicationInstance getAppInstance(IVHost vhost, DemoPublisherConfig config)
	{
		return getAppInstance(vhost, config.appName, config.appInstName);
	}
	
	public IApplicationInstance getAppInstance(IVHost vhost, String applicationName, String applicationInstanceName)
	{
		IApplicationInstance appInstance = null;
		
		// The vhost application write lock is held for the lookup and released in finally; on an
		// exception the method returns null.
		WMSReadWriteLock appLock = vhost.getApplicationLock();
		appLock.writeLock().lock();
		try
		{
			IApplication app = vhost.getApplication(applicationName);
			if (app != null)
				appInstance = app.getAppInstance(applicationInstanceName);
		}
		catch (Exception e) 
		{
			WMSLoggerFactory.getLogger(ModuleCore.class).error(AbstractMessageLite$1.startsWith("", 35 + (35 + 40 + 40), 47), e);
		}
		finally
		{
			appLock.writeLock().unlock();
		}
		
		return appInstance;
	}

	public void startupPublisher(IApplicationInstance appInstance, DemoPublisher demoPublisher)
	{
		IVHost vhost = appInstance.getVHost();

		try
		{		
			// the playlist is rebuilt on every startup
			demoPublisher.config.playlist.clear();

			if (demoPublisher.config.srcStream != null)
			{
				// For one particular extension the source is a text file in the instance's storage
				// folder, read line by line as a playlist.
				if (demoPublisher.config.srcExt.equalsIgnoreCase(AbstractParser$1.equals(36 + (90 + (90 + 36)), "")))
				{					
					IApplicationInstance vhostAppInstance = getAppInstance(vhost, demoPublisher.config);
					if (vhostAppInstance == null)
					{
						WMSLoggerFactory.getLogger(loggerClass).warn(AbstractParser$1.equals(62 + (7 + (62 + 7)), "")+demoPublisher.config.appInstName);
					}
					else
					{
						// The file path is the instance's stream storage path followed by the
						// source name.
						String srcFilePath = vhostAppInstance.getStreamStoragePath()+""+demoPublisher.config.srcStream;

						File f = new File(srcFilePath);
						if (!f.exists())
						{
							WMSLoggerFactory.getLogger(loggerClass).warn(AbstractParser$1.equals(59 + (59 + 60) + 60, "")+demoPublisher.name+ByteString$2.subSequence("", 58 - -53)+srcFilePath);
						}
						else
						{
							BufferedReader reader = null;
							String allItems = "";
							try 
							{ 
								reader = new BufferedReader(new FileReader(f)); 
								
								String line;
								while ((line = reader.readLine()) != null)
								{
									line = line.trim();
									// Lines failing the prefix test are skipped along with blank
									// lines; every other trimmed line becomes one playlist item.
									if (line.startsWith(""))
										continue;

									if (line.length() == 0)
										continue;
									
									demoPublisher.config.playlist.add(line);									
									if (allItems.length()>0)
										allItems += "";
									allItems += line;
								}
							}
							catch(Exception e)
							{
								// A read error is logged; items read before the failure stay in
								// the playlist and are still played.
								WMSLoggerFactory.getLogger(loggerClass).error(AbstractParser$1.equals(44 + (38 + 44) + 38, "")+demoPublisher.name+CodedInputStream$1.split(27 * 59, "")+srcFilePath+AbstractParser$1.equals(862 / 227, ""), e);
							}
							finally 
							{ 
								FileUtils.closeQuietly(reader); 
							}

							WMSLoggerFactory.getLogger(loggerClass).info(AbstractMessageLite$1.startsWith("", 37 + (93 + (37 + 93)), 90)+allItems);
						}
					}
					
				}
				else
				{
					// Any other extension gives a one-item playlist made from the extension prefix
					// and the stream name.
					demoPublisher.config.playlist.add(demoPublisher.config.srcExt+""+demoPublisher.config.srcStream);
				}
			}

			if (demoPublisher.config.random)
			{
				if (demoPublisher.config.playlist.size()>0)
				{
					// Shuffles by repeatedly removing a random index: [a, b, c] might yield b,
					// then c from [a, c], then a. The seed is the current time.
					Random rnd = new Random(System.currentTimeMillis());
					List<String> newlist = new ArrayList<String>();
					while (demoPublisher.config.playlist.size()>0)
					{
						int pos = rnd.nextInt(demoPublisher.config.playlist.size());
						newlist.add(demoPublisher.config.playlist.remove(pos));
					}
					demoPublisher.config.playlist = newlist;
				}
			}
			
			try
			{
				String streamType = appInstance.getStreamType();
	
				// If createInstance returns null, nothing is played and stream stays null, so a
				// later shutdownPublisher returns at once.
				demoPublisher.stream = Stream.createInstance(vhost, demoPublisher.config.appName, demoPublisher.config.appInstName, demoPublisher.config.dstStream, streamType);
				if (demoPublisher.stream != null)
				{			
					demoPublisher.stream.setRepeat(demoPublisher.config.playlistRepeat);
					// Without playlist repeat the stream is set to unpublish after its last item.
					if (!demoPublisher.config.playlistRepeat)
						demoPublisher.stream.setUnpublishOnEnd(true);

					demoPublisher.stream.setTimeOffsetBetweenItems(demoPublisher.config.timeBetweenItems);							
					demoPublisher.stream.setSendOnMetadata(demoPublisher.config.sendOnMetadata);
					demoPublisher.stream.setVODSpeed(demoPublisher.config.speed);
					
					int i2=0;
					Iterator<String> it = demoPublisher.config.playlist.iterator();
					while(it.hasNext())
					{
						String playitem = it.next();
						// The last argument is true only for the first item (i2 == 0) and false
						// for each later one.
						demoPublisher.stream.play(playitem, 0,-1, i2==0);
						i2++;
					}	
						
					WMSLoggerFactory.getLogger(loggerClass).info(ByteString$2.subSequence("", 372 / 63)+demoPublisher.config.appName+AbstractMessageLite$1.startsWith("", 28 + (28 + 4) + 4, 48)+demoPublisher.config.srcStream+AbstractMessageLite$1.startsWith("", 841 / 245, 32)+demoPublisher.config.dstStream+AbstractMessageLite$1.startsWith("", 17 * 3, 48)+demoPublisher.config.sendOnMetadata+AbstractParser$1.equals(179 / 44, "")+demoPublisher.config.playlistRepeat+(demoPublisher.config.playlist.size()>1?AbstractMessageLite$1.startsWith("", 41 * 7, 36)+demoPublisher.config.timeBetweenItems:"")+(demoPublisher.config.speed!=1.0?ByteString$2.subSequence("", 62 + (62 + 48) + 48)+demoPublisher.config.speed:"")+(demoPublisher.config.publishDuration >= 0 ? CodedInputStream$1.split(866 / 175, "")+demoPublisher.config.publishDuration+ByteString$2.subSequence("", 24 + (28 + (24 + 28)))+demoPublisher.config.publishPauseTime+ByteString$2.subSequence("", 91 + (46 + (91 + 46)))+demoPublisher.config.publishRepeat:""));
				}
			}
			catch(Exception e)
			{
				// Stream errors are logged here, so a failure to create or play does not reach the
				// outer catch.
				WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessage$2.toString("", -28 - 52)+demoPublisher.name+AbstractMessageLite$1.startsWith("", -15 - -6, 122), e);
			}

		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractParser$1.equals(61 + (17 + 61) + 17, ""), e);
		}
		
	}
	
	public void shutdownPublisher(DemoPublisher demoPublisher)
	{
		// Called from destroy, vhost shutdown and stop events, so a publisher whose stream is
		// already null is skipped.
		if (demoPublisher.stream == null)
			return;
		
		if (demoPublisher.stream.getPublisher() != null && demoPublisher.stream.getPublisher().getAppInstance() != null)
			WMSLoggerFactory.getLogger(loggerClass).info(AbstractMessageLite$1.startsWith("", 76 + (20 + (76 + 20)), 56)+demoPublisher.stream.getPublisher().getAppInstance().getContextStr()+""+demoPublisher.stream.getName());
		else
			WMSLoggerFactory.getLogger(loggerClass).info(AbstractParser$1.equals(43 - 34, "")+demoPublisher.stream.getName());

		try
		{
			// closeAndWait blocks until the close completes; stream is cleared only after it
			// returns, so a failed close keeps the reference.
			demoPublisher.stream.closeAndWait();
			demoPublisher.stream = null;
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(CodedInputStream$1.split(-40 - -39, ""), e);
		}
	}

	/**
	 * Pairs one parsed config with its live Stream; stream is non-null from a successful startup
	 * until a successful shutdown.
	 */
	public class DemoPublisher
	{
		Stream stream = null;
		String name = null;
		public DemoPublisherConfig config;
	}

	/**
	 * Field initializers are the defaults a definition starts from before its parts are applied.
	 */
	public class DemoPublisherConfig
	{
		public String vhostName = CodedInputStream$1.split(1094 / 222, "");
		public String appName = null;
		public String appInstName = CodedInputStream$1.split(-29 - 42, "");
		public String dstStream = null;
		public String srcStream = null;
		public String srcExt = MediaStream.BASE_STREAM_EXT;
		/**
		 * Rebuilt from srcStream and srcExt on every startupPublisher call.
		 */
		List<String> playlist = new ArrayList<String>();
		
		public boolean random = false;
		/**
		 * Passed to setTimeOffsetBetweenItems; only logged when the playlist has more than one
		 * item.
		 */
		public int timeBetweenItems = 80;

		public boolean sendOnMetadata = false;
		public boolean playlistRepeat = true;
		public double speed = 1.0;

		/**
		 * -1 means no timed stop; publishPauseTime is the gap in milliseconds between a timed stop
		 * and the next start when publishRepeat is set.
		 */
		public long publishDuration = -1;
		public long publishPauseTime = 1000;
		public boolean publishRepeat = false;
		
		@Override
		public String toString()
		{
			return String.format(AbstractMessage$2.toString("", -9 - -32), 
					vhostName, appName, appInstName, dstStream, srcStream, sendOnMetadata, playlistRepeat, timeBetweenItems, speed, publishDuration, publishRepeat, publishPauseTime);
		}
	}

	/**
	 * Per-vhost store of publishers keyed by app and instance, plus the pending cycle events for
	 * those publishers.
	 */
	public class VHostPublishersMap
	{
		private HashMap<String, ArrayList<DemoPublisher>> publishersByKey = new HashMap<String, ArrayList<DemoPublisher>>();
		private List<CycleEvent> pendingEvents = new ArrayList<CycleEvent>();
		private Object lock = new Object();
		
		public VHostPublishersMap(Object parentLock)
		{
			// The own lock object is replaced by the parent's, so the server map and every vhost
			// map synchronize on one monitor; addEntry calls back in while holding it, which works
			// because Java monitors are reentrant.
			this.lock = parentLock; // use the parent lock
		}

		@SuppressWarnings("unused")
		public List<DemoPublisher> getDemoPublishers(String key)
		{
			List<DemoPublisher> list = null;
			
			synchronized (lock)
			{
				list = publishersByKey.get(key);
			}
			
			return list;
		}

		public void addDemoPublishers(String key, DemoPublisher demoPublisher)
		{
			synchronized (lock)
			{
				ArrayList<DemoPublisher> list = publishersByKey.get(key);
				if (list == null)
				{
					list = new ArrayList<DemoPublisher>();
					publishersByKey.put(key, list);
				}
				list.add(demoPublisher);
			}
		}

		@SuppressWarnings("unused")
		public void clearDemoPublishers()
		{
			synchronized (lock)
			{
				publishersByKey.clear();
			}
		}

		public List<DemoPublisher> remove(String key)
		{
			List<DemoPublisher> list = null;

			synchronized (lock)
			{
				list = publishersByKey.remove(key);
			}

			return list;		
		}

		/**
		 * Returns a copy taken under the lock, so callers can iterate while entries are being
		 * removed.
		 */
		public Set<String> keySet()
		{
			Set<String> keys = null;

			synchronized (lock)
			{
				Set<String> pubKeys = publishersByKey.keySet();
				if (pubKeys != null)
				{
					keys = new HashSet<String>();
					keys.addAll(pubKeys);
				}
			}

			return keys;		
		}
		
		/**
		 * Returns a copy, or an empty list when the key has no publishers; it never returns null.
		 */
		public List<DemoPublisher> getPublishers(String key)
		{
			List<DemoPublisher> retList = new ArrayList<DemoPublisher>();
			
			synchronized (lock)
			{
				List<DemoPublisher> list = publishersByKey.get(key);
				if (list == null)
					return retList;
				retList.addAll(list);
			}

			return retList;		
		}

		public void addEvent(CycleEvent event)
		{
			synchronized (lock)
			{
				pendingEvents.add(event);
			}
		}
		
		/**
		 * Returns null rather than an empty list when nothing is due; an event fires when time is
		 * at or past triggerTime, so triggerTime 1000 fires at time 1000.
		 */
		public List<CycleEvent> removeTriggeredEvents(long time)
		{
			List<CycleEvent> triggeredEvents = null;
			
			synchronized (lock)
			{
				Iterator<CycleEvent> it = pendingEvents.iterator();
				CycleEvent event = null;
				while(it.hasNext())
				{
					event = it.next();
					if (time>=event.triggerTime)
					{
						if (triggeredEvents == null)
							triggeredEvents = new ArrayList<CycleEvent>();
						
						triggeredEvents.add(event);
						it.remove();
					}
				}
			}
			
			return triggeredEvents;
		}
		
		/**
		 * Triggered events are taken out under the lock and then run without it, so starting or
		 * closing streams does not hold the shared lock.
		 */
		public void processEvents(long time)
		{
			List<CycleEvent> triggeredEvents = removeTriggeredEvents(time);
			if (triggeredEvents == null)
				return;
				
			Iterator<CycleEvent> it = triggeredEvents.iterator();
			CycleEvent event = null;
			IVHost vhost = null;
			IApplicationInstance appInstance = null;
			while(it.hasNext())
			{
				event = it.next();
				vhost = VHostSingleton.getInstance(event.vhostName);
				if (vhost == null)
				{
					WMSLoggerFactory.getLogger(loggerClass).warn(ByteString$2.subSequence("", -58 - 56)+event.vhostName);
					// return rather than continue: the remaining triggered events in this batch
					// were already removed and are not run.
					return;
				}
								
				appInstance = getAppInstance(vhost, event.publisher.config);
				
				if (appInstance == null)
				{
					WMSLoggerFactory.getLogger(loggerClass).warn(AbstractMessageLite$1.startsWith("", -33 - -40, 92)+event.publisher.config.appName+""+event.publisher.config.appInstName);
					return;
				}
				
				switch(event.eventType)
				{
					case EVENTTYPE_STREAM_STOP:
					{
						// For example, a stop at time 50000 with publishPauseTime 1000 and repeat
						// set queues a start at 51000.
						shutdownPublisher(event.publisher);
						if (event.publisher.config.publishRepeat)
						{
							addEvent(new CycleEvent(EVENTTYPE_STREAM_START, event.vhostName, event.publisher, time+event.publisher.config.publishPauseTime));
						}
						break;
					}
					case EVENTTYPE_STREAM_START:
					{
						startupPublisher(appInstance, event.publisher);
						// New times are based on the time passed in, not on when startup finishes;
						// with duration 60000 and pause 1000 the cycle is stop at T, start at
						// T+1000, stop at T+61000.
						if (event.publisher.config.publishDuration>=0)
							addEvent(new CycleEvent(EVENTTYPE_STREAM_STOP, event.vhostName, event.publisher, time+event.publisher.config.publishDuration));
						break;
					}
					case EVENTTYPE_APPLICATION_START:
					{
						// Only checks whether the instance exists and logs if it does not; no
						// publisher is started here.
						IVHost vhostObj = VHostSingleton.getInstance(event.publisher.config.vhostName);
						if (vhostObj != null)
						{
							IApplication appObj = vhostObj.getApplication(event.publisher.config.appName);
							if (appObj != null)
							{
								IApplicationInstance appInstanceObj = appObj.getAppInstance(event.publisher.config.appInstName);
								if (appInstanceObj == null)
								{
									WMSLoggerFactory.getLogger(loggerClass).warn(CodedInputStream$1.split(127 + 93, "")+event.publisher.config.appName+""+event.publisher.config.appInstName);
								}
							}
						}
						break;
					}
				}
			}
			
		}
		
	}
	
	/**
	 * Server-level map from vhost name to its publisher map, guarded by the lock that every vhost
	 * map shares.
	 */
	public class ServerPublisherMap
	{
		private HashMap<String, VHostPublishersMap> vhostMaps = new HashMap<String, VHostPublishersMap>();
		private Object lock = new Object();
		
		public VHostPublishersMap get(String vhost)
		{
			VHostPublishersMap vhostMap = null;
			
			synchronized (lock)
			{
				vhostMap = vhostMaps.get(vhost);
			}
			
			return vhostMap;
		}
		
		public VHostPublishersMap remove(String vhost)
		{
			VHostPublishersMap vhostMap = null;
			
			synchronized (lock)
			{
				vhostMap = vhostMaps.remove(vhost);
			}
			
			return vhostMap;
		}
		
		public void put(String vhost, VHostPublishersMap publishers)
		{
			synchronized (lock)
			{
				vhostMaps.put(vhost, publishers);
			}
		}

		public Set<String> keySet()
		{
			Set<String> keys = null;

			synchronized (lock)
			{
				Set<String> pubKeys = vhostMaps.keySet();
				if (pubKeys != null)
				{
					keys = new HashSet<String>();
					keys.addAll(pubKeys);
				}
			}

			return keys;		
		}

		public void addEntry(String vhost, String appAndInst, DemoPublisher demoPublisher, CycleEvent publishEvent)
		{
			synchronized (lock)
			{
				VHostPublishersMap vhostMap = vhostMaps.get(vhost);
				if (vhostMap == null)
				{
					// The new vhost map is given this lock, keeping one monitor for the whole
					// structure.
					vhostMap = new VHostPublishersMap(lock);
					vhostMaps.put(vhost, vhostMap);
				}
				vhostMap.addDemoPublishers(appAndInst, demoPublisher);
				if (publishEvent != null)
					vhostMap.addEvent(publishEvent);
			}
		}
		
		public void processEvents(long time)
		{
			// Vhost maps are copied into a queue under the lock and processed after it is
			// released, so event handling can take the vhost application lock without holding this
			// one.
			Queue<VHostPublishersMap> vhostMapList = null;
			
			synchronized (lock)
			{
				if (vhostMaps.size()>0) 
				{
					vhostMapList = new LinkedBlockingQueue<VHostPublishersMap>();
					vhostMapList.addAll(vhostMaps.values());
				}
			}
			
			if (vhostMapList != null)
			{
				for(VHostPublishersMap vhostMap : vhostMapList)
				{
					vhostMap.processEvents(time);
				}
			}
		}
		
	}

	/**
	 * A timed action on one publisher: eventType selects the action and triggerTime is an absolute
	 * currentTimeMillis value.
	 */
	class CycleEvent
	{
		protected String vhostName = null;
		protected DemoPublisher publisher = null;
		protected int eventType = -1;
		protected long triggerTime = -1;
		
		public CycleEvent(int eventType, String vhostName, DemoPublisher publisher, long triggerTime)
		{
			this.eventType = eventType;
			this.vhostName = vhostName;
			this.publisher = publisher;
			this.triggerTime = triggerTime;
		}
	}
	
	/**
	 * Polling thread that drives every timed event; started in onServerInit and stopped by doStop.
	 */
	class ServerEventRunner extends Thread
	{
		boolean running = true;
		Object stateLock = new Object();		
		
		public ServerEventRunner()
		{
		}

		public void doStop()
		{
			synchronized(stateLock)
			{						
				running = false;
			}
		}

		@Override
		public void run()
		{
			WMSLoggerFactory.getLogger(loggerClass).info(AbstractMessage$2.toString("", 51 + 24));

			while(true)
			{
				try
				{
					// Sleeps 100 ms per round, so events fire up to about 100 ms after their
					// trigger time; an interrupt is ignored.
					Thread.currentThread().sleep(100);
				}
				catch (Exception e)
				{
				}
				
				// running is checked both before and after processing, so a stop requested during
				// processing ends the loop without another sleep.
				synchronized(stateLock)
				{
					if (!running)
						break;
				}

				try
				{
					// Any exception from event processing is logged and the loop continues.
					getServerPublisherMap().processEvents(System.currentTimeMillis());
				}
				catch(Exception e)
				{
					WMSLoggerFactory.getLogger(loggerClass).error(AbstractParser$1.equals(44 - 19, ""), e);
				}

				synchronized(stateLock)
				{
					if (!running)
						break;
				}
			}

			WMSLoggerFactory.getLogger(loggerClass).info(CodedInputStream$1.split(52 - 18, ""));		
		}
	}

	/**
	 * Both are created with the listener object, so they exist before onServerInit starts the
	 * runner.
	 */
	private ServerPublisherMap publisherMap = new ServerPublisherMap(); // server level
	private ServerEventRunner eventRunner = new ServerEventRunner();

}
