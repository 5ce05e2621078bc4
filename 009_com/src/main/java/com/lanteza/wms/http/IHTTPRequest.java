/*
 * Read access to an HTTP request for providers: headers, method, path, query string, URL,
 * parameters with one or many values, secure and upgrade status, and parsing body parameters on
 * demand.
 */
package com.lanteza.wms.http;

import java.util.Map;
import java.util.Set;


public interface IHTTPRequest
{
	public String getForwardedIP(String header);

	public String getHeader(String name);

	public Map<String, String> getHeaderMap();

	public Set<String> getHeaderNames();

	public String getMethod();

	public String getParameter(String name);

	public Set<String> getParameterNames();

	public String[] getParameterValues(String name);

	public String getPath();

	public String getQueryString();

	public String getRequestURL();

	public boolean isSecure();

	public boolean isUpgradeRequest();

	public void parseBodyForParams(boolean decode);
}
