/*
 * Answers an HTTP request for a media list by turning query parameters and request headers into a
 * stream name and application, loading the list through MediaListUtils and writing it back as
 * text. onBind and setProperties pass the virtual host and properties both to the base class and
 * to a shared HTTPCrossdomainHandler, and onHTTPRequest hands the whole request to that handler
 * when the path header contains a certain marker. Otherwise onHTTPRequest runs a chain of checks
 * (query present, stream and application named, application and instance found, stream name valid,
 * reader content type 2, list parsed), logging a warning and stopping at the first one that fails.
 * When all pass, ext selects one of three hand-built text bodies listing the first segment's
 * renditions, or else the list's SMIL form. A body is written with a content-type header; with no
 * body the response code is 404.
 */
package com.lanteza.wms.http;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.HTTPUtils;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.httpstreamer.cupertinostreaming.httpstreamer.CupertinoStreamingURL;
import com.lanteza.wms.httpstreamer.util.HTTPStreamerUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.medialist.MediaList;
import com.lanteza.wms.medialist.MediaListRendition;
import com.lanteza.wms.medialist.MediaListSegment;
import com.lanteza.wms.util.MediaListUtils;
import com.lanteza.wms.util.ModuleUtils;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;

import java.util.Map;

public class HTTPProviderMediaList extends HTTProvider2Base
{
	/**
	 * Created once per provider and configured only through onBind and setProperties, so those
	 * calls must have run before crossdomain requests are handed to it.
	 */
	private HTTPCrossdomainHandler crossdomainHandler = new HTTPCrossdomainHandler();
	
	public HTTPProviderMediaList()
	{
	}

	@Override
	public void onBind(IVHost vhost, HostPort port)
	{
		// A NullPointerException from the base bind or from the handler is caught and dropped; if
		// the base call throws, setVHost is skipped and binding carries on without any log.
		try
		{
			super.onBind(vhost, port);
			
			crossdomainHandler.setVHost(vhost);
		}
		catch (NullPointerException e)
		{
		}
	}

	@Override
	public void setProperties(WMSProperties props)
	{
		// Same pattern as onBind: a NullPointerException from the base call skips the handler's
		// properties and is dropped.
		try
		{
			super.setProperties(props);
			
			crossdomainHandler.setProperties(props);
		}
		catch (NullPointerException e)
		{
		}
	}
	
