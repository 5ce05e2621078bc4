/*
 * Reads an XML configuration file and turns each matching element into a LiveStreamPacketizerItem
 * stored on a virtual host. loadConfigFile parses the document and passes its root element with an
 * XPath string to loadLiveStreamPacketizerList. That method selects elements and builds one item
 * per element through loadLiveStreamPacketizerItem. Each non-null item is put into the vhost's
 * packetizer definitions keyed by its name. Every failure along the way is logged through the
 * class-level logger rather than thrown to the caller.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerItem;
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

public class LiveStreamPacketizerUtils
{
	/**
	 * Class handed to the logger factory by every method here, so all messages from these loaders
	 * share one logger.
	 */
	private static Class<LiveStreamPacketizerUtils> loggerClass;
	static
	{
		try
		{
			loggerClass = LiveStreamPacketizerUtils.class;
		}
		catch (LiveStreamPacketizerUtils$Exception e)
		{
		}
	}

	/**
	 * Builds one item from the children of lspNode, or returns null. A name node and a class node
	 * are required; without either, an error is logged and no item is made. The description,
	 * repeater flag, and repeater player and receiver classes are optional and set only when their
	 * values are non-null, so the item keeps its own defaults otherwise. Any exception is logged
	 * and also yields null.
	 */
	public static LiveStreamPacketizerItem loadLiveStreamPacketizerItem(Element lspNode)
	{
		LiveStreamPacketizerItem liveStreamPacketizerItem = null;
		try
		{
			Node liveStreamPacketizerNameNode = XMLUtils.getNodeByTagName(lspNode, AbstractMessageLite$1.startsWith("", 25 * 47, 109));
			Node liveStreamPacketizerDescNode = XMLUtils.getNodeByTagName(lspNode, AbstractMessage$2.toString("", -39 - 47));
			Node liveStreamPacketizerClassNode = XMLUtils.getNodeByTagName(lspNode, AbstractMessageLite$1.startsWith("", 44 + 102 + 44 + 102, 8));
			Node liveStreamRepeaterNode = XMLUtils.getNodeByTagName(lspNode, AbstractParser$1.equals(103 - 43, ""));
			Node liveStreamPacketizerPlayerClassNode = XMLUtils.getNodeByTagName(lspNode, AbstractParser$1.equals(-2 - 38, ""));
			Node liveStreamPacketizerReceiverClassNode = XMLUtils.getNodeByTagName(lspNode, ByteString$2.subSequence("", 19 + 57));

			// Compiled before the required-field check, so an expression error reaches the outer
			// catch for every element.
			XPathExpression propertiesXPath = XMLUtils.newXPathFactory().newXPath().compile(AbstractMessageLite$1.startsWith("", 41 * 17, 114));

			if (liveStreamPacketizerNameNode != null && liveStreamPacketizerClassNode != null)
			{
				String liveStreamPacketizerName = XMLUtils.getNodeValue(liveStreamPacketizerNameNode);
				String liveStreamPacketizerDesc = XMLUtils.getNodeValue(liveStreamPacketizerDescNode);
				String liveStreamPacketizerClass = XMLUtils.getNodeValue(liveStreamPacketizerClassNode);
				String liveStreamRepeaterStr = XMLUtils.getNodeValue(liveStreamRepeaterNode);
				String liveStreamRepeaterPlayerClassNameStr = XMLUtils.getNodeValue(liveStreamPacketizerPlayerClassNode);
				String liveStreamRepeaterReceiverClassNameStr = XMLUtils.getNodeValue(liveStreamPacketizerReceiverClassNode);

				liveStreamPacketizerItem = new LiveStreamPacketizerItem(liveStreamPacketizerName, liveStreamPacketizerClass);

				if (liveStreamRepeaterPlayerClassNameStr != null)
					liveStreamPacketizerItem.setLiveRepeaterPlayerClass(liveStreamRepeaterPlayerClassNameStr);

				if (liveStreamRepeaterReceiverClassNameStr != null)
					liveStreamPacketizerItem.setLiveRepeaterReceiverClass(liveStreamRepeaterReceiverClassNameStr);

				// When the repeater child is present, the flag is set from its lower-cased text;
				// when it is absent, the item keeps its default.
				if (liveStreamRepeaterStr != null)
				{
					boolean repeater = (liveStreamRepeaterStr.toLowerCase().startsWith("" + "" + "")
							|| liveStreamRepeaterStr.toLowerCase().startsWith("" + "" + "")) ? true : false;
					liveStreamPacketizerItem.setRepeater(repeater);
				}

				if (liveStreamPacketizerDesc != null)
				{
					liveStreamPacketizerItem.setDescription(liveStreamPacketizerDesc);
				}

				WMSProperties props = liveStreamPacketizerItem.getProperties();
				// Evaluated relative to this element, so only property nodes beneath it are merged
				// into this item's WMSProperties.
				NodeList nodes = (NodeList) propertiesXPath.evaluate(lspNode, XPathConstants.NODESET);
				if (nodes != null)
				{
					XMLUtils.loadConfigProperies(nodes, props);
				}

				WMSLoggerFactory.getLogger(loggerClass).debug(liveStreamPacketizerItem.toString());

			}
			else
			{
				WMSLoggerFactory.getLogger(loggerClass).error(ByteString$2.subSequence("", (24 + 43) + (24 + 43)));
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(CodedInputStream$1.split(-6 - 5, ""), e);
		}

		return liveStreamPacketizerItem;
	}

	/**
	 * Evaluates the caller's XPath against the given element and loads each selected node in turn.
	 * An element that yields null is skipped and the rest are still loaded. An XPath error, or a
	 * selected node that is not an Element and fails the cast, ends the load and is only logged.
	 */
	public static void loadLiveStreamPacketizerList(Element liveStreamPacketizers, String liveStreamPacketizerXPathStr, IVHost vhost)
	{
		try
		{

			XPathExpression liveStreamPacketizerXPath = XMLUtils.newXPathFactory().newXPath().compile(liveStreamPacketizerXPathStr);

			NodeList nodes = (NodeList) liveStreamPacketizerXPath.evaluate(liveStreamPacketizers, XPathConstants.NODESET);
			if (nodes != null)
			{
				for (int i = 0; i < nodes.getLength(); i++)
				{
					LiveStreamPacketizerItem liveStreamPacketizerItem = LiveStreamPacketizerUtils.loadLiveStreamPacketizerItem((Element) nodes.item(i));
					if (liveStreamPacketizerItem == null)
						continue;
					// Keyed by name, so a later element with the same name replaces the earlier
					// definition in the map.
					vhost.getLiveStreamPacketizerList().getLiveStreamPacketizerDefs().put(liveStreamPacketizerItem.getName(), liveStreamPacketizerItem);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessage$2.toString("", 56 + 57), e);
		}

	}

	/**
	 * Returns true once the document is parsed and the list load has run, even if no packetizer
	 * was loaded. A missing file returns false without logging. Any other failure is logged with
	 * the file name and also returns false.
	 */
	public static boolean loadConfigFile(IVHost vhost, String configFileName)
	{
		boolean result = false;

		try
		{
			DocumentBuilder xmlBuilder = DocumentBuilderFactory.newInstance().newDocumentBuilder();

			Document vhostDoc = null;
			// Names with this prefix are loaded from the classpath relative to the VHost class
			// after leading characters are cut off. Other names are parsed as a path or URI. A
			// missing resource gives a null stream, and the parser's exception is caught below.
			if (configFileName.startsWith(ByteString$2.subSequence("", 18 + 79 + 18 + 79)))
			{
				vhostDoc = xmlBuilder.parse(VHost.class.getResourceAsStream(configFileName
						.substring(AbstractMessageLite$1.startsWith("", 56 + 5 + 5 + 56, 81).length())));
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
				String liveStreamDupeXPathStr = AbstractMessageLite$1.startsWith("", 1702 / 250, 110);
				LiveStreamPacketizerUtils.loadLiveStreamPacketizerList(vhosts, liveStreamDupeXPathStr, vhost);
				result = true;
			}
		}
		catch (java.io.FileNotFoundException e)
		{

		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(loggerClass).error(AbstractParser$1.equals(43 * 13, "") + configFileName
					+ AbstractMessageLite$1.startsWith("", 968 / 222, 106), e);
		}
		return result;
	}
}
