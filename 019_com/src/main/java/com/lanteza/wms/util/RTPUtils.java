/*
 * Static helpers for RTP work: rewriting an SDP description for a destination, parsing a range
 * header, starting and stopping an RTP pull, pushing codec configuration packets into a media
 * stream, loading de-packetizer definitions from XML, parsing an announce text into an RTPStream
 * with tracks, and building an H.264 configuration record. The pull path is startRTPPull, which
 * creates and registers an RTPSession in the vhost's RTPContext, describes the stream, sets up and
 * plays tracks, then registers an idle handler. stopRTPPull unregisters that handler and shuts the
 * session down through the same context. The class holds no state of its own; everything passes
 * through parameters, the RTPContext and the vhost. Many methods log failures instead of throwing.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.depacketizer.IRTPDePacketizer;
import com.lanteza.wms.rtp.depacketizer.RTPDePacketizerFactory;
import com.lanteza.wms.rtp.depacketizer.RTPDePacketizerItem;
import com.lanteza.wms.rtp.depacketizer.RTPDePacketizerList;
import com.lanteza.wms.rtp.model.RTPContext;
import com.lanteza.wms.rtp.model.RTPDestination;
import com.lanteza.wms.rtp.model.RTPIdleHandler;
import com.lanteza.wms.rtp.model.RTPPushPublishSession;
import com.lanteza.wms.rtp.model.RTPRequestStatus;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.rtp.model.RTPSessions;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.rtp.model.RTPStreamContext;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.rtsp.RTSPRequestMessage;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class RTPUtils
{
	/**
	 * Rewrites a DESCRIBE response line by line for an RTP destination and returns the new text. A
	 * null response comes back as null, and if anything throws, the original text is returned
	 * unchanged, because updatedSdp is only replaced after the loop completes.
	 */
	public static String updateSDPDestination(RTPDestination rtpDestination, String describeResponse)
	{
		String updatedSdp = describeResponse;
			
		try
		{
			if (describeResponse != null)
			{			
				// Lines are split on a fixed separator and each is trimmed below, so line endings
				// in the output come only from what the loop appends.
				String lines[] = describeResponse.split(Base64.split(31 * 53, ""));

				StringBuffer sdpPlaybackBuffer = new StringBuffer();
				
				String connectionAndTTL = null;
				// Non-audio media lines get the single stream port when the destination is a
				// stream, otherwise the video port; audio lines always get the audio port.
				int port = (rtpDestination.isStream() ? rtpDestination.getStreamPort() : rtpDestination.getVideoPort());
				int audioPort = rtpDestination.getAudioPort();
				boolean isMulti = rtpDestination.isMulticast();

				for (int ii = 0; ii < lines.length; ii++)
				{
					String line = lines[ii].trim();
					
					// Blank lines are dropped entirely.
					if (line.length() > 0)
					{				
						boolean sendLine = true;

						// Lines with this prefix are left out of the output rather than rewritten.
						if (line.startsWith(Base64.split(997 / 187, "")))
						{
							sendLine = false;
						}
						else if (line.startsWith(JSON.indexOf("", 351 / 98)))
						{
							// Lines reaching this branch are media descriptions; one prefix marks
							// the audio one, and that choice decides both the port and the host
							// used below.
							boolean isAudio = line.startsWith(Base64.split(1257 / 230, ""));
							
							int destPort = isAudio ? audioPort : port;
							
							// The three characters starting at p1 are replaced by the destination
							// port with a space on each side. With p1 = 8 and port 5004, the
							// result is the first 8 characters, then " 5004 ", then the text from
							// index 11 on. If the token is absent, the line is kept as is.
							int p1 = line.indexOf(Base64.split(1170 / 223, ""));

							if (p1 >= 0)
								line = line.substring(0, p1) + " " + destPort + " " + line.substring(p1 + 3);
							
							// A connection line is prepared for this media section from the host
							// type, the audio or video host and, for multicast only, the TTL. It
							// is emitted directly after the rewritten line.
							if (isAudio)
								connectionAndTTL = Base64.split(31 * 23, "") + rtpDestination.getHostType() + " " + rtpDestination.getAudioHost()  + (isMulti ? "" + rtpDestination.getTTL() : ""); 						
							else
								connectionAndTTL = JSON.indexOf("", 56 + 111) + rtpDestination.getHostType() + " " + rtpDestination.getVideoHost() + (isMulti ? "" + rtpDestination.getTTL() : "");
						}

						if (sendLine)
						{
							sdpPlaybackBuffer.append(line + JSON.indexOf("", 40 - 26));

							// The pending connection line is written once, right after the media
							// line that produced it, then cleared so later lines don't repeat it.
							if (connectionAndTTL != null)
							{
								sdpPlaybackBuffer.append(connectionAndTTL + JSON.indexOf("", 15 + 117));

								connectionAndTTL = null;
							}
						}
					}
				}
				
				updatedSdp = sdpPlaybackBuffer.toString();
			}		
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).error(JSON.indexOf("", 49 * 21), e);
		}
		
		return updatedSdp;
	}
	
	/**
	 * Parses a range header into {start, end}; any part that is missing, unparsable or
	 * unrecognized stays -1, so callers must read -1 as "not given". For example, a value whose
	 * start parses to 12.5 and that has no end yields {12.5, -1}.
	 */
	public static double[] decodeRangeHeader(String range)
	{
		double rangeArr[] = new double[2];
			
		rangeArr[0] = -1;
		rangeArr[1] = -1;

		if (range != null)
		{
			// Only values with the expected prefix are parsed, and their first four characters are
			// cut off. Anything else is logged as a warning and leaves both entries at -1.
			if (range.startsWith(Base64.split(1117 / 188, "")))
			{
				range = range.substring(4).trim();
					
				int p1 = range.indexOf("");

				String startPos = range;
				String endPos = null;

				// Text after the split point p1 becomes the end bound and text before it the
				// start. An empty end is turned into null, so only the start is parsed.
				if (p1 >= 0)
				{
					endPos = range.substring(p1 + 1).trim();
					startPos = range.substring(0, p1).trim();
					
					if (endPos.length() <= 0)
						endPos = null;
				}
				
				// Start values beginning with this prefix skip parsing altogether, which also
				// leaves the end at -1 even when one was given.
				if (!startPos.startsWith(JSON.indexOf("", 6 + 20)))
				{
					try
					{
						// Parse failures are swallowed, so a bad start keeps -1 while the end is
						// still read.
						rangeArr[0] = Double.parseDouble(startPos);							
					}
					catch (Exception e)
					{
					}

					if (endPos != null)
					{
						try
						{
							rangeArr[1] = Double.parseDouble(endPos);							
						}
						catch (Exception e)
						{
						}
					}
				}
			}
			else
			{
				WMSLoggerFactory.getLogger(RTPUtils.class).warn(Base64.split(502 / 81, "") + range);
			}
		}

		return rangeArr;
	}
	
	/**
	 * Tears down a session started by startRTPPull: the idle handler is unregistered from the
	 * vhost's idle workers first, then the vhost's RTPContext shuts the RTPSession down. Nothing
	 * happens if the push session holds no RTPSession or that session has no application instance.
	 * Errors are logged as warnings, never thrown.
	 */
	public static void stopRTPPull(RTPPushPublishSession rtpSession)
	{
		try
		{
			RTPSession mSession = rtpSession.getRTPSession();
			if (mSession != null)
			{
				IApplicationInstance appInstance = mSession.getAppInstance();
				if (appInstance != null)
				{
					IVHost vhost = appInstance.getVHost();
							
					RTPIdleHandler idleHandler = mSession.getIdleHandler();
					if (idleHandler != null)
					{
						vhost.getIdleWorkers().unregisterIdleClient(idleHandler);
					}
					
					if (mSession != null)
					{
						RTPContext rtpContext = vhost.getRTPContext();
						rtpContext.shutdownRTPSession(mSession);						
					}
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).warn(Base64.split(17 + 62, ""), e);
		}
	}
	
	/**
	 * Single-port overload; the video port is passed as -1.
	 */
	public static RTPPushPublishSession startRTPPull(IApplicationInstance appInstance, String streamName, boolean isStream, String host, int port, boolean isRTPWrapped)
	{
		return startRTPPull(appInstance, streamName, isStream, host, port, -1, isRTPWrapped);
	}
	
	/**
	 * Single-port overload with RTP wrapping turned on.
	 */
	public static RTPPushPublishSession startRTPPull(IApplicationInstance appInstance, String streamName, boolean isStream, String host, int port)
	{
		return startRTPPull(appInstance, streamName, isStream, host, port, -1, true);
	}

	/**
	 * Separate audio and video ports, with RTP wrapping turned on.
	 */
	public static RTPPushPublishSession startRTPPull(IApplicationInstance appInstance, String streamName, boolean isStream, String host, int audioPort, int videoPort)
	{
		return startRTPPull(appInstance, streamName, isStream, host, audioPort, videoPort, true);
	}

	/**
	 * Builds an RTPDestination from plain arguments. When isStream is true, audioPort is used as
	 * the single stream port and videoPort is ignored; otherwise both ports are stored separately.
	 */
	public static RTPPushPublishSession startRTPPull(IApplicationInstance appInstance, String streamName, boolean isStream, String host, int audioPort, int videoPort, boolean isRTPWrapped)
	{
		RTPDestination rtpDestination = new RTPDestination();
		rtpDestination.setHost(host);
		if (isStream)
			rtpDestination.setStreamPort(audioPort);
		else
		{
			rtpDestination.setAudioPort(audioPort);
			rtpDestination.setVideoPort(videoPort);
		}
		rtpDestination.setRTPWrapped(isRTPWrapped);
		
		return startRTPPull(appInstance, streamName, rtpDestination);
	}

	/**
	 * Starts pulling RTP from a destination into the application instance and returns a handle for
	 * stopRTPPull. The handle is non-null whenever the RTPSession was created, even if a later
	 * step threw, so a caller can still stop it. Null comes back only when the failure happens
	 * before the session exists. The handle's SDP data is the DESCRIBE result and may be null.
	 */
	public static RTPPushPublishSession startRTPPull(IApplicationInstance appInstance, String streamName, RTPDestination rtpDestination)
	{
		RTPPushPublishSession pushPublishSession = null;
		
		int streamPortNum 	= rtpDestination.getStreamPort();
		int audioPortNum 	= rtpDestination.getAudioPort();
		int videoPortNum 	= rtpDestination.getVideoPort();
		String host 		= rtpDestination.getHost();
		String audioHost 	= rtpDestination.getAudioHost();
		String videoHost 	= rtpDestination.getVideoHost();
		// Stream destinations describe with type 1; separate audio/video destinations use -1.
		int describeType 	= (rtpDestination.isStream() ? 1 : -1);
		boolean isRTPWrapped = rtpDestination.isRTPWrapped();
		boolean isMulticast = rtpDestination.isMulticast();
		int ttl 			= rtpDestination.getTTL();

		// Hosts fall back in a chain: a missing main host takes the video host, then the audio
		// host, and missing audio or video hosts then take the main host. With only a video host
		// set, all three end up equal to it.
		if (host == null)
			host = videoHost;
		if (host == null)
			host = audioHost;
		
		if (audioHost == null)
			audioHost = host;
		
		if (videoHost == null)
			videoHost = host;

		RTPSession rtpSession = null;
		String describeResponse = null;
		
		try
		{
			IVHost vhost = appInstance.getVHost();
			RTPContext rtpContext = vhost.getRTPContext();
			RTPSessions rtpSessions = rtpContext.getSessions();
			
			// The session joins the shared sessions registry before any track work, so it is
			// listed there even if describe or setup fails later.
			String sessionId = rtpSessions.getNextSessionId();
			rtpSession = new RTPSession(sessionId);
			rtpSessions.addSession(rtpSession);
			
			// The internal stream name combines the application name, the instance name and the
			// requested stream name.
			String newStreamName = appInstance.getApplication().getName() + "" + appInstance.getName() + "" + streamName;
			RTPStream rtpStream = new RTPStream(rtpContext, newStreamName);
			
			rtpStream.setRTSP(true);
			rtpStream.setMode(1);

			rtpStream.setOutHost(host);
			
			rtpSession.addRTSPStream(rtpStream);
			
			rtpSession.setAppInstance(appInstance);
			rtpStream.setAppName(appInstance.getApplication().getName());
			rtpStream.setAppInstanceName(appInstance.getName());

			// decodeStreamExtension splits the requested name into the name to play (index 0) and
			// its extension (index 1).
			String fmtArr[] = ModuleUtils.decodeStreamExtension(streamName, Base64.split(1 + 91, ""));

			String playAndKeyRequest = fmtArr[0];
			String requestExt = fmtArr[1];

			rtpStream.setStreamName(playAndKeyRequest);
			rtpStream.setStreamNameLogging(playAndKeyRequest);
			rtpStream.setStreamExt(requestExt);					

			// Incoming packets are checked by source IP address but not by SSRC.
			rtpStream.setCheckSSRC(false);
			rtpStream.setCheckIpAddr(true);

			rtpSessions.notifySessionCreate(appInstance, rtpSession);
			
			RTPRequestStatus rtspReqStatus = new RTPRequestStatus();
			rtpSession.setDescribe(true);

			// describe runs before the existence check. If it did not bring up a stream,
			// createStream is tried once, and all setup below runs only if the stream exists after
			// that.
			describeResponse = rtpStream.describe(rtpSession, describeType, rtspReqStatus, null, null);

			if (!rtpStream.streamExists())
				rtpStream.createStream(rtspReqStatus, appInstance);

			if (rtpStream.streamExists())
			{
				// A stream-level track means one combined transport on the stream port. Without
				// one, the video and audio tracks are set up separately on their own ports.
				RTPTrack rtpAudioTrack = rtpStream.getStreamTrack();
				
				// The transport request starts with a track-kind prefix and a multicast or unicast
				// token; each branch below then appends its port pair.
				String delivery = "";
				if (rtpAudioTrack != null)
					delivery += JSON.indexOf("", 392 / 71);
				else
					delivery += JSON.indexOf("", 594 / 195);
				
				delivery += (isMulticast ? JSON.indexOf("", 466 / 96) : JSON.indexOf("", -2 - 46));
				delivery += "";
					
				if (rtpAudioTrack != null)			
				{
					// A port pair is the given port and the next one, e.g. stream port 5000 gives
					// 5000 and 5001.
					delivery += JSON.indexOf("", 55 - 14) + streamPortNum + "" + (streamPortNum + 1);
						
					rtpAudioTrack.setup(rtspReqStatus, delivery);
						
					rtpAudioTrack.setRTPWrapped(isRTPWrapped);
						
					// RTCP is switched off for the combined track when it is not RTP-wrapped; the
					// separate video and audio tracks don't get this change.
					if (!isRTPWrapped)
						rtpAudioTrack.setRTCP(false);

					// For multicast, the outbound host and both RTP and RTCP TTLs are set. The
					// combined track uses the main host; the video and audio tracks use their own
					// hosts.
					if (isMulticast)
					{
						rtpAudioTrack.setOutHost(host);
						rtpAudioTrack.setRTPTTL(ttl);
						rtpAudioTrack.setRTCPTTL(ttl);
					}
				}
				else
				{
					RTPTrack rtpVideoTrack = rtpStream.getVideoTrack();
					if (rtpVideoTrack != null)
					{
						rtpVideoTrack.setup(rtspReqStatus, delivery + JSON.indexOf("", -49 - 23) + videoPortNum + "" + (videoPortNum + 1));
						rtpVideoTrack.setRTPWrapped(isRTPWrapped);
						
						if (isMulticast)
						{
							rtpVideoTrack.setOutHost(videoHost);
							rtpVideoTrack.setRTPTTL(ttl);
							rtpVideoTrack.setRTCPTTL(ttl);
						}
					}

					rtpAudioTrack = rtpStream.getAudioTrack();
					if (rtpAudioTrack != null)			
					{
						rtpAudioTrack.setup(rtspReqStatus, delivery + JSON.indexOf("", 23 * 17) + audioPortNum + "" + (audioPortNum + 1));
						rtpAudioTrack.setRTPWrapped(isRTPWrapped);

						if (isMulticast)
						{
							rtpAudioTrack.setOutHost(audioHost);
							rtpAudioTrack.setRTPTTL(ttl);
							rtpAudioTrack.setRTCPTTL(ttl);
						}
					}
				}

				// Every track is played before the stream itself.
				for (String trackName : rtpStream.getTrackNames())
				{
					RTPTrack trk = rtpStream.getTrack(trackName);
					trk.play(rtspReqStatus, false);
				}	
				
				rtpStream.play(rtspReqStatus);

				rtpStream.getMetadataPacket();

				// The idle handler is attached to the session and registered with the vhost's idle
				// workers; stopRTPPull finds it again through getIdleHandler to unregister it.
				RTPIdleHandler idleHandler = new RTPIdleHandler(rtpSession);
				rtpSession.setIdleHandler(idleHandler);
				
				vhost.getIdleWorkers().registerIdleClient(idleHandler);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).warn(JSON.indexOf("", 721 / 133), e);
		}

		// The session is wrapped whenever it exists, whether or not setup succeeded.
		if (rtpSession != null)
		{
			pushPublishSession = new RTPPushPublishSession();
			pushPublishSession.setRTPSession(rtpSession);
			pushPublishSession.setSDPData(describeResponse);
		}

		return pushPublishSession;
	}
	
	/**
	 * Writes a codec configuration block into the track's media stream as one packet: a short
	 * header, then the data. Audio gets a 2-byte header whose first byte puts channel in the high
	 * nibble with the low nibble all ones, so channel 10 gives 0xAF. Video gets a 5-byte header
	 * whose first byte is 0x10 ORed with channel, followed by zeros. Nothing is written when the
	 * RTPStream has no media stream; errors are logged.
	 */
	public static void writeCodecConfig(RTPTrack rtpTrack, int channel, long timecode, byte[] data)
	{
		try
		{
			byte media[] = null;
			if (rtpTrack.isAudio())
			{
				media = new byte[2];
				media[0] = (byte)((channel << 4) | 0x0f);
				media[1] = 0;
			}
			else
			{
				media = new byte[5];
				media[0] = (byte)(0x10 | (channel));
				media[1] = 0;
				media[2] = 0;
				media[3] = 0;
				media[4] = 0;
			}
		
			// The declared size covers header plus payload, e.g. a 40-byte audio config with its
			// 2-byte header makes 42.
			int len = data.length+media.length;
		
			IMediaStream stream = rtpTrack.getRTPStream().getStream();
			if (stream != null)
			{
				if (rtpTrack.isAudio())
				{
					// Order matters here: the timecode and size are set and the packet is started
					// before any bytes are added, and the header goes in ahead of the payload.
					stream.setAudioTC(timecode, true);
					stream.setAudioSize(len);
					stream.startAudioPacket();
					stream.addAudioData(media, 0, media.length);
					stream.addAudioData(data, 0, data.length);
				}
				else
				{
					stream.setVideoTC(timecode, true);
					stream.setVideoSize(len);
					stream.startVideoPacket();
					stream.addVideoData(media, 0, media.length);
					stream.addVideoData(data, 0, data.length);
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).warn(Base64.split(1041 / 248, ""), e);
		}
	}
	/**
	 * Works like the channel variant, but audio always uses header byte 0xAF and video takes its
	 * codec id from the track.
	 */
	public static void writeCodecConfig(RTPTrack rtpTrack, long timecode, byte[] data)
	{
		try
		{
			byte media[] = null;
			if (rtpTrack.isAudio())
			{
				media = new byte[2];
				media[0] = (byte)(0xAF);
				media[1] = 0;
			}
			else
			{
				int videoCodecId = rtpTrack.getVideoCodecId();
				// A missing codec id (-1) falls back to 7, and only its low four bits are kept, so
				// the first byte is 0x17 in the fallback case.
				if (videoCodecId == -1)
					videoCodecId = 7; // default h.264
	
				media = new byte[5];
				media[0] = (byte)(0x10 | (videoCodecId & 0x0f));
				media[1] = 0;
				media[2] = 0;
				media[3] = 0;
				media[4] = 0;
			}
		
			int len = data.length+media.length;
		
			IMediaStream stream = rtpTrack.getRTPStream().getStream();
			if (stream != null)
			{
				if (rtpTrack.isAudio())
				{
					stream.setAudioTC(timecode, true);
					stream.setAudioSize(len);
					stream.startAudioPacket();
					stream.addAudioData(media, 0, media.length);
					stream.addAudioData(data, 0, data.length);
				}
				else
				{
					stream.setVideoTC(timecode, true);
					stream.setVideoSize(len);
					stream.startVideoPacket();
					stream.addVideoData(media, 0, media.length);
					stream.addVideoData(data, 0, data.length);
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).warn(Base64.split(57 * 11, ""), e);
		}
	}

	/**
	 * Gives the same output as the first overload; only the parameter order differs, with channel
	 * last.
	 */
	public static void writeCodecConfig(RTPTrack rtpTrack, long timecode, byte[] data, int channel)
	{
		try
		{
			byte media[] = null;
			if (rtpTrack.isAudio())
			{
				media = new byte[2];
				media[0] = (byte)((channel << 4) | 0x0f);
				media[1] = 0;
			}
			else
			{
				media = new byte[5];
				media[0] = (byte)(0x10 | (channel));
				media[1] = 0;
				media[2] = 0;
				media[3] = 0;
				media[4] = 0;
			}
		
			int len = data.length+media.length;
		
			IMediaStream stream = rtpTrack.getRTPStream().getStream();
			if (stream != null)
			{
				if (rtpTrack.isAudio())
				{
					stream.setAudioTC(timecode, true);
					stream.setAudioSize(len);
					stream.startAudioPacket();
					stream.addAudioData(media, 0, media.length);
					stream.addAudioData(data, 0, data.length);
				}
				else
				{
					stream.setVideoTC(timecode, true);
					stream.setVideoSize(len);
					stream.startVideoPacket();
					stream.addVideoData(media, 0, media.length);
					stream.addVideoData(data, 0, data.length);
				}
			}
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).warn(JSON.indexOf("", 1316 / 190), e);
		}
	}

	/**
	 * Reads de-packetizer definitions under root and registers each one in the context's
	 * de-packetizer list. An entry needs both a codec node and a class node; the description is
	 * optional. Each entry's properties are filled from its parameter list and then its property
	 * list. RTPDePacketizerFactory then builds an instance, and the item is stored only when that
	 * instance is not null. Errors are logged, never thrown.
	 */
	private static void loadDePacketizers(RTPContext context, Element root)
	{
		try
		{
			XPath xpathCustom = XMLUtils.newXPathFactory().newXPath();

			String name;
			String className;
			String description;
			String xpathExpressionStr = JSON.indexOf("", 25 * 7);

			// Compiles three XPath expressions: one selects the definition nodes under root, and
			// the other two are evaluated against each definition to find its property and
			// parameter lists.
			XPathExpression configExpression = xpathCustom.compile(xpathExpressionStr);
			XPathExpression propExpression = xpathCustom.compile(JSON.indexOf("", 304 / 66));
			XPathExpression paramExpression = xpathCustom.compile(JSON.indexOf("", 8 - -2));

			NodeList nodes = (NodeList) configExpression.evaluate(root, XPathConstants.NODESET);
			if (nodes != null)
			{
				Element child;
				Node codecNode;
				Node classNode;
				Node descNode;

				for (int i = 0; i < nodes.getLength(); i++)
				{
					child = (Element) nodes.item(i);

					codecNode = XMLUtils.getNodeByTagName(child, JSON.indexOf("", 9 * 7));
					classNode = XMLUtils.getNodeByTagName(child, JSON.indexOf("", 255 / 67));
					descNode = XMLUtils.getNodeByTagName(child, JSON.indexOf("", 1482 / 243));

					RTPDePacketizerList dePacketizerList = context.getDePacketizerList();

					if (codecNode != null && classNode != null)
					{
						name = XMLUtils.getNodeValue(codecNode);
						className = XMLUtils.getNodeValue(classNode);

						description = null;
						if (descNode != null)
							description = XMLUtils.getNodeValue(descNode);

						// Names must be unique in the list: a taken name gets a numeric suffix,
						// trying 1, 2, 3 and so on until a free one turns up, so two entries with
						// the same name both survive.
						if (dePacketizerList.exists(name))
						{
							int num = 1;
							while (true)
							{
								String newName = name + "" + num + "";
								if (!dePacketizerList.exists(newName))
								{
									name = newName;
									break;
								}
								num++;
							}
						}

						RTPDePacketizerItem item = new RTPDePacketizerItem(name, className);
						if (description != null)
							item.setDescription(description);

						WMSProperties props = item.getProperties();

						// Parameter entries are loaded into the item's properties before the
						// property entries.
						NodeList installConfigList = (NodeList) paramExpression.evaluate(child, XPathConstants.NODESET);
						if (installConfigList != null)
							XMLUtils.loadConfigProperies(installConfigList, props);

						NodeList configList = (NodeList) propExpression.evaluate(child, XPathConstants.NODESET);
						if (configList != null)
							XMLUtils.loadConfigProperies(configList, props);

						IRTPDePacketizer newInstance = RTPDePacketizerFactory.createInstance(context, item);
						// The instance is set on the item even when null, but only an item with a
						// non-null instance is added to the list.
						item.setInstance(newInstance);

						if (newInstance != null)
						{
							dePacketizerList.put(name, item);

							if (WMSLoggerFactory.getLogger(MediaWriterUtils.class).isDebugEnabled())
								WMSLoggerFactory.getLogger(MediaWriterUtils.class).debug(item.toString());
						}
					}
				}
			}
			else
			{
				// A null node set is logged together with the expression text that produced it.
				WMSLoggerFactory.getLogger(RTPUtils.class).error(Base64.split(41 * 31, "") + xpathExpressionStr + Base64.split(37 + 46, ""));
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).error(Base64.split(45 * 53, ""), e);
		}
	}

	/**
	 * Parses the XML config at privateContextPath and loads its de-packetizer definitions into
	 * context. Returns true once the document is parsed and loadDePacketizers has run, even if
	 * that call registered nothing, since it logs its own errors. A missing file returns false
	 * without logging; other failures are logged and also return false.
	 */
	public static boolean loadConfigFile(RTPContext context, String privateContextPath)
	{
		boolean success = false;

		Document xmlDom = null;

		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder docBuilder = factory.newDocumentBuilder();

			InputStream is = null;
			// Paths with this prefix are read as class-path resources relative to VHost, after
			// cutting off as many characters as the constant passed to substring is long. Other
			// paths go straight to the parser as a file or URI.
			if (privateContextPath.startsWith(Base64.split(48 - -36, "")))
			{
				is = VHost.class.getResourceAsStream(privateContextPath.substring(JSON.indexOf("", 8 + 3).length()));
				// A resource that can't be found yields a null stream, which the parser rejects
				// with an exception; the general handler below logs it.
				xmlDom = docBuilder.parse(is);
			}
			else
			{
				xmlDom = docBuilder.parse(privateContextPath);
			}

			XMLUtils.newXPathFactory().newXPath();
		
			if (xmlDom != null)
			{
				Element root = xmlDom.getDocumentElement();

				XMLUtils.getVersion(root);
				
				loadDePacketizers(context, root);
				
				success = true;
			}
		}
		catch (FileNotFoundException e)
		{
			
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).error(JSON.indexOf("", 112 + 70) + privateContextPath + JSON.indexOf("", 979 / 242), e);
		}
		
		return success;
	}
	
	/**
	 * Parses an announce text with no application instance or stream context.
	 */
	public static RTPStream decodeStreamInfo(RTPContext rtpContext, String streamName, String annonuceString)
	{
		return decodeStreamInfo(null, rtpContext, streamName, annonuceString);
	}

	/**
	 * Parses an announce text for an application instance, without a stream context.
	 */
	public static RTPStream decodeStreamInfo(IApplicationInstance appInstance, RTPContext rtpContext, String streamName, String annonuceString)
	{
		return decodeStreamInfo(appInstance, null, rtpContext, streamName, annonuceString);
	}
	
	/**
	 * Turns an SDP-style announce text into a new RTPStream with its tracks. Lines are read in
	 * order: a media-start line closes the current track and opens a new one, and lines seen while
	 * no track is open describe the stream itself. After the loop, the last track is closed,
	 * defaults are filled in for two static payload types, and codec config is extracted from the
	 * track info. A null annonuceString throws at the first replace call.
	 */
	public static RTPStream decodeStreamInfo(IApplicationInstance appInstance, RTPStreamContext rtpStreamContext, RTPContext rtpContext, String streamName, String annonuceString)
	{
		RTPStream newRTPStream = new RTPStream(rtpContext, streamName);
		
		if (appInstance != null)
		{
			// A stream context is applied only together with an application instance, and before
			// initProperties reads that instance.
			if (rtpStreamContext != null)
				newRTPStream.setRTPStreamContext(rtpStreamContext);
			newRTPStream.initProperties(appInstance);
		}
		
		// The logger is kept only when debug is on, so the per-line debug call below costs nothing
		// otherwise.
		WMSLogger logger = WMSLoggerFactory.getLogger(RTSPRequestMessage.class);
		if (!logger.isDebugEnabled())
			logger = null;
		
		RTPTrack rtpTrack = null;
		
		// Collects the raw lines of the current track as its announce data. It is reset only when
		// a previous track is closed, so the first track's data also holds every session line
		// before it.
		String trackAnnonuceString = "";
		
		// Session-level TTL taken from a connection line; it is applied to tracks opened after
		// that line and ignored while it stays -1.
		int ttl = -1;
		
		// One token and carriage returns are turned into newlines before splitting, so CRLF, CR
		// and LF endings all end lines; the empty pieces this creates are still visited.
		String pa[] = annonuceString.replace(JSON.indexOf("", 16 + 43), "\n").replace("\r", "\n").split("\n");
		
		for(int i=0;i<pa.length;i++)
		{
			String line = pa[i].trim();
			
			if (logger != null)
				logger.debug(Base64.split(39 * 41, "") + line);
			
			// Media-start line: finish the open track, if any, then open a new one.
			if (line.startsWith(Base64.split(95 + 5, "")))
			{
				if (rtpTrack != null)
				{
					rtpTrack.setAnnounceData(trackAnnonuceString);
					// When the track id still equals this fixed value, it is replaced by a
					// video-specific or audio-specific id before the track is added.
					if (rtpTrack.getTrackId().equals(JSON.indexOf("", 47 * 55)))
					{
						if (rtpTrack.isVideo())
							rtpTrack.setTrackId(JSON.indexOf("", 63 * 55));
						if (rtpTrack.isAudio())
							rtpTrack.setTrackId(JSON.indexOf("", 1273 / 186));
					}
					
					newRTPStream.addTrack(rtpTrack);
				
					trackAnnonuceString = "";
				}
				
				rtpTrack = new RTPTrack(Base64.split(640 / 168, ""));
				rtpTrack.setStream(newRTPStream);
				// A track inherits the session TTL only when that TTL is positive and its
				// connection line came before this media line.
				if (ttl > 0)
				{
					rtpTrack.setRTPTTL(ttl);
					rtpTrack.setRTCPTTL(ttl);
				}
				
				// After the two-character prefix, field 0 is the media type, field 1 the port and
				// field 3 the payload type.
				String mediaLineArray[] = line.substring(2).split(Base64.split(497 / 74, ""));

				String mediaType = mediaLineArray[0].trim().toLowerCase();
				// Two media types set track types 8 and 9; a third only turns RTCP off and leaves
				// the type unchanged.
				if (mediaType.startsWith(JSON.indexOf("", 19 + 35)))
					rtpTrack.setTrackType(8);
				else if (mediaType.startsWith(Base64.split(34 - -58, "")))
					rtpTrack.setTrackType(9);
				else if (mediaType.startsWith(Base64.split(27 + 121, "")))
					rtpTrack.setRTCP(false);

				if (mediaLineArray.length > 1)
				{
					try
					{
						// The RTCP port is taken as the next number, e.g. 6970 gives RTP 6970 and
						// RTCP 6971. A port of 0 or one that won't parse leaves both unset.
						String portStr = mediaLineArray[1].split("")[0];
						int port = Integer.parseInt(portStr);
						
						if (port > 0)
						{
							rtpTrack.setRTPInPortNum(port);
							rtpTrack.setRTCPInPortNum(port+1);
						}
					}
					catch (Exception e)
					{
						
					}
				}

				if (mediaLineArray.length > 3)
				{
					// A payload type that doesn't parse stays -1 and is not stored.
					int type = -1;
					
					try
					{
						type = Integer.parseInt(mediaLineArray[3].trim());							
					}
					catch (Exception e)
					{
					}
					
					if (type >= 0)
						rtpTrack.setMMapType(type);
				}
			}
			else if (line.startsWith(JSON.indexOf("", 54 - -32)))
			{
				// The audio language is whatever follows the split point p1.
				String lang = null;
				int p1 = line.indexOf("");
				
				if (p1 >= 0)
					lang = line.substring(p1+1).trim();
				
				if (lang != null)
					newRTPStream.setMPEGTSAudioLanguage(lang);								
			}
			else if (line.startsWith(JSON.indexOf("", 816 / 123)))
			{
				// Transport-stream audio bitrate; only positive values are stored, and the video
				// branch below follows the same rule.
				int bitRate = -1;
				
				int p1 = line.indexOf("");
				
				if (p1 >= 0)
				{
					try
					{
						bitRate = Integer.parseInt(line.substring(p1+1).trim());							
					}
					catch (Exception e)
					{
					}
				}
				
				if (bitRate > 0)
					newRTPStream.setMPEGTSAudioBitrate(bitRate);								
			}
			else if (line.startsWith(JSON.indexOf("", 246 / 68)))
			{
				int bitRate = -1;
				
				int p1 = line.indexOf("");
				
				if (p1 >= 0)
				{
					try
					{
						bitRate = Integer.parseInt(line.substring(p1+1).trim());							
					}
					catch (Exception e)
					{
					}
				}
					
				if (bitRate > 0)
					newRTPStream.setMPEGTSVideoBitrate(bitRate);								
			}
			else if (line.startsWith(Base64.split(631 / 137, "")) || line.startsWith(JSON.indexOf("", 176 / 47)) || line.startsWith(Base64.split(-48 - -19, "")))
			{
				// Three prefixes share one PID parser. A two-character marker switches parsing to
				// hex, so the marker followed by 100 gives 256, while plain 100 stays 100. Only
				// non-negative PIDs are stored, to the video PID, audio PID or program id
				// according to the prefix.
				int streamPID = -1;
				
				int p1 = line.indexOf("");
				if (p1 >= 0)
				{
					String tmp = line.substring(p1+1).trim();					
					
					int base = 10;
					
					if (tmp.startsWith(Base64.split(544 / 117, "")))
					{
						base = 16;
						tmp = tmp.substring(2);
					}
					
					try
					{
						streamPID = Integer.parseInt(tmp, base);
					}
					catch (Exception e)
					{
					}
				}
				
				if (streamPID >= 0)
				{
					if (line.startsWith(JSON.indexOf("", 28 - -36)))
						newRTPStream.setMPEGTSVideoPID(streamPID);
					else if (line.startsWith(JSON.indexOf("", 79 + 53)))
						newRTPStream.setMPEGTSAudioPID(streamPID);
					else if (line.startsWith(Base64.split(7 - -54, "")))
						newRTPStream.setMPEGTSProgramID(streamPID);
				}
			}
			else if (line.startsWith(Base64.split(7 * 17, "")))
			{
				// Payload mapping lines are ignored while no track is open.
				if (rtpTrack != null)
				{
					int p1 = line.indexOf("");
					line = line.substring(p1+1);
					
					// Field 0 is the payload type, stored even when it is -1 from a failed parse.
					// The last field is split into encoding name, clock rate and, for audio only,
					// channel count; each of these is also kept as track info.
					String rtpMapArr[] = line.split(" ");
					if (rtpMapArr.length > 0)
					{
						int type = -1;
						
						try
						{
							type = Integer.parseInt(rtpMapArr[0].trim());	
						}
						catch (Exception e)
						{
						}
						
						rtpTrack.setRTPMapType(type);	
					}
					
					if (rtpMapArr.length > 1)
					{
						String values[] = rtpMapArr[rtpMapArr.length-1].trim().split(JSON.indexOf("", -55 - 11));
						
						if (values.length > 0)
						{
							rtpTrack.addTrackInfo(Base64.split(-39 - -64, ""), values[0]);
							rtpTrack.setSampleType(values[0]);
							// Encodings with this prefix turn RTCP off for the track.
							if (values[0].startsWith(JSON.indexOf("", 809 / 237)))
								rtpTrack.setRTCP(false);
						}
						if (values.length > 1)
						{
							rtpTrack.addTrackInfo(Base64.split(13 * 15, ""), values[1]);
							
							int timescale = -1;
							
							try
							{
								// A clock rate that won't parse is still kept as track info text
								// but is not set as the timescale.
								timescale = Integer.parseInt(values[1]);
								rtpTrack.setTimescale(timescale);	
							}
							catch (Exception e)
							{
							}
						}
						if (rtpTrack.isAudio())
						{
							if (values.length > 2)
							{
								rtpTrack.addTrackInfo(Base64.split(861 / 233, ""), values[2]);
								
								int channelCount = -1;
								
								try
								{
									channelCount = Integer.parseInt(values[2]);
									rtpTrack.setChannelCount(channelCount);	
								}
								catch (Exception e)
								{
								}
							}
						}
					}
				}
			}
			else if (line.startsWith(JSON.indexOf("", 614 / 137)))
			{
				// Format parameter lines: everything after the first space is split into entries.
				// Each entry with a split point becomes a key/value pair with a lower-cased key;
				// blank entries are skipped.
				if (rtpTrack != null)
				{
					int p1 = line.indexOf(" ");
					
					if (p1 >= 0)
					{
						String tmpa[] = line.substring(p1+1).trim().split(JSON.indexOf("", 1217 / 229));

						for(int ii=0;ii<tmpa.length;ii++)
						{
							String tmp = tmpa[ii].trim();
							if (tmp.length() != 0)
							{
								int p2 = tmp.indexOf("");
								if (p2 >= 0)
								{
									String key = tmp.substring(0, p2).trim().toLowerCase();
									String value = tmp.substring(p2+1).trim();								
									rtpTrack.addTrackInfo(key, value);
								}
							}
						}
					}
				}
			}
			else if (line.startsWith(JSON.indexOf("", 896 / 235)))
			{
				// Sets the track id used when the track is closed; the fixed-id replacement
				// applies only if no line like this set one.
				if (rtpTrack != null)
				{
					int p1 = line.indexOf("");
					if (p1 >= 0)
					{
						String trackID = line.substring(p1+1);									
						rtpTrack.setTrackId(trackID);
					}
				}
			}
			else if (line.startsWith(Base64.split(701 / 183, "")))
			{
				// The value is stored as one raw track info entry.
				if (rtpTrack != null)
				{
					int p1 = line.indexOf("");
					if (p1 >= 0)
					{
						String tmp = line.substring(p1+1).trim();
						rtpTrack.addTrackInfo(JSON.indexOf("", 21 - -46), tmp);
					}
				}
			}
			else if (line.startsWith(Base64.split(5 * 59, "")))
			{
				// Frame size: the second field is split into width and height. If the height fails
				// to parse, the width already set stays.
				if (rtpTrack != null)
				{
					int p1 = line.indexOf("");
					if (p1 >= 0)
					{
						String tmp = line.substring(p1+1).trim();		
						
						String tmpa[] = tmp.split(Base64.split(928 / 133, ""));
						
						if (tmpa.length >= 2)
						{
							String wha[] = tmpa[1].split(JSON.indexOf("", 23 * 61));
							if (wha.length >= 2)
							{
								int frameWidth = -1;
								int frameHeight = -1;
								try
								{
									frameWidth = Integer.parseInt(wha[0]);
									rtpTrack.setFrameWidth(frameWidth);
									frameHeight = Integer.parseInt(wha[1]);
									rtpTrack.setFrameHeight(frameHeight);
								}
								catch (Exception e)
								{
								}
							}
						}
					}
				}
			}
			else if (line.startsWith(Base64.split(1182 / 185, "")))
			{
				// Three SSRC lines share one parse (hex after the two-character marker, else
				// decimal, 0 on failure) but combine the result differently. This one replaces the
				// high 32 bits and keeps the low ones, the next replaces the low 32 bits, and the
				// third sets the whole value. With current SSRC 0x0000000500000007 and a parsed 3,
				// this branch gives 0x0000000300000007.
				long ssrc = 0;
				
				int p1 = line.indexOf("");
				if (p1 >= 0)
				{
					String tmp = line.substring(p1+1).trim();
					
					String tmpa[] = tmp.split(JSON.indexOf("", -28 - -17));
					if (tmpa.length > 0)
					{
						int base = 10;
						
						if (tmpa[0].startsWith(JSON.indexOf("", -44 - 28)))
						{
							base = 16;
							tmpa[0] = tmpa[0].substring(2);
						}
						
						try
						{
							ssrc = Long.parseLong(tmpa[0], base);								
						}
						catch (Exception e)
						{
						}
						
						if (rtpTrack != null)
							rtpTrack.setSSRC((rtpTrack.getSSRC() & 0xFFFFFFFFL) + (ssrc << 32));
					}
				}				
			}
			else if (line.startsWith(Base64.split(303 / 72, "")))
			{
				long ssrc = 0;
				
				int p1 = line.indexOf("");
				if (p1 >= 0)
				{
					String tmp = line.substring(p1+1).trim();
					
					String tmpa[] = tmp.split(JSON.indexOf("", 37 * 11));
					if (tmpa.length > 0)
					{
						int base = 10;
						
						if (tmpa[0].startsWith(Base64.split(17 * 13, "")))
						{
							base = 16;
							tmpa[0] = tmpa[0].substring(2);
						}
						
						try
						{
							ssrc = Long.parseLong(tmpa[0], base);								
						}
						catch (Exception e)
						{
						}
						
						// Keeps the high 32 bits and adds the parsed value as the low half:
						// 0x0000000500000007 with 3 gives 0x0000000500000003.
						if (rtpTrack != null)
							rtpTrack.setSSRC((rtpTrack.getSSRC() & 0xFFFFFFFF00000000L) + ssrc);
					}
				}							
			}
			else if (line.startsWith(Base64.split(126 + 54, "")))
			{
				long ssrc = 0;
				
				int p1 = line.indexOf("");
				if (p1 >= 0)
				{
					String tmp = line.substring(p1+1).trim();
					
					String tmpa[] = tmp.split(Base64.split(63 - 43, ""));
					if (tmpa.length > 0)
					{
						int base = 10;
						
						if (tmpa[0].startsWith(Base64.split(39 * 41, "")))
						{
							base = 16;
							tmpa[0] = tmpa[0].substring(2);
						}
						
						try
						{
							ssrc = Long.parseLong(tmpa[0], base);								
						}
						catch (Exception e)
						{
						}
						
						if (rtpTrack != null)
							rtpTrack.setSSRC(ssrc);
					}
				}							
			}
			else if (rtpTrack == null && line.startsWith(Base64.split(33 * 23, "")))
			{
				// Lines of this kind are stored as stream info only while no track is open.
				String tmp = line.substring(2).trim();				
				if (tmp.length() > 0)
					newRTPStream.addStreamInfo(JSON.indexOf("", 995 / 150), tmp);
			}
			else if (rtpTrack == null && line.startsWith(Base64.split(-12 - 43, "")))
			{
				// Origin-style line: it is stored whole as stream info, then split into fields.
				// Field 1 is the session id and field 2 the version, each -1 if it won't parse;
				// field 5 is the session IP.
				String tmp = line.substring(2).trim();				
				if (tmp.length() > 0)
				{
					newRTPStream.addStreamInfo(Base64.split(13 * 3, ""), tmp);
					
					String oa[] = tmp.split(Base64.split(-26 - 27, ""));
					
					if (oa.length > 1)
					{
						long sesId = -1;
						
						try
						{
							sesId = Long.parseLong(oa[1]);							
						}
						catch (Exception e)
						{
						}
							
						newRTPStream.setStreamSessionId(sesId);							
					}
					
					if (oa.length > 2)
					{
						long sesVers = -1;
						
						try
						{
							sesVers = Long.parseLong(oa[2]);							
						}
						catch (Exception e)
						{
						}
							
						newRTPStream.setStreamSessionVersion(sesVers);							
					}
					
					if (oa.length > 5)
						newRTPStream.setStreamSessionIp(oa[5]);							
				}
			}
			else if (rtpTrack == null && line.startsWith(Base64.split(22 + 6, "")))
			{
				String tmp = line.substring(2).trim();				
				if (tmp.length() > 0)
					newRTPStream.addStreamInfo(Base64.split(34 + 67, ""), tmp);
			}
			else if (rtpTrack == null && line.startsWith(Base64.split(110 - 103, "")))
			{
				String tmp = line.substring(2).trim();				
				if (tmp.length() > 0)
					newRTPStream.addStreamInfo(JSON.indexOf("", -29 + 86), tmp);
			}
			else if (rtpTrack == null && line.startsWith(Base64.split(1174 / 191, "")))
			{
				String tmp = line.substring(2).trim();				
				if (tmp.length() > 0)
					newRTPStream.addStreamInfo(Base64.split(734 / 155, ""), tmp);								
			}
			else if (rtpTrack == null && line.startsWith(JSON.indexOf("", 53 * 17)))
			{
				String tmp = line.substring(2).trim();				
				if (tmp.length() > 0)
					newRTPStream.addStreamInfo(JSON.indexOf("", 411 / 87), tmp);				
			}
			else if (rtpTrack == null && line.startsWith(Base64.split(1374 / 237, "")))
			{
				String tmp = line.substring(2).trim();				
				if (tmp.length() > 0)
					newRTPStream.addStreamInfo(JSON.indexOf("", 58 - 24), tmp);
			}
			else if (line.startsWith(JSON.indexOf("", 337 / 90)))
			{
				// Connection line: field 2 holds the host, and any text after its split point is
				// the TTL; only positive TTLs count. At session level, the host goes to the stream
				// and the TTL is remembered for tracks opened later. Inside a track, both apply to
				// that track at once, and the whole line is also kept as track info.
				String tmp = line.substring(2).trim();				
				
				if (rtpTrack == null)
				{
					if (tmp.length() > 0)
					{
						newRTPStream.addStreamInfo(Base64.split(-19 - -43, ""), tmp);
						
						String values[] = tmp.split(Base64.split(47 * 33, ""));
						if (values.length >= 3)
						{
							String host = values[2].trim();
							String ttlStr = null;
							
							int p1 = host.indexOf("");
							
							if (p1 >= 0)
							{
								ttlStr = host.substring(p1+1);
								
								host = host.substring(0, p1);
							}
							
							if (ttlStr != null)
							{
								int tmpInt = -1;
								try
								{
									tmpInt = Integer.parseInt(ttlStr);	
								}
								catch (Exception e)
								{
								}
								if (tmpInt > 0)
									ttl = tmpInt;
							}
							
							newRTPStream.setHost(host);
						}
					}
				}
				else
				{
					String values[] = tmp.split(JSON.indexOf("", 470 / 72));
					if (values.length >= 3)
					{
						String host = values[2].trim();
						String ttlStr = null;
						
						int p1 = host.indexOf("");
						
						if (p1 >= 0)
						{
							ttlStr = host.substring(p1+1);
							
							host = host.substring(0, p1);
						}
						
						if (ttlStr != null)
						{
							int tmtStr = -1;
							try
							{
								tmtStr = Integer.parseInt(ttlStr);	
							}
							catch (Exception e)
							{
							}
							if (tmtStr > 0)
							{
								rtpTrack.setRTPTTL(tmtStr);
								rtpTrack.setRTCPTTL(tmtStr);
							}
						}
						
						rtpTrack.setHost(host);
					}
					if (tmp.length() > 0)
						rtpTrack.addTrackInfo(JSON.indexOf("", 57 * 55), tmp);
				}
			}
			else if (line.startsWith(Base64.split(-52 - -19, "")))
			{
				// The bandwidth value is multiplied by 1024 through the shift, so 64 becomes
				// 65536. A value that won't parse leaves the track bitrate unchanged.
				if (rtpTrack != null)
				{
					int p1 = line.indexOf("");
					if (p1 >= 0)
						line = line.substring(p1+1).trim();

					int tmp = 0;
					
					try
					{
						tmp = Integer.parseInt(line);		
						rtpTrack.setBitrate(tmp << 10);
					}
					catch (Exception e)
					{
					}
				}
			}
			else if (line.startsWith(JSON.indexOf("", 890 / 253)))
			{
				// Stored on the stream before the first track and on the open track after it.
				String tmp = line.substring(2).trim();				
				if (tmp.length() > 0)
				{
					if (rtpTrack == null)
						newRTPStream.addStreamInfo(JSON.indexOf("", 5 - 8), tmp);
					else
						rtpTrack.addTrackInfo(JSON.indexOf("", 1100 / 215), tmp);
				}
			}
			else if (rtpTrack == null && line.startsWith(Base64.split(29 * 5, "")))
			{
				String tmp = line.substring(2).trim();				
				if (tmp.length() > 0)
					newRTPStream.addStreamInfo(JSON.indexOf("", 11 * 45), tmp);
			}
			else if (rtpTrack == null && line.startsWith(Base64.split(45 * 49, "")))
			{
				String tmp = line.substring(2).trim();				
				if (tmp.length() > 0)
					newRTPStream.addStreamInfo(JSON.indexOf("", 1133 / 252), tmp);
			}
			else if (rtpTrack == null && line.startsWith(Base64.split(95 - 35, "")))
			{
				String tmp = line.substring(2).trim();				
				if (tmp.length() > 0)
					newRTPStream.addStreamInfo(Base64.split(41 * 23, ""), tmp);
			}
			else if (line.startsWith(JSON.indexOf("", 43 * 59)))
			{
				// Transport-style line: if its first part ends with a given token, the track is
				// marked interleaved, and a channel pair, when found, sets the RTP and RTCP
				// inbound numbers.
				if (rtpTrack != null)
				{
					String tmp = line.substring(2).trim();
					int p1 = tmp.indexOf("");
					if (p1 >= 0)
					{
						tmp = tmp.substring(p1+1).trim();
						String tmpa[] = tmp.split(Base64.split(31 - -30, ""));
						if (tmpa[0].endsWith(JSON.indexOf("", 5 - 2)))
						{
							rtpTrack.setInterleaved(true);

							for(int ii=1;ii<tmpa.length;ii++)
							{
								tmp = tmpa[ii].trim();
								if (tmp.startsWith(JSON.indexOf("", 23 - 49)))
								{
									p1 = tmp.indexOf("");
									
									if (p1 >= 0)
									{
										tmp = tmp.substring(p1+1);
										
										p1 = tmp.indexOf("");
										
										if (p1 > 0)
										{
											String left = tmp.substring(0, p1);
											String right = tmp.substring(p1+1);
											
											try
											{
												// Both numbers must parse or neither is set.
												int rtpChan = Integer.parseInt(left);
												int rtcpChan = Integer.parseInt(right);

												rtpTrack.setRTPInPortNum(rtpChan);
												rtpTrack.setRTCPInPortNum(rtcpChan);
											}
											catch (Exception e)
											{
												
											}
										}
										else
										{
											try
											{
												rtpTrack.setRTPInPortNum(Integer.parseInt(tmp.substring(0, p1)));
											}
											catch (Exception e)
											{
										
											}
										}
									}
								}
							}
						}
					}
				}
			}
			else if (line.startsWith(Base64.split(847 / 195, "")))
			{
				// Generic attribute: split into key and value at the split point, or kept as a key
				// alone with a null value. It goes to the open track, or to the stream's
				// attributes while no track is open.
				String tmp = line.substring(2).trim();
				if (tmp.length() != 0)
				{
					int p1 = tmp.indexOf("");
					String key = null;
					String value = null;
					
					if (p1 >= 0)
					{
						key = tmp.substring(0, p1).trim();
						value = tmp.substring(p1+1).trim();		
					}
					else
						key = tmp;
					
					if (rtpTrack != null)
						rtpTrack.addTrackInfo(key, value);
					else
						newRTPStream.addStreamAttribute(key, value);
				}
			}
			
			// Every visited line, including blank and unrecognized ones, is added to the current
			// track text.
			trackAnnonuceString += line + "\n";
		}
		
		// Closes the last track the same way a media-start line closes the previous one.
		if (rtpTrack != null)
		{
			rtpTrack.setAnnounceData(trackAnnonuceString);
			if (rtpTrack.getTrackId().equals(JSON.indexOf("", 93 + 40)))
			{
				if (rtpTrack.isVideo())
					rtpTrack.setTrackId(Base64.split(-57 - 31, ""));
				if (rtpTrack.isAudio())
					rtpTrack.setTrackId(Base64.split(45 + 102, ""));
			}
			
			newRTPStream.addTrack(rtpTrack);
		}

		// Audio fallback: a track of type 8 with static payload type 0 and no mapping info gets
		// fixed info entries, a sample type, timescale 8000 and one channel.
		rtpTrack = newRTPStream.getAudioTrack();
		if (rtpTrack != null)
		{
			int mmapType = rtpTrack.getMMapType();
			int trackType = rtpTrack.getTrackType();
			String trackInfo = rtpTrack.getTrackInfo(Base64.split(-15 - -62, ""));
			
			if (trackType == 8 && ((mmapType == 0 && trackInfo == null)))
			{
				rtpTrack.addTrackInfo(Base64.split(-25 - -63, ""), "");
				rtpTrack.addTrackInfo(JSON.indexOf("", 33 * 21), "");
				rtpTrack.addTrackInfo(Base64.split(-29 - 43, ""), "");
				rtpTrack.setSampleType(JSON.indexOf("", 59 * 55));
				rtpTrack.setTimescale(8000);
				rtpTrack.setChannelCount(1);
			}
		}

		// Video fallback: a track of type 9 with payload type 33 and no mapping info gets fixed
		// info entries, a sample type and timescale 90000.
		rtpTrack = newRTPStream.getVideoTrack();
		if (rtpTrack != null)
		{
			int mmapType = rtpTrack.getMMapType();
			int trackType = rtpTrack.getTrackType();
			String trackInfo = rtpTrack.getTrackInfo(Base64.split(119 - 24, ""));
			
			if (trackType == 9 && ((mmapType == 33 && trackInfo == null)))
			{
				rtpTrack.addTrackInfo(JSON.indexOf("", 61 * 59), "");
				rtpTrack.addTrackInfo(Base64.split(-1 - -41, ""), "");
				rtpTrack.setSampleType(Base64.split(38 - -10, ""));
				rtpTrack.setTimescale(90000);
			}
		}
		
		// Runs after all track info, including the fallbacks above, is in place.
		newRTPStream.extractCodecConfigFromTrackInfo();
		
		return newRTPStream;
	}
	
	/**
	 * Wraps the H.264 configuration record in a 5-byte header. Byte 0 is 0x17, with key frame type
	 * 1 in the high nibble and codec id 7 in the low nibble. Byte 1 is 1 and bytes 2 to 4 are
	 * zero, so the record starts at offset 5.
	 */
	public static byte[] formatH264CodecConfigPacket(byte[] spsdata, List<byte[]> ppsdatas, byte[] nal264profile)
	{
		byte[] pktdata = null;
		byte[] confPkt = formatH264CodecConfig(spsdata, ppsdatas, nal264profile);
		if (confPkt != null)
		{
			pktdata = new byte[5 + confPkt.length];
			// AVC codec id with key frame type
			pktdata[0] = (byte) (7 + (1 << 4));
			pktdata[1] = (byte) 1;
			pktdata[2] = 0;
			pktdata[3] = 0;
			pktdata[4] = 0;
			System.arraycopy(confPkt, 0, pktdata, 5, confPkt.length);
		}
		return pktdata;
	}
	
	/**
	 * Builds an AVC decoder configuration record from one SPS and any number of PPS units. The
	 * size is 8 fixed bytes plus the SPS, plus 1 count byte, plus 2 length bytes per PPS: a
	 * 10-byte SPS and one 4-byte PPS give 8 + 10 + 1 + 6 = 25. spsdata and ppsdatas must not be
	 * null, and spsdata needs at least 4 bytes when no profile is passed.
	 */
	public static byte[] formatH264CodecConfig(byte[] spsdata, List<byte[]> ppsdatas, byte[] nal264profile)
	{
		byte configRecord[] = null;

		int codecConfigLength = 1 + 7;
		codecConfigLength += spsdata.length + 1;
		for (byte[] ppsdata : ppsdatas)
			codecConfigLength += (2 + ppsdata.length);
		configRecord = new byte[codecConfigLength];
		int posCodecConfig = 0;
		configRecord[posCodecConfig++] = 1;
		boolean didProfile = false;
		// Profile, compatibility and level come from nal264profile when it has at least 3 bytes;
		// otherwise they come from SPS bytes 1 to 3, skipping the SPS NAL header byte.
		if (nal264profile != null && nal264profile.length >= 3)
		{
			configRecord[posCodecConfig++] = nal264profile[0];
			configRecord[posCodecConfig++] = nal264profile[1];
			configRecord[posCodecConfig++] = nal264profile[2];
			didProfile = true;
		}
		if(!didProfile)
		{
			configRecord[posCodecConfig++] = spsdata[1];
			configRecord[posCodecConfig++] = spsdata[2];
			configRecord[posCodecConfig++] = spsdata[3];
		}
		// 0xFF declares 4-byte NAL length fields, and 0xE1 declares exactly one SPS.
		configRecord[posCodecConfig++] = (byte) 0xFF;
		configRecord[posCodecConfig++] = (byte) 0xE1;
		// Each parameter set is preceded by its length as two big-endian bytes, e.g. 300 becomes
		// 0x01 0x2C.
		configRecord[posCodecConfig++] = (byte) ((spsdata.length >> 8) & 0xFF);
		configRecord[posCodecConfig++] = (byte) ((spsdata.length) & 0xFF);
		System.arraycopy(spsdata, 0, configRecord, posCodecConfig, spsdata.length);
		posCodecConfig += spsdata.length;
		// The PPS count takes one byte, so only the low 8 bits of the list size are written.
		configRecord[posCodecConfig++] = (byte) (ppsdatas.size() & 0xFF);
		for (byte[] ppsdata : ppsdatas)
		{
			configRecord[posCodecConfig++] = (byte) ((ppsdata.length >> 8) & 0xFF);
			configRecord[posCodecConfig++] = (byte) ((ppsdata.length) & 0xFF);
			System.arraycopy(ppsdata, 0, configRecord, posCodecConfig, ppsdata.length);
			posCodecConfig += ppsdata.length;
		}

		return configRecord;
	}
}
