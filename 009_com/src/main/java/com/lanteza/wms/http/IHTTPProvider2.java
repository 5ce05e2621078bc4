/*
 * Adds init, path routing through request filters, and a named authentication method to the
 * provider contract.
 */
package com.lanteza.wms.http;

public interface IHTTPProvider2 extends IHTTPProvider
{
	public boolean canHandle(String path);

	public String getAuthenticationMethod();

	public void init();

	public void setAuthenticationMethod(String authenticationMethod);

	public String getRequestFilters();

	public void setRequestFilters(String requestFilters);
}
