/*
 * Keeps a registry from name to shared object, with the map guarded by a reentrant read-write lock
 * and the listener list by its own monitor. Lookups take the read lock, while getOrCreate, put and
 * removeInternal take the write lock. Create and destroy notifications go out only after the lock
 * is released, to a copy of the listeners. Bulk calls such as flush, removeClient, disconnect and
 * getClientUpdates iterate a snapshot of the values. When persistent, load walks the storage
 * directory and registers an object for each matching file not already present.
 */
package com.lanteza.wms.sharedobject;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.FileUtils;
import com.lanteza.util.IFileProcess;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;
import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReentrantReadWriteLock;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SharedObjects implements ISharedObjects
{
	/**
	 * Raw map from name to ISharedObject; after construction every read or change in this class
	 * goes through lock.
	 */
	private Map sharedObjects;
	private boolean persistent = false;
	/**
	 * Guarded by synchronizing on the list itself, not by lock.
	 */
	private List listeners = new ArrayList();
	private String storageDir = null;
	private WMSReadWriteLock lock = new WMSReentrantReadWriteLock();
	
	/**
	 * Callback for FileUtils.traverseDirectory that turns files under the owner's storage
	 * directory into registered SharedObject instances.
	 */
	class FileProcessor implements IFileProcess
	{
		SharedObjects owner = null;
		String storageDirPath = "";
		/**
		 * Length of the storage directory path, used to cut that prefix and the following
		 * separator off each file path.
		 */
		int storageDirLength = 0;

		public FileProcessor(SharedObjects owner)
		{
			this.owner = owner;
			storageDirPath = new File(this.owner.getStorageDir()).getPath();
			storageDirLength = storageDirPath.length();
		}

		public void onFile(File file)
		{
			if (file.isFile())
			{
				String fname = file.getPath();
				if (fname.endsWith(CodedInputStream$1.split(24 + (62 + 24 + 62), "")))
				{
					try
					{
						// Example: with storage dir /data/so (8 characters), the path
						// /data/so/lobbyWXYZ gives lobbyWXYZ after substring(9), and dropping the
						// last four characters below gives lobby. Subdirectory separators stay in
						// the name.
						String name = fname.substring(storageDirLength + 1);
						name = name.replace("", "");
						String soname = name.substring(0, name.length() - 4);
						// Names already registered are skipped, so load never replaces entries
						// created before it ran.
						if (!owner.exists(soname))
						{
							try
							{
								SharedObject so = new SharedObject(soname, owner.persistent, owner.getStorageDir());
								// put already sets the parent and notifies create listeners, so
								// each loaded object is announced like a newly created one.
								owner.put(soname, so);
								so.setParent(owner);
							}
							catch (Exception e)
							{
								WMSLoggerFactory.getLogger(SharedObject.class).error(ByteString$2.subSequence("", 55 + (18 + 55) + 18), e);
							}
						}
					}
					catch (Exception e)
					{
						WMSLoggerFactory.getLogger(SharedObject.class).error(AbstractMessage$2.toString("", 403 / 67), e);
					}
				}
			}
		}
	}
	

	
	public SharedObjects()
	{
		sharedObjects = new HashMap();
	}

	public SharedObjects(boolean persistent)
	{
		this.persistent = persistent;
		sharedObjects = new HashMap();
	}

	
	public WMSReadWriteLock getLock() 
	{
		return lock;
	}

	public int size()
	{
		int n=0;
		lock.readLock().lock();
		try
		{
			n=sharedObjects.size();
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(SharedObjects.class).error(AbstractMessageLite$1.startsWith("", 104 + 86, 62), e);
		}
		finally
		{
			lock.readLock().unlock();
		}
		return n;
	}
	
	public ISharedObject get(String name)
	{
		ISharedObject sharedObject=null;
		lock.readLock().lock();
		try
		{
			sharedObject=(ISharedObject)sharedObjects.get(name);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(SharedObjects.class).error(AbstractMessage$2.toString("", 460 / 80), e);
		}
		finally
		{
			lock.readLock().unlock();
		}	
		return sharedObject;
	}
		
	/**
	 * Lookup and insert happen under one write lock, so concurrent callers with the same name get
	 * the same object. Only the caller that inserted it fires the create notification, after
	 * unlocking.
	 */
	public ISharedObject getOrCreate(String name)
	{
		ISharedObject sharedObject = null;
		boolean created = false;
		lock.writeLock().lock();
		try
		{
			sharedObject=(ISharedObject)sharedObjects.get(name);
			if (sharedObject == null)
			{
				sharedObject = new SharedObject(name, persistent, this.storageDir);
				sharedObjects.put(name, sharedObject);
				((SharedObject)sharedObject).setParent(this);
				created = true;
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(SharedObjects.class).error(AbstractMessage$2.toString("", 48 - -14), e);
		}
		finally
		{
			lock.writeLock().unlock();
		}
		if (created)
			notifySharedObjectCreate(sharedObject);
		return sharedObject;
	}

	public List<String> getObjectNames()
	{
		List<String> sharedObjectNames = new ArrayList<String>();
		lock.readLock().lock();
		try
		{
			sharedObjectNames.addAll(sharedObjects.keySet());
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(SharedObjects.class).error(AbstractMessage$2.toString("", 16 + (18 + 16) + 18), e);
		}
		finally
		{
			lock.readLock().unlock();
		}		
		return sharedObjectNames;
	}
	
	/**
	 * Replaces any object already under the name without a destroy notification and always fires a
	 * create notification. The argument must be a SharedObject, because it is cast to set the
	 * parent.
	 */
	public void put(String name, ISharedObject so)
	{
		lock.writeLock().lock();
		try
		{
			sharedObjects.put(name, so);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(SharedObjects.class).error(AbstractMessage$2.toString("", 53 - -39), e);
		}
		finally
		{
			lock.writeLock().unlock();
		}
		((SharedObject)so).setParent(this);
		notifySharedObjectCreate(so);
	}

	/**
	 * Removes without notifying and returns the removed object, or null when the name was absent;
	 * remove adds the destroy notification on top.
	 */
	public ISharedObject removeInternal(String name)
	{
		ISharedObject soRemoved=null;
		lock.writeLock().lock();
		try
		{
			soRemoved = (ISharedObject)sharedObjects.get(name);
			sharedObjects.remove(name);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(SharedObjects.class).error(AbstractMessage$2.toString("", 75 + (40 + 75) + 40), e);
		}
		finally
		{
			lock.writeLock().unlock();
		}
		return soRemoved;
	}
	
	public void remove(String name)
	{
		ISharedObject soRemoved=removeInternal(name);
		if (soRemoved!=null)
		{
			notifySharedObjectDestroy(soRemoved);
		}
	}
	
	public boolean exists(String name)
	{
		boolean objectExists=false;
		lock.readLock().lock();
		try
		{
			objectExists=sharedObjects.containsKey(name);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(SharedObjects.class).error(AbstractMessage$2.toString("", 27 * 9), e);
		}
		finally
		{
			lock.readLock().unlock();
		}
		return objectExists;
	}

	public boolean exists(ISharedObject so)
	{
		boolean objectExists=false;
		lock.readLock().lock();
		try
		{
			// containsValue scans every entry, so this check is linear in the registry size.
			objectExists=sharedObjects.containsValue(so);
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(SharedObjects.class).error(ByteString$2.subSequence("", 119 + 28 + 119 + 28), e);
		}
		finally
		{
			lock.readLock().unlock();
		}
		return objectExists;
	}
		
	public boolean isPersistent()
	{
		return persistent;
	}

	public void setPersistent(boolean persistent)
	{
		this.persistent = persistent;
	}

	/**
	 * Copies the values under the read lock, so callers can call into each object without holding
	 * it. Later additions or removals are not reflected in the copy.
	 */
	private final List<ISharedObject> snapshotObjects() 
	{
		List<ISharedObject> sharedObjectList =  new ArrayList<ISharedObject>();
		lock.readLock().lock();
		try
		{
			sharedObjectList.addAll(sharedObjects.values());
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(SharedObjects.class).error(ByteString$2.subSequence("", 1057 / 186), e);
		}
		finally
		{
			lock.readLock().unlock();
		}			
		return sharedObjectList;
	}

	public void removeClient(IClient client)
	{
		List<ISharedObject> sharedObjectList = snapshotObjects();
		for (ISharedObject so : sharedObjectList)
		{
			so.removeClient(client);
		}
	}

	public void flush()
	{
		List<ISharedObject> sharedObjectList = snapshotObjects();
		for (ISharedObject so : sharedObjectList)
		{
			so.flush();
		}
	}

	public void getClientUpdates(IClient client)
	{
		// The unchecked cast means each registered object must be a SharedObject, or the loop
		// throws ClassCastException.
		List<SharedObject> sharedObjectList =(List<SharedObject>)(List)snapshotObjects();
		for (SharedObject so : sharedObjectList)
		{
			so.getClientUpdates(client);
		}
	}

	public void disconnect(IClient client)
	{
		List<ISharedObject> sharedObjectList = snapshotObjects();
		for (ISharedObject so : sharedObjectList)
		{
			so.disconnect(client);
		}
	}

	public void addSharedObjectListener(ISharedObjectNotify listener)
	{
		synchronized (listeners)
		{
			listeners.add(listener);
		}
	}

	public void removeSharedObjectListener(ISharedObjectNotify listener)
	{
		synchronized (listeners)
		{
			listeners.remove(listener);
		}
	}

	/**
	 * Listeners are copied under the monitor and called outside it, so a callback may add or
	 * remove listeners without a ConcurrentModificationException.
	 */
	public void notifySharedObjectCreate(ISharedObject so)
	{
		ArrayList<ISharedObjectNotify> listenersCopy = null;
		synchronized (listeners)
		{
			listenersCopy = new ArrayList<ISharedObjectNotify>(listeners);
		}
		for (ISharedObjectNotify listen : listenersCopy)
		{
			listen.onSharedObjectCreate(so);
		}
	}

	public void notifySharedObjectDestroy(ISharedObject so)
	{
		ArrayList<ISharedObjectNotify> listenersCopy = null;
		synchronized (listeners)
		{
			listenersCopy = new ArrayList<ISharedObjectNotify>(listeners);
		}
		for (ISharedObjectNotify listen : listenersCopy)
		{
			listen.onSharedObjectDestroy(so);
		}
	}

	public void notifySharedObjectConnect(ISharedObject so, IClient client)
	{
		ArrayList<ISharedObjectNotify> listenersCopy = null;
		synchronized (listeners)
		{
			listenersCopy = new ArrayList<ISharedObjectNotify>(listeners);
		}
		for (ISharedObjectNotify listen : listenersCopy)
		{
			listen.onSharedObjectConnect(so, client);
		}
	}

	public void notifySharedObjectDisconnect(ISharedObject so, IClient client)
	{
		ArrayList<ISharedObjectNotify> listenersCopy = null;
		synchronized (listeners)
		{
			listenersCopy = new ArrayList<ISharedObjectNotify>(listeners);
		}
		for (ISharedObjectNotify listen : listenersCopy)
		{
			listen.onSharedObjectDisconnect(so, client);
		}
	}

	public String getStorageDir()
	{
		return storageDir;
	}

	public void setStorageDir(String storageDir)
	{
		this.storageDir = storageDir;
	}

	/**
	 * Does nothing unless persistent. storageDir must be set first, because both FileProcessor and
	 * the File here are built from it.
	 */
	public void load()
	{
		if(!persistent)
			return;
		FileProcessor proc = new FileProcessor(this);
		File dir = new File(storageDir);
		FileUtils.traverseDirectory(dir, proc);
	}
}
