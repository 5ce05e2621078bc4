/*
 * Reads a timed-text provider XML configuration, either from a file path or from a resource found
 * through VHost's class, and fills the virtual host's TimedTextProviderConfiguration with five
 * kinds of definitions: timed text types, output types, VOD providers, live ingest types and live
 * providers. loadConfigFile is the only public entry point. It parses the document once and passes
 * the root element to each loader in a fixed order, because later loaders look up definitions that
 * earlier ones registered. Each loader selects its elements with an XPath query, turns each
 * element into an item through a matching parse method, and stores the item keyed by its name.
 * Failures are logged and contained per element or per section, so one bad entry does not stop the
 * rest from loading.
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
import com.lanteza.wms.timedtext.live.model.LiveTimedTextProviderItem;
import com.lanteza.wms.timedtext.model.TimedTextLiveIngestTypeItem;
import com.lanteza.wms.timedtext.model.TimedTextOutputTypeItem;
import com.lanteza.wms.timedtext.model.TimedTextProviderConfiguration;
import com.lanteza.wms.timedtext.model.TimedTextTypeItem;
import com.lanteza.wms.timedtext.model.VODTimedTextProviderItem;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;

import java.io.FileNotFoundException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Holds only static helpers and keeps no state between calls apart from the logger class constant.
 */
public class TimedTextProvidersUtils {

	/**
	 * Returns true once the document is parsed and every loader has run, even if some loaders
	 * logged errors, since each loader catches its own exceptions. Returns false when the file is
	 * absent or when parsing or the configuration lookup fails. Items are written into the host's
	 * own configuration object rather than into a new one.
	 */
	public static boolean loadConfigFile(IVHost host, String localConfigFile)
	{
		boolean result = false;
		try
		{			
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			DocumentBuilder dBuilder = factory.newDocumentBuilder();
			Document document = null;
			// A path that starts with the string from AbstractParser$1.equals is read as a
			// resource instead of a file. The number of leading characters dropped is the length
			// of the string from AbstractMessage$2.toString, so those two strings must stay in
			// step.
			if (localConfigFile.startsWith(AbstractParser$1.equals(915 / 175, "")))
			{
				// getResourceAsStream resolves a name relative to VHost's package unless the name
				// starts with a slash. A missing resource gives a null stream, which parse rejects
				// with an exception that ends up in the generic catch below.
				InputStream is = VHost.class.getResourceAsStream(localConfigFile.substring(AbstractMessage$2.toString("", 23 + (10 + (23 + 10))).length()));
				document = dBuilder.parse(is);
			}
			else
				document = dBuilder.parse(localConfigFile);
			if (document != null)
			{
	            Element root = document.getDocumentElement();
	            XMLUtils.getVersion(root);
	
	            // The configuration object is fetched only after the document has parsed, so a
	            // parse failure leaves the host configuration untouched.
	            TimedTextProviderConfiguration ttProviderConfig = host.getTimedTextProviderConfig();
	            
	            // Order matters here. Output types are checked against timed text types, and both
	            // provider kinds are checked against output types, so each section must load after
	            // what it refers to. Live ingest types are checked against timed text types. Live
	            // providers are not checked against ingest types.
	            loadTimedTextTypes(ttProviderConfig, root);
	            loadOutputTypes(ttProviderConfig, root);
	            loadVodProviders(ttProviderConfig, root);
	            loadLiveIngestTypes(ttProviderConfig, root);
	            loadLiveProviders(ttProviderConfig, root);
	            
	          	// Reached even when single loaders failed, because each of them logs and swallows
	          	// its own exceptions.
	          	result = true;
			}
		}
		catch (FileNotFoundException e)
		{
			//ignore, no config file exists
		}
		catch (Exception e) 
        {
       	 	// A missing file is silent. Any other failure, including malformed XML, is logged with
       	 	// the path and the exception text, and the method then returns false.
       	 	WMSLoggerFactory.getLogger(loggerClass).error(
    				String.format(AbstractParser$1.equals(366 / 80, "") + localConfigFile + ByteString$2.subSequence("", -30 - 18), ByteString$2.subSequence("", 19 - 42), localConfigFile, e.toString()), 
    				e);
        }
		return result;
	}
	
    
    // -----------------------------------------------------------------------------------------------
    // ----- Timed Text Types
    // -----------------------------------------------------------------------------------------------

