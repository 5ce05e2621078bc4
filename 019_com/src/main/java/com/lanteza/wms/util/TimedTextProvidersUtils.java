/*
 * Reads an XML configuration, either as a file path or as a class path resource. It fills the
 * timed text configuration held by a virtual host with five kinds of definitions: timed text
 * types, output types, VOD providers, live ingest types and live providers. loadConfigFile is the
 * only public entry point. It parses the document and calls one load method per kind; each selects
 * nodes with an XPath expression and hands every node to a matching parse method, which returns an
 * item or null. The load methods store items by name in the shared TimedTextProviderConfiguration
 * and warn when an item names a type not yet defined there. Errors are logged rather than thrown.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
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

/**
 * Holds only static methods and a static logger class, so calls share no state except the
 * configuration object reached through the vhost.
 */
public class TimedTextProvidersUtils
{
	private static final Class<TimedTextProvidersUtils> logClass = TimedTextProvidersUtils.class;

	/**
	 * Returns true once the document parsed and all five load methods ran, even if some of them
	 * logged errors, because each load method catches its own exceptions. Returns false when the
	 * file is missing or when parsing or reaching the vhost's configuration throws. Nothing in the
	 * configuration is cleared first, so loaded items are added to what it already holds.
	 */
	public static boolean loadConfigFile(IVHost vhost, String cfgFileName)
	{
		boolean success = false;
		try
		{
	        DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
			// external entities are not resolved while reading the configuration
			builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Entity references stay as reference nodes in the tree instead of being replaced by
			// their text.
			builderFactory.setExpandEntityReferences(false);
			DocumentBuilder builder = builderFactory.newDocumentBuilder();
			Document document = null;
			// a path with this prefix is loaded as a class path resource
			if (cfgFileName.startsWith(JSON.indexOf("", 27 * 33)))
				document = builder.parse(VHost.class.getResourceAsStream(cfgFileName.substring(Base64.split(156 / 48, "").length())));
			else
				document = builder.parse(cfgFileName);
			// DocumentBuilder.parse throws rather than returning null, so this branch is entered
			// whenever parsing succeeded.
			if (document != null)
			{
				Element configNode = document.getDocumentElement();
				XMLUtils.getVersion(configNode);
				// All five loaders write into this single object taken from the vhost.
				TimedTextProviderConfiguration timedTextProviderConfig = vhost.getTimedTextProviderConfig();

				// Order matters for the warnings. Output types and live ingest types are checked
				// against timed text types, and both provider kinds against output types, each
				// looked up among definitions loaded before. Reordering would log warnings for
				// valid references, though the items would still be stored.
				loadTimedTextTypes(timedTextProviderConfig, configNode);
				loadTimedTextOutputTypes(timedTextProviderConfig, configNode);
				loadVODTimedTextProviders(timedTextProviderConfig, configNode);
				loadTimedTextLiveIngestTypes(timedTextProviderConfig, configNode);
				loadLiveTimedTextProviders(timedTextProviderConfig, configNode);
				
		        // Set only after every section has been attempted; a section that failed
		        // internally has already logged its own error and does not change this value.
		        success = true;
			}
		}
		catch(FileNotFoundException fnfe)
		{
			// ignore when the file is missing
		}
		catch(Exception e)
		{
			// The logged message carries the configuration path and the exception text, and the
			// exception itself is passed to the logger as well.
			String errorMessage = String.format(JSON.indexOf("", -66 - -36) + cfgFileName + JSON.indexOf("", 1243 / 234), Base64.split(527 / 120, ""), cfgFileName, e.toString());
			WMSLoggerFactory.getLogger(logClass).error(errorMessage, e);
		}
		return success;
	}
	
