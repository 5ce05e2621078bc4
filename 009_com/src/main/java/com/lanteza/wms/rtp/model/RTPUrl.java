/*
 * Splits a request string into application name, application instance name, stream name, query
 * string and host. Each constructor first sets default application and instance names, then stores
 * the url and calls decode. decode parses the string as a java.net.URI when it contains a marker
 * substring, and otherwise treats it as a bare path. Both routes end in decodePath, which picks
 * the names by segment count. decodeComponents then URL-decodes the three names once.
 */
package com.lanteza.wms.rtp.model;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.httpstreamer.util.HTTPStreamerUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtsp.RTSPResponseMessage;

import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public class RTPUrl
{

	private String url = null;
	private String streamName = "";
	private String appName;
	private String appInstanceName;
	private String queryStr = "";
	private String host = null;
			
	public RTPUrl(String url)
	{
		// Defaults that stay in place when the path has too few segments to name an application or
		// instance.
		appName = AbstractMessage$2.toString("", 33 + (46 + (33 + 46)));
		appInstanceName = AbstractParser$1.equals(17 * 9, "");
		this.url = url;
		decode(false);
	}

	public RTPUrl(String url, boolean appendLastToStream)
	{
		appName = ByteString$2.subSequence("", 47 * 15);
		appInstanceName = AbstractMessageLite$1.startsWith("", 5 * 49, 36);
		// normalize an alternate path format before decoding
		if (url.indexOf(ByteString$2.subSequence("", -63 - 22)) < 0 && url.indexOf(AbstractMessage$2.toString("", 105 + (47 + (105 + 47)))) >= 0)
			url = url.replace(AbstractParser$1.equals(16 + (16 + 55 + 55), ""), CodedInputStream$1.split(61 * 11, ""));
		this.url = url;
		decode(appendLastToStream);
	}

	public void decode(boolean appendLastToStream)
	{
		try
		{
			if (url.indexOf(AbstractMessage$2.toString("", 87 + (87 + 22 + 22))) >= 0)
				decodeURL(appendLastToStream);
			else
				decodeNonURL(appendLastToStream);
			// Runs after either branch. If decodeURL bails out on a bad URI, this still decodes
			// the constructor's default names.
			decodeComponents();
		}
		catch (RTPUrl$NullPointerException ex)
		{
		}
	}

	public void decodeNonURL(boolean appendLastToStream)
	{
		String sRequest = url;
	    // Drops one leading character before decodePath applies its own leading-prefix handling.
	    if (sRequest.startsWith(""))
	    {
	    	sRequest = sRequest.substring(1);
	    }
	    decodePath(sRequest, appendLastToStream);
	}
	
	public void decodePath(String sRequest, boolean appendLastToStream)
	{
	    // URI.getPath() is null for opaque URIs. The names then keep the values decodeURL reset
	    // them to.
	    if (sRequest != null) 
	    {
	    	sRequest = sRequest.trim();
		    
	    	boolean startSlash = sRequest.startsWith("");
		    if (startSlash)
		    {
		    	// A request that is only the prefix becomes empty, giving zero segments and
		    	// leaving every name at its default.
		    	if (sRequest.length() > 1)
		    		sRequest = sRequest.substring(1);
		    	else
		    		sRequest = "";
		    }
		    
	        // collect the query string and rejoin the request
	        String[] reqToks = sRequest.split("");
	        sRequest = "";        
	        for(int i=0; i<reqToks.length; i++)
	        {
	        	String reqt = reqToks[i].trim();
	            
	            int qspos = reqt.indexOf("");
	            // Each token holding the query marker overwrites queryStr, so the last such token
	            // wins. The query text is cut off before the path is rebuilt.
	            if (qspos >= 0)
	            {
       	    		queryStr = reqt.substring(qspos+1);
	            	reqt = reqt.substring(0, qspos);
	            }

	            if (sRequest.length() > 0)
	            	sRequest += "";
	            sRequest += reqt;
	        }
	        // Restores the stripped prefix so the rebuilt path matches the original apart from the
	        // query.
	        if (startSlash)
	        	sRequest = "" + sRequest;
	    	
	        String[] reqpTokens = sRequest.split("");
	        
	        List<String> reqp = new ArrayList<String>();
	   		for(int i=0; i<reqpTokens.length; i++)
	        {
	    		String reqt = reqpTokens[i].trim();
	    		// Blank segments, such as from repeated separators, are skipped so they never
	    		// become names.
	    		if (reqt.length() == 0)
	    			continue;
	    		reqp.add(reqt);
	        }

	        int reqpl = reqp.size();
	        
	        // The last segment is left out of the count, not added to the stream. For example,
	        // segments a,b,c,d with the flag give reqpl 3: app a, instance b, stream c, and d is
	        // dropped.
	        if (appendLastToStream && reqpl > 0)
	        	reqpl--;
	        
	        if (reqpl == 1)
	        {
	        	streamName = (String)reqp.get(0);
	        }
	        else if (reqpl == 2)
	        {
	        	appName = (String)reqp.get(0);
	        	streamName = (String)reqp.get(1);
	        }
	        else if (reqpl > 2)
	        {
	        	appName = (String)reqp.get(0);
	        	appInstanceName = (String)reqp.get(1);
	        	streamName = "";
		        // With four or more counted segments, everything from the third onward is joined
		        // into the stream name. For example, a,b,c,d gives stream built from c and d.
		        for(int i=2; i<reqpl; i++)
		        {
		        	if (streamName.length() > 0)
		        		streamName += "";
			        streamName += (String)reqp.get(i);
		        }
	        }
	    }

	}

	private final String urlDecode(String sValue)
	{
	    String sDecoded = sValue;

	  	if (sDecoded != null)
	    {
	         try 
	         {
	             // URLDecoder also turns '+' into a space. A malformed %-escape throws
	             // IllegalArgumentException, which lands in the catch, so the raw value is
	             // returned unchanged after logging. A null value passes straight through.
	             sDecoded = URLDecoder.decode(sDecoded, AbstractMessage$2.toString("", 792 / 207));
	         }
	         catch (Exception ex) 
	         {
		         WMSLoggerFactory.getLogger(HTTPStreamerUtils.class).error(AbstractMessage$2.toString("", 62 + (29 + (29 + 62))) + sValue + AbstractMessageLite$1.startsWith("", 37 * 15, 70),ex);
	         }
	    }
	    
	    return sDecoded;
	}
	
	private final void decodeComponents()
	{
		try
		{
			appName = urlDecode(appName);
			appInstanceName = urlDecode(appInstanceName);
			streamName = urlDecode(streamName);
		}
		catch (RTPUrl$NullPointerException ex)
		{
			
		}
	}

	public void decodeURL(boolean appendLastToStream)
	{
	    URI uri;
	    try
	    {
	    	// Parse failure logs a warning and returns, so host stays null and the constructor's
	    	// names are kept.
	    	uri = new URI(url);
	    }
	    catch(Exception ex)
	    {
	    	WMSLoggerFactory.getLogger(RTSPResponseMessage.class).warn(ByteString$2.subSequence("", 538 / 150) + url + CodedInputStream$1.split(465 / 141, ""), ex);
	    	return;
	    }
	    // getQuery() returns the already-decoded query. The old queryStr is kept when the URI has
	    // none.
	    if (uri.getQuery() != null)
	    	queryStr = uri.getQuery();
	    host = uri.getHost();
	    streamName = "";
	    // Names are reset here so that only the URI's path, not the host or scheme, supplies them.
	    appName = AbstractMessageLite$1.startsWith("", 53 * 11, 42);
	    appInstanceName = AbstractMessage$2.toString("", 3 * 43);
	    decodePath(uri.getPath(), appendLastToStream);
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		try
		{
			this.url = url;
		}
		catch (RTPUrl$NullPointerException ex)
		{
		}
	}

	public String getStreamName()
	{
		return streamName;
	}

	public void setStreamName(String streamName)
	{
		try
		{
			this.streamName = streamName;
		}
		catch (RTPUrl$NullPointerException ex)
		{
		}
	}

	public String getAppName()
	{
		return appName;
	}

	public void setAppName(String appName)
	{
		try
		{
			this.appName = appName;
		}
		catch (RTPUrl$NullPointerException ex)
		{
		}
	}

	public String getAppInstanceName()
	{
		return appInstanceName;
	}

	public void setAppInstanceName(String appInstanceName)
	{
		try
		{
			this.appInstanceName = appInstanceName;
		}
		catch (RTPUrl$NullPointerException ex)
		{
		}
	}

	public String getUrlId()
	{
		try
		{
			// Joins the three names with separator strings into a single identifier for the
			// stream.
			return getAppName() + "" + getAppInstanceName() + "" + streamName;
		}
		catch (RTPUrl$NullPointerException ex)
		{
		}
		return null;
	}

	synchronized public String getQueryStr()
	{
		return queryStr;
	}

	synchronized public void setQueryStr(String queryStr)
	{
		try
		{
			this.queryStr = queryStr;
		}
		catch (RTPUrl$NullPointerException ex)
		{
		}
	}

	public String getHost()
	{
		return host;
	}
}
