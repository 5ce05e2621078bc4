/*
 * Declares create, destroy and init callbacks for a live stream transcoder; each is also given a
 * media stream.
 */
package com.lanteza.wms.stream.livetranscoder;

import com.lanteza.wms.stream.IMediaStream;


public interface ILiveStreamTranscoderNotify
{
	public void onLiveStreamTranscoderCreate(ILiveStreamTranscoder liveStreamTranscoder, IMediaStream mediaStream);

	public void onLiveStreamTranscoderDestroy(ILiveStreamTranscoder liveStreamTranscoder, IMediaStream mediaStream);

	public void onLiveStreamTranscoderInit(ILiveStreamTranscoder liveStreamTranscoder, IMediaStream mediaStream);
}