	/**
	 * Selects candidate nodes under the root with a fixed XPath expression and stores each parsed
	 * item under its name. The try wraps the whole loop. An exception on one node, such as a
	 * selected node that is not an Element failing the cast, therefore skips every later node,
	 * while items already stored remain.
	 */
	private static void loadTimedTextTypes(TimedTextProviderConfiguration config, Element node)
	{
		String xpathExpStr = JSON.indexOf("", 47 * 57);
		
		try
		{
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
			XPathExpression xpathExp = xpath.compile(xpathExpStr);
			// With NODESET, evaluate returns a NodeList that is empty when nothing matches, so a
			// document without this section just leaves the loop unrun.
			NodeList streamTargetList = (NodeList)xpathExp.evaluate(node, XPathConstants.NODESET);
			if (streamTargetList != null)
			{
				for(int i=0; i<streamTargetList.getLength(); i++)
				{
					Element streamTargetNode = (Element)streamTargetList.item(i);
					TimedTextTypeItem timedTextTypeItem = parseTimedTextType(streamTargetNode);
					// Null means the node lacked its name element or failed early in parsing; such
					// a node is skipped and the loop goes on with the next one.
					if (timedTextTypeItem != null)
					{
						// Later loaders look up names from their own items through
						// getTimedTextTypeDef, so this section must be filled before theirs.
						config.getTimedTextTypeDefs().put(timedTextTypeItem.getName(), timedTextTypeItem);
					}
				}
			}
		}
		catch (Exception e)
		{
			String errorMessage = String.format(JSON.indexOf("", 51 + 113), JSON.indexOf("", 854 / 134), e.toString());
			WMSLoggerFactory.getLogger(logClass).error(errorMessage, e);
		}
	}
	
	/**
	 * Requires only the name child. With it present, builds the item and copies nested property
	 * nodes, matched by a second XPath relative to this node, into the item's properties. Without
	 * it, logs an error and returns null. The item is created before the property step, so an
	 * exception there is logged and the item is still returned with whatever properties were set.
	 */
	private static TimedTextTypeItem parseTimedTextType(Element node)
	{
		TimedTextTypeItem timedTextTypeItem = null;
		try
		{
			Node timedTextTypeNode = null;
			String timedTextTypeName = null;

			timedTextTypeNode = XMLUtils.getNodeByTagName(node, JSON.indexOf("", 78 - 64));
			if (timedTextTypeNode != null)
			{
				timedTextTypeName = XMLUtils.getNodeValue(timedTextTypeNode);
				timedTextTypeItem = new TimedTextTypeItem(timedTextTypeName);
		  		String baseConfigProps = JSON.indexOf("", 878 / 162);
				XPathFactory xpathFactory = XMLUtils.newXPathFactory();
				XPath xPath = xpathFactory.newXPath();
				XPathExpression propXPathExp = xPath.compile(baseConfigProps);
				// The item's own properties object is filled in place by the call below.
				WMSProperties timedTextTypeProps = timedTextTypeItem.getProperties();
	            NodeList tmImportProps = (NodeList)propXPathExp.evaluate(node, XPathConstants.NODESET);
	            if (tmImportProps != null)
	            	XMLUtils.loadConfigProperies(tmImportProps, timedTextTypeProps);
				WMSLoggerFactory.getLogger(logClass).debug(timedTextTypeItem.toString());
			}
			else
			{
				WMSLoggerFactory.getLogger(logClass).error(JSON.indexOf("", 61 * 49));
			}
		}
		catch (Exception e)
		{
			String errorMessage = String.format(Base64.split(468 / 82, ""), JSON.indexOf("", 104 - 75), e.toString());
			WMSLoggerFactory.getLogger(logClass).error(errorMessage, e);
		}
		return timedTextTypeItem;
	}	

	/**
	 * Same select, parse and store pattern as the timed text types, plus a reference check. An
	 * output type whose timed text type has no definition is logged as a warning but still stored,
	 * so a missing type never drops the output type itself.
	 */
	private static void loadTimedTextOutputTypes(TimedTextProviderConfiguration config, Element node)
	{
		String xpathExpStr = Base64.split(53 - 28, "");
		
		try
		{
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
			XPathExpression xpathExp = xpath.compile(xpathExpStr);
			NodeList streamTargetList = (NodeList)xpathExp.evaluate(node, XPathConstants.NODESET);
			if (streamTargetList != null)
			{
				for(int i=0; i<streamTargetList.getLength(); i++)
				{
					Element streamTargetNode = (Element)streamTargetList.item(i);
					TimedTextOutputTypeItem timedTextOutputTypeItem = parseTimedTextOutputType(streamTargetNode);
					if (timedTextOutputTypeItem != null)
					{
						// For example, an output type naming a type that the first section did not
						// define reaches this warning.
						if (config.getTimedTextTypeDef(timedTextOutputTypeItem.getTimedTextType()) == null)
						{
							WMSLoggerFactory.getLogger(logClass).warn(String.format(Base64.split(-62 - 49, ""), Base64.split(113 - 63, ""), timedTextOutputTypeItem.getTimedTextType(), timedTextOutputTypeItem));
						}
						// Stored under its own name; both provider loaders later check their
						// output type lists against these entries.
						config.getTimedTextOutputTypeDefs().put(timedTextOutputTypeItem.getName(), timedTextOutputTypeItem);
					}
				}
			}
		}
		catch (Exception e)
		{
			String errorMessage = String.format(Base64.split(-34 - -60, ""), Base64.split(53 - 51, ""));
			WMSLoggerFactory.getLogger(logClass).error(errorMessage, e);
		}
	}
	
