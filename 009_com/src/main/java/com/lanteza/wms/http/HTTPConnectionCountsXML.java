/*
 * Handles an HTTP request by walking the server, each virtual host, its applications and their
 * instances, and writing their connection and I/O counters into one text response. After
 * authentication, a flag chooses between two modes: full nested output, or a summary that emits
 * one flat record per stream carrying its vhost, application and instance names. The flag comes
 * from the provider properties, or is forced on by a query parameter. Per-stream counts come from
 * seven per-protocol maps plus the published stream names, and a MyCounter holds one stream's
 * running total, fed by accumulateCount. Exceptions while building are logged, and whatever was
 * built so far is still written out.
 */
package com.lanteza.wms.http;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.HTTPUtils;
import com.lanteza.util.IOPerformanceCounter;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.ConnectionCounter;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.IServer;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHostSingleton;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HTTPConnectionCountsXML extends HTTProvider2Base
{
	/**
	 * Mutable holder that lets accumulateCount add to a running total while returning the single
	 * value; one is created per stream, so totals never carry over between streams.
	 */
	class MyCounter
	{
		int count = 0;
	}
	
    /**
     * Appends four values in this order: current, total, total accepted and total rejected, each
     * between a leading and a trailing string from helper calls; the server, vhost, application
     * and instance levels all use it, so the four-field layout is the same at every level.
     */
    private final void appendConnectionCounter(StringBuffer sb, ConnectionCounter connectionCounter)
    {
        sb.append(AbstractMessage$2.toString("", 63 * 13) + connectionCounter.getCurrent() + CodedInputStream$1.split(97 - 58, ""));
        sb.append(CodedInputStream$1.split(159 / 40, "") + connectionCounter.getTotal() + CodedInputStream$1.split(11 - -48, ""));		
        sb.append(ByteString$2.subSequence("", 19 + 102) + connectionCounter.getTotalAccepted() + ByteString$2.subSequence("", 51 + (51 + 106 + 106)));
        sb.append(AbstractMessage$2.toString("", 9 - -47) + connectionCounter.getTotalRejected() + CodedInputStream$1.split(9 + 44, ""));		
    }

    /**
     * Appends the inbound then outbound message byte rates, each wrapped in its own leading and
     * trailing strings, in the same pattern as appendConnectionCounter.
     */
    private final void appendIoPerformanceCounter(StringBuffer sb, IOPerformanceCounter ioPerformanceCounter)
    {
        sb.append(AbstractMessage$2.toString("", -22 - -45) + ioPerformanceCounter.getMessagesInBytesRate() + ByteString$2.subSequence("", 79 + (17 + 79) + 17));
        sb.append(AbstractMessageLite$1.startsWith("", 124 - 115, 64) + ioPerformanceCounter.getMessagesOutBytesRate() + CodedInputStream$1.split(42 - 14, ""));		
    }
    
    /**
     * A null count, meaning the stream is absent from that protocol map, is taken as zero; the
     * value is added to count.count and also returned, e.g. 3 then null gives returns of 3 and 0
     * and a total of 3.
     */
    private final int accumulateCount(Integer obj, MyCounter count)
    {
    	int objCount = 0;
    	if(obj == null)
    		objCount = 0;
    	else 
    		objCount = obj.intValue();
    	count.count += objCount;
    	return objCount;
    }
    
	@Override
	public void onHTTPRequest(IVHost vhost, IHTTPRequest req, IHTTPResponse resp)
    {
		// On failed authentication nothing is written here; the response is left as
		// doHTTPAuthentication set it.
		if (!doHTTPAuthentication(vhost, req, resp))
			return;
		
		// The whole body is built in memory before any write, so an exception part way through
		// still leaves a partial body to send below.
		StringBuffer sb = new StringBuffer();
		Map<String, String> params = HTTPUtils.splitQueryStr(req.getQueryString());
		// The property defaults to false; the mere presence of the query key, with any value,
		// forces summary mode on, and no parameter can turn it off.
		boolean justSummary = properties.getPropertyBoolean(AbstractMessageLite$1.startsWith("", 88 + (88 + 35 + 35), 123), false);
		if (params.containsKey(AbstractMessageLite$1.startsWith("", 53 + (58 + (53 + 58)), 18)))
			justSummary = true;
		
        try
        {
	        // A vhost listed here but gone by the time of lookup yields null and is skipped.
	        List<String> vhostNames = VHostSingleton.getVHostNames();
	        // This opening string is written in both modes and is paired with the closing string
	        // appended after the loop.
	        sb.append(AbstractMessage$2.toString("", 41 * 53));
	        
	        IServer server = Server.getInstance();
	        
	        // Server-wide counters are written only in full mode; the summary carries per-stream
	        // counts only.
	        if (!justSummary)
	        {
		        appendConnectionCounter(sb, server.getConnectionCounter());
		        appendIoPerformanceCounter(sb, server.getIoPerformanceCounter());
	        }
	        
	        for(String vhostName : vhostNames)
	        {
				IVHost vhostItem = VHostSingleton.getInstance(vhostName);
				if (vhostItem == null)
					continue;
				
		        if (!justSummary)
		        {
					sb.append(AbstractMessage$2.toString("", -38 - 23));
					// The vhost name is URL-encoded, using the encoding name from the helper call,
					// before it is placed between the surrounding strings.
					sb.append(AbstractMessageLite$1.startsWith("", 42 + (43 + (42 + 43)), 45) + URLEncoder.encode(vhostName, ByteString$2.subSequence("", 80 - 62)) + CodedInputStream$1.split(29 * 59, ""));
					sb.append(AbstractParser$1.equals(-31 - -26, "")+vhostItem.getTimeRunningSeconds()+AbstractMessage$2.toString("", 107 - 44));
					sb.append(AbstractMessageLite$1.startsWith("", 5 + 74, 53)+vhostItem.getConnectionLimit()+ByteString$2.subSequence("", 228 / 50));
					appendConnectionCounter(sb, vhostItem.getConnectionCounter());
			        appendIoPerformanceCounter(sb, vhostItem.getIoPerformanceCounter());
		        }
				
				List<String> appNames = vhostItem.getApplicationNames();
				for(String appName : appNames)
				{
					// Null applications are skipped, like null vhosts and instances, so a name
					// that disappears mid-walk does not abort the response.
					IApplication appItem = (IApplication)vhostItem.getApplication(appName);
					if (appItem == null)
						continue;
					
			        if (!justSummary)
			        {
						sb.append(AbstractParser$1.equals(3 - 61, ""));
						sb.append(AbstractParser$1.equals(11 + (95 + (11 + 95)), "") + URLEncoder.encode(appName, AbstractMessageLite$1.startsWith("", 15 - -60, 60)) + AbstractMessageLite$1.startsWith("", 861 / 225, 96));
						sb.append(AbstractMessageLite$1.startsWith("", 11 + 110, 28));
					    sb.append(CodedInputStream$1.split(213 / 70, "") + appItem.getTimeRunningSeconds() + CodedInputStream$1.split(39 * 57, ""));
						appendConnectionCounter(sb, appItem.getConnectionCounter());
				        appendIoPerformanceCounter(sb, appItem.getIoPerformanceCounter());
			        }
			        
					List<String> appInstanceNames = appItem.getAppInstanceNames();
					for(String appInstanceName : appInstanceNames)
					{
						IApplicationInstance appInstanceItem = appItem.getAppInstance(appInstanceName);
						if (appInstanceItem == null)
							continue;
						
				        if (!justSummary)
				        {
							sb.append(AbstractMessage$2.toString("", 62 + 2));
							sb.append(AbstractMessage$2.toString("", -28 - 22) + URLEncoder.encode(appInstanceItem.getName(), AbstractParser$1.equals(25 + 30 + 30 + 25, "")) + CodedInputStream$1.split(7 + (108 + (108 + 7)), ""));
							sb.append(ByteString$2.subSequence("", 100 + (13 + 100 + 13)) + appInstanceItem.getTimeRunningSeconds() + AbstractMessageLite$1.startsWith("", 60 + 103, 21));
							appendConnectionCounter(sb, appInstanceItem.getConnectionCounter());
					        appendIoPerformanceCounter(sb, appInstanceItem.getIOPerformanceCounter());
				        }

						// Seven maps keyed by stream name; the HTTP streamer maps are fetched with
						// selector arguments 0, 1, 2 and 4.
						Map<String, Integer> liveProviders = appInstanceItem.getPlayStreamCountsByName();
						Map<String, Integer> lbProvidersHLS = appInstanceItem.getHTTPStreamerSessionCountsByName(0);
						Map<String, Integer> lbProvidersSS = appInstanceItem.getHTTPStreamerSessionCountsByName(1);
						Map<String, Integer> lbProvidersCUPERTINO = appInstanceItem.getHTTPStreamerSessionCountsByName(2);
						Map<String, Integer> serverRTPSessions = appInstanceItem.getRTPSessionCountsByName();
						Map<String, Integer> serverWebRTCSessions = appInstanceItem.getWebRTCSessionCountsByName();
						Map<String, Integer> lbProvidersMPEGDASH = appInstanceItem.getHTTPStreamerSessionCountsByName(4);
						
						List<String> mediaStreams = appInstanceItem.getStreams().getPublishStreamNames() ;

						// Collect all the stream names into one set
						Set<String> allMediaStreams = new HashSet<String>();
						// Published names are included, so a stream with no sessions in any map
						// still gets a record with all counts zero; the HashSet merges duplicates,
						// and its iteration order is unspecified, so record order can differ
						// between requests.
						allMediaStreams.addAll(mediaStreams);		
						allMediaStreams.addAll(liveProviders.keySet());
						allMediaStreams.addAll(lbProvidersHLS.keySet());
						allMediaStreams.addAll(lbProvidersSS.keySet());
						allMediaStreams.addAll(lbProvidersCUPERTINO.keySet());
						allMediaStreams.addAll(serverRTPSessions.keySet());
						allMediaStreams.addAll(serverWebRTCSessions.keySet());
						allMediaStreams.addAll(lbProvidersMPEGDASH.keySet());
						for(String currStream : allMediaStreams)
						{
							// A fresh counter for each stream keeps count.count equal to the sum
							// of that stream's seven protocol counts only.
							MyCounter count = new MyCounter();
							
							// In summary mode the enclosing vhost, application and instance
							// sections are not written, so each record repeats all three names;
							// continue skips the full-mode output for this stream.
							if (justSummary)
							{
								int liveCount = accumulateCount(liveProviders.get(currStream), count);
								int msCount = accumulateCount(lbProvidersSS.get(currStream), count);
								int hlsCount = accumulateCount(lbProvidersHLS.get(currStream), count);
								int cupertinoCount = accumulateCount(lbProvidersCUPERTINO.get(currStream), count);
								int rtpCount = accumulateCount(serverRTPSessions.get(currStream), count);
								int webRTCCount = accumulateCount(serverWebRTCSessions.get(currStream), count);
								int dashCount = accumulateCount(lbProvidersMPEGDASH.get(currStream), count);
								
								sb.append(AbstractParser$1.equals(94 + (31 + (94 + 31)), ""));
								sb.append(ByteString$2.subSequence("", 55 + (54 + (55 + 54))) + URLEncoder.encode(vhostName, AbstractParser$1.equals(17 * 55, "")) + ByteString$2.subSequence("", 46 + (46 + 36) + 36));
								sb.append(AbstractMessageLite$1.startsWith("", 25 + 12, 117) + URLEncoder.encode(appName, AbstractParser$1.equals(62 + (116 + (62 + 116)), "")) + AbstractParser$1.equals(15 * 33, ""));
								sb.append(ByteString$2.subSequence("", 11 * 11) + URLEncoder.encode(appInstanceName, AbstractMessage$2.toString("", 34 + 112)) + ByteString$2.subSequence("", -38 - -42));
								sb.append(AbstractMessage$2.toString("", 113 - 49) + URLEncoder.encode(currStream, AbstractParser$1.equals(31 - 22, "")) + AbstractMessageLite$1.startsWith("", 24 + (24 + 42 + 42), 16));
								// Counts are written as live, the lbProvidersSS count, Cupertino,
								// HLS, RTP, WebRTC, DASH, then the total; e.g. live 2 and HLS 5
								// with the rest absent gives total 7.
								sb.append(AbstractMessageLite$1.startsWith("", 24 + 16, 72) + liveCount + AbstractParser$1.equals(324 / 52, ""));
								sb.append(CodedInputStream$1.split(-15 - -21, "") + msCount + AbstractParser$1.equals(63 * 55, ""));
								sb.append(AbstractMessageLite$1.startsWith("", -32 + 88, 66) + cupertinoCount + AbstractParser$1.equals(126 + (126 + 22 + 22), ""));
								sb.append(ByteString$2.subSequence("", 550 / 128) + hlsCount + AbstractMessage$2.toString("", 29 + 110));
								sb.append(CodedInputStream$1.split(47 + 5, "") + rtpCount + ByteString$2.subSequence("", 19 + (103 + 19) + 103));
								sb.append(AbstractMessage$2.toString("", 89 - 51) + webRTCCount + AbstractMessageLite$1.startsWith("", 68 + 121, 63));
								sb.append(AbstractMessage$2.toString("", 39 * 17) + dashCount + AbstractMessage$2.toString("", 37 + (37 + 48 + 48)));
								sb.append(CodedInputStream$1.split(91 + 70, "") + count.count + AbstractMessageLite$1.startsWith("", 36 + 33 + 33 + 36, 120));
								sb.append(ByteString$2.subSequence("", 55 * 13));
								continue;
							}
							// Full mode writes the stream inside the current instance section, so
							// only the stream name is needed, not the vhost or application names.
							sb.append(ByteString$2.subSequence("", 53 + (65 + (53 + 65))));

							sb.append(ByteString$2.subSequence("", 1252 / 222) + URLEncoder.encode(currStream, CodedInputStream$1.split(15 * 53, "")) + CodedInputStream$1.split(24 + 62, ""));
							
							// Record the count for each protocol
							int liveCount = accumulateCount(liveProviders.get(currStream), count);
							sb.append(AbstractMessageLite$1.startsWith("", 35 + (40 + 35) + 40, 69));
							sb.append(liveCount);
							sb.append(CodedInputStream$1.split(9 * 27, ""));

							// Each protocol is accumulated just before its value is written, so
							// the order of these blocks is also the order of fields in the output.
							int msCount = accumulateCount(lbProvidersSS.get(currStream), count);
							sb.append(ByteString$2.subSequence("", 1206 / 223));
							sb.append(msCount);
							sb.append(AbstractMessage$2.toString("", -15 + 91));
							
							int cupertinoCount = accumulateCount(lbProvidersCUPERTINO.get(currStream), count);
							sb.append(ByteString$2.subSequence("", 32 - 2));
							sb.append(cupertinoCount);
							sb.append(AbstractMessageLite$1.startsWith("", 66 + (17 + (66 + 17)), 86));
							
							int hlsCount = accumulateCount(lbProvidersHLS.get(currStream), count);
							sb.append(AbstractMessage$2.toString("", 59 - -3));
							sb.append(hlsCount);
							sb.append(AbstractMessageLite$1.startsWith("", 53 * 61, 45));
							
							int rtpCount = accumulateCount(serverRTPSessions.get(currStream), count);
							sb.append(CodedInputStream$1.split(67 + (67 + 47) + 47, ""));
							sb.append(rtpCount);
							sb.append(CodedInputStream$1.split(36 + (32 + (36 + 32)), ""));
							
							int webRTCCount = accumulateCount(serverWebRTCSessions.get(currStream), count);
							sb.append(ByteString$2.subSequence("", 26 - -13));
							sb.append(webRTCCount);
							sb.append(ByteString$2.subSequence("", 39 * 35));
							
							int dashCount = accumulateCount(lbProvidersMPEGDASH.get(currStream), count);
							sb.append(AbstractMessageLite$1.startsWith("", 9 * 17, 38));
							sb.append(dashCount);
							sb.append(CodedInputStream$1.split(1352 / 239, ""));

							// The total is written last because count.count is complete only after
							// all seven accumulateCount calls.
							sb.append(AbstractParser$1.equals(939 / 200, ""));
							sb.append(count.count);
							sb.append(AbstractMessage$2.toString("", 122 + 102));
							sb.append(ByteString$2.subSequence("", 941 / 141));
						}
						// Closing strings for the instance, application and vhost sections are
						// written only in full mode, matching the opening strings written under
						// the same condition.
						if (!justSummary)
						{
							sb.append(AbstractParser$1.equals(54 + (9 + (54 + 9)), ""));
						}
					}
			        if (!justSummary)
			        {
						sb.append(ByteString$2.subSequence("", -5 - 39));
			        }
				}
		        if (!justSummary)
		        {
					sb.append(AbstractParser$1.equals(994 / 180, ""));
		        }
	        }
			// If an exception interrupts the walk, this closing string is never appended.
			sb.append(CodedInputStream$1.split(39 - 26, ""));	        
        }
        catch(Exception e)
        {
			// The error is logged and handling continues, so a truncated body is still sent.
			WMSLoggerFactory.getLogger(HTTPConnectionCountsXML.class).error(AbstractMessage$2.toString("", 88 + 10), e);
        }

        try
        {
            // The header is set before the body is written to the output stream.
            resp.setHeader(AbstractMessageLite$1.startsWith("", 59 * 27, 90), AbstractParser$1.equals(49 + 38, ""));
            // getBytes() uses the platform default charset.
            resp.getOutputStream().write(sb.toString().getBytes());
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(HTTPConnectionCountsXML.class).error(AbstractParser$1.equals(38 + 6, ""), e);
        }
    }

}
