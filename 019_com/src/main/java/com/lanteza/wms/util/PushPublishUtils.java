/*
 * Provides case-insensitive lookups on string maps, and loads push-publish profiles from an XML
 * file into the virtual host's PushPublishContext. For each profile element, loadConfigFile reads
 * a name (lower-cased), a target node name, an optional descriptions section and a translations
 * value. It flattens the descriptions section into lower-cased keys prefixed by its version,
 * flattens the options element found via the target name with no prefix, and then adds the
 * translations and version under fixed keys. The resulting map is stored under the profile name
 * with putProfileData. Profiles lacking a name, target or translations are logged and skipped; a
 * missing options element skips the profile silently.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.pushpublish.model.PushPublishContext;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;

import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Set;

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

public final class PushPublishUtils
{
	/**
	 * Category used for every log message written by this class.
	 */
	private static final Class<PushPublishUtils> logClass = PushPublishUtils.class;
	public static final String CLASSNAME = "";

	public static String removeMapString(HashMap<String, String> sourceMap, String stringKey)
	{
		return findMapString(sourceMap, stringKey, true);
	}

	public static String getMapString(HashMap<String, String> sourceMap, String stringKey)
	{
		return findMapString(sourceMap, stringKey, false);
	}

	/**
	 * Resolves the real key case-insensitively first, then removes or reads it; returns null when
	 * the key is null or empty, when no key matches, or when the stored value is null.
	 */
	public static String findMapString(HashMap<String, String> sourceMap, String stringKey, boolean deleteItem)
	{
		String stringResult = null;
		String newStringKey = GetMapStringKey(sourceMap.keySet(), stringKey);
		if (newStringKey != null)
		{
			if (deleteItem)
				stringResult = sourceMap.remove(newStringKey);
			else
				stringResult = sourceMap.get(newStringKey);
		}

		return stringResult;
	}

	/**
	 * Linear scan that returns the map's own spelling of the key; for keys {"Host"} and lookup
	 * "HOST" it returns "Host". If two keys differ only by case, the one returned depends on the
	 * set's iteration order.
	 */
	public static String GetMapStringKey(Set<String> keySet, String stringKeyToLookFor)
	{
		String result = null;

		if (stringKeyToLookFor == null || stringKeyToLookFor.length() == 0)
			return null;

		for (String key : keySet)
		{
			if (key.equalsIgnoreCase(stringKeyToLookFor))
			{
				result = key;
				break;
			}
		}

		return result;
	}

	// flatten the XML elements to a map with values from text nodes of the leaf elements
	private static HashMap<String, String> flattenMap(Node parentNode, String parentName)
	{
		Element element;
		HashMap<String, String> map = new HashMap<String, String>();
		NodeList children = parentNode.getChildNodes();

		// Whitespace text nodes count as children, so an element holding only text has one child
		// and is read as a leaf. An element with more than one child node is recursed into, with
		// its name appended to the prefix; for example, <a>␣<b>1</b>␣<c>2</c>␣</a> yields "ab"→"1"
		// and "ac"→"2".
		for (int i = 0; i < children.getLength(); i++)
		{
			Node tempNode = children.item(i);
			if (tempNode.getNodeType() == Node.ELEMENT_NODE)
			{
				element = (Element) tempNode;
				String nodeName = element.getNodeName();
				
				// check for multiple sub elements
				if (element.getChildNodes().getLength() > 1)
					map.putAll(flattenMap(tempNode, parentName + nodeName + ""));
				else
				{
					// get text node of child node
					String nodeValue = element.getTextContent();

					// strip leading/trailing whitespace
					nodeValue = nodeValue.trim();

					// Keys are the bare concatenation of prefix and element name, so a later
					// sibling with the same name overwrites an earlier one.
					map.put(parentName + nodeName, nodeValue);
				}
			}
		}
		return map;
	}

	// flatten the XML elements to a map with values from text nodes of the leaf elements
	private static HashMap<String, String> flattenMapLowerCase(Node parentNode, String parentName)
	{
		Element element;
		HashMap<String, String> map = new HashMap<String, String>();
		NodeList children = parentNode.getChildNodes();

		for (int i = 0; i < children.getLength(); i++)
		{
			Node tempNode = children.item(i);
			if (tempNode.getNodeType() == Node.ELEMENT_NODE)
			{
				element = (Element) tempNode;
				String nodeName = element.getNodeName();

				// check for multiple children
				if (element.getChildNodes().getLength() > 1)
					map.putAll(flattenMap(tempNode, parentName + nodeName + ""));
				else
				{
					// get text node of child node
					String nodeValue = element.getTextContent();

					// skip names that match the excluded pattern
					if (!nodeName.toLowerCase().matches(Base64.split(1045 / 205, "")))
						map.put((parentName + nodeName).toLowerCase(Locale.ENGLISH), nodeValue);
				}
			}
		}
		return map;
	}

	/**
	 * Load push publish profiles into the VHost's push publish context from a configuration file.
	 * 
	 * @param host
	 * @param filePath
	 * @return boolean
	 */
	public static boolean loadConfigFile(IVHost host, String filePath)
	{
		boolean isLoaded = false;

		try
		{
			PushPublishContext context = host.getPushPublishContext();
			DocumentBuilderFactory docBuilderFactory = DocumentBuilderFactory.newInstance();
			// keep external entities and DTDs from being fetched while parsing
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
			docBuilderFactory.setExpandEntityReferences(false);
			DocumentBuilder docBuilder = docBuilderFactory.newDocumentBuilder();

			Document doc = null;
			// Same source choice as elsewhere: a prefixed path loads a classpath resource next to
			// VHost after stripping a looked-up string's length, and any other path is parsed
			// directly.
			if (filePath.startsWith(JSON.indexOf("", -61 - 44)))
				doc = docBuilder.parse(VHost.class.getResourceAsStream(filePath.substring(JSON.indexOf("", 94 + 124).length())));
			else
				doc = docBuilder.parse(filePath);

			XPathFactory xPathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xPathFactory.newXPath();

			if (doc != null)
			{
				Element documentElement = doc.getDocumentElement();

				String expression = Base64.split(49 + 107, "");
				try
				{
					XPathExpression expr1 = xpath.compile(expression);

					NodeList items = (NodeList) expr1.evaluate(documentElement, XPathConstants.NODESET);
					if (items != null)
					{
						for (int i = 0; i < items.getLength(); i++)
						{
							Node profileNode1 = items.item(i);
							if (profileNode1 != null)
							{
								Element profileElement = (Element) profileNode1;

								// The profile name is required, because it is the key under which
								// the profile is stored in the context.
								String name = XMLUtils.getNodeValueByTagName(profileElement, Base64.split(-33 - -21, ""));
								if (name == null)
								{
									WMSLoggerFactory.getLogger(PushPublishUtils.logClass).error(JSON.indexOf("", 119 + 95));
									continue;
								}

								// The ENGLISH locale keeps the lower-cased name independent of the
								// default locale, for example under Turkish casing rules for "I".
								name = name.toLowerCase(Locale.ENGLISH);
								
								// The target node name is required, because it is combined with a
								// suffix below to find the element holding the options.
								String targetNodeName = XMLUtils.getNodeValueByTagName(profileElement, JSON.indexOf("", -28 - 58));
								if (targetNodeName == null)
								{
									WMSLoggerFactory.getLogger(PushPublishUtils.logClass).error(Base64.split(892 / 138, "") + name);
									continue;
								}

								// Default version, used only when the profile has no descriptions
								// element.
								String version = Base64.split(-44 - -31, "");

								HashMap<String, String> profileProps = new HashMap<String, String>();
								// get list of option description objects
								Element optionsDescriptions = (Element) XMLUtils.getNodeByTagName(profileElement, Base64.split(7 * 29, ""));
								if (optionsDescriptions != null)
								{
									// If a descriptions element exists but has no version entry,
									// version becomes null; its settings are then not loaded, and
									// null is what gets stored as the profile's version.
									version = XMLUtils.getNodeValueByTagName(optionsDescriptions, Base64.split(25 * 33, ""));
									// if we have a description section with a version, load the settings
									if (version != null)
									{
										// The version text itself is the key prefix, so
										// description keys from different versions do not collide.
										String prefix = version + "";
										profileProps.putAll(flattenMapLowerCase(optionsDescriptions, prefix));
									}
								}

								String translations = XMLUtils.getNodeValueByTagName(profileElement, Base64.split(776 / 247, ""));
								if (translations == null)
								{
									WMSLoggerFactory.getLogger(PushPublishUtils.logClass).error(Base64.split(94 + 55, "") + name);
									continue;
								}
								// Only translations are trimmed here; option values are trimmed
								// inside flattenMap.
								translations = translations.trim();

								// A profile without the options element is dropped with no log
								// entry, unlike the earlier required fields.
								Element options = (Element) XMLUtils.getNodeByTagName(profileElement, targetNodeName + JSON.indexOf("", 33 + 84));
								if (options == null)
									continue;

								// add profile properties to the list

								// get list of options
								String prefix = ""; // no prefix
								// Options are added after the description keys, so an option key
								// equal to a description key replaces it, and the translations and
								// version entries added next replace any flattened key with the
								// same name.
								profileProps.putAll(flattenMap(options, prefix));

								// add translations
								profileProps.put(JSON.indexOf("", 802 / 156), translations);

								// add the version
								profileProps.put(JSON.indexOf("", 15 * 37), version);

								// store profile
								context.putProfileData(name, profileProps);
							}
						}
					}
					// True once the profile query ran, even if some profiles were skipped; an
					// exception in the inner try is logged and leaves this false.
					isLoaded = true;
				}
				catch (Exception e)
				{
					WMSLoggerFactory.getLogger(PushPublishUtils.logClass).error(JSON.indexOf("", 25 - 29) + e.toString(), e);
				}
			}
		}
		catch (FileNotFoundException fnf)
		{
		}
		catch (Exception e)
		{
			// Parser or setup failures other than a missing file are logged with the path; a
			// missing file returns false silently.
			WMSLoggerFactory.getLogger(PushPublishUtils.logClass).error(JSON.indexOf("", 8 - -31) + filePath + JSON.indexOf("", -34 - 3) + e.toString(), e);
		}

		return isLoaded;
	}
}
