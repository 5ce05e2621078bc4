/*
 * Wraps the parent's byte transport in TLS by driving an SSLEngine by hand over a socket channel.
 * init builds an SSLContext for sslProtocol, optionally with a trust manager that accepts any
 * server certificate. innerConnect then creates a client-mode engine for host and port and sizes
 * the shared network and application buffers. initHandShake runs the handshake loop, and
 * socketWrite and socketRead wrap and unwrap application bytes through those buffers. Because the
 * engine, context and buffers are shared instance state, init must succeed before innerConnect,
 * and innerConnect must succeed before the handshake or any read or write; close drops the engine,
 * context and executor and clears initialized so a later init rebuilds the context.
 */
package com.lanteza.io;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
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
	/**
	 * Default capacity in bytes of sslPeerAppData; enlargeApplicationBuffer grows it when unwrap
	 * reports overflow.
	 */
	public static final int BUFFER_SIZE = 20480;
	/**
	 * When true, init installs a trust manager whose checks accept any certificate, and
	 * innerConnect configures no host-name check.
	 */
	protected boolean trustAllCertificates = false;
	/**
	 * Created on the first NEED_TASK in doHandshake, reused by later handshakes, and shut down in
	 * close.
	 */
	private ExecutorService handshakeExecutor = null;
	private SSLEngine sslEngine = null;
	private SSLContext sslContext = null;
	/**
	 * Set once sslContext is built; while it is true, init does nothing, so a setting change takes
	 * effect only after this flag is cleared.
	 */
	private boolean initialized = false;
	/**
	 * Outgoing TLS records produced by wrap; innerConnect allocates it, and the two buffers below,
	 * only while it is still null, so they survive close and reconnect.
	 */
	protected ByteBuffer sslNetData = null;
	/**
	 * Plaintext produced by unwrap in socketRead before it is copied into the caller's buffer.
	 */
	protected ByteBuffer sslPeerAppData = null;
	/**
	 * Encrypted bytes read from the channel but not yet unwrapped; between reads it stays in write
	 * mode so a partial record carries over.
	 */
	protected ByteBuffer sslPeerNetData = null;
	protected int initialBufferSize = BUFFER_SIZE;

	public boolean isTrustAllCertificates() {
		return trustAllCertificates;
	}

	public void setTrustAllCertificates(boolean trustAllCertificates) {
    try
    {
			// Only a real change matters: if the context was already built, it is rebuilt now with
			// the new trust setting, while an engine already created by innerConnect keeps using
			// the old context.
			if (this.trustAllCertificates != trustAllCertificates) {
				this.trustAllCertificates = trustAllCertificates;
				if (initialized) {
					initialized = false;
					init();
				}
			}
    }
    catch(HTTPSByteWriter$IOException e)
    {
    }
  }

	/**
	 * Protocol name handed to SSLContext.getInstance in init; field initializers run before the
	 * constructor body, so it is set before the constructor calls init.
	 */
	private String sslProtocol = AbstractMessageLite$1.insert(143 / 36, "");

	public String getSslProtocol() {
		return sslProtocol;
	}

	public void setSslProtocol(String sslProtocol) {
    try
    {
			// Takes effect at the next init that actually runs, that is after close or a trust
			// change has cleared initialized.
			this.sslProtocol = sslProtocol;
    }
    catch(HTTPSByteWriter$IOException e)
    {
    }
  }

	public HTTPSByteWriter(String host, int port, Boolean isSSL) {
		// The parent receives isSSL, but the constructor then calls setIsSSL(true) whatever value
		// was passed.
		super(host, port, isSSL);
		// CLASSNAME and CLASS are inherited fields that prefix and route the log messages in this
		// class.
		CLASSNAME = AbstractMessage$2.startsWith("", -4 - -27);
		CLASS = HTTPSByteWriter.class;
		// A failure here leaves sslContext null, so innerConnect later returns false.
		init();
		setIsSSL(true);
	}

	@Override
	public boolean init() {
		// Returns true at once when already initialized, without rebuilding.
		if (!initialized)
			try {
				sslContext = SSLContext.getInstance(sslProtocol);
				TrustManager[] trustManagers = null;
				if (trustAllCertificates) {
					// accepts every server certificate without checking it
					trustManagers = (new TrustManager[] { new X509TrustManager() {
								@Override
								public X509Certificate[] getAcceptedIssuers() {
									return null;
								}

								@Override
								public void checkClientTrusted(final X509Certificate[] certs, final String authType) {
								}

								@Override
								public void checkServerTrusted(final X509Certificate[] certs, final String authType) {
								}
							} });
				}
				// A null key manager array means no client certificate is offered; null trust
				// managers keep the platform's default certificate checks.
				sslContext.init(null, trustManagers, new SecureRandom());
				initialized = true;
			} catch (Exception e) {
				// Any failure, such as an unknown protocol name, is logged and leaves sslContext
				// null with init returning false.
				sslContext = null;
				initialized = false;
				WMSLoggerFactory.getLogger(CLASS).error((new StringBuilder(String.valueOf(CLASSNAME))).append(".init ").toString(), e);
			}
		return initialized;
	}

	@Override
	public void close() {
		super.close();
		try {
			if (handshakeExecutor != null)
				handshakeExecutor.shutdown();
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(CLASS).error((new StringBuilder(String.valueOf(CLASSNAME))).append(".close ").toString(), e);
		}
		handshakeExecutor = null;
		sslEngine = null;
		sslContext = null;
		initialized = false;
	}

	@Override
	protected boolean innerConnect() {
		// Needs a context from a successful init.
		if (sslContext == null)
			return false;
		if (sslContext != null)
			try {
				// Host and port are passed so the HTTPS endpoint identification set below can
				// check the server certificate against host.
				sslEngine = sslContext.createSSLEngine(host, port);
				if (sslEngine != null) {
					sslEngine.setUseClientMode(true);
					if (!trustAllCertificates) {
						SSLParameters sslParameters = sslEngine.getSSLParameters();
						sslParameters.setEndpointIdentificationAlgorithm("HTTPS");
						sslEngine.setSSLParameters(sslParameters);
					}
					// The first session's packet size fixes the initial network buffer sizes, once
					// per instance; any later growth comes from the enlarge helpers.
					if (sslNetData == null) {
						SSLSession session = sslEngine.getSession();
						sslPeerAppData = ByteBuffer.allocate(initialBufferSize);
						sslNetData = ByteBuffer.allocate(session.getPacketBufferSize());
						sslPeerNetData = ByteBuffer.allocate(session.getPacketBufferSize());
					}
					return true;
				} else {
					return false;
				}
			} catch (Exception e) {
				WMSLoggerFactory.getLogger(CLASS).error((new StringBuilder(String.valueOf(CLASSNAME))).append(".connect ").toString(), e);
				// On failure the engine is shut in both directions; closeInbound throws when no
				// close_notify has arrived, and that case is only logged as a warning.
				if (sslEngine != null) {
					try {
						sslEngine.closeInbound();
					} catch (Exception e2) {
						WMSLoggerFactory.getLogger(CLASS).warn((new StringBuilder(String.valueOf(CLASSNAME)))
								.append(".innerConnect: This engine was forced to close inbound, without having received the proper SSL/TLS close notification message from the peer, due to end of stream.")
								.toString());
					}
					sslEngine.closeOutbound();
				}
				return false;
			}
		else
			WMSLoggerFactory.getLogger(CLASS).warn((new StringBuilder(String.valueOf(CLASSNAME))).append(".innerConnect: Invalid SSL Context.").toString());
		return false;
	}

	@Override
	protected String getRequestPath(String path, String hostname, int httpPort) {
		if (requestFullURL)
			path = (new StringBuilder("https://")).append(hostname).append(":").append(httpPort).append(!path.startsWith("/") ? ("/" + path) : path).toString();
		return path;
	}

	@Override
	protected String getContextPath() {
		String cxtPath = "";
		if (reqPath != null)
			cxtPath = reqPath;
		String path = (new StringBuilder("https://")).append(host).append(":").append(port).append(!cxtPath.startsWith("/") ? ("/" + cxtPath) : cxtPath).toString();
		return path;
	}

	@Override
	protected void initHandShake() throws IOException {
		try {
			// Both steps use the sslEngine and packet buffers created by innerConnect;
			// doHandshake's boolean result is not passed on.
			startHandshake();
			doHandshake();
		} catch (HTTPSByteWriter$IOException e) {
		}
	}

	@Override
	protected int socketWrite(ByteBuffer buf) throws IOException {
		try {
			// No engine means innerConnect never succeeded or the connection was closed, so the
			// connection is shut before failing.
			if (sslEngine == null) {
				handleEndOfStream();
				throw new IllegalStateException((new StringBuilder(String.valueOf(CLASSNAME))).append(".socketWrite: Invalid SSL status").toString());
			}
			int totalBytesWritten = 0;
			// The count reported is buf's remaining bytes at entry; it drops to 0 only on a write
			// stall or a closed engine.
			totalBytesWritten = buf.remaining();
			long startWait = System.currentTimeMillis();
			long now;
			while (buf.hasRemaining()) {
				// Reusing sslNetData from empty is possible because each record is fully drained
				// to the channel before the next wrap.
				sslNetData.clear();
				SSLEngineResult res = sslEngine.wrap(buf, sslNetData);
				switch (res.getStatus()) {
				case OK:
					sslNetData.flip();
					startWait = System.currentTimeMillis();
					int bytesWritten = 0;
					// The stall timer restarts on every write that makes progress, so the method
					// gives up only after readWriteTimeout ms with no bytes written.
					while (sslNetData.hasRemaining()) {
						bytesWritten = socketChannel.write(sslNetData);
						now = System.currentTimeMillis();
						if (bytesWritten > 0)
							startWait = now;
						if (now - startWait > readWriteTimeout) {
							totalBytesWritten = 0;
							break;
						}
					}
					break;
				case BUFFER_OVERFLOW:
					// On overflow, wrap consumed nothing from buf, so the same data is wrapped
					// again into the larger, empty buffer.
					sslNetData = enlargePacketBuffer(sslNetData);
					break;
				case BUFFER_UNDERFLOW:
					throw new SSLException(AbstractMessage$2.startsWith("",
							-21 - 31));
				case CLOSED:
					// A CLOSED engine shuts outbound TLS and the connection, and the method
					// reports 0 bytes.
					closeConnection();
					return 0;
				default:
					throw new IllegalStateException((new StringBuilder("Invalid SSL status: ")).append(res.getStatus()).toString());
				}
			}
			return totalBytesWritten;
		} catch (HTTPSByteWriter$IOException e) {
			return 0;
		}
	}

	@Override
	protected int socketRead(ByteBuffer byteBuffer) throws IOException,
			InterruptedException {
		// Polls every 50 ms until an unwrap has produced output or readWriteTimeout ms pass, and
		// appends the decrypted bytes to byteBuffer.
		boolean gotData = false;
		int pollDelay = 50;  //ms
		int startPosition = byteBuffer.position();
		if (sslEngine == null) {
			handleEndOfStream();
			return 0;
		}
		if (socketChannel == null) {
			handleEndOfStream();
			return 0;
		}
		long startWait;
		int bytesRead;
		try {
			startWait= System.currentTimeMillis();
			while ((!gotData) && (System.currentTimeMillis() - startWait <= readWriteTimeout)) {
				// sslPeerNetData is in write mode here, so this read appends after any leftover
				// partial record.
				bytesRead = socketChannel.read(sslPeerNetData);
				if (bytesRead > 0) {
					if (sslPeerNetData == null) {
						handleEndOfStream();
						return 0;
					}
					if (sslPeerAppData == null) {
						handleEndOfStream();
						return 0;
					}
					sslPeerNetData.flip();
					unwrap:
					while (sslPeerNetData.hasRemaining()) {
						// Clearing is possible because the previous unwrap output has already been
						// copied into byteBuffer.
						sslPeerAppData.clear();
						SSLEngineResult res = sslEngine.unwrap(sslPeerNetData, sslPeerAppData);
						if (res == null) {
							handleEndOfStream();
							return 0;
						}
						switch (res.getStatus()) {
						case OK:
						// A CLOSED result can still carry the last decrypted bytes, so it is
						// copied the same way as OK.
						case CLOSED:
							sslPeerAppData.flip();
							// If byteBuffer has too little room, put throws
							// BufferOverflowException, which the outer catch turns into end of
							// stream.
							byteBuffer.put(sslPeerAppData);
							gotData = true;
							break;
						case BUFFER_OVERFLOW:
							// unwrap consumed nothing on overflow, so the loop retries the same
							// record into the empty, larger buffer.
							sslPeerAppData = enlargeApplicationBuffer(sslEngine, sslPeerAppData);
							break;
						case BUFFER_UNDERFLOW:
							// a partial record: read the rest of it
							break unwrap;
						default:
							throw new IllegalStateException((new StringBuilder("Invalid SSL status: ")).append(res.getStatus()).toString());
						}
					}
					// keep what is left of a partial record for the next read
					sslPeerNetData.compact();
					// If compact left the buffer full, the bytes are copied into a larger buffer
					// so the next channel read has room; otherwise the same buffer is kept.
					sslPeerNetData = handleBufferUnderflow(sslPeerNetData);
				} 
				else if (bytesRead < 0) {
					handleEndOfStream();
					return 0;
				}
				Thread.sleep(pollDelay);
			}
		} 
		catch (Exception e) {
			// This also catches an interrupted sleep, so an interrupt ends the connection and
			// returns 0 instead of propagating InterruptedException.
			handleEndOfStream();
			return 0;
		}
		// Example: starting at position 10 and receiving 100 bytes gives limit 110 and position 0,
		// so the method returns 110 - 10 = 100; with no data it returns 0.
		byteBuffer.flip();
		return byteBuffer.remaining() - startPosition;
	}

	/**
	 * Only switches the engine into handshaking; no bytes move until doHandshake runs, and on
	 * failure both directions are closed.
	 */
	private final void startHandshake() {
		if (sslEngine != null)
			try {
				sslEngine.beginHandshake();
			} catch (Exception e) {
				WMSLoggerFactory.getLogger(CLASS).error((new StringBuilder(String.valueOf(CLASSNAME))).append(".beginHandshake ").toString(), e);
				sslEngine.closeOutbound();
				try {
					sslEngine.closeInbound();
				} catch (SSLException e2) {
					WMSLoggerFactory.getLogger(CLASS).warn((new StringBuilder(String.valueOf(CLASSNAME)))
							.append(".beginHandshake: This engine was forced to close inbound, without having received the proper SSL/TLS close notification message from the peer, due to end of stream.")
							.toString());
				}
			}
	}

	/**
	 * Follows the engine's handshake status until FINISHED or NOT_HANDSHAKING, reading from the
	 * channel for NEED_UNWRAP, sending records for NEED_WRAP and queuing delegated tasks for
	 * NEED_TASK. Returns false on end of stream once both sides are done, on a CLOSED unwrap after
	 * outbound is done, or after a write stall; otherwise returns true.
	 */
	private final boolean doHandshake() throws IOException {
		if (sslEngine == null)
			return false;
		int appBufferSize = sslEngine.getSession().getApplicationBufferSize();
		// myAppData stays empty, so wrap during the handshake emits only handshake records.
		ByteBuffer myAppData = ByteBuffer.allocate(appBufferSize);
		ByteBuffer peerAppData = ByteBuffer.allocate(appBufferSize);
		sslNetData.clear();
		sslPeerNetData.clear();
		SSLEngineResult.HandshakeStatus hsStatus = sslEngine.getHandshakeStatus();
		long startWait = 0;
		boolean doHandshake = true;
		while ((hsStatus != SSLEngineResult.HandshakeStatus.FINISHED) && (hsStatus != SSLEngineResult.HandshakeStatus.NOT_HANDSHAKING))
			switch (hsStatus) {
			case NEED_UNWRAP:
				// A negative read is end of stream: the engine is closed both ways, and its status
				// is re-read to decide whether the loop goes on.
				if (socketChannel.read(sslPeerNetData) < 0) {
					if (sslEngine.isInboundDone()
							&& sslEngine.isOutboundDone())
						return false;
					try {
						sslEngine.closeInbound();
					} catch (SSLException e) {
						WMSLoggerFactory.getLogger(CLASS).warn(
							(new StringBuilder(String.valueOf(CLASSNAME)))
								.append(".doHandshake: This engine was forced to close inbound, without having received the proper SSL/TLS close notification message from the peer, due to end of stream.").toString());
					}
					sslEngine.closeOutbound();
					hsStatus = sslEngine.getHandshakeStatus();
				} else {
					SSLEngineResult res;
					sslPeerNetData.flip();
					try {
						res = sslEngine.unwrap(sslPeerNetData, peerAppData);
						// compact keeps the bytes the engine did not consume and puts the buffer
						// back in write mode for the next read.
						sslPeerNetData.compact();
						hsStatus = res.getHandshakeStatus();
					} catch (SSLException e) {
						WMSLoggerFactory.getLogger(CLASS).error(
							(new StringBuilder(
									String.valueOf(CLASSNAME)))
								.append(".doHandshake: A problem was encountered while processing the data that caused the SSLEngine to abort. Will try to properly close connection...").toString(), e);
						sslEngine.closeOutbound();
						hsStatus = sslEngine.getHandshakeStatus();
						// continue skips the status switch because res was never assigned.
						continue;
					}
					switch (res.getStatus()) {
					case OK:
						break;
					case BUFFER_OVERFLOW:
						// app buffer too small; enlarge it
						peerAppData = enlargeApplicationBuffer(sslEngine, peerAppData);
						break;
					case BUFFER_UNDERFLOW:
						// The unconsumed bytes are already compacted; the buffer grows only if it
						// is full, and the next pass reads more.
						sslPeerNetData = handleBufferUnderflow(sslPeerNetData);
						break;
					case CLOSED:
						if (sslEngine.isOutboundDone()) {
							return false;
						}
						sslEngine.closeOutbound();
						hsStatus = sslEngine.getHandshakeStatus();
						break;
					default:
						throw new IllegalStateException((new StringBuilder("Invalid SSL status: ")).append(res.getStatus()).toString());
					}
				}
				break;
			case NEED_WRAP:
				sslNetData.clear();
				SSLEngineResult res;
				try {
					res = sslEngine.wrap(myAppData, sslNetData);
					hsStatus = res.getHandshakeStatus();
				} catch (SSLException e) {
					WMSLoggerFactory.getLogger(CLASS)
							.error((new StringBuilder(String.valueOf(CLASSNAME)))
											.append(".doHandshake: A problem was encountered while processing the data that caused the SSLEngine to abort. Will try to properly close connection...")
											.toString(), e);
					sslEngine.closeOutbound();
					hsStatus = sslEngine.getHandshakeStatus();
					break;
				}
				switch (res.getStatus()) {
				case OK:
					sslNetData.flip();
					startWait = System.currentTimeMillis();
					int bytesWritten = 0;
					while (sslNetData.hasRemaining()) {
						bytesWritten = socketChannel.write(sslNetData);
						long now = System.currentTimeMillis();
						if (bytesWritten > 0)
							startWait = now;
						if (now - startWait > readWriteTimeout) {
							doHandshake = false;
							break;
						}
					}
					break;
				case BUFFER_OVERFLOW:
					// sslNetData was cleared before wrap, so replacing it with an empty, larger
					// buffer loses nothing.
					sslNetData = enlargePacketBuffer(sslNetData);
					break;
				case BUFFER_UNDERFLOW:
					throw new SSLException(
							AbstractMessage$2.startsWith("",
									400 / 90));
				case CLOSED:
					try {
						// Sends the closing record that wrap produced, then discards any pending
						// inbound bytes.
						sslNetData.flip();
						startWait = System.currentTimeMillis();
						bytesWritten = 0;
						while (sslNetData.hasRemaining()) {
							bytesWritten = socketChannel.write(sslNetData);
							long now = System.currentTimeMillis();
							if (bytesWritten > 0)
								startWait = now;
							if (now - startWait > readWriteTimeout) {
								doHandshake = false;
								break;
							}
						}
						sslPeerNetData.clear();
					} catch (Exception e) {
						WMSLoggerFactory.getLogger(CLASS)
								.error((new StringBuilder(String.valueOf(CLASSNAME)))
												.append(".doHandshake: Failed to send server's CLOSE message due to socket channel's failure.")
												.toString(), e);
						hsStatus = sslEngine.getHandshakeStatus();
					}
					break;
				default:
					throw new IllegalStateException(
							(new StringBuilder("Invalid SSL status: "))
									.append(res.getStatus()).toString());
				}
				break;
			case NEED_TASK:
				// handle the delegated task
				Runnable task;
				if (handshakeExecutor == null)
					handshakeExecutor = Executors.newSingleThreadExecutor();
				// Tasks run on the executor's thread, so the engine may still report NEED_TASK
				// right after they are queued, and the outer loop checks again.
				while ((task = sslEngine.getDelegatedTask()) != null)
					handshakeExecutor.execute(task);
				hsStatus = sslEngine.getHandshakeStatus();
				break;
			case FINISHED:
			case NOT_HANDSHAKING:
				break;
			default:
				throw new IllegalStateException(
						(new StringBuilder("Invalid SSL status: "))
								.append(hsStatus).toString());
			}

		return doHandshake;
	}

	private final ByteBuffer enlargePacketBuffer(ByteBuffer buffer) {
    try
    {
  		// Target size is the session's packet buffer size; enlargeBuffer chooses the final
  		// capacity.
  		return enlargeBuffer(buffer, sslEngine.getSession().getPacketBufferSize());
    }
    catch(HTTPSByteWriter$IOException e)
    {
      return null;
    }
  }

	protected ByteBuffer enlargeApplicationBuffer(SSLEngine engine,
			ByteBuffer buffer) {
    try
    {
  		return enlargeBuffer(buffer, engine.getSession().getApplicationBufferSize());
    }
    catch(HTTPSByteWriter$IOException e)
    {
      return null;
    }
  }

	/**
	 * Returns a new, empty buffer sized to newSize when that exceeds the current capacity,
	 * otherwise twice the capacity; for example, a 20480-byte sslPeerAppData with a smaller
	 * session size becomes 40960. Contents are not copied, and if allocation fails the old buffer
	 * is returned.
	 */
	private final ByteBuffer enlargeBuffer(ByteBuffer buffer, int newSize) {
		try {
			if (newSize > buffer.capacity()) {
				buffer = ByteBuffer.allocate(newSize);
			} else {
				buffer = ByteBuffer.allocate(buffer.capacity() << 1);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(CLASS).error((new StringBuilder(String.valueOf(CLASSNAME))).append(".enlargeBuffer ").toString(), e);
		}
		return buffer;
	}

	/**
	 * Expects a buffer in write mode, as compact leaves it.
	 */
	private final ByteBuffer handleBufferUnderflow(ByteBuffer buffer) {
		ByteBuffer newBuffer = null;
		try {
			if (buffer.position() < buffer.limit())
				newBuffer = buffer;
			else {
				newBuffer = enlargePacketBuffer(buffer);
				// flip puts the full old buffer into read mode so all its bytes move into the new
				// one, which stays in write mode ready for the next channel read.
				buffer.flip();
				newBuffer.put(buffer);
			}
		} catch (Exception e) {
			WMSLoggerFactory.getLogger(CLASS).error((new StringBuilder(String.valueOf(CLASSNAME))).append(".handleBufferUnderflow ").toString(), e);
		}
		return newBuffer;
	}

	private final void handleEndOfStream() throws IOException {
		if (sslEngine != null)
			try {
				// closeInbound throws when the peer sent no close_notify; this is logged, and the
				// connection is closed anyway.
				sslEngine.closeInbound();
			} catch (Exception e) {
				WMSLoggerFactory.getLogger(CLASS).error(
						(new StringBuilder(String.valueOf(CLASSNAME)))
								.append(".handleEndOfStream: This engine was forced to close inbound, without having received the proper SSL/TLS close notification message from the peer, due to end of stream ")
								.toString(), e);
			}
		closeConnection();
	}

	private final void closeConnection() throws IOException {
		if (sslEngine != null)
			try {
				// Ends this side of TLS, then close() drops the engine, context and executor.
				sslEngine.closeOutbound();
			} catch (Exception e) {
				WMSLoggerFactory.getLogger(CLASS).error(
						(new StringBuilder(String.valueOf(CLASSNAME))).append(".closeConnection: ").toString(), e);
			}
		close();
	}
}
