/*
 * Loads live stream transcoder definitions from an XML configuration into a virtual host's
 * transcoder list. loadConfigFile parses the document, either as a classpath resource or from a
 * path. It then passes the root element and an XPath expression to loadLiveStreamTranscoderList,
 * which calls loadLiveStreamTranscoderItem for each matched element and stores each built item in
 * the host's definitions under its name. Each level catches and logs its own exceptions, so a bad
 * entry yields null and is skipped. A parse failure makes loadConfigFile return false.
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
import com.lanteza.wms.stream.livetranscoder.LiveStreamTranscoderItem;
import com.lanteza.wms.stream.livetranscoder.LiveStreamTranscoderList;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;

import java.io.FileNotFoundException;
import java.io.InputStream;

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

public class LiveStreamTranscoderUtils
{
	/**
	 * Builds one item from a transcoder element. The name and transcoder id child nodes are
	 * required: if either is missing, an error is logged and null is returned. The description is
	 * optional. Every node matched by the compiled property expression, evaluated with this
	 * element as the context node, is loaded into the item's own properties.
	 */
	public static LiveStreamTranscoderItem loadLiveStreamTranscoderItem(IVHost vhost, Element livestreamtranscoderNode)
	{
		LiveStreamTranscoderItem livestreamtranscoderitem = null;
		try
		{
			Element livestreamtranscoderElement = livestreamtranscoderNode;
			Node nameNode = XMLUtils.getNodeByTagName(livestreamtranscoderElement, ByteString$2.subSequence("", 61 + (121 + 61) + 121));
			Node descriptionNode = XMLUtils.getNodeByTagName(livestreamtranscoderElement, AbstractMessage$2.toString("", 93 + 99));
			Node transcoderIdNode = XMLUtils.getNodeByTagName(livestreamtranscoderElement, AbstractMessage$2.toString("", 9 - -34));

			XMLUtils.getNodeByTagName(livestreamtranscoderElement, CodedInputStream$1.split(8 + (80 + (8 + 80)), ""));
			XMLUtils.getNodeByTagName(livestreamtranscoderElement, AbstractParser$1.equals(41 * 37, ""));

			XPath xpath = XMLUtils.newXPathFactory().newXPath();

			// The expression is compiled before the required-node check, so a compile failure
			// reaches the catch below even for a valid element.
			XPathExpression expr_properties_item = xpath.compile(AbstractParser$1.equals(31 + 38, ""));

			// Only name and transcoder id gate creation; a missing description node just leaves
			// the item without one.
			if (nameNode == null || transcoderIdNode == null)
				WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(AbstractMessageLite$1.startsWith("", 33 * 53, 89));
			else
			{
				String name = XMLUtils.getNodeValue(nameNode);
				String description = XMLUtils.getNodeValue(descriptionNode);
				String transcoderId = XMLUtils.getNodeValue(transcoderIdNode);
				livestreamtranscoderitem = new LiveStreamTranscoderItem(name, transcoderId);
				if (description != null)
					livestreamtranscoderitem.setDescription(description);

				WMSProperties properties = livestreamtranscoderitem.getProperties();

				NodeList list = (NodeList) expr_properties_item.evaluate(livestreamtranscoderElement, XPathConstants.NODESET);
				if (list != null)
					XMLUtils.loadConfigProperies(list, properties);

				WMSLoggerFactory.getLogger(MediaCasterUtils.class).debug(livestreamtranscoderitem.toString());
			}
		}
		catch (Exception e)
		{
			// Any failure after the constructor has run still returns the partly filled item
			// rather than null, for example when the property evaluation or property load throws.
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(ByteString$2.subSequence("", 5 * 33), e);
		}
		return livestreamtranscoderitem;
	}

	/**
	 * Adds one item to the host's live stream transcoder definitions for each element that the
	 * given XPath matches under streamTranscoderNode, keyed by the item's name. Elements that fail
	 * to load come back as null and are left out.
	 */
	public static void loadLiveStreamTranscoderList(Element streamTranscoderNode, String xpath, IVHost vhost)
	{
		try
		{
			XPathFactory xPathFactory = XMLUtils.newXPathFactory();
			XPath xpathInst = xPathFactory.newXPath();
			XPathExpression expr = xpathInst.compile(xpath);
			LiveStreamTranscoderList liveStreamTranscoderList = vhost.getLiveStreamTranscoderList();

			NodeList streamsItemList = (NodeList) expr.evaluate(streamTranscoderNode, XPathConstants.NODESET);
			if (streamsItemList != null)
			{
				for (int s = 0; s < streamsItemList.getLength(); s++)
				{
					// A matched node that is not an Element makes this cast throw, which leaves
					// the loop through the outer catch, so no later elements are loaded.
					Element liveTranscoderNode = (Element) streamsItemList.item(s);
					LiveStreamTranscoderItem liverStreamItem = LiveStreamTranscoderUtils.loadLiveStreamTranscoderItem(vhost, liveTranscoderNode);
					// invalid entries are already logged by loadLiveStreamTranscoderItem
					if (liverStreamItem != null)
						liveStreamTranscoderList.getLiveStreamTranscoderDefs().put(liverStreamItem.getName(), liverStreamItem);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).error(AbstractMessageLite$1.startsWith("", -36 - 20, 103), e);
		}
	}

	/**
	 * Returns true only when a document was parsed and passed on to the list loader. Entries that
	 * fail on their own do not change the result. A FileNotFoundException gives false with no log
	 * entry; any other failure is logged with the path.
	 */
	public static boolean loadConfigFile(IVHost vhost, String configFilePath)
	{
		boolean bSuccess = false;

		Document doc = null;
		try
		{
			DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
			// External general and parameter entities are switched off, so the parser does not
			// pull in outside content referenced from the configuration.
			dbFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
			InputStream cfgIn = null;

			// paths with this prefix are loaded as classpath resources
			if (configFilePath.startsWith(AbstractMessageLite$1.startsWith("", 48 + (48 + 68 + 68), 18)))
			{
				// The prefix is dropped, and Class.getResourceAsStream resolves the remainder
				// relative to VHost's package unless it begins with a slash.
				String path = configFilePath.substring(CodedInputStream$1.split(51 + (108 + (108 + 51)), "").length());
				cfgIn = VHost.class.getResourceAsStream(path);
				// If no resource is found, cfgIn is null, and DocumentBuilder.parse rejects a null
				// stream with an exception that lands in the general catch.
				doc = dBuilder.parse(cfgIn);
			}
			else
			{
				// Without the prefix, the string is handed to the parser as a URI or file
				// location.
				doc = dBuilder.parse(configFilePath);
			}

			XPathFactory xPathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xPathFactory.newXPath();
			if (doc != null)
			{
				Element streamsNode = (Element) doc.getDocumentElement();
				XMLUtils.getVersion(streamsNode);

				LiveStreamTranscoderUtils.loadLiveStreamTranscoderList(streamsNode, AbstractMessageLite$1.startsWith("", 109 + (24 + (109 + 24)), 84), vhost);

				bSuccess = true;
			}
		}
		catch (FileNotFoundException ex)
		{

		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).error(AbstractMessageLite$1.startsWith("", 97 + 27, 103) + configFilePath + CodedInputStream$1.split(41 - 20, ""), e);
		}

		return bSuccess;
	}

}
