/*
 * Presents the server's request message as an IHTTPRequest. The constructor copies every header
 * into a case-insensitive map and splits the path at the first '?' into path and query string. It
 * then URL-decodes the query pairs into an ordered map from name to values. Body parameters join
 * that same map only when parseBodyForParams is called, at most once per request. Method and SSL
 * status are read from the message on each call.
 */
package com.lanteza.wms.http;

import com.lanteza.wms.server.RtmpRequestMessage;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.mina.common.ByteBuffer;


/**
 * An HTTP request as the providers see it, over the server's request message: headers (names without case),
 * path and query string, and the parameters of the query string (and of the body, once parsed).
 */
public class HTTPRequest implements IHTTPRequest
{
	private RtmpRequestMessage requestMessage = null;
	/**
	 * With CASE_INSENSITIVE_ORDER, "Host", "host" and "HOST" are one entry; for names that differ
	 * only in case, the value put last is kept.
	 */
	private Map<String, String> headers = new TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER);
	private String path = "";
	private String queryString = null;
	/**
	 * Insertion-ordered; each name lists all its values in arrival order, query values before body
	 * values.
	 */
	private Map<String, List<String>> parameters = new LinkedHashMap<String, List<String>>();
	private boolean bodyParsed = false;

	public HTTPRequest(RtmpRequestMessage requestMessage)
	{
		this.requestMessage = requestMessage;
		Enumeration<String> names = requestMessage.getHeaderNames();
		while (names != null && names.hasMoreElements())
		{
			String name = names.nextElement();
			headers.put(name, requestMessage.getHeader(name));
		}
		String fullPath = requestMessage.getPath();
		if (fullPath == null)
			fullPath = "";
		// Only the first '?' splits, so "/live/a?x=1?y" gives path "/live/a" and query "x=1?y"; a
		// trailing '?' gives an empty query string, not null.
		int i = fullPath.indexOf('?');
		if (i >= 0)
		{
			queryString = fullPath.substring(i + 1);
			fullPath = fullPath.substring(0, i);
		}
		path = fullPath;
		if (queryString != null)
			addParams(queryString, true);
	}

	public RtmpRequestMessage getRequestMessage()
	{
		return requestMessage;
	}

	/**
	 * Splits on '&' and skips empty pairs, so "a=1&&b" adds a and b. The name is the text before
	 * the first '=' and the value is the rest: "flag" gives value "" and "k=a=b" gives value
	 * "a=b". If decoding the name throws, both stay raw; if only the value fails, the name is
	 * decoded and the value stays raw.
	 */
	private void addParams(String query, boolean decode)
	{
		for (String pair : query.split("&"))
		{
			if (pair.length() == 0)
				continue;
			int i = pair.indexOf('=');
			String name = i >= 0 ? pair.substring(0, i) : pair;
			String value = i >= 0 ? pair.substring(i + 1) : "";
			if (decode)
			{
				try
				{
					name = URLDecoder.decode(name, "UTF-8");
					value = URLDecoder.decode(value, "UTF-8");
				}
				catch (Exception e)
				{
				}
			}
			List<String> values = parameters.get(name);
			if (values == null)
			{
				values = new ArrayList<String>();
				parameters.put(name, values);
			}
			values.add(value);
		}
	}

	public String getForwardedIP(String header)
	{
		String value = headers.get(header);
		if (value == null)
			return null;
		// Only the first comma-separated entry counts: "x, y" gives "x", trimmed.
		int i = value.indexOf(',');
		return (i >= 0 ? value.substring(0, i) : value).trim();
	}

	public String getHeader(String name)
	{
		return headers.get(name);
	}

	public Map<String, String> getHeaderMap()
	{
		return headers;
	}

	public Set<String> getHeaderNames()
	{
		// A copy, so callers cannot remove headers through it.
		return new LinkedHashSet<String>(headers.keySet());
	}

	public String getMethod()
	{
		return requestMessage.getMethod();
	}

	public String getParameter(String name)
	{
		List<String> values = parameters.get(name);
		// For a repeated name the first value wins, so a query value shadows a body value of the
		// same name.
		return values == null || values.isEmpty() ? null : values.get(0);
	}

	public Set<String> getParameterNames()
	{
		return new LinkedHashSet<String>(parameters.keySet());
	}

	public String[] getParameterValues(String name)
	{
		List<String> values = parameters.get(name);
		// Null for an unknown name, otherwise a new array of every value.
		return values == null ? null : values.toArray(new String[values.size()]);
	}

	public String getPath()
	{
		return path;
	}

	public String getQueryString()
	{
		return queryString;
	}

	public String getRequestURL()
	{
		String host = headers.get("host");
		return (isSecure() ? "https" : "http") + "://" + (host == null ? "" : host) + (path.startsWith("/") ? "" : "/") + path;
	}

	public boolean isSecure()
	{
		return requestMessage.isSSL();
	}

	public boolean isUpgradeRequest()
	{
		String connection = headers.get("connection");
		// Needs an Upgrade header plus a Connection header containing "upgrade" in any case, such
		// as "keep-alive, Upgrade".
		return headers.get("upgrade") != null && connection != null && connection.toLowerCase().contains("upgrade");
	}

	/**
	 * Adds the parameters of a form-encoded body (once).
	 */
	public void parseBodyForParams(boolean decode)
	{
		if (bodyParsed)
			return;
		// Set before the body is read, so a later call returns at once even when the body was
		// empty.
		bodyParsed = true;
		ByteBuffer body = requestMessage.getBody();
		if (body == null || !body.hasRemaining())
			return;
		byte[] bytes = new byte[body.remaining()];
		// Reads through a duplicate so the body's own position stays where it was.
		body.duplicate().get(bytes);
		addParams(new String(bytes, StandardCharsets.UTF_8).trim(), decode);
	}
}
