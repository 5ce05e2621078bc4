/*
 * Turns a transport request into one HttpURLConnection call and returns a MediaTransportResponse.
 * The URL is baseURL plus the request path, the method is the request's command, and the headers
 * come from the user agent and the configuration's header output. A non-null data array is sent as
 * a fixed-length body. The response records the status code and body as success data; any
 * exception is logged and turned into an unsuccessful response instead of being thrown.
 */
package com.lanteza.wms.transport.media;

import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * A media transport provider that sends requests over HTTP(S) to baseURL + path with the request's method,
 * the configuration's headers and the request data; the response code and body come back as success data.
 */
public class MediaTransportProviderHTTP
{
	protected String transportProviderName = null;
	protected MediaTransportConfigurationBase transportProviderConfiguration = new MediaTransportConfigurationBase();
	protected String baseURL = null;
	protected String baseMethod = null;
	protected String userAgent = null;

	public void init()
	{
		this.transportProviderConfiguration.init();
	}

	public String getTransportProviderName()
	{
		return this.transportProviderName;
	}

	public void setTransportProviderName(String transportProviderName)
	{
		this.transportProviderName = transportProviderName;
	}

	public MediaTransportConfigurationBase getTransportProviderConfiguration()
	{
		return this.transportProviderConfiguration;
	}

	public void setTransportProviderConfiguration(MediaTransportConfigurationBase configuration)
	{
		this.transportProviderConfiguration = configuration;
	}

	public boolean isReady()
	{
		return this.transportProviderConfiguration.isReady();
	}

	public void setIsReady(boolean ready)
	{
		this.transportProviderConfiguration.setIsReady(ready);
	}

	public IMediaTransportResponse transportObject(IMediaTransportObject obj)
	{
		MediaTransportResponse response = new MediaTransportResponse();
		IMediaTransportDataObject data = obj.getDataObject();
		response.setUUID(data.getUUID());
		try
		{
			// Null base and path become empty strings, so a null base with path "/x" yields the
			// URL "/x", which fails with MalformedURLException and lands in the catch.
			String base = this.baseURL == null ? "" : this.baseURL;
			String path = data.getPath() == null ? "" : data.getPath();
			HttpURLConnection con = (HttpURLConnection)new URL(base + path).openConnection();
			// A null command defaults to GET; an unknown method name makes setRequestMethod throw
			// ProtocolException, which the catch handles.
			con.setRequestMethod(data.getCommand() == null ? "GET" : data.getCommand());
			if (this.userAgent != null)
				con.setRequestProperty("User-Agent", this.userAgent);
			// Configuration headers are applied after User-Agent, so a custom User-Agent header
			// replaces the one set above.
			Map<String, String> headers = this.transportProviderConfiguration.getTransportHeaderOutput(null, obj);
			if (headers != null)
			{
				for (Map.Entry<String, String> header : headers.entrySet())
					con.setRequestProperty(header.getKey(), header.getValue());
			}
			byte[] body = data.getData();
			if (body != null)
			{
				con.setDoOutput(true);
				// Fixed-length mode streams the body with a Content-Length of its size instead of
				// buffering it first; a zero-length array still sends a body of length 0.
				con.setFixedLengthStreamingMode(body.length);
				OutputStream out = con.getOutputStream();
				out.write(body);
				out.close();
			}
			int code = con.getResponseCode();
			// The status code is stored as its decimal text, so 404 becomes the bytes of "404".
			response.addSuccessData("responseCode", String.valueOf(code).getBytes());
			// HttpURLConnection throws from getInputStream for codes 400 and above, so the error
			// stream is read instead; that stream can be null, hence the check below.
			InputStream in = code >= 400 ? con.getErrorStream() : con.getInputStream();
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			if (in != null)
			{
				byte[] buf = new byte[8192];
				int n;
				// read returns -1 at end of stream; the loop stops at any count that is not
				// positive.
				while ((n = in.read(buf)) > 0)
					bytes.write(buf, 0, n);
				in.close();
			}
			response.addSuccessData("body", bytes.toByteArray());
			// Only 2xx counts as success; a 3xx or 4xx response still returns its code and body,
			// with success false.
			response.setSuccess(code >= 200 && code < 300);
			response.setbasicMessage(con.getResponseMessage());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(getClass()).error(getClass().getSimpleName() + ".transportObject: " + e.toString());
			response.setbasicMessage(e.toString());
			response.setSuccess(false);
		}
		return response;
	}
}
