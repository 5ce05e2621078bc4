/*
 * Manages the named instances of one application on a virtual host. It creates them on demand,
 * shuts them down, runs their idle watchdog and adds up their I/O, connection and license
 * statistics. Every read or write of the instance map happens under the virtual host's application
 * read-write lock; readers copy names or instances under the read lock and work on the copy
 * outside it. When getAppInstance creates an instance, it attaches a ConnectionNotifier and one
 * LicenseNotifier per license type, so events on the instance's counters are replayed into this
 * object's counters. The running flag is cleared by shutdown or setRunningToFalse; once cleared,
 * no new instances are created and getApplicationPath stops creating the directory.
 */
package com.lanteza.wms.application;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.ElapsedTimer;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.client.ConnectionCounter;
import com.lanteza.wms.client.ConnectionCounterSimple;
import com.lanteza.wms.client.ConnectionHolder;
import com.lanteza.wms.client.IConnectionNotify;
import com.lanteza.wms.client.IConnectionValidator;
import com.lanteza.wms.client.ILicenseNotify;
import com.lanteza.wms.client.ILicenseValidator;
import com.lanteza.wms.client.LicenseCounter;
import com.lanteza.wms.client.LicenseHolder;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.module.ModuleFunctions;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.util.VHostUtils;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;
import com.lanteza.wms.vhost.VHostWatchdog;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;

