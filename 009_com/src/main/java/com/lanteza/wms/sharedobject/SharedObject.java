/*
 * Keeps slots in insertion order, a version counter that setProperty raises, and the version each
 * client has seen. setProperty stamps the changed slot with the new version. getClientUpdates
 * builds a message of the slots newer than the client's version and queues it on the client. flush
 * writes all slots as XML when there are changes. load, run by the constructor for persistent
 * objects, reads them back. Locking on this guards slots, clients, version and dirty, while client
 * registration, parent notifications and file writing run outside the lock.
 */
package com.lanteza.wms.sharedobject;

import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.response.ResponseFunction;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * A remote shared object: its slots, its version (raised by each change) and its clients. Each
 * client is sent, on its next round, the slots changed since the version it has seen, as an RTMP
 * shared object message (type 19, or 16 for AMF3 clients) of change events. A persistent shared
 * object keeps its slots in the file name.rso of the storage folder.
 */
public class SharedObject implements ISharedObject
{
	public static final String FILE_EXTENSION = ".rso";
	public static final String ROOT_ELEMENT = "SharedObject";
	public static final String SLOT_ELEMENT = "Slot";

	public static final int EVENT_CHANGE = 4;
	public static final int EVENT_CLEAR = 8;
	public static final int EVENT_USESUCCESS = 11;

	private String name = null;
	private boolean persistent = false;
	private String storageDir = null;
	private SharedObjects parent = null;
	private Map<String, SharedObjectSlot> slots = new LinkedHashMap<String, SharedObjectSlot>();
	private List<SharedObjectClient> clients = new ArrayList<SharedObjectClient>();
	/**
	 * A slot's soVersion records the value this counter had at that slot's last change.
	 */
	private int version = 0;
	/**
	 * setProperty sets it, flush clears it before writing, and a failed write sets it again.
	 */
	private boolean dirty = false;

	public SharedObject(String name, boolean persistent, String storageDir)
	{
		this.name = name;
		this.persistent = persistent;
		this.storageDir = storageDir;
		// load runs before setParent can be called, so loading notifies no parent.
		if (persistent)
			load();
	}

	public String getName()
	{
		return name;
	}

	public boolean isPersistent()
	{
		return persistent;
	}

	public void setParent(SharedObjects parent)
	{
		this.parent = parent;
	}

	public synchronized List<SharedObjectClient> getClients()
	{
		// Returns a copy, so callers can iterate while clients connect or leave.
		return new ArrayList<SharedObjectClient>(clients);
	}

	private SharedObjectClient findClient(IClient client)
	{
		for (SharedObjectClient soc : clients)
		{
			if (soc.getClient() == client)
				return soc;
		}
		return null;
	}

	public void connect(IClient client)
	{
		synchronized (this)
		{
			// Only Client instances are kept, because SharedObjectClient and registerSharedObject
			// need that type. Connecting twice does nothing, so listeners hear one connect.
			if (!(client instanceof Client) || findClient(client) != null)
				return;
			clients.add(new SharedObjectClient((Client) client));
		}
		((Client) client).registerSharedObject(this);
		// Registration and the parent notification happen after the lock is released.
		if (parent != null)
			parent.notifySharedObjectConnect(this, client);
	}

	public void disconnect(IClient client)
	{
		// Notifies only when the client was found and removed, so a second disconnect is silent.
		if (removeClientInternal(client) && parent != null)
			parent.notifySharedObjectDisconnect(this, client);
	}

	public void removeClient(IClient client)
	{
		disconnect(client);
	}

	private boolean removeClientInternal(IClient client)
	{
		SharedObjectClient soc;
		synchronized (this)
		{
			soc = findClient(client);
			if (soc == null)
				return false;
			clients.remove(soc);
		}
		soc.getClient().unregisterSharedObject(this);
		return true;
	}

	public synchronized void setProperty(String name, AMFData value)
	{
		// The version is raised before stamping: on a fresh object the first call makes version 1
		// and slot soVersion 1. An existing slot also gets its own slot version raised.
		version++;
		SharedObjectSlot slot = slots.get(name);
		if (slot == null)
		{
			slot = new SharedObjectSlot(name, value);
			slots.put(name, slot);
		}
		else
		{
			slot.setData(value);
			slot.incSlotVersion();
		}
		slot.setSoVersion(version);
		slot.setLastOperation(EVENT_CHANGE);
		dirty = true;
	}

	public void getClientUpdates(Client client)
	{
		getClientUpdates((IClient) client);
	}

	/**
	 * Queues for the client the change events of the slots it has not seen yet; a client's first
	 * update also tells it that its use succeeded and clears its copy.
	 */
	public void getClientUpdates(IClient client)
	{
		byte[] message;
		synchronized (this)
		{
			SharedObjectClient soc = findClient(client);
			// Skips a client that has seen the current version. A new client (lastVersion -1)
			// always passes, even at version 0. For example, a client at 3 with version 5 gets the
			// slots stamped 4 and 5.
			if (soc == null || (soc.getLastVersion() >= 0 && soc.getLastVersion() >= version))
				return;
			message = createUpdateMessage(soc.getLastVersion());
			// Set inside the lock even when the message is null, so that version is not rebuilt
			// for this client until the next change.
			soc.setLastVersion(version);
		}
		if (message == null)
			return;
		ResponseFunction function = new ResponseFunction(client);
		function.createBroadcastMessage(ByteBuffer.wrap(message));
		// Message type 16 for AMF3 clients and 19 otherwise, with source and timecode 0.
		function.setType(client.getObjectEncoding() == AMFData.OBJECT_ENCODING_AMF3 ? 16 : 19);
		function.setSrc(0);
		function.setTimecode(0);
		client.getRespFunctions().add(function);
	}

