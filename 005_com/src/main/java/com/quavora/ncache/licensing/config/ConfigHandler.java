/*
 * Loads and saves the XML files that hold the licensing settings. readNCacheInfo parses a file
 * with a DOM parser that has external entities and DTD loading switched off. It then passes the
 * document to three private parsers, and each one fills one part of an NCacheInfo from the first
 * product-info, user-info or deployment-info element. readLicenseInfo parses the license-config
 * element into a LicenseInfo in the same way. getNodeValue is the shared lookup that turns a
 * missing child into an empty string, and writeNCacheInfo replaces the contents of an existing
 * file with a given XML string.
 */
package com.quavora.ncache.licensing.config;

import com.quavora.ncache.ncactivate.utils.RegUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ConfigHandler
{

    /**
     * Returns the settings parsed from the file at vendorside. A missing file raises
     * FileNotFoundException to the caller. A SAX or parser-configuration failure is caught, and
     * the method then returns an NCacheInfo whose three parts were never set, so they stay null.
     */
    public static NCacheInfo readNCacheInfo( String vendorside) throws IOException
    {
        NCacheInfo ndata_info = null;
        try
        {

            File xml_file = new File( vendorside );
            if ( xml_file.exists() == false )
            {
                throw new FileNotFoundException( "Unable to locate the file to read it" );
            }

            ndata_info = new NCacheInfo();
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // external entities and DTDs are not resolved
            dbFactory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            dbFactory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            dbFactory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
            dbFactory.setExpandEntityReferences( false );
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            // The file is opened again by path rather than through xml_file. An IOException from
            // reading it is not caught here and reaches the caller.
            Document doc = dBuilder.parse( new File( vendorside ) );

            // normalize merges adjacent text nodes and drops empty ones across the whole tree
            // before any part is read.
            doc.getDocumentElement().normalize();

            // Each part parser searches the whole document by tag, so the three sections may
            // appear in any order and at any depth. Each parser requires its section to exist,
            // because item(0) is dereferenced without a null check.
            ndata_info.setProduct( parseProductInfo( doc ) );
            ndata_info.setUserInfo( parseUserInfo( doc ) );
            ndata_info.setDeploymentInfo( parseDeploymentInfo( doc ) );

        }
        catch ( SAXException | ParserConfigurationException e )
        {
        }
        return ndata_info;
    }

    /**
     * Reads dotnet-install-mode and http-port as attributes of product-info and the other eight
     * values as child elements through getNodeValue. getAttribute returns an empty string for an
     * absent attribute, and getNodeValue does the same for an absent child, so no setter receives
     * null here.
     */
    private static ProductInfo parseProductInfo( Document doc )
    {

        ProductInfo product_info = new ProductInfo();
        Node node = doc.getElementsByTagName( "product-info" ).item( 0 );
        if ( node.getNodeType() == Node.ELEMENT_NODE )
        {
            Element element = (Element) node;
            product_info.setDotNetInstallMode( element.getAttribute( "dotnet-install-mode" ) );
            product_info.setHttpPort( element.getAttribute( "http-port" ) );
            product_info.setInstallCode( getNodeValue( element, "install-code" ) );
            product_info.setInstallDir( getNodeValue( element, "install-dir" ) );
            product_info.setLastReportTime( getNodeValue( element, "last-report-time" ) );
            product_info.setPlatform( getNodeValue( element, "platform" ) );
            product_info.setSPVersion( getNodeValue( element, "sp-version" ) );
            product_info.setTcpPort( getNodeValue( element, "tcp-port" ) );
            product_info.setJavaHome( getNodeValue( element, "java-home" ) );
            product_info.setDotNetCoreHome( getNodeValue( element, "dotnet-home" ) );
        }
        return product_info;
    }

    /**
     * This parser reads each child directly instead of through getNodeValue. So address, city,
     * company, country, email, first-name, last-name, phone, state and zip must all be present
     * under user-info, or the chained getTextContent call throws a NullPointerException.
     */
    private static UserInfo parseUserInfo( Document doc )
    {
        UserInfo user_info = new UserInfo();
        Node node = doc.getElementsByTagName( "user-info" ).item( 0 );

        if ( node.getNodeType() == Node.ELEMENT_NODE )
        {
            Element element = (Element) node;

            user_info.setAddress( element.getElementsByTagName( "address" ).item( 0 ).getTextContent() );
            user_info.setCity( element.getElementsByTagName( "city" ).item( 0 ).getTextContent() );
            user_info.setCompany( element.getElementsByTagName( "company" ).item( 0 ).getTextContent() );
            user_info.setCountry( element.getElementsByTagName( "country" ).item( 0 ).getTextContent() );
            user_info.setEmail( element.getElementsByTagName( "email" ).item( 0 ).getTextContent() );
            user_info.setFirstName( element.getElementsByTagName( "first-name" ).item( 0 ).getTextContent() );
            user_info.setLastName( element.getElementsByTagName( "last-name" ).item( 0 ).getTextContent() );
            user_info.setPhone( element.getElementsByTagName( "phone" ).item( 0 ).getTextContent() );
            user_info.setState( element.getElementsByTagName( "state" ).item( 0 ).getTextContent() );
            user_info.setZip( element.getElementsByTagName( "zip" ).item( 0 ).getTextContent() );

        }
        return user_info;
    }

    /**
     * Sets a field only when its element exists. A missing environment-name or client-cpus
     * therefore leaves that field null, not the empty string that getNodeValue would give.
     */
    private static DeploymentInfo parseDeploymentInfo( Document doc )
    {
        DeploymentInfo deployment_info = new DeploymentInfo();
        Node node = doc.getElementsByTagName( "deployment-info" ).item( 0 );
        if ( node.getNodeType() == Node.ELEMENT_NODE )
        {
            Element element = (Element) node;

            NodeList name = element.getElementsByTagName( "environment-name" );
            if ( name != null && name.item( 0 ) != null )
            {
                deployment_info.setName( name.item( 0 ).getTextContent() );
            }
            NodeList clientCpus = element.getElementsByTagName( "client-cpus" );
            if ( clientCpus != null && clientCpus.item( 0 ) != null )
            {
                deployment_info.setClientCpus( clientCpus.item( 0 ).getTextContent() );
            }
        }
        return deployment_info;
    }

    /**
     * Overwrites the existing file at filePath with xmlString, encoded in the platform default
     * charset because the writer is given none. Nothing is written when RegUtil.nCacheInfo is
     * null. A missing file or any write error ends in the IOException catch, and the method simply
     * returns.
     */
    public static void writeNCacheInfo( String filePath, String xmlString )
    {
        try
        {
            if ( RegUtil.nCacheInfo == null ) 
                return;
            File file = new File( filePath );
            // The file must already exist; without this check FileOutputStream would create it.
            if ( !file.exists() )
            {
                throw new FileNotFoundException( "Unable to locate the file to read it" );
            }
         
        // FileOutputStream truncates the file before writing. Try-with-resources closes the writer
        // and then the stream, even when write throws.
        try ( OutputStream os = new FileOutputStream( filePath );  Writer writer = new OutputStreamWriter( os ))
         {
             writer.write( xmlString );
             writer.flush();
            }
            
        }
        catch ( IOException ex )
        {
           
        }
        
       
    }

    /**
     * Returns the text of the first descendant named tag, in document order and at any depth below
     * element, or an empty string when there is none. For example, for
     * <product-info><platform>x</platform></product-info> and tag platform it returns x, and for
     * tag tcp-port it returns an empty string.
     */
    private static String getNodeValue( Element element, String tag )
    {
        NodeList nodes = element.getElementsByTagName( tag );
        Node value;
        if ( nodes != null && (value = nodes.item( 0 )) != null )
        {
            return value.getTextContent();
        }
        return "";
    }

    /**
     * The result object is created before the try, so the method never returns null. After a SAX
     * or parser-configuration failure every field is still null. After a successful parse each of
     * the five fields holds a string, which is empty when its tag is absent. A missing file or a
     * read error propagates as IOException.
     */
    public static LicenseInfo readLicenseInfo(String LicenseInfoFileOnLinux ) throws IOException
    {
        LicenseInfo license_data = new LicenseInfo();
        try
        {
          
            File xml_file = new File( LicenseInfoFileOnLinux );
            if ( xml_file.exists() == false )
            {
                throw new FileNotFoundException( "Unable to locate the file to read it" );
            }
            
            DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
            // external entities and DTDs are not resolved
            dbFactory.setFeature( "http://xml.org/sax/features/external-general-entities", false );
            dbFactory.setFeature( "http://xml.org/sax/features/external-parameter-entities", false );
            dbFactory.setFeature( "http://apache.org/xml/features/nonvalidating/load-external-dtd", false );
            dbFactory.setExpandEntityReferences( false );
            DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();
            Document doc = dBuilder.parse( new File( LicenseInfoFileOnLinux ) );

            doc.getDocumentElement().normalize();
            // Only the first license-config element is read. The document must contain one, since
            // item(0) is dereferenced without a null check.
            Node node = doc.getElementsByTagName( "license-config" ).item( 0 );
            if ( node.getNodeType() == Node.ELEMENT_NODE )
            {
                Element element = (Element) node;
                license_data.setAuthCode( getNodeValue( element, "authcode" ) );
                license_data.setLicenseKey( getNodeValue( element, "license-key" ) );
                license_data.setExtCode( getNodeValue( element, "ext-code" ) );
                license_data.setDeactCode( getNodeValue( element, "deact-code" ) );
                // The deactivate-key tag feeds setDeactivationKey, whose matching getter is
                // getDeactivateKey.
                license_data.setDeactivationKey( getNodeValue( element, "deactivate-key" ) );
            }
        }
        catch ( SAXException | ParserConfigurationException e )
        {
        }

        return license_data;
    }

     
}
