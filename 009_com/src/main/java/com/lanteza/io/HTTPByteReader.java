/*
 * Talks to a server over one kept-open TCP socket by writing hand-built request heads, plus
 * optional body fragments, and reading back a response whose header is parsed for status, body
 * length, a last-modified date and a returned byte range. Each public call records the path,
 * builds its head into the shared msgBuf, and then tries up to maxRetries times: reconnect if the
 * socket is closed, send through sendRequest, and keep the result only if it qualifies.
 * sendRequest closes the socket on any failure, so the next attempt reconnects. Because msgBuf,
 * socket, reqPath and the use counter are instance state, calls on one instance must not overlap.
 */
package com.lanteza.io;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.IPacketFragment;
import com.lanteza.util.PacketFragment;
import com.lanteza.util.PacketFragmentList;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.lang.time.FastDateFormat;

public class HTTPByteReader
{
	private static final Class<HTTPByteReader> ownClass = HTTPByteReader.class;
	
	/**
	 * Initial header allowance added to the expected body size when sizing the receive buffer in
	 * sendRequest.
	 */
	public static final int MAXHEADERSIZE = 4096;
	/**
	 * Step by which the receive buffer grows each time it fills before the response is complete.
	 */
	public static final int BUFFERINCSIZE = 1024;
	/**
	 * Milliseconds (6000) used as both the connect timeout and the socket read timeout unless
	 * changed by the setters.
	 */
	public static final int TIMEOUT = 1000 * 6;

	public static final int SENDBUFFERSIZE = 65000;
	public static final int RECEIVEBUFFERSIZE = 65000;

	public static final String CRLF = "\r\n";
	/**
	 * Slot indexes into the long[] returned by head(); HEADINDEX_SIZE is the array length.
	 */
	public static final int HEADINDEX_STATUS = 0;
	public static final int HEADINDEX_CONTENTLENGTH = 1;
	public static final int HEADINDEX_LASTMODIFIED = 2;
	public static final int HEADINDEX_SIZE = 3;

	/**
	 * Per-request parse state filled by parseHeader and sendRequest; status stays 500 unless a
	 * status line with a numeric second token is parsed.
	 */
	protected class SendResult
	{
		public long contentLength = 0;
		public long headerLength = 0;
		public long contentRead = 0;
		public Date lastModified = null;
		public int status = 500;
		public boolean gotHeader = false;
		public boolean gotMessage = false;
		public byte[] buffer = null;
		public boolean keepAlive = true;

		public boolean contentRangeFound = false;
		public long contentRangeStart = 0;
		public long contentRangeStop = 0;

		/**
		 * Total bytes the response should occupy in buffer, header included; for example, a header
		 * of 300 and a body of 1000 gives 1300.
		 */
		public long size()
		{
			return (contentLength + headerLength);
		}
	}

	protected String host = null;
	protected int port = 80;
	protected String reqPath = null;
	protected String proxyHost = null;
	protected int proxyPort = 80;
	protected FastDateFormat dateFormat = null;
	protected Socket socket = null;
	protected StringBuffer msgBuf = new StringBuffer();
	protected int maxRetries = 3;
	protected int maxUsesBeforeReconnect = 12;
	/**
	 * Counts completed read, write, delete and head calls; reset to 0 when it reaches
	 * maxUsesBeforeReconnect and the socket is closed.
	 */
	protected int uses = 0;
	protected int readTimeout = TIMEOUT;
	protected int connectionTimeout = TIMEOUT;
	protected List<String> debugInfo = null;
	protected String debugPrefix = null;

	protected boolean requestFullURL = false;

	protected String[] parseDateFormats = null;

	protected int sendBufferSize = SENDBUFFERSIZE;
	protected int receiveBufferSize = RECEIVEBUFFERSIZE;

	protected String userAgent = null;

