/*
 * Holds the two deployment values, the environment name and the client-cpus text, and moves them
 * to and from the deployment-info XML section and RegKeys-based lookups.
 */
package com.quavora.ncache.licensing.config;

import com.quavora.ncache.ncactivate.utils.RegKeys;

public class DeploymentInfo
{
    private String privateName;
    
    public String getName()
    {
        return privateName;
    }
    
    public void setName(String value)
    {
        privateName = value;
    }

    private String privateClientCpus;
    public String getClientCpus()
    {
        return privateClientCpus;
    }
    
    public void setClientCpus(String value)
    {
        privateClientCpus = value;
    }

    // Deployment-info
    public String getValue(RegKeys RegKey)
    {
        // Only RegKeys.Name and RegKeys.ClientCups are mapped; any other key yields an empty
        // string.
        switch (RegKey)
        {
            case Name:
                return getName();
            case ClientCups:
                return getClientCpus();
        }
        return "";
    }
    public void setValue(RegKeys regKey, String value)
    {
        // Keys other than Name and ClientCups are ignored and leave both fields unchanged.
        switch (regKey)
        {
            case Name:
                setName(value);
                break;
            case ClientCups:
                setClientCpus(value);
        }
    }

    // Deployment-info
    public final String ToXml()
    {
        // Writes the two element names that parseDeploymentInfo looks up. A null field is
        // concatenated as the text null, so a new object gives
        // <environment-name>null</environment-name>.
        String xml = "<deployment-info>";

        xml += "<environment-name>";
        xml += getName();
        xml += "</environment-name>";

        xml += "<client-cpus>";
        xml += getClientCpus();
        xml += "</client-cpus>";

        xml += "</deployment-info>";

        return xml;
    }
}
