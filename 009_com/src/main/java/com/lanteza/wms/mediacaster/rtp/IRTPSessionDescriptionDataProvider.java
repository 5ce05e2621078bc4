package com.lanteza.wms.mediacaster.rtp;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.rtp.model.RTPSession;


/**
 * Gives an RTP media caster the session description (SDP) of the stream it pulls.
 */
public interface IRTPSessionDescriptionDataProvider
{
	public void init(RTPMediaCaster mediaCaster);

	public RTPSessionDescriptionData getSessionDescriptionData(IApplicationInstance appInstance, String streamName, int streamAttemptNumber, IRTPSessionDescriptionSessionHandler sessionHandler, RTPMediaCaster mediaCaster);

	public void sessionStart(RTPSession session);

	public void sessionStop(RTPSession session);

	public boolean doIdle(RTPMediaCaster mediaCaster);
}
