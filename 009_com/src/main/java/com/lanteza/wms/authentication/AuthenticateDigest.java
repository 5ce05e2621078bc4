/*
 * Implements Digest authentication for RTSP sessions and HTTP provider requests, checking client
 * responses against passwords from a configured username/password provider or a password file. One
 * of the init methods must run first to load the realm, provider config and password file path.
 * The application form also loads IP allow and deny lists, chosen by the value given earlier to
 * setAuthenticationMethod, so that setter must be called before init. RTSP checks compare the
 * client nonce with the single nonce this instance issued last. HTTP checks look the nonce up in a
 * synchronized map of per-nonce sessions that run() prunes on the vhost thread pool, and every
 * failed check of either kind answers 401 with a fresh challenge.
 */
package com.lanteza.wms.authentication;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.HTTPUtils;
import com.lanteza.util.MD5DigestUtils;
import com.lanteza.util.StringUtils;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.authentication.file.AuthenticationPasswordFile;
import com.lanteza.wms.authentication.file.AuthenticationPasswordFiles;
import com.lanteza.wms.http.IHTTPRequest;
import com.lanteza.wms.http.IHTTPResponse;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.model.RTPRequestStatus;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.rtsp.RTSPRequestMessage;
import com.lanteza.wms.rtsp.RTSPResponseMessage;
import com.lanteza.wms.rtsp.RTSPResponseMessages;
import com.lanteza.wms.rtsp.RTSPStatics;
import com.lanteza.wms.util.AuthenticationUtils;
import com.lanteza.wms.util.SecurityUtils;
import com.lanteza.wms.vhost.IVHost;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
  * AuthenticateDigest is the Digest authentication plugin backed by a password file or a username/password provider.
  * Requests from IP addresses in the black list, or missing from a configured white list, are challenged.
  * 
  * @see com.lanteza.wms.authentication.AuthenticationItem
  */
public class AuthenticateDigest implements IAuthenticate3, IAuthenticateRTSP, IAuthenticateHTTPProvider, IAuthenticateIPAccessList, Runnable
{
	/**
	 * Idle time in milliseconds (600000, ten minutes) after which an HTTP provider nonce session
	 * counts as expired in isTimeout.
	 */
	public static final int HTTPPROVIDERTIMEOUT = 600000;
	/**
	 * Minimum milliseconds between cleanup passes; scheduleSessionCleanup submits run() only when
	 * more than 5000 ms have passed since the last pass.
	 */
	public static final int TRIMTIME = 5000;

	private static final Class<AuthenticateDigest> logClass = AuthenticateDigest.class;
	/**
	 * Shared by all instances; generateNonceSeed draws 16 random bytes from it for each new nonce.
	 */
	private static final SecureRandom nonceRandom = new SecureRandom();
	
	private AuthenticationItem authenticationItem = null;
	/**
	 * Set true after the first successful RTSP digest check; from then on authenticateRTSP returns
	 * true at once for this instance, before any IP list or header check.
	 */
	private boolean authenticated = false;
	private String realm = null;
	private File passwordFile = null;
	/**
	 * Nonce from the latest createChallenge call; an RTSP response must echo exactly this value,
	 * and each new challenge overwrites it, so only the most recent challenge can succeed.
	 */
	private String nonce = null;
	/**
	 * HTTP provider sessions keyed by the server nonce sent in a 401; every access synchronizes on
	 * the map itself because run() works on it from a pool thread.
	 */
	private Map<String, HTTPProviderSessions> sessions = new HashMap<String, HTTPProviderSessions>();
	/**
	 * -1 means no HTTP request seen yet; the first call only records the time and schedules no
	 * cleanup.
	 */
	private long lastCleanupTime = -1;
	final public static String NOUNCEKEY = "";
	/**
	 * When non-null, this provider config wins over the password file when choosing where
	 * passwords come from.
	 */
	private String usernamePasswordConfig = null;
	
	protected String contextStr = "";
	/**
	 * Null until set; isWhiteListSet treats an empty list the same as null.
	 */
	protected List<String> publishIPWhiteList = null;
	protected List<String> publishIPBlackList = null;
	/**
	 * Read by init(IApplicationInstance, ...), which lowercases it and looks for one of two
	 * keywords to decide which properties hold the IP lists.
	 */
	protected String authenticationMethod = "";

	
	/**
	 * State for one issued HTTP nonce: when it was last used and the last nonce count the client
	 * reported with it.
	 */
	class HTTPProviderSessions
	{
		long lastTouchTime = -1;
		String sessionNonce = "";
		String clientNonce = "";
	
