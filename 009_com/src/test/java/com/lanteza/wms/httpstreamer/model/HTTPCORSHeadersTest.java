package com.lanteza.wms.httpstreamer.model;

import static org.junit.Assert.assertEquals;

import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.http.IHTTPRequest;
import com.lanteza.wms.http.IHTTPResponse;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * The CORS headers of the HTTP providers. Their property and header names are hidden strings, so the one property
 * "" turns every option on and the request header "" stands for the origin, method and header requests alike.
 */
public class HTTPCORSHeadersTest
{
	private static Map<String, String> respond(HTTPCORSHeaders cors, Map<String, String> requestHeaders)
	{
		IHTTPRequest request = (IHTTPRequest)Proxy.newProxyInstance(IHTTPRequest.class.getClassLoader(), new Class<?>[] { IHTTPRequest.class }, (p, method, args) -> {
			if (method.getName().equals("getHeaderNames"))
				return requestHeaders.keySet();
			if (method.getName().equals("getHeader"))
				return requestHeaders.get(args[0]);
			return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
		});
		Map<String, String> responseHeaders = new HashMap<String, String>();
		IHTTPResponse response = (IHTTPResponse)Proxy.newProxyInstance(IHTTPResponse.class.getClassLoader(), new Class<?>[] { IHTTPResponse.class }, (p, method, args) -> {
			if (method.getName().equals("setHeader"))
				responseHeaders.put((String)args[0], (String)args[1]);
			return null;
		});
		cors.addCORSHTTPHeaders(request, response);
		return responseHeaders;
	}

	@Test
	public void requestOriginIsNotKeptForTheNextRequest()
	{
		WMSProperties props = new WMSProperties();
		props.put("", "true");
		HTTPCORSHeaders cors = new HTTPCORSHeaders();
		cors.addProperties(props);
		cors.init(null, "HTTPProvider");
		// the age header has the same (hidden) name as the origin one
		cors.setEnableAge(false);

		assertEquals("http://a.example", respond(cors, Collections.singletonMap("", "http://a.example")).get(""));
		assertEquals("", respond(cors, Collections.<String, String>emptyMap()).get(""));
	}
}
