/*
 * Sends HTTP requests over a raw socket and reads the whole response back into one growing byte
 * array. A caller goes through write or delete, which record the path and call writeDirect or
 * deleteDirect. Those build the request head in msgBuf, then retry up to maxRetries times:
 * reconnect if needed, send through sendRequest (blocking stream or non-blocking channel), and
 * accept only a 2xx result. Every failed exchange closes the socket and moves to the next resolved
 * proxy address, so retries rotate through DNS results. Connection, buffers, path and debug state
 * are instance fields, so calls on one instance share them.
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
import com.lanteza.wms.server.ReleaseInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.SocketChannel;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.lang.time.FastDateFormat;

public class HTTPByteWriter
{
	/**
	 * Prefix put in front of every log message of this class.
	 */
	protected String CLASSNAME = AbstractMessageLite$1.startsWith("", 147 / 35, 7); //$NON-NLS-1$
	protected Class<? extends HTTPByteWriter> CLASS = HTTPByteWriter.class;

	public static final int	MAXHEADERSIZE = 4096;
	public static final int	BUFFERINCSIZE = 1024;
	public static final int	READWRITETIMEOUT = 3000;
	public static final int CONNECTIONTIMEOUT = 1000;
	public static final int SENDBUFFERSIZE = 65000;
	public static final int RECEIVEBUFFERSIZE = 65000;
	public static final int MAXRETRIES = 25;
	public static final long RETRYWAITTIME = 500;
	/* zero based index */
	public static final int HEADINDEX_STATUS = 0;
	public static final int HEADINDEX_CONTENTLENGTH = 1;
	public static final int HEADINDEX_LASTMODIFIED = 2;
	public static final int HEADINDEX_SIZE = 3;
	public static final String CRLF = "\r\n"; //$NON-NLS-1$
	
	// options
	public static final int LOG_QUIET = 0; 
	public static final int LOG_TIMEOUTS = 1;
    public static final int LOG_DEBUG = 2;
    public static final int LOG_FRAGMENTS = 4;
	public static final int LOG_DNS = 8;
	public static final int LOG_REQHEADERS = 16;
	public static final int LOG_ALL = 0xFFFFFFFF;
	
	/**
	 * Default mask: only timeout warnings are logged until other options are added.
	 */
	public static final int LOG_DEFAULT = LOG_TIMEOUTS;
    
	/**
	 * Mutable state of one request/response exchange, filled in while the response is read and
	 * parsed.
	 */
	protected class SendResult
	{
		public long contentLength = 0;
		public long headerLength = 0;
		public long contentRead = 0;
		public Date lastModified = null;
		/**
		 * Starts at 500 so a response whose status line never parses is never treated as 2xx
		 * success.
		 */
		public int status = HttpURLConnection.HTTP_INTERNAL_ERROR;
		public boolean gotHeader = false;
		public boolean gotMessage = false;
		public byte[] buffer = null;
		/**
		 * Defaults to true, so a response without a matching connection header leaves the socket
		 * open for reuse.
		 */
		public boolean keepAlive = true;
		
		/**
		 * Set only when both bounds of the content range parse as numbers.
		 */
		public boolean contentRangeFound = false;
		public long contentRangeStart = 0;
		public long contentRangeStop = 0;

		/**
		 * Total bytes expected on the wire for this response. The read loops stop once this many
		 * bytes are buffered. For example, a 19-byte header with content length 100 gives 119.
		 */
		public long size()
		{
			try
			{
				return contentLength+headerLength;
			}
			catch(HTTPByteWriter$ParseException e)
			{
				return 0;
			}
		}
		
		/**
		 * Used in the retry warning of writeDirect to show status, lengths and the three flags as
		 * 0/1.
		 */
		@Override
		public String toString()
		{
			return String.format(AbstractMessageLite$1.startsWith("", 11 + (11 + 104) + 104, 22), Integer.valueOf(status), Long.valueOf(headerLength), Long.valueOf(contentLength), Integer.valueOf(gotHeader ? 1 : 0), Integer.valueOf(gotMessage ? 1 : 0), Integer.valueOf(keepAlive ? 1 : 0)); //$NON-NLS-1$
		}
	}
	
	/**
	 * Target host and port, used for the Host header, the absolute request URL and log context.
	 */
	protected String host = null;
	protected int port = 80;
	protected String reqPath = null;
	
	/**
	 * Address actually connected to; the constructor sets it to the target, and setProxyAddress
	 * can change it.
	 */
	protected String proxyHost = null;
	protected int proxyPort = 80;

	protected FastDateFormat dateFormat = null;
	
	/**
	 * Holds the open connection. In non-blocking mode it is the socket of socketChannel; close()
	 * clears both references.
	 */
	protected Socket socket = null;
 	protected SocketChannel socketChannel = null;
	/**
	 * Request head buffer, cleared and rebuilt by getDeleteCommand and getPostMessage before each
	 * request.
	 */
	protected StringBuffer msgBuf = new StringBuffer();
	protected int maxRetries = MAXRETRIES;
	/**
	 * After this many completed write/delete calls, the connection is closed so the next call
	 * opens a new one.
	 */
	protected int maxUsesBeforeReconnect = 12;
	protected long retryTimeout = RETRYWAITTIME;
	/**
	 * Counts completed write/delete calls since the last forced close.
	 */
	protected int uses = 0;
	protected int readWriteTimeout = READWRITETIMEOUT;
	protected int connectionTimeout = CONNECTIONTIMEOUT;
	/**
	 * Header lines are collected here only while this is a non-null list. dumpDebug prints them
	 * after a request fails, and each request ends by setting it back to null.
	 */
	protected List<String> debugInfo = null;
	protected String debugPrefix = null;
	/**
	 * When true, getRequestPath puts scheme, host and port in the request line instead of only the
	 * path.
	 */
	protected boolean requestFullURL = false;
	
	protected String[] parseDateFormats = null;
	
	protected int sendBufferSize = SENDBUFFERSIZE;
	protected int receiveBufferSize = RECEIVEBUFFERSIZE;
	
	protected String userAgent = null;
	
	/**
	 * Chooses the SocketChannel path over the stream path. It is unboxed in connect and
	 * sendRequest, so it must not be null.
	 */
	protected Boolean nonblocked = false;
	protected int logOptions = LOG_DEFAULT;
	/**
	 * Rotating index into the sorted DNS results of proxyHost. advanceAddress increments it after
	 * a failure.
	 */
	protected int addrIdx = 0;
	
	/**
	 * In this class the flag only changes how host, port and URL strings are formatted (default
	 * port 443 instead of 80); the connection is opened the same way either way.
	 */
	protected boolean isSSL = false;

	public int getConnectionTimeout()
	{
		return connectionTimeout;
	}

	/**
	 * Read at each connect by both socket modes; it does not affect a connection that is already
	 * open.
	 */
	public void setConnectionTimeout(int connectionTimeout)
	{
		try
		{
			this.connectionTimeout = connectionTimeout;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}

	public long getRetryTimeout()
	{
		return retryTimeout;
	}

	/**
	 * Pause between failed attempts in writeDirect only; deleteDirect retries without waiting.
	 */
	public void setRetryTimeout(long retryTimeout)
	{
		try
		{
			this.retryTimeout = retryTimeout;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}

	public int getSendBufferSize()
	{
		return sendBufferSize;
	}

	/**
	 * Applied only to the blocking Socket at its next connect; the non-blocking channel does not
	 * use it.
	 */
	public void setSendBufferSize(int sendBufferSize)
	{
		try
		{
			this.sendBufferSize = sendBufferSize;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}

	public int getReceiveBufferSize()
	{
		return receiveBufferSize;
	}

	public void setReceiveBufferSize(int receiveBufferSize)
	{
		try
		{
			this.receiveBufferSize = receiveBufferSize;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}
	
	public String getUserAgent()
	{
		return userAgent;
	}
	
	public void setUserAgent(String userAgent)
	{
		try
		{
			this.userAgent = userAgent;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}
	
	public int getLogOptions()
	{
		return logOptions;
	}

	/**
	 * Replaces the whole bitmask. Use addLogOptions or removeLogOptions to change single bits.
	 */
	public void setLogOptions(int logOptions)
	{
		try
		{
			this.logOptions = logOptions;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}

	/**
	 * Sets the given bits while keeping the others. For example, 1 | 8 gives 9.
	 */
	public void addLogOptions(int options)
	{
		try
		{
			this.logOptions |= options;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}

	/**
	 * Clears the given bits. For example, 9 with options 8 leaves 1.
	 */
	public void removeLogOptions(int options)
	{
		try
		{
			this.logOptions &= ~options;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}

	/**
	 * True only if every bit in options is set. With logOptions 9, isLogOption(8) is true but
	 * isLogOption(24) is false, because bit 16 is missing.
	 */
	public boolean isLogOption(int options)
	{
		try
		{
			return ((logOptions & options) == options);
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
		return false;
	}
	
	public void setIsSSL(boolean isssl)
	{
		try
		{
			this.isSSL = isssl;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}

	public boolean getIsSSL()
	{
		return isSSL;
	}


	/**
	 * Creates the writer without connecting; connect happens on the first request or explicitly.
	 * The user agent is a fixed prefix plus a leading part of ReleaseInfo.getVersion().
	 */
	public HTTPByteWriter(String address, int port, Boolean nonblocked)
	{
		this.host = address;
		this.port = port;
		
		// With no proxy configured, the target itself is the address connected to.
		proxyHost = this.host;
		proxyPort = this.port;
		
		this.nonblocked = nonblocked;
		
		dateFormat = FastDateFormat.getInstance(AbstractMessage$2.toString("", 77 + 93),SystemUtils.defaultTimeZone, Locale.US);
		String titleStr = ReleaseInfo.getVersion();
		
		userAgent = CodedInputStream$1.split(13 * 27, "")+titleStr.substring(0,titleStr.indexOf("",titleStr.indexOf("")+1)); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		parseDateFormats = new String[]{AbstractMessage$2.toString("", 70 + (70 + 52 + 52))}; //$NON-NLS-1$
	}
	
	/**
	 * Takes effect at the next connect; an open socket stays on its current address.
	 */
	public void setProxyAddress(String proxyhost, int proxyport)
	{
		try
		{
			this.proxyHost = proxyhost;
			this.proxyPort = proxyport;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}
	
	/**
	 * Clears both references even when closing throws, so isOpen reports false afterwards and the
	 * next request reconnects.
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
		    WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME+ByteString$2.subSequence("", 23 * 5)+getContextPath()+CodedInputStream$1.split(60 + (55 + (60 + 55)), ""),e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		socket = null;
		socketChannel = null;
	}
	
	/**
	 * Resolves proxyHost and picks one address in a stable order. The string forms are sorted,
	 * addrIdx modulo the count picks a sorted entry, and that entry is mapped back to its
	 * InetAddress. For example, with three addresses and addrIdx 4, 4 % 3 = 1 picks the second
	 * address in sorted order. Any failure is logged and null is returned.
	 */
	private final InetSocketAddress resolveProxyAddress() {
		InetSocketAddress addr = null;
        try {
        	InetAddress address[] = InetAddress.getAllByName(proxyHost);
        	String sarray[] = new String[address.length];
        	String sarraySorted[] = new String[address.length];
        	for(int i = 0; i < address.length; i++) {
        		sarray[i] = address[i].getHostAddress();
        		sarraySorted[i] = address[i].getHostAddress();
        		if (isLogOption(LOG_DNS))
                	WMSLoggerFactory.getLogger(CLASS).info(CLASSNAME+ByteString$2.subSequence("", 96 + (19 + (96 + 19)))+getContextPath()+AbstractMessageLite$1.startsWith("", 830 / 152, 93)+i+CodedInputStream$1.split(88 + (22 + (88 + 22)), "")+sarraySorted[i]);
        	}
        	// Sorting makes the choice independent of the order the resolver returns, so advancing
        	// the index walks through each address in turn.
        	java.util.Arrays.sort(sarraySorted);

        	if (isLogOption(LOG_DNS)) {
        		for(int i = 0; i < sarraySorted.length; i++) {
                	WMSLoggerFactory.getLogger(CLASS).info(CLASSNAME+ByteString$2.subSequence("", 100 + 41)+getContextPath()+AbstractParser$1.equals(110 + (51 + (51 + 110)), "")+i+CodedInputStream$1.split(-15 - 14, "")+sarraySorted[i]);
        		}
        	}
        	
        	// Keeps the index in range however many times advanceAddress has incremented it.
        	addrIdx %= address.length;
        	
        	String ansel;
        	int aidx = -1;
        	ansel = sarraySorted[addrIdx];
        	for(int i = 0; i < address.length; i++) {
        		if (sarray[i].equals(ansel)) {
        			aidx = i;
        			break;
        		}
        	}
        	// Fallback to the first address; it is taken only if the sorted string is not found in
        	// the unsorted list.
        	if (aidx == -1) {
            	WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME+AbstractMessage$2.toString("", 15 * 9)+getContextPath()+AbstractMessage$2.toString("", 573 / 183));
        		aidx = 0;
        	}
        	
        	if (isLogOption(LOG_DNS))
            	WMSLoggerFactory.getLogger(CLASS).info(CLASSNAME+AbstractMessageLite$1.startsWith("", 98 + 86, 94)+getContextPath()+AbstractMessage$2.toString("", 41 + (111 + 41) + 111)+aidx+AbstractParser$1.equals(6 + (6 + 26 + 26), "")+sarray[aidx]);
        	
	        addr = new InetSocketAddress(address[aidx], proxyPort);
        } catch (Exception e) {
       		WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME+AbstractMessage$2.toString("", 5 * 39)+getContextPath()+AbstractMessage$2.toString("", -54 - -26),e);;
        }
        return addr;
	}
	
	/**
	 * Drops the current connection and moves the next resolveProxyAddress to the following
	 * address, so a retry tries a different host address.
	 */
	private final void advanceAddress() {
		close();
		addrIdx++;
	}
	
	/**
	 * Opens a new connection, closing any existing one first. Failures are logged and leave the
	 * socket closed rather than throwing, and callers check isOpen afterwards.
	 */
	public void connect()
	{
		if (socket != null)
			close();
		
	    if (nonblocked) {
			try
			{
				socketChannel = SocketChannel.open();
				socket = socketChannel.socket();
				// Non-blocking mode means connect returns at once; completion is polled below.
				socketChannel.configureBlocking(false);

				// init and innerConnect are hook points; in this class both return true and the
				// connect proceeds.
				if (!init())
					return;

				if (!innerConnect())
					return;

		        InetSocketAddress addr = resolveProxyAddress();
		        if (addr != null) {
					socketChannel.connect(addr);
					
					// Polls finishConnect about every millisecond. Once connectionTimeout
					// milliseconds pass (1000 by default), it logs, advances to the next address
					// and gives up this attempt.
					long start = System.currentTimeMillis();
					while ( !socketChannel.finishConnect()) {
						Thread.sleep(1L);
						// doWork or wait...
						if (System.currentTimeMillis() < start+connectionTimeout)
							continue;
					    if (isLogOption(LOG_TIMEOUTS))
					    	WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME+AbstractMessage$2.toString("", -20 - -60)+getContextPath()+AbstractMessage$2.toString("", 24 - 40)+
								proxyHost+""+proxyPort+AbstractMessageLite$1.startsWith("", 43 + 42, 118)+addr.getAddress().getHostAddress()+""+proxyPort+"");
					    advanceAddress();
					    break;
					}
			        // Hook run after the connect loop; in this class it does nothing.
			        initHandShake();
		        } else {
		        	close();
		        }
			}
			catch(Exception e)
			{
		        WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME+AbstractMessage$2.toString("", 39 * 19)+getContextPath()+ByteString$2.subSequence("", 39 * 43),e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				close();
			}
	    } else {
			try
			{
				// SO_TIMEOUT set here makes blocking reads throw SocketTimeoutException after
				// readWriteTimeout milliseconds without data.
				socket = new Socket();
				socket.setKeepAlive(true);
				socket.setSendBufferSize(sendBufferSize);
				socket.setReceiveBufferSize(receiveBufferSize);
				socket.setSoTimeout(readWriteTimeout);
		        InetSocketAddress addr = resolveProxyAddress();
		        // A null address means resolution failed; advancing changes the address the next
		        // retry tries.
		        if (addr != null)
		        	socket.connect(addr, connectionTimeout);
		        else
				    advanceAddress();
			}
			catch(Exception e)
			{
		        WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME+AbstractMessageLite$1.startsWith("", 55 * 37, 96)+getContextPath()+ByteString$2.subSequence("", 1062 / 218),e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				close();
			}
		}
	}
	
	/**
	 * Hook used by the retry loops; here it is a plain connect.
	 */
	protected void reconnect()
	{
		connect();
	}
	
	/**
	 * True only for a socket object that has completed a connect. It does not detect a peer that
	 * has since closed, which shows up as a failed read instead.
	 */
	public boolean isOpen()
	{
		return (socket != null && socket.isConnected());
	}
	
	/**
	 * Looks for the blank line ending the HTTP head in buffer[offset..offset+size). If it is not
	 * there yet, it returns with gotHeader false so the caller reads more and calls again.
	 * Otherwise it records headerLength and fills status, content length, last-modified, content
	 * range and keep-alive from the header lines. Parse errors in single fields are ignored,
	 * leaving the defaults.
	 */
	protected void parseHeader(SendResult bufObj,byte[] buffer,int offset,int size,boolean skipContent)
	{
		try
		{
			// Scans for CR LF CR LF. In "HTTP/1.1 200 OK\r\n\r\n" the CR is at index 15, so
			// headerLength becomes 15 + 4 = 19.
			for(int idx=0;idx<size;idx++)
			{
				if (buffer[offset+idx] == CRLF.charAt(0) && idx+3 < size &&
					buffer[offset+idx] == CRLF.charAt(0) && buffer[offset+idx+1] == CRLF.charAt(1) &&
					buffer[offset+idx+2] == CRLF.charAt(0) && buffer[offset+idx+3] == CRLF.charAt(1))
				{
					bufObj.gotHeader = true;
					bufObj.headerLength = idx+4;
					break;
				}
			}
			if (!bufObj.gotHeader)
				return;
			
			String headerMsg = new String(buffer, offset, (int)bufObj.headerLength);
			
			while(true)
			{
				String ch = headerMsg.substring(0, 1);
				if (ch.equals("\n") || ch.equals("\r")) //$NON-NLS-1$ //$NON-NLS-2$
				{
					headerMsg = headerMsg.substring(1);
					if (headerMsg.length() == 0)
						break;
				}
				else
					break;
			}

			// Line endings are normalized to LF before splitting, so CRLF, lone CR and lone LF all
			// end a line.
			String[] lines = headerMsg.replace(ByteString$2.subSequence("", 6 - 38), "\n").replace("\r", "\n").split("\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			for(int i=0;i<lines.length;i++)
			{
				if (lines[i].length() == 0)
					continue;
				if (debugInfo != null)
				{
					String ldbg = debugPrefix+lines[i];
					debugInfo.add(ldbg);
				}
				// The status code is the second space-separated token of the first line. For
				// example, "HTTP/1.1 206 Partial Content" gives 206.
				if (i == 0)
				{
					String[] linesStr = lines[i].split(" "); //$NON-NLS-1$
					if (linesStr.length > 1)
					{
						try
						{
							bufObj.status = Integer.parseInt(linesStr[1]);
						}
						catch(Exception e) {}
					}
				}
				else
				{
					// Header lines are split at the separator: the trimmed text before it is the
					// name, and the text after it is the value.
					int separatorIdx = lines[i].indexOf(""); //$NON-NLS-1$
					if (separatorIdx >= 0)
					{
						String name = lines[i].substring(0, separatorIdx).trim();
						String value = lines[i].substring(separatorIdx+1).trim();
						if (name.equalsIgnoreCase(ByteString$2.subSequence("", 104 + (21 + 104) + 21))) //$NON-NLS-1$
						{
							try
							{
								bufObj.contentLength = Long.parseLong(value);
								// A negative length is clamped to 0 so size() never falls below
								// the header length.
								if (bufObj.contentLength < 0)
									bufObj.contentLength = 0;
							}
							catch(Exception e) {}
						}
						else if (name.equalsIgnoreCase(CodedInputStream$1.split(55 + 126 + 55 + 126, ""))) //$NON-NLS-1$
						{
							try
							{
								// Parsed with the patterns in parseDateFormats; if none matches,
								// lastModified stays null.
								bufObj.lastModified = DateUtils.parseDate(value, parseDateFormats);
							}
							catch(Exception e) {}
						}
						else if (name.equalsIgnoreCase(AbstractMessage$2.toString("", 10 + (109 + (10 + 109))))) //$NON-NLS-1$
						{
							value = value.trim();
							
							// An optional leading unit token is stripped. Then the text before the
							// total separator is split into start and stop.
							if (value.startsWith(AbstractParser$1.equals(81 + (23 + (81 + 23)), ""))) //$NON-NLS-1$
							{
								value = value.substring(AbstractMessage$2.toString("", 21 - -44).length()); //$NON-NLS-1$
							}
							
							String[] range = value.split(AbstractParser$1.equals(-45 - -60, ""))[0].split(ByteString$2.subSequence("", 112 + 50)); //$NON-NLS-1$ //$NON-NLS-2$
							try
							{
								bufObj.contentRangeStart = Long.parseLong(range[0]);
								bufObj.contentRangeStop = Long.parseLong(range[1]);
								// Reached only if both bounds parsed; one malformed bound leaves
								// contentRangeFound false.
								bufObj.contentRangeFound = true;
							}
							catch(Exception e) {}
						}
						else if (name.equalsIgnoreCase(CodedInputStream$1.split(49 + (49 + (49 + 49)), ""))) //$NON-NLS-1$
						{
							try
							{
								// Keep-alive holds only if the lowercased value contains the
								// expected token. Any other value makes sendRequest close the
								// socket after this response.
								bufObj.keepAlive = (value.toLowerCase().indexOf(AbstractMessageLite$1.startsWith("", 47 * 57, 112)) >= 0); //$NON-NLS-1$
							}
							catch(Exception e) {}
						}
					}
				}
			}
		}
		catch(Exception e)
		{
		    WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME+AbstractParser$1.equals(117 + 50, "")+getContextPath()+AbstractMessage$2.toString("", 82 + 34),e); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
	}
	
	/**
	 * Records the path for log context and sends a body-less request through deleteDirect; returns
	 * null on failure.
	 */
	public HTTPByteReaderResult delete(String address)
	{
		try
		{
			reqPath = address;
			
			return deleteDirect(address);
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
		return null;
	}

	/**
	 * Rebuilds msgBuf with request line, Host (the port is added only when it differs from 443 for
	 * SSL or 80 otherwise), optional User-Agent and fixed header lines.
	 */
	protected void getDeleteCommand(String address)
	{
		try
		{
			msgBuf.setLength(0);
			msgBuf.append(ByteString$2.subSequence("", 31 - 5)+getRequestPath(address, host, port)+AbstractParser$1.equals(1020 / 233, "")+ByteString$2.subSequence("", 15 + (38 + (38 + 15)))); //$NON-NLS-1$ //$NON-NLS-2$
			// Leaving out the default port keeps the Host value in its plain form. For example,
			// port 8080 is written, but port 80 on a non-SSL writer is not.
			if (getIsSSL())
				msgBuf.append(CodedInputStream$1.split(62 + (6 + (62 + 6)), "")+host+(port != 443?(""+port):"")+AbstractMessageLite$1.startsWith("", 11 + 46, 1));
			else
				msgBuf.append(AbstractMessageLite$1.startsWith("", 7 * 53, 95)+host+(port != 80?(""+port):"")+AbstractMessage$2.toString("", 24 + (13 + (13 + 24))));
			if (userAgent != null)
				msgBuf.append(AbstractMessage$2.toString("", 29 * 33)+userAgent+AbstractMessageLite$1.startsWith("", -40 - 48, 34));
			msgBuf.append(AbstractParser$1.equals(44 - -25, "")); //$NON-NLS-1$
			msgBuf.append(AbstractParser$1.equals(-1 - -24, "")); //$NON-NLS-1$
			msgBuf.append(CodedInputStream$1.split(652 / 172, "")); //$NON-NLS-1$
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}
	
	/**
	 * Sends the head built by getDeleteCommand up to maxRetries times, with no pause between
	 * attempts. Returns the first 2xx response, or null once all attempts fail.
	 */
	public HTTPByteReaderResult deleteDirect(String address)
	{
		HTTPByteReaderResult retv = null;

		reqPath = address;
		
		getDeleteCommand(address);
		
		byte[] reqBytes = msgBuf.toString().getBytes();
		
		for(int i=0;i<maxRetries;i++)
		{
			debugPrefix = AbstractParser$1.equals(-34 - 17, "")+i+AbstractMessage$2.toString("", -26 - -8);  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			
			// Reconnects lazily; a failed reconnect skips the attempt but still counts it toward
			// maxRetries.
			if (!isOpen())
				reconnect();
			
			if (!isOpen())
				continue;
			
			SendResult result = sendRequest(reqBytes, false);
			// Only status 200 to 299 with a buffer counts; other statuses are retried like
			// failures.
			if (result != null && result.buffer != null && (result.status >= HttpURLConnection.HTTP_OK && result.status < HttpURLConnection.HTTP_MULT_CHOICE))
			{
				retv = new HTTPByteReaderResult();
				retv.buffer = result.buffer;
				retv.contentLength = result.contentLength;
				retv.headerLength = result.headerLength;
				retv.status = result.status;
			}
			
			if (retv != null)
				break;
		}
		
		// The use counter advances whether or not the request succeeded.
		if (retv == null)
			dumpDebug();
		debugInfo = null;
		uses++;
		// With the default 12, every twelfth call closes the connection after it finishes.
		if (uses >= maxUsesBeforeReconnect)
		{
			uses = 0;
			close();
		}
		return retv;
	}

	/**
	 * Encodes msg with a fixed named charset and sends it as a single fragment. Returns null if
	 * encoding fails.
	 */
	public HTTPByteReaderResult write(String method, String address, String msg)
	{
		byte[] msgBytes = null;
		try
		{
			msgBytes = msg.getBytes(ByteString$2.subSequence("", 20 - 8)); //$NON-NLS-1$
		} catch (Exception e)	{}
		if (msgBytes != null)
			return write(method,address,msgBytes,0,msgBytes.length);
		return null;
	}

	/**
	 * Wraps msg[offset, offset+size) in a one-element PacketFragmentList so all bodies go through
	 * the same fragment path.
	 */
	public HTTPByteReaderResult write(String method, String address, byte[] msg, int offset, int size)
	{
		try
		{		
			PacketFragmentList fragmentList = new PacketFragmentList();
			fragmentList.addPacketFragment(new PacketFragment(msg, offset, size));
			
			return write(method, address, fragmentList);
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
		return null;
	}
	
	/**
	 * Records the path for log context, then delegates to writeDirect.
	 */
	public HTTPByteReaderResult write(String method, String address, PacketFragmentList fragmentList)
	{
		try
		{
			reqPath = address;
			
			return writeDirect(method,address,fragmentList);
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
		return null;
	}
	
	/**
	 * Fills msgBuf with request line, Host, optional User-Agent and fixed header lines. One header
	 * carries fragmentList.size(). The head is sent first and the fragments follow it directly.
	 */
	protected void getPostMessage(String method, String address, PacketFragmentList fragmentList)
	{
		msgBuf.setLength(0);
		msgBuf.append(method+" "+getRequestPath(address, host, port)+AbstractMessage$2.toString("", 117 + 4)+AbstractParser$1.equals(932 / 138, "")); //$NON-NLS-1$ //$NON-NLS-2$

		if (getIsSSL())
			msgBuf.append(AbstractMessageLite$1.startsWith("", 32 + (44 + (32 + 44)), 85)+host+(port != 443?(""+port):"")+AbstractParser$1.equals(15 * 37, ""));
		else
			msgBuf.append(AbstractParser$1.equals(39 * 29, "")+host+(port != 80?(""+port):"")+ByteString$2.subSequence("", 355 / 84));
		if (userAgent != null)
			msgBuf.append(ByteString$2.subSequence("", -59 - -37)+userAgent+CodedInputStream$1.split(22 + (68 + 22) + 68, ""));
		msgBuf.append(AbstractMessageLite$1.startsWith("", 15 + (31 + (15 + 31)), 37)); //$NON-NLS-1$
		msgBuf.append(AbstractMessage$2.toString("", 96 + (53 + (96 + 53)))); //$NON-NLS-1$
		msgBuf.append(ByteString$2.subSequence("", 41 + (54 + (41 + 54)))+fragmentList.size()+CodedInputStream$1.split(65 + (6 + (65 + 6)), "")); //$NON-NLS-1$ //$NON-NLS-2$
		msgBuf.append(AbstractParser$1.equals(24 + (24 + 42 + 42), "\f\f")); //$NON-NLS-1$
	}
	
	/**
	 * Sends method, path and fragment body up to maxRetries times, sleeping retryTimeout between
	 * failures. With the defaults, 25 failed attempts spend 24 × 500 ms = 12 s sleeping alone. On
	 * success, the result records the attempt index as retries (0 = first try).
	 */
	public HTTPByteReaderResult writeDirect(String method, String address, PacketFragmentList fragmentList)
	{
		// Rejects null arguments and an empty fragment list before anything is sent, returning
		// null.
		if (method == null || address == null || fragmentList == null || fragmentList.size() <= 0)
		{
		    WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME+ByteString$2.subSequence("", 539 / 97)+getContextPath()+AbstractParser$1.equals(1209 / 176, "")+method+ByteString$2.subSequence("", 10 + (44 + (10 + 44)))+address+AbstractMessageLite$1.startsWith("", 124 + (62 + (62 + 124)), 91)+fragmentList+CodedInputStream$1.split(103 + 72, "")+(fragmentList==null?"":fragmentList.size())); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
			return null;
		}
		
		long startTime = System.currentTimeMillis();
		
		HTTPByteReaderResult retv = null;
		
		reqPath = address;
		
		getPostMessage(method,address,fragmentList);
		
		byte[] reqBytes = msgBuf.toString().getBytes();
		
		for(int i=0;i<maxRetries;i++)
		{
			long xstartTime = System.currentTimeMillis();
			debugPrefix = CodedInputStream$1.split(1610 / 239, "")+i+CodedInputStream$1.split(83 + 41, "");  //$NON-NLS-1$ //$NON-NLS-2$
			
			if (!isOpen())
				reconnect();
			
			if (!isOpen())
				continue;
			
			// The connect target is logged on every retry, and on the first attempt only with
			// LOG_DEBUG.
			if (isLogOption(LOG_DEBUG) || (i> 0))
				WMSLoggerFactory.getLogger(CLASS).info(CLASSNAME+AbstractMessageLite$1.startsWith("", 38 - -19, 22)+getContextPath()+ByteString$2.subSequence("", 43 + 105 + 43 + 105)+proxyHost+""+proxyPort+AbstractMessageLite$1.startsWith("", 13 + (112 + (13 + 112)), 12)+socket.getInetAddress().getHostAddress()+""+proxyPort+"");
				
			if (isLogOption(LOG_REQHEADERS))
			{
            	WMSLoggerFactory.getLogger(CLASS).info(CLASSNAME+AbstractParser$1.equals(92 + (12 + (92 + 12)), "")+getContextPath()+AbstractMessage$2.toString("", -16 - 29)+AbstractParser$1.equals(5 * 13, "")+msgBuf.toString().trim()+"\n"+CodedInputStream$1.split(-8 - 55, ""));
			}
			
			// initialMessageSize 0 means the response buffer starts at MAXHEADERSIZE and grows as
			// needed.
			SendResult result = sendRequest(reqBytes, fragmentList, 0, false);

			long xendTime = System.currentTimeMillis();
			long xtime = (xendTime - xstartTime);
			long stime = (xendTime - startTime);
				
			if (isLogOption(LOG_DEBUG))
            	WMSLoggerFactory.getLogger(CLASS).info(CLASSNAME+CodedInputStream$1.split(45 * 57, "")+getContextPath()+CodedInputStream$1.split(3 + (14 + (3 + 14)), "")+xtime+CodedInputStream$1.split(86 + 71, "")+(i+1)+ByteString$2.subSequence("", 11 - -40)+stime);

			// Only a 2xx status with a buffer ends the loop; other statuses fall through to the
			// retry warning and sleep.
			if (result != null && result.buffer != null && (result.status >= HttpURLConnection.HTTP_OK && result.status < HttpURLConnection.HTTP_MULT_CHOICE))
			{
				retv = new HTTPByteReaderResult();
				retv.buffer = result.buffer;
				retv.contentLength = result.contentLength;
				retv.headerLength = result.headerLength;
				retv.status = result.status;
				retv.retries = i;
			}
			
			if (retv != null)
				break;

			if (isLogOption(LOG_TIMEOUTS))
            	WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME+AbstractParser$1.equals(45 + 84, "")+getContextPath()+CodedInputStream$1.split(87 + 65, "")+(i+1)+CodedInputStream$1.split(516 / 113, "")+(maxRetries-(i+1))+CodedInputStream$1.split(36 + (9 + (9 + 36)), "")+(result==null?"":result.toString()));
			
        	// An interrupted sleep is logged and the loop goes straight on to the next attempt.
        	try
			{
				Thread.sleep(retryTimeout);
			}
			catch(Exception e)
			{
			    WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME+ByteString$2.subSequence("", 22 - -31)+getContextPath()+ByteString$2.subSequence("", 39 * 51));
			}
		}
		
		// Same cleanup as deleteDirect: print collected debug lines on failure, reset debugInfo
		// and count the use.
		if (retv == null)
			dumpDebug();
		debugInfo = null;
		uses++;
		if (uses >= maxUsesBeforeReconnect)
		{
			uses = 0;
			close();
		}
			
		return retv;
	}
	
	/**
	 * Returns the path unchanged unless requestFullURL is set. Then it returns an absolute URL
	 * built from scheme, host, the port (left out when it is the default for the mode) and the
	 * path; a null path becomes empty first.
	 */
	protected String getRequestPath(String path, String phost, int pport)
	{
		try
		{
			if (requestFullURL)
			{
				if (path == null)
					path = ""; //$NON-NLS-1$
				if (getIsSSL())
					path = CodedInputStream$1.split(-3 - -12, "")+phost+(pport != 443?(""+pport):"")+(path.startsWith("")?path:""+path); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				else
					path = ByteString$2.subSequence("", 58 + 81)+phost+(pport != 80?(""+pport):"")+(path.startsWith("")?path:""+path); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
			}
			return path;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
		return null;
	}
	
	/**
	 * Builds a host, port and path string used only inside log messages to say which request a
	 * message belongs to.
	 */
	protected String getContextPath()
	{
		String idstr = ""; //$NON-NLS-1$
		if (reqPath != null)
			idstr = reqPath;
		if (getIsSSL())
			return ByteString$2.subSequence("", 1306 / 195)+host+(port != 443?(""+port):"")+(idstr.startsWith("")?idstr:""+idstr); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		else
			return CodedInputStream$1.split(100 + (9 + (100 + 9)), "")+host+(port != 80?(""+port):"")+(idstr.startsWith("")?idstr:""+idstr); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
	
	/**
	 * Writes collected header lines to standard output; does nothing when collection is off.
	 */
	protected void dumpDebug()
	{
		if (debugInfo == null) return;
		for(String msg : debugInfo)
		{
			System.out.println(msg);
		}
	}
	
	/**
	 * Sends only the request head, with no body fragments, in the mode chosen at construction.
	 */
	public SendResult sendRequest(byte[] reqData, boolean skipContent)
	{
		try
		{
			return (nonblocked ? sendRequestNonBlocked(reqData, null, 0, skipContent) : sendRequestBlocked(reqData, null, 0, skipContent));
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
		return null;
	}
	
	/**
	 * Picks the non-blocking or blocking send by the nonblocked flag.
	 */
	public SendResult sendRequest(byte[] reqData, PacketFragmentList fragmentList, int initialMessageSize, boolean skipContent)
	{
		try
		{
			return (nonblocked ? sendRequestNonBlocked(reqData, fragmentList, initialMessageSize, skipContent) : sendRequestBlocked(reqData, fragmentList, initialMessageSize, skipContent));
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
		return null;
	}
	
	/**
	 * Writes the head and every non-empty fragment through the socket stream, then reads until the
	 * head is parsed and header plus content bytes have arrived. With skipContent it stops right
	 * after the head. Returns null on end of stream, socket error or timeout; null also advances
	 * to the next address.
	 */
	public SendResult sendRequestBlocked(byte[] reqData, PacketFragmentList fragmentList, int initialMessageSize, boolean skipContent)
	{
		SendResult resultObj = null;
		
		// Without a socket there is nothing to send; callers treat null as a failed attempt.
		if (socket == null)
			return resultObj;

		OutputStream out = null;
		InputStream in = null;
		
		try
		{
			out = socket.getOutputStream();
			in = socket.getInputStream();
		}
		catch(Exception e) {}
		
		if (out == null || in == null)
			return resultObj;
		
		resultObj = new SendResult();
		// Starts at 4096 + initialMessageSize bytes. This is only the starting size, not a header
		// limit; the loop grows it.
		resultObj.buffer = new byte[MAXHEADERSIZE+initialMessageSize];

		try
		{
			out.write(reqData);
			if (fragmentList != null)
			{
				for(IPacketFragment fragment : fragmentList.getFragments())
				{
					// Fragments of zero or negative length are skipped rather than written.
					if (fragment.getLen() <= 0)
						continue;
					out.write(fragment.getBuffer(), fragment.getOffset(), fragment.getLen());
				}
			}

			int offset = 0;
			while (true)
			{
				// When the buffer is full it grows by 1024 bytes, keeping what was read. For
				// example, a full 4096-byte buffer becomes 5120 with offset still 4096.
				int readLen = resultObj.buffer.length-offset;
				if (readLen <= 0)
				{
					byte[] tmpBuffer = new byte[resultObj.buffer.length+BUFFERINCSIZE];
					System.arraycopy(resultObj.buffer, 0, tmpBuffer, 0, resultObj.buffer.length);
					resultObj.buffer = tmpBuffer;
					readLen = resultObj.buffer.length-offset;
				}
				int len = in.read(resultObj.buffer, offset, readLen);
				// End of stream before the response is complete counts as a failure.
				if (len == -1)
				{
					resultObj = null;
					break;
				}
				offset += len;
				
				// The header is parsed again on each read until it is complete, always from the
				// start of the buffer.
				if (!resultObj.gotHeader)
					parseHeader(resultObj, resultObj.buffer,0,offset,skipContent);
				
				// Stops when all expected bytes are in. Bytes past header plus content that
				// arrived in the same read stay in the buffer.
				if (resultObj.gotHeader && (offset >= resultObj.size() || skipContent))
					break;
			}
		}
		catch(SocketException e)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME+AbstractParser$1.equals(15 + (35 + (35 + 15)), "")+getContextPath()+AbstractParser$1.equals(41 + (42 + 41) + 42, "")+e.getMessage());
			resultObj = null;
		}
		catch(SocketTimeoutException e)
		{
			WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME+AbstractMessage$2.toString("", 5 * 49)+getContextPath()+ByteString$2.subSequence("", 43 * 15)+e.getMessage());
			resultObj = null;
		}
		catch(Exception e)
		{
		    WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME+ByteString$2.subSequence("", 57 * 55)+getContextPath()+ByteString$2.subSequence("", -57 - -28),e);
			resultObj = null;
		}
		
		// Failure rotates the address for the next attempt. A server that did not offer keep-alive
		// has its socket closed so the next request reconnects.
		if (resultObj == null) {
			advanceAddress();
		} else if (!resultObj.keepAlive) {
			close();
		}
		
		return resultObj;
	}

	public int getMaxUsesBeforeReconnect() {
		return maxUsesBeforeReconnect;
	}

	/**
	 * Values of 1 or less close the connection after every write/delete call.
	 */
	public void setMaxUsesBeforeReconnect(int maxUsesBeforeReconnect) {
		try
		{
			this.maxUsesBeforeReconnect = maxUsesBeforeReconnect;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}
	
	public int getMaxRetries()
	{
		return maxRetries;
	}

	/**
	 * Zero or a negative value means no attempt is made and write/delete return null.
	 */
	public void setMaxRetries(int maxRetries)
	{
		try
		{
			this.maxRetries = maxRetries;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}

	public int getReadWriteTimeout()
	{
		return readWriteTimeout;
	}

	/**
	 * Used as SO_TIMEOUT at the next blocking connect, and as the stall limit for each
	 * non-blocking read and write.
	 */
	public void setReadWriteTimeout(int readWriteTimeout)
	{
		try
		{
			this.readWriteTimeout = readWriteTimeout;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}

	public boolean isRequestFullURL()
	{
		return requestFullURL;
	}

	/**
	 * Changes the request line of requests built after this call; see getRequestPath.
	 */
	public void setRequestFullURL(boolean requestFullURL)
	{
		try
		{
			this.requestFullURL = requestFullURL;
		}
		catch(HTTPByteWriter$ParseException e)
		{
		}
	}
	
	/**
	 * Non-blocking counterpart of sendRequestBlocked. It writes with socketWrite, reads with
	 * socketRead and polls in 1 ms sleeps. Read and write are limited by readWriteTimeout, counted
	 * from when progress stops. The same end conditions and cleanup as the blocking path apply.
	 */
	public SendResult sendRequestNonBlocked(byte[] reqData, PacketFragmentList fragmentList, int initialMessageSize, boolean skipContent) {
		
		SendResult resultObj = null;
		
		if (socketChannel == null)
			return resultObj;

		resultObj = new SendResult();
		
		long startTime = System.currentTimeMillis();
		
		// Same starting size as the blocking path; it grows in the read loop below.
		resultObj.buffer = new byte[MAXHEADERSIZE+initialMessageSize];
		
		try
		{
			ByteBuffer buf = ByteBuffer.wrap(reqData);
			
			int writeLen = 0;
			long startTimeout = 0;
			long xstartTime = System.currentTimeMillis();
			
			// Zero-byte writes start a stall clock and any progress resets it. Only
			// readWriteTimeout milliseconds without progress (3000 by default) fail the send.
			while (buf.hasRemaining()) {
				
				int len = socketWrite(buf);
				writeLen += len;
				
				// socketWrite turns exceptions into 0, so a broken channel shows up here as a
				// stall that ends in a timeout.
				if (len==0) {
					long ct = System.currentTimeMillis();
					if (startTimeout == 0)
						startTimeout = ct;
					long dt = (ct-startTimeout);
					if (dt >= readWriteTimeout) {
						int lim = buf.limit();
						int rem = lim-buf.position();
					    if (isLogOption(LOG_TIMEOUTS))
					    	WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME+AbstractMessageLite$1.startsWith("", 43 + (61 + 43) + 61, 12)+getContextPath()+ByteString$2.subSequence("", 63 * 51)+lim+CodedInputStream$1.split(12 + (12 + 95 + 95), "")+writeLen+CodedInputStream$1.split(15 + (25 + (15 + 25)), "")+rem+AbstractMessageLite$1.startsWith("", 126 + (33 + (126 + 33)), 64)+dt);
				        // Giving up closes the channel and rotates the address, like any other
				        // failure.
				        advanceAddress();
				        resultObj = null;
				        return resultObj;
					}
					Thread.sleep(1L);
					// doWork or wait...
				}
				else
					startTimeout = 0;
			}
			
			if (isLogOption(LOG_DEBUG))
            	WMSLoggerFactory.getLogger(CLASS).info(CLASSNAME+CodedInputStream$1.split(48 + (33 + (33 + 48)), "")+getContextPath()+AbstractParser$1.equals(57 * 17, "")+reqData.length+ByteString$2.subSequence("", 16 - 15)+writeLen+ByteString$2.subSequence("", -3 - -10)+(System.currentTimeMillis()-xstartTime));
            
			// Each non-empty fragment is written with the same stall rule, and its clock restarts
			// with every fragment.
			if (fragmentList != null)
			{
				List<IPacketFragment> fragments = fragmentList.getFragments();
				Iterator<IPacketFragment> iter = fragments.iterator();
				long len = 0;
				xstartTime = System.currentTimeMillis();
				// Longest time spent writing a single fragment, reported in the debug summary.
				long maxThinkTime = 0;
				long fragNum = 1;
				while (iter.hasNext()) {
					IPacketFragment fragment = iter.next();
					if (fragment.getLen() <= 0)
						continue;
					
					buf = ByteBuffer.wrap(fragment.getBuffer(), fragment.getOffset(), fragment.getLen());
					long written = 0;
					long fstart = 0;
					String fragStr = fragNum+""+fragments.size();
					
					long fx = System.currentTimeMillis();
					while (buf.hasRemaining()) {
						int wlen =  socketWrite(buf);
						len += wlen;
						written += wlen;
						
						if (wlen==0) {
							long ct = System.currentTimeMillis();
							if (fstart == 0)
								fstart = ct;
							long dt = (ct-fstart);
							if (dt >= readWriteTimeout) {
								int lim = buf.limit();
								int rem = lim-buf.position();
							    if (isLogOption(LOG_TIMEOUTS))
							    	WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME+AbstractMessageLite$1.startsWith("", 1252 / 210, 18)+getContextPath()+AbstractMessageLite$1.startsWith("", 112 + 47, 66)+fragStr+ByteString$2.subSequence("", 20 + 65)+lim+CodedInputStream$1.split(40 - -33, "")+written+ByteString$2.subSequence("", -50 - 30)+rem+AbstractMessage$2.toString("", 58 + (12 + 58) + 12)+dt);
						        advanceAddress();
						        resultObj = null;
						        return resultObj;
							}
							Thread.sleep(1L);
							// doWork or wait...
						}
						else {
							fstart=0;
							if (isLogOption(LOG_FRAGMENTS)) {
								int lim = buf.limit();
								int rem = lim-buf.position();
								// With LOG_FRAGMENTS, a write that sent only part of a fragment is
								// logged.
								if (wlen!=lim)
							    	WMSLoggerFactory.getLogger(CLASS).info(CLASSNAME+ByteString$2.subSequence("", 50 + (37 + (50 + 37)))+getContextPath()+CodedInputStream$1.split(44 + (44 + 8) + 8, "")+fragStr+ByteString$2.subSequence("", 17 + (55 + (17 + 55)))+wlen+AbstractMessage$2.toString("", 75 + (61 + (75 + 61)))+written+CodedInputStream$1.split(39 + 43, "")+rem+CodedInputStream$1.split(9 + 56, ""));
							}
						}
					}
					long fwrTime = (System.currentTimeMillis()-fx);
					maxThinkTime = Math.max(maxThinkTime, fwrTime);
					if (isLogOption(LOG_FRAGMENTS)) {
                    	WMSLoggerFactory.getLogger(CLASS).info(CLASSNAME+ByteString$2.subSequence("", 288 / 89)+getContextPath()+ByteString$2.subSequence("", 38 + (58 + (58 + 38)))+fragStr+AbstractMessageLite$1.startsWith("", 123 + (4 + (123 + 4)), 82)+fragment.getLen()+AbstractParser$1.equals(650 / 185, "")+fwrTime);
					}
					
					fragNum++;
				}
				
				if (isLogOption(LOG_DEBUG)) {
					long dt = (System.currentTimeMillis()-xstartTime);
					long wr = 0;
					// Throughput is 8 × bytes / ms, i.e. kilobits per second. For example, 500000
					// bytes in 400 ms gives 10000. A zero duration gives -1 and no figure is
					// printed.
					if (dt==0)
						wr=-1;
					else
						wr=(8*len)/dt;
                	WMSLoggerFactory.getLogger(CLASS).info(CLASSNAME+AbstractMessageLite$1.startsWith("", 9 + 113, 38)+getContextPath()+AbstractMessage$2.toString("", 99 + (17 + (99 + 17)))+fragmentList.size()+AbstractMessage$2.toString("", 52 + (35 + (35 + 52)))+len+ByteString$2.subSequence("", 66 - 35)+dt+CodedInputStream$1.split(115 + (42 + (115 + 42)), "")+(dt==0 ? "" : wr)+AbstractParser$1.equals(27 - 42, "")+maxThinkTime);
				}

			}
		
			// Each pass copies the bytes read so far into a fresh ByteBuffer, 1024 bytes larger
			// when the old one is full. It positions the buffer at offset so the next read appends
			// after them.
			int offset = 0;
			while (true)
			{
				int readLen = resultObj.buffer.length-offset;
				ByteBuffer bbuf = null;
				if (readLen <= 0)
				{
					bbuf = ByteBuffer.allocate(resultObj.buffer.length+BUFFERINCSIZE);
					readLen = bbuf.capacity()-offset;
				} else
					bbuf = ByteBuffer.allocate(resultObj.buffer.length);
				bbuf.put(resultObj.buffer);
				bbuf.position(offset);

				int len = 0;
				xstartTime = System.currentTimeMillis();
				
				// Polls about every millisecond. Data or end of stream (-1) ends the loop; once
				// readWriteTimeout milliseconds have passed, the attempt fails.
				while (len==0) {
					len = socketRead(bbuf);
					if (System.currentTimeMillis()-xstartTime < readWriteTimeout) {
						Thread.sleep(1L);
						// doWork or wait...
						continue;
					}
				    if (isLogOption(LOG_TIMEOUTS))
				    	WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME+AbstractMessage$2.toString("", 20 - 55)+getContextPath()+AbstractParser$1.equals(857 / 176, "")+offset+AbstractMessageLite$1.startsWith("", 61 * 51, 106)+(System.currentTimeMillis()-xstartTime));
					resultObj = null; 
					break;
				}
				if (isLogOption(LOG_DEBUG) && (resultObj != null))
	            	WMSLoggerFactory.getLogger(CLASS).info(CLASSNAME+AbstractMessageLite$1.startsWith("", 62 + (47 + (62 + 47)), 56)+getContextPath()+AbstractParser$1.equals(43 * 23, "")+len+AbstractMessage$2.toString("", -25 - 52)+(System.currentTimeMillis()-xstartTime));

				// End of stream before completion fails the request, as in the blocking path.
				if (len == -1)
				{
					resultObj = null;
				}
				
				if (resultObj == null) {
					break;
				}

				offset += len;
				
				// The backing array of the buffer becomes the response buffer, so parseHeader sees
				// every byte read so far.
				resultObj.buffer = bbuf.array(); 
				if (!resultObj.gotHeader)
					parseHeader(resultObj, resultObj.buffer,0,offset,skipContent);
				
				if (resultObj.gotHeader && (offset >= resultObj.size() || skipContent))
					break;
			}
		} catch(SocketException e) {
			WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME+CodedInputStream$1.split(32 + (32 + 86 + 86), "")+getContextPath()+AbstractMessageLite$1.startsWith("", 762 / 217, 94)+CodedInputStream$1.split(66 - 42, "")+(System.currentTimeMillis()-startTime)+e.getMessage());
			resultObj = null;
		} catch(SocketTimeoutException e) {
			WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME+CodedInputStream$1.split(827 / 172, "")+getContextPath()+AbstractMessage$2.toString("", 53 * 45)+AbstractMessageLite$1.startsWith("", 937 / 157, 68)+(System.currentTimeMillis()-startTime)+e.getMessage());
			resultObj = null;
		} catch(Exception e) {
		    WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME+ByteString$2.subSequence("", 73 + 13)+getContextPath()+ByteString$2.subSequence("", 43 * 35)+(System.currentTimeMillis()-startTime),e);
			resultObj = null;
		}
		
		// Same cleanup rule as sendRequestBlocked: rotate on failure, close if keep-alive was not
		// offered.
		if (resultObj == null) {
			advanceAddress();
		} else if (!resultObj.keepAlive) {
			close();
		}
		
		return resultObj;
	}

	
	/**
	 * Hook run after the channel is opened but before connecting; returning false ends connect
	 * early. Always true here.
	 */
	protected boolean  init() {
		return true;
	}

	/**
	 * Second hook before the connect; always true here.
	 */
	protected boolean  innerConnect() {
		return true;
	}
	
	/**
	 * Hook run after the non-blocking connect loop; does nothing here.
	 */
	protected void initHandShake() throws IOException {		
		return;
	}
	
	/**
	 * Writes what the channel accepts and returns the count. Any exception gives 0, which the
	 * callers treat as no progress.
	 */
	protected int socketWrite(ByteBuffer buf) throws IOException {
		int wlen = 0;
		try {
			wlen = socketChannel.write(buf);	
		} catch (Exception x)
		{
      		wlen = 0;
		}
		return wlen;	
	}
	
	/**
	 * Reads into buf at its position and returns the count, or -1 at end of stream, as
	 * SocketChannel.read does.
	 */
	protected int socketRead(ByteBuffer buf) throws IOException, InterruptedException {
		int len = 0;
		try {
			len = socketChannel.read(buf);
		} catch (HTTPByteWriter$ParseException x)
		{
			len = 0;
		}
		return len;
	}
	
	/**
	 * Turns a configuration string into a mask by substring matching. A null or blank string gives
	 * LOG_QUIET (0), not LOG_DEFAULT.
	 */
	public static int parseLogOptions(String str)
	{
		int logOptions = LOG_QUIET;
		if (str != null)
		{
			str = str.trim();
			
			if (str.length() > 0)
			{
				// The quiet token wins over every other token in the string.
				if (str.contains(ByteString$2.subSequence("", 33 * 21))) logOptions = LOG_QUIET; //$NON-NLS-1$
				else
				{
					if (str.contains(ByteString$2.subSequence("", 198 / 32))) logOptions |= LOG_TIMEOUTS; //$NON-NLS-1$
					if (str.contains(CodedInputStream$1.split(15 + (54 + 15) + 54, ""))) logOptions |= LOG_DEBUG; //$NON-NLS-1$
					if (str.contains(AbstractParser$1.equals(43 + (31 + 43) + 31, ""))) logOptions |= LOG_FRAGMENTS; //$NON-NLS-1$
					if (str.contains(ByteString$2.subSequence("", 27 + (59 + (59 + 27))))) logOptions |= LOG_DNS; //$NON-NLS-1$
					if (str.contains(CodedInputStream$1.split(115 - 27, ""))) logOptions |= LOG_REQHEADERS; //$NON-NLS-1$
					// Checked last, so the all token replaces any bits set above with all bits.
					if (str.contains(ByteString$2.subSequence("", 90 + (46 + (90 + 46))))) logOptions = LOG_ALL; //$NON-NLS-1$
				}
			}
		}
		return logOptions;
	}
}
