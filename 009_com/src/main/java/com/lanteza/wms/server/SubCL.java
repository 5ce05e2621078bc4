/*
 * Checks the server's license, first against locally configured keys through a reflectively loaded
 * native class and, when none are configured, against a list of license hosts over HTTP. The HTTP
 * exchange has four steps that share one SubSes: handshake, key exchange, serial validation, and
 * report upload. cs runs one check in the calling thread at startup and, on success, sets
 * lastCheckTime so that later pg calls start at most one CheckThread per checkIntervalMillis, with
 * checkRunning guarded by this object's monitor. Reports that can't be uploaded are stored
 * RC4-encrypted in a local file and resent after the next successful serial validation. Several
 * failed checks, and key bytes that don't match the bytes derived from ModuleConnect.lc, end the
 * JVM through System.exit.
 */
package com.lanteza.wms.server;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.MD5DigestUtils;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.bootstrap.Bootstrap;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.request.RC4;
import com.lanteza.wms.request.RTMPRequestAdapter;
import com.lanteza.wms.stream.MediaStreamBase;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.Inet4Address;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.Proxy;
import java.net.URL;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.lang.time.FastDateFormat;

public class SubCL {
	/**
	 * Milliseconds handed to HttpURLConnection.setConnectTimeout in httpRequest, so it limits only
	 * how long a connection may take to open; sct changes it only for requests made after the
	 * call.
	 */
	private int connectTimeout = 8000;

	/**
	 * The three empty defaults below are what the constructor falls back to; an empty proxy
	 * address means no proxy is built, because the constructor requires a non-empty address.
	 */
	public static final String CLEARCASTER_SCRIPTPATH_MESSAGE_SHOW = "";
	public static final String CLEARCASTER_SCRIPTPATH_MESSAGE_CLEAR = "";
	public static final String DEFAULT_LICENSESERVERPROXYADDRESS = "";
	/**
	 * Port used when a proxy address is configured but its port property is absent.
	 */
	public static final int DEFAULT_LICENSESERVERPROXYPORT = 8080;
	public static final String DEFAULT_LICENSESERVERPROXYUSERNAME = "";
	public static final String DEFAULT_LICENSESERVERPROXYPASSWORD = "";

	/**
	 * The version, MAC list and serial fields are filled by initServerInfo and copied into each
	 * new SubSes by checkServer, so initServerInfo has to run before the first runLicenseChecks.
	 */
	private String wowzaProVersion = null;
	private String macAddress = null;
	private String serialNumber = null;
	private String serverGUID = null;
	private String sessionGUID = null;
	/**
	 * Stays -1 until cs succeeds; pg refuses to schedule anything while it is -1, so background
	 * checks begin only after one successful startup check.
	 */
	private long lastCheckTime = -1L;
	/**
	 * True while a CheckThread is running; set by pg and cleared by the thread, both under this
	 * object's monitor, which keeps two checks from overlapping.
	 */
	private boolean checkRunning = false;
	/**
	 * Counts the reports built so far; buildReport writes the current value and then increments
	 * it, so the first report carries 0 and the second carries 1.
	 */
	private int licenseStatus = 0;
	
	/**
	 * Gap between background checks, one hour by default; cs may replace it with a value from the
	 * brand data or from a property override.
	 */
	private int checkIntervalMillis = 1000*60*60;
	
	/**
	 * Built by the constructor only when a proxy address is configured; httpRequest connects
	 * directly when it is null.
	 */
	private Proxy proxy = null;
	
	private String proxyUsername = DEFAULT_LICENSESERVERPROXYUSERNAME;
	private String proxyPassword = DEFAULT_LICENSESERVERPROXYPASSWORD;

	/**
	 * Time of the first CheckThread run that applied the cutoff rule to a network failure; after
	 * that it anchors the time since first failure that the cutoff is measured against.
	 */
	private long startCheckTime = -1L;
	/**
	 * Number of checks that returned 0 from runLicenseChecks; CheckThread considers exiting on a
	 * result of 4 only while this is still zero.
	 */
	private int runCount = 0;

	/**
	 * Number of tries of the local key path and the pause between them; the constructor clamps
	 * these to 1..10 tries and 0..10000 ms.
	 */
	private int maxAttempts = 3;
	private int retryDelayMillis = 1000;
	
	/**
	 * Sixteen bytes chosen once in the constructor; keyIndex is used as an index into it and is
	 * always masked with 0xf after a lookup, which keeps it within 0..15.
	 */
	private byte randomKey[] = null;
	private int keyIndex = 0x00;
	/**
	 * Adjusted once in place by normalizeOffsets; buildDiagnostics builds lookup keys from entries
	 * up to index 55.
	 */
	private int offsets[] = {
	};
	
	private CheckThread checkThread = null;
	
	/**
	 * Reads proxy and retry settings from the server properties. With no Server instance it
	 * returns at once, leaving every field at its default and randomKey null. Because everything
	 * sits in one try block, an exception partway through leaves the remaining settings at their
	 * defaults.
	 */
	public SubCL() {
		try {
			IServer server = Server.getInstance();
			if (server == null)
				return;
			
			String proxyAddress = server.getProperties().getPropertyStr(AbstractParser$1.equals(61 - -20, ""),
					DEFAULT_LICENSESERVERPROXYADDRESS);
			// Without an address no Proxy is created, so the port property is read only when it
			// can be used.
			if (proxyAddress != null && !proxyAddress.isEmpty()) {
				int proxyPort = server.getProperties().getPropertyInt(AbstractMessageLite$1.startsWith("", 53 * 47, 2),
						DEFAULT_LICENSESERVERPROXYPORT);
				// The proxy is always of HTTP type; its port defaults to 8080 when the property is
				// missing.
				this.proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyAddress, proxyPort));
			}
			
			// Username and password are read separately, but httpRequest sends proxy credentials
			// only when both are non-empty.
			this.proxyUsername = server.getProperties().getPropertyStr(AbstractMessageLite$1.startsWith("", 49 * 29, 77),
					this.proxyUsername);
			this.proxyPassword = server.getProperties().getPropertyStr(AbstractParser$1.equals(40 + (5 + 40) + 5, ""),
					this.proxyPassword);
		
			// Each property read falls back to the value already in the field, so a missing
			// property keeps the defaults of 3 tries and 1000 ms.
			this.maxAttempts = server.getProperties().getPropertyInt(AbstractParser$1.equals(61 + 91 + 91 + 61, ""),
					this.maxAttempts);
			this.retryDelayMillis = server.getProperties().getPropertyInt(AbstractParser$1.equals(522 / 153, ""),
					this.retryDelayMillis);
			
			// Filled before any check runs because verifyChecksum and initServerInfo both index
			// into it.
			this.randomKey = randomBytes(16);
			
			// Must run only once: each call subtracts again from any entry still above its
			// threshold, so an entry of 40 at position 0 becomes 24 after one call and 8 after
			// two.
			normalizeOffsets();
			
			// Clamps the tries to 1..10; a configured 0 becomes 1 and 25 becomes 10, so the retry
			// loop in runLicenseChecks always runs at least once.
			if (this.maxAttempts > 10)
				this.maxAttempts = 10;
			
			if (this.maxAttempts < 1)
				this.maxAttempts = 1;
			
			// Clamps the pause to 0..10000 ms; a negative value becomes 0, which runLicenseChecks
			// treats as no pause.
			if (this.retryDelayMillis > 10*1000)
				this.retryDelayMillis = 10*1000;
			
