package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.NoMBean;
import com.lanteza.util.RandomIdGenerator;
import com.lanteza.wms.application.Application;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterID;
import com.lanteza.wms.netconnection.NetConnectionID;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.util.VHostUtils;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import org.apache.mina.common.IoSession;

public class VHost implements IVHost, IVHostHTTPStreamerRequestValidator, IVHostRTSPRequestValidator
{
	private Map<Integer, IClient> clients = new HashMap<Integer, IClient>();
	private Map applications = new HashMap();
	private NetConnectionID netConnectionIdSource = new NetConnectionID(100);
	private MediaCasterID mediaCasterId = new MediaCasterID(100);
	private int clientTimeout = 90000;
	private int bufferSize = 524288;
	private int idleMinimumWaitTime = 5;
	private int unidentifiedSessionTimeout = 30000;  // 30 seconds
	private long lastUnidentifiedCheckTime = -1;

	private StreamList streamList = new StreamList();
	
	private VHostSessionMap sessionMap = new VHostSessionMap(this);
	private RandomIdGenerator clientIdGenerator = null;
	private DomainToKeyStoreMapList domainToKeyStoreMaps = new DomainToKeyStoreMapList(this);
			
	@Override
	public @NoMBean StreamList getStreamTypes()
	{
		return streamList;
	}
	
	@Override
	public int getClientTimeout()
	{
		return clientTimeout;
	}

	@Override
	public int getNextNetConnectionId()
	{
		synchronized (this.netConnectionIdSource)
		{
			return this.netConnectionIdSource.incNetConnectionID();
		}
	}

	public int getNextMediaCasterId()
	{
		synchronized (this.mediaCasterId)
		{
			return this.mediaCasterId.incMediaCasterID();
		}
	}

