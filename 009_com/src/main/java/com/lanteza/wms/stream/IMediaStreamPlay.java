/*
 * MediaStreamFactory builds a player for any stream whose type names a play class. It prefers a
 * constructor that takes the IMediaStream and falls back to a no-argument constructor, then
 * attaches the player with setPlayer after the stream's init. The setName, switchName, stopName
 * and initLiveStreamRepeating methods take the same arguments as the IMediaStream methods of those
 * names.
 */
package com.lanteza.wms.stream;

import java.io.OutputStream;

/** The player of a play stream: it names, positions and sends the packets the stream plays. */
public interface IMediaStreamPlay
{
	public void setName(String streamName, String playName, String extension, String queryStr, double playStart, double playLen, int playTransition);

	public void switchName(String streamName, String playName, String extension, String queryStr, double playStart, double playLen, int playTransition);

	public void stopName(String streamName, String playName, String extension, String queryStr, double playStart, double playLen, int playTransition);

	public void setBufferTime(int bufferTime);

	public void initLiveStreamRepeating(String livePacketizer, String liveRepeater);

	public boolean play();

	/**
	 * playPackets, playStatus and playContext are typed as Object here, so each implementation
	 * decides their real types.
	 */
	public boolean play(OutputStream out, Object playPackets, Object playStatus, Object playContext, long[] seekPos);

	public void startPlay();

	public void interruptPlay();

	public void pause(int pauseState, long pauseAt);

	public void pauseRaw(int pauseState, long pauseAt);

	public void seek(int pos);

	/**
	 * reset takes a flag that chooses whether to look up, and resetNoLookup is a separate method
	 * with no argument.
	 */
	public void reset(boolean doLookup);

	public void resetNoLookup();

	public double length();

	public long size();

	public void updateLoggingValues();

	public void close();

	public void shutdown();
}
