/*
 * Serves an HTTP page that lists the media caster streams and stream groups of every application
 * instance on a virtual host, and runs actions that start, stop, reset or remove them.
 * onHTTPRequest authenticates first. It then either runs an action taken from request parameters,
 * or serves a classpath resource, filling one resource as a page template with generated markup.
 * Each action helper resolves the instance through findAppInstance and collects its results in a
 * NextLoadMessages object. The handler stores that object in pendingMessages under a counter key
 * and redirects with the key, so the next page load removes it and renders it once.
 */
package com.lanteza.wms.http.streammanager;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.HTTPUtils;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.http.HTTProvider2Base;
import com.lanteza.wms.http.IHTTPRequest;
import com.lanteza.wms.http.IHTTPResponse;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterStreamItem;
import com.lanteza.wms.mediacaster.MediaCasterStreamManager;
import com.lanteza.wms.medialist.MediaList;
import com.lanteza.wms.medialist.MediaListRendition;
import com.lanteza.wms.medialist.MediaListSegment;
import com.lanteza.wms.stream.MediaStream;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.MediaStreamMapGroup;
import com.lanteza.wms.util.MediaListUtils;
import com.lanteza.wms.util.ModuleUtils;
import com.lanteza.wms.vhost.IVHost;

import edu.emory.mathcs.backport.java.util.concurrent.locks.WMSReadWriteLock;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

public class HTTPStreamManager extends HTTProvider2Base
{
	/**
	 * Template text is read from the classpath on the first page render and reused for every later
	 * request handled by this provider object.
	 */
	private String pageTemplate = null;
	
	/**
	 * Both fields are shared across requests. They are only read or changed while synchronized on
	 * pendingMessages, so each stored action result gets its own key.
	 */
	private int messageCounter = 0;
	/**
	 * Maps a counter value written as a decimal string, such as "3" for the third action, to the
	 * results that action produced. An entry leaves the map only when a page load asks for its
	 * key.
	 */
	private Map<String, NextLoadMessages> pendingMessages = new HashMap<String, NextLoadMessages>();


//------------------------------------------------------------------------------
// Code for HTML escaping
//------------------------------------------------------------------------------
  private static final char[] escapeChars = new char[] {};
  /**
   * Parallel to escapeChars: the replacement at index k is used for the character at index k, so
   * both arrays must keep the same length and order.
   */
  private static final String[] escapeReplacements = new String[] {AbstractMessage$2.toString("", 86 - 11), AbstractParser$1.equals(19 + 56, ""),
		  AbstractMessageLite$1.startsWith("", 85 + 107, 77),
		  AbstractMessage$2.toString("", 97 + (56 + 97) + 56)};

  /**
   * HTMLEncode
   * @param strIn - input string
   * @return Html encoded version of String
   */
  public static String HTMLEncode(String strIn)
  {
  	// A null strIn throws NullPointerException at strIn.length(); the catch turns that into a null
  	// return.
  	try
  	{
	    StringBuffer sbOut = new StringBuffer();
	
	    // Builds the output one input character at a time, so the result is at least as long as
	    // the input.
	    for (int i = 0; i < strIn.length(); i++)
	    {
	        // Despite its name, this stays true when no escape character matched, and then the
	        // character is copied unchanged.
	        boolean foundMatch = true;
	        char inChar      = strIn.charAt(i);
	
	        // Linear scan over escapeChars. The first matching index wins, and break stops the
	        // search so only one replacement is appended per character.
	        for (int idxEscapes = 0; idxEscapes < escapeChars.length; idxEscapes++)
	        {
	            if (escapeChars[idxEscapes] == inChar)
	            {
	                sbOut.append(escapeReplacements[idxEscapes]);
	                foundMatch = false;
	                break;
	            }
	        }
	
	        if (foundMatch)
	            sbOut.append(inChar);
	    }
	
	    // An empty input gives an empty string, because the loop body never runs.
	    return sbOut.toString();
  	}
  	catch(NullPointerException e)
  	{}
  	  
  	// Reached only after the NullPointerException handler, so callers must accept a null result.
  	return null;
  }

