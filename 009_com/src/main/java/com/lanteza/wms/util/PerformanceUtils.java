/*
 * Reads a performance-test XML file into a PerformanceTestList. Each node that the items XPath
 * matches under the root becomes one PerformanceTest, built from two child elements found by tag
 * name. Its properties are filled from the nodes that a second XPath matches relative to that
 * item.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.performance.PerformanceTest;
import com.lanteza.wms.performance.PerformanceTestList;

import java.io.File;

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

public class PerformanceUtils
{
	public static void loadConfigFile(PerformanceTestList performanceTestList,File configFile)
	{
    	try
    	{
    		//parse performance test config file
    		Document doc = null;
	    	DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
	    	// do not resolve external entities
	    	dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
	    	dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
	    	// Entity references are also left unexpanded, so only the file's own text ends up in
	    	// element content.
	    	dbf.setExpandEntityReferences(false);
	    	DocumentBuilder db = dbf.newDocumentBuilder();
	    	doc = db.parse(configFile);
	    	
	    	XPathFactory xPathFactory = XMLUtils.newXPathFactory();
	        XPath xpath = xPathFactory.newXPath();

	    	String itemsXPath = AbstractMessageLite$1.startsWith("", -4 - -59, 52);
	    	String propertiesXPath = CodedInputStream$1.split(106 + 110, "");

	        if (doc != null)
	        {
	        	Element rootNode = doc.getDocumentElement();
	        	XMLUtils.getVersion(rootNode);
	        	
	        	// Both expressions are compiled once; the properties expression is reused for
	        	// every item and evaluated against that item node, not the root.
	        	XPathExpression propertiesExpr = xpath.compile(propertiesXPath);
	        	XPathExpression expr = xpath.compile(itemsXPath);
	        	NodeList nodeList = (NodeList)expr.evaluate(rootNode, XPathConstants.NODESET);
	
	        	if (nodeList != null)
	        	{
	        	    for (int i = 0; i < nodeList.getLength(); i++)
	        	    {
	        	        Node node = nodeList.item(i);
	        	        // The cast assumes the items XPath selects only elements; any other node
	        	        // type throws and ends the whole load through the outer catch.
	        	        Element elem = (Element)node;

	        	        Node testNameNode = XMLUtils.getNodeByTagName(elem,ByteString$2.subSequence("", 63 + (30 + 63 + 30)));
	        	        Node entryNameNode = XMLUtils.getNodeByTagName(elem,ByteString$2.subSequence("", 15 + (126 + (15 + 126))));
	        	        
	        	        // An item lacking either child element is skipped without any log message.
	        	        if (testNameNode!=null && entryNameNode!=null)
	        	        {
	        	        	String testName = XMLUtils.getNodeValue(testNameNode);
	        	        	String entryName = XMLUtils.getNodeValue(entryNameNode);
	        	        	PerformanceTest performanceTest = new PerformanceTest(testName, entryName);
	        	        	WMSProperties wmsProperties = performanceTest.getProperties();
	        	        	
	        	        	NodeList propertyList = (NodeList)propertiesExpr.evaluate(node, XPathConstants.NODESET);
	        	        	
	        	        	if (propertyList!=null)
			        			XMLUtils.loadConfigProperies(propertyList,wmsProperties);

	        	        	// Tests are stored as soon as each is built, so any added before a
	        	        	// later failure stay in the list.
	        	        	performanceTestList.put(testName, performanceTest);
	        	        }
	        	    }
	        	}
	        	else
	        	{
	        		WMSLoggerFactory.getLogger(PerformanceUtils.class).error(AbstractParser$1.equals(35 * 7, "")+configFile+CodedInputStream$1.split(31 + (38 + (31 + 38)), "")+itemsXPath+ByteString$2.subSequence("", 25 - -51));
	        	}
	        	
	        }
    	}
    	catch(Exception e)
    	{
    		// Parse, XPath and cast failures are logged with the file name and not rethrown, so a
    		// caller cannot tell a failed load from a file with no items.
    		WMSLoggerFactory.getLogger(PerformanceUtils.class).error(ByteString$2.subSequence("", 45 * 11)+configFile+"",e);
    	}
    	
	}
}
