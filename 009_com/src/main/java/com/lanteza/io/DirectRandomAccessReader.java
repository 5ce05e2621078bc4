/*
 * Reads bytes from the file of a media stream through a random-access file handle, with errors
 * logged rather than thrown. init must run first: it stores the names and resolves the File and
 * fullPath that open, exists, length and lastModified rely on. open creates the handle from
 * fullPath, read fills caller buffers from the current pointer, seek moves it, and close releases
 * it. Every use of the handle and of the cached file length goes through randomFileLock. read also
 * feeds the optional performance counters and the readCount and readBytes totals.
 */
package com.lanteza.io;

import com.google.protobuf.AbstractMessage$2;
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

public class DirectRandomAccessReader implements IRandomAccessReader, ITrackRandomAccessReaderPerformance
{
	protected String basePath = ""; 
    protected String mediaName = ""; 
    protected String mediaExtension = "";
    protected String fullPath = ""; 
    protected File file = null;
    protected RandomAccessFile randomFile = null;
    /**
     * Guards randomFile and localFilelenth. open, close, read, seek, getFilePointer and isOpen all
     * synchronize on it.
     */
    protected Object randomFileLock = new Object();
    protected int direction = 1; 
    /**
     * Set after the first seek failure so that later failures on this instance are not logged
     * again. open and close do not reset it.
     */
    protected boolean sentSeekError = false;
    protected IOPerformanceCounter streamIOPerformanceCounter = null;
    protected IOPerformanceCounter clientIOPerformanceCounter = null;
    
    /**
     * open and close reset readCount but not readBytes, so readBytes keeps growing across reopens.
     */
    protected long readCount = 0;
    protected long readBytes = 0;
    
  	// Cached file length, refreshed when a read may go past it
  	protected long localFilelenth = 0;

    
	public DirectRandomAccessReader()
	{
	}
	
	public void init(IApplicationInstance appInstance, IMediaStream stream, String basePath, String mediaName, String mediaExtension)
	{
		this.basePath = basePath;
		this.mediaName = mediaName;
		this.mediaExtension = mediaExtension;
		
    	// The stream resolves the file from the name, the extension and its query string. The
    	// resulting absolute path is fixed here and reused by each open.
    	file = stream.getStreamFileForRead(mediaName, mediaExtension, stream.getQueryStr()); 
		fullPath = file.getAbsolutePath();
	}