	@Override
	public @NoMBean IClient getClient(int clientId, boolean create)
	{
		IClient client = null;
		WMSReadWriteLock appLock = getApplicationLock();
		if (clientId == -1)
		{
			if (!create)
				return null;
			
			clientId = clientIdGenerator.getNextId();
			
			appLock.writeLock().lock();
			try
			{
				client = new Client(this, clientId);
				clients.put(new Integer(clientId), client);
			}
			catch (Exception err)
			{
				WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 108 + (28 + 108 + 28)), err);
			}
			finally
			{
				appLock.writeLock().unlock();
			}
		}
		else
		{
			appLock.readLock().lock();
			try
			{
				client = (IClient) clients.get(new Integer(clientId));
			}
			catch (Exception err)
			{
				WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 47 * 25), err);
			}
			finally
			{
				appLock.readLock().unlock();
			}
		}
		return client;
	}

	@Override
	public @NoMBean void reparentClient(IClient client)
	{
		VHost hostOld = (VHost) client.getVHost();
		int clientId = client.getClientId();

		WMSReadWriteLock appLockNew = getApplicationLock();
		WMSReadWriteLock appLockOld = hostOld.getApplicationLock();
		
		appLockOld.writeLock().lock();
		try
		{
			hostOld.clients.remove(new Integer(clientId));
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 13 + (41 + (13 + 41))), err);
		}
		finally
		{
			appLockOld.writeLock().unlock();
		}

		appLockNew.writeLock().lock();
		try
		{
			client.reparentClient(this);
			clients.put(new Integer(clientId), client);
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(108 + (108 + 3) + 3, ""), err);
		}
		finally
		{
			appLockNew.writeLock().unlock();
		}
	}

	/**
	 * Returns a client with a specified clientId
	 * 
	 * @param clientId
	 * @return IClient
	 */
	@Override
	public @NoMBean IClient getClient(int clientId)
	{
		try
		{
			return getClient(clientId, false);
		}
		catch (VHost.NullPointerException e)
		{
			return null;
		}
	}

	/**
	 * Runs the watchdog of each loaded application and unloads the applications that have no instances.
	 */
	private final void watchdogApplications()
	{
		List appKeyList = new ArrayList();

		boolean hasInstances = false;

		WMSReadWriteLock appLock = getApplicationLock();

		appLock.readLock().lock();
		try
		{
			appKeyList.addAll(applications.keySet());
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(272 / 50, ""), err);
		}
		finally
		{
			appLock.readLock().unlock();
		}

		// Go through the application name list. If any don't have any instances, then remove them.
		Iterator objectItr = appKeyList.iterator();
		while (objectItr.hasNext())
		{
			String appName = (String) objectItr.next();
			Application appInstance = (Application) getApplication(appName);
			if (appInstance != null)
			{
				VHostUtils.clearLoggingContext();
				appInstance.doWatchdog();

				appLock.writeLock().lock();
				try
				{
					hasInstances = (appInstance.getInstanceCount() != 0);
					if (!hasInstances)
						unregisterApplication(appInstance, false);
				}
				catch (Exception err)
				{
					WMSLoggerFactory.getLogger(Application.class).error(AbstractParser$1.equals(47 + (39 + (47 + 39)), ""), err);
				}
				finally
				{
					appLock.writeLock().unlock();
				}
				VHostUtils.clearLoggingContext();
			}
		}
		appKeyList.clear();
	}

	public @NoMBean void doWatchdog()
	{
		boolean debug = false;
		
		try
		{
			if (debug) WMSLoggerFactory.getLogger(VHostWatchdog.class).info(CodedInputStream$1.split(19 + 101, ""));
			checkClientTimeout();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessageLite$1.startsWith("", 33 + (6 + (33 + 6)), 18), err);
		}
		
		try
		{
			if (debug) WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractParser$1.equals(727 / 144, ""));
			watchdogApplications();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(ByteString$2.subSequence("", 56 + (56 + 69 + 69)), err);
		}

		try
		{
			if (debug) WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractMessageLite$1.startsWith("", 414 / 125, 61));
			updateApplicationIOPerformance();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessage$2.toString("", 39 + 64 + 39 + 64), err);
		}

		try
		{
			getUDPTransportManager().doIdle();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessage$2.toString("", 45 + 2), err);
		}

		try
		{
			getRTPContext().doWatchdog();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessage$2.toString("", -4 - 31), err);
		}

		try
		{
			getHTTPStreamerContext().doWatchdog();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(ByteString$2.subSequence("", 31 * 9), err);
		}

		try
		{
			getTranscoderVODContext().doWatchdog();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractParser$1.equals(47 + (70 + (47 + 70)), ""), err);
		}

		try
		{
			getThumbnailerContext().doWatchdog();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(CodedInputStream$1.split(1405 / 251, ""), err);
		}
		
		try
		{
			getPushPublishContext().doWatchdog();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessage$2.toString("", -48 - -45), err);
		}
		
		try
		{
			watchdogUnidentifiedSessions();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessage$2.toString("", 1287 / 187), err);
		}
		
		try
		{
			domainToKeyStoreMaps.doWatchdog();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessageLite$1.startsWith("", -39 - -28, 34), err);
		}
	}
	
	private final void watchdogUnidentifiedSessions()
	{
		long checkTime = System.currentTimeMillis();
		
		// Check only when a time-out is set for unidentified sessions, and either no check
		// has run yet or more than half the time-out has passed since the last one
		if (unidentifiedSessionTimeout > 0
			&& (lastUnidentifiedCheckTime < 0 
					|| ((checkTime - lastUnidentifiedCheckTime) > (unidentifiedSessionTimeout / 2)))
			)
		{
			lastUnidentifiedCheckTime = checkTime;
			
			List unidentifiedSessions = sessionMap.getUnidentifiedSessions(unidentifiedSessionTimeout);
			if (unidentifiedSessions != null)
			{
				Iterator itr = unidentifiedSessions.iterator();
				while (itr.hasNext())
				{
					Object objSession = itr.next();
					if (objSession instanceof org.apache.mina.common.IoSession)
					{
						AbstractParser$1.equals(77 + (13 + (77 + 13)), "");
						String remoteAddr;
						try
						{
							remoteAddr = ((IoSession)objSession).getRemoteAddress().toString();
						}
						catch (Exception e)
						{
							remoteAddr = CodedInputStream$1.split(1151 / 197, "");
						}
						WMSLoggerFactory.getLogger(VHostWatchdog.class).info(ByteString$2.subSequence("", 88 + 80) + remoteAddr);
						
						try
						{
							((IoSession)objSession).close();
						}
						catch (Exception e)
						{
						}
					}				
				}
			}
		}
	}
	
	public @NoMBean void updateApplicationIOPerformance()
	{
		List objList = new ArrayList();

		WMSReadWriteLock appLock = getApplicationLock();
		appLock.readLock().lock();
		try
		{
			objList.addAll(applications.values());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", -9 - -39, 5), e);
		}
		finally
		{
			appLock.readLock().unlock();
		}

		Iterator Iterator = objList.iterator();

		boolean debug=false;
		if(debug)
			WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractMessage$2.toString("", 25 + (15 + (25 + 15))) + objList.size());
		
		while (Iterator.hasNext())
		{
			Application app = (Application) Iterator.next();
			if(debug)
				WMSLoggerFactory.getLogger(VHostWatchdog.class).info(CodedInputStream$1.split(23 + (17 + (23 + 17)), "") + app.getName());
			app.updateIOPerformance();
		}
	}

	/**
	 * Cycles through each client to see if it has timed out and kills it if it has.
	 */
	public @NoMBean void checkClientTimeout()
	{
		long currentTime = System.currentTimeMillis();
		List<Integer> killKeys = null;
		List<Integer> clientKeys = new ArrayList<Integer>();
		WMSReadWriteLock appLock = getApplicationLock();
		appLock.readLock().lock();
		try
		{
			clientKeys.addAll(clients.keySet());
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 33 * 61, 77), err);
		}
		finally
		{
			appLock.readLock().unlock();
		}

		Iterator<Integer> clientItr = clientKeys.iterator();
		while (clientItr.hasNext())
		{
			Integer clientId = clientItr.next();
			IClient client = null;
			
			appLock.readLock().lock();
			try
			{
				client = clients.get(clientId);
			}
			catch (Exception err)
			{
				WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 16 - -2, 122), err);
			}
			finally
			{
				appLock.readLock().unlock();
			}
			
			if (client != null)
			{
				long touch = ((Client) client).getTouch();
				if (!((Client) client).isWaitingForIO() && touch > 0 && currentTime - touch > clientTimeout)
				{
					if (killKeys == null)
						killKeys = new ArrayList<Integer>();
					killKeys.add(clientId);
				}
				else if(touch==0)
					((Client) client).touch();
			}
		}

		if (killKeys != null)
		{
			clientItr = killKeys.iterator();
			while (clientItr.hasNext())
			{
				Integer clientKey = clientItr.next();
				int clientId = clientKey.intValue();
				
				IClient client = null;
				appLock.readLock().lock();
				try
				{
					client = (Client)clients.get(clientKey); 
				}
				catch (Exception err)
				{
					WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", -66 - -35), err);
				}
				finally
				{
					appLock.readLock().unlock();
				}
				
				try
				{
					if (client != null)
						client.setThreadContext();
				}
				catch (Exception e)
				{
				}
				
				WMSLoggerFactory.getLogger(VHost.class).info(
								CodedInputStream$1.split(5 * 3, "") + 
								clientId +
								AbstractMessageLite$1.startsWith("", 25 + (10 + 25) + 10, 75),
								ByteString$2.subSequence("", 5 * 7),
								ByteString$2.subSequence("", 381 / 80),
								401,
								clientId + "");
				
				killClient(clientId);
				
				try
				{
					if (Thread.currentThread() instanceof VHostWorkerThread)
						((VHostWorkerThread) Thread.currentThread()).clear();
				}
				catch (Exception e)
				{
				}
			}
		}
	}
	
	@Override	
	public void killRTSPSession(String rtspSessionId)
	{
		try
		{
			IoSession killSession = null;
			List<IoSession> sessionList = (List<IoSession>) (List) sessionMap.getSessions();
			Iterator<IoSession> iter = sessionList.iterator();
			while (iter.hasNext())
			{
				IoSession session = (IoSession) iter.next();
				RtmpSessionInfo ri = (RtmpSessionInfo) session.getAttribute(ByteString$2.subSequence("", 5 + (5 + 47 + 47)));
				if (ri == null)
					continue;
	
				String curRTSPSessionId = ri.getRTSPSessionId();
				if (curRTSPSessionId != null && curRTSPSessionId.equals(rtspSessionId))
				{
					killSession = session;
					break;
				}
			}
	
			WMSLoggerFactory.getLogger(null).debug(AbstractMessageLite$1.startsWith("", 100 + (49 + 100) + 49, 54) + rtspSessionId);	
	
			if (killSession != null)
			{
				killSession.close();
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 75 + (6 + (75 + 6))), e);
		}
	}

	@Override
	public void killClient(int clientId)
	{
		Iterator iter = sessionMap.getSessions().iterator();
		List<IoSession> killSessions = new ArrayList<IoSession>();
		while (iter.hasNext())
		{
			IoSession session = (IoSession) iter.next();
			RtmpSessionInfo ri = (RtmpSessionInfo) session.getAttribute(AbstractMessage$2.toString("", 1118 / 252));
			if (ri == null)
				continue;

			int curClientId = ri.getClientId();
			if (curClientId == clientId)
			{
				killSessions.add(session);
			}
		}
		iter = killSessions.iterator();
		while (iter.hasNext())
		{
			IoSession session = (IoSession) iter.next();
			WMSLoggerFactory.getLogger(VHost.class).debug(CodedInputStream$1.split(246 / 45, "") + clientId + "");
			try 
			{
				session.close();
			}
			catch (Exception e)
			{
				
			}
			
			try
			{
				removeSession(session);
			}
			catch (Exception e)
			{
				
			}
		}
		
		WMSLoggerFactory.getLogger(VHost.class).debug(CodedInputStream$1.split(18 - 3, "") + clientId + "" + killSessions.size() + "");
		try
		{
			removeClient(clientId);
		}
		catch (Exception e)
		{
			
		}
	}
	
	/**
	 * Removes the client from the client map, releases its id and shuts the client down
	 */
	@Override
	public void removeClient(int clientId)
	{
		IClient client = null;
		WMSReadWriteLock appLock = getApplicationLock();
		appLock.writeLock().lock();
		try
		{
			client = clients.remove(new Integer(clientId));
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(102 + 75, ""), err);
		}
		finally
		{
			appLock.writeLock().unlock();
		}
		
		clientIdGenerator.releaseId(clientId);

		if (client != null)
			((Client) client).shutdownClientInternal();
	}


	/**
	 * Returns the amount of clients that are currently in use, taken from the Collection of clients
	 * 
	 * @return int
	 */
	@Override
	public int getClientCount()
	{
		int ret = 0;
		WMSReadWriteLock appLock = getApplicationLock();
		appLock.readLock().lock();
		try
		{
			ret = clients.size();
		}
		catch (Exception err)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 22 - -40), err);
		}
		finally
		{
			appLock.readLock().unlock();
		}
		return ret;
	}

	/**
	 * Checks the application collection to see if a certain application is loaded
	 * 
	 * @param path
	 * @return
	 */
	@Override
	public boolean isApplicationLoaded(String path)
	{
		// check to see if we have a proper path
		if (path.length() == 0)
			return false;

		boolean result = false;

		WMSReadWriteLock appLock = getApplicationLock();
		appLock.readLock().lock();
		try
		{
			result = applications.containsKey(path);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(56 - -60, ""), e);
		}
		finally
		{
			appLock.readLock().unlock();			
		}

		return result;
	}
}
