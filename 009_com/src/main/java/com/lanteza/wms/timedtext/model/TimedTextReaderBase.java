/*
 * Provides the common plumbing for timed-text readers: init stores the application, stream, base
 * path and media name and builds a context string for log messages, while open, close, exists,
 * isOpen and getPath delegate to a random-access fileStream that nothing in this class assigns.
 * Open and close hold the shared lock, which init replaces with the stream when one is given.
 * Helpers detect a charset from leading bytes, strip byte order marks from lines read through a
 * BufferedReader, and map language codes to three-letter ids. setMediaReaderItem must be called
 * before init, because init reads the item's file extension.
 */
package com.lanteza.wms.timedtext.model;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.io.IRandomAccessReader;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaReaderItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Locale;

public abstract class TimedTextReaderBase implements ITimedTextReader
{
	private static final Class<TimedTextReaderBase> logClass = TimedTextReaderBase.class;
	
	/**
	 * Default for maxFileLength: 1024*1024 = 1048576.
	 */
	public static final long MAXFILELENGTH = 1024*1024;
	
	protected static final String CHARSET_UTF_32LE = "";
	protected static final String CHARSET_UTF_32BE = "";
	protected static final String CHARSET_UTF_16LE = "";
	protected static final String CHARSET_UTF_16BE = "";
	protected static final String CHARSET_UTF_8 = "";
	
	protected IApplicationInstance appInstance = null;
	protected IMediaStream stream = null;
	protected String mediaReadType = null;
	protected String basePath = null;
	protected String mediaName = null;
	protected MediaReaderItem mediaReaderItem = null;
	protected String mediaExtension = "";
	/**
	 * Starts as a private monitor, but init swaps in the stream when one is given, so open and
	 * close then serialize with other code that locks the same stream.
	 */
	protected Object lock =  new Object();
	protected String mediaReaderType = AbstractMessageLite$1.startsWith("", 17 * 5, 10);
	protected String mediaReaderExt = CodedInputStream$1.split(-42 - -20, "");
	protected IRandomAccessReader fileStream = null;
	protected String randomAccessReaderClass = ByteString$2.subSequence("", -41 - 38);
	/**
	 * Makes a run of failed opens log only the first failure; a successful open clears it.
	 */
	protected boolean errorReported = false;
	protected long maxFileLength = MAXFILELENGTH;
	protected String contextStr = "";
	/**
	 * Fallback returned by resolveLanguage when a code cannot be resolved, taken from the JVM
	 * default locale when the reader is constructed.
	 */
	protected String undefinedLanguageId = Locale.getDefault().getISO3Language();
	protected String captionCharSet = AbstractParser$1.equals(64 + (64 + 3 + 3), "");
	protected boolean isMediaCache = false;
	protected String mediaCacheSourcePath = "";
	protected String mediaCacheSourcePrefix = "";
	protected boolean debugParsing = false;
	
	public TimedTextReaderBase()
	{
	}

	/**
	 * mediaReaderItem is dereferenced here, so it must already be set; the factory does this in
	 * createReader before calling init. The reader type is lowercased and copied into
	 * mediaReaderExt, and contextStr becomes the application's context string (or nothing when
	 * appInstance is null) followed by mediaName.
	 */
	@Override
	public void init(IApplicationInstance appInstance, IMediaStream stream, String readType, String basePath, String mediaName)
	{
		this.appInstance = appInstance;
		this.stream = stream;
		if(stream!=null)
			this.lock = stream;
		this.mediaReaderType = this.mediaReaderType.toLowerCase();
		this.mediaReaderExt = this.mediaReaderType;
		this.basePath = basePath;
		this.mediaName = mediaName;
		this.mediaExtension = this.mediaReaderItem.getFileExtension();
		contextStr = (appInstance==null)?"":appInstance.getContextStr();
		contextStr = contextStr+""+mediaName;
	}
	
	@Override
	public boolean isMediaCache()
	{
		return this.isMediaCache;
	}
	
	public void setMediaCache(boolean isMediaCache)
    {
		this.isMediaCache = isMediaCache;
    }
	
	@Override
	public String getMediaCacheSourcePath()
	{
		return this.mediaCacheSourcePath;
	}
	
	@Override
	public void setMediaCacheSourcePath(String mediaCacheSourcePath)
    {
		this.mediaCacheSourcePath = mediaCacheSourcePath;
    }
	
