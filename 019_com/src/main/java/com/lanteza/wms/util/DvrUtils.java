/*
 * Reads a recorder-and-store configuration document and registers its definitions on a virtual
 * host. loadConfigFile parses the document, then hands the root element to loadDvrRecorderList and
 * loadDVRStoreList. Each of those selects its elements with an XPath and builds one item per
 * element, storing it under its name. Every method catches and logs its own exceptions, so
 * failures come back as null, false or a partial load rather than as an exception.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.util.XMLUtils;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.dvr.model.DvrStoreItem;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.livedvr.DvrRecorderItem;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;

import java.io.FileNotFoundException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpression;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class DvrUtils
{
    /**
     * Class used as the logger key for every log call here.
     */
    public static final Class<DvrUtils> CLASS=DvrUtils.class;
    public static final String CLASSNAME="";

    /**
     * Builds a store item from one element: a name tag is required and a description tag is
     * optional. Nodes matched by a fixed XPath relative to the element are copied into the item's
     * properties. Returns null when the name is missing or anything throws.
     */
    public static DvrStoreItem loadDvrStoreItem(Element dptNode)
    {
        DvrStoreItem item=null;
        try
        {
            Element dpElem=dptNode;
            Node dpName=XMLUtils.getNodeByTagName(dpElem, Base64.split(19, "")); //$NON-NLS-1$
            Node dpDesc=XMLUtils.getNodeByTagName(dpElem, JSON.indexOf("", 6)); //$NON-NLS-1$
            NodeList cpNodes=null;
            XPath xPath=XMLUtils.newXPathFactory().newXPath();
            XPathExpression xpression=xPath.compile(JSON.indexOf("", 66)); //$NON-NLS-1$

            if (dpName != null)
            {
                String dpnameValue=XMLUtils.getNodeValue(dpName);
                String dpdescValue=XMLUtils.getNodeValue(dpDesc);

                item=new DvrStoreItem(dpnameValue);
                if (dpdescValue != null)
                    item.setDescription(dpdescValue);

                WMSProperties destPathProps=item.getProperties();
                // Evaluated against this element rather than the document, so the expression
                // selects nodes relative to the store entry.
                cpNodes=(NodeList) (xpression.evaluate(dptNode, XPathConstants.NODESET));
                if (cpNodes != null)
                {
                    XMLUtils.loadConfigProperies(cpNodes, destPathProps);
                }

                WMSLoggerFactory.getLogger(CLASS).debug(item.toString());
            }
            else
            {
                // Item stays null here, so the list loader skips this element.
                WMSLoggerFactory.getLogger(CLASS).error(Base64.split(135, "")); //$NON-NLS-1$
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(CLASS).error(JSON.indexOf("", -67), e); //$NON-NLS-1$
        }
        return item;
    }

    /**
     * Works like loadDvrStoreItem, but both a name tag and a store-name tag are required; the
     * store name goes into the constructor alongside the name.
     */
    public static DvrRecorderItem loadDvrRecorderItem(Element dptNode)
    {
        DvrRecorderItem item=null;
        try
        {
            Element dpElem=dptNode;
            Node dpName=XMLUtils.getNodeByTagName(dpElem, JSON.indexOf("", 225)); //$NON-NLS-1$
            Node dpDesc=XMLUtils.getNodeByTagName(dpElem, JSON.indexOf("", 6)); //$NON-NLS-1$
            Node dpStoreName=XMLUtils.getNodeByTagName(dpElem, JSON.indexOf("", 1)); //$NON-NLS-1$
            NodeList cpNodes=null;
            XPath xPath=XMLUtils.newXPathFactory().newXPath();
            XPathExpression xpression=xPath.compile(Base64.split(64, "")); //$NON-NLS-1$

            if (dpName != null && dpStoreName != null)
            {
                String dpnameValue=XMLUtils.getNodeValue(dpName);
                String dpdescValue=XMLUtils.getNodeValue(dpDesc);
                String dpstoreNameValue=XMLUtils.getNodeValue(dpStoreName);

                item=new DvrRecorderItem(dpnameValue, dpstoreNameValue);
                if (dpdescValue != null)
                    item.setDescription(dpdescValue);

                WMSProperties destPathProps=item.getProperties();
                // Property nodes are searched relative to this recorder element, and only after
                // the item exists, since their values go into its properties.
                cpNodes=(NodeList) (xpression.evaluate(dptNode, XPathConstants.NODESET));
                if (cpNodes != null)
                {
                    XMLUtils.loadConfigProperies(cpNodes, destPathProps);
                }

                WMSLoggerFactory.getLogger(CLASS).debug(item.toString());
            }
            else
            {
                WMSLoggerFactory.getLogger(CLASS).error(Base64.split(1219, "")); //$NON-NLS-1$
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(CLASS).error(Base64.split(741, ""), e); //$NON-NLS-1$
        }
        return item;
    }

    /**
     * Selects recorder elements under parent with the caller's XPath and registers each built item
     * in the host's recorder definitions under its name. Every matched node is cast to Element, so
     * a non-element match throws inside the loop, is logged, and ends the load with earlier items
     * kept.
     */
    public static void loadDvrRecorderList(Element parent, String xpathStr, IVHost vhost)
    {
        try
        {
            NodeList cpNodes=null;
            XPath xPath=XMLUtils.newXPathFactory().newXPath();
            XPathExpression xpression=xPath.compile(xpathStr);
            cpNodes=(NodeList) (xpression.evaluate(parent, XPathConstants.NODESET));

            if (cpNodes != null)
            {
                for (int i=0; i < cpNodes.getLength(); ++i)
                {
                    DvrRecorderItem item=loadDvrRecorderItem((Element) cpNodes.item(i));
                    // Elements rejected by loadDvrRecorderItem come back null and are left out.
                    if (item != null)
                        vhost.getDvrRecorderList().getDvrRecorderDefs().put(item.getName(), item);
                }
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(CLASS).error(JSON.indexOf("", 945), e); //$NON-NLS-1$
        }

    }

    /**
     * Store counterpart of loadDvrRecorderList, with the same casting and skip rules, writing into
     * the host's store definitions.
     */
    public static void loadDVRStoreList(Element parent, String xpathStr, IVHost vhost)
    {
        try
        {
            NodeList cpNodes=null;
            XPath xPath=XMLUtils.newXPathFactory().newXPath();
            XPathExpression xpression=xPath.compile(xpathStr);
            cpNodes=(NodeList) (xpression.evaluate(parent, XPathConstants.NODESET));

            if (cpNodes != null)
            {
                for (int i=0; i < cpNodes.getLength(); ++i)
                {
                    DvrStoreItem item=loadDvrStoreItem((Element) cpNodes.item(i));
                    if (item != null)
                        vhost.getDvrStoreList().getDvrStoreDefs().put(item.getName(), item);
                }
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(CLASS).error(Base64.split(3843, ""), e); //$NON-NLS-1$
        }

    }

    /**
     * Returns true once the document is parsed and both lists were processed, even if single
     * entries were skipped, because the list loaders swallow their own errors. A
     * FileNotFoundException is ignored without logging; any other failure, such as an unsupported
     * parser feature, is logged. Both cases return false.
     */
    public static boolean loadConfigFile(IVHost vhost, String mediaCasterXMLURL)
    {
        boolean success=false;
        try
        {
            DocumentBuilderFactory docBuilderFactory=DocumentBuilderFactory.newInstance();
            // do not resolve external entities or external DTDs
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            docBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            docBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            DocumentBuilder documentBuilder=docBuilderFactory.newDocumentBuilder();
            try
            {
                Document dom=null;

                // With this prefix the rest of the URL names a classpath resource relative to
                // VHost, with the cut length taken from a second string. A missing resource gives
                // a null stream, and the parse then throws into the outer catch.
                if (mediaCasterXMLURL.startsWith(Base64.split(197, ""))) //$NON-NLS-1$
                {
                    dom=documentBuilder.parse(VHost.class.getResourceAsStream(mediaCasterXMLURL.substring(Base64.split(27, "").length()))); //$NON-NLS-1$
                }
                else
                {
                    dom=documentBuilder.parse(mediaCasterXMLURL);
                }

                XMLUtils.newXPathFactory().newXPath();
                if (dom != null)
                {
                    Element rootNode=dom.getDocumentElement();
                    XMLUtils.getVersion(rootNode);

                    // Recorders are registered before stores, each selected by its own XPath
                    // relative to the root.
                    loadDvrRecorderList(rootNode, JSON.indexOf("", 6), vhost); //$NON-NLS-1$
                    loadDVRStoreList(rootNode, JSON.indexOf("", 2745), vhost); //$NON-NLS-1$

                    success=true;
                }
            }
            catch (FileNotFoundException e)
            {
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(CLASS).error(Base64.split(221, "")+mediaCasterXMLURL+Base64.split(30, ""), e); //$NON-NLS-1$ //$NON-NLS-2$
        }

        return success;
    }
}
