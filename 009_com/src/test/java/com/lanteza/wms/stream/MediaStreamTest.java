/*
 * Checks a disconnected media stream and its stream map. Data sent through the stream must reach a
 * registered callback as data messages. Asking the map for a clientless stream under an id it
 * already holds must return that stream without announcing a new one.
 */
package com.lanteza.wms.stream;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.media.h264.H264SEIMessages;
import com.lanteza.wms.module.ModuleFunctions;
import com.lanteza.wms.request.RequestFunction;

public class MediaStreamTest
{
	@Test
	public void sentDataReachesTheCallbackAsADataMessage()
	{
		IApplicationInstance appInstance = (IApplicationInstance)Proxy.newProxyInstance(IApplicationInstance.class.getClassLoader(), new Class<?>[] { IApplicationInstance.class },
				(proxy, method, args) -> method.getReturnType() == WMSProperties.class ? new WMSProperties() : null);
		MediaStream stream = new MediaStreamDisconnected();
		stream.init(new MediaStreamMap(appInstance), 1, new WMSProperties());
		final List<String> received = new ArrayList<String>();
		stream.registerCallback("onText", new IMediaStreamCallback()
		{
			public void onCallback(IMediaStream s, RequestFunction function, AMFDataList params)
			{
				// Records the function type and the second parameter, the sent value, so the two
				// send paths can be told apart.
				received.add(function.getType() + " " + params.getString(1));
			}
			public void onVideoH264Packet(IMediaStream s, AMFPacket videoPacket, H264SEIMessages seiMessages) {}
		});
		stream.send("onText", "hello");
		stream.sendAMF3("onText", "world");
		// send gives type 18 and sendAMF3 gives type 15, in call order.
		assertEquals("[18 hello, 15 world]", received.toString());
	}

	@Test
	public void aClientlessStreamThatExistsIsNotCreatedAgain()
	{
		IApplicationInstance appInstance = (IApplicationInstance)Proxy.newProxyInstance(IApplicationInstance.class.getClassLoader(), new Class<?>[] { IApplicationInstance.class },
				(proxy, method, args) -> method.getReturnType() == WMSProperties.class ? new WMSProperties() : method.getReturnType() == ModuleFunctions.class ? new ModuleFunctions() : null);
		MediaStreamMap streams = new MediaStreamMap(appInstance);
		MediaStream stream = new MediaStreamDisconnected();
		stream.init(streams, 1, new WMSProperties());
		// Puts the stream straight into the map's table under id 1, so the map holds it without a
		// create event.
		streams.streams.put(1L, stream);
		final List<IMediaStream> created = new ArrayList<IMediaStream>();
		streams.addMediaStreamListener(new IMediaStreamNotify()
		{
			public void onMediaStreamCreate(IMediaStream s) { created.add(s); }
			public void onMediaStreamDestroy(IMediaStream s) {}
		});
		assertEquals(stream, streams.getStreamClientless(1, "live"));
		assertEquals(0, created.size());
	}
}