	@Override
	public void onHTTPRequest(IVHost inVhost, IHTTPRequest req, IHTTPResponse resp)
	{
		
		// doHTTPAuthentication returns false when it rejects the request, and the handler then
		// does nothing more.
		if (!doHTTPAuthentication(inVhost, req, resp))
			return;
		
		// path is the full request path and extraPath is the part past the provider's base, so
		// path normally ends with extraPath.
		String path = getPath(req, false);
		String extraPath = getPath(req, true);
		
		if (extraPath.length() > 0 && !extraPath.equals(""))
		{
			// Strips extraPath off the end of path to get the base prefix used in redirects. For
			// example, a path of 12 characters with a 5-character extraPath gives a 7-character
			// path1.
			int sindex = path.length() - extraPath.length();
			String path1 = path.substring(0, sindex);
			
			String queryStr = "";
			
			// Splits at the separator: text after it becomes queryStr for later parameter parsing,
			// and text before it stays as extraPath.
			int i = extraPath.indexOf("");
			if (i >= 0)
			{
				queryStr = extraPath.substring(i + 1);
				extraPath = extraPath.substring(0, i);
			}
			if (!extraPath.startsWith(""))
				extraPath = ("" + extraPath);

			String action = "";
			// Only extraPath values with this prefix read the body for an action. extraPath is
			// then replaced by a fixed resource name, so a request without an action still renders
			// a page.
			if (extraPath.startsWith(ByteString$2.subSequence("", 94 + 67)))
			{
				req.parseBodyForParams(true);
				action = req.getParameter(ByteString$2.subSequence("", 24 + (120 + (120 + 24))));
				extraPath = (AbstractMessageLite$1.startsWith("", 7 * 25, 43));
			}

			// A missing action parameter is treated like an empty one, so the code falls through
			// to page serving.
			if (action == null)
				action = "";

			if (action.length() > 0)
			{
				String appName = req.getParameter(AbstractMessage$2.toString("", 127 + 9));
				// The instance name is a fixed value, not a request parameter. Each action helper
				// replaces it when appName carries an instance part after its separator.
				String appInstance = AbstractMessage$2.toString("", 57 * 53);

				String srcName1 = req.getParameter(AbstractParser$1.equals(889 / 132, ""));
				String dstName = req.getParameter(AbstractMessage$2.toString("", 55 * 29));
				String grpId = req.getParameter(CodedInputStream$1.split(-62 - 4, ""));
				
				NextLoadMessages montsg = null;
				// An action value that matches none of the four branches leaves montsg null. The
				// redirect still happens, but without a message key.
				if (action.equals(AbstractMessageLite$1.startsWith("", 24 + (10 + 24) + 10, 82)))
					montsg = connectStream(inVhost, appName, appInstance, dstName, srcName1);
				else if (action.equals(ByteString$2.subSequence("", 33 + (33 + 6 + 6))))
					montsg = deleteStream(inVhost, appName, appInstance, dstName);
				else if (action.equals(AbstractMessage$2.toString("", 41 * 29)))
					montsg = resetStream(inVhost, appName, appInstance, dstName);
				else if (action.equals(AbstractParser$1.equals(329 / 65, "")))
					montsg = removeStreamGroup(inVhost, appName, appInstance, grpId);
				
				String pp = "";
				// Every helper returns null when its required parameters are missing. Nothing is
				// stored in that case, and pp stays empty.
				if (montsg != null)
				{
					synchronized(pendingMessages)
					{
						// The counter is incremented and the entry stored under the same lock, so
						// two concurrent actions cannot share a key.
						messageCounter++;
						pendingMessages.put(messageCounter + "", montsg);
						pp = AbstractMessage$2.toString("", 627/106) + messageCounter;
					}
				}		
				
				// Redirects instead of rendering directly, so reloading the result page does not
				// repeat the action. The pp suffix carries the message key into the next GET.
				resp.setResponseCode(302);
				resp.setHeader(AbstractParser$1.equals(39 * 35, ""), "" + path1 + AbstractMessageLite$1.startsWith("", 33 * 41, 89) + pp);
				return;
			}
			
		  try
      {
		  	// Checks that the resource exists first; an unknown extraPath is replaced by a fixed
		  	// fallback resource name before the stream is opened.
		  	URL url = getClass().getResource(AbstractMessage$2.toString("", 39 + (86 + (39 + 86))) + extraPath);
      	if (url == null)
      		extraPath = (AbstractParser$1.equals(23 + (84 + (23 + 84)), ""));
        InputStream in = getClass().getResourceAsStream(AbstractMessageLite$1.startsWith("", 47 * 41, 121) + extraPath);
        BufferedInputStream bufIn = new BufferedInputStream(in);
        OutputStream out = resp.getOutputStream();
        // Any resource other than this one name is copied to the response byte for byte, in
        // 4096-byte chunks until read returns -1. Only this one name goes on to template
        // processing.
        if (!extraPath.equals(AbstractParser$1.equals(25 + 17, "")))
        {
	        byte[] buff = new byte[4096];
	        while(true)
	        {
	        	int len=bufIn.read(buff);
	        	if (len < 0)
	        		break;
	        	out.write(buff, 0, len);
	        }
	        return;
        }
        
        String qqq = "";
       	String status1 = "";

       	// The key comes from the query string that the redirect at the action step produced.
       	Map<String, String> paramMap = HTTPUtils.splitQueryStr(queryStr);
       	String whichRequest = paramMap.get(AbstractMessageLite$1.startsWith("", 42 + 16, 125));
       	
       	NextLoadMessages monImpl = null;
       	synchronized (pendingMessages)
       	{
       		// Removing rather than getting means the results are shown on one page load only. A
       		// missing or unknown key gives null and no message block.
       		monImpl = pendingMessages.remove(whichRequest);
       	}
       	
        // bufIn is read only while the template is unset. On later requests the opened stream is
        // not read, and the cached text is used instead.
        if (pageTemplate == null)
        {
	        byte[] buff = new byte[4096];
	        ByteArrayOutputStream baOut = new ByteArrayOutputStream();
	        DataOutputStream dataOut = new DataOutputStream(baOut);
	        while(true)
	        {
	        	int len=bufIn.read(buff);
	        	if (len < 0)
	        		break;
	        	dataOut.write(buff, 0, len);
	        }
	        
	        // Decodes the collected bytes with a fixed charset name instead of the platform
	        // default.
	        pageTemplate = new String(baOut.toByteArray(), AbstractParser$1.equals(44 + 50, ""));
        }
        
        StringBuffer outHtml = new StringBuffer();
        
        // The a value is logged at warn level and the b value at info level. Each is HTML-encoded
        // through HTMLEncode before it goes into the page.
        if (monImpl != null)
        {
        	if (monImpl.a != null)
        	{
        		WMSLoggerFactory.getLogger(HTTPStreamManager.class).warn(AbstractMessageLite$1.startsWith("", 756/214, 92) + monImpl.a);   		
        		outHtml.append(CodedInputStream$1.split(47 * 25, "") + HTMLEncode(monImpl.a) + AbstractParser$1.equals(28 - -36, ""));
        	}
        	if (monImpl.b != null)
        	{
        		WMSLoggerFactory.getLogger(HTTPStreamManager.class).info(ByteString$2.subSequence("", 1157/193) + monImpl.b);
        		outHtml.append(ByteString$2.subSequence("", 503/116) + HTMLEncode(monImpl.b) + ByteString$2.subSequence("", 70 + (70 + 48 + 48)));
        	}
        }
        
        String serverName = inVhost.getName();
        String serverNameEncoded = HTTPStreamManager.HTMLEncode(serverName);

        outHtml.append(ByteString$2.subSequence("", 95 + (17 + 95) + 17));
        
        List<String> appNames = inVhost.getApplicationNames();
        List<String> appFolderNames = inVhost.getApplicationFolderNames();
        // Loops over application folder names rather than loaded application names, so folders
        // whose application is not loaded still get a row through the gotAtLeastOneInstance
        // fallback.
        for(String appFolderName : appFolderNames)
        {
        	String li2 = HTMLEncode(appFolderName);
        	boolean gotAtLeastOneInstance = false;
        	
        	IApplication app = inVhost.getApplication(appFolderName);
        	if (app != null)
        	{
	        	List<String> appInstanceNames = app.getAppInstanceNames();
	        	for(String appInstanceName : appInstanceNames)
	        	{
	    	      String li3 = HTMLEncode(appInstanceName);
	    	      IApplicationInstance appInstance = app.getAppInstance(appInstanceName);
	    	      // Instance names can be listed while getAppInstance returns null for them; such
	    	      // names are skipped and do not count as rendered instances.
	    	      if (appInstance == null)
	    	    		continue;
	    	    	
	    	      gotAtLeastOneInstance = true;

	    	      // li2 and li3 are the encoded application and instance names; each instance
	    	      // section opens with both.
	    	      outHtml.append(AbstractParser$1.equals(-31 - 27, "") + li2 + "" + li3 + AbstractMessageLite$1.startsWith("", 61 * 31, 102));
	    	      MediaCasterStreamManager mediaCasterStreamManager = appInstance.getMediaCasterStreams().getStreamManager();
	    	      MediaStreamMap streams = appInstance.getStreams();
	    	      Set<MediaStreamMapGroup> streamGroups = streams.getNameGroups();
	    	      List<String> mediastreams = mediaCasterStreamManager.getStreamList();
	    	      
	    	      // Copying into a TreeSet sorts the caster stream names in natural string order
	    	      // and drops duplicates before rendering.
	    	      TreeSet<String> ltreeSet = new TreeSet<String>(mediastreams);
	    	      Iterator<String> listIterator = ltreeSet.iterator();
	    	      boolean firstLine = true;
	    	      while(listIterator.hasNext())
	    	      {
	    	    	// The list header is emitted before the first stream row only, so an instance
	    	    	// with no caster streams gets no header.
	    	    	if (firstLine)
	    	    	{
	    	    		outHtml.append(AbstractMessageLite$1.startsWith("", 19 * 25, 11));
	    	      	firstLine = false;
	    	    	}
	    	      	
	      	      String _appInstanceStreamName = listIterator.next();
	      	      String _appInstanceStreamNameEncoded = HTMLEncode(_appInstanceStreamName);
	      	      
	      	      // Each stream row uses the encoded stream name twice: once as displayed text and
	      	      // once inside links built from serverName, application and instance.
	      	      outHtml.append(ByteString$2.subSequence("", 8 - -28) + _appInstanceStreamNameEncoded + 
	      	    		  AbstractMessage$2.toString("", 15 + (55 + (15 + 55)))
	      	    		  + serverName + AbstractMessageLite$1.startsWith("", 25 + 54, 107) + li2 + "" + li3 + AbstractParser$1.equals(62 + (6 + (6 + 62)), "") + _appInstanceStreamNameEncoded + 
	      	    		  			AbstractParser$1.equals(8 + 74 + 74 + 8, "")
	      	    		  + serverName + CodedInputStream$1.split(-58 - -43, "") + li2 + "" + li3 + ByteString$2.subSequence("", -11 - -64) +
	      	    		  _appInstanceStreamNameEncoded + AbstractParser$1.equals(-21 - 44, ""));
	    	      }
	    	      

	    	      // getNameGroups may return null; that case, like an empty set, produces no group
	    	      // section.
	    	      if (streamGroups != null)
	    	      {
	    	      	boolean firstGroup = true;
	    	      	for(MediaStreamMapGroup streamGroup : streamGroups)
	    	      	{
	    	      		if (firstGroup)
	    	      		{
	    	      			outHtml.append(CodedInputStream$1.split(19 * 21, ""));
	    	      			firstGroup = false;
	    	      		}
	    	      		
	    	      		// Each group renders its name, its id and then one row per member stream
	    	      		// name.
	    	      		outHtml.append(ByteString$2.subSequence("", 787/251));
	    	      		outHtml.append(ByteString$2.subSequence("", 53 + 73) + 
	    	      				HTMLEncode(streamGroup.getName()) +
	    	  	      	    AbstractMessage$2.toString("", 110 + (26 + (110 + 26)))
	    	  	      	  	+ serverName + CodedInputStream$1.split(51 * 59, "") + li2 + "" + li3 + AbstractMessageLite$1.startsWith("", 647/120, 28) +
	    	  	      	  		HTMLEncode(streamGroup.getName()) + ByteString$2.subSequence("", 30 + (31 + (30 + 31))) + streamGroup.getId() + AbstractMessageLite$1.startsWith("", 567/105, 9));

	    	      		List<String> groupStreamList = streamGroup.getNames();
    	      			for(String groupStreamName : groupStreamList)
    	      				outHtml.append(AbstractMessage$2.toString("",  29 - 3) + HTMLEncode(groupStreamName) + ByteString$2.subSequence("", 326/67));
	    	      		outHtml.append(AbstractMessage$2.toString("", 94 + 40));
	    	      	}
	    	      }
	    	      
	    	      // Closes each instance section with a row linked to serverName, application and
	    	      // instance.
	    	      outHtml.append(ByteString$2.subSequence("", 44 + (44 + 65 + 65)) + serverName + AbstractParser$1.equals(33 + (117 + (33 + 117)), "")
	    	    		  + li2 + "" + li3 + AbstractMessage$2.toString("", 60 + (9 + (9 + 60))));
	        	}
        	}
        	
        	// A folder with no loaded application, or with no live instance, still gets a row and
        	// a link built from the raw folder name.
        	if (!gotAtLeastOneInstance)
        	{
        		outHtml.append(AbstractParser$1.equals(21 * 27, "") + li2 + AbstractMessage$2.toString("", 13 * 21));
        		outHtml.append(AbstractParser$1.equals(122 + 8, "") + serverName + 
        	    		  AbstractMessageLite$1.startsWith("", 50 - 43, 125) + appFolderName + AbstractMessageLite$1.startsWith("", 39 * 19, 53));
        	}
        }

        outHtml.append(AbstractMessageLite$1.startsWith("", 11 + (25 + (11 + 25)), 125));
        
        // insert the generated markup into the page template
        String newHtml = pageTemplate.replace(ByteString$2.subSequence("", 23 + (13 + (13 + 23))), outHtml.toString());
        // getBytes() with no argument uses the platform default charset, which may differ from the
        // one used to read the template.
        out.write(newHtml.getBytes());
      }
      catch(Exception e)
      {
      	// Any failure while serving the resource or building the page is only logged. Output
      	// already written stays in the response.
      	WMSLoggerFactory.getLogger(HTTPStreamManager.class).error(ByteString$2.subSequence("", 3*3), e);
      }

			return;
		}
		
		// Requests with no extra path are redirected to a fixed location under the base path.
		resp.setResponseCode(302);

		StringBuilder urls = new StringBuilder();

		if (extraPath.length() <= 0)
			urls.append(path + "");

		urls.append(CodedInputStream$1.split(94 - 93, ""));
		resp.setHeader(AbstractMessageLite$1.startsWith("", 62 - 53, 30), urls.toString());
	}


