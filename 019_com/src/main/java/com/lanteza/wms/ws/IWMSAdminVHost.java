/*
 * Declares no members, so implementing it adds no methods.
 */
package com.lanteza.wms.ws;


public interface IWMSAdminVHost
{

}
