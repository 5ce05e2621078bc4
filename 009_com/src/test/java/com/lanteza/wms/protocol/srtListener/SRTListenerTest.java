/*
 * Drives the SRT listener pieces with no network peer. In the first test connect fails because the
 * stream cannot be created. It checks that each failed attempt notifies the application instance
 * of a destroyed RTP session and leaves no session in the vhost's RTP context, so a second attempt
 * ends like the first. The second test checks that disconnecting a session twice and then
 * resetting it reports the disconnect to the receiver only once and leaves no connection socket.
 */
package com.lanteza.wms.protocol.srtListener;

import static com.lanteza.wms.AnsweringProxy.proxy;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.mediacaster.MediaCasterItem;
import com.lanteza.wms.protocol.srt.SRTSessionIO;
import com.lanteza.wms.protocol.srt.model.SRTContext;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.vhost.IVHost;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.LinkedHashMap;

import org.junit.Test;

/** The SRT listener's data type and session, driven without a peer. */
public class SRTListenerTest
{
	@Test
	public void connectWhoseStreamIsNotCreatedGivesItsSessionBackAndCanBeTriedAgain()
	{
		// A one-cell array lets the lambda count calls to notifyRTPSessionDestroy.
		final int[] destroyed = { 0 };
		RTPContext rtpContext = new RTPContext(null);
		IVHost vhost = proxy(IVHost.class, rtpContext);
		final IApplicationInstance answers = proxy(IApplicationInstance.class, vhost, proxy(IApplication.class, "live"), "_definst_");
		// no stream map: the stream cannot be created
		IApplicationInstance appInstance = (IApplicationInstance) Proxy.newProxyInstance(IApplicationInstance.class.getClassLoader(), new Class<?>[] { IApplicationInstance.class }, (p, method, args) -> {
			if (method.getName().equals("notifyRTPSessionDestroy"))
				destroyed[0]++;
			// A new one-cell primitive array is zero-filled, so this returns 0 or false boxed to
			// the declared type.
			if (method.getReturnType().isPrimitive() && method.getReturnType() != void.class)
				return Array.get(Array.newInstance(method.getReturnType(), 1), 0);
			return method.invoke(answers, args);
		});
		LiveMediaSRTListenerReceiver receiver = new LiveMediaSRTListenerReceiver();
		receiver.setAppInstance(appInstance);
		receiver.setMediaCasterId("stream");
		receiver.setMediaCasterDef(new MediaCasterItem("stream", "live", null));
		// an empty description: a stream without tracks
		LiveMediaSRTListenerDataTypeMPEGTS dataType = new LiveMediaSRTListenerDataTypeMPEGTS()
		{
			@Override
			public String generateStreamInfo(String name)
			{
				return "";
			}
		};
		dataType.init(appInstance, receiver, new ArrayList<LinkedHashMap>());

		// Both attempts fail the same way. No session left in the context and two destroy calls
		// show that each attempt gave back its session.
		assertFalse(dataType.connect());
		assertFalse(dataType.connect());
		assertEquals(0, rtpContext.getSessions().size());
		assertEquals(2, destroyed[0]);
	}

	@Test
	public void sessionDisconnectedTwiceOrResetAfterwardsStaysClosed()
	{
		final int[] disconnects = { 0 };
		SRTContext srtContext = new SRTContext("127.0.0.1", 0, null, 0, null, "srt", null, null);
		SRTListenerModeSession session = new SRTListenerModeSession(srtContext, 0, new LiveMediaSRTListenerReceiver()
		{
			@Override
			public void onDisconnect(SRTSessionIO ioSession)
			{
				disconnects[0]++;
			}
		}, "srt", false);
		session.startSession(new SRTListenerSocketBase(0, null, 0, "127.0.0.1", "srt", srtContext, false));

		// The second disconnect and the reset must not call onDisconnect again, so the counter
		// stays at 1.
		session.disconnect();
		session.disconnect();
		session.resetSession();
		assertEquals(1, disconnects[0]);
		assertNull(session.getConnectionSocket());
	}
}
