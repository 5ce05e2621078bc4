package com.lanteza.wms.request;

import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.sharedobject.ISharedObject;
import com.lanteza.wms.sharedobject.ISharedObjects;
import com.lanteza.wms.sharedobject.SharedObjects;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.vhost.IVHost;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Carries out the complete functions that a client sent. Before the client has an application
 * instance its first command is the connect request (ModuleConnect.connect). After it, commands go
 * to the module method of their name; a command no module serves is the answer to a call of the
 * server (ClientCallResults) when it names a transaction. Data messages go to their stream. Shared
 * object messages (name, version, persistence flag, four reserved bytes, then events of type, length
 * and data) connect the client to a shared object (event 1), release it (2) or set a slot (3: slot
 * name and AMF0 value); the changes reach the clients with their next round of responses.
 */
public class RequestProcessFunctions
{
	public static void processFunctions(IVHost vhost, Client client, List requestFuncs)
	{
		for (int i = 0; i < requestFuncs.size(); i++)
		{
			RequestFunction function = (RequestFunction) requestFuncs.get(i);
			if (function.isPartial())
				continue;
			try
			{
				processFunction(vhost, client, function);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(RequestProcessFunctions.class).error("processFunctions[" + client.getClientId() + "]: " + function.getType(), e);
			}
		}
	}

	private static void processFunction(IVHost vhost, Client client, RequestFunction function)
	{
		int type = function.getType();
		if (type == 20 || type == 17)
		{
			AMFDataList params = function.getMessage();
			if (params == null || params.size() == 0 || params.get(0).getType() != AMFData.DATA_TYPE_STRING)
				return;

			IApplicationInstance appInstance = client.getAppInstance();
			if (appInstance == null)
			{
				ModuleConnect.connect(vhost, client, function, params);
				return;
			}

			String method = params.getString(0);
			if (appInstance.getModFunctions().invoke(method, client, function, params))
				return;

			if (params.size() > 1 && params.get(1).getType() == AMFData.DATA_TYPE_NUMBER && params.getDouble(1) > 0)
				client.getCallResults().handleResult(client, function, params);
			else
				WMSLoggerFactory.getLogger(RequestProcessFunctions.class).debug("processFunction[" + client.getClientId() + "]: no module method: " + method);
		}
		else if (type == 18 || type == 15)
		{
			IApplicationInstance appInstance = client.getAppInstance();
			int src = function.getSrc();
			if (appInstance == null || src <= 0)
				return;
			IMediaStream stream = appInstance.getStreams().getStream(client, src);
			if (stream != null)
				stream.handleCallback(function);
		}
		else if (type == 19 || type == 16)
		{
			try
			{
				processSharedObjectMessage(client, function);
			}
			catch (IOException e)
			{
				WMSLoggerFactory.getLogger(RequestProcessFunctions.class).warn("processFunction[" + client.getClientId() + "]: shared object message: " + e.toString());
			}
		}
		else
			WMSLoggerFactory.getLogger(RequestProcessFunctions.class).debug("processFunction[" + client.getClientId() + "]: type not served: " + type);
	}

	public static final int SOEVENT_USE = 1;
	public static final int SOEVENT_RELEASE = 2;
	public static final int SOEVENT_REQUESTCHANGE = 3;

	private static void processSharedObjectMessage(Client client, RequestFunction function) throws IOException
	{
		IApplicationInstance appInstance = client.getAppInstance();
		byte[] data = function.getData();
		if (appInstance == null || data == null)
			return;
		int offset = function.getType() == 16 ? 1 : 0;
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(data, offset, data.length - offset));
		String name = in.readUTF();
		in.readInt();
		boolean persistent = in.readInt() != 0;
		in.readInt();

		ISharedObjects sharedObjects = appInstance.getSharedObjects(persistent);
		if (sharedObjects == null)
			return;
		while (in.available() >= 5)
		{
			int eventType = in.readUnsignedByte();
			int eventLen = in.readInt();
			if (eventLen < 0 || eventLen > in.available())
				break;
			byte[] event = new byte[eventLen];
			in.readFully(event);
			switch (eventType)
			{
				case SOEVENT_USE:
				{
					ISharedObject so = sharedObjects instanceof SharedObjects ? ((SharedObjects) sharedObjects).getOrCreate(name) : sharedObjects.get(name);
					if (so != null)
						so.connect(client);
					break;
				}
				case SOEVENT_RELEASE:
				{
					ISharedObject so = sharedObjects.get(name);
					if (so != null)
						so.disconnect(client);
					break;
				}
				case SOEVENT_REQUESTCHANGE:
				{
					ISharedObject so = sharedObjects.get(name);
					if (so == null || eventLen < 2)
						break;
					DataInputStream eventIn = new DataInputStream(new ByteArrayInputStream(event));
					String slotName = eventIn.readUTF();
					int valuePos = eventLen - eventIn.available();
					AMFData value = AMFData.deserializeInnerObject(ByteBuffer.wrap(event, valuePos, eventLen - valuePos), AMFData.createContextDeserialize());
					so.setProperty(slotName, value);
					break;
				}
				default:
					break;
			}
		}
	}
}