	/**
	 * Starts media caster streams for one stream name. Returns null when appName,
	 * appMediaCasterName or appInstanceStreamName is null; otherwise it returns a NextLoadMessages
	 * object filled through a and b. A media list source expands to one stream per qualifying
	 * rendition, while any other content type gives a single stream named by extension plus name.
	 */
	public static NextLoadMessages connectStream(IVHost inVhost, String appName, String instanceName, String appInstanceStreamName, String appMediaCasterName)
	{
		NextLoadMessages monImpl = null;
		
		if (appName != null && appMediaCasterName != null && appInstanceStreamName != null)
		{
			// When appName holds a separator, the text after it replaces instanceName and the text
			// before it becomes the application name. The same split is repeated in each action
			// helper.
			int i = appName.indexOf("");
			if (i >= 0)
			{
				instanceName = appName.substring(i + 1);
				appName = appName.substring(0, i);
			}
			
			monImpl = new NextLoadMessages();

			// findAppInstance passes its own lookup errors to monImpl. A null instance skips all
			// stream work.
			IApplicationInstance appInstance = findAppInstance(monImpl, inVhost, appName, instanceName);
			if (appInstance != null)
			{
				MediaStreamMap streams = appInstance.getStreams();
				boolean isOK=true;
				List<String> streamList = new ArrayList<String>();
				String streamName = appInstanceStreamName;
				String streamExt = MediaStream.BASE_STREAM_EXT;
				if (streamName != null)
				{
					String originalStreamName = streamName;
					// Resolves the play alias. A null result means the alias was rejected, which
					// is reported through a and sets isOK false below.
					streamName = ((ApplicationInstance) appInstance).internalResolvePlayAlias(streamName);
					if (streamName == null)
						monImpl.a(AbstractMessage$2.toString("", 51 - 35) + originalStreamName + "");
				}
				
				if (streamName == null)
					isOK = false;
				else
				{
					// decodeStreamExtension returns the name in slot 0 and the extension in slot
					// 1. BASE_STREAM_EXT is used when no extension is given.
					String[] streamNameAndExt = ModuleUtils.decodeStreamExtension(streamName, streamExt);
					streamName = streamNameAndExt[0];
					streamExt = streamNameAndExt[1];
					// The name is cut at the separator index only when it lacks the streams-file
					// marker; names with the marker keep their full text.
					boolean gotStreamsFile = streamName.indexOf(AbstractParser$1.equals(392 / 114, "")) >= 0;
					int sindex = streamName.indexOf("");
					if (!gotStreamsFile && sindex >= 0)
						streamName = streamName.substring(0, sindex);
					
					// content type 2: the stream is a media list
					if (appInstance.getMediaReaderContentType(streamExt) == 2)
					{
						try
						{
							// A null media list, a missing first segment or a segment without
							// renditions is only logged. No group is added, and streamList stays
							// empty, so no stream is started.
							MediaList mediaList = MediaListUtils.parseMediaList(appInstance, streamName, streamExt, null);
							if (mediaList == null)
								WMSLoggerFactory.getLogger(HTTPStreamManager.class).warn(ByteString$2.subSequence("", 47*55) + appInstance.getContextStr() + ByteString$2.subSequence("", 17 + (17 + 5 + 5)));
							else
							{
								MediaListSegment mlSeg = mediaList.getFirstSegment();
								if (mlSeg == null)
									WMSLoggerFactory.getLogger(HTTPStreamManager.class).warn(AbstractMessage$2.toString("",  -1 - -61) + appInstance.getContextStr() + AbstractMessage$2.toString("", 110 + 41));
								else
								{
									List<MediaListRendition> renditionList = mlSeg.getRenditions();
									int rcount = renditionList.size();
									if (rcount <= 0)
										WMSLoggerFactory.getLogger(HTTPStreamManager.class).warn(CodedInputStream$1.split(14 + (44 + (14 + 44)), "") + appInstance.getContextStr() + AbstractParser$1.equals(58 + (96 + (58 + 96)), ""));
									else
									{
										// The group is named after the resolved stream and keeps
										// the parsed media list. It is added to the instance's
										// stream map even if no rendition qualifies.
										MediaStreamMapGroup grp = new MediaStreamMapGroup();
										grp.setName(streamName);
										grp.setMediaList(mediaList);
										
										for(MediaListRendition rend : renditionList)
										{
											// only video renditions that are not audio-only
											if (rend.getType() == 9
											&& 	!rend.isWowzaAudioOnly())
											{
												String mlStreamName = rend.getName();
												// The contains check keeps duplicate rendition names
												// out of both streamList and the group, so each name
												// is started once.
												if (!streamList.contains(mlStreamName))
												{
													streamList.add(mlStreamName);
													grp.add(mlStreamName);
												}
											}
										}
										
										streams.addNameGroup(grp);
									}
								}
							}
						}
						catch (Exception e)
						{
							WMSLoggerFactory.getLogger(HTTPStreamManager.class).error(AbstractMessage$2.toString("",  40 + (40 + 36) + 36) + appInstance.getContextStr() + CodedInputStream$1.split(3 - -51, ""), e);
						}
					}
					else
						streamList.add(streamExt + "" + streamName);
				}

				// isOK is false only when the play alias failed to resolve.
				if (isOK)
				{
					MediaCasterStreamManager mediaCasterStreamManager = appInstance.getMediaCasterStreams().getStreamManager();
					// An unknown caster name is reported once through a, and no stream in
					// streamList is started.
					if (inVhost.getMediaCasterList().getMediaCasterDef(appMediaCasterName) == null)
					{
						monImpl.a(AbstractMessage$2.toString("", 44 + (95 + (44 + 95))) + appInstance.getContextStr() + AbstractParser$1.equals(4 + (4 + 24) + 24, "") + appMediaCasterName);
					}
					else 
					{
						try
						{
							// Streams are started in streamList order. An exception stops the
							// remaining starts and is only logged, so earlier successes stand.
							for(String mediaCasterStreamName : streamList)
							{
								// startStream's boolean picks the branch: true records the name
								// through b, false through a.
								if (mediaCasterStreamManager.startStream(mediaCasterStreamName, appMediaCasterName))
									monImpl.b(ByteString$2.subSequence("", 39 * 29) + appInstance.getContextStr() + AbstractParser$1.equals(61 * 7, "") + mediaCasterStreamName);
								else
									monImpl.a(ByteString$2.subSequence("", 61 + (61 + 62) + 62) + appInstance.getContextStr() + AbstractMessageLite$1.startsWith("", 71 + 69, 111) + mediaCasterStreamName);
							}
						}
						catch(Exception e)
						{
							WMSLoggerFactory.getLogger(HTTPStreamManager.class).error(CodedInputStream$1.split(78 + (78 + 40) + 40, "") + appInstance.getContextStr() + CodedInputStream$1.split(944/156, ""), e);
						}
					}
				}
			}
		}
		
		return monImpl;
	}