	/**
	 * The proxy address defaults to the server itself, so connect() goes straight to the server
	 * unless setProxyAddress is called.
	 */
	public HTTPByteReader(String server, int port)
	{
		this.host = server;
		this.port = port;
		this.proxyHost = server;
		this.proxyPort = port;
		dateFormat = FastDateFormat.getInstance(ByteString$2.subSequence("", 108 + (108 + 8) + 8), SystemUtils.defaultTimeZone, Locale.US);
		// Patterns handed to DateUtils.parseDate when a last-modified style header value is
		// parsed.
		parseDateFormats = new String[]{CodedInputStream$1.split(-45 - 29, "")};
	}

	public void setProxyAddress(String proxyHost, int proxyPort)
	{
		this.proxyHost = proxyHost;
		this.proxyPort = proxyPort;
	}

	/**
	 * Errors from close are swallowed; socket is always nulled, so isOpen() reports false
	 * afterwards.
	 */
	public void close()
	{
		try
		{
			if (socket != null)
				socket.close();
		}
		catch (Exception e)
		{
		}

		socket = null;
	}

	/**
	 * On any failure, including a connect that exceeds connectionTimeout, the socket is closed and
	 * nulled, so callers detect failure through isOpen() rather than an exception.
	 */
	public void connect()
	{
		if (socket != null)
			close();

		try
		{
			socket = new Socket();
			socket.setKeepAlive(true);
			socket.setSendBufferSize(sendBufferSize);
			socket.setReceiveBufferSize(receiveBufferSize);
			// A blocking read longer than readTimeout throws SocketTimeoutException inside
			// sendRequest; changes to readTimeout apply only to sockets opened later.
			socket.setSoTimeout(readTimeout);
			SocketAddress socketAddress = new InetSocketAddress(proxyHost, proxyPort);
			socket.connect(socketAddress, connectionTimeout);
		}
		catch (Exception e)
		{
			close();
		}
	}

	protected void reconnect()
	{
		connect();
	}

	public boolean isOpen()
	{
		return (socket != null);
	}

