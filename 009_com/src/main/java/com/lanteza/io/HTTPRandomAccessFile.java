/*
 * Reads byte ranges of a remote HTTP resource over a raw socket, as if it were a random-access
 * file. open parses the URL, connects, and sends one request whose response header supplies the
 * file length and last-modified date. Each later read sends a new request for the bytes starting
 * at filePointer through readDirect and sendRequest. sendRequest fills a buffer until parseHeader
 * has found the header and the announced content has arrived. The socket, streams, request buffer
 * and file pointer are instance state shared by every call, so open must run before any read.
 */
package com.lanteza.io;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.SystemUtils;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.lang.time.FastDateFormat;

public class HTTPRandomAccessFile {

	/**
	 * Holds the parse state of one response. status starts at 500, so a response without a
	 * parsable status line still fails the status check in open.
	 */
	class SendResult
	{
		public long contentLength = 0;
		public long headerLength = 0;
		public long contentRead = 0;
		public int status = 500;
		public boolean gotHeader = false;
		public boolean gotMessage = false;
		
		/**
		 * Gives the total bytes expected in the receive buffer, which sendRequest compares with
		 * the bytes read. For example, a 120-byte header and 4096 content bytes give 4216.
		 */
		public long size()
		{
			long ret = 0;
			try
			{
				ret = contentLength + headerLength;
			}
			catch(Exception e) {}
			return ret;
		}
	}
    public static final String CRLF = "\r\n";
    public static final int TIMEOUT = 4 * 1000;
    /**
     * Room reserved ahead of the content in read buffers. It is also the whole buffer for
     * header-only requests.
     */
    public static final int MAXHEADERSIZE = 2 * 1024;
    
	private String host = null;
	private int port = 80;
	private String path = "";
	private Socket socket = null;
	private InputStream inputStream = null;
	private OutputStream outputStream = null;
	private long fileLength = 0L;
	private Date lastModifiedDate = null;
	private StringBuffer requestBuffer = new StringBuffer();
	private FastDateFormat dateFormat = null;
	/**
	 * Offset of the next read. readDirect advances it and seek sets it.
	 */
	private long filePointer = 0;
	private InetSocketAddress address = null;
	/**
	 * When true, every readDirect opens a fresh socket before sending.
	 */
	private boolean doReconnect = false;
	protected String[] parseDateFormats = null;
	
	public HTTPRandomAccessFile()
	{
		dateFormat = FastDateFormat.getInstance(ByteString$2.subSequence("", 11 + (78 + (11 + 78))), SystemUtils.defaultTimeZone, Locale.US);
		parseDateFormats = new String[1];
		parseDateFormats[0] = CodedInputStream$1.split(-1 - 41, "");
	}
	
	public void open(String urlStr) throws IOException
	{
		try
		{
			System.out.println(AbstractMessageLite$1.startsWith("", 97 + (97 + 22 + 22), 42)+urlStr);
			URL url = new URL(urlStr);
			host = url.getHost();
			// getPort returns -1 when the URL names no port, so the default 80 stays.
			if (url.getPort() > 0)
				port = url.getPort();
			if (url.getPath() != null)
				path = url.getPath();
			address = new InetSocketAddress(host, port);
			connect();
			requestBuffer.setLength(0);
			requestBuffer.append(AbstractMessageLite$1.startsWith("", 52 + (26 + 52) + 26, 92)+ path +CodedInputStream$1.split(102 + (59 + (102 + 59)), "") +AbstractParser$1.equals(21 * 31, ""));
			requestBuffer.append(AbstractParser$1.equals(28 - -17, "")+ host +AbstractParser$1.equals(55 + (55 + 17 + 17), ""));
			requestBuffer.append(CodedInputStream$1.split(15 * 19, ""));
			requestBuffer.append(AbstractMessage$2.toString("", 5 * 13));
			requestBuffer.append(AbstractMessage$2.toString("", 119 + 91));
			// doParseDate true makes sendRequest stop as soon as the header is complete and lets
			// parseHeader record the last-modified date.
			SendResult res = sendRequest(requestBuffer.toString().getBytes(),true);
			// A status that was never parsed stays 500, so that response is rejected by the next
			// branch too.
			if (res.status == 404)
				throw new IOException(AbstractParser$1.equals(44 + (23 + (23 + 44)), "")+res.status+AbstractMessage$2.toString("", 42 + (42 + 84 + 84))+urlStr);
			else if (res.status >= 300)
				throw new IOException(AbstractMessage$2.toString("", 5 + (13 + (5 + 13)))+res.status+ByteString$2.subSequence("", 997 / 206)+urlStr);
			fileLength = res.contentLength;
		}
		catch(Exception e)
		{	
			// Wraps other exceptions so callers only handle IOException.
			throw e instanceof IOException ? (IOException)e : new IOException(e);
		}
	}
	