	private static void loadTimedTextTypes(TimedTextProviderConfiguration ttProviderConfig, Element root)
	{
        // The query runs against the document root. Each match is cast to Element, so a match that
        // is not an element throws and abandons the rest of this section.
        String xpattern = CodedInputStream$1.split(-45 - 9, "");
        try
		{
            XPath xpath = XMLUtils.newXPathFactory().newXPath();
            XPathExpression expression = xpath.compile(xpattern);

            // With NODESET, an XPath query that matches nothing returns a zero-length list, so the
            // loop simply does not run.
            NodeList nodeList = (NodeList) expression.evaluate(root, XPathConstants.NODESET);
            if (nodeList != null)
			{
				for (int i = 0; i < nodeList.getLength(); i++)
				{
					TimedTextTypeItem ttTypeItem = parseTimedTextType((Element) nodeList.item(i));
					if (ttTypeItem != null)
					{
						// Types are stored under their name, the same string that loadOutputTypes
						// and loadLiveIngestTypes pass to getTimedTextTypeDef.
						ttProviderConfig.getTimedTextTypeDefs().put(ttTypeItem.getName(), ttTypeItem);
					}
				}
			}
        }
		catch (Exception e)
		{
       	 	// A failure here ends only this section, and loadConfigFile still goes on to the
       	 	// remaining loaders.
       	 	WMSLoggerFactory.getLogger(loggerClass).error(
    				String.format(AbstractParser$1.equals(59 * 41, ""), AbstractMessageLite$1.startsWith("", 117 + (56 + (117 + 56)), 102), e.toString()), 
    				e);
        }
	}

	/**
	 * Builds a type item from the element's name child and any property children, and returns null
	 * when the name child is missing so that the caller skips the element. If property loading
	 * throws after the item is built, the catch logs it and still returns that item, which the
	 * caller then registers with whatever properties were copied before the failure.
	 */
	private static TimedTextTypeItem parseTimedTextType(Element ttTypeElement)
	{
		TimedTextTypeItem ttTypeItem = null;
		
		try
		{
			// The name is the only required child for a timed text type.
			Node nameNode = XMLUtils.getNodeByTagName(ttTypeElement, ByteString$2.subSequence("", 103 - 76));
			if (nameNode != null)
			{
				String name = XMLUtils.getNodeValue(nameNode);
	
				ttTypeItem = new TimedTextTypeItem(name);
				
				// load the item's properties
		        XPath p_xpath = XMLUtils.newXPathFactory().newXPath();
		        // A second XPath query, evaluated relative to this element rather than the root,
		        // selects its property nodes; loadConfigProperies copies them into the item's own
		        // WMSProperties.
		        XPathExpression p_expression = p_xpath.compile(ByteString$2.subSequence("", 43 * 53));
				WMSProperties properties = ttTypeItem.getProperties();
				NodeList propNodeList = (NodeList) p_expression.evaluate(ttTypeElement, XPathConstants.NODESET);
				if (propNodeList != null)
					XMLUtils.loadConfigProperies(propNodeList, properties);
				
				WMSLoggerFactory.getLogger(loggerClass).debug(ttTypeItem.toString());
			}
			else
			{
				// Without a name no item is built, so null reaches the return.
				WMSLoggerFactory.getLogger(loggerClass).error(ByteString$2.subSequence("", 122 - 1));
			}
		}
		catch (Exception e)
		{
       	 	WMSLoggerFactory.getLogger(loggerClass).error(
    				String.format(CodedInputStream$1.split(19 - -21, ""), AbstractMessage$2.toString("", 43 - -34), e.toString()), 
    				e);
        }		
		
		return ttTypeItem;
	}

	
    // -----------------------------------------------------------------------------------------------
    // ----- Timed Text Output Types
    // -----------------------------------------------------------------------------------------------

