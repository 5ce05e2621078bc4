/*
 * Adds audio and video codec-info events to the base listener. MediaStreamActionNotifyBase
 * implements this type, so it receives the base events as well as these two.
 */
package com.lanteza.wms.stream;

import com.lanteza.wms.media.model.MediaCodecInfoAudio;
import com.lanteza.wms.media.model.MediaCodecInfoVideo;


public interface IMediaStreamActionNotify3 extends IMediaStreamActionNotify
{
	public void onCodecInfoAudio(MediaStream mediaStream, MediaCodecInfoAudio mediaCodecInfoAudio);

	public void onCodecInfoVideo(MediaStream mediaStream, MediaCodecInfoVideo mediaCodecInfoVideo);
}