		/**
		 * Touches on creation so a new session starts its idle window immediately.
		 */
		public HTTPProviderSessions(String sessionNonce)
		{
			this.sessionNonce = sessionNonce;
			touch();
		}

		/**
		 * authenticateHTTPProvider passes the request's nonce count here after a successful check.
		 */
		public void setCNonce(String clientNonce)
		{
			this.clientNonce = clientNonce;
		}

		public void touch()
		{
			lastTouchTime = System.currentTimeMillis();
		}
		
		/**
		 * True once more than HTTPPROVIDERTIMEOUT ms have passed since the last touch; for
		 * example, touched at t=0 it is still live at t=600000 and expired at t=600001.
		 */
		public boolean isTimeout()
		{
			return (System.currentTimeMillis() - lastTouchTime) > HTTPPROVIDERTIMEOUT;
		}
	}


	/**
	 * Password file authentication checks.
	*/
	@Override
	public void init(IApplicationInstance appInstance, AuthenticationItem authenticationItem)
	{
		// Realm and provider config fall back to their current field values, which are null on a
		// fresh instance, when the properties are absent.
		this.authenticationItem = authenticationItem;
		realm = this.authenticationItem.getProperties().getPropertyStr(ByteString$2.subSequence("", 91 + (8 + 91) + 8), realm);
		usernamePasswordConfig = this.authenticationItem.getProperties().getPropertyStr(CodedInputStream$1.split(43 + 57, ""), usernamePasswordConfig);
		contextStr = appInstance.getContextStr();
		// Password file path resolution: the item property first, then two application properties,
		// each overriding the previous value only when present.
		String filePath = this.authenticationItem.getProperties().getPropertyStr(AbstractParser$1.equals(27 + (50 + (27 + 50)), ""), null);
				
		filePath = appInstance.getProperties().getPropertyStr(AbstractMessage$2.toString("", 13 * 59), filePath);
		filePath = appInstance.getProperties().getPropertyStr(ByteString$2.subSequence("", 369/99), filePath);
		
		if (filePath != null)
		{
			// Placeholders expanded in the path: vhost name, vhost home path, application name and
			// application instance name.
			Map<String,String> varMap = new HashMap<String,String>();
			IVHost vhost = appInstance.getVHost();
			varMap.put(ByteString$2.subSequence("", 25 + (115 + (115 + 25))), vhost.getName());
			varMap.put(AbstractMessageLite$1.startsWith("", 818/172, 61), vhost.getHomePath());
			varMap.put(CodedInputStream$1.split(5 + (89 + (89 + 5)), ""), appInstance.getApplication().getName());
			varMap.put(ByteString$2.subSequence("", -22 -20), appInstance.getName());
			
			String expandedFilePath = SystemUtils.expandEnvironmentVariables(filePath, varMap);
			passwordFile = new File(expandedFilePath);				
		}
		
		// At most one branch runs; each reads the whitelist and blacklist from its own pair of
		// application properties, and missing properties default to empty strings, which give
		// empty lists.
		if (this.authenticationMethod.toLowerCase().contains(AbstractMessage$2.toString("", 14-12)))
		{
			String ipAccessFile = appInstance.getProperties().getPropertyStr(AbstractMessageLite$1.startsWith("", 18 - -16, 106), "");
			String ipDenyFile = appInstance.getProperties().getPropertyStr(AbstractMessageLite$1.startsWith("", 46 + (7 + (46 + 7)), 66), "");
			this.setIPWhiteList(ipAccessFile);
			this.setIPBlackList(ipDenyFile);
		}
		else if (this.authenticationMethod.toLowerCase().contains(CodedInputStream$1.split(70-61, "")))
		{
			String ipAccessFile = appInstance.getProperties().getPropertyStr(AbstractParser$1.equals(10 + (96 + (10 + 96)), ""), "");
			String ipDenyFile = appInstance.getProperties().getPropertyStr(CodedInputStream$1.split(17 * 13, ""), "");
			this.setIPWhiteList(ipAccessFile);
			this.setIPBlackList(ipDenyFile);
		}
	}

