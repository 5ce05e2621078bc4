/*
 * Groups the product, user and deployment parts that readNCacheInfo fills, and serializes them
 * back into one license-config document.
 */
package com.quavora.ncache.licensing.config;

public class NCacheInfo 
{

    private ProductInfo privateProduct;
    
    public final ProductInfo getProduct()
    {
        return privateProduct;
    }
    
    public final void setProduct(ProductInfo value)
    {
        privateProduct = value;
    }

    private UserInfo privateUserInfo;
    
    public final UserInfo getUserInfo()
    {
        return privateUserInfo;
    }
    
    public final void setUserInfo(UserInfo value)
    {
        privateUserInfo = value;
    }

    private DeploymentInfo privateDeploymentInfo;
    
    public final DeploymentInfo getDeploymentInfo()
    {
        return privateDeploymentInfo;
    }
    
    public final void setDeploymentInfo(DeploymentInfo value)
    {
        privateDeploymentInfo = value;
    }

    /**
     * Joins the three parts inside a license-config root, in product, user, deployment order, and
     * adds no XML declaration. All three parts must be set, since each ToXml is called without a
     * null check.
     */
    public String getXmlString()
        {

            String xml = "<license-config>";
            xml += getProduct().ToXml();
            xml += getUserInfo().ToXml();
            xml += getDeploymentInfo().ToXml();
            xml += "</license-config>";
            return xml;

        }
}
