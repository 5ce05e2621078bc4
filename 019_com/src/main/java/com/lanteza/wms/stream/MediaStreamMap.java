/*
 * Keeps the registry of media streams for one application instance, along with the live stream
 * packetizers, DVR recorders, stream-name groups and per-module license holders tied to them.
 * Streams are found by a long key built from the owning client or net connection id and a stream
 * index, and published streams can also be found by name. The stream map and the name map each
 * have their own read-write lock, while packetizers, recorders and listeners are guarded by
 * synchronizing on their own collections. Creation and removal paths call module hooks and
 * registered listeners, and removal releases any license holders kept for the stream. Play
 * notifications walk a snapshot of the streams playing a given name and queue response messages on
 * each connected client, and periodic doWatchdog calls finish delayed name-group removals.
 */
package com.lanteza.wms.stream;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.client.LicenseCounter;
import com.lanteza.wms.client.LicenseHolder;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.netconnection.INetConnection;
import com.lanteza.wms.request.RTMPRequestAdapter;
import com.lanteza.wms.response.ResponseFunction;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.live.LiveReceiver;
import com.lanteza.wms.stream.livedvr.DvrRecorderItem;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorder;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerItem;
import com.lanteza.wms.vhost.IVHost;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReentrantReadWriteLock;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Most methods copy or change shared collections while holding a lock, then run module hooks,
 * listeners, shutdowns and license release after streamLock or streamNamesLock has been released.
 */
public class MediaStreamMap
{
	private static final Class<MediaStreamMap> ownerClass = MediaStreamMap.class;
	/**
	 * Size of the 16-bit stream index range: getNextStreamIndex() masks its counter with 0xFFFF,
	 * so the indexes it hands out stay below this value.
	 */
	public static final int MAXSTREAMINDEX = 65536;
	
	/**
	 * Holds one pending delayed removal: the group, and the wall-clock time in milliseconds at
	 * which its removal was requested. doWatchdog compares that time with
	 * nameGroupRemoveDelayTime.
	 */
	class NameGroupHolder
	{
		long addedTime = -1;
		MediaStreamMapGroup group = null;
	}

	/**
	 * Streams by composite key, (client or net connection id << 32) + stream index, or by the bare
	 * index when there is no owner. A key can map to null while getNextStreamIndex has reserved
	 * the index and no stream has filled it yet. Guarded by streamLock.
	 */
	protected Map<Long, IMediaStream> streams = new HashMap<Long, IMediaStream>();
	/**
	 * Published streams by name, guarded by streamNamesLock. A later setStreamName for the same
	 * name replaces the earlier entry.
	 */
	protected Map<String, IMediaStream> streamNames = new HashMap<String, IMediaStream>();
	
	// for licensing components
	protected Map<Long, Map<Integer, LicenseHolder>> streamLicenses = new HashMap<Long, Map<Integer, LicenseHolder>>();
	/**
	 * License holders per module number, keyed here by packetizer object and in streamLicenses by
	 * stream key. Both maps are changed only while streamLock's write lock is held, and they are
	 * released by the matching remove path.
	 */
	protected Map<ILiveStreamPacketizer, Map<Integer, LicenseHolder>> packetizerLicenses = new HashMap<ILiveStreamPacketizer, Map<Integer, LicenseHolder>>(); 
	
	/**
	 * Both stay null until initNameGroups runs from addNameGroup or a removeNameGroup call, and
	 * readers treat null as having no groups. streamNameToGroup maps each stream name to every
	 * group that lists it.
	 */
	protected Map<String, Set<MediaStreamMapGroup>> streamNameToGroup = null; 
	protected List<MediaStreamMapGroup> nameGroups = null;
	/**
	 * Next id for a group whose id is negative, and for getNextNameGroupId. It starts at 1 and
	 * only grows, under the streamNamesLock write lock.
	 */
	protected long nameGroupId = 1;
	/**
	 * Milliseconds a removed name group lingers. A value of 0 removes the group at once, a
	 * positive value defers removal to doWatchdog, and a negative value leaves the group
	 * registered.
	 */
	protected int nameGroupRemoveDelayTime = 0;
	/**
	 * Pending delayed removals, keyed by group name. A second request for the same name replaces
	 * the earlier entry, and addNameGroup can cancel an entry.
	 */
	protected Map<String, NameGroupHolder> nameGroupDelayRemoveMap = new HashMap<String, NameGroupHolder>();
	
	/**
	 * streamLock guards streams and both license maps. streamNamesLock guards streamNames, the
	 * name groups, the delay map and nameGroupId.
	 */
	protected WMSReadWriteLock streamLock = new WMSReentrantReadWriteLock();
	protected WMSReadWriteLock streamNamesLock = new WMSReentrantReadWriteLock();
	protected IApplicationInstance appInstance = null;
	protected List<IMediaStreamNotify> mediaStreamListeners = new ArrayList<IMediaStreamNotify>();
	/**
	 * Counter for clientless stream indexes. Only its low 16 bits are used.
	 */
	protected AtomicLong nextStreamId = new AtomicLong();
	/**
	 * Packetizers and DVR recorders, keyed by the combined names from buildPacketizerKey and
	 * buildDvrRecorderKey. Each map is its own monitor.
	 */
	protected Map<String, ILiveStreamPacketizer> liveStreamPacketizers = new HashMap<String, ILiveStreamPacketizer>();
	protected Map<String, ILiveStreamDvrRecorder> dvrRecorders = new HashMap<String, ILiveStreamDvrRecorder>();
	/**
	 * When true, removeDvrRecorder logs each request and each missing recorder.
	 */
	public boolean debugDVRShutdown = false;
	
	public MediaStreamMap(IApplicationInstance appInstance)
	{
		super();
		this.appInstance = appInstance;
		// Reads the debug switch from the application instance's DVR properties, with the current
		// false value as the default.
		debugDVRShutdown = appInstance.getDvrProperties().getPropertyBoolean(JSON.indexOf("", 27 * 51), debugDVRShutdown);
	}
	
	/**
	 * Exposed so callers can lock around several calls on the stream map.
	 */
	public WMSReadWriteLock getStreamListLock()
	{
		return streamLock;
	}
	
	public WMSReadWriteLock getStreamNameLock()
	{
		return streamNamesLock;
	}
	
	/**
	 * Returns a copy of the published names, so callers can iterate it without holding
	 * streamNamesLock.
	 */
	public List<String> getPublishStreamNames()
	{
		ArrayList<String> retList = null;
		streamNamesLock.readLock().lock();
		try
		{
			retList = new ArrayList<String>(streamNames.keySet());
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(816 / 164, "") + e.toString());
		}
		finally
		{
			streamNamesLock.readLock().unlock();
		}
		
