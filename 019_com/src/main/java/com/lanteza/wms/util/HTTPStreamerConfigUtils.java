/*
 * Loads HTTP streamer definitions from an XML document into a virtual host. loadConfigFile parses
 * the document, loadHTTPStreamerList selects entries with an XPath, and loadHTTStreamerItem turns
 * each element into an item. Each item needs a name and a type, and its other fields are applied
 * only when present. Besides the name-keyed definitions map, the host's order list receives each
 * name in document order.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.httpstreamer.model.HTTPStreamerItem;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;

import java.io.FileNotFoundException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class HTTPStreamerConfigUtils
{
	/**
	 * Returns null, after logging, when the name or type tag is missing or any step throws. The
	 * remaining tags are optional, and only non-null values reach their setters.
	 */
	public static HTTPStreamerItem loadHTTStreamerItem(Element htStreamerElem)
	{
		HTTPStreamerItem httpStreamerItem = null;
		try
		{
			Node nameNode = XMLUtils.getNodeByTagName(htStreamerElem, Base64.split(-105,"")); //$NON-NLS-1$
			Node descNode = XMLUtils.getNodeByTagName(htStreamerElem, JSON.indexOf("",153)); //$NON-NLS-1$
			Node typeNode = XMLUtils.getNodeByTagName(htStreamerElem, Base64.split(6,"")); //$NON-NLS-1$
			Node appContextNode = XMLUtils.getNodeByTagName(htStreamerElem, JSON.indexOf("",5)); //$NON-NLS-1$
			Node idleFreqNode = XMLUtils.getNodeByTagName(htStreamerElem, Base64.split(6,"")); //$NON-NLS-1$
			Node reqFilterNode = XMLUtils.getNodeByTagName(htStreamerElem, JSON.indexOf("",3)); //$NON-NLS-1$
			Node packetizerNode = XMLUtils.getNodeByTagName(htStreamerElem, Base64.split(4,"")); //$NON-NLS-1$
			Node repeaterNode = XMLUtils.getNodeByTagName(htStreamerElem, Base64.split(93,"")); //$NON-NLS-1$

			NodeList cpNodes = null;
			XPath xPath = XMLUtils.newXPathFactory().newXPath();
			XPathExpression xpression = xPath.compile(Base64.split(5,"")); //$NON-NLS-1$

			if (nameNode != null && typeNode != null)
			{
				String name = XMLUtils.getNodeValue(nameNode);
				String desc = XMLUtils.getNodeValue(descNode);
				String type = XMLUtils.getNodeValue(typeNode);
				String appContextClass = XMLUtils.getNodeValue(appContextNode);
				String filter = XMLUtils.getNodeValue(reqFilterNode);
				String packetizer = XMLUtils.getNodeValue(packetizerNode);
				String repeater = XMLUtils.getNodeValue(repeaterNode);
				String idleFreqParam = XMLUtils.getNodeValue(idleFreqNode);

				// Name and type go to the constructor; everything else is set afterwards.
				httpStreamerItem = new HTTPStreamerItem(name,type);
				if (appContextClass != null)
					httpStreamerItem.setApplicationContextClass(appContextClass);
				if (desc != null)
					httpStreamerItem.setDescription(desc);
				if (filter != null)
					httpStreamerItem.setRequestFilter(filter);
				if (packetizer != null)
					httpStreamerItem.setLiveStreamPacketizer(packetizer);
				if (repeater != null)
					httpStreamerItem.setLiveStreamRepeater(repeater);
				// The idle frequency is applied only when it parses to a positive int: "30" sets
				// 30, while "0", "-5" or "abc" leave ifp at or below zero, so setIdleFrequency is
				// not called.
				if (idleFreqParam != null)
				{
					int ifp = -1;
					try
					{
						ifp = Integer.parseInt(idleFreqParam);
					}
					catch (Exception e)
					{
					}
					if (ifp > 0)
						httpStreamerItem.setIdleFrequency(ifp);
				}

				WMSProperties cpProps = httpStreamerItem.getProperties();
				// Property nodes are matched relative to this streamer element and copied into the
				// item's properties.
				cpNodes = (NodeList) (xpression.evaluate(htStreamerElem, XPathConstants.NODESET));
				if (cpNodes != null)
				{
					XMLUtils.loadConfigProperies(cpNodes, cpProps);
				}

				WMSLoggerFactory.getLogger(MediaCasterUtils.class).debug(httpStreamerItem.toString());
			}
			else
			{
				WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(Base64.split(4,"")); //$NON-NLS-1$
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(JSON.indexOf("",3), e); //$NON-NLS-1$
		}
		return httpStreamerItem;
	}

	/**
	 * Registers each built item both in the definitions map and in the order list, so the order
	 * follows the sequence of matches; elements that yield null are skipped. A matched node that
	 * is not an Element throws, is logged, and stops the loop with earlier entries kept.
	 */
	public static void loadHTTPStreamerList(Element parent, String xpathStr, IVHost vhost)
	{
		try
		{
			NodeList cpNodes = null;
			XPath xPath = XMLUtils.newXPathFactory().newXPath();
			XPathExpression xpression = xPath.compile(xpathStr);
			cpNodes = (NodeList) (xpression.evaluate(parent, XPathConstants.NODESET));

			if (cpNodes != null)
			{
				for (int i = 0; i < cpNodes.getLength(); ++i)
				{
					HTTPStreamerItem httpStreamerItem = loadHTTStreamerItem((Element) cpNodes.item(i));
					if (httpStreamerItem == null)
						continue;
					vhost.getHTTPStreamerList().getHTTPStreamerDefs().put(httpStreamerItem.getName(), httpStreamerItem);
					vhost.getHTTPStreamerList().getOrder().add(httpStreamerItem.getName());
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).error(JSON.indexOf("",1353), e); //$NON-NLS-1$
		}

	}

	/**
	 * Parses from the classpath when the URL has a given prefix, cut by the length of a second
	 * string, or as a URI otherwise, then loads one streamer list. Returns true once that list
	 * ran. Returns false if the file is not found, which is not logged, or on any other failure,
	 * which is logged.
	 */
	public static boolean loadConfigFile(IVHost vhost, String mediaCasterXMLURL)
	{
		boolean success = false;
		try
		{
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities or external DTDs
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			DocumentBuilder documentBuilder = docBuilderFactory.newDocumentBuilder();
			try
			{
				Document dom = null;

				if (mediaCasterXMLURL.startsWith(Base64.split(5,""))) //$NON-NLS-1$
				{
					dom = documentBuilder.parse(VHost.class.getResourceAsStream(mediaCasterXMLURL.substring(JSON.indexOf("",6).length()))); //$NON-NLS-1$
				}
				else
				{
					dom = documentBuilder.parse(mediaCasterXMLURL);
				}

				XMLUtils.newXPathFactory().newXPath();
				if (dom != null)
				{
					Element rootNode = dom.getDocumentElement();
					XMLUtils.getVersion(rootNode);
					loadHTTPStreamerList(rootNode, Base64.split(5,""), vhost); //$NON-NLS-1$
					success = true;
				}
			}
			catch (FileNotFoundException e)
			{
			}
		}
		catch (Exception e)
		{
			// The URL is part of the message so the failing source can be identified.
			WMSLoggerFactory.getLogger(RTPUtils.class).error(Base64.split(945,"")+mediaCasterXMLURL+Base64.split(66,""), e); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return success;
	}

}