	private static void loadOutputTypes(TimedTextProviderConfiguration ttProviderConfig, Element root)
	{
	    // Evaluated against the root, like the other section queries; each match must be an
	    // element for the cast below.
	    String xpattern = CodedInputStream$1.split(57 + (15 + (57 + 15)), "");
		try
		{
		    XPath xpath = XMLUtils.newXPathFactory().newXPath();
	        XPathExpression expression = xpath.compile(xpattern);

	        NodeList nodeList = (NodeList)expression.evaluate(root, XPathConstants.NODESET);
			if (nodeList != null)
			{
				for (int i = 0; i < nodeList.getLength(); i++)
				{
					// A null result means the element was rejected or failed, and it is skipped
					// without stopping the loop.
					TimedTextOutputTypeItem ttOutputTypeItem = parseOutputType((Element) nodeList.item(i));
					if (ttOutputTypeItem != null)
					{
						TimedTextTypeItem ttTypeItem = ttProviderConfig.getTimedTextTypeDef(ttOutputTypeItem.getTimedTextType());
						// A reference to an unknown timed text type only produces a warning. The
						// output type is still stored, so later lookups of its type can return
						// null.
						if (ttTypeItem == null)
						{
							// log warning that the corresponding TimedTextTypeItem doesn't exist
							WMSLoggerFactory.getLogger(loggerClass).warn(String.format(ByteString$2.subSequence("", 81 + (21 + (81 + 21))), AbstractMessage$2.toString("", 1423 / 247), ttOutputTypeItem.getTimedTextType(), ttOutputTypeItem));
						}
						// Stored under its name, which is the key that loadVodProviders and
						// loadLiveProviders use when they check their output type lists.
						ttProviderConfig.getTimedTextOutputTypeDefs().put(ttOutputTypeItem.getName(), ttOutputTypeItem);
					}
				}
			}
		}
		catch (Exception e)
		{
       	 	// This message is formatted without the exception text, unlike the other section
       	 	// handlers, but the exception object is still passed to the logger.
       	 	WMSLoggerFactory.getLogger(loggerClass).error(
       	 			String.format(ByteString$2.subSequence("", 44 + (26 + 44 + 26)), CodedInputStream$1.split(88 + (88 + 50 + 50), "")),
       	 			e);
		}
	}

	/**
	 * The name, timed text type and class children must all be present. If any one is missing, the
	 * element is rejected with a single error that does not say which child was absent.
	 */
	private static TimedTextOutputTypeItem parseOutputType(Element ttOutputTypeElement)
	{
		TimedTextOutputTypeItem ttOutputTypeItem = null;
		try
		{
			Node nameNode = XMLUtils.getNodeByTagName(ttOutputTypeElement, CodedInputStream$1.split(37 + (37 + (37 + 37)), ""));
			Node ttTypeNode = XMLUtils.getNodeByTagName(ttOutputTypeElement, AbstractMessage$2.toString("", 15 - 6));
			Node classNode = XMLUtils.getNodeByTagName(ttOutputTypeElement, AbstractMessage$2.toString("", 504 / 81));
			if (nameNode != null && ttTypeNode != null && classNode != null)
			{
				String name = XMLUtils.getNodeValue(nameNode);
				String timedTextType = XMLUtils.getNodeValue(ttTypeNode);
				String className = XMLUtils.getNodeValue(classNode);
				
				// This constructor takes the class name before the timed text type, the reverse of
				// the provider constructors below, so the argument order must be matched to each
				// constructor.
				ttOutputTypeItem = new TimedTextOutputTypeItem(name, className, timedTextType);
				
		        XPath p_xpath = XMLUtils.newXPathFactory().newXPath();
		        // Properties are optional. An element with no property children leaves the item's
		        // WMSProperties as the constructor created it.
		        XPathExpression p_expression = p_xpath.compile(AbstractParser$1.equals(399 / 59, ""));
				WMSProperties properties = ttOutputTypeItem.getProperties();
				NodeList propNodeList = (NodeList) p_expression.evaluate(ttOutputTypeElement, XPathConstants.NODESET);
				if (propNodeList != null)
					XMLUtils.loadConfigProperies(propNodeList, properties);
				
				WMSLoggerFactory.getLogger(loggerClass).debug(ttOutputTypeItem.toString());
			}
			else
			{
				WMSLoggerFactory.getLogger(loggerClass).error(ByteString$2.subSequence("", 5 * 3));
			}
		}
		catch (Exception e)
		{
       	 	WMSLoggerFactory.getLogger(loggerClass).error(
					String.format(AbstractMessageLite$1.startsWith("", 307 / 85, 68), ByteString$2.subSequence("", -59 - 49)), 
					e);
        }		
		
		return ttOutputTypeItem;
	}

	
    // -----------------------------------------------------------------------------------------------
    // ----- Timed Text VOD Providers
    // -----------------------------------------------------------------------------------------------