	public void close()
	{
		disconnect();
	}
	
	private final void disconnect()
	{
		try
		{
			if (socket != null)
				socket.close();
			socket = null;
		}
		catch(Exception e)
		{
		}
	}

	private final void connect() throws IOException
	{
		try
		{
			System.out.println(AbstractMessageLite$1.startsWith("", 56 + (56 + 38 + 38), 8)+address);
			// Closes any previous socket before the field is replaced.
			disconnect();
			socket = new Socket();
			socket.setKeepAlive(true);
			// Evaluates to 8192, since MAXHEADERSIZE is 2048.
			socket.setSendBufferSize(Math.max(8192, MAXHEADERSIZE));
			// Evaluates to 133120 bytes.
			socket.setReceiveBufferSize(2 * 520 * 128);
			socket.connect(address);
			inputStream = socket.getInputStream();
			outputStream = socket.getOutputStream();
		}
		catch(Exception e)
		{
		}
	}

	private final void reconnect()
	{
		try
		{
			connect();
		}
		catch(Exception e)
		{
		}
	}
	
	private final void parseHeader(SendResult sendResult, byte[] data, int offset, int len, boolean doParseDate)
	{
		try
		{
			for(int i=0;i<len;i++)
			{
				// Only a CR byte can start the blank-line terminator, so other bytes are skipped
				// cheaply.
				if (data[i+offset] != (byte)0x0d)
					continue;
				if (i+3 >= len || data[i+offset] != (byte)0x0d || data[i+offset+1] != (byte)0x0a || data[i+offset+2] != (byte)0x0d || data[i+offset+3] != (byte)0x0a)
					continue;
				sendResult.gotHeader = true;
				// Counts the header through the four terminator bytes. A terminator found at i =
				// 100 gives a header length of 104.
				sendResult.headerLength = (i+4);
				String hdr =new String(data,offset,(int)sendResult.headerLength);
				// Strips leading CR and LF characters so the first remaining line is the status
				// line.
				while (true)
				{
					String hdr1 = hdr.substring(0, 1);
					if (hdr1.equals("\n") || hdr1.equals("\r"))
					{
						hdr = hdr.substring(1);
						if (hdr.length() == 0)
							break;
					}
					else
						break;
				}
				String lines[] = hdr.replace(ByteString$2.subSequence("", 110 + (110 + 47 + 47)), "\n").replace("\r","\n").split("\n");
				for(int j=0;j<lines.length;j++)
				{
					if (lines[j].length() == 0)
						continue;
					if (j == 0) // first line contain the status code
					{
						// The status code is the second space-separated token, e.g. 206 in
						// "HTTP/1.1 206 Partial Content". A non-numeric token leaves the previous
						// status.
						String[] parts = lines[j].split(" ");
						if (parts.length > 1)
							try {sendResult.status = Integer.parseInt(parts[1]);}catch(Exception e){}
					}
					else
					{
						int sepidx = lines[j].indexOf("");
						if (sepidx >= 0)
						{
							String name = lines[j].substring(0, sepidx).trim();
							String value = lines[j].substring(sepidx+1).trim();
							if (name.equalsIgnoreCase(AbstractMessageLite$1.startsWith("", 41 + (41 + 69) + 69, 98)))
							{
								try
								{
									sendResult.contentLength = Long.parseLong(value);
									// A negative value would shrink size() below the header
									// length, so it becomes 0.
									if (sendResult.contentLength < 0) // no negative values
										sendResult.contentLength = 0;
								}
								catch(Exception e) {}
							}
							else if (doParseDate && name.equalsIgnoreCase(AbstractParser$1.equals(41 + (119 + (41 + 119)), "")))
							{
								try
								{
									lastModifiedDate = DateUtils.parseDate(value, parseDateFormats);
								}
								catch(Exception e)
								{
								}
								
							}
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			System.out.println(CodedInputStream$1.split(15 * 17, "")+e.toString());
		}
	}

	public long read(byte[] data)
	{
		long ret = 0;
		try
		{
			ret = read(data, 0, data.length);
		}
		catch(Exception e) {}
		return ret;
	}

	// returns the number of bytes read by the request.
	public long read(byte[] data, int offset, int len)
	{
		// Leaves room for the header before the content. A 1000-byte read allocates 3048 bytes.
		byte[] header_buffer = new byte[MAXHEADERSIZE+len];
		// lens[0] is where the content begins in header_buffer, and lens[1] is the announced
		// content length.
		long lens[] = readDirect(header_buffer,0,len);
		long bytes_read = lens[1];
		if (bytes_read > len)
			bytes_read = len;
		// A header offset outside the buffer means nothing usable arrived, so nothing is copied.
		// Otherwise the copy is clamped to the bytes left after the header.
		if (lens[0] < 0 || lens[0] > header_buffer.length)
			bytes_read = 0;
		else if (bytes_read > header_buffer.length - lens[0])
			bytes_read = header_buffer.length - lens[0];
		if (bytes_read > 0)
			System.arraycopy(header_buffer, (int)lens[0], data, offset, (int)bytes_read);
		// Returns the count copied into data: at most len, and 0 on failure.
		return bytes_read;
	}
	
	// returns the header length and the content length of the response.
	public long[] readDirect(byte[] data, int offset, int len)
	{
		long lens[] = new long[2];
		try
		{
			if (doReconnect)
			{
				reconnect();
			}
			requestBuffer.setLength(0);
			requestBuffer.append(CodedInputStream$1.split(54 + (46 + (54 + 46)), "")+ path +AbstractMessage$2.toString("", 1378 / 225) +AbstractMessage$2.toString("", 114 + 55));
			requestBuffer.append(AbstractMessageLite$1.startsWith("", 121 - 13, 2)+ host +AbstractMessageLite$1.startsWith("", 49 - -16, 13));
			// Requests the inclusive span from filePointer to filePointer+len-1. Pointer 1000 with
			// len 500 asks for 1000 through 1499.
			requestBuffer.append(CodedInputStream$1.split(35 - 5, "")+filePointer+""+(filePointer+len-1)+ByteString$2.subSequence("", 54 + (36 + (54 + 36))));
			requestBuffer.append(AbstractMessageLite$1.startsWith("", 48 - -9, 20));
			SendResult sendResult = sendRequest(requestBuffer.toString().getBytes(),data,offset,len,false);
			lens[0] = sendResult.headerLength;
			lens[1] = sendResult.contentLength;
			long bytes_read = lens[1];
			if (bytes_read > len)
				bytes_read = len;
			// Advances by at most len, even if the server announced more content.
			filePointer += bytes_read;
		}
		catch(Exception e)
		{
			System.out.println(AbstractMessageLite$1.startsWith("", 68 + 10, 43)+e.toString());
		}
		// If an exception occurs before the fields are set, both entries stay 0, which read turns
		// into a zero-length result.
		return lens;
	}
	
	public SendResult sendRequest(byte[] request, boolean doParseDate)
	{
		SendResult ret = null;
		try
		{
			// The buffer holds only MAXHEADERSIZE bytes, which bounds how much of this response is
			// read.
			ret = sendRequest(request, new byte[MAXHEADERSIZE], 0, 0, doParseDate);
		}
		catch(Exception e) {}
		return ret;
	}
	
	/*
	 * Writes the request and reads the response header and content data into sendBuf.
	 * Returns the parsed result of the response.
	 */
	public SendResult sendRequest(byte[] request, byte[] sendBuf, int sendOffset, int contentBufLen, boolean doParseDate)
	{
		SendResult sendResult = new SendResult();
		try
		{
			outputStream.write(request);
			int numRead = 0;
			// Stops on a full buffer, on end of stream, or once the message is complete.
			while(numRead != sendBuf.length)
			{
				int bytes_read = inputStream.read(sendBuf,numRead,sendBuf.length-numRead);
				if (bytes_read == -1)
				{
					break;
				}
				numRead += bytes_read;
				if (!sendResult.gotHeader)
					parseHeader(sendResult,sendBuf,0,numRead,doParseDate);
				// A header-only request (doParseDate) ends as soon as the header is parsed.
				// Otherwise reading continues until header plus content bytes are present.
				if (sendResult.gotHeader && (numRead >= sendResult.size() || doParseDate))
					break;
			}
		}
		catch(Exception e)
		{
			System.out.println(AbstractMessage$2.toString("", 40 - -39)+e.toString());
		}
		return sendResult;
	}
	
	public long getFilePointer()
	{
		return filePointer;
	}
	
	public void seek(long pos)
	{
		try
		{
			// Only moves the pointer. No network traffic happens until the next read.
			filePointer = pos;
		}
		catch(Exception e) {}
	}
	
	public long lastModified()
	{
		// Returns 0 when no date was parsed or open has not run.
		return (lastModifiedDate != null) ? lastModifiedDate.getTime() : 0;
	}
	
	public long length()
	{
		// Stays 0 until open succeeds.
		return fileLength;
	}

	public boolean isDoReconnect() {return doReconnect;}

	public void setDoReconnect(boolean doReconnect) {
		try
		{
			this.doReconnect = doReconnect;
		}
		catch(Exception e) {}
	}
}
