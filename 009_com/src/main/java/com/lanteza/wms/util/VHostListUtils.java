/*
 * Reads a virtual-host configuration XML file into a VHostList, creating or refreshing one
 * VHostItem per element that an XPath expression selects under the root. For each entry it reads a
 * name, a config directory and an optional connection limit from child nodes. Items live in the
 * list's shared map keyed by name, and the list is notified of each new or updated item. Any
 * exception is logged with the file name and ends the load without being rethrown.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.SystemUtils;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.VHostItem;
import com.lanteza.wms.vhost.VHostList;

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

public class VHostListUtils {
	public static void loadConfigFile(VHostList vhostList, String fileName)
	{
		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(CodedInputStream$1.split(56 + (56 + 79 + 79), "") + fileName);
		try
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// keep external entities and DTDs out of the parsed configuration
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder builder;
			builder = factory.newDocumentBuilder();
			// parse takes the file name as a URI string; a missing or malformed file throws into
			// the final catch before any entry is touched.
			Document document = builder.parse(fileName);
			XPathFactory xPathFactory = XMLUtils.newXPathFactory();
			XPath xPath = xPathFactory.newXPath();

			Map<String, VHostItem> vhostMap = vhostList.getVHostMap();

			if (document != null)
			{
				Element docNode = document.getDocumentElement();
				XMLUtils.getVersion(docNode);

				Element node;
				String xPathExpression;
				xPathExpression = AbstractMessage$2.toString("", 112 + 71);
				XPathExpression compiledExpression = xPath.compile(xPathExpression);

				// The expression is evaluated against the root element, so relative paths resolve
				// from there; each result is then cast to Element, so the expression must select
				// elements only.
				NodeList nodeList = (NodeList) compiledExpression.evaluate(docNode, XPathConstants.NODESET);
				if (nodeList != null)
				{

					int len = nodeList.getLength();
					for (int i = 0; i < len; i++)
					{
						node = (Element) nodeList.item(i);

						Node nodeName = XMLUtils.getNodeByTagName(node, CodedInputStream$1.split(12 + (67 + (67 + 12)), ""));
						Node nodeConfigDir = XMLUtils.getNodeByTagName(node, CodedInputStream$1.split(32 + (57 + 32) + 57, ""));
						Node nodeConnLimit = XMLUtils.getNodeByTagName(node, ByteString$2.subSequence("", 43 + (43 + 3 + 3)));

						// Name and config directory are required: an entry missing either is
						// logged and skipped, and the later entries are still processed.
						// Connection limit is optional.
						if (nodeName == null || nodeConfigDir == null)
						{
							WMSLoggerFactory.getLogger(VHostListUtils.class).error(CodedInputStream$1.split(62 + (10 + (62 + 10)), "") + fileName + CodedInputStream$1.split(43 * 49, ""));
							continue;
						}

						String name = null;
						String configDir = null;
						String connectionLimitStr = null;

						name = XMLUtils.getNodeValue(nodeName);
						configDir = XMLUtils.getNodeValue(nodeConfigDir);
						if (nodeConnLimit != null)
						{
							connectionLimitStr = XMLUtils.getNodeValue(nodeConnLimit);
						}

						boolean isNewApp = false;
						VHostItem vhostItem = null;

						// The get and the put sit in one block on the map's lock, so another
						// thread holding that lock cannot insert a second item for the same name
						// between them; the item's own fields are set afterwards, outside the
						// lock.
						synchronized (vhostMap)
						{
							vhostItem = vhostMap.get(name);
							if (vhostItem == null)
							{
								isNewApp = true;
								vhostItem = new VHostItem();
								vhostMap.put(name, vhostItem);
							}
						}

						if (vhostItem != null)
						{
							// An existing item is reset before it is refilled, so each load starts
							// from reset's state rather than from the previous load's values.
							vhostItem.reset();
							vhostItem.setVisited(true);
							vhostItem.setName(name);
							if (connectionLimitStr != null)
							{
								// A non-numeric limit such as "abc" makes parseInt throw
								// NumberFormatException, which leaves the loop through the outer
								// catch: earlier entries stay updated and later ones are never
								// read.
								vhostItem.setConnectionLimit(Integer.parseInt(connectionLimitStr));
							}
							vhostItem.setConfigDir(SystemUtils.expandEnvironmentVariables(configDir));

							// A create notice is sent only when this call put the item into the
							// map; an item that already existed gets an update notice.
							if (isNewApp)
								vhostList.notifyVHostItemCreate(vhostItem);
							else
								vhostList.notifyVHostItemUpdate(vhostItem);

						}

						WMSLoggerFactory.getLogger(StreamUtils.class).debug(vhostItem.toString());
					}
				}
			}

		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(VHostListUtils.class).error(AbstractMessage$2.toString("", 9 * 27) + fileName + "", e);
		}

	}
}
