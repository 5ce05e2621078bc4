/*
 * Reads virtual-host configuration from XML and applies it to an IVHost and the objects it owns.
 * This covers host ports with their socket, SSL and HTTP-provider settings, HTTP streamer
 * adapters, startup streams, datagram settings, caption character maps, media tag maps and an SRT
 * listener context. loadConfigFile is the main entry: it parses the file, then calls
 * loadHostPortList, loadHostPort, loadHTTPStreamerAdapters, loadDatagramConfig and
 * loadHostPortConfig for sub-elements and reads scalar tunings, most of them with the current
 * value as default. loadHostPort in turn calls loadHostPortSSLConfig, loadHostPortConfig and
 * loadHTTPProvider; configureSSL later turns a host port's SSL config into a filter on a socket
 * acceptor. Most methods catch and log exceptions instead of throwing, so failure shows as null,
 * false or a partly filled object.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.SystemUtils;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.http.HTTPProviderContext;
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
import com.lanteza.wms.vhost.DomainToKeyStoreMap;
import com.lanteza.wms.vhost.DomainToKeyStoreMapEntry;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.HostPortConfig;
import com.lanteza.wms.vhost.HostPortSSLCertificateConfig;
import com.lanteza.wms.vhost.HostPortSSLConfig;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.StartupStream;
import com.lanteza.wms.vhost.VHost;
import com.lanteza.wms.vhost.VHostWorkerThread;
import com.lanteza.wms.vhost.WowzaSSLContextFactory;
import com.lanteza.wms.websocket.model.WebSocketContext;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;

import org.apache.mina.filter.SSLFilter;
import org.apache.mina.transport.socket.nio.SocketAcceptorConfig;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import com.lanteza.wms.protocol.srt.model.SRTContext;
import com.lanteza.wms.protocol.srt.socket.SRTSocketSetting;

public class VHostUtils {

	public static final String CLASSNAME = "";
	/**
	 * Logger key used by some messages. Others pass VHostUtils.class, ServerUtils.class or
	 * ApplicationUtils.class directly, so messages from one method can land under different logger
	 * names.
	 */
	public static final Class<VHostUtils> CLASS = VHostUtils.class;
	
	/**
	 * Clears per-thread state, but only when the caller runs on a VHostWorkerThread. On any other
	 * thread it does nothing, so shared code can call it without checking the thread type first.
	 */
	public static void clearLoggingContext() {
		Thread thread = Thread.currentThread();
		if (thread != null) {
			if (thread instanceof VHostWorkerThread) {
				((VHostWorkerThread) Thread.currentThread()).clear();
			}
		}
	}

	/**
	 * Builds one HTTP provider from a provider element and attaches it to hostPort. The class name
	 * text is trimmed, and a missing or blank name is skipped without a log. The class is loaded
	 * by name and created through its no-argument constructor, so a provider needs an accessible
	 * one. A class that does not implement IHTTPProvider fails the cast and is logged as a
	 * warning. Success shows only as a new entry in the host port's provider list. The vhost
	 * argument is not read.
	 */
	public static void loadHTTPProvider(Element element, IVHost vhost, HostPort hostPort) {		
		try {
			// One XPath instance serves the IHTTPProvider2 property lookups further down.
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
	
			// Looks up the child that holds the provider's fully qualified class name.
			Node httpProviderNode = XMLUtils.getNodeByTagName(element, ByteString$2.subSequence("", 6 + (52 + (6 + 52))));							
			if(httpProviderNode != null) {
				String httpProviderClassName = XMLUtils.getNodeValue(httpProviderNode);
				if(httpProviderClassName != null) {
					httpProviderClassName = httpProviderClassName.trim();
					if(httpProviderClassName.length()>0) {
						IHTTPProvider httpProvider = null;
						try {
							Class<?> httpProviderClass = Class.forName(httpProviderClassName);
							if(httpProviderClass !=null) {
								httpProvider = (IHTTPProvider) httpProviderClass.newInstance();
								if(httpProvider != null) {
									
									// load the properties for the provider
									try {
										// Provider properties are read into a fresh WMSProperties
										// under the prefix below. A failure here is logged, but
										// the provider is still configured and attached.
										String xmlPropertiesPrefix = ByteString$2.subSequence("", 47 + 2);
										WMSProperties mediaCasterProperties = new WMSProperties();
										XMLUtils.loadConfigProperies(element, xmlPropertiesPrefix, mediaCasterProperties);
										httpProvider.setProperties(mediaCasterProperties);
									} catch (Exception e) {
										WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 17 * 15, 84), e);
									}
									
									// Request filters and authentication method use the provider's
									// current values as defaults. When the element lacks them, the
									// provider keeps whatever its constructor set.
									if (httpProvider instanceof IHTTPProvider2) {
										((IHTTPProvider2) httpProvider).setRequestFilters(XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(35 + (116 + 35 + 116), ""), element, ((IHTTPProvider2) httpProvider).getRequestFilters()));
										((IHTTPProvider2) httpProvider).setAuthenticationMethod(XMLUtils.getXMLPropertyStr(xpath, AbstractMessage$2.toString("", 71 - 49), element, ((IHTTPProvider2) httpProvider).getAuthenticationMethod()));
									}
									
									// The provider is attached before init() runs, so init() sees
									// itself already registered on the host port, with its
									// properties, filters and authentication method in place.
									hostPort.addHttpProvider(httpProvider);
									
									if (httpProvider instanceof IHTTPProvider2) {
										((IHTTPProvider2) httpProvider).init();
									}
								}
								else
									WMSLoggerFactory.getLogger(ServerUtils.class).warn(AbstractMessage$2.toString("", 47 - -10) + httpProviderClassName + AbstractMessageLite$1.startsWith("", 966 / 140, 81));
							}
							else
								WMSLoggerFactory.getLogger(ServerUtils.class).warn(CodedInputStream$1.split(52 + (52 + 32 + 32), "") + httpProviderClassName + AbstractMessageLite$1.startsWith("", 41 * 19, 118));
						}
						catch(Exception e) {
							// Load, instantiation and cast failures end here. They are logged as
							// warnings rather than errors, and the host port is left without this
							// provider.
							WMSLoggerFactory.getLogger(ServerUtils.class).warn(CodedInputStream$1.split(108 - 80, "") + httpProviderClassName + ByteString$2.subSequence("", 25 * 39) + e.toString());
						}
					}
				}
			}					
		} 
		catch (Exception e) {
			// Reached only by failures outside the per-provider try, such as creating the XPath
			// object.
			WMSLoggerFactory.getLogger(CLASS).error(AbstractParser$1.equals(58 + (86 + (86 + 58)), ""), e);
		}
	}

	/**
	 * Copies datagram socket settings from child elements of rootNode into datagramConfig. All
	 * eight nodes are looked up first, and each setting is then applied in its own try. A bad
	 * value for one setting is logged while the others still load. Absent elements leave the
	 * config's existing value untouched.
	 */
	public static void loadDatagramConfig(Element rootNode, RTPUDPDatagramConfig datagramConfig) {
		try {			
			Node isDatagramReuseAddressAllowedNode = XMLUtils.getNodeByTagName(rootNode, AbstractMessage$2.toString("", 53 * 53));
			Node bindToMulticastAddressNode = XMLUtils.getNodeByTagName(rootNode, AbstractParser$1.equals(101 - 95, ""));
			Node multicastInterfaceAddressNode = XMLUtils.getNodeByTagName(rootNode, AbstractMessageLite$1.startsWith("", 63 * 3, 88));
			Node receiveBufferSizeNode = XMLUtils.getNodeByTagName(rootNode, AbstractMessageLite$1.startsWith("", 55 * 17, 6));
			Node sendBufferSizeNode = XMLUtils.getNodeByTagName(rootNode, AbstractParser$1.equals(26 + 25 + 26 + 25, ""));
			Node trafficClassNode = XMLUtils.getNodeByTagName(rootNode, AbstractParser$1.equals(62 + (58 + (58 + 62)), ""));
			Node multicastTimeoutNode = XMLUtils.getNodeByTagName(rootNode, AbstractParser$1.equals(3 + (3 + 26) + 26, ""));
			Node maximumPacketSizeNode = XMLUtils.getNodeByTagName(rootNode, ByteString$2.subSequence("", 47 + 66));
	
			if(isDatagramReuseAddressAllowedNode != null) {
				String strIsDatagramReuseAddressAllowed = XMLUtils.getNodeValue(isDatagramReuseAddressAllowedNode);
				try {
					// Boolean.parseBoolean gives true only for a case-insensitive "true". Anything
					// else, including a null text value, gives false rather than an exception.
					datagramConfig.setReuseAddress(Boolean.parseBoolean(strIsDatagramReuseAddressAllowed));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractParser$1.equals(118 - 97, "")+strIsDatagramReuseAddressAllowed+ByteString$2.subSequence("", 27 + (71 + (27 + 71))), e);
				}
			}
			
			if(bindToMulticastAddressNode != null) {
				String strBindToMulticastAddress = XMLUtils.getNodeValue(bindToMulticastAddressNode);
				try {
					datagramConfig.setMulticastBindToAddress(Boolean.parseBoolean(strBindToMulticastAddress));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractParser$1.equals(10 + (10 + 30 + 30), "")+strBindToMulticastAddress+ByteString$2.subSequence("", 99 + 3), e);
				}
			}
			
			if(multicastInterfaceAddressNode != null) {
				String multicastInterfaceAddress = XMLUtils.getNodeValue(multicastInterfaceAddressNode);
				// Only a non-blank, trimmed address replaces the current one. An empty element
				// keeps the previous interface and logs nothing.
				if(multicastInterfaceAddress!=null) {
					multicastInterfaceAddress=multicastInterfaceAddress.trim();
					if(multicastInterfaceAddress.length()>0)
						datagramConfig.setMulticastInterfaceAddress(multicastInterfaceAddress);
				}
			}
	
			if(receiveBufferSizeNode != null) {
				String strReceiveBufferSize = XMLUtils.getNodeValue(receiveBufferSizeNode);
				try {
					// Integer.parseInt throws on null, blank or non-digit text such as "64k". The
					// catch logs the raw text, and the config keeps its prior size.
					datagramConfig.setReceiveBufferSize(Integer.parseInt(strReceiveBufferSize));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(CodedInputStream$1.split(46 + (83 + 46) + 83, "")+strReceiveBufferSize+ByteString$2.subSequence("", 31 + 46 + 46 + 31), e);
				}
			}
			
			if(sendBufferSizeNode != null) {
				String strSendBufferSize= XMLUtils.getNodeValue(sendBufferSizeNode);
				try {
					datagramConfig.setSendBufferSize(Integer.parseInt(strSendBufferSize));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(CodedInputStream$1.split(89 + 30, "")+strSendBufferSize+CodedInputStream$1.split(1218 / 209, ""), e);
				}
			}
	
			if(trafficClassNode != null) {
				String strTrafficClass = XMLUtils.getNodeValue(trafficClassNode);
				try {
					// Traffic class is taken as a plain decimal int. Text like "0x10" fails
					// parseInt and is logged, because parseInt does not accept hex.
					datagramConfig.setTrafficClass(Integer.parseInt(strTrafficClass));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 406 / 131, 36)+strTrafficClass+CodedInputStream$1.split(50 + (82 + 50 + 82), ""), e);
				}
			}
			
	
			if(multicastTimeoutNode != null) {
				String strMulticastTimeout = XMLUtils.getNodeValue(multicastTimeoutNode);
				try {
					// The multicast timeout follows the same parse-or-log pattern as the buffer
					// sizes.
					datagramConfig.setMulticastTimeout(Integer.parseInt(strMulticastTimeout));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessage$2.toString("", 11 * 27)+strMulticastTimeout+AbstractMessageLite$1.startsWith("", 63 - 10, 88), e);
				}
			}
	
			if(maximumPacketSizeNode != null) {
				String strMaximumPacketSize = XMLUtils.getNodeValue(maximumPacketSizeNode);
				try {
					// A parse failure leaves the existing maximum packet size unchanged.
					datagramConfig.setDatagramMaximumPacketSize(Integer.parseInt(strMaximumPacketSize));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractParser$1.equals(23 * 9, "")+strMaximumPacketSize+ByteString$2.subSequence("", 11 * 19), e);
				}
			}
			
		} catch (Exception e) {
			// Catches failures outside the per-setting tries, such as a null rootNode, in which
			// case no settings are applied.
			WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 38 - -5, 89), e);
		}
	}

	/**
	 * Applies TCP socket options from rootNode's children to config. As in loadDatagramConfig,
	 * each option is parsed in its own try, so one bad value does not stop the rest, and absent
	 * options keep their current value. The vhost argument is not read. Callers pass a HostPort's
	 * config, the vhost's net-connection config or the MediaCaster config, so all three use the
	 * same element layout.
	 */
	public static void loadHostPortConfig(Element rootNode, IVHost vhost, HostPortConfig config) {
		try {			
			Node serverSocketAddressNode = XMLUtils.getNodeByTagName(rootNode, CodedInputStream$1.split(417 / 77, ""));
			Node serverReceiveBufferSizeNode = XMLUtils.getNodeByTagName(rootNode, CodedInputStream$1.split(80 + (42 + (80 + 42)), ""));
			Node serverReadBufferSizeNode = XMLUtils.getNodeByTagName(rootNode, CodedInputStream$1.split(57 + (57 + 14 + 14), ""));
			Node serverSendBufferSizeNode = XMLUtils.getNodeByTagName(rootNode, AbstractParser$1.equals(53 + (34 + (53 + 34)), ""));
			Node trafficClassNode = XMLUtils.getNodeByTagName(rootNode, AbstractMessageLite$1.startsWith("", 122 - 51, 76));
			Node keepAliveNode = XMLUtils.getNodeByTagName(rootNode, AbstractMessage$2.toString("", 55 + (55 + 19) + 19));
			Node isOutOfBandInlineNode = XMLUtils.getNodeByTagName(rootNode, AbstractMessage$2.toString("", 106 + 85));
			Node soLingerNode = XMLUtils.getNodeByTagName(rootNode, AbstractMessage$2.toString("", -50 - 28));
			Node isTcpNoDelayNode = XMLUtils.getNodeByTagName(rootNode, AbstractMessage$2.toString("", 34 + (72 + (72 + 34))));
			Node connectionHandlerAcceptorBackLogNode = XMLUtils.getNodeByTagName(rootNode, AbstractMessage$2.toString("", 32 + (15 + (32 + 15))));
			Node connectionHandlerConnectionTimeoutNode = XMLUtils.getNodeByTagName(rootNode, ByteString$2.subSequence("", -41 - 48));
			
			// The acceptor backlog is applied first, but the options are independent, so their
			// order does not change the result.
			if(connectionHandlerAcceptorBackLogNode != null) {
				String strConnectionHandlerAcceptorBackLog = XMLUtils.getNodeValue(connectionHandlerAcceptorBackLogNode);
				try {
					config.setAcceptorBackLog(Integer.parseInt(strConnectionHandlerAcceptorBackLog));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(ByteString$2.subSequence("", 61 * 9)+strConnectionHandlerAcceptorBackLog+ByteString$2.subSequence("", 85 + 10 + 10 + 85), e);
				}
			}	

			if(serverSocketAddressNode != null) {
				String strServerSocketAddress = XMLUtils.getNodeValue(serverSocketAddressNode);
				try {
					// The node from the first lookup drives setReuseAddress and is parsed as a
					// boolean, so any text other than "true" turns reuse off.
					config.setReuseAddress(Boolean.parseBoolean(strServerSocketAddress));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractParser$1.equals(6 + (67 + 6) + 67, "")+strServerSocketAddress+CodedInputStream$1.split(36 + (21 + (36 + 21)), ""), e);
				}
			}
	
			if(serverReceiveBufferSizeNode != null) {
				String strServerReceiveBufferSize = XMLUtils.getNodeValue(serverReceiveBufferSizeNode);
				try {
					config.setReceiveBufferSize(Integer.parseInt(strServerReceiveBufferSize));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractParser$1.equals(948 / 217, "")+strServerReceiveBufferSize+AbstractParser$1.equals(-41 - -61, ""), e);
				}
			}	
			
			if(serverReadBufferSizeNode != null) {
				String strServerReadBufferSize = XMLUtils.getNodeValue(serverReadBufferSizeNode);
				try {
					config.setReadBufferSize(Integer.parseInt(strServerReadBufferSize));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(ByteString$2.subSequence("", 17 * 41)+strServerReadBufferSize+AbstractMessageLite$1.startsWith("", 4 - 36, 118), e);
				}
			}		
	
			if(serverSendBufferSizeNode != null) {
				String strServerSendBufferSize = XMLUtils.getNodeValue(serverSendBufferSizeNode);
				try {
					config.setSendBufferSize(Integer.parseInt(strServerSendBufferSize));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 51 + (113 + (51 + 113)), 51)+strServerSendBufferSize+AbstractMessage$2.toString("", 53 * 39), e);
				}
			}
	
			if(trafficClassNode != null) {
				String strTrafficClass = XMLUtils.getNodeValue(trafficClassNode);
				try {
					config.setTrafficClass( Integer.parseInt(strTrafficClass));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 111 + (55 + (111 + 55)), 94)+strTrafficClass+AbstractMessageLite$1.startsWith("", 8 + 69, 125), e);
				}
			}
			
			if(keepAliveNode != null) {
				String strKeepAlive = XMLUtils.getNodeValue(keepAliveNode);
				try {
					config.setKeepAlive(Boolean.parseBoolean(strKeepAlive));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(CodedInputStream$1.split(-47 - 52, "")+strKeepAlive+AbstractParser$1.equals(40 + (36 + (36 + 40)), ""), e);
				}
			}
			
			if(isOutOfBandInlineNode != null) {
				String strIsOutOfBandInline = XMLUtils.getNodeValue(isOutOfBandInlineNode);
				try {
					config.setOobInline(Boolean.parseBoolean(strIsOutOfBandInline));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(CodedInputStream$1.split(-23 - -8, "")+strIsOutOfBandInline+AbstractParser$1.equals(1050 / 154, ""), e);
				}
			}
			
			if(soLingerNode != null) {
				String strSoLinger = XMLUtils.getNodeValue(soLingerNode);
				try {
					// SO_LINGER is read as an integer. Non-numeric text is logged and leaves the
					// current setting.
					config.setSoLinger(Integer.parseInt(strSoLinger));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 1183 / 198, 29)+strSoLinger+AbstractParser$1.equals(49 * 9, ""), e);
				}
			}	
			
			if(isTcpNoDelayNode != null) {
				String strIsTcpNoDelay = XMLUtils.getNodeValue(isTcpNoDelayNode);
				try {
					config.setTcpNoDelay(Boolean.parseBoolean(strIsTcpNoDelay));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(CodedInputStream$1.split(800 / 145, "")+strIsTcpNoDelay+ByteString$2.subSequence("", -60 - 5), e);
				}
			}		
	
			if(connectionHandlerConnectionTimeoutNode != null) {
				String strConnectionTimeout = XMLUtils.getNodeValue(connectionHandlerConnectionTimeoutNode);
				try {
					// The connection timeout is stored as the parsed int with no unit conversion
					// here.
					config.setConnectionTimeout(Integer.parseInt(strConnectionTimeout));
				} catch (Exception e) {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(CodedInputStream$1.split(7 * 27, "")+strConnectionTimeout+ByteString$2.subSequence("", 35 * 49), e);
				}
			}			
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(CLASS).error(AbstractMessage$2.toString("", 40 - 60), e);
		}
	}
	
	/**
	 * Builds an SSL config only when the element has both a keystore path node and a password
	 * node, or a domain-to-keystore map node. Otherwise it returns null, which loadHostPort treats
	 * as no SSL for the port. The vhost argument is not read.
	 */
	public static HostPortSSLConfig loadHostPortSSLConfig(Element rootNode, IVHost vhost) {
		HostPortSSLConfig ret = null;
		
		try
		{
			XMLUtils.newXPathFactory().newXPath();

			Node keyStorePathNode = XMLUtils.getNodeByTagName(rootNode, AbstractMessage$2.toString("", 21 * 41));
			Node keyStorePasswordNode = XMLUtils.getNodeByTagName(rootNode, ByteString$2.subSequence("", 190 / 44));
			Node keyStoreTypeNode = XMLUtils.getNodeByTagName(rootNode, AbstractMessageLite$1.startsWith("", 48 + (26 + (48 + 26)), 90));
			Node keyStoreAliasNode = XMLUtils.getNodeByTagName(rootNode, AbstractParser$1.equals(31 * 43, ""));
			Node domainToKeyStoreMapPathStrNode = XMLUtils.getNodeByTagName(rootNode, ByteString$2.subSequence("", 47 - 27));
			Node sslProtocolNode = XMLUtils.getNodeByTagName(rootNode, AbstractMessage$2.toString("", 55 * 31));
			Node algorithmNode = XMLUtils.getNodeByTagName(rootNode, AbstractParser$1.equals(77 + (77 + 4 + 4), ""));
			Node cipherSuitesNode = XMLUtils.getNodeByTagName(rootNode, ByteString$2.subSequence("", 501 / 96));
			Node protocolsNode = XMLUtils.getNodeByTagName(rootNode, AbstractMessage$2.toString("", 34 - 47));
	
			// For example, a path node without a password node, and no map node, returns null even
			// if protocol or cipher nodes are present.
			if((keyStorePathNode != null && keyStorePasswordNode != null) || domainToKeyStoreMapPathStrNode != null) {		
				ret = new HostPortSSLConfig();
				
				String keyStorePathStr = keyStorePathNode==null?null:XMLUtils.getNodeValue(keyStorePathNode);
				String keyStorePassStr = keyStorePasswordNode==null?null:XMLUtils.getNodeValue(keyStorePasswordNode);
				String keyStoreTypeStr = keyStoreTypeNode==null?null:XMLUtils.getNodeValue(keyStoreTypeNode);
				String keyStoreAliasStr = keyStoreAliasNode==null?null:XMLUtils.getNodeValue(keyStoreAliasNode);
	
				String domainToKeyStoreMapPathStr = domainToKeyStoreMapPathStrNode==null?null:XMLUtils.getNodeValue(domainToKeyStoreMapPathStrNode);
				
				// A non-empty keystore path and password win over the map path, so when both are
				// given the map path is ignored. If the nodes exist but are empty, the map path is
				// tried instead. If that is empty too, the returned config carries neither.
				if(keyStorePathStr!=null && keyStorePathStr.length()>0 && keyStorePassStr!=null && keyStorePassStr.length()>0) {
					HostPortSSLCertificateConfig certConfig = ret.getCertificateConfig();
					certConfig.setKeyStorePath(keyStorePathStr);
					certConfig.setKeyStorePass(keyStorePassStr);
					// Type and alias are optional. A missing node leaves the certificate config's
					// own values in place.
					if(keyStoreTypeStr != null)
						certConfig.setKeyStoreType(keyStoreTypeStr);
					if(keyStoreAliasStr != null)
						certConfig.setKeyStoreAlias(keyStoreAliasStr);
				}			
				else if(domainToKeyStoreMapPathStr != null && domainToKeyStoreMapPathStr.length()>0) {
					ret.setDomainToKeyStoreMapPathStr(domainToKeyStoreMapPathStr);
				}			
	
				// Protocol and algorithm text are stored exactly as read, without trimming.
				if(sslProtocolNode != null) {
					ret.setSSLProtocol(XMLUtils.getNodeValue(sslProtocolNode));
				}
	
				if(algorithmNode != null) {
					ret.setAlgorithm(XMLUtils.getNodeValue(algorithmNode));
				}
				
				if(cipherSuitesNode != null) {
					String cipherSuitesStr = XMLUtils.getNodeValue(cipherSuitesNode);
					// The cipher text is split, and each piece is trimmed, with blank pieces
					// dropped. setCipherSuites is called only when at least one piece survives, so
					// an all-blank value leaves cipher suites unset by this method.
					if(cipherSuitesStr.length()>0) {
						String[] ciphers = cipherSuitesStr.split("");
						List<String> cipherSuiteList = new ArrayList<String>();
						for(int i=0; i<ciphers.length; i++) {
							String c = ciphers[i].trim();
							if(c.length()>0)
								cipherSuiteList.add(c);
						}
						if(cipherSuiteList.size()>0)
							ret.setCipherSuites(cipherSuiteList.toArray(new String[cipherSuiteList.size()]));
					}
				}
				
				if(protocolsNode != null) {
					String protocolsStr = XMLUtils.getNodeValue(protocolsNode);
					// Protocols follow the same split, trim and drop-blank rule as cipher suites.
					if(protocolsStr.length()>0) {
						String[] protocols = protocolsStr.split("");
						List<String> protocolList = new ArrayList<String>();
						for(int i=0; i<protocols.length; i++) {
							String c = protocols[i].trim();
							if(c.length()>0)
								protocolList.add(c);
						}
						if(protocolList.size()>0)
							ret.setProtocols(protocolList.toArray(new String[protocolList.size()]));
					}
				}			
			}			
		}
		catch (Exception e) {
			// An exception after ret is created is logged here, and whatever fields were already
			// filled are returned.
			WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", -30 - 4, 63), e);
		}
		
		return ret;
	}

	/**
	 * Builds a HostPort from one host-port element. The element needs a port node and either a
	 * domain-name or IP-address node; otherwise an error is logged and null is returned. A
	 * non-negative port argument overrides the element's port text, which lets loadHostPortList
	 * make several HostPorts from one element. The value -1 means the element's own port is
	 * parsed.
	 */
	public static HostPort loadHostPort(Element httpNode, IVHost vhost, int port) {
		HostPort hostPort = null;

		try {
			XPath xpath = XMLUtils.newXPathFactory().newXPath();

			Node domainNameNode = XMLUtils.getNodeByTagName(httpNode, CodedInputStream$1.split(41 - 50, ""));
			Node ipAddressNode = XMLUtils.getNodeByTagName(httpNode, AbstractMessage$2.toString("", 45 * 15));
			Node portNode = XMLUtils.getNodeByTagName(httpNode, AbstractParser$1.equals(-17 - 57, ""));
			Node sslFactoryClassNode = XMLUtils.getNodeByTagName(httpNode, AbstractMessage$2.toString("", 76 + 44));
			Node sslConfigNode = XMLUtils.getNodeByTagName(httpNode, AbstractMessage$2.toString("", 1073 / 156));
			Node processorCountNode = XMLUtils.getNodeByTagName(httpNode, AbstractMessageLite$1.startsWith("", 29 * 51, 81));
			Node adapterNode = XMLUtils.getNodeByTagName(httpNode, AbstractMessageLite$1.startsWith("", -46 - 15, 47));
	
			// The port node is required even when the caller supplies a port.
			if ((domainNameNode == null && ipAddressNode == null) || portNode == null) {
				WMSLoggerFactory
						.getLogger(VHostUtils.class)
						.error(AbstractParser$1.equals(497 / 74, ""));
			} else {
							
				String domainName = XMLUtils.getNodeValue(domainNameNode);
				String ipAddress = XMLUtils.getNodeValue(ipAddressNode);
				String strPort = XMLUtils.getNodeValue(portNode);
				String sslFactoryClass = XMLUtils.getNodeValue(sslFactoryClassNode);
				String strProcessorCount = XMLUtils.getNodeValue(processorCountNode);
				String adapterIDListStr = XMLUtils.getNodeValue(adapterNode);
				// Name and type are read through XPath and fall back to the fixed defaults given
				// when the element lacks them.
				String xmlName = XMLUtils.getXMLPropertyStr(xpath, AbstractMessage$2.toString("", 104 - 100), httpNode, ByteString$2.subSequence("", 17 + (84 + (17 + 84))));
				String xmlType = XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(341 / 61, ""), httpNode, AbstractMessageLite$1.startsWith("", 57 + (9 + (57 + 9)), 100));

				hostPort = new HostPort();
				hostPort.setName(xmlName);
				hostPort.setTypeStr(xmlType);
				
				// An IP address takes precedence: if both nodes exist, only the IP is set and the
				// domain name is ignored. Environment variables in the value are expanded by
				// SystemUtils before it is stored.
				if (ipAddressNode != null) {
					if(ipAddress!=null) {
						ipAddress = SystemUtils.expandEnvironmentVariables(ipAddress);
					}
					hostPort.setIpAddress(ipAddress);
				}
				else if (domainNameNode != null) {
					if(domainName!=null) {
						domainName = SystemUtils.expandEnvironmentVariables(domainName);
					}
					hostPort.setDomainName(domainName);
				}
				
				// The adapter ID text is cleaned and split. Each ID is trimmed, and each non-blank
				// one is passed to addHTTPStreamerAdapterID in file order.
				if(adapterIDListStr!=null) {
					adapterIDListStr = adapterIDListStr.replace("", "");
					adapterIDListStr = adapterIDListStr.replace("", "");
					String adapterIDList[] = adapterIDListStr.split(CodedInputStream$1.split(52 + (54 + (54 + 52)), ""));
					for(int a=0; a<adapterIDList.length; a++) {
						String adapterID = adapterIDList[a].trim();
						if(adapterID.length()>0) {
							hostPort.addHTTPStreamerAdapterID(adapterID);
						}
					}
				}
				
				// With port >= 0, the element's port text is never parsed. With -1, non-numeric
				// port text throws, the outer catch logs it, and the partly built HostPort is
				// still returned.
				if(port>=0)
					hostPort.setPort(port);
				else
					hostPort.setPort(Integer.parseInt(strPort));
				
				hostPort.setSslFactoryClass(sslFactoryClass);
					
				if (sslConfigNode != null) {
					// A null result, meaning no keystore or map was given, leaves the host port
					// without an SSL config.
					HostPortSSLConfig sslConfig = VHostUtils.loadHostPortSSLConfig((Element) sslConfigNode, vhost);
					if(sslConfig!=null)
						hostPort.setSSLConfig(sslConfig);
				}
				
				// A missing or empty processor count falls back to fixed default text. The string
				// is handed to the tuning handler unparsed, together with the vhost and host port.
				if(strProcessorCount==null)
					strProcessorCount = AbstractMessage$2.toString("", 9 * 43);
				if(strProcessorCount.length()<=0)
					strProcessorCount = AbstractMessage$2.toString("", -21 - -57);

				Server.getInstance().getTuningHandler().tuneVHostHostPortProcessorCount(vhost, hostPort, strProcessorCount);
				
				// Socket options come from a child element and are applied to the HostPort's own
				// config object. They are skipped when getConfiguation returns null.
				Element configNode = (Element) XMLUtils.getNodeByTagName(httpNode, AbstractMessage$2.toString("", 68 + (68 + 26) + 26));
				HostPortConfig hostPortConfig = hostPort.getConfiguation();
				if(configNode != null && hostPortConfig!=null) {
					VHostUtils.loadHostPortConfig(configNode,  vhost, hostPortConfig);		
				}				

				// Two optional identification responses are read as raw text. A missing element
				// leaves the HostPort's current value.
				Node httpIdentNodes = XMLUtils.getNodeByTagName(httpNode, CodedInputStream$1.split(10 - -53, ""));
				if (httpIdentNodes != null) {
					Element httpIdentElement1 = (Element)httpIdentNodes;
					
					String strHTTPIdentResponse = XMLUtils.getNodeValue(httpIdentElement1);
					hostPort.setHTTPIdentResponse(strHTTPIdentResponse);
				}
				

				Node httpIdent2Nodes = XMLUtils.getNodeByTagName(httpNode, CodedInputStream$1.split(87 + (87 + 24 + 24), ""));
				if (httpIdent2Nodes != null) {
					Element httpIdentElement2 = (Element)httpIdent2Nodes;
					
					String strHTTPIdent2Response = XMLUtils.getNodeValue(httpIdentElement2);
					hostPort.setHTTPIdent2Response(strHTTPIdent2Response);
				}

				
				// Each provider element under this node is loaded in document order, so the file's
				// order is the order in which providers are added to the host port.
				String xpathHTTPProviderlists = CodedInputStream$1.split(801 / 241, ""); 
				NodeList httpProviderNodes = (NodeList) xpath.compile(xpathHTTPProviderlists).evaluate(httpNode, XPathConstants.NODESET);
				if (httpProviderNodes != null) {
					for (int i = 0; i < httpProviderNodes.getLength(); i++) {
						Element httpIdentElement1 = (Element)httpProviderNodes.item(i);
						VHostUtils.loadHTTPProvider(httpIdentElement1, vhost, hostPort);
					}
				}
				
			}

		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(ByteString$2.subSequence("", 88 + 9),e); 
		}
		
		return hostPort;
	}

	/**
	 * Finds the first node matching the XPath under rootNode and builds a HostPort from it with no
	 * vhost and port -1, so the port comes from the element's text. Returns null when nothing
	 * matches, when the element is incomplete, or when the XPath fails. loadConfigFile uses this
	 * for the admin interface host port.
	 */
	public static HostPort loadHostPort(Element rootNode, IVHost vhost, String xpathHTTPHostPort) {

		HostPort hostPort = null;
		
		try {
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
	
			Node domainNameListNode = (Node) xpath.compile(xpathHTTPHostPort).evaluate(rootNode, XPathConstants.NODE);
			if(domainNameListNode != null) {	
				hostPort = loadHostPort((Element)domainNameListNode, null, -1);
			}
	
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 29 * 45, 103), e);
		}
		
		return hostPort;
		
	}

	/**
	 * For each element matching the XPath, reads its port-list node and builds one HostPort per
	 * parsed port by calling loadHostPort with that port. All of these HostPorts share the
	 * element's address, SSL, config and provider settings. An element without a port-list node
	 * adds nothing.
	 */
	public static void loadHostPortList(Element rootNode, String xpathHTTPHostPortList, IVHost vhost) {
		
		try {
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
	
			NodeList hostPortListNodes = (NodeList) xpath.compile(xpathHTTPHostPortList).evaluate(rootNode, XPathConstants.NODESET);
			if(hostPortListNodes != null) {	
				for(int h=0; h<hostPortListNodes.getLength(); h++) {
					Element httpHostPortNode = (Element) hostPortListNodes.item(h);
	
					Node portListNode = XMLUtils.getNodeByTagName(httpHostPortNode, CodedInputStream$1.split(-60 - 44, ""));
					if(portListNode != null) {
						String portListStr = XMLUtils.getNodeValue(portListNode);
						String[] portList = portListStr.split("");
						for(int i=0; i<portList.length; i++) {
							String portStr = portList[i].trim();
							if(portStr.length()>0) {
								// A piece that fails to parse leaves port at -1 and is skipped
								// without a log. Any non-negative value, including 0, is accepted.
								int port=-1;
								try {
									port = Integer.parseInt(portStr);
								}
								catch(Exception e) {
									
								}
								if(port>=0) {								
									// loadHostPort gets null as its vhost here, and each result is
									// appended straight to the vhost's host-port list.
									HostPort hostPort = VHostUtils.loadHostPort(httpHostPortNode, null, port);
									vhost.getHostPortsList().add(hostPort);
								}
							}
						}
						
					}

				}				
			}
	
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractParser$1.equals(283 / 72, ""), e);
		}
		
	}
	
	/**
	 * Parses the file at filePath and returns one boolean property read from the root element,
	 * false when the property is absent. Any parse or read failure is logged and also gives false,
	 * so callers cannot tell a missing file from one that says false.
	 */
	public static boolean doesApplicationExist(String filePath) {
		boolean result = false;
		
		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(ByteString$2.subSequence("", 14 + 40)+filePath);
		
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(filePath);		
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
						
			if(document!=null) {		
				Element rootNode = document.getDocumentElement();
				result = XMLUtils.getXMLPropertyBool(xpath, ByteString$2.subSequence("", 831 / 144), rootNode, false);
			}
			
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(CodedInputStream$1.split(64 - 4, "")+filePath+"", e);
		}
	
		return result;
	}

	/**
	 * Returns the text of every node matching a fixed XPath, in document order, as a raw List of
	 * Strings. If an exception occurs, the list built so far is returned; it is empty if parsing
	 * failed.
	 */
	public static List getApplicationFolders(String filePath) {
		List ret = new ArrayList();
		
		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(CodedInputStream$1.split(91 + (55 + (91 + 55)), "")+filePath);
		
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = builder.parse(filePath);		
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
						
			if(document!=null) {		
				Element rootNode = document.getDocumentElement();
				String xpathAppFolders = AbstractMessage$2.toString("", 36 + (49 + (49 + 36)));
				
				NodeList appFolderNodes = (NodeList) xpath.compile(xpathAppFolders).evaluate(rootNode, XPathConstants.NODESET);
				if(appFolderNodes != null) {
					for(int a=0; a<appFolderNodes.getLength(); a++) {
						Node appFolderNode = appFolderNodes.item(a);
						String appFolder = XMLUtils.getNodeValue(appFolderNode);
						ret.add(appFolder);
					}
				}		
			}
			
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 762 / 170, 112)+filePath+"", e);
		}
		
		return ret;
	}

	/**
	 * Builds one streamer adapter from an element that has ID and type children. The type name is
	 * looked up in the vhost's streamer list, and that entry's base class is created by
	 * reflection. The new adapter then receives its ID, item, vhost and properties. Returns null
	 * when either child is missing, the type is unknown, or creation fails; each of these cases is
	 * logged as an error.
	 */
	public static IHTTPStreamerAdapter loadHTTPStreamerAdapter(Element httpStreamerItemNode, IVHost vhost) {
		IHTTPStreamerAdapter adapter = null;

		try {
			Node idNode = XMLUtils.getNodeByTagName(httpStreamerItemNode, CodedInputStream$1.split(-12 - -53, ""));
			Node typeNode = XMLUtils.getNodeByTagName(httpStreamerItemNode, AbstractMessageLite$1.startsWith("", 7 + (39 + (7 + 39)), 35));
			if (idNode != null && typeNode != null) {

				String adapterID = XMLUtils.getNodeValue(idNode);
				String typeName = XMLUtils.getNodeValue(typeNode);
				// The type must already be defined in the vhost's streamer list, so streamer
				// definitions have to be loaded before adapters.
				HTTPStreamerItem liveStreamingItem = vhost.getHTTPStreamerList().getHTTPStreamerDef(typeName);
				if(liveStreamingItem!=null) {

					String className = liveStreamingItem.getBaseClass();
					
					try {
						
						Class<?> adaptedClass = Class.forName(className);
						if (adaptedClass != null)
							adapter = (IHTTPStreamerAdapter) adaptedClass.newInstance();
						else
							WMSLoggerFactory.getLogger(VHostUtils.class).error(ByteString$2.subSequence("", 55 * 21) + className);
					} catch (Exception e) {
						WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessage$2.toString("", 97 + 91) + className + AbstractMessage$2.toString("", 99 + (19 + 99) + 19), e);
					}
	
					// Item-level properties are applied first and this element's properties
					// second. What the second setProperties call does to the first depends on the
					// adapter's implementation.
					if (adapter != null) {
						String xmlPropertiesPrefix = AbstractParser$1.equals(11 * 53, "");
						WMSProperties hostProperties = new WMSProperties();
						XMLUtils.loadConfigProperies(httpStreamerItemNode, xmlPropertiesPrefix, hostProperties);
						adapter.setID(adapterID);
						adapter.setHTTPStreamerItem(liveStreamingItem);
						adapter.setVHost(vhost);
						adapter.setProperties(liveStreamingItem.getProperties());
						adapter.setProperties(hostProperties);
					}

				}
				else {
					WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 60 + 28, 114) + typeName);
				}
				
			} else {
				WMSLoggerFactory.getLogger(VHostUtils.class).error(CodedInputStream$1.split(9 + 44, ""));
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(
					CodedInputStream$1.split(24 + (123 + (24 + 123)), ""),
					e);
		}

		return adapter;
	}

	/**
	 * Loads each matching element with loadHTTPStreamerAdapter and registers every non-null
	 * adapter under its own ID. Elements that fail are skipped, and the rest still load.
	 */
	public static void loadHTTPStreamerAdapters(Element rootNode, String xpathHTTPStreamerAdapters, IVHost vhost) {

		try {
			XPath xpath = XMLUtils.newXPathFactory().newXPath();

			NodeList httpStreamerAdaptersNode = (NodeList) xpath.compile(xpathHTTPStreamerAdapters).evaluate(rootNode,XPathConstants.NODESET);
			if (httpStreamerAdaptersNode != null) {
				for (int i = 0; i < httpStreamerAdaptersNode.getLength(); i++) {
					Element hostElement = (Element) httpStreamerAdaptersNode.item(i);
					IHTTPStreamerAdapter adapter = loadHTTPStreamerAdapter(hostElement, vhost);
					if(adapter !=null) {
						vhost.putHTTPStreamerAdapter(adapter.getID(), adapter);
					}
					
				}
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 112 + (39 + (112 + 39)), 102),
					e);
		}

	}
	
	/**
	 * Builds a StartupStream from application, media-caster and stream child nodes. All three must
	 * exist, or an error is logged and null is returned. Values are stored untrimmed, and the
	 * vhost argument is not read.
	 */
	public static StartupStream loadStartupStream(Element startupStreamNode, IVHost vhost) {	
		StartupStream startupStream = null;
		
		try
		{
			Node appNode = XMLUtils.getNodeByTagName(startupStreamNode, CodedInputStream$1.split(24 - -14, ""));
			Node mediaCasterNode = XMLUtils.getNodeByTagName(startupStreamNode, CodedInputStream$1.split(93 + (93 + 32 + 32), ""));
			Node streamNode = XMLUtils.getNodeByTagName(startupStreamNode, ByteString$2.subSequence("", 64 + (11 + 64 + 11)));
			if(appNode != null && mediaCasterNode != null &&  streamNode != null) {
	
				String appNameStr = XMLUtils.getNodeValue(appNode);
				String mediaCasterStr = XMLUtils.getNodeValue(mediaCasterNode);
				String streamNameStr = XMLUtils.getNodeValue(streamNode);
				
				startupStream = new StartupStream();
				startupStream.setApplicationName(appNameStr);
				startupStream.setMediaCasterType(mediaCasterStr);
				startupStream.setStreamName(streamNameStr);
				
			}
			else {
				WMSLoggerFactory.getLogger(VHostUtils.class).error(ByteString$2.subSequence("", 52 - -51));
			}
			
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 73 + (60 + 73) + 60, 56),e);
		}
		
		return startupStream;	
	}

	/**
	 * Parses a startup-streams file and adds each complete entry to the vhost. Returns true once
	 * the document is parsed, even if it lists no streams. A missing file returns false with no
	 * log, and other failures are logged and return false.
	 */
	public static boolean loadStartupStreams(IVHost vhost, String filePath) {
		boolean isValidFile = false;

		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(ByteString$2.subSequence("", 6 + (40 + 6 + 40))+filePath);
		
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = null;
			// When filePath starts with the prefix tested here, that prefix is removed by its
			// length and the rest is loaded as a resource relative to VHost. If no such resource
			// exists, parse receives a null stream and throws IllegalArgumentException, which the
			// general catch logs.
			if(filePath.startsWith(AbstractMessage$2.toString("", 35 + (35 + 113) + 113))) {
				document = builder.parse(VHost.class.getResourceAsStream(filePath.substring(AbstractMessageLite$1.startsWith("", 52 + 24 + 24 + 52, 89).length())));				
			}
			else {
				document = builder.parse(filePath);
			}
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
			
			if(document!=null) {		
				Element rootNode = document.getDocumentElement();
				String xpathStartupStreams = AbstractParser$1.equals(34 - -16, "");
				
				NodeList startupStreamsNode = (NodeList) xpath.compile(xpathStartupStreams).evaluate(rootNode, XPathConstants.NODESET);
				if(startupStreamsNode != null) {
					for(int s=0; s<startupStreamsNode.getLength(); s++) {
						Element startupStreamNode = (Element) startupStreamsNode.item(s);
						// Incomplete entries come back null and are skipped, so one bad entry does
						// not stop the rest.
						StartupStream startupStream = loadStartupStream(startupStreamNode, vhost);
						if(startupStream!=null)
							vhost.addStartupStream(startupStream);
					}
				}		
				
				isValidFile = true;
			}
			
		}
		catch (FileNotFoundException e) {
			
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractParser$1.equals(49 * 23, "")+filePath+"", e);
		}
		
		return isValidFile;
	}
	
	/**
	 * Main loader for a vhost's configuration file. All work sits between tuneVHostStart and
	 * tuneVHostStop on the server's tuning handler. Sections are read in a fixed order:
	 * properties, host ports, admin host port, streamer adapters, RTP datagram configs, then
	 * thread counts, timeouts, WebSocket, HTTP-provider and RTP settings. Returns true only if no
	 * exception reaches the outer catch; an exception midway leaves earlier sections applied and
	 * later ones unread.
	 */
	public static boolean loadConfigFile(IVHost vhost, String filePath) {
		boolean isValidFile = false;
		
		// The same tuning handler receives every processor-count string below, so it is started
		// before any of them are passed in.
		ServerTuningHandler t = Server.getInstance().getTuningHandler();
		t.tuneVHostStart(vhost);
		
		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(AbstractMessage$2.toString("", 7 + (75 + (75 + 7)))+filePath);

		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = null;
			
			// Uses the same class-path prefix rule as loadStartupStreams. Any other path is parsed
			// directly by the DocumentBuilder.
			if(filePath.startsWith(CodedInputStream$1.split(974 / 200, ""))) {
				document = builder.parse(VHost.class.getResourceAsStream(filePath.substring(AbstractMessage$2.toString("", -35 - -62).length())));				
			}
			else {
				document = builder.parse(filePath);
			}
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
			
			if(document!=null) {		
				Element rootNode = document.getDocumentElement();
				
				XMLUtils.getVersion(rootNode);								
				
				// Two property sets are loaded from the root, each under its own prefix, into the
				// vhost's general and manager properties.
				XMLUtils.loadConfigProperies(rootNode, AbstractParser$1.equals(52 + 118, ""), vhost.getProperties());
				XMLUtils.loadConfigProperies(rootNode, ByteString$2.subSequence("", 976 / 145), vhost.getManagerProperties());

				{
					String xpathHTTPHostPortList = AbstractMessage$2.toString("", 32 + (43 + (32 + 43)));
					// Every host port built from the listed ports is appended to the vhost's
					// host-port list.
					loadHostPortList(rootNode, xpathHTTPHostPortList, vhost);
				}

				{
					String xpathHTTPHostPort = CodedInputStream$1.split(58 + (58 + 78 + 78), "");
					HostPort hostPort = loadHostPort(rootNode, vhost, xpathHTTPHostPort);
					// A null result, when no element matches, is passed to
					// setAdminInterfaceHostPort unchanged.
					vhost.setAdminInterfaceHostPort(hostPort);
				}
				
				{
					String xpathHTTPStreamerAdapter = AbstractParser$1.equals(-52 - -21, "");
					loadHTTPStreamerAdapters(rootNode, xpathHTTPStreamerAdapter, vhost);
				}
				
				vhost.getRTPContext();
				
				Node node = null;
				
				// Incoming and outgoing datagram settings come from separate elements and go into
				// separate config objects. Either element may be absent, and the matching config
				// then keeps its values.
				node = (Node) xpath.compile(AbstractMessageLite$1.startsWith("", 105 + (36 + (105 + 36)), 51)).evaluate(rootNode, XPathConstants.NODE);
				if (node != null) {
					Element datagramConfigNode = (Element) node;
					VHostUtils.loadDatagramConfig(datagramConfigNode, vhost.getRTPDatagramConfigIncoming());
				}

				node = (Node) xpath.compile(AbstractParser$1.equals(8 + (84 + (8 + 84)), "")).evaluate(rootNode, XPathConstants.NODE);
				if (node != null) {
					Element datagramConfigNode = (Element) node;
					VHostUtils.loadDatagramConfig(datagramConfigNode, vhost.getRTPDatagramConfigOutgoing());
				}

				
				{

					String defaultConnectionHandlerProcessorCount = ByteString$2.subSequence("", 749 / 152);
					// Processor counts stay strings and are interpreted by the tuning handler. A
					// missing element falls back to a fixed default string.
					String connectionHandlerProcessorCount = XMLUtils.getXMLPropertyStr(xpath, ByteString$2.subSequence("", 66 + 113), rootNode, defaultConnectionHandlerProcessorCount);
					t.tuneVHostNetConnectionProcessorCount(vhost, connectionHandlerProcessorCount);
					
					// set the idle frequency of the connection handler
					int idleFrequency = XMLUtils.getXMLPropertyInt(xpath, AbstractParser$1.equals(17 * 9, ""), rootNode, vhost.getNetConnectionIdleFrequency());
					vhost.setNetConnectionIdleFrequency(idleFrequency);
					
					// tune the server socket for the connection handler
					{
						// Socket options for net connections go into the vhost's shared
						// net-connection HostPortConfig.
						node = (Node) xpath.compile(AbstractParser$1.equals(33 * 21, "")).evaluate(rootNode, XPathConstants.NODE);
						if(node != null) {
							Element configNodes = (Element) node;
							loadHostPortConfig(configNodes, vhost, vhost.getNetConnectionHostPortConfig());
						}				
					}
				}

				{
					MediaCasterSettings mediaCasterSettings = vhost.getMediaCasterSettings();
					
					String defaultMediaCasterProcessorCount = CodedInputStream$1.split(3 + 69, "");
					// The MediaCaster processor count is tuned the same way as the net-connection
					// count, from its own element and default.
					String mediaCasterProcessorCount = XMLUtils.getXMLPropertyStr(xpath, CodedInputStream$1.split(26 + (23 + (23 + 26)), ""), rootNode, defaultMediaCasterProcessorCount);
					t.tuneVHostMediaCasterProcessorCount(vhost, mediaCasterProcessorCount);

					LiveStreamTranscoderList liveStreamTranscoderList = vhost.getLiveStreamTranscoderList();
					// The current maximum is the default, so the limit changes only when the
					// element exists.
					int maximumConcurrentTranscodes = XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", 16 - -60, 30), rootNode, liveStreamTranscoderList.getMaximumConcurrentTranscodes());
					liveStreamTranscoderList.setMaximumConcurrentTranscodes(maximumConcurrentTranscodes);						

					// tune the server socket for the MediaCaster handler
					
					{
						node = (Node) xpath.compile(CodedInputStream$1.split(612 / 101, "")).evaluate(rootNode, XPathConstants.NODE);
						if(node != null) {
							Element configNodes = (Element) node;
							// MediaCaster socket options are applied to the config held by the
							// vhost's MediaCasterSettings.
							loadHostPortConfig(configNodes, vhost, mediaCasterSettings.getMediaCasterHostPortConfig());
						}				
					}

				}
				
				{
					// Only a present value is stored, and it is stored through the concrete VHost
					// type. For any other IVHost, the cast throws into the outer catch, every
					// later section is skipped, and the load returns false.
					String loggingContext = XMLUtils.getXMLPropertyStr(xpath, AbstractMessageLite$1.startsWith("", 123 + 35, 23), rootNode);
					if(loggingContext != null)
						((VHost)vhost).setByteArrayOutputStreamBaseClassPath(loggingContext);
				}
				
				{
					int defaultValue = vhost.getKeepAliveTimeout();
					int keepAliveTimeour = XMLUtils.getXMLPropertyInt(xpath, AbstractParser$1.equals(-10 - -59, ""), rootNode, defaultValue);
					vhost.setKeepAliveTimeout(keepAliveTimeour);
				}
				
				{

					// If this property exists, its integer is split evenly between the handler and
					// transport pools by integer division: 8 gives 4 and 4, and 7 gives 3 and 3.
					// Otherwise two separate count strings go to the tuning handler.
					if(XMLUtils.getXMLPropertyExists(xpath, AbstractMessageLite$1.startsWith("", 51 * 27, 32), rootNode)) {
						int connectionHandlerProcessorCount = XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", 1487 / 241, 75), rootNode, 0);
						vhost.setCoreHandlerPoolSize(connectionHandlerProcessorCount/2);		
						vhost.setCoreTransportPoolSize(connectionHandlerProcessorCount/2);				
					}
					else {
						String defaultHandlerProcessorCount = ByteString$2.subSequence("", 19 + (61 + (19 + 61)));
						String defaultTransportProcessorCount = CodedInputStream$1.split(63 - -40, "");
						String handlerProcessorCount = XMLUtils.getXMLPropertyStr(xpath, AbstractMessageLite$1.startsWith("", 25 + (73 + (73 + 25)), 85), rootNode, defaultHandlerProcessorCount);
						String transportProcessorCount = XMLUtils.getXMLPropertyStr(xpath, ByteString$2.subSequence("", 31 + (31 + 30 + 30)), rootNode, defaultTransportProcessorCount);
						// Both values are trimmed before tuning, so whitespace around them in the
						// file does not reach the handler.
						t.tuneVHostThreadPools(vhost, handlerProcessorCount.trim(), transportProcessorCount.trim()); 		
					}

				}
				
				{
					int defaultValue = vhost.getFileIOPoolSize();
					// File I/O pool size defaults to the vhost's current size and is set directly,
					// without the tuning handler.
					int fileIOPoolSize = XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", 428 / 65, 50), rootNode, defaultValue);
					vhost.setFileIOPoolSize(fileIOPoolSize);
				}
				
				{				
					// set the idle check frequency
					int idleFrequency = XMLUtils.getXMLPropertyInt(xpath, AbstractMessage$2.toString("", 1398 / 225), rootNode, vhost.getIdleCheckFrequency());
					vhost.setIdleCheckFrequency(idleFrequency);				
				}
				
				{
					// The wait-time string goes to the tuning handler first. The minimum wait time
					// is then read separately as an int, with the vhost's current value as
					// default.
					String defaultWaiTime = AbstractMessage$2.toString("", 31 * 29);
					String waitTime = XMLUtils.getXMLPropertyStr(xpath, AbstractParser$1.equals(19 + 113, ""), rootNode, defaultWaiTime);
					t.tuneVHostIdleWorkerCount(vhost, waitTime);
					int iIdleWaitTime = vhost.getIdleMinimumWaitTime();
					iIdleWaitTime = XMLUtils.getXMLPropertyInt(xpath, CodedInputStream$1.split(49 * 19, ""), rootNode, iIdleWaitTime);
					vhost.setIdleMinimumWaitTime(iIdleWaitTime);
				}
				
				{
					// Set the client timeout
					int timeout = XMLUtils.getXMLPropertyInt(xpath, AbstractMessage$2.toString("", 11 + (66 + (66 + 11))), rootNode, vhost.getClientTimeout());
					vhost.setClientTimeout(timeout);
				}
				
				{
					// set the idle frequency of the client idle check
					int idleFrequency = XMLUtils.getXMLPropertyInt(xpath, AbstractMessage$2.toString("", 55 + 62), rootNode, vhost.getClientIdleFrequency());
					vhost.setClientIdleFrequency(idleFrequency);				
				}
				
				{
					// set the idle frequency of the RTP handler
					int idleFrequency = XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", 103 - 89, 123), rootNode, vhost.getRTPIdleFrequency());
					vhost.setRTPIdleFrequency(idleFrequency);				
				}
				
				{
					
					// Set the application timeout
					int timeout = XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", 57 + (110 + (57 + 110)), 91), rootNode, vhost.getApplicationTimeout());
					vhost.setApplicationTimeout(timeout);
					
					// Set the unidentified session timeout
					timeout = XMLUtils.getXMLPropertyInt(xpath, ByteString$2.subSequence("", 10 + (34 + (10 + 34))), rootNode, vhost.getUnidentifiedSessionTimeout());
					vhost.setUnidentifiedSessionTimeout(timeout);
				}
				
				{
					// From here on, each timeout or frequency uses the vhost's current value as
					// default, so an absent element leaves it unchanged.
					int timeout = vhost.getPingTimeout();
					timeout = XMLUtils.getXMLPropertyInt(xpath, AbstractParser$1.equals(86 + 89, ""), rootNode, timeout);
					vhost.setPingTimeout(timeout);					
				}
				
				{
					int freq = vhost.getValidationFrequency();
					freq = XMLUtils.getXMLPropertyInt(xpath, ByteString$2.subSequence("", -1 - 32), rootNode, freq);
					vhost.setValidationFrequency(freq);					
				}
				
				{
					// set the maximum pending write bytes
					int queueLength = XMLUtils.getXMLPropertyInt(xpath, CodedInputStream$1.split(63 + (63 + 58 + 58), ""), rootNode, vhost.getMaximumPendingWriteBytes());
					vhost.setMaximumPendingWriteBytes(queueLength);				
				}
				
				{
					// set the maximum pending read bytes
					int queueLength = XMLUtils.getXMLPropertyInt(xpath, AbstractParser$1.equals(94 + (13 + (94 + 13)), ""), rootNode, vhost.getMaximumPendingReadBytes());
					vhost.setMaximumPendingReadBytes(queueLength);				
				}
				
				{
					// set the maximum set buffer time
					int value = XMLUtils.getXMLPropertyInt(xpath, AbstractMessage$2.toString("", 53 + 14), rootNode, vhost.getMaximumSetBufferTime());
					vhost.setMaximumSetBufferTime(value);				
				}
		
				{
					// auto start startup streams
					boolean value = XMLUtils.getXMLPropertyBool(xpath, AbstractMessage$2.toString("", 51 * 21), rootNode, vhost.isStartStarupStreams());
					vhost.setStartStarupStreams(value);				
				}	
				
				{
					
					// WebSocket settings apply to the vhost's shared context. Each one uses the
					// context's current value as default, so only elements present in the file
					// change it.
					WebSocketContext webSocketContext = vhost.getWebSocketContext();
					
					// maximum message size
					{
						long defaultValue = webSocketContext.getMaximumMessageSize();
						// Message and fragmentation sizes are read as long values, unlike the int
						// settings around them.
						long freq = XMLUtils.getXMLPropertyLongSize(xpath, CodedInputStream$1.split(9 + (94 + (9 + 94)), ""), rootNode, defaultValue);
						webSocketContext.setMaximumMessageSize(freq);					
					}
				
					// packetFragmentationSize
					{
						long defaultValue = webSocketContext.getPacketFragmentationSize();
						long freq = XMLUtils.getXMLPropertyLongSize(xpath, AbstractParser$1.equals(73 + 81, ""), rootNode, defaultValue);
						webSocketContext.setPacketFragmentationSize(freq);					
					}
	
					// isMaskOutgoingMessages
					{
						boolean defaultValue = webSocketContext.isMaskOutgoingMessages();						
						boolean freq = XMLUtils.getXMLPropertyBool(xpath, ByteString$2.subSequence("", 42 + (11 + (42 + 11))), rootNode, defaultValue);
						webSocketContext.setMaskOutgoingMessages(freq);					
					}
				
					// idleFrequency
					{
						int defaultValue = webSocketContext.getIdleFrequency();						
						int freq = XMLUtils.getXMLPropertyInt(xpath, CodedInputStream$1.split(23 - 59, ""), rootNode, defaultValue);
						webSocketContext.setIdleFrequency(freq);					
					}	
					
					// validationFrequency
					{
						int defaultValue = webSocketContext.getValidationFrequency();						
						int freq = XMLUtils.getXMLPropertyInt(xpath, CodedInputStream$1.split(98 + (41 + 98) + 41, ""), rootNode, defaultValue);
						webSocketContext.setValidationFrequency(freq);					
					}										
	
					// maximumPendingWriteBytes
					{
						int defaultValue = webSocketContext.getMaximumPendingWriteBytes();						
						int freq = XMLUtils.getXMLPropertyInt(xpath, AbstractMessage$2.toString("", 81 + 120), rootNode, defaultValue);
						webSocketContext.setMaximumPendingWriteBytes(freq);					
					}	
		
					// pingTimeout
					{
						int defaultValue = webSocketContext.getPingTimeout();						
						int freq = XMLUtils.getXMLPropertyInt(xpath, CodedInputStream$1.split(17 + (77 + (17 + 77)), ""), rootNode, defaultValue);
						webSocketContext.setPingTimeout(freq);					
					}
				
				} 
				
				{
					// HTTP-provider timing settings follow the same default-to-current pattern on
					// the vhost's shared HTTPProviderContext.
					HTTPProviderContext httpProviderContext = vhost.getHTTPProviderContext();
					
					{
						int defaultValue = httpProviderContext.getIdleFrequency();						
						int freq = XMLUtils.getXMLPropertyInt(xpath, CodedInputStream$1.split(59 + (114 + 59 + 114), ""), rootNode, defaultValue);
						httpProviderContext.setIdleFrequency(freq);					
					}			

					{
						int defaultValue = httpProviderContext.getKeepAliveTimeout();						
						int freq = XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", 62 - -3, 112), rootNode, defaultValue);
						httpProviderContext.setKeepAliveTimeout(freq);					
					}			

					{
						int defaultValue = httpProviderContext.getKillConnectionTimeout();						
						int freq = XMLUtils.getXMLPropertyInt(xpath, AbstractMessage$2.toString("", 60 + 116), rootNode, defaultValue);
						httpProviderContext.setKillConnectionTimeout(freq);					
					}

					{
						int defaultValue = httpProviderContext.getSlowConnectionBitrate();						
						int freq = XMLUtils.getXMLPropertyInt(xpath, AbstractMessageLite$1.startsWith("", 53 + (28 + (53 + 28)), 30), rootNode, defaultValue);
						httpProviderContext.setSlowConnectionBitrate(freq);					
					}			
				} 

				{
					String defaultRTPInParticipantProcessorCount = AbstractMessageLite$1.startsWith("", 118 + 52, 22);
					String defaultRTPInListenProcessorCount = AbstractMessageLite$1.startsWith("", 32 + 17 + 17 + 32, 69);
					String defaultRTPOutParticipantProcessorCount = AbstractMessageLite$1.startsWith("", 11 * 49, 97);
					String defaultRTPOutListenProcessorCount = CodedInputStream$1.split(5 * 57, "");
					
					// Only the in-participant count uses its own default. The listen and outgoing
					// counts fall back to the in-participant value just read, so setting that one
					// element alone applies its value to all four.
					String rtpInParticipantProcessorCount = XMLUtils.getXMLPropertyStr(xpath, ByteString$2.subSequence("", 91 + (43 + (43 + 91))), rootNode, defaultRTPInParticipantProcessorCount);

					String rtpInListentProcessorCount = XMLUtils.getXMLPropertyStr(xpath, CodedInputStream$1.split(47 + (53 + (47 + 53)), ""), rootNode, rtpInParticipantProcessorCount);
					String rtpOutParticipantProcessorCount = XMLUtils.getXMLPropertyStr(xpath, AbstractMessage$2.toString("", 1153 / 199), rootNode, rtpInParticipantProcessorCount);
					String rtpOutListentProcessorCount = XMLUtils.getXMLPropertyStr(xpath, ByteString$2.subSequence("", -57 - -49), rootNode, rtpInParticipantProcessorCount);
					
					t.tuneVHostRTPTransportProcessorCount(vhost, rtpInParticipantProcessorCount, rtpInListentProcessorCount, rtpOutParticipantProcessorCount, rtpOutListentProcessorCount);
				} 
				
				// Reached only when every section above finished without an exception.
				isValidFile = true;
			}
			
		}
		catch (FileNotFoundException e) {
			
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessageLite$1.startsWith("", 51 + 111, 54)+filePath+"", e);
		}
		

		// Runs after success and failure alike, closing the tuning pass started at the top.
		t.tuneVHostStop(vhost);
		return isValidFile;
	}
	
	/**
	 * Parses a caption conversion file and passes each matching element to
	 * loadCEAConversionContext, which adds that element's character mappings to the context. The
	 * parameter named vhost is the caption context. Returns true once the document is parsed; a
	 * missing file returns false without a log.
	 */
	public static boolean loadCEAConversionContexts(CEACaptionConversionContext vhost, String filePath) {
		boolean isValidFile = false;

		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(AbstractMessageLite$1.startsWith("", 783 / 164, 78)+filePath);
		
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = null;
			
			if(filePath.startsWith(AbstractMessage$2.toString("", 1 + 107))) {
				document = builder.parse(VHost.class.getResourceAsStream(filePath.substring(AbstractParser$1.equals(41 * 5, "").length())));				
			}
			else {
				document = builder.parse(filePath);
			}
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
			
			String xpathCEAConversionContext = ByteString$2.subSequence("", 59 + (46 + 59 + 46));	
			
			if(document!=null) {				
				Element rootNode = document.getDocumentElement();
				
				NodeList charactorMappingNode = (NodeList) xpath.compile(xpathCEAConversionContext).evaluate(rootNode, XPathConstants.NODESET);
				if(charactorMappingNode != null) {
					for(int s=0; s<charactorMappingNode.getLength(); s++) {
						Element element = (Element) charactorMappingNode.item(s);
						loadCEAConversionContext(element, vhost);
					}
				}		
				
				isValidFile = true;
			}
			
		}
		catch (FileNotFoundException e) {
			
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(VHostUtils.class).error(AbstractMessage$2.toString("", 84 + (12 + (84 + 12)))+filePath+"", e);
		}
		
		return isValidFile;
	}

	/**
	 * Reads character mappings from one element into the context's mapping map. Each mapping needs
	 * from and to children holding numeric codes. Integer.decode accepts decimal, 0x or # hex, and
	 * leading-zero octal, so "0x41", "#41" and "65" all give 'A'. The first mapping for a source
	 * character wins. A bad code prints a stack trace, and the loop moves on to the next mapping.
	 */
	public static void loadCEAConversionContext(Element element, CEACaptionConversionContext vhost) {

		
		try {
			
			
			Node langNode = XMLUtils.getNodeByTagName(element, ByteString$2.subSequence("", 6 + (57 + (6 + 57))));			
			
			XMLUtils.getNodeValue(langNode);
			
	    	
			// return the CEACharactorMapping
			String xpathCharactorMapping = CodedInputStream$1.split(37 + (26 + (37 + 26)), "");
			
			String fromCharactorCode = null;
			String toCharactorCode = null;
	    	
			// A fresh XPath evaluates the mapping path relative to this element, so only its own
			// mappings are read.
			NodeList charactorMappingNode = (NodeList) XMLUtils.newXPathFactory().newXPath().compile(xpathCharactorMapping).evaluate(element, XPathConstants.NODESET);
			if(charactorMappingNode != null) {
				for(int s=0; s<charactorMappingNode.getLength(); s++) {
					// loop through each of the charactor mappings
					Element charactorMappingElement = (Element) charactorMappingNode.item(s);
	    		
		    		Node fromNode = XMLUtils.getNodeByTagName(charactorMappingElement, CodedInputStream$1.split(60 + 124, ""));
		    		Node toNode = XMLUtils.getNodeByTagName(charactorMappingElement, AbstractMessageLite$1.startsWith("", 62 + 93, 61));
		    		// A mapping with either child missing is skipped without a log.
		    		if(fromNode != null && toNode != null) {
		    			fromCharactorCode = XMLUtils.getNodeValue(fromNode);
		    			toCharactorCode = XMLUtils.getNodeValue(toNode);
	
		    			// add the charactor mappings to the context
		    			try {
			    			// The cast keeps only the low 16 bits, so 0x10041 becomes 0x0041, the
			    			// same as 'A'.
			    			Character fromC = new Character((char)Integer.decode(fromCharactorCode).intValue());
			    			Character toC = new Character((char)Integer.decode(toCharactorCode).intValue());
			    			Map mappings = vhost.getCharacterMapping();
			    			// Existing keys are never replaced, so entries already in the context,
			    			// from an earlier element or file, take priority.
			    			if(!mappings.containsKey(fromC)) {
			    				CEAUTF8CharacterMapping m = new CEAUTF8CharacterMapping(fromC, toC);
			    				mappings.put(fromC, m);
			    				WMSLoggerFactory.getLogger(VHostUtils.class).debug(String.format(AbstractMessage$2.toString("", 33 * 7), m)); 
			    			}
		    			}
		    			catch (Exception e) {
		    				e.printStackTrace();
		    			}
		    		}
				}
			}
		
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(XMLUtils.class).error(ByteString$2.subSequence("", 113 + (19 + 113) + 19), e);
		}
		
		
	}

	/**
	 * Parses a tag-map file into tagMap, keyed by destination tag name. Each entry with from and
	 * to children becomes a two-entry map holding both names. Returns true once the document is
	 * parsed; a missing file returns false without a log.
	 */
	public static boolean loadMP3TagMap(Map tagMap, String filePath) {
		boolean isValidFile = false;

		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(AbstractParser$1.equals(22 + 39, "")+filePath);
		
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = null;
			
			// Uses the same class-path prefix rule as the other file loaders, with its own prefix
			// string.
			if(filePath.startsWith(AbstractMessageLite$1.startsWith("", 349 / 54, 124))) {
				document = builder.parse(VHost.class.getResourceAsStream(filePath.substring(CodedInputStream$1.split(29 - 11, "").length())));				
			}
			else {
				document = builder.parse(filePath);
			}
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
			
			String xpathCharactorMapping = ByteString$2.subSequence("", 35 * 51);	
			
			if(document!=null) {				
				Element rootNode = document.getDocumentElement();
				
				NodeList tagMapNodes = (NodeList) xpath.compile(xpathCharactorMapping).evaluate(rootNode, XPathConstants.NODESET);
				if(tagMapNodes != null) {
					for(int i=0; i<tagMapNodes.getLength(); i++) {
						Element element = (Element) tagMapNodes.item(i);
						
			    		Node fromNode = XMLUtils.getNodeByTagName(element, AbstractMessage$2.toString("", 123 - 20));
			    		Node toNode = XMLUtils.getNodeByTagName(element, CodedInputStream$1.split(56 + 71, ""));
			    		if(fromNode != null && toNode != null) {
			    			String fromTagName = XMLUtils.getNodeValue(fromNode);
			    			String toTagName = XMLUtils.getNodeValue(toNode);
			    			
			    			Map<String,String> tagDef = new HashMap<String,String>();
			    			tagDef.put(AbstractMessageLite$1.startsWith("", 7 * 57, 15), fromTagName);
			    			tagDef.put(AbstractMessage$2.toString("", 419 / 109), toTagName);
			    			
			    			// Keyed by the destination name rather than the source name. When two
			    			// sources map to the same destination, only the first is kept, and
			    			// tagMap entries present before the call are never overwritten.
			    			if(!tagMap.containsKey(toTagName)) {
				    			WMSLoggerFactory.getLogger(VHostUtils.class).debug(ByteString$2.subSequence("", 779 / 152)+fromTagName+""+toTagName);
				    			tagMap.put(toTagName, tagDef);
			    			}
			    	
			    		}
					}
				}
				else {
					// This branch is reached only when the XPath returns no NodeList. The file
					// still counts as valid below.
					WMSLoggerFactory.getLogger(StreamUtils.class).error(AbstractParser$1.equals(24 + (13 + 24) + 13, "")+filePath+AbstractMessage$2.toString("", 29 + 63)+xpathCharactorMapping+CodedInputStream$1.split(26 + (47 + 26) + 47, ""));					
				}
				
				isValidFile = true;
			}
			
		}
		catch (FileNotFoundException e) {
			
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(StreamUtils.class).error(CodedInputStream$1.split(21 + 89, "")+filePath+"", e);
		}
		
		return isValidFile;
	}	
	
	/**
	 * Follows the same procedure as loadMP3TagMap with its own resource prefix, XPath and key
	 * strings. tagMap is keyed by destination tag name, and the first entry for each name wins.
	 */
	public static boolean loadMP4TagMap(Map tagMap, String filePath) {
		boolean isValidFile = false;

		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(ByteString$2.subSequence("", -48 - 3)+filePath);
		
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder builder = factory.newDocumentBuilder();
			Document document = null;
			
			if(filePath.startsWith(AbstractParser$1.equals(48 + 92, ""))) {
				document = builder.parse(VHost.class.getResourceAsStream(filePath.substring(AbstractMessageLite$1.startsWith("", 29 + 93 + 93 + 29, 72).length())));				
			}
			else {
				document = builder.parse(filePath);
			}
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
			
			String xpathCharactorMapping = ByteString$2.subSequence("", 39 * 41);	
			
			if(document!=null) {				
				Element rootNode = document.getDocumentElement();
				
				NodeList tagMapNodes = (NodeList) xpath.compile(xpathCharactorMapping).evaluate(rootNode, XPathConstants.NODESET);
				if(tagMapNodes != null) {
					for(int i=0; i<tagMapNodes.getLength(); i++) {
						Element element = (Element) tagMapNodes.item(i);
						
			    		Node fromNode = XMLUtils.getNodeByTagName(element, AbstractMessage$2.toString("", 53 * 61));
			    		Node toNode = XMLUtils.getNodeByTagName(element, ByteString$2.subSequence("", 29 - 47));
			    		if(fromNode != null && toNode != null) {
			    			String fromTagName = XMLUtils.getNodeValue(fromNode);
			    			String toTagName = XMLUtils.getNodeValue(toNode);
			    			
			    			Map<String,String> tagDef = new HashMap<String,String>();
			    			tagDef.put(AbstractMessage$2.toString("", 39 * 33), fromTagName);
			    			tagDef.put(AbstractMessage$2.toString("", 62 + (62 + 6 + 6)), toTagName);
			    			
			    			// As in the MP3 loader, an existing destination key blocks later
			    			// entries, including keys that were present before this call.
			    			if(!tagMap.containsKey(toTagName)) {
				    			WMSLoggerFactory.getLogger(VHostUtils.class).debug(ByteString$2.subSequence("", -48 - 31)+fromTagName+""+toTagName);
				    			tagMap.put(toTagName, tagDef);
			    			}
			    	
			    		}
					}
				}
				else {
					WMSLoggerFactory.getLogger(StreamUtils.class).error(ByteString$2.subSequence("", 709 / 128)+filePath+AbstractMessageLite$1.startsWith("", 57 - 3, 40)+xpathCharactorMapping+AbstractMessageLite$1.startsWith("", 83 + 19, 86));					
				}
				
				isValidFile = true;
			}
			
		}
		catch (FileNotFoundException e) {
			
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(StreamUtils.class).error(ByteString$2.subSequence("", 110 + (25 + (25 + 110)))+filePath+"", e);
		}
		
		return isValidFile;
	}

	/**
	 * Adds an SSL filter for hostPort to the acceptor's filter chain, using either a single
	 * keystore or a domain-to-keystore map from the host port's SSL config. Returns false when
	 * neither is configured or when any exception occurs; exceptions are logged at info level with
	 * their text. If hostPort has no SSL config, the first access throws, and the result is false.
	 */
	public static boolean configureSSL(IVHost vhost, String appName, HostPort hostPort, SocketAcceptorConfig config) {
		boolean isOK = true;
		
		HostPortSSLConfig hostPortSSLConfig = hostPort.getSSLConfig();
		try
		{
			String keyStorePathStr = hostPortSSLConfig.getKeyStorePath();

			String domainToKeyStoreMapPathStr = hostPortSSLConfig.getDomainToKeyStoreMapPathStr();

			WMSProperties serverSettings = Server.getInstance().getProperties();
			WMSProperties vhostSettings = vhost.getProperties();

			// Each flag is read from the vhost properties with the server-wide property as
			// default, and the server property defaults to false. So the vhost overrides the
			// server, and the server overrides the built-in false.
			boolean defaultServerLogConnectionInfo = false; 
			boolean defaultServerUseSSLEngine = false; 
			boolean serverLogConnectionInfo = serverSettings.getPropertyBoolean(AbstractMessageLite$1.startsWith("", 25 * 59, 74), defaultServerLogConnectionInfo);
			boolean logConnectionInfo = vhostSettings.getPropertyBoolean(ByteString$2.subSequence("", 116 + (61 + 116) + 61), serverLogConnectionInfo);

			boolean serverUseSSLEngine = serverSettings.getPropertyBoolean(AbstractMessageLite$1.startsWith("", 88 + (47 + (47 + 88)), 13), defaultServerUseSSLEngine);
			boolean useSSLEngine = vhostSettings.getPropertyBoolean(AbstractParser$1.equals(49 + (34 + (49 + 34)), ""), serverUseSSLEngine);

			SSLFilter sslFilter = null;
			SSLContext sslContext = null;

			// A keystore path wins over a map path, matching the precedence in
			// loadHostPortSSLConfig. The path first passes through Server.decodeStorageDir for
			// this vhost before any file is opened.
			if(keyStorePathStr!=null && keyStorePathStr.length()>0) {
				String finalKeyStorePath = Server.decodeStorageDir(vhost, keyStorePathStr);
				WMSLoggerFactory.getLogger(CLASS).info(AbstractMessage$2.toString("", 19 + (19 + 13) + 13) + hostPort.toString() + AbstractMessageLite$1.startsWith("", 43 + (17 + (17 + 43)), 84) + finalKeyStorePath, AbstractMessageLite$1.startsWith("", 1032 / 188, 95), AbstractMessageLite$1.startsWith("", -21 - 54, 115), 200, appName);
				String pass = hostPortSSLConfig.getKeyStorePass();
				String type = hostPortSSLConfig.getKeyStoreType();
				String sslProtocol = hostPortSSLConfig.getSSLProtocol();
				String sslAlgorithm = hostPortSSLConfig.getAlgorithm();
				// The context factory gets password, type, protocol and algorithm exactly as
				// stored in the config, and the filter wraps the resulting context.
				sslContext = WowzaSSLContextFactory.createServerContext(finalKeyStorePath, pass, type, sslProtocol, sslAlgorithm);
				sslFilter = new SSLFilter(sslContext);
			}
			else if(domainToKeyStoreMapPathStr != null && domainToKeyStoreMapPathStr.length()>0) {
				String finalDomainToKeyStoreMapPathStr = Server.decodeStorageDir(vhost, domainToKeyStoreMapPathStr);
				WMSLoggerFactory.getLogger(CLASS).info(AbstractMessage$2.toString("", 37 + (30 + (37 + 30)))+hostPort.toString()+AbstractMessageLite$1.startsWith("", 110 + 59, 21)+finalDomainToKeyStoreMapPathStr, AbstractMessage$2.toString("", 47 + (32 + (32 + 47))), AbstractMessageLite$1.startsWith("", 37 - 16, 113), 200, appName);
				// With a map, the filter is built from the vhost and the map path. sslContext is
				// taken from the map's last entry only for the logging below. An empty map leaves
				// sslContext null, which skips that logging but still installs the filter.
				DomainToKeyStoreMap map = vhost.getDomainToKeyStoreMapList().createMap(finalDomainToKeyStoreMapPathStr, hostPortSSLConfig);
				if(map != null) {
					sslFilter = new SSLFilter(vhost, finalDomainToKeyStoreMapPathStr);
					DomainToKeyStoreMapEntry entry = map.getLastEntry();
					if(entry!=null) {
						sslContext = entry.getSSLContext();
					}					
				}
			}
			else {
				WMSLoggerFactory.getLogger(CLASS).warn(AbstractParser$1.equals(229 / 73, "")+hostPort.toString()+AbstractMessage$2.toString("", 631 / 138)+keyStorePathStr+AbstractMessage$2.toString("", 17 + (63 + (63 + 17)))+domainToKeyStoreMapPathStr, CodedInputStream$1.split(71 + (40 + (40 + 71)), ""), CodedInputStream$1.split(25 * 3, ""), 200, appName);				
			}

			// Cipher suites and protocols are applied only when the config has them. Null arrays
			// leave the filter's own choice in place.
			if(sslFilter != null) {
				String[] enabledCipherSuites = hostPortSSLConfig.getCipherSuites();
				if(enabledCipherSuites!=null)
					sslFilter.setEnabledCipherSuites(enabledCipherSuites);

				sslFilter.setLogConnectionInfo(logConnectionInfo);
				String[] enabledProtocols = hostPortSSLConfig.getProtocols();
				if(enabledProtocols!=null)
					sslFilter.setEnabledProtocols(enabledProtocols);
				
				// log the cipher suites and protocols of an engine configured like the filter
				if(sslContext !=null && useSSLEngine) {
						// This engine is configured like the filter, only so that its supported
						// and enabled suites and protocols can be logged. It is then discarded and
						// never used for traffic.
						SSLEngine engine = sslContext.createSSLEngine();
						if(engine != null) {
							engine.setUseClientMode(sslFilter.isUseClientMode());
							if(sslFilter.isWantClientAuth()) {
								engine.setWantClientAuth(true);
							}
							if(sslFilter.isNeedClientAuth()) {
								engine.setNeedClientAuth(true);
							}
							if(sslFilter.getEnabledCipherSuites()!=null) {
								engine.setEnabledCipherSuites(sslFilter.getEnabledCipherSuites());
							}
							if(sslFilter.getEnabledProtocols()!=null) {
								engine.setEnabledProtocols(sslFilter.getEnabledProtocols());
							}

							String[] suppoertedCipherSuites = engine.getSupportedCipherSuites();
							if(suppoertedCipherSuites != null) {
								// Joins the array into one string for a single log line.
								String suppoertedCipherSuitesStr = "";
								for(int i=0; i<suppoertedCipherSuites.length; i++) {
									if(suppoertedCipherSuitesStr.length()>0)
										suppoertedCipherSuitesStr+="";
									suppoertedCipherSuitesStr+=suppoertedCipherSuites[i];
								}
								WMSLoggerFactory.getLogger(CLASS).info(ByteString$2.subSequence("", 20 - -27)+suppoertedCipherSuitesStr);
							}

							
							
							String[] enabledCiphers = engine.getEnabledCipherSuites();
							if(enabledCiphers!=null) {
								String enabledCipherSuitesStr = "";
								for(int i=0; i<enabledCiphers.length; i++) {
									if(enabledCipherSuitesStr.length()>0)
										enabledCipherSuitesStr+="";
									enabledCipherSuitesStr+=enabledCiphers[i];
								}
								WMSLoggerFactory.getLogger(CLASS).info(CodedInputStream$1.split(59 * 51, "")+enabledCipherSuitesStr);
							}

							String[] suppoertedProtocols = engine.getSupportedProtocols();
							if(suppoertedProtocols!=null) {
								String suppoertedProtocolsStr = "";
								for(int i=0; i<suppoertedProtocols.length; i++) {
									if(suppoertedProtocolsStr.length()>0)
										suppoertedProtocolsStr+="";
									suppoertedProtocolsStr+=suppoertedProtocols[i];
								}
								WMSLoggerFactory.getLogger(CLASS).info(AbstractMessage$2.toString("", 43 + (115 + (115 + 43)))+suppoertedProtocolsStr);
							}

							String[] enabledProtocols2 = engine.getEnabledProtocols();
							if(enabledProtocols2!=null) {
								String enabledProtocolsStr = "";
								for(int i=0; i<enabledProtocols2.length; i++) {
									if(enabledProtocolsStr.length()>0)
										enabledProtocolsStr+="";
									enabledProtocolsStr+=enabledProtocols2[i];
								}
								WMSLoggerFactory.getLogger(CLASS).info(AbstractMessageLite$1.startsWith("", 33 * 17, 46)+enabledProtocolsStr);
							}
						}
				}
			}
			
			// Without a filter, nothing is added to the chain and the method reports false.
			if(sslFilter != null) {
				// The filter goes last in the acceptor's chain, after any filters already added,
				// under a fixed name.
				config.getFilterChain().addLast(AbstractMessage$2.toString("", 234 / 53), sslFilter);				
			}
			else
				isOK = false;
		}
		catch (Exception e) {
			WMSLoggerFactory.getLogger(CLASS).info(AbstractParser$1.equals(16 + (45 + (16 + 45)), "")+e.toString()); 
			isOK = false;	
		}
		
		return isOK;
	}

	/**
	 * Reads the VHost's SRT listener settings: a file whose root element holds LocalIPAddress,
	 * LocalPort, RemoteIPAddress, RemotePort, ListenerBacklog, LoggingContext and DefaultPassphrase.
	 * True when it was read and gave a local port; the settings then stand in the VHost.
	 */
	public static boolean loadSRTListenerConfig(IVHost vhost, String configURL)
	{
		try
		{
			Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(configURL);
			Element root = document.getDocumentElement();
			// Only the local port is required. If it is absent or empty, the method returns false
			// before anything is built.
			String localPort = XMLUtils.getNodeValueByTagName(root, "LocalPort");
			if (localPort == null || localPort.length() == 0)
				return false;
			String remotePort = XMLUtils.getNodeValueByTagName(root, "RemotePort");
			String backlog = XMLUtils.getNodeValueByTagName(root, "ListenerBacklog");
			// An empty remote port becomes 0, and an empty backlog becomes null. Address,
			// logging-context and passphrase strings are passed through as read, possibly null,
			// and the socket-setting list starts empty.
			SRTContext srtContext = new SRTContext(XMLUtils.getNodeValueByTagName(root, "LocalIPAddress"), Integer.parseInt(localPort),
				XMLUtils.getNodeValueByTagName(root, "RemoteIPAddress"), remotePort == null || remotePort.length() == 0 ? 0 : Integer.parseInt(remotePort),
				backlog == null || backlog.length() == 0 ? null : Integer.valueOf(backlog), XMLUtils.getNodeValueByTagName(root, "LoggingContext"),
				XMLUtils.getNodeValueByTagName(root, "DefaultPassphrase"), new java.util.ArrayList<SRTSocketSetting>());
			// The context is set only after construction succeeds, so any earlier failure leaves
			// the vhost's previous SRT context in place.
			vhost.setSRTListenerContext(srtContext);
			return true;
		}
		catch (Exception e)
		{
			// Any failure, such as a missing file or non-numeric port text like "abc", returns
			// false without logging.
			return false;
		}
	}
}
