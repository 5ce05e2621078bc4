/*
 * A listener for five points in a media reader's life: create, init, open, metadata extraction and
 * close. Create passes only the reader, while the other four also pass the stream it serves.
 */
package com.lanteza.wms.stream;


public interface IMediaReaderActionNotify
{
	public void onMediaReaderClose(IMediaReader mediaReader, IMediaStream mediaStream);

	public void onMediaReaderCreate(IMediaReader mediaReader);

	public void onMediaReaderExtractMetaData(IMediaReader mediaReader, IMediaStream mediaStream);

	public void onMediaReaderInit(IMediaReader mediaReader, IMediaStream mediaStream);

	public void onMediaReaderOpen(IMediaReader mediaReader, IMediaStream mediaStream);
}
