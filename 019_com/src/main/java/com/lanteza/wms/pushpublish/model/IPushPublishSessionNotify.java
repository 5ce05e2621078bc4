/*
 * Declares create and destroy callbacks for a push-publish session; each is given a string, the
 * media stream and the session.
 */
package com.lanteza.wms.pushpublish.model;

import com.lanteza.wms.stream.IMediaStream;


public interface IPushPublishSessionNotify
{
	public void onPushPublishSessionCreate(String string, IMediaStream mediaStream, IPushPublishSession pushPublishSession);

	public void onPushPublishSessionDestroy(String string, IMediaStream mediaStream, IPushPublishSession pushPublishSession);
}