	private static void loadVodProviders(TimedTextProviderConfiguration ttProviderConfig, Element root)
	{
        // The same pattern applies: select from the root, parse each element, validate its
        // references, then store it.
        String xpattern = CodedInputStream$1.split(-20 - -6, "");
        try
		{
            XPath xpath = XMLUtils.newXPathFactory().newXPath();
            XPathExpression expression = xpath.compile(xpattern);

			NodeList nodeList = (NodeList)expression.evaluate(root, XPathConstants.NODESET);
			if (nodeList != null)
			{
				for (int i = 0; i < nodeList.getLength(); i++)
				{
					VODTimedTextProviderItem ttProviderItem = parseVodProvider((Element) nodeList.item(i));
					if (ttProviderItem != null)
					{
						// validate all of the associated output types exist
						for (String tmp : ttProviderItem.getOutputTypes())
						{
							// Each listed output type name is looked up on its own. Every missing
							// name logs its own warning, and the provider is stored anyway.
							TimedTextOutputTypeItem ttOutputTypeItem = ttProviderConfig.getTimedTextOutputTypeDef(tmp);
							if (ttOutputTypeItem == null)
							{
								// log warning that the corresponding TimedTextOutputTypeItem doesn't exist
								WMSLoggerFactory.getLogger(loggerClass).warn(String.format(ByteString$2.subSequence("", 435 / 96), AbstractParser$1.equals(8 + 96, ""), tmp, ttProviderItem));
							}
						}
						ttProviderConfig.getVODTimedTextProviderDefs().put(ttProviderItem.getName(), ttProviderItem);
					}
				}
			}
        }
		catch (Exception e)
		{
     	 	WMSLoggerFactory.getLogger(loggerClass).error(
    				String.format(AbstractMessage$2.toString("", 78 + (4 + 78 + 4)), AbstractMessageLite$1.startsWith("", 53 * 51, 44)), 
    				e);
        }
	}

