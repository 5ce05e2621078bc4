/*
 * Builds DVR store and DVR recorder definitions from XML config elements and registers them on a
 * virtual host. loadConfigFile parses a file from disk or the classpath, then runs the recorder
 * list loader followed by the store list loader on the root element. Each list loader evaluates an
 * XPath expression to a node set and hands each element to the matching item builder. The builder
 * reads the name and description children, plus the store name for recorders, and loads nested
 * properties. Item and list errors are logged inside the loaders, so loadConfigFile reports
 * success once the document parses.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.dvr.model.DvrStoreItem;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.livedvr.DvrRecorderItem;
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

public class DvrUtils
{
    public final static String CLASSNAME = "";
    /**
     * Logger key used by every log call here.
     */
    public final static Class<DvrUtils> CLASS = DvrUtils.class;

    /**
     * Returns null when the element has no name child or when an exception occurs before the item
     * is created; an exception after creation, such as while evaluating the properties expression,
     * returns the item with whatever was set so far.
     */
    public static DvrStoreItem loadDvrStoreItem(Element entry)
    {
        DvrStoreItem dvrStoreItem = null;
        
        try
        {
            Node nameNode = XMLUtils.getNodeByTagName(entry,CodedInputStream$1.split(5 * 63, ""));
            Node descriptionNode = XMLUtils.getNodeByTagName(entry,AbstractMessage$2.toString("", 244 / 58));
            
            XPathFactory xpathFactory = XMLUtils.newXPathFactory();
            XPath xpath = xpathFactory.newXPath();
            
            String expression = AbstractMessageLite$1.startsWith("", 33 * 11, 66);
            // Compiled before the name check, so a bad expression throws even for elements that
            // would be rejected anyway.
            XPathExpression expr = xpath.compile(expression);
            
            if (nameNode != null)
            {
                String name = XMLUtils.getNodeValue(nameNode);
                String description = XMLUtils.getNodeValue(descriptionNode);
                
                dvrStoreItem = new DvrStoreItem(name);
                // The description is optional; it is set only when its node value is non-null.
                if (description != null)
                    dvrStoreItem.setDescription(description);

                WMSProperties propList = dvrStoreItem.getProperties();

                NodeList list = (NodeList) expr.evaluate(entry, XPathConstants.NODESET);
                if (list != null)
                    XMLUtils.loadConfigProperies(list, propList);
                
                WMSLoggerFactory.getLogger(CLASS).debug(dvrStoreItem.toString());
            }
            else
                WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(57 * 47, ""));
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(CLASS).error(AbstractMessageLite$1.startsWith("", 27 + 53, 96),e);
        }
        return dvrStoreItem;
    }

    /**
     * Same flow as loadDvrStoreItem, but both the name and the store name children are required,
     * and a missing description is allowed.
     */
    public static DvrRecorderItem loadDvrRecorderItem(Element entry)
    {
        DvrRecorderItem dvrRecorderItem = null;
        
        try
        {
            Node nameNode = XMLUtils.getNodeByTagName(entry,AbstractParser$1.equals(7 * 25, ""));
            Node descriptionNode = XMLUtils.getNodeByTagName(entry,ByteString$2.subSequence("", 27 + (14 + (27 + 14))));
            Node storeNameNode = XMLUtils.getNodeByTagName(entry,AbstractMessage$2.toString("", 57 * 33));
            
            
            XPathFactory xpathFactory = XMLUtils.newXPathFactory();
            XPath xpath = xpathFactory.newXPath();

            String expression = CodedInputStream$1.split(30 + (36 + (30 + 36)), "");
            XPathExpression expr = xpath.compile(expression);

            if (nameNode != null && storeNameNode != null)
            {
                String name = XMLUtils.getNodeValue(nameNode);
                String description = XMLUtils.getNodeValue(descriptionNode);
                String storeName = XMLUtils.getNodeValue(storeNameNode);

                // The recorder is tied to its store only by name; no check is made that a store
                // with that name has been loaded.
                dvrRecorderItem = new DvrRecorderItem(name,storeName);
                if (description != null)
                    dvrRecorderItem.setDescription(description);

                WMSProperties propList = dvrRecorderItem.getProperties();

                NodeList list = (NodeList) expr.evaluate(entry, XPathConstants.NODESET);
                if (list != null)
                    XMLUtils.loadConfigProperies(list, propList);
                
                WMSLoggerFactory.getLogger(CLASS).debug(dvrRecorderItem.toString());
            }
            else
                WMSLoggerFactory.getLogger(CLASS).error(ByteString$2.subSequence("", 100 + (22 + (100 + 22))));
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(CLASS).error(AbstractMessage$2.toString("", 64 + (18 + (18 + 64))),e);
        }
        return dvrRecorderItem;
    }

    /**
     * Items that fail to build come back null and are skipped; an exception, such as a node that
     * is not an Element failing the cast, ends the loop with earlier entries already registered.
     */
    public static void loadDvrRecorderList(Element document, String expression, IVHost vhost)
    {

        try
        {
            XPathFactory xpathFactory = XMLUtils.newXPathFactory();

            XPath xpath = xpathFactory.newXPath();

            XPathExpression expr = xpath.compile(expression);
            NodeList nl = (NodeList) expr.evaluate(document, XPathConstants.NODESET);

            if (nl != null)
            {
                int nEntry = nl.getLength();
                for (int i = 0; i < nEntry; i++)
                {
                    DvrRecorderItem streamFile = loadDvrRecorderItem((Element) nl.item(i));
                    // Each item is registered under its own name as read from the XML, which
                    // becomes the lookup key.
                    if (streamFile != null)
                        vhost.getDvrRecorderList().getDvrRecorderDefs().put(streamFile.getName(), streamFile);
                }
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(37 * 27, ""),e);
        }
    }

    /**
     * Mirrors loadDvrRecorderList for store definitions, registering into the host's DVR store
     * list instead.
     */
    public static void loadDVRStoreList(Element document, String expression, IVHost vhost)
    {

        try
        {
            XPathFactory xpathFactory = XMLUtils.newXPathFactory();

            XPath xpath = xpathFactory.newXPath();

            XPathExpression expr = xpath.compile(expression);
            NodeList nl = (NodeList) expr.evaluate(document, XPathConstants.NODESET);

            if (nl != null)
            {
                int nEntry = nl.getLength();
                for (int i = 0; i < nEntry; i++)
                {
                    DvrStoreItem streamFile = loadDvrStoreItem((Element) nl.item(i));
                    if (streamFile != null)
                        vhost.getDvrStoreList().getDvrStoreDefs().put(streamFile.getName(), streamFile);
                }
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(CLASS).error(CodedInputStream$1.split(-65 - 43, ""),e);
        }
    }
    
    /**
     * Returns true once the document parses and its root is reached, even when the list loaders
     * log errors; a FileNotFoundException is swallowed without logging and yields false.
     */
    public static boolean loadConfigFile(IVHost vhost, String configFile)
    {
        boolean ret = false;
        
        try
        {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();

            Document configDoc = null;

            // A path with this prefix is read from the classpath relative to VHost after the
            // prefix is stripped by its length; a missing resource gives a null stream, which
            // parse rejects and the generic catch logs.
            if (configFile.startsWith(AbstractMessageLite$1.startsWith("", 47 - -1, 26))) 
            {
                InputStream configFileStream = VHost.class.getResourceAsStream(configFile.substring(AbstractMessageLite$1.startsWith("", 91 + 61, 117).length()));
                configDoc = builder.parse(configFileStream);
            } 
            else
            {
                // Otherwise DocumentBuilder.parse(String) takes the value as a URI.
                configDoc = builder.parse(configFile);
            }

            XPathFactory xpathFactory = XMLUtils.newXPathFactory();
            XPath xpath = xpathFactory.newXPath();

            if (configDoc != null)
            {
                Element documentElement = configDoc.getDocumentElement();

                XMLUtils.getVersion(documentElement);
                
                String expression = AbstractParser$1.equals(56 + (126 + 56) + 126, "");
                // Recorders load before stores; recorder items keep only the store name, so no
                // store needs to exist yet.
                loadDvrRecorderList(documentElement, expression, vhost);
                
                expression = AbstractMessageLite$1.startsWith("", 48 + (26 + (26 + 48)), 43);
                loadDVRStoreList(documentElement, expression, vhost);                

                ret = true;
            }
        }
        catch(FileNotFoundException fe)
        {
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(CLASS).error(AbstractMessage$2.toString("", 3 * 27) + configFile + AbstractParser$1.equals(355 / 75, ""),e);
        }
        
        return ret;
    }
}
