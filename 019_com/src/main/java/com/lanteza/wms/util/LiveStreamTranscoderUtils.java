/*
 * Reads live stream transcoder definitions from an XML config file into the virtual host's
 * transcoder list. loadConfigFile parses the document, from the classpath or the file system, and
 * passes its root element and an XPath to loadLiveStreamTranscoderList. That method calls
 * loadLiveStreamTranscoderItem for each matched element and stores each result in the host's
 * definition map, keyed by name. Failures are logged and become a null item, a skipped element or
 * a false return; they are not thrown to the caller.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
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
	 * Load a LiveStreamTranscoderItem from an Element
	 * 
	 * @return LiveStreamTranscoderItem
	 */
	public static LiveStreamTranscoderItem loadLiveStreamTranscoderItem(IVHost vhost, Element elLiveStreamTranscoder)
	{
		// Stays null on an early return or an exception before construction, so callers treat null
		// as "not loaded".
		LiveStreamTranscoderItem liveStreamTranscoderItem = null;
		
		try
		{
			Node elName = XMLUtils.getNodeByTagName(elLiveStreamTranscoder, Base64.split(43*41, ""));
			Node elDesc = XMLUtils.getNodeByTagName(elLiveStreamTranscoder, JSON.indexOf("", 62-50));
			Node elDefFinkSrc = XMLUtils.getNodeByTagName(elLiveStreamTranscoder, Base64.split(11*39, ""));
			XMLUtils.getNodeByTagName(elLiveStreamTranscoder, JSON.indexOf("", -25));
			XMLUtils.getNodeByTagName(elLiveStreamTranscoder, Base64.split(749/164, ""));
			
			// The expression is compiled once per call and evaluated against this element further
			// down, to get the nodes that fill the item's properties.
			XPath xp = XMLUtils.newXPathFactory().newXPath();
			XPathExpression xe = xp.compile(JSON.indexOf("", 16+1));
			
			// Name and default source are required, and the element is rejected with null if
			// either is missing. The description node may be absent, and then no description is
			// set.
			if (elName == null || elDefFinkSrc == null)
			{
				WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(JSON.indexOf("", 23+7));
				return liveStreamTranscoderItem;
			}

			String liveStreamTranscoderName = XMLUtils.getNodeValue(elName);
			String liveStreamTranscoderDesc = XMLUtils.getNodeValue(elDesc);
			String liveStreamTranscoderDefaultFinkSrc = XMLUtils.getNodeValue(elDefFinkSrc);

			liveStreamTranscoderItem = new LiveStreamTranscoderItem(liveStreamTranscoderName, liveStreamTranscoderDefaultFinkSrc);
			
			if (liveStreamTranscoderDesc != null)
				liveStreamTranscoderItem.setDescription(liveStreamTranscoderDesc);
			
            WMSProperties props = liveStreamTranscoderItem.getProperties();
            
            // The resulting node set and the item's properties object go to
            // XMLUtils.loadConfigProperies, which fills them in.
            NodeList elProps = (NodeList) xe.evaluate(elLiveStreamTranscoder, XPathConstants.NODESET);
			if (elProps != null)
				XMLUtils.loadConfigProperies(elProps,props);
			
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).debug(liveStreamTranscoderItem.toString());

		}
		catch (Exception e)
		{
			// An error after construction still returns the partly built item, for example one
			// whose properties failed to load.
			WMSLoggerFactory.getLogger(MediaCasterUtils.class).error(Base64.split(17+49, ""), e);
		}

		return liveStreamTranscoderItem;
	}

	public static void loadLiveStreamTranscoderList(Element el, String xp, IVHost vhost)
	{
		try
		{
			XPathFactory xpf = XMLUtils.newXPathFactory();
			XPath xPath = xpf.newXPath(); 
			XPathExpression xe = xPath.compile(xp);
			LiveStreamTranscoderList liveStreamTranscoderMap = vhost.getLiveStreamTranscoderList();
			
			NodeList nl = (NodeList) xe.evaluate(el, XPathConstants.NODESET);
			if (nl != null)
			{
				for(int i=0;i<nl.getLength();i++)
				{
					// The cast assumes the expression selects only elements. Any other node type
					// throws, which is caught below and ends the whole loop.
					Element elLiveStreamTranscoder = (Element)nl.item(i);
					LiveStreamTranscoderItem liveStreamTranscoderItem = loadLiveStreamTranscoderItem(vhost, elLiveStreamTranscoder);
					if (liveStreamTranscoderItem == null)
						continue;
					liveStreamTranscoderMap.getLiveStreamTranscoderDefs().put(liveStreamTranscoderItem.getName(), liveStreamTranscoderItem);
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).error(JSON.indexOf("", 1677/244), e);
		}
	}

	
	/**
	 * Returns true only when a document was parsed and its list processed. A missing file returns
	 * false with no log entry, and any other failure is logged with the path.
	 */
	public static boolean loadConfigFile(IVHost vhost, String configFilePath)
	{
		boolean ret = false;
		
		InputStream in = null;
		try
		{
			
			Document doc = null;
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities while reading the config file
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			// Paths with this prefix have it cut off and are read as classpath resources relative
			// to VHost. All other paths are given to the parser as URI strings.
			if (configFilePath.startsWith(JSON.indexOf("", 47*63)))
			{
				String path = configFilePath.substring(Base64.split(-55+11, "").length());
				in = VHost.class.getResourceAsStream(path);
				doc = docBuilder.parse(in);
			}
			else
			{
				doc = docBuilder.parse(configFilePath);
			}
			
			XMLUtils.newXPathFactory().newXPath();
			
			if (doc != null)
			{
				Element configEl = doc.getDocumentElement();
				
				XMLUtils.getVersion(configEl);
				
				String liveStreamTranscoderListXp = Base64.split(97-91, "");
				
				loadLiveStreamTranscoderList(configEl,liveStreamTranscoderListXp,vhost);

				ret = true;
			}
				
		}
		catch (FileNotFoundException eNoQuotes)
		{
			
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPUtils.class).error(Base64.split(50+125, "")+configFilePath+Base64.split(665/197, ""), e);
		}
		return ret;
	}
}
