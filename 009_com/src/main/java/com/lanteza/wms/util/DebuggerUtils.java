/*
 * Parses an XML config file and copies the property nodes selected by a fixed XPath expression
 * into the debug server's properties. The expression is evaluated as a node set against the root
 * element, and XMLUtils fills the server's WMSProperties from it. Any parse or evaluation error is
 * logged with the file path and otherwise ignored, so callers get no signal of failure.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.debugger.DebugServer;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class DebuggerUtils 
{
    public static void loadConfigFile(DebugServer debugServer, File configFile) 
    {
        try 
        {
            Document configDoc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(configFile);

            XPath configXPath = XMLUtils.newXPathFactory().newXPath();

            String expression = AbstractMessage$2.toString("", 91 + (19 + 91 + 19));

            if (configDoc != null)
            {
                Element documentElement = configDoc.getDocumentElement();

                // The version returned here is not used.
                XMLUtils.getVersion(documentElement);

                XPathExpression configXPathExpression = configXPath.compile(expression);
                
                WMSProperties configProps = debugServer.getProperties();

                NodeList propList = (NodeList) configXPathExpression.evaluate(documentElement, XPathConstants.NODESET);
                if (propList != null)
                {
                    XMLUtils.loadConfigProperies(propList, configProps);
                }
            }
        } 
        catch (Exception e) 
        {
            // The error is logged under the PerformanceUtils logger, not one for this class.
            WMSLoggerFactory.getLogger(PerformanceUtils.class).error(AbstractMessageLite$1.startsWith("", 36 + (94 + (94 + 36)), 66) + configFile + "",e);
        }
    }
}