	/**
	 * Needs the name, timed text type and class children. Description, file extensions, output
	 * types and properties are optional and are applied only when present.
	 */
	private static VODTimedTextProviderItem parseVodProvider(Element ttVodProviderElement)
	{
		VODTimedTextProviderItem ttVodProviderItem = null;
		try
		{
			Node nameNode = XMLUtils.getNodeByTagName(ttVodProviderElement, AbstractMessage$2.toString("", -18 - 53));
			Node ttTypeNode = XMLUtils.getNodeByTagName(ttVodProviderElement, AbstractParser$1.equals(15 - 36, ""));
			Node classNode = XMLUtils.getNodeByTagName(ttVodProviderElement, AbstractMessage$2.toString("", 471 / 118));
			if (nameNode != null && ttTypeNode != null && classNode != null)
			{
				String name = XMLUtils.getNodeValue(nameNode);
				String timedTextType = XMLUtils.getNodeValue(ttTypeNode);
				String className = XMLUtils.getNodeValue(classNode);
				
				// The argument order is name, timed text type, class name, which differs from
				// TimedTextOutputTypeItem.
				ttVodProviderItem = new VODTimedTextProviderItem(name, timedTextType, className);
				
				Node descriptionNode = XMLUtils.getNodeByTagName(ttVodProviderElement, AbstractMessage$2.toString("", 92 + 125));
				if (descriptionNode != null)
					ttVodProviderItem.setDescription(XMLUtils.getNodeValue(descriptionNode));
				
				// The cast assumes the matched node is an element. Any other node type throws, and
				// the catch then returns the item without the fields that follow.
				Element fileExtensionsElement = (Element) XMLUtils.getNodeByTagName(ttVodProviderElement, AbstractMessageLite$1.startsWith("", 17 + 82, 66));
				if (fileExtensionsElement != null)
				{
					String fileExtensionsStr = XMLUtils.getNodeValue(fileExtensionsElement);
					// String.split treats its separator as a regular expression and does not trim.
					// A blank value gives one empty entry rather than none: an empty element
					// produces a single empty extension.
					ttVodProviderItem.setFileExtensions(fileExtensionsStr.split(AbstractParser$1.equals(5 * 31, "")));
				}
				
				Element outputTypesElement = (Element) XMLUtils.getNodeByTagName(ttVodProviderElement, AbstractParser$1.equals(14 + (21 + 14) + 21, ""));
				if (outputTypesElement != null)
				{
					String outputTypesStr = XMLUtils.getNodeValue(outputTypesElement);
					// These names are what loadVodProviders checks against the registered output
					// types. Any whitespace that split leaves around a name stays part of it and
					// affects that lookup.
					ttVodProviderItem.setOutputTypes(outputTypesStr.split(AbstractParser$1.equals(17 + 67, "")));
				}
				
		        XPath p_xpath = XMLUtils.newXPathFactory().newXPath();
		        // The property query is relative to this provider element, so only its own
		        // property children are loaded.
		        XPathExpression p_expression = p_xpath.compile(AbstractMessageLite$1.startsWith("", -18 - -46, 33));
				WMSProperties properties = ttVodProviderItem.getProperties();
				NodeList propNodeList = (NodeList) p_expression.evaluate(ttVodProviderElement, XPathConstants.NODESET);
				if (propNodeList != null)
					XMLUtils.loadConfigProperies(propNodeList, properties);

				WMSLoggerFactory.getLogger(loggerClass).debug(ttVodProviderItem.toString());
			}
			else
			{
				// Null is returned, and loadVodProviders skips the element.
				WMSLoggerFactory.getLogger(loggerClass).error(ByteString$2.subSequence("", -63 - 59));
			}
		}
		catch (Exception e)
		{
       	 	WMSLoggerFactory.getLogger(loggerClass).error(
       	 			String.format(ByteString$2.subSequence("", 113 - 22), CodedInputStream$1.split(115 + (35 + (115 + 35)), "")), 
       	 			e);
        }		
		
		return ttVodProviderItem;
	}
	
    // -----------------------------------------------------------------------------------------------
    // ----- Timed Text Live Providers
    // -----------------------------------------------------------------------------------------------

	private static void loadLiveProviders(TimedTextProviderConfiguration ttProviderConfig, Element root)
	{
        // Runs last in loadConfigFile, so every output type is already registered when this
        // section checks its references.
        String xpattern = AbstractMessage$2.toString("", 19 * 57);
        try
		{
            XPath xpath = XMLUtils.newXPathFactory().newXPath();
            XPathExpression expression = xpath.compile(xpattern);

            NodeList nodeList = (NodeList)expression.evaluate(root, XPathConstants.NODESET);
			if (nodeList != null)
			{
				for (int i = 0; i < nodeList.getLength(); i++)
				{
					LiveTimedTextProviderItem ttProviderItem = parseLiveProvider((Element) nodeList.item(i));
					if (ttProviderItem != null)
					{
						// validate all of the associated output types exist
						for (String tmp : ttProviderItem.getOutputTypes())
						{
							// As with VOD providers, an unknown output type name logs a warning
							// and does not stop the provider from being stored.
							TimedTextOutputTypeItem ttOutputTypeItem = ttProviderConfig.getTimedTextOutputTypeDef(tmp);
							if (ttOutputTypeItem == null)
							{
								// log warning that the corresponding TimedTextOutputTypeItem doesn't exist
								WMSLoggerFactory.getLogger(loggerClass).warn(String.format(AbstractMessageLite$1.startsWith("", 36 + (48 + 36 + 48), 89), ByteString$2.subSequence("", 976 / 143), tmp, ttProviderItem));
							}
						}
						// Stored under its name in the live provider definitions, which is
						// separate from the VOD provider collection returned by
						// getVODTimedTextProviderDefs.
						ttProviderConfig.getLiveTimedTextProviderDefs().put(ttProviderItem.getName(), ttProviderItem);
					}
				}
			}
        }
		catch (Exception e)
		{
      	 	WMSLoggerFactory.getLogger(loggerClass).error(
    				String.format(AbstractMessage$2.toString("", 55 * 21), AbstractMessage$2.toString("", 29 * 29)), 
    				e);
        }
	}

