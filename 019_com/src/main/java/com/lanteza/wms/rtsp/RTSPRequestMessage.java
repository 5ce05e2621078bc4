/*
 * Parses a raw RTSP request held in a byte array into a request line, a header map and a few
 * cached header values, and exposes them alongside session and host data taken from the wrapped
 * RTMP request. The constructor keeps the buffer and immediately runs parseHeaders, which locates
 * the blank line ending the headers, splits the header block into lines and fills the map and
 * fields. Later calls such as getBodyAsString read the body straight from that same buffer after
 * the header block. The static quickParseHeader and fullParseHeader do similar scans without
 * building an instance.
 */
package com.lanteza.wms.rtsp;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpSessionInfo;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RTSPRequestMessage
{
	public static final int METHOD_UNKNOWN = 0;
	public static final int METHOD_DESCRIBE = 1;
	public static final int METHOD_ANNOUNCE = 2;
	public static final int METHOD_GET_PARAMETER = 3;
	public static final int METHOD_OPTIONS = 4;
	public static final int METHOD_PAUSE = 5;
	public static final int METHOD_PLAY = 6;
	public static final int METHOD_RECORD = 7;
	public static final int METHOD_REDIRECT = 8;
	public static final int METHOD_SETUP = 9;
	public static final int METHOD_SET_PARAMETER = 10;
	public static final int METHOD_TEARDOWN = 11;
	public static final int METHOD_GET = 12;
	
	/**
	 * Holds the request-line parts under lookup keys plus every header line, keyed by its
	 * lower-cased name.
	 */
	private Map<String, String> headers = new HashMap<String, String>();
	private String uri = "";
	private int method = METHOD_UNKNOWN;
	/**
	 * Byte count from the start of the request through the terminating blank line; zero until
	 * parseHeaders finds it.
	 */
	private int headerLength=0;
	private int contentLength = 0;
	private String sessionHeader = "";
	private String transportHeader = "";

	/**
	 * The caller's array is kept by reference, not copied, and the body is read from it later, so
	 * the caller must not reuse it while this object is in use.
	 */
	private byte[] buffer = null;
	private int offset = 0;
	private int length = 0;
	
	private RtmpRequestMessage rtmpRequest = null;
	private boolean defer = false;
	private boolean lastDefer = false;
	
	public RTSPRequestMessage(RtmpRequestMessage request, byte[] data, int offset, int length)
	{
		this.rtmpRequest = request;

		this.buffer = data;
		this.offset = offset;
		this.length = length;
		// Parsing runs during construction, so every getter sees filled fields as soon as the
		// object exists.
		this.parseRequest(data, offset, length);
	}
	
	public void parseRequest(byte[] data, int offset, int length)
	{
		this.parseHeaders(data, offset, length);
	}
	
	public IVHost getVHost()
	{
		return rtmpRequest.getVHost();
	}
	
	public String getHeader(String key)
	{
		return headers.get(key);
	}
	
	/**
	 * Compares the name against a fixed series of lookup strings using case-sensitive equals and
	 * returns the first matching METHOD_ constant. It returns 0, METHOD_UNKNOWN, when nothing
	 * matches. parseHeaders upper-cases the name before calling, and a null argument throws
	 * NullPointerException.
	 */
	public int methodNameToType(String methodName)
	{
		int method = 0;
		if (methodName.equals(JSON.indexOf("", 55-(-22))))
			method = METHOD_DESCRIBE;
		else if (methodName.equals(Base64.split(9*9, "")))
			method = METHOD_ANNOUNCE;
		else if (methodName.equals(JSON.indexOf("", 15*53)))
			method = METHOD_GET_PARAMETER;
		else if (methodName.equals(Base64.split(72+52, "")))
			method = METHOD_OPTIONS;
		else if (methodName.equals(JSON.indexOf("", 1468/254)))
			method = METHOD_PAUSE;
		else if (methodName.equals(Base64.split(13+124, "")))
			method = METHOD_PLAY;
		else if (methodName.equals(Base64.split(31*51, "")))
			method = METHOD_RECORD;
		else if (methodName.equals(Base64.split(251/76, "")))
			method = METHOD_REDIRECT;
		else if (methodName.equals(Base64.split(-28-(-16), "")))
			method = METHOD_SETUP;
		else if (methodName.equals(JSON.indexOf("", 19-(-40))))
			method = METHOD_SET_PARAMETER;
		else if (methodName.equals(Base64.split(-8-47, "")))
			method = METHOD_TEARDOWN;
		else if (methodName.equals(Base64.split(-18-46, "")))
			method = METHOD_GET;
		return method;
	}

	/* 	static routine to quickly parse just the header length and content length off the raw header buffer
	 *	returns [0] = header length, [1] = content length, or null if no header end was found
	 */
	public static int[] quickParseHeader(byte[] data, int offset, int length)
	{
		int[] ret = null;
		int headerLength=0;
		int contentLength = 0;
		// The bound length-3 keeps offset+i+3 inside the given range. For example, if the
		// four-byte CR LF CR LF terminator starts at i=20, headerLength becomes 24, and the bytes
		// after that are body.
		for (int i = 0; i < length-3; i++)
		{
			if ( data[offset+i] == '\r' && 
				 data[offset+i] == '\r' && data[offset+i+1] == '\n' &&
				 data[offset+i+2] == '\r' && data[offset+i+3] == '\n')
			{
				headerLength = i+4;
				break;
			}
		}
		
		// When no terminator lies within length bytes, ret stays null so the caller can tell that
		// the header is still incomplete.
		if (headerLength > 0)
		{
			String[] lines = null;

			byte[] temp = new byte[headerLength];
			System.arraycopy(data, offset, temp, 0, headerLength);
			try
			{
				// Normalizes line endings to newlines before splitting, so blank entries can
				// appear; those are skipped by the length check below.
				lines = new String(temp,Base64.split(118+82, "")).replace(Base64.split(407/62, ""), "\n").replace("\r", "\n").split("\n");			
			}
			catch (Exception ex2)
			{ 
				WMSLoggerFactory.getLogger(RTSPRequestMessage.class).error(JSON.indexOf("", -29-30), ex2);
			}				
	
			if (lines != null)
			{
				for (int i = 0; i < lines.length; i++)
				{
					if (lines[i].length() == 0)
						continue;
					
					// Index 0 is the request line, which this quick scan does not need.
					if (i > 0)
					{
						try
						{
							String[] pieces = lines[i].split(JSON.indexOf("", 58-(-33)));
							if (pieces.length != 2)
								pieces = lines[i].split("");
							
							if (pieces.length == 2)
							{
								if (pieces[0].equalsIgnoreCase(JSON.indexOf("", 46-49)))
								{
							 		contentLength = Integer.parseInt(pieces[1]);
									// Stops at the first matching header, so any later duplicate
									// is ignored.
									break;
								}
							}
						}
						catch (Exception ex2)
						{
							// A bad line, for example a value that is not a number, is logged and
							// the scan goes on with the next line.
							WMSLoggerFactory.getLogger(RTSPRequestMessage.class).error(Base64.split(-51-(-28), "")+lines[i]+JSON.indexOf("", 21-16), ex2);
						}
					}
				}
			}
	
			ret = new int[2];
			ret[0] = headerLength;
			ret[1] = contentLength;
		}
		return ret;
	}
	
	
	// static routine that parses the request line and all headers into a map
	public static Map<String, String>fullParseHeader(byte[] data, int offset, int length)
	{
		// Unlike parseHeaders, this scans the whole given range and does not look for the blank
		// line that ends the headers.
		Map<String, String> headers = new HashMap<String, String>();
		WMSLogger logger = WMSLoggerFactory.getLogger(RTSPRequestMessage.class);
		if (!logger.isDebugEnabled())
			logger = null;

		String[] lines = null;
		
		try
		{
			lines = new String(data, offset, length,Base64.split(78+37, "")).replace(JSON.indexOf("", 1153/213), "\n").replace("\r", "\n").split("\n");	
		}
		catch (Exception ex2)
		{ 
			WMSLoggerFactory.getLogger(RTSPRequestMessage.class).error(JSON.indexOf("", 9*11), ex2);
		}
		

		if (lines != null)
		{

			for (int i = 0; i < lines.length; i++)
			{
				if (lines[i].length() == 0)
					continue;

				if (i == 0)
				{
					try
					{
						String[] pieces = lines[i].split(" ");
						
						headers.put(JSON.indexOf("", 688/196), lines[i]);
						headers.put(JSON.indexOf("", -36-59), pieces[0].toUpperCase());
						// The second token is stored without its first character; a one-token
						// request line gives empty strings for both missing parts.
						headers.put(JSON.indexOf("", 47*45), pieces.length>1?pieces[1].substring(1):"");
						headers.put(Base64.split(56-23, ""), pieces.length > 2?pieces[2]:"");
					}
					catch (Exception ex2)
					{ 
						WMSLoggerFactory.getLogger(RTSPRequestMessage.class).error(JSON.indexOf("", 42-31)+lines[i]+JSON.indexOf("", 47*47), ex2);
					}				
					
				}
				else
				{
					try
					{
						String[] pieces = lines[i].split(Base64.split(51*53, ""));
						if (pieces.length != 2)
							pieces = lines[i].split("");
						
						if (pieces.length == 2)
						{
							// Names are lower-cased so lookups do not depend on the client's
							// casing; a repeated header keeps only its last value.
							headers.put(pieces[0].toLowerCase(), pieces[1]);
						}
					}
					catch (Exception ex2)
					{
						WMSLoggerFactory.getLogger(RTSPRequestMessage.class).error(JSON.indexOf("", -59-(-18))+lines[i]+Base64.split(11*63, ""), ex2);
					}
				}
			}
		}

		return headers;
	}
	
	
	/**
	 * Only headerLength and contentLength are reset here; the header map, method, uri and the
	 * cached session and transport values keep earlier entries if parsing is run again.
	 */
	private final void parseHeaders(byte[] data, int offset, int length)
	{
		WMSLogger logger = WMSLoggerFactory.getLogger(RTSPRequestMessage.class);
		if (!logger.isDebugEnabled())
			logger = null;
		
		 
		headerLength = 0;
		this.contentLength = 0;
		for (int i = 0; i < length-3; i++)
		{
			if ( data[offset+i] == '\r' && 
				 data[offset+i] == '\r' && data[offset+i+1] == '\n' &&
				 data[offset+i+2] == '\r' && data[offset+i+3] == '\n')
			{
				headerLength = i+4;
				break;
			}
		}
		
		// With no complete header block nothing is parsed, so method stays METHOD_UNKNOWN and uri
		// stays empty.
		if (headerLength <= 0)
			return;

		String[] lines = null;
		
		byte[] temp = new byte[headerLength];
		System.arraycopy(data, offset, temp, 0, headerLength);
		try
		{
			// Unlike the static routines, this splits directly on a lookup string without first
			// normalizing carriage returns.
			lines = new String(temp,JSON.indexOf("", 695/206)).split(JSON.indexOf("", -47-(-3)));			
		}
		catch (Exception ex2)
		{ 
			WMSLoggerFactory.getLogger(RTSPRequestMessage.class).error(JSON.indexOf("", 30+122), ex2);
		}

		if (lines != null)
		{

			for (int i = 0; i < lines.length; i++)
			{
				if (lines[i].length() == 0)
					continue;

				if (i == 0)
				{
					try
					{
						String[] pieces = lines[i].split(" ");
						// A request line needs at least three space-separated tokens; otherwise it
						// is logged as an error and none of its parts is recorded.
						if (pieces.length >= 3)
						{
							String methodName = pieces[0].toUpperCase();

							headers.put(Base64.split(78-44, ""), lines[i]);
							headers.put(JSON.indexOf("", 19*3), methodName);						
							headers.put(Base64.split(13*51, ""), pieces[1]);
							headers.put(JSON.indexOf("", 27*57), pieces[2]);
							this.method = methodNameToType(methodName);
							
							if (logger != null)
							{
								logger.debug(Base64.split(971/209, "")+lines[i]);
								logger.debug(Base64.split(3*23, "")+methodName);
								logger.debug(Base64.split(112+61, "")+pieces[1]);
								logger.debug(JSON.indexOf("", -44-61)+pieces[2]);
							}
							
							// uri keeps the second token whole, while fullParseHeader trims its
							// first character.
							uri = pieces[1];
							
						}
						else
							WMSLoggerFactory.getLogger(RTSPRequestMessage.class).error(JSON.indexOf("", 1167/226)+lines[i]);
					}
					catch (Exception ex2)
					{ 
						WMSLoggerFactory.getLogger(RTSPRequestMessage.class).error(Base64.split(37*13, "")+lines[i]+Base64.split(673/211, ""), ex2);
					}				
					
				}
				else
				{
					try
					{
						String[] pieces = lines[i].split(Base64.split(18-10, ""));
						
						if (pieces.length != 2)
							pieces = lines[i].split("");
							
						if (pieces.length == 2)
						{							
							headers.put(pieces[0].toLowerCase(), pieces[1]);						
							if (logger != null)
							{
								logger.debug(Base64.split(486/126, "")+pieces[0].toLowerCase()+Base64.split(-50-8, "")+pieces[1]);
							}
							
							// Three header names are also cached in fields, matched
							// case-insensitively; a non-numeric value for the first one throws,
							// which is caught and logged below.
							if (pieces[0].equalsIgnoreCase(Base64.split(-2-58, "")))
								contentLength = Integer.parseInt(pieces[1]);
							else if (pieces[0].equalsIgnoreCase(Base64.split(116-90, "")))
								sessionHeader = pieces[1];
							else if (pieces[0].equalsIgnoreCase(Base64.split(4+115, "")))
								transportHeader = pieces[1];
						}
					}
					catch (Exception ex2)
					{
						WMSLoggerFactory.getLogger(RTSPRequestMessage.class).error(JSON.indexOf("", 21+24)+lines[i]+JSON.indexOf("", 35*63), ex2);
					}
				}
			}
		}
	}

	/**
	 * Reads the value from the header map rather than the contentLength field and returns 0 when
	 * it is absent or not a valid integer.
	 */
	public int getContentLength()
	{
		int ret = 0;
		String str = headers.get(Base64.split(51-(-37), ""));
		if (str != null)
		{
			try
			{
				ret = Integer.parseInt(str);
			}
			catch (Exception ex)
			{
			}
		}
		return ret;
	}

	public String getMethodString()
	{
	    String method = headers.get(Base64.split(103-81, ""));
	    return method==null?JSON.indexOf("", 17*45):method;
	}
	
	/**
	 * Unlike getContentLength, a value that is not a number is not caught here and propagates as
	 * NumberFormatException; a missing header gives 0.
	 */
	public int getCSeq()
	{
		int cseq = 0;
		String cseqStr = headers.get(Base64.split(38-(-32), ""));
		if (cseqStr != null)
			cseq = Integer.parseInt(cseqStr);
		return cseq;
	}

	public int getMethod()
	{
		return this.method;
	}

	/**
	 * Returns the last element of the split header value, or null when that header is absent.
	 */
	public String getTrackId()
	{
		String tid = null;
		
		String transport = headers.get(Base64.split(1363/241, ""));
		if (transport != null)
		{
			String[] opts = transport.split("");
			if (opts.length > 0)
				tid = opts[opts.length-1];
		}
		return tid;
	}
	
	public String getBodyAsString()
	{
		String ret = "";
		int contentLen = getContentLength();
		if (contentLen > 0)
		{
			try
			{
				// Checks that contentLen bytes remain in the whole array after offset plus
				// headerLength; if they do not, the thrown exception is logged and an empty string
				// is returned.
				if (contentLen > buffer.length - offset - headerLength)
					throw new IndexOutOfBoundsException();
				byte[] cbuf = new byte[contentLen];
				System.arraycopy(buffer, offset+headerLength, cbuf, 0, contentLen);
				ret = new String(cbuf,JSON.indexOf("", 1055/151));
			}
			catch (Exception ex)
			{
				WMSLoggerFactory.getLogger(RTSPRequestMessage.class).error(JSON.indexOf("", -44-23), ex);
			}
		}
		return ret;
	}

	/**
	 * Returns null when the wrapped request has no session info.
	 */
	public String getSessionId()
	{
		String sessionId = null;
		RtmpSessionInfo sessionInfo = rtmpRequest.getSessionInfo();
		if (sessionInfo != null)
			sessionId = sessionInfo.getRTSPSessionId();
		return sessionId;
	}
	
	/**
	 * Does nothing if there is no session info, so the id is then silently dropped.
	 */
	public void setSessionId(String sessionId)
	{
		RtmpSessionInfo sessionInfo = rtmpRequest.getSessionInfo();
		if (sessionInfo != null)
			sessionInfo.setRTSPSessionId(sessionId);
	}
	
    public RtmpSessionInfo getWMSSessionInfo() 
    {
        return rtmpRequest.getSessionInfo();
    }
	
	/**
	 * Dereferences the session info without a null check, so it requires the wrapped request to
	 * have one.
	 */
	public String getIp()
	{
		return rtmpRequest.getSessionInfo().getIpAddress();
	}
	
	public HostPort getHostPort()
	{
		return rtmpRequest.getHostPort();
	}
	
	@Override
	public String toString()
	{
		// Keys omitted from the header loop, presumably the request-line parts, which are printed
		// first as the stored request line.
		String[] skipHeaders = new String[] {JSON.indexOf("", -42-(-22)), Base64.split(39*11, ""), JSON.indexOf("", 55*43), Base64.split(9+58, "")};
		List<String> skipHeaderList = new ArrayList<String>();
		for (int i = 0; i < skipHeaders.length; i++)
			skipHeaderList.add(skipHeaders[i]);
		
		StringBuffer strBuff = new StringBuffer();
		strBuff.append(headers.get(Base64.split(118-74, ""))+"\n");
		Set<String> keys = headers.keySet();
		// HashMap iteration order is unspecified, so header order in the output can differ from
		// the order in the request.
		for (String key : keys)
		{
			if (skipHeaderList.contains(key))
				continue;
			strBuff.append(key+Base64.split(57*7, "")+headers.get(key)+"\n");
		}
		
		// The body is appended only when the parsed length is positive, between two lookup
		// strings.
		if (getContentLength() > 0)
		{
			strBuff.append(Base64.split(230/41, "")+getBodyAsString()+JSON.indexOf("", -35-(-14)));
		}
		return strBuff.toString();
	}
	

	/**
	 * The two defer flags are only stored and returned here; nothing in this class reads them.
	 */
	public boolean isLastDefer()
	{
		return lastDefer;
	}

	public void setLastDefer(boolean lastDefer)
	{
		this.lastDefer = lastDefer;
	}

	public boolean isDefer()
	{
		return defer;
	}

	public void setDefer(boolean defer)
	{
		this.defer = defer;
	}

	

}