	@Override
	public void setMediaCacheSourcePrefix(String mediaCacheSourcePrefix)
    {
		this.mediaCacheSourcePrefix = mediaCacheSourcePrefix;
    }
	
	@Override
	public String getMediaCacheSourcePrefix()
	{
		return this.mediaCacheSourcePrefix;
	}

	@Override
	public boolean exists()
    {
		if(this.fileStream == null)
			return false;
		return this.fileStream.exists();
    }

	/**
	 * fileStream must already be assigned, since it is used without a null check. An already open
	 * stream is closed first so open always starts fresh; a failure is logged, not thrown, so
	 * callers should check isOpen afterwards.
	 */
	@Override
	public void open()
    {
		synchronized(lock)
		{
			if(this.fileStream.isOpen())
				this.close();
			
			try
			{
				this.fileStream.open();
				errorReported = false;
			}
			catch(Exception e)
			{
				if(!errorReported)
					WMSLoggerFactory.getLogger(logClass).error(AbstractMessageLite$1.startsWith("", 192 / 35, 38)+contextStr+AbstractMessageLite$1.startsWith("", 5 + 94, 25),e);
				errorReported = true;
			}
		}
    }

	/**
	 * Close errors are logged on every call, unlike open, which logs only the first failure in a
	 * row.
	 */
	@Override
	public void close()
    {
		synchronized(lock)
		{
			try
			{
				if(this.fileStream != null)
					this.fileStream.close();
			}
			catch(Exception e)
			{
				WMSLoggerFactory.getLogger(logClass).error(ByteString$2.subSequence("", 170 / 51)+contextStr+ByteString$2.subSequence("", 400 / 106),e);
			}
		}
    }

	@Override
	public boolean isOpen()
    {
		if(this.fileStream != null)
			return this.fileStream.isOpen();
		return false;
    }

	/**
	 * Unlike exists and isOpen, this does not treat a null fileStream as a special case.
	 */
	@Override
	public String getPath()
    {
		return this.fileStream.getPath();
    }
	
	@Override
	public void setMediaReaderItem(MediaReaderItem mediaReaderItem)
    {
		this.mediaReaderItem = mediaReaderItem;
    }
	
	@Override
	public String getMediaExtension()
	{
		return this.mediaExtension;
	}
	
	/**
	 * Checks the first bytes for a byte order mark or the start of an XML declaration in each
	 * encoding, and the first branch that matches wins. For example, 3C 00 3F 00 ("<?" in 16-bit
	 * little-endian) reaches the little-endian UTF-16 branch. When the first bytes begin one of
	 * these patterns, indexes up to carray[3] are read, so the caller should pass at least four
	 * bytes.
	 */
	protected String determineCharSet(byte[] carray, String defaultCharSet)
	{
		// UTF-8 byte order mark or an XML declaration in single bytes
		if ((carray[0] == (byte) 0xef && carray[1] == (byte) 0xbb && carray[2] == (byte) 0xbf) ||
			 (carray[0] == (byte) '<' &&  carray[1] == (byte) '?' &&  carray[2] == (byte) 'x' && carray[3] == (byte) 'm'))
		{
			return CodedInputStream$1.split(114 + 87, "");
		}
		// UTF-16 big-endian byte order mark or XML declaration
		else if ((carray[0] == (byte) 0xfe &&  carray[1] == (byte) 0xff) ||
				 (carray[0] == (byte) 0x00 && carray[1] == (byte) '<' && carray[2] == (byte) 0x00 && carray[3] ==  (byte) '?'))
		{
			return CodedInputStream$1.split(77 + 62, "");
		}
		// UTF-16 little-endian byte order mark or XML declaration
		else if ((carray[0] == (byte) 0xff && carray[1] == (byte) 0xfe) ||
				 (carray[0] == (byte) '<' && carray[1] == (byte) 0x00 && carray[2] == (byte) '?' && carray[3] == (byte) 0x00))
		{
			return AbstractMessage$2.toString("", 27 + (108 + 27) + 108);
		}
		// UTF-32 big-endian byte order mark or XML declaration
		else if ((carray[0] == (byte) 0x000 && carray[1] == (byte) 0x000 && carray[2] == (byte) 0xfe && carray[3] == (byte) 0xff) ||
				(carray[0] == (byte) 0x000 && carray[1] == (byte) 0x000 && carray[2] == (byte) 0x000 && carray[3] == (byte) '<'))
		{
			return CodedInputStream$1.split(35 * 31, "");
		} 
		// UTF-32 little-endian byte order mark or XML declaration
		else if ((carray[0] == (byte) 0xff && carray[1] == (byte) 0xfe && carray[2] == (byte) 0x00 && carray[3] == (byte) 0x000) ||
				(carray[0] == (byte) '<' && carray[1] == (byte) 0x000 && carray[2] == (byte) 0x000 && carray[3] == (byte) 0x000))
		{
			return CodedInputStream$1.split(70 + 71, "");
		} 
		else
		{
			return defaultCharSet;
		}
	}
	
