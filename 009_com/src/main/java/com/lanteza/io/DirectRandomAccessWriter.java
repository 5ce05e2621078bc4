/*
 * Writes bytes into the file of a media stream through a random-access handle guarded by
 * randomFileLock. init resolves the target File and path through the stream's
 * getStreamFileForRead, open creates the handle from that path, and write, seek and close then act
 * on it. Failures in write, seek, getFilePointer, length and lastModified are logged and
 * swallowed, and the caller gets no signal. Only open and close propagate IOException. The I/O
 * tracker setters store counters that write does not update.
 */
package com.lanteza.io;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class DirectRandomAccessWriter implements IRandomAccessWriter2
{
	/**
	 * The single logger category used by every error in this class.
	 */
	private static final Class<DirectRandomAccessWriter> loggerClass = DirectRandomAccessWriter.class;
	protected String basePath = ""; 
    protected String mediaName = ""; 
    protected String mediaExtension = "";
    protected String fullPath = ""; 
    protected File file = null;
    protected RandomAccessFile randomFile = null;
    protected Object randomFileLock = new Object();
    protected int direction = 1; 
    protected boolean sentSeekError = false;
    protected IOPerformanceCounter streamIOPerformanceCounter = null;
    protected IOPerformanceCounter clientIOPerformanceCounter = null;
	public DirectRandomAccessWriter()
	{
	}
	
	public void init(IApplicationInstance appInstance, IMediaStream stream, String basePath, String mediaName, String mediaExtension)
	{
		this.basePath = basePath;
		this.mediaName = mediaName;
		this.mediaExtension = mediaExtension;
		
		// The same resolution call the reader uses, so reader and writer given the same names
		// point at the same file.
		file = stream.getStreamFileForRead(mediaName, mediaExtension, stream.getQueryStr());
		fullPath = file.getAbsolutePath();
	}

	public long getFilePointer()
	{
		try
		{
			synchronized(randomFileLock)
			{
				if (randomFile != null)
					return randomFile.getFilePointer();
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractParser$1.equals(61 + (33 + 61 + 33), ""),e);
		}
		// 0 means either not open or a failed query.
		return 0;
	}
	public void seek(long position)
	{
		try
		{
			// Negative positions are clamped to 0 before seeking.
			if (position < 0)
				position = 0;
			synchronized(randomFileLock)
			{
				if (randomFile != null)
					randomFile.seek(position);
			}
		}
		catch (Exception e)
		{
			// Only the first seek failure per instance is logged.
			if (!sentSeekError)
			{
				WMSLoggerFactory.getLogger(loggerClass).error(CodedInputStream$1.split(113 + (5 + 113) + 5, "")+mediaName+ByteString$2.subSequence("", 385 / 111), e);
				sentSeekError = true;
			}
		}
	}
	public void write(byte[] buffer, int offset, int len)
	{
		try
		{
			synchronized(randomFileLock)
			{
				// When no file is open, the bytes are dropped silently.
				if (randomFile != null)
					randomFile.write(buffer, offset, len);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessageLite$1.startsWith("", 100 + (30 + (100 + 30)), 19),e);
		}
	}
	
	public void open() throws IOException
	{
		synchronized(randomFileLock)
		{
			// An existing handle is closed before a new one replaces it.
			if (randomFile != null)
				close();
			randomFile = new WowzaRandomAccessFile(new File(fullPath), ByteString$2.subSequence("", 54 - 41));
		}
	}
	
	public void close() throws IOException
	{
		synchronized(randomFileLock)
		{
			if (randomFile != null)
	    		randomFile.close();
	    	// Cleared so that isOpen returns false and later writes become no-ops.
	    	randomFile = null;
		}
	}
	
	public boolean isOpen()
	{
		boolean ret = false;
		synchronized(randomFileLock)
		{
			ret = randomFile != null;
		}
		return ret;
	}

    public int getDirecton()
    {
    	return direction;
    }
    public void setDirecton(int dir)
    {
    	direction = dir;
    }
	public String getBasePath()
	{
		return basePath;
	}
	public String getMediaName()
	{
		return mediaName;
	}
	public String getMediaExtension()
	{
		return mediaExtension;
	}
	/**
	 * Checks the File resolved in init, whether or not a handle is open.
	 */
	public boolean exists()
	{
		return file.exists();
	}
	
	public long lastModified()
	{
		try
		{
			return file.lastModified();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessageLite$1.startsWith("", 482 / 84, 35),e);
		}
		return 0;
	}
	public long length()
	{
		try
		{
			return file.length();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(ByteString$2.subSequence("", 97 + 101),e);
		}
		return 0;
	}
	public String getPath()
	{
		return fullPath;
	}
	
	public void setClientIOTracker(IOPerformanceCounter clientIOPerformanceCounter) 
	{
		this.clientIOPerformanceCounter = clientIOPerformanceCounter;
	}
	
	public void setStreamIOTracker(IOPerformanceCounter streamIOPerformanceCounter) 
	{
		this.streamIOPerformanceCounter = streamIOPerformanceCounter;
	}

}
