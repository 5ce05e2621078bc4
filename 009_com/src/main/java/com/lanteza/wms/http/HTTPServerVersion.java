/*
 * Answers an authenticated request with a short body carrying the product name, version and build
 * number. A path ending in a fixed suffix gets a 404 with no body, and a request whose header
 * under a fixed name equals a fixed value gets no body either.
 */
package com.lanteza.wms.http;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.ReleaseInfo;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.vhost.IVHost;

public class HTTPServerVersion extends HTTProvider2Base {

	@Override
	public void onHTTPRequest(IVHost vhost, IHTTPRequest req, IHTTPResponse resp) {
		if (!doHTTPAuthentication(vhost, req, resp))
			return;

		boolean doSendResponse = true;

		String path = req.getPath();
		if (path != null && path.endsWith(CodedInputStream$1.split(599 / 88, ""))) {
			resp.setResponseCode(404);
			doSendResponse = false;
		}

		// equals is called on the fixed value, so a missing header (null from the map) does not
		// throw and still leads to the body being written.
		if (doSendResponse && !CodedInputStream$1.split(17 - -29, "").equals(req.getHeaderMap().get(ByteString$2.subSequence("", 616/124)))) {
			String versionString = MediaStreamBase.productName + " " + ReleaseInfo.getVersion() + CodedInputStream$1.split(21 + 17 + 17 + 21, "") + ReleaseInfo.getBuildNumber();
			String responseBody = AbstractParser$1.equals(20 + 21 + 21 + 20, "") + versionString + AbstractMessageLite$1.startsWith("", 1224/221, 50) + versionString + AbstractParser$1.equals(855/197, "");

			try {
				resp.getOutputStream().write(responseBody.getBytes());
			} catch (Exception ex) {
				WMSLoggerFactory.getLogger(HTTPServerVersion.class).error(CodedInputStream$1.split(578 / 93, ""), ex);
			}
		}
	}
}