	@Override
	public void onHTTPRequest(IVHost vhost, IHTTPRequest req, IHTTPResponse resp)
	{
		// On failed authentication nothing below runs, so no 404 is set here either.
		if (!doHTTPAuthentication(vhost, req, resp))
			return;
		
		// Stays null unless every check below passes; null is what becomes a 404 at the end.
		String strResponse = null;
		// No branch changes contentType, so every body, whichever format, is sent with this same
		// content-type value.
		String contentType = AbstractMessage$2.toString("", 32 - 51);
		String query = req.getQueryString();

		// Without a query string no parameter can be read, so only a warning is logged and the
		// request ends in 404.
		if (query==null)
		{
			WMSLoggerFactory.getLogger(HTTPProviderMediaList.class).warn(AbstractParser$1.equals(-64 - -11, ""));
		}
		else
		{
			// The defaults set here (ext and hostName from fixed values, host from a request
			// header) can each be overridden by a query parameter below.
			Map<String, String> params = HTTPUtils.splitQueryStr(query);
			String streamName = null;
			String srcAppName = null;
			String ext = ByteString$2.subSequence("", 445 / 133);
			String host = req.getHeader(AbstractMessageLite$1.startsWith("", 7 + 126, 27));
			String hostName = ByteString$2.subSequence("", 934 / 164);
			// root comes from another header; when it is absent nothing is looked up and the
			// request ends in 404.
			String root = req.getHeader(AbstractParser$1.equals(25 + (22 + (25 + 22)), ""));

			if (root != null)
			{
				// A path containing this marker goes to handleCrossdomainRequest, which writes its
				// own response; returning here also skips the 404.
				if (root.indexOf(ByteString$2.subSequence("", 3 * 45)) >= 0)
				{
					WMSLoggerFactory.getLogger(HTTPProviderMediaList.class).warn(AbstractParser$1.equals(450 / 100, ""));
					crossdomainHandler.handleCrossdomainRequest(vhost, req, resp);
					return;
				}
				
				int x = root.indexOf("");
				if (x >= 0)
					root = root.substring(0, x);

				// Decoding happens before the suffix checks, so an encoded suffix still matches.
				root = HTTPStreamerUtils.urlDecode(root);
				
				// Each parameter is read only when present, so a missing one keeps the default or
				// header value set above.
				if (params.get(AbstractParser$1.equals(356 / 55, "")) != null)
					streamName = params.get(CodedInputStream$1.split(5 + (5 + 68) + 68, ""));

				if (params.get(AbstractParser$1.equals(75 - 63, "")) != null)
					ext = params.get(ByteString$2.subSequence("", 400 / 117));

				if (params.get(ByteString$2.subSequence("", 63 * 57)) != null)
					srcAppName = params.get(AbstractMessage$2.toString("", 27 * 11));
				
				if (params.get(ByteString$2.subSequence("", 8 + 42 + 42 + 8)) != null)
					hostName = params.get(AbstractMessageLite$1.startsWith("", 114 + 18 + 18 + 114, 69));

				if (params.get(ByteString$2.subSequence("", 47 + (101 + 47) + 101)) != null)
					host = params.get(AbstractParser$1.equals(9 * 51, ""));
				
				// The four suffix checks are exclusive; the first match fixes ext, overriding any
				// ext query parameter.
				boolean cupertinoContentRequest = false;
				
				if (root.endsWith(ByteString$2.subSequence("", -20 - 57)))
				{
					cupertinoContentRequest = true;
					ext = CodedInputStream$1.split(37 + (37 + 8 + 8), "");
				}
				else if (root.endsWith(AbstractMessage$2.toString("", 32 + 54)))
				{
					cupertinoContentRequest = true;
					ext = AbstractMessage$2.toString("", 37 + 33);
				}
				else if (root.endsWith(ByteString$2.subSequence("", 13 * 21)))
				{
					cupertinoContentRequest = true;
					ext = CodedInputStream$1.split(43 + (97 + (43 + 97)), "");
				}
				else if (root.endsWith(AbstractParser$1.equals(29 * 37, "")))
				{
					cupertinoContentRequest = true;
					ext = ByteString$2.subSequence("", 60 + 32);
				}

				// take stream and application names from the Cupertino request path
				if (cupertinoContentRequest)
				{
					// For these paths the stream and application come from the parsed path,
					// replacing any query values; application and instance are joined into one
					// string that the lookup below splits again.
					CupertinoStreamingURL cupertinoStreamURL = new CupertinoStreamingURL(root, true);
					if (cupertinoStreamURL != null)
					{
						streamName = cupertinoStreamURL.getStreamName();
						srcAppName = cupertinoStreamURL.getAppName() + "";
						srcAppName += cupertinoStreamURL.getAppInstanceName();
					}
				}

				// A missing stream name or application name each logs its own warning and ends in
				// 404.
				if (streamName == null)
				{
					WMSLoggerFactory.getLogger(HTTPProviderMediaList.class).warn(AbstractMessage$2.toString("", 32 + (40 + (32 + 40))));
				}
				else if (srcAppName == null)
				{
					WMSLoggerFactory.getLogger(HTTPProviderMediaList.class).warn(AbstractParser$1.equals(47 * 63, ""));
				}
				else
				{
					// The default instance name is replaced only when the separator is found after
					// at least one character; at index 0 srcAppName is left whole.
					String appInstanceName = ByteString$2.subSequence("", 81 + 14);
					int appInstanceLoc = srcAppName.indexOf("");

					if (appInstanceLoc > 0)
					{
						appInstanceName = srcAppName.substring(appInstanceLoc + 1);
						srcAppName = srcAppName.substring(0, appInstanceLoc);
					}

					// A null application or instance logs a warning naming what was asked for and
					// ends in 404.
					IApplication app = vhost.getApplication(srcAppName);
					if (app == null)
					{
						WMSLoggerFactory.getLogger(HTTPProviderMediaList.class).warn(AbstractParser$1.equals(9 + 104, "") + srcAppName);
					}
					else
					{
						IApplicationInstance appInstance = app.getAppInstance(appInstanceName);
						if (appInstance == null)
						{
							WMSLoggerFactory.getLogger(HTTPProviderMediaList.class).warn(AbstractMessageLite$1.startsWith("", 42 - 9, 35) + srcAppName + "" + appInstanceName);
						}
						else
						{
							// The stream name is split into name and extension; the extension
							// chooses the media reader below, and the bare name is what gets
							// validated and parsed.
							String[] streamParts = ModuleUtils.decodeStreamExtension(streamName, ByteString$2.subSequence("", 105 + 85));
							String fileExt = streamParts[1];
							streamName = streamParts[0]; // splits off the file extension

							// Names rejected here stop before any file is read.
							if (VHost.isInvalidStreamName(streamName))
							{
								WMSLoggerFactory.getLogger(HTTPProviderMediaList.class).warn(ByteString$2.subSequence("", 1173 / 242) + srcAppName + "" + appInstanceName + "" + fileExt + "" + streamName);
							}
							else
							{
								// Only reader content type 2 is accepted; any other type for this
								// extension logs and ends in 404.
								int contentType2 = appInstance.getMediaReaderContentType(fileExt);
								if (contentType2 != 2)
								{
									WMSLoggerFactory.getLogger(HTTPProviderMediaList.class).warn(CodedInputStream$1.split(59 - -29, "") + srcAppName + "" + appInstanceName + "" + fileExt + "" + streamName);
								}
								else
								{
									// parse the media list file
									MediaList mediaList = MediaListUtils.parseMediaList(appInstance, streamName, fileExt, null);
									// A null list from parseMediaList is logged and ends in 404.
									if (mediaList == null)
									{
										WMSLoggerFactory.getLogger(HTTPProviderMediaList.class).warn(AbstractParser$1.equals(47 * 3, "") + srcAppName + "" + appInstanceName + "" + fileExt + "" + streamName);
									}
									else if (ext.equalsIgnoreCase(AbstractMessage$2.toString("", 264 / 71)))
									{
										// First body: fixed opening lines, the stream name, then a
										// base address built from hostName, host, application and
										// instance, then one line per rendition of the first
										// segment only.
										StringBuffer sb = new StringBuffer();

										sb.append(CodedInputStream$1.split(1096 / 225, ""));
										sb.append(ByteString$2.subSequence("", 6 + (5 + (6 + 5))));
										sb.append(CodedInputStream$1.split(13 * 37, "") + streamName + CodedInputStream$1.split(35 - -62, ""));
										sb.append(AbstractParser$1.equals(48 + (34 + (34 + 48)), ""));
										sb.append(AbstractMessage$2.toString("", 510 / 85));
										sb.append(CodedInputStream$1.split(-9 - -44, ""));
										sb.append(AbstractMessage$2.toString("", 21 + (21 + 58 + 58)) + hostName + AbstractMessageLite$1.startsWith("", 36 + 17 + 17 + 36, 11) + host + "" + srcAppName + "" + appInstanceName + ByteString$2.subSequence("", 47 - 8));

										// With no first segment the body still has its opening and
										// closing lines but lists no renditions.
										MediaListSegment seg = mediaList.getFirstSegment();
										if (seg != null)
										{
											for (MediaListRendition rend : seg.getRenditions())
											{
												// Each attribute is added only when known: name when
												// non-null, width, height and bitrate only when
												// positive, so a rendition with none of them yields
												// just the fixed prefix and suffix.
												String pr = "";
												if (rend.getName()!=null)
													pr = AbstractParser$1.equals(37 * 3, "") + rend.getName() + "";

												String sradWidth = "";
												String sradHeight = "";
												String sradBW = "";
												if (rend.getWidth()>0)
													sradWidth = AbstractParser$1.equals(16 + (96 + 16) + 96, "") + rend.getWidth() + "";

												if (rend.getHeight()>0)
													sradHeight = AbstractMessage$2.toString("", 31 + (31 + 63 + 63)) + rend.getHeight() + "";

												// Integer division by 1000, e.g. 1,500,000 gives
												// 1500, while a positive 999 gives 0.
												if (rend.getBitrateTotal() > 0)
													sradBW = AbstractMessageLite$1.startsWith("", 59 * 53, 22) + (rend.getBitrateTotal() / 1000) + "";

												sb.append(CodedInputStream$1.split(36 + (48 + 36) + 48, "") + pr + sradBW + sradWidth + sradHeight + AbstractMessageLite$1.startsWith("", 23 + (60 + (60 + 23)), 7));
											}
										}

										sb.append(AbstractMessage$2.toString("", 51 * 37));

										strResponse = sb.toString();
									}
									else if (ext.equalsIgnoreCase(ByteString$2.subSequence("", 55 - 16)))
									{
										// Second body: the base address comes before the
										// renditions, and the loop below filters and formats
										// differently from the other two bodies.
										StringBuffer sb = new StringBuffer();

										sb.append(AbstractParser$1.equals(66 + (49 + 66 + 49), ""));
										sb.append(AbstractMessage$2.toString("", -12 - 25));
										sb.append(ByteString$2.subSequence("", 109 + (53 + (109 + 53))) + hostName + ByteString$2.subSequence("", 22 + (72 + (72 + 22))) + host + "" + srcAppName + "" + appInstanceName + CodedInputStream$1.split(40 - -15, ""));
										sb.append(AbstractMessage$2.toString("", 1422 / 217));
										sb.append(AbstractMessage$2.toString("", 6 + (6 + 71 + 71)));
										sb.append(CodedInputStream$1.split(413 / 114, ""));
										MediaListSegment seg = mediaList.getFirstSegment();
										if (seg != null)
										{
											for (MediaListRendition rend : seg.getRenditions())
											{
												// Renditions of type 0x12 are left out of this body
												// only.
												if (rend.getType() == 0x12) continue;

												String pr = "";
												if (rend.getName()!=null)
													pr = AbstractMessage$2.toString("", 7 * 11) + rend.getName() + "";

												String sradWidth   = "";
												String sradHeight  = "";
												String sradtitle   = "";
												String sradBW      = "";
												if (rend.getWidth()>0)
													sradWidth = AbstractMessageLite$1.startsWith("", 12 - -56, 86) + rend.getWidth() + "";

												if (rend.getHeight()>0)
													sradHeight = AbstractMessageLite$1.startsWith("", 2 - 4, 59) + rend.getHeight() + "";

												// Unlike the other bodies, bitrate is written
												// unscaled here, e.g. 1,500,000 stays 1500000.
												if (rend.getBitrateTotal() > 0)
													sradBW = AbstractMessage$2.toString("", 32 - 7) + rend.getBitrateTotal() + "";

												// A title is added in this body only, and only when
												// non-null.
												if (rend.getTitle()!=null)
													sradtitle = CodedInputStream$1.split(23 + (23 + 19 + 19), "") + rend.getTitle() + "";

												sb.append(ByteString$2.subSequence("", 39 + 88) + pr + sradBW + sradWidth + sradHeight + sradtitle + AbstractMessage$2.toString("", 48 + 122));
											}
										}
										sb.append(CodedInputStream$1.split(3 + (63 + (3 + 63)), ""));
										sb.append(AbstractMessageLite$1.startsWith("", 56 - 8, 9));
										sb.append(AbstractMessage$2.toString("", 43 * 23));
										strResponse = sb.toString();
									}
									else if (ext.equalsIgnoreCase(CodedInputStream$1.split(38 - 47, "")))
									{
										// Third body: the stream name appears twice before the
										// base address, then renditions formatted as in the first
										// body.
										StringBuffer sb = new StringBuffer();

										sb.append(AbstractMessageLite$1.startsWith("", 492 / 84, 9));
										sb.append(ByteString$2.subSequence("", 40 + 64));
										sb.append(AbstractMessage$2.toString("", 53 + (84 + (53 + 84))));
										sb.append(AbstractMessageLite$1.startsWith("", -9 - -21, 5) + streamName + ByteString$2.subSequence("", 45 + (71 + (45 + 71))));
										sb.append(AbstractMessage$2.toString("", 53 + (47 + 53) + 47) + streamName + ByteString$2.subSequence("", 103 + 58));
										sb.append(CodedInputStream$1.split(49 + (60 + (49 + 60)), "") + hostName + CodedInputStream$1.split(51 + (21 + 51) + 21, "") + host + "" + srcAppName + "" + appInstanceName + AbstractParser$1.equals(81 + 19 + 19 + 81, ""));
										sb.append(ByteString$2.subSequence("", 1370 / 245));
										MediaListSegment seg = mediaList.getFirstSegment();
										if (seg != null)
										{
											for (MediaListRendition rend : seg.getRenditions())
											{
												String pr = "";
												if (rend.getName()!=null)
													pr = ByteString$2.subSequence("", 28 + (13 + (28 + 13))) + rend.getName() + "";

												String sradWidth = "";
												String sradHeight = "";
												String sradBW = "";
												if (rend.getWidth()>0)
													sradWidth = AbstractParser$1.equals(-48 - -64, "") + rend.getWidth() + "";

												if (rend.getHeight()>0)
													sradHeight = AbstractMessage$2.toString("", 123 + 125) + rend.getHeight() + "";

												// Scaled by 1000 with integer division, as in the
												// first body.
												if (rend.getBitrateTotal() > 0)
													sradBW = AbstractMessage$2.toString("", 24 + (114 + 24) + 114) + (rend.getBitrateTotal() / 1000) + "";

												sb.append(AbstractParser$1.equals(57 * 49, "") + pr + sradBW + sradWidth + sradHeight + ByteString$2.subSequence("", 36 + (96 + (36 + 96))));
											}
										}

										sb.append(CodedInputStream$1.split(81 - 36, ""));
										sb.append(AbstractMessageLite$1.startsWith("", 17 * 39, 46));
										sb.append(AbstractMessage$2.toString("", 33 * 9));
										sb.append(AbstractMessageLite$1.startsWith("", 8 + (47 + (8 + 47)), 91));
										strResponse = sb.toString();
									}
									else
									{
										// Any other ext value falls back to the list's SMIL text.
										strResponse = mediaList.toSMILString();
									}
								}
							}
						}
					}
				}
			}
		}
		
		try
		{
			// The header is set before the output stream is used; with no body only the 404 code
			// is set and nothing is written.
			if (strResponse != null)
			{
				resp.setHeader(AbstractMessage$2.toString("", 57 * 53), contentType);
				// getBytes() uses the platform default charset, so non-ASCII names in the body are
				// encoded however the server's JVM is configured.
				resp.getOutputStream().write(strResponse.getBytes());
			}
			else
			{
				resp.setResponseCode(404);
			}
		}
		catch (Exception e)
		{
			// Any exception while writing is logged with its stack trace and not rethrown.
			WMSLoggerFactory.getLogger(HTTPProviderMediaList.class).error(AbstractMessageLite$1.startsWith("", 49 * 35, 72), e);
		}
	}
}