	/**
	 * Password file authentication checks.
	 */
	@Override
	public void init(IVHost vhost, AuthenticationItem authenticationItem)
	{
		// Vhost form: reads no provider config and no IP lists, and only vhost name and home path
		// are available for path expansion.
		this.authenticationItem = authenticationItem;
		realm = this.authenticationItem.getProperties().getPropertyStr(AbstractMessage$2.toString("", 43 - 63), realm);
		String filePath = this.authenticationItem.getProperties().getPropertyStr(CodedInputStream$1.split(1035/170, ""), null);
		
		if (filePath != null)
		{
			Map<String,String> varMap = new HashMap<String,String>();
			varMap.put(ByteString$2.subSequence("", 126 + 16), vhost.getName());
			varMap.put(AbstractMessage$2.toString("", 36 - 37), vhost.getHomePath());
			String expandedFilePath = SystemUtils.expandEnvironmentVariables(filePath, varMap);
			passwordFile = new File(expandedFilePath);		
		}
	}
	
	@Override
	public AuthenticationItem getAuthenticationItem()
	{
		return authenticationItem;
	}
	
	@Override
	public void setAuthenticationMethod(String authenticationMethod)
	{
		this.authenticationMethod =authenticationMethod;
	}
	
	@Override
	public String getAuthenticationMethod()
	{
		return this.authenticationMethod;
	}
	
	/**
	 * Builds the challenge header value from a fixed prefix, an optional realm parameter and a new
	 * nonce. As a side effect it replaces this.nonce, so any challenge sent earlier by this
	 * instance can no longer succeed.
	 */
	private final String createChallenge(String nonceString)
	{
		String challenge = AbstractParser$1.equals(5 + 51, "");

		String challengeSecKey = "";
		
		if (realm != null)
		{
			if (challengeSecKey.length() > 0)
				challengeSecKey += AbstractParser$1.equals(44 + (44 + 39) + 39, "");
			challengeSecKey += ByteString$2.subSequence("", 66 - 27) + realm + "";
		}
		
		if (challengeSecKey.length() > 0)
			challengeSecKey += AbstractParser$1.equals(-48 - -55, "");
		// The nonce hashes the caller's string (the client IP here), the current time, a random
		// seed and a fixed suffix, so two challenges made in the same millisecond still differ
		// through the seed.
		nonce = MD5DigestUtils.generateHash(nonceString + "" + System.currentTimeMillis() + "" + generateNonceSeed() + AbstractParser$1.equals(719/192, ""));
		challengeSecKey += AbstractMessage$2.toString("", 57 + (42 + (42 + 57))) + nonce + "";

		challenge += challengeSecKey;
		return challenge;
	}