	/**
	 * Scans header[offset..offset+headerEndOffset) for the CR LF CR LF terminator; until it is
	 * present nothing is parsed, and gotHeader stays false so sendRequest calls again after more
	 * bytes arrive.
	 */
	protected void parseHeader(SendResult sendResult, byte[] header, int offset, int headerEndOffset, boolean headOnly)
	{
		try
		{
			// look for the blank line (CR LF CR LF) that ends the header
			for (int p = 0; p < headerEndOffset; p++)
			{
				// The p + 3 bound keeps the four-byte check inside the bytes received so far. For
				// a 19-byte response ending in a blank line, the terminator's first CR is at p =
				// 15 and headerLength becomes 19.
				if (header[p + offset] == '\r' && p + 3 < headerEndOffset
						&& (header[p + offset] == '\r' && header[p + offset + 1] == '\n' && header[p + offset + 2] == '\r')
						&& header[p + offset + 3] == '\n')
				{
					sendResult.gotHeader = true;
					sendResult.headerLength = p + 4;
					String headerStr = new String(header, offset, (int) sendResult.headerLength);
					// Drops leading CR and LF characters so the first non-empty line is the status
					// line; the length check stops the loop before substring(0, 1) could run on an
					// empty string.
					while (true)
					{
						String linePref = headerStr.substring(0, 1);
						if (linePref.equals("\n") || linePref.equals("\r"))
							headerStr = headerStr.substring(1);
						else
							break;
						if (headerStr.length() == 0)
							break;
					}
					// Every line ending is turned into LF before splitting, so a CR LF pair yields
					// an empty entry, which the check below skips.
					String headerLines[] = headerStr.replace(AbstractMessageLite$1.startsWith("", 33 * 23, 110), "\n").replace("\r", "\n").split("\n");
					for (int i = 0; i < headerLines.length; i++)
					{
						if (headerLines[i].length() == 0)
							continue;
						if (debugInfo != null)
						{
							String ts = debugPrefix + headerLines[i];
							debugInfo.add(ts);
						}

						if (i == 0)
						{
							// The second space-separated token is taken as the status. A line such
							// as X 206 Y gives 206; a missing or non-numeric token leaves the
							// default 500.
							String statusArray[] = headerLines[i].split(" ");
							if (statusArray.length > 1)
							{
								try
								{
									sendResult.status = Integer.parseInt(statusArray[1]);
								}
								catch (Exception e)
								{
								}
							}
							continue;
						}

						int cp = headerLines[i].indexOf("");
						if (cp < 0)
							continue;
						String key = headerLines[i].substring(0, cp).trim();
						String val = headerLines[i].substring(cp + 1).trim();

						if (key.equalsIgnoreCase(AbstractMessage$2.toString("", 97 + 4)))
						{
							try
							{
								sendResult.contentLength = Long.parseLong(val);
								// A negative length is clamped to 0; an unparsable value leaves
								// the previous contentLength unchanged.
								if (sendResult.contentLength < 0)
									sendResult.contentLength = 0;
							}
							catch (Exception e)
							{
							}
						}
						else if (key.equalsIgnoreCase(ByteString$2.subSequence("", 366 / 87)))
						{
							try
							{
								sendResult.lastModified = DateUtils.parseDate(val, parseDateFormats);
							}
							catch (Exception e)
							{
							}
						}
						else if (key.equalsIgnoreCase(CodedInputStream$1.split(21 * 57, "")))
						{
							// The value is trimmed, an optional fixed prefix is removed, and only
							// the part before the first separator is kept; that part is then split
							// into start and stop.
							val = val.trim();
							if (val.startsWith(ByteString$2.subSequence("", 116 + (47 + (116 + 47)))))
								val = val.substring(CodedInputStream$1.split(-9 - -11, "").length());
							String vals[] = val.split(AbstractMessage$2.toString("", -6 - -58));
							val = vals[0];
							vals = val.split(AbstractMessage$2.toString("", -40 - 39));
							try
							{
								// If the split gives fewer than two parts or a number does not
								// parse, the exception is swallowed and contentRangeFound stays
								// false, though contentRangeStart may already be set.
								sendResult.contentRangeStart = Long.parseLong(vals[0]);
								sendResult.contentRangeStop = Long.parseLong(vals[1]);
								sendResult.contentRangeFound = true;
							}
							catch (Exception e)
							{
							}
						}
					}
					break;
				}
			}
		}
		catch (Exception e)
		{
			// Any unexpected failure during parsing is logged with the host, port and path
			// context, and the partly filled sendResult is left as it is.
			WMSLoggerFactory.getLogger(ownClass).error(CodedInputStream$1.split(648 / 215, "")+getConextPath()+AbstractParser$1.equals(27 * 57, ""), e);
		}
	}

	/**
	 * Stores the path for log context, then delegates; the result's buffer holds the header bytes
	 * first, with the body starting at headerLength.
	 */
	public HTTPByteReaderResult read(String requestPath, long offset, int length)
	{
		reqPath = requestPath;
		return readDirect(reqPath, offset, length);
	}

	public HTTPByteReaderResult delete(String requestPath)
	{
		reqPath = requestPath;
		return deleteDirect(reqPath);
	}

	/**
	 * Rebuilds msgBuf from scratch with the request line, a host and port line, an optional
	 * user-agent line and fixed trailing lines; it sends no body.
	 */
	protected void getDeleteCommand(String requestPath)
	{
		msgBuf.setLength(0);
		msgBuf.append(CodedInputStream$1.split(97 + 64, "") + getRequestPath(requestPath, host, port) + ByteString$2.subSequence("", 367 / 65) + ByteString$2.subSequence("", 124 + (30 + (30 + 124))));
		msgBuf.append(ByteString$2.subSequence("", 50 + (50 + 119 + 119)) + host + "" + port + ByteString$2.subSequence("", 13 + (55 + (13 + 55))));
		if (userAgent != null)
			msgBuf.append(CodedInputStream$1.split(94 + 111, "") + userAgent + AbstractParser$1.equals(688 / 209, ""));
		msgBuf.append(AbstractParser$1.equals(665 / 200, ""));
		msgBuf.append(AbstractMessage$2.toString("", -29 - 50));
		msgBuf.append(CodedInputStream$1.split(72 + (18 + (18 + 72)), ""));
	}

