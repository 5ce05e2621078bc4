package com.lanteza.wms.response;

import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataContextSerialize;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFObj;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.netconnection.INetConnection;
import com.lanteza.wms.stream.IMediaStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * A message the server sends to a client: a function call or data message (AMF values), a message
 * with a ready body, or bytes that are already on the wire form. Written as RTMP chunks.
 */
public class ResponseFunction
{
	private static final int DEFAULT_CHUNK_STREAM_ID = 3;

	/** After this one, the sender stops and leaves the rest for its next round. */
	public boolean doBreak = false;

	private final AMFDataList body = new AMFDataList();
	private byte[] rawBytes = null;
	private byte[] payload = null;
	private final AMFObj amfObj;
	private int objectEncoding;
	private boolean forceAMF0 = false;
	private int chunkStreamId = -1;
	private int type = 20;
	private int src = 0;
	private long timecode = 0;

	public ResponseFunction(IClient client)
	{
		this(client, null);
	}

	public ResponseFunction(IClient client, AMFObj amfObj)
	{
		this.amfObj = amfObj;
		this.objectEncoding = client == null ? AMFData.OBJECT_ENCODING_AMF0 : client.getObjectEncoding();
	}

	public ResponseFunction(INetConnection netConnection)
	{
		this(netConnection, null);
	}

	public ResponseFunction(INetConnection netConnection, AMFObj amfObj)
	{
		this.amfObj = amfObj;
		this.objectEncoding = netConnection == null ? AMFData.OBJECT_ENCODING_AMF0 : netConnection.getObjectEncoding();
	}

	public ResponseFunction(IMediaStream stream, AMFObj amfObj)
	{
		this.amfObj = amfObj;
		this.objectEncoding = amfObj == null ? AMFData.OBJECT_ENCODING_AMF0 : amfObj.getObjectEncoding();
	}

	/** A call: name, transaction id and a null command object. */
	public void createDefaultMessage(String name, double transactionId)
	{
		body.add(new AMFDataItem(name));
		body.add(new AMFDataItem(transactionId));
		body.add(new AMFDataItem());
		type = 20;
	}

	/** A connect call: name and transaction id; the command object follows through addBody. */
	public void createConnectMessage(String name, double transactionId)
	{
		body.add(new AMFDataItem(name));
		body.add(new AMFDataItem(transactionId));
		type = 20;
	}

	/** A data message that starts with the handler name. */
	public void createPlayStatusMessage(String name)
	{
		body.add(new AMFDataItem(name));
		type = 18;
	}

	/** A message whose body is already serialized. */
	public void createBroadcastMessage(ByteBuffer data)
	{
		payload = new byte[data.remaining()];
		data.duplicate().get(payload);
	}

	public void addBody(AMFData data)
	{
		body.add(data);
	}

	public void setBody(int index, AMFDataObj data)
	{
		body.set(index, data);
	}

	/** Bytes written as they are, without a chunk header. */
	public void addBytes(byte[] bytes)
	{
		if (rawBytes == null)
			rawBytes = bytes;
		else
		{
			byte[] joined = new byte[rawBytes.length + bytes.length];
			System.arraycopy(rawBytes, 0, joined, 0, rawBytes.length);
			System.arraycopy(bytes, 0, joined, rawBytes.length, bytes.length);
			rawBytes = joined;
		}
	}

	public void setForceAMF0(boolean forceAMF0)
	{
		this.forceAMF0 = forceAMF0;
	}

	/** The chunk stream the message goes out on. */
	public void setRetAMFNumber(int chunkStreamId)
	{
		this.chunkStreamId = chunkStreamId;
	}

	public void setType(int type)
	{
		this.type = type;
	}

	public void setSrc(int src)
	{
		this.src = src;
	}

	public void setTimecode(long timecode)
	{
		this.timecode = timecode;
	}

	public int write(OutputStream out, int chunkSize)
	{
		return write(out, true, chunkSize);
	}

	/** Writes the message; useTimecode false sends timecode 0. Returns the bytes written. */
	public int write(OutputStream out, boolean useTimecode, int chunkSize)
	{
		try
		{
			if (payload == null && body.size() == 0)
			{
				if (rawBytes == null)
					return 0;
				out.write(rawBytes);
				return rawBytes.length;
			}

			int msgType = type;
			byte[] data = payload;
			if (data == null)
			{
				boolean amf3 = !forceAMF0 && objectEncoding == AMFData.OBJECT_ENCODING_AMF3;
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				if (amf3 && (type == 20 || type == 18))
				{
					msgType = type == 20 ? 17 : 15;
					bytes.write(0);
				}
				AMFDataContextSerialize ctx = AMFData.createContextSerialize(amf3 ? AMFData.OBJECT_ENCODING_AMF3 : AMFData.OBJECT_ENCODING_AMF0);
				bytes.write(body.serialize(ctx));
				data = bytes.toByteArray();
			}
			if (rawBytes != null)
				out.write(rawBytes);

			int csid = chunkStreamId > 0 ? chunkStreamId : (amfObj != null ? amfObj.getId() : DEFAULT_CHUNK_STREAM_ID);
			long tc = useTimecode ? timecode : 0;
			boolean extended = tc >= 0xffffff;
			ByteArrayOutputStream chunked = new ByteArrayOutputStream(data.length + 32);
			writeBasicHeader(chunked, 0, csid);
			writeInt(chunked, extended ? 0xffffff : (int)tc, 3);
			writeInt(chunked, data.length, 3);
			chunked.write(msgType);
			chunked.write(src & 0xff);	// message stream id, little-endian
			chunked.write((src >> 8) & 0xff);
			chunked.write((src >> 16) & 0xff);
			chunked.write((src >> 24) & 0xff);
			if (extended)
				writeInt(chunked, (int)tc, 4);
			int size = chunkSize > 0 ? chunkSize : 128;
			for (int pos = 0; pos < data.length; pos += size)
			{
				if (pos > 0)
				{
					writeBasicHeader(chunked, 3, csid);
					if (extended)
						writeInt(chunked, (int)tc, 4);
				}
				chunked.write(data, pos, Math.min(size, data.length - pos));
			}
			chunked.writeTo(out);
			return chunked.size() + (rawBytes == null ? 0 : rawBytes.length);
		}
		catch (IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	private static void writeBasicHeader(ByteArrayOutputStream out, int fmt, int csid)
	{
		if (csid < 64)
			out.write((fmt << 6) | csid);
		else if (csid < 320)
		{
			out.write(fmt << 6);
			out.write(csid - 64);
		}
		else
		{
			out.write((fmt << 6) | 1);
			out.write((csid - 64) & 0xff);
			out.write((csid - 64) >> 8);
		}
	}

	private static void writeInt(ByteArrayOutputStream out, int value, int len)
	{
		for (int i = len - 1; i >= 0; i--)
			out.write((value >> (8 * i)) & 0xff);
	}
}