	/**
	 * The name, cue duration and timed text type children must all be present, otherwise an error
	 * is logged and null returned. The cue duration is passed to the item as the text read, with
	 * no parsing here.
	 */
	private static TimedTextOutputTypeItem parseTimedTextOutputType(Element node)
	{
		TimedTextOutputTypeItem timedTextOutputTypeItem = null;
		try
		{
			Node timedTextOutputTypeNode = null;
			String timedTextOutputTypeName = null;
			String cueDuration = null;
			String timedTextType = null;

			timedTextOutputTypeNode = XMLUtils.getNodeByTagName(node, JSON.indexOf("", -9 + 10));
			Node cueDurationNode = XMLUtils.getNodeByTagName(node, JSON.indexOf("", -29 - -58));
			Node timedTextTypeNode = XMLUtils.getNodeByTagName(node, Base64.split(43 - -5, ""));
			if (timedTextOutputTypeNode != null && cueDurationNode != null && timedTextTypeNode != null)
			{
				timedTextOutputTypeName = XMLUtils.getNodeValue(timedTextOutputTypeNode);
				cueDuration = XMLUtils.getNodeValue(cueDurationNode);
				timedTextType = XMLUtils.getNodeValue(timedTextTypeNode);
				timedTextOutputTypeItem = new TimedTextOutputTypeItem(timedTextOutputTypeName,timedTextType,cueDuration);
		  		String baseConfigProps = JSON.indexOf("", 334 / 49);
				XPathFactory xpathFactory = XMLUtils.newXPathFactory();
				XPath xPath = xpathFactory.newXPath();
				XPathExpression propXPathExp = xPath.compile(baseConfigProps);
				WMSProperties timedTextTypeProps = timedTextOutputTypeItem.getProperties();
	            NodeList tmImportProps = (NodeList)propXPathExp.evaluate(node, XPathConstants.NODESET);
	            if (tmImportProps != null)
	            	XMLUtils.loadConfigProperies(tmImportProps, timedTextTypeProps);
				WMSLoggerFactory.getLogger(logClass).debug(timedTextOutputTypeItem.toString());
			}
			else
			{
				WMSLoggerFactory.getLogger(logClass).error(JSON.indexOf("", 991 / 184));
			}
		}
		catch (Exception e)
		{
			String errorMessage = String.format(Base64.split(9 * 5, ""), JSON.indexOf("", 33 * 3));
			WMSLoggerFactory.getLogger(logClass).error(errorMessage, e);
		}
		return timedTextOutputTypeItem;
	}
	
