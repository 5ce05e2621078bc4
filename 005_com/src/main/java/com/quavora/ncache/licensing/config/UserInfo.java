/*
 * Holds the contact details of the user section as strings. It turns them into either a user-info
 * XML element or a single tab-separated line. ConfigHandler fills the ten contact fields through
 * the named setters. getValue and setValue reach the fields by RegKeys for callers that work with
 * keys rather than accessors.
 */
package com.quavora.ncache.licensing.config;

import com.quavora.ncache.ncactivate.utils.RegKeys;

public class UserInfo
{
    private String privateAddress;
    
    public final String getAddress()
    {
        return privateAddress;
    }
    
    public final void setAddress(String value)
    {
        privateAddress = value;
    }

    private String privateCity;
    
    public final String getCity()
    {
        return privateCity;
    }
    
    public final void setCity(String value)
    {
        privateCity = value;
    }

    private String privateCompany;
    
    public final String getCompany()
    {
        return privateCompany;
    }
    
    public final void setCompany(String value)
    {
        privateCompany = value;
    }

    private String privateCountry;
    
    public final String getCountry()
    {
        return privateCountry;
    }
    
    public final void setCountry(String value)
    {
        privateCountry = value;
    }

    private String privateEmail;
    
    public final String getEmail()
    {
        return privateEmail;
    }
    
    public final void setEmail(String value)
    {
        privateEmail = value;
    }

    private String privateExtCode;
    
    public final String getExtensionCode()
    {
        return privateExtCode;
    }
    
    public final void setExtensionCode(String value)
    {
        privateExtCode = value;
    }


    private String privateFirstName;
    
    public final String getFirstName()
    {
        return privateFirstName;
    }
    
    public final void setFirstName(String value)
    {
        privateFirstName = value;
    }
    
    private String privateLastName;
    
    public final String getLastName()
    {
        return privateLastName;
    }
    
    public final void setLastName(String value)
    {
        privateLastName = value;
    }

    private String privatePhone;
    
    public final String getPhone()
    {
        return privatePhone;
    }
    
    public final void setPhone(String value)
    {
        privatePhone = value;
    }

    private String privateState;
    
    public final String getState()
    {
        return privateState;
    }
    
    public final void setState(String value)
    {
        privateState = value;
    }

    private String privateZip;
    
    public final String getZip()
    {
        return privateZip;
    }
    
    public final void setZip(String value)
    {
        privateZip = value;
    }

    /**
     * Builds a single line with one column per contact field and no header.
     */
    public final String ToLinearText()
    {

        // The numbered placeholders fix the column order: first name, last name, email, company,
        // address, city, state, zip, country, phone. Columns are separated by single tabs, with no
        // trailing tab or newline. For example, fields a to j in that order give
        // a\tb\tc\td\te\tf\tg\th\ti\tj, and an unset field prints as null.
        String text =String.format("%1$s\t%2$s\t%3$s\t%4$s\t%5$s\t%6$s\t%7$s\t%8$s\t%9$s\t%10$s", getFirstName(),
        getLastName(),
        getEmail(),
        getCompany(),
        getAddress(),
        getCity(),
        getState(),
        getZip(),
        getCountry(),
        getPhone());

        return text;
    }

    // user-info
    public final String ToXml()
    {
        // Writes the ten children in the same order as the ToLinearText columns. Each getter value
        // is concatenated directly, so an unset field still produces its element, with the text
        // null. As a result, output of a partly filled object still has every child that
        // parseUserInfo requires.
        String xml = "<user-info>";
        xml += "<first-name>";
        xml += getFirstName();
        xml += "</first-name>";

        xml += "<last-name>";
        xml += getLastName();
        xml += "</last-name>";
        
        xml += "<email>";
        xml += getEmail();
        xml += "</email>";
            
        xml += "<company>";
        xml += getCompany();
        xml += "</company>";
        
        xml += "<address>";
        xml += getAddress();
        xml += "</address>";

        xml += "<city>";
        xml += getCity();
        xml += "</city>";

        xml += "<state>";
        xml += getState();
        xml += "</state>";
        
        xml += "<zip>";
        xml += getZip();
        xml += "</zip>";

        xml += "<country>";
        xml += getCountry();
        xml += "</country>";
            
        xml += "<phone>";
        xml += getPhone();
        xml += "</phone>";

        xml += "</user-info>";

        return xml;
    }
    // user-info
    public String getValue(RegKeys RegKey)
    {
        // Ten keys map to the contact fields, and any other key returns an empty string. So, as in
        // ProductInfo, an unset field gives null while an unmapped key gives an empty string.
        switch (RegKey)
            {
                case Address:
                    return getAddress();
                case FirstName:
                    return getFirstName();
                case LastName:
                    return getLastName();
                case Company:
                    return getCompany();
                case Zip:
                    return getZip();
                case City:
                    return getCity();
                case State:
                    return getState();
                case Country:
                    return getCountry();
                case Phone:
                    return getPhone();
                case Email:
                    return getEmail();
                }
            return "";
        }
        public void setValue(RegKeys regKey, String value)
        {
            // Unmapped keys are ignored and leave the object unchanged. The last case ends the
            // switch, so it needs no break.
            switch (regKey)
            {
                case Address:
                    setAddress(value);
                    break;
                case FirstName:
                    setFirstName(value);
                    break;
                case LastName:
                    setLastName(value);
                    break;
                case Company:
                    setCompany(value);
                    break;
                case Zip:
                    setZip(value);
                    break;
                case City:
                    setCity(value);
                    break;
                case State:
                    setState(value);
                    break;
                case Country:
                    setCountry(value);
                    break;
                case Phone:
                    setPhone(value);
            }
    }
}