import java.io.File;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Application implements IApplication
{
	public static final String APPLICATION_RELATIVEPATH = "";

	private String name = "";
	/**
	 * Keyed by the instance name after ApplicationInstance.fixName. Entries are only put in
	 * getAppInstance and removed in destroyAppInstance, both while holding the vHost write lock.
	 */
	private Map<String, IApplicationInstance> appInstances = new HashMap<String, IApplicationInstance>();
	private IVHost vHost;
	protected WMSProperties properties = new WMSProperties();
	private Set<IApplicationInstanceNotify> listeners = new HashSet<IApplicationInstanceNotify>();

	private IOPerformanceCounter ioPerformance = new IOPerformanceCounter();
	/**
	 * Ten per-protocol totals indexed by protocol number, all created in the constructor, so valid
	 * protocol indices are 0 to 9.
	 */
	private IOPerformanceCounter ioPerformanceByProtocol[] = new IOPerformanceCounter[10];

	/**
	 * Baseline passed to addDifference; it is null until the first addIOPerformance call and is
	 * replaced by a fresh clone on every call.
	 */
	private IOPerformanceCounter lastIoSnapshot = null;
	private IOPerformanceCounter lastIoSnapshotByProtocol[] = new IOPerformanceCounter[10];

	/**
	 * Application-wide connection counter. ConnectionNotifier feeds it from the connection counter
	 * of every instance created here.
	 */
	private ConnectionCounter connectionCounter = new ConnectionCounter();

	/**
	 * One counter per license type index 0 to 19. Each is built with its own index and given this
	 * application's LicenseValidator in the constructor.
	 */
	private LicenseCounter[] licenseCounters = new LicenseCounter[20];

	static class SK
	{
		static byte[] x;

		static
		{
			try
			{
				x = new byte[]{};
			}
			catch (Application$ParseException e)
			{
			}
		}
	}
	
	/**
	 * Replays license events from one instance's license counter onto the application counter of
	 * the same type. Each event passes a copy of expected as the key, and checkIntegrity then
	 * verifies the key after the counter call returns.
	 */
	class LicenseNotifier implements ILicenseNotify
	{
		private Application application = null;
		private byte[] expected = null;

		public LicenseNotifier(Application application)
		{
			this.application = application;
			
			// expected has the same length as ModuleConnect.lc, and the loops in checkIntegrity
			// run over that length, so every key handed out must be at least that long.
			expected = new byte[ModuleConnect.lc.length];
			System.arraycopy(ModuleConnect.lc, 0, expected, 0, ModuleConnect.lc.length);
			
			// The mask index wraps with a modulo. With a 4-byte mask, byte 0 is XORed with mask[11
			// % 4] = mask[3], and byte 1 with mask[12 % 4] = mask[0].
			byte[] mask = ((BigInteger) MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 906 / 214))).toByteArray();
			for (int i=0;i<expected.length;i++)
				expected[i] = (byte)(expected[i] ^ mask[(i+11)%mask.length]);
		}
		
		// unmasks the key returned by the counter and exits if it does not match the expected one
		private final void checkIntegrity(byte[] key)
		{
			// This uses a second mask at offset (i + 8). With a 4-byte mask, byte 0 uses mask[0]
			// and byte 1 uses mask[1].
			byte[] mask = ((BigInteger) MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 43 + 122))).toByteArray();
			for (int i=0;i<ModuleConnect.lc.length;i++)
			{
				// The key is changed in place byte by byte and compared at once, so the check
				// stops at the first mismatching index.
				key[i] = (byte)(key[i] ^ mask[(i+8)%mask.length]);
				if (key[i] != expected[i])
				{
					WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(234 / 66, "")+key[i]+""+expected[i]);
					// A single differing byte logs both byte values and ends the whole JVM with
					// status 1; no exception reaches the caller.
					System.exit(1);
				}
			}
		}
		
		@Override
		public void onAcceptLicense(LicenseCounter counter, LicenseHolder holder, Date date, long expireTimeMS)
		{
			try
			{
				// A fresh copy is made for each event, so changes the counter makes to key never
				// reach the stored expected array.
				byte[] key = new byte[ModuleConnect.lc.length];
				System.arraycopy(expected, 0, key, 0, ModuleConnect.lc.length);
				
				// The license type picks which of the 20 application counters is updated, and the
				// key travels with the update.
				application.licenseCounters[counter.getLicenseType()].incrementAccept(holder, date, expireTimeMS, key);
				
				// The check runs after the counter update, so the event is already counted when a
				// mismatch ends the process.
				checkIntegrity(key);
			}
			catch (Application$ParseException e)
			{
			}
		}

		@Override
		public void onRejectLicense(LicenseCounter counter, LicenseHolder holder, int errNo, Date date, long expireTimeMS)
		{
			try
			{
				byte[] key = new byte[ModuleConnect.lc.length];
				System.arraycopy(expected, 0, key, 0, ModuleConnect.lc.length);

				application.licenseCounters[counter.getLicenseType()].incrementReject(holder, errNo, date, expireTimeMS, key);
				
				checkIntegrity(key);
			}
			catch (Application$ParseException e)
			{
			}
		}

		@Override
		public void onDisconnect(LicenseCounter counter, LicenseHolder holder, boolean success, Date date, long expireTimeMS)
		{
			try
			{
				byte[] key = new byte[ModuleConnect.lc.length];
				System.arraycopy(expected, 0, key, 0, ModuleConnect.lc.length);
				
				application.licenseCounters[counter.getLicenseType()].decrement(holder, success, date, expireTimeMS, key);
				
				checkIntegrity(key);
			}
			catch (Application$ParseException e)
			{
			}
		}
	}

	/**
	 * Mirrors connection events from an instance's connection counter into two application
	 * counters. The keyed connectionCounter receives a copy of expected, and the per-type
	 * ConnectionCounterSimple is updated without a key; the key is then verified as in
	 * LicenseNotifier.
	 */
	class ConnectionNotifier implements IConnectionNotify
	{
		private Application application = null;
		private byte[] expected = null;

		public ConnectionNotifier(Application application)
		{
			this.application = application;
			
			expected = new byte[ModuleConnect.lc.length];
			System.arraycopy(ModuleConnect.lc, 0, expected, 0, ModuleConnect.lc.length);
			
			// This builds expected the same way as in LicenseNotifier, XORing with the mask at
			// offset (i + 11) modulo the mask length.
			byte[] mask = ((BigInteger) MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 109 + 15))).toByteArray();
			for (int i=0;i<expected.length;i++)
				expected[i] = (byte)(expected[i] ^ mask[(i+11)%mask.length]);
		}
		
		// unmasks the key returned by the counter and exits if it does not match the expected one
		private final void checkIntegrity(byte[] key)
		{
			// This unmasks at offset (i + 8) modulo the mask length before each byte is compared
			// with expected.
			byte[] mask = ((BigInteger) MediaStreamBase.sinfo.get(CodedInputStream$1.split(33 * 3, ""))).toByteArray();
			for (int i=0;i<ModuleConnect.lc.length;i++)
			{
				key[i] = (byte)(key[i] ^ mask[(i+8)%mask.length]);
				if (key[i] != expected[i])
				{
					WMSLoggerFactory.getLogger(null).error(AbstractMessage$2.toString("", 32 + 48)+key[i]+""+expected[i]);
					System.exit(1);
				}
			}
		}
		
		@Override
		public void onAcceptConnection(ConnectionCounter counterConCount, ConnectionHolder holder, Date date, long expireTimeMS)
		{
			try
			{
				byte[] key = new byte[ModuleConnect.lc.length];
				System.arraycopy(expected, 0, key, 0, ModuleConnect.lc.length);

				// The keyed counter call comes first, and the simple per-type counter is updated
				// before the key is checked.
				application.connectionCounter.incrementAccept(holder, date, expireTimeMS, key);
				// The connection type indexes the 10-entry connectionCounters array.
				Application.this.connectionCounters[holder.getConnectionType()].incrementAccept(holder, date, expireTimeMS);
				
				checkIntegrity(key);
			}
			catch (Application$ParseException e)
			{
			}
		}

		@Override
		public void onRejectConnection(ConnectionCounter counter, ConnectionHolder holder, int errNo, Date date, long expireTimeMS)
		{
			try
			{
				byte[] key = new byte[ModuleConnect.lc.length];
				System.arraycopy(expected, 0, key, 0, ModuleConnect.lc.length);
				
				application.connectionCounter.incrementReject(holder, errNo, date, expireTimeMS, key);
				// Rejections are recorded on both the aggregate counter and the per-type counter,
				// together with the error number.
				Application.this.connectionCounters[holder.getConnectionType()].incrementReject(holder, errNo, date, expireTimeMS);
				
				checkIntegrity(key);
			}
			catch (Application$ParseException e)
			{
			}
		}

		@Override
		public void onDisconnect(ConnectionCounter counter, ConnectionHolder holder, boolean success, Date date, long expireTimeMS)
		{
			try
			{
				byte[] key = new byte[ModuleConnect.lc.length];
				System.arraycopy(expected, 0, key, 0, ModuleConnect.lc.length);
				
				application.connectionCounter.decrement(holder, success, date, expireTimeMS, key);
				// A disconnect lowers both counters and passes the success flag through unchanged.
				Application.this.connectionCounters[holder.getConnectionType()].decrement(holder, success, date, expireTimeMS);
				
				checkIntegrity(key);
			}
			catch (Application$ParseException e)
			{
			}
		}

	}

	/**
	 * Field initializers run in textual order before the constructor body, so this array,
	 * licenseValidator and connectionValidator all exist by the time the constructor fills them
	 * in.
	 */
	private ConnectionCounterSimple connectionCounters[] = new ConnectionCounterSimple[10];

	/**
	 * Validator that the constructor installs on every application license counter. It unmasks the
	 * key and hands the decision to the virtual host's license validator.
	 */
	class LicenseValidator implements ILicenseValidator
	{
		private Application application = null;

		public LicenseValidator(Application application)
		{
			this.application = application;
		}

		@Override
		public boolean validateLicense(LicenseCounter counterConnectionCount, LicenseHolder connHolder, byte[] key)
		{
			try
			{
				byte[] mask = ((BigInteger) MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 123 + (123 + 36 + 36)))).toByteArray();
				// The XOR rewrites the caller's key array in place, so the caller sees the
				// unmasked bytes after the call.
				for (int i=0;i<key.length;i++)
					key[i] = (byte)(key[i] ^ mask[(i+8)%mask.length]);

				// The cast needs vHost to be a VHost; any other IVHost implementation causes a
				// ClassCastException here.
				ILicenseValidator licenseValidator = ((VHost) application.vHost).getLicenseValidator();
				return licenseValidator.validateLicense(counterConnectionCount, connHolder, key);
			}
			catch (Application$ParseException e)
			{
			}
			// This is reached only when Application$ParseException is caught, and it reports the
			// license as not valid.
			return false;
		}
	}
	
	/**
	 * Counterpart of LicenseValidator for connections. It unmasks the key in place with its own
	 * mask and delegates to the virtual host's connection validator. In this class it is only
	 * exposed through getConnectionValidator.
	 */
	class ConnectionValidator implements IConnectionValidator
	{
		private Application application = null;

		public ConnectionValidator(Application application)
		{
			this.application = application;
		}

		@Override
		public boolean validateConnection(ConnectionCounter counterConnectionCount, ConnectionHolder connHolder, byte[] key)
		{
			try
			{
				byte[] mask = ((BigInteger) MediaStreamBase.sinfo.get(CodedInputStream$1.split(98 + (61 + 98) + 61, ""))).toByteArray();
				for (int i=0;i<key.length;i++)
					key[i] = (byte)(key[i] ^ mask[(i+8)%mask.length]);

				IConnectionValidator connectionValidator = ((VHost) application.vHost).getConnectionValidator();
				return connectionValidator.validateConnection(counterConnectionCount, connHolder, key);
			}
			catch (Application$ParseException e)
			{
			}
			return false;
		}
	}

	private LicenseValidator licenseValidator = new LicenseValidator(this);
	private ConnectionValidator connectionValidator = new ConnectionValidator(this);
	private ElapsedTimer timer = new ElapsedTimer();

	/**
	 * This starts true, so instances can be created as soon as the object is built.
	 */
	private boolean running = true;
	
	/**
	 * One loop fills both per-protocol arrays, which works because ioPerformanceByProtocol and
	 * connectionCounters both have length 10.
	 */
	public Application(String name, IVHost vHost)
	{
		this.name = name;
		this.vHost = vHost;
		for (int i = 0; i < ioPerformanceByProtocol.length; i++)
		{
			ioPerformanceByProtocol[i] = new IOPerformanceCounter();
			connectionCounters[i] = new ConnectionCounterSimple();
		}
		for (int i = 0; i < licenseCounters.length; i++)
		{
			// Each license counter gets its array index as its license type, and LicenseNotifier
			// relies on that to route events back to the matching counter.
			licenseCounters[i] = new LicenseCounter(i);
			licenseCounters[i].setLicenseValidator(licenseValidator);
		}
		
	}

	public static byte[] getX()
	{
		// This returns the shared static array itself, not a copy.
		return SK.x;
	}
	
	/**
	 * shutdown all applications Instances in this application
	 */
	@Override
	public void shutdown(boolean immediate)
	{
		// The names are copied first because destroyAppInstance removes map entries, which would
		// break an iterator over the live key set.
		List<String> instanceNames = new ArrayList<String>();
		// Running is cleared before the lock is taken. Any getAppInstance call that gets the lock
		// afterwards sees false and cannot create a new instance during or after the shutdown.
		running = false;

		IApplicationInstance appInstance;
		WMSReadWriteLock lock = vHost.getApplicationLock();
		lock.writeLock().lock();
		try
		{
			Iterator<String> instanceNamesIter = appInstances.keySet().iterator();
			while (instanceNamesIter.hasNext())
				instanceNames.add(new String(instanceNamesIter.next()));

			instanceNamesIter = instanceNames.iterator();
			while (instanceNamesIter.hasNext())
			{
				String instanceName = instanceNamesIter.next();
				// With running already false, getAppInstance only looks the name up and returns
				// null for a missing entry instead of creating it.
				appInstance = getAppInstance(instanceName);

				// The logging context is cleared before and after each instance, so one instance's
				// context does not carry over to the next.
				VHostUtils.clearLoggingContext();
				if (appInstance != null)
				{
					destroyAppInstance(appInstance,immediate);
				}
				VHostUtils.clearLoggingContext();
			}
			instanceNames.clear();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessageLite$1.startsWith("", -53 - -10, 80), e);
		}
		finally
		{
			lock.writeLock().unlock();
		}
	}

	@Override
	public void shutdownAppInstance(String name)
	{
		ApplicationInstance appInstance = null;
		WMSReadWriteLock lock = vHost.getApplicationLock();
		lock.writeLock().lock();
		try
		{
			// The name is normalized with fixName so the lookup matches the keys that
			// getAppInstance stored.
			name = ApplicationInstance.fixName(name);
			appInstance = (ApplicationInstance) appInstances.get(name);

			if (appInstance != null)
			{
				// Packetizers and DVR recorders are stopped and clients disconnected before the
				// instance is destroyed. The shutdown and removeAppInstance paths skip these three
				// steps.
				appInstance.shutdownLiveStreamPacketizers();
				appInstance.shutdownDvrRecorders();
				appInstance.disconnectAllClients();

				destroyAppInstance(appInstance, false);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessageLite$1.startsWith("", 1 + 112, 29), e);
		}
		finally
		{
			lock.writeLock().unlock();
		}
	}

	/**
	 * Return the number of application instances in this application
	 * 
	 * @return int
	 */
	public int getInstanceCount()
	{
		int instanceCount = 0;
		WMSReadWriteLock lock = vHost.getApplicationLock();
		lock.readLock().lock();
		try
		{
			instanceCount = appInstances.size();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Application.class).error(ByteString$2.subSequence("", 7 + (7 + 103 + 103)), e);
		}
		finally
		{
			lock.readLock().unlock();
		}
		return instanceCount;
	}

	@Override
	public List<String> getAppInstanceNames()
	{
		List<String> instanceNames = new ArrayList<String>();
		WMSReadWriteLock lock = vHost.getApplicationLock();
		lock.readLock().lock();
		try
		{
			// This returns a new list, so later additions or removals in the map do not show up in
			// it.
			instanceNames.addAll(appInstances.keySet());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessageLite$1.startsWith("", 125 + (62 + (125 + 62)), 56), e);
		}
		finally
		{
			lock.readLock().unlock();
		}
		return instanceNames;
	}

	@Override
	public void removeAppInstance(IApplicationInstance appInstance)
	{
		try
		{
			// The instance is destroyed with immediate set to false; exceptions from the shutdown
			// itself are logged inside destroyAppInstance.
			destroyAppInstance(appInstance, false);
		}
		catch (Application$ParseException e)
		{
		}
	}

	/**
	 * Steps run in a set order under the write lock. The instance's I/O is folded into the
	 * application totals, the instance is shut down, listeners are told, and only then is the
	 * entry removed. Listeners therefore still find the instance in the map. If shutdown throws,
	 * the error is logged and the entry stays in the map.
	 */
	private final void destroyAppInstance(IApplicationInstance appInstance, boolean immediate)
	{
		WMSReadWriteLock lock = vHost.getApplicationLock();
		lock.writeLock().lock();
		try
		{
			String instanceName = appInstance.getName();
			((ApplicationInstance) appInstance).addIOPerformance(ioPerformance);

			WMSLoggerFactory.getLoggerObj(appInstance).info(getName() + "" + instanceName, null, AbstractMessageLite$1.startsWith("", 55 - -12, 11), AbstractMessage$2.toString("", -22 - -9), 200, instanceName);
			appInstance.shutdown(immediate, true);

			notifyApplicationInstanceDestroy(appInstance);
			appInstances.remove(instanceName);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Application.class).error(CodedInputStream$1.split(-40 - -37, ""), e);
		}
		finally
		{
			lock.writeLock().unlock();
		}
	}

	/**
	 * Watchdog for calling each application instance watchdog
	 * 
	 */
	public void doWatchdog()
	{
		List<String> instanceNames = new ArrayList<String>();
		IApplicationInstance appInstance;

		long systemTime = System.currentTimeMillis();

		WMSReadWriteLock lock = vHost.getApplicationLock();
		lock.readLock().lock();
		try
		{
			instanceNames.addAll(appInstances.keySet());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractParser$1.equals(491 / 83, ""), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		Iterator<String> instanceNamesIter = instanceNames.iterator();
		while (instanceNamesIter.hasNext())
		{
			boolean removeApp = false;
			appInstance = null;
			String instanceName = instanceNamesIter.next();

			VHostUtils.clearLoggingContext();
			
			lock.writeLock().lock();
			try
			{
				appInstance = appInstances.get(instanceName);
				if (appInstance != null)
				{
					WMSReadWriteLock lockClients = appInstance.getClientsLockObj();
					
					int totalHTTPSessionCount = 0;
					long totalHTTPStreamerSessionCount = 0;
					long totalMediaCasterCount = 0;
					long totalRTPSessionCount = 0;
					long totalPublisherCount = 0;
					// These are declared outside the client lock block but only assigned inside
					// it; they are all read inside that block.
					long removeTime = 0;
					long touchTime = 0;
					int touchTimeout = 0;
					
					lockClients.writeLock().lock();
					try
					{
						int totalConnectionCount = appInstance.getClientCount();
						int count = appInstance.getClientCountTotal();
						removeTime = ((ApplicationInstance)appInstance).getClientRemoveTime();
						totalMediaCasterCount = appInstance.getMediaCasterStreams().getMediaCasterCount();
						totalRTPSessionCount = appInstance.getRTPSessionCount();
						totalHTTPStreamerSessionCount = appInstance.getHTTPStreamerSessionCount();
						totalPublisherCount = appInstance.getPublisherCount();
						touchTime = appInstance.getLastTouchTime();
						touchTimeout = appInstance.getApplicationInstanceTouchTimeout();
						
						// This is the time since the last client removal. For example, a
						// systemTime of 62000 and a removeTime of 1000 give 61000.
						long lremoveTime = systemTime - removeTime;
						long timeout = appInstance.getApplicationTimeout();

						if (appInstance.isDebugAppTimeout())
						{
							WMSLoggerFactory.getLogger(Application.class).info(AbstractMessage$2.toString("", 109 + (109 + 21 + 21)) + appInstance.getContextStr() + AbstractMessageLite$1.startsWith("", 110 + (33 + (33 + 110)), 106) + AbstractMessage$2.toString("", 59 + (37 + (59 + 37))) + totalConnectionCount + AbstractMessage$2.toString("", 41 * 61) + totalMediaCasterCount + AbstractMessage$2.toString("", 41 + (103 + (41 + 103))) + totalRTPSessionCount+ AbstractParser$1.equals(1112 / 248, "") + totalHTTPStreamerSessionCount+ ByteString$2.subSequence("", 39 - 32) + totalPublisherCount
									+ CodedInputStream$1.split(38 + (38 + 55 + 55), "") + count + AbstractParser$1.equals(11 + 114, "") + timeout + AbstractMessage$2.toString("", 60 + (58 + (60 + 58))) + removeTime + ByteString$2.subSequence("", 355 / 71) + lremoveTime + AbstractParser$1.equals(8 + 126, "") + timeout + AbstractMessageLite$1.startsWith("", 95 - 78, 36) + touchTime + AbstractMessageLite$1.startsWith("", 61 + 25 + 25 + 61, 114) + (systemTime - touchTime)+ ByteString$2.subSequence("", 111 + (111 + 16 + 16)) + touchTimeout + AbstractParser$1.equals(41 - 37, ""));
						}

						// An instance is removed only when it has no clients, media casters, RTP
						// sessions, HTTP streamer sessions or publishers, its total client count
						// is above zero, and the removal time has passed the timeout. For example,
						// with a timeout of 60000 and lremoveTime 61000, removal also needs
						// touchTime below zero or more than touchTimeout since the last touch. A
						// timeout or removeTime of 0 prevents removal.
						if (totalConnectionCount == 0 && totalMediaCasterCount == 0 && totalRTPSessionCount == 0 && totalHTTPStreamerSessionCount == 0 && totalPublisherCount == 0 && count > 0 && timeout > 0 && removeTime > 0
								&& lremoveTime > timeout && (touchTime < 0 || (systemTime - touchTime) > touchTimeout))
						{
							destroyAppInstance(appInstance, false);
							removeApp = true;
						}

					}
					catch (Exception e)
					{
						WMSLoggerFactory.getLogger(Application.class).error(ByteString$2.subSequence("", 571 / 187), e);
					}
					finally
					{
						lockClients.writeLock().unlock();
					}

				}
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(Application.class).error(AbstractParser$1.equals(9 * 49, ""), e);
			}
			finally
			{
				lock.writeLock().unlock();
			}

			// call the application instance watchdog
			if (appInstance != null && !removeApp)
				((ApplicationInstance) appInstance).doWatchdog();

			VHostUtils.clearLoggingContext();
		}
	}

	public static String getApplicationPath(IVHost vhost, String appName)
	{
		try
		{
			// The path is the vhost home path, a fixed string and appName, joined in that order.
			return vhost.getHomePath() + ByteString$2.subSequence("", 21 * 43) + appName;
		}
		catch (Application$ParseException e)
		{
		}
		return null;
	}

	@Override
	public String getApplicationPath()
	{
		// The directory is created only while running and only if it is missing; mkdir creates
		// just the last path level. Errors are logged and the path is returned either way.
		String path = Application.getApplicationPath(vHost, name);
		try
		{
			File appPathFile = new File(path);
			if (isRunning() && !appPathFile.exists())
				appPathFile.mkdir();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractParser$1.equals(101 + 71, ""), e);
		}
		return path;
	}

	@Override
	public String getConfigPath()
	{
		// First tries a file path built from the home path and the application name; if that file
		// does not exist, it falls back to a path built from the home path alone.
		String path = vHost.getHomePath() + AbstractMessageLite$1.startsWith("", -49 - -23, 69) + name + CodedInputStream$1.split(936 / 233, "");
		if (!(new File(path)).exists())
			path = vHost.getHomePath() + AbstractMessageLite$1.startsWith("", 59 - 60, 28);
		return path;
	}

	@Override
	public boolean isAppInstanceLoaded(String appInstanceName)
	{
		boolean isLoaded = false;
		WMSReadWriteLock lock = vHost.getApplicationLock();
		lock.readLock().lock();
		try
		{
			// The name is looked up as given, without the fixName normalization that
			// getAppInstance applies.
			isLoaded = appInstances.containsKey(appInstanceName);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessage$2.toString("", 102 - 57), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		return isLoaded;
	}

	@Override
	public IApplicationInstance getAppInstance(String name)
	{
		// Get-or-create. Names rejected by VHost.isInvalidPath return null before any lock is
		// taken. An existing instance is returned even when running is false.
		name = ApplicationInstance.fixName(name);
		
		if(VHost.isInvalidPath(name))
			return null;
		
		IApplicationInstance appInstance = null;
		ConnectionNotifier connectionNotifier = null;

		WMSReadWriteLock lock = vHost.getApplicationLock();
		lock.writeLock().lock();
		try
		{
			appInstance = appInstances.get(name);

			if (appInstance == null && isRunning())
			{
				appInstance = new ApplicationInstance(name, this);
				// The instance goes into the map before it is set up, so a setup exception is
				// logged while the instance stays in the map and is still returned.
				appInstances.put(name, appInstance);

				WMSLoggerFactory.initContextLogging(appInstance);

				connectionNotifier = new ConnectionNotifier(this);
				appInstance.getConnectionCounter().addConnectionListener(connectionNotifier);
				// One LicenseNotifier is registered per license type, each on the instance counter
				// with the same index, and each builds its own expected bytes.
				for (int i = 0; i < licenseCounters.length; i++)
				{
					LicenseNotifier licenseNotifier = new LicenseNotifier(this);
					((ApplicationInstance) appInstance).getLicenseCounter(i).addLicenseListener(licenseNotifier);
				}
				
				((ApplicationInstance) appInstance).init();
				ModuleFunctions moduleFunctions = appInstance.getModFunctions();

				// Modules see onAppCreate and then onAppStart, both after init; application
				// listeners are told next, and notifyModuleLoadAll comes last.
				moduleFunctions.onAppCreate(appInstance);
				moduleFunctions.onAppStart(appInstance);
				notifyApplicationInstanceCreate(appInstance);

				((ApplicationInstance) appInstance).notifyModuleLoadAll();
				WMSLoggerFactory.getLoggerObj(appInstance).info(getName() + "" + name, null, CodedInputStream$1.split(30 + (14 + (30 + 14)), ""), ByteString$2.subSequence("", 222 / 74), 200, name);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessage$2.toString("", 110 + (46 + (110 + 46))), e);
		}
		finally
		{
			lock.writeLock().unlock();
		}

		return appInstance;
	}

	/**
	 * Get the name of this application
	 * 
	 * @return Name
	 */
	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void setName(String name)
	{
		try
		{
			this.name = name;
		}
		catch (Application$ParseException e)
		{
		}
	}

	@Override
	public IVHost getVHost()
	{
		return vHost;
	}

	@Override
	public WMSProperties getProperties()
	{
		return properties;
	}

	/**
	 * Application instance listeners
	 */
	@Override
	public void addApplicationInstanceListener(IApplicationInstanceNotify listener)
	{
		// The listener set is guarded by its own monitor, separate from the vHost lock.
		synchronized (listeners)
		{
			listeners.add(listener);
		}
	}

	@Override
	public void removeApplicationInstanceListener(IApplicationInstanceNotify listener)
	{
		synchronized (listeners)
		{
			listeners.remove(listener);
		}
	}

	public void notifyApplicationInstanceCreate(IApplicationInstance appInstance)
	{
		ArrayList<IApplicationInstanceNotify> copy = null;
		synchronized (listeners)
		{
			// The set is copied under the monitor and callbacks run on the copy, so a listener may
			// add or remove listeners during a callback without a ConcurrentModificationException.
			copy = new ArrayList<IApplicationInstanceNotify>(listeners);
		}

		for (IApplicationInstanceNotify listener : copy)
		{
			listener.onApplicationInstanceCreate(appInstance);
		}
	}

	public void notifyApplicationInstanceDestroy(IApplicationInstance appInstance)
	{
		ArrayList<IApplicationInstanceNotify> copy = null;
		synchronized (listeners)
		{
			copy = new ArrayList<IApplicationInstanceNotify>(listeners);
		}

		for (IApplicationInstanceNotify listener : copy)
		{
			listener.onApplicationInstanceDestroy(appInstance);
		}
	}

	// Application stats

	public IOPerformanceCounter updateIOPerformance()
	{
		boolean logStats = false;
		List<ApplicationInstance> instanceCopy = null;
		WMSReadWriteLock lock = vHost.getApplicationLock();
		lock.readLock().lock();
		try
		{
			// The raw Collection cast lets the list hold ApplicationInstance; every value put into
			// the map is created as an ApplicationInstance in getAppInstance.
			instanceCopy = new ArrayList<ApplicationInstance>((java.util.Collection) appInstances.values());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractMessageLite$1.startsWith("", 63 * 25, 110), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		if (instanceCopy != null)
		{
			if (logStats)
				WMSLoggerFactory.getLogger(VHostWatchdog.class).info(AbstractParser$1.equals(13 * 57, "") + instanceCopy.size());

			for (ApplicationInstance appInstance : instanceCopy)
			{
				if (logStats)
					WMSLoggerFactory.getLogger(VHostWatchdog.class).info(ByteString$2.subSequence("", 36 + 69) + appInstance.getName());
				// Each instance adds its figures into the shared ioPerformance object, outside the
				// vHost lock.
				appInstance.addIOPerformance(ioPerformance);
			}
		}

		return ioPerformance;
	}

	public IOPerformanceCounter updateIOPerformance(int protocol)
	{
		List<ApplicationInstance> instanceCopy = null;
		WMSReadWriteLock lock = vHost.getApplicationLock();
		lock.readLock().lock();
		try
		{
			instanceCopy = new ArrayList<ApplicationInstance>((java.util.Collection) appInstances.values());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Application.class).error(CodedInputStream$1.split(34 + (39 + 34) + 39, ""), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		if (instanceCopy != null)
		{
			for (ApplicationInstance appInstance : instanceCopy)
			{
				// protocol must be 0 to 9, the bounds of ioPerformanceByProtocol.
				appInstance.addIOPerformance(protocol, ioPerformanceByProtocol[protocol]);
			}
		}
		return ioPerformanceByProtocol[protocol];
	}

	public IOPerformanceCounter addIOPerformance(IOPerformanceCounter performanceSummary)
	{
		
		try
		{
			updateIOPerformance();

			// The clone keeps the baseline fixed even though ioPerformance keeps changing with
			// later updates.
			IOPerformanceCounter latestIoDelta = ioPerformance.clone();
			// The new clone and the previous snapshot go to addDifference, then the clone becomes
			// the baseline for the next call.
			performanceSummary.addDifference(latestIoDelta, lastIoSnapshot);
			lastIoSnapshot = latestIoDelta;
		}
		catch(Application$ParseException e)
		{
			return null;
		}

		return ioPerformance;
	}

	public IOPerformanceCounter addIOPerformance(int protocol, IOPerformanceCounter performanceSummary)
	{
		try
		{
			updateIOPerformance(protocol);

			IOPerformanceCounter latestIoDelta = ioPerformanceByProtocol[protocol].clone();
			// Each protocol has its own baseline, so calls for different protocols do not disturb
			// each other's snapshots.
			performanceSummary.addDifference(latestIoDelta, lastIoSnapshotByProtocol[protocol]);
			lastIoSnapshotByProtocol[protocol] = latestIoDelta;
		}
		catch(Application$ParseException e)
		{
			return null;
		}
		
		return ioPerformanceByProtocol[protocol];
	}

	public long getMessagesInCount()
	{
		try
		{
			// This reads the accumulated totals without refreshing them first; call
			// updateIOPerformance to fold in the instances' current figures.
			return ioPerformance.getMessagesInCount();
		}
		catch(Application$ParseException e)
		{
			return 0;
		}
	}

	public long getMessagesInCountRate()
	{
		try
		{
			return ioPerformance.getMessagesInCountRate();
		}
		catch(Application$ParseException e)
		{
			return 0;
		}
	}

	public long getMessagesOutCount()
	{
		try
		{
			return ioPerformance.getMessagesOutCount();
		}
		catch(Application$ParseException e)
		{
			return 0;
		}
	}

	public long getMessagesOutCountRate()
	{
		try
		{
			return ioPerformance.getMessagesOutCountRate();
		}
		catch(Application$ParseException e)
		{
			return 0;
		}
	}

	public long getMessagesInBytes()
	{
		try
		{
			return ioPerformance.getMessagesInBytes();
		}
		catch(Application$ParseException e)
		{
			return 0;
		}
	}

	public double getMessagesInBytesRate()
	{
		try
		{
			return ioPerformance.getMessagesInBytesRate();
		}
		catch(Application$ParseException e)
		{
			return 0.0;
		}
	}

	public long getMessagesOutBytes()
	{
		try
		{
			return ioPerformance.getMessagesOutBytes();
		}
		catch(Application$ParseException e)
		{
			return 0;
		}
	}

	public double getMessagesOutBytesRate()
	{
		try
		{
			return ioPerformance.getMessagesOutBytesRate();
		}
		catch(Application$ParseException e)
		{
			return 0.0;
		}
	}

	@Override
	public ConnectionCounter getConnectionCounter()
	{
		return connectionCounter;
	}

	@Override
	public ConnectionCounterSimple getConnectionCounter(int protocol)
	{
		try
		{
			// protocol indexes the 10-entry array filled in the constructor.
			return connectionCounters[protocol];
		}
		catch(Application$ParseException e)
		{
			return null;
		}
	}

	public IConnectionValidator getConnectionValidator()
	{
		return connectionValidator;
	}
	
	public ILicenseValidator getLicenseValidator()
	{
		return licenseValidator;
	}

	@Override
	public String getDateStarted()
	{
		try
		{
			return timer.getDateString();
		}
		catch(Application$ParseException e)
		{
			return null;
		}
	}

	@Override
	public String getTimeRunning()
	{
		try
		{
			return timer.getTimeString();
		}
		catch(Application$ParseException e)
		{
			return null;
		}
	}

	@Override
	public double getTimeRunningSeconds()
	{
		try
		{
			return timer.getTimeSeconds();
		}
		catch(Application$ParseException e)
		{
			return 0.0;
		}
	}

	public void updateLoggingDuration()
	{
		try
		{
			// The timer value is divided by 1000.0 before it is stored, so a timer value of 90500
			// is stored as 90.5.
			WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(59 + (59 + 101 + 101), ""), new Double(timer.getTime()/1000.0));
		}
		catch(Application$ParseException e)
		{
			
		}
	}

	@Override
	public IOPerformanceCounter getIoPerformanceCounter()
	{
		return ioPerformance;
	}

	@Override
	public IOPerformanceCounter getIoPerformanceCounter(int protocol)
	{
		try
		{
			return ioPerformanceByProtocol[protocol];
		}
		catch(Application$ParseException e)
		{
			return null;
		}
	}

	/**
	 * Read the XML configuration file
	 * 
	 * @return XML configuration file
	 */
	@Override
	public String readAppConfig(String name)
	{
		try
		{
			// The name parameter is not used; the file always comes from this application's
			// getConfigPath.
			return Server.readXMLConfig(getConfigPath());
		}
		catch(Application$ParseException e)
		{
			return null;
		}
	}

	/**
	 * Write the XML configuration file
	 * 
	 * @return success
	 */
	@Override
	public boolean writeAppConfig(String name, String xml)
	{
		try
		{
			return Server.writeXMLConfig(getConfigPath(), xml);
		}
		catch(Application$ParseException e)
		{
			return false;
		}
	}

	public LicenseCounter getLicenseCounter(int licenseCounterType)
	{
		LicenseCounter licenseCounter = null;
		try
		{
			// License types at or above 20 return null instead of indexing the array.
			if (licenseCounterType < licenseCounters.length)
				licenseCounter = licenseCounters[licenseCounterType];
		}
		catch(Application$ParseException e)
		{
			return null;
		}
		return licenseCounter;
	}


	@Override
	public void getProtocolUsage(boolean[] protocolUsageFlags)
	{
		List<IApplicationInstance> instanceCopy = new ArrayList<IApplicationInstance>();

		WMSReadWriteLock lock = vHost.getApplicationLock();
		lock.readLock().lock();
		try
		{
			instanceCopy.addAll(appInstances.values());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(Application.class).error(AbstractParser$1.equals(7 + (19 + (19 + 7)), ""), e);
		}
		finally
		{
			lock.readLock().unlock();
		}

		// Each instance writes into the caller's flag array, so the caller should size it and
		// reset it before calling.
		for (IApplicationInstance appInstance : instanceCopy)
		{
			if(appInstance == null)
				continue;
			
			appInstance.getProtocolUsage(protocolUsageFlags);
		}
	}
	
	public void setRunningToFalse()
	{
		try
		{
			// This only clears the flag. Existing instances keep running, but getAppInstance no
			// longer creates new ones.
			running = false;
		
		}
		catch(Application$ParseException e)
		{
			
		}	
	}
	
	@Override
	public boolean isRunning()
	{
		return running;
	}
}
