/*
 * Reads a server XML configuration file and applies it to an IServer. loadConfigFile parses the
 * file, then reads thread pool sizes, the command interface host and port, JMX remote settings,
 * stream and user-agent settings, admin interfaces, property blocks, listener classes, UDP port
 * options, the REST flag and transcoder plugin paths. It hands listener elements to
 * loadServerListener and loadVHostListener and the JMX element to loadJMXRemoteConfiguration. Each
 * stage catches exceptions and logs them instead of throwing, and loadConfigFile wraps the work
 * between tuneServerStart and tuneServerStop on the server's tuning handler.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.SystemUtils;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.IServer;
import com.lanteza.wms.server.IServerNotify;
import com.lanteza.wms.server.JMXRemoteConfig;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.server.ServerTuningHandler;
import com.lanteza.wms.transcoder.model.TranscoderContextServer;
import com.lanteza.wms.transport.udp.UDPPortManager;
import com.lanteza.wms.vhost.IVHostNotify;
import com.lanteza.wms.vhost.VHostSingleton;

import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ServerUtils {

	/**
	 * Finds the child element holding a class name, loads that class, creates it through its
	 * no-argument constructor and registers it with the given server as an IServerNotify; every
	 * failure is logged and never thrown.
	 */
	public static void loadServerListener(IServer server, Element root)
	{
		try
		{
			Node classNode = XMLUtils.getNodeByTagName(root, CodedInputStream$1.split(71 + 25, ""));
			if (classNode == null)
				WMSLoggerFactory.getLogger(ServerUtils.class).error(ByteString$2.subSequence("", 31 * 9));
			else
			{
				// Trimming matters because surrounding whitespace in the element text would make
				// Class.forName fail to find the class.
				String listenerClassName = XMLUtils.getNodeValue(classNode).trim();
				try
				{
					Class<?> c = Class.forName(listenerClassName);
					if (c != null)
					{
						// A class that does not implement IServerNotify throws ClassCastException
						// here, and a class without an accessible no-argument constructor fails in
						// newInstance; both land in the inner catch below.
						IServerNotify listener = (IServerNotify) c.newInstance();
						if (listener != null)
							server.addServerListener(listener);
						else
							WMSLoggerFactory.getLogger(ServerUtils.class).warn(ByteString$2.subSequence("", -50 - -38)+listenerClassName+AbstractMessageLite$1.startsWith("", 23 * 13, 95));
					}
					else
						WMSLoggerFactory.getLogger(ServerUtils.class).warn(AbstractMessageLite$1.startsWith("", 41 + 118, 54) + listenerClassName + AbstractMessage$2.toString("", 247 / 52));
				}
				catch (Exception e)
				{
					// The inner catch logs the offending class name for load, instantiation and
					// cast failures, while the outer catch handles failures in the element lookup
					// itself.
					WMSLoggerFactory.getLogger(ServerUtils.class).error(CodedInputStream$1.split(17 + (89 + (89 + 17)), "") + listenerClassName + CodedInputStream$1.split(30 + (48 + (30 + 48)), ""), e);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ServerUtils.class).error(AbstractMessageLite$1.startsWith("", 87 + (38 + (38 + 87)), 71), e);
		}
	}

	/**
	 * Same steps as loadServerListener, but the listener must implement IVHostNotify and is
	 * registered globally through VHostSingleton rather than with a server instance.
	 */
	public static void loadVHostListener(Element root)
	{
		try
		{
			Node classNode = XMLUtils.getNodeByTagName(root, ByteString$2.subSequence("", -26 - 24));
			if (classNode == null)
				WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 178 / 34, 103));
			else
			{
				String listenerClassName = XMLUtils.getNodeValue(classNode).trim();
				try
				{
					Class<?> c = Class.forName(listenerClassName);
					if (c != null)
					{
						IVHostNotify listener = (IVHostNotify) c.newInstance();
						if (listener != null)
							VHostSingleton.addVHostListener(listener);
						else
							WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 882 / 129, 87)+listenerClassName+CodedInputStream$1.split(-54 - -31, ""));
					}
					else
						WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 108 + (28 + (28 + 108)), 55)+listenerClassName+AbstractMessage$2.toString("", -50 - -25));
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ServerUtils.class).error(ByteString$2.subSequence("", 107 + 83)+listenerClassName+ByteString$2.subSequence("", 103 + (15 + (103 + 15))), e);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 333 / 58, 107), e);
		}
	}

	/**
	 * Each setting is applied only when its element exists, so missing elements leave the current
	 * values in jmxRemoteConfig untouched.
	 */
	public static void loadJMXRemoteConfiguration(JMXRemoteConfig jmxRemoteConfig, Element root)
	{
		try
		{
			Node enableNode = XMLUtils.getNodeByTagName(root, AbstractMessage$2.toString("", 46 + (113 + 46) + 113));
			Node ipNode = XMLUtils.getNodeByTagName(root, AbstractParser$1.equals(47 * 47, ""));
			Node rmiConnectionPortNode = XMLUtils.getNodeByTagName(root, AbstractMessage$2.toString("", 750 / 157));
			Node rmiRegistryPortNode = XMLUtils.getNodeByTagName(root, ByteString$2.subSequence("", 127 + 59));
			Node rmiServerHostNameNode = XMLUtils.getNodeByTagName(root, AbstractMessageLite$1.startsWith("", 74 + (51 + (74 + 51)), 124));
			Node authenticateNode = XMLUtils.getNodeByTagName(root, CodedInputStream$1.split(55 * 59,""));
			Node passwordFileNode = XMLUtils.getNodeByTagName(root, AbstractParser$1.equals(390 / 66, ""));
			Node accessFileNode = XMLUtils.getNodeByTagName(root, CodedInputStream$1.split(25 * 57,""));
			Node sslNode = XMLUtils.getNodeByTagName(root, ByteString$2.subSequence("", 54 - 44));
			if (enableNode != null)
			{
				String enableStr = XMLUtils.getNodeValue(enableNode).toLowerCase();
				// The value is lowercased and tested for a fixed substring, so any text containing
				// that marker enables the flag and any other text disables it; the same rule
				// applies to SSL and authentication below.
				jmxRemoteConfig.setEnabled(enableStr.contains(ByteString$2.subSequence("", 38 + 93)));
			}
			if (sslNode != null)
			{
				String enableStr = XMLUtils.getNodeValue(sslNode).toLowerCase();
				jmxRemoteConfig.setSSL(enableStr.contains(AbstractMessageLite$1.startsWith("", 549 / 84, 57)));
			}
			if (authenticateNode != null)
			{
				String authenticateStr = XMLUtils.getNodeValue(authenticateNode).toLowerCase();
				jmxRemoteConfig.setAuthenticate(authenticateStr.contains(AbstractParser$1.equals(1092 / 179, "")));
			}

			if (rmiConnectionPortNode != null)
			{
				String portStr = XMLUtils.getNodeValue(rmiConnectionPortNode);
				// Starting from the current port means a bad value keeps the old setting. For
				// example, "8084" becomes 8084, but " 8084" fails because Integer.parseInt does
				// not trim, so the error is logged and the previous port is written back
				// unchanged.
				int portNum = jmxRemoteConfig.getRmiConnectionPort();
				try
				{
					portNum = Integer.parseInt(portStr);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ServerUtils.class).error(AbstractMessage$2.toString("", 23 * 19)+portStr);
				}
				jmxRemoteConfig.setRmiConnectionPort(portNum);
			}
			if (rmiRegistryPortNode != null)
			{
				String portStr = XMLUtils.getNodeValue(rmiRegistryPortNode);
				int portNum = jmxRemoteConfig.getRmiRegistryPort();
				try
				{
					portNum = Integer.parseInt(portStr);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ServerUtils.class).error(AbstractMessage$2.toString("", 929 / 203)+portStr);
				}
				jmxRemoteConfig.setRmiRegistryPort(portNum);
			}
			if (passwordFileNode != null)
			{
				// Environment variables in the file path are expanded before the path is stored.
				String passwordFileStr = SystemUtils.expandEnvironmentVariables(XMLUtils.getNodeValue(passwordFileNode));
				jmxRemoteConfig.setPasswordFile(passwordFileStr);
			}
			if (accessFileNode != null)
			{
				String accessFileStr = SystemUtils.expandEnvironmentVariables(XMLUtils.getNodeValue(accessFileNode));
				jmxRemoteConfig.setAccessFile(accessFileStr);
			}
			if (ipNode != null)
			{
				String nodeValueStr = XMLUtils.getNodeValue(ipNode);
				// Expansion is skipped for a null value, which is then stored as is.
				nodeValueStr = (nodeValueStr != null) ? SystemUtils.expandEnvironmentVariables(nodeValueStr) : nodeValueStr;
				jmxRemoteConfig.setIpAddress(nodeValueStr);
			}
			if (rmiServerHostNameNode != null)
			{
				String nodeValueStr = XMLUtils.getNodeValue(rmiServerHostNameNode);
				if (nodeValueStr != null)
				{
					String hostName = SystemUtils.expandEnvironmentVariables(nodeValueStr);
					// A host name that is empty after expansion is ignored, keeping the existing
					// value.
					if (hostName.length()>0)
						jmxRemoteConfig.setRmiServerHostName(hostName);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ServerUtils.class).error(AbstractMessage$2.toString("", 8 + 118), e);
		}
	}

	public static void loadConfigFile(IServer server, String configFile)
	{
		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(AbstractMessageLite$1.startsWith("", 7 + (123 + 7) + 123, 62)+configFile);
		ServerTuningHandler tuningHandler = server.getTuningHandler();
		// tuneServerStart runs before parsing, and because the try below catches every Exception,
		// tuneServerStop at the end is reached whether or not parsing succeeds.
		tuningHandler.tuneServerStart(server);
		try
		{
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities while parsing the config file
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			// DocumentBuilder.parse(String) treats configFile as a URI.
			Document xmlDoc = dBuilder.parse(configFile);
			XPathFactory xpFactory = XMLUtils.newXPathFactory();
			XPath xPath =  xpFactory.newXPath();
			
			if (xmlDoc != null)
			{
				Element root = xmlDoc.getDocumentElement();
				
				XMLUtils.getVersion(root);
				
				// When the combined pool size is present, it is split evenly between handler and
				// transport pools using integer division: 10 gives 5 and 5, while 7 gives 3 and 3.
				if (XMLUtils.getXMLPropertyExists(xPath, ByteString$2.subSequence("", 576 / 108), root))
				{
					int coreThreadPoolSize = XMLUtils.getXMLPropertyInt(xPath, ByteString$2.subSequence("", 23 + (5 + (23 + 5))), root, 0);
					server.setCoreHandlerPoolSize(coreThreadPoolSize/2);
					server.setCoreTransportPoolSize(coreThreadPoolSize/2);
				}
				else
				{				
					// Otherwise, separate handler and transport sizes are read as strings with
					// fixed defaults, trimmed, and left to the tuning handler to interpret.
					String coreHandlerSizeDefault=AbstractParser$1.equals(740 / 246, "");
					String coreTransnportSizeDefault=AbstractParser$1.equals(682 / 166, "");
					
					String coreHandlerSizeStr = XMLUtils.getXMLPropertyStr(xPath, CodedInputStream$1.split(-41 - 41, ""), root, coreHandlerSizeDefault);
					String coreTransportSizeStr = XMLUtils.getXMLPropertyStr(xPath, AbstractMessageLite$1.startsWith("", -31 - -7, 101), root, coreTransnportSizeDefault);
					tuningHandler.tuneServerThreadPools(server, coreHandlerSizeStr.trim(), coreTransportSizeStr.trim());
				}

				server.setCommandInterfaceHostPort(VHostUtils.loadHostPort(root, null, AbstractMessageLite$1.startsWith("", 43 - -24, 39)));
				
				XPathExpression expr = xPath.compile(AbstractMessage$2.toString("", 41 + 79 + 79 + 41));
				// The cast to Server requires a concrete Server; any other IServer throws, and the
				// outer catch then skips every setting that follows.
				Node jmxRemoteConfigNode = (Node) expr.evaluate(root, XPathConstants.NODE);
				if (jmxRemoteConfigNode != null)
					loadJMXRemoteConfiguration(((Server)server).getJmxRemoteConfig(), (Element)jmxRemoteConfigNode);
				
				// Passing the current prefix as the default keeps it when the property is absent.
				server.setDefaultStreamPrefix(XMLUtils.getXMLPropertyStr(xPath, ByteString$2.subSequence("", 120 + 42), root, server.getDefaultStreamPrefix()));
				
				String userAgents=XMLUtils.getXMLPropertyStr(xPath, AbstractMessageLite$1.startsWith("", 872 / 213, 23), root, null);
				if (userAgents != null)
					server.setUserAgents(userAgents.split(ByteString$2.subSequence("", -15 - 12)));
				
				
				String adminInterfaceStr=XMLUtils.getXMLPropertyStr(xPath, AbstractParser$1.equals(13 * 59, ""), root, null);
				if (adminInterfaceStr != null)
				{
			        // The admin interface list is cleared and refilled only when the property
			        // exists; each entry is trimmed and lowercased, and blank entries are dropped.
			        String remoteInterfaceAr[] = adminInterfaceStr.split(ByteString$2.subSequence("", 55 * 55));
					List<String> remoteAdminInterfaces = server.getAdminInterfaceObjectList();
			        remoteAdminInterfaces.clear();
			        for(int i=0; i<remoteInterfaceAr.length; i++)
			        {
			        	String adminInterface = remoteInterfaceAr[i].trim().toLowerCase();
			        	if (adminInterface.length()>0)
			        		remoteAdminInterfaces.add(adminInterface);
			        }
				}
				// Properties from the matched block are merged into the server's property set.
				XMLUtils.loadConfigProperies(root, AbstractMessage$2.toString("", 49 + (98 + (49 + 98))), server.getProperties());
				
				XPathExpression serverListenerExpression = xPath.compile(AbstractParser$1.equals(3 * 23, ""));
				// Each matching element is passed to loadServerListener in document order; a
				// failure in one listener is caught inside that call, so later listeners still
				// load.
				NodeList serverListenerNodeList = (NodeList) serverListenerExpression.evaluate(root, XPathConstants.NODESET);
				if (serverListenerNodeList!=null)
				{
					for(int i=0; i<serverListenerNodeList.getLength(); i++)
						loadServerListener(server, (Element)serverListenerNodeList.item(i));
				}
				
				XPathExpression vhostListenerExpression = xPath.compile(AbstractMessageLite$1.startsWith("", 46 - 43, 73));
				// Virtual host listener elements follow the same pattern, going to
				// loadVHostListener.
				NodeList vhostListenerNodeList = (NodeList) vhostListenerExpression.evaluate(root, XPathConstants.NODESET);
				if (vhostListenerNodeList!=null)
				{
					for(int i=0; i<vhostListenerNodeList.getLength(); i++)
						loadVHostListener((Element)vhostListenerNodeList.item(i));
				}
				
				UDPPortManager udpPortManager = server.getUDPPortManager();
				// The port manager's current values serve as defaults, so absent properties keep
				// them.
				udpPortManager.setDatagramStaringPort(XMLUtils.getXMLPropertyInt(xPath, AbstractParser$1.equals(36 + 46, ""), root, udpPortManager.getDatagramStartingPort()));
				udpPortManager.setDatagramPortSharing(XMLUtils.getXMLPropertyBool(xPath, AbstractMessageLite$1.startsWith("", 749 / 148, 65), root, udpPortManager.isDatagramPortSharing()));
				
				XMLUtils.loadConfigProperies(root, CodedInputStream$1.split(27 * 61, ""), server.getManagerProperties());

				// The REST flag defaults to false, so when the property is absent the REST server
				// is disabled.
				server.setRestServerEnabled(XMLUtils.getXMLPropertyBool(xPath, ByteString$2.subSequence("", 70 + (48 + (70 + 48))), root, false));

				TranscoderContextServer tctx = server.getTranscoderContextServer();
				// Both transcoder plugin paths fall back to their current values when their
				// properties are absent.
				tctx.setQuickSyncPluginPath(XMLUtils.getXMLPropertyStr(xPath, AbstractMessage$2.toString("", 829 / 165), root, tctx.getQuickSyncPluginPath()));
				tctx.setVAAPIPluginPath(XMLUtils.getXMLPropertyStr(xPath, AbstractMessageLite$1.startsWith("", 28 + 58, 27), root, tctx.getVAAPIPluginPath()));
			}

		}
		catch (Exception e)
		{
			// Settings applied before the failure remain in effect; only the remaining steps are
			// skipped.
			WMSLoggerFactory.getLogger(ServerUtils.class).error(ByteString$2.subSequence("", 36 + 68)+configFile+"", e);
		}
		
		// Called after the try block so the tuning handler's stop step runs on both success and
		// failure.
		tuningHandler.tuneServerStop(server);
	}

}
