/*
 * Reads an XML configuration file and turns each matching element into an HTTPStreamerItem
 * registered on a virtual host. loadConfigFile parses the document, then passes its root element
 * and an XPath string to loadHTTPStreamerList. That method selects the candidate elements and
 * calls loadHTTStreamerItem on each. Every item that comes back non-null is stored in the vhost's
 * HTTP streamer definitions under its name, and its name is also added to the list's order
 * collection, so elements are handled in document order.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerItem;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;

import java.io.FileNotFoundException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class HTTPStreamerConfigUtils
{
	/**
	 * Builds one item from the child elements of hsNode, or returns null. A name node and a class
	 * node are both required; without either, an error is logged and nothing is built. Every other
	 * child is optional, and its value is applied only when non-null, so the item keeps its own
	 * defaults otherwise. Any exception during lookup or XPath evaluation is logged and also
	 * yields null, which the list loader treats as skip this element.
	 */
	public static HTTPStreamerItem loadHTTStreamerItem(Element hsNode)
	{
		HTTPStreamerItem httpStreamerItem = null;
		try
		{
			Node httpStreamerNameNode = XMLUtils.getNodeByTagName(hsNode, AbstractMessage$2.toString("", (30 + 101) + (30 + 101)));
			Node httpStreamerDescNode = XMLUtils.getNodeByTagName(hsNode, ByteString$2.subSequence("", 115 + 60));
			Node httpStreamerClassNode = XMLUtils.getNodeByTagName(hsNode, AbstractParser$1.equals(62 + 65, ""));
			Node applicationContextClassNode = XMLUtils.getNodeByTagName(hsNode, AbstractParser$1.equals(-40 - -39, ""));
			Node idleFrequencyNode = XMLUtils.getNodeByTagName(hsNode, AbstractParser$1.equals(9 + (9 + 42 + 42), ""));
			Node requestFilterNode = XMLUtils.getNodeByTagName(hsNode, CodedInputStream$1.split(61 + ((73 + 73) + 61), ""));
			Node liveStreamPacketizerNode = XMLUtils.getNodeByTagName(hsNode, AbstractMessage$2.toString("", 31 + 98));
			Node liveStreamRepeaterNode = XMLUtils.getNodeByTagName(hsNode, AbstractParser$1.equals(69 + (9 + (69 + 9)), ""));

			// Compiled before the required-field check, so a bad expression lands in the outer
			// catch even for an element that would be rejected anyway.
			XPathExpression propertiesXPath = XMLUtils.newXPathFactory().newXPath().compile(ByteString$2.subSequence("", (83 + 83) + (21 + 21)));

			if (httpStreamerNameNode != null && httpStreamerClassNode != null)
			{
				String httpStreamerName = XMLUtils.getNodeValue(httpStreamerNameNode);
				String httpStreamerDesc = XMLUtils.getNodeValue(httpStreamerDescNode);
				String httpStreamerClass = XMLUtils.getNodeValue(httpStreamerClassNode);
				String applicationContextClass = XMLUtils.getNodeValue(applicationContextClassNode);
				String requestFilterStr = XMLUtils.getNodeValue(requestFilterNode);
				String liveStreamPacketizer = XMLUtils.getNodeValue(liveStreamPacketizerNode);
				String liveStreamRepeater = XMLUtils.getNodeValue(liveStreamRepeaterNode);
				String idleFrequencyStr = XMLUtils.getNodeValue(idleFrequencyNode);

				httpStreamerItem = new HTTPStreamerItem(httpStreamerName, httpStreamerClass);

				if (applicationContextClass != null)
				{
					httpStreamerItem.setApplicationContextClass(applicationContextClass);
				}

				if (httpStreamerDesc != null)
				{
					httpStreamerItem.setDescription(httpStreamerDesc);
				}

				if (requestFilterStr != null)
					httpStreamerItem.setRequestFilter(requestFilterStr);

				if (liveStreamPacketizer != null)
					httpStreamerItem.setLiveStreamPacketizer(liveStreamPacketizer);

				if (liveStreamRepeater != null)
					httpStreamerItem.setLiveStreamRepeater(liveStreamRepeater);

				if (idleFrequencyStr != null)
				{
					// Starts at -1 so that text that fails to parse, such as abc, falls through to
					// the check below and is ignored. Zero and negative numbers are ignored too,
					// while 250 is stored as 250.
					int idleFrequency = -1;
					try
					{
						idleFrequency = Integer.parseInt(idleFrequencyStr);
					}
					catch (Exception e)
					{
					}
					if (idleFrequency > 0)
						httpStreamerItem.setIdleFrequency(idleFrequency);
				}

				WMSProperties props = httpStreamerItem.getProperties();
				// Evaluated relative to this element, so only property nodes under it are merged
				// into this item's own WMSProperties.
				NodeList nodes = (NodeList) propertiesXPath.evaluate(hsNode, XPathConstants.NODESET);
				if (nodes != null)
				{
					XMLUtils.loadConfigProperies(nodes, props);
				}

				WMSLoggerFactory.getLogger(MediaCasterUtils.class).debug(httpStreamerItem.toString());

			}
			else
			{
				WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(CodedInputStream$1.split(49 * 45, ""));
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(ByteString$2.subSequence("", 343 / 55), e);
		}

		return httpStreamerItem;
	}

	/**
	 * Compiles the caller's XPath, evaluates it against the given element and loads each selected
	 * node in turn. An element that fails to load is skipped and the loop continues. An XPath
	 * error, or a selected node that is not an Element and so fails the cast, ends the whole load
	 * and is only logged.
	 */
	public static void loadHTTPStreamerList(Element httpStreamers, String httpStreamerXPathStr, IVHost vhost)
	{
		try
		{

			XPathExpression httpStreamerXPath = XMLUtils.newXPathFactory().newXPath().compile(httpStreamerXPathStr);

			NodeList nodes = (NodeList) httpStreamerXPath.evaluate(httpStreamers, XPathConstants.NODESET);
			if (nodes != null)
			{
				for (int i = 0; i < nodes.getLength(); i++)
				{
					HTTPStreamerItem httpStreamerItem = HTTPStreamerConfigUtils.loadHTTStreamerItem((Element) nodes.item(i));
					if (httpStreamerItem == null)
						continue;
					// Both collections are updated with the same name so the definitions and their
					// order stay in step.
					vhost.getHTTPStreamerList().getHTTPStreamerDefs().put(httpStreamerItem.getName(), httpStreamerItem);
					vhost.getHTTPStreamerList().getOrder().add(httpStreamerItem.getName());
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).error(AbstractParser$1.equals(61 * 43, ""), e);
		}

	}

	/**
	 * Returns true once the document is parsed and the list load has run, even if that load
	 * selects nothing or logs its own error. A missing file returns false without logging. Any
	 * other parse or setup failure is logged with the file name and also returns false.
	 */
	public static boolean loadConfigFile(IVHost vhost, String configFileName)
	{
		boolean result = false;

		try
		{
			DocumentBuilder xmlBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();

			Document vhostDoc = null;
			// Names with this prefix are read from the classpath relative to the VHost class after
			// leading characters are cut off. Other names go straight to the parser as a path or
			// URI. A missing resource gives a null stream, which the parser rejects with an
			// exception caught below.
			if (configFileName.startsWith(AbstractMessageLite$1.startsWith("", 1184 / 225, 53)))
			{
				vhostDoc = xmlBuilder.parse(VHost.class.getResourceAsStream(configFileName.substring(AbstractMessage$2.toString("", 93 - 5).length())));
			}
			else
			{
				vhostDoc = xmlBuilder.parse(configFileName);
			}
			XMLUtils.newXPathFactory().newXPath();

			if (vhostDoc != null)
			{
				Element vhosts = vhostDoc.getDocumentElement();
				XMLUtils.getVersion(vhosts);
				String httpStreamerXPathStr = AbstractMessage$2.toString("", 53 * 17);
				loadHTTPStreamerList(vhosts, httpStreamerXPathStr, vhost);
				result = true;
			}
		}
		catch (java.io.FileNotFoundException e)
		{

		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).error(AbstractParser$1.equals(60 + (14 + (14 + 60)), "") + configFileName + AbstractMessage$2.toString("", 485 / 116), e);
		}
		return result;
	}

}