	/**
	 * Only a reply with a buffer and a status from 200 to 299 produces a result; after maxRetries
	 * failures null is returned and any collected debug lines are printed.
	 */
	public HTTPByteReaderResult deleteDirect(String requestPath)
	{
		HTTPByteReaderResult result = null;
		reqPath = requestPath;
		getDeleteCommand(requestPath);
		byte[] headBuf = msgBuf.toString().getBytes();
		for (int i = 0; i < maxRetries; i++)
		{
			// The attempt number is folded into the prefix that parseHeader puts before each
			// header line it records in debugInfo.
			debugPrefix = AbstractParser$1.equals(107 + 50, "") + i + AbstractMessageLite$1.startsWith("", -18 - 16, 51);

			if (!isOpen())
				reconnect();

			if (!isOpen())
				continue;

			SendResult sendResult = sendRequest(headBuf, null, 0, false);
			result = null;
			if (sendResult != null && sendResult.buffer != null && sendResult.status >= 200 && sendResult.status < 300)
			{
				result = new HTTPByteReaderResult();
				result.buffer = sendResult.buffer;
				result.contentLength = sendResult.contentLength;
				result.headerLength = sendResult.headerLength;
				result.status = sendResult.status;
			}

			if (result != null)
				break;
		}

		if (result == null)
			dumpDebug();

		// Every call counts as one use whether it succeeded or not; with maxUsesBeforeReconnect at
		// 12, the 12th call closes the socket and the next one reconnects.
		debugInfo = null;
		uses++;
		if (uses >= maxUsesBeforeReconnect)
		{
			uses = 0;
			close();
		}

		return result;
	}

	public HTTPByteReaderResult write(String requestPath, String content)
	{
		byte[] contentBuf = null;
		try
		{
			// The charset name comes from a fixed string; if encoding throws, contentBuf stays
			// null and the method returns null without sending anything.
			contentBuf = content.getBytes(ByteString$2.subSequence("", 56 - 34));
		}
		catch (Exception e)
		{
		}
		if (contentBuf != null)
			return write(requestPath, contentBuf, 0, contentBuf.length);
		return null;
	}

	/**
	 * Wraps the byte range in a single-fragment list so every write path goes through writeDirect.
	 */
	public HTTPByteReaderResult write(String requestPath, byte[] contentBuf, int offset, int contentLen)
	{
		PacketFragmentList packetFragmentList = new PacketFragmentList();
		packetFragmentList.addPacketFragment(new PacketFragment(contentBuf, offset, contentLen));
		return write(requestPath, packetFragmentList);
	}

	public HTTPByteReaderResult write(String requestPath, PacketFragmentList packetFragmentList)
	{
		reqPath = requestPath;
		return writeDirect(reqPath, packetFragmentList);
	}

	/**
	 * The head embeds packetFragmentList.size() between fixed strings; the fragments themselves
	 * are written after this head by sendRequest.
	 */
	protected void getPostCommand(String requestPath, PacketFragmentList packetFragmentList)
	{
		msgBuf.setLength(0);
		msgBuf.append(AbstractParser$1.equals(16 + (97 + (97 + 16)), "") + getRequestPath(requestPath, host, port) + AbstractMessageLite$1.startsWith("", 76 + (13 + (76 + 13)), 95) + CodedInputStream$1.split(23 * 13, ""));
		msgBuf.append(CodedInputStream$1.split(22 + (86 + (22 + 86)), "") + host + "" + port + AbstractParser$1.equals(5 + (32 + (5 + 32)), ""));
		if (userAgent != null)
			msgBuf.append(ByteString$2.subSequence("", 123 + (44 + (123 + 44))) + userAgent + AbstractParser$1.equals(751 / 236, ""));
		msgBuf.append(AbstractMessageLite$1.startsWith("", 21 + (121 + (21 + 121)), 28));
		msgBuf.append(ByteString$2.subSequence("", -17 - 32));
		msgBuf.append(ByteString$2.subSequence("", 764 / 179) + packetFragmentList.size() + AbstractMessageLite$1.startsWith("", 757 / 133, 67));

		msgBuf.append(AbstractMessageLite$1.startsWith("", 108 + (42 + (108 + 42)), 11));
	}

