/*
 * Dispatches parsed RequestFunction objects and skips those still partial. Data messages go to the
 * media stream named by their source id, and command messages are routed by method name to the
 * connection's pending call results, a media stream or the connection itself; other types are
 * logged with a hex dump.
 */
package com.lanteza.wms.netconnection;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.DebugUtils;
import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStreamMap;

import java.util.Iterator;
import java.util.List;

public class NetConnectionProcessFunctions
{
	/**
	 * Process the request functions: data messages are passed to their stream,
	 * invoke calls are passed to the call results, their stream or the connection,
	 * all other types are logged.
	 * @param netConnection - The netConnection object for this connection
	 * @param requestFuncs - The list of RequestFunctions objects to process
	 */
	public static void processFunctions(INetConnection netConnection, List<RequestFunction> requestFuncs)
	{
		MediaStreamMap streams = netConnection.getStreams();

		int selfID = netConnection.getNetConnectionId();
		int clientID = netConnection.getClientId();
		
		RequestFunction reqFn = null;
		int nFns = 0;
		for (Iterator<RequestFunction> it = requestFuncs.iterator(); it.hasNext();)
		{
			nFns++;
			reqFn = it.next();
			if (reqFn.isPartial())
				continue;

			// Data messages (18, 15) with source 0 or an unknown stream are dropped.
			if (reqFn.getType() == 18 || reqFn.getType() == 15)
			{
				int srcID = reqFn.getSrc();
				if (srcID > 0)
				{
					IMediaStream stream = streams.getStream(netConnection, srcID);
					if (stream != null)
						stream.handleCallback(reqFn);
				}
			}
			else if (reqFn.getType() == 20 || reqFn.getType() == 17)
			{
				// A command needs a decoded AMF list whose first item is a string (AMF type 2)
				// holding the method name; anything else is skipped.
				AMFDataList list = reqFn.getMessage();
				if (list == null)
					continue;
				
				AMFData data = list.get(0);
				if (data.getType() != 2)
					continue;

				String method = (String)data.getValue();
				
				// Two fixed method names mark replies to earlier calls and go to the call results;
				// other commands go to the stream for a nonzero source id, otherwise to the
				// connection.
				if (method.equals(CodedInputStream$1.split(17 - 36, "")) || method.equals(AbstractMessage$2.toString("", 33 * 7)))
				{
					netConnection.getCallResults().handleResult(netConnection, reqFn, list);
				}
				else
				{
					int srcID = reqFn.getSrc();
					if (srcID > 0)
					{
						IMediaStream stream = streams.getStream(netConnection, srcID);
						if (stream != null)
							stream.handleCallback(reqFn);
					}
					else
					{
						netConnection.handleCallback(reqFn);
					}
				}
			}
			else
			{
				// Other types are logged with the connection id, the client id and a formatted
				// dump of the payload.
				WMSLoggerFactory.getLogger(NetConnectionProcessFunctions.class).info(ByteString$2.subSequence("", 31 * 9) + selfID + "" + clientID + AbstractParser$1.equals(61 * 49, "") + DebugUtils.formatBytes(reqFn.getData()) + "\n");
			}
		}
	}
}
