/*
 * Loads an application instance's settings from an XML configuration file, and separately handles
 * console entry of the server key. loadConfigFile parses the file and fills the instance's
 * property containers. It then calls loadModules, loadAccessSettings and, last, loadWebRTCSettings
 * against the document root, reading each scalar setting through XMLUtils with the instance's
 * current value as the default. gs runs on its own: it checks the server home, refuses to prompt
 * in service run mode, loops on standard input until Server.decodeSS accepts a line, and then
 * writes that line to a key file. isGood is an independent boolean check on MediaStreamBase.sinfo.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.bootstrap.Bootstrap;
import com.lanteza.wms.dvr.DvrApplicationContext;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacache.model.MediaCacheSourceFilter;
import com.lanteza.wms.mediacaster.MediaCasterStreamValidator;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.module.ModuleItem;
import com.lanteza.wms.module.ModuleList;
import com.lanteza.wms.request.RTMPRequestAdapter;
import com.lanteza.wms.rtp.model.RTPStream;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.stream.livetranscoder.LiveStreamTranscoderApplicationContext;
import com.lanteza.wms.webrtc.model.WebRTCApplicationContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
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

/**
 * Holds only static methods and no fields, so each method works solely on its arguments and the
 * objects it reaches through them.
 */
public class ApplicationUtils
{

	/**
	 * Returns true when the lookup on MediaStreamBase.sinfo gives a non-null value. The catch
	 * turns only that one exception type into false; any other runtime exception still reaches the
	 * caller.
	 */
	public static boolean isGood()
	{
		try
		{
			return MediaStreamBase.sinfo.get("") != null;
		}
		catch (ApplicationUtils$NullPointerException e)
		{
			return false;
		}
	}

	// prompt and save the encoded server key

	public static void gs(String msg)
	{

		// Every failure path ends the JVM with its own status: 11 when the server home is unknown
		// or missing, 10 in service run mode, and 12 when the key file cannot be written. inputStr
		// starts empty so that the final write step can tell whether a line was ever read.
		String inputStr = "";
		// The home directory must resolve and exist before a key path can be built from it. Both
		// checks exit with status 11 instead of returning, so a caller never continues without a
		// home.
		String wsHome = Bootstrap.getServerHome(2);
		if (wsHome == null)
		{
			WMSLoggerFactory.getLogger(null).error(AbstractMessage$2.toString("", 64 + 38)+RTMPRequestAdapter.fN(ModuleConnect.getN(0))+AbstractMessageLite$1.startsWith("", 113 + (8 + (113 + 8)), 43));
			System.exit(11);
		}
		else
		{
			File homedir = new File(wsHome);
			if(!homedir.exists())
			{
				WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(25 * 13, "")+RTMPRequestAdapter.fN(ModuleConnect.getN(0))+AbstractMessageLite$1.startsWith("", 299 / 60, 26));
				System.exit(11);
			}
		}
		// The key file sits in a fixed subdirectory of the server home. Its file name is the
		// result of RTMPRequestAdapter.fN on ModuleConnect.getN(0), the same value included in the
		// home-error messages above.
		String keyFilePath = wsHome + File.separatorChar + AbstractMessage$2.toString("", 405 / 75) + File.separatorChar + RTMPRequestAdapter.fN(ModuleConnect.getN(0));
		File keyFile = new File(keyFilePath);
		try
		{
			// In service run mode the prompt is refused before any file check, with status 10,
			// since the loop below needs console input.
			if (Bootstrap.isRunModeService())
			{
				System.out.println(AbstractParser$1.equals(36 + 117, ""));
				WMSLoggerFactory.getLogger(null).error(ByteString$2.subSequence("", 328 / 49));
				System.exit(10);
			}

			// A key file that exists but is read-only is rejected before prompting, so no key is
			// collected that could not be saved. A file that does not exist yet passes this check
			// and is created by the write step.
			if (keyFile.exists() && !keyFile.canWrite())
			{
				System.out.println(CodedInputStream$1.split(28 - 31, ""));
				System.out.println(AbstractMessage$2.toString("", 45 + (87 + (45 + 87))) + keyFile.getPath());
				System.out.println(ByteString$2.subSequence("", 855 / 196));
				WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(52 - -38, ""));
				System.exit(12);
			}

