/*
 * Lists four categories of settings: product, user, deployment and license.
 */
package com.quavora.ncache.licensing.config;

public enum InfoType 
{
    PRODUCT, USER, DEPLOYMENT, LICENSE
}
