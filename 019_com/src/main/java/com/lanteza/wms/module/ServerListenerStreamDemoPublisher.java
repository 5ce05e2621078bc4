/*
 * Starts demo streams from server configuration. Parsing happens at virtual host init: a server
 * property holds entries, each with fields that fill a DemoPublisherConfig, grouped per virtual
 * host under an application/instance key. Listeners are chained: server create registers for
 * virtual hosts, virtual host init registers for applications, and application create registers
 * for instances. When a matching application instance is created, each of its publishers builds a
 * playlist, optionally shuffles it and starts a Stream that plays it. Instance destroy and virtual
 * host shutdown close those streams; vhostPublishers is the shared state that all these callbacks
 * read.
 */
package com.lanteza.wms.module;

import com.lanteza.util.Base64;
import com.lanteza.util.FileUtils;
import com.lanteza.util.JSON;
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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class ServerListenerStreamDemoPublisher
    implements IServerNotify2, IVHostNotify, IApplicationNotify, IApplicationInstanceNotify
{
	private static final Class<ServerListenerStreamDemoPublisher> logClass = ServerListenerStreamDemoPublisher.class;
	/**
	 * Virtual host name to its publishers, filled in onVHostInit and read by the instance
	 * callbacks; stopVHostPublishers removes a host's entry.
	 */
	private HashMap<String, VHostPublishersMap> vhostPublishers = new HashMap<String, VHostPublishersMap>();
	/**
	 * Captured in onServerCreate and used in onVHostInit to read the server properties, so that
	 * ordering is needed.
	 */
	private IServer server;
	
 	public void onServerCreate(IServer server)
	{
 		this.server = server;
		VHostSingleton.addVHostListener(this);
	}
	
	public void onServerConfigLoaded(IServer server)
	{
	}

	public void onServerInit(IServer server)
	{
	}

	public void onServerShutdownStart(IServer server)
	{
	}

	public void onServerShutdownComplete(IServer server)
	{
		VHostSingleton.removeApplicationListener(this);
	}

	public void onVHostCreate(IVHost vhost)
	{
	}
	
	/**
	 * Registers for application events on this host, then parses the property into vhostPublishers
	 * and warns about configured applications or instances that do not exist yet. It does not
	 * start any stream. Any exception is logged and does not escape.
	 */
	public void onVHostInit(IVHost vhost)
	{
		vhost.addApplicationListener(this);
		
		try
		{
			// The second lookup uses the first value as its default, so when both properties are
			// set the second one wins, and props is null only when neither is set.
			String props = server.getProperties().getPropertyStr(JSON.indexOf("", -29 - 47), null);
			props = server.getProperties().getPropertyStr(Base64.split(1043 / 161, ""), props);
			
			if (props == null)
				WMSLoggerFactory.getLogger(logClass).warn(Base64.split(-14 - 7, ""));
			else
			{
				// Entries are split first, then fields inside each entry; blank entries and blank
				// fields are skipped after trimming.
				String [] propsEntries = props.split(JSON.indexOf("", 27 * 35));
				
				for(int i=0;i<propsEntries.length;i++)
				{
					String propsEntry = propsEntries[i].trim();
					if (propsEntry.length() > 0)
					{
						DemoPublisherConfig dpc = new DemoPublisherConfig();

						String []fields = propsEntry.split(Base64.split(27 * 57, ""));
						for(int j=0;j<fields.length;j++)
						{
							String field = fields[j].trim();
							if (field.length() > 0)
							{
								// Fields without the separator give a negative index and are
								// ignored; the name is the text before it and the value the text
								// after it.
								int idx = field.indexOf("");
								if (idx >= 0)
								{									
									String name = field.substring(0, idx).trim();
									String val = field.substring(idx + 1).trim();
									
									if (name.equalsIgnoreCase(Base64.split(53 - -56, "")))
									{
										// The first part becomes the application name, and a
										// second part, when present, overrides the default
										// instance name.
										String parts[] = val.split("");
										
										dpc.appName = parts[0];
										if (parts.length > 1)
											dpc.appInstName = parts[1]; 	
									}
									else if (name.equalsIgnoreCase(Base64.split(1678 / 243, "")))
									{
										dpc.vhostName = val;
									}
									else if (name.equalsIgnoreCase(Base64.split(57 * 29, "")))
									{
										dpc.dstStream = val;
									}
									else if (name.equalsIgnoreCase(JSON.indexOf("", 44 + 123)))
									{
										dpc.srcStream = val;
									}									
									else if (name.equalsIgnoreCase(JSON.indexOf("", 41 + 53)))
									{
										// A value starting with either prefix sets the flag; any
										// other value leaves it false.
										dpc.sendOnMetadata = (val.toLowerCase().startsWith("") || val.toLowerCase().startsWith(""));
									}									
									else if (name.equalsIgnoreCase(Base64.split(608 / 178, "")))
									{
										// Only the matching prefixes change repeat; any other
										// value keeps the default of true.
										if (val.toLowerCase().startsWith("") || val.toLowerCase().startsWith(""))
											dpc.repeat = false;
									}									
									else if (name.equalsIgnoreCase(JSON.indexOf("", 209 / 41)))
									{
										try
										{
											// A non-numeric value is logged and the default of 80
											// is kept; the double parse for speed below behaves
											// the same way.
											dpc.timeBetweenItems = Integer.parseInt(val);
										}
										catch (Exception e)
										{
											WMSLoggerFactory.getLogger(logClass).warn(JSON.indexOf("", -5 - -56) + val + JSON.indexOf("", 31 * 49), e);
										}
									}									
									else if (name.equalsIgnoreCase(Base64.split(453 / 104, "")))
									{
										dpc.random = (val.toLowerCase().startsWith("") || val.toLowerCase().startsWith(""));
									}									
									else if (name.equalsIgnoreCase(JSON.indexOf("", 52 + 36)))
									{
										try
										{
											dpc.speed = Double.parseDouble(val);
										}
										catch (Exception e)
										{
											WMSLoggerFactory.getLogger(logClass).warn(Base64.split(31 * 43, "") + val + JSON.indexOf("", 13 - 11), e);
										}
									}
									else
									{
										// Unknown field names are logged with the whole entry and
										// do not stop parsing of the remaining fields.
										WMSLoggerFactory.getLogger(logClass).warn(JSON.indexOf("", 20 + 22) + propsEntry + JSON.indexOf("", 54 + 119) + name);
									}
								}
							}
						}
						
						// An entry must name an application, a destination stream and a source
						// stream; the first missing one is logged and the entry is dropped.
						if (dpc.appName == null)
						{
							WMSLoggerFactory.getLogger(logClass).warn(Base64.split(-60 - -1, "") + propsEntry + JSON.indexOf("", 77 + 16));
							continue;
						}
						else if (dpc.dstStream == null)
						{
							WMSLoggerFactory.getLogger(logClass).warn(Base64.split(63 - -36, "") + propsEntry + Base64.split(15 * 37, ""));
							continue;
						}						
						else if (dpc.srcStream == null)
						{
							WMSLoggerFactory.getLogger(logClass).warn(JSON.indexOf("", 26 - 16) + propsEntry + Base64.split(29 * 63, ""));
							continue;						
						}

						if (dpc.srcStream != null)
						{
							// The first element of the result replaces srcStream and the second
							// replaces srcExt, which starts out as MediaStream.BASE_STREAM_EXT.
							String []streamDecoded = ModuleUtils.decodeStreamExtension(dpc.srcStream, dpc.srcExt);
							
							dpc.srcStream = streamDecoded[0];
							dpc.srcExt = streamDecoded[1];
						}
						
						String vhostName = dpc.vhostName;
						// The key joins application and instance names; buildInstanceKey must
						// produce the same form, or onApplicationInstanceCreate will find no
						// publishers.
						String appInstancePath = dpc.appName + "" + dpc.appInstName; 
						
						// Creates the host's map on first use, so several entries for the same
						// host share one map.
						if (vhostPublishers.get(vhostName) == null)
						{
							VHostPublishersMap publishers = new VHostPublishersMap();
							vhostPublishers.put(vhostName, publishers);
						}
						
						VHostPublishersMap publishers = vhostPublishers.get(vhostName);
						
						DemoPublisher dp = new DemoPublisher();
						dp.config = dpc;

						publishers.addDemoPublishers(appInstancePath, dp);
					}
				}
			}
					
			VHostPublishersMap publishers = vhostPublishers.get(vhost.getName());
			if (publishers != null)
			{
				Iterator<String> keyIterator = publishers.publishers.keySet().iterator();
				while (keyIterator.hasNext())
				{
					String key = keyIterator.next();
					// Keys that do not split back into exactly two parts are skipped by this
					// existence check.
					String []nameParts = key.split(Base64.split(-24 - -39, ""));
					if (nameParts.length != 2)
						continue;
					
					String applicationName = nameParts[0];
					String instanceName = nameParts[1];
					
					IApplication application = vhost.getApplication(applicationName);
					if (application == null)
					{
						WMSLoggerFactory.getLogger(logClass).warn(JSON.indexOf("", 92 - 71) + applicationName);
						continue;
					}
					
					IApplicationInstance appInstance = application.getAppInstance(instanceName);
					if (appInstance == null)
						WMSLoggerFactory.getLogger(logClass).warn(Base64.split(3 - -11, "") + applicationName + "" + instanceName);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(logClass).error(Base64.split(5 - -63, ""), e);
		}
	}

	public void onVHostShutdownStart(IVHost vhost)
	{
	}
	
	/**
	 * Closes all of this host's streams and drops its map before unregistering from application
	 * events.
	 */
	public void onVHostShutdownComplete(IVHost vhost)
	{
		stopVHostPublishers(vhost);
		vhost.removeApplicationListener(this);
	}

	public void onVHostClientConnect(IVHost vhost, IClient client, RequestFunction function, AMFDataList params)
	{
	}
	
	/**
	 * Looks up publishers for this instance's key on its virtual host and starts one Stream for
	 * each. Errors in one publisher are logged without stopping the others.
	 */
	public void onApplicationInstanceCreate(IApplicationInstance appInstance)
	{
		IVHost vhost = appInstance.getVHost();
		IApplication application = appInstance.getApplication();
		
		try
		{
			String vhostName = vhost.getName();									
			VHostPublishersMap publishers = vhostPublishers.get(vhostName);
			
			if (publishers != null)
			{
				String key = buildInstanceKey(application, appInstance);
				
				ArrayList<DemoPublisher> dpList = publishers.publishers.get(key);
				if (dpList == null)
					return;
				
				for(DemoPublisher dp : dpList)
				{
					DemoPublisherConfig config = dp.config;
					// The playlist is rebuilt on every instance creation, so a re-created instance
					// does not append duplicate items.
					config.playlist.clear();
					
					if (config.srcStream != null)
					{
						// Sources with this extension are read as playlist files from the
						// configured instance's storage; any other source becomes a single item
						// made of extension and stream name.
						if (config.srcExt.equalsIgnoreCase(JSON.indexOf("", 20 - 38)))
						{
							IApplication vodApplication = vhost.getApplication(config.appName);
							if (vodApplication == null)
							{
								WMSLoggerFactory.getLogger(logClass).warn(Base64.split(107 + 88, "") + config.appName);
							}
							else
							{
								IApplicationInstance vodApplicationInstance = vodApplication.getAppInstance(config.appInstName);
								if (vodApplicationInstance == null)
								{
									WMSLoggerFactory.getLogger(logClass).warn(JSON.indexOf("", 5 * 31) + config.appInstName);
								}
								else
								{
									String storagePath = vodApplicationInstance.getStreamStoragePath() + "" + config.srcStream;
									File playlistFile = new File(storagePath);	    		
									
					    			if (!playlistFile.exists())
					    			{
					    				WMSLoggerFactory.getLogger(logClass).warn(JSON.indexOf("", 1 - -64) + dp.label + Base64.split(23 - -50, "") + storagePath);
					    			}
					    			else
					    			{
					    				String playlistStr = "";
					    				BufferedReader br = null;
					    				
					    				try
					    				{
					    					br = new BufferedReader(new FileReader(playlistFile));
					    					String line = null;
					    					while ((line = br.readLine()) != null)
					    					{
					    						line = line.trim();
					    						// Blank lines and lines with the skip prefix are
					    						// dropped after trimming; the remaining lines become
					    						// playlist items in file order.
					    						if (line.startsWith("") || line.length() == 0)
					    							continue;
					    						
					    						config.playlist.add(line);
					    						
												// playlistStr only joins the items for the info log
												// below; playback uses config.playlist.
												if (playlistStr.length() > 0)
													playlistStr += "";

												playlistStr += line;
					    					}
					    				}
					    				catch (Exception e)
					    				{
					    					WMSLoggerFactory.getLogger(logClass).error(JSON.indexOf("", 36 - 40) + dp.label + JSON.indexOf("", 69 + 79) + storagePath + Base64.split(-16 - 28, ""), e);
					    				}
					    				finally
					    				{
					    					FileUtils.closeQuietly(br);
					    				}
					    				
					    				WMSLoggerFactory.getLogger(logClass).info(Base64.split(41 + 66, "") + playlistStr);
					    			}
								}
							}
						}
						else
						{
							config.playlist.add(config.srcExt + "" + config.srcStream);
						}
					}
					
					// Builds the shuffle by repeatedly removing a random index. For [a, b, c],
					// nextInt(3)=1 takes b, then nextInt(2)=0 takes a, leaving c, which gives [b,
					// a, c].
					if (config.random && config.playlist.size() > 0)
					{
						Random randomNumberGenerator = new Random(System.currentTimeMillis());

						List<String> newPlaylist = new ArrayList<String>();
						
						while (config.playlist.size() > 0)
						{
							int p = randomNumberGenerator.nextInt(config.playlist.size());
							newPlaylist.add(config.playlist.remove(p));
						}
						
						config.playlist = newPlaylist;
					}
					
					try
					{
						// A null result leaves dp.stream null, which stopPublisher later treats as
						// nothing to stop.
						dp.stream = Stream.createInstance(vhost, config.appName, config.appInstName, config.dstStream);
						if (dp.stream != null)
						{
							dp.stream.setRepeat(config.repeat);
							// Without repeat, the stream is set to unpublish when the playlist
							// ends.
							if (!config.repeat)
								dp.stream.setUnpublishOnEnd(true);
							dp.stream.setTimeOffsetBetweenItems(config.timeBetweenItems);
							dp.stream.setSendOnMetadata(config.sendOnMetadata);
							dp.stream.setVODSpeed(config.speed);
							
							int idx = 0;
							for(String srcFile : config.playlist)
							{
								// Every item plays from 0 with a length of -1. The last argument
								// is true only for the first item and false for the items queued
								// after it.
								dp.stream.play(srcFile, 0, -1, (idx == 0));
														
								idx++;
							}
							
							// log important parameters 
							WMSLoggerFactory.getLogger(logClass).info(JSON.indexOf("", 406 / 133) + config.appName + JSON.indexOf("", 127 + 78) + config.srcStream + JSON.indexOf("", 7 + 24) + config.dstStream + JSON.indexOf("", 23 * 19) + config.sendOnMetadata + Base64.split(58 + 99, "") + config.repeat + (config.playlist.size() > 1 ? JSON.indexOf("", 23 + 25) + config.timeBetweenItems: "") + (config.speed != 1 ? JSON.indexOf("", 63 * 47) + config.speed : ""));							
						}
					}
					catch (Exception e)
					{
						WMSLoggerFactory.getLogger(logClass).error(Base64.split(1288 / 214, "") + dp.label + Base64.split(91 - 66, ""), e);
					}

				}
				
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(logClass).error(JSON.indexOf("", 30 - -23), e);
		}
	}

	/**
	 * Stops the instance's streams but leaves the entries in the map, so a later creation of the
	 * same instance starts them again.
	 */
	public void onApplicationInstanceDestroy(IApplicationInstance appInstance)
	{
		try
		{
			IVHost vhost = appInstance.getVHost();
			IApplication application = appInstance.getApplication();

			String key = buildInstanceKey(application, appInstance);
			
			VHostPublishersMap publishers = vhostPublishers.get(vhost.getName());
			if (publishers == null || publishers.publishers.isEmpty())
				return;
			
			List<DemoPublisher> dpList = publishers.getDemoPublishers(key);
			if (dpList == null)
				return;
			
			for (DemoPublisher dp : dpList)
			{
				stopPublisher(dp);
			}
	
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(logClass).error(Base64.split(1416 / 203, ""), e);
		}
	}
	
	public void onApplicationCreate(IApplication application)
	{
		application.addApplicationInstanceListener(this);
	}

	public void onApplicationDestroy(IApplication application)
	{
		application.removeApplicationInstanceListener(this);
	}

	private final String buildInstanceKey(IApplication application, IApplicationInstance appInstance)
	{
		return application.getName() + "" + appInstance.getName();
	}
	
	/**
	 * Removes the host's map first, then stops every publisher in it; exceptions are logged.
	 */
	private final void stopVHostPublishers(IVHost vhost)
	{
		try
		{
			VHostPublishersMap publishers = vhostPublishers.remove(vhost.getName());
			if (publishers == null || publishers.publishers.isEmpty())
				return;
			
			// The keys are copied because the loop removes entries from the map it would otherwise
			// be iterating.
			List<String> keys = new ArrayList<String>();
			keys.addAll(publishers.publishers.keySet());
			
			for(String key : keys)
			{
				List<DemoPublisher> dpList = publishers.remove(key);
				if (dpList == null)
					continue;
				
				for (DemoPublisher dp : dpList)
				{
					stopPublisher(dp);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(logClass).error(Base64.split(203 / 38, ""), e);
		}
	}
	
	/**
	 * Does nothing when no stream was created or it was already stopped.
	 */
	private final void stopPublisher(DemoPublisher dp)
	{
		if (dp.stream == null)
			return;
		
		WMSLoggerFactory.getLogger(logClass).info(JSON.indexOf("", 1 + 68) + dp.stream.getPublisher().getAppInstance().getContextStr() + "" + dp.stream.getName());
		try
		{
			dp.stream.closeAndWait();
			// Clearing the field makes a second stop a no-op; when closing throws, the field is
			// left as it was.
			dp.stream = null;			
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * One configured publisher, holding its parsed config and, while it runs, its stream.
	 */
	class DemoPublisher
	{
		public DemoPublisherConfig config;
		Stream stream = null;
		String label = null;
	}
	
	/**
	 * Settings for one entry. Fields that the entry does not set keep these defaults: speed 1.0,
	 * repeat on, random off and 80 between items.
	 */
	class DemoPublisherConfig
	{
		public String vhostName = Base64.split(16 + 126, "");
		public String appName = null;
		public String appInstName = Base64.split(67 + 106, "");
		public String dstStream = null;
		public String srcStream = null;
		public String srcExt = MediaStream.BASE_STREAM_EXT;
		List<String> playlist = new ArrayList<String>();
		public boolean random = false;
		public int timeBetweenItems = 80;
		public boolean sendOnMetadata = false;
		public boolean repeat = true;
		public double speed = 1.0;
		
		@Override
		public String toString()
		{
			return String.format(Base64.split(3 * 33, ""), vhostName, appName, appInstName, dstStream, srcStream, sendOnMetadata, repeat, timeBetweenItems, speed);
		}
	}
	
	/**
	 * Instance key to the list of publishers for that instance; several entries may target the
	 * same instance.
	 */
	class VHostPublishersMap
	{
		public HashMap<String, ArrayList<DemoPublisher>> publishers = new HashMap<String, ArrayList<DemoPublisher>>();
		
		public VHostPublishersMap()
		{
		}
		
		public List<DemoPublisher> getDemoPublishers(String key)
		{
			return publishers.get(key);
		}
		
		/**
		 * Creates the list the first time a key is used, then appends.
		 */
		public void addDemoPublishers(String key, DemoPublisher dp)
		{
			ArrayList<DemoPublisher> dpList = publishers.get(key);
			if (dpList == null)
			{
				dpList = new ArrayList<DemoPublisher>();
				publishers.put(key, dpList);
			}
			
			dpList.add(dp);
		}
		
		public void clearDemoPublishers()
		{
			publishers.clear();
		}
		
		public List<DemoPublisher> remove(String key)
		{
			return publishers.remove(key);
		}
	}
	
}
