/*
 * Reads an XML configuration of media writers into a MediaWriterList and resolves media writer
 * properties. loadConfigFile follows a fixed path: parse from the class path or a file path,
 * select the writer entries with one XPath expression, then create one MediaWriterItem per entry
 * that has both an extension node and a type node. Each item is stored by extension, given its
 * optional description and file extension, and filled with properties selected by a second
 * expression evaluated under that entry. The getPropertyString pair layers lookups: the default
 * first, then the item's own properties, then the application instance's media writer properties
 * reached through the stream.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.WMSProperties;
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

public class MediaWriterUtils {

	/**
	 * Consults only the stream's application-level media writer properties, by delegating with a
	 * null item. With a null stream the default comes back unchanged. If the delegate throws
	 * MediaWriterUtils$NullPointerException, the result is null rather than the default.
	 */
	public static String getPropertyString(IMediaStream stream, String name, String defaultValue)
	{
		String ret = defaultValue;
		try
		{
			ret = MediaWriterUtils.getPropertyString(null, stream, name, defaultValue);
		}
		catch(MediaWriterUtils$NullPointerException e)
		{
			ret = null;
		}

		return ret;
	}
	
	/**
	 * Each present source is asked for the name with the current result as its fallback, so later
	 * sources override earlier ones. For example, with default "a", an item value "b" and no
	 * application value, the result is "b". If the application instance also holds "c", the result
	 * is "c".
	 */
	public static String getPropertyString(MediaWriterItem mediaWriterItem, IMediaStream stream, String name, String defaultValue)
	{
		String ret = defaultValue;
		if (mediaWriterItem != null)
			ret = mediaWriterItem.getProperties().getPropertyStr(name, ret);

		// The chain stream.getStreams().getAppInstance() must yield non-null objects for a
		// non-null stream; only the stream itself is checked here.
		if (stream != null)
			ret = stream.getStreams().getAppInstance().getMediaWriterProperties().getPropertyStr(name, ret);
		
		return ret;
	}
	
		
	public static boolean loadConfigFile(MediaWriterList list, String configFile) {
		boolean success = false;
		WMSLoggerFactory.getLogger(ApplicationUtils.class).debug(CodedInputStream$1.split(17 + (77 + (77 + 17)), "")+configFile);
		Document doc;
		try
		{
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities in the configuration file
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			doc = null;
			// A path with this prefix is read through the VHost class as a resource, and the cut
			// length comes from a separately built prefix string. Any other path is parsed as a
			// URI.
			if (configFile.startsWith(AbstractMessage$2.toString("", 89 + 49)))
			{
				doc = docBuilder.parse(VHost.class.getResourceAsStream(configFile.substring(AbstractMessageLite$1.startsWith("", 16 + (16 + 72 + 72), 12).length()))); 
			}
			else
			{
				doc = docBuilder.parse(configFile);
			}

			XPathFactory xPathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xPathFactory.newXPath();
			String xPathMediaWriter     = AbstractMessageLite$1.startsWith("", 51 + (112 + (112 + 51)), 87);
			String xPathMediaProperties = AbstractMessageLite$1.startsWith("", 554 / 179, 122);
			
			if (doc != null)
			{
				Element docElem = doc.getDocumentElement();
				XMLUtils.getVersion(docElem);
				XPathExpression exMediaWriter     = xpath.compile(xPathMediaWriter);
				XPathExpression exMediaProperties = xpath.compile(xPathMediaProperties);
				// The writer entries are looked up from the document element. Zero matches add
				// nothing, but the method still returns true.
				NodeList nlMediaWriter = (NodeList)exMediaWriter.evaluate(docElem, XPathConstants.NODESET);
				if(nlMediaWriter != null)
				{
					for (int j = 0; j < nlMediaWriter.getLength(); j++)
					{
						Node node = nlMediaWriter.item(j);
						// The cast assumes the writer expression selects elements. Any other node
						// raises ClassCastException, which is logged by the generic catch, and the
						// method then returns false.
						Element element = (Element)node;
						
						Node extensionNode = XMLUtils.getNodeByTagName(element, AbstractMessageLite$1.startsWith("", 972 / 155, 83));
						Node typeNode = XMLUtils.getNodeByTagName(element, AbstractMessageLite$1.startsWith("", 32 - -54, 30));
						// Both the extension node and the type node are required. An entry lacking
						// either is skipped without logging.
						if (extensionNode!=null && typeNode!=null)
						{
							String extension = XMLUtils.getNodeValue(extensionNode);
							String typeString = XMLUtils.getNodeValue(typeNode);
							
							MediaWriterItem mwi = new MediaWriterItem(extension, typeString);
							// Stored before the optional fields are filled, so the setters below
							// change the same item the list holds.
							list.getMediaWriterDefs().put(extension, mwi);
							
							Element descriptionNode = (Element)XMLUtils.getNodeByTagName(element, CodedInputStream$1.split(24 + (111 + 24) + 111, ""));
							if (descriptionNode!=null)
								mwi.setDescription(XMLUtils.getNodeValue(descriptionNode));
		
							Element fileExtensionNode = (Element)XMLUtils.getNodeByTagName(element, AbstractMessageLite$1.startsWith("", 23 + 77 + 77 + 23, 71));
							if (fileExtensionNode!=null)
								mwi.setFileExtension(XMLUtils.getNodeValue(fileExtensionNode));
		
							WMSProperties props = mwi.getProperties();
		
							// set the configurations
							NodeList nodeList = (NodeList)exMediaProperties.evaluate(node, XPathConstants.NODESET);
							// Evaluating against the entry node keeps each writer's properties
							// separate from those of other writers.
							if(nodeList != null) {
								XMLUtils.loadConfigProperies(nodeList, props);
							}
							
							WMSLoggerFactory.getLogger(MediaWriterUtils.class).debug(mwi.toString());
						}
					}
				}
				else
				{
					// Only a null result from evaluate lands here; the message includes the file
					// name and the writer expression.
					WMSLoggerFactory.getLogger(StreamUtils.class).error(AbstractMessage$2.toString("", 49 + (68 + 49 + 68))+configFile+AbstractMessageLite$1.startsWith("", 36 + 31, 15)+xPathMediaWriter+ByteString$2.subSequence("", 124 + (32 + (32 + 124))));
				}
				// Set whenever parsing and evaluation finished, whether or not any writer was
				// added.
				success = true;
			}
		}
		catch(FileNotFoundException fe)
		{
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(StreamUtils.class).error(CodedInputStream$1.split(45 + (48 + (45 + 48)), "")+configFile+"",e);
		}
		// False after any exception. A FileNotFoundException produces no log entry, while other
		// exceptions are logged with the file name.
		return success;
	}


}