	/**
	 * Calls forceReset on the media caster already serving the decoded stream name. Returns null
	 * if appName or appInstanceStreamName is null; a missing caster is reported through a.
	 */
	public static NextLoadMessages resetStream(IVHost inVhost, String appName, String instanceName, String appInstanceStreamName)
	{
		NextLoadMessages monImpl = null;
		
		if (appName != null && appInstanceStreamName != null)
		{
			int i = appName.indexOf("");
			if (i >= 0)
			{
				instanceName = appName.substring(i + 1);
				appName = appName.substring(0, i);
			}
			
			monImpl = new NextLoadMessages();

			IApplicationInstance appInstance = findAppInstance(monImpl, inVhost, appName, instanceName);
			if (appInstance != null)
			{
				// Unlike connectStream and deleteStream, the decoded name is used without the
				// separator trim.
				String[] streamNameAndExt = ModuleUtils.decodeStreamExtension(appInstanceStreamName, MediaStream.BASE_STREAM_EXT);
				String streamName = streamNameAndExt[0];
				String streamExt = streamNameAndExt[1];
				
      	MediaCasterStreamItem mediaCasterStream = appInstance.getMediaCasterStreams().getMediaCaster(streamName);
    	  if (mediaCasterStream != null)
				{
      		mediaCasterStream.getMediaCaster().forceReset();
      		monImpl.b(CodedInputStream$1.split(801/206, "") + appInstance.getContextStr() + ByteString$2.subSequence("", -37 - 48) + streamName);
				}
    	  else
    		  monImpl.a(AbstractParser$1.equals(1218 / 198, "") + appInstance.getContextStr() + ByteString$2.subSequence("",  64 + 117) + streamName);
			}
		}
		
		return monImpl;
	}