	/**
	 * Produces 32 lowercase hex characters; b & 0xff maps the signed byte to 0-255, so the byte -1
	 * prints as "ff" rather than a sign-extended value.
	 */
	private static String generateNonceSeed()
	{
		byte[] bytes = new byte[16];
		nonceRandom.nextBytes(bytes);
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes)
			sb.append(String.format("%02x", b & 0xff));
		return sb.toString();
	}

	private final String unquoteValue(String str)
	{
		return stripQuotes(str, false);
	}
	
	/**
	 * A value starting with a double quote loses its first and last characters, and any value of
	 * length two or less becomes empty, so "\"\"" gives "". With the flag false, an unquoted value
	 * is returned unchanged, and an empty string yields an empty string.
	 */
	private final String stripQuotes(String str, boolean stripQuoteIfNotExist)
	{
		if (str.length() > 0)
		{
			if (str.charAt(0) != '"')
			{
				if (stripQuoteIfNotExist)
				{
					if (str.length() > 2)
						return str.substring(1, str.length()-1);
					else
						return new String();
				}
				else
					return str;
			}
		}
		
		if (str.length() > 2)
			return str.substring(1, str.length()-1);
		else
			return new String();
	}
	
	/**
	 * Checks the digest credentials of an RTSP request.
	 */
	@Override
	public boolean authenticateRTSP(RTPSession rtpSession, RTSPRequestMessage rtspRequest, RTSPResponseMessages rtspResponse)
	{
		if (authenticated)
			return true;

		// The session URI, or an empty string when it is null, goes into the denial text that is
		// logged by both IP list checks.
		String uriStr = String.format(AbstractMessage$2.toString("", 45 + (38 + (45 +38))), rtpSession.getUri() != null?rtpSession.getUri():"");
		String errorDenied = String.format(AbstractMessage$2.toString("", 71 + (10 + (10 + 71))), CodedInputStream$1.split(41 - -14, ""), uriStr);
		
		// The blacklist is checked before the whitelist, so an address on both lists is refused.
		if (isBlackListSet())
		{
			String ipAddress = rtpSession.getIp();
			boolean isAllowed = !isInPublishBlackList(ipAddress);
			if (!isAllowed)
			{
				WMSLoggerFactory.getLogger(logClass).info(String.format(AbstractParser$1.equals(15 *57, ""), errorDenied, ipAddress));
				authenticated = false;
				// The refusal still carries a fresh challenge, the request's CSeq and the session
				// id, so the client can match the reply to its request.
				RTPRequestStatus status = new RTPRequestStatus();
				RTSPStatics.setStatus(status, 401);
				RTSPResponseMessage resMessage = new RTSPResponseMessage();
				resMessage.setResponseCode(status.getResponseCode());
				resMessage.setResponseMessage(status.getResponseMessage());
				resMessage.setHeader(CodedInputStream$1.split(80 + 101 , ""), createChallenge(rtspRequest.getWMSSessionInfo().getIpAddress()));
				resMessage.setCSeq(rtspRequest.getCSeq());
				resMessage.setSession(rtpSession.getSessionId());
				rtspResponse.addMessage(resMessage);
				return false;				
			}
		}
		
		// When a whitelist is configured, any address not matched by it is refused even if it is
		// absent from the blacklist.
		if (isWhiteListSet())
		{
			String ipAddress = rtpSession.getIp();
			boolean isAllowed = isInPublishWhiteList(ipAddress);
			if (!isAllowed)
			{
				WMSLoggerFactory.getLogger(logClass).info(String.format(ByteString$2.subSequence("", 45 * 51), errorDenied, ipAddress));
				authenticated = false;
				RTPRequestStatus status = new RTPRequestStatus();
				RTSPStatics.setStatus(status, 401);
				RTSPResponseMessage resMessage = new RTSPResponseMessage();
				resMessage.setResponseCode(status.getResponseCode());
				resMessage.setResponseMessage(status.getResponseMessage());
				resMessage.setHeader(CodedInputStream$1.split(11 * 17, ""), createChallenge(rtspRequest.getWMSSessionInfo().getIpAddress()));
				resMessage.setCSeq(rtspRequest.getCSeq());
				resMessage.setSession(rtpSession.getSessionId());
				rtspResponse.addMessage(resMessage);
				return false;
			}
		}
		
		boolean theSame = false;
		// If the header starts with a seven-character scheme prefix, compared case-insensitively,
		// the prefix is removed before the remainder is split into name=value tokens.
		String requestAuth = rtspRequest.getHeader(AbstractMessageLite$1.startsWith("",107 + (5 + (107 + 5)), 32));
		if (requestAuth != null)
		{
			requestAuth = requestAuth.trim();
			if (requestAuth.toLowerCase().startsWith(AbstractMessageLite$1.startsWith("", 73 + (35 + 73 + 35), 7)))
				requestAuth = requestAuth.substring(7);
			String[] pragmaTokens = HTTPUtils.splitPragmas(requestAuth.trim());
						
			String requestUsername = null;
			String requestRealm = null;
			String requestNonce = null;
			String requestUri = null;
			String requestQop = null;
			String requestCNonce = null;
			String requestNonceCount = null;
			String requestResponse = null;
			// The method comes from a request header; if that header is absent, the check below
			// cannot pass.
			String requestMethod = rtspRequest.getHeader(AbstractParser$1.equals(44 + (52 + (52 + 44)), ""));
			
			for (int i = 0;i < pragmaTokens.length; i++)
			{
				String token = pragmaTokens[i];
				if (token.length() == 0)
					continue;
				
				int equalOffset = token.indexOf('=');
				// Empty tokens are skipped, but the first token without '=' ends parsing and all
				// later tokens are ignored.
				if (equalOffset < 0)
					break;
				
				String name = token.substring(0, equalOffset).trim();
				String value = token.substring(equalOffset+1).trim();
				
				// Each token is compared with every parameter name, so a parameter repeated in the
				// header keeps its last value.
				if (ByteString$2.subSequence("", 19 * 63).equals(name))
					requestUsername = unquoteValue(value);
				
				if (AbstractMessageLite$1.startsWith("", 62 + (23 + 62 + 23), 26).equals(name))
					requestRealm = stripQuotes(value, true);

				if (AbstractMessageLite$1.startsWith("", -3 - -2, 121).equals(name))
					requestNonce = unquoteValue(value);

				if (CodedInputStream$1.split(120/35, "").equals(name))
					requestNonceCount = unquoteValue(value);

				if (ByteString$2.subSequence("", 122 + (31 + (31 + 122))).equals(name))
					requestQop = unquoteValue(value);

				if (AbstractMessageLite$1.startsWith("", 37 - 28, 42).equals(name))
					requestCNonce = unquoteValue(value);

				if (AbstractParser$1.equals(41 * 37, "").equals(name))
					requestUri = unquoteValue(value);

				if (ByteString$2.subSequence("", 38 + 88).equals(name))
					requestResponse = unquoteValue(value);
			}
			
			// The provider config is preferred, else the shared password file object for this
			// path; with neither, a warning is logged and the request gets a 401.
			IAuthenticateUsernamePasswordProvider usernamePasswordProvider = null;
			if (this.usernamePasswordConfig != null)
				usernamePasswordProvider = AuthenticationUtils.createUsernamePasswordProvider(this.usernamePasswordConfig);
			else if (passwordFile != null)
				usernamePasswordProvider = AuthenticationPasswordFiles.getInstance().getPasswordFile(passwordFile);
				
			if (usernamePasswordProvider != null)
			{
				usernamePasswordProvider.setRTPSession(rtpSession);
				if (requestMethod != null && requestUri != null && requestUsername != null)
				{
					String password = usernamePasswordProvider.getPassword(requestUsername);
					if (password != null)
					{
						// A client that omits realm is checked against the configured realm; if
						// that is also null the check fails.
						if (requestRealm == null)
							requestRealm = realm;
						
						// A null stored nonce means no challenge has been issued yet, so the first
						// request always fails and receives one.
						if (requestRealm != null && requestNonce != null && nonce != null && requestNonce.equals(nonce))
						{
							// Computes the expected response; note that generateAuth takes cnonce
							// before nonce count and qop, while generateAuthHTTP below takes qop
							// first.
							String response = MD5DigestUtils.generateAuth(requestMethod,
									requestUri, requestUsername, password, requestRealm,
									requestNonce, requestCNonce, requestNonceCount, requestQop);
							
							if (response != null && response.equals(requestResponse))
							{
								theSame = true;
								authenticated = true;
							}
						}
					}
				}
			}
			else
				WMSLoggerFactory.getLogger(AuthenticationPasswordFile.class).warn(ByteString$2.subSequence("", 6 + (47 + (47 + 6))) + passwordFile);
		}


		// Every failed path, including a missing header or unknown user, answers 401 with a new
		// challenge, which replaces the stored nonce.
		if (!theSame)
		{
			RTPRequestStatus status = new RTPRequestStatus();
			RTSPStatics.setStatus(status, 401);
			RTSPResponseMessage resMessage =  new RTSPResponseMessage();
			resMessage.setResponseCode(status.getResponseCode());
			resMessage.setResponseMessage(status.getResponseMessage());
			resMessage.setHeader(AbstractMessageLite$1.startsWith("", -42 - -30, 27), createChallenge(rtspRequest.getWMSSessionInfo().getIpAddress()));
			resMessage.setCSeq(rtspRequest.getCSeq());
			resMessage.setSession(rtpSession.getSessionId());
			rtspResponse.addMessage(resMessage);
		}
		
		return theSame;
	}

	/**
	 * Returns the new nonce in slot 0 and the header value in slot 1, and leaves this.nonce
	 * untouched because HTTP nonces live in the sessions map. The nonce is seeded with the realm
	 * rather than a client address, and fixed parameters follow it in the header.
	 */
	private final String[] createNonceAndChallenge()
	{
		String[] tuple = new String[2];
		tuple[1] = AbstractMessage$2.toString("", -65 - 40);

		String challengeSecKey = "";

		if (realm != null)
		{
			if (challengeSecKey.length() > 0)
				challengeSecKey += ByteString$2.subSequence("", 99 - 66);
			challengeSecKey += ByteString$2.subSequence("", 12 + (22 + (12 + 22))) + realm + "";
		}
		
		tuple[0] = MD5DigestUtils.generateHash(realm + "" + System.currentTimeMillis() + "" + generateNonceSeed() + AbstractMessageLite$1.startsWith("", 35 + 33, 57));	
		if (challengeSecKey.length() > 0)
			challengeSecKey += ByteString$2.subSequence("", 31 + (16 + (31 + 16)));
		challengeSecKey += AbstractParser$1.equals(59 - 60, "") + tuple[0] + "";
		challengeSecKey += CodedInputStream$1.split(27 + 65, "");
		challengeSecKey += AbstractParser$1.equals(84 + (84 + 58 + 58), "");
		tuple[1] += challengeSecKey;

		return tuple;
	}

	/**
	 * Throttles cleanup so that at most one pass is submitted to the vhost handler pool per
	 * TRIMTIME interval.
	 */
	private final void scheduleSessionCleanup(IVHost vhost)
	{
		long currentTime = System.currentTimeMillis();
		if (lastCleanupTime >= 0)
		{
			if ((currentTime - lastCleanupTime) > TRIMTIME)
			{
				vhost.getHandlerThreadPool().execute(this);
				lastCleanupTime = currentTime;
			}
		}
		else
			lastCleanupTime = currentTime;
	}

	@Override
	public void run()
	{
		// Copies the keys under the lock, then locks again for each key, so requests are not
		// blocked for the whole scan; a key removed in between is skipped by the null check.
		List<String> nonceList = new ArrayList<String>();
		synchronized(sessions)
		{
			nonceList.addAll(sessions.keySet());
		}
		
		for (String nonce : nonceList)
		{
			HTTPProviderSessions session = null;
			synchronized(sessions)
			{
				session = sessions.get(nonce);
				if (session == null)
					continue;
				if (session.isTimeout())
					sessions.remove(nonce);
			}
		}
	}

	@Override
	public boolean authenticateHTTPProvider(IVHost vhost, IHTTPRequest req, IHTTPResponse resp)
	{
		// Runs on every HTTP request, so expired sessions are only pruned while requests keep
		// arriving.
		scheduleSessionCleanup(vhost);
			
		// This local shadows the field, so HTTP results are never cached across calls the way RTSP
		// results are.
		boolean authenticated = false;

		String requestAuth = req.getHeader(ByteString$2.subSequence("", 12 + (39 + (12 + 39))));
		if (requestAuth != null)
		{
			requestAuth = requestAuth.trim();
			if (requestAuth.toLowerCase().startsWith(AbstractMessageLite$1.startsWith("", 30  + (42 + (30 + 42)), 86)))
				requestAuth = requestAuth.substring(7);
			String[] pragmaTokens = HTTPUtils.splitPragmas(requestAuth.trim());
						
			String requestUsername = null;
			String requestRealm = null;
			String requestNonce = null;
			String requestUri = null;
			String requestQop = null;
			String requestCNonce = null;
			String requestNonceCount = null;
			String requestResponse = null;
			
			// The action header is uppercased before it enters the digest calculation.
			String action = req.getHeader(CodedInputStream$1.split(31 * 49, ""));
			if (action != null)
				action = action.toUpperCase();
			
			for (int i = 0;i < pragmaTokens.length; i++)
			{
				String token = pragmaTokens[i];
				if (token.length() == 0)
					continue;
				
				int equalOffset = token.indexOf('=');
				if (equalOffset < 0)
					break;
				
				String name = token.substring(0, equalOffset).trim();
				String value = token.substring(equalOffset+1).trim();
				
				if (AbstractMessage$2.toString("", 17 * 47).equals(name))
					requestUsername = unquoteValue(value);
				
				if (AbstractMessage$2.toString("", 30 + (22 + 30) + 22).equals(name))
					requestRealm = stripQuotes(value, true);

				if (ByteString$2.subSequence("", 12 - -29).equals(name))
					requestNonce = unquoteValue(value);

				if (AbstractMessageLite$1.startsWith("", 53 * 13, 15).equals(name))
					requestCNonce = unquoteValue(value);

				if (AbstractMessage$2.toString("", 254/80).equals(name))
					requestNonceCount = unquoteValue(value);

				if (AbstractParser$1.equals(60 - 55, "").equals(name))
					requestQop = unquoteValue(value);

				if (AbstractMessageLite$1.startsWith("", 34 + 125, 115).equals(name))
					requestUri = unquoteValue(value);

				if (AbstractParser$1.equals(-25 - 56, "").equals(name))
					requestResponse = unquoteValue(value);
			}
			
			IAuthenticateUsernamePasswordProvider usernamePasswordProvider = null;
			if (this.usernamePasswordConfig != null)
				usernamePasswordProvider = AuthenticationUtils.createUsernamePasswordProvider(this.usernamePasswordConfig);
			else if (passwordFile != null)
				usernamePasswordProvider = AuthenticationPasswordFiles.getInstance().getPasswordFile(passwordFile);

			if (usernamePasswordProvider != null)
			{
				usernamePasswordProvider.setVHost(vhost);
				if (action != null && requestUri != null && requestUsername != null)
				{
					String password = usernamePasswordProvider.getPassword(requestUsername);
					if (password != null)
					{
						if (requestRealm == null)
							requestRealm = realm;
						
						if (requestRealm != null && requestNonce != null)
						{
							// The client's nonce must name a live session; an unknown or already
							// pruned nonce fails, and the client gets a new one.
							HTTPProviderSessions session = null;
							synchronized(sessions)
							{
								session = sessions.get(requestNonce);
							}
								
							if (session != null)
							{
								// Touched before the response is compared, so even a wrong answer
								// keeps the nonce alive for another ten minutes.
								session.touch();
								String response = MD5DigestUtils.generateAuthHTTP(action, 
										requestUri, requestUsername, password, requestRealm,
										requestNonce, requestQop, requestCNonce, requestNonceCount);
									
								if (response != null && response.equals(requestResponse))
								{
									session.setCNonce(requestNonceCount);
									authenticated = true;
								}
							}
						}
					}
				}
			}
			else
				WMSLoggerFactory.getLogger(AuthenticationPasswordFile.class).warn(AbstractMessageLite$1.startsWith("", 121 + (19 + 121) + 19, 65) + passwordFile);
		}


		// Every failure stores a new session, so sessions build up until they sit idle past the
		// timeout and a cleanup pass removes them.
		if (!authenticated)
		{
			resp.setResponseCode(401);
			String[] tup = createNonceAndChallenge();
			resp.setHeader(AbstractMessageLite$1.startsWith("", 35 - -34, 54), tup[1]);
			synchronized(sessions)
			{
				sessions.put(tup[0], new HTTPProviderSessions(tup[0]));
			}
		}
		
		return authenticated;
	}


	@Override
	public void setIPWhiteList(String ipAddresses)
	{
		// Replaces any earlier whitelist entirely.
		publishIPWhiteList = this.splitPropertyIntoIPList(ipAddresses);
	}

	@Override
	public void setIPBlackList(String ipAddresses)
	{
		publishIPBlackList = this.splitPropertyIntoIPList(ipAddresses);
	}

	@Override
	public boolean isInPublishWhiteList(String ipAddress)
	{
		return SecurityUtils.isInIPList(ipAddress, this.publishIPWhiteList);
	}	

	@Override
	public boolean isInPublishBlackList(String ipAddress)
	{
		return SecurityUtils.isInIPList(ipAddress, this.publishIPBlackList);
	}

	@Override
	public boolean isWhiteListSet()
	{
		return this.publishIPWhiteList != null && this.publishIPWhiteList.size() > 0;
	}

	@Override
	public boolean isBlackListSet()
	{
		// An empty list counts as unset, so an empty deny property disables the blacklist check.
		return this.publishIPBlackList != null && this.publishIPBlackList.size() > 0;
	}
	
	/**
	 * Returns an empty list when StringUtils.isEmpty reports the input empty. Otherwise each
	 * lowercased, trimmed piece is kept only if SecurityUtils accepts it as an IP matching string,
	 * and rejected pieces are logged with contextStr and skipped.
	 */
	protected List<String> splitPropertyIntoIPList(String ipAddresses)
	{
		List<String> list = new ArrayList<String>();
		
		if (StringUtils.isEmpty(ipAddresses))
			return list;
		
		String parsedIps[] = ipAddresses.toLowerCase().split("");
		for (String ip : parsedIps)
		{
			ip = ip.trim();
			if (SecurityUtils.isValidIPMatchingString(ip))
				list.add(ip);
			else
				WMSLoggerFactory.getLogger(null).warn(String.format(CodedInputStream$1.split(19 + 50, ""), AbstractMessage$2.toString("", 21 * 17), contextStr, ip));
		}
		
		return list;
	}


}
