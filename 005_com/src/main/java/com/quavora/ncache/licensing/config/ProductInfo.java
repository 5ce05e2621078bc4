/*
 * Holds the ten product-info values as strings and gives two ways to reach them. ConfigHandler
 * uses the named accessors when parsing, and getValue and setValue reach the same fields by
 * RegKeys. ToXml writes the ten values in the layout that parseProductInfo reads: the first two as
 * attributes of product-info and the rest as child elements.
 */
package com.quavora.ncache.licensing.config;

import com.quavora.ncache.ncactivate.utils.RegKeys;

public class ProductInfo
{

    // product-info
    private String privateDotNetInstallMode;
    
    public final String getDotNetInstallMode()
    {
        return privateDotNetInstallMode;
    }
    
    public final void setDotNetInstallMode(String value)
    {
        privateDotNetInstallMode = value;
    }

    private String privateHttpPort;
    
    public final String getHttpPort()
    {
        return privateHttpPort;
    }
    
    public final void setHttpPort(String value)
    {
        privateHttpPort = value;
    }

    private String privateInstallCode;
    
    public final String getInstallCode()
    {
        return privateInstallCode;
    }
    
    public final void setInstallCode(String value)
    {
        privateInstallCode = value;
    }

    private String privateInstallDir;
    
    public final String getInstallDir()
    {
        return privateInstallDir;
    }
    
    public final void setInstallDir(String value)
    {
        privateInstallDir = value;
    }

    private String privateLastReportTime;
    
    public final String getLastReportTime()
    {
        return privateLastReportTime;
    }
    
    public final void setLastReportTime(String value)
    {
        privateLastReportTime = value;
    }

    private String privatePlatform;
    
    public final String getPlatform()
    {
        return privatePlatform;
    }
    
    public final void setPlatform(String value)
    {
        privatePlatform = value;
    }

    private String privateSPVersion;
    
    public final String getSPVersion()
    {
        return privateSPVersion;
    }
    
    public final void setSPVersion(String value)
    {
        privateSPVersion = value;
    }

    private String privateTcpPort;
    
    public final String getTcpPort()
    {
        return privateTcpPort;
    }
    
    public final void setTcpPort(String value)
    {
        privateTcpPort = value;
    }
    
    private String privateJavaHome;
    
    public final String getJavaHome()
    {
        return privateJavaHome;
    }
    
    public final void setJavaHome(String value)
    {
        privateJavaHome = value;
    }
    
    private String privateDotNetCoreHome;
    
    public final String getDotNetCoreHome()
    {
        return privateDotNetCoreHome;
    }
    
    public final void setDotNetCoreHome(String value)
    {
        privateDotNetCoreHome = value;
    }

    // product-info
    public final String ToXml()
        {
            // These two values must stay attributes, because parseProductInfo reads them with
            // getAttribute; as child elements the parser would return empty strings for them. A
            // null value is written as the text null, so an unset http port gives
            // http-port="null".
            String xml = "<product-info dotnet-install-mode=\""+getDotNetInstallMode()+"\" http-port=\""+getHttpPort()+"\">";

            xml += "<install-code>";
            xml += getInstallCode();
            xml += "</install-code>";

            xml += "<install-dir>";
            xml += getInstallDir();
            xml += "</install-dir>";
            
            // Java home is written before dotnet-home, the tag the reader looks up.
            xml += "<java-home>";
            xml += getJavaHome();
            xml += "</java-home>";
            
            xml += "<dotnet-home>";
            xml += getDotNetCoreHome();
            xml += "</dotnet-home>";

            // Child order does not matter to the reader, because getNodeValue finds each child by
            // tag name. So these may follow java-home and dotnet-home even though the parser reads
            // them earlier.
            xml += "<last-report-time>";
            xml += getLastReportTime();
            xml += "</last-report-time>";

            xml += "<platform>";
            xml += getPlatform();
            xml += "</platform>";

            xml += "<sp-version>";
            xml += getSPVersion();
            xml += "</sp-version>";

            xml += "<tcp-port>";
            xml += getTcpPort();
            xml += "</tcp-port>";

            xml += "</product-info>";

            return xml;
        }
    // product-info
    public String getValue(RegKeys RegKey)
    {
        // Each of the ten mapped RegKeys cases returns its field, and any other key returns an
        // empty string. So an unset field gives null, while an unmapped key gives an empty string.
        switch (RegKey)
        {
            case InstallMode:
                return getDotNetInstallMode();
            case HttpPort:
                return getHttpPort();
            case InstallCode:
                return getInstallCode();
            case InstallDir:
                return getInstallDir();
            case LastReportTiem:
                return getLastReportTime();
            case PlatForm:
                return getPlatform();
            case SpVersion:
                return getSPVersion();
            case TcpPort:
                return getTcpPort();
            case JavaHome:
                return getJavaHome();
            case DotNetCoreHome:
                return getDotNetCoreHome();
        }
        return "";
    }
    
    public void setValue(RegKeys regKey, String value)
    {
        // Mirrors getValue for the same ten keys and ignores unmapped keys. The last case ends the
        // switch, so it needs no break.
        switch (regKey)
        {
            case InstallMode:
               setDotNetInstallMode(value);
               break;
            case HttpPort:
               setHttpPort(value);
               break;
            case InstallCode:
              setInstallCode(value);
              break;
            case InstallDir:
               setInstallDir(value);
               break;
            case LastReportTiem:
               setLastReportTime(value);
               break;
            case PlatForm:
               setPlatform(value);
               break;
            case SpVersion:
               setSPVersion(value);
               break;
            case TcpPort:
                setTcpPort(value);
                break;
            case JavaHome:
                setJavaHome(value);
                break;
            case DotNetCoreHome:
                setDotNetCoreHome(value);
        }
    }

}
