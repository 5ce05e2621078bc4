package com.lanteza.wms.stream;

import java.io.File;

/** Maps a stream name to a file under the application instance's storage directory (the extension added when the name has none). */
public class MediaStreamFileMapperBase implements IMediaStreamFileMapper
{
	public File streamToFileForRead(MediaStream stream)
	{
		return streamToFile(stream, null, null);
	}

	public File streamToFileForRead(MediaStream stream, String name, String ext, String query)
	{
		return streamToFile(stream, name, ext);
	}

	public File streamToFileForWrite(MediaStream stream)
	{
		return streamToFile(stream, null, null);
	}

	public File streamToFileForWrite(MediaStream stream, String name, String ext, String query)
	{
		return streamToFile(stream, name, ext);
	}

	protected File streamToFile(MediaStream stream, String name, String ext)
	{
		String fileName = name != null ? name : stream.getName();
		String extension = ext != null ? ext : stream.getExt();
		if (fileName == null)
			return null;
		// a stream type prefix such as "mp4:" is no part of the file name
		int colon = fileName.indexOf(':');
		if (colon > 0 && colon <= 5 && fileName.substring(0, colon).indexOf('/') < 0)
			fileName = fileName.substring(colon + 1);
		if (extension != null && extension.length() > 0 && !fileName.toLowerCase().endsWith("." + extension.toLowerCase()))
			fileName = fileName + "." + extension;
		String dir = null;
		if (stream.getStreams() != null && stream.getStreams().getAppInstance() != null)
			dir = stream.getStreams().getAppInstance().getStreamStoragePath();
		if (dir != null && escapesDir(fileName))
			return null;
		return dir == null ? new File(fileName) : new File(dir, fileName);
	}

	private static boolean escapesDir(String fileName)
	{
		if (new File(fileName).isAbsolute())
			return true;
		for (String part : fileName.split("[/\\\\]"))
			if (part.equals(".."))
				return true;
		return false;
	}
}
