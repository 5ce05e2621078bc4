/*
 * Describes a reader that gives a stream the packets of one media file. MediaReaderFactory builds
 * a reader only through its no-argument constructor and never calls init, so the caller must run
 * init before open. A reader's position can be saved and restored as an IMediaReaderStreamPosition
 * through getStreamPosition and setStreamPosition.
 */
package com.lanteza.wms.stream;

import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.stream.file.PlaylistCursor;
import com.lanteza.wms.stream.file.PlaylistReaderWriteResults;
import com.lanteza.wms.stream.file.PlaylistWriteControl;

import java.util.List;

/** Reads a media file of one format as AMF packets (a plug-in class named by MediaReaders.xml). */
public interface IMediaReader
{
	public void init(IApplicationInstance appInstance, IMediaStream stream, String mediaExtension, String basePath, String streamName);

	public boolean open(String basePath, String streamName);

	public boolean isOpen();

	public void close();

	public String getPath();

	public String getMediaExtension();

	public long getLength();

	public long getDuration();

	public void rewind();

	public PlaylistSeekResult seek(long timecode, int seekType);

	public IMediaReaderStreamPosition getStreamPosition();

	public void setStreamPosition(IMediaReaderStreamPosition position);

	/**
	 * Fills the caller's packet list, and the int result's meaning is left to implementations.
	 */
	public int writePackets(List<AMFPacket> packets, PlaylistCursor cursor, PlaylistWriteControl writeControl, PlaylistReaderWriteResults writeResults, long[] readLengths, Object context);
}