	/**
	 * Stops a media caster stream by name with the same null rules, name decoding and separator
	 * trimming as connectStream. stopStream's boolean picks whether the name goes to b or to a.
	 */
	public static NextLoadMessages deleteStream(IVHost inVhost, String appName, String instanceName, String appInstanceStreamName)
	{
		NextLoadMessages monImpl = null;
		
		if (appName != null && appInstanceStreamName != null)
		{
			int i = appName.indexOf("");
			if (i >= 0)
			{
				instanceName = appName.substring(i + 1);
				appName = appName.substring(0, i);
			}
			
			monImpl = new NextLoadMessages();

			IApplicationInstance appInstance = findAppInstance(monImpl, inVhost, appName, instanceName);
			if (appInstance != null)
			{
				String[] streamNameAndExt = ModuleUtils.decodeStreamExtension(appInstanceStreamName, MediaStream.BASE_STREAM_EXT);
				String streamName = streamNameAndExt[0];
				String streamExt = streamNameAndExt[1];
				boolean gotStreamsFile = streamName.indexOf(AbstractParser$1.equals(737 / 182, "")) >= 0;
				int sindex = streamName.indexOf("");
				if (!gotStreamsFile && sindex >= 0)
					streamName = streamName.substring(0, sindex);
								
				MediaCasterStreamManager mediaCasterStreamManager = appInstance.getMediaCasterStreams().getStreamManager();
				if (mediaCasterStreamManager.stopStream(streamName))
				{
					monImpl.b(AbstractMessageLite$1.startsWith("", 9 + 92 + 92 + 9, 54) + appInstance.getContextStr() + CodedInputStream$1.split(155 / 38, "") + streamName);
				}
				else
					monImpl.a(AbstractMessage$2.toString("", 106 - 14) + appInstance.getContextStr() + CodedInputStream$1.split(21 - -54, "") + streamName);
			}
		}
		
		return monImpl;
	}


