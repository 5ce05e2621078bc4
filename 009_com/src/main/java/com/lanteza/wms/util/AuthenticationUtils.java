/*
 * Loads a virtual host's authentication methods from an XML configuration file. Each Method
 * element under /Root/Authentication/Methods that has both Name and Class becomes an
 * AuthenticationItem, together with its optional Description and its Properties. Each item is
 * added to the host's authentication list. The parser is set not to resolve external entities. A
 * separate helper builds a user name and password provider from a class name by reflection.
 */
package com.lanteza.wms.util;

import com.lanteza.util.XMLUtils;
import com.lanteza.wms.authentication.AuthenticationItem;
import com.lanteza.wms.authentication.IAuthenticateUsernamePasswordProvider;
import com.lanteza.wms.logging.WMSLoggerFactory;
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
 * Reads the authentication methods of a virtual host (Authentication.xml: each method with its
 * name, description, class and properties) into its AuthenticationList, and makes the user name /
 * password providers that methods name by class.
 */
public class AuthenticationUtils
{
	/**
	 * XPATH_METHODS is evaluated from the document element. XPATH_PROPERTIES is evaluated relative
	 * to each Method element.
	 */
	public static final String XPATH_METHODS = "/Root/Authentication/Methods/Method";
	public static final String XPATH_PROPERTIES = "Properties/Property";

	public static boolean loadConfigFile(VHost vhost, String configFile)
	{
		boolean success = false;
		WMSLoggerFactory.getLogger(AuthenticationUtils.class).debug("loadConfigFile: " + configFile);
		try
		{
			DocumentBuilderFactory docFactory = DocumentBuilderFactory.newInstance();
			// do not resolve external entities in the configuration file
			docFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			docFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder docBuilder = docFactory.newDocumentBuilder();
			Document doc = docBuilder.parse(configFile);

			XPathFactory xPathFactory = XMLUtils.newXPathFactory();
			XPath xpath = xPathFactory.newXPath();
			XPathExpression exMethods = xpath.compile(XPATH_METHODS);
			XPathExpression exProperties = xpath.compile(XPATH_PROPERTIES);

			Element docElem = doc.getDocumentElement();
			XMLUtils.getVersion(docElem);
			NodeList methods = (NodeList) exMethods.evaluate(docElem, XPathConstants.NODESET);
			// The null check guards the NodeList cast of the XPath result before its length is
			// read.
			for (int i = 0; methods != null && i < methods.getLength(); i++)
			{
				Element methodElem = (Element) methods.item(i);
				Node nameNode = XMLUtils.getNodeByTagName(methodElem, "Name");
				Node classNode = XMLUtils.getNodeByTagName(methodElem, "Class");
				// A method without Name or Class is skipped without a log entry.
				if (nameNode == null || classNode == null)
					continue;

				AuthenticationItem item = new AuthenticationItem(XMLUtils.getNodeValue(nameNode), XMLUtils.getNodeValue(classNode));
				Node descriptionNode = XMLUtils.getNodeByTagName(methodElem, "Description");
				if (descriptionNode != null)
					item.setDescription(XMLUtils.getNodeValue(descriptionNode));

				// Properties are read into the item's own property set before the item is added.
				NodeList properties = (NodeList) exProperties.evaluate(methodElem, XPathConstants.NODESET);
				if (properties != null)
					XMLUtils.loadConfigProperies(properties, item.getProperties());

				vhost.getAuthenticationList().addAuthenticationDef(item);
			}
			// Success is set only after every method is read. A failure partway leaves the items
			// already added in the list and returns false.
			success = true;
		}
		catch (FileNotFoundException e)
		{
		}
		catch (Exception e)
		{
			// A missing file returns false without a log entry. Any other failure, such as
			// parsing, XPath or a cast, is logged with its stack trace.
			WMSLoggerFactory.getLogger(AuthenticationUtils.class).error("loadConfigFile: " + configFile, e);
		}
		return success;
	}

	/** A new provider of the named class, or null when it cannot be made. */
	public static IAuthenticateUsernamePasswordProvider createUsernamePasswordProvider(String className)
	{
		try
		{
			// The class needs a no-argument constructor. A missing class, a constructor that
			// throws, or a class that is not a provider all end in the catch and give null.
			return (IAuthenticateUsernamePasswordProvider) Class.forName(className).getDeclaredConstructor().newInstance();
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AuthenticationUtils.class).error("createUsernamePasswordProvider: " + className, e);
		}
		return null;
	}
}
