package com.lanteza.util;

import com.lanteza.wms.application.WMSProperties;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the XML settings: elements by tag name, values by XPath with defaults (an empty or
 * unmatched expression counts as absent), and property lists into WMSProperties.
 */
public class XMLUtils
{
	public static XPathFactory newXPathFactory()
	{
		return XPathFactory.newInstance();
	}

	/** First element of this tag name below element, or null. */
	public static Node getNodeByTagName(Element element, String tagName)
	{
		if (element == null || tagName == null || tagName.length() == 0)
			return null;
		NodeList list = element.getElementsByTagName(tagName);
		return list.getLength() > 0 ? list.item(0) : null;
	}

	/** Trimmed text of the node, or null. */
	public static String getNodeValue(Node node)
	{
		if (node == null)
			return null;
		String text = node.getTextContent();
		return text == null ? null : text.trim();
	}

	public static String getNodeValue(Element element)
	{
		return getNodeValue((Node)element);
	}

	public static String getNodeValueByTagName(Element element, String tagName)
	{
		return getNodeValue(getNodeByTagName(element, tagName));
	}

	/** The version attribute of the root element of a settings file, or null. */
	public static String getVersion(Element element)
	{
		if (element == null || !element.hasAttribute("version"))
			return null;
		return element.getAttribute("version");
	}

	private static Node evaluate(XPath xpath, String expression, Element element)
	{
		if (expression == null || expression.length() == 0 || element == null)
			return null;
		try
		{
			if (xpath == null)
				xpath = XPathFactory.newInstance().newXPath();
			return (Node)xpath.evaluate(expression, element, XPathConstants.NODE);
		}
		catch (XPathExpressionException e)
		{
			return null;
		}
	}

	public static boolean getXMLPropertyExists(XPath xpath, String expression, Element element)
	{
		return evaluate(xpath, expression, element) != null;
	}

	public static String getXMLPropertyStr(XPath xpath, String expression, Element element)
	{
		return getXMLPropertyStr(xpath, expression, element, null);
	}

	public static String getXMLPropertyStr(XPath xpath, String expression, Element element, String defaultValue)
	{
		String value = getNodeValue(evaluate(xpath, expression, element));
		return value == null ? defaultValue : value;
	}

	public static boolean getXMLPropertyBool(XPath xpath, String expression, Element element, boolean defaultValue)
	{
		String value = getXMLPropertyStr(xpath, expression, element, null);
		return value == null || value.length() == 0 ? defaultValue : Boolean.parseBoolean(value);
	}

	public static int getXMLPropertyInt(XPath xpath, String expression, Element element, int defaultValue)
	{
		String value = getXMLPropertyStr(xpath, expression, element, null);
		try
		{
			return value == null || value.length() == 0 ? defaultValue : Integer.parseInt(value);
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	/** A byte size: a number with an optional K, M or G (powers of 1024). */
	public static long getXMLPropertyLongSize(XPath xpath, String expression, Element element, long defaultValue)
	{
		String value = getXMLPropertyStr(xpath, expression, element, null);
		if (value == null || value.length() == 0)
			return defaultValue;
		long factor = 1;
		char last = Character.toUpperCase(value.charAt(value.length() - 1));
		if (last == 'K' || last == 'M' || last == 'G')
		{
			factor = last == 'K' ? 1024L : last == 'M' ? 1024L * 1024 : 1024L * 1024 * 1024;
			value = value.substring(0, value.length() - 1).trim();
		}
		try
		{
			return Long.parseLong(value) * factor;
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}

	/** Loads the property elements that expression selects below element. */
	public static void loadConfigProperies(Element element, String expression, WMSProperties properties)
	{
		if (expression == null || expression.length() == 0 || element == null)
			return;
		try
		{
			NodeList list = (NodeList)XPathFactory.newInstance().newXPath().evaluate(expression, element, XPathConstants.NODESET);
			loadConfigProperies(list, properties);
		}
		catch (XPathExpressionException e)
		{
			// an expression that doesn't parse selects nothing
		}
	}

	/** Each property element holds Name, Value and (optional) Type: Boolean, Integer, Long, Double or String. */
	public static void loadConfigProperies(NodeList list, WMSProperties properties)
	{
		if (list == null || properties == null)
			return;
		for (int i = 0; i < list.getLength(); i++)
		{
			Node node = list.item(i);
			if (!(node instanceof Element))
				continue;
			Element element = (Element)node;
			String name = getNodeValueByTagName(element, "Name");
			if (name == null || name.length() == 0)
				continue;
			String value = getNodeValueByTagName(element, "Value");
			String type = getNodeValueByTagName(element, "Type");
			properties.put(name, toValue(value == null ? "" : value, type));
		}
	}

	private static Object toValue(String value, String type)
	{
		try
		{
			if ("Boolean".equalsIgnoreCase(type))
				return Boolean.valueOf(value);
			if ("Integer".equalsIgnoreCase(type))
				return Integer.valueOf(value);
			if ("Long".equalsIgnoreCase(type))
				return Long.valueOf(value);
			if ("Double".equalsIgnoreCase(type))
				return Double.valueOf(value);
		}
		catch (NumberFormatException e)
		{
			// a value that doesn't fit its type stays text
		}
		return value;
	}
}