	/**
	 * Returns null at end of stream, as BufferedReader does; every other line has any leading byte
	 * order mark removed.
	 */
	protected String readLine(BufferedReader br,String encoding) throws IOException
	{
		String s = br.readLine();
		
		if(s!=null)
		{
			s = removeBOMs(s,encoding);
		}
		
		return s;
	}
	
	// removes a leading byte order mark
	protected String removeBOMs(String s, String encoding)
	{
		byte[] baryte = null;
		
		try
		{
			// The line is turned back into bytes in its own encoding so that a mark decoded as a
			// character shows up as its byte pattern; an unknown encoding leaves the line
			// unchanged.
			baryte = (byte[])s.getBytes(encoding);
		}
		catch (UnsupportedEncodingException e2)
		{
			return s;
		}
		
		int skip = 0;
		if ((baryte.length > 1) && (baryte[0] == (byte) 0xff && baryte[1] == (byte)0xfe))
		{
			// utf-16 little endian
			skip = 2;
		} 
		else if ((baryte.length > 1) && (baryte[0] == (byte) 0xfe && baryte[1] == (byte) 0xff))
		{
			// utf-16 big endian
			skip = 2;
		} 
		else if ((baryte.length > 3) && (baryte[0] == (byte) 0xff && baryte[1] == (byte) 0xfe && baryte[2] == (byte) 0x00 && baryte[3] == (byte) 0x00))
		{
			// utf-32 little endian
			skip = 4;
		} 
		else if ((baryte.length > 3) && (baryte[0] == (byte) 0x00 && baryte[1] == (byte) 0x00 && baryte[2] == (byte) 0xfe && baryte[3] == (byte) 0xff))
		{
			// utf-32 big endian
			skip = 4;
		} 
		else if ((baryte.length > 2) && (baryte[0] == (byte) 0xef && baryte[1] == (byte) 0xbb && baryte[2] == (byte) 0xbf))
		{
			// utf-8
			skip = 3;
		}
		
		if (skip == 0)
			return s;
		
		byte[] newbaryte = new byte[baryte.length - skip];
		System.arraycopy(baryte, skip, newbaryte, 0, baryte.length - skip);
		try
		{
			return new String(newbaryte, encoding);
		} 
		catch (UnsupportedEncodingException e)
		{
			return s;
		}
	}
	
	/**
	 * Resolves through TimedTextLanguageUtils; a null result falls back to undefinedLanguageId.
	 * Both outcomes are logged only when debugParsing is on.
	 */
	protected String resolveLanguage(String langAlpha2)
	{
		String langAlpha3 = TimedTextLanguageUtils.resolveLanguageToISO639ThreeLetter(langAlpha2);
		if(langAlpha3 == null)
		{
			if(debugParsing)
				WMSLoggerFactory.getLogger(logClass).info(String.format(ByteString$2.subSequence("", 49 + (10 + (49 + 10))),AbstractParser$1.equals(-56 - -46, ""),getContextStr(),undefinedLanguageId));
			return undefinedLanguageId;
		}
		if(debugParsing)
			WMSLoggerFactory.getLogger(logClass).info(String.format(CodedInputStream$1.split(103 + (34 + (103 + 34)), ""),ByteString$2.subSequence("", 28 + (18 + 28) + 18),getContextStr(),langAlpha2,langAlpha3));
		return langAlpha3;
	}
	
	/**
	 * Guards the log formatting against a null contextStr by substituting a fixed string.
	 */
	protected String getContextStr()
	{
		return contextStr!=null ? contextStr : ByteString$2.subSequence("", 51 + (7 + (51 + 7)));
	}
	
}
