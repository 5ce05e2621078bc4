package com.lanteza.wms.pushpublish.model;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.pushpublish.manager.IPushPublisher;
import com.lanteza.wms.stream.IMediaStream;

import java.util.HashMap;
import java.util.Map;

/**
 * A push publisher: sends one stream of an application instance to a destination that a push
 * publish profile describes. Made by class name from the profile (PushPublishUtils).
 */
public interface IPushPublish
{
	public static final int TYPE_RTMP = 1;
	public static final int TYPE_RTP = 3;

	public void init(IApplicationInstance appInstance, String streamName, IMediaStream stream, HashMap<String, String> profileContext, Map<String, String> streamContext, IPushPublisher pushPublisher, boolean debug);

	public IPushPublishSession createPushPublishSession();

	public void connect();

	public void disconnect(boolean noReconnect);

	public int getPushPublishType();

	public boolean isParent();

	public boolean handleParentStreamDisconnect(IPushPublishSession session, boolean reconnecting);

	public void setReconnectWaitTime(int reconnectWaitTime);

	public void updateUsageTracker();
}
