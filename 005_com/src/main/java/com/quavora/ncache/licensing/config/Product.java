/*
 * Describes product settings through annotated getter and setter pairs, plus a serializer that
 * writes license data instead of those settings. Each getter and its setter carry the same
 * annotation value. The first two properties use ConfigurationAttributeAnnotation, and the six
 * others use ConfigurationSectionAnnotation. These names equal the attribute and element names
 * that ProductInfo writes and ConfigHandler reads. Unlike ProductInfo, this class has no java-home
 * or dotnet-home property and no RegKeys mapping.
 */
package com.quavora.ncache.licensing.config;

import Quavora.NCache.Common.Configuration.ConfigurationAttributeAnnotation;
import Quavora.NCache.Common.Configuration.ConfigurationSectionAnnotation;

public class Product
{
    public Product()
    {
    }

    private String privateDotNetInstallMode;
    
    /**
     * The getter and setter repeat the same attribute annotation, with value dotnet-install-mode
     * and an empty appendText, so keep the two in step when renaming.
     */
    @ConfigurationAttributeAnnotation(value="dotnet-install-mode", appendText="")
    public final String getDotNetInstallMode()
    {
        return privateDotNetInstallMode;
    }
    
    @ConfigurationAttributeAnnotation(value="dotnet-install-mode", appendText="")
    public final void setDotNetInstallMode(String value)
    {
        privateDotNetInstallMode = value;
    }

    
    private String privateHttpPort;
    
    @ConfigurationAttributeAnnotation(value="http-port", appendText="")
    public final String getHttpPort()
    {
        return privateHttpPort;
    }
    
    @ConfigurationAttributeAnnotation(value="http-port", appendText="")
    public final void setHttpPort(String value)
    {
        privateHttpPort = value;
    }

    
    private String privateInstallCode;
    
    /**
     * From this property on, each pair uses ConfigurationSectionAnnotation with only a name,
     * unlike the attribute annotation on the first two.
     */
    @ConfigurationSectionAnnotation("install-code")
    public final String getInstallCode()
    {
        return privateInstallCode;
    }
    
    @ConfigurationSectionAnnotation("install-code")
    public final void setInstallCode(String value)
    {
        privateInstallCode = value;
    }

    
    private String privateInstallDir;
    
    @ConfigurationSectionAnnotation("install-dir")
    public final String getInstallDir()
    {
        return privateInstallDir;
    }
    
    @ConfigurationSectionAnnotation("install-dir")
    public final void setInstallDir(String value)
    {
        privateInstallDir = value;
    }

    
    private String privateLastReportTime;
    
    @ConfigurationSectionAnnotation("last-report-time")
    public final String getLastReportTime()
    {
        return privateLastReportTime;
    }
    
    @ConfigurationSectionAnnotation("last-report-time")
    public final void setLastReportTime(String value)
    {
        privateLastReportTime = value;
    }

    
    private String privatePlatform;
    
    @ConfigurationSectionAnnotation("platform")
    public final String getPlatform()
    {
        return privatePlatform;
    }
    
    @ConfigurationSectionAnnotation("platform")
    public final void setPlatform(String value)
    {
        privatePlatform = value;
    }

    
    private String privateSPVersion;
    
    @ConfigurationSectionAnnotation("sp-version")
    public final String getSPVersion()
    {
        return privateSPVersion;
    }
    
    @ConfigurationSectionAnnotation("sp-version")
    public final void setSPVersion(String value)
    {
        privateSPVersion = value;
    }

    
    private String privateTcpPort;
    
    @ConfigurationSectionAnnotation("tcp-port")
    public final String getTcpPort()
    {
        return privateTcpPort;
    }
    
    @ConfigurationSectionAnnotation("tcp-port")
    public final void setTcpPort(String value)
    {
        privateTcpPort = value;
    }

    /**
     * Ignores every field of this object and wraps only the two arguments in product-info. The
     * output shares its root name with ProductInfo.ToXml but holds license-key and deactivate-code
     * children, and parseProductInfo reads neither of them. A null argument is written as the text
     * null; for example, ToXml(null, "d") gives
     * <product-info><license-key>null</license-key><deactivate-code>d</deactivate-code></product-info>.
     */
    public final  String ToXml(String licenseKey, String deactivateCode)
    {
        String xml = "<product-info>";

        xml+= "<license-key>";
        xml+=licenseKey;
        xml+= "</license-key>";

        xml+= "<deactivate-code>";
        xml+=deactivateCode;
        xml+= "</deactivate-code>";

        xml+= "</product-info>";
        return xml;
    }

}