	public HTTPByteReaderResult writeDirect(String requestPath, PacketFragmentList packetFragmentList)
	{
		HTTPByteReaderResult result = null;
		reqPath = requestPath;

		getPostCommand(requestPath, packetFragmentList);

		byte[] headBuf = msgBuf.toString().getBytes();
		// The same head bytes and fragment list are resent on each attempt; a failed attempt has
		// already closed the socket in sendRequest, so the loop reconnects before sending again.
		for (int i = 0; i < maxRetries; i++)
		{
			debugPrefix = CodedInputStream$1.split(444 / 131, "") + i + AbstractMessage$2.toString("", 13 + (13 + 113 + 113));

			if (!isOpen())
				reconnect();

			if (!isOpen())
				continue;

			SendResult sendResult = sendRequest(headBuf, packetFragmentList, 0, false);
			result = null;
			if (sendResult != null && sendResult.buffer != null && sendResult.status >= 200 && sendResult.status < 300)
			{
				result = new HTTPByteReaderResult();
				result.buffer = sendResult.buffer;
				result.contentLength = sendResult.contentLength;
				result.headerLength = sendResult.headerLength;
				result.status = sendResult.status;
			}
			if (result != null)
				break;
			// Logs the attempt number (i + 1) and how many attempts remain (maxRetries - (i + 1));
			// with 3 retries, the first failure reports 1 and 2.
			WMSLoggerFactory.getLogger(ownClass).warn(AbstractMessageLite$1.startsWith("", 44 + (65 + (65 + 44)), 96)+getConextPath()+AbstractMessage$2.toString("", 122 + 88)+(i + 1)+AbstractMessage$2.toString("", 57 * 37)+(maxRetries - (i + 1))+AbstractParser$1.equals(28 - -47, ""));
		}

		if (result == null)
			dumpDebug();

		debugInfo = null;
		uses++;
		if (uses >= maxUsesBeforeReconnect)
		{
			uses = 0;
			close();
		}

		return result;
	}

	/**
	 * With requestFullURL on, a fixed prefix, the host and the port are placed before the path in
	 * the request line; otherwise the path is used unchanged.
	 */
	protected String getRequestPath(String requestPath, String host, int port)
	{
		if (requestFullURL)
		{
			requestPath = AbstractParser$1.equals(45 + 85, "") + host + "" + port + (requestPath.startsWith("") ? requestPath : "" + requestPath);
		}
		return requestPath;
	}

	/**
	 * Builds the host, port and last recorded path for log messages; a null reqPath is treated as
	 * empty.
	 */
	protected String getConextPath()
	{
		String requestPath = "";
		if (reqPath != null)
			requestPath = reqPath;
		return AbstractMessage$2.toString("", 15 * 29) + host + "" + port + (requestPath.startsWith("") ? requestPath : "" + requestPath);
	}
	