	/**
	 * Shared object message: name (UTF), version, persistence flag, four reserved bytes, then events
	 * (type, length, data); a change event holds the slot name (UTF) and its AMF0 value.
	 */
	private byte[] createUpdateMessage(int sinceVersion)
	{
		try
		{
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream out = new DataOutputStream(bytes);
			out.writeUTF(name);
			out.writeInt(version);
			// The persistence flag is written as 2 for persistent objects and 0 otherwise.
			out.writeInt(persistent ? 2 : 0);
			out.writeInt(0);
			int events = 0;
			// A new client first gets use-success and clear events with empty data, then every
			// slot, since every soVersion exceeds -1.
			if (sinceVersion < 0)
			{
				out.writeByte(EVENT_USESUCCESS);
				out.writeInt(0);
				out.writeByte(EVENT_CLEAR);
				out.writeInt(0);
				events += 2;
			}
			for (SharedObjectSlot slot : slots.values())
			{
				if (slot.getSoVersion() <= sinceVersion)
					continue;
				ByteArrayOutputStream eventBytes = new ByteArrayOutputStream();
				DataOutputStream eventOut = new DataOutputStream(eventBytes);
				eventOut.writeUTF(slot.getName());
				// Values are always AMF0 here, even when the message type is 16.
				eventOut.write(slot.getData().serialize(AMFData.OBJECT_ENCODING_AMF0));
				eventOut.flush();
				out.writeByte(EVENT_CHANGE);
				// The length covers the name and value bytes together, which is why the event is
				// buffered first.
				out.writeInt(eventBytes.size());
				eventBytes.writeTo(out);
				events++;
			}
			out.flush();
			// When no event was written, null is returned and the caller queues nothing.
			return events == 0 ? null : bytes.toByteArray();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(SharedObject.class).error("createUpdateMessage: " + name, e);
		}
		return null;
	}

	private File getStorageFile()
	{
		if (storageDir == null)
			return null;
		// The file is storageDir/name.rso; a null storageDir means no file, so flush and load
		// skip.
		return new File(storageDir + File.separator + name + FILE_EXTENSION);
	}

	/** Writes the slots of a persistent shared object that changed since the last flush. */
	public void flush()
	{
		List<SharedObjectSlot> slotList;
		synchronized (this)
		{
			if (!persistent || !dirty)
				return;
			dirty = false;
			// The slots are copied under the lock so writing can run unlocked, and dirty is
			// cleared first so a change made during writing marks the object again.
			slotList = new ArrayList<SharedObjectSlot>(slots.values());
		}
		File file = getStorageFile();
		if (file == null)
			return;
		try
		{
			file.getParentFile().mkdirs();
			PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8));
			try
			{
				printWriter.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
				printWriter.println("<" + ROOT_ELEMENT + ">");
				for (SharedObjectSlot slot : slotList)
				{
					printWriter.println("\t<" + SLOT_ELEMENT + ">");
					slot.flush(printWriter, "\t\t");
					printWriter.println("\t</" + SLOT_ELEMENT + ">");
				}
				printWriter.println("</" + ROOT_ELEMENT + ">");
			}
			finally
			{
				printWriter.close();
			}
			// PrintWriter does not throw on write errors, so checkError turns a failed write into
			// an exception that the catch handles.
			if (printWriter.checkError())
				throw new IOException("write error");
		}
		catch (Exception e)
		{
			synchronized (this)
			{
				// Restored so the next flush tries again.
				dirty = true;
			}
			WMSLoggerFactory.getLogger(SharedObject.class).error("flush: " + file, e);
		}
	}

	private void load()
	{
		File file = getStorageFile();
		if (file == null || !file.isFile())
			return;
		try
		{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// Parsing runs with external entities disabled and entity references left unexpanded.
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			dbf.setExpandEntityReferences(false);
			Document doc = dbf.newDocumentBuilder().parse(file);
			NodeList nodes = doc.getDocumentElement().getElementsByTagName(SLOT_ELEMENT);
			for (int i = 0; i < nodes.getLength(); i++)
			{
				// A null from SharedObjectSlot.load skips that element.
				SharedObjectSlot slot = SharedObjectSlot.load((Element) nodes.item(i));
				if (slot == null)
					continue;
				slots.put(slot.getName(), slot);
				// The version resumes at the highest stored slot version, so new changes get
				// higher numbers than the loaded slots.
				version = Math.max(version, slot.getSoVersion());
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(SharedObject.class).error("load: " + file, e);
		}
	}
}
