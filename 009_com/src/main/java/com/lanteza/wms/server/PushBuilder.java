/*
 * Chained setters, each returning an Http2PushBuilder, describe the pushed request's method, query
 * string, session, headers and path. Matching getters read those values back, and push takes no
 * arguments.
 */
package com.lanteza.wms.server;

import java.util.Set;


public interface PushBuilder
{
	public Http2PushBuilder method(String method);

	public Http2PushBuilder queryString(String queryString);

	public Http2PushBuilder sessionId(String sessionId);

	public Http2PushBuilder setHeader(String name, String value);

	public Http2PushBuilder addHeader(String name, String value);

	public Http2PushBuilder removeHeader(String name);

	public Http2PushBuilder path(String path);

	public String getMethod();

	public String getQueryString();

	public String getSessionId();

	public Set<String> getHeaderNames();

	public String getHeader(String name);

	public String getPath();

	public void push();
}