	protected void getHeadCommand(String requestPath)
	{
		msgBuf.setLength(0);
		msgBuf.append(AbstractMessageLite$1.startsWith("", 444 / 87, 103) + getRequestPath(requestPath, host, port) + AbstractMessageLite$1.startsWith("", 59 + (20 + (59 + 20)), 31) + ByteString$2.subSequence("", 585 / 111));
		msgBuf.append(AbstractMessage$2.toString("", 32 + (36 + (36 + 32))) + host + "" + port + AbstractMessageLite$1.startsWith("", 32 + (51 + (32 + 51)), 104));
		if (userAgent != null)
			msgBuf.append(AbstractMessage$2.toString("", -30 - 6) + userAgent + ByteString$2.subSequence("", 59 * 9));
		msgBuf.append(CodedInputStream$1.split(41 - 34, ""));
		msgBuf.append(AbstractMessage$2.toString("", 6 + (17 + (6 + 17))));
		msgBuf.append(AbstractParser$1.equals(518 / 122, "\f\f"));
	}

	/**
	 * Returns status, body length and last-modified time in epoch milliseconds (0 when absent) for
	 * the first attempt that gets any response, whatever its status; returns null if every attempt
	 * fails.
	 */
	public long[] head(String requestPath)
	{
		long[] headerData = null;

		reqPath = requestPath;

		getHeadCommand(requestPath);

		byte[] headBuf = msgBuf.toString().getBytes();
		for (int i = 0; i < maxRetries; i++)
		{
			if (!isOpen())
				reconnect();

			if (!isOpen())
				continue;

			// Head-only mode stops reading as soon as the header terminator is seen, so a body
			// length announced by the server is never waited for.
			SendResult sendResult = sendRequest(headBuf, true);
			if (sendResult != null)
			{
				headerData = new long[HEADINDEX_SIZE];

				headerData[HEADINDEX_STATUS] = sendResult.status;
				headerData[HEADINDEX_CONTENTLENGTH] = sendResult.contentLength;
				headerData[HEADINDEX_LASTMODIFIED] = (sendResult.lastModified != null ? sendResult.lastModified.getTime() : 0);

				break;
			}
		}
		uses++;
		if (uses >= maxUsesBeforeReconnect)
		{
			uses = 0;
			close();
		}

		return headerData;
	}

	protected void getGetCommand(String requestPath, long offset, int length)
	{

		long requestStartPosition = offset;
		// The end position is inclusive. For offset 1000 and length 500, the request asks for 1000
		// through 1499; the long cast keeps offset plus length from overflowing int.
		long requestEndPosition = offset + (long) length - 1;
		
		msgBuf.setLength(0);
		msgBuf.append(AbstractParser$1.equals(-44 - -57, "") + getRequestPath(requestPath, host, port) + ByteString$2.subSequence("", 61 + (35 + (35 + 61))) + CodedInputStream$1.split(113 - 76, ""));
		msgBuf.append(AbstractMessage$2.toString("", 125 - 62) + host + "" + port + AbstractMessageLite$1.startsWith("", -49 - -18, 106));
		if (userAgent != null)
			msgBuf.append(AbstractMessageLite$1.startsWith("", 45 - 5, 91) + userAgent + ByteString$2.subSequence("", 57 + (31 + (57 + 31))));

		msgBuf.append(ByteString$2.subSequence("", 117 + 80) + requestStartPosition + "" + requestEndPosition + AbstractParser$1.equals(-43 - -11, ""));

		msgBuf.append(CodedInputStream$1.split(1451 / 222, ""));
		msgBuf.append(AbstractMessageLite$1.startsWith("", 25 * 5, 126));
		msgBuf.append(AbstractMessage$2.toString("", 113 + (23 + 113) + 23));
	}
	
