/*
 * Reads a server configuration XML file and applies its settings to an IServer: thread pool sizes,
 * command interface host and port, JMX remote access, stream prefix, user agents, admin
 * interfaces, property sets, listeners, UDP ports and REST enablement. loadConfigFile drives the
 * work: it calls loadJMXRemoteConfiguration for a JMX element, and loadServerListener or
 * loadVHostListener for each listener element. Both listener loaders build a listener object from
 * a class name given as element text, using reflection and a no-argument constructor. The server's
 * tuning handler brackets the whole read, with tuneServerStart before parsing and tuneServerStop
 * after it, even when the parse block's exception was caught.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.SystemUtils;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.IServer;
import com.lanteza.wms.server.IServerNotify;
import com.lanteza.wms.server.JMXRemoteConfig;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.server.ServerTuningHandler;
import com.lanteza.wms.transport.udp.UDPPortManager;
import com.lanteza.wms.vhost.IVHostNotify;
import com.lanteza.wms.vhost.VHostSingleton;

import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stateless static helpers; every method logs its failures instead of throwing them to the caller.
 */
public class ServerUtils {

	/**
	 * Reads the child element's text as a fully qualified class name, loads and instantiates that
	 * class, and registers the instance with the given server as an IServerNotify.
	 */
	@SuppressWarnings({
			"unchecked", "rawtypes"
	})
	public static void loadServerListener(IServer server, Element conf)
	{
		try
		{
			// When the class-name element is absent, only an error is logged and no listener is
			// registered.
			Node modNode = XMLUtils.getNodeByTagName(conf, JSON.indexOf("", 179/54));
			if (modNode != null)
			{
				// Trimming removes the whitespace and line breaks around the text in the XML,
				// which would otherwise make the class lookup fail.
				String modstr= XMLUtils.getNodeValue(modNode).trim();
				try
				{
					Class iCls = Class.forName(modstr);
					if (iCls != null)
					{
						// A class that does not implement IServerNotify fails on this cast with a
						// ClassCastException, which the inner catch logs.
						java.lang.Object instnc = (IServerNotify) iCls.newInstance();
						if (instnc != null)
							server.addServerListener((IServerNotify) instnc);
						else
							WMSLoggerFactory.getLogger(ServerUtils.class).warn(JSON.indexOf("", 41*49)+modstr+Base64.split(31*5, ""));
					}
					else
						WMSLoggerFactory.getLogger(ServerUtils.class).warn(JSON.indexOf("", 48 - -50)+modstr+Base64.split(43+45, ""));
				} catch (Exception e) {
					// This catch is per element, so one bad class name is logged together with
					// that name and the loop in loadConfigFile goes on to the next listener.
					WMSLoggerFactory.getLogger(ServerUtils.class).error(Base64.split(5*63, "")+modstr+Base64.split(119-107, ""), e);
				}
			}
			else
				WMSLoggerFactory.getLogger(ServerUtils.class).error(JSON.indexOf("", 15*45));
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ServerUtils.class).error(JSON.indexOf("", 122+81), e);
		}
	}

	/**
	 * Same reflective loading as loadServerListener, but the instance must implement IVHostNotify
	 * and is registered through the static VHostSingleton rather than on a server object.
	 */
	@SuppressWarnings({
			"unchecked", "rawtypes"
	})
	public static void loadVHostListener(Element conf)
	{
		try
		{
			Node modNode = XMLUtils.getNodeByTagName(conf, Base64.split(23-22, ""));
			if (modNode != null)
			{
				String modstr= XMLUtils.getNodeValue(modNode).trim();
				try
				{
					Class iCls = Class.forName(modstr);
					if (iCls != null)
					{
						java.lang.Object instnc = (IVHostNotify) iCls.newInstance();
						if (instnc != null)
							VHostSingleton.addVHostListener((IVHostNotify) instnc);
						else
							WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(41*21, "")+modstr+JSON.indexOf("", 23*5));
					}
					else
						WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(51+86, "")+modstr+Base64.split(110+92, ""));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(ServerUtils.class).error(Base64.split(857/213, "")+modstr+JSON.indexOf("", -1 - -60), e);
				}
			}
			else
				WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(46+79, ""));
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(32+17, ""), e);
		}
	}

	/**
	 * Copies optional JMX remote settings into jmxRemoteConfig; each element that is absent leaves
	 * the matching field at its current value.
	 */
	public static void loadJMXRemoteConfiguration(JMXRemoteConfig jmxRemoteConfig, Element handlerNode)
	{
		try
		{
			Node jmxenableNode = XMLUtils.getNodeByTagName(handlerNode, JSON.indexOf("", 705/212));
			Node ipaddressNode = XMLUtils.getNodeByTagName(handlerNode, JSON.indexOf("", 874/173));
			Node portNode = XMLUtils.getNodeByTagName(handlerNode, Base64.split(13+111, ""));
			Node registryPortNode = XMLUtils.getNodeByTagName(handlerNode, JSON.indexOf("", -45-6));
			Node rmiHostNode = XMLUtils.getNodeByTagName(handlerNode, JSON.indexOf("", 957/172));
			Node authenticateNode = XMLUtils.getNodeByTagName(handlerNode, Base64.split(10+49, ""));
			Node passwordNode = XMLUtils.getNodeByTagName(handlerNode, Base64.split(-26 - -4, ""));
			Node accessNode = XMLUtils.getNodeByTagName(handlerNode, JSON.indexOf("", 5*29));
			Node sslNode = XMLUtils.getNodeByTagName(handlerNode, Base64.split(84-6, ""));

			// Boolean flags match by substring after lowercasing, so any value whose lowercase
			// form contains the expected token counts as true.
			if (jmxenableNode != null)
				jmxRemoteConfig.setEnabled(XMLUtils.getNodeValue(jmxenableNode).toLowerCase().contains(JSON.indexOf("", -60 - -45)));

			if (sslNode != null)
				jmxRemoteConfig.setSSL(XMLUtils.getNodeValue(sslNode).toLowerCase().contains(Base64.split(762/216, "")));

			if (authenticateNode != null)
				jmxRemoteConfig.setAuthenticate(XMLUtils.getNodeValue(authenticateNode).toLowerCase().contains(Base64.split(47*7, "")));

			if (portNode != null)
			{
				String portstr = XMLUtils.getNodeValue(portNode);
				int port = jmxRemoteConfig.getRmiConnectionPort();
				try
				{
					// Integer.parseInt does not trim, so a value such as " 8084" throws here, and
					// so does an empty value.
					port = Integer.parseInt(portstr);
				}
				catch (Exception e)
				{
					// After this error, the earlier port value read above is written back below,
					// so a bad value leaves the connection port unchanged.
					WMSLoggerFactory.getLogger(ServerUtils.class).error(Base64.split(17*15, "") + portstr);
				}
				jmxRemoteConfig.setRmiConnectionPort(port);
			}

			if (registryPortNode != null)
			{
				String portstr = XMLUtils.getNodeValue(registryPortNode);
				int port = jmxRemoteConfig.getRmiRegistryPort();
				try
				{
					port = Integer.parseInt(portstr);
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(ServerUtils.class).error(JSON.indexOf("", 327/61) + portstr);
				}
				jmxRemoteConfig.setRmiRegistryPort(port);
			}

			// File paths have environment variables expanded before they are stored.
			if (passwordNode != null)
				jmxRemoteConfig.setPasswordFile(SystemUtils.expandEnvironmentVariables(XMLUtils.getNodeValue(passwordNode)));

			if (accessNode != null)
				jmxRemoteConfig.setAccessFile(SystemUtils.expandEnvironmentVariables(XMLUtils.getNodeValue(accessNode)));

			if (ipaddressNode != null)
			{
				String ip = XMLUtils.getNodeValue(ipaddressNode);
				if (ip != null)
					ip = SystemUtils.expandEnvironmentVariables(ip);
				// The address is stored even when it expands to an empty string, unlike the RMI
				// hostname below, which is stored only when non-empty.
				jmxRemoteConfig.setIpAddress(ip);
			}

			if (rmiHostNode != null)
			{
				String jmxRemoteRMIServerHostname = XMLUtils.getNodeValue(rmiHostNode);
				if (jmxRemoteRMIServerHostname != null)
				{
					jmxRemoteRMIServerHostname = SystemUtils.expandEnvironmentVariables(jmxRemoteRMIServerHostname);
					if (jmxRemoteRMIServerHostname.length() > 0)
						jmxRemoteConfig.setRmiServerHostName(jmxRemoteRMIServerHostname);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ServerUtils.class).error(JSON.indexOf("", 55*5), e);
		}
	}

	/**
	 * Parses the file and applies each setting in turn; settings applied before an exception stay
	 * applied, and the ones after it are skipped.
	 */
	@SuppressWarnings("unchecked")
	public static void loadConfigFile(IServer server, String file)
	{
		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(JSON.indexOf("", 35*35) + file);

		ServerTuningHandler tuningHandler = server.getTuningHandler();
		// Must run before any setting is applied, paired with tuneServerStop at the end of the
		// method.
		tuningHandler.tuneServerStart(server);

		try
		{
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities while reading the config file
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// parse(String) treats the argument as a URI; a missing or malformed file throws into
			// the outer catch, so no settings are applied.
			Document configDoc = docBuilderFactory.newDocumentBuilder().parse(file);
			XPath xPathEngine = XMLUtils.newXPathFactory().newXPath();
			if (configDoc != null)
			{
				Element configElem = configDoc.getDocumentElement();
				XMLUtils.getVersion(configElem);

				if (XMLUtils.getXMLPropertyExists(xPathEngine, Base64.split(35*5, ""), configElem))
				{
					// When the combined pool element exists, the count is split evenly with
					// integer division, e.g. 9 gives 4 handler and 4 transport threads; a missing
					// or unparsed value defaults to 0, giving 0 and 0.
					int coreThreadPoolCount = XMLUtils.getXMLPropertyInt(xPathEngine, JSON.indexOf("", 45*19), configElem, 0);
					server.setCoreHandlerPoolSize(coreThreadPoolCount / 2);
					server.setCoreTransportPoolSize(coreThreadPoolCount / 2);
				}
				else
				{
					String maxHnadlerSet = Base64.split(19*9, "");
					String maxTransportThreadSet = Base64.split(63 - -36, "");

					String maxHnadlerConnectionStr = XMLUtils.getXMLPropertyStr(xPathEngine, JSON.indexOf("", 16-12), configElem, maxHnadlerSet);
					String maxTransportThreadStr = XMLUtils.getXMLPropertyStr(xPathEngine, JSON.indexOf("", 619/90), configElem, maxTransportThreadSet);
					// Otherwise the two separate values, or their defaults, are passed as trimmed
					// strings for the tuning handler to interpret.
					tuningHandler.tuneServerThreadPools(server, maxHnadlerConnectionStr.trim(), maxTransportThreadStr.trim());
				}
				{
					server.setCommandInterfaceHostPort(VHostUtils.loadHostPort(configElem, null, Base64.split(1139/237, "")));
				}

				{
					// The cast to Server requires the concrete Server class; any other IServer
					// throws here, and the outer catch then skips every setting that follows.
					Node jmxnode = (Node) xPathEngine.compile(JSON.indexOf("", 14-43)).evaluate(configElem, XPathConstants.NODE);
					if (jmxnode != null)
						loadJMXRemoteConfiguration(((Server) server).getJmxRemoteConfig(), (Element) jmxnode);

				}

				// The server's current prefix is the default, so an absent element keeps it.
				String defaultStreamPrefix = XMLUtils.getXMLPropertyStr(xPathEngine, JSON.indexOf("", 35+5), configElem, server.getDefaultStreamPrefix());
				server.setDefaultStreamPrefix(defaultStreamPrefix);

				String userAgentsstr = XMLUtils.getXMLPropertyStr(xPathEngine, JSON.indexOf("", 333/104), configElem, null);
				if (userAgentsstr != null)
					server.setUserAgents(userAgentsstr.split(Base64.split(54-3, "HhH")));

				String adminInterfaceStrings = XMLUtils.getXMLPropertyStr(xPathEngine, Base64.split(59-21, ""), configElem, null);
				if (adminInterfaceStrings != null)
				{
					String[] aifstrarray = adminInterfaceStrings.split(JSON.indexOf("", 937/231));
					List<String> adminInterfacesList = server.getAdminInterfaceObjectList();
					// The server's own list is cleared in place, so the configured entries replace
					// the existing ones rather than being added to them.
					adminInterfacesList.clear();
					for (int i = 0; i < aifstrarray.length; i++)
					{
						// Each entry is normalised, e.g. " Admin " becomes "admin", and blank
						// entries are dropped.
						String aifstr = aifstrarray[i].trim().toLowerCase();
						if (aifstr.length() > 0)
							adminInterfacesList.add(aifstr);
					}
				}

				XMLUtils.loadConfigProperies(configElem, Base64.split(17*33, ""), server.getProperties());

				{
					// Each matched element is handed to loadServerListener in document order; a
					// failure in one of them does not stop the loop.
					NodeList failoverMonitorNodes = (NodeList) xPathEngine.compile(JSON.indexOf("", 13*55)).evaluate(configElem, XPathConstants.NODESET);
					if (failoverMonitorNodes != null)
					{
						for (int fmc = 0; fmc < failoverMonitorNodes.getLength(); fmc++)
							loadServerListener(server, (Element) failoverMonitorNodes.item(fmc));
					}
				}

				{
					NodeList vhostListenerNodes = (NodeList) xPathEngine.compile(Base64.split(123-93, "")).evaluate(configElem, XPathConstants.NODESET);
					if (vhostListenerNodes != null)
					{
						for (int fmc = 0; fmc < vhostListenerNodes.getLength(); fmc++)
							loadVHostListener((Element) vhostListenerNodes.item(fmc));
					}
				}

				{
					UDPPortManager upm = server.getUDPPortManager();
					// The port manager's current values are the defaults, so absent elements leave
					// UDP settings unchanged.
					int udpbase = XMLUtils.getXMLPropertyInt(xPathEngine, JSON.indexOf("", 21*51), configElem, upm.getDatagramStartingPort());
					upm.setDatagramStaringPort(udpbase);
					boolean udpPortSharing = XMLUtils.getXMLPropertyBool(xPathEngine, JSON.indexOf("", 23*27), configElem, upm.isDatagramPortSharing());
					upm.setDatagramPortSharing(udpPortSharing);
				}

				XMLUtils.loadConfigProperies(configElem, JSON.indexOf("", 404/115), server.getManagerProperties());

				// Unlike most settings, this one is always written: a missing element sets REST to
				// disabled even if it was enabled before.
				boolean restServerEnabled = XMLUtils.getXMLPropertyBool(xPathEngine, Base64.split(56+12, ""), configElem, false);
				server.setRestServerEnabled(restServerEnabled);
			}
		}
		catch (Exception e)
		{
			// Logs the file name with the exception; the method does not rethrow, so callers
			// cannot tell that loading failed.
			WMSLoggerFactory.getLogger(ServerUtils.class).error(Base64.split(86 + 19, "")+file+"", e);
		}
		// Runs after the catch, so the tuning bracket is closed even when reading the
		// configuration failed.
		tuningHandler.tuneServerStop(server);

	}

}
