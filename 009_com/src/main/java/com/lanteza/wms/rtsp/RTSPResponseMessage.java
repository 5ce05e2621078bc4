/*
 * Builds an RTSP-style response and writes it to a stream. Headers live in a map that the
 * constructor seeds with a default entry, and the body is an in-memory byte buffer created on
 * first request. serialize writes the status line, every header and a terminator as text, then the
 * body bytes. It adds a length header only when the body holds bytes, so write the body first and
 * call serialize afterwards.
 */
package com.lanteza.wms.rtsp;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.DebugUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.ReleaseInfo;

import java.io.ByteArrayOutputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class RTSPResponseMessage {
	/**
	 * HashMap gives no fixed header order in the output, and putting a key again replaces its
	 * earlier value.
	 */
	Map<String, String> headers = new HashMap<String, String>();
	/**
	 * Stays null until getOutputStream is first called, so serialize and toString check for null
	 * before using it.
	 */
	ByteArrayOutputStream body = null;
	DataOutputStream bodyStream = null;
	int responseCode = 200;
	String responseMessage = AbstractMessageLite$1.startsWith("", 11 + (30 + (11 + 30)), 125);
	String method = ByteString$2.subSequence("", 8 + (123 + (8 + 123)));

	public RTSPResponseMessage() {
		// The default header is added first, so a later setHeader call with the same key
		// overwrites it.
		addDefaultHeaders();
	}

	private void addDefaultHeaders() {
		// The value joins the ReleaseInfo project and version with a space, then the build number
		// after a separator string.
		headers.put(AbstractParser$1.equals(-49 - -30, ""), ReleaseInfo.getProject() + " " + ReleaseInfo.getVersion() + AbstractMessageLite$1.startsWith("", 20 + (20 + 13 + 13), 68) + ReleaseInfo.getBuildNumber());
	}

	public DataOutput getOutputStream() {
		// The buffer is created once; later calls return the same stream, so successive writes
		// append to one body.
		if (body == null) {
			body = new ByteArrayOutputStream();
			bodyStream = new DataOutputStream(body);
		}

		return bodyStream;
	}

	public void setHeader(String key, String value) {
		headers.put(key, value);
	}

	public String getHeader(String key) {
		return headers.get(key);
	}

	public int getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(int responseCode) {
		this.responseCode = responseCode;
	}

	public String getResponseMessage() {
		return responseMessage;
	}

	public void setResponseMessage(String responseMessage) {
		this.responseMessage = responseMessage;
	}

	public String getMethod() {
		return method;
	}

	public void setMethod(String method) {
		this.method = method;
	}

	public void setCSeq(int cseq) {
		setHeader(ByteString$2.subSequence("", 127 + 7), cseq + "");
	}

	public void setSession(String sessionID) {
		setHeader(CodedInputStream$1.split(23 + (114 + (23 + 114)), ""), sessionID + AbstractMessage$2.toString("", 32 + (123 + (32 + 123))));
	}

	public void serialize(OutputStream out) {
		try {
			int responseBodyLength = 0;
			// size() counts the bytes written so far, e.g. writing one int through the DataOutput
			// gives 4.
			if (body != null && body.size() > 0) {
				responseBodyLength = body.size();
			}

			// An empty or never-created body adds no length header, so the head carries none.
			if (responseBodyLength > 0)
				setHeader(CodedInputStream$1.split(613 / 136, ""), responseBodyLength + "");

			StringBuffer responseString = new StringBuffer();
			// Status line: method, code and message separated by single spaces, then a line
			// terminator from the helper.
			responseString.append(method + " " + responseCode + " " + responseMessage + CodedInputStream$1.split(17 * 33, ""));

			Iterator<String> iter = headers.keySet().iterator();
			while (iter.hasNext()) {
				String key = (String) iter.next();
				// Each header becomes key, separator, value and terminator, in map iteration
				// order.
				responseString.append(key + AbstractMessage$2.toString("", 77 + (12 + (77 + 12))) + headers.get(key) + CodedInputStream$1.split(19 + (80 + 19) + 80, ""));
			}
			// This extra terminator ends the head, so the body bytes follow it directly.
			responseString.append(AbstractParser$1.equals(105 + (38 + 105) + 38, ""));
			// The head is encoded with a charset whose name comes from the helper call.
			out.write(responseString.toString().getBytes(CodedInputStream$1.split(58 - 43, "")));
			if (responseBodyLength > 0)
				out.write(body.toByteArray());
		} catch (Exception e) {
			// Any exception, including a failed write, is logged and not rethrown, so the caller
			// cannot tell whether the output is complete.
			WMSLoggerFactory.getLogger(RTSPResponseMessage.class).error(CodedInputStream$1.split(115 + 12 + 115 + 12, ""), e);
		}

	}

	@Override
	public String toString() {
		StringBuffer responseString = new StringBuffer();
		// Uses plain "\n" line ends, unlike serialize, and leaves out the body.
		responseString.append(method + " " + responseCode + " " + responseMessage + "\n");

		Iterator<String> iter = headers.keySet().iterator();
		while (iter.hasNext()) {
			String key = (String) iter.next();
			responseString.append(key + ByteString$2.subSequence("", 1078 / 157) + headers.get(key) + "\n");
		}

		// As a side effect, the body bytes are formatted by DebugUtils and printed to standard
		// output instead of being returned.
		if (body != null)
			System.out.println(DebugUtils.formatBytes(body.toByteArray()));
		return responseString.toString();
	}

}