	/**
	 * Removes a stream group by numeric index from the instance's stream map. The index text goes
	 * through decodeStreamExtension first, and only slot 0 is parsed as the number.
	 */
	public static NextLoadMessages removeStreamGroup(IVHost inVhost, String appName, String instanceName, String appInstanceStreamGroupIdx)
	{
		NextLoadMessages monImpl = null;
		
		if (appName != null && appInstanceStreamGroupIdx != null)
		{
			int i = appName.indexOf("");
			if (i >= 0)
			{
				instanceName = appName.substring(i + 1);
				appName = appName.substring(0, i);
			}
			
			monImpl = new NextLoadMessages();

			IApplicationInstance appInstance = findAppInstance(monImpl, inVhost, appName, instanceName);
			if (appInstance != null)
			{
				String[] streamNameAndExt = ModuleUtils.decodeStreamExtension(appInstanceStreamGroupIdx, MediaStream.BASE_STREAM_EXT);
				String streamName = streamNameAndExt[0];
				// If parsing fails, groupIdx keeps -1 and removeNameGroup is still called with it
				// after the failure is reported through a.
				int groupIdx = -1;
				
				try
				{
					groupIdx = Integer.parseInt(streamName);
				}
				catch(Exception e)
				{
					monImpl.a(ByteString$2.subSequence("", 7 * 53) + appInstance.getContextStr() + AbstractMessageLite$1.startsWith("", 85 + (85 + 22 + 22), 59) + streamName);
				}
				
				// A null result is not reported through a, so the returned object can hold only a
				// parse error or nothing.
				MediaStreamMapGroup group = appInstance.getStreams().removeNameGroup(groupIdx);
				if (group != null)
					monImpl.b(AbstractParser$1.equals(28 + (64 + (28 + 64)), "") + appInstance.getContextStr() + ByteString$2.subSequence("", 21 + (21 + 74 + 74)) + group.getName());
			}
		}
		
		return monImpl;
	}

  /**
   * Looks up an application and one of its instances while holding the vhost application write
   * lock. When the application or the instance is missing, it is reported through a and null is
   * returned.
   */
  private static IApplicationInstance findAppInstance(NextLoadMessages monImpl, IVHost inVhost, String appName, String instanceName)
  {
  	IApplicationInstance appInstance = null;
    WMSReadWriteLock applicationLock = inVhost.getApplicationLock();
    applicationLock.writeLock().lock();

    try
    {
      IApplication app = inVhost.getApplication(appName);
      if (app != null)
      {
        appInstance = app.getAppInstance(instanceName);
        // touch() is called only on an instance that was found, and the lock is still held.
        if (appInstance != null) 
          appInstance.touch();
        else
        	monImpl.a(CodedInputStream$1.split(110 + 14, "") + appName + "" + instanceName);
      }
      else
      	monImpl.a(CodedInputStream$1.split(63 - 48, "") + appName);
    }
    catch (Exception e)
    {
      WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(53 - -40, ""), e);
    }
    finally
    {
      // Unlocking in finally releases the write lock even when a lookup throws.
      applicationLock.writeLock().unlock();
    }

  	return appInstance;
  }

}
