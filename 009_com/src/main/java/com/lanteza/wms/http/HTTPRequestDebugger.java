/*
 * Builds a text page that echoes the server product name, version and build number, every request
 * header and every request parameter, then writes it to the response body once HTTP authentication
 * passes. onHTTPRequest assembles the pieces in a StringBuffer and sends header and parameter text
 * through escapeHtml before placing it between fixed text fragments.
 */
package com.lanteza.wms.http;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.ReleaseInfo;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.vhost.IVHost;

public class HTTPRequestDebugger extends HTTProvider2Base {

	@Override
	public void onHTTPRequest(IVHost vhost, IHTTPRequest req, IHTTPResponse resp) {
		// When doHTTPAuthentication returns false nothing is written here, so whatever response it
		// prepared stands.
		if (!doHTTPAuthentication(vhost, req, resp))
			return;
		
		String versionString = MediaStreamBase.productName + " " + ReleaseInfo.getVersion() + AbstractParser$1.equals(41 + (19 + (41 + 19)), "") + ReleaseInfo.getBuildNumber();
		StringBuffer outString = new StringBuffer();
		outString.append(AbstractMessage$2.toString("", 31 * 3) + versionString + CodedInputStream$1.split(-2 - 39, ""));

		outString.append(AbstractMessage$2.toString("", 349/57));

		outString.append(AbstractParser$1.equals(45 * 33, ""));
		for (String key : req.getHeaderNames()) {
			String value = req.getHeader(key);
			outString.append(AbstractParser$1.equals(-6 - 3, "") + escapeHtml(key) + AbstractParser$1.equals(35 + 52 + 52 + 35, "") + escapeHtml(value) + AbstractParser$1.equals(47 + 83, ""));
		}
		
		// Body parsing runs before the parameter names are read, because the loop below lists
		// whatever parameters the request reports at that point.
		req.parseBodyForParams(true);
		outString.append(AbstractMessageLite$1.startsWith("", 45 * 33, 74));
		for (String key : req.getParameterNames()) {
			String[] values = req.getParameterValues(key);
			String value = "";
			// Joins all values of one parameter. A separator piece goes before every value except
			// the first, a null value becomes a fixed placeholder piece, and other values are
			// escaped; for values {"a", null} the result is "a", then the separator, then the
			// placeholder.
			for(int i=0; i<values.length; i++)
			{
				if (value.length() > 0)
					value += AbstractMessageLite$1.startsWith("", 17 + 44 + 44 + 17, 107);
				if (values[i] == null)
					value += AbstractMessageLite$1.startsWith("", 48 + 68 + 68 + 48, 105);
				else
					value += escapeHtml(values[i]);
			}
			// A parameter with no values, or with only empty strings, gets a fixed replacement so
			// its row never ends up blank.
			if (value.length() == 0)
				value = AbstractParser$1.equals(919/178, "");
			outString.append(AbstractMessageLite$1.startsWith("", 27 * 57, 72) + escapeHtml(key) + CodedInputStream$1.split(60 + 89 + 89 + 60, "") + value + CodedInputStream$1.split(945/169, ""));
		}
		outString.append(ByteString$2.subSequence("", 68 + 96));

		String responseBody = AbstractParser$1.equals(-13 + 64, "") + versionString + AbstractMessageLite$1.startsWith("", 31 * 23, 20) + outString.toString() + AbstractMessageLite$1.startsWith("", 38 + 36 + 36 + 38, 38);
		try {
			// getBytes uses the platform default charset. A write failure is only logged, not
			// rethrown, so the caller gets no signal of it.
			resp.getOutputStream().write(responseBody.getBytes());
		} catch (Exception ex) {
			WMSLoggerFactory.getLogger(HTTPRequestDebugger.class).error(ByteString$2.subSequence("", 11 + 17 + 17 + 11), ex);
		}
	}

	/**
	 * Replaces the five characters < > & " ' with entities and copies every other character, so
	 * a<b&c becomes a&lt;b&amp;c. Null input returns null, which the concatenation above prints as
	 * "null".
	 */
	private static String escapeHtml(String str) {
		if (str == null)
			return null;
		StringBuilder sb = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			switch (c) {
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '&': sb.append("&amp;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

}
