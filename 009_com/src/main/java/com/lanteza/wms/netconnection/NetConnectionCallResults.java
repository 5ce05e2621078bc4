package com.lanteza.wms.netconnection;

import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.request.RequestFunction;

import java.util.HashMap;
import java.util.Map;

/**
 * The result listeners of the calls made on an outbound connection, by transaction id; the answer
 * (_result or _error) names the id in its second value.
 */
public class NetConnectionCallResults
{
	private final Map<Integer, INetConnectionCallResult> callResults = new HashMap<Integer, INetConnectionCallResult>();
	private int resultIndex;

	public NetConnectionCallResults(int startIndex)
	{
		this.resultIndex = startIndex;
	}

	/** Registers the listener; returns the transaction id to send. */
	public synchronized int add(INetConnectionCallResult result)
	{
		int index = resultIndex++;
		callResults.put(index, result);
		return index;
	}

	public void handleResult(INetConnection netConnection, RequestFunction function, AMFDataList params)
	{
		INetConnectionCallResult result;
		synchronized (this)
		{
			if (params.size() < 2 || params.get(1).getType() != 0)
				return;
			int index = (int) params.getDouble(1);
			result = callResults.remove(index);
			if (result == null)
				WMSLoggerFactory.getLogger(NetConnectionCallResults.class).debug("handleResult: no call " + index);
		}
		if (result != null)
			result.onResult(netConnection, function, params);
	}
}
