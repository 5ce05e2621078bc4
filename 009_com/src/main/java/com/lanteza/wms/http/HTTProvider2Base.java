/*
 * Shared base of the HTTP providers. A provider gets its properties; init then builds its CORS
 * headers from them under the class's simple name, and onBind records the virtual host and host
 * port. Routing asks canHandle against the '|'-separated request filters. Leading '/' is ignored,
 * "*" matches all, a trailing '*' matches a prefix and any other filter must match exactly;
 * getPath can return the part after a matched prefix. Subclasses implement the IHTTPRequest form
 * of onHTTPRequest, which the concrete-type form forwards to, and can call doHTTPAuthentication
 * first.
 */
package com.lanteza.wms.http;

import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.authentication.AuthenticationItem;
import com.lanteza.wms.authentication.IAuthenticate3;
import com.lanteza.wms.authentication.IAuthenticateHTTPProvider;
import com.lanteza.wms.httpstreamer.model.HTTPCORSHeaders;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.HostPort;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;
import com.lanteza.wms.websocket.model.WebSocketSession;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;


/**
 * Base of the HTTP providers: properties, the virtual host and host port bound, the request filters
 * (wildcard paths split by '|', "*" takes every path), the authentication method, the CORS headers (from the
 * provider's properties, keys prefixed by the provider's class name) and the web socket sessions.
 */
public abstract class HTTProvider2Base implements IHTTPProvider, IHTTPProvider2
{
	public static final String AUTHENTICATIONMETHOD_NONE = "none";

	/**
	 * Replaced wholesale by setProperties; init reads it, so setProperties must come before init
	 * for CORS settings to apply.
	 */
	protected WMSProperties properties = new WMSProperties();
	protected IVHost vhost = null;
	protected HostPort hostPort = null;
	/**
	 * "*" takes every path; null takes none, since canHandle then returns false.
	 */
	protected String requestFilters = "*";
	protected String authenticationMethod = AUTHENTICATIONMETHOD_NONE;
	/**
	 * Changed only through the synchronized add and remove methods.
	 */
	protected List<WebSocketSession> webSocketSessions = new ArrayList<WebSocketSession>();
	protected HTTPCORSHeaders corsHeaders = new HTTPCORSHeaders();

	public void init()
	{
		// The properties go in first; init then gets this class's simple name, which the class
		// comment gives as the prefix of the CORS keys.
		corsHeaders.addProperties(properties);
		corsHeaders.init(null, getClass().getSimpleName());
	}

	public void onBind(IVHost vhost, HostPort hostPort)
	{
		this.vhost = vhost;
		this.hostPort = hostPort;
	}

	public void onUnbind(VHost vhost, HostPort hostPort)
	{
	}

	public abstract void onHTTPRequest(IVHost vhost, IHTTPRequest req, IHTTPResponse resp);

	public void onHTTPRequest(IVHost vhost, HTTPRequest req, HTTPResponse resp)
	{
		// The casts select the abstract IHTTPRequest/IHTTPResponse overload; without them the call
		// would resolve to this same method and recurse.
		onHTTPRequest(vhost, (IHTTPRequest)req, (IHTTPResponse)resp);
	}

	public void setProperties(WMSProperties properties)
	{
		if (properties != null)
			this.properties = properties;
	}

	public WMSProperties getProperties()
	{
		return properties;
	}

	public String getRequestFilters()
	{
		return requestFilters;
	}

	public void setRequestFilters(String requestFilters)
	{
		this.requestFilters = requestFilters;
	}

	public String getAuthenticationMethod()
	{
		return authenticationMethod;
	}

	public void setAuthenticationMethod(String authenticationMethod)
	{
		this.authenticationMethod = authenticationMethod;
	}

	/**
	 * Removes every leading '/': "//a/b" gives "a/b"; null gives "".
	 */
	private static String stripSlash(String path)
	{
		if (path == null)
			return "";
		while (path.startsWith("/"))
			path = path.substring(1);
		return path;
	}

	private static boolean matches(String filter, String path)
	{
		filter = stripSlash(filter.trim());
		if (filter.equals("*"))
			return true;
		if (filter.endsWith("*"))
			return path.startsWith(filter.substring(0, filter.length() - 1));
		return path.equals(filter);
	}

	public boolean canHandle(String path)
	{
		if (requestFilters == null)
			return false;
		String p = stripSlash(path);
		for (String filter : requestFilters.split("\\|"))
		{
			// Blank pieces, as in "a||b", are skipped; the first matching filter ends the search.
			if (filter.trim().length() > 0 && matches(filter, p))
				return true;
		}
		return false;
	}

	/**
	 * The request path without leading '/'; with extraPath, the part after the literal prefix of the
	 * request filter that takes the path ("" when none has a prefix).
	 */
	public String getPath(IHTTPRequest req, boolean extraPath)
	{
		String path = stripSlash(req.getPath());
		if (!extraPath)
			return path;
		if (requestFilters != null)
		{
			for (String filter : requestFilters.split("\\|"))
			{
				String f = stripSlash(filter.trim());
				if (f.endsWith("*") && f.length() > 1 && matches(f, path))
					return path.substring(f.length() - 1);
			}
		}
		return "";
	}

	/**
	 * Runs the authentication method of the provider: true when the request may go on. An unknown
	 * method refuses the request (401).
	 */
	public boolean doHTTPAuthentication(IVHost vhost, IHTTPRequest req, IHTTPResponse resp)
	{
		String method = authenticationMethod;
		// Null, empty or "none" in any case skips authentication.
		if (method == null || method.length() == 0 || method.equalsIgnoreCase(AUTHENTICATIONMETHOD_NONE))
			return true;
		try
		{
			AuthenticationItem item = vhost.getAuthenticationList().getAuthenticationDef(method);
			if (item != null && item.getClassName() != null)
			{
				// A new handler instance is built from the definition's class name, through its
				// no-argument constructor, on every call.
				Object handler = Class.forName(item.getClassName()).getDeclaredConstructor().newInstance();
				// IAuthenticate3 handlers get the method name and definition before they are
				// asked.
				if (handler instanceof IAuthenticate3)
				{
					((IAuthenticate3)handler).setAuthenticationMethod(method);
					((IAuthenticate3)handler).init(vhost, item);
				}
				if (handler instanceof IAuthenticateHTTPProvider)
					return ((IAuthenticateHTTPProvider)handler).authenticateHTTPProvider(vhost, req, resp);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(HTTProvider2Base.class).error("doHTTPAuthentication: " + method, e);
		}
		// Reached when there is no definition or class name, when the handler is not an
		// IAuthenticateHTTPProvider, or when any step threw.
		resp.setResponseCode(401);
		return false;
	}

	public void addCORSHeaders(HTTPRequest req, HTTPResponse resp)
	{
		if (corsHeaders.getEnabled())
			corsHeaders.addCORSHTTPHeaders(req, resp);
	}

	public void addDateHeader(HTTPResponse resp)
	{
		// SimpleDateFormat keeps mutable state, so a new one per call lets concurrent calls format
		// independently; Locale.US keeps English day and month names, and the time is GMT.
		SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("GMT"));
		resp.setHeader("Date", format.format(new Date()));
	}

	public synchronized void addWebSocketSession(WebSocketSession webSocketSession)
	{
		webSocketSessions.add(webSocketSession);
	}

	public synchronized boolean removeWebSocketSession(WebSocketSession webSocketSession)
	{
		return webSocketSessions.remove(webSocketSession);
	}
}