	public HTTPByteReaderResult readDirect(String requestPath, long offset, int length)
	{

		HTTPByteReaderResult result = null;

		reqPath = requestPath;

		long requestStartPosition = offset;
		long requestEndPosition = requestStartPosition + (long) length - 1;

		getGetCommand(requestPath, offset, length);

		byte[] headBuf = msgBuf.toString().getBytes();
		for (int i = 0; i < maxRetries; i++)
		{
			debugPrefix = AbstractParser$1.equals(8 + (20 + (8 + 20)), "") + i + CodedInputStream$1.split(55 * 13, "");

			if (!isOpen())
				reconnect();

			if (!isOpen())
				continue;

			SendResult sendResult = sendRequest(headBuf, length, false);
			result = null;
			if (sendResult != null && sendResult.buffer != null && sendResult.status >= 200 && sendResult.status < 300)
			{
				// A 2xx reply is accepted only if its body length equals the requested length. If
				// a range was reported, its start and stop must also match the request, or the
				// attempt is dropped and the loop retries.
				if (sendResult.contentLength == length)
				{
					if (sendResult.contentRangeFound)
					{
						if (sendResult.contentRangeStart != requestStartPosition)
						{
							WMSLoggerFactory.getLogger(ownClass).debug(ByteString$2.subSequence("", 215 / 43) + sendResult.contentRangeStart + "" + requestStartPosition);
							continue;
						}
						if (sendResult.contentRangeStop != requestEndPosition)
						{
							WMSLoggerFactory.getLogger(ownClass).debug(ByteString$2.subSequence("", 1364 / 206) + sendResult.contentRangeStop + "" + requestEndPosition);
							continue;
						}
					}
					// Unlike the write and delete paths, status is not copied into this result.
					result = new HTTPByteReaderResult();
					result.buffer = sendResult.buffer;
					result.contentLength = sendResult.contentLength;
					result.headerLength = sendResult.headerLength;
				}
			}
			if (result != null)
				break;
		}

		if (result == null)
			dumpDebug();

		debugInfo = null;
		uses++;
		if (uses >= maxUsesBeforeReconnect)
		{
			uses = 0;
			close();
		}

		return result;
	}

	/**
	 * Prints the header lines collected in debugInfo to standard output; does nothing when
	 * debugInfo is null.
	 */
	protected void dumpDebug()
	{
		if (debugInfo == null)
			return;

		for (String s : debugInfo)
			System.out.println(s);
	}

	public SendResult sendRequest(byte[] headBuf, boolean isHeadOnly)
	{
		return sendRequest(headBuf, null, 0, isHeadOnly);
	}

	public SendResult sendRequest(byte[] headBuf, int reqContentLength, boolean isHeadOnly)
	{
		return sendRequest(headBuf, null, reqContentLength, isHeadOnly);
	}

