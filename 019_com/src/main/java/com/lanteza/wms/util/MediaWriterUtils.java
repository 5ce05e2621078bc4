/*
 * Resolves media-writer property values through a layered lookup, and loads media-writer
 * definitions from an XML file into a MediaWriterList. loadConfigFile parses the file either as a
 * classpath resource or from the file system, then selects item elements with one XPath
 * expression. It builds a MediaWriterItem for each item that has both a name and an id child, and
 * registers it in the list's definition map keyed by name. It then fills that item's description,
 * file extension and properties, the properties coming from a second XPath expression evaluated
 * relative to the item.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaWriterItem;
import com.lanteza.wms.stream.MediaWriterList;
import com.lanteza.wms.vhost.VHost;

import java.io.FileNotFoundException;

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

public class MediaWriterUtils
{

	/**
	 * Passes no writer item, so only the stream's application-level media-writer properties can
	 * override defValue.
	 */
	public static String getPropertyString(IMediaStream stream, String propName, String defValue)
	{
		return getPropertyString(null, stream, propName, defValue);
	}

	/**
	 * The default is threaded through both lookups, so the app instance's media-writer properties
	 * win over the item's properties, which win over defValue; for example, if the item sets a key
	 * to "a" and the app instance sets it to "b", the result is "b", and if only the item sets it,
	 * the result is "a".
	 */
	public static String getPropertyString(MediaWriterItem mediaWriterItem, IMediaStream stream, String propName, String defValue)
	{
		if (mediaWriterItem != null)
			defValue = mediaWriterItem.getProperties().getPropertyStr(propName, defValue);
		if (stream != null)
			defValue = stream.getStreams().getAppInstance().getMediaWriterProperties().getPropertyStr(propName, defValue);

		return defValue;
	}

	public static boolean loadConfigFile(MediaWriterList mediaWriterList, String filePath)
	{
		boolean isLoaded = false;
		// The logger starts under another class's category and is reassigned later, so messages
		// from one call can appear under different categories.
		WMSLogger logger = WMSLoggerFactory.getLogger(ApplicationUtils.class);

		logger.debug(Base64.split(1166 / 173, "") + filePath);

		try
		{
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// keep external entities and DTDs from being fetched while parsing
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			docBuilderFactory.setExpandEntityReferences(false);
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();

			Document doc = null;
			// A path that starts with the prefix string is loaded as a classpath resource next to
			// VHost after dropping as many leading characters as the length of a second looked-up
			// string; any other path is parsed as a file or URI.
			if (filePath.startsWith(JSON.indexOf("", -61 - 7)))
				doc = docBuilder.parse(VHost.class.getResourceAsStream(filePath.substring(JSON.indexOf("", 4 + 94).length())));
			else
				doc = docBuilder.parse(filePath);

			XPathFactory xPathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xPathFactory.newXPath();
			// Both XPath strings are compiled once below and reused for every item, rather than
			// recompiled inside the loop.
			String expressionItems = JSON.indexOf("", 855 / 200);
			String propsExpression = Base64.split(226 / 75, "");

			if (doc != null)
			{
				Element documentElement = doc.getDocumentElement();
				XMLUtils.getVersion(documentElement);

				XPathExpression expr = xpath.compile(expressionItems);
				XPathExpression propsExpr = xpath.compile(propsExpression);

				NodeList items = (NodeList) expr.evaluate(documentElement, XPathConstants.NODESET);

				if (items != null)
				{
					for (int i = 0; i < items.getLength(); i++)
					{
						Node itemNode = items.item(i);
						// The cast assumes the item expression selects only elements; any other
						// node type would throw and end the load through the generic catch.
						Element element = (Element) itemNode;

						Node nameNode = XMLUtils.getNodeByTagName(element, Base64.split(59 - 18, ""));
						Node idNode = XMLUtils.getNodeByTagName(element, JSON.indexOf("", 15 - 34));
						// Items that lack either a name or an id are skipped with no log entry.
						if (nameNode != null && idNode != null)
						{
							String name = XMLUtils.getNodeValue(nameNode);
							String id = XMLUtils.getNodeValue(idNode);

							MediaWriterItem mediaWriterItem = new MediaWriterItem(name, id);
							// The map is keyed by name, so a later item with the same name
							// replaces the earlier definition.
							mediaWriterList.getMediaWriterDefs().put(name, mediaWriterItem);

							Element description = (Element) XMLUtils.getNodeByTagName(element, JSON.indexOf("", 1541 / 239));
							if (description != null)
								mediaWriterItem.setDescription(XMLUtils.getNodeValue(description));

							Element fileExt = (Element) XMLUtils.getNodeByTagName(element, JSON.indexOf("", 59 * 29));
							if (fileExt != null)
								mediaWriterItem.setFileExtension(XMLUtils.getNodeValue(fileExt));

							WMSProperties props = mediaWriterItem.getProperties();

							// Evaluated against itemNode rather than the document, so each item
							// receives only its own properties.
							NodeList propertiesdata = (NodeList) propsExpr.evaluate(itemNode, XPathConstants.NODESET);
							if (propertiesdata != null)
								XMLUtils.loadConfigProperies(propertiesdata, props);

							logger = WMSLoggerFactory.getLogger(MediaWriterUtils.class);
							logger.debug(mediaWriterItem.toString());
						}
					}
				}
				else
				{
					logger = WMSLoggerFactory.getLogger(StreamUtils.class);
					// Reached only when the item query yields no node list; the message includes
					// the file path and the expression used.
					logger.error(JSON.indexOf("", -55 + 100) + filePath + JSON.indexOf("", 21 * 7) + expressionItems + Base64.split(1052 / 246, ""));
				}

				// Set whenever a document was parsed, even if no item was registered.
				isLoaded = true;
			}
		}
		catch (FileNotFoundException fnf)
		{
		}
		catch (Exception e)
		{
			logger = WMSLoggerFactory.getLogger(StreamUtils.class);
			logger.error(JSON.indexOf("", 1 - 7) + filePath + "", e);
		}

		// False when the file is missing (not logged, because that catch is empty) or when parsing
		// or processing threw (logged above).
		return isLoaded;
	}

}