			// Loops until a line is accepted. A rejected line becomes msg, so the next prompt
			// echoes what was typed. For example, a 20-character entry is under 35 characters,
			// skips decodeSS and is shown again with the next prompt.
			while (true)
			{
				InputStreamReader isr = new InputStreamReader(System.in);
				BufferedReader br = new BufferedReader(isr);
				if (msg.length() > 0)
					System.out.println(AbstractParser$1.equals(21 * 17, "")+msg);
				System.out.println(ByteString$2.subSequence("", 1152 / 246));
				System.out.println(CodedInputStream$1.split(49 * 49, ""));
				// readLine returns null at end of input. The length call then throws and the catch
				// below only logs it, leaving inputStr null. That null makes the write step fail,
				// wait, and exit with status 12.
				inputStr = br.readLine();
				// Lines shorter than 35 characters are never passed to Server.decodeSS. Only a
				// true result from it ends the loop, with inputStr holding the accepted line.
				if (inputStr.length() >= 35)
				{
					if (Server.decodeSS(inputStr))
						break;
				}
				msg = inputStr;
			}
		}
		catch (Exception e)
		{
			// Exceptions from the checks or the reading are only logged here. Execution then moves
			// on to the write step with whatever inputStr holds at that moment.
			WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(20 + 49, ""),e);
		}

		try
		{
			// Writes only when some line was read. An exception raised before any input leaves
			// inputStr empty, so the file is untouched and the method returns normally.
			if (inputStr.length() > 0)
			{
				// PrintWriter creates the file or truncates an existing one, so the accepted line
				// replaces any earlier content; println adds a line separator after it.
				PrintWriter pw = new PrintWriter(keyFile);
				pw.println(inputStr);
				pw.close();
			}
		}
		catch (Exception e)
		{
			System.out.println(CodedInputStream$1.split(21 * 55, ""));
			System.out.println(AbstractMessage$2.toString("", 87 + 108) + keyFile.getPath());
			System.out.println(ByteString$2.subSequence("", 50 + (59 + (50 + 59))));
			try
			{
				// Waits 10 seconds after printing the error and before logging and exiting with
				// status 12. An interruption only shortens the wait, since its exception is
				// ignored.
				Thread.sleep(10000);
			}
			catch (Exception ex)
			{

			}
			WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(58 + (58 + 124) + 124, ""));
			System.exit(12);
		}
	}

	// application loading

	private static void loadModules(IApplicationInstance appInstance, Element e)
	{
		// Registers each element matched by a fixed XPath query under the root as a module of
		// appInstance. An element is used only when it has both a name child and a class child;
		// description and component are optional, and elements missing a required child are
		// skipped without a message. Any exception stops the loop and is logged, and modules added
		// before it stay registered.
		try
		{
			XPath xpath = com.lanteza.util.XMLUtils.newXPathFactory().newXPath();
			String xPathQuery = AbstractMessage$2.toString("", 61 + (41 + (61 + 41)));

			XPathExpression expr = xpath.compile(xPathQuery);

			// NODESET yields matches in document order. Modules are therefore added in file order,
			// which also decides which of several equal names keeps the plain form.
			NodeList modulesNodeList = (NodeList) expr.evaluate(e, XPathConstants.NODESET);

			if (modulesNodeList != null)
			{
				for (int i = 0; i < modulesNodeList.getLength(); i++)
				{
					Element moduleElem = (Element) modulesNodeList.item(i);

					// Each of the four lookups is null-checked before use: name and class decide
					// whether the element is used, while description and component are only read
					// when present.
					Node moduleNameNode = com.lanteza.util.XMLUtils.getNodeByTagName(moduleElem, ByteString$2.subSequence("", 58 - 19));
					Node classNameNode = com.lanteza.util.XMLUtils.getNodeByTagName(moduleElem, ByteString$2.subSequence("", 49 * 19));
					Node descriptionNode = com.lanteza.util.XMLUtils.getNodeByTagName(moduleElem, AbstractParser$1.equals(-55 - -5, ""));
					Node componentNode = com.lanteza.util.XMLUtils.getNodeByTagName(moduleElem, AbstractParser$1.equals(-9 + 16, ""));

					ModuleList moduleList = appInstance.getModuleList();

					if (moduleNameNode != null && classNameNode != null)
					{
						// setup module parms

						String moduleName = com.lanteza.util.XMLUtils.getNodeValue(moduleNameNode);
						String className = com.lanteza.util.XMLUtils.getNodeValue(classNameNode);
						String description = null;
						if (descriptionNode != null)
							description = com.lanteza.util.XMLUtils.getNodeValue(descriptionNode);
						String component = null;
						if (componentNode != null)
							component = com.lanteza.util.XMLUtils.getNodeValue(componentNode);

						// make sure module name is unique in the list by adding a numbered
						// suffix

						if (moduleList.exists(moduleName))
						{
							// The counter starts at 1 and grows until ModuleList.exists reports no
							// clash. For example, if the name and the candidates for n=1 and n=2
							// are all taken, the module gets the n=3 candidate.
							int n = 1;
							while (true)
							{
								String moduleNameNew = moduleName + "" + n + "";
								if (!moduleList.exists(moduleNameNew))
								{
									moduleName = moduleNameNew;
									break;
								}
								n++;
							}
						}

						// add module

						Object module = null;
						// Without a component, the object returned by ModuleUtils.addModuleToApp
						// is kept as the item's instance. With a component,
						// addComponentModuleToApp's result is not stored, so that ModuleItem's
						// instance stays null.
						if (component == null)
							module = ModuleUtils.addModuleToApp(appInstance, moduleName, className);
						else
							ModuleUtils.addComponentModuleToApp(appInstance, component, moduleName, className);

						// add module to the module list

						ModuleItem moduleItem = new ModuleItem(moduleName, className);
						if (description != null)
							moduleItem.setDescription(description);
						if (component != null)
							moduleItem.setComponent(component);
						moduleItem.setInstance(module);

						// The item is stored under the final, possibly suffixed name, so
						// ModuleList.exists sees it when later elements in the same file are
						// checked.
						moduleList.put(moduleName, moduleItem);

					}
				}
			}
			else
				WMSLoggerFactory.getLogger(ApplicationUtils.class).error(AbstractMessage$2.toString("", 809 / 194)+xPathQuery+AbstractMessage$2.toString("", 1596 / 233));
		}
		catch (Exception exception)
		{
			WMSLoggerFactory.getLogger(ApplicationUtils.class).error(AbstractParser$1.equals(49 - 12, ""), exception);
		}

	}

	/**
	 * Reads six access values from the element matched by xPathQuery and copies each onto
	 * appInstance. A value is set only when its child tag is present, so absent tags keep whatever
	 * the instance already held. With no match the instance is left unchanged.
	 */
	private static void loadAccessSettings(IApplicationInstance appInstance, Element e, String xPathQuery)
	{
		try
		{
			XPath xpath = com.lanteza.util.XMLUtils.newXPathFactory().newXPath();

			XPathExpression expr = xpath.compile(xPathQuery);

			// NODE returns only the first match; any further matching elements are ignored.
			Node node = (Node) expr.evaluate(e, XPathConstants.NODE);
			if(node!=null){
				Element elem = (Element) node;

				String value = null;
				if ((value = com.lanteza.util.XMLUtils.getNodeValueByTagName(elem, AbstractParser$1.equals(1039 / 236, ""))) != null)
					appInstance.setSharedObjectReadAccess(value);

				if ((value = com.lanteza.util.XMLUtils.getNodeValueByTagName(elem, CodedInputStream$1.split(15 * 25, ""))) != null)
					appInstance.setSharedObjectWriteAccess(value);

				if ((value = com.lanteza.util.XMLUtils.getNodeValueByTagName(elem, AbstractMessage$2.toString("", 39 * 61))) != null)
					appInstance.setStreamReadAccess(value);

				if ((value = com.lanteza.util.XMLUtils.getNodeValueByTagName(elem, CodedInputStream$1.split(55 + (20 + (55 + 20)), ""))) != null)
					appInstance.setStreamWriteAccess(value);

				if ((value = com.lanteza.util.XMLUtils.getNodeValueByTagName(elem, ByteString$2.subSequence("", 17 + (73 + (73 + 17))))) != null)
					appInstance.setStreamAudioSampleAccess(value);

				if ((value = com.lanteza.util.XMLUtils.getNodeValueByTagName(elem, AbstractMessage$2.toString("", 24 + (6 + 24) + 6))) != null)
					appInstance.setStreamVideoSampleAccess(value);

				// The debug lines print the instance's values after the updates, so tags missing
				// from the file show up as the earlier values.
				if(WMSLoggerFactory.getLogger(null).isDebugEnabled())
				{
					WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(CodedInputStream$1.split(49 * 39, "")+appInstance.getSharedObjectReadAccess());
					WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(AbstractMessage$2.toString("", 21 - -52)+appInstance.getSharedObjectWriteAccess());
					WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(CodedInputStream$1.split(23 + 42, "")+appInstance.getStreamReadAccess());
					WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(AbstractMessageLite$1.startsWith("", 25 + (68 + (25 + 68)), 112)+appInstance.getStreamWriteAccess());
					WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(AbstractMessageLite$1.startsWith("", 114 - 109, 112)+appInstance.getStreamAudioSampleAccess());
					WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(AbstractMessageLite$1.startsWith("", 25 * 37, 90)+appInstance.getStreamVideoSampleAccess());
				}
			}
		}
		catch (Exception exception)
		{
			// XPath errors and a failed cast to Element are logged and swallowed here. Setters
			// already applied before the failure stay applied.
			WMSLoggerFactory.getLogger(ApplicationUtils.class).error(CodedInputStream$1.split(-47 - 10, ""), exception);
		}

	}

	/**
	 * Applies WebRTC settings when xPathQuery matches a node, then initialises the context. The
	 * individual values are looked up against e, the element passed in, not against the matched
	 * node. Returns false on every path, including success, and loadConfigFile does not use the
	 * result.
	 */
	private static boolean loadWebRTCSettings(IApplicationInstance appInstance, Element e, String xPathQuery)
	{
		try
		{
			XPath xpath = com.lanteza.util.XMLUtils.newXPathFactory().newXPath();
			XPathExpression expr = xpath.compile(xPathQuery);

			Node node = (Node) expr.evaluate(e, XPathConstants.NODE);
			// With no match nothing is read and init() is not called, so the context keeps its
			// existing values.
			if (node != null)
			{
				WebRTCApplicationContext webRTCContext = appInstance.getWebRTCApplicationContext();
				// The three booleans, the bind address and the debug flag pass the context's
				// current value as the default, so a missing element leaves them unchanged.
				webRTCContext.setEnablePublish(com.lanteza.util.XMLUtils.getXMLPropertyBool(xpath, AbstractParser$1.equals(29 + (11 + 29) + 11, ""), e, webRTCContext.isEnablePublish()));
				webRTCContext.setEnablePlay(com.lanteza.util.XMLUtils.getXMLPropertyBool(xpath, AbstractParser$1.equals(29 * 43, ""), e, webRTCContext.isEnablePlay()));
				webRTCContext.setEnableQuery(com.lanteza.util.XMLUtils.getXMLPropertyBool(xpath, CodedInputStream$1.split(75 + 82, ""), e, webRTCContext.isEnableQuery()));
				// ICE candidate addresses default to null, not to the current value, so a file
				// without that element clears any earlier list. The preferred audio and video
				// codecs likewise fall back to fixed defaults rather than to current values.
				webRTCContext.setIceCandidateIpAddresses(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(669 / 111, ""), e, null));
				webRTCContext.setUDPBindAddress(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(42 + (40 + (42 + 40)), ""), e, webRTCContext.getUDPBindAddress()));
				webRTCContext.setPreferredCodecsAudio(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, CodedInputStream$1.split(113 / 31, ""), e, AbstractParser$1.equals(-56 - 26, "")));
				webRTCContext.setPreferredCodecsVideo(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessage$2.toString("", 61 + (42 + (42 + 61))), e, AbstractMessage$2.toString("", 34 + (27 + 34) + 27)));
				webRTCContext.setDebugLog(com.lanteza.util.XMLUtils.getXMLPropertyBool(xpath, AbstractMessageLite$1.startsWith("", 43 + (43 + 31 + 31), 86), e, webRTCContext.isDebugLog()));

				// Extra WebRTC properties are loaded into the instance's container before init(),
				// which runs only after every setter here has been applied.
				com.lanteza.util.XMLUtils.loadConfigProperies(e, AbstractMessage$2.toString("", 42 + (12 + (42 + 12))), appInstance.getWebRTCProperties());
				webRTCContext.init();
			}
		}
		catch (Exception exception)
		{
			WMSLoggerFactory.getLogger(ApplicationUtils.class).error(AbstractMessageLite$1.startsWith("", 50 + (19 + 50) + 19, 119), exception);
		}

		return false;
	}

	/**
	 * Parses configFileName and applies its settings to appInstance in a fixed order: property
	 * containers, then modules and access settings, then scalar settings grouped by area, ending
	 * with WebRTC. Scalar settings pass the instance's current value as the default, so elements
	 * missing from the file leave earlier values in place. Any exception aborts the remaining
	 * steps and is logged with the file name; settings applied before it are kept.
	 */
	@SuppressWarnings("deprecation")
	public static void loadConfigFile(IApplicationInstance appInstance, String configFileName)
	{
		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(AbstractMessage$2.toString("", 23 * 11)+configFileName);

		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or DTDs from the config file
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document xml = builder.parse(configFileName);

			// One XPath object is reused for every scalar lookup in this method.
			XPath xpath = com.lanteza.util.XMLUtils.newXPathFactory().newXPath();

			if (xml != null)
			{
				Element rootNode = xml.getDocumentElement();
				com.lanteza.util.XMLUtils.getVersion(rootNode);

				// Each call copies properties from the element chosen by its query into the
				// container from appInstance. Nine containers are filled here, all before
				// loadModules runs.
				com.lanteza.util.XMLUtils.loadConfigProperies(rootNode, CodedInputStream$1.split(81 + 28, ""), appInstance.getProperties());
				com.lanteza.util.XMLUtils.loadConfigProperies(rootNode, AbstractMessageLite$1.startsWith("", 41 * 41, 66), appInstance.getStreamProperties());
				com.lanteza.util.XMLUtils.loadConfigProperies(rootNode, AbstractMessage$2.toString("", 21 * 9), appInstance.getMediaCasterProperties());
				com.lanteza.util.XMLUtils.loadConfigProperies(rootNode, ByteString$2.subSequence("", 9 * 3), appInstance.getMediaReaderProperties());
				com.lanteza.util.XMLUtils.loadConfigProperies(rootNode, AbstractMessageLite$1.startsWith("", 86 + 84, 26), appInstance.getMediaWriterProperties());
				com.lanteza.util.XMLUtils.loadConfigProperies(rootNode, CodedInputStream$1.split(46 + (74 + (74 + 46)), ""), appInstance.getRTPProperties());
				com.lanteza.util.XMLUtils.loadConfigProperies(rootNode, CodedInputStream$1.split(51 * 21, ""), appInstance.getLiveStreamPacketizerProperties());
				com.lanteza.util.XMLUtils.loadConfigProperies(rootNode, AbstractMessageLite$1.startsWith("", 17 + (41 + 17) + 41, 98), appInstance.getHTTPStreamerProperties());
				com.lanteza.util.XMLUtils.loadConfigProperies(rootNode, AbstractParser$1.equals(15 + 112, ""), appInstance.getManagerProperties());
				loadModules(appInstance, rootNode);

				// session access settings

				loadAccessSettings(appInstance, rootNode, ByteString$2.subSequence("", 55 + 24));

				// application client settings

				appInstance.setClientIdleFrequency(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", 647 / 118, 41), rootNode, appInstance.getClientIdleFrequency()));
				appInstance.setStreamType(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, CodedInputStream$1.split(75 + 105, ""), rootNode, appInstance.getStreamType()));
				appInstance.setHTTPStreamerList(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(38 + (68 + (68 + 38)), ""), rootNode, appInstance.getHTTPStreamerList()));
				appInstance.setLiveStreamPacketizerList(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessage$2.toString("", 33 * 27), rootNode, appInstance.getLiveStreamPacketizerList()));
				appInstance.setLiveStreamTranscoderList(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(46 + (119 + (119 + 46)), ""), rootNode, appInstance.getLiveStreamTranscoderList()));

				// application storage settings

				appInstance.setMaxStorageDirDepth(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, CodedInputStream$1.split(-35 - -52, ""), rootNode, appInstance.getMaxStorageDirDepth()));
				appInstance.setStreamStorageDir(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessageLite$1.startsWith("", -29 + 93, 49), rootNode, appInstance.getStreamStorageDir()));
				appInstance.setStreamKeyDir(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(2 - 8, ""), rootNode, appInstance.getStreamKeyDir()));
				appInstance.setRsoStorageDir(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(15 * 31, ""), rootNode, appInstance.getRsoStorageDir()));

				// application timeout settings

				appInstance.setAcceptConnection(com.lanteza.util.XMLUtils.getXMLPropertyBool(xpath, CodedInputStream$1.split(57 + (40 + (40 + 57)), ""), rootNode, appInstance.isAcceptConnection()));
				appInstance.setApplicationTimeout(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", -61 - 40, 61), rootNode, appInstance.getApplicationTimeout()));
				appInstance.setPingTimeout(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, CodedInputStream$1.split(51 * 5, ""), rootNode, appInstance.getPingTimeout()));
				appInstance.setValidationFrequency(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", 9 * 35, 18), rootNode, appInstance.getValidationFrequency()));

				// application realtime network performance settings

				appInstance.setMaximumPendingWriteBytes(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", -7 - -15, 41), rootNode, appInstance.getMaximumPendingWriteBytes()));
				appInstance.setMaximumPendingReadBytes(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractParser$1.equals(79 + (21 + 79) + 21, ""), rootNode, appInstance.getMaximumPendingReadBytes()));
				appInstance.setMaximumSetBufferTime(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, ByteString$2.subSequence("", 8 + (12 + (8 + 12))), rootNode, appInstance.getMaximumSetBufferTime()));

				// application origin settings

				appInstance.setRepeaterOriginUrl(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, CodedInputStream$1.split(3 + 13 + 3 + 13, ""), rootNode, appInstance.getRepeaterOriginUrl()));
				appInstance.setRepeaterQueryString(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(-24 - 9, ""), rootNode, appInstance.getRepeaterQueryString()));

				// application RTP settings

				appInstance.setRTPMaxRTCPWaitTime(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, CodedInputStream$1.split(45 - -49, ""), rootNode, appInstance.getRTPMaxRTCPWaitTime()));
				appInstance.setRTPIdleFrequency(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, CodedInputStream$1.split(848 / 133, ""), rootNode, appInstance.getRTPIdleFrequency()));

				appInstance.setRTSPSessionTimeout(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractMessage$2.toString("", 41 + (41 + 56 + 56)), rootNode, appInstance.getRTSPSessionTimeout()));
				appInstance.setRTSPMaximumPendingWriteBytes(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", 29 - -37, 37), rootNode, appInstance.getRTSPMaximumPendingWriteBytes()));
				appInstance.setRTSPBindIpAddress(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, CodedInputStream$1.split(81 - 68, ""), rootNode, appInstance.getRTSPBindIpAddress()));
				appInstance.setRTSPConnectionIpAddress(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessage$2.toString("", 81 + (25 + (25 + 81))), rootNode, appInstance.getRTSPConnectionIpAddress()));
				appInstance.setRTSPConnectionAddressType(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessage$2.toString("", 44 + (43 + (44 + 43))), rootNode, appInstance.getRTSPConnectionAddressType()));
				appInstance.setRTSPOriginIpAddress(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessageLite$1.startsWith("", 183 / 48, 18), rootNode, appInstance.getRTSPOriginIpAddress()));
				appInstance.setRTSPOriginAddressType(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, ByteString$2.subSequence("", 21 * 63), rootNode, appInstance.getRTSPOriginAddressType()));

				// media cache source filters

				String cacheControlStr = com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, ByteString$2.subSequence("", 10 + (114 + 10) + 114), rootNode, null);
				// Filters are appended to the instance's existing list rather than replacing it.
				// Each split piece is trimmed, and blank pieces, such as one between two adjacent
				// separators, are skipped.
				if (cacheControlStr != null)
				{
					List<MediaCacheSourceFilter> filterList = appInstance.getMediaCacheFilters();
					String cacheControlValues[] = cacheControlStr.replace("", "").split(CodedInputStream$1.split(29 - 1, ""));
					for (int c = 0; c < cacheControlValues.length; c++)
					{
						String filterStr = cacheControlValues[c].trim();
						if (filterStr.length() > 0)
							filterList.add(new MediaCacheSourceFilter(filterStr));
					}
				}

				// application RTP<->RTSP settings
				String rtspTransport = com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessageLite$1.startsWith("", -12 - 48, 110), rootNode, null);
				if (rtspTransport != null)
				{
					// Matching is by prefix on the lowercased value, so case does not matter. The
					// branches map to transport modes 2, 1 and 3, the last two each accepting
					// either of two prefixes. A value matching none keeps the current mode and
					// only logs a warning with the file name.
					String rtspTransportLC = rtspTransport.toLowerCase();
					if (rtspTransportLC.startsWith(AbstractParser$1.equals(-31 - -60, "")))
						appInstance.setMediacasterRTPRTSPRTPTransportMode(2);
					else if (rtspTransportLC.startsWith(AbstractMessageLite$1.startsWith("", 109 + (53 + (109 + 53)), 48)) || rtspTransportLC.startsWith(ByteString$2.subSequence("", 1043 / 180)))
						appInstance.setMediacasterRTPRTSPRTPTransportMode(1);
					else if (rtspTransportLC.startsWith(CodedInputStream$1.split(78 + (49 + (78 + 49)), "")) || rtspTransportLC.startsWith(AbstractParser$1.equals(60 + (85 + 60 + 85), "")))
						appInstance.setMediacasterRTPRTSPRTPTransportMode(3);
					else
						WMSLoggerFactory.getLogger(ApplicationUtils.class).warn(AbstractParser$1.equals(39 * 33, "")+configFileName+AbstractMessageLite$1.startsWith("", 51 + (40 + (51 + 40)), 53)+rtspTransportLC);
				}

				// The validator is built only when this flag is present and true. It defaults to
				// false, so a missing element means no validator is attached.
				boolean setupMediaCaster = com.lanteza.util.XMLUtils.getXMLPropertyBool(xpath, AbstractParser$1.equals(5 - -15, ""), rootNode, false);

				if (setupMediaCaster)
				{
					// media caster validator settings

					MediaCasterStreamValidator validator = new MediaCasterStreamValidator(appInstance);

					// Every validator setting defaults to the validator's own current value, so
					// only elements present in the file change it.
					validator.setResetNameGroups(com.lanteza.util.XMLUtils.getXMLPropertyBool(xpath, AbstractParser$1.equals(114 + 112, ""), rootNode, validator.isResetNameGroups()));

					validator.setStreamStartTimeout(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractMessage$2.toString("", 936 / 241), rootNode, validator.getStreamStartTimeout()));
					validator.setStreamTimeout(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, ByteString$2.subSequence("", -49 - 34), rootNode, validator.getStreamTimeout()));
					validator.setVideoStartTimeout(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, ByteString$2.subSequence("", -1 - 63), rootNode, validator.getVideoStartTimeout()));
					validator.setVideoTimeout(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, ByteString$2.subSequence("", 232 / 39), rootNode, validator.getVideoTimeout()));
					validator.setAudioStartTimeout(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, ByteString$2.subSequence("", -7 - 51), rootNode, validator.getAudioStartTimeout()));
					validator.setAudioTimeout(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, CodedInputStream$1.split(34 + (19 + 34) + 19, ""), rootNode, validator.getAudioTimeout()));

					validator.setVideoTCToleranceEnable(com.lanteza.util.XMLUtils.getXMLPropertyBool(xpath, AbstractMessage$2.toString("", 121 + 108), rootNode, validator.isVideoTCToleranceEnable()));
					validator.setVideoTCPosTolerance(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractMessage$2.toString("", 794 / 246), rootNode, validator.getVideoTCPosTolerance()));
					validator.setVideoTCNegTolerance(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractParser$1.equals(13 * 21, ""), rootNode, validator.getVideoTCNegTolerance()));

					validator.setAudioTCToleranceEnable(com.lanteza.util.XMLUtils.getXMLPropertyBool(xpath, AbstractMessage$2.toString("", 125 + (27 + 125) + 27), rootNode, validator.isAudioTCToleranceEnable()));
					validator.setAudioTCPosTolerance(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractMessage$2.toString("", 1070 / 174), rootNode, validator.getAudioTCPosTolerance()));
					validator.setAudioTCNegTolerance(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, CodedInputStream$1.split(1109 / 217, ""), rootNode, validator.getAudioTCNegTolerance()));

					validator.setDataTCToleranceEnable(com.lanteza.util.XMLUtils.getXMLPropertyBool(xpath, AbstractMessage$2.toString("", 91 + (91 + 8 + 8)), rootNode, validator.isDataTCToleranceEnable()));
					validator.setDataTCPosTolerance(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractParser$1.equals(70 + 113, ""), rootNode, validator.getDataTCPosTolerance()));
					validator.setDataTCNegTolerance(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractMessage$2.toString("", 11 * 55), rootNode, validator.getDataTCNegTolerance()));

					validator.setAVSyncToleranceEnable(com.lanteza.util.XMLUtils.getXMLPropertyBool(xpath, ByteString$2.subSequence("", 1249 / 188), rootNode, validator.isAVSyncToleranceEnable()));
					validator.setAVSyncTolerance(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", 34 + (14 + (14 + 34)), 45), rootNode, validator.getAVSyncTolerance()));

					validator.setDebugLog(com.lanteza.util.XMLUtils.getXMLPropertyBool(xpath, CodedInputStream$1.split(109 - 8, ""), rootNode, validator.isDebugLog()));

					// The validator is attached to the instance before init() runs on it.
					appInstance.setMediaCasterValidator(validator);
					validator.init();
				}

				// authentication settings

				String authPub = com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessageLite$1.startsWith("", 615 / 175, 13), rootNode);
				// This combined value sets both the publish and the play method. The separate
				// publish and play values read further down are applied later, so either one
				// overrides it for its side.
				if (authPub != null)
				{
					appInstance.setRTPPublishAuthenticationMethod(authPub);
					appInstance.setRTPPlayAuthenticationMethod(authPub);
				}

				String xPathQueryRTPIncomingDatagramPort = CodedInputStream$1.split(22 - 38, "");
				Object xPathNextAll = xpath.compile(xPathQueryRTPIncomingDatagramPort).evaluate(rootNode, XPathConstants.NODE);
				// When the port element is absent, all incoming datagram ports are allowed. When
				// it is present, only entries that parse are added, and an element whose entries
				// all fail adds nothing.
				if (xPathNextAll == null)
					appInstance.addRTPIncomingDatagramPortAll();
				else
				{
					String rtpIncomingUDPPortsStr = com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, xPathQueryRTPIncomingDatagramPort, rootNode, null);
					if (rtpIncomingUDPPortsStr != null)
					{
						String rtpIncomingUDPPorts[] = rtpIncomingUDPPortsStr.replace("", "").split(CodedInputStream$1.split(62 - 25, ""));
						for (int c = 0; c < rtpIncomingUDPPorts.length; c++)
						{
							String portRangeStr = rtpIncomingUDPPorts[c].trim();
							if (portRangeStr.length() > 0)
							{
								if (portRangeStr.equals(""))
									appInstance.addRTPIncomingDatagramPortAll();
								else
								{
									int s = portRangeStr.indexOf("");
									if (s >= 0)
									{
										String portStart = portRangeStr.substring(0, s).trim();
										String portEnd = portRangeStr.substring(s + 1).trim();
										// A side that fails to parse stays -1. The range is added
										// only when both sides are non-negative, so a malformed
										// entry is dropped without any log message.
										int nPortStart = -1;
										try
										{
											nPortStart = Integer.parseInt(portStart);
										}
										catch (Exception ex)
										{

										}
										int nPortEnd = -1;
										try
										{
											nPortEnd = Integer.parseInt(portEnd);
										}
										catch (Exception ex)
										{

										}
										if (nPortStart >= 0 && nPortEnd >= 0)
											appInstance.addRTPIncomingDatagramPortRange(nPortStart, nPortEnd);
									}
									else
									{
										// A single port p is added as the one-port range p to p. A
										// value that fails to parse stays -1 and is dropped.
										int nPort = -1;
										try
										{
											nPort = Integer.parseInt(portRangeStr);
										}
										catch (Exception ex)
										{

										}
										if (nPort >= 0)
											appInstance.addRTPIncomingDatagramPortRange(nPort, nPort);
									}
								}
							}
						}
					}
				}

				// Applied after the combined setting above, so an explicit publish method takes
				// precedence over it.
				String authPublish = com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessage$2.toString("", 4 - 46), rootNode);
				if (authPublish != null)
					appInstance.setRTPPublishAuthenticationMethod(authPublish);

				String authPlay = com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, CodedInputStream$1.split(35 + (51 + (35 + 51)), ""), rootNode);
				if (authPlay != null)
					appInstance.setRTPPlayAuthenticationMethod(authPlay);

				// The name is converted to an id by RTPStream.avSyncNameToId before it is stored
				// on the instance.
				String avSync = com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(-39 - -40, ""), rootNode);
				if (avSync != null)
					appInstance.setRTPAVSyncMethod(RTPStream.avSyncNameToId(avSync));

				// allow domain settings

				String allowDomain = com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(29 * 21, ""), rootNode, null);
				if (allowDomain != null)
				{
					WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(AbstractParser$1.equals(-56 - 45, "")+allowDomain);
					// A blank value is logged at debug level but never applied.
					if (allowDomain.trim().length() > 0)
					{
						boolean allowDomainValid = true;

						// The system property gates this setting. When the property is unset, the
						// domains are parsed. When it is set, its trimmed lowercase value must
						// equal one of two accepted values; otherwise only a warning naming the
						// file and the value is logged.
						String property = System.getProperty(CodedInputStream$1.split(72 + (52 + 72) + 52, ""));
						if (property != null)
							allowDomainValid = property.trim().toLowerCase().equals(AbstractMessage$2.toString("", 6 - -46)) || property.trim().toLowerCase().equals(CodedInputStream$1.split(49 + 113, ""));

						if (allowDomainValid)
							appInstance.parseAllowDomains(allowDomain);
						else
							WMSLoggerFactory.getLogger(ApplicationUtils.class).warn(ByteString$2.subSequence("", 6 - -39)+configFileName+ByteString$2.subSequence("", 23 + (49 + 23) + 49)+allowDomain);
					}
				}

				// transcoder settings

				LiveStreamTranscoderApplicationContext transcoderContext = appInstance.getTranscoderApplicationContext();
				transcoderContext.setTemplateName(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessageLite$1.startsWith("", 55 * 25, 9), rootNode, transcoderContext.getTemplateName()));
				transcoderContext.setProfileDir(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessage$2.toString("", 1426 / 219), rootNode, transcoderContext.getProfileDir()));
				transcoderContext.setTemplateDir(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessageLite$1.startsWith("", 119 + (49 + (119 + 49)), 13), rootNode, transcoderContext.getTemplateDir()));
				com.lanteza.util.XMLUtils.loadConfigProperies(rootNode, AbstractParser$1.equals(27 + 115, ""), appInstance.getTranscoderProperties());

				// Only the presence of this element is tested. If found, an error naming the file
				// is logged and loading continues.
				if (com.lanteza.util.XMLUtils.getXMLPropertyExists(xpath, AbstractMessageLite$1.startsWith("", 42 + (20 + 42) + 20, 60), rootNode))
					WMSLoggerFactory.getLogger(ApplicationUtils.class).error(AbstractMessageLite$1.startsWith("", 56 + (56 + 47) + 47, 89)+configFileName+ByteString$2.subSequence("", 163 / 48)+configFileName+"");

				// dvr settings

				DvrApplicationContext dvrContext = appInstance.getDvrApplicationContext();
				// The recorder list goes on the instance, and the store, storage, archive, window
				// and chunk-origin settings go on the DVR context. Each defaults to its current
				// value, and the extra DVR properties are loaded afterwards.
				appInstance.setDvrRecorderList(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessageLite$1.startsWith("", 30 + (68 + (30 + 68)), 22), rootNode, appInstance.getDvrRecorderList()));
				dvrContext.setStoreName(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(17 * 33, ""), rootNode, dvrContext.getStoreName()));
				dvrContext.setStorageDir(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessage$2.toString("", 83 + (3 + (83 + 3))), rootNode, dvrContext.getStorageDir()));
				dvrContext.setArchiveStrategy(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractMessage$2.toString("", 750 / 175), rootNode, dvrContext.getArchiveStrategy()));
				dvrContext.setWindowDuration(com.lanteza.util.XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", 50 + 75, 116), rootNode, dvrContext.getWindowDuration()));
				dvrContext.setRepeaterChunkOriginUrl(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, CodedInputStream$1.split(99 + 39 + 39 + 99, ""), rootNode, dvrContext.getRepeaterChunkOriginUrl()));
				com.lanteza.util.XMLUtils.loadConfigProperies(rootNode, AbstractMessage$2.toString("", 414 / 86), appInstance.getDvrProperties());

				// timed text settings

				appInstance.setVODTimedTextProviderList(com.lanteza.util.XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(483 / 112, ""), rootNode, appInstance.getVODTimedTextProviderList()));
				com.lanteza.util.XMLUtils.loadConfigProperies(rootNode, AbstractMessageLite$1.startsWith("", 80 + 68, 13), appInstance.getTimedTextProperties());

				// stream recorder settings

				com.lanteza.util.XMLUtils.loadConfigProperies(rootNode, AbstractMessage$2.toString("", 3 * 47), appInstance.getStreamRecorderProperties());

				// webrtc config

				appInstance.getWebRTCApplicationContext();
				// WebRTC loading runs last, after every other section. Its boolean result is
				// discarded.
				loadWebRTCSettings(appInstance, rootNode, CodedInputStream$1.split(45 * 29, ""));
			}
		}
		catch (Exception exception)
		{
			// Reached for parse errors as well as for any failure in the steps above. Every step
			// after the failing one is skipped.
			WMSLoggerFactory.getLogger(ApplicationUtils.class).error(CodedInputStream$1.split(53 * 51, "")+configFileName+ByteString$2.subSequence("", 20 - -11), exception);
		}
	}

}