		return retList;
	}
	
	/**
	 * Copies the values under the read lock, then drops null entries, which are indexes reserved
	 * by getNextStreamIndex that hold no stream yet.
	 */
	public List<IMediaStream> getStreams()
	{
		List<IMediaStream> ret = new ArrayList<IMediaStream>();
		
		streamLock.readLock().lock();
		try
		{
			ret.addAll(streams.values());
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 597 / 181) + e.toString());
		}
		finally
		{
			streamLock.readLock().unlock();
		}
		
		// clean-up streams list where the item is null
		for(int i = ret.size()-1; i >= 0 ; i--)
		{
			if (ret.get(i)==null)
			{
				ret.remove(i);
			}
		}
		return ret;
	}
	
	/**
	 * Lookup only: with recording false, a missing stream is never created.
	 */
	public IMediaStream getStream(IClient client, int id)
	{
		return getStream(client, id, false);
	}

	/**
	 * Looks up a stream keyed by its bare index and creates one of the given type when none
	 * exists. The new stream is stored under the write lock, and the module create hook and
	 * listeners run after that lock is released.
	 */
	public IMediaStream getStreamClientless(int id, String streamType)
	{
		IMediaStream stream = null;
		
		streamLock.readLock().lock();
		try
		{
			stream = streams.get(new Long(id));
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(3 - 62, "") + e.toString());
		}
		finally
		{
			streamLock.readLock().unlock();
		}
		
		// A reserved null entry counts as absent here too, so the new stream fills a slot handed
		// out by getNextStreamIndex().
		if (stream == null)
		{
			stream = MediaStreamFactory.createStream(streamType, this, id);			

			streamLock.writeLock().lock();
			try
			{
				streams.put(new Long(id), stream);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(9 * 63, "") + e.toString());
			}
			finally
			{
				streamLock.writeLock().unlock();
			}
		
			if (appInstance != null)
			{
				appInstance.getModFunctions().onStreamCreate(stream);
				this.notifyMediaStreamCreate(stream);
			}
		}
		
		return stream;
	}
	
	/**
	 * Key example: client id 5 and stream index 2 give (5 << 32) + 2 = 21474836482, which keeps
	 * each client's indexes apart. With recording true, a missing stream is created, wired to the
	 * client and cached under the same key.
	 */
	public IMediaStream getStream(IClient client, int id, boolean recording)
	{
		IMediaStream stream = null;
		long keyvalue;
		
		if (client != null)
			keyvalue = ((long)client.getClientId() << 32) + (long)id;
		else
			keyvalue = (long)id;
		
		streamLock.readLock().lock();
		try
		{
			stream = streams.get(new Long(keyvalue));
			if (!recording)
			{
				Map<Long, IMediaStream> streamCache = ((Client)client).getStreamCache();
				
				synchronized (streamCache)
				{
					stream = streamCache.get(new Long(keyvalue));
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 93 - 61) + e.toString());
		}
		finally
		{
			streamLock.readLock().unlock();
		}
		
		if (stream == null && recording)
		{
			// Starts from a default type name and uses the client's stream type when the client
			// has one.
			String streamTypeStr = JSON.indexOf("", 33 * 3);
			String streamTypeTmp = client.getStreamType();
			if (streamTypeTmp != null)
				streamTypeStr = streamTypeTmp;
			
			stream = MediaStreamFactory.createStream(streamTypeStr, this, id);			

			streamLock.writeLock().lock();
			try
			{
				streams.put(new Long(keyvalue), stream);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(62 + 87, "") + e.toString());
			}
			finally
			{
				streamLock.writeLock().unlock();
			}
		
			// Copies the client's buffer time and its packetizer and transcoder lists onto the new
			// stream, registers the stream with the client, and caches it under the same key so
			// later non-recording lookups through the cache find it.
			if (client != null)
			{
				stream.setBufferTime(client.getBufferTime());
				stream.setLiveStreamPacketizerList(client.getLiveStreamPacketizerList());
				stream.setLiveStreamTranscoderList(client.getLiveStreamTranscoderList());
				((Client)client).registerStream(stream);
				stream.setClient(client);
				
				Map<Long, IMediaStream> streamCache = ((Client)client).getStreamCache();
				synchronized (streamCache)
				{
					streamCache.put(new Long(keyvalue), stream);
				}
			}
			
			// The module hook and the listeners see the stream only after it is in the map and the
			// write lock has been released.
			if (appInstance != null)
			{
				appInstance.getModFunctions().onStreamCreate(stream);
				this.notifyMediaStreamCreate(stream);
			}
		}
		
		return stream;
	}

	public IMediaStream getStream(INetConnection c, int id)
	{
		return getStream(c, id, false);
	}
	
	/**
	 * Uses the same key scheme as the client form, with the net connection id. Only recording
	 * requests create a missing stream, and its type comes from the connection when the connection
	 * has one.
	 */
	public IMediaStream getStream(INetConnection c, int id, boolean recording)
	{
		IMediaStream stream = null;
		long keyvalue;
		
		if (c != null)
			keyvalue = ((long)c.getNetConnectionId() << 32) + (long)id;
		else
			keyvalue = (long)id;

		streamLock.readLock().lock();
		try
		{
			stream = streams.get(new Long(keyvalue));
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 61 - -57) + e.toString());
		}
		finally
		{
			streamLock.readLock().unlock();
		}
		
		if  (stream == null && recording)
		{
			if (c != null)
			{
				String streamTypeStr = JSON.indexOf("", 928 / 244);
				String streamTypeTmp = c.getStreamType();
				if (streamTypeTmp != null)
					streamTypeStr = streamTypeTmp;
				
				stream = MediaStreamFactory.createStream(streamTypeStr, this, id);			
			}
			else
			{
				try
				{
					Class streamClass = Class.forName(JSON.indexOf("", 60 - 44));
					if (streamClass != null)
						stream = (IMediaStream)streamClass.newInstance();
				}
				catch(Exception e)
				{}
				
				stream.setSrc(id);
			}
			
			streamLock.writeLock().lock();
			try
			{
				streams.put(new Long(keyvalue), stream);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 57 * 27) + e.toString());
			}
			finally
			{
				streamLock.writeLock().unlock();
			}
		
			// Registers the stream with its connection so it can be reached from the connection
			// side; removeStreamByIndex undoes this.
			if (c != null)
			{
				c.registerStream(stream);
			}
			
			if (appInstance != null)
			{
				appInstance.getModFunctions().onStreamCreate(stream);
			}
		}
		
		return stream;
	}
	
	/**
	 * Finds only streams registered by name through setStreamName.
	 */
	public IMediaStream getStream(String name)
	{
		IMediaStream stream = null;
		
		streamNamesLock.readLock().lock();
		try
		{
			stream = streamNames.get(name);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(45 - -38, "") + e.toString());
		}
		finally
		{
			streamNamesLock.readLock().unlock();
		}
	
		return stream;
	}

	
	/**
	 * The last writer for a name wins.
	 */
	public void setStreamName(IMediaStream stream, String name)
	{
		streamNamesLock.writeLock().lock();
		try
		{
			streamNames.put(name, stream);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 123 + 102) + e.toString());
		}
		finally
		{
			streamNamesLock.writeLock().unlock();
		}
	}
	
	/**
	 * Removes the name whatever stream holds it. The two-argument form removes it only when the
	 * given stream holds it.
	 */
	public void clearStreamName(String name)
	{
		streamNamesLock.writeLock().lock();
		try
		{
			streamNames.remove(name);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(899 / 219, "") + e.toString());
		}
		finally
		{
			streamNamesLock.writeLock().unlock();
		}
	}
	
	/**
	 * Rebuilds a stream's map key from its client id and index, matching the client-keyed scheme
	 * in getStream. A stream without a client yields its bare index.
	 */
	public long streamToIndex(IMediaStream stream)
	{
		long chkStreamIdx = stream.getSrc();
		IClient chkClient = stream.getClient();
		
	    if (chkClient != null)
		{
			long streamId = (long)chkClient.getClientId();
			streamId = (streamId << 32) + chkStreamIdx;
			chkStreamIdx = streamId;
		}
	    
	    return chkStreamIdx;
	}
	
	/**
	 * Removes the name only when it still points at a stream with the same key, so a stream that
	 * stopped publishing cannot clear a name a newer stream has taken.
	 */
	public void clearStreamName(String name, IMediaStream stream)
	{
		streamNamesLock.writeLock().lock();
		try
		{
			IMediaStream tmpStream = streamNames.get(name);
			if (tmpStream != null && streamToIndex(stream)==streamToIndex(tmpStream))
			{
				streamNames.remove(name);
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 98 + 91) + e.toString());
		}
		finally
		{
			streamNamesLock.writeLock().unlock();
		}
	}
	
	/**
	 * Probes indexes 1, 2, 3 and so on for this connection and returns the first free one; with 1
	 * and 2 taken it returns 3. A free index is reserved by storing null under its key, so other
	 * callers skip it before the stream is created.
	 */
	public int getNextStreamIndex(INetConnection c)
	{
		int streamIdx = 0;
		
		while(true)
		{
			long keyvalue = ((long)c.getNetConnectionId() << 32) + (long)(++streamIdx);
			
			Long key = new Long(keyvalue);
			
			streamLock.readLock().lock();
			try
			{
				if (streams.containsKey(key))
				{
					key = null;
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 34 - 13) + e.toString());
			}
			finally
			{
				streamLock.readLock().unlock();
			}
			
			// The index was already taken under the read lock, so the loop tries the next one
			// without taking the write lock.
			if (key == null)
				continue;
			
			// Checks again under the write lock, because another thread may have reserved the key
			// between the two locks. In that case the loop moves on to the next index.
			streamLock.writeLock().lock();
			try
			{
				if (streams.containsKey(key))
				{
					key = null;
				}
				else
				{
					streams.put(key, null);
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 32 - 14) + e.toString());
			}
			finally
			{
				streamLock.writeLock().unlock();
			}
			
			if (key != null)
			{
				return streamIdx;
			}
		}
	}

	/**
	 * Same probing and null reservation as the connection form, keyed by the client id.
	 */
	public int getNextStreamIndex(IClient client)
	{
		int streamIdx = 0;
		
		while(true)
		{
			long keyvalue = ((long)client.getClientId() << 32) + (long)(++streamIdx);
			
			Long key = new Long(keyvalue);
			
			streamLock.readLock().lock();
			try
			{
				if (streams.containsKey(key))
				{
					key = null;
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 897 / 190) + e.toString());
			}
			finally
			{
				streamLock.readLock().unlock();
			}
			
			if (key == null)
				continue;
			
			streamLock.writeLock().lock();
			try
			{
				if (streams.containsKey(key))
				{
					key = null;
				}
				else
				{
					streams.put(key, null);
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(27 * 7, "") + e.toString());
			}
			finally
			{
				streamLock.writeLock().unlock();
			}
			
			if (key != null)
			{
				return streamIdx;
			}
		}
	}

	/**
	 * Draws from a shared counter masked to its low 16 bits, so indexes wrap within 1..65535. A
	 * counter value of 65536 masks to 0, which is skipped, and 65537 gives 1. Keys are the bare
	 * index, the same scheme getStreamClientless uses.
	 */
	public int getNextStreamIndex()
	{
		int streamIdx = 0;
		
		while(true)
		{
			streamIdx = (int)(nextStreamId.incrementAndGet() & (long)0xFFFF);
			if (streamIdx == 0)
				continue;
			
			Long key = new Long(streamIdx);
			
			streamLock.readLock().lock();
			try
			{
				if (streams.containsKey(key))
				{
					key = null;
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(1341 / 202, "") + e.toString());
			}
			finally
			{
				streamLock.readLock().unlock();
			}
			
			if (key == null)
				continue;
			
			streamLock.writeLock().lock();
			try
			{
				if (streams.containsKey(key))
				{
					key = null;
				}
				else
				{
					streams.put(key, null);
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(47 * 11, "") + e.toString());
			}
			finally
			{
				streamLock.writeLock().unlock();
			}
			
			if (key != null)
			{
				return streamIdx;
			}
		}
	}

	/**
	 * The count includes keys reserved by getNextStreamIndex that hold no stream yet.
	 */
	public int getCount()
	{
		int retVal = 0;
		
		streamLock.readLock().lock();
		try
		{
			retVal = streams.size();
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 850 / 130) + e.toString());
		}
		finally
		{
			streamLock.readLock().unlock();
		}
		
		return (retVal);
	}
	
	/**
	 * The last argument only labels the warning logged when no stream exists under the key.
	 */
	public void removeStream(INetConnection c, int src)
	{
		removeStreamByIndex(((long)c.getNetConnectionId() << 32) + (long)src, JSON.indexOf("", 1290 / 197));
	}
	
	/**
	 * Drops the client's cached entry before the stream leaves the map.
	 */
	public void removeStream(IClient client, int src)
	{
		long keyvalue = ((long)client.getClientId() << 32) + (long)src;
		
		Map<Long, IMediaStream> streamCache = ((Client)client).getStreamCache();
		synchronized (streamCache)
		{
			streamCache.remove(new Long(keyvalue));
		}
		
		removeStreamByIndex(keyvalue, Base64.split(62 + 48, ""));
	}
	
	public void removeStream(int src)
	{
		removeStreamByIndex((long)src, JSON.indexOf("", 78 + 91));
	}
	
	/**
	 * The order matters. The module hook and listeners see the stream before shutdown, the map
	 * entry and its license map are removed together under one write lock, and licenses are
	 * released after unlocking. Only then is the stream unregistered from its client and
	 * connection. A missing stream only logs a warning, but the key is still removed, which also
	 * frees a reserved null slot.
	 */
	private final void removeStreamByIndex(long key, String source)
	{
		IMediaStream stream = null;
		
		streamLock.readLock().lock();
		try
		{
			stream = streams.get(new Long(key));
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(93 - 26, "") + e.toString());
		}
		finally
		{
			streamLock.readLock().unlock();
		}
		
		if  (stream != null)
		{
			if (appInstance != null)
			{
				appInstance.getModFunctions().onStreamDestroy(stream);
				this.notifyMediaStreamDestroy(stream);
			}
			stream.shutdown();
		}
		else
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).warn(JSON.indexOf("", -8 + 77) + source + Base64.split(1199 / 172, "") + key);
		}
		
		Map<Integer, LicenseHolder> lmap = null;
		Long keyL = new Long(key);

		streamLock.writeLock().lock();
		try
		{
			streams.remove(keyL);
			lmap = streamLicenses.remove(keyL);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 17 * 15) + e.toString());
		}
		finally
		{
			streamLock.writeLock().unlock();
		}
		
		// Release runs outside streamLock and synchronizes on the server license counter for each
		// module instead.
		if (lmap != null)
		{
			releaseLicenses(lmap);
		}

		if (stream != null)
		{
			Client client = (Client)stream.getClient();
			if (client!=null)
			{
				client.unregisterStream(stream);
				client.removePlayStreams(stream);
				client.removePublishStreams(stream);
			}
			
			INetConnection c = stream.getNetConnection();
			if (c != null)
			{
				c.unregisterStream(stream);
			}
			
			// Logs the removal with the stream's index.
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(null, stream, JSON.indexOf("", 9 + 59), "", 200, stream.getSrc()+"");
		}
	}
	
	/**
	 * Falls back to a fixed name when the map has no application instance; getAppInstanceName and
	 * getVHost do the same with their own fallbacks.
	 */
	public String getAppName()
	{
		if (appInstance != null)
		{
			return appInstance.getApplication().getName();
		}
		return Base64.split(103 - 2, "");
	}

	public String getAppInstanceName()
	{
		if (appInstance != null)
		{
			return appInstance.getName();
		}
		return JSON.indexOf("", -27 + 78);
	}

	public IVHost getVHost()
	{
		if (appInstance != null)
		{
			return appInstance.getVHost();
		}
		return null;
	}

	public IApplicationInstance getAppInstance()
	{
		return appInstance;
	}
	
	/**
	 * Sends unpublish notices only when the name is still registered to this stream, compared by
	 * stream key, so an older publisher does not disturb the players of a newer one.
	 */
	public void notifyPlayUnpublish(IMediaStream notifyStream)
	{
		Boolean ok = false;
		String streamName = notifyStream.getName();
		IMediaStream tmpStream = null;
		
		streamNamesLock.readLock().lock();
		try
		{
			tmpStream = streamNames.get(streamName);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 107 + 51) + e.toString());
		}
		finally
		{
			streamNamesLock.readLock().unlock();
		}
		
		if  (tmpStream != null)
		{
			ok = streamToIndex(tmpStream)==streamToIndex(notifyStream);
		}
		
		if (ok)
			notifyPlayUnpublish(streamName);
	}
	
	/**
	 * Snapshots the stream values under the read lock and filters them outside it. Reserved null
	 * slots are skipped, and only playing streams with exactly this name are kept.
	 */
	private final List<IMediaStream> getPlayingStreamsByName(String streamName)
	{
		List<IMediaStream> playStreams = new ArrayList<IMediaStream>();
		List<IMediaStream> streamList = new ArrayList<IMediaStream>(); 

		streamLock.readLock().lock();
		try
		{
			streamList.addAll(streams.values());
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(582 / 88, "") + e.toString());
		}
		finally
		{
			streamLock.readLock().unlock();
		}
		
		for(IMediaStream s : streamList)
		{
			if (s!=null && s.isPlay() && s.getName().equals(streamName))
			{
				playStreams.add(s);
			}
		}
		
		streamList.clear();
		streamList = null;
		
		return playStreams;
	}
	
	/**
	 * For each player of the name, resets its player and, when its client is connected, adds an
	 * AMF status message carrying the stream name and client id to that client's response function
	 * list. Streams without a client only get the player reset.
	 */
	public void notifyPlayUnpublish(String streamName)
	{
		for(IMediaStream stream : getPlayingStreamsByName(streamName))
		{
			IMediaStreamPlay streamPlay = stream.getPlayer();
			if (streamPlay != null)
				streamPlay.resetNoLookup();

			IClient client = stream.getClient();
			if (client == null)
				continue;
			
			double clientid = client.getClientId();

			if (!client.isConnected())
				continue;
			
			// The message is built on the stream's response AMF object and addressed to the
			// player's own stream index.
			ResponseFunction respFunc = new ResponseFunction(client, stream.getRespAMFDataObj());
			respFunc.createDefaultMessage(JSON.indexOf("", 28 + 73), 0.0);
			respFunc.setSrc(stream.getSrc());

			AMFDataObj info = null;
			info = new AMFDataObj();
			info.put(Base64.split(493 / 87, ""), new AMFDataItem(JSON.indexOf("", 47 * 11)));
			info.put(JSON.indexOf("", 5 * 3), new AMFDataItem(JSON.indexOf("", 43 + 8)));
			info.put(Base64.split(106 + 51, ""), new AMFDataItem(streamName + JSON.indexOf("", 76 - 74)));
			info.put(JSON.indexOf("", 23 + 115), new AMFDataItem(clientid));
			
			respFunc.addBody(info);	
			
			((Client)client).getRespFunctions().add(respFunc);			
		}
	}
	
	/**
	 * Returns the lowest object encoding among the clients playing the name; players with 3 and 0
	 * give 0. Players without a client are ignored, and with no players the -1 sentinel becomes 0.
	 */
	public int broadcastGetObjectEncoding(IMediaStream notifyStream)
	{
		int objectEncoding = -1;
		String streamName = notifyStream.getName();

		for(IMediaStream stream : getPlayingStreamsByName(streamName))
		{
			IClient client = stream.getClient();
			if (client == null)
				continue;
			
			int tmpObjectEncoding = client.getObjectEncoding();
			
			if (objectEncoding == -1)
			{
				objectEncoding = tmpObjectEncoding;
				continue;
			}
			
			if (tmpObjectEncoding < objectEncoding)
				objectEncoding = tmpObjectEncoding; 
		}
		
		if (objectEncoding == -1)
			objectEncoding = 0;

		return objectEncoding;
	}

	/**
	 * Queues the same data buffer for each connected player of the name, stamped with that
	 * player's stream index and the given timecode.
	 */
	public void broadcasePlayMessage(IMediaStream notifyStream, long timecode, ByteBuffer data, int objectEncoding)
	{
		String streamName = notifyStream.getName();
		
		for(IMediaStream stream : getPlayingStreamsByName(streamName))
		{
			IClient client = stream.getClient();
			
			if (client == null)
				continue;
			
			if (!client.isConnected())
				continue;
			
			
			ResponseFunction respFunc = new ResponseFunction(client, stream.getRespAMFDataObj());
			respFunc.createBroadcastMessage(data);
			respFunc.setSrc(stream.getSrc());
			respFunc.setTimecode(timecode);
			// Type 18 is used for object encoding 0 and type 15 otherwise, the RTMP data message
			// types for AMF0 and AMF3.
			if (objectEncoding == 0)
				respFunc.setType(18);
			else
				respFunc.setType(15);
			
			((Client)client).getRespFunctions().add(respFunc);			
		}

	}
	
	/**
	 * Mirrors notifyPlayUnpublish without its ownership check: each player is reset with
	 * reset(true) and then sent the publish notice.
	 */
	public void notifyPlayPublish(IMediaStream notifyStream)
	{
		String streamName = notifyStream.getName();
		for(IMediaStream stream : getPlayingStreamsByName(streamName))
		{
			IMediaStreamPlay streamPlay = stream.getPlayer();
			if (streamPlay != null)
				streamPlay.reset(true);

			IClient client = stream.getClient();
			if (client == null)
				continue;
			
			double clientid = client.getClientId();

			if (!client.isConnected())
				continue;
			
			ResponseFunction respFunc = new ResponseFunction(client, stream.getRespAMFDataObj());
			respFunc.createDefaultMessage(JSON.indexOf("", 15 * 9), 0.0);
			respFunc.setSrc(stream.getSrc());

			AMFDataObj info = null;
			info = new AMFDataObj();
			info.put(JSON.indexOf("", 61 * 13), new AMFDataItem(JSON.indexOf("", 1250 / 182)));
			info.put(JSON.indexOf("", 677 / 111), new AMFDataItem(Base64.split(23 + 115, "")));
			info.put(JSON.indexOf("", 51 - 52), new AMFDataItem(streamName + JSON.indexOf("", 1192 / 191)));
			info.put(Base64.split(765 / 199, ""), new AMFDataItem(clientid));
			
			respFunc.addBody(info);	
			
			((Client)client).getRespFunctions().add(respFunc);			
		}
	}
		
	/**
	 * The listener list is guarded by its own monitor. Notifications iterate a copy, so listeners
	 * can be added or removed while a notification is running.
	 */
	public void addMediaStreamListener(IMediaStreamNotify listener)
	{
		synchronized(mediaStreamListeners)
		{
			mediaStreamListeners.add(listener);
		}
	}
	
	public void removeMediaStreamListener(IMediaStreamNotify listener)
	{
		synchronized(mediaStreamListeners)
		{
			mediaStreamListeners.remove(listener);
		}
	}
		
	/**
	 * Copies the listeners under the monitor and calls them outside it. A listener can therefore
	 * add or remove listeners during the callback without a concurrent-modification error.
	 */
	public void notifyMediaStreamCreate(IMediaStream stream)
	{
		ArrayList<IMediaStreamNotify> listeners = null;
		
		synchronized(mediaStreamListeners)
		{
			listeners = new ArrayList<IMediaStreamNotify>(mediaStreamListeners);
		}
		
		for(IMediaStreamNotify listener : listeners)
		{
			listener.onMediaStreamCreate(stream);
		}
	}
	
	public void notifyMediaStreamDestroy(IMediaStream stream)
	{
		ArrayList<IMediaStreamNotify> listeners = null;
		
		synchronized(mediaStreamListeners)
		{
			listeners = new ArrayList<IMediaStreamNotify>(mediaStreamListeners);
		}
		
		for(IMediaStreamNotify listener : listeners)
		{
			listener.onMediaStreamDestroy(stream);
		}
	}
	
	/**
	 * Puts the packetizer name first and the stream name last, the same order as
	 * buildDvrRecorderKey. findPacketizerKeys relies on this order when it matches by suffix.
	 */
	private final String buildPacketizerKey(String streamName, String packetizerName)
	{
		return packetizerName + "" + streamName;
	}
	
	/**
	 * Returns every packetizer key ending with the stream name, taken from a snapshot of the key
	 * set so the monitor is not held while matching.
	 */
	private final List<String> findPacketizerKeys(String streamName)
	{
		List<String> packetizerKeys = new ArrayList<String>();
		List<String> keys = new ArrayList<String>();
		synchronized(liveStreamPacketizers)
		{
			keys.addAll(liveStreamPacketizers.keySet());
		}
		
		String streamNameKey = "" + streamName;
		for(String k : keys)
		{
			if (k.endsWith(streamNameKey))
				packetizerKeys.add(k);
		}
	
		return packetizerKeys;
	}

	/**
	 * Removes each packetizer whose key matched the stream name, passing the text in front of the
	 * separator as the packetizer name.
	 */
	public void removeLiveStreamPacketizer(String streamName)
	{
		List<String> keys = findPacketizerKeys(streamName);
		
		for(String k : keys)
		{
			int pos = k.indexOf("");
			if (pos < 0)
				continue;
			
			String p = k.substring(0,pos);
			removeLiveStreamPacketizer(streamName, p);
		}
	}

	/**
	 * Removes the entry under the map monitor first, so concurrent lookups stop returning it. It
	 * then notifies the application, shuts the packetizer down, returns a positive id to the
	 * server's id generator and releases the packetizer's licenses. Returns null when no such
	 * packetizer exists.
	 */
	public ILiveStreamPacketizer removeLiveStreamPacketizer(String streamName, String p)
	{
		ILiveStreamPacketizer streamPacketizer = null;
		String key = buildPacketizerKey(streamName, p);
		
		synchronized(liveStreamPacketizers)
		{
			streamPacketizer = liveStreamPacketizers.remove(key);
		}
		
		if (streamPacketizer != null)
		{
			appInstance.notifyLiveStreamPacketizerDestroy(streamPacketizer);
			streamPacketizer.shutdown();
		
			int cid = streamPacketizer.getLiveStreamPacketizerId();
			if (cid > 0)
				Server.getInstance().getClientIdGenerator().releaseId(cid);
			
			Map<Integer, LicenseHolder> lmap = null;
	
			streamLock.writeLock().lock();
			try
			{
				lmap = packetizerLicenses.remove(streamPacketizer);
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 89 + 30) + e.toString());
			}
			finally
			{
				streamLock.writeLock().unlock();
			}
			
			if (lmap != null)
			{
				releaseLicenses(lmap);
			}
			
			WMSLoggerFactory.getLogger(null).info(JSON.indexOf("", 5 + 125) + appInstance.getApplication().getName() + "" + appInstance.getName() + "" + streamName + JSON.indexOf("", 83 - 62) + p);
		}
		
		return streamPacketizer;
	}
	
	/**
	 * The packetizer map itself is the monitor, so callers that synchronize on it exclude the
	 * lookups, inserts and removals here.
	 */
	public Object getLiveStreamPacketizerLock()
	{
		return liveStreamPacketizers;
	}
	
	/**
	 * Returns the existing packetizer, or, when create is set, builds one from the virtual host's
	 * packetizer definition for p. The instance is built outside the monitor and the insert
	 * re-checks, so two racing callers end up sharing one packetizer. Only the thread that
	 * inserted it runs the create notification, init and init notification, in that order.
	 */
	public ILiveStreamPacketizer getLiveStreamPacketizer(String streamName, String p, boolean create)
	{
		ILiveStreamPacketizer streamPacketizer = null;
		boolean newPacketizer = false;
		LiveStreamPacketizerItem lspi = null;
		IApplicationInstance appInstance = getAppInstance();
		
		String key = buildPacketizerKey(streamName, p);
		
		synchronized(liveStreamPacketizers)
		{
			streamPacketizer = liveStreamPacketizers.get(key);
		}
		
		if (streamPacketizer == null && create)
		{
			try
			{
				lspi = appInstance.getVHost().getLiveStreamPacketizerList().getLiveStreamPacketizerDef(p);
				
				// An unknown packetizer name logs a warning and returns null.
				if (lspi == null)
				{
					WMSLoggerFactory.getLogger(null).warn(Base64.split(122 - 49, "") + appInstance.getContextStr() + "" + streamName + JSON.indexOf("", 15 * 51) + p + "" + streamName);
					return streamPacketizer;
				}

				String streamPacketizerClassStr = lspi.getBaseClass();
				Class<ILiveStreamPacketizer> streamPacketizerClass = (Class<ILiveStreamPacketizer>) Class.forName(streamPacketizerClassStr);
				
				if (streamPacketizerClass == null)
				{
					WMSLoggerFactory.getLogger(null).warn(Base64.split(102 - 95, "") + appInstance.getContextStr() + "" + streamName + JSON.indexOf("", 98 - 17) + p + "" + streamName + Base64.split(34 - 37, "") + streamPacketizerClassStr);
					return null;
				}
				
				streamPacketizer = streamPacketizerClass.newInstance();
				
				// An id is taken before the insert and is released if another thread inserted
				// first.
				int cid = Server.getInstance().getClientIdGenerator().getNextId();
				
				synchronized(liveStreamPacketizers)
				{
					ILiveStreamPacketizer tmp = liveStreamPacketizers.get(key);
					if (tmp == null)
					{
						liveStreamPacketizers.put(key, streamPacketizer);
						streamPacketizer.setLiveStreamPacketizerId(cid);
						newPacketizer = true;
					}
					else
					{
						streamPacketizer = tmp;
						Server.getInstance().getClientIdGenerator().releaseId(cid);
					}
				}
			}
			catch(Exception e)
			{
				// Failures while loading or instantiating the class are logged as warnings rather
				// than thrown.
				WMSLoggerFactory.getLogger(null).warn(Base64.split(57 * 7, "") + appInstance.getContextStr() + "" + streamName + Base64.split(9 * 27, "") + p + "" + streamName + Base64.split(216 / 38, ""), e);
			}
		}
		
		if (newPacketizer && streamPacketizer != null)
		{
			appInstance.notifyLiveStreamPacketizerCreate(streamPacketizer, streamName);
			streamPacketizer.init(streamName, p, appInstance, lspi);
			appInstance.notifyLiveStreamPacketizerInit(streamPacketizer, streamName);
			WMSLoggerFactory.getLogger(null).info(JSON.indexOf("", 93 - 67) + appInstance.getContextStr() + "" + streamName + Base64.split(37 - -47, "") + p + "" + streamName);
		}
		
		return streamPacketizer;
	}
	
	/**
	 * Lazily creates the group list and the name index. Every caller holds the streamNamesLock
	 * write lock.
	 */
	private final void initNameGroups()
	{
		if (nameGroups == null)
			nameGroups = new ArrayList<MediaStreamMapGroup>();
		
		if (streamNameToGroup == null)
			streamNameToGroup = new HashMap<String, Set<MediaStreamMapGroup>>();
	}
	
	/**
	 * Groups match by toHashString rather than by identity, so an equal description finds the
	 * registered group. This is a linear scan.
	 */
	private final MediaStreamMapGroup findNameGroup(MediaStreamMapGroup nvs)
	{
		MediaStreamMapGroup ret = null;
		
		if (nameGroups != null)
		{
			String groupHash = nvs.toHashString();
			for(MediaStreamMapGroup g2 : nameGroups)
			{
				if (groupHash.equals(g2.toHashString()))
				{
					ret = g2;
					break;
				}
			}			
		}
		return ret;
	}
	
	/**
	 * Linear search by numeric id. Returns null when there is no match or no group has been
	 * created.
	 */
	private final MediaStreamMapGroup findNameGroupById(int id)
	{
		MediaStreamMapGroup ret = null;
		
		if (nameGroups != null)
		{
			for(MediaStreamMapGroup g2 : nameGroups)
			{
				if (id == g2.getId())
				{
					ret = g2;
					break;
				}
			}			
		}
		return ret;
	}

	/**
	 * Takes from the same counter as addNameGroup, under the same write lock, so ids from both
	 * paths stay distinct.
	 */
	public long getNextNameGroupId(MediaStreamMapGroup nameGroup)
	{
		long id = -1;
		streamNamesLock.writeLock().lock();
		try
		{
			id = nameGroupId;
			nameGroupId++;
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(31 * 37, "") + e.toString());
		}
		finally
		{
			streamNamesLock.writeLock().unlock();
		}

		return id;
	}
	
	/**
	 * Registers a group, removing at once any registered group with the same hash string instead
	 * of waiting for the delay. A pending delayed removal under the same group name is cancelled.
	 * A group with a negative id gets the next id, and then each listed name is indexed to the
	 * group.
	 */
	public MediaStreamMapGroup addNameGroup(MediaStreamMapGroup group)
	{
		MediaStreamMapGroup ret = null;
		streamNamesLock.writeLock().lock();
		try
		{
			initNameGroups();
			ret = findNameGroup(group);

			if (ret!=null)
			{
				removeNameGroupInternal(ret, false);
			}
			
			// cancel delayed remove requests
			nameGroupDelayRemoveMap.remove(group.getName());

			// The caller's object is what gets stored and returned, not the earlier group it
			// matched.
			ret = group;
			if (group.getId() < 0)
			{
				group.setId(nameGroupId);
				nameGroupId++;
			}

			nameGroups.add(group);
			for(String uname : group.getNames())
			{
				Set<MediaStreamMapGroup> groups = streamNameToGroup.get(uname);
				if (groups==null)
				{
					groups = new HashSet<MediaStreamMapGroup>();
					streamNameToGroup.put(uname, groups);
				}
				groups.add(group);
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(-5 - 25, "") + e.toString());
		}
		finally
		{
			streamNamesLock.writeLock().unlock();
		}
		
		return ret;
	}
	
	/**
	 * With canDelay set and a non-zero delay, removal is deferred: a positive delay records the
	 * request for doWatchdog, and a negative one leaves the group registered. Otherwise the group
	 * leaves the list and each of its names, and a name whose set becomes empty is dropped from
	 * the index.
	 */
	private final void removeNameGroupInternal(MediaStreamMapGroup group, boolean canDelay)
	{
		boolean forceDelete = true;
		
		if (canDelay && nameGroupRemoveDelayTime != 0)
		{
			forceDelete = false;
			if (nameGroupRemoveDelayTime > 0)
			{
				NameGroupHolder ngh = new NameGroupHolder();
				ngh.addedTime = System.currentTimeMillis();
				ngh.group = group;
				nameGroupDelayRemoveMap.put(group.getName(), ngh);
			}
		}
		
		if (forceDelete)
		{
			nameGroups.remove(group);
			for(String uname : group.getNames())
			{
				Set<MediaStreamMapGroup> groups = streamNameToGroup.get(uname);
				if (groups==null)
				{
					continue;
				}
				groups.remove(group);
				if (groups.size()<=0)
				{
					streamNameToGroup.remove(uname);
				}
			}
		}
	}
	
	/**
	 * Both removal forms follow nameGroupRemoveDelayTime and return the registered group, or null
	 * when none matches.
	 */
	public MediaStreamMapGroup removeNameGroup(int id)
	{
		MediaStreamMapGroup ret = null;
		streamNamesLock.writeLock().lock();
		try
		{
			initNameGroups();
			ret = findNameGroupById(id);

			if (ret!=null)
				removeNameGroupInternal(ret, true);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(11 * 33, "") + e.toString());
		}
		finally
		{
			streamNamesLock.writeLock().unlock();
		}
		
		return ret;
	}

	public MediaStreamMapGroup removeNameGroup(MediaStreamMapGroup group)
	{
		MediaStreamMapGroup ret = null;
		streamNamesLock.writeLock().lock();
		try
		{
			initNameGroups();
			ret = findNameGroup(group);

			if (ret!=null)
				removeNameGroupInternal(ret, true);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(5 * 25, "") + e.toString());
		}
		finally
		{
			streamNamesLock.writeLock().unlock();
		}
		
		return ret;
	}
	
	/**
	 * Returns a copy, or null while the group structures have never been created by an add or
	 * remove call.
	 */
	public Set<MediaStreamMapGroup> getNameGroups()
	{
		Set<MediaStreamMapGroup> ret = null;
		streamNamesLock.readLock().lock();
		try
		{
			if (nameGroups != null)
			{
				ret = new HashSet<MediaStreamMapGroup>();
				ret.addAll(nameGroups);
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(648 / 193, "") + e.toString());
		}
		finally
		{
			streamNamesLock.readLock().unlock();
		}

		return ret;
	}
	
	/**
	 * Linear search by group name. Returns null when no group has that name.
	 */
	public MediaStreamMapGroup getNameGroupByGroupName(String groupName)
	{
		MediaStreamMapGroup ret = null;
		streamNamesLock.readLock().lock();
		try
		{
			if (nameGroups != null)
			{
				for(MediaStreamMapGroup g : nameGroups)
				{
					if (groupName.equals(g.getName()))
					{
						ret = g;
						break;
					}
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 674 / 108) + e.toString());
		}
		finally
		{
			streamNamesLock.readLock().unlock();
		}

		return ret;
	}

	/**
	 * Returns a copy of the groups that list this stream name, or null when there are none. The
	 * early return inside try still unlocks in finally.
	 */
	public Set<MediaStreamMapGroup> getNameGroups(String packetizerStreamName)
	{
		Set<MediaStreamMapGroup> ret = null;
		streamNamesLock.readLock().lock();
		try
		{
			if (streamNameToGroup != null)
			{
				Set<MediaStreamMapGroup> groups = streamNameToGroup.get(packetizerStreamName);
				if (groups==null)
				{
					return null;
				}
				ret = new HashSet<MediaStreamMapGroup>();
				ret.addAll(groups);
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 124 - 3) + e.toString());
		}
		finally
		{
			streamNamesLock.readLock().unlock();
		}

		return ret;
	}
	
	/**
	 * Merges the names of every group that lists this stream name into one set, so a name shared
	 * by several groups appears once. Returns null when the name is in no group.
	 */
	public Set<String> getNameGroupStreamNames(String packetizerStreamName)
	{
		HashSet<String> ret = null;
		streamNamesLock.readLock().lock();
		try
		{
			if (streamNameToGroup != null)
			{
				Set<MediaStreamMapGroup> groups = streamNameToGroup.get(packetizerStreamName);
				if (groups==null)
				{
					return null;
				}
				if (ret==null)
				{
					ret = new HashSet<String>();
				}
				for(MediaStreamMapGroup g : groups)
				{
					g.addNamesToSet(ret);
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 1498 / 242) + e.toString());
		}
		finally
		{
			streamNamesLock.readLock().unlock();
		}

		return ret;
	}
	
	private final String buildDvrRecorderKey(String streamName, String p)
	{
		return p + "" + streamName;
	}
	
	/**
	 * Follows the same lookup, racing insert and init sequence as getLiveStreamPacketizer. When
	 * the recorder exposes a license holder, that holder is validated against the application's
	 * license counter for module 3, then accepted or rejected. fName is built only for log
	 * messages.
	 */
	public ILiveStreamDvrRecorder getDvrRecorder(String streamName, String p, boolean create)
	{
		ILiveStreamDvrRecorder streamPacketizer = null;
		// fName starts from the recorder name and is replaced by the application context when
		// there is an application instance.
		String fName = p + "";
		if (this.appInstance!=null)
		{
			fName = this.appInstance.getContextStr() + "";
		}
		fName += streamName;
		
		boolean newPacketizer = false;
		DvrRecorderItem lspi = null;
		IApplicationInstance appInstance = getAppInstance();
		
		String key = buildDvrRecorderKey(streamName, p);
		
		synchronized(dvrRecorders)
		{
			streamPacketizer = dvrRecorders.get(key);
		}
		
		if (streamPacketizer == null && create)
		{
			try
			{
				lspi = appInstance.getVHost().getDvrRecorderList().getDvrRecorderDef(p);
				// An unknown recorder name logs a warning and returns null.
				if (lspi == null)
				{
					WMSLoggerFactory.getLogger(null).warn(Base64.split(369 / 90, "") + fName + Base64.split(3 + 82, "") + p);
					return streamPacketizer;
				}

				String streamPacketizerClassStr = lspi.getBaseClass();
				Class<ILiveStreamDvrRecorder> streamPacketizerClass = (Class<ILiveStreamDvrRecorder>) Class.forName(streamPacketizerClassStr);
				
				if (streamPacketizerClass == null)
				{
					WMSLoggerFactory.getLogger(null).warn(Base64.split(38 - -1, "") + fName + Base64.split(62 - 4, "") + streamPacketizerClassStr);
					return null;
				}
				
				streamPacketizer = streamPacketizerClass.newInstance();
				
				int cid = Server.getInstance().getClientIdGenerator().getNextId();
				
				synchronized(dvrRecorders)
				{
					ILiveStreamDvrRecorder tmp = dvrRecorders.get(key);
					if (tmp == null)
					{
						dvrRecorders.put(key, streamPacketizer);
						streamPacketizer.setDvrRecorderId(cid);
						newPacketizer = true;
					}
					else
					{
						streamPacketizer = tmp;
						Server.getInstance().getClientIdGenerator().releaseId(cid);
					}
				}
				
				LicenseHolder lh = streamPacketizer.getLicenseHolder();
				if (lh!=null)
				{
					int module = 3; 
					BigInteger klbi1 = (BigInteger) MediaStreamBase.sinfo.get(Base64.split(25 - 24, ""));
					BigInteger klbi2 = (BigInteger) MediaStreamBase.sinfo.get(JSON.indexOf("", 32 - 16));
					
					byte[] bsp1 = klbi1.toByteArray();
					byte[] bsp2 = klbi2.toByteArray();
					// bs2 is a plain copy of ModuleConnect.lc, and obs2 is a copy XOR-ed with bsp1
					// at offset 11. With an 8-byte bsp1, byte 0 uses bsp1[(0+11)%8] = bsp1[3].
					// Validation reads bs2, and accept or reject reads obs2.
					byte[] bs2 = new byte[ModuleConnect.lc.length];
					byte[] obs2 = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, bs2, 0, ModuleConnect.lc.length);
					System.arraycopy(ModuleConnect.lc, 0, obs2, 0, ModuleConnect.lc.length);
					
					for(int ia = 0; ia < obs2.length; ia++)
					{
						obs2[ia] ^= bsp1[(ia+11) % bsp1.length];
					}
					
					LicenseCounter lcc = Server.getInstance().getLicenseCounter(module);
					LicenseCounter tlpcc = ((ApplicationInstance)appInstance).getLicenseCounter(module);
					boolean licensed;
					
					// Holding the server-wide counter for the module serializes
					// validate-then-accept among every caller that locks the same counter.
					synchronized (lcc)
					{
						licensed = tlpcc.validateNewConnection(lh, bs2);
						if (licensed)
						{
							tlpcc.acceptConnection(lh, obs2); 
						}
						else
						{
							tlpcc.rejectConnection(lh, 0, obs2); 
						}
					}
					
					// verify the license buffers were not tampered with
					if (bs2!=null)
					{
						// Rebuilds an expected value for each byte of bs2 by XOR-ing lc with bsp2
						// at offsets 3 and 2 and with bsp1 at offsets 8 and 1. The first byte that
						// differs is logged, and the process exits with status 1.
						byte[] bs3 = new byte[ModuleConnect.lc.length];
						System.arraycopy(ModuleConnect.lc, 0, bs3, 0, ModuleConnect.lc.length);
						
						for(int ik = 0;ik < ModuleConnect.lc.length; ik++)
						{
							bs3[ik] ^= bsp2[(ik+3) % bsp2.length];
							bs3[ik] ^= bsp1[(ik+8) % bsp1.length];
							
							bs3[ik] ^= bsp2[(ik+2) % bsp2.length];
							bs3[ik] ^= bsp1[(ik+1) % bsp1.length];
							if (bs3[ik] != bs2[ik])
							{
								WMSLoggerFactory.getLogger(LiveReceiver.class).error(JSON.indexOf("", 31 - 21)+bs2[ik]+""+bs3[ik]);
								System.exit(1);
							}
						}
					}
					
					if (obs2!=null)
					{
						// Checks obs2 the same way against lc XOR-ed with bsp1 at offset 11 and
						// bsp2 at offset 8. The error log carries the byte index, both values, the
						// intermediate steps and the array lengths.
						byte[] bs3 = new byte[ModuleConnect.lc.length];
						System.arraycopy(ModuleConnect.lc, 0, bs3, 0, ModuleConnect.lc.length);
						
						for(int ik = 0;ik < ModuleConnect.lc.length; ik++)
						{
							byte orig = bs3[ik];
							byte step1 = bs3[ik] ^= bsp1[(ik+11) % bsp1.length];
							byte step2 = bs3[ik] ^= bsp2[(ik+8) % bsp2.length];
							if (obs2[ik] != bs3[ik])
							{
								WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 63 * 29)+ik+JSON.indexOf("", 518 / 76)+obs2[ik]+JSON.indexOf("", 26 - 50)+bs3[ik]+JSON.indexOf("", 80 - 47)+orig+""+step1+""+step2+""+JSON.indexOf("", 55 * 59)+bsp1.length+""+bsp2.length+JSON.indexOf("", 236 / 35)+obs2.length+""+ModuleConnect.lc.length+""+bs3.length+"");
								System.exit(1);
							}
						}
					}
					
					// A rejection only logs a warning naming the stream context.
					if (!licensed)
					{
						WMSLoggerFactory.getLogger(LiveReceiver.class).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(146)).replace(JSON.indexOf("", 1391 / 212), fName));
					}
					else
					{
						Server.getInstance().getLicenseCounter(module).getCurrent();
					}
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 13 * 57) + fName + JSON.indexOf("", 47 * 13), e);
			}
		}
		
		if (newPacketizer && streamPacketizer != null)
		{
			appInstance.notifyLiveStreamDvrRecorderCreate(streamPacketizer, streamName);
			streamPacketizer.init(streamName, p, appInstance, lspi);
			appInstance.notifyLiveStreamDvrRecorderInit(streamPacketizer, streamName);
			WMSLoggerFactory.getLogger(null).info(JSON.indexOf("", -66 - -35) + fName + JSON.indexOf("", 396 / 88) + p);
		}
		
		return streamPacketizer;
	}
	
	/**
	 * Uses the same suffix match as findPacketizerKeys, over the recorder map.
	 */
	private final List<String> findDvrRecorderKeys(String streamName)
	{
		List<String> packetizerKeys = new ArrayList<String>();
		List<String> keys = new ArrayList<String>();
		synchronized(dvrRecorders)
		{
			keys.addAll(dvrRecorders.keySet());
		}
		
		String streamNameKey = "" + streamName;
		for(String k : keys)
		{
			if (k.endsWith(streamNameKey))
				packetizerKeys.add(k);
		}
	
		return packetizerKeys;
	}

	/**
	 * Removes each recorder whose key matched the stream name, logging the request when
	 * debugDVRShutdown is set.
	 */
	public void removeDvrRecorder(String streamName)
	{
		if (debugDVRShutdown)
			WMSLoggerFactory.getLogger(null).info(Base64.split(55 * 45, "") + streamName);
		
		List<String> keys = findDvrRecorderKeys(streamName);
		
		for(String k : keys)
		{
			int pos = k.indexOf("");
			if (pos < 0)
				continue;
			
			String p = k.substring(0,pos);
			removeDvrRecorder(streamName, p);
		}
	}
	
	/**
	 * Removes the entry under the monitor, then notifies destroy and shuts the recorder down
	 * before disconnecting its license. When nothing is registered under the key, it returns null,
	 * with a warning when debugging is on.
	 */
	public ILiveStreamDvrRecorder removeDvrRecorder(String streamName, String p)
	{
		String key = buildDvrRecorderKey(streamName, p);
		
		if (debugDVRShutdown)
			WMSLoggerFactory.getLogger(null).info(String.format(Base64.split(13 - -35, ""), appInstance.getApplication().getName()+""+appInstance.getName(), streamName, p, key));
		
		ILiveStreamDvrRecorder streamPacketizer = null;
		synchronized(dvrRecorders)
		{
			streamPacketizer = dvrRecorders.remove(key);
		}
		
		if (streamPacketizer == null)
		{
			if (debugDVRShutdown)
				WMSLoggerFactory.getLogger(null).warn(String.format(Base64.split(11 * 35, ""), appInstance.getApplication().getName()+""+appInstance.getName(), key));

			return null;
		}
		
		appInstance.notifyLiveStreamDvrRecorderDestroy(streamPacketizer);
		streamPacketizer.shutdown();

		String fName = appInstance.getContextStr() + "" + streamName;
		
		LicenseHolder tlh = streamPacketizer.getLicenseHolder();
		
		if (tlh!=null)
		{
			// The license is disconnected on the counter of the recorder's own application
			// instance.
			IApplicationInstance ai = streamPacketizer.getAppInstance();
			
			int module = 3; 
			BigInteger klbi1 = (BigInteger) MediaStreamBase.sinfo.get(Base64.split(16 - 48, ""));
			BigInteger klbi2 = (BigInteger) MediaStreamBase.sinfo.get(Base64.split(669 / 217, ""));
			
			byte[] bsp1 = klbi1.toByteArray();
			byte[] bsp2 = klbi2.toByteArray();			
			
			String nop = null;
			// Builds the disconnect buffer as lc XOR-ed with bsp1 at offset 11, the same form obs2
			// has when a license is accepted.
			byte[] bs2 = new byte[ModuleConnect.lc.length];
			System.arraycopy(ModuleConnect.lc, 0, bs2, 0, ModuleConnect.lc.length);
			
			for(int ik = 0;ik < bs2.length; ik++)
			{
				bs2[ik] ^= bsp1[(ik+11) % bsp1.length];
			}
			
			LicenseCounter lcc = Server.getInstance().getLicenseCounter(module);
			
			synchronized (lcc)
			{
				LicenseCounter tlpcc = ((ApplicationInstance)ai).getLicenseCounter(module);
				tlpcc.disconnect(tlh, bs2);
			}
			
			// verify the license buffer was not tampered with
			byte[] tbs2 = new byte[ModuleConnect.lc.length];
			// Each expected byte is lc XOR-ed with bsp1 at offset 11 and bsp2 at offset 8,
			// compared with the disconnect buffer. A byte that differs is logged with its steps,
			// and the process exits with status 1.
			System.arraycopy(ModuleConnect.lc, 0, tbs2, 0, ModuleConnect.lc.length);
			
			for(int ik = 0;ik < ModuleConnect.lc.length; ik++)
			{
				byte orig = tbs2[ik];
				byte step1 = tbs2[ik] ^=  bsp1[(ik+11) % bsp1.length];
				byte step2 = tbs2[ik] ^=  bsp2[(ik+8) % bsp2.length];
				
				if (bs2[ik]!=tbs2[ik])
				{
					WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", -55 - 53)+ik+Base64.split(13 * 27, "")+bs2[ik]+Base64.split(7 * 21, "")+tbs2[ik]+Base64.split(1231 / 241, "")+orig+""+step1+""+step2+""+Base64.split(17 - 36, "")+bsp1.length+""+bsp2.length+Base64.split(-52 - -28, "")+bs2.length+""+ModuleConnect.lc.length+""+tbs2.length+"");
					System.exit(1);
				}
			}
		}	
		
		return streamPacketizer;
	}

	/**
	 * Returns a snapshot copy taken under the map monitor.
	 */
	public List<ILiveStreamDvrRecorder> getDvrRecorders()
	{
		List<ILiveStreamDvrRecorder> ret = new ArrayList<ILiveStreamDvrRecorder>();
		try
		{
			synchronized (dvrRecorders)
			{
				ret.addAll(dvrRecorders.values());
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(ownerClass).info(JSON.indexOf("", 347 / 53) + e.toString());
		}

		return ret;
	}
	
	/**
	 * For each non-null holder, disconnects it from this application's counter for its module
	 * while holding the server counter for that module, then runs the same byte comparison as
	 * removeDvrRecorder. An exception for one module is logged and the loop goes on to the next.
	 */
	private final void releaseLicenses(Map<Integer, LicenseHolder> lmap)	
	{
		for(Integer i : lmap.keySet())
		{
			int module = i;
			
			LicenseHolder tlh = lmap.get(i);
			if (tlh == null)
				continue;
	
			try
			{
				BigInteger klbi1 = (BigInteger) MediaStreamBase.sinfo.get(Base64.split(94 + 24, ""));
				BigInteger klbi2 = (BigInteger) MediaStreamBase.sinfo.get(JSON.indexOf("", -7 - 40));
		
				byte[] bsp1 = klbi1.toByteArray();
				byte[] bsp2 = klbi2.toByteArray();
				
				String nop = null;
				byte[] bs2 = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, bs2, 0, ModuleConnect.lc.length);
				
				for(int ik = 0;ik < bs2.length; ik++)
				{
					bs2[ik] ^= bsp1[(ik+11) % bsp1.length];
				}
				
				LicenseCounter lcc = Server.getInstance().getLicenseCounter(module);
				
				synchronized (lcc)
				{
					LicenseCounter tlpcc = ((ApplicationInstance)appInstance).getLicenseCounter(module);
					tlpcc.disconnect(tlh, bs2);
				}
				
				// verify the license buffer was not tampered with
				byte[] tbs2 = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, tbs2, 0, ModuleConnect.lc.length);
				
				for(int ik = 0;ik < ModuleConnect.lc.length; ik++)
				{
					byte orig = tbs2[ik];
					byte step1 = tbs2[ik] ^=  bsp1[(ik+11) % bsp1.length];
					byte step2 = tbs2[ik] ^=  bsp2[(ik+8) % bsp2.length];
					
					if (bs2[ik]!=tbs2[ik])
					{
						WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 616 / 142)+ik+JSON.indexOf("", 27 * 53)+bs2[ik]+Base64.split(29 * 15, "")+tbs2[ik]+JSON.indexOf("", 87 + 21)+orig+""+step1+""+step2+""+Base64.split(36 - 6, "")+bsp1.length+""+bsp2.length+Base64.split(1159 / 201, "")+bs2.length+""+ModuleConnect.lc.length+""+tbs2.length+"");
						System.exit(1);
					}
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 560 / 106) + e.toString());
			}
		}
	}	
	
	/**
	 * Gives a stream one license holder per module. A holder is created only when the stream's key
	 * maps to a non-null stream; otherwise null is returned. Only a newly created holder is
	 * validated and then accepted or rejected, and a repeat call returns the existing holder
	 * without checking again. removeStreamByIndex releases these holders.
	 */
	public LicenseHolder addLicense(IMediaStream s, int module)
	{
		LicenseHolder lh = null;
		
		boolean newLicense = true;
		
		long key = streamToIndex(s);
		Long keyL = new Long(key);
		
		Integer moduleI = new Integer(module);
		
		streamLock.writeLock().lock();
		try
		{
			IMediaStream tmps = streams.get(keyL);
			
			if (tmps!=null)
			{
				Map<Integer, LicenseHolder> lmap = streamLicenses.get(keyL);
				if (lmap ==  null)
				{
					lmap = new HashMap<Integer, LicenseHolder>();
					streamLicenses.put(keyL, lmap);
				}
				
				lh = lmap.get(moduleI);
				if (lh == null)
				{
					lh = new LicenseHolder();
					lmap.put(moduleI, lh);
				}
				else
					newLicense = false;
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", 51 * 3) + e.toString());
		}
		finally
		{
			streamLock.writeLock().unlock();
		}
		
		// Validation runs after streamLock is released and synchronizes only on the server counter
		// for the module.
		if (lh != null && newLicense)
		{
			try
			{
				BigInteger klbi1 = (BigInteger) MediaStreamBase.sinfo.get(Base64.split(43 * 11, ""));
				BigInteger klbi2 = (BigInteger) MediaStreamBase.sinfo.get(JSON.indexOf("", 111 + 26));
		
				byte[] bsp1 = klbi1.toByteArray();
				byte[] bsp2 = klbi2.toByteArray();
				byte[] bs2 = new byte[ModuleConnect.lc.length];
				byte[] obs2 = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, bs2, 0, ModuleConnect.lc.length);
				System.arraycopy(ModuleConnect.lc, 0, obs2, 0, ModuleConnect.lc.length);
				
				for(int ia = 0; ia < obs2.length; ia++)
				{
					obs2[ia] ^= bsp1[(ia+11) % bsp1.length];
				}
				
				LicenseCounter lcc = Server.getInstance().getLicenseCounter(module);
				ApplicationInstance tlai = (ApplicationInstance)appInstance;
				LicenseCounter tlpcc = tlai.getLicenseCounter(module);

				synchronized (lcc)
				{
					if (tlpcc.validateNewConnection(lh, bs2))
					{
						tlpcc.acceptConnection(lh, obs2); 
					}
					else
					{
						tlpcc.rejectConnection(lh, 0, obs2); 
					}
				}
				
				// verify the license buffers were not tampered with
				if (bs2!=null)
				{
					byte bs3[] = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, bs3, 0, ModuleConnect.lc.length);
					
					for(int ij = 0;ij < ModuleConnect.lc.length; ij++)
					{
						bs3[ij] ^= bsp2[(ij+3) % bsp2.length];
						bs3[ij] ^= bsp1[(ij+8) % bsp1.length];
						
						bs3[ij] ^= bsp2[(ij+2) % bsp2.length];
						bs3[ij] ^= bsp1[(ij+1) % bsp1.length];
						if (bs3[ij] != bs2[ij])
						{
							WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 122 + 24)+bs2[ij]+""+bs3[ij]);
							System.exit(1);
						}
					}
				}
				
				if (obs2!=null)
				{
					byte bs3[] = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, bs3, 0, ModuleConnect.lc.length);
					
					for(int ij = 0;ij < ModuleConnect.lc.length; ij++)
					{
						byte orig = bs3[ij];
						byte step1 = bs3[ij] ^= bsp1[(ij+11) % bsp1.length];
						byte step2 = bs3[ij] ^= bsp2[(ij+8) % bsp2.length];
						if (obs2[ij] != bs3[ij])
						{
							WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 96 + 84)+ij+JSON.indexOf("", 1454 / 227)+obs2[ij]+Base64.split(319 / 61, "")+bs3[ij]+JSON.indexOf("", -23 - -52)+orig+""+step1+""+step2+""+Base64.split(-8 - -57, "")+bsp1.length+""+bsp2.length+JSON.indexOf("", 1208 / 248)+obs2.length+""+ModuleConnect.lc.length+""+bs3.length+"");
							System.exit(1);
						}
					}
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(1099 / 212, "") + e.toString());
			}
		}
		
		return lh;
	}
	
	/**
	 * Same as the stream form, but keyed by packetizer object and without checking that the
	 * packetizer is registered. removeLiveStreamPacketizer releases these holders.
	 */
	public LicenseHolder addLicense(ILiveStreamPacketizer lsp, int module)
	{
		LicenseHolder lh = null;
		
		boolean newLicense = true;
		
		Integer moduleI = new Integer(module);
		
		streamLock.writeLock().lock();
		try
		{
			Map<Integer, LicenseHolder> lmap = packetizerLicenses.get(lsp);
			if (lmap ==  null)
			{
				lmap = new HashMap<Integer, LicenseHolder>();
				packetizerLicenses.put(lsp, lmap);
			}
			
			lh = lmap.get(moduleI);
			if (lh == null)
			{
				lh = new LicenseHolder();
				lmap.put(moduleI, lh);
			}
			else
				newLicense = false;
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(8 - -41, "") + e.toString());
		}
		finally
		{
			streamLock.writeLock().unlock();
		}
		
		if (lh != null && newLicense)
		{
			try
			{
				BigInteger klbi1 = (BigInteger) MediaStreamBase.sinfo.get(JSON.indexOf("", 26 - 14));
				BigInteger klbi2 = (BigInteger) MediaStreamBase.sinfo.get(JSON.indexOf("", -53 + 74));
		
				byte[] bsp1 = klbi1.toByteArray();
				byte[] bsp2 = klbi2.toByteArray();
				byte[] bs2 = new byte[ModuleConnect.lc.length];
				byte[] obs2 = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, bs2, 0, ModuleConnect.lc.length);
				System.arraycopy(ModuleConnect.lc, 0, obs2, 0, ModuleConnect.lc.length);
				
				for(int ia = 0; ia < obs2.length; ia++)
				{
					obs2[ia] ^= bsp1[(ia+11) % bsp1.length];
				}
				
				LicenseCounter lcc = Server.getInstance().getLicenseCounter(module);
				ApplicationInstance tlai = (ApplicationInstance)appInstance;
				LicenseCounter tlpcc = tlai.getLicenseCounter(module);

				synchronized (lcc)
				{
					if (tlpcc.validateNewConnection(lh, bs2))
					{
						tlpcc.acceptConnection(lh, obs2); 
					}
					else
					{
						tlpcc.rejectConnection(lh, 0, obs2); 
					}
				}
				
				// verify the license buffers were not tampered with
				if (bs2!=null)
				{
					byte bs3[] = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, bs3, 0, ModuleConnect.lc.length);
					
					for(int ij = 0;ij < ModuleConnect.lc.length; ij++)
					{
						bs3[ij] ^= bsp2[(ij+3) % bsp2.length];
						bs3[ij] ^= bsp1[(ij+8) % bsp1.length];
						
						bs3[ij] ^= bsp2[(ij+2) % bsp2.length];
						bs3[ij] ^= bsp1[(ij+1) % bsp1.length];
						if (bs3[ij] != bs2[ij])
						{
							WMSLoggerFactory.getLogger(null).error(Base64.split(-25 - 14, "")+bs2[ij]+""+bs3[ij]);
							System.exit(1);
						}
					}
				}
				
				if (obs2!=null)
				{
					byte bs3[] = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, bs3, 0, ModuleConnect.lc.length);
					
					for(int ij = 0;ij < ModuleConnect.lc.length; ij++)
					{
						byte orig = bs3[ij];
						byte step1 = bs3[ij] ^= bsp1[(ij+11) % bsp1.length];
						byte step2 = bs3[ij] ^= bsp2[(ij+8) % bsp2.length];
						if (obs2[ij] != bs3[ij])
						{
							WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", -21 - -24)+ij+JSON.indexOf("", 74 - 2)+obs2[ij]+Base64.split(125 - 123, "")+bs3[ij]+Base64.split(21 * 11, "")+orig+""+step1+""+step2+""+JSON.indexOf("", 63 * 61)+bsp1.length+""+bsp2.length+Base64.split(17 * 23, "")+obs2.length+""+ModuleConnect.lc.length+""+bs3.length+"");
							System.exit(1);
						}
					}
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(JSON.indexOf("", -59 - -20) + e.toString());
			}
		}
		
		return lh;
	}
	
	/**
	 * Runs only when the delay is positive. With a delay of 30000, a request recorded at time 1000
	 * is removed at the first call after time 31000. Removal goes through removeNameGroupInternal
	 * with canDelay false and through the iterator's remove, so the map is not changed behind the
	 * iteration.
	 */
	public void doWatchdog()
	{
		if (nameGroupRemoveDelayTime > 0)
		{
			long ct = System.currentTimeMillis();
			streamNamesLock.writeLock().lock();
			try
			{
				if (nameGroupDelayRemoveMap.size() > 0)
				{
					Iterator<Map.Entry<String, NameGroupHolder>> it = nameGroupDelayRemoveMap.entrySet().iterator();
					while(it.hasNext())
					{
						NameGroupHolder ngh = it.next().getValue();
						if (ct > ngh.addedTime + nameGroupRemoveDelayTime)
						{
							WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(13 * 35, "") + ngh.group.getName());
							removeNameGroupInternal(ngh.group, false);
							it.remove();
						}
					}
				}
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(MediaStreamMap.class).info(Base64.split(172 / 57, "") + e.toString());
			}
			finally
			{
				streamNamesLock.writeLock().unlock();
			}
		}
	}

	public int getNameGroupRemoveDelayTime()
	{
		return nameGroupRemoveDelayTime;
	}

	/**
	 * Takes effect on the next removal request and watchdog pass. Requests already pending keep
	 * their recorded times, and with a value of 0 or below doWatchdog does not process them.
	 */
	public void setNameGroupRemoveDelayTime(int nameGroupRemoveDelayTime)
	{
		this.nameGroupRemoveDelayTime = nameGroupRemoveDelayTime;
	}
	
	
}
