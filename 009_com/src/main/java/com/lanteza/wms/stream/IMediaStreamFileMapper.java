package com.lanteza.wms.stream;

import java.io.File;

/** Maps a stream to the file it is read from or written to. */
public interface IMediaStreamFileMapper
{
	public File streamToFileForRead(MediaStream stream);

	public File streamToFileForRead(MediaStream stream, String name, String ext, String query);

	public File streamToFileForWrite(MediaStream stream);

	public File streamToFileForWrite(MediaStream stream, String name, String ext, String query);
}
