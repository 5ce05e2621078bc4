/*
 * Connects an HTTPSByteWriter to a local TLS 1.2 server that uses a key store made by keytool. The
 * connection goes through a relay that passes bytes on in 100-byte pieces, so each 4000-byte
 * record arrives split. The tests check that socketRead returns whole messages in order, and that
 * it counts only the bytes it adds to a buffer that already holds data. They also check that a
 * certificate the client trusts, but made for another host name, makes the server side's handshake
 * fail. Servers, relays and copy loops all run on one cached executor, which is shut down after
 * each test.
 */
package com.lanteza.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.security.KeyStore;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The TLS client of the HTTP byte IO against a local TLS 1.2 server whose self-signed certificate (made by the
 * JDK's keytool) the client trusts through the default trust store properties.
 */
public class HTTPSByteWriterTest
{
	/**
	 * One password serves as the store password, the key password and the trust store password, so
	 * the same file can be both the server's key store and the client's trust store.
	 */
	private static final String PASSWORD = "changeit";

	/**
	 * Made once for the class and reused by each test that connects to localhost.
	 */
	private static File localhostStore;

	/**
	 * shutdownNow in stop interrupts any server, relay or copy task still blocked when a test
	 * ends.
	 */
	private final ExecutorService executor = Executors.newCachedThreadPool();

	@BeforeClass
	public static void makeKeyStore() throws Exception
	{
		localhostStore = keyStore("localhost");
	}

	@After
	public void stop()
	{
		executor.shutdownNow();
	}

	/**
	 * Makes a PKCS12 store holding one EC key pair, using the running JDK's keytool, with the
	 * given name as both CN and DNS subject alternative name, valid for two days. Deleting the
	 * temp file keeps only its unique name, so keytool creates the file itself.
	 */
	private static File keyStore(String dnsName) throws Exception
	{
		File file = File.createTempFile("https", ".p12");
		file.delete();
		file.deleteOnExit();
		Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "server",
				"-keyalg", "EC", "-dname", "CN=" + dnsName, "-ext", "SAN=dns:" + dnsName, "-validity", "2", "-storetype", "PKCS12",
				"-keystore", file.getPath(), "-storepass", PASSWORD, "-keypass", PASSWORD).redirectErrorStream(true).start();
		// The output is drained before waitFor so a full pipe cannot stall keytool; a non-zero
		// exit fails the test.
		keytool.getInputStream().readAllBytes();
		assertEquals(0, keytool.waitFor());
		return file;
	}

	/**
	 * Loads the store, builds key managers from it and a TLSv1.2 context with default trust
	 * managers and randomness (the two nulls), then opens a server socket on a free port.
	 */
	private static SSLServerSocket server(File keyStore) throws Exception
	{
		KeyStore store = KeyStore.getInstance("PKCS12");
		try (InputStream in = new FileInputStream(keyStore))
		{
			store.load(in, PASSWORD.toCharArray());
		}
		KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		keyManagers.init(store, PASSWORD.toCharArray());
		SSLContext context = SSLContext.getInstance("TLSv1.2");
		context.init(keyManagers.getKeyManagers(), null, null);
		return (SSLServerSocket)context.getServerSocketFactory().createServerSocket(0);
	}

	/** Relays one connection to the port, handing the server's bytes on 100 at a time, as a slow network does. */
	private int slowRelay(int port) throws IOException
	{
		ServerSocket relay = new ServerSocket(0);
		executor.submit(() -> {
			try (Socket client = relay.accept(); Socket server = new Socket("localhost", port))
			{
				// Client-to-server bytes are copied whole on a separate task, while the loop below
				// paces server-to-client bytes; the loop ends when read returns -1 at the end of
				// the stream.
				executor.submit(() -> client.getInputStream().transferTo(server.getOutputStream()));
				InputStream in = server.getInputStream();
				OutputStream out = client.getOutputStream();
				byte[] chunk = new byte[100];
				for (int len; (len = in.read(chunk)) > 0; Thread.sleep(5))
					out.write(chunk, 0, len);
			}
			return null;
		});
		return relay.getLocalPort();
	}

	/** A localhost server that sends each of the messages in a TLS record of its own. */
	private int sendingServer(byte[]... messages) throws Exception
	{
		SSLServerSocket server = server(localhostStore);
		executor.submit(() -> {
			try (Socket socket = server.accept())
			{
				for (byte[] message : messages)
					socket.getOutputStream().write(message);
				// Waiting for one byte keeps the connection open until the client closes it, so
				// the client can read every record before the server's socket closes.
				socket.getInputStream().read();
			}
			return null;
		});
		// The client is given the relay's port, not the server's, so every record reaches it in
		// pieces.
		return slowRelay(server.getLocalPort());
	}

	private static byte[] message(int seed)
	{
		// Byte i is i * seed truncated to 8 bits, so seeds 1 and 3 give different contents and a
		// swapped order shows.
		byte[] message = new byte[4000];
		for (int i = 0; i < message.length; i++)
			message[i] = (byte)(i * seed);
		return message;
	}

	private static byte[] read(HTTPSByteWriter writer) throws Exception
	{
		// buffer.get reads from the buffer's position, so this relies on socketRead leaving the
		// new bytes between position and limit and returning their count.
		ByteBuffer buffer = ByteBuffer.allocate(8192);
		byte[] read = new byte[writer.socketRead(buffer)];
		buffer.get(read);
		return read;
	}

	private static HTTPSByteWriter connect(File trustStore, int port)
	{
		// The trust store properties are set only around connect and cleared in finally, so they
		// do not leak into other tests even when the handshake throws.
		HTTPSByteWriter writer = new HTTPSByteWriter("localhost", port, true);
		writer.setSslProtocol("TLSv1.2");
		System.setProperty("javax.net.ssl.trustStore", trustStore.getPath());
		System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
		try
		{
			writer.connect();
		}
		finally
		{
			System.clearProperty("javax.net.ssl.trustStore");
			System.clearProperty("javax.net.ssl.trustStorePassword");
		}
		return writer;
	}

	@Test(timeout = 30000)
	public void readsRecordsThatArriveInPieces() throws Exception
	{
		HTTPSByteWriter writer = connect(localhostStore, sendingServer(message(1), message(3)));
		assertArrayEquals(message(1), read(writer));
		assertArrayEquals(message(3), read(writer));
		writer.close();
	}

	@Test(timeout = 30000)
	public void countsOnlyTheBytesItReads() throws Exception
	{
		HTTPSByteWriter writer = connect(localhostStore, sendingServer(message(1)));
		// as the request loop does: the buffer holds what was read before, and the next read goes after it
		ByteBuffer buffer = ByteBuffer.allocate(8192);
		buffer.position(100);
		// The answer is 4000, the bytes of the message alone, not 4100 with the 100 already held.
		assertEquals(4000, writer.socketRead(buffer));
		writer.close();
	}

	@Test(timeout = 30000)
	public void refusesATrustedCertificateOfAnotherHost() throws Exception
	{
		// The client trusts this certificate because the same store is its trust store, so only
		// the host name check can refuse it.
		File store = keyStore("other.example");
		SSLServerSocket server = server(store);
		Future<Boolean> handshake = executor.submit(() -> {
			try (SSLSocket socket = (SSLSocket)server.accept())
			{
				socket.startHandshake();
				return true;
			}
			catch (IOException e)
			{
				return false;
			}
		});
		// connect returns here rather than throwing, so the refusal shows on the server side: its
		// handshake must end in an IOException, which gives false.
		connect(store, server.getLocalPort()).close();
		assertFalse(handshake.get());
		server.close();
	}
}