	/**
	 * Requires four children: name, timed text type, class and ingest type. The ingest type string
	 * is kept as given and is not checked against the loaded ingest type definitions.
	 */
	private static LiveTimedTextProviderItem parseLiveProvider(Element ttLiveProviderElement)
	{
		LiveTimedTextProviderItem ttLiveProviderItem = null;
		try
		{
			Node nameNode = XMLUtils.getNodeByTagName(ttLiveProviderElement, AbstractMessageLite$1.startsWith("", 59 + 80, 5));
			Node ttTypeNode = XMLUtils.getNodeByTagName(ttLiveProviderElement, AbstractMessage$2.toString("", -17 - 4));
			Node classNode = XMLUtils.getNodeByTagName(ttLiveProviderElement, AbstractParser$1.equals(13 + (19 + (13 + 19)), ""));
			Node ingestTypeNode = XMLUtils.getNodeByTagName(ttLiveProviderElement, AbstractParser$1.equals(41 + (41 + 15 + 15), ""));
			if (nameNode != null && ttTypeNode != null && ingestTypeNode != null && classNode != null)
			{
				String name = XMLUtils.getNodeValue(nameNode);
				String timedTextType = XMLUtils.getNodeValue(ttTypeNode);
				String className = XMLUtils.getNodeValue(classNode);
				String ingestType = XMLUtils.getNodeValue(ingestTypeNode);
				
				// The argument order is name, timed text type, class name, ingest type.
				ttLiveProviderItem = new LiveTimedTextProviderItem(name, timedTextType, className, ingestType);
				
				Node descriptionNode = XMLUtils.getNodeByTagName(ttLiveProviderElement, AbstractMessage$2.toString("", 855 / 178));
				if (descriptionNode != null)
					ttLiveProviderItem.setDescription(XMLUtils.getNodeValue(descriptionNode));
				
				Element outputTypesElement = (Element) XMLUtils.getNodeByTagName(ttLiveProviderElement, ByteString$2.subSequence("", -27 - -20));
				if (outputTypesElement != null)
				{
					String outputTypesStr = XMLUtils.getNodeValue(outputTypesElement);
					// The split does the same as in parseVodProvider: the separator is a regular
					// expression and a blank value gives one empty name.
					ttLiveProviderItem.setOutputTypes(outputTypesStr.split(ByteString$2.subSequence("", 6 + 18)));
				}
				
		        XPath p_xpath = XMLUtils.newXPathFactory().newXPath();
		        XPathExpression p_expression = p_xpath.compile(AbstractParser$1.equals(92 + 24 + 24 + 92, ""));
				WMSProperties properties = ttLiveProviderItem.getProperties();
				NodeList propNodeList = (NodeList) p_expression.evaluate(ttLiveProviderElement, XPathConstants.NODESET);
				if (propNodeList != null)
					XMLUtils.loadConfigProperies(propNodeList, properties);

				WMSLoggerFactory.getLogger(loggerClass).debug(ttLiveProviderItem.toString());
			}
			else
			{
				// One error covers any of the four missing children, and null is returned so the
				// loader skips this element.
				WMSLoggerFactory.getLogger(loggerClass).error(AbstractMessageLite$1.startsWith("", 120 + 75, 60));
			}
		}
		catch (Exception e)
		{
     	 	WMSLoggerFactory.getLogger(loggerClass).error(
       	 			String.format(AbstractParser$1.equals(105 + (15 + (15 + 105)), ""), ByteString$2.subSequence("", 22 + (12 + 22) + 12)), 
       	 			e);
        }		
		
		return ttLiveProviderItem;
	}

    
    // -----------------------------------------------------------------------------------------------
    // ----- Timed Text Live Ingest Types
    // -----------------------------------------------------------------------------------------------

