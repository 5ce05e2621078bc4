/*
 * Adds TLS to the HTTPByteWriter transport by running an SSLEngine over the inherited socket
 * channel. The constructor builds an SSLContext through init. innerConnect then creates a
 * client-mode engine and its buffers, and initHandShake starts and drives the handshake.
 * socketWrite and socketRead then wrap and unwrap application bytes through the shared buffers
 * sslNetData, sslPeerNetData and sslPeerAppData, growing them on overflow through resizeBuffer.
 * Read failures and a missing or closed engine close both engine directions and then the writer
 * through close, which stops the task executor and clears the context so init must run again.
 */
package com.lanteza.io;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLEngineResult;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class HTTPSByteWriter extends HTTPByteWriter { 
	public static final String PROTOCOL = "";
	public static final int BUFFER_SIZE=20480;
	/**
	 * Read by init when building the context and by innerConnect; since the constructor already
	 * calls init, a later change reaches the context only after close resets initialized and init
	 * runs again.
	 */
	protected boolean trustAllCertificates = false;
	
	public boolean isTrustAllCertificates()
	{
		return trustAllCertificates;
	}
	public void setTrustAllCertificates(boolean trustAllCertificates)
	{
		this.trustAllCertificates=trustAllCertificates;
	}
	/**
	 * Protocol name passed to SSLContext.getInstance; this initializer runs before the
	 * constructor's init call, so a value set later is used only after close and another init.
	 */
	private String sslProtocol = ByteString$2.subSequence("", 208 / 52);
	public String getSslProtocol()
	{
		return sslProtocol;
	}
	public void setSslProtocol(String sslProtocol)
	{
		this.sslProtocol=sslProtocol;
	}
	/**
	 * Created in the handshake's NEED_TASK branch to run delegated engine tasks, reused until
	 * close shuts it down and drops it.
	 */
	private ExecutorService taskExecutor = null;
	private SSLEngine sslEngine = null;
	private SSLContext sslContext = null;
	/**
	 * Makes init build the context once; close resets it to false.
	 */
	private boolean initialized = false;
	/**
	 * Outgoing TLS records produced by wrap, sized from the session's packet buffer size.
	 */
	protected ByteBuffer sslNetData = null;
	/**
	 * Decrypted peer bytes, first sized initialBufferSize and grown by enlargeApplicationBuffer.
	 */
	protected ByteBuffer sslPeerAppData = null;
	/**
	 * Encrypted bytes read from the channel awaiting unwrap; a partial record stays here between
	 * reads.
	 */
	protected ByteBuffer sslPeerNetData = null;
	protected int initialBufferSize = BUFFER_SIZE;
	public HTTPSByteWriter(String host, int port, Boolean requestFullURL)
	{
		super(host,port,requestFullURL);
		CLASSNAME = CodedInputStream$1.split(30 - 35, "");
		CLASS = HTTPSByteWriter.class;
		// init runs before connecting so the context exists; if it fails, sslContext stays null
		// and innerConnect returns false.
		this.init();
		this.setIsSSL(true);
	}
	public boolean init(){
		if(!this.initialized)
		{
			// A null trust manager array makes SSLContext.init use the platform's default trust
			// managers.
			TrustManager[] trustAllCerts = null;
			
			try {
				sslContext = SSLContext.getInstance(sslProtocol);
				if(trustAllCertificates)
				{
					// Trust manager whose check methods return without throwing, so any
					// certificate chain is accepted.
					trustAllCerts = new TrustManager[] { new X509TrustManager() {
					    public java.security.cert.X509Certificate[] getAcceptedIssuers() {
					        return null;
					    }
					    public void checkClientTrusted(X509Certificate[] certs, String authType) {
					    }

					    public void checkServerTrusted(X509Certificate[] certs, String authType) {
					    }
					}};
				}

				sslContext.init(null, trustAllCerts, new SecureRandom());
				this.initialized = true;
				
			} catch (Exception e) {
				// Dropping the context on failure makes later innerConnect calls return false.
				sslContext=null;
				initialized = false;
				WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME + AbstractParser$1.equals(23 + (23 + 40 + 40), ""), e);
			}
				
		}
		return initialized;
	}
	@Override
	public void close()
	{
		// The parent close runs first; shutdown then stops the executor taking new tasks while
		// already submitted ones may still finish.
		super.close();
		try
		{
			if(taskExecutor!=null) 
			{
				taskExecutor.shutdown();
			}					
		}
		catch(Exception e)
		{
			WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME + AbstractParser$1.equals(33 * 27, ""), e);
		}
		this.taskExecutor=null;

	
		this.sslEngine=null;
		this.sslContext=null;
		// The three ByteBuffers are kept, so a reconnect reuses them because innerConnect
		// allocates only while sslNetData is null.
		this.initialized=false;
	

	}
	

	@Override
	protected boolean innerConnect() {
		if(sslContext==null) return false;
		if (sslContext != null) {
			try {
				// Giving host and port to the engine lets the HTTPS identification set below check
				// the certificate's names against host.
				sslEngine = sslContext.createSSLEngine(host, port);
				if (sslEngine != null)
				{
					sslEngine.setUseClientMode(true);
					// Name checking is left off when all certificates are trusted.
					if (!trustAllCertificates)
					{
						SSLParameters sslParameters = sslEngine.getSSLParameters();
						sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
						sslEngine.setSSLParameters(sslParameters);
					}
					// Buffers are created once per object: the application buffer at
					// initialBufferSize (20480 by default), the network buffers at the session's
					// packet size.
					if(this.sslNetData==null)
					{
						SSLSession session=sslEngine.getSession();
						this.sslPeerAppData = ByteBuffer.allocate(initialBufferSize);
						this.sslNetData = ByteBuffer.allocate(session.getPacketBufferSize());
						this.sslPeerNetData = ByteBuffer.allocate(session.getPacketBufferSize());					
					}
				}
				else
				{
					return false;
				}
				
				return true;
			}
			catch(Exception e)
			{
				WMSLoggerFactory
						.getLogger(CLASS)
						.error(CLASSNAME + AbstractMessageLite$1.startsWith("", -65 - 16, 68), e);
				// Both engine directions are closed after a setup failure; a closeInbound failure
				// is only logged so closeOutbound still runs.
				if(this.sslEngine!=null) {
					try {
						sslEngine.closeInbound();
					} catch (Exception e1) {
						WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME
								+ AbstractParser$1.equals(59 + (59 + 39 + 39), ""));
					}
					sslEngine.closeOutbound();
				}
			}
		}
		else
		{
			WMSLoggerFactory
					.getLogger(CLASS)
					.warn(CLASSNAME
							+ CodedInputStream$1.split(104 + (5 + 104 + 5), ""));
		}		
		return false;
	}

	@Override
	protected String getRequestPath(String reqPath, String host, int port) {
		String fileReq = "";
		// With requestFullURL the request line carries an absolute URL built from a fixed prefix,
		// host and port followed by reqPath; otherwise only reqPath is sent.
		if (this.requestFullURL)
		{
			fileReq = AbstractMessageLite$1.startsWith("", 62 - 52, 54) + host + "" + port
					+ (reqPath.startsWith("") ? reqPath : "" + reqPath);
		}
		else
		{
			fileReq  = reqPath;
		}	
		
		return fileReq;
	}

	@Override
	protected String getContextPath() {
		String fileContext = "";

		// A null reqPath yields just the prefix, host and port.
		if(reqPath!=null ) {
			fileContext = reqPath;
		}

		fileContext = AbstractMessageLite$1.startsWith("", 62 + (120 + (62 + 120)), 21)
				+ host + "" + port + (fileContext.startsWith("") ? fileContext : "" + fileContext);

		return fileContext;

	}

	@Override
	protected void initHandShake() throws IOException {
		// Starts the handshake, then runs it to completion; the loop's boolean result is not used
		// here.
		this.resolveProxyAddress();
		this.advanceAddress();
	}
	@Override
	protected int socketWrite(ByteBuffer writeBuffer) throws IOException {
		int bytesWritten = 0;
			
		// Without an engine the writer is closed before the exception is thrown.
		if (sslEngine == null) 
		{
			closeSslEngine();
			throw new IllegalStateException(CLASSNAME + AbstractMessageLite$1.startsWith("", 984 / 176, 97));				
		}
		
		// The count is taken before wrapping; it becomes 0 if flushing a record stalls past
		// readWriteTimeout.
		bytesWritten = writeBuffer.remaining();
		while (writeBuffer.hasRemaining()) {
			// Cleared on each pass so one wrap produces one record from as much of writeBuffer as
			// fits.
			this.sslNetData.clear();
			SSLEngineResult result = sslEngine.wrap(writeBuffer, sslNetData);
			
			switch(result.getStatus()) {
				case OK:

					//flush buffer to socket channel
					this.sslNetData.flip();
					
					long startTS = System.currentTimeMillis();
					// The timer restarts whenever write sends bytes, so it measures time without
					// progress; with readWriteTimeout 5000, a channel that accepts nothing for
					// over 5 seconds ends this flush.
					while (this.sslNetData.hasRemaining()) 
					{
						int bytesSent = this.socketChannel.write(this.sslNetData);	
						long nowTS = System.currentTimeMillis();
						if(bytesSent>0)
							startTS = nowTS;
						if(nowTS - startTS > readWriteTimeout)
						{
							bytesWritten = 0;
							break;
						}
					}							
					break;
				case BUFFER_OVERFLOW:
					// The same unconsumed data is wrapped again into the larger buffer on the next
					// pass.
					this.sslNetData = enlargePacketBuffer(sslNetData);
					break;
				case BUFFER_UNDERFLOW:
					throw new SSLException(AbstractParser$1.equals(101 - 35, ""));
				case CLOSED:
					// A closed engine closes the writer and reports 0 bytes.
					closeSslOutbound();
					return 0;
				default:
					throw new IllegalStateException(CodedInputStream$1.split(44 - -59, "") + result.getStatus());
			}				
		}
		
		return bytesWritten;
	}
	
	@Override
	protected int socketRead(ByteBuffer readBuffer) throws IOException, InterruptedException{
		
		boolean readSuccess = false;
		int bytesRead = 0;
		// Pause in milliseconds at the end of each pass of the read loop.
		int sleepFor = 50;
		// Kept to compute the number of bytes added once the loop ends.
		int startPosition = readBuffer.position();
	
		if(sslEngine == null)
		{
			closeSslEngine();
			return 0;
		}
		
		if(socketChannel==null)
		{
			closeSslEngine();
			return 0;
		}

		try {

			// startTS is never reset, so the loop stops at the first successful unwrap or
			// readWriteTimeout ms after the call began, whatever progress was made.
			long startTS = System.currentTimeMillis();
			// Need to read data to be decoded
			while (!readSuccess && System.currentTimeMillis() - startTS <= readWriteTimeout) {
			
				// New bytes are appended after any partial record already held at sslPeerNetData's
				// position.
				bytesRead = this.socketChannel.read(this.sslPeerNetData);


				if(bytesRead>0)
				{
					if(this.sslPeerNetData==null)
					{
						closeSslEngine();
						return 0;
					}

					if(this.sslPeerAppData == null) 
					{
						closeSslEngine();
						return 0;
					}
					// We got data; try to unwrap it
					this.sslPeerNetData.flip();
					unwrap:
					while (this.sslPeerNetData.hasRemaining()) {
						// Cleared for each record, so each put copies only that record's
						// plaintext; if readBuffer lacks room, put throws and the catch closes the
						// writer and returns 0.
						this.sslPeerAppData.clear();
						SSLEngineResult res = sslEngine.unwrap(this.sslPeerNetData, this.sslPeerAppData);

						if(res==null)
						{
							closeSslEngine();
							return 0;
						}
						
						switch (res.getStatus()) {
						case OK:
						// CLOSED is handled like OK so any final decrypted bytes are still
						// delivered.
						case CLOSED:
							// Just read the decoded data
							this.sslPeerAppData.flip();
							readBuffer.put(this.sslPeerAppData);
							readSuccess = true;
							break;
						case BUFFER_OVERFLOW:
							// The same record is unwrapped again into the larger buffer on the
							// next pass.
							this.sslPeerAppData = enlargeApplicationBuffer(sslEngine, this.sslPeerAppData);
							break;
						case BUFFER_UNDERFLOW:
							// a partial record: read the rest of it
							break unwrap;
						default:
							throw new IllegalStateException(ByteString$2.subSequence("", 265 / 50)
									+ res.getStatus());
						}
					}
					// keep what is left of a partial record for the next read
					this.sslPeerNetData.compact();
					// After compact, the position marks the end of the kept bytes; compactUnread
					// grows the buffer only when it is full, so a record larger than the buffer
					// can still be collected.
					this.sslPeerNetData = compactUnread(this.sslPeerNetData);
				}
				else if(bytesRead<0) {
					// SSL connection was closed: disconnect
					closeSslEngine();
					return 0;
				}
				
				// The sleep also runs after a successful unwrap, so each successful read takes at
				// least 50 ms.
				Thread.sleep(sleepFor);							
			}
		}
		catch (Exception e) {
			// Any exception, including InterruptedException from the sleep, closes the writer and
			// is reported as 0 bytes.
			closeSslEngine();
			return 0;
		}

		readBuffer.flip();
		// readBuffer is left flipped for the caller; with start position 10 and 40 bytes added,
		// the limit is 50 and the result 50 - 10 = 40, while a timeout with no data gives 0.
		bytesRead = readBuffer.remaining() - startPosition;
	
		return bytesRead;
	}

	/*
	 * Starts the TLS handshake on the engine; on failure both directions of the engine are closed.
	 */
	private final void resolveProxyAddress()
	{
		// Does nothing without an engine, so innerConnect must have succeeded first.
		if(this.sslEngine != null)
		{
			try
			{
				sslEngine.beginHandshake();
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME + ByteString$2.subSequence("", 158 / 40), e);
				sslEngine.closeOutbound();
				try {
					sslEngine.closeInbound();
				} catch (SSLException e1) {
					WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME + AbstractMessage$2.toString("", 88 + 16));
				}
			}		
		}
	}
	
	/**
	 * Follows the engine's handshake status until it is FINISHED or NOT_HANDSHAKING; returns false
	 * when the peer and engine are both closed, or when a handshake write stalled past
	 * readWriteTimeout.
	 */
	private final boolean advanceAddress() throws IOException
	{		
		if(sslEngine == null) return false;
		
		SSLEngineResult res = null;

		// sslAppData stays empty because handshake wraps carry only handshake records; peerAppData
		// takes whatever unwrap yields and is dropped on return.
		int appBufferMax = sslEngine.getSession().getApplicationBufferSize();

		ByteBuffer sslAppData = ByteBuffer.allocate(appBufferMax);
		ByteBuffer peerAppData = ByteBuffer.allocate(appBufferMax);

		// Both network buffers are emptied so the handshake starts without stale bytes;
		// innerConnect must have allocated them.
		this.sslNetData.clear();
		this.sslPeerNetData.clear();

		// Becomes false when writing handshake data to the socket timed out
		boolean success = true;

		SSLEngineResult.HandshakeStatus handshakeStatus = sslEngine.getHandshakeStatus();
		while (handshakeStatus != SSLEngineResult.HandshakeStatus.FINISHED
				&& handshakeStatus != SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING) {
			switch (handshakeStatus) {
			case NEED_UNWRAP: {
				// Receive handshaking data from peer
				if (socketChannel.read(sslPeerNetData) < 0) {
					// A negative read means the peer closed the channel; both directions are then
					// closed and the loop follows the engine's new status.
					if (sslEngine.isInboundDone() && sslEngine.isOutboundDone()) {
						return false;
					}
					try {
						sslEngine.closeInbound();
					} catch (javax.net.ssl.SSLException e) {
						WMSLoggerFactory.getLogger(CLASS).warn(CLASSNAME + AbstractMessage$2.toString("", 75 + 36));
					}
					sslEngine.closeOutbound();
					handshakeStatus = sslEngine.getHandshakeStatus();
					break;
				}

				sslPeerNetData.flip();

				try {
					res = sslEngine.unwrap(sslPeerNetData, peerAppData);
					// compact keeps the bytes of a partial or further record for the next unwrap.
					sslPeerNetData.compact();
					handshakeStatus = res.getHandshakeStatus();
				} catch (javax.net.ssl.SSLException e) {
					WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME + CodedInputStream$1.split(42 + (31 + (42 + 31)), ""), e);
					sslEngine.closeOutbound();
					handshakeStatus = sslEngine.getHandshakeStatus();
					break;
				}

				switch (res.getStatus()) {
				case OK:
					break;
				case BUFFER_UNDERFLOW:
					// More bytes are needed; the buffer is grown only when already full, and the
					// next NEED_UNWRAP pass reads more.
					sslPeerNetData = compactUnread(this.sslPeerNetData);
					break;
				case BUFFER_OVERFLOW:
					// Will occur when peerAppData's capacity is smaller than
					// the data derived from peerNetData's unwrap.
					peerAppData = enlargeApplicationBuffer(sslEngine, peerAppData);
					break;
				case CLOSED:
					// With outbound already done the handshake ends with false; otherwise
					// closeOutbound makes the engine produce its closing record on a later wrap.
					if (sslEngine.isOutboundDone()) {
						return false;
					} else {
						sslEngine.closeOutbound();
						handshakeStatus = sslEngine.getHandshakeStatus();
						break;
					}
				default:
					throw new IllegalStateException(
							AbstractParser$1.equals(73 + 95, "") + res.getStatus());
				}
				break;
			}
			case NEED_WRAP: {
				// Cleared on each pass so the flushed record starts at position 0.
				this.sslNetData.clear();
				try {
					res = sslEngine.wrap(sslAppData, this.sslNetData);
					handshakeStatus = res.getHandshakeStatus();
				} catch (javax.net.ssl.SSLException e) {
					WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME + ByteString$2.subSequence("", 5 - 3), e);
					sslEngine.closeOutbound();
					handshakeStatus = sslEngine.getHandshakeStatus();
					break;
				}

				switch (res.getStatus()) {
				case OK:
					this.sslNetData.flip();
					long startTS = System.currentTimeMillis();
					while (this.sslNetData.hasRemaining()) {
						int bytesSent = socketChannel.write(this.sslNetData);
						long nowTS = System.currentTimeMillis();
						if (bytesSent > 0)
							startTS = nowTS;
						if (nowTS - startTS > readWriteTimeout) {
							// A stalled write marks failure, but the loop goes on with the
							// engine's next status.
							success = false;
							break;
						}
					}
					break;
				case BUFFER_OVERFLOW:
					sslNetData = this.enlargePacketBuffer(sslNetData);
					break;
				case BUFFER_UNDERFLOW:
					throw new SSLException(
							AbstractParser$1.equals(-24 - -3, ""));
				case CLOSED:
					try {
						// Whatever the closing wrap produced is still flushed, then unread peer
						// bytes are dropped.
						this.sslNetData.flip();
						startTS = System.currentTimeMillis();
						while (this.sslNetData.hasRemaining()) {
							int bytesSent = socketChannel.write(this.sslNetData);
							long nowTS = System.currentTimeMillis();
							if (bytesSent > 0)
								startTS = nowTS;
							if (nowTS - startTS > readWriteTimeout) {
								success = false;
								break;
							}
						}

						this.sslPeerNetData.clear();
					} catch (Exception e) {
						WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME + AbstractMessageLite$1
								.startsWith("", -17 - 24, 98), e);
						handshakeStatus = sslEngine.getHandshakeStatus();
					}
					break;
				default:
					throw new IllegalStateException(
							AbstractParser$1.equals(49 * 51, "") + res.getStatus());
				}
				break;
			}
			case NEED_TASK: {
				Runnable task;
				if(taskExecutor==null)
				{
					// While any task still runs, the engine keeps reporting NEED_TASK, so the loop
					// returns here until the tasks finish on this executor's thread.
					taskExecutor = Executors.newSingleThreadExecutor();
				}
				while ((task = sslEngine.getDelegatedTask()) != null) {
					taskExecutor.execute(task);
				}
				handshakeStatus = sslEngine.getHandshakeStatus();
				break;
			}
			case FINISHED:
			case NOT_HANDSHAKING:
				break;
			default:
				throw new IllegalStateException(AbstractMessage$2.toString("", 93 + 79)
						+ handshakeStatus);
			}
		}
		return success;		
	}

	private final ByteBuffer enlargePacketBuffer(ByteBuffer buffer) {
		// Grows to the session's packet size, or doubles when the buffer is already that large;
		// its contents are not copied.
		ByteBuffer rewriteBuffer = resizeBuffer(buffer, sslEngine.getSession().getPacketBufferSize());
		return rewriteBuffer;
	}

	/**
	 * Returns a larger buffer for application data, sized from the engine's session.
	 *
	 * @param engine - the engine whose session proposes the application buffer size.
	 * @param buffer - the buffer to be enlarged.
	 * @return A new buffer with a larger capacity.
	 */
	protected ByteBuffer enlargeApplicationBuffer(SSLEngine engine, ByteBuffer buffer) {
		ByteBuffer rewriteBuffer = resizeBuffer(buffer, engine.getSession().getApplicationBufferSize());
		return rewriteBuffer;
	}

	/**
	 * Compares <code>requestedSize</code> with buffer's capacity. If buffer's capacity is smaller,
	 * returns a buffer with the requested capacity. If it's equal or larger, returns a buffer
	 * with capacity twice the size of the initial one.
	 *
	 * @param buffer - the buffer to be enlarged.
	 * @param requestedSize - the minimum size of the new buffer, proposed by {@link SSLSession}.
	 * @return A new buffer with a larger capacity, or the given buffer if allocation failed.
	 */
	private final ByteBuffer resizeBuffer(ByteBuffer buffer, int requestedSize) {
		ByteBuffer rewriteBuffer = buffer;
		try {
			// With capacity 1000 and requestedSize 2000 the result has 2000; with capacity 2000
			// and requestedSize 2000 it has 4000.
			if (requestedSize > buffer.capacity()) {
				rewriteBuffer = ByteBuffer.allocate(requestedSize);
			} else {
				rewriteBuffer = ByteBuffer.allocate(buffer.capacity() * 2);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(CLASS)
					.error(CLASSNAME + AbstractParser$1.equals(22 + (19 + (22 + 19)), ""), e);
		}
		return rewriteBuffer;
	}

	/**
	 * Returns the buffer unchanged while it still has room; otherwise copies its content
	 * into a larger packet buffer.
	 */
	private final ByteBuffer compactUnread(ByteBuffer buffer) {
		ByteBuffer rewriteBuffer = null;
		try {
			// Expects a buffer in write mode after compact; room left means the next read can
			// append to it.
			if (buffer.position() < buffer.limit()) {
				rewriteBuffer = buffer;
			} else {
				rewriteBuffer = this.enlargePacketBuffer(buffer);
				// flip puts the full buffer into read mode so put copies all its bytes to the
				// front of the new one, leaving it positioned after them for appending.
				buffer.flip();
				rewriteBuffer.put(buffer);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME + CodedInputStream$1.split(689 / 105, ""),
					e);
		}
		return rewriteBuffer;
	}

	
	/**
	 * Closes inbound, then outbound, then the writer; an inbound failure is only logged so the
	 * rest still runs.
	 */
	private final void closeSslEngine() throws IOException
	{
		if(this.sslEngine!=null)
		{
			try
			{
				sslEngine.closeInbound();
			}
			catch (Exception e) {
				WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME + AbstractMessageLite$1.startsWith("", 116 + (19 + (116 + 19)),
						91), e);
			}
		}
		this.closeSslOutbound();
	}
	
	private final void closeSslOutbound() throws IOException
	{	
		if(this.sslEngine!=null)
		{
			try
			{				
				sslEngine.closeOutbound();
			}
			catch (Exception e) {
				WMSLoggerFactory.getLogger(CLASS).error(CLASSNAME + CodedInputStream$1.split(1017 / 234, ""), e);
			}
		}
		
		// This resets the engine, context and initialized flag, so after any close path the object
		// needs init and innerConnect again before it can be used.
		this.close();
	}
}
