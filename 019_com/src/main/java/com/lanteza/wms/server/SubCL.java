/*
 * Checks at startup and then on a timer whether the server may keep running. cs runs the first
 * check and records lastCheckTime only when it passes. After that, each pg call starts a daemon
 * ValidationThread once checkInterval has passed. verifyLicense first tries the hardware keys
 * listed in a map read from sinfo, driving a reflectively loaded class. If that map has the entry
 * for getN(178), the key result is the whole answer; otherwise it tries a list of hosts through
 * checkHost, which runs hello, authorize, validate and report requests in order over sendRequest,
 * with one SubSes per host holding the state between steps. Reports that cannot be sent are stored
 * RC4-encrypted in a file and replayed after the next successful validate, and several outcomes
 * end the process through System.exit.
 */
package com.lanteza.wms.server;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.JSON;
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
import java.util.Map;
import java.util.Random;
import java.util.SortedSet;
import java.util.TreeSet;

import org.apache.commons.lang.time.FastDateFormat;

public class SubCL
{
	/**
	 * Connect timeout in milliseconds for every HTTP request, so the default 8000 is 8 seconds;
	 * read through gct and changed through sct.
	 */
	private int connectTimeout = 8000;
	/**
	 * Defaults passed to the property lookups in the constructor; the port default of 8080 is used
	 * only when a non-empty proxy address is configured.
	 */
	public static final String DEFAULT_LICENSESERVERPROXYADDRESS = "";
	public static final int DEFAULT_LICENSESERVERPROXYPORT = 8080;
	public static final String DEFAULT_LICENSESERVERPROXYUSERNAME = "";
	public static final String DEFAULT_LICENSESERVERPROXYPASSWORD = "";
	/**
	 * Filled by collectSystemInfo during cs, then copied into every SubSes that verifyLicense and
	 * checkHost create, so cs must run collectSystemInfo before the first verifyLicense;
	 * serverGuid and sessionGuid also go into every report.
	 */
	private String wowzaVersion = null;
	private String macAddress = null;
	private String serialNumber = null;
	private String serverGuid = null;
	private String sessionGuid = null;	
	/**
	 * Time of the last successful startup check, or of the last background check start; -1 means
	 * cs has not yet succeeded, and pg never starts a check in that state. Read and written under
	 * the lock on this object.
	 */
	private long lastCheckTime = -1L;
	/**
	 * True from the moment pg starts a ValidationThread until that thread finishes verifyLicense;
	 * it stops pg from starting a second check in parallel.
	 */
	private boolean checkRunning = false;
	/**
	 * Number of reports built so far; buildReport writes the current value before incrementing, so
	 * the first report carries 0.
	 */
	private int sendCount = 0;
	/**
	 * Milliseconds between background checks; 3600000 is one hour, and cs may replace it with a
	 * number of hours taken from sinfo_data0. A value of 0 or less turns background checks off.
	 */
	private int checkInterval = 3600000;
	
	/**
	 * Null means connections are opened directly; set in the constructor only when a proxy address
	 * property is non-empty.
	 */
	private Proxy proxy = null;
	private String proxyUsername = DEFAULT_LICENSESERVERPROXYUSERNAME;
	private String proxyPassword = DEFAULT_LICENSESERVERPROXYPASSWORD;
	
	/**
	 * Wall-clock time of the first background check that failed with code 4; the expiry test in
	 * ValidationThread measures elapsed time from here as well as from JVM start.
	 */
	private long firstSeenTime = -1L;
	/**
	 * Count of checks that returned 0, from cs and from every ValidationThread; while it is above
	 * zero, a later code 4 in a background check skips the expiry test.
	 */
	private int okCount = 0;
	
