/*
 * Reads an XML configuration of media readers into a MediaReaderList. loadConfigFile parses the
 * file from the class path or from a plain path. It then evaluates one compiled XPath expression
 * over the root element to find the reader entries, and builds a MediaReaderItem for each entry
 * that has both an extension node and a type node. Each item is put into the list's reader
 * definitions before its optional description, file extension, content type and properties are
 * set, so later setters change the instance the list already holds. The boolean result reports
 * whether a document was parsed and walked without an exception.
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
import com.lanteza.wms.stream.MediaReaderItem;
import com.lanteza.wms.stream.MediaReaderList;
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

public class MediaReaderUtils {
		
	public static boolean loadConfigFile(MediaReaderList list, String configFile) {
		boolean success = false;
		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(ByteString$2.subSequence("", 47 + (47 + 111 + 111))+configFile);
		Document doc;
		try
		{
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities in the configuration file
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			doc = null;
			// A path with this prefix is loaded as a resource through the VHost class. The prefix
			// is cut off by skipping as many leading characters as the second prefix string is
			// long, so the two prefix strings have to keep the same length.
			if (configFile.startsWith(CodedInputStream$1.split(43 + (44 + 43) + 44, "")))
			{
				doc = docBuilder.parse(VHost.class.getResourceAsStream(configFile.substring(CodedInputStream$1.split(20 + (81 + (20 + 81)), "").length()))); 
			}
			else
			{
				// Any other value goes straight to DocumentBuilder.parse(String), which treats it
				// as a URI.
				doc = docBuilder.parse(configFile);
			}

			XPathFactory xPathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xPathFactory.newXPath();
			String xPathExpressionRoot = ByteString$2.subSequence("", 3 * 51);
			String xPathExpressionProperty = AbstractMessageLite$1.startsWith("", 57 + (101 + (57 + 101)), 101);
			
			if (doc != null)
			{
				Element docElem = doc.getDocumentElement();
				XMLUtils.getVersion(docElem);
				XPathExpression exNodeList = xpath.compile(xPathExpressionRoot);
				XPathExpression exBaseProperty = xpath.compile(xPathExpressionProperty);
				// Entries are searched relative to the document element. An empty node set skips
				// the loop, and the call still returns true.
				NodeList nodeListRoot = (NodeList)exNodeList.evaluate(docElem, XPathConstants.NODESET);
				if(nodeListRoot != null) {
					for (int i = 0; i < nodeListRoot.getLength(); i++)
					{
						Node childNode = nodeListRoot.item(i);
						// Each match is cast to Element, so the root expression has to select
						// elements. Any other node type throws ClassCastException, which the
						// generic catch logs before returning false.
						Element childElement = (Element)childNode;
						
						Node extensionNode = XMLUtils.getNodeByTagName(childElement, AbstractParser$1.equals(41 - -56, ""));
						Node typeNode = XMLUtils.getNodeByTagName(childElement, AbstractMessageLite$1.startsWith("", 59 - 16, 48));
						// An entry without either node is skipped, and nothing is stored for it.
						if (extensionNode!=null && typeNode!=null)
						{
							String extension = XMLUtils.getNodeValue(extensionNode);
							String typeString = XMLUtils.getNodeValue(typeNode);
							
							MediaReaderItem mrf = new MediaReaderItem(extension, typeString);
							// The definitions are keyed by the extension text, which also becomes
							// the item's own extension.
							list.getMediaReaderDefs().put(extension, mrf);
							
							Element descriptionNode = (Element)XMLUtils.getNodeByTagName(childElement, ByteString$2.subSequence("", 13 + (48 + (13 + 48))));
							if (descriptionNode!=null)
								mrf.setDescription(XMLUtils.getNodeValue(descriptionNode));
		
							Element fileExtensionNode = (Element)XMLUtils.getNodeByTagName(childElement, AbstractMessageLite$1.startsWith("", 58 + (58 + 14 + 14), 7));
							if (fileExtensionNode!=null)
								mrf.setFileExtension(XMLUtils.getNodeValue(fileExtensionNode));
		
							Element contentTypeNode = (Element)XMLUtils.getNodeByTagName(childElement, AbstractMessageLite$1.startsWith("", 145 / 32, 125));
							if (contentTypeNode!=null)
							{
								typeString = XMLUtils.getNodeValue(contentTypeNode);
								// The content type starts at 1 and becomes 2 only when the node
								// text matches the compared string, ignoring case. A value that
								// differs from it only in letter case also gives 2, and any other
								// text gives 1. Without a content-type node, setContentType is
								// never called.
								int iContentType = 1;
								if (typeString.equalsIgnoreCase(AbstractParser$1.equals(24 + 58, "")))
									iContentType = 2;
								mrf.setContentType(iContentType);
							}
		
							WMSProperties props = mrf.getProperties();
		
							// set the configurations
							NodeList nodeList = (NodeList)exBaseProperty.evaluate(childNode, XPathConstants.NODESET);
							if(nodeList != null) {
								// The property expression is evaluated against this entry's node
								// rather than the document, so each reader receives only the
								// property nodes found under its own entry.
								XMLUtils.loadConfigProperies(nodeList, props);
							}
							
							WMSLoggerFactory.getLogger(MediaReaderUtils.class).debug(mrf.toString());
						}
					}
				}
				else
				{
					// Reached only when evaluate returns null rather than an empty list. The error
					// is logged, but success is still set to true below.
					WMSLoggerFactory.getLogger(StreamUtils.class).error(AbstractMessage$2.toString("", 51 + (6 + (6 + 51)))+configFile+AbstractMessageLite$1.startsWith("", 19 * 31, 119)+xPathExpressionRoot+AbstractMessage$2.toString("", 41 * 63));
				}
				// True means the document was parsed and walked; it does not mean that any item
				// was added.
				success = true;
			}
		}
		catch(FileNotFoundException fe)
		{
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(StreamUtils.class).error(AbstractParser$1.equals(63 + (45 + (63 + 45)), "")+configFile+"",e);
		}
		// A FileNotFoundException is swallowed without logging and leaves false. Any other
		// exception is logged with the file name and also returns false.
		return success;
	}


}