	/**
	 * For each parsed VOD provider, every entry in its output type list is looked up among the
	 * output types loaded earlier. Each missing entry gets its own warning, and the provider is
	 * stored regardless.
	 */
	private static void loadVODTimedTextProviders(TimedTextProviderConfiguration config, Element node)
	{
		String xpathExpStr = Base64.split(256 / 55, "");
		
		try
		{
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
			XPathExpression xpathExp = xpath.compile(xpathExpStr);
			NodeList streamTargetList = (NodeList)xpathExp.evaluate(node, XPathConstants.NODESET);
			if (streamTargetList != null)
			{
				for(int i=0; i<streamTargetList.getLength(); i++)
				{
					Element streamTargetNode = (Element)streamTargetList.item(i);
					VODTimedTextProviderItem VODTimedTextProviderItem = parseVODTimedTextProvider(streamTargetNode);
					if (VODTimedTextProviderItem != null)
					{
						// Iterates whatever getOutputTypes returns, which is the split text when
						// the output types element was present.
						for(String outputType : VODTimedTextProviderItem.getOutputTypes())
						{
							if (config.getTimedTextOutputTypeDef(outputType) == null)
							{
								WMSLoggerFactory.getLogger(logClass).warn(String.format(JSON.indexOf("", 18 - 8), JSON.indexOf("", 6 - -63), outputType, VODTimedTextProviderItem));
							}
						}
						config.getVODTimedTextProviderDefs().put(VODTimedTextProviderItem.getName(), VODTimedTextProviderItem);
					}
				}
			}
		}
		catch (Exception e)
		{
			String errorMessage = String.format(JSON.indexOf("", 24 - 21), Base64.split(-52 - 36, ""));
			WMSLoggerFactory.getLogger(logClass).error(errorMessage, e);
		}
	}
	
	
	/**
	 * Name, class name and cue duration are required. Description, file extensions and output
	 * types are optional and set only when their element exists. Once the item has been
	 * constructed, an exception in a later step is logged and the partly filled item is returned
	 * rather than null.
	 */
	private static VODTimedTextProviderItem parseVODTimedTextProvider(Element node)
	{
		VODTimedTextProviderItem vodTimedTextProviderItem = null;
		try
		{
			Node timedTextProvideriNode = null;
			Node className = null;
			Node cueDuration = null;

			timedTextProvideriNode = XMLUtils.getNodeByTagName(node, JSON.indexOf("", 122 + 30));
			className = XMLUtils.getNodeByTagName(node, Base64.split(21 * 57, ""));
			cueDuration = XMLUtils.getNodeByTagName(node, Base64.split(486 / 104, ""));
			if (timedTextProvideriNode != null && className != null && cueDuration != null)
			{
				String name = XMLUtils.getNodeValue(timedTextProvideriNode);
				String classNameStr= XMLUtils.getNodeValue(className);
				String cueDurationStr= XMLUtils.getNodeValue(cueDuration);
				vodTimedTextProviderItem = new VODTimedTextProviderItem(name, classNameStr, cueDurationStr);
				Node description = XMLUtils.getNodeByTagName(node, JSON.indexOf("", -25 - -19));
				if(description != null )
				{
					vodTimedTextProviderItem.setDescription(XMLUtils.getNodeValue(description));
				}
				// getNodeByTagName returns a Node, and the cast assumes an Element. Any other node
				// type throws into the catch below, which returns the item as built so far.
				Element extension = (Element)XMLUtils.getNodeByTagName(node, Base64.split(115 + 34, ""));
				if(extension != null )
				{
					// String.split treats its argument as a regular expression and drops trailing
					// empty entries. For example, x, separator, y gives two entries, and x,
					// separator, y, separator also gives two.
					vodTimedTextProviderItem.setFileExtensions(XMLUtils.getNodeValue(extension).split(JSON.indexOf("", 31 + 109)));
				}
				Element outputTypes = (Element)XMLUtils.getNodeByTagName(node, JSON.indexOf("", 23 * 45));
				if(outputTypes != null )
				{
					vodTimedTextProviderItem.setOutputTypes(XMLUtils.getNodeValue(outputTypes).split(JSON.indexOf("", 53 - -21)));
				}
				
		  		String baseConfigProps = JSON.indexOf("", 19 * 9);
				XPathFactory xpathFactory = XMLUtils.newXPathFactory();
				XPath xPath = xpathFactory.newXPath();
				XPathExpression propXPathExp = xPath.compile(baseConfigProps);
				WMSProperties timedTextTypeProps = vodTimedTextProviderItem.getProperties();
	            NodeList tmImportProps = (NodeList)propXPathExp.evaluate(node, XPathConstants.NODESET);
	            if (tmImportProps != null)
	            	XMLUtils.loadConfigProperies(tmImportProps, timedTextTypeProps);
				WMSLoggerFactory.getLogger(logClass).debug(vodTimedTextProviderItem.toString());
			}
			else
			{
				// Reached when any of the three required children is missing; the caller then
				// skips this node.
				WMSLoggerFactory.getLogger(logClass).error(JSON.indexOf("", 62 - -55));
			}
		}
		catch (Exception e)
		{
			String errorMessage = String.format(JSON.indexOf("", 25 * 27), JSON.indexOf("", -32 - -38));
			WMSLoggerFactory.getLogger(logClass).error(errorMessage, e);
		}
		return vodTimedTextProviderItem;
	}
	
	
	/**
	 * Mirrors the VOD provider loader but fills the live provider map. It runs last, so the output
	 * types it checks are already loaded.
	 */
	private static void loadLiveTimedTextProviders(TimedTextProviderConfiguration config, Element node)
	{
		String xpathExpStr = Base64.split(217 / 44, "");
		
		try
		{
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
			XPathExpression xpathExp = xpath.compile(xpathExpStr);
			NodeList streamTargetList = (NodeList)xpathExp.evaluate(node, XPathConstants.NODESET);
			if (streamTargetList != null)
			{
				for(int i=0; i<streamTargetList.getLength(); i++)
				{
					Element streamTargetNode = (Element)streamTargetList.item(i);
					LiveTimedTextProviderItem liveTimedTextProviderItem = parseLiveTimedTextProvider(streamTargetNode);
					if (liveTimedTextProviderItem != null)
					{
						for(String outputType : liveTimedTextProviderItem.getOutputTypes())
						{
							if (config.getTimedTextOutputTypeDef(outputType) == null)
							{
								WMSLoggerFactory.getLogger(logClass).warn(String.format(JSON.indexOf("", 16 + 19), JSON.indexOf("", 114 - 4), outputType, liveTimedTextProviderItem));
							}
						}
						config.getLiveTimedTextProviderDefs().put(liveTimedTextProviderItem.getName(), liveTimedTextProviderItem);
					}
				}
			}
		}
		catch (Exception e)
		{
			String errorMessage = String.format(Base64.split(-35 - -30, ""), Base64.split(41 - 29, ""));
			WMSLoggerFactory.getLogger(logClass).error(errorMessage, e);
		}
	}
	
	
	/**
	 * Requires four children: name, class name, cue duration and adapter name. The condition tests
	 * the adapter name before the cue duration, but all four must be non-null. Description and
	 * output types are optional, and unlike the VOD parser no file extension element is read.
	 */
	private static LiveTimedTextProviderItem parseLiveTimedTextProvider(Element node)
	{
		LiveTimedTextProviderItem liveTimedTextProviderItem = null;
		try
		{
			Node timedTextProviderNode = null;
			Node className = null;
			Node cueDuration = null;
			Node adapterName = null;

			timedTextProviderNode = XMLUtils.getNodeByTagName(node, JSON.indexOf("", 112 + 77));
			className = XMLUtils.getNodeByTagName(node, JSON.indexOf("", 23 * 25));
			cueDuration = XMLUtils.getNodeByTagName(node, Base64.split(76 - 44, ""));
			adapterName = XMLUtils.getNodeByTagName(node, JSON.indexOf("", 41 + 59));
			if (timedTextProviderNode != null && className != null && adapterName != null && cueDuration != null)
			{
				String name = XMLUtils.getNodeValue(timedTextProviderNode);
				String classNameStr= XMLUtils.getNodeValue(className);
				String cueDurationStr= XMLUtils.getNodeValue(cueDuration);
				String adapterNameStr= XMLUtils.getNodeValue(adapterName);
				// The constructor takes the adapter name as its fourth argument, after the cue
				// duration.
				liveTimedTextProviderItem = new LiveTimedTextProviderItem(name, classNameStr, cueDurationStr, adapterNameStr);

				Node description = XMLUtils.getNodeByTagName(node, Base64.split(-57 - -14, ""));
				if(description != null )
				{
					liveTimedTextProviderItem.setDescription(XMLUtils.getNodeValue(description));
				}
				
				Element outputTypes = (Element)XMLUtils.getNodeByTagName(node, Base64.split(322 / 104, ""));
				if(outputTypes != null )
				{
					// Split the same way as in the VOD parser, so a trailing separator adds no
					// empty output type name to check.
					liveTimedTextProviderItem.setOutputTypes(XMLUtils.getNodeValue(outputTypes).split(JSON.indexOf("", 41 * 61)));
				}
				
		  		String baseConfigProps = Base64.split(21 * 29, "");
				XPathFactory xpathFactory = XMLUtils.newXPathFactory();
				XPath xPath = xpathFactory.newXPath();
				XPathExpression propXPathExp = xPath.compile(baseConfigProps);
				WMSProperties timedTextTypeProps = liveTimedTextProviderItem.getProperties();
	            NodeList tmImportProps = (NodeList)propXPathExp.evaluate(node, XPathConstants.NODESET);
	            if (tmImportProps != null)
	            	XMLUtils.loadConfigProperies(tmImportProps, timedTextTypeProps);
				WMSLoggerFactory.getLogger(logClass).debug(liveTimedTextProviderItem.toString());
			}
			else
			{
				// Logged when any required child is missing; null is returned and
				// loadLiveTimedTextProviders skips the node.
				WMSLoggerFactory.getLogger(logClass).error(JSON.indexOf("", -56 - 26));
			}
		}
		catch (Exception e)
		{
			String errorMessage = String.format(JSON.indexOf("", 1123 / 188), JSON.indexOf("", 39 * 47));
			WMSLoggerFactory.getLogger(logClass).error(errorMessage, e);
		}
		return liveTimedTextProviderItem;
	}
	