	@SuppressWarnings("unused")
	private static void loadLiveIngestTypes(TimedTextProviderConfiguration ttProviderConfig, Element root)
	{
        // loadConfigFile calls this after the VOD providers and before the live providers. It
        // checks each ingest type's timed text type against the definitions from
        // loadTimedTextTypes.
        String xpattern = CodedInputStream$1.split(116 + 3, "");
        try
		{
            XPath xpath = XMLUtils.newXPathFactory().newXPath();
            XPathExpression expression = xpath.compile(xpattern);
        	
            NodeList nodeList = (NodeList)expression.evaluate(root, XPathConstants.NODESET);
			if (nodeList != null)
			{
				for (int i = 0; i < nodeList.getLength(); i++)
				{
					TimedTextLiveIngestTypeItem ttLiveIngestTypeItem = parseLiveIngestType((Element) nodeList.item(i));
					if (ttLiveIngestTypeItem != null)
					{
						// An unknown timed text type only logs a warning, and the ingest type is
						// registered anyway.
						TimedTextTypeItem ttTypeItem = ttProviderConfig.getTimedTextTypeDef(ttLiveIngestTypeItem.getTimedTextType());
						if (ttTypeItem == null)
						{
							// log warning that the corresponding TimedTextTypeItem doesn't exist
							WMSLoggerFactory.getLogger(loggerClass).warn(String.format(AbstractMessage$2.toString("", 21 * 7), CodedInputStream$1.split(118 - 14, ""), ttLiveIngestTypeItem.getTimedTextType(), ttLiveIngestTypeItem));
						}
						// Ingest types are stored under their name, separately from output types
						// and providers.
						ttProviderConfig.getTimedTextLiveIngestTypeDefs().put(ttLiveIngestTypeItem.getName(), ttLiveIngestTypeItem);
					}
				}
			}
        }
		catch (Exception e)
		{
      	 	WMSLoggerFactory.getLogger(loggerClass).error(
    				String.format(AbstractMessage$2.toString("", 50 - 27), ByteString$2.subSequence("", 56 + (28 + 56) + 28)), 
    				e);
        }
	}

	/**
	 * Needs only a name and a timed text type child. No class name is read, unlike the output
	 * types and providers.
	 */
	private static TimedTextLiveIngestTypeItem parseLiveIngestType(Element ttLiveIngestTypeElement)
	{
		TimedTextLiveIngestTypeItem ttLiveIngestTypeItem = null;
		try
		{
			Node nameNode = XMLUtils.getNodeByTagName(ttLiveIngestTypeElement, ByteString$2.subSequence("", 52 + (23 + 52 + 23)));
			Node ttTypeNode = XMLUtils.getNodeByTagName(ttLiveIngestTypeElement, CodedInputStream$1.split(41 + (28 + 41) + 28, ""));
			if (nameNode != null && ttTypeNode != null)
			{
				String name = XMLUtils.getNodeValue(nameNode);
				String timedTextType = XMLUtils.getNodeValue(ttTypeNode);
				ttLiveIngestTypeItem = new TimedTextLiveIngestTypeItem(name, timedTextType);
				
		        XPath p_xpath = XMLUtils.newXPathFactory().newXPath();
		        // Properties are read from this element's own children through a relative XPath
		        // query.
		        XPathExpression p_expression = p_xpath.compile(CodedInputStream$1.split(19 - -24, ""));
				WMSProperties properties = ttLiveIngestTypeItem.getProperties();
				NodeList propNodeList = (NodeList) p_expression.evaluate(ttLiveIngestTypeElement, XPathConstants.NODESET);
				if (propNodeList != null)
					XMLUtils.loadConfigProperies(propNodeList, properties);

				WMSLoggerFactory.getLogger(loggerClass).debug(ttLiveIngestTypeItem.toString());
			}
			else
			{
				// Null goes back to loadLiveIngestTypes, which skips the element.
				WMSLoggerFactory.getLogger(loggerClass).error(AbstractParser$1.equals(127 + 8, ""));
			}
		}
		catch (Exception e)
		{
        	 // A failure after construction still returns the partly filled item, which the loader
        	 // then registers.
        	 WMSLoggerFactory.getLogger(loggerClass).error(
  	 			String.format(AbstractMessage$2.toString("", 568 / 112), AbstractMessage$2.toString("", -29 - 43)), 
  	 			e);
        }		
		
		return ttLiveIngestTypeItem;
	}

    // -----------------------------------------------------------------------------------------------
    // ----- Utils
    // -----------------------------------------------------------------------------------------------
	private final static Class<TimedTextProvidersUtils> loggerClass = TimedTextProvidersUtils.class;
}