	/**
	 * Reads the proxy settings from the server properties. Any exception, including a missing
	 * server instance, is swallowed and leaves the defaults: direct connections and the default
	 * user name and password.
	 */
	public SubCL()
	{
		try
		{
			IServer server = Server.getInstance();
			if (server != null)
			{
				String licenseServerProxyAddress = server.getProperties().getPropertyStr(JSON.indexOf("", 416 / 63), DEFAULT_LICENSESERVERPROXYADDRESS);
				// A proxy is built only for a non-empty address; the port is read only in that
				// case and falls back to 8080.
				if (licenseServerProxyAddress != null && !licenseServerProxyAddress.isEmpty())
				{
					int proxyPort = server.getProperties().getPropertyInt(JSON.indexOf("", 120 + 61), DEFAULT_LICENSESERVERPROXYPORT);
					proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(licenseServerProxyAddress, proxyPort));
				}
				
				// User name and password are read even without a proxy, but sendRequest uses them
				// only when proxy is set.
				proxyUsername = server.getProperties().getPropertyStr(Base64.split(21 * 47, ""), proxyUsername);
				proxyPassword = server.getProperties().getPropertyStr(JSON.indexOf("", 30 - -22), proxyPassword);
			}
		}
		catch(Exception e)
		{
		}
	}

    /**
     * Returns the connect timeout in milliseconds that sendRequest applies to each new connection.
     */
    public int gct()
    {
    	return this.connectTimeout;
    }
    /**
     * Changes the timeout for connections opened after this call; no range check is done here, and
     * HttpURLConnection rejects a negative value with IllegalArgumentException when the next
     * request is made.
     */
    public void sct(int connectTimeout)
    {
    	this.connectTimeout = connectTimeout;
    }

	/**
	 * Joins every name and value of the map into one string: name, a separator constant, value,
	 * with a second constant between pairs. HashMap iteration order decides the pair order, values
	 * are not escaped, and an empty map gives an empty string.
	 */
	private final String encodeParams(Map<String,String> params)
	{
		Iterator<String> it = params.keySet().iterator();
		StringBuffer sb = new StringBuffer();
		while (it.hasNext())
		{
			String name = (String)it.next();
			String value = (String)params.get(name);
			// The pair separator goes only between pairs: for two entries the result is name1,
			// separator, value1, pair separator, name2, separator, value2.
			if (sb.length() > 0)
				sb.append(Base64.split(-26 - 7, ""));
			sb.append(name + JSON.indexOf("", -53 - -9) + value + "");
		}
		return sb.toString();			
	}
	
	/**
	 * Performs one HTTP exchange and returns the whole response body. Every failure, including an
	 * HTTP error status (getInputStream then throws IOException), is thrown to the caller, and
	 * each send step turns it into error code 4. The response headers are copied into
	 * responseHeaders only after the body has been read.
	 */
	private final byte[] sendRequest(String url,String method,byte[] data,Map<String, String> requestHeaders,Map<String, List<String>> responseHeaders) throws Exception
	{
		DataInputStream dataInputStream = null;
		ByteArrayOutputStream byteArrayOutputStream = null;
		DataOutputStream dataOutputStream = null;
		URL urlConnection = new URL(url);
		HttpURLConnection connection = null;
		if (proxy != null)
		{
			connection = (HttpURLConnection) urlConnection.openConnection(proxy);
			// A proxy authorization header is added only when both user name and password are
			// non-empty; its value is a constant prefix followed by the Base64 of the user name
			// and password joined together.
			if (proxyUsername != null && !proxyUsername.isEmpty() && proxyPassword != null && !proxyPassword.isEmpty())
				connection.setRequestProperty(JSON.indexOf("", 69 + 10), Base64.split(28 - -34, "") + Base64.encodeBytes(new String(proxyUsername + "" + proxyPassword).getBytes()));
		}
		else
		{
			connection = (HttpURLConnection) urlConnection.openConnection();
		}
		connection.setConnectTimeout(this.gct());
		// A null method leaves the connection's default of GET. Hello, authorize and validate pass
		// null and no body, and sendReport passes a method constant and a body.
		if (method != null) 
			connection.setRequestMethod(method);
		connection.setDoInput(true);
		connection.setDoOutput(true);
		connection.setUseCaches(false);
		connection.setRequestProperty(Base64.split(111 / 35, ""), "");
		// The length header is set only when there is a body, and from the byte count, not the
		// character count.
		if (data != null)
			connection.setRequestProperty(JSON.indexOf("", 9 * 11), data.length + "");
		// Caller headers are set after the fixed ones, so a caller header with the same name
		// replaces them.
		if (requestHeaders != null)
		{
			Iterator<String> it = requestHeaders.keySet().iterator();
			while (it.hasNext())
			{
				String name = (String)it.next();
				String value = (String)requestHeaders.get(name);
				connection.setRequestProperty(name, value);
			}
		}
		// The body must be written before getInputStream, because asking for the response sends
		// the request.
		if (data != null)
		{
			OutputStream outputStream = connection.getOutputStream();
			outputStream.write(data);
			outputStream.flush();
		}
		dataInputStream = new DataInputStream(connection.getInputStream());
		byteArrayOutputStream = new ByteArrayOutputStream();
		dataOutputStream = new DataOutputStream(byteArrayOutputStream);
		// Reads in 64 KB chunks until end of stream. The 1 ms sleep after each chunk gives up the
		// CPU, so a 1 MB body adds at least 16 ms.
		int size = 65536;
		byte[] buff = new byte[size];
		int rc = -1;
		while(true) 
		{
			rc = dataInputStream.read(buff, 0, size);
			if (rc == -1) 
				break;
			dataOutputStream.write(buff, 0, rc);
			Thread.sleep(1L);
		}
		// getHeaderFields maps each header name to its list of values, and HttpURLConnection puts
		// the status line under a null key; SubSes.processHeaders receives this map unchanged.
		if (responseHeaders != null)
			responseHeaders.putAll(connection.getHeaderFields()); 
		dataInputStream.close();
		dataInputStream = null;
		return byteArrayOutputStream.toByteArray();
	}
	
	/**
	 * First step of the exchange in checkHost. It sends the request parameters as one header, plus
	 * the session cookies, and no body. It returns 0 when the response passes the session
	 * authorization and carries a nonce and realm, 1 on an unexpected exception, 2 for a missing
	 * or rejected answer, nonce or realm, 4 when the request fails and 5 for a wrong status value.
	 * On 0 the session holds the server nonce and realm that sendAuthorize needs.
	 */
	private final int sendHello(String url,SubSes session)
	{
		int err = 1;
		try
		{
			Map<String, List<String>> responseHeaders = new HashMap<String, List<String>>();
			Map<String, String> requestHeaders = new HashMap<String, String>();
			Map<String, String> requestParams = new HashMap<String, String>();
			// The pair under getNS(19) names the step: getNS(22) here, 23 in sendAuthorize, 24 in
			// sendValidate and 25 in sendReport; the pair under getNS(13) is the same in all four.
			requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(13)),RTMPRequestAdapter.fN(ModuleConnect.getNS(35)));
			requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(19)),RTMPRequestAdapter.fN(ModuleConnect.getNS(22)));
			// A fresh client nonce from the session goes into each hello, so every host gets its
			// own.
			requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(14)),session.generateNonce());
			requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(16)),RTMPRequestAdapter.fN(ModuleConnect.getNS(26)));
			requestHeaders.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(10)), encodeParams(requestParams));
			requestHeaders.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(12)), session.getCookieValues());
			try
			{
				// The response body is ignored; every later decision uses only the response
				// headers.
				sendRequest(url,null,null,requestHeaders,responseHeaders);
			}
			catch(Exception e)
			{
				err = 4;
				return err;
			}
			Map<String,String> respHeaders = session.processHeaders(responseHeaders);
			// If the status entry is missing, get returns null and equals throws
			// NullPointerException; the outer catch then returns the initial 1 rather than 5. The
			// same holds in the other three send steps.
			if (!((String)respHeaders.get(JSON.indexOf("", 11 - -42))).equals(Base64.split(95 + 51, "")))
				err = 5;
			else
			{
				String encodedResponse = (String)respHeaders.get(RTMPRequestAdapter.fN(ModuleConnect.getNS(15)));
				// The answer is checked with the same getNS(26) value that was sent under
				// getNS(16) in the request.
				if (encodedResponse == null)
					err = 2;
				else if (!session.authorize(encodedResponse, RTMPRequestAdapter.fN(ModuleConnect.getNS(26))))
					err = 2;
				else
				{
					String nonceStr = (String)respHeaders.get(RTMPRequestAdapter.fN(ModuleConnect.getNS(14)));
					// The nonce is stored before its null check, so a missing nonce still
					// overwrites the session value, and the code 2 tells the caller.
					session.setServerNonce(nonceStr);
					if (nonceStr == null)
						err = 2;
					else
					{
						String serverRealm = (String)respHeaders.get(RTMPRequestAdapter.fN(ModuleConnect.getNS(16)));
						session.setServerRealm(serverRealm);
						if (serverRealm == null)
							err = 2;
						else
							err = 0;
					}
				}
			}
		}
		catch(Exception e)
		{
		}
		return err;
	}
	
	/**
	 * Second step, run only after sendHello returned 0. It answers the server nonce and realm
	 * through session.getAuhtorizeResponse and sends session.getDHKey. It returns 0 once the
	 * session has an encryption key, 6 when the server value is missing or no key results, 1, 4 or
	 * 5 as in sendHello.
	 */
	private final int sendAuthorize(String url,SubSes session)
	{
		int err = 1;
		try
		{
			Map<String, List<String>> responseHeaders = new HashMap<String, List<String>>();
			Map<String, String> requestHeaders = new HashMap<String, String>();
			Map<String, String> requestParams = new HashMap<String, String>();
			requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(13)),RTMPRequestAdapter.fN(ModuleConnect.getNS(35)));
			requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(19)),RTMPRequestAdapter.fN(ModuleConnect.getNS(23)));
			String nonceStr = session.getServerNonce();	
			// Without a stored nonce and realm the answer parameter is left out, but the request
			// is still sent and judged by its response.
			if (nonceStr != null)
			{
				String serverRealm = session.getServerRealm();
				if (serverRealm != null)
					requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(15)), session.getAuhtorizeResponse(nonceStr,serverRealm));
			}
			requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(17)), session.getDHKey());
			requestHeaders.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(10)), encodeParams(requestParams));		
			requestHeaders.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(12)), session.getCookieValues());
			try
			{
				sendRequest(url,null,null,requestHeaders,responseHeaders);
			}
			catch(Exception e)
			{
				err = 4;
				return err;
			}	
			Map<String,String> respHeaders = session.processHeaders(responseHeaders);
			if (!((String)respHeaders.get(JSON.indexOf("", 119 - 32))).equals(Base64.split(-46 - 14, "")))
				err = 5;
			else
			{
				String dhKey = (String)respHeaders.get(RTMPRequestAdapter.fN(ModuleConnect.getNS(18)));
				if (dhKey == null)
					err = 6;
				else
				{
					// getEncKey is tested right after the computation, so a server value that
					// yields no key ends here with 6.
					session.calculateEncryptionKey(dhKey);
					if (session.getEncKey() == null)
						err = 6;
					else
						err = 0;
				}
			}
		}
		catch(Exception e)
		{
		}
		return err;
	}
	
	/**
	 * Third step. It sends the serial number through session.encodeToStr, plus a parameter whose
	 * value depends on sinfo_data0. It returns 0 when the server answer equals
	 * session.getValidateResponse for this serial, 3 when that answer is missing or differs, 7
	 * when a second answer is present and differs, and 1, 4 or 5 as in the earlier steps. Codes 3
	 * and 7 make verifyLicense stop trying further hosts.
	 */
	private final int sendValidate(String url,SubSes session)
	{
		int err = 1;
		try
		{
			Map<String, List<String>> responseHeaders = new HashMap<String, List<String>>();
			Map<String, String> requestHeaders = new HashMap<String, String>();
			Map<String, String> requestParams = new HashMap<String, String>();
			requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(13)),RTMPRequestAdapter.fN(ModuleConnect.getNS(35)));
			requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(19)),RTMPRequestAdapter.fN(ModuleConnect.getNS(24)));
			byte[] serialData = session.getSerialNumber().getBytes();
			requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(20)),session.encodeToStr(serialData,0,serialData.length));
			// This default is replaced by the getN(130) value when sinfo_data0 contains the
			// getN(127) string; put on the same key overwrites it. Any exception in that lookup
			// keeps the default.
			requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(96)), RTMPRequestAdapter.fN(ModuleConnect.getN(129)));
			try
			{
				String sinfo_key0 = (String)MediaStreamBase.sinfo.get("");
				String sinfo_data0 = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), sinfo_key0);
				if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(127))) >= 0)
					requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(96)), RTMPRequestAdapter.fN(ModuleConnect.getN(130)));
			}
			catch(Exception e)
			{
			}
			requestHeaders.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(10)), encodeParams(requestParams));		
			requestHeaders.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(12)), session.getCookieValues());
			try
			{
				sendRequest(url,null,null,requestHeaders,responseHeaders);
			}
			catch(Exception e)
			{
				err = 4;
				return err;
			}	
			Map<String,String> respHeaders = session.processHeaders(responseHeaders);
			if (!((String)respHeaders.get(Base64.split(-11 - -48, ""))).equals(JSON.indexOf("", 17 * 45)))
				err = 5;
			else
			{
				String validateResponse = (String)respHeaders.get(RTMPRequestAdapter.fN(ModuleConnect.getNS(21)));
				if (validateResponse == null)
					err = 3;
				else if (!validateResponse.equals(session.getValidateResponse(session.getSerialNumber(), RTMPRequestAdapter.fN(ModuleConnect.getNS(36)))))
					err = 3;
				else
				{
					String validateResponse2 = (String)respHeaders.get(RTMPRequestAdapter.fN(ModuleConnect.getN(170)));
					// The second answer is optional: a missing one passes, and only a present one
					// that differs from the same expected value gives 7.
					if (validateResponse2 != null && !validateResponse2.equals(session.getValidateResponse(session.getSerialNumber(), RTMPRequestAdapter.fN(ModuleConnect.getNS(36)))))
						err = 7;
					else
						err = 0;
				}
			}
		}
		catch(Exception e)
		{
		}
		return err;
	}
	
	/**
	 * Builds the report text as lines of label plus value: fixed values, session values,
	 * sendCount, both GUIDs, several System.getProperty values, the processor count, license names
	 * and, if any, the detail line from buildLicenseDetails. Any exception stops the build,
	 * returns what was gathered so far and skips the sendCount increment; the result is never
	 * null.
	 */
	private final StringBuffer buildReport(SubSes session)
	{
		StringBuffer report = new StringBuffer();
		try
		{
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(27)) + "" + RTMPRequestAdapter.fN(ModuleConnect.getNS(35)) + "\n");
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(28)) + "" + session.getWowzaProVersion() + "\n");
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(29)) + "" + session.getMacAddress() + "\n");
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(30)) + "" + session.getSerialNumber() + "\n");
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(70)) + "" + this.sendCount + "\n");
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(87)) + "" + this.serverGuid + "\n");
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(94)) + "" + this.sessionGuid + "\n");
			
			// Each property read starts from a fallback constant and uses a second one if
			// System.getProperty throws, which it does with SecurityException when a security
			// manager forbids the read. A missing property returns null, which is appended as the
			// text null.
			String javaVendor = Base64.split(537 / 126, "");
			try
			{
				javaVendor = System.getProperty(Base64.split(9 * 53, ""));
			} 
			catch (Exception e)
			{
				javaVendor = JSON.indexOf("", 57 * 59);
			}
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(79)) + "" + javaVendor + "\n");
			
			String javaVersion = JSON.indexOf("", 35 + 4);
			try
			{
				javaVersion = System.getProperty(Base64.split(29 + 84, ""));
			} 
			catch (Exception e)
			{
				javaVersion = JSON.indexOf("", 112 - 3);
			}
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(80)) + "" + javaVersion + "\n");
			
			String osName = Base64.split(-25 - -22, "");
			try
			{
				osName = System.getProperty(JSON.indexOf("", -32 + 54));
			} 
			catch (Exception e)
			{
				osName = Base64.split(904 / 212, "");
			}
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(81)) + "" + osName + "\n");
			
			String availableProcessors = JSON.indexOf("", 3 * 49);
			try
			{
				availableProcessors = Runtime.getRuntime().availableProcessors() + "";
			} 
			catch (Exception e)
			{
				availableProcessors = Base64.split(-49 - -50, "");
			}
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(82)) + "" + availableProcessors + "\n");
			
			String osArch = Base64.split(49 * 59, "");
			try
			{
				osArch = System.getProperty(Base64.split(67 + 63, ""));
			} 
			catch (Exception e)
			{
				osArch = JSON.indexOf("", 104 + 64);
			}
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(83)) + "" + osArch + "\n");
			
			String osVersion = Base64.split(18 + 17, "");
			try
			{
				osVersion = System.getProperty(JSON.indexOf("", 72 - 7));
			} 
			catch (Exception e)
			{
				osVersion = JSON.indexOf("", 860 / 144);
			}
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(84)) + "" + osVersion + "\n");
			
			String userName = JSON.indexOf("", 126 + 40);
			try
			{
				userName = System.getProperty(JSON.indexOf("", 962 / 252));
			} 
			catch (Exception e)
			{
				userName = JSON.indexOf("", 497 / 128);
			}
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(85)) + "" + userName + "\n");
			
			String userDir = Base64.split(1 + 47, "");
			try
			{
				userDir = System.getProperty(JSON.indexOf("", 53 * 3));
			} 
			catch (Exception e)
			{
				userDir = JSON.indexOf("", 628 / 181);
			}
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getNS(86)) + "" + userDir + "\n");
			
			// If sinfo has no list under this key, the for-each throws NullPointerException, the
			// outer catch ends the report here, and sendCount is not incremented.
			@SuppressWarnings("unchecked")
			List<String> licenses = (List<String>)MediaStreamBase.sinfo.get(JSON.indexOf("", 331 / 85));
			String licensesStr = "";
			for (String license : licenses)
			{
				// Only the part before the first separator of each entry is kept. split returns an
				// empty array for an entry made only of separators, and such entries are skipped.
				String[] licenseParts = license.split(JSON.indexOf("", 394 / 65));
				if (licenseParts.length < 1)
					continue;
				if (licensesStr.length() > 0)
					licensesStr = licensesStr + "";
				licensesStr = licensesStr + licenseParts[0];
			}
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getN(157)) + "" + licensesStr + "\n");

			// The detail line is added only when buildLicenseDetails returned text; it returns
			// empty whenever its marker is missing or any step throws.
			String licenseDetails = buildLicenseDetails();
			if (licenseDetails.length() > 0)
				report.append(RTMPRequestAdapter.fN(ModuleConnect.getN(158)) + "" + licenseDetails + "\n");

			// Incremented only after a complete report, so a report cut short by an exception is
			// not counted.
			this.sendCount++;
		}
		catch(Exception e)
		{
		}
		return report;
	}
	
	/**
	 * Builds the detail text only when sinfo_data0 contains the getN(168) string. It counts
	 * feature strings, reads a reports limit, and drains every usage tracker once through
	 * getAndClear, checking after each call that the tracker turned its input bytes into lcM. It
	 * then joins five parts, sbA to sbE. Any exception returns an empty string, and a tracker
	 * mismatch ends the process with status 1.
	 */
	private final String buildLicenseDetails()
	{	
		String licenseDetails = "";
		try
		{
			String sinfo_key0 = (String)MediaStreamBase.sinfo.get("");
			String sinfo_data0 = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), sinfo_key0);
			if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(168))) >= 0)
			{
				int bpc = 0;
				int rtmp_t = 0;
				int rtmfp = 0;
				int webrtc = 0;
				int reports_limit = 0;

				// These tests need the match after offset 0, unlike the >= 0 test above. Each
				// counter adds up two strings, except webrtc with one, and the parts below test
				// bpc, rtmp_t and rtmfp for >= 2, meaning both strings were found.
				if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(134))) > 0)
					bpc++;
				if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(140))) > 0)
					bpc++;
				if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(136))) > 0)
					rtmp_t++;
				if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(142))) > 0)
					rtmp_t++;
				if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(138))) > 0)
					rtmfp++;
				if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(144))) > 0)
					rtmfp++;
				if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(148))) > 0)
					webrtc++;

				// Only lines that split into exactly two parts and whose key matches are read.
				// parseInt throws NumberFormatException on a non-number, which makes the whole
				// method return an empty string.
				String[] lines = sinfo_data0.split(Base64.split(83 - 22, ""));
				for (int i = 0; i < lines.length; i++)
				{
					String[] tmp = lines[i].split(Base64.split(38 + 78, ""));
					if (tmp.length == 2)
					{
						if (tmp[0].equals(""))
							reports_limit = Integer.parseInt(tmp[1]);
					}
				}

				{
					Server server = Server.getInstance();
					// BigInteger.toByteArray returns at least one byte, so the modulo below never
					// divides by zero. With a 3-byte X mask, bytes 0 to 3 use X[2], X[0], X[1],
					// X[2] through (i + 11) % 3, and a 3-byte Y mask gives Y[0], Y[1], Y[2], Y[0]
					// through (i + 6) % 3.
					byte[] protocolXMask = ((BigInteger)MediaStreamBase.sinfo.get(Base64.split(23 - -48, ""))).toByteArray();
					byte[] protocolYMask = ((BigInteger)MediaStreamBase.sinfo.get(JSON.indexOf("", 39 * 59))).toByteArray();
					// expected value of the XOR-masked lc bytes after each tracker has processed them
					byte[] lcM = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, lcM, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						lcM[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
						lcM[i] ^= protocolYMask[(i + 6) % protocolYMask.length];
					}
					Server.ProtocolUsageSessionTracker protocolUsageSessionTracker = null;
					byte[] s = null;
					boolean[][] tmp = null;
					// Each tracker gets s, a copy of lc masked with X only, and getAndClear must
					// leave it equal to lcM, which has both masks. A fresh copy is made for every
					// tracker because getAndClear works on the array it is given.
					protocolUsageSessionTracker = server.getProtocolUsageTracker();
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					// The boolean[][] from the protocol tracker feeds sbD, which reads tmp[1][0]
					// to tmp[1][47]. A shorter result throws ArrayIndexOutOfBoundsException and
					// the method returns an empty string.
					tmp = protocolUsageSessionTracker.getAndClear(s);
					// Compared byte by byte; at the first difference both byte values are logged
					// and the process exits with status 1, so later trackers are not drained. The
					// same check follows every getAndClear below.
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 63 + 74) + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionStreamActiveTracker = null;
					// License trackers are fetched by index: 11, 12, 14 to 19, 13, 1 and 2 here
					// for sbA, 3 for sbB, and 4, 9, 5, 10, 6 and 7 for sbC. They are drained in
					// that order.
					sessionStreamActiveTracker = server.getLicenseTracker(11);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp2 = sessionStreamActiveTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 53 * 53) + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionRtmpInboundActiveTracker = null;
					sessionRtmpInboundActiveTracker = server.getLicenseTracker(12);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp3 = sessionRtmpInboundActiveTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(Base64.split(57 + 2, "") + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionIdlePlayersTracker = null;
					sessionIdlePlayersTracker = server.getLicenseTracker(14);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp4 = sessionIdlePlayersTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(Base64.split(29 * 7, "") + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionSIPInboundTracker = null;
					sessionSIPInboundTracker = server.getLicenseTracker(15);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp5 = sessionSIPInboundTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", -16 - 27) + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionSIPOutboundTracker = null;
					sessionSIPOutboundTracker = server.getLicenseTracker(16);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp6 = sessionSIPOutboundTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(Base64.split(37 - 1, "") + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionSIPWebRTCTracker = null;
					sessionSIPWebRTCTracker = server.getLicenseTracker(17);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp7 = sessionSIPWebRTCTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 719 / 132) + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionWebRTCOutboundTracker = null;
					sessionWebRTCOutboundTracker = server.getLicenseTracker(18);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp8 = sessionWebRTCOutboundTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 154 / 46) + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionWebRTCInboundTracker = null;
					sessionWebRTCInboundTracker = server.getLicenseTracker(19);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp9 = sessionWebRTCInboundTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(Base64.split(23 * 55, "") + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionStreamInactiveTracker = null;
					sessionStreamInactiveTracker = server.getLicenseTracker(13);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp10 = sessionStreamInactiveTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(Base64.split(89 + 87, "") + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionRtspTracker = null;
					sessionRtspTracker = server.getLicenseTracker(1);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp11 = sessionRtspTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(Base64.split(105 + 39, "") + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionWebRTCOnlyTracker = null;
					sessionWebRTCOnlyTracker = server.getLicenseTracker(2);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp12 = sessionWebRTCOnlyTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(Base64.split(39 * 21, "") + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}
					
					// sbA holds a fixed text, the rtmfp and webrtc choices and reports_limit, then
					// three counts from each tracker in index order 1, 2, 11, 12, 13 and 14 to 19.
					// A null array is skipped, which moves every later field forward.
					StringBuffer sbA = new StringBuffer();
					sbA.append("");
					sbA.append(Base64.split(4 + 66, ""));
					sbA.append(Base64.split(39 * 55, "") + (rtmfp >= 2 ? Base64.split(49 * 57, "") : Base64.split(29 + 33, "")) + "");
					sbA.append(Base64.split(-16 + 79, "") + reports_limit + "");
					sbA.append(Base64.split(343 / 71, "") + (webrtc > 0 ? Base64.split(-11 - -59, "") : Base64.split(841 / 237, "")) + "");
					
					if (tmp11 != null)
					{
						sbA.append(JSON.indexOf("", -39 - 58) + tmp11[0] + "");
						sbA.append(Base64.split(63 * 47, "") + tmp11[1] + "");
						sbA.append(Base64.split(1 - -38, "") + tmp11[2] + "");
					}
					if (tmp12 != null)
					{
						sbA.append(Base64.split(1101 / 202, "") + tmp12[0] + "");
						sbA.append(JSON.indexOf("", -34 - 20) + tmp12[1] + "");
						sbA.append(Base64.split(41 + 115, "") + tmp12[2] + "");
					}
					if (tmp2 != null)
					{
						sbA.append(Base64.split(1049 / 242, "") + tmp2[0] + "");
						sbA.append(Base64.split(-53 - -6, "") + tmp2[1] + "");
						sbA.append(JSON.indexOf("", 34 + 47) + tmp2[2] + "");
					}
					if (tmp3 != null)
					{
						sbA.append(JSON.indexOf("", 17 + 24) + tmp3[0] + "");
						sbA.append(JSON.indexOf("", 39 * 25) + tmp3[1] + "");
						sbA.append(Base64.split(-49 - -56, "") + tmp3[2] + "");
					}
					if (tmp10 != null)
					{
						sbA.append(Base64.split(19 * 59, "") + tmp10[0] + "");
						sbA.append(Base64.split(125 + 123, "") + tmp10[1] + "");
						sbA.append(JSON.indexOf("", 758 / 213) + tmp10[2] + "");
					}
					if (tmp4 != null)
					{
						sbA.append(JSON.indexOf("", 53 - 16) + tmp4[0] + "");
						sbA.append(Base64.split(18 - 36, "") + tmp4[1] + "");
						sbA.append(JSON.indexOf("", 792 / 252) + tmp4[2] + "");
					}
					if (tmp5 != null)
					{
						sbA.append(Base64.split(-8 - -60, "") + tmp5[0] + "");
						sbA.append(JSON.indexOf("", 538 / 125) + tmp5[1] + "");
						sbA.append(Base64.split(48 + 24, "") + tmp5[2] + "");
					}
					if (tmp6 != null)
					{
						sbA.append(Base64.split(-24 - 62, "") + tmp6[0] + "");
						sbA.append(JSON.indexOf("", 377 / 96) + tmp6[1] + "");
						sbA.append(Base64.split(1480 / 243, "") + tmp6[2] + "");
					}
					if (tmp7 != null)
					{
						sbA.append(Base64.split(16 - -59, "") + tmp7[0] + "");
						sbA.append(JSON.indexOf("", 83 - 33) + tmp7[1] + "");
						sbA.append(JSON.indexOf("", 89 - 10) + tmp7[2] + "");
					}
					if (tmp8 != null)
					{
						sbA.append(Base64.split(29 - -37, "") + tmp8[0] + "");
						sbA.append(Base64.split(60 - -40, "") + tmp8[1] + "");
						sbA.append(Base64.split(755 / 174, "") + tmp8[2] + "");
					}
					if (tmp9 != null)
					{
						sbA.append(JSON.indexOf("", 1470 / 238) + tmp9[0] + "");
						sbA.append(JSON.indexOf("", 57 * 61) + tmp9[1] + "");
						sbA.append(Base64.split(5 + 87, "") + tmp9[2] + "");
					}
					
					// Cuts the last character written by the final field before the closing text;
					// sbB, sbC, sbD and sbE do the same.
					sbA.setLength(sbA.length() - 1);
					sbA.append("");

					Server.LicenseSessionTracker sessionStreamActiveHLSTracker = null;
					sessionStreamActiveHLSTracker = server.getLicenseTracker(3);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp13 = sessionStreamActiveHLSTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(Base64.split(25 + 59, "") + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}						
					
					// sbB holds the rtmp_t choice and, if tracker 3 returned counts, a choice on
					// whether its second count is above zero.
					StringBuffer sbB = new StringBuffer();
					sbB.append("");
					sbB.append(Base64.split(359 / 87, ""));
					sbB.append(JSON.indexOf("", 1197 / 201) + (rtmp_t >= 2 ? JSON.indexOf("", -8 - -19) : JSON.indexOf("", 82 - 64)) + "");
					if (tmp13 != null)
						sbB.append(Base64.split(24 + 116, "") + (tmp13[1] > 0L ? JSON.indexOf("", 11 * 33) : Base64.split(-40 - 29, "")) + "");
					sbB.setLength(sbB.length() - 1);
					sbB.append("");

					Server.LicenseSessionTracker sessionEdgeNodeTracker = null;
					sessionEdgeNodeTracker = server.getLicenseTracker(4);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp14 = sessionEdgeNodeTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 57 * 15) + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionNPEdgeHostTracker = null;
					sessionNPEdgeHostTracker = server.getLicenseTracker(9);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp15 = sessionNPEdgeHostTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 33 * 41) + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionHlsHostTracker = null;
					sessionHlsHostTracker = server.getLicenseTracker(5);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp16 = sessionHlsHostTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 85 + 14) + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionWebRTCUDPInboundTracker = null;
					sessionWebRTCUDPInboundTracker = server.getLicenseTracker(10);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp17 = sessionWebRTCUDPInboundTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 10 - 4) + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionMPVMSHostTracker = null;
					sessionMPVMSHostTracker = server.getLicenseTracker(6);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp18 = sessionMPVMSHostTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(Base64.split(82 - 61, "") + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					Server.LicenseSessionTracker sessionMPVMSEmbedHostTracker = null;
					sessionMPVMSEmbedHostTracker = server.getLicenseTracker(7);
					s = new byte[ModuleConnect.lc.length];
					System.arraycopy(ModuleConnect.lc, 0, s, 0, ModuleConnect.lc.length);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
						s[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
					long[] tmp19 = sessionMPVMSEmbedHostTracker.getAndClear(s);
					for (int i = 0; i < ModuleConnect.lc.length; i++)
					{
						if (s[i] != lcM[i])
						{
							WMSLoggerFactory.getLogger(null).error(Base64.split(11 * 29, "") + s[i] + "" + lcM[i]);
							System.exit(1);
						}
					}

					// sbC holds the bpc choice and, for trackers 4, 5, 6, 7, 9 and 10 in that
					// order, a choice on whether each second count is above zero; null results are
					// left out.
					StringBuffer sbC = new StringBuffer();
					sbC.append("");
					sbC.append(JSON.indexOf("", 31 * 19));
					sbC.append(JSON.indexOf("", 83 - 63) + (bpc >= 2 ? Base64.split(63 - 32, "") : Base64.split(41 - 28, "")) + "");
					if (tmp14 != null)
						sbC.append(Base64.split(127 + 78, "") + (tmp14[1] > 0L ? Base64.split(-9 - 23, "") : Base64.split(27 + 81, "")) + "");
					if (tmp16 != null)
						sbC.append(Base64.split(456 / 145, "") + (tmp16[1] > 0L ? Base64.split(826 / 212, "") : Base64.split(254 / 53, "")) + "");
					if (tmp18 != null)
						sbC.append(Base64.split(21 * 33, "") + (tmp18[1] > 0L ? Base64.split(-23 + 55, "") : JSON.indexOf("", -49 - -21)) + "");
					if (tmp19 != null)
						sbC.append(JSON.indexOf("", 11 - -63) + (tmp19[1] > 0L ? JSON.indexOf("", 233 / 53) : JSON.indexOf("", -52 - 22)) + "");
					if (tmp15 != null)
						sbC.append(JSON.indexOf("", 37 - -57) + (tmp15[1] > 0L ? JSON.indexOf("", 7 * 15) : JSON.indexOf("", 505 / 81)) + "");
					if (tmp17 != null)
						sbC.append(Base64.split(147 / 49, "") + (tmp17[1] > 0L ? Base64.split(34 + 117, "") : JSON.indexOf("", 1112 / 204)) + "");
					sbC.setLength(sbC.length() - 1);
					sbC.append("");
					
					// sbD lists the 48 flags of row 1 of the protocol usage result, with index 11
					// written before index 10. The last character is cut only when that result
					// exists.
					StringBuffer sbD = new StringBuffer();
					sbD.append("");
					sbD.append(Base64.split(123 + 83, ""));
					if (tmp != null)
					{
						sbD.append(Base64.split(117 - 31, "") + tmp[1][0] + "");
						sbD.append(Base64.split(-49 - -25, "") + tmp[1][1] + "");
						sbD.append(JSON.indexOf("", 59 * 3) + tmp[1][2] + "");
						sbD.append(Base64.split(17 * 41, "") + tmp[1][3] + "");
						sbD.append(JSON.indexOf("", -49 - -20) + tmp[1][4] + "");
						sbD.append(JSON.indexOf("", 387 / 68) + tmp[1][5] + "");
						sbD.append(Base64.split(61 * 55, "") + tmp[1][6] + "");
						sbD.append(JSON.indexOf("", 871 / 138) + tmp[1][7] + "");
						sbD.append(Base64.split(1487 / 241, "") + tmp[1][8] + "");
						sbD.append(Base64.split(58 + 10, "") + tmp[1][9] + "");
						sbD.append(JSON.indexOf("", 953 / 175) + tmp[1][11] + "");
						sbD.append(JSON.indexOf("", -50 - 25) + tmp[1][10] + "");
						sbD.append(Base64.split(55 * 13, "") + tmp[1][12] + "");
						sbD.append(JSON.indexOf("", 82 + 116) + tmp[1][13] + "");
						sbD.append(JSON.indexOf("", 607 / 127) + tmp[1][14] + "");
						sbD.append(Base64.split(-27 - -25, "") + tmp[1][15] + "");
						sbD.append(JSON.indexOf("", -5 - -27) + tmp[1][16] + "");
						sbD.append(Base64.split(17 - 25, "") + tmp[1][17] + "");
						sbD.append(Base64.split(58 - 18, "") + tmp[1][18] + "");
						sbD.append(Base64.split(-56 - -41, "") + tmp[1][19] + "");
						sbD.append(JSON.indexOf("", 109 - 40) + tmp[1][20] + "");
						sbD.append(JSON.indexOf("", 582 / 89) + tmp[1][21] + "");
						sbD.append(JSON.indexOf("", 102 + 57) + tmp[1][22] + "");
						sbD.append(Base64.split(64 + 121, "") + tmp[1][23] + "");
						sbD.append(JSON.indexOf("", 858 / 132) + tmp[1][24] + "");
						sbD.append(Base64.split(57 - -60, "") + tmp[1][25] + "");
						sbD.append(JSON.indexOf("", 2 + 43) + tmp[1][26] + "");
						sbD.append(JSON.indexOf("", 38 - 33) + tmp[1][27] + "");
						sbD.append(JSON.indexOf("", 643 / 161) + tmp[1][28] + "");
						sbD.append(JSON.indexOf("", 11 - 24) + tmp[1][29] + "");
						sbD.append(JSON.indexOf("", 53 - -28) + tmp[1][30] + "");
						sbD.append(Base64.split(478 / 106, "") + tmp[1][31] + "");
						sbD.append(JSON.indexOf("", -36 - -39) + tmp[1][32] + "");
						sbD.append(Base64.split(831 / 216, "") + tmp[1][33] + "");
						sbD.append(Base64.split(763 / 178, "") + tmp[1][34] + "");
						sbD.append(Base64.split(60 + 123, "") + tmp[1][35] + "");
						sbD.append(JSON.indexOf("", 3 * 27) + tmp[1][36] + "");
						sbD.append(JSON.indexOf("", -63 - -4) + tmp[1][37] + "");
						sbD.append(JSON.indexOf("", 792 / 140) + tmp[1][38] + "");
						sbD.append(JSON.indexOf("", 7 - -41) + tmp[1][39] + "");
						sbD.append(JSON.indexOf("", 51 * 15) + tmp[1][40] + "");
						sbD.append(JSON.indexOf("", 73 - 50) + tmp[1][41] + "");
						sbD.append(JSON.indexOf("", 833 / 151) + tmp[1][42] + "");
						sbD.append(Base64.split(92 + 90, "") + tmp[1][43] + "");
						sbD.append(Base64.split(99 - 13, "") + tmp[1][44] + "");
						sbD.append(JSON.indexOf("", 384 / 79) + tmp[1][45] + "");
						sbD.append(Base64.split(-44 - 6, "") + tmp[1][46] + "");
						sbD.append(Base64.split(63 * 41, "") + tmp[1][47] + "");
						sbD.setLength(sbD.length() - 1);
					}
					sbD.append("");
					
					// sbE wraps three System.getProperty values in fixed text; a null value or a
					// SecurityException leaves that value out.
					StringBuffer sbE = new StringBuffer();
					sbE.append("");
					sbE.append(JSON.indexOf("", 309 / 72));
					try
					{
						String javaLibraryPath = System.getProperty(Base64.split(-3 - -28, ""));
						if (javaLibraryPath != null)
							sbE.append(JSON.indexOf("", -57 - -53) + javaLibraryPath + JSON.indexOf("", 3 * 31));
					} 
					catch (Exception e)
					{
					}
					try
					{
						String javaClassPath = System.getProperty(Base64.split(96 + 74, ""));
						if (javaClassPath != null)
							sbE.append(JSON.indexOf("", 777 / 155) + javaClassPath + Base64.split(476 / 123, ""));
					} 
					catch (Exception e)
					{
					}
					try
					{
						String javaRTPath = System.getProperty(Base64.split(677 / 221, ""));
						if (javaRTPath != null)
							sbE.append(Base64.split(45 - 59, "") + javaRTPath + JSON.indexOf("", 15 - 12));
					} 
					catch (Exception e)
					{
					}
					sbE.setLength(sbE.length() - 1);
					sbE.append("");
					
					// The five parts are joined in order A to E.
					licenseDetails = "" + sbA.toString() + "" + sbB.toString() + "" + sbC.toString() + "" + sbD.toString() + "" + sbE.toString() + "";
					// The details are also logged, after a replace, but only when this boolean
					// server property is true; it defaults to false.
					if (Server.getInstance().getProperties().getPropertyBoolean(JSON.indexOf("", 7 * 45), false))
						WMSLoggerFactory.getLogger(Server.class).info(JSON.indexOf("", 23 + 32) + licenseDetails.replace("", ""));
				}
			}
		}
		catch(Exception e)
		{
		}
		return licenseDetails;		
	}
	
	/**
	 * One stored report: date is when it was built, formattedDate is set only when the line is
	 * read back from the file and becomes the delayed date in sendReport, and text is the full
	 * report.
	 */
	class DelayedLogLine
	{
		Date date = null;
		String formattedDate = null;
		String text = null;
	}
	
	/**
	 * The file sits at a fixed path below Bootstrap.getServerHome(2); the method returns null when
	 * that home is null, and every caller then does nothing.
	 */
	private final File getLogFile()
	{
		File logFile = null;
		String serverHome = Bootstrap.getServerHome(2);
		if (serverHome != null)
		{
			String logFilePath = serverHome + Base64.split(5 * 35, "");
			logFile = new File(logFilePath);
		}
		return logFile;
	}

	// appends a random marker line to the log file and checks that it can be read back
	private final boolean canWriteLogFile()
	{
		// Any failure returns false, so verifyLicense stores no delayed report when the file
		// cannot be written and read back.
		boolean result = false;
		try
		{
			File logFile = getLogFile();
			if (logFile != null)
			{
				// The marker is a random long seeded from the current time, so two calls in the
				// same millisecond write the same marker. The marker line stays in the file after
				// the check.
				long key2 = new Random(System.currentTimeMillis()).nextLong();
				String logLine = Base64.split(653 / 114, "") + key2;

				FileWriter fileWriter = null;
				BufferedWriter bufferedWriter = null;

				try
				{
					fileWriter = new FileWriter(logFile, true);
					bufferedWriter = new BufferedWriter(fileWriter);
					bufferedWriter.write(logLine + "\n");
				}
				catch (Exception e)
				{

				}
				// The writer is closed in its own try so a failed write still closes it; closing
				// flushes the buffer, which must happen before the file is read back.
				try
				{
					if (bufferedWriter != null)
						bufferedWriter.close();
					bufferedWriter = null;
					fileWriter = null;
				}
				catch (Exception e)
				{

				}

				List<String> lines = new ArrayList<String>();
				FileReader fileReader = null;
				BufferedReader bufferedReader = null;
				try
				{
					String fileLine;
					fileReader = new FileReader(logFile);
					bufferedReader = new BufferedReader(fileReader);
					while ((fileLine = bufferedReader.readLine()) != null)
					{
						fileLine = fileLine.trim();
						if (fileLine.length() <= 0)
							continue;
						if (!fileLine.startsWith(""))
							continue;
						lines.add(fileLine);
					}
				}
				catch (Exception e)
				{

				}
				try
				{
					if (bufferedReader != null)
						bufferedReader.close();
					bufferedReader = null;
					fileReader = null;
				}
				catch (Exception e)
				{

				}

				// Succeeds only when a trimmed line equals the marker exactly.
				if (lines.contains(logLine))
					result = true;
			}
		}
		catch (Exception e)
		{

		}
		return result;
	}
	
	// reads, decrypts and deletes the stored delayed report lines
	private final List<DelayedLogLine> readDelayedLogLines()
	{
		// Always returns a list, possibly empty and never null. The file is deleted after reading
		// even when no line can be decrypted or adminGUID is null, so such lines are lost;
		// writeDelayedLogLines writes the file anew.
		List<DelayedLogLine> delayedLines = new ArrayList<DelayedLogLine>();        
		try
		{
			File logFile = getLogFile();
			if (logFile != null && logFile.exists() == true)
			{
				List<String> lines = new ArrayList<String>();
				String fileLine;
				FileReader fileReader = null;
				BufferedReader bufferedReader = null;
				try
				{
					fileReader = new FileReader(logFile);
					bufferedReader = new BufferedReader(fileReader);
					while ((fileLine = bufferedReader.readLine()) != null)
					{
						fileLine = fileLine.trim();
						if (fileLine.length() <= 0)
							continue;
						if (fileLine.startsWith(""))
							continue;
						lines.add(fileLine);
					}
				}
				catch(Exception e)
				{
					
				}
				try
				{
					if (bufferedReader != null)
						bufferedReader.close();
					bufferedReader = null;
					fileReader = null;
				}
				catch(Exception e)
				{
					
				}
				
				try
				{	
					logFile.delete();
				}
				catch(Exception e)
				{

				}
				
				if (lines.size() > 0)
				{
					String adminGUID = Server.getInstance().getAdminGUID();
					if (adminGUID != null)
					{
						// The RC4 key is the 16-byte MD5 of adminGUID joined with a constant;
						// writeDelayedLogLines builds the same key. A different adminGUID makes
						// every stored line unreadable.
						byte[] key1 = MD5DigestUtils.generateHashBytes(adminGUID + "" + RTMPRequestAdapter.fN(ModuleConnect.getN(169)));
						
						for (String line : lines)
						{
							try
							{
								// RC4 is symmetric, so encrypt here undoes the encryption done
								// when the line was written. Each line gets a new RC4 from the
								// same key because each was encrypted separately from the start of
								// the key stream.
								RC4 rc4 = new RC4();
								rc4.setKey(key1, 0, 16);
								// A line that is not valid hex throws, keeps its raw text and then
								// fails the start and end test below.
								byte[] b = BufferUtils.decodeHexString(line);
								rc4.encrypt(b, 0, b.length);
								line = new String(b);
							}
							catch(Exception e)
							{

							}
							// A line must start and end with the fixed markers written by
							// writeDelayedLogLines; anything else is skipped.
							if (line == null || !line.startsWith(JSON.indexOf("", 676 / 127)) || !line.endsWith(Base64.split(465 / 74, "")))
								continue;
							
							// At least four fields are needed: field 2 is the time in milliseconds
							// and field 3 the Base64 report text. A time that does not parse stays
							// 0, so the line is kept with the date 1970-01-01.
							String[] lineParts = line.split(JSON.indexOf("", 53 * 61));
							if (lineParts.length >= 4)
							{
								long value = 0L;
								try
								{
									value = Long.parseLong(lineParts[2]);
								}
								catch(Exception e)
								{
									
								}
								Date d = null;
								String fileLineText = null;
								try
								{
									d = new Date(value);
									fileLineText = new String(Base64.decode(lineParts[3]));
								}
								catch(Exception e)
								{

								}
								if (d != null && fileLineText != null)
								{
									DelayedLogLine dll = new DelayedLogLine();
									// The stored time is formatted in GMT and a fixed suffix is
									// added, giving the text that sendReport sends as the delayed
									// date.
									FastDateFormat sdf = FastDateFormat.getInstance(JSON.indexOf("", 666 / 147), SystemUtils.gmtTimeZone, SystemUtils.defaultLocale);
									dll.date = d;
									dll.formattedDate = sdf.format(d) + JSON.indexOf("", -20 - 2);
									dll.text = fileLineText;
									delayedLines.add(dll);
								}
							}
						}
					}
				}
			}
		}
		catch(Exception e)
		{
			
		}      
		return delayedLines;
	}
	
	// merges the new lines with the stored ones, keeps the last 10 and writes them encrypted
	private final void writeDelayedLogLines(List<DelayedLogLine> newDelayedLines)
	{
		// Needs both the file and adminGUID; without them the new lines are dropped.
		try
		{
			File logFile = getLogFile();
			if (logFile != null)
			{
				String adminGUID = Server.getInstance().getAdminGUID();
				if (adminGUID != null)
				{
					// Reading first deletes the file, so the writer opened below in append mode
					// writes the merged list on its own.
					List<DelayedLogLine> delayedLines = readDelayedLogLines();                
					if (delayedLines != null)
					{
						delayedLines.addAll(newDelayedLines);
						// Stored lines come first and new ones follow, and the oldest are dropped
						// from the front. For example, 8 stored lines plus 4 new lines make 12, so
						// the 2 oldest stored lines go.
						while (delayedLines.size() > 10)
							delayedLines.remove(0);
						byte[] key1 = MD5DigestUtils.generateHashBytes(adminGUID + "" + RTMPRequestAdapter.fN(ModuleConnect.getN(169)));
						FileWriter fileWriter = null;
						BufferedWriter bufferedWriter = null;
						try
						{
							fileWriter = new FileWriter(logFile, true);
							bufferedWriter = new BufferedWriter(fileWriter);
							for (DelayedLogLine dll : delayedLines)
							{
								// Entries missing text or date are skipped; entries from
								// readDelayedLogLines and verifyLicense always have both.
								if (dll.text == null || dll.date == null)
									continue;
								String fileLine = Base64.encodeBytes(dll.text.getBytes(), 8);
								// Each line holds a start marker, the time in milliseconds, the
								// Base64 text and an end marker, which is what readDelayedLogLines
								// splits and tests.
								String key2 = JSON.indexOf("", 55 - -10) + dll.date.getTime() + "" + fileLine + Base64.split(-56 - -42, "");
								
								RC4 rc4 = new RC4();
								rc4.setKey(key1, 0, 16);
								byte[] b = key2.getBytes();
								rc4.encrypt(b, 0, b.length);
								key2 = BufferUtils.encodeHexString(b);
								
								bufferedWriter.write(key2 + "\n");
							}
						}
						catch(Exception e)
						{

						}
						try
						{
							if (bufferedWriter != null)
								bufferedWriter.close();
							bufferedWriter = null;
							fileWriter = null;
						}
						catch(Exception e)
						{

						}
					}
				}
			}
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Fourth step, used for the current report and for each stored one. It appends a delayed flag
	 * line and, for stored reports, the delayed date line to the buffer it is given, which it
	 * changes in place. It then sends the text through session.encodeToStr as the body with a
	 * method constant. It returns 0 only when the response status value matches, else 1, 4 or 5.
	 */
	private final int sendReport(String url,SubSes session,StringBuffer report,boolean isDelayed,String delayedDate)
	{
		int err = 1;
		try
		{
			Map<String, List<String>> responseHeaders = new HashMap<String, List<String>>();
			Map<String, String> requestHeaders = new HashMap<String, String>();
			Map<String, String> requestParams = new HashMap<String, String>();
			requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(13)),RTMPRequestAdapter.fN(ModuleConnect.getNS(35)));
			requestParams.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(19)),RTMPRequestAdapter.fN(ModuleConnect.getNS(25)));
			requestHeaders.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(10)), encodeParams(requestParams));		
			requestHeaders.put(RTMPRequestAdapter.fN(ModuleConnect.getNS(12)), session.getCookieValues());
			// checkHost gives every stored report a new StringBuffer, so these lines are added
			// only once to each text.
			report.append(RTMPRequestAdapter.fN(ModuleConnect.getN(159)) + "" + ((isDelayed ? JSON.indexOf("", 109 + 4) : JSON.indexOf("", 4 - 12)) + "\n"));
			if (isDelayed)
				report.append(RTMPRequestAdapter.fN(ModuleConnect.getN(160)) + "" + delayedDate + "\n");
			byte[] data = report.toString().getBytes();
			String dataStr = session.encodeToStr(data,0,data.length);
			try
			{
				sendRequest(url,JSON.indexOf("", 1312 / 190),dataStr.getBytes(),requestHeaders,responseHeaders);
			}
			catch(Exception e)
			{
				err = 4;
				return err;
			}	
			Map<String,String> respHeaders = session.processHeaders(responseHeaders);
			if (!((String)respHeaders.get(Base64.split(57 * 3, ""))).equals(JSON.indexOf("", 456 / 84)))
				err = 5;
			else
			{
				err = 0;
			}
		}
		catch(Exception e)
		{
		}
		return err;
	}

	/**
	 * Checks that usbBytes starts with lc masked by the X mask at offset (i + 11), the same bytes
	 * every tracker gets in buildLicenseDetails. Each wrong byte logs through logTamperError, and
	 * the process exits with status 10 unless sinfo_data0 contains the getN(126) string. Nothing
	 * here catches exceptions, so a usbBytes shorter than lc throws ArrayIndexOutOfBoundsException
	 * into cs.
	 */
	private final void verifyBytes(byte[] usbBytes)
	{
		byte[] protocolBytesM = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, protocolBytesM, 0, ModuleConnect.lc.length);
		byte[] protocolXMask = ((BigInteger)MediaStreamBase.sinfo.get(Base64.split(-39 - -64, ""))).toByteArray();
		for (int i = 0; i < protocolBytesM.length; i++)
			protocolBytesM[i] ^= protocolXMask[(i + 11) % protocolXMask.length];
		for (int i = 0; i < ModuleConnect.lc.length; i++)
		{
			if (usbBytes[i] != protocolBytesM[i])
			{
				logTamperError();
				String sinfo_key0 = (String)MediaStreamBase.sinfo.get("");
				String sinfo_data0 = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), sinfo_key0);
				if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(126))) < 0)
				{
					WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 46 + 16));
					System.exit(10);
				}
			}
		}
	}

	/**
	 * Background check started by pg. It runs verifyLicense, then clears the running state so pg
	 * can start the next check, and then handles the result. Codes 7, 8 and 9 end the process with
	 * status 10, while 3 does not end it here.
	 */
	class ValidationThread extends Thread
	{
		SubCL owner = null;
		
		public ValidationThread(SubCL owner)
		{
			this.owner = owner;
		}
		
		@Override
		public void run()
		{
			// verifyLicense runs outside the lock, so pg calls made meanwhile see checkRunning set
			// and return.
			int err = owner.verifyLicense();
			synchronized(this.owner)
			{
				this.owner.checkRunning = false;
				this.owner.checkThread = null;
			}
			if (err == 0)
				okCount++;
			if (err == 8)
			{
				logTrialError();
			}
			// The expiry test runs only for a failed request (4) when no check has passed since
			// startup. Without the getN(237) string in sinfo_data0 nothing happens.
			if (err == 4 && (okCount <= 0))
			{
				boolean exitTamperedApp = false;
				try
				{
					String sinfo_key0 = (String)MediaStreamBase.sinfo.get("");
					String sinfo_data0 = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), sinfo_key0);
					if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(237))) >= 0)
					{
						int index = sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(237)));
						// The two characters 10 to 12 past the string are read as hours; a string
						// too short for them throws, and the catch below counts it as expired.
						String durationStr = sinfo_data0.substring(index + 10, index + 12);
						int hours = 0;
						try
						{
							hours = Integer.parseInt(durationStr);
						}
						catch(Exception e)
						{
							hours = 0;
						}
						if (hours > 0)
						{
							// Two digits give at most 99 hours, 356400000 ms, which fits the int
							// product. For example 24 gives 86400000 ms.
							long trialEndMs = hours * 60 * 60 * 1000;
							long uptime = ManagementFactory.getRuntimeMXBean().getUptime();
							long startTime = ManagementFactory.getRuntimeMXBean().getStartTime();
							long now = System.currentTimeMillis();
							if (firstSeenTime < 0L)
								firstSeenTime = now;
							// Expired when JVM uptime, time since JVM start, or time since the
							// first failing background check is longer than the allowed hours.
							if (uptime > trialEndMs || (now - startTime) > trialEndMs || (now - firstSeenTime) > trialEndMs)
								exitTamperedApp = true;
						}
						else
						{
							// Zero or unreadable hours count as expired at once.
							exitTamperedApp = true;
						}
					}
				}
				catch(Exception e)
				{
					exitTamperedApp = true;
				}

				if (exitTamperedApp)
				{
					logExpiredError();
					err = 9;
				}
			}
			
			// Code 9 comes only from the expiry test above; 7 and 8 come from verifyLicense.
			if (err == 7 || err == 8 || err == 9)
			{
				WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 70 - 49));
				System.exit(10);
			}
		}
	}
	
	/**
	 * The running ValidationThread, set by pg and cleared by the thread, both under the lock on
	 * this object.
	 */
	private ValidationThread checkThread = null;

	/**
	 * Meant to be called repeatedly; it only reads the clock and takes the lock unless a check is
	 * due. A check starts when cs has set lastCheckTime, none is running, and checkInterval is
	 * positive and has passed. With the default of 3600000 and lastCheckTime T, a call at T +
	 * 3599999 does nothing and one at T + 3600000 starts a thread. lastCheckTime moves when the
	 * check starts, so the next wait counts from that moment whatever the result.
	 */
	public void pg()
	{
		try
		{
			long curTime = System.currentTimeMillis();
			synchronized (this)
			{
				if (this.lastCheckTime != -1L)
					if (!this.checkRunning)
						if (this.checkInterval > 0 && (curTime - this.lastCheckTime) >= this.checkInterval)
						{
							this.lastCheckTime = curTime;
							this.checkRunning = true;
							this.checkThread = new ValidationThread(this);
							// A daemon thread does not keep the JVM alive at shutdown.
							this.checkThread.setDaemon(true);
							this.checkThread.start();
						}
			}			
		}
		catch (Exception e)
		{
		}			
	}					

	/**
	 * Joins the strings for indices 67 to 76, skipping blank ones, printing each to standard
	 * output and making sure each ends with a space. It puts code or desc in front and logs the
	 * whole as one error with the trailing space cut. The four methods below work the same way
	 * over 86 to 94, 200 to 207, 238 to 245 and 77 to 85.
	 */
	private final void logCodeError(int code, String desc)
	{
		String msg = "";
		for (int i = 67; i <= 76; i++)
		{
			String tmp = RTMPRequestAdapter.fN(ModuleConnect.getN(i));
			if (tmp.trim().equals(""))
				continue;
			System.out.println(tmp);
			if (!tmp.endsWith(" "))
				tmp += " ";
			msg += tmp;
		}
		if (desc == null)
			desc = "" + code + Base64.split(26 + 82, "") + msg;
		else
			desc = "" + desc + JSON.indexOf("", 112 - 84) + msg;
		if (desc.endsWith(" "))
			desc = desc.substring(0, desc.length() - 1);
		WMSLoggerFactory.getLogger(null).error(desc);
	}

	/**
	 * Used for codes 3 and 7 in cs and for every wrong byte in verifyBytes.
	 */
	private final void logTamperError()
	{
		String msg = "";
		for (int i = 86; i <= 94; i++)
		{
			String tmp = RTMPRequestAdapter.fN(ModuleConnect.getN(i));
			if (tmp.trim().equals(""))
				continue;
			System.out.println(tmp);
			if (!tmp.endsWith(" "))
				tmp += " ";
			msg += tmp;
		}
		if (msg.endsWith(" "))
			msg = msg.substring(0, msg.length() - 1);
		WMSLoggerFactory.getLogger(null).error(msg);
	}

	/**
	 * Used for code 8 in cs and in ValidationThread.
	 */
	private final void logTrialError()
	{
		String msg = "";
		for (int i = 200; i <= 207; i++)
		{
			String tmp = RTMPRequestAdapter.fN(ModuleConnect.getN(i));
			if (tmp.trim().equals(""))
				continue;
			System.out.println(tmp);
			if (!tmp.endsWith(" "))
				tmp += " ";
			msg += tmp;
		}
		if (msg.endsWith(" "))
			msg = msg.substring(0, msg.length() - 1);
		WMSLoggerFactory.getLogger(null).error(msg);
	}
	
	/**
	 * Used when the expiry test in ValidationThread finds the allowed hours used up.
	 */
	private final void logExpiredError()
	{
		String msg = "";
		for (int i = 238; i <= 245; i++)
		{
			String tmp = RTMPRequestAdapter.fN(ModuleConnect.getN(i));
			if (tmp.trim().equals(""))
				continue;
			System.out.println(tmp);
			if (!tmp.endsWith(" "))
				tmp += " ";
			msg += tmp;
		}
		if (msg.endsWith(" "))
			msg = msg.substring(0, msg.length() - 1);
		WMSLoggerFactory.getLogger(null).error(msg);
	}
	
	/**
	 * Used by cs for every failure code other than 3, 7 and 8.
	 */
	private final void logSerialError()
	{
		String msg = "";
		for (int i = 77; i <= 85; i++)
		{
			String tmp = RTMPRequestAdapter.fN(ModuleConnect.getN(i));
			if (tmp.trim().equals(""))
				continue;
			System.out.println(tmp);
			if (!tmp.endsWith(" "))
				tmp += " ";
			msg += tmp;
		}
		if (msg.endsWith(" "))
			msg = msg.substring(0, msg.length() - 1);
		WMSLoggerFactory.getLogger(null).error(msg);
	}
	
	/**
	 * Startup check, which must run before pg can start background checks. Order matters:
	 * verifyBytes may end the process, collectSystemInfo fills the fields every SubSes copies,
	 * then verifyLicense runs. Exceptions from verifyBytes and from the host loop of verifyLicense
	 * are not caught here. A failure is logged but does not end the process; it leaves
	 * lastCheckTime at -1, so pg never starts a background check.
	 */
	@SuppressWarnings("unchecked")
	public void cs(byte[] usbBytes)
	{
		verifyBytes(usbBytes);
		collectSystemInfo();
		int err = 0;
		err = verifyLicense();
		// The startup success also counts, so a later code 4 in ValidationThread skips the expiry
		// test.
		if (err == 0)
			okCount++;
		if (err != 0)
		{
			try
			{
				// Any failure other than 3 and 7 is forgiven when sinfo_data0 contains the
				// getN(126) string.
				if (err != 3 && err != 7)
				{
					String sinfo_key0 = (String)MediaStreamBase.sinfo.get("");
					String sinfo_data0 = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), sinfo_key0);
					if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(126))) >= 0)
						err = 0;
				}
			}
			catch(Exception e)
			{
				
			}
			try
			{
				if (err == 4)
				{
					String sinfo_key0 = (String)MediaStreamBase.sinfo.get("");
					String sinfo_data0 = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), sinfo_key0);
					if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(237))) >= 0)
					{
						int index = sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(237)));
						// Same two-digit hours read as in ValidationThread; here any value above
						// zero turns a code 4 into success, without measuring elapsed time.
						String durationStr = sinfo_data0.substring(index + 10, index + 12);
						int hours = 0;
						try
						{
							hours = Integer.parseInt(durationStr);
						}
						catch(Exception e)
						{
							hours = 0;
						}
						if (hours > 0)
							err = 0;
					}
				}
			}
			catch(Exception e)
			{
			}
		}
		try
		{
			String sinfo_key0 = (String)MediaStreamBase.sinfo.get("");
			String sinfo_data0 = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), sinfo_key0);
			// Runs whatever the result. The two characters 8 to 10 past the string give the
			// interval in hours: 06 gives 21600000 ms, a non-number keeps 1 hour, and 00 gives 0,
			// which stops background checks.
			if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(128))) >= 0)
			{
				int index = sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(128)));
				String intervalStr = sinfo_data0.substring(index + 8, index + 10);
				int interval = 1;
				try
				{
					interval = Integer.parseInt(intervalStr);
				}
				catch(Exception e)
				{
				}
				this.checkInterval = interval * 60 * 60 * 1000;
			}
		}
		catch(Exception e)
		{
		}
		
		if (err != 0)
		{
			// The log message depends on the code, and no exit happens on this path.
			switch(err)
			{
				case 3:
				case 7:
					logTamperError();
					break;
				case 8:
					logTrialError();
					break;
				default:
					logSerialError();
					break;
			}
			err = 1;
		}
		else
		{
			// usbBytes is changed in place, so the caller sees the XOR result. The Y mask is used
			// at offset (i + 8) here, while lcM in buildLicenseDetails uses (i + 6); with a 3-byte
			// mask this loop uses Y[2], Y[0], Y[1], Y[2] for the first four bytes.
			byte[] protocolYMask = ((BigInteger)MediaStreamBase.sinfo.get(JSON.indexOf("", 43 - 12))).toByteArray();
			for (int i = 0; i < usbBytes.length; i++)
				usbBytes[i] ^= protocolYMask[(i + 8) % protocolYMask.length];
			// Only the list under the getN(115) key gets two items, a copy of the bytes and this
			// SubCL, added under the list's own lock so both arrive together. The copy is needed
			// because usbBytes stays with the caller.
			Map<String, List<Object>> streamQueueMap = (Map<String, List<Object>>)MediaStreamBase.sinfo.get(JSON.indexOf("", -20 - 55));
			if (streamQueueMap != null)
			{
				Iterator<String> iter = streamQueueMap.keySet().iterator();
				while(iter.hasNext())
				{
					String streamName = (String)iter.next();
					if (streamName.equals(RTMPRequestAdapter.fN(ModuleConnect.getN(115))))
					{
						List<Object> delayQueue = streamQueueMap.get(streamName);
						byte[] tmpArray = new byte[usbBytes.length];
						System.arraycopy(usbBytes, 0, tmpArray, 0, usbBytes.length);
						synchronized(delayQueue)
						{
							delayQueue.add(tmpArray);
							delayQueue.add(this);
						}
					}
				}
			}
			// Records the success time, which lets pg schedule the first background check one
			// interval later.
			synchronized(this)
			{
				this.lastCheckTime = System.currentTimeMillis();
			}
		}				
	}
	
	/**
	 * Gathers the version text, the sorted hardware addresses and the serial number from sinfo,
	 * then stores them with both GUIDs into the fields that verifyLicense and checkHost use. A
	 * failure to list the network interfaces logs code 6 and exits with status 10 unless
	 * sinfo_data0 contains the getN(126) string.
	 */
	private final void collectSystemInfo()
	{
		String wowzaVersion = MediaStreamBase.p + " " + ReleaseInfo.getVersion() + JSON.indexOf("", 259 / 81) + ReleaseInfo.getBuildNumber();
		String macAddress = null;
		String serialNumber = (String)MediaStreamBase.sinfo.get(Base64.split(86 + 71, ""));
		try
		{
			SortedSet<String> tmpSortedSet = new TreeSet<String>();
			Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
			while (networkInterfaces.hasMoreElements())
			{
				try
				{
					NetworkInterface currentInterface = (NetworkInterface)networkInterfaces.nextElement();
					// When the process does not exit here, the next line throws
					// NullPointerException, the inner catch skips this interface, and the loop
					// goes on.
					if (currentInterface == null)
					{
						logCodeError(1, null);
						String sinfo_key0 = (String)MediaStreamBase.sinfo.get("");
						String sinfo_data0 = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), sinfo_key0);
						if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(126))) < 0)
						{
							WMSLoggerFactory.getLogger(null).error(JSON.indexOf("", 59 + 102));
							System.exit(10);
						}
					}
					Class<?> c = currentInterface.getClass();
					if (c == null)
					{
						logCodeError(2, null);
						String sinfo_key0 = (String)MediaStreamBase.sinfo.get("");
						String sinfo_data0 = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), sinfo_key0);
						if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(126))) < 0)
						{
							WMSLoggerFactory.getLogger(null).error(Base64.split(19 * 47, ""));
							System.exit(10);
						}
					}
					// The reflected method takes no arguments and must return byte[]; any failure
					// in finding it, calling it or casting the result skips only this interface.
					Method method = c.getMethod(JSON.indexOf("", 47 + 117));
					if (method == null)
					{
						logCodeError(3, null);
						String sinfo_key0 = (String)MediaStreamBase.sinfo.get("");
						String sinfo_data0 = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), sinfo_key0);
						if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(126))) < 0)
						{
							WMSLoggerFactory.getLogger(null).error(Base64.split(8 - -9, ""));
							System.exit(10);
						}
					}
					byte[] mac = (byte[])(byte[])method.invoke(currentInterface);
					// Interfaces that return no address are skipped.
					if (mac == null)
						continue;
					String macAddressStr = null;
					boolean zeroMac = true;
					// Each byte is masked with 0xff so negative bytes print as unsigned hex, for
					// example (byte)-1 gives FF. An address made only of zero bytes keeps zeroMac
					// true and is dropped.
					for (int i = 0; i < mac.length; i++)
					{
						int val = mac[i] & 0xff;
						if (val > 0)
							zeroMac = false;
						String macTmp = Integer.toHexString(val).toUpperCase();
						if (macTmp.length() < 2)
							macTmp = "" + macTmp;
						if (i > 0)
							macAddressStr += "" + macTmp;
						else
							macAddressStr = "" + macTmp;
					}
					// The TreeSet sorts the addresses and removes duplicates, so the joined text
					// is the same in whatever order the system lists its interfaces.
					if (!zeroMac)
						tmpSortedSet.add(macAddressStr);
				}
				catch (Exception e)
				{
				}
			}
			for (String tmp : tmpSortedSet)
			{
				if (macAddress == null)
					macAddress = "";
				else
					macAddress += "";
				macAddress += tmp;
			}
			// A machine with no usable address reports a fixed constant instead.
			if (macAddress == null)
			{
				macAddress = JSON.indexOf("", 644 / 191);
			}
		}
		catch (Exception e)
		{
			logCodeError(6, null);
			String sinfo_key0 = (String)MediaStreamBase.sinfo.get("");
			String sinfo_data0 = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), sinfo_key0);
			if (sinfo_data0.indexOf(RTMPRequestAdapter.fN(ModuleConnect.getN(126))) < 0)
			{
				WMSLoggerFactory.getLogger(null).error(Base64.split(65 + 32, ""));
				System.exit(10);
			}
		}
		this.wowzaVersion = wowzaVersion;
		this.macAddress = macAddress;
		this.serialNumber = serialNumber;
		// Both GUIDs are read from the server on every call, not cached.
		this.serverGuid = Server.getInstance().getServerGUID();
		this.sessionGuid = Server.getInstance().getSessionGUID();
	}
	
	/**
	 * Returns the final error code. Phase one tries up to ten hardware keys listed in sinfo and
	 * turns a 1 into 8 when none passed. If the map read again from sinfo has the getN(178) entry,
	 * that result is returned. Otherwise each host in a list is tried through checkHost until one
	 * gives 0, 3 or 7. When every host failed before the validate step, the report is stored for
	 * later. Exceptions in the host part are not caught and reach the caller.
	 */
	@SuppressWarnings("unchecked")
	private final int verifyLicense()
	{
		int err = 1;
		try
		{
			Map<String, List<?>> keyMap = (Map<String, List<?>>)MediaStreamBase.sinfo.get(JSON.indexOf("", 302 / 57));
			if (keyMap != null)
			{
				Iterator<String> iter = keyMap.keySet().iterator();
				while (iter.hasNext())
				{
					String keyMapKey = (String)iter.next();
					if (keyMapKey.equals(RTMPRequestAdapter.fN(ModuleConnect.getN(178))))
					{
						List<?> keyList = (List<?>)keyMap.get(RTMPRequestAdapter.fN(ModuleConnect.getN(178)));
						class UsbKey
						{
							String idStr = null;
							String secretStr = null;
							byte[] id = null;
							byte[] secret = null;
							int idInt = 0;
						}
						
						// Keys come from a flat list in groups of three: marker, hex id, hex
						// secret. Parsing stops at the first group whose marker fails, after ten
						// keys, or when fewer than three items remain. For seven items, groups at
						// 0 and 3 are read and item 6 is ignored.
						int maxKeys = 10;
						UsbKey[] usbKeyArray = new UsbKey[maxKeys];							
						int keyIdx = 0;
						int cnt = 0;
						while ((cnt + 3) <= keyList.size())
						{
							if ("".equals(keyList.get(cnt + 0)))
							{
								UsbKey usbKey = new UsbKey();
								usbKey.idStr = (String)keyList.get(cnt + 1);
								usbKey.secretStr = (String)keyList.get(cnt + 2);
								// When idStr fails the same test, id stays null and idInt 0; an
								// idInt of 0 or less means any key id is accepted below.
								usbKey.id = ("".equals(usbKey.idStr) ? null : BufferUtils.decodeHexString(usbKey.idStr));
								usbKey.secret = BufferUtils.decodeHexString(usbKey.secretStr);
								if (!"".equals(usbKey.idStr))
									usbKey.idInt = BufferUtils.byteArrayToInt(usbKey.id);
								usbKeyArray[keyIdx] = usbKey;
								keyIdx++;
								if (keyIdx < usbKeyArray.length)
									cnt += 3;
								else
									break;
							}
							else
							{
								break;
							}
						}
						if (keyIdx > 0)
						{
							cnt = 0;
							while (cnt < keyIdx)
							{
								// Each key gets its own fresh instance of the reflected class. The
								// keyCheck label lets any failed step jump to the close and the
								// next key.
								UsbKey usbKey = usbKeyArray[cnt];
								Method m_init = null;
								Method m_setBasePath = null;
								Method m_openCOMPort = null;
								Method m_readState = null;
								Method m_readCOMPort = null;
								Method m_readCOMPortData = null;
								Method m_readCOMPortDataAlt = null;
								Method m_writeCOMPortData = null;
								Method m_closeCOMPort = null;
								Method m_transformCOMPortData = null;
								Method m_inverseTransformCOMPortData = null;
								int readState = -1;
								boolean hasUsbKey = false;
								Object usbKeyObj = null;
								short[] comPortHandle = new short[1];
								long ret = 0;
								Random rand = new Random(System.currentTimeMillis());
								keyCheck:
								{
									try
									{
										// The class name depends on whether Bootstrap.getNativeOS
										// starts with a constant. A missing class or method
										// throws, is logged, and leaves the object or a method
										// null, which the tests below report.
										Class<?> c = Class.forName(Bootstrap.getNativeOS().startsWith(JSON.indexOf("", -2 - -34)) ? RTMPRequestAdapter.fN(ModuleConnect.getN(183)) : RTMPRequestAdapter.fN(ModuleConnect.getN(228)));
										if (c == null)
										{
											WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(209)));
											break keyCheck;
										}
										usbKeyObj = c.newInstance();
										@SuppressWarnings("rawtypes")
										Class[] paramTypes = new Class[1];
										paramTypes[0] = String.class;
										m_init = c.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(184)), paramTypes);
										@SuppressWarnings("rawtypes")
										Class[] paramTypes1 = new Class[1];
										paramTypes1[0] = String.class;
										m_setBasePath = c.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(185)), paramTypes1);
										@SuppressWarnings("rawtypes")
										Class[] paramTypes2 = new Class[1];
										paramTypes2[0] = String.class;
										m_openCOMPort = c.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(186)), paramTypes2);
										m_readState = c.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(187)));
										@SuppressWarnings("rawtypes")
										Class[] paramTypes3 = new Class[2];
										paramTypes3[0] = (new short[1]).getClass();
										paramTypes3[1] = (new int[2]).getClass();
										m_readCOMPort = c.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(188)), paramTypes3);
										@SuppressWarnings("rawtypes")
										Class[] paramTypes4 = new Class[3];
										paramTypes4[0] = (new short[1]).getClass();
										paramTypes4[1] = (new int[2]).getClass();
										paramTypes4[2] = (new int[1]).getClass();
										m_readCOMPortData = c.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(189)), paramTypes4);
										@SuppressWarnings("rawtypes")
										Class[] paramTypes5 = new Class[3];
										paramTypes5[0] = (new short[1]).getClass();
										paramTypes5[1] = (new int[2]).getClass();
										paramTypes5[2] = (new int[1]).getClass();
										m_readCOMPortDataAlt = c.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(190)), paramTypes5);
										@SuppressWarnings("rawtypes")
										Class[] paramTypes6 = new Class[3];
										paramTypes6[0] = (new short[1]).getClass();
										paramTypes6[1] = (new short[1]).getClass();
										paramTypes6[2] = (new short[1]).getClass();
										m_writeCOMPortData = c.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(191)), paramTypes6);
										@SuppressWarnings("rawtypes")
										Class[] paramTypes7 = new Class[1];
										paramTypes7[0] = (new short[1]).getClass();
										m_closeCOMPort = c.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(192)), paramTypes7);
										@SuppressWarnings("rawtypes")
										Class[] paramTypes8 = new Class[7];
										paramTypes8[0] = (new short[1]).getClass();
										paramTypes8[1] = (new int[1]).getClass();
										paramTypes8[2] = (new int[1]).getClass();
										paramTypes8[3] = (new short[1]).getClass();
										paramTypes8[4] = (new short[1]).getClass();
										paramTypes8[5] = (new short[1]).getClass();
										paramTypes8[6] = (new short[1]).getClass();
										m_transformCOMPortData = c.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(194)), paramTypes8);
										@SuppressWarnings("rawtypes")
										Class[] paramTypes9 = new Class[7];
										paramTypes9[0] = (new short[1]).getClass();
										paramTypes9[1] = (new int[1]).getClass();
										paramTypes9[2] = (new int[1]).getClass();
										paramTypes9[3] = (new short[1]).getClass();
										paramTypes9[4] = (new short[1]).getClass();
										paramTypes9[5] = (new short[1]).getClass();
										paramTypes9[6] = (new short[1]).getClass();
										m_inverseTransformCOMPortData = c.getMethod(RTMPRequestAdapter.fN(ModuleConnect.getN(195)), paramTypes9);
									}
									catch (Exception e)
									{
										WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(210)) + e.toString());
									}
									if (usbKeyObj == null)
									{
										WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(211)));
									}
									else if ((m_init == null) || (m_setBasePath == null) || (m_openCOMPort == null) || (m_readState == null) || (m_readCOMPort == null) || (m_readCOMPortData == null) || (m_readCOMPortDataAlt == null) || (m_writeCOMPortData == null) || (m_closeCOMPort == null) || (m_transformCOMPortData == null) || (m_inverseTransformCOMPortData == null))
									{
										WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(212)));
									}
									else
									{
										try
										{
											// The steps run in a fixed order: init with OS plus
											// architecture, set the base path to
											// Bootstrap.getServerHome(1), open the port, then read
											// the state. Any of them throwing ends the check of
											// this key.
											m_init.invoke(usbKeyObj, new Object[]{Bootstrap.getNativeOS() + Bootstrap.getNativeArchitecture()});
										}
										catch (Exception e)
										{
											WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(213)) + "" + RTMPRequestAdapter.fN(ModuleConnect.getN(184)) + Base64.split(79 + 88, "") + e.toString());
											break keyCheck;
										}
										try
										{
											m_setBasePath.invoke(usbKeyObj, new Object[]{Bootstrap.getServerHome(1)});
										}
										catch(Exception e)
										{
											WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(213)) + "" + RTMPRequestAdapter.fN(ModuleConnect.getN(185)) + JSON.indexOf("", 9 + 70) + e.toString());
											break keyCheck;
										}
										try
										{
											m_openCOMPort.invoke(usbKeyObj, new Object[]{RTMPRequestAdapter.fN(ModuleConnect.getN(199))});
										}
										catch(Exception e)
										{
											WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(213)) + "" + RTMPRequestAdapter.fN(ModuleConnect.getN(186)) + JSON.indexOf("", -20 - 8) + e.toString());
											break keyCheck;
										}
										try
										{
											Object result = m_readState.invoke(usbKeyObj);
											// A null result counts as -1. Only 0 goes on; -1 and 1
											// to 4 log their own warning, and other values are
											// silent.
											readState = result == null ? -1 : ((Integer)result).intValue();
										}
										catch(Exception e)
										{
											WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(213)) + "" + RTMPRequestAdapter.fN(ModuleConnect.getN(187)) + Base64.split(97 + 109, "") + e.toString());
											break keyCheck;
										}
										if (readState != 0)
										{
											switch (readState)
											{
												case -1:
													WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(218)));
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
											}
										}
										else
										{
											int[] id = new int[1];
											int[] bytesRead = new int[2];
											short[] mode = new short[1];
											short[] serialNumber = new short[1];
											// These fixed values are passed as they are to the
											// write call below.
											mode[0] = 17415;
											serialNumber[0] = -4036;
											// The lookup table must hold at least 1024 bytes,
											// because round 0 reads 8 bytes at (base << 3) with
											// base up to 127, ending at byte 1023.
											byte[] salt1 = BufferUtils.decodeHexString(RTMPRequestAdapter.fN(ModuleConnect.getN(180)));
											byte[] salt2 = BufferUtils.decodeHexString(RTMPRequestAdapter.fN(ModuleConnect.getN(181)));
											byte[] space = BufferUtils.decodeHexString(RTMPRequestAdapter.fN(ModuleConnect.getN(182)));
											try
											{
												// Each reflective call returns an Integer status;
												// null counts as -1, and anything non-zero logs a
												// warning and leaves err at 1 for this key.
												Object result = m_readCOMPort.invoke(usbKeyObj, new Object[]{comPortHandle, id});
												ret = result == null ? -1L : ((Integer)result).intValue();
											}
											catch(Exception e)
											{
												WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(213)) + "" + RTMPRequestAdapter.fN(ModuleConnect.getN(188)) + Base64.split(387 / 68, "") + e.toString());
												break keyCheck;
											}
											if(ret != 0)
											{
												WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(219)));
											}
											else
											{
												try
												{
													Object result = m_readCOMPortData.invoke(usbKeyObj, new Object[]{comPortHandle, id, bytesRead});
													ret = result == null ? -1L : ((Integer)result).intValue();
												}
												catch(Exception e)
												{
													WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(213)) + "" + RTMPRequestAdapter.fN(ModuleConnect.getN(189)) + JSON.indexOf("", 10 + 46) + e.toString());
													break keyCheck;
												}
												if(ret != 0)
												{
													WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(220)));
												}
												else
												{
													// When the key's id is not the expected one, the
													// alternate read is tried exactly once, since
													// retryIdx <= 0 allows one pass.
													if(usbKey.idInt > 0 && usbKey.idInt != id[0])
													{
														int retryIdx = 0;
														while (usbKey.idInt != id[0] && ret == 0 && retryIdx <= 0)
														{
															try
															{
																Object result = m_readCOMPortDataAlt.invoke(usbKeyObj, new Object[]{comPortHandle, id, bytesRead});
																ret = result == null ? -1L : ((Integer)result).intValue();
															}
															catch(Exception e)
															{
																WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(213)) + "" + RTMPRequestAdapter.fN(ModuleConnect.getN(190)) + JSON.indexOf("", 54 + 42) + e.toString());
																break;
															}
															retryIdx++;
														}
													}
													
													// a key whose id does not match is skipped unless it is the last one
													if (usbKey.idInt <= 0 || usbKey.idInt == id[0] || cnt >= keyIdx - 1)
													{
														// This branch is reached for a wrong id only on the
														// last key, and then it just logs both ids in hex.
														if (usbKey.idInt > 0 && id[0] != usbKey.idInt)
														{
															WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(222)) + Integer.toHexString(id[0]) + Base64.split(35 - 16, "") + Integer.toHexString(usbKey.idInt));
														}
														else
														{
															// The id is stored big-endian: 0x12345678 becomes
															// the bytes 12 34 56 78, which is what the hash
															// below takes.
															usbKey.id = new byte[4];
															usbKey.id[0] = (byte)((id[0] >> 24) & 0xff);
															usbKey.id[1] = (byte)((id[0] >> 16) & 0xff);
															usbKey.id[2] = (byte)((id[0] >> 8) & 0xff);
															usbKey.id[3] = (byte)(id[0] & 0xff);
															usbKey.idInt = id[0];
															try
															{
																// The close at the end runs only when hasUsbKey is
																// true, and that is set only after this write
																// returns 0.
																Object result = m_writeCOMPortData.invoke(usbKeyObj, new Object[]{comPortHandle, mode, serialNumber});
																ret = result == null ? -1L : ((Integer)result).intValue();
															}
															catch(Exception e)
															{
																WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(213)) + "" + RTMPRequestAdapter.fN(ModuleConnect.getN(191)) + Base64.split(-28 - -8, "") + e.toString());
																break keyCheck;
															}
															if (ret != 0)
															{
																WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(223)) + ret);
															}
															else
															{
																hasUsbKey = true;
																byte[] salt1Hash = null;
																byte[] salt2Hash = null;
																MessageDigest digest = null;
																try
																{
																	// salt1Hash is the digest of id then salt1, and
																	// salt2Hash the digest of secret then salt2; if the
																	// algorithm cannot be created both stay null and the
																	// key fails with a warning.
																	digest = MessageDigest.getInstance(JSON.indexOf("", -29 - 54));
																	digest.reset();
																	digest.update(usbKey.id, 0, usbKey.id.length);
																	digest.update(salt1, 0, salt1.length);
																	salt1Hash = digest.digest();
																	digest.reset();
																	digest.update(usbKey.secret, 0, usbKey.secret.length);
																	digest.update(salt2, 0, salt2.length);
																	salt2Hash = digest.digest();
																}
																catch(Exception e)
																{
																}
																if (salt1Hash == null || salt2Hash == null)
																{
																	WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(224)));
																}
																else
																{
																	// The 16 entries are 8 two-byte values from bytes 0
																	// to 15 of each hash, at offsets 0, 2, up to 14, so
																	// each digest must be at least 16 bytes long.
																	int[] salt = new int[16];
																	int cnt1 = 0;
																	for (int i = 0; i < 8; i++)
																	{
																		salt[cnt1++] = BufferUtils.byteArrayToInt(salt1Hash, i << 1, 2);
																	}
																	for (int i = 0; i < 8; i++)
																	{
																		salt[cnt1++] = BufferUtils.byteArrayToInt(salt2Hash, i << 1, 2);
																	}
																	int idx = 0;
																	int[] src = new int[8];
																	int[] offset = new int[1];
																	int[] encLen = new int[1];
																	short[] encPart1 = new short[1];
																	short[] encPart2 = new short[1];
																	short[] encPart3 = new short[1];
																	short[] encPart4 = new short[1];
																	// three challenge rounds against the key, each checked with a local computation
																	for (int i = 0; i < 3; i++)
																	{
																		// nextInt(0xffff) gives values from 0 to 65534,
																		// which become the four challenge words.
																		int r1 = rand.nextInt(0xffff);
																		int r2 = rand.nextInt(0xffff);
																		int r3 = rand.nextInt(0xffff);
																		int r4 = rand.nextInt(0xffff);
																		int mode2 = 3;
																		int key1 = 0;
																		int key2 = 0;
																		int key3 = 0;
																		int key4 = 0;
																		int base = 0;
																		// Round 0 takes four words from the table and uses
																		// the forward call. Round 1 takes salt[base] to
																		// salt[base + 3] with base from 0 to 4, so entries
																		// up to 7. Round 2 moves to base 8 to 12, so entries
																		// up to 15; for example a draw of 4 in round 2 uses
																		// salt[12] to salt[15].
																		switch (i)
																		{
																			case 0: 
																				base = rand.nextInt(128);
																				key1 = BufferUtils.byteArrayToInt(space, (base << 3) + 0, 2);
																				key2 = BufferUtils.byteArrayToInt(space, (base << 3) + 2, 2);
																				key3 = BufferUtils.byteArrayToInt(space, (base << 3) + 4, 2);
																				key4 = BufferUtils.byteArrayToInt(space, (base << 3) + 6, 2);
																				mode2 = 2;
																				break;
																			case 1: 
																				base = idx;
																				base += rand.nextInt(5);
																				key1 = salt[base + 0];
																				key2 = salt[base + 1];
																				key3 = salt[base + 2];
																				key4 = salt[base + 3];
																				mode2 = 3;
																				break;
																			case 2: 
																				idx += 8;
																				base = idx;
																				base += rand.nextInt(5);
																				key1 = salt[base + 0];
																				key2 = salt[base + 1];
																				key3 = salt[base + 2];
																				key4 = salt[base + 3];
																				mode2 = 3;
																				break;
																		}
																		src[0] = r1;
																		src[1] = r2;
																		src[2] = r3;
																		src[3] = r4;
																		src[4] = key1;
																		src[5] = key2;
																		src[6] = key3;
																		src[7] = key4;
																		offset[0] = 0;
																		// encLen carries the chosen base to the key, so the
																		// key and the local computation below start from the
																		// same words.
																		encLen[0] = base;
																		encPart1[0] = (short)r1;
																		encPart2[0] = (short)r2;
																		encPart3[0] = (short)r3;
																		encPart4[0] = (short)r4;
																		try
																		{
																			Object result = null;
																			switch (mode2)
																			{
																				case 2:
																					result = m_transformCOMPortData.invoke(usbKeyObj, new Object[]{comPortHandle, offset, encLen, encPart1, encPart2, encPart3, encPart4});
																					break;
																				case 3:
																					result = m_inverseTransformCOMPortData.invoke(usbKeyObj, new Object[]{comPortHandle, offset, encLen, encPart1, encPart2, encPart3, encPart4});
																					break;
																			}
																			ret = result == null ? -1L : ((Integer)result).intValue();
																		}
																		catch(Exception e)
																		{
																			WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(213)) + "" + RTMPRequestAdapter.fN(ModuleConnect.getN(194)) + Base64.split(-52 - 48, "") + e.toString());
																			break;
																		}
																		if (ret != 0)
																		{
																			WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(225)) + ret);
																			break;
																		}
																		// The secret must be at least 16 bytes; a shorter
																		// one throws here, the catch at the end of phase one
																		// logs it, and err stays 1 instead of becoming 8.
																		byte[] buf = new byte[16];																	
																		System.arraycopy(usbKey.secret, 0, buf, 0, buf.length);
																		// Each step XORs one buf byte with the matching
																		// salt2Hash byte and decodes it. Bits 0 and 1 pick
																		// the target src[0..3], bits 2 and 3 the operation,
																		// and bits 5 to 7 the source src[0..7]. For 0xE4 the
																		// target is 0, the operation subtract and the source
																		// 7, so src[0] of 5 and src[7] of 10 give 65531. buf
																		// holds over the 64 steps, so steps 16 to 31 and 48
																		// to 63 see the bare secret again.
																		for (int pos = 0; pos < 64; pos++)
																		{
																			buf[pos % 16] = (byte)(buf[pos % 16] ^ salt2Hash[pos % 16]);
																			byte arg0 = buf[pos % 16];
																			int arg1 = arg0 & 3;
																			int arg2 = (arg0 >> 2) & 3;
																			int arg3 = (arg0 >> 5) & 7;
																			switch (arg2)
																			{
																				case 0: 
																					src[arg1] = (src[arg1] + src[arg3]) & 0xffff;
																					break;
																				case 1: 
																					src[arg1] = (src[arg1] - src[arg3]) & 0xffff;
																					break;
																				case 2: 
																					src[arg1] = (src[arg1] * src[arg3]) & 0xffff;
																					break;
																				case 3: 
																					src[arg1] = (src[arg1] ^ src[arg3]) & 0xffff;
																					break;
																			}
																		}
																		// The low 16 bits of src[0..3] are compared with the
																		// four values the key returned; a mismatch logs the
																		// round and all values and leaves the round loop.
																		if ((src[0] & 0xffff) != (encPart1[0] & 0xffff) || (src[1] & 0xffff) != (encPart2[0] & 0xffff) || (src[2] & 0xffff) != (encPart3[0] & 0xffff) || (src[3] & 0xffff) != (encPart4[0] & 0xffff))
																		{
																			WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(226)) + "" + i + JSON.indexOf("", -52 - -36) + 
																					(src[0] & 0xffff) + "" + (encPart1[0] & 0xffff) + " " + 
																					(src[1] & 0xffff) + "" + (encPart2[0] & 0xffff) + " " + 
																					(src[2] & 0xffff) + "" + (encPart3[0] & 0xffff) + " " + 
																					(src[3] & 0xffff) + "" + (encPart4[0] & 0xffff));
																			break;
																		}
																	}
																	err = 0;
																}
															}
														}
													}
												}
											}
										}
									}
								}
								// Closes the port only for a key that got past the write step.
								if (hasUsbKey)
								{
									try
									{
										m_closeCOMPort.invoke(usbKeyObj, new Object[]{comPortHandle});
									}
									catch(Exception e)
									{
										WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(213)) + "" + RTMPRequestAdapter.fN(ModuleConnect.getN(192)) + JSON.indexOf("", -47 - -37) + e.toString());
									}
								}
								// The first key giving 0 ends the search; the others are not
								// tried.
								if (err == 0)
									break;
								cnt++;
							}
						}
						else
						{
							WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(208)));
						}
						// 8 means no listed key passed. cs logs it with logTrialError and forgives
						// it when the getN(126) string is present, while ValidationThread ends the
						// process on it.
						if (err == 1)
							err = 8;
					}
				}
			}
		}
		catch (Exception e)
		{
			// An unexpected exception in phase one logs a warning with its text, and err keeps its
			// value at that moment.
			WMSLoggerFactory.getLogger(null).warn(RTMPRequestAdapter.fN(ModuleConnect.getN(227)) + e.toString());
		}		
		
		try
		{
			Map<String, List<?>> keyMap = (Map<String, List<?>>)MediaStreamBase.sinfo.get(JSON.indexOf("", 50 + 69));
			if (keyMap != null)
			{
				Iterator<String> iter = keyMap.keySet().iterator();
				while (iter.hasNext())
				{
					String keyMapKey = (String)iter.next();
					if (keyMapKey.equals(RTMPRequestAdapter.fN(ModuleConnect.getN(178))))
						return err;
				}
			}
		}
		catch(Exception e)
		{
			
		}				

		// The host list and its fallback list are chosen by a case-insensitive test of a system
		// property. The fallback list must have at least as many entries as the first, because
		// entry j is read from it when entry j cannot be resolved.
		String osName = System.getProperty(RTMPRequestAdapter.fN(ModuleConnect.getN(99)));
		String nativeLibBase = RTMPRequestAdapter.fN(ModuleConnect.getN(65));
		String nativeLibLinuxBase = RTMPRequestAdapter.fN(ModuleConnect.getN(66));
		if (osName != null && osName.equalsIgnoreCase(RTMPRequestAdapter.fN(ModuleConnect.getN(100))))
		{
			nativeLibBase = RTMPRequestAdapter.fN(ModuleConnect.getN(97));
			nativeLibLinuxBase = RTMPRequestAdapter.fN(ModuleConnect.getN(98));
		}
		String[] nativeLibs = nativeLibBase.split(Base64.split(698 / 127, ""));
		String[] nativeLibsLinux = nativeLibLinuxBase.split(Base64.split(950 / 230, ""));
		int j = 0;
		int errMax = 1;
		while (j < nativeLibs.length)
		{
			String ipAddress = null;
			try
			{
				// Resolving is only a test: when it works the host name itself is used, not the
				// resolved address.
				ipAddress = Inet4Address.getByName(nativeLibs[j]).getHostAddress();
				if (ipAddress != null)
					ipAddress = nativeLibs[j];
			}
			catch (Exception e)
			{
				ipAddress = null;
			}
			if (ipAddress == null)
				ipAddress = nativeLibsLinux[j];

			CSIResults results = new CSIResults();
			err = checkHost(ipAddress, results);
			// errMax becomes 0 once any host reaches the validate step, with status 0, 3 or 4;
			// only hello or authorize failures keep it at 1.
			if (results.status <= 0 || results.status > 2)
				errMax = 0;
			// Success and the validation codes 3 and 7 stop the search; every other code moves to
			// the next host.
			if ((err == 0) || (err == 3) || (err == 7))
				break;
			j++;
		}
		// The report is stored only when every host was tried and failed before validate, and the
		// file passed canWriteLogFile. buildReport also increments sendCount on this path.
		if (j == nativeLibs.length && errMax != 0 && canWriteLogFile())
		{
			SubSes session = new SubSes();
			session.setSerialNumber(this.serialNumber);
			session.setMacAddress(this.macAddress);
			session.setWowzaProVersion(this.wowzaVersion);
			StringBuffer report = buildReport(session);
			if (report != null)
			{
				List<DelayedLogLine> newDelayedLines = new ArrayList<DelayedLogLine>();
				DelayedLogLine newDelayedLine = new DelayedLogLine();
				newDelayedLine.text = report.toString();
				newDelayedLine.date = new Date();
				newDelayedLines.add(newDelayedLine);
				writeDelayedLogLines(newDelayedLines);
			}
		}
		// Returns the code of the last host tried.
		return err;
	}

	/**
	 * Carries the step at which checkHost stopped: 0 all steps passed, 1 hello, 2 authorize, 3
	 * validate, 4 report.
	 */
	class CSIResults
	{
		int status = 0;
	}
	
	/**
	 * Runs the four steps against one host with a new SubSes, stopping at the first failure, since
	 * each step needs what the earlier ones left in the session. The URL is a prefix constant, the
	 * host and a suffix. After validate, stored reports are sent first and then the current one.
	 * Every report not sent goes back into the file, and a date check at the end may end the
	 * process.
	 */
	private final int checkHost(String ipAddress, CSIResults results)
	{
		int err = 1;
		SubSes session = new SubSes();
		session.setSerialNumber(this.serialNumber);
		session.setMacAddress(this.macAddress);
		session.setWowzaProVersion(this.wowzaVersion);
		String url = JSON.indexOf("", -57 - 49) + ipAddress + RTMPRequestAdapter.fN(ModuleConnect.getN(95));
		int status = 0;
		try
		{
			err = sendHello(url,session);
			if (err != 0)
				status = 1;
			else
			{
				err = sendAuthorize(url,session);
				if (err != 0)
					status = 2;
				else
				{
					err = sendValidate(url,session);
					if (err != 0)
						status = 3;
					else
					{
						// Stored reports are sent while every send so far returned 0; once one
						// fails, every later stored line and the new report go into
						// newDelayedLines. The file was already deleted by the read, so only what
						// is written back below survives.
						List<DelayedLogLine> delayedLines = readDelayedLogLines();
						List<DelayedLogLine> newDelayedLines = new ArrayList<DelayedLogLine>();
						for (DelayedLogLine delayedLog : delayedLines)
						{
							StringBuffer delayedReport = new StringBuffer(delayedLog.text);
							if (err == 0)
								err = sendReport(url,session,delayedReport,true,delayedLog.formattedDate);
							else
								newDelayedLines.add(delayedLog);
						}
						// The current report is built, and sendCount incremented, even when a
						// stored report failed and this one will only be stored.
						StringBuffer report = buildReport(session);
						if (err == 0)
							err = sendReport(url,session,report,false,null);
						else
						{
							DelayedLogLine newDelayedLine = new DelayedLogLine();
							newDelayedLine.text = report.toString();
							newDelayedLine.date = new Date();
							newDelayedLines.add(newDelayedLine);
						}
						if (newDelayedLines.size() > 0)
							writeDelayedLogLines(newDelayedLines);
						if (err != 0)
							status = 4;
						else
							err = 0;
					}
				}
			}
		}
		catch(Exception e)
		{
		}
		// Status is passed back even when an exception cut the steps short, keeping the last value
		// set.
		results.status = status;
		
		String sinfo_key0 = (String)MediaStreamBase.sinfo.get("");
		String sinfo_data0 = RTMPRequestAdapter.fS(((BigInteger)MediaStreamBase.sinfo.get("")).toByteArray(), sinfo_key0);
		// Runs after every host attempt, whatever the result. The bounds come from a line in
		// sinfo_data0 whose key matches and whose value splits into two parts, each parsed with a
		// constant in front. If no line matches, both bounds stay 0 and any positive date is out
		// of range. A bound that does not parse throws NumberFormatException, which nothing in
		// this class catches.
		if (sinfo_data0.indexOf(Base64.split(-27 - -3, "")) >= 0)
		{
			int minDate = 0;
			int maxDate = 0;
			String[] lines = sinfo_data0.split(JSON.indexOf("", -46 - 30));
			for (int i = 0; i < lines.length; i++)
			{
				String[] tmp = lines[i].split(JSON.indexOf("", 758 / 132));
				if (tmp.length == 2)
				{
					if (tmp[0].equals(""))
					{
						String[] tmpDates = tmp[1].split(JSON.indexOf("", 27 - -61));
						if (tmpDates.length == 2)
						{
							minDate = Integer.parseInt(JSON.indexOf("", -7 - -49) + tmpDates[0]);
							maxDate = Integer.parseInt(JSON.indexOf("", 37 * 5) + tmpDates[1]);
						}
					}
				}
			}
			// The date from the last response header is formatted in the default time zone and
			// read as an integer. A date outside the bounds logs an error and ends the process
			// with status 10, and a null date skips the check.
			Date date = session.getLastHeaderDate();
			if (date != null)
			{
				FastDateFormat sdf = FastDateFormat.getInstance(Base64.split(54 - -7, ""), SystemUtils.defaultTimeZone, SystemUtils.defaultLocale);
				int dateValue = Integer.parseInt(sdf.format(date));
				if (dateValue < minDate || dateValue > maxDate)
				{
					WMSLoggerFactory.getLogger(ServerHandler.class).error(RTMPRequestAdapter.fN(ModuleConnect.getN(118)));
					System.exit(10);
				}
			}
		}
		return err;
	}
}