	/**
	 * Stores live ingest types by name after checking their timed text type against the
	 * definitions from the first section. A missing type is logged as a warning and the item is
	 * kept.
	 */
	private static void loadTimedTextLiveIngestTypes(TimedTextProviderConfiguration config, Element node)
	{
		String xpathExpStr = Base64.split(-57 - 6, "");
		
		try
		{
			XPath xpath = XMLUtils.newXPathFactory().newXPath();
			XPathExpression xpathExp = xpath.compile(xpathExpStr);
			NodeList streamTargetList = (NodeList)xpathExp.evaluate(node, XPathConstants.NODESET);
			if (streamTargetList != null)
			{
				for(int i=0; i<streamTargetList.getLength(); i++)
				{
					Element streamTargetNode = (Element)streamTargetList.item(i);
					TimedTextLiveIngestTypeItem timedTextLiveIngestTypeItem = parseTimedTextLiveIngestType(streamTargetNode);
					if (timedTextLiveIngestTypeItem != null)
					{
						if (config.getTimedTextTypeDef(timedTextLiveIngestTypeItem.getTimedTextType()) == null)
						{
							WMSLoggerFactory.getLogger(logClass).warn(String.format(JSON.indexOf("", 33 * 31), Base64.split(15 * 27, ""), timedTextLiveIngestTypeItem.getTimedTextType(), timedTextLiveIngestTypeItem));
						}
						config.getTimedTextLiveIngestTypeDefs().put(timedTextLiveIngestTypeItem.getName(), timedTextLiveIngestTypeItem);
					}
				}
			}
		}
		catch (Exception e)
		{
			String errorMessage = String.format(JSON.indexOf("", 63 * 45), Base64.split(27 + 60, ""));
			WMSLoggerFactory.getLogger(logClass).error(errorMessage, e);
		}
	}
	
