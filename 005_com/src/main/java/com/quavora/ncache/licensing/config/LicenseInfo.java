/*
 * Holds the license values read from the license-config section, each as a string: the license
 * key, auth code, ext code, deact code and deactivate key. readLicenseInfo fills them through the
 * setters, and getValue exposes four of them by RegKeys.
 */
package com.quavora.ncache.licensing.config;

import com.quavora.ncache.ncactivate.utils.RegKeys;

public class LicenseInfo 
{
     
    
    // license-config 
    public String getValue(RegKeys key)
    {
        // Maps AuthCode, ExtCode, DeactCode and DeactivateKey. Every other key returns null, not
        // the empty string the other info classes return, so callers must check for null. The
        // license key is reachable only through getLicenseKey.
        switch (key)
        {
            case AuthCode:
                return getAuthCode();
            case ExtCode:
                return getExtCode();
            case DeactCode:
                return getDeactCode();
            case DeactivateKey:
                return getDeactivateKey();
        }
        return null;
    }

    private String privateLicenseKey;
    
    public final String getLicenseKey()
    {
        return privateLicenseKey;
    }
        
    public final void setLicenseKey(String value)
    {
        privateLicenseKey = value;
    }
        
    private String privateAuthCode;
    
    public final String getAuthCode()
    {
        return privateAuthCode;
    }
    
    public final void setAuthCode(String value)
    {
        privateAuthCode = value;
    }
    
    private String privateExtCode;
    
    private String privateDeactivateKey;
    
    public final String getDeactivateKey()
    {
        return privateDeactivateKey;
    }
    
    /**
     * The setter name differs from getDeactivateKey, but both use the same field.
     */
    public final void setDeactivationKey(String value)
    {
        privateDeactivateKey = value;
    }
    
    private String privateDeactCode;
    
    public final String getDeactCode()
    {
        return privateDeactCode;
    }
    
    public final void setDeactCode(String value)
    {
        privateDeactCode = value;
    }
    
    public final String getExtCode()
    {
        return privateExtCode;
    }
    
    public final void setExtCode(String value)
    {
        privateExtCode = value;
    }
    
}
