/*
 * Fills audioTrack and videoTrack from WebM parser callbacks. onTrackVideo and onTrackAudio stage
 * their settings in a pending object. The next onTrack call adopts the pending object that matches
 * its type, sets its number, codec id and private data, then discards both pending objects. Only
 * the first track of each type is kept and later ones are ignored. onTracksEnd and onClusterSample
 * are empty overrides.
 */
package com.lanteza.wms.serverlistener;

import com.lanteza.wms.mediareader.webm.WebMReaderParserNotifyBase;

/**
 * Collects the first audio and the first video track of a WebM file while it is parsed: the video
 * or audio settings come first, then the track entry (type 1 video, 2 audio) that they belong to.
 */
public class PublisherWebMDemoListenerBase extends WebMReaderParserNotifyBase
{
	/**
	 * onTrack compares these values with the last byte of the track type.
	 */
	public static final int TRACKTYPE_VIDEO = 1;
	public static final int TRACKTYPE_AUDIO = 2;

	/**
	 * Both stay null until onTrack sees a track of that type, and then hold the first such track.
	 */
	public PublisherWebMDemoTrackAudio audioTrack = null;
	public PublisherWebMDemoTrackVideo videoTrack = null;

	private PublisherWebMDemoTrackVideo pendingVideo = null;
	private PublisherWebMDemoTrackAudio pendingAudio = null;

	@Override
	public void onTrackVideo(long trackNumber, long trackUID, long pixelWidth, long pixelHeight, long[] aspectRatio, double frameRate, boolean enabled)
	{
		pendingVideo = new PublisherWebMDemoTrackVideo();
		pendingVideo.pixelWidth = pixelWidth;
		pendingVideo.pixelHeight = pixelHeight;
		// The display size comes from aspectRatio only when it has two positive entries: {16, 9}
		// gives a display of 16x9, while null, a short array or {0, 9} falls back to the pixel
		// size.
		if (aspectRatio != null && aspectRatio.length >= 2 && aspectRatio[0] > 0 && aspectRatio[1] > 0)
		{
			pendingVideo.displayWidth = aspectRatio[0];
			pendingVideo.displayHeight = aspectRatio[1];
		}
		else
		{
			pendingVideo.displayWidth = pixelWidth;
			pendingVideo.displayHeight = pixelHeight;
		}
		pendingVideo.frameRate = frameRate;
	}

	@Override
	public void onTrackAudio(double samplingFrequency, double outputSamplingFrequency, long channels, long bitDepth)
	{
		pendingAudio = new PublisherWebMDemoTrackAudio();
		// A positive output frequency wins: sampling 24000 with output 48000 gives 48000, and
		// output 0 gives 24000.
		pendingAudio.sampleRate = outputSamplingFrequency > 0 ? outputSamplingFrequency : samplingFrequency;
		pendingAudio.channels = channels;
	}

	@Override
	public void onTrack(long trackNumber, long trackUID, byte[] trackType, long duration, String codecId, String codecName, byte[] codecPrivate)
	{
		// Only the last byte of trackType is read, as an unsigned value: {0x02} gives audio, and
		// null or empty gives 0, which matches neither type.
		int type = trackType == null || trackType.length == 0 ? 0 : trackType[trackType.length - 1] & 0xff;
		if (type == TRACKTYPE_VIDEO && videoTrack == null)
		{
			// Without earlier video settings, a track with default sizes and frame rate 0 is used.
			videoTrack = pendingVideo != null ? pendingVideo : new PublisherWebMDemoTrackVideo();
			videoTrack.trackNumber = trackNumber;
			videoTrack.trackCodecId = codecId;
			videoTrack.privateData = codecPrivate;
		}
		else if (type == TRACKTYPE_AUDIO && audioTrack == null)
		{
			audioTrack = pendingAudio != null ? pendingAudio : new PublisherWebMDemoTrackAudio();
			audioTrack.trackNumber = trackNumber;
			audioTrack.trackCodecId = codecId;
			audioTrack.privateData = codecPrivate;
		}
		// Clearing both here keeps one entry's settings from reaching the next track entry, even
		// when this entry was skipped.
		pendingVideo = null;
		pendingAudio = null;
	}

	@Override
	public void onTracksEnd()
	{
	}

	@Override
	public void onClusterSample(int type, long timecode, long offset, int datasize, boolean keyframe, int trackNumber)
	{
	}
}