	public long getFilePointer()
	{
		try
		{
			synchronized(randomFileLock)
			{
				// Returns 0 both when no file is open and when the call fails.
				if (randomFile != null)
					return randomFile.getFilePointer();
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(DirectRandomAccessReader.class).error(AbstractMessageLite$1.startsWith("", 901 / 153, 24),e);
		}
		return 0;
	}
	public void seek(long position)
	{
		try
		{
			// Negative positions are clamped to the start of the file.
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
			if (!sentSeekError)
			{
		        String errorStr = ByteString$2.subSequence("", 21 - 33);
		       
		        if (e != null)
		        {
					StackTraceElement[] stackTraceElements = e.getStackTrace();
					if (stackTraceElements != null && stackTraceElements.length > 0)
						errorStr = stackTraceElements[0].getClassName()+""+stackTraceElements[0].getMethodName()+""+stackTraceElements[0].getFileName()+""+stackTraceElements[0].getLineNumber()+"";
				
					errorStr = e.toString()+CodedInputStream$1.split(25 - -52, "")+errorStr+"";
		        }
				
				WMSLoggerFactory.getLogger(DirectRandomAccessReader.class).error(ByteString$2.subSequence("", 661 / 144)+mediaName+""+errorStr+ByteString$2.subSequence("", 39 + (15 + (15 + 39))), e);
				sentSeekError = true;
			}
		}
	}
	public int read(byte[] buffer, int offset, int len)
	{
		try
		{
		
			
			long position = 0;
			long filelen = 0;
			synchronized(randomFileLock)
			{
				if (randomFile != null) 
				{
					position = randomFile.getFilePointer();
					// The length is queried again only when this read could pass the cached value.
					// For example, with a cached 1000, position 900 and len 200, 1100 > 1000
					// triggers a fresh length(), which picks up growth of the file since the last
					// check.
					if(position+len>localFilelenth){
						localFilelenth = randomFile.length(); //get file length from api
					}	
					filelen =localFilelenth;
				}
			}
			// filelen stays 0 when the file is not open or is empty, so nothing is read and no
			// counters change.
			if (filelen <= 0)
			{
				return 0;
		   }
		
			int curLen = len;
			int totalBytesRead = 0;
			int bytesReadCnt = 0;
			
			// RandomAccessFile.read may return fewer bytes than requested, so this loop keeps
			// reading until the request is met, the end is reached or a read yields nothing.
			do
			{

				bytesReadCnt = 0;
				// The lock is taken again for each chunk rather than held for the whole loop.
				synchronized(randomFileLock)
				{
					if (randomFile != null)
					{
						try{
							bytesReadCnt = randomFile.read(buffer, offset+totalBytesRead, curLen);//Get data from basic class
						}catch(Exception e){
							// A failed chunk counts as zero bytes, which ends the loop with
							// whatever was read so far.
							bytesReadCnt = 0;
						}
							
					}
				}
				
				if (bytesReadCnt > 0)
				{
					totalBytesRead += bytesReadCnt;
					curLen -= bytesReadCnt;
					
					// Stops once the request is filled or the cached length is reached. For
					// example, with position 900, filelen 1000 and len 200, a first read of 100
					// gives 900 + 100 >= 1000, so read returns 100.
					if (curLen <= 0 || (position + totalBytesRead >= filelen))
						break;
				}
				else
					break;
			}while(true);
			if (streamIOPerformanceCounter != null)
				streamIOPerformanceCounter.incrementFileIn(totalBytesRead);
			if (clientIOPerformanceCounter != null)
				clientIOPerformanceCounter.incrementFileIn(totalBytesRead);
			
			// Counts only calls that got past the length check, including those that read 0 bytes.
			readCount++;
			readBytes += totalBytesRead;
			
			return totalBytesRead;
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(DirectRandomAccessReader.class).error(ByteString$2.subSequence("", 59 + (59 + 80) + 80),e);
		}
		return 0;
		
	}
	public void open() throws IOException
	{
		synchronized(randomFileLock)
		{
			// Reopening closes the old handle first, which also clears readCount and the cached
			// length.
			if (randomFile != null)
				close();
			randomFile = new WowzaRandomAccessFile(new File(fullPath), "");
			readCount = 0;
			if (randomFile != null)
				localFilelenth = randomFile.length(); //get file length from api
		}
	}
	
	public void close() throws IOException
	{
		synchronized(randomFileLock)
		{
			if (randomFile != null)
	    		randomFile.close();
	    	// Clearing the field makes isOpen report false and makes read return 0.
	    	randomFile = null;
			readCount = 0;
			localFilelenth = 0;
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
	public boolean exists()
	{
		// These queries use the File from init, not the open handle, so they work while closed and
		// report the on-disk state.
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
			WMSLoggerFactory.getLogger(DirectRandomAccessReader.class).error(AbstractParser$1.equals(167 / 34, ""),e);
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
			WMSLoggerFactory.getLogger(DirectRandomAccessReader.class).error(AbstractMessage$2.toString("", 4 + (4 + 32 + 32)),e);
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
	
	public void setStreamIOTracker(IOPerformanceCounter streamIOPerformanceCounter) {
		this.streamIOPerformanceCounter = streamIOPerformanceCounter;
	}

	public long getReadCount() {
		return readCount;
	}
	
	public long getReadBytes() {
		return readBytes;
	}

}
