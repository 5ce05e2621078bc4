/*
 * Reads a virtual host's XML configuration into runtime objects: host ports with their socket, SSL
 * and HTTP provider settings, datagram settings, HTTP streamer adapters, startup streams, CEA
 * caption character mappings and MP3 tag maps. loadConfigFile is the main entry point. It parses
 * the file and hands sub-elements to the narrower loaders, which find child elements by tag name
 * or XPath and push parsed values into setters on the vhost or on config objects it holds.
 * Processor counts and thread pool sizes go through the server's ServerTuningHandler, between
 * tuneVHostStart and tuneVHostStop. Nearly every loader catches and logs its own exceptions, so a
 * bad value usually leaves the earlier setting in place rather than aborting the caller.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.SystemUtils;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.http.IHTTPProvider;
import com.lanteza.wms.http.IHTTPProvider2;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerItem;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerAdapter;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.MediaCasterSettings;
import com.lanteza.wms.rtp.transport.RTPUDPDatagramConfig;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.server.ServerTuningHandler;
import com.lanteza.wms.stream.livetranscoder.LiveStreamTranscoderList;
import com.lanteza.wms.timedtext.cea608.CEACaptionConversionContext;
import com.lanteza.wms.timedtext.cea608.CEAUTF8CharacterMapping;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.HostPortConfig;
import com.lanteza.wms.vhost.HostPortSSLConfig;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.StartupStream;
import com.lanteza.wms.vhost.VHost;
import com.lanteza.wms.vhost.VHostWorkerThread;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

/**
 * Holds only static methods and no fields, so the loaders share no state beyond the objects passed
 * in. Each method that evaluates XPath builds its own XPath instance from
 * XMLUtils.newXPathFactory.
 */
public class VHostUtils {

	/**
	 * Clears per-thread context only when the caller runs on a VHostWorkerThread; on any other
	 * thread the call does nothing.
	 */
	public static void clearLoggingContext() {
		Thread thread = Thread.currentThread();
		if (thread == null || !(thread instanceof VHostWorkerThread))
			return;
		((VHostWorkerThread) Thread.currentThread()).clear();
	}