			if (this.retryDelayMillis < 0)
				this.retryDelayMillis = 0;
			
		} catch(Exception e) {}
	}
	
	public int gct() {
		return connectTimeout;
	}
	public void sct(int connectTimeout) {
		this.connectTimeout = connectTimeout;
	}
	
	/**
	 * Joins every map entry into one string, putting a separator literal between pairs and another
	 * literal between each key and value. Pair order follows HashMap iteration, so it is not
	 * fixed, and an empty map gives an empty string. Values are appended as they are.
	 */
	private final String
	encodeParams(
			Map<String, String> params
			)
	{
		Iterator<String> keys = params.keySet().iterator();
		StringBuffer s = new StringBuffer();
		for(;keys.hasNext();) {
			String key = (String)keys.next();
			String val = (String)params.get(key);
			// Adds the pair separator only when something is already present, so none appears
			// before the first pair.
			if (s.length() > 0)
				s.append(AbstractMessageLite$1.startsWith("", 15 - 9, 42));
			s.append(key + CodedInputStream$1.split(-65 - 40, "") + val + "");
		}
		return s.toString();
	}
	
	/**
	 * Sends one HTTP request and returns the whole response body. The request goes through the
	 * configured proxy when there is one; the body is written only when outBytes is non-null; the
	 * caller's headers are applied last. Response headers are copied into headerFields after the
	 * body has been read. Any I/O failure is thrown to the caller, and each exchange step turns
	 * that into result code 4. With method null the connection keeps its default request method.
	 */
	private final byte[]
	httpRequest(
			String urlStr,
			String method,
			byte outBytes[],
			Map<String, String> reqProps,
			Map<String, List<String>> headerFields
			) throws Exception
	{
		HttpURLConnection conn = null;
		DataInputStream is = null;
		DataOutputStream os = null;
		OutputStream cos = null;
		URL url = new URL(urlStr);
		
		if (this.proxy != null) {
			conn = (HttpURLConnection)url.openConnection(this.proxy);
			// Proxy credentials are attached only when both username and password are non-empty;
			// otherwise the proxy is used without authentication.
			if (this.proxyUsername != null && !this.proxyUsername.isEmpty() &&
				this.proxyPassword != null && !this.proxyPassword.isEmpty())
			{
				// Joins username and password with the literal between them and Base64-encodes the
				// result behind a fixed prefix.
				String proxyAuthorizationStr = AbstractMessageLite$1.startsWith("", 827 / 174, 115) + Base64.encodeBytes(new String(this.proxyUsername+""+this.proxyPassword).getBytes());
				conn.setRequestProperty(AbstractMessageLite$1.startsWith("", 108 - 23, 101), proxyAuthorizationStr);
			}
		}
		else
			conn = (HttpURLConnection)url.openConnection();
		
		// Applies the configured connect timeout; no read timeout is set here, so only connection
		// setup is limited by it.
		conn.setConnectTimeout(gct());
		
		if (method != null)
			conn.setRequestMethod(method);
		conn.setDoInput(true);
		conn.setDoOutput(true);
		conn.setUseCaches(false);
		conn.setRequestProperty(ByteString$2.subSequence("", 48 + (83 + 48) + 83), AbstractParser$1.equals(846 / 138, ""));
		
		// Sends the body length as text, for example "512" for a 512-byte body, and only when
		// there is a body.
		if (outBytes != null)
			conn.setRequestProperty(CodedInputStream$1.split(44 + (21 + 44) + 21, ""), outBytes.length + "");
		
		// Caller headers go on after the fixed ones, and setRequestProperty replaces any existing
		// value for the same key, so a caller entry overrides a fixed header of the same name.
		if (reqProps != null) {
			for(Iterator<String> i = reqProps.keySet().iterator(); i.hasNext();) {
				String key = i.next();
				String val = reqProps.get(key);
				conn.setRequestProperty(key, val);
			}
		}
		// The body has to be written before getInputStream, which completes the request;
		// HttpURLConnection rejects writes once the response has been read.
		if (outBytes != null) {
			cos = conn.getOutputStream();
			cos.write(outBytes);
			cos.flush();
		}
		is = new DataInputStream(conn.getInputStream());
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		os = new DataOutputStream(bos);
		// Reads in chunks of 64 KiB into an in-memory buffer, so the whole response is kept in
		// memory.
		int bsize = 64*1024;
		byte buf[] = new byte[bsize];
		for(;;) {
			int numRead = is.read(buf, 0, bsize);
			if (numRead == -1)
				break;
			os.write(buf, 0, numRead);
			// Pauses 1 ms after each chunk; a 1 MiB response is read in at least 16 chunks, so it
			// takes at least 16 pauses.
			Thread.sleep(1L);
		}
		
		// Headers are captured only after the body has been drained, and only when the caller
		// supplied a map; each exchange step reads its result from these headers, not from the
		// body.
		if (headerFields != null)
			headerFields.putAll(conn.getHeaderFields());
		is.close();
		is = null;
		return bos.toByteArray();
	}
	
	/**
	 * First exchange step. It sends the product, step name, a fresh client nonce and a realm, then
	 * checks the reply. It returns 0 only when the reply has the expected status, an authorization
	 * value that ses.authorize accepts, a server nonce and a server realm; the nonce and realm are
	 * stored in ses for keyExchange. It returns 4 when the request throws, 5 for any other status
	 * and 2 when a required header is missing or rejected. It returns 1 when something else
	 * throws, for example when the status entry is missing.
	 */
	private final int
	sendHandshake(
			String urlStr,
			SubSes ses
			)
	{
		int result = 1;
		try {
			HashMap<String, List<String>> headerFields = new HashMap<String, List<String>>();
			Map<String, String> reqProps = new HashMap<String, String>();
			Map<String, String> params = new HashMap<String, String>();
			
			params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(13)), RTMPRequestAdapter.fN(ModuleConnect.getNS(35)));
			params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(19)), RTMPRequestAdapter.fN(ModuleConnect.getNS(22)));
			// The third parameter is a new nonce from ses.generateNonce(), so each handshake
			// differs from the previous one.
			params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(14)), ses.generateNonce());
			params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(16)), RTMPRequestAdapter.fN(ModuleConnect.getNS(26)));
			
			String baseParams = encodeParams(params);
			// The encoded parameters travel in a request header rather than a body, which is why
			// httpRequest is called with no body here.
			reqProps.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(10)), baseParams);
			String cookieValues = ses.getCookieValues();
			// Every step sends ses.getCookieValues(), so all requests made for one SubSes present
			// that session's cookie state.
			reqProps.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(12)),  cookieValues);
			try {
				httpRequest(urlStr, null, null, reqProps, headerFields);
			} catch(Exception e) {
				return 4;
			}

			Map<?, ?> responseHeaders = ses.processHeaders(headerFields);
			
			// If the processed headers have no entry for this key, httpCode is null and the equals
			// call below throws; the outer catch then leaves the result at 1.
			String httpCode = (String)responseHeaders.get(AbstractParser$1.equals(39 + (97 + (97 + 39)), ""));
			
			if (!httpCode.equals(AbstractMessage$2.toString("", 124 - 18))) {
				result = 5;
			} else {
				String rc = (String)responseHeaders.get(RTMPRequestAdapter.fN(ModuleConnect.getNS(15)));
				if (rc == null) {
					result = 2;
				} else if (!ses.authorize(rc, RTMPRequestAdapter.fN(ModuleConnect.getNS(26)))) {
					result = 2;
				} else {
					String serverNonce = (String)responseHeaders.get(RTMPRequestAdapter.fN(ModuleConnect.getNS(14)));
					// The nonce is stored even when it is null; keyExchange checks for null before
					// building its authorization parameter.
					ses.setServerNonce(serverNonce);
					
					if (serverNonce == null) {
						result = 2;
					} else {
						String serverRealm = (String)responseHeaders.get(RTMPRequestAdapter.fN(ModuleConnect.getNS(16)));
						ses.setServerRealm(serverRealm);
						
						if (serverRealm == null)
							result = 2;
						else
							result = 0;
					}
				}
			}
		} catch(Exception e) {}
		return result;
	}
	
	/**
	 * Walks offsets in a repeating cycle of six positions with thresholds 16, 16, 4, 4, 64 and
	 * 128, subtracting the threshold once from any entry strictly greater than it. For example,
	 * {20, 10, 7, 3, 70, 200} becomes {4, 10, 3, 3, 6, 72}, and the seventh entry is again
	 * compared with 16. An entry equal to its threshold is left unchanged.
	 */
	private final void
	normalizeOffsets()
	{
		int oSwitch = 0;
		for(int i = 0;i < offsets.length;i++) {
			if (oSwitch == 0 && offsets[i] > 16)
				offsets[i] -= 16;
			if (oSwitch == 1 && offsets[i] > 16)
				offsets[i] -= 16;
			if (oSwitch == 2 && offsets[i] > 4)
				offsets[i] -= 4;
			if (oSwitch == 3 && offsets[i] > 4)
				offsets[i] -= 4;
			if (oSwitch == 4 && offsets[i] > 64)
				offsets[i] -= 64;
			if (oSwitch == 5 && offsets[i] > 128)
				offsets[i] -= 128;
			// Advances the position in the cycle, so entry i uses the threshold at i mod 6.
			oSwitch++;
			if (oSwitch > 5)
				oSwitch = 0;
		}
	}
	
	/**
	 * Second exchange step; within one SubSes it must follow sendHandshake, because it reads the
	 * nonce and realm that step stored. It sends the client key from ses.getDHKey() and, when both
	 * nonce and realm are present, an authorization response built from them. On the expected
	 * status it passes the reply's key value to ses.calculateEncryptionKey. It returns 6 when that
	 * value is missing or ses.getEncKey() is still null afterwards, 5 for an unexpected status and
	 * 4 when the request throws.
	 */
	private final int
	keyExchange(
			String urlStr,
			SubSes ses
			) 
	{
		int result = 1;
		try {
			HashMap<String, List<String>> headerFields = new HashMap<String, List<String>>();
			Map<String, String> reqProps = new HashMap<String, String>();
			Map<String, String> params = new HashMap<String, String>();
			
			params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(13)), RTMPRequestAdapter.fN(ModuleConnect.getNS(35)));
			params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(19)), RTMPRequestAdapter.fN(ModuleConnect.getNS(23)));
			
			String serverNonce = ses.getServerNonce();
			// The authorization parameter is added only when the handshake stored both a nonce and
			// a realm; otherwise the request goes out without it.
			if (serverNonce != null) {
				String serverRealm = ses.getServerRealm();
				if (serverRealm != null) {
					params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(15)), ses.getAuhtorizeResponse(serverNonce, serverRealm));
				}
			}
	
			params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(17)), ses.getDHKey());
			
			String baseParams = encodeParams(params);
			reqProps.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(10)), baseParams);
			String cookieValues = ses.getCookieValues();
			reqProps.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(12)),  cookieValues);
			try {
				httpRequest(urlStr, null, null, reqProps, headerFields);
			} catch(Exception e) {
				return 4;
			}

			Map<?, ?> responseHeaders = ses.processHeaders(headerFields);
			
			String httpCode = (String)responseHeaders.get(AbstractParser$1.equals(-48 - -36, ""));
			
			if (!httpCode.equals(AbstractMessage$2.toString("", -42 - 18))) {
				result = 5;
			} else {
				String keyResponse = (String)responseHeaders.get(RTMPRequestAdapter.fN(ModuleConnect.getNS(18)));
				if (keyResponse == null) {
					result = 6;
				} else {
					// Success is judged by the key ses ends up holding, not by the reply value
					// alone: a reply that yields no key counts as failure 6.
					ses.calculateEncryptionKey(keyResponse);
					
					if (ses.getEncKey() == null)
						result = 6;
					else
						result = 0;
				}
			}
		} catch(Exception e) {}
		return result;
	}
	
	/**
	 * Fills lc bytes from java.util.Random seeded with the current time in milliseconds, so two
	 * calls within the same millisecond return identical bytes.
	 */
	private final byte[]
	randomBytes(int lc)
	{
		long ts = System.currentTimeMillis();
		Random rand = new Random(ts);
		byte buf[] = new byte[lc];
		rand.nextBytes(buf);
		return buf;
	}
	
	/**
	 * Third exchange step; checkServer calls it only after the key exchange succeeds. It sends the
	 * serial number encoded with ses.encodeToStr and one parameter whose value depends on a marker
	 * in the brand data. The reply passes when its validation header equals
	 * ses.getValidateResponse for this serial. The result is 3 when that header is missing or
	 * differs, and 7 when it matches but an alternate header is present and differs. An absent
	 * alternate header counts as success.
	 */
	private final int
	validateSerial(
			String urlStr,
			SubSes ses
			)
	{
		int result = 1;
		try {
			HashMap<String, List<String>> headerFields = new HashMap<String, List<String>>();
			Map<String, String> reqProps = new HashMap<String, String>();
			Map<String, String> params = new HashMap<String, String>();
			
			params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(13)), RTMPRequestAdapter.fN(ModuleConnect.getNS(35)));
			params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(19)), RTMPRequestAdapter.fN(ModuleConnect.getNS(24)));

			byte strBytes[] = ses.getSerialNumber().getBytes();
			// The serial is sent in encoded form rather than as plain text.
			String serialNumber = ses.encodeToStr(strBytes, 0, strBytes.length);
			
			params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(20)), serialNumber);
			
			// Default value of this parameter; the block below replaces it when the decoded brand
			// data contains a marker string.
			params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(96)), RTMPRequestAdapter.fN(ModuleConnect.getN(129)));
			
			// Any failure while decoding the brand data is swallowed, which leaves the default
			// value in place.
			try {
				String brand = (String)MediaStreamBase.sinfo.get("");
				byte bdata[] = ((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray();
				String data2 = RTMPRequestAdapter.fS(bdata, brand);
				int hcc = data2.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(127)));

				if (hcc >= 0) {
					params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(96)), RTMPRequestAdapter.fN(ModuleConnect.getN(130)));
				}
			} catch(Exception e) {}
			
			String baseParams = encodeParams(params);
			reqProps.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(10)), baseParams);
			String cookieValues = ses.getCookieValues();
			reqProps.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(12)),  cookieValues);
			try {
				httpRequest(urlStr, null, null, reqProps, headerFields);
			} catch(Exception e) {
				return 4;
			}

			Map<?, ?> responseHeaders = ses.processHeaders(headerFields);
			
			String httpCode = (String)responseHeaders.get(ByteString$2.subSequence("", 6 + (31 + 6) + 31));
			
			// A missing status entry makes httpCode null and this call throws; the outer catch
			// then returns 1.
			if (!httpCode.equals(AbstractMessageLite$1.startsWith("", -19 - 36, 38))) {
				result = 5;
			} else {
				String validateResponse = (String)responseHeaders.get(RTMPRequestAdapter.fN(ModuleConnect.getNS(21)));
				if (validateResponse == null) {
					result = 3;
				} else if (!validateResponse.equals(ses.getValidateResponse(ses.getSerialNumber(), RTMPRequestAdapter.fN(ModuleConnect.getNS(36))))) {
					result = 3;
				} else {
					String alternateResponse = (String)responseHeaders.get(RTMPRequestAdapter.fN(ModuleConnect.getN(170)));
					// The alternate header is optional: when present it must match the same
					// expected value, and a mismatch yields 7, which runLicenseChecks treats like
					// a rejection.
					if (alternateResponse != null && !alternateResponse.equals(ses.getValidateResponse(ses.getSerialNumber(), RTMPRequestAdapter.fN(ModuleConnect.getNS(36)))))
						result = 7;
					else
						result = 0;
				}
			}
		} catch(Exception e) {}
		return result;
	}
	
	/**
	 * Builds the plain-text report sent in the upload step or stored for later. It writes
	 * newline-ended lines of the form label plus value: fixed product values, version, MAC list,
	 * serial, the report counter, server and session GUIDs, seven system properties, the processor
	 * count, joined entries from server info, and diagnostics when they are not empty. An
	 * exception ends the report at whatever was appended, and it also skips the counter increment.
	 */
	private final StringBuffer
	buildReport(
			SubSes ses
			)
	{
		StringBuffer sb = new StringBuffer();
		try {
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(27)) + "" + RTMPRequestAdapter.fN(ModuleConnect.getNS(35)) + "\n");
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(28)) + "" + ses.getWowzaProVersion() + "\n");
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(29)) + "" + ses.getMacAddress() + "\n");
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(30)) + "" + ses.getSerialNumber() + "\n");
			// Writes licenseStatus before the increment at the end of this method, so the value
			// counts earlier reports only.
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(70)) + "" + licenseStatus + "\n");
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(87)) + "" + serverGUID + "\n");
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(94)) + "" + sessionGUID + "\n");
			
			// Each system-property block starts from one literal and swaps in another when
			// System.getProperty throws; a property that is simply absent comes back null and is
			// appended as the text "null".
			String firstSystemProperty = AbstractMessageLite$1.startsWith("", 20 + (24 + 20) + 24, 44);
			try {
				firstSystemProperty = System.getProperty(AbstractParser$1.equals(18 + (19 + (18 + 19)), ""));
			} catch(Exception e) {
				firstSystemProperty = AbstractParser$1.equals(104 + 8, "");
			}
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(79)) + "" + firstSystemProperty + "\n");
			
			String secondSystemProperty = AbstractParser$1.equals(53 * 45, "");
			try {
				secondSystemProperty = System.getProperty(AbstractMessageLite$1.startsWith("", 7 + (42 + (7 + 42)), 35));
			} catch(Exception e) {
				secondSystemProperty = AbstractMessage$2.toString("", -47 - 24);
			}
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(80)) + "" + secondSystemProperty + "\n");
			
			String thirdSystemProperty = AbstractMessageLite$1.startsWith("", 45 + 126, 106);
			try {
				thirdSystemProperty = System.getProperty(AbstractParser$1.equals(34 + (27 + 34) + 27, ""));
			} catch(Exception e) {
				thirdSystemProperty = AbstractMessage$2.toString("", 845 / 203);
			}
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(81)) + "" + thirdSystemProperty + "\n");
			
			String numProcessors = AbstractParser$1.equals(411 / 61, "");
			try {
				// The processor count is converted to decimal text; its fallback applies only if
				// the call throws.
				numProcessors = Runtime.getRuntime().availableProcessors() + "";
			} catch(Exception e) {
				numProcessors = AbstractMessage$2.toString("", 48 + 8);
			}
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(82)) + "" + numProcessors + "\n");
						
			String fourthSystemProperty = AbstractMessage$2.toString("", -7 - -5);
			try {
				fourthSystemProperty = System.getProperty(AbstractMessage$2.toString("", 41 * 31));
			} catch(Exception e) {
				fourthSystemProperty = AbstractMessageLite$1.startsWith("", -111 + 120, 96);
			}
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(83)) + "" + fourthSystemProperty + "\n");
			
			String fifthSystemProperty = ByteString$2.subSequence("", 119 + (14 + (14 + 119)));
			try {
				fifthSystemProperty = System.getProperty(AbstractParser$1.equals(60 + (104 + (60 + 104)), ""));
			} catch(Exception e) {
				fifthSystemProperty = AbstractParser$1.equals(114 + 31, "");
			}
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(84)) + "" + fifthSystemProperty + "\n");

			String sixthSystemProperty = AbstractMessageLite$1.startsWith("", 354 / 95, 11);
			try {
				sixthSystemProperty = System.getProperty(ByteString$2.subSequence("", 748 / 198));
			} catch(Exception e) {
				sixthSystemProperty = CodedInputStream$1.split(1444 / 246, "");
			}
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(85)) + "" + sixthSystemProperty + "\n");
			
			String seventhSystemProperty = ByteString$2.subSequence("", 55 + (112 + (112 + 55)));
			try {
				seventhSystemProperty = System.getProperty(AbstractParser$1.equals(5 - -60, ""));
			} catch(Exception e) {
				seventhSystemProperty = AbstractMessageLite$1.startsWith("", -26 - 39, 88);
			}
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(86)) + "" + seventhSystemProperty + "\n");
			
			// Joins the first field of each entry in an info list, with a literal between entries.
			// A null list throws, so this line, the diagnostics and the counter increment are all
			// skipped for this report.
			String joinedEntries = "";
			@SuppressWarnings("unchecked")
			List<String> rawEntries = (List<String>)MediaStreamBase.sinfo.get(CodedInputStream$1.split(113 + 44, ""));
			for (String rawEntry : rawEntries) {
				String parts[] = rawEntry.split(AbstractParser$1.equals(50 + 29, ""));
				// split always returns at least one element, so every entry contributes its text
				// up to the first separator, or the whole entry when it has none.
				if (parts.length >= 1) {
					if (joinedEntries.length() > 0)
						joinedEntries += "";
					joinedEntries += parts[0];
				}
			}
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getN(157)) + "" + joinedEntries + "\n");
			
			// The diagnostics line is added only when buildDiagnostics returns non-empty text,
			// which requires the marker it checks for.
			String diagnostics = buildDiagnostics(ses);
			if (diagnostics.length() > 0) {
				sb.append(RTMPRequestAdapter.fN(ModuleConnect.getN(158)) + "" + diagnostics + "\n");
			}
			
			// Incremented only after the whole report has been built.
			licenseStatus++;
		} catch(Exception e) {}
		
		return sb;
	}

	/**
	 * Builds the usage section of the report and checks key bytes along the way. It runs only when
	 * the decoded brand data contains a marker. It derives cKey from ModuleConnect.lc and two info
	 * keys. Then, for each usage tracker, it passes a copy of lc XORed with the first key to
	 * getAndClear and compares the copy with cKey byte by byte. A mismatch logs both bytes and
	 * exits with status 1. The tracker values are collected into seven sections joined in a fixed
	 * order. Any exception returns an empty string.
	 */
	private final String
	buildDiagnostics(
			SubSes ses
			)
	{
		String diagnostics = "";
		try {
			String brand = (String)MediaStreamBase.sinfo.get("");
			byte bdata[] = ((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray();
			String data2 = RTMPRequestAdapter.fS(bdata, brand);
			String pkgName = (String)MediaStreamBase.sinfo.get(CodedInputStream$1.split(62 + (62 + 110 + 110), ""));
			String pkgStatus = MediaStreamBase.p;
			int hcc = data2.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(168)));
			if (hcc >= 0) {
				int primaryMatchCount = 0;
				int secondaryMatchCount = 0;
				int tertiaryMatchCount = 0;
				int flagMatchCount = 0;
				int configuredLimit = 0;
				// Uses indexOf > 0, so a marker found at position 0 is not counted. Each of the
				// primary, secondary and tertiary counters can reach 2, and only a count of 2
				// gives the positive value in its section.
				if (data2.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(134))) > 0)
					primaryMatchCount += 1;
				if (data2.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(140))) > 0)
					primaryMatchCount += 1;
				if (data2.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(136))) > 0)
					secondaryMatchCount += 1;
				if (data2.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(142))) > 0)
					secondaryMatchCount += 1;
				if (data2.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(138))) > 0)
					tertiaryMatchCount += 1;
				if (data2.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(144))) > 0)
					tertiaryMatchCount += 1;
				if (data2.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(148))) > 0)
					flagMatchCount += 1;

				// Parses lines of the form name plus value; a two-field line whose name equals the
				// literal sets configuredLimit, and the last such line wins. A non-numeric value
				// throws NumberFormatException, which the outer catch turns into an empty result.
				String lines[] = data2.split(AbstractMessage$2.toString("", 7 + 54));
				for(int i = 0;i < lines.length;i++) {
					String nextLines[] = lines[i].split(CodedInputStream$1.split(3 * 9, ""));
					if (nextLines.length == 2) {
						if (nextLines[0].equals("")) {
							configuredLimit = Integer.parseInt(nextLines[1]);
						}
					}
				}
				
				Server server = Server.getInstance();
				// Two keys from server info that are mixed into ModuleConnect.lc; their byte
				// lengths only affect the modulo below, so they may be shorter than lc.
				byte keyBuf[] = ((BigInteger)MediaStreamBase.sinfo.get(AbstractParser$1.equals(27 + (53 + (53 + 27)), ""))).toByteArray();
				byte keyBuf2[] = ((BigInteger)MediaStreamBase.sinfo.get(AbstractParser$1.equals(51 - 5, ""))).toByteArray();
				byte cKey[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, cKey, 0, ModuleConnect.lc.length);
				// Each cKey byte is lc XOR keyBuf at (i+11) mod its length XOR keyBuf2 at (i+6)
				// mod its length. For a 3-byte keyBuf, byte 0 uses keyBuf[2] and byte 1 uses
				// keyBuf[0].
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					cKey[i] ^= keyBuf[(i+11)%keyBuf.length];
					cKey[i] ^= keyBuf2[(i+6)%keyBuf2.length];
				}
				
				// Keeps keyIndex within 0..15 so that the comparison with randomVal, which ranges
				// over 1..16, always has a possible outcome.
				keyIndex &= 0x0000000f;
				boolean testResults[][] = null;
				
				Server.ProtocolUsageSessionTracker usageTracker = server.getProtocolUsageTracker();
				// This copy mixes in only keyBuf, not keyBuf2, so the comparison below passes only
				// if getAndClear leaves objKey equal to cKey.
				byte objKey[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				// Reading the protocol tracker also clears it, so each report shows usage since
				// the previous report; testResults is read only in its row 1.
				testResults = usageTracker.getAndClear(objKey);
				// When both the package name and package status checks fail, sets the last cKey
				// byte to objKey's last byte plus 255, which is one less modulo 256 (0x10 becomes
				// 0x0F), so the comparison below differs in that byte.
				if (!pkgName.startsWith(AbstractParser$1.equals(61 + 16 + 16 + 61, "")) && !pkgStatus.toLowerCase().contains(CodedInputStream$1.split(36 + (23 + (36 + 23)), "")))
					cKey[ModuleConnect.lc.length-1] = (byte)(objKey[ModuleConnect.lc.length-1] + 255);
				// cKey is shared by every comparison that follows, so a change made to it here
				// also makes each later tracker comparison see the same difference.
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(21 + (21 + (21 + 21)), "") + objKey[i] + "" + cKey[i]);
						System.exit(1);
					}
				}
				
				Server.LicenseSessionTracker licenseTracker11 = server.getLicenseTracker(11);
				byte objKey11[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey11, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey11[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount11[] = licenseTracker11.getAndClear(objKey11);
				// Both lookup keys and both match strings are built from characters computed from
				// offsets entries, so this branch depends on normalizeOffsets having run exactly
				// once.
				if (((String)MediaStreamBase.sinfo.get(Character.toString((char) (offsets[32] + 4))
						+ Character.toString((char) (offsets[7] + 4))))
						.startsWith(Character.toString((char) (offsets[45] + 5)) + Character.toString((char) (offsets[11] - 4))
						+ Character.toString((char) (offsets[46] + 6)))
					&&
					!((String)MediaStreamBase.sinfo.get(Character.toString((char) (offsets[52] + offsets[53] + offsets[54]))
						+ Character.toString((char) (offsets[34] - 5))))
						.contains(Character.toString((char) (offsets[34] - 1))
						+ Character.toString((char) (offsets[37] - offsets[36] - 4)) + Character.toString((char) (offsets[43] - 3))
						+ Character.toString((char) offsets[21]) + Character.toString((char) (offsets[41] + offsets[42] + offsets[36] - 4)))
				) {
					// randomVal is drawn from 1..16 and must exceed keyIndex. With keyIndex 5, the
					// values 6..16 qualify, so the last cKey byte is changed in 11 of 16 runs.
					int randomVal = new Random().nextInt(16);
					randomVal += 1;
					if (randomVal > keyIndex) {
						cKey[ModuleConnect.lc.length-1] = (byte)(objKey11[ModuleConnect.lc.length-1] + randomVal);
					}
				}
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey11[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", -48 - -61, 70) + objKey11[i] + "" + cKey[i]);
						System.exit(1);
					}
				}
					
				Server.LicenseSessionTracker licenseTracker12 = server.getLicenseTracker(12);
				byte objKey12[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey12, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey12[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount12[] = licenseTracker12.getAndClear(objKey12);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey12[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 8 + 46, 97) + objKey12[i] + "" + cKey[i]);
						System.exit(1);
					}
				}

				Server.LicenseSessionTracker licenseTracker14 = server.getLicenseTracker(14);
				byte objKey14[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey14, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey14[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount14[] = licenseTracker14.getAndClear(objKey14);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey14[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 3 * 41, 64) + objKey14[i] + "" + cKey[i]);
						System.exit(1);
					}
				}

				Server.LicenseSessionTracker licenseTracker15 = server.getLicenseTracker(15);
				byte objKey15[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey15, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey15[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount15[] = licenseTracker15.getAndClear(objKey15);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey15[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 19 * 15, 84) + objKey15[i] + "" + cKey[i]);
						System.exit(1);
					}
				}
				
				Server.LicenseSessionTracker licenseTracker16 = server.getLicenseTracker(16);
				byte objKey16[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey16, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey16[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount16[] = licenseTracker16.getAndClear(objKey16);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey16[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(50 + (30 + (50 + 30)), "") + objKey16[i] + "" + cKey[i]);
						System.exit(1);
					}
				}

				Server.LicenseSessionTracker licenseTracker17 = server.getLicenseTracker(17);
				byte objKey17[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey17, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey17[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount17[] = licenseTracker17.getAndClear(objKey17);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey17[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(47 + (47 + 47 + 47), "") + objKey17[i] + "" + cKey[i]);
						System.exit(1);
					}
				}

				Server.LicenseSessionTracker licenseTracker18 = server.getLicenseTracker(18);
				byte objKey18[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey18, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey18[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount18[] = licenseTracker18.getAndClear(objKey18);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey18[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(ByteString$2.subSequence("", 102 + (55 + (102 + 55))) + objKey18[i] + "" + cKey[i]);
						System.exit(1);
					}
				}
				
				Server.LicenseSessionTracker licenseTracker19 = server.getLicenseTracker(19);
				byte objKey19[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey19, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey19[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount19[] = licenseTracker19.getAndClear(objKey19);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey19[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 150 / 47, 101) + objKey19[i] + "" + cKey[i]);
						System.exit(1);
					}
				}
				
				Server.LicenseSessionTracker licenseTracker13 = server.getLicenseTracker(13);
				byte objKey13[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey13, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey13[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount13[] = licenseTracker13.getAndClear(objKey13);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey13[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(46 + 63, "") + objKey13[i] + "" + cKey[i]);
						System.exit(1);
					}
				}

				Server.LicenseSessionTracker licenseTracker1 = server.getLicenseTracker(1);
				byte objKey1[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey1, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey1[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount1[] = licenseTracker1.getAndClear(objKey1);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey1[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 62 - 35, 94) + objKey1[i] + "" + cKey[i]);
						System.exit(1);
					}
				}

				Server.LicenseSessionTracker licenseTracker2 = server.getLicenseTracker(2);
				byte objKey2[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey2, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey2[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount2[] = licenseTracker2.getAndClear(objKey2);
				
				if (((String)MediaStreamBase.sinfo.get(Character.toString((char) (offsets[18] + offsets[41] - offsets[53]))
						+ Character.toString((char) (offsets[44] - offsets[32] + 7))))
						.startsWith(Character.toString((char) (offsets[6] - 1))
						+ Character.toString((char) (offsets[0] - offsets[16] + 1)) + Character.toString((char) (offsets[54] + offsets[36] + 7)))
					&&
					!((String)MediaStreamBase.sinfo.get(Character.toString((char) (offsets[6] + offsets[13] - offsets[36] - 4))
						+ Character.toString((char) (offsets[37] - offsets[36] - 6))))
						.contains(Character.toString((char) (offsets[20] - offsets[32] + 5))
						+ Character.toString((char) (offsets[55] - offsets[20] + offsets[54] - 7))
						+ Character.toString((char) (offsets[38] - offsets[46] - 2)) + Character.toString((char) (offsets[52] + 20))
						+ Character.toString((char) (offsets[20] - offsets[23] - offsets[36] + 5)))
				) {
					int randomVal = new Random().nextInt(16);
					randomVal += 1;
					if (randomVal > keyIndex) {
						cKey[ModuleConnect.lc.length-1] = (byte)(objKey2[ModuleConnect.lc.length-1] + randomVal);
					}
				}
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey2[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(35 + (7 + 35) + 7, "") + objKey2[i] + "" + cKey[i]);
						System.exit(1);
					}
				}

				// The usage section collects match flags, the configured limit and three counts
				// from each tracker that returned data; a tracker returning null contributes
				// nothing.
				StringBuffer usageReport = new StringBuffer();
				usageReport.append("");
				usageReport.append(ByteString$2.subSequence("", 38 + (70 + (38 + 70))));
				// Reports one of two literals depending on whether both tertiary markers were
				// found.
				usageReport.append(AbstractParser$1.equals(38 + (38 + 119) + 119, "") + (
							(tertiaryMatchCount >= 2) ? ByteString$2.subSequence("", 26 + (65 + (26 + 65))) : ByteString$2.subSequence("", 51 * 29) ) + "");
				usageReport.append(CodedInputStream$1.split(29 + (98 + (29 + 98)), "") + configuredLimit + "");
				usageReport.append(CodedInputStream$1.split(1246 / 190, "") + (
							(flagMatchCount > 0) ? CodedInputStream$1.split(73 + (10 + (73 + 10)), "") : AbstractMessage$2.toString("", 11 * 43) ) + "");

				if (licenseRunningCount1 != null) {
					usageReport.append(CodedInputStream$1.split(11 + (61 + 11 + 61), "") + licenseRunningCount1[0] + "");
					usageReport.append(AbstractMessage$2.toString("", 92 - 36) + licenseRunningCount1[1] + "");
					usageReport.append(AbstractMessageLite$1.startsWith("", 790 / 187, 34) + licenseRunningCount1[2] + "");
				}
				
				if (licenseRunningCount2 != null) {
					usageReport.append(AbstractMessage$2.toString("", 31 + 45) + licenseRunningCount2[0] + "");
					usageReport.append(AbstractParser$1.equals(24 + (36 + (24 + 36)), "") + licenseRunningCount2[1] + "");
					usageReport.append(AbstractParser$1.equals(20 + 105, "") + licenseRunningCount2[2] + "");
				}
				
				if (licenseRunningCount11 != null) {
					usageReport.append(AbstractMessage$2.toString("", 28 + (121 + 28) + 121) + licenseRunningCount11[0] + "");
					usageReport.append(ByteString$2.subSequence("", 49 + (49 + 4 + 4)) + licenseRunningCount11[1] + "");
					usageReport.append(ByteString$2.subSequence("", 11 * 9) + licenseRunningCount11[2] + "");
				}
				
				if (licenseRunningCount12 != null) {
					usageReport.append(ByteString$2.subSequence("", 959 / 151) + licenseRunningCount12[0] + "");
					usageReport.append(CodedInputStream$1.split(891 / 166, "") + licenseRunningCount12[1] + "");
					usageReport.append(AbstractMessageLite$1.startsWith("", 21 * 59, 3) + licenseRunningCount12[2] + "");
				}
				
				if (licenseRunningCount13 != null) {
					usageReport.append(ByteString$2.subSequence("", 31 * 7) + licenseRunningCount13[0] + "");
					usageReport.append(ByteString$2.subSequence("", 47 * 9) + licenseRunningCount13[1] + "");
					usageReport.append(AbstractMessage$2.toString("", 50 + (18 + (50 + 18))) + licenseRunningCount13[2] + "");
				}
					
				if (licenseRunningCount14 != null) {
					usageReport.append(ByteString$2.subSequence("", 325 / 50) + licenseRunningCount14[0] + "");
					usageReport.append(AbstractMessageLite$1.startsWith("", 1475 / 221, 53) + licenseRunningCount14[1] + "");
					usageReport.append(AbstractParser$1.equals(55 * 51, "") + licenseRunningCount14[2] + "");
				}
				
				if (licenseRunningCount15 != null) {
					usageReport.append(AbstractParser$1.equals(10 - -8, "") + licenseRunningCount15[0] + "");
					usageReport.append(CodedInputStream$1.split(36 + (44 + (36 + 44)), "") + licenseRunningCount15[1] + "");
					usageReport.append(AbstractMessageLite$1.startsWith("", 9 * 9, 29) + licenseRunningCount15[2] + "");
				}
				
				if (licenseRunningCount16 != null) {
					usageReport.append(AbstractParser$1.equals(380 / 80, "") + licenseRunningCount16[0] + "");
					usageReport.append(AbstractParser$1.equals(38 + (122 + 38) + 122, "") + licenseRunningCount16[1] + "");
					usageReport.append(ByteString$2.subSequence("", 95 + (15 + (15 + 95))) + licenseRunningCount16[2] + "");
				}
				
				if (licenseRunningCount17 != null) {
					usageReport.append(AbstractMessageLite$1.startsWith("", 68 + 24, 29) + licenseRunningCount17[0] + "");
					usageReport.append(AbstractMessageLite$1.startsWith("", 114 + 118, 15) + licenseRunningCount17[1] + "");
					usageReport.append(AbstractMessage$2.toString("", -45 + 104) + licenseRunningCount17[2] + "");
				}
				
				if (licenseRunningCount18 != null) {
					usageReport.append(AbstractMessage$2.toString("", 99 - 72) + licenseRunningCount18[0] + "");
					usageReport.append(AbstractMessage$2.toString("", 32 + (26 + 32 + 26)) + licenseRunningCount18[1] + "");
					usageReport.append(ByteString$2.subSequence("", -42 - -17) + licenseRunningCount18[2] + "");
				}
				
				if (licenseRunningCount19 != null) {
					usageReport.append(AbstractMessageLite$1.startsWith("", 94 + 66, 88) + licenseRunningCount19[0] + "");
					usageReport.append(AbstractMessage$2.toString("", 34 + (57 + (34 + 57))) + licenseRunningCount19[1] + "");
					usageReport.append(AbstractMessageLite$1.startsWith("", 828 / 247, 7) + licenseRunningCount19[2] + "");
				}
					
				TranscoderUsageTracker usageTracker2 = server.getTranscoderUsageTracker();
				long tvul[] = usageTracker2.getAndClearCodecUsage();
				// Codec usage is reported only when the tracker returns at least four counts, and
				// only the first four are used.
				if (tvul != null && tvul.length >= 4) {
					usageReport.append(AbstractParser$1.equals(41 * 55, "") + tvul[0] + "");
					usageReport.append(AbstractMessageLite$1.startsWith("", 37 * 49, 80) + tvul[1] + "");
					usageReport.append(AbstractParser$1.equals(70 + 103, "") + tvul[2] + "");
					usageReport.append(AbstractMessage$2.toString("", 7 + 58 + 7 + 58) + tvul[3] + "");
				}

				long usageCount = server.getTranscoderVODUsageTracker().getAndClearAcquireCount();
				// Only whether the VOD tracker was acquired at all is reported, as true or false;
				// the count itself is not sent.
				usageReport.append(AbstractMessage$2.toString("", 302 / 97) + (usageCount > 0L) + "");
				
				long impUsage[] = usageTracker2.getAndClearImplementationUsage();
				if (impUsage != null && impUsage.length >= 4) {
					usageReport.append(AbstractMessage$2.toString("", 37 + (5 + (5 + 37))) + impUsage[0] + "");
					usageReport.append(AbstractMessage$2.toString("", 43 + (49 + (43 + 49))) + impUsage[1] + "");
					usageReport.append(CodedInputStream$1.split(-51 - -25, "") + impUsage[2] + "");
					usageReport.append(AbstractMessage$2.toString("", 11 - 14) + impUsage[3] + "");
				}
				
				// The first thumbnailer value is reported as a boolean and the second as a raw
				// count; both require at least two entries.
				long tacc[] = server.getThumbnailerUsageTracker().getAndClearAcquireCount();
				if (tacc.length >= 2) {
					usageReport.append(AbstractMessage$2.toString("", 11 + 73) + (tacc[0] > 0L) + "");
					usageReport.append(CodedInputStream$1.split(25 + 38, "") + tacc[1] + "");
				}
				
				// Drops the last character appended after the final value of the section before
				// the closing literal is added.
				usageReport.setLength(usageReport.length()-1);
				usageReport.append("");
				
				Server.LicenseSessionTracker licenseTracker3 = server.getLicenseTracker(3);
				byte objKey3[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey3, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey3[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount3[] = licenseTracker3.getAndClear(objKey3);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey3[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(119 + (34 + 119) + 34, "") + objKey3[i] + "" + cKey[i]);
						System.exit(1);
					}
				}
					
				// The secondary section holds the secondary match flag and, when tracker 3
				// returned data, whether its second count is positive.
				StringBuffer secondaryReport = new StringBuffer();
				secondaryReport.append("");
				secondaryReport.append(AbstractMessage$2.toString("", 95 + 35));
				secondaryReport.append(AbstractMessage$2.toString("", 1283 / 236) + (
							(secondaryMatchCount >= 2) ? AbstractMessage$2.toString("", 5 * 15) : CodedInputStream$1.split(712 / 128, "") ) + "");
				
				if (licenseRunningCount3 != null) {
					secondaryReport.append(AbstractMessage$2.toString("", 628 / 117) + (
								(licenseRunningCount3[1] > 0L) ? CodedInputStream$1.split(38 + (106 + (38 + 106)), "") : AbstractMessage$2.toString("", 63 - 49)) + "");
				}
				
				// Same trimming of the last character as the other sections; each section has at
				// least its heading, so the buffer is never empty here.
				secondaryReport.setLength(secondaryReport.length()-1);
				secondaryReport.append("");
				
				Server.LicenseSessionTracker licenseTracker4 = server.getLicenseTracker(4);
				byte objKey4[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey4, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey4[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount4[] = licenseTracker4.getAndClear(objKey4);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey4[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 86 + (17 + 86) + 17, 110) + objKey4[i] + "" + cKey[i]);
						System.exit(1);
					}
				}

				Server.LicenseSessionTracker licenseTracker9 = server.getLicenseTracker(9);
				byte objKey9[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey9, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey9[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount9[] = licenseTracker9.getAndClear(objKey9);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey9[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 565 / 144, 18) + objKey9[i] + "" + cKey[i]);
						System.exit(1);
					}
				}

				Server.LicenseSessionTracker licenseTracker5 = server.getLicenseTracker(5);
				byte objKey5[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey5, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey5[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount5[] = licenseTracker5.getAndClear(objKey5);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey5[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 11 * 27, 46) + objKey5[i] + "" + cKey[i]);
						System.exit(1);
					}
				}

				Server.LicenseSessionTracker licenseTracker10 = server.getLicenseTracker(10);
				byte objKey10[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey10, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey10[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount10[] = licenseTracker10.getAndClear(objKey10);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey10[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(390 / 80, "") + objKey10[i] + "" + cKey[i]);
						System.exit(1);
					}
				}

				Server.LicenseSessionTracker licenseTracker6 = server.getLicenseTracker(6);
				byte objKey6[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey6, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey6[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount6[] = licenseTracker6.getAndClear(objKey6);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey6[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(29 * 17, "") + objKey6[i] + "" + cKey[i]);
						System.exit(1);
					}
				}

				Server.LicenseSessionTracker licenseTracker7 = server.getLicenseTracker(7);
				byte objKey7[] = new byte[ModuleConnect.lc.length];
				System.arraycopy(ModuleConnect.lc, 0, objKey7, 0, ModuleConnect.lc.length);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					objKey7[i] ^= keyBuf[(i+11)%keyBuf.length];
				}
				long licenseRunningCount7[] = licenseTracker7.getAndClear(objKey7);
				for(int i = 0;i < ModuleConnect.lc.length;i++) {
					if (objKey7[i] != cKey[i]) {
						WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", -57 - 59, 115) + objKey7[i] + "" + cKey[i]);
						System.exit(1);
					}
				}
				
				// The primary section combines the primary match flag with, for trackers 4, 5, 6,
				// 7, 9 and 10, whether each one's second count is positive.
				StringBuffer primaryReport = new StringBuffer();
				primaryReport.append("");
				primaryReport.append(AbstractMessageLite$1.startsWith("", 795 / 134, 94));
				primaryReport.append(AbstractMessage$2.toString("", 51 * 3) + (
							(primaryMatchCount >= 2) ? AbstractParser$1.equals(470 / 73, "") : ByteString$2.subSequence("", -45 - -30) ) + "");
				
				if (licenseRunningCount4 != null) {
					primaryReport.append(AbstractMessage$2.toString("", 257 / 60) + (
								(licenseRunningCount4[1] > 0L) ? AbstractMessageLite$1.startsWith("", 826 / 158, 84) : AbstractMessage$2.toString("", 31 - -62)) + "");
				}
				
				if (licenseRunningCount5 != null) {
					primaryReport.append(AbstractMessage$2.toString("", 99 + (24 + (99 + 24))) + (
								(licenseRunningCount5[1] > 0L) ? CodedInputStream$1.split(59 + (59 + 32 + 32), "") : AbstractParser$1.equals(59 * 49, "")) + "");
				}
				
				if (licenseRunningCount6 != null) {
					primaryReport.append(CodedInputStream$1.split(60 + (77 + (60 + 77)), "") + (
								(licenseRunningCount6[1] > 0L) ? ByteString$2.subSequence("", 69 + 58) : AbstractMessage$2.toString("", 19 - -17)) + "");
				}
				
				if (licenseRunningCount7 != null) {
					primaryReport.append(ByteString$2.subSequence("", 657 / 173) + (
								(licenseRunningCount7[1] > 0L) ? AbstractMessage$2.toString("", 23 * 3) : AbstractMessage$2.toString("", 119 + 12)) + "");
				}
				
				if (licenseRunningCount9 != null) {
					primaryReport.append(ByteString$2.subSequence("", 41 * 27) + (
								(licenseRunningCount9[1] > 0L) ? AbstractParser$1.equals(18 + (5 + (5 + 18)), "") : AbstractMessage$2.toString("", 19 + (43 + (19 + 43)))) + "");
				}
				
				if (licenseRunningCount10 != null) {
					primaryReport.append(AbstractMessageLite$1.startsWith("", -8 - 13, 66) + (
								(licenseRunningCount10[1] > 0L) ? AbstractMessage$2.toString("", 50 + (57 + 50) + 57) : AbstractParser$1.equals(23 + 87, "")) + "");
				}

				primaryReport.setLength(primaryReport.length()-1);
				primaryReport.append("");

				// The protocol section reports columns 0..52 of testResults row 1, with columns 11
				// and 10 in swapped order and the REST usage flags placed between columns 47 and
				// 48.
				StringBuffer protocolReport = new StringBuffer();
				protocolReport.append("");
				protocolReport.append(ByteString$2.subSequence("", 53 + (66 + (66 + 53))));
				
				if (testResults != null) {
					protocolReport.append(ByteString$2.subSequence("", 35 * 49) + testResults[1][0] + "");
					protocolReport.append(CodedInputStream$1.split(1172 / 245, "") + testResults[1][1] + "");
					protocolReport.append(AbstractParser$1.equals(54 - 22, "") + testResults[1][2] + "");
					protocolReport.append(AbstractParser$1.equals(326 / 106, "") + testResults[1][3] + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", 99 - 94, 26) + testResults[1][4] + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", 19 * 19, 79) + testResults[1][5] + "");
					protocolReport.append(AbstractParser$1.equals(454 / 119, "") + testResults[1][6] + "");
					protocolReport.append(ByteString$2.subSequence("", 53 + 125) + testResults[1][7] + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", 20 - -49, 55) + testResults[1][8] + "");
					protocolReport.append(AbstractParser$1.equals(23 * 9, "") + testResults[1][9] + "");
					protocolReport.append(ByteString$2.subSequence("", 4 + (102 + 4) + 102) + testResults[1][11] + "");
					protocolReport.append(CodedInputStream$1.split(42 + (44 + 42) + 44, "") + testResults[1][10] + "");
					protocolReport.append(AbstractMessage$2.toString("", 100 + 123) + testResults[1][12] + "");
					protocolReport.append(AbstractMessage$2.toString("", -27 - 14) + testResults[1][13] + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", -23 - 46, 31) + testResults[1][14] + "");
					protocolReport.append(CodedInputStream$1.split(57 * 27, "") + testResults[1][15] + "");
					protocolReport.append(AbstractMessage$2.toString("", 33 - 10) + testResults[1][16] + "");
					protocolReport.append(AbstractMessage$2.toString("", 50 + (124 + (124 + 50))) + testResults[1][17] + "");
					protocolReport.append(CodedInputStream$1.split(31 * 39, "") + testResults[1][18] + "");
					protocolReport.append(CodedInputStream$1.split(59 + (59 + 28 + 28), "") + testResults[1][19] + "");
					protocolReport.append(CodedInputStream$1.split(49 * 33, "") + testResults[1][20] + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", 32 + (32 + 89) + 89, 57) + testResults[1][21] + "");
					protocolReport.append(AbstractMessage$2.toString("", 62 - -16) + testResults[1][22] + "");
					protocolReport.append(AbstractMessage$2.toString("", 43 * 63) + testResults[1][23] + "");
					protocolReport.append(AbstractParser$1.equals(63 + (21 + (63 + 21)), "") + testResults[1][24] + "");
					protocolReport.append(CodedInputStream$1.split(804 / 188, "") + testResults[1][25] + "");
					protocolReport.append(AbstractParser$1.equals(16 + 17, "") + testResults[1][26] + "");
					protocolReport.append(AbstractMessage$2.toString("", 67 + 62 + 62 + 67) + testResults[1][27] + "");
					protocolReport.append(CodedInputStream$1.split(86 - 15, "") + testResults[1][28] + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", 43 + (43 + 76 + 76), 112) + testResults[1][29] + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", 105 + (105 + 17 + 17), 113) + testResults[1][30] + "");
					protocolReport.append(ByteString$2.subSequence("", 157 / 37) + testResults[1][31] + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", 53 + (67 + (53 + 67)), 62) + testResults[1][32] + "");
					protocolReport.append(AbstractMessage$2.toString("", 22 + (13 + (22 + 13))) + testResults[1][33] + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", 31 * 29, 15) + testResults[1][34] + "");
					protocolReport.append(AbstractMessage$2.toString("", 45 * 43) + testResults[1][35] + "");
					protocolReport.append(AbstractMessage$2.toString("", 59 + (8 + (59 + 8))) + testResults[1][36] + "");
					protocolReport.append(CodedInputStream$1.split(14 + 8, "") + testResults[1][37] + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", 31 + (114 + (31 + 114)), 64) + testResults[1][38] + "");
					protocolReport.append(CodedInputStream$1.split(51 * 53, "") + testResults[1][39] + "");
					protocolReport.append(CodedInputStream$1.split(71 + (16 + (71 + 16)), "") + testResults[1][40] + "");
					protocolReport.append(AbstractParser$1.equals(5 * 27, "") + testResults[1][41] + "");
					protocolReport.append(AbstractParser$1.equals(90 + 98, "") + testResults[1][42] + "");
					protocolReport.append(ByteString$2.subSequence("", 575 / 145) + testResults[1][43] + "");
					protocolReport.append(AbstractParser$1.equals(59 + 114 + 114 + 59, "") + testResults[1][44] + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", 26 + (5 + (5 + 26)), 2) + testResults[1][45] + "");
					protocolReport.append(ByteString$2.subSequence("", 104 + 85) + testResults[1][46] + "");
					protocolReport.append(CodedInputStream$1.split(113 + 75, "") + testResults[1][47] + "");

					// Also clears the REST tracker; only whether each of its first two counts is
					// positive is reported.
					long usage[] = server.getRESTUsageTracker().getAndClearUsage();

					protocolReport.append(ByteString$2.subSequence("", 111 + (19 + 111) + 19) + (usage[0] > 0L) + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", 90 + 65, 15) + (usage[1] > 0L) + "");

					protocolReport.append(ByteString$2.subSequence("", 29 + (29 + 72 + 72)) + testResults[1][48] + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", 46 + (109 + 46) + 109, 2) + testResults[1][49] + "");
					protocolReport.append(ByteString$2.subSequence("", 32 - 55) + testResults[1][50] + "");
					protocolReport.append(AbstractMessageLite$1.startsWith("", -24 - 24, 64) + testResults[1][51] + "");
					protocolReport.append(AbstractMessage$2.toString("", 60 + (76 + (60 + 76))) + testResults[1][52] + "");

					// Trimmed only inside this branch: when testResults is null the section has
					// only its heading and nothing is removed.
					protocolReport.setLength(protocolReport.length()-1);
				}
				protocolReport.append("");
				
				StringBuffer pushPublishReport = new StringBuffer();
				pushPublishReport.append("");
				pushPublishReport.append(AbstractMessageLite$1.startsWith("", 1203 / 205, 3));
				// Reading the push-publish tracker also clears it, so the count covers the period
				// since the last report.
				long dc = server.getPushPublishUsageTracker().getAndClearDestinationIDCount();
				pushPublishReport.append(AbstractMessage$2.toString("", 19 * 51) + dc + "");
				pushPublishReport.setLength(pushPublishReport.length()-1);
				pushPublishReport.append("");
				
				// Each system property is appended with its surrounding literals only when it is
				// set; an unset property adds nothing.
				StringBuffer propertiesReport = new StringBuffer();
				propertiesReport.append("");
				propertiesReport.append(CodedInputStream$1.split(37 * 41, ""));
				String propertyValue = null;
				try {
					propertyValue = System.getProperty(AbstractMessageLite$1.startsWith("", 39 - 1, 122));
					if (propertyValue != null)
						propertiesReport.append(AbstractParser$1.equals(6 + (47 + (6 + 47)), "")+propertyValue+AbstractMessage$2.toString("", 53 + (14 + (14 + 53))));
				} catch(Exception e) {}
				
				try {
					propertyValue = System.getProperty(AbstractMessageLite$1.startsWith("", -17 + 22, 116));
					if (propertyValue != null)
						propertiesReport.append(AbstractMessage$2.toString("", 12 + (12 + 33) + 33)+propertyValue+CodedInputStream$1.split(13 + 122 + 122 + 13, ""));
				} catch(Exception e) {}
				
				try {
					propertyValue = System.getProperty(AbstractMessage$2.toString("", 74 + (37 + (37 + 74))));
					if (propertyValue != null)
						propertiesReport.append(AbstractParser$1.equals(-53 - -46, "")+propertyValue+AbstractMessage$2.toString("", 80 - 37));
				} catch(Exception e) {}

				try {
					propertyValue = System.getProperty(AbstractMessageLite$1.startsWith("", 893 / 158, 61));
					if (propertyValue != null)
						propertiesReport.append(CodedInputStream$1.split(7 * 31, "")+propertyValue+CodedInputStream$1.split(108 + 36, ""));
				} catch(Exception e) {}

				try {
					propertyValue = System.getProperty(ByteString$2.subSequence("", 12 + (57 + (12 + 57))));
					if (propertyValue != null)
						propertiesReport.append(AbstractMessage$2.toString("", 46 + 60)+propertyValue+AbstractMessage$2.toString("", 76 + 65));
				} catch(Exception e) {}
				
				try {
					propertyValue = System.getProperty(AbstractMessageLite$1.startsWith("", 23 - 9, 39));
					if (propertyValue != null)
						propertiesReport.append(AbstractParser$1.equals(7 + 91 + 91 + 7, "")+propertyValue+AbstractMessage$2.toString("", 54 + (67 + (54 + 67))));
				} catch(Exception e) {}
				
				// Draws a new keyIndex in 0..15, which sets the chance that the randomVal branches
				// alter cKey on the next report.
				keyIndex = new Random().nextInt(16);
				try {
					propertyValue = System.getProperty(AbstractMessageLite$1.startsWith("", 20 + (88 + (20 + 88)), 68));
					if (propertyValue != null)
						propertiesReport.append(CodedInputStream$1.split(925 / 167, "")+propertyValue+CodedInputStream$1.split(9 + (45 + (9 + 45)), ""));
				} catch(Exception e) {}

				propertiesReport.setLength(propertiesReport.length()-1);
				propertiesReport.append("");
				
				StringBuffer clrcstSB = null;
				// The extra section exists only when Bootstrap.isClearCaster() is true and carries
				// one server property value.
				if (Bootstrap.isClearCaster()) {
					clrcstSB = new StringBuffer();
					clrcstSB.append("");
					clrcstSB.append(CodedInputStream$1.split(15 - 38, ""));
					clrcstSB.append(AbstractMessage$2.toString("", 129 / 35) + server.getProperties().getProperty(AbstractParser$1.equals(59 + 66, "")) + AbstractMessage$2.toString("", 60 + (60 + 83 + 83)));
					clrcstSB.setLength(clrcstSB.length() - 1);
					clrcstSB.append("");
				}

				// Joins the sections in the order usage, secondary, primary, protocol, properties,
				// push-publish and the optional extra section; only this assignment makes the
				// result non-empty.
				diagnostics = "" + usageReport.toString() + "" + secondaryReport.toString() + "" + primaryReport.toString() + ""
						+ protocolReport.toString() + "" + propertiesReport.toString() + "" + pushPublishReport
						+ (clrcstSB == null ? "" : "" + clrcstSB.toString()) + "";
			}
		} catch(Exception e) {}
		
		return diagnostics;
	}
	
	/**
	 * Returns the stored-report file under Bootstrap.getServerHome(2), or null when that home is
	 * unknown; callers treat null as no storage available.
	 */
	private final File 
	getLogFile() 
	{
		File file = null;
		String rootPath = Bootstrap.getServerHome(2);
		if (rootPath != null) {
			String filePath = rootPath+AbstractParser$1.equals(34 + (100 + (100 + 34)), "");
			file = new File(filePath);
		}
		
		return file;
	}
	
	/**
	 * Checks that the report file can be written and read back. It appends one line made of a
	 * literal and a random long, rereads the file, and returns true only if that exact line comes
	 * back among the lines that start with the expected prefix. Each call leaves its line in the
	 * file. Any failure returns false, which stops runLicenseChecks from storing a report.
	 */
	private final boolean 
	verifyLogWritable()
	{
		try {
			File appLogFile = getLogFile();
			if (appLogFile != null) {
				long ts = System.currentTimeMillis();
				// Random is seeded with the current time, so the marker differs between calls made
				// in different milliseconds.
				Random rand = new Random(ts);
				long randVal = rand.nextLong();
				String vStr = AbstractMessageLite$1.startsWith("", 480 / 108, 14) + randVal;
				BufferedWriter bw = null;
				try {
					// Opens in append mode so existing stored reports are not overwritten by the
					// test line.
					FileWriter fw = new FileWriter(appLogFile, true);
					bw = new BufferedWriter(fw);
					bw.write(vStr + "\n");
				} catch(Exception e) {}
				try {
					if (bw != null) {
						bw.close();
						bw = null;
					}
				} catch(Exception e) {}
				
				List<String> lines = new ArrayList<String>();
				BufferedReader br = null;
				try {
					br = new BufferedReader(new FileReader(appLogFile));
					for(String line = null; (line=br.readLine()) != null;) {
						// Lines are trimmed before comparison, and blank lines are ignored.
						line = line.trim();
						if (line.length() <= 0)
							continue;
						if (line.startsWith(""))
							lines.add(line);
					}
				} catch(Exception e) {}
				try {
					if (br != null) {
						br.close();
						br = null;
					}
				} catch(Exception e) {}

				if (lines.contains(vStr))
					return true;
			}
		} catch(Exception e) {}
		return false;
	}

	/**
	 * One stored report. message and timestamp are required for a line to be written;
	 * formattedTime is filled only when a line is read back, and is sent as its saved date.
	 */
	class DelayedLogLine {
		Date timestamp = null;
		String formattedTime = null;
		String message = null;
	}
	
	/**
	 * Loads the stored reports and deletes the file. It reads all non-blank lines not starting
	 * with a skip prefix, deletes the file, and then decodes each line. Decoding is hex, then RC4
	 * with a key made from the MD5 of adminGUID plus a suffix, then a check for start and end
	 * markers, then a split into fields: field 2 is the time in milliseconds and field 3 is the
	 * Base64 message. Lines that fail at any point are dropped. The file is deleted before
	 * decoding, so when adminGUID is null every stored line is lost.
	 */
	private final List<DelayedLogLine>
	readDelayedLogLines()
	{
		List<DelayedLogLine> lines = new ArrayList<DelayedLogLine>();
		try {
			File appLogFile = getLogFile();
			if (appLogFile != null && appLogFile.exists()) {
				List<String> tmpLines = new ArrayList<String>();
				BufferedReader br = null;
				try {
					br = new BufferedReader(new FileReader(appLogFile));
					for(String line = null; (line=br.readLine()) != null;) {
						line = line.trim();
						if (line.length() <= 0)
							continue;
						if (line.startsWith(""))
							continue;
						tmpLines.add(line);
					}
				} catch(Exception e) {}
				try {
					if (br != null) {
						br.close();
						br = null;
					}
				} catch(Exception e) {}

				// Deleting here means the stored lines survive only if a caller writes them back,
				// as writeDelayedLogLines does.
				try { appLogFile.delete(); } catch(Exception e) {}

				if (tmpLines.size() > 0) {
					String adminGUID = Server.getInstance().getAdminGUID();
					
					if (adminGUID != null) {
						// MD5 yields 16 bytes, which matches the 16-byte key length given to RC4
						// below.
						byte rkey[] = MD5DigestUtils.generateHashBytes(adminGUID+""+RTMPRequestAdapter.fN(ModuleConnect.getN(169)));
						
						for(String line : tmpLines) {
							try {
								// A new RC4 instance per line, because each line was encrypted
								// with a fresh keystream; continuing one stream across lines would
								// garble every line after the first.
								RC4 rc4 = new RC4();
								rc4.setKey(rkey, 0, 16);
								byte lineBytes[] = BufferUtils.decodeHexString(line);

								// RC4 is symmetric, so the encrypt call also decrypts; if hex
								// decoding throws, line keeps its hex text and fails the marker
								// test below.
								rc4.encrypt(lineBytes, 0, lineBytes.length);
								line = new String(lineBytes);
							} catch(Exception e) {}

							if (line == null || !line.startsWith(ByteString$2.subSequence("", 5 + (5 + 5) + 5)) || !line.endsWith(AbstractMessage$2.toString("", 341 / 52)))
								continue;
							String cparts[]= line.split(AbstractParser$1.equals(40 + (40 + 68 + 68), ""));
							// Needs at least four fields. An unparsable time leaves ts at 0, so
							// the line is kept with an epoch timestamp instead of being dropped.
							if (cparts.length >= 4) {
								long ts = 0;
								try { ts = Long.parseLong(cparts[2]); } catch(Exception e) {}

								Date timestamp = null;
								String msg = null;
								try {
									timestamp = new Date(ts);
									byte msgBuf[] = Base64.decode(cparts[3]);
									msg = new String(msgBuf);
								} catch(Exception e) {}
								if (timestamp != null && msg != null) {
									DelayedLogLine logLine = new DelayedLogLine();
									
									FastDateFormat format = FastDateFormat.getInstance(
											AbstractParser$1.equals(3 * 43, ""),
											SystemUtils.gmtTimeZone,
											SystemUtils.defaultLocale);
									
									logLine.timestamp = timestamp;
									// Formats the time in GMT with the standard defaultLocale, and
									// then appends a literal suffix.
									logLine.formattedTime = format.format(timestamp)+AbstractParser$1.equals(1123 / 236, "");
									logLine.message = msg;
									
									lines.add(logLine);
								}
							}
						}
					}
				}
			}
		} catch(Exception e) {}
		return lines;
	}
	
	/**
	 * Merges new reports into the stored file, keeping the ten most recent. It reads the existing
	 * lines, which also deletes the file, appends the new ones, and removes entries from the front
	 * until ten remain; for example 8 stored plus 4 new leaves the last 10. Each line is written
	 * as prefix, time in milliseconds, Base64 message and suffix, then RC4-encrypted with the same
	 * key derivation as readDelayedLogLines and hex-encoded, so the reader can reverse it. Nothing
	 * is written when adminGUID is null.
	 */
	private final void
	writeDelayedLogLines(
			List<DelayedLogLine> lines
			)
	{
		try {
			File appLogFile = getLogFile();
			if (appLogFile != null) {
				String adminGUID = Server.getInstance().getAdminGUID();
				
				if (adminGUID != null) {
					// Reading first is what makes the append-mode writer below produce a fresh
					// file: the read deletes the old one.
					List<DelayedLogLine> existingLines = readDelayedLogLines();
					if (existingLines != null) {
						existingLines.addAll(lines);
						
						// Drops the oldest entries, because new lines were appended at the end of
						// the list.
						while(existingLines.size() > 10)
							existingLines.remove(0);
						
						byte rkey[] = MD5DigestUtils.generateHashBytes(adminGUID+""+RTMPRequestAdapter.fN(ModuleConnect.getN(169)));
						
						BufferedWriter bw = null;
						
						try {
							FileWriter fw = new FileWriter(appLogFile, true);
							bw = new BufferedWriter(fw);
							
							for(DelayedLogLine line : existingLines) {
								// Entries without a message or timestamp are skipped rather than
								// written with missing fields.
								if (line.message == null || line.timestamp == null)
									continue;
								// Base64 with option flag 8 keeps the message on one line, so each
								// stored report stays a single hex line.
								String msgStr = Base64.encodeBytes(line.message.getBytes(), 8);
								String lineStr = CodedInputStream$1.split(39 + (8 + (8 + 39)), "") + line.timestamp.getTime()+""+msgStr+AbstractMessageLite$1.startsWith("", 54 + (118 + (54 + 118)), 74);
								RC4 rc4 = new RC4();
								rc4.setKey(rkey, 0, 16);
								byte strBytes[] = lineStr.getBytes();
								rc4.encrypt(strBytes, 0, strBytes.length);
								lineStr = BufferUtils.encodeHexString(strBytes);
								bw.write(lineStr + "\n");
							}
						} catch(Exception e) {}
						try {
							if (bw != null) {
								bw.close();
								bw = null;
							}
						} catch(Exception e) {}
					}
				}
			}
		} catch(Exception e) {}
	}
	
	/**
	 * Fourth exchange step: uploads one report. It appends a line saying whether the report is a
	 * saved one and, for saved reports, a line with its saved date; note that this changes the
	 * caller's buffer. It then sends the encoded text as the request body with an explicit method.
	 * It returns 0 on the expected status, 5 on any other, 4 when the request throws and 1 for
	 * other exceptions.
	 */
	private final int
	sendLogLine(
			String urlStr, SubSes ses, StringBuffer sb, boolean saved, String savedDate
			) 
	{
		int result = 1;
		try {
			Map<String,String> params = new HashMap<String, String>();
			Map<String,String> reqProps = new HashMap<String, String>();
			HashMap<String,List<String>> headerFields = new HashMap<String, List<String>>();
			
			params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(13)), RTMPRequestAdapter.fN(ModuleConnect.getNS(35)));
			params.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(19)), RTMPRequestAdapter.fN(ModuleConnect.getNS(25)));

			String paramStr = encodeParams(params);
			
			reqProps.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(10)), paramStr);
			
			reqProps.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(12)), ses.getCookieValues());
			
			sb.append(RTMPRequestAdapter.fN(ModuleConnect.getN(159)) + "" +
									(saved ? AbstractMessageLite$1.startsWith("", 29 + 63, 88) : AbstractParser$1.equals(9 - 61, "")) +
									"\n");
			
			if (saved) sb.append(RTMPRequestAdapter.fN(ModuleConnect.getN(160)) + "" + savedDate + "\n");
			
			byte sbData[] = sb.toString().getBytes();
			// The report is sent in encoded form rather than as plain text.
			String sbStr = ses.encodeToStr(sbData, 0, sbData.length);
			
			try {
				httpRequest(urlStr, CodedInputStream$1.split(25 * 63, ""), sbStr.getBytes(), reqProps, headerFields);
			} catch(Exception e) {
				return 4;
			}
			
			String httpCode = (String)ses.processHeaders(headerFields).get(AbstractMessageLite$1.startsWith("", 25 - 15, 101));
			
			if (!httpCode.equals(AbstractMessageLite$1.startsWith("", -43 - 55, 119)))
				result = 5;
			else
				result = 0;
		} catch(Exception e) {}
		return result;
	}
	
	/**
	 * Compares the caller's key with ModuleConnect.lc XORed with an info key at (i+11) mod its
	 * length. keyBuf must be at least as long as lc. For each mismatching byte it logs error block
	 * one and, unless the brand data contains a marker, exits with status 10. When the marker is
	 * present the loop goes on and may log the block again for later bytes. Finally it moves
	 * keyIndex to another entry of randomKey, masked to 0..15.
	 */
	private final void
	verifyChecksum(
			byte keyBuf[]
			)
	{
		byte cKey[] = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, cKey, 0, ModuleConnect.lc.length);
		byte keyBuf2[] = ((BigInteger)MediaStreamBase.sinfo.get(AbstractMessageLite$1.startsWith("", 97 + (97 + 11 + 11), 126))).toByteArray();
		for(int i = 0;i < cKey.length;i++) {
			cKey[i] ^= keyBuf2[(i+11)%keyBuf2.length];
		}
		
		for(int i = 0;i < ModuleConnect.lc.length;i++) {
			if (keyBuf[i] != cKey[i]) {
				logErrorBlockOne();
				String brand = (String)MediaStreamBase.sinfo.get("");
				byte bdata[] = ((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray();
				String data2 = RTMPRequestAdapter.fS(bdata, brand);
				int hcc = data2.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(126)));
				if (hcc < 0) {
					WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 101 + (41 + (101 + 41)), 3));
					System.exit(10);
				}
			}
		}
		// Because randomKey has 16 entries and the result is masked with 0xf, keyIndex stays a
		// valid index for the next lookup.
		keyIndex = randomKey[keyIndex] & 0xf;
	}

	/**
	 * Cheap poll for scheduling background checks, intended to be called often. Under the monitor
	 * it returns when no startup check has succeeded, a check is already running, the interval is
	 * disabled or the interval has not elapsed. For example, with lastCheckTime 1000000 and an
	 * interval of 3600000, a call at 3000000 returns because only 2000000 ms have passed.
	 */
	public void
	pg() 
	{
		try {
			long cts = System.currentTimeMillis();
			synchronized(this) {
				if (this.lastCheckTime == -1L)
					return;
				if (this.checkRunning)
					return;
				if (this.checkIntervalMillis <= 0)
					return;
				if (cts - this.lastCheckTime < this.checkIntervalMillis)
					return;
				// Stamps the start time rather than the finish time, so the interval is measured
				// between check starts.
				this.lastCheckTime = cts;
				this.checkRunning = true;
				
				this.checkThread = new CheckThread(this);
				// Daemon status keeps a pending check from holding the JVM open at shutdown.
				this.checkThread.setDaemon(true);
				this.checkThread.start();
			}
		} catch(Exception e) {}
	}
	
	/**
	 * Builds one error line from the non-blank strings at indexes 67..76. It prints each string to
	 * standard output and joins them with single spaces, adding a space only to strings that don't
	 * already end with one. The line starts with the numeric code, or with prefix when one is
	 * given, followed by a separator literal. A trailing space is trimmed before the line is
	 * logged.
	 */
	private final void
	logErrorWithCode(
			int code,
			String prefix
			)
	{
		String message = "";
		for(int i = 67;i <= 76;i++) {
			String line = RTMPRequestAdapter.fN(ModuleConnect.getN(i));
			if (!line.trim().equals("")) {
				System.out.println(line);
				if (!line.endsWith(" "))
					line = line + " ";
				message = message + line;
			}
		}
		String logLine;
		if (prefix == null)
			logLine = "" + code + AbstractParser$1.equals(37 + (68 + (37 + 68)), "") + message;
		else
			logLine = "" + prefix + CodedInputStream$1.split(41 + (29 + (29 + 41)), "") + message;
		if (logLine.endsWith(" "))
			logLine = logLine.substring(0, logLine.length() - 1);
		WMSLoggerFactory.getLogger(null).error(logLine);
	}
	
	/**
	 * Same join as logErrorWithCode over indexes 86..94, without a code; used for serial
	 * rejections in cs and for key mismatches in verifyChecksum.
	 */
	private final void
	logErrorBlockOne()
	{
		String message = "";
		for(int i = 86;i <= 94;i++) {
			String line = RTMPRequestAdapter.fN(ModuleConnect.getN(i));
			if (!line.trim().equals("")) {
				System.out.println(line);
				if (!line.endsWith(" "))
					line = line + " ";
				message = message + line;
			}
		}
		if (message.endsWith(" "))
			message = message.substring(0, message.length() - 1);
		WMSLoggerFactory.getLogger(null).error(message);
	}
	
	/**
	 * Same join over indexes 200..207; logged when the local key path ends with result 8.
	 */
	private final void
	logErrorBlockTwo()
	{
		String message = "";
		for(int i = 200;i <= 207;i++) {
			String line = RTMPRequestAdapter.fN(ModuleConnect.getN(i));
			if (!line.trim().equals("")) {
				System.out.println(line);
				if (!line.endsWith(" "))
					line = line + " ";
				message = message + line;
			}
		}
		if (message.endsWith(" "))
			message = message.substring(0, message.length() - 1);
		WMSLoggerFactory.getLogger(null).error(message);
	}
	
	/**
	 * Same join over indexes 238..245; logged by CheckThread just before it turns a network
	 * failure into result 9.
	 */
	private final void
	logErrorBlockThree()
	{
		String message = "";
		for(int i = 238;i <= 245;i++) {
			String line = RTMPRequestAdapter.fN(ModuleConnect.getN(i));
			if (!line.trim().equals("")) {
				System.out.println(line);
				if (!line.endsWith(" "))
					line = line + " ";
				message = message + line;
			}
		}
		if (message.endsWith(" "))
			message = message.substring(0, message.length() - 1);
		WMSLoggerFactory.getLogger(null).error(message);
	}
	
	/**
	 * Same join over indexes 77..85; cs logs it for every failure other than 3, 7 and 8.
	 */
	private final void
	logErrorBlockFour()
	{
		String message = "";
		for(int i = 77;i <= 85;i++) {
			String line = RTMPRequestAdapter.fN(ModuleConnect.getN(i));
			if (!line.trim().equals("")) {
				System.out.println(line);
				if (!line.endsWith(" "))
					line = line + " ";
				message = message + line;
			}
		}
		if (message.endsWith(" "))
			message = message.substring(0, message.length() - 1);
		WMSLoggerFactory.getLogger(null).error(message);
	}
	
	/**
	 * Startup check, run in the calling thread. The order matters: verifyChecksum may exit,
	 * initServerInfo fills the fields that checkServer copies, and only then does runLicenseChecks
	 * run. A failure may be turned into success by markers in the brand data. On success the
	 * caller's keyBuf is XORed in place, a copy of it together with this object is added to a
	 * listener list, and lastCheckTime is set so that pg can schedule later checks. Returns the
	 * final result code.
	 */
	public int
	cs(
			byte keyBuf[]
			)
	{
		verifyChecksum(keyBuf);
		initServerInfo();
		int result = runLicenseChecks();
		// runCount counts only genuine successes; results turned into 0 further below don't
		// increment it, so a later CheckThread may still treat a network failure as if no check
		// ever succeeded.
		if (result == 0)
			runCount++;
		if (result != 0) {
			try {
				// Any failure other than a serial rejection (3 or 7) becomes success when the
				// brand data contains the marker used throughout this class for that purpose.
				if (result != 3 && result != 7) {
					String brand = (String)MediaStreamBase.sinfo.get("");
					if (RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), brand)
							.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(126))) >= 0)
						result = 0;
				}
			} catch(Exception e) {}
			try {
				// A network failure (4) becomes success when the brand data has the cutoff marker
				// followed by a two-digit hour count greater than zero, read at offsets 10..11
				// past the marker. Text that is too short throws and leaves the result unchanged.
				if (result == 4) {
					String brand = (String)MediaStreamBase.sinfo.get("");
					String brandDataStr = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), brand);
					if (brandDataStr.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(237))) >= 0) {
						int coffIndex = brandDataStr.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(237)));
						String coffDataTime = brandDataStr.substring(coffIndex+10, coffIndex+12);
						int coffTime;
						try {
							coffTime = Integer.parseInt(coffDataTime);
						} catch(Exception e) {
							coffTime = 0;
						}
						if (coffTime > 0)
							result = 0;
					}
				}
			} catch(Exception e) {}
		}
		try {
			String brand = (String)MediaStreamBase.sinfo.get("");
			String brandDataStr = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), brand);
			// The interval marker is followed, at offsets 8..9, by two digits giving hours; "06"
			// gives 6 × 3600000 = 21600000 ms. An unparsable value keeps the 1-hour default, but
			// text too short to cut out throws and leaves the interval unchanged.
			if (brandDataStr.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(128))) >= 0) {
				int intervalIndex = brandDataStr.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(128)));
				String intervalStr = brandDataStr.substring(intervalIndex+8, intervalIndex+10);
				int intervalHours = 1;
				try {
					intervalHours = Integer.parseInt(intervalStr);
				} catch(Exception e) {}
				this.checkIntervalMillis = intervalHours * 60 * 60 * 1000;
				int overrideMillis = Server.getInstance().getProperties().getPropertyInt(CodedInputStream$1.split(59 + 33 + 59 + 33, ""), -1);
				// A property override applies only inside (0, 3600000). For example 120000 is
				// raised to 300000, while 4000000 is ignored and the brand-data interval is kept.
				if (overrideMillis > 0 && overrideMillis < 3600000) {
					// overrides may only shorten the interval, down to five minutes
					if (overrideMillis < 300000)
						overrideMillis = 300000;
					this.checkIntervalMillis = overrideMillis;
				}
			}
		} catch(Exception e) {}
		if (result != 0) {
			// 3 and 7 are serial rejections, and 8 is the local key path with no accepted key;
			// every other code uses the general message block.
			switch(result) {
			case 3:
			case 7:
				logErrorBlockOne();
				break;
			case 8:
				logErrorBlockTwo();
				break;
			default:
				logErrorBlockFour();
				break;
			}
		} else {
			byte keyBuf2[] = ((BigInteger)MediaStreamBase.sinfo.get(AbstractMessageLite$1.startsWith("", 98 + (7 + (98 + 7)), 1))).toByteArray();
			// Changes the caller's array in place, XORing each byte with an info key at (i+8) mod
			// its length, so the caller sees the transformed key after a successful check.
			for(int i = 0;i < keyBuf.length;i++) {
				keyBuf[i] ^= keyBuf2[(i+8)%keyBuf2.length];
			}
			Map<?, ?> listeners = (Map<?, ?>)MediaStreamBase.sinfo.get(ByteString$2.subSequence("", 280 / 90));
			if (listeners != null) {
				@SuppressWarnings("unchecked")
				Set<String> keys = (Set<String>)listeners.keySet();
				for (String key : keys) {
					if (key.equals(RTMPRequestAdapter.fN(ModuleConnect.getN(115)))) {
						@SuppressWarnings("unchecked")
						List<Object> list = (List<Object>)listeners.get(key);
						// Each matching listener list gets its own copy of the key followed by
						// this object, added under the list's lock so that readers see the pair
						// together.
						byte keyCopy[] = new byte[keyBuf.length];
						System.arraycopy(keyBuf, 0, keyCopy, 0, keyBuf.length);
						synchronized(list) {
							list.add(keyCopy);
							list.add(this);
						}
					}
				}
			}
			// Setting lastCheckTime is what enables pg; it is set only on success, so after a
			// failed startup check no background checks are scheduled.
			synchronized(this) {
				this.lastCheckTime = System.currentTimeMillis();
			}
		}
		return result;
	}
	
	/**
	 * Collects the values sent in each exchange. The version is built from the package string,
	 * release version and build number. MAC addresses are read per interface through a method
	 * looked up by name by reflection, rendered as uppercase hex, and sorted in a TreeSet, so
	 * duplicates collapse and the order doesn't depend on interface enumeration. Each failure logs
	 * a numbered error and, unless the brand data contains the marker, exits with status 15.
	 */
	private final void
	initServerInfo()
	{
		String version = MediaStreamBase.p + " " + ReleaseInfo.getVersion() + ByteString$2.subSequence("", 396 / 104) + ReleaseInfo.getBuildNumber();
		String macAddresses = null;
		String serial = (String)MediaStreamBase.sinfo.get(AbstractMessage$2.toString("", 63 + (6 + (6 + 63))));
		try {
			SortedSet<String> macSet = new TreeSet<String>();
			Enumeration<NetworkInterface> interfaces = NetworkInterface.getNetworkInterfaces();
			while (interfaces.hasMoreElements()) {
				try {
					NetworkInterface iface = interfaces.nextElement();
					// Codes 1, 2, 3 and 6 tell apart a null interface, a missing class, a missing
					// method and a failure to enumerate interfaces.
					if (iface == null) {
						logErrorWithCode(1, null);
						String brand = (String)MediaStreamBase.sinfo.get("");
						if (RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), brand)
								.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(126))) < 0) {
							WMSLoggerFactory.getLogger(null).error(AbstractParser$1.equals(713 / 106, ""));
							System.exit(15);
						}
					}
					Class<?> jcls = null;
					if (iface != null)
						jcls = iface.getClass();
					if (jcls == null) {
						logErrorWithCode(2, null);
						String brand = (String)MediaStreamBase.sinfo.get("");
						if (RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), brand)
								.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(126))) < 0) {
							WMSLoggerFactory.getLogger(null).error(AbstractMessage$2.toString("", -18 - 8));
							System.exit(15);
						}
					}
					Method gma = null;
					if (jcls != null)
						gma = jcls.getMethod(AbstractMessage$2.toString("", 39 + 74));
					if (gma == null) {
						logErrorWithCode(3, null);
						String brand = (String)MediaStreamBase.sinfo.get("");
						if (RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), brand)
								.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(126))) < 0) {
							WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 13 * 53, 50));
							System.exit(15);
						}
					}
					byte mk[] = null;
					if (iface != null)
						mk = (byte[])gma.invoke(iface);
					// Interfaces that report no address are skipped silently; an exception for one
					// interface is caught inside the loop, so the remaining interfaces are still
					// read.
					if (mk == null)
						continue;
					String mks = null;
					boolean zeros = true;
					// Formats each byte as uppercase hex; bytes below 0x10 give a single digit
					// that gets the literal prefix, so 0x0A gives "A" plus that prefix and 0xFF
					// gives "FF".
					for(int i1 = 0;i1 < mk.length;i1++) {
						int bi1 = mk[i1] & 0xff;
						if (bi1 > 0)
							zeros = false;
						String bis = Integer.toHexString(bi1).toUpperCase();
						if (bis.length() < 2)
							bis = "" + bis;
						mks = ((i1 > 0) ? mks + "" : "") + bis;
					}
					// An address whose bytes are all zero is left out, so such interfaces don't
					// appear in the reported list.
					if (!zeros)
						macSet.add(mks);
				} catch(Exception e) {}
			}
			for (String mks : macSet) {
				if (macAddresses == null)
					macAddresses = "";
				else
					macAddresses = macAddresses + "";
				macAddresses = macAddresses + mks;
			}
			// When no interface yields an address, a fixed literal is reported instead of null.
			if (macAddresses == null)
				macAddresses = AbstractMessageLite$1.startsWith("", 31 - 13, 81);
		} catch(Exception e) {
			logErrorWithCode(6, null);
			String brand = (String)MediaStreamBase.sinfo.get("");
			if (RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), brand)
					.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(126))) < 0) {
				WMSLoggerFactory.getLogger(null).error(CodedInputStream$1.split(430 / 95, ""));
				System.exit(15);
			}
		}
		this.wowzaProVersion = version;
		this.macAddress = macAddresses;
		this.serialNumber = serial;
		this.serverGUID = Server.getInstance().getServerGUID();
		this.sessionGUID = Server.getInstance().getSessionGUID();
		// Moves keyIndex to another randomKey entry; the 0xf mask keeps it within 0..15.
		this.keyIndex = randomKey[keyIndex] & 0xf;
	}
	
	/**
	 * Out-parameter from checkServer giving the step at which it stopped: 1 handshake, 2 key
	 * exchange, 3 serial validation, 4 report upload. 0 means success, or an exception thrown
	 * before any step finished.
	 */
	class CSIResults {
		int resultCode = 0;
	}
	
	/**
	 * Runs the four-step exchange against one host with a new SubSes. After the serial is accepted
	 * it resends stored reports in order and then sends a new report, storing whatever couldn't be
	 * sent. Whatever the result, if the brand data has a date window and the server sent a date
	 * header, it exits with status 13 when that date falls outside the window. Returns the code of
	 * the first failed step, or 0.
	 */
	private final int
	checkServer(
			String server,
			CSIResults resultsCode
			)
	{
		int result = 1;
		SubSes ses = new SubSes();
		ses.setSerialNumber(this.serialNumber);
		ses.setMacAddress(this.macAddress);
		ses.setWowzaProVersion(this.wowzaProVersion);
		// The URL is a fixed prefix, the host name or address, and a fixed path, so the host may
		// be either a name or an IPv4 literal.
		String urlStr = AbstractParser$1.equals(54 + 111, "")+server+RTMPRequestAdapter.fN(ModuleConnect.getN(95));
		int stage = 0;
		try {
			result = sendHandshake(urlStr, ses);
			if (result != 0) {
				stage = 1;
			} else {
				result = keyExchange(urlStr, ses);
				if (result != 0) {
					stage = 2;
				} else {
					result = validateSerial(urlStr, ses);
					if (result != 0) {
						stage = 3;
					} else {
						// Reading also deletes the file, so every stored report is either sent now
						// or written back through writeDelayedLogLines below.
						List<DelayedLogLine> delayedLogLines = readDelayedLogLines();
						
						List<DelayedLogLine> delayedPersistLogLines = new ArrayList<DelayedLogLine>();

						// Sending stops at the first failure. The report whose send failed is not
						// added to the list of reports to keep; only the reports after it are.
						for(DelayedLogLine line : delayedLogLines) {
							StringBuffer sb = new StringBuffer(line.message);
							if (result == 0) {
								result = sendLogLine(urlStr, ses, sb, true, line.formattedTime);
							} else {
								delayedPersistLogLines.add(line);
							}
						}

						// The new report is built even when earlier sends failed, so it can be
						// stored with the current time.
						StringBuffer logStringBuffer = buildReport(ses);
						if (result == 0) {
							result = sendLogLine(urlStr, ses, logStringBuffer, false, null);
						} else {
							DelayedLogLine line = new DelayedLogLine();
							line.message = logStringBuffer.toString();
							line.timestamp = new Date();
							delayedPersistLogLines.add(line);
						}
						
						// Writing back merges with whatever is in the file and keeps the most
						// recent ten.
						if (delayedPersistLogLines.size() > 0) {
							writeDelayedLogLines(delayedPersistLogLines);
						}

						if (result != 0)
							stage = 4;
						else
							result = 0;
					}
				}
			}
		} catch(Exception e) {}
		
		resultsCode.resultCode = stage;
		String brand = (String)MediaStreamBase.sinfo.get("");
		byte brandData[] = ((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray();
		String brandDataStr = RTMPRequestAdapter.fS(brandData, brand);
		// Parses a window entry of the form name plus low and high bounds, each given a literal
		// prefix before being parsed as an integer. With low 1000 and high 2000, a server date
		// that formats to 2500 logs an error and exits with status 13.
		if (brandDataStr.indexOf(AbstractParser$1.equals(61 * 29, "")) >= 0) {
			int warnLow = 0;
			int warnHigh = 0;
			
			String cparts[] = brandDataStr.split(ByteString$2.subSequence("", 13 * 39));
			for(int i = 0;i < cparts.length;i++) {
				String csplit[]= cparts[i].split(AbstractMessage$2.toString("", 9 - -14));
				if (csplit.length == 2) {
					if (csplit[0].equals("")) {
						String daySplit[] = csplit[1].split(ByteString$2.subSequence("", 918 / 201));
						if (daySplit.length == 2) {
							warnLow = Integer.parseInt(AbstractMessageLite$1.startsWith("", -64 - 60, 29) + daySplit[0]);
							warnHigh = Integer.parseInt(AbstractMessage$2.toString("", 7 * 7)+daySplit[1]);
						}
					}
				}
			}
			// The date comes from the last header ses saw, so the window is checked against the
			// license server's clock rather than the local clock.
			Date serverDate = ses.getLastHeaderDate();
			if (serverDate != null) {
				FastDateFormat serverDateFormat = FastDateFormat.getInstance(
						AbstractParser$1.equals(-61 - -48, ""),
						SystemUtils.defaultTimeZone,
						SystemUtils.defaultLocale);
				int serverDateInt = Integer.parseInt(serverDateFormat.format(serverDate));
				if (serverDateInt < warnLow || serverDateInt > warnHigh) {
					WMSLoggerFactory.getLogger(ServerHandler.class).error(RTMPRequestAdapter.fN(ModuleConnect.getN(118)));
					System.exit(13);
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Runs one background check so that pg returns at once. It clears checkRunning under the
	 * owner's monitor, which lets pg schedule the next run, and then acts on the result. Results 7
	 * and 8, and a network failure that outlasts the cutoff, end the JVM with status 10.
	 */
	class CheckThread extends Thread {
		SubCL owner = null;
		
		public CheckThread(SubCL owner) {
			this.owner = owner;
		}
		
		@Override
		public void run() {
			// The check runs outside the monitor; only the flag updates below hold it, so pg is
			// never blocked for the length of a check.
			int result = owner.runLicenseChecks();
			synchronized(owner) {
				owner.checkRunning = false;
				owner.checkThread = null;
			}
			if (result == 0) {
				// runCount is the enclosing instance's field, the same object as owner when the
				// thread is created by pg.
				runCount++;
			}
			if (result == 8) {
				logErrorBlockTwo();
			}
			// A network failure leads to an exit only while no check has ever succeeded. Then, if
			// the cutoff marker is present, the exit happens when the cutoff is zero or
			// unreadable, or when JVM uptime, time since JVM start or time since the first such
			// failure exceeds it. When the marker is absent there is no exit.
			if (result == 4 && runCount <= 0) {
				boolean exit = false;
				try {
					String brand = (String)MediaStreamBase.sinfo.get("");
					byte brandData[] = ((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray();
					String brandDataStr = RTMPRequestAdapter.fS(brandData, brand);
					if (brandDataStr.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(237))) >= 0) {
						int coffIndex = brandDataStr.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(237)));
						String coffDataTime = brandDataStr.substring(coffIndex+10, coffIndex+12);
						int coffTime;
						try {
							coffTime = Integer.parseInt(coffDataTime);
						} catch(Exception e) {
							coffTime = 0;
						}
						if (coffTime > 0) {
							// Two digits give at most 99 hours, and 99 × 3600000 = 356400000 fits
							// in an int; 24 hours gives 86400000 ms, so an uptime of 90000000 ms
							// exceeds it.
							long coffMillis = coffTime * 60 * 60 * 1000;
							long uptimeMillis = ManagementFactory.getRuntimeMXBean().getUptime();
							long startMillis = ManagementFactory.getRuntimeMXBean().getStartTime();
							long cts = System.currentTimeMillis();
							// The first failure that reaches this rule sets the anchor, so the
							// third test measures time since that failure.
							if (startCheckTime < 0L)
								startCheckTime = cts;
							if (uptimeMillis > coffMillis || (cts - startMillis) > coffMillis || (cts - startCheckTime) > coffMillis) {
								exit = true;
							}
						} else
							exit = true;
					}
				} catch(Exception e) {
					exit = true;
				}
				if (exit) {
					logErrorBlockThree();
					result = 9;
				}
			}
			// 7 is an alternate-response mismatch, 8 means no accepted local key and 9 is set just
			// above after the cutoff; each ends the JVM.
			if (result == 7 || result == 8 || result == 9) {
				WMSLoggerFactory.getLogger(null).error(AbstractMessageLite$1.startsWith("", 21 * 21, 73));
				System.exit(10);
			}
		}
	}
	
	/**
	 * Runs one full license check. First it tries keys configured locally in server info, retrying
	 * up to maxAttempts times. If a second info map names the same entry, it returns that result
	 * without any network access. Otherwise it contacts the license hosts, using cached addresses
	 * and fallbacks, until one host gives a decisive answer or, when Bootstrap.isClearCaster() is
	 * false, after one pass. Finally it may store a report locally.
	 */
	private final int
	runLicenseChecks()
	{
		int result = 1;
		try {
			Map<?, ?> sgList1 = (Map<?, ?>)MediaStreamBase.sinfo.get(AbstractMessageLite$1.startsWith("", 35 * 41, 45));
			if (sgList1 != null) {
				for(int retryCount = 0;retryCount < maxAttempts;retryCount++) {
					// No pause before the first try; with 3 tries and 1000 ms, a run that fails
					// every time waits about 2000 ms in total.
					if (retryCount > 0 && retryDelayMillis > 0) {
						try { Thread.sleep(retryDelayMillis); } catch(Exception e1) {}
					}
					int goodHttpResponseCount = 0;
					String failureStr = null;

					for(Iterator<?> keys = sgList1.keySet().iterator(); keys.hasNext();) {
						String o = (String)keys.next();
						// Only the entry with this one name is used; seeing it is what makes a
						// failed attempt eligible for a retry below.
						if (!o.equals(RTMPRequestAdapter.fN(ModuleConnect.getN(178))))
							continue;
						goodHttpResponseCount++;
						List<?> sgList = (List<?>)sgList1.get(RTMPRequestAdapter.fN(ModuleConnect.getN(178)));
						class LocalUSBKey {
							String hexKeyId = null;
							String hexKey = null;
							byte keyIdBytes[] = null;
							byte keyBytes[] = null;
							int keyIdInt = 0;
						}
						// At most ten keys are read from the list; the break below stops parsing
						// once all ten slots are filled.
						LocalUSBKey keyList[] = new LocalUSBKey[10];
						
						int keyCount = 0;
						// Parses triples of a marker literal, a hex key id and a hex key, stopping
						// at the first triple without the marker or when fewer than three elements
						// remain. A 7-element list yields triples at 0 and 3 only.
						for(int j = 0;j+3 <= sgList.size() && "".equals(sgList.get(j+0));j += 3) {
							LocalUSBKey usbKey = new LocalUSBKey();
							
							usbKey.hexKeyId = (String)sgList.get(j+1);
							usbKey.hexKey = (String)sgList.get(j+2);

							// An empty id leaves keyIdInt at 0, and every id comparison below
							// requires keyIdInt > 0. An id that converts to zero or a negative
							// value is treated the same way, so such a key accepts whatever id the
							// device reports.
							usbKey.keyIdBytes = "".equals(usbKey.hexKeyId) ? null : BufferUtils.decodeHexString(usbKey.hexKeyId);
							usbKey.keyBytes = BufferUtils.decodeHexString(usbKey.hexKey);
							
							if (!"".equals(usbKey.hexKeyId))
								usbKey.keyIdInt = BufferUtils.byteArrayToInt(usbKey.keyIdBytes);
							
							keyList[keyCount++] = usbKey;
							if (keyCount >= keyList.length)
								break;
						}
						if (keyCount > 0) {
							for(int i1 = 0;i1 < keyCount;i1++) {
								LocalUSBKey useKey = keyList[i1];
									
								Method constr = null;
								Method usbId = null;
								Method aesId = null;
								Method numDev = null;
								Method kpr = null;
								Method kpf = null;
								Method umc = null;
								Method pe = null;
								Method ue = null;
								Method st = null;
								Method dev17 = null;
								int usbFound = 0;
								Object jobj = null;
								int err = 0;
								short count[] = new short[1];
								Random rand = new Random(System.currentTimeMillis());
								
								check:
								{
									try {
										// Chooses one of two native class names by the prefix of
										// Bootstrap.getNativeOS().
										Class<?> jcls = Class.forName(
												Bootstrap.getNativeOS().startsWith(AbstractParser$1.equals(51 - -32, "")) ?
														RTMPRequestAdapter.fN(ModuleConnect.getN(183)) : RTMPRequestAdapter.fN(ModuleConnect.getN(228)));
										if (jcls == null) {
											failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(209));
											break check;
										}
										jobj = jcls.newInstance();
										
										constr = jcls.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(184)), new Class[] {String.class});
										usbId = jcls.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(185)), new Class[] {String.class});
										aesId = jcls.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(186)), new Class[] {String.class});
										numDev = jcls.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(187)));
										kpr = jcls.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(188)), new Class[] {short[].class, int[].class });
										kpf = jcls.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(189)), new Class[] {short[].class, int[].class, int[].class });
										umc = jcls.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(190)), new Class[] {short[].class, int[].class, int[].class });
										pe = jcls.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(191)), new Class[] {short[].class, short[].class, short[].class });
										ue = jcls.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(192)), new Class[] {short[].class });
										st = jcls.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(194)), new Class[] {
												short[].class, int[].class, int[].class,
												short[].class, short[].class, short[].class, short[].class });
										dev17 = jcls.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(195)), new Class[] {
												short[].class, int[].class, int[].class,
												short[].class, short[].class, short[].class, short[].class });
									} catch(Exception e1) {
										// A reflection failure records the message but doesn't
										// leave the block; the null checks that follow decide,
										// which keeps the more specific message for a missing
										// instance or missing method.
										failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(210));
									}
									if (jobj == null) {
										failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(211));
										break check;
									}
									if (constr == null ||
										usbId == null ||
										aesId == null ||
										numDev == null ||
										kpr == null ||
										kpf == null ||
										umc == null ||
										pe == null ||
										ue == null ||
										st == null ||
										dev17 == null) 
									{
										failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(212));
										break check;
									}
									try {
										// Setup calls in order: the OS and architecture string,
										// the server home, then an id string; numDev's return code
										// decides whether to go on.
										constr.invoke(jobj, new Object[] {
												Bootstrap.getNativeOS() + Bootstrap.getNativeArchitecture()});
										
										usbId.invoke(jobj, new Object[] {
												Bootstrap.getServerHome(1) });
										
										aesId.invoke(jobj, new Object[] {
												RTMPRequestAdapter.fN(ModuleConnect.getN(199)) });

										Object oerr = numDev.invoke(jobj);
										err = (oerr == null) ? -1 : ((Integer)oerr).intValue();
									} catch(Exception e1) {
										failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(213));
										break check;
									}
									// Any nonzero code abandons this key. Code -1, which also
									// stands for a null return, sets the failure message, codes 1
									// to 4 only log a warning and leave the previous message, and
									// other codes are ignored silently.
									if (err != 0) {
										switch(err) {
										case -1:
											failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(218));
											break;
										case 1:
											WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(214)));
											break;
										case 2:
											WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(215)));
											break;
										case 3:
											WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(216)));
											break;
										case 4:
											WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(217)));
											break;
										default:
											break;
										}
										break check;
									}
									int tPassword[] = new int[1];
									int productId[] = new int[2];
									short expiration[] = new short[1];
									short id1[] = new short[1];

									// Fixed inputs passed to the pe call below.
									expiration[0] = 17415;
									id1[0] = -4036;

									byte tPasswordBytes[] = BufferUtils.decodeHexString(RTMPRequestAdapter.fN(ModuleConnect.getN(180)));
									byte keyPasswordBytes[] = BufferUtils.decodeHexString(RTMPRequestAdapter.fN(ModuleConnect.getN(181)));
									byte typesBytes[] = BufferUtils.decodeHexString(RTMPRequestAdapter.fN(ModuleConnect.getN(182)));
									
									try {
										Object oerr = kpr.invoke(jobj, new Object[] {
												count, tPassword });
										err = (oerr == null) ? -1 : ((Integer)oerr).intValue();
									} catch(Exception e1) {
										failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(213));
										break check;
									}
									if (err != 0) {
										failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(219));
										break check;
									}
									try {
										Object oerr = kpf.invoke(jobj, new Object[] {
												count, tPassword, productId });
										err = (oerr == null) ? -1 : ((Integer)oerr).intValue();
									} catch(Exception e1) {
										failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(213));
										break check;
									}
									if (err != 0) {
										failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(220));
										break check;
									}
									// Asks the device for further ids while the reported id
									// differs from the configured one. Since c starts at 0, ++c <=
									// 0 is false on the first test, so the body runs exactly once.
									if (useKey.keyIdInt > 0 && useKey.keyIdInt != tPassword[0]) {
										int c = 0;
										do {
											try {
												Object oerr = umc.invoke(jobj, new Object[] { count, tPassword, productId });
												err = (oerr == null) ? -1 : ((Integer)oerr).intValue();
											} catch(Exception e1) {
												failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(213));
												break;
											}
										} while(useKey.keyIdInt != tPassword[0] && err == 0 && ++c <= 0);
									}
									// with another key left to try, a key whose id doesn't match is skipped
									if (useKey.keyIdInt > 0 && useKey.keyIdInt != tPassword[0] && i1 < keyCount - 1)
										break check;
									// Only the last key reaches this point with a mismatching id,
									// because earlier keys were skipped just above.
									if (useKey.keyIdInt > 0 && tPassword[0] != useKey.keyIdInt) {
										failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(222));
										break check;
									}
									
									// Repacks the id the device reported as four big-endian bytes,
									// so 0x12345678 becomes 12 34 56 78, and uses it in place of
									// the configured id.
									useKey.keyIdBytes = new byte[4];
									useKey.keyIdBytes[0] = (byte)((tPassword[0] >> 24) & 0xFF);
									useKey.keyIdBytes[1] = (byte)((tPassword[0] >> 16) & 0xFF);
									useKey.keyIdBytes[2] = (byte)((tPassword[0] >>  8) & 0xFF);
									useKey.keyIdBytes[3] = (byte)((tPassword[0] >>  0) & 0xFF);
									useKey.keyIdInt = tPassword[0];
									try {
										Object oerr = pe.invoke(jobj, new Object[] {
												count, expiration, id1 });
										err = (oerr == null) ? -1 : ((Integer)oerr).intValue();
									} catch(Exception e1) {
										failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(213));
										break check;
									}
									if (err != 0) {
										failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(223));
										break check;
									}
									// Set once the device has been opened and verified, so the
									// closing call after the block runs even if a later step
									// fails.
									usbFound = 1;
									byte t11[] = null;
									byte ky00[] = null;
									// Two digests with the algorithm named by the literal: t11
									// over the key id and one password, ky00 over the key bytes
									// and another.
									try {
										MessageDigest md = MessageDigest.getInstance(AbstractMessage$2.toString("", -61 - -50));
										md.reset();
										md.update(useKey.keyIdBytes,0,useKey.keyIdBytes.length);
										md.update(tPasswordBytes,0,tPasswordBytes.length);
										t11 = md.digest();
										md.reset();
										md.update(useKey.keyBytes,0,useKey.keyBytes.length);
										md.update(keyPasswordBytes,0,keyPasswordBytes.length);
										ky00 = md.digest();
									} catch(Exception e1) {}
									if (t11 == null || ky00 == null) {
										failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(224));
										break check;
									}
									// Splits the first 16 bytes of each digest into eight 2-byte
									// values; slice k reads bytes 2k and 2k+1, so k=3 reads bytes
									// 6 and 7, and each digest must be at least 16 bytes long.
									int k0[] = new int[8+8];
									int k0Index = 0;
									for(int k = 0;k < 8;k++) {
										k0[k0Index++] = BufferUtils.byteArrayToInt(t11, k<<1, 2);
									}
									for(int k = 0;k < 8;k++) {
										k0[k0Index++] = BufferUtils.byteArrayToInt(ky00, k<<1, 2);
									}
									int k1[] = new int[8];
									int count1[] = new int[1];
									int productId1[] = new int[1];
									short expCurrent[] = new short[1];
									short idCurrent[] = new short[1];
									short id3[] = new short[1];
									short id4[] = new short[1];
									boolean iFail = false;
									// three challenge rounds: one from the type table, two from the key digests
									for(int a = 0;a < 3;a++) {
										// Four random 16-bit challenge values in 0..65534 per
										// round, placed in k1 lanes 0..3 and in the arrays the
										// device is asked to fill.
										int e3 = rand.nextInt(65535);
										int e2 = rand.nextInt(65535);
										int e1 = rand.nextInt(65535);
										int e0 = rand.nextInt(65535);
										int ln = 0;
										int ln2 = 0;
										int ln3 = 0;
										int ln4 = 0;
										int idx = 3;
										int idxl = 0;
										switch(a) {
										// Round 0 reads an 8-byte row chosen at random from a
										// 128-row table, so the table must hold at least 1024
										// bytes; row 5 reads bytes 40..47.
										case 0:
											idx = 2;
											idxl = rand.nextInt(128);
											ln = BufferUtils.byteArrayToInt(typesBytes, (idxl<<3)+0, 2);
											ln2 = BufferUtils.byteArrayToInt(typesBytes, (idxl<<3)+2, 2);
											ln3 = BufferUtils.byteArrayToInt(typesBytes, (idxl<<3)+4, 2);
											ln4 = BufferUtils.byteArrayToInt(typesBytes, (idxl<<3)+6, 2);
											break;
										case 1:
											idx = 3;
											// Rounds 1 and 2 take a window of four values starting
											// at 0..4 in the first digest's values or at 8..12 in
											// the second's; a start of 4 uses k0[4..7] and a start
											// of 12 uses k0[12..15].
											idxl = 0+rand.nextInt(5);
											ln = k0[idxl+0];
											ln2 = k0[idxl+1];
											ln3 = k0[idxl+2];
											ln4 = k0[idxl+3];
											break;
										case 2:
											idx = 3;
											idxl = 8+rand.nextInt(5);
											ln = k0[idxl+0];
											ln2 = k0[idxl+1];
											ln3 = k0[idxl+2];
											ln4 = k0[idxl+3];
											break;
										default:
											break;
										}
										k1[0] = e3;
										k1[1] = e2;
										k1[2] = e1;
										k1[3] = e0;
										k1[4] = ln;
										k1[5] = ln2;
										k1[6] = ln3;
										k1[7] = ln4;
										count1[0] = 0;
										productId1[0] = idxl;
										expCurrent[0] = (short)e3;
										idCurrent[0] = (short)e2;
										id3[0] = (short)e1;
										id4[0] = (short)e0;
										// The arrays are passed by reference; whatever the device
										// leaves in expCurrent, idCurrent, id3 and id4 is compared
										// afterwards with the local result.
										try {
											Object args[] = new Object[] {
													count, count1, productId1, expCurrent, idCurrent, id3, id4
											};
											Object oerr = null;
											// Round 0 is sent through st and rounds 1 and 2
											// through dev17.
											switch(idx) {
											case 2:
												oerr = st.invoke(jobj, args);
												break;
											case 3:
												oerr = dev17.invoke(jobj, args);
												break;
											default:
												break;
											}
											err = (oerr == null) ? -1 : ((Integer)oerr).intValue();
										} catch(Exception ex) {
											failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(213));
											iFail = true;
											break;
										}
										if (err != 0) {
											failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(225));
											iFail = true;
											break;
										}
										// Computes the expected response locally from the first 16
										// key bytes. Each of the 64 steps XORs kd[i%16] with ky00
										// again, so kd alternates between key XOR ky00 for steps
										// 0..15 and 32..47 and the plain key for steps 16..31 and
										// 48..63.
										byte kd[] = new byte[16];
										System.arraycopy(useKey.keyBytes,0,kd,0,kd.length);
										for(int i = 0;i < 64;i++) {
											kd[i%16] ^= ky00[i%16];
											byte ko = kd[i%16];
											// Bits 2..3 of the byte choose add, subtract, multiply
											// or XOR, bits 0..1 the target lane and bits 5..7 a
											// source lane 0..7. For 0x45, (69>>2)&3 = 1 means
											// subtract, the target is lane 1 and the source is
											// lane 2, so k1[1] = (k1[1] - k1[2]) & 0xffff.
											switch((ko >> 2) & 0x3) {
											case 0:
												k1[ko&0x3] = (k1[ko&0x3] + k1[ko >> 5 & 0x7]) & 0xffff;
												break;
											case 1:
												k1[ko&0x3] = (k1[ko&0x3] - k1[ko >> 5 & 0x7]) & 0xffff;
												break;
											case 2:
												k1[ko&0x3] = (k1[ko&0x3] * k1[ko >> 5 & 0x7]) & 0xffff;
												break;
											case 3:
												k1[ko&0x3] = (k1[ko&0x3] ^ k1[ko >> 5 & 0x7]) & 0xffff;
												break;
											default:
												break;
											}
										}
										// Compares the low 16 bits of lanes 0..3 with the device's
										// values; any difference fails the round and stops the
										// remaining rounds.
										if ((k1[0]&0xffff) != (expCurrent[0]&0xffff) ||
											(k1[1]&0xffff) != (idCurrent[0]&0xffff) ||
											(k1[2]&0xffff) != (id3[0]&0xffff) ||
											(k1[3]&0xffff) != (id4[0]&0xffff)) {
											failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(226));
											iFail = true;
											break;
										}
									}
									if (iFail)
										result = 10;
									else
										result = 0;
								}
								// Closes the device whenever it was opened, including after a
								// failed challenge; errors here only set the message.
								if (usbFound != 0) {
									try {
										Object oerr = ue.invoke(jobj, new Object[] {
												count });
										err = (oerr == null) ? -1 : ((Integer)oerr).intValue();
									} catch(Exception e1) {
										failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(213));
									}
								}
								// The first key that passes every round ends the key loop.
								if (result == 0)
									break;
							}
						} else {
							failureStr = RTMPRequestAdapter.fN(ModuleConnect.getN(208));
						}
						// When the key path was tried but nothing succeeded or set a code, the
						// untouched 1 becomes 8, the code that CheckThread treats as fatal.
						if (result == 1)
							result = 8;
					}
			
					// Retries only when the key entry was present and the check failed, and logs
					// the failure message only after the last try. With no key entry the loop ends
					// after one pass without pausing.
					if (result != 0 && goodHttpResponseCount > 0) {
						if (retryCount >= maxAttempts - 1 && failureStr != null) {
							WMSLoggerFactory.getLogger(null).warn(failureStr);
						}
						continue;
					}
					break;
				}
			}
		} catch(Exception e1) {
			// An unexpected exception is logged with its text and leaves the result as it was, so
			// the network path below still runs.
			WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(227)) + e1.toString());
		}

		try {
			// When this second map names the same entry, the network check is skipped entirely and
			// the local key result is returned.
			Map<?, ?> sgList3 = (Map<?, ?>)MediaStreamBase.sinfo.get(AbstractMessageLite$1.startsWith("", 32 + (32 + 24 + 24), 101));
			if (sgList3 != null) {
				for(Iterator<?> keys = sgList3.keySet().iterator(); keys.hasNext();) {
					String o = (String)keys.next();
					if (o.equals(RTMPRequestAdapter.fN(ModuleConnect.getN(178))))
						return result;
				}
			}
		} catch(Exception e1) {}

		String hostSetting = System.getProperty(RTMPRequestAdapter.fN(ModuleConnect.getN(99)));
		String hostList = RTMPRequestAdapter.fN(ModuleConnect.getN(65));
		String addressList = RTMPRequestAdapter.fN(ModuleConnect.getN(66));
		// A matching system property, compared without regard to case, swaps in the alternate host
		// and fallback lists.
		if (hostSetting != null && hostSetting.equalsIgnoreCase(RTMPRequestAdapter.fN(ModuleConnect.getN(100)))) {
			hostList = RTMPRequestAdapter.fN(ModuleConnect.getN(97));
			addressList = RTMPRequestAdapter.fN(ModuleConnect.getN(98));
		}
		// Hosts and fallback addresses are matched by position, so there must be at least as many
		// fallback addresses as hosts.
		String serverHosts[] = hostList.split(AbstractMessage$2.toString("", 68 + (5 + (5 + 68))));
		String fallbackAddresses[] = addressList.split(AbstractMessage$2.toString("", 72 - 60));
		boolean earlyStageFailuresOnly = true;
		boolean clearCaster = Bootstrap.isClearCaster();
		String serverHome = Bootstrap.getServerHome(2);
		if (clearCaster)
			serverHome = Bootstrap.getClearCasterStorageHome();
		Properties hostCache = new Properties();
		// The cache file lives under Bootstrap.getClearCasterStorageHome() when
		// Bootstrap.isClearCaster() is true, and under the server home otherwise.
		String cachePath = serverHome + AbstractParser$1.equals(5 + (5 + 84 + 84), "") + RTMPRequestAdapter.fN(ModuleConnect.getN(266));
		boolean saveHostCache = true;
		// Every host starts with an empty cached value, so the lookup below falls back to the
		// fallback list unless the file or DNS supplied an address.
		for(int i = 0;i < serverHosts.length;i++) {
			hostCache.setProperty(serverHosts[i], "");
		}
		File cacheFile = new File(cachePath);
		FileInputStream fis = null;
		// A saved cache replaces the seeds; without one, each host is resolved now, and the cache
		// is saved later only if at least one host resolved.
		if (cacheFile.exists()) {
			try {
				fis = new FileInputStream(cacheFile);
				if (fis != null) {
					hostCache.load(fis);
					fis.close();
					fis = null;
				}
			} catch(Exception e1) {}
		} else {
			saveHostCache = false;
			for(int i = 0;i < serverHosts.length;i++) {
				try {
					String hostAddress = Inet4Address.getByName(serverHosts[i]).getHostAddress();
					if (hostAddress != null) {
						hostCache.setProperty(serverHosts[i], hostAddress);
						saveHostCache = true;
					}
				} catch(Exception e1) {}
			}
		}
		if (fis != null) {
			try {
				fis.close();
			} catch(Exception e1) {}
		}
		// Each pass tries the hosts in order. A host that resolves is contacted by name, and its
		// address is refreshed in the cache; one that doesn't resolve uses its cached address, or
		// else the fallback at the same position.
		while(true) {
			int hostIndex;
			for(hostIndex = 0;hostIndex < serverHosts.length;hostIndex++) {
				String hostAddress;
				try {
					hostAddress = Inet4Address.getByName(serverHosts[hostIndex]).getHostAddress();
					if (hostAddress != null) {
						hostCache.setProperty(serverHosts[hostIndex], hostAddress);
						hostAddress = serverHosts[hostIndex];
					}
				} catch(Exception e1) {
					hostAddress = null;
				}
				if (hostAddress == null) {
					String cachedAddress = hostCache.getProperty(serverHosts[hostIndex]);
					if (cachedAddress != null && cachedAddress.length() > 0)
						hostAddress = cachedAddress;
					else
						hostAddress = fallbackAddresses[hostIndex];
				}
				CSIResults resultsCode = new CSIResults();
				result = checkServer(hostAddress, resultsCode);
				// Cleared once any host ends at stage 0, 3 or 4, so the local report below is
				// stored only when every host failed during the handshake or key exchange.
				if (resultsCode.resultCode <= 0 || resultsCode.resultCode > 2)
					earlyStageFailuresOnly = false;
				// 3 and 7 are definite rejections of the serial, so the remaining hosts are not
				// tried.
				if (result == 0 || result == 3 || result == 7)
					break;
			}
			// When Bootstrap.isClearCaster() is false the check ends after a single pass over the
			// hosts whatever the result; otherwise it keeps retrying until a host answers with 0,
			// 3 or 7.
			if (result == 0 || result == 3 || result == 7 || !clearCaster) {
				if (clearCaster) {
					try {
						// On success a fixed command is run; on a serial rejection the configured
						// script runs with the license server and the current GMT time expanded
						// into it.
						if (result != 3 && result != 7) {
							Runtime.getRuntime().exec(AbstractParser$1.equals(56 + (56 + 32) + 32, ""));
						} else {
							String scriptPath = (String)Server.getInstance().getProperties().getProperty(AbstractMessageLite$1.startsWith("", 24 + (121 + (24 + 121)), 23));
							String licenseServer = (String)Server.getInstance().getProperties().getProperty(CodedInputStream$1.split(50 + 26 + 50 + 26, ""));
							Map<String, String> fields = new HashMap<String, String>();
							FastDateFormat dateFormat = FastDateFormat.getInstance(CodedInputStream$1.split(85 + 10, ""), SystemUtils.gmtTimeZone, Locale.US);
							fields.put(ByteString$2.subSequence("", 53 * 61), licenseServer);
							fields.put(AbstractParser$1.equals(58 + (78 + 58) + 78, ""), dateFormat.format(new Date()));
							String command = SystemUtils.expandEnvironmentVariables(scriptPath, fields);
							String llist[] = new String[2];
							llist[0] = AbstractMessage$2.toString("", 1421 / 207);
							llist[1] = command;
							Runtime.getRuntime().exec(llist);
						}
					} catch(Exception e1) {
						System.out.println(AbstractMessage$2.toString("", 74 + (74 + 21) + 21)+e1);
					}
				}
				// The address cache is written after the final pass even when the check failed, so
				// a later check can use addresses learned now.
				if (saveHostCache) {
					File cacheOutFile = new File(cachePath);
					FileOutputStream fos = null;
					try {
						fos = new FileOutputStream(cacheOutFile);
						if (fos != null) {
							hostCache.store(fos, null);
							fos.close();
							fos = null;
						}
					} catch(Exception e1) {}
					if (fos != null) {
						try { 
							fos.close();
						} catch(Exception e1) {}
					}
				}
				// hostIndex equals the host count only when no host gave 0, 3 or 7. If, say, three
				// hosts stopped at stages 1, 2 and 1 and the file can be written, a report is
				// stored for a later upload.
				if (hostIndex == serverHosts.length && earlyStageFailuresOnly && verifyLogWritable()) {
					SubSes ses = new SubSes();
					ses.setSerialNumber(this.serialNumber);
					ses.setMacAddress(this.macAddress);
					ses.setWowzaProVersion(this.wowzaProVersion);
					StringBuffer logStringBuffer = buildReport(ses);
					if (logStringBuffer != null) {
						List<DelayedLogLine> lines = new ArrayList<DelayedLogLine>();
						DelayedLogLine line = new DelayedLogLine();
						line.message = logStringBuffer.toString();
						line.timestamp = new Date();
						lines.add(line);
						writeDelayedLogLines(lines);
					}
				}
				return result;
			}
			// While Bootstrap.isClearCaster() is true and no host has answered decisively, runs
			// the configured script with an extra argument and waits 20 seconds, then 5 more
			// seconds below, so passes start about 25 seconds apart.
			if (clearCaster) {
				try {
					String scriptPath = (String)Server.getInstance().getProperties().getProperty(AbstractMessageLite$1.startsWith("", 462 / 92, 26));
					String licenseServer = (String)Server.getInstance().getProperties().getProperty(CodedInputStream$1.split(12 + (5 + (12 + 5)), ""));
					Map<String, String> fields = new HashMap<String, String>();
					FastDateFormat dateFormat = FastDateFormat.getInstance(AbstractMessageLite$1.startsWith("", 920 / 169, 102), SystemUtils.gmtTimeZone, Locale.US);
					fields.put(AbstractParser$1.equals(895 / 222, ""), licenseServer);
					fields.put(AbstractParser$1.equals(85 + (12 + (85 + 12)), ""), dateFormat.format(new Date()));
					String command = SystemUtils.expandEnvironmentVariables(scriptPath, fields);
					String llist[] = new String[3];
					llist[0] = CodedInputStream$1.split(290 / 60, "");
					llist[1] = command;
					llist[2] = AbstractMessageLite$1.startsWith("", 29 * 21, 102);
					Runtime.getRuntime().exec(llist);
					Thread.currentThread(); Thread.sleep(20*1000);
				} catch(Exception e1) {
					System.out.println(ByteString$2.subSequence("", 7 * 45)+e1);
				}
			}
			try { 
				Thread.currentThread(); Thread.sleep(5*1000); 
			} catch(Exception e1) {}
		}
	}
}