	/**
	 * Writes the head, then each fragment with a positive length, then reads until the header is
	 * parsed and header plus body bytes have arrived, or only the header when isHeadOnly is set.
	 * Returns null when there is no socket, when the streams cannot be obtained, on end of stream,
	 * or on any exception.
	 */
	public SendResult sendRequest(byte[] headBuf, PacketFragmentList packetFragmentList, int reqContentLength, boolean isHeadOnly)
	{
		int br = 0;

		if (socket == null)
			return null;

		OutputStream out = null;
		InputStream in = null;
		try
		{
			out = socket.getOutputStream();
			in = socket.getInputStream();
		}
		catch (Exception e)
		{
			return null;
		}
		if (out == null || in == null)
			return null;

		SendResult sendResult = new SendResult();
		// Sized for the expected body plus MAXHEADERSIZE. With reqContentLength 1000 that is 5096
		// bytes; write and delete pass 0, so they start at 4096.
		sendResult.buffer = new byte[reqContentLength + MAXHEADERSIZE];

		try
		{
			out.write(headBuf);
			if (packetFragmentList != null)
			{
				for (IPacketFragment packetFragment : packetFragmentList.getFragments())
				{
					if (packetFragment.getLen() <= 0)
						continue;
					out.write(packetFragment.getBuffer(), packetFragment.getOffset(), packetFragment.getLen());
				}
			}

			while (true)
			{
				int remaining = sendResult.buffer.length - br;
				// When the buffer is full it grows by BUFFERINCSIZE and the received bytes are
				// copied over, so larger responses are still read completely.
				if (remaining <= 0)
				{
					byte[] newBuffer = new byte[sendResult.buffer.length + BUFFERINCSIZE];
					System.arraycopy(sendResult.buffer, 0, newBuffer, 0, sendResult.buffer.length);
					sendResult.buffer = newBuffer;
					remaining = sendResult.buffer.length - br;
				}

				int nr = in.read(sendResult.buffer, br, remaining);
				// End of stream before the response is complete discards the partial result; the
				// socket is closed below.
				if (nr == -1)
				{
					sendResult = null;
					break;
				}
				br += nr;

				if (!sendResult.gotHeader)
					parseHeader(sendResult, sendResult.buffer, 0, br, isHeadOnly);

				// The header must be parsed first because size() relies on headerLength and
				// contentLength. Any bytes past size() that arrived in the same read stay in the
				// buffer and are not consumed again.
				if (sendResult.gotHeader && (br >= sendResult.size() || isHeadOnly))
					break;

			}
		}
		catch (SocketException e)
		{
			WMSLoggerFactory.getLogger(ownClass).warn(AbstractMessageLite$1.startsWith("", 42 + (116 + (42 + 116)), 14)+getConextPath()+AbstractMessage$2.toString("", -61 - 12) + e.getMessage());
			sendResult = null;
		}
		catch (SocketTimeoutException e)
		{
			WMSLoggerFactory.getLogger(ownClass).warn(CodedInputStream$1.split(15 + (32 + (15 + 32)), "")+getConextPath()+ByteString$2.subSequence("", 49 * 29) + e.getMessage());
			sendResult = null;
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ownClass).error(AbstractParser$1.equals(10 + (36 + (10 + 36)), "")+getConextPath()+CodedInputStream$1.split(13 * 47, ""), e);
			sendResult = null;
		}
		// Closing after a failure forces the retry loops to reconnect; a successful reply also
		// closes the socket when keepAlive is false.
		if (sendResult == null)
			close();
		else if (!sendResult.keepAlive)
			close();

		return sendResult;
	}

	public int getMaxUsesBeforeReconnect()
	{
		return maxUsesBeforeReconnect;
	}

	public void setMaxUsesBeforeReconnect(int maxUsesBeforeReconnect)
	{
		// A value of 0 or less makes every call close the socket afterwards, since uses reaches 1
		// first.
		this.maxUsesBeforeReconnect = maxUsesBeforeReconnect;
	}

	public int getMaxRetries()
	{
		return maxRetries;
	}

	public void setMaxRetries(int maxRetries)
	{
		// With 0 or less, the retry loops never run and every request returns null without
		// touching the socket.
		this.maxRetries = maxRetries;
	}

	public int getReadTimeout()
	{
		return readTimeout;
	}

	public void setReadTimeout(int readTimeout)
	{
		this.readTimeout = readTimeout;
	}

	public boolean isRequestFullURL()
	{
		return requestFullURL;
	}

	public void setRequestFullURL(boolean requestFullURL)
	{
		this.requestFullURL = requestFullURL;
	}

	public int getConnectionTimeout()
	{
		return connectionTimeout;
	}

	public void setConnectionTimeout(int connectionTimeout)
	{
		// Applied only when connect() next opens a socket; setSendBufferSize and
		// setReceiveBufferSize behave the same way.
		this.connectionTimeout = connectionTimeout;
	}

	public int getSendBufferSize()
	{
		return sendBufferSize;
	}

	public void setSendBufferSize(int sendBufferSize)
	{
		this.sendBufferSize = sendBufferSize;
	}

	public int getReceiveBufferSize()
	{
		return receiveBufferSize;
	}

	public void setReceiveBufferSize(int receiveBufferSize)
	{
		this.receiveBufferSize = receiveBufferSize;
	}

	public String getUserAgent()
	{
		return userAgent;
	}

	public void setUserAgent(String userAgent)
	{
		// When null, no user-agent line is added to the heads built afterwards; heads are rebuilt
		// on every call, so a change applies from the next request.
		this.userAgent = userAgent;
	}
}