	/**
	 * Creates one HTTP provider from a provider element and registers it on the host port. The
	 * class name is read from a child element and trimmed. A missing node, a null value or a blank
	 * name makes the method return without logging anything. The class needs a public no-argument
	 * constructor and must implement IHTTPProvider; otherwise newInstance or the cast throws, the
	 * outer catch logs it, and nothing is added.
	 */
	public static void loadHTTPProvider(Element httpProviderNode, IVHost vhost, HostPort hostPort) {

		try {

			XPathFactory xpathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xpathFactory.newXPath();

			Node httpProviderClassNode = XMLUtils.getNodeByTagName(httpProviderNode, Base64.split(41 * 33, ""));
			if (httpProviderClassNode != null) {
				String className = XMLUtils.getNodeValue(httpProviderClassNode);
				if (className != null)
				{
					className = className.trim();
					if (className.length() > 0) {
						Class<?> httpClass = Class.forName(className);
						if (httpClass != null) {
							IHTTPProvider httpProvider = (IHTTPProvider) httpClass.newInstance();
							if (httpProvider != null) {
								// Properties are loaded under a fixed name prefix from the
								// provider element into a fresh WMSProperties. A failure here is
								// logged but does not stop registration, so the provider is still
								// added without those properties.
								try {
									String propPrefix = Base64.split(114 - 63, "");
									WMSProperties httpProps = new WMSProperties();
									XMLUtils.loadConfigProperies(httpProviderNode, propPrefix, httpProps);
									httpProvider.setProperties(httpProps);
								} catch (Exception e) {
									WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", -121 + 125), e);
								}
								
								// Only IHTTPProvider2 implementations take request filters and an
								// authentication method. Each lookup passes the provider's own
								// current value as the default argument before the result is
								// written back through the setter.
								if(httpProvider instanceof IHTTPProvider2)
								{
									((IHTTPProvider2) httpProvider).setRequestFilters(XMLUtils.getXMLPropertyStr(xpath, JSON.indexOf("", 27 * 39), httpProviderNode, ((IHTTPProvider2) httpProvider).getRequestFilters()));
									((IHTTPProvider2) httpProvider).setAuthenticationMethod(XMLUtils.getXMLPropertyStr(xpath, Base64.split(120 - 36, ""), httpProviderNode, ((IHTTPProvider2) httpProvider).getAuthenticationMethod()));
								}
								
								// init is called only after the provider has been passed to
								// addHttpProvider, so it runs on a fully configured provider. An
								// exception from init is caught by the outer catch and logged
								// after registration has already happened.
								hostPort.addHttpProvider(httpProvider);
								
								if(httpProvider instanceof IHTTPProvider2)
									((IHTTPProvider2) httpProvider).init();
							}
							else
								WMSLoggerFactory.getLogger(ServerUtils.class).error(JSON.indexOf("", 45 - -39) + className + Base64.split(330 / 85, ""));
						}
						else
							WMSLoggerFactory.getLogger(ServerUtils.class).error(JSON.indexOf("", 1135 / 216) + className + JSON.indexOf("", -13 - 31));
					}
				}
			}

		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 19 * 17), e);
		}
	}

	/**
	 * Copies datagram socket options from an element into an RTPUDPDatagramConfig. All child nodes
	 * are looked up first, and then each present node is parsed and applied on its own. A bad
	 * value for one option is logged and skipped while the others still apply. Absent elements
	 * leave the config's existing values untouched.
	 */
	public static void loadDatagramConfig(Element datagramNode, RTPUDPDatagramConfig datagramConfig) {

		try {
			Node reuseAddressNode = XMLUtils.getNodeByTagName(datagramNode, JSON.indexOf("", -9 - 15));
			Node multicastBindToAddressNode = XMLUtils.getNodeByTagName(datagramNode, Base64.split(49 * 31, ""));
			Node multicastInterfaceAddressNode = XMLUtils.getNodeByTagName(datagramNode, Base64.split(17 - -57, ""));
			Node receiveBufferSizeNode = XMLUtils.getNodeByTagName(datagramNode, Base64.split(23 - 15, ""));
			Node sendBufferSizeNode = XMLUtils.getNodeByTagName(datagramNode, JSON.indexOf("", 15 - 45));
			Node trafficClassNode = XMLUtils.getNodeByTagName(datagramNode, JSON.indexOf("", 3 * 63));
			Node multicastTimeoutNode = XMLUtils.getNodeByTagName(datagramNode, Base64.split(59 * 13, ""));
			Node maximumPacketSizeNode = XMLUtils.getNodeByTagName(datagramNode, Base64.split(-18 - 57, ""));

			// Boolean.parseBoolean never throws. It yields true only for the text true in any
			// letter case and false for anything else, including null. A typo such as yes
			// therefore sets false silently instead of reaching the catch.
			if (reuseAddressNode != null) {
				String attrReuseAddress = XMLUtils.getNodeValue(reuseAddressNode);
				try {
					datagramConfig.setReuseAddress(Boolean.parseBoolean(attrReuseAddress));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(-15 - -17, "") + attrReuseAddress + JSON.indexOf("", 9 * 17), e);
				}
			}

			if (multicastBindToAddressNode != null) {
				String attrMulticastBindToAddress = XMLUtils.getNodeValue(multicastBindToAddressNode);
				try {
					datagramConfig.setMulticastBindToAddress(Boolean.parseBoolean(attrMulticastBindToAddress));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(55 * 55, "") + attrMulticastBindToAddress + JSON.indexOf("", -21 - -34), e);
				}
			}

			// The interface address is the only string option here. It is trimmed, and null or
			// blank text is ignored instead of clearing an earlier value.
			if (multicastInterfaceAddressNode != null) {
				String attrMulticastInterfaceAddress = XMLUtils.getNodeValue(multicastInterfaceAddressNode);
				if (attrMulticastInterfaceAddress != null && attrMulticastInterfaceAddress.trim().length() > 0)
					datagramConfig.setMulticastInterfaceAddress(attrMulticastInterfaceAddress.trim());
			}

			// Integer.parseInt throws NumberFormatException on null, blank, fractional or
			// out-of-range text, for example 64k or 2.5. The catch logs the raw text, and the
			// existing buffer size stays.
			if (receiveBufferSizeNode != null) {
				String receiveBufferSizeStr = XMLUtils.getNodeValue(receiveBufferSizeNode);
				try {
					datagramConfig.setReceiveBufferSize(Integer.parseInt(receiveBufferSizeStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(1466 / 238, "") + receiveBufferSizeStr + Base64.split(41 * 35, ""), e);
				}
			}

			if (sendBufferSizeNode != null) {
				String sendBufferSizeStr = XMLUtils.getNodeValue(sendBufferSizeNode);
				try {
					datagramConfig.setSendBufferSize(Integer.parseInt(sendBufferSizeStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(72 - 7, "") + sendBufferSizeStr + JSON.indexOf("", 24 + 63), e);
				}
			}

			if (trafficClassNode != null) {
				String trafficClassStr = XMLUtils.getNodeValue(trafficClassNode);
				try {
					datagramConfig.setTrafficClass(Integer.parseInt(trafficClassStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(59 + 118, "") + trafficClassStr + JSON.indexOf("", 352 / 53), e);
				}
			}

			if (multicastTimeoutNode != null) {
				String multicastTimeoutStr = XMLUtils.getNodeValue(multicastTimeoutNode);
				try {
					datagramConfig.setMulticastTimeout(Integer.parseInt(multicastTimeoutStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(66 + 106, "") + multicastTimeoutStr + JSON.indexOf("", 21 * 35), e);
				}
			}

			// No range check is made here. A value such as -1 or 0 parses and reaches
			// setDatagramMaximumPacketSize unchanged.
			if (maximumPacketSizeNode != null) {
				String maximumPacketSizeStr = XMLUtils.getNodeValue(maximumPacketSizeNode);
				try {
					datagramConfig.setDatagramMaximumPacketSize(Integer.parseInt(maximumPacketSizeStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(63 - 14, "") + maximumPacketSizeStr + Base64.split(31 * 41, ""), e);
				}
			}

		} catch (Exception e) {
			// Reached only by failures outside the per-option catches, such as in a node lookup or
			// a getNodeValue call. Options already applied before the failure stay set.
			WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(875 / 139, ""), e);
		}
	}

	/**
	 * Applies TCP socket options from an element to a HostPortConfig, in the same
	 * look-up-then-apply pattern as the datagram loader. Each present option is parsed on its own,
	 * and failures are logged per option. Missing options keep the config's current values.
	 * Callers use it for host ports, the vhost's NetConnection config and the media caster config.
	 */
	public static void loadHostPortConfig(Element netConnectionEl, IVHost vhost, HostPortConfig netConnectionConfig) {

		try {
			Node reuseAddressNode = XMLUtils.getNodeByTagName(netConnectionEl, Base64.split(11 * 61, ""));
			Node receiveBufferSizeNode = XMLUtils.getNodeByTagName(netConnectionEl, JSON.indexOf("", 7 * 19));
			Node readBufferSizeNode = XMLUtils.getNodeByTagName(netConnectionEl, Base64.split(-3 - -23, ""));
			Node sendBufferSizeNode = XMLUtils.getNodeByTagName(netConnectionEl, Base64.split(38 - 6, ""));
			Node trafficClassNode = XMLUtils.getNodeByTagName(netConnectionEl, Base64.split(280 / 68, ""));
			Node keepAliveNode = XMLUtils.getNodeByTagName(netConnectionEl, Base64.split(713 / 168, ""));
			Node oobInlineNode = XMLUtils.getNodeByTagName(netConnectionEl, Base64.split(1111 / 209, ""));
			Node soLingerNode = XMLUtils.getNodeByTagName(netConnectionEl, Base64.split(2 + 101, ""));
			Node tcpNoDelayNode = XMLUtils.getNodeByTagName(netConnectionEl, JSON.indexOf("", 62 - -35));
			Node acceptorBackLogNode = XMLUtils.getNodeByTagName(netConnectionEl, Base64.split(1062 / 199, ""));
			Node connectionTimeoutNode = XMLUtils.getNodeByTagName(netConnectionEl, Base64.split(43 * 31, ""));

			if (acceptorBackLogNode != null) {
				String acceptorBackLogStr = XMLUtils.getNodeValue(acceptorBackLogNode);
				try {
					netConnectionConfig.setAcceptorBackLog(Integer.parseInt(acceptorBackLogStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(935 / 137, "") + acceptorBackLogStr + JSON.indexOf("", 1337 / 253), e);
				}
			}

			if (reuseAddressNode != null) {
				String reuseAddressStr = XMLUtils.getNodeValue(reuseAddressNode);
				try {
					netConnectionConfig.setReuseAddress(Boolean.parseBoolean(reuseAddressStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(56 - -42, "") + reuseAddressStr + JSON.indexOf("", 33 * 21), e);
				}
			}

			if (receiveBufferSizeNode != null) {
				String receiveBufferSizeStr = XMLUtils.getNodeValue(receiveBufferSizeNode);
				try {
					netConnectionConfig.setReceiveBufferSize(Integer.parseInt(receiveBufferSizeStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", -29 - -14) + receiveBufferSizeStr + Base64.split(1495 / 250, ""), e);
				}
			}

			if (readBufferSizeNode != null) {
				String readBufferSizeStr = XMLUtils.getNodeValue(readBufferSizeNode);
				try {
					netConnectionConfig.setReadBufferSize(Integer.parseInt(readBufferSizeStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 1037 / 195) + readBufferSizeStr + Base64.split(1576 / 233, ""), e);
				}
			}

			if (sendBufferSizeNode != null) {
				String sendBufferSizeStr = XMLUtils.getNodeValue(sendBufferSizeNode);
				try {
					netConnectionConfig.setSendBufferSize(Integer.parseInt(sendBufferSizeStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 118 - 13) + sendBufferSizeStr + Base64.split(13 * 25, ""), e);
				}
			}

			if (trafficClassNode != null) {
				String trafficClassStr = XMLUtils.getNodeValue(trafficClassNode);
				try {
					netConnectionConfig.setTrafficClass(Integer.parseInt(trafficClassStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", -35 - 9) + trafficClassStr + Base64.split(86 - 71, ""), e);
				}
			}

			// Keep-alive, OOB inline and TCP no-delay all use Boolean.parseBoolean. Only the text
			// true, in any case, turns an option on. Any other text, including yes or 1, turns it
			// off instead of being logged as an error.
			if (keepAliveNode != null) {
				String keepAliveStr = XMLUtils.getNodeValue(keepAliveNode);
				try {
					netConnectionConfig.setKeepAlive(Boolean.parseBoolean(keepAliveStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(578 / 125, "") + keepAliveStr + JSON.indexOf("", 48 - 24), e);
				}
			}

			if (oobInlineNode != null) {
				String oobInlineStr = XMLUtils.getNodeValue(oobInlineNode);
				try {
					netConnectionConfig.setOobInline(Boolean.parseBoolean(oobInlineStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(23 + 44, "") + oobInlineStr + JSON.indexOf("", 21 + 98), e);
				}
			}

			// The linger value is taken as a plain int with no check. Values such as -1 or 0 reach
			// setSoLinger exactly as written.
			if (soLingerNode != null) {
				String soLingerStr = XMLUtils.getNodeValue(soLingerNode);
				try {
					netConnectionConfig.setSoLinger(Integer.parseInt(soLingerStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 99 + 39) + soLingerStr + JSON.indexOf("", 45 + 23), e);
				}
			}

			if (tcpNoDelayNode != null) {
				String tcpNoDelayStr = XMLUtils.getNodeValue(tcpNoDelayNode);
				try {
					netConnectionConfig.setTcpNoDelay(Boolean.parseBoolean(tcpNoDelayStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 37 * 13) + tcpNoDelayStr + Base64.split(13 * 61, ""), e);
				}
			}

			// The connection timeout is parsed as an int with no unit conversion, and the number
			// is passed to setConnectionTimeout as written.
			if (connectionTimeoutNode != null) {
				String connectionTimeoutStr = XMLUtils.getNodeValue(connectionTimeoutNode);
				try {
					netConnectionConfig.setConnectionTimeout(Integer.parseInt(connectionTimeoutStr));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(45 - 9, "") + connectionTimeoutStr + Base64.split(52 - 45, ""), e);
				}
			}

		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 770 / 125), e);
		}
	}

	/**
	 * Builds an SSL configuration from an element. It returns null when either the key store node
	 * or the key store password node is absent. The remaining options are optional and applied
	 * only when their nodes exist. If an exception occurs after the HostPortSSLConfig is created,
	 * it is logged and the partly filled object is still returned. Callers therefore get null only
	 * for a missing key store entry or a failure before that point.
	 */
	public static HostPortSSLConfig loadHostPortSSLConfig(Element hostPortSSLConfigEl, IVHost vhost) {
		HostPortSSLConfig sc = null;

		try {

			XPathFactory xpathFactory = XMLUtils.newXPathFactory();
			xpathFactory.newXPath();

			Node keyStoreNode = XMLUtils.getNodeByTagName(hostPortSSLConfigEl, JSON.indexOf("", 30 + 77));
			Node keyStorePassNode = XMLUtils.getNodeByTagName(hostPortSSLConfigEl, Base64.split(3 * 59, ""));
			Node keyStoreTypeNode = XMLUtils.getNodeByTagName(hostPortSSLConfigEl, Base64.split(-18 - 15, ""));
			Node sslProtocolNode = XMLUtils.getNodeByTagName(hostPortSSLConfigEl, JSON.indexOf("", 43 * 31));
			Node algorithmNode = XMLUtils.getNodeByTagName(hostPortSSLConfigEl, Base64.split(25 - 48, ""));
			Node cipherSuitesNode = XMLUtils.getNodeByTagName(hostPortSSLConfigEl, Base64.split(25 * 39, ""));
			Node protocolsNode = XMLUtils.getNodeByTagName(hostPortSSLConfigEl, Base64.split(35 * 61, ""));

			// Both key store values are required. A missing node yields null without logging, and
			// loadHostPort then leaves the host port without SSL settings.
			if (keyStoreNode == null || keyStorePassNode == null)
				return null;

			sc = new HostPortSSLConfig();

			String keyStore = XMLUtils.getNodeValue(keyStoreNode);
			String keyStorePass = XMLUtils.getNodeValue(keyStorePassNode);

			sc.setKeyStorePath(keyStore);
			sc.setKeyStorePass(keyStorePass);

			if (keyStoreTypeNode != null) {
				String keyStoreType = XMLUtils.getNodeValue(keyStoreTypeNode);
				sc.setKeyStoreType(keyStoreType);
			}

			if (sslProtocolNode != null) {
				String sslProtocol = XMLUtils.getNodeValue(sslProtocolNode);
				sc.setSSLProtocol(sslProtocol);
			}

			if (algorithmNode != null) {
				String algorithm = XMLUtils.getNodeValue(algorithmNode);
				sc.setAlgorithm(algorithm);
			}

			// A present but empty cipher suite value is skipped. Otherwise the value is split,
			// each piece is trimmed, and blank pieces are dropped. setCipherSuites is called only
			// when at least one entry survives, so an all-blank list leaves the config as it was.
			if (cipherSuitesNode != null) {
				String cipherSuites = XMLUtils.getNodeValue(cipherSuitesNode);

				if (cipherSuites.length() > 0) {
					String[] cipherSuitesList = cipherSuites.split("");
					List<String> cipherSuitesValidList = new ArrayList<String>();
					for (int j = 0; j < cipherSuitesList.length; j++) {
						String v = cipherSuitesList[j].trim();
						if (v.length() > 0)
							cipherSuitesValidList.add(v);
					}

					if (cipherSuitesValidList.size() > 0)
						sc.setCipherSuites(cipherSuitesValidList.toArray(new String[cipherSuitesValidList.size()]));
				}
			}

			// Protocols follow the same rule as cipher suites: the value is split, pieces are
			// trimmed, blanks are dropped, and the array is set only if something remains.
			if (protocolsNode != null) {
				String protocols = XMLUtils.getNodeValue(protocolsNode);

				if (protocols.length() > 0) {
					String[] protocolsList = protocols.split("");
					List<String> protocolsValidList = new ArrayList<String>();
					for (int j = 0; j < protocolsList.length; j++) {
						String v = protocolsList[j].trim();
						if (v.length() > 0)
							protocolsValidList.add(v);
					}

					if (protocolsValidList.size() > 0)
						sc.setProtocols(protocolsValidList.toArray(new String[protocolsValidList.size()]));
				}
			}

		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(21 * 31, ""), e);
		}

		return sc;
	}

	/**
	 * Builds one HostPort from a host port element. A port node and at least one of the host name
	 * or IP address nodes are required; otherwise an error is logged and null is returned. When
	 * explicitPort is zero or more it replaces the port text, which lets loadHostPortList build
	 * several host ports from one element. A value of -1 means the port text is parsed. Exceptions
	 * after the HostPort is created are logged, and the partly built object is returned rather
	 * than null.
	 */
	public static HostPort loadHostPort(Element hostPortNode, IVHost vhost, int explicitPort) {
		HostPort hostPort = null;

		try {

			XPathFactory xpathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xpathFactory.newXPath();

			Node hostNameNode = XMLUtils.getNodeByTagName(hostPortNode, Base64.split(86 - 39, ""));
			Node ipAddressNode = XMLUtils.getNodeByTagName(hostPortNode, JSON.indexOf("", 20 + 126));
			Node portNode = XMLUtils.getNodeByTagName(hostPortNode, JSON.indexOf("", -46 - -37));
			Node sslFactoryClassNode = XMLUtils.getNodeByTagName(hostPortNode, Base64.split(291 / 81, ""));
			Node sslConfigNode = XMLUtils.getNodeByTagName(hostPortNode, Base64.split(52 + 38, ""));
			Node processorCountNode = XMLUtils.getNodeByTagName(hostPortNode, JSON.indexOf("", 98 + 79));
			Node httpStreamerAdapterIDsNode = XMLUtils.getNodeByTagName(hostPortNode, Base64.split(126 / 35, ""));

			if ((hostNameNode == null && ipAddressNode == null) || portNode == null) {
				WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 647 / 102));
				return null;
			}

			// Later branches test the node references, not these strings, to decide which values
			// apply.
			String hostNameStr = XMLUtils.getNodeValue(hostNameNode);
			String ipAddressStr = XMLUtils.getNodeValue(ipAddressNode);
			String portStr = XMLUtils.getNodeValue(portNode);
			String sslFactoryClassStr = XMLUtils.getNodeValue(sslFactoryClassNode);
			String processorCountStr = XMLUtils.getNodeValue(processorCountNode);
			String httpStreamerAdapterIDs = XMLUtils.getNodeValue(httpStreamerAdapterIDsNode);

			// The name and type come from XPath lookups with fixed defaults, unlike the other
			// values, which come from direct child nodes.
			String hostPortName = XMLUtils.getXMLPropertyStr(xpath, Base64.split(9 * 25, ""), hostPortNode, JSON.indexOf("", 3 - 5));
			String hostPortType = XMLUtils.getXMLPropertyStr(xpath, JSON.indexOf("", 980 / 171), hostPortNode, Base64.split(55 * 13, ""));

			hostPort = new HostPort();
			hostPort.setName(hostPortName);
			hostPort.setTypeStr(hostPortType);

			// ip or hostname
			if (ipAddressNode != null) {
				// An IP address wins when both nodes are present, and the host name is then
				// ignored. Environment variable references in the chosen value are expanded by
				// SystemUtils before it is stored.
				if (ipAddressStr != null)
					ipAddressStr = SystemUtils.expandEnvironmentVariables(ipAddressStr);
				hostPort.setIpAddress(ipAddressStr);
			} else if (hostNameNode != null) {
				if (hostNameStr != null)
					hostNameStr = SystemUtils.expandEnvironmentVariables(hostNameStr);
				hostPort.setDomainName(hostNameStr);
			}

			// adapters
			if (httpStreamerAdapterIDs != null) {
				httpStreamerAdapterIDs = httpStreamerAdapterIDs.replace("", "");
				httpStreamerAdapterIDs = httpStreamerAdapterIDs.replace("", "");
				// The adapter ID text is split on a separator, each piece is trimmed, and blank
				// pieces are skipped. Trailing separators or extra spaces therefore add no empty
				// IDs.
				String[] httpStreamerAdapterIDList = httpStreamerAdapterIDs.split(Base64.split(46 - -18, ""));
				for (int j = 0; j < httpStreamerAdapterIDList.length; j++) {
					String v = httpStreamerAdapterIDList[j].trim();
					if (v.length() > 0) {
						hostPort.addHTTPStreamerAdapterID(v);
					}
				}
			}

			// Example: loadHostPortList passes, say, 8080 parsed from its port list, so the
			// element's own port text is never parsed. The single-node overload passes -1, so
			// Integer.parseInt runs on the port text. A non-numeric value then throws to the outer
			// catch, which returns the HostPort built so far without a port, SSL, socket options
			// or providers from this call.
			if (explicitPort >= 0) {
				hostPort.setPort(explicitPort);
			} else {
				int port = Integer.parseInt(portStr);
				hostPort.setPort(port);
			}

			hostPort.setSslFactoryClass(sslFactoryClassStr);

			if (sslConfigNode != null) {
				// A null result, for a missing key store or store password, leaves the host port
				// without an SSL config instead of failing the whole host port.
				HostPortSSLConfig sc = loadHostPortSSLConfig((Element) sslConfigNode, vhost);
				if (sc != null)
					hostPort.setSSLConfig(sc);
			}

			// A missing or empty processor count is replaced by fixed default text before the
			// tuning handler sees it, so the handler is not handed null or an empty string.
			if (processorCountStr == null)
				processorCountStr = JSON.indexOf("", 83 - 37);

			if (processorCountStr.length() <= 0)
				processorCountStr = Base64.split(882 / 130, "");

			// The handler applies the processor count to this host port. vhost is null here when
			// the call comes through the XPath overload or loadHostPortList.
			Server.getInstance().getTuningHandler().tuneVHostHostPortProcessorCount(vhost, hostPort, processorCountStr);

			// The socket options element is applied only when both it and the host port's
			// HostPortConfig exist. If getConfiguation returns null, the element is skipped
			// silently.
			Element hostPortConfigNode = (Element) XMLUtils.getNodeByTagName(hostPortNode, JSON.indexOf("", 88 + 38));
			HostPortConfig hostPortConfig = hostPort.getConfiguation();
			if (hostPortConfigNode != null && hostPortConfig != null) {
				loadHostPortConfig(hostPortConfigNode, vhost, hostPortConfig);
			}

			Element httpIdentNode = (Element) XMLUtils.getNodeByTagName(hostPortNode, JSON.indexOf("", 23 * 45));
			if (httpIdentNode != null) {
				hostPort.setHTTPIdentResponse(XMLUtils.getNodeValue(httpIdentNode));
			}

			Element httpIdent2Node = (Element) XMLUtils.getNodeByTagName(hostPortNode, Base64.split(94 - 25, ""));
			if (httpIdent2Node != null) {
				hostPort.setHTTPIdent2Response(XMLUtils.getNodeValue(httpIdent2Node));
			}

			// Every matching HTTP provider element is loaded in document order through
			// loadHTTPProvider, so providers reach the host port in file order. A failing provider
			// is logged inside that method and does not stop the rest.
			XPathExpression xplistHTTPProviders = xpath.compile(Base64.split(-10 - -43, ""));
			NodeList resultNodeList = (NodeList) xplistHTTPProviders.evaluate(hostPortNode, XPathConstants.NODESET);
			if (resultNodeList != null) {
				for (int i = 0; i < resultNodeList.getLength(); i++) {
					loadHTTPProvider((Element) resultNodeList.item(i), vhost, hostPort);
				}
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(-15 + 91, ""), e);
		}

		return hostPort;
	}

	/**
	 * Loads the single host port the XPath selects; XPathConstants.NODE takes the first match in
	 * document order. Passing -1 makes the port come from the element's text. The vhost is not
	 * forwarded, so tuning runs with a null vhost. Returns null when nothing matches or the
	 * expression fails.
	 */
	public static HostPort loadHostPort(Element vhostNode, IVHost vhost, String strHostPortXPath) {
		Node portNode = null;
		HostPort hostPort = null;

		try {
			XPathFactory xpathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xpathFactory.newXPath();

			XPathExpression xplistHostPorts = xpath.compile(strHostPortXPath);
			portNode = (Node) xplistHostPorts.evaluate(vhostNode, XPathConstants.NODE);
			if (portNode != null) {
				hostPort = loadHostPort((Element) portNode, null, -1);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(17 * 37, ""), e);
		}
		return hostPort;
	}

	/**
	 * Creates one HostPort per listed port for every element the XPath matches and appends each to
	 * the vhost's host port list. An element without its port-list child produces no host port at
	 * all, even if it has a single port node. Example: pieces that trim to 80, empty, abc and -5
	 * yield one HostPort for 80. The blank piece is skipped, abc fails to parse, and -5 is
	 * negative.
	 */
	public static void loadHostPortList(Element vhostNode, String strHostPortXPath, IVHost vhost) {
		Node portNode = null;
		HostPort hostPort = null;

		try {
			XPathFactory xpathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xpathFactory.newXPath();

			XPathExpression xplistHostPorts = xpath.compile(strHostPortXPath);
			NodeList listHostPorts = (NodeList) xplistHostPorts.evaluate(vhostNode, XPathConstants.NODESET);
			if (listHostPorts != null) {
				for (int i = 0; i < listHostPorts.getLength(); i++) {
					portNode = listHostPorts.item(i);

					Node portsNode = XMLUtils.getNodeByTagName((Element) portNode, Base64.split(1368 / 224, ""));
					if (portsNode != null) {
						String resolvedPortList = XMLUtils.getNodeValue(portsNode);
						String[] resolvedportListSplit = resolvedPortList.split("");
						for (int j = 0; j < resolvedportListSplit.length; j++) {
							String resolvedPort = resolvedportListSplit[j].trim();

							if (resolvedPort.length() <= 0)
								continue;

							// -1 marks an unparsable piece, so the single negative check below
							// covers both bad text and negative numbers. A value of 0 passes and
							// is used as a port.
							int intResolvedPort = -1;

							try {
								intResolvedPort = Integer.parseInt(resolvedPort);
							} catch (Exception e) {
							}

							if (intResolvedPort < 0)
								continue;

							// Each port re-reads the whole element, so SSL, socket options and
							// HTTP providers are loaded again for every port rather than shared
							// between them.
							hostPort = loadHostPort((Element) portNode, null, intResolvedPort);
							vhost.getHostPortsList().add(hostPort);
						}
					}
				}
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(71 - 41, ""), e);
		}
	}

	/**
	 * Parses the application file with external general and parameter entities turned off and
	 * reads one boolean property from the root element, passing false as the default. Any parse,
	 * I/O or XPath failure is logged and yields false.
	 */
	public static boolean doesApplicationExist(String appFile) {
		boolean apppathExists = false;

		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(JSON.indexOf("", 108 + 68) + appFile);

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = null;
			document = builder.parse(appFile);
			XPathFactory xpathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xpathFactory.newXPath();
			if (document != null) {
				Element documentElement = document.getDocumentElement();
				apppathExists = XMLUtils.getXMLPropertyBool(xpath, Base64.split(-1 - 25, ""), documentElement, false);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 72 - 27) + appFile + "", e);
		}
		return apppathExists;
	}

	/**
	 * Collects the text of every node the fixed XPath selects under the root into a raw List, in
	 * document order. The list is created before parsing, so a missing or malformed file yields an
	 * empty list, never null. Entries are added as returned, without trimming or removing
	 * duplicates.
	 */
	public static List getApplicationFolders(String appFile) {
		List l = new ArrayList();

		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(JSON.indexOf("", 60 + 48) + appFile);

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = null;
			document = builder.parse(appFile);
			XPathFactory xpathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xpathFactory.newXPath();
			if (document != null) {
				Element documentElement = document.getDocumentElement();

				XPathExpression xplistAppFolders = xpath.compile(Base64.split(115 - 30, ""));
				NodeList opts = (NodeList) xplistAppFolders.evaluate(documentElement, XPathConstants.NODESET);
				if (opts != null) {
					for (int i = 0; i < opts.getLength(); i++) {
						String v = XMLUtils.getNodeValue(opts.item(i));
						l.add(v);
					}
				}
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(61 - 23, "") + appFile + "", e);
		}

		return l;
	}

	/**
	 * Builds an HTTP streamer adapter from an element that names an adapter ID and a streamer. The
	 * streamer name must match a definition in the vhost's HTTP streamer list, and that
	 * definition's base class is created reflectively. Returns null, after logging, when either
	 * child node is absent, the definition is unknown, or the class cannot be created or cast to
	 * IHTTPStreamerAdapter.
	 */
	public static IHTTPStreamerAdapter loadHTTPStreamerAdapter(Element ele, IVHost vhost) {
		Node adapterIDNode = null;
		Node httpStreamerNameNode = null;

		String adapterID = null;
		String httpStreamerName = null;
		IHTTPStreamerAdapter adapter = null;

		try {
			adapterIDNode = XMLUtils.getNodeByTagName(ele, Base64.split(7 + 72, ""));
			httpStreamerNameNode = XMLUtils.getNodeByTagName(ele, JSON.indexOf("", 59 * 29));
			if (adapterIDNode == null || httpStreamerNameNode == null) {
				WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 25 - -4));
				return null;
			}

			adapterID = XMLUtils.getNodeValue(adapterIDNode);
			httpStreamerName = XMLUtils.getNodeValue(httpStreamerNameNode);

			// A null vhost makes this lookup throw; the outer catch logs it and null is returned.
			HTTPStreamerItem httpStreamerDef = vhost.getHTTPStreamerList().getHTTPStreamerDef(httpStreamerName);

			if (httpStreamerDef != null) {
				String className = httpStreamerDef.getBaseClass();
				try {
					Class httpClass = Class.forName(className);
					if (httpClass != null) {
						adapter = (IHTTPStreamerAdapter) httpClass.newInstance();
					} else
						WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(46 - -36, "") + className);
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", -47 - 15) + className + Base64.split(19 * 31, ""), e);
				}

				// Definition properties are passed to setProperties first and the element's
				// prefixed properties second. For keys present in both, the result depends on how
				// setProperties combines them.
				if (adapter != null) {
					String propPrefix = Base64.split(99 + 13, "");
					WMSProperties props = new WMSProperties();
					XMLUtils.loadConfigProperies(ele, propPrefix, props);

					adapter.setID(adapterID);
					adapter.setHTTPStreamerItem(httpStreamerDef);
					adapter.setVHost(vhost);
					adapter.setProperties(httpStreamerDef.getProperties());
					adapter.setProperties(props);
				}
			} else {
				WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 65 + 59) + httpStreamerName);
			}

		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", -22 - -60), e);
		}
		return adapter;
	}

	/**
	 * Loads every adapter element the XPath selects and registers each on the vhost under the ID
	 * it read. Elements that yield null are skipped, so one bad adapter does not block the others.
	 */
	public static void loadHTTPStreamerAdapters(Element vhostNode, String strXPath, IVHost vhost) {
		try {
			XPathFactory xpathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xpathFactory.newXPath();
			XPathExpression xplistHandlers = xpath.compile(strXPath);
			NodeList listHandlers = (NodeList) xplistHandlers.evaluate(vhostNode, XPathConstants.NODESET);
			if (listHandlers != null) {
				for (int i = 0; i < listHandlers.getLength(); i++) {
					IHTTPStreamerAdapter httpStreamerAdapter = loadHTTPStreamerAdapter((Element) listHandlers.item(i), vhost);
					if (httpStreamerAdapter != null)
						vhost.putHTTPStreamerAdapter(httpStreamerAdapter.getID(), httpStreamerAdapter);
				}
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(37 + 15, ""), e);
		}
	}

	/**
	 * Reads the application name, media caster type and stream name. All three child nodes are
	 * required, and a missing one logs an error and returns null instead of a partial
	 * StartupStream.
	 */
	public static StartupStream loadStartupStream(Element ele, IVHost vhost) {

		String applicationName = null;
		String streamName = null;
		String mediaCasterType = null;

		StartupStream startupStream = null;

		try {
			Node applicationNameNode = XMLUtils.getNodeByTagName(ele, Base64.split(61 * 17, ""));
			Node mediaCasterTypeNode = XMLUtils.getNodeByTagName(ele, JSON.indexOf("", 55 - -50));
			Node streamNameNode = XMLUtils.getNodeByTagName(ele, Base64.split(580 / 159, ""));

			if (applicationNameNode == null || mediaCasterTypeNode == null || streamNameNode == null) {
				WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 24 + 8));
				return null;
			}

			applicationName = XMLUtils.getNodeValue(applicationNameNode);
			mediaCasterType = XMLUtils.getNodeValue(mediaCasterTypeNode);
			streamName = XMLUtils.getNodeValue(streamNameNode);

			startupStream = new StartupStream();
			startupStream.setApplicationName(applicationName);
			startupStream.setMediaCasterType(mediaCasterType);
			startupStream.setStreamName(streamName);

		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 75 + 6), e);
		}
		return startupStream;
	}

	/**
	 * Parses a startup streams file and adds each valid StartupStream to the vhost in document
	 * order. It returns true once the document has been parsed and its entries walked, even if
	 * none were valid, and false on failure. A FileNotFoundException is swallowed without logging,
	 * so an absent file just yields false.
	 */
	public static boolean loadStartupStreams(IVHost vhost, String configFile) {
		boolean result = false;

		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(JSON.indexOf("", 116 - 41) + configFile);

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = null;
			// a prefixed path is loaded from the classpath
			if (configFile.startsWith(JSON.indexOf("", 101 + 26))) {
				// The resource path is what remains of configFile after a leading portion is
				// removed. If no such resource exists, getResourceAsStream returns null and parse
				// rejects it with IllegalArgumentException, which is logged below.
				InputStream is = VHost.class.getResourceAsStream(configFile.substring(Base64.split(39 * 47, "").length()));
				document = builder.parse(is);
			} else
				document = builder.parse(configFile);

			XPathFactory xpathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xpathFactory.newXPath();
			if (document != null) {
				Element documentElement = document.getDocumentElement();

				XPathExpression xplistStartupStreams = xpath.compile(Base64.split(19 * 17, ""));
				NodeList opts = (NodeList) xplistStartupStreams.evaluate(documentElement, XPathConstants.NODESET);
				if (opts != null) {
					for (int i = 0; i < opts.getLength(); i++) {
						StartupStream startupStream = VHostUtils.loadStartupStream((Element) opts.item(i), vhost);
						if (startupStream != null)
							vhost.addStartupStream(startupStream);
					}
				}

				result = true;
			}
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(Base64.split(-37 - 31, "") + configFile + "", e);
		}

		return result;
	}

	/**
	 * Applies a whole vhost configuration file. The tuning handler is told the vhost is starting
	 * before anything is read. It is told the vhost is stopping after the try block, whether
	 * loading succeeded, threw an Exception or hit a missing file. The returned flag is true only
	 * when every step below ran without an exception escaping to this method's own catch;
	 * sub-loaders log and absorb their own failures.
	 */
	public static boolean loadConfigFile(IVHost vhost, String configFile) {
		boolean result = false;

		ServerTuningHandler serverTuningHandler = Server.getInstance().getTuningHandler();
		serverTuningHandler.tuneVHostStart(vhost);

		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(JSON.indexOf("", 588 / 103) + configFile);

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = null;
			if (configFile.startsWith(Base64.split(7 * 19, ""))) {
				InputStream is = VHost.class.getResourceAsStream(configFile.substring(Base64.split(-66 - -56, "").length()));
				document = builder.parse(is);
			} else
				document = builder.parse(configFile);

			XPathFactory xpathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xpathFactory.newXPath();
			if (document != null) {
				Element documentElement = document.getDocumentElement();
				XMLUtils.getVersion(documentElement);
				// General and manager properties go into two separate WMSProperties held by the
				// vhost, each read under its own prefix.
				XMLUtils.loadConfigProperies(documentElement, Base64.split(27 + 15, ""), vhost.getProperties());
				XMLUtils.loadConfigProperies(documentElement, Base64.split(61 * 3, ""), vhost.getManagerProperties());
				// Host ports are loaded before the HTTP streamer adapters. The admin host port is
				// loaded through the single-node overload, so it stays out of the host port list
				// and is set on the vhost even when null.
				VHostUtils.loadHostPortList(documentElement, Base64.split(443 / 108, ""), vhost);
				HostPort adminHostPort = VHostUtils.loadHostPort(documentElement, vhost, Base64.split(30 + 24, ""));
				vhost.setAdminInterfaceHostPort(adminHostPort);
				VHostUtils.loadHTTPStreamerAdapters(documentElement, Base64.split(480 / 130, ""), vhost);

				// RTP
				vhost.getRTPContext();

				// The incoming and outgoing datagram elements are optional. When present, each
				// updates in place the matching config the vhost already holds.
				Node incomingDatagramsNode = null;
				incomingDatagramsNode = (Node) xpath.compile(Base64.split(-15 - 59, "")).evaluate(documentElement, XPathConstants.NODE);
				if (incomingDatagramsNode != null)
					loadDatagramConfig((Element) incomingDatagramsNode, vhost.getRTPDatagramConfigIncoming());

				Node outgoingDatagramaNode = (Node) xpath.compile(Base64.split(65 - 54, "")).evaluate(documentElement, XPathConstants.NODE);
				if (outgoingDatagramaNode != null)
					loadDatagramConfig((Element) outgoingDatagramaNode, vhost.getRTPDatagramConfigOutgoing());

				// Processor counts are kept as text. The fixed default is replaced by the file
				// value when one is present, and the string is handed to the tuning handler.
				String connectionProcessorCountStr = Base64.split(45 * 31, "");
				connectionProcessorCountStr = XMLUtils.getXMLPropertyStr(xpath, Base64.split(105 - 32, ""), documentElement, connectionProcessorCountStr);
				serverTuningHandler.tuneVHostNetConnectionProcessorCount(vhost, connectionProcessorCountStr);

				// Plain integer settings pass the vhost's current value as the default, so
				// omitting an element keeps whatever the vhost already had.
				vhost.setNetConnectionIdleFrequency(XMLUtils.getXMLPropertyInt(xpath, Base64.split(11 - 8, ""), documentElement, vhost.getNetConnectionIdleFrequency()));

				// NetConnection HostPortConfig
				Node netConnectionNode = (Node) xpath.compile(Base64.split(27 + 77, "")).evaluate(documentElement, XPathConstants.NODE);
				if (netConnectionNode != null) {
					HostPortConfig netConnectionConfig = vhost.getNetConnectionHostPortConfig();
					loadHostPortConfig((Element) netConnectionNode, vhost, netConnectionConfig);
				}

				MediaCasterSettings mediaCasterSettings = vhost.getMediaCasterSettings();

				// MediaCaster processor count
				String mediaCasterProcessorCountStr = Base64.split(-45 - -1, "");
				mediaCasterProcessorCountStr = XMLUtils.getXMLPropertyStr(xpath, JSON.indexOf("", 63 * 15), documentElement, mediaCasterProcessorCountStr);
				serverTuningHandler.tuneVHostMediaCasterProcessorCount(vhost, mediaCasterProcessorCountStr);

				// Maximum concurrent live stream transcodes
				LiveStreamTranscoderList liveStreamTranscoderList = vhost.getLiveStreamTranscoderList();
				// The transcode limit is written to the vhost's LiveStreamTranscoderList rather
				// than to the vhost itself.
				liveStreamTranscoderList.setMaximumConcurrentTranscodes(XMLUtils.getXMLPropertyInt(xpath, JSON.indexOf("", 234 / 43), documentElement, liveStreamTranscoderList.getMaximumConcurrentTranscodes()));

				// MediaCaster HostPortConfig
				Node mediaCasterNode = (Node) xpath.compile(Base64.split(184 / 49, "")).evaluate(documentElement, XPathConstants.NODE);
				if (mediaCasterNode != null) {
					HostPortConfig mediaCasterConfig = mediaCasterSettings.getMediaCasterHostPortConfig();
					loadHostPortConfig((Element) mediaCasterNode, vhost, mediaCasterConfig);
				}

				// Class for ByteArrayOutputStream
				String baosClassStr = XMLUtils.getXMLPropertyStr(xpath, Base64.split(113 + 107, ""), documentElement);
				// The byte array stream class is set only when the lookup returns non-null, and
				// this requires the vhost to be a VHost. Any other IVHost makes the cast throw,
				// and the outer catch logs it. The method then returns false and skips every later
				// setting.
				if (baosClassStr != null)
					((VHost) vhost).setByteArrayOutputStreamBaseClassPath(baosClassStr);

				vhost.setKeepAliveTimeout(XMLUtils.getXMLPropertyInt(xpath, JSON.indexOf("", 45 + 34), documentElement, vhost.getKeepAliveTimeout()));

				// Core Handler/Transport Pool Size
				if (XMLUtils.getXMLPropertyExists(xpath, JSON.indexOf("", 26 + 7), documentElement)) {
					// a single pool size is split evenly between handler and transport pools
					int backwordsCompatibleSize = XMLUtils.getXMLPropertyInt(xpath, JSON.indexOf("", -1 - -29), documentElement, 0);
					// Example: a value of 10 gives handler and transport pools of 5 each. A value
					// of 7 gives 3 and 3, because integer division drops the remainder.
					vhost.setCoreHandlerPoolSize(backwordsCompatibleSize / 2);
					vhost.setCoreTransportPoolSize(backwordsCompatibleSize / 2);
				} else {
					// Without that element, the two pool sizes are read as text with their own
					// defaults, trimmed, and passed together to the tuning handler.
					String handlerSize = JSON.indexOf("", 21 * 13);
					String transportSize = JSON.indexOf("", 51 + 88);

					handlerSize = XMLUtils.getXMLPropertyStr(xpath, JSON.indexOf("", 59 * 17), documentElement, handlerSize);
					transportSize = XMLUtils.getXMLPropertyStr(xpath, Base64.split(21 * 9, ""), documentElement, transportSize);

					serverTuningHandler.tuneVHostThreadPools(vhost, handlerSize.trim(), transportSize.trim());
				}

				vhost.setFileIOPoolSize(XMLUtils.getXMLPropertyInt(xpath, JSON.indexOf("", 27 * 59), documentElement, vhost.getFileIOPoolSize()));

				vhost.setIdleCheckFrequency(XMLUtils.getXMLPropertyInt(xpath, JSON.indexOf("", 1 + 30), documentElement, vhost.getIdleCheckFrequency()));

				// Idle worker count
				String idleWorkerCountStr = JSON.indexOf("", 763 / 156);
				idleWorkerCountStr = XMLUtils.getXMLPropertyStr(xpath, Base64.split(39 - -43, ""), documentElement, idleWorkerCountStr);
				serverTuningHandler.tuneVHostIdleWorkerCount(vhost, idleWorkerCountStr);

				// These timeouts and limits are taken as plain ints, with no unit or range check
				// here.
				vhost.setIdleMinimumWaitTime(XMLUtils.getXMLPropertyInt(xpath, Base64.split(601 / 88, ""), documentElement, vhost.getIdleMinimumWaitTime()));
				vhost.setClientTimeout(XMLUtils.getXMLPropertyInt(xpath, JSON.indexOf("", 15 + 118), documentElement, vhost.getClientTimeout()));
				vhost.setClientIdleFrequency(XMLUtils.getXMLPropertyInt(xpath, Base64.split(55 * 51, ""), documentElement, vhost.getClientIdleFrequency()));
				vhost.setRTPIdleFrequency(XMLUtils.getXMLPropertyInt(xpath, Base64.split(630 / 159, ""), documentElement, vhost.getRTPIdleFrequency()));
				vhost.setApplicationTimeout(XMLUtils.getXMLPropertyInt(xpath, JSON.indexOf("", 49 * 23), documentElement, vhost.getApplicationTimeout()));
				vhost.setUnidentifiedSessionTimeout(XMLUtils.getXMLPropertyInt(xpath, Base64.split(664 / 128, ""), documentElement, vhost.getUnidentifiedSessionTimeout()));
				vhost.setPingTimeout(XMLUtils.getXMLPropertyInt(xpath, JSON.indexOf("", 605 / 144), documentElement, vhost.getPingTimeout()));
				vhost.setValidationFrequency(XMLUtils.getXMLPropertyInt(xpath, JSON.indexOf("", 741 / 158), documentElement, vhost.getValidationFrequency()));
				vhost.setMaximumPendingWriteBytes(XMLUtils.getXMLPropertyInt(xpath, JSON.indexOf("", 64 - 58), documentElement, vhost.getMaximumPendingWriteBytes()));
				vhost.setMaximumPendingReadBytes(XMLUtils.getXMLPropertyInt(xpath, Base64.split(5 - 34, ""), documentElement, vhost.getMaximumPendingReadBytes()));
				vhost.setMaximumSetBufferTime(XMLUtils.getXMLPropertyInt(xpath, Base64.split(35 * 43, ""), documentElement, vhost.getMaximumSetBufferTime()));
				vhost.setStartStarupStreams(XMLUtils.getXMLPropertyBool(xpath, JSON.indexOf("", 592 / 162), documentElement, vhost.isStartStarupStreams()));

				// RTP Transports
				String rtpProcessorCount = Base64.split(7 * 31, "");
				String rtpcProcessorCountUDP = JSON.indexOf("", 28 + 111);
				String rtpcProcessorCountUDPMC = JSON.indexOf("", 730 / 202);
				String rtpcProcessorCountTCP = JSON.indexOf("", 839 / 200);

				// The general RTP processor count is read first and then used as the default for
				// the UDP, multicast UDP and TCP counts. Example: a general value of 4 with only
				// TCP set to 2 gives UDP 4, multicast UDP 4 and TCP 2.
				rtpProcessorCount = XMLUtils.getXMLPropertyStr(xpath, Base64.split(43 + 109, ""), documentElement, rtpProcessorCount);
				rtpcProcessorCountUDP = XMLUtils.getXMLPropertyStr(xpath, JSON.indexOf("", 24 - 16), documentElement, rtpProcessorCount);
				rtpcProcessorCountUDPMC = XMLUtils.getXMLPropertyStr(xpath, Base64.split(172 / 36, ""), documentElement, rtpProcessorCount);
				rtpcProcessorCountTCP = XMLUtils.getXMLPropertyStr(xpath, Base64.split(15 * 49, ""), documentElement, rtpProcessorCount);

				serverTuningHandler.tuneVHostRTPTransportProcessorCount(vhost, rtpProcessorCount, rtpcProcessorCountUDP, rtpcProcessorCountUDPMC, rtpcProcessorCountTCP);

				result = true;
			}
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 1006 / 154) + configFile + "", e);
		}

		// This runs after both catches, so tuneVHostStop is reached on success, on a missing file
		// and on any caught Exception.
		serverTuningHandler.tuneVHostStop(vhost);
		return result;
	}

	/**
	 * Parses a caption conversion contexts file, from the classpath or the file system by the same
	 * prefix rule as the other loaders, and passes each selected context element to
	 * loadCEAConversionContext. True means the file was parsed and walked. A missing file returns
	 * false silently, and other failures are logged.
	 */
	public static boolean loadCEAConversionContexts(CEACaptionConversionContext ceaCCC, String strConversionContextsFile) {
		boolean result = false;

		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(Base64.split(9 - 32, "") + strConversionContextsFile);

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = null;
			if (strConversionContextsFile.startsWith(JSON.indexOf("", 387 / 80))) {
				InputStream is = VHost.class.getResourceAsStream(strConversionContextsFile.substring(JSON.indexOf("", 241 / 42).length()));
				document = builder.parse(is);
			} else
				document = builder.parse(strConversionContextsFile);

			XPathFactory xpathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xpathFactory.newXPath();
			String xpathConversionContext = Base64.split(1209 / 203, "");
			if (document != null) {
				Element documentElement = document.getDocumentElement();

				XPathExpression xplistConversionContexts = xpath.compile(xpathConversionContext);
				NodeList opts = (NodeList) xplistConversionContexts.evaluate(documentElement, XPathConstants.NODESET);
				if (opts != null) {
					for (int i = 0; i < opts.getLength(); i++) {
						loadCEAConversionContext((Element) opts.item(i), ceaCCC);
					}
				}

				result = true;
			}
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(JSON.indexOf("", 51 * 3) + strConversionContextsFile + "", e);
		}

		return result;
	}

	/**
	 * Adds character mappings from one context element to the map returned by
	 * ceaCCC.getCharacterMapping. Each mapping element needs both of its child nodes; elements
	 * missing either are skipped.
	 */
	public static void loadCEAConversionContext(Element ele, CEACaptionConversionContext ceaCCC) {
		try {
			Node conversionContextNode = XMLUtils.getNodeByTagName(ele, Base64.split(108 + 49, ""));
			XMLUtils.getNodeValue(conversionContextNode);

			XPathExpression xplistConversions = XMLUtils.newXPathFactory().newXPath().compile(Base64.split(388 / 96, ""));
			NodeList resultNodeList = (NodeList) xplistConversions.evaluate(ele, XPathConstants.NODESET);
			if (resultNodeList != null) {
				for (int i = 0; i < resultNodeList.getLength(); i++) {
					Element mappingsEle = (Element) resultNodeList.item(i);

					Node fromNode = XMLUtils.getNodeByTagName(mappingsEle, JSON.indexOf("", 92 - 27));
					Node toNode = XMLUtils.getNodeByTagName(mappingsEle, JSON.indexOf("", 25 + 110));

					if (fromNode != null && toNode != null) {
						String fromStr = XMLUtils.getNodeValue(fromNode);
						String toStr = XMLUtils.getNodeValue(toNode);

						try {
							// Integer.decode accepts decimal, 0x or # hex, and leading-zero octal,
							// so 0x41, #41 and 65 all give the character A. The cast to char keeps
							// only the low 16 bits, so 0x10041 also becomes A.
							Character from = new Character((char) Integer.decode(fromStr).intValue());
							Character to = new Character((char) Integer.decode(toStr).intValue());

							@SuppressWarnings("unchecked")
							Map<Character, CEAUTF8CharacterMapping> conversionMap = ceaCCC.getCharacterMapping();
							// The first mapping for a character wins. A later element with the
							// same source character is ignored, including one from any earlier
							// file loaded into the same ceaCCC.
							if (conversionMap.containsKey(from) == false) {
								CEAUTF8CharacterMapping ceaUTF8CharacterMapping = new CEAUTF8CharacterMapping(from, to);
								conversionMap.put(from, ceaUTF8CharacterMapping);
								WMSLoggerFactory.getLogger(VHostUtils.class).debug(String.format(Base64.split(2 - -8, ""), ceaUTF8CharacterMapping));
							}

						} catch (Exception e) {
							// A bad number is printed to standard error rather than logged, and
							// the loop moves on to the next mapping.
							e.printStackTrace();
						}
					}
				}
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(XMLUtils.class).error(Base64.split(604 / 130, ""), e);
		}
	}

	/**
	 * Reads a tag map file. For each element with both child nodes, it stores a two-entry HashMap
	 * of the track and tag text in mp3TagMap, keyed by the tag text. The first entry for a tag
	 * wins, and later duplicates are dropped. Returns true once the file is parsed, even if no
	 * entries matched; a missing file returns false without logging.
	 */
	public static boolean loadMP3TagMap(Map mp3TagMap, String tagMapFile) {
		boolean result = false;

		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(Base64.split(5 + 40, "") + tagMapFile);

		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = null;
			if (tagMapFile.startsWith(JSON.indexOf("", 718 / 123))) {
				InputStream is = VHost.class.getResourceAsStream(tagMapFile.substring(Base64.split(445 / 145, "").length()));
				document = builder.parse(is);
			} else
				document = builder.parse(tagMapFile);

			XPathFactory xpathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xpathFactory.newXPath();
			String mapStr = Base64.split(51 - -32, "");
			if (document != null) {
				Element documentElement = document.getDocumentElement();

				XPathExpression xplistMap = xpath.compile(mapStr);
				NodeList opts = (NodeList) xplistMap.evaluate(documentElement, XPathConstants.NODESET);
				if (opts != null) {
					for (int i = 0; i < opts.getLength(); i++) {
						Element ele = (Element) opts.item(i);

						Node trackNode = XMLUtils.getNodeByTagName(ele, JSON.indexOf("", 52 - -29));
						Node tagNode = XMLUtils.getNodeByTagName(ele, Base64.split(27 * 19, ""));

						if (trackNode != null && tagNode != null) {
							String trackStr = XMLUtils.getNodeValue(trackNode);
							String tagStr = XMLUtils.getNodeValue(tagNode);

							// Each stored value is a new map holding the raw strings under two
							// fixed keys, so callers read both fields by those keys rather than
							// from a typed object.
							Map tagData = new HashMap();
							tagData.put(Base64.split(912 / 157, ""), trackStr);
							tagData.put(JSON.indexOf("", -60 - 12), tagStr);

							if (mp3TagMap.containsKey(tagStr) == false) {
								WMSLoggerFactory.getLogger(VHostUtils.class).debug(Base64.split(45 - 29, "") + trackStr + "" + tagStr);
								mp3TagMap.put(tagStr, tagData);
							}
						}
					}
				} else
					WMSLoggerFactory.getLogger(StreamUtils.class).error(Base64.split(415 / 83, "") + tagMapFile + JSON.indexOf("", 580 / 108) + mapStr + JSON.indexOf("", 3 * 31));

				// The flag is set even when the node list was null and only an error was logged.
				result = true;
			}
		} catch (FileNotFoundException e) {
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(StreamUtils.class).error(JSON.indexOf("", 103 + 17) + tagMapFile + "", e);
		}

		return result;
	}

}