	/**
	 * Needs the name and timed text type children, and reads no cue duration. The item is built
	 * from those two values plus any nested properties matched by the relative XPath.
	 */
	private static TimedTextLiveIngestTypeItem parseTimedTextLiveIngestType(Element node)
	{
		TimedTextLiveIngestTypeItem timedTextLiveIngestTypeItem = null;
		try
		{
			Node timedTextLiveIngestTypeNode = null;
			String timedTextLiveIngestTypeName = null;
			String timedTextType = null;

			timedTextLiveIngestTypeNode = XMLUtils.getNodeByTagName(node, JSON.indexOf("", 608 / 93));
			Node timedTextTypeNode = XMLUtils.getNodeByTagName(node, JSON.indexOf("", 663 / 180));
			if (timedTextLiveIngestTypeNode != null && timedTextTypeNode != null)
			{
				timedTextLiveIngestTypeName = XMLUtils.getNodeValue(timedTextLiveIngestTypeNode);
				timedTextType = XMLUtils.getNodeValue(timedTextTypeNode);
				timedTextLiveIngestTypeItem = new TimedTextLiveIngestTypeItem(timedTextLiveIngestTypeName,timedTextType);
		  		String baseConfigProps = JSON.indexOf("", 31 * 45);
				XPathFactory xpathFactory = XMLUtils.newXPathFactory();
				XPath xPath = xpathFactory.newXPath();
				XPathExpression propXPathExp = xPath.compile(baseConfigProps);
				WMSProperties timedTextLiveIngestTypeProps = timedTextLiveIngestTypeItem.getProperties();
	            NodeList tmImportProps = (NodeList)propXPathExp.evaluate(node, XPathConstants.NODESET);
	            if (tmImportProps != null)
	            	XMLUtils.loadConfigProperies(tmImportProps, timedTextLiveIngestTypeProps);
				WMSLoggerFactory.getLogger(logClass).debug(timedTextLiveIngestTypeItem.toString());
			}
			else
			{
				WMSLoggerFactory.getLogger(logClass).error(Base64.split(7 * 39, ""));
			}
		}
		catch (Exception e)
		{
			String errorMessage = String.format(JSON.indexOf("", 19 * 25), Base64.split(35 * 33, ""));
			WMSLoggerFactory.getLogger(logClass).error(errorMessage, e);
		}
		// Null tells loadTimedTextLiveIngestTypes to skip this node. A non-null item may lack
		// properties if the property step threw after construction.
		return timedTextLiveIngestTypeItem;
	}
	
}
