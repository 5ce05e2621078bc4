/*
 * Guards RTMP connections for an application instance with two independent checks chosen per
 * client at connect time. Clients whose Flash version starts with a configured prefix go through a
 * two-round challenge-response login: the first connect is rejected with a fresh server salt and
 * challenge, and a later connect carrying the matching response is added to the authenticated
 * client list that publish and releaseStream consult. Other clients get the secure-token path,
 * where a random GUID is sent encrypted and must be echoed back through secureTokenResponse before
 * play, play2, FCSubscribe and FCUnSubscribe pass through. Rejected challenge clients are queued
 * as shutdown delays, which the idle worker drains in onIdle. onAppStart must run first, since it
 * loads every setting and registers the idle callback.
 */
package com.lanteza.wms.security;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.Base64;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.authentication.IAuthenticateUsernamePasswordProvider;
import com.lanteza.wms.authentication.file.AuthenticationPasswordFiles;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleBase;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.security.encryption.TEA;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.util.AuthenticationUtils;
import com.lanteza.wms.util.IIdleNotify;
import com.lanteza.wms.vhost.IVHost;

import java.io.File;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class ModuleRTMPAuthenticate extends ModuleBase implements IIdleNotify
{
	public static final String AUTHMODE = "";
	public static final String AUTHFLASHVERSIONS = "";
	public static final String AUTHPASSWORDFILEPATH = "";

	/**
	 * Tracks one rejected client so it can be shut down later from onIdle. It records the creation
	 * time and the inbound byte count seen at that moment.
	 */
	class ClientShutdownDelay
	{
		IClient client = null;
		long createdTime = -1;
		long baselineBytesIn = -1;

		public ClientShutdownDelay(IClient inClient)
		{
			client = inClient;
			createdTime = System.currentTimeMillis();
			baselineBytesIn = client.getTotalIOPerformanceCounter().getMessagesInBytes();
		}	

		/**
		 * Returns true once the client has received more bytes than the baseline or once more than
		 * 1000 ms have passed. For example, created at 10,000 ms and checked at 11,001 ms gives
		 * 1001 > 1000, so it returns true. A null counter or client makes it return false, so that
		 * entry simply stays queued.
		 */
		public boolean isTime(long currentTime)
		{
			try
			{
				return(client.getTotalIOPerformanceCounter().getMessagesInBytes() > baselineBytesIn || currentTime-createdTime > 1000);
			}
			catch(NullPointerException npe)
			{		
			}
			
			return false;
		}
	}

	
	/**
	 * Holds what the server issued in a challenge, namely the username, challenge text and server
	 * salt. The second connect needs these values to recompute the expected response.
	 */
	class PendingAuth
	{
		long createdTime = -1;
		String username = null;
		String challenge = null;
		String serverSalt = null;

		public PendingAuth(String inUsername, String inChallenge, String inServerSalt)
		{
			username = inUsername;
			challenge = inChallenge;
			serverSalt = inServerSalt;
			createdTime = System.currentTimeMillis();
		}
	}
		
	/**
	 * Shared secure random source for both the server salt and the challenge bytes.
	 */
	private Random nonceRandom = null;
	/**
	 * Pending challenges keyed by challenge text. An entry is removed on the first response that
	 * quotes it, so each challenge can be answered only once.
	 */
	private Map<String,PendingAuth> pendingAuths = new HashMap<String,PendingAuth>();
	/**
	 * One digest instance shared by all connections. computeDigest serializes access to it.
	 */
	private MessageDigest digest = null;

	private File passwordFile = null;
	private String authFlashVersions = AbstractMessage$2.toString("", 49 * 35);
	/**
	 * Trimmed prefixes parsed in onAppStart. It stays empty when no versions are configured, and
	 * then no client takes the challenge-response path.
	 */
	private String[] flashVersionPrefixes = new String[0];
	/**
	 * Client ids that passed the challenge-response check. Access is synchronized on the list
	 * itself, and onDisconnect removes ids.
	 */
	private List<Integer> authenticatedClientIds = new ArrayList<Integer>();
    private String secureTokenKey = null;
    private boolean requireSecure = false;
    private String authMode = null;
	private IApplicationInstance applicationInstance = null;
	/**
	 * Rejected clients waiting to be shut down by onIdle. Every access is guarded by synchronizing
	 * on this list.
	 */
	private List<ClientShutdownDelay> shutdownDelays = new ArrayList<ClientShutdownDelay>();
	private boolean sendCloseOnReject = false;
	
	public ModuleRTMPAuthenticate()
	{
		nonceRandom = new SecureRandom();
		
		try
		{
			// If the algorithm lookup fails, digest stays null and only a warning is logged.
			// computeDigest then fails and returns null.
			digest = MessageDigest.getInstance(ByteString$2.subSequence("", 37 - 59));
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleRTMPAuthenticate.class).warn(AbstractMessage$2.toString("", 16 - 21), e);
		}
	}
	
	public void onAppStart(IApplicationInstance appInstance)
	{
		try
		{
			this.applicationInstance = appInstance;
			WMSProperties props = appInstance.getProperties();
			
			// Each setting falls back to the field's current value when the property is absent.
			sendCloseOnReject = appInstance.getProperties().getPropertyBoolean(AbstractMessage$2.toString("", 584 / 115), sendCloseOnReject);
			
			authFlashVersions = appInstance.getProperties().getPropertyStr(AbstractMessageLite$1.startsWith("", 53 * 53, 70), authFlashVersions);
	
	        secureTokenKey=props.getPropertyStr(CodedInputStream$1.split(82 + (34 + (82 + 34)), ""));
	        requireSecure=appInstance.getProperties().getPropertyBoolean(AbstractParser$1.equals(1521 / 220, ""),requireSecure);
	    	authMode=appInstance.getProperties().getPropertyStr(AbstractMessage$2.toString("", 694 / 180),authMode);
			
			// Prefixes are trimmed so that spaces around separators in the property do not prevent
			// a startsWith match in onConnect.
			if (authFlashVersions != null && authFlashVersions.trim().length() > 0)
			{
				flashVersionPrefixes = authFlashVersions.split(CodedInputStream$1.split(1409 / 217, ""));
				for (int flashVersionPrefixIndex = 0; flashVersionPrefixIndex < flashVersionPrefixes.length; flashVersionPrefixIndex++)
					flashVersionPrefixes[flashVersionPrefixIndex] = flashVersionPrefixes[flashVersionPrefixIndex].trim();
			}
			
			// The path may contain variables that expand from the vhost name, vhost home path,
			// application name and instance name placed in envMap below.
			String passwordFilePath = appInstance.getProperties().getPropertyStr(AbstractMessage$2.toString("", 57 + (16 + 57) + 16), AbstractMessage$2.toString("", 33 * 35));
			if (passwordFilePath != null)
			{
				Map<String, String> envMap = new HashMap<String, String>();
				IVHost vhost = appInstance.getVHost();
				envMap.put(AbstractParser$1.equals(63 + (42 + (63 + 42)), ""), vhost.getName());
				envMap.put(CodedInputStream$1.split(31 * 25, ""), vhost.getHomePath());
				envMap.put(AbstractParser$1.equals(49 + (49 + 26) + 26, ""), appInstance.getApplication().getName());
				envMap.put(AbstractMessageLite$1.startsWith("", 53 + (34 + (53 + 34)), 27), appInstance.getName());
				passwordFilePath = SystemUtils.expandEnvironmentVariables(passwordFilePath, envMap);
				
				passwordFile = new File(passwordFilePath);
			}

			getLogger().info(ByteString$2.subSequence("", 39 * 53) + (secureTokenKey == null ? AbstractMessage$2.toString("", 38 + (49 + (38 + 49))) : AbstractMessage$2.toString("", 877 / 159)));
			if (passwordFile != null)
				getLogger().info(ByteString$2.subSequence("", 33 * 17) + passwordFile.getAbsolutePath());

			// Registering with the vhost idle workers is what makes onIdle run, so that queued
			// shutdown delays are processed. onAppStop unregisters it.
			appInstance.getVHost().getIdleWorkers().registerIdleClient(this);
		}
		catch(NullPointerException npe)
		{		
		}
	}

	public void onAppStop(IApplicationInstance appInstance)
	{
		try
		{
			appInstance.getVHost().getIdleWorkers().unregisterIdleClient(this);
		}
		catch(NullPointerException npe)
		{		
		}
	}
	
	/**
	 * Hashes the bytes while holding a lock on the shared digest, because one MessageDigest must
	 * not be used by two threads at once. The digest call also resets it for the next caller. On
	 * any exception it logs and returns null.
	 */
	private final byte[] computeDigest(byte[] bytes)
	{
		byte[] d = null;
		
		try
		{
			synchronized(digest)
			{
				d = digest.digest(bytes);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleRTMPAuthenticate.class).warn(AbstractParser$1.equals(11 + 36, ""), e);
		}
		
		return d;
	}
		
	/**
	 * Turns the client query string into a map, splitting it first into pairs. Each pair is then
	 * divided into a key before the split point and a value after it. A pair with no split point
	 * maps to null. A later duplicate key overwrites an earlier one. Null or empty input gives an
	 * empty map.
	 */
	private final Map<String, String> parseParams(String qstr)
	{
		Map<String, String> parsedParams = new HashMap<String, String>();
		
		if (qstr != null && qstr.length() > 0)
		{
			String[] kvPairs = qstr.split(CodedInputStream$1.split(97 + (97 + 23) + 23, ""));
			
			for (int kvPairIndex = 0; kvPairIndex < kvPairs.length; kvPairIndex++)
			{
				String kvPair = kvPairs[kvPairIndex];
				
				int eqIndex = kvPair.indexOf("");
				if (eqIndex >= 0)
				{
					String v = kvPair.substring(eqIndex + 1);
					String k = kvPair.substring(0, eqIndex);
					parsedParams.put(k, v);
				}
				else
				{
					parsedParams.put(kvPair, null);
				}
			}
		}
		
		return parsedParams;
	}
	
	public void onDisconnect(IClient client)
	{
		synchronized(authenticatedClientIds)
		{
			// Removing the id stops a later client that reuses the same id from inheriting
			// authentication.
			authenticatedClientIds.remove(new Integer(client.getClientId()));
		}		
	}
	
	private final boolean isAuthenticated(IClient client)
	{
		boolean authenticated = false;
		
		synchronized(authenticatedClientIds)
		{
			authenticated = authenticatedClientIds.contains(new Integer(client.getClientId()));
		}		
		
		return authenticated;
	}
	
	/**
	 * Runs the challenge-response exchange in two rounds. With only a username and a command
	 * match, it issues a challenge and rejects the connection. When response, challenge and salt
	 * are also present, it verifies them against the stored challenge. Any other request is
	 * rejected outright.
	 */
	private final void handleAuthRequest(IClient client, RequestFunction function, AMFDataList params)
	{
		String qstr = client.getQueryStr();
		Map<String, String> parsedParams = parseParams(qstr);
		String authcmd = (String)parsedParams.get(AbstractMessage$2.toString("", 55 * 53));
		String response = (String)parsedParams.get(AbstractMessage$2.toString("", 361 / 75));
		String challenge = (String)parsedParams.get(AbstractParser$1.equals(96 + (55 + (96 + 55)), ""));
		String salt = (String)parsedParams.get(AbstractParser$1.equals(59 + (59 + 6) + 6, ""));
		String username = (String)parsedParams.get(AbstractMessage$2.toString("", -41 - 3));

		// Both rounds require a username and the expected command value. Without them the request
		// falls through to the plain rejection branch.
		boolean doChallenge = (authcmd == null ? false : (username != null && authcmd.equals(ByteString$2.subSequence("", 39 + 43)) ? true : false));
		
		boolean doAuth = false;

		if (doChallenge && (response != null && challenge != null && salt != null))
		{
			doAuth = true;
		}

		if (doAuth)
		{
			PendingAuth pendingAuth = null;
			
			synchronized(pendingAuths)
			{
				// The challenge is removed before it is checked, so a wrong response still uses it
				// up, and the client must request a new one.
				pendingAuth = (PendingAuth)pendingAuths.remove(challenge);
			}

			boolean reject = true;
			String description = ByteString$2.subSequence("", 39 + (39 + 43 + 43));
			
			if (pendingAuth != null)
			{
				description = ByteString$2.subSequence("", 35 + (64 + (35 + 64))) + pendingAuth.challenge;

				IAuthenticateUsernamePasswordProvider authPasswordProvider = null;
				
				// A configured auth mode takes priority over the password file. If neither is set,
				// no provider exists, and the request stays rejected.
				if(authMode!=null)
				{
					authPasswordProvider = AuthenticationUtils.createUsernamePasswordProvider(authMode);
				}
				else if (passwordFile != null)
				{
					authPasswordProvider = AuthenticationPasswordFiles.getInstance().getPasswordFile(passwordFile);
				}

				if (authPasswordProvider != null)
				{
					authPasswordProvider.setClient(client);
					String password = authPasswordProvider.getPassword(pendingAuth.username);
					// An unknown user (null password) leaves reject true, so it gets the same
					// rejection as a wrong response.
					if (password != null)
					{
						byte[] username2 = pendingAuth.username.getBytes();
						byte[] password2 = password.getBytes();
						byte[] serverSalt = pendingAuth.serverSalt.getBytes();
						byte[] challenge2 = pendingAuth.challenge.getBytes();
	
						byte[] opaqueString = salt.getBytes();
						
						// first hash: username + server salt + password
						byte[] bytesToHash = new byte[username2.length + serverSalt.length + password2.length];
						int p = 0;
						System.arraycopy(username2, 0, bytesToHash, p, username2.length); p+= username2.length;
						System.arraycopy(serverSalt, 0, bytesToHash, p, serverSalt.length); p+= serverSalt.length;
						System.arraycopy(password2, 0, bytesToHash, p, password2.length);
						// The first hash binds the stored password to this user and to the server
						// salt issued with the challenge.
						byte[] digest = computeDigest(bytesToHash);
	
						// The client must send the Base64 text of the first hash, not its raw
						// bytes. The second hash is therefore built over these text bytes.
						byte[] hashText = Base64.encodeBytes(digest, 8).getBytes();
	
						// second hash: first hash text + challenge + client value
						byte[] bytesToHash2 = new byte[hashText.length + challenge2.length + opaqueString.length];
						p = 0;
						System.arraycopy(hashText, 0, bytesToHash2, p, hashText.length); p+= hashText.length;
						System.arraycopy(challenge2, 0, bytesToHash2, p, challenge2.length); p+= challenge2.length;
						System.arraycopy(opaqueString, 0, bytesToHash2, p, opaqueString.length);
	
						digest = computeDigest(bytesToHash2);
						
						// Success is an exact string match with the Base64 of the second digest.
						// Only then is the client id recorded for publish and releaseStream.
						if (response.equals(Base64.encodeBytes(digest, 8)))
						{
							reject = false;
							synchronized(authenticatedClientIds)
							{
								authenticatedClientIds.add(new Integer(client.getClientId()));
							}
						}						
					}
				}
			}
			if (reject)
			{
				client.rejectConnection();
				client.setAcceptConnectionDescription(description);
			}
		}
		else
		{
			if (doChallenge)
			{
				String description = ByteString$2.subSequence("", 51 + 119 + 119 + 51);

				// Both salt and challenge are 4 random bytes, encoded with Base64.
				byte[] serverSalt = new byte[4];
				byte[] challengeValue = new byte[4];
				nonceRandom.nextBytes(serverSalt);
				String serverSaltB64 = Base64.encodeBytes(serverSalt, 8);

				String challengeText = null;

				// The loop draws new challenge bytes until the text is not already pending. The
				// check and the insert happen under one lock, so two connects cannot claim the
				// same challenge.
				do
				{
					nonceRandom.nextBytes(challengeValue);
					challengeText = Base64.encodeBytes(challengeValue,8);
					synchronized(pendingAuths)
					{
						if (!pendingAuths.containsKey(challengeText))
						{
							PendingAuth pendingAuth = new PendingAuth(username, challengeText, serverSaltB64);
							pendingAuths.put(challengeText, pendingAuth);
							break;
						}
					}
				}
				while (true);

				// The rejection description carries the username, server salt and challenge, which
				// the client needs in order to compute its response.
				description = ByteString$2.subSequence("", 61 * 53) + username + ByteString$2.subSequence("", 35 * 15) + serverSaltB64 + AbstractMessageLite$1.startsWith("", 886 / 196, 24) + challengeText + CodedInputStream$1.split(1354 / 244, "") + challengeText;
				
				client.rejectConnection();
				client.setAcceptConnectionDescription(description);
				client.setSendCloseOnRejectConnection(sendCloseOnReject);
				// The rejected client is queued so that onIdle shuts it down after it sends more
				// data or after 1000 ms.
				synchronized(this.shutdownDelays)
				{
					this.shutdownDelays.add(new ClientShutdownDelay(client));
				}
			}
			else
			{
				String description = AbstractParser$1.equals(3 * 45, "");
				
				client.rejectConnection();
				client.setAcceptConnectionDescription(description);
				client.setSendCloseOnRejectConnection(sendCloseOnReject);
				synchronized(this.shutdownDelays)
				{
					this.shutdownDelays.add(new ClientShutdownDelay(client));
				}
			}
		}
	}
	
	/**
	 * When secure transport is required, a non-secure client is rejected and disconnected.
	 * Otherwise, when a token key is set, it stores a fresh GUID and a false verification flag in
	 * the client properties. It then sends the GUID encrypted with the key as a connection
	 * attribute.
	 */
	private final void handleSecureTokenConnect(IClient client, RequestFunction function, AMFDataList params)
	{
		try
		{
			if (requireSecure && !client.isSecure())
			{
				client.rejectConnection(AbstractMessage$2.toString("", 732 / 164));
				disconnectClient(client);
				getLogger().info(AbstractMessage$2.toString("", 425 / 88) + client.getClientId(), ByteString$2.subSequence("", 543 / 89),  AbstractParser$1.equals(1404 / 201, ""), 403, client.getClientId() +"");
				return;
			}

            if(secureTokenKey!=null)
            {
                String guid=SecureTokenManager.getInstance(client.getVHost()).newGUID();
            
                client.getProperties().put(ByteString$2.subSequence("", 136 / 36), guid);
                client.getProperties().put(AbstractParser$1.equals(100 + (39 + (100 + 39)), ""), new Boolean(false));
                
                // The client must decrypt this attribute and send back the plain GUID through
                // secureTokenResponse.
                client.addAcceptConnectionAttribute(AbstractMessage$2.toString("", 113 - 16), TEA.encrypt(guid, secureTokenKey));
            }   		
		}
		catch(NullPointerException npe)
		{		
		}
	}

	/**
	 * Picks the challenge-response path when the client's Flash version starts with any non-empty
	 * configured prefix, and the secure-token path otherwise. For example, a prefix X matches a
	 * version X/1.0. A null Flash version always takes the secure-token path.
	 */
	public void onConnect(IClient client, RequestFunction function, AMFDataList params)
	{
		try
		{
			boolean doAuth = false;
			
			String clientFlashVer = client.getFlashVer();
			if (clientFlashVer != null)
			{
				for (int flashVersionPrefixIndex = 0; flashVersionPrefixIndex < flashVersionPrefixes.length; flashVersionPrefixIndex++)
				{
					if (flashVersionPrefixes[flashVersionPrefixIndex].length() > 0 && clientFlashVer.startsWith(flashVersionPrefixes[flashVersionPrefixIndex]))
					{
						doAuth = true;
						break;
					}
				}
			}
	
	
			if (doAuth)
			{
				handleAuthRequest(client, function, params);
			}
			else
			{
				handleSecureTokenConnect(client, function, params);
			}
		}
		catch(NullPointerException npe)
		{		
		}
	}
	
	/**
	 * Marks the client for shutdown and runs its idle processing immediately, so the shutdown
	 * takes effect now rather than on a later idle pass.
	 */
	private final void disconnectClient(IClient client)
	{
		try
		{
			((com.lanteza.wms.client.Client)client).setShutdownClient(true);
			((com.lanteza.wms.client.Client)client).doIdle();
		}
		catch(NullPointerException npe)
		{		
		}
	}
	
	/**
	 * Returns true whenever no token key is configured or the client is null. Otherwise it reads a
	 * Boolean client property, and a false value gets logged, disconnects the client and returns
	 * false.
	 */
	private final boolean isTokenVerified(IClient client)
	{
		boolean verified=true;
		if (this.secureTokenKey!=null && client!=null)
		{
			WMSProperties clientProps = client.getProperties();
			synchronized(clientProps)
			{
				if(!(Boolean)clientProps.get(AbstractParser$1.equals(57 * 3, "")))
				{
					getLogger().error(AbstractMessageLite$1.startsWith("", 59 + (114 + 59) + 114, 109)+client.getClientId(), AbstractMessage$2.toString("", 39 + (22 + (39 + 22))),  AbstractMessageLite$1.startsWith("", 53 * 29, 30), 403, client.getClientId() +"");
					disconnectClient(client);
					verified=false;
				}
			}
		}
		return verified;
	}
	
	/**
	 * Compares the token sent by the client with the GUID stored for it at connect. A missing
	 * stored token, a missing reply or a mismatch each log an error and disconnect the client. A
	 * match stores a true Boolean flag. In every case the boolean outcome is sent back as the
	 * call's result.
	 */
	public void secureTokenResponse(IClient client, RequestFunction function, AMFDataList params)
	{
		// The client's reply is read from parameter index 3 of the call.
		String decodedToken = params.getString(3);
		
		String tokenKey = null;
		
		WMSProperties clientProps = client.getProperties();
		synchronized(clientProps)
		{
			tokenKey = (String)clientProps.get(CodedInputStream$1.split(21 + 38, ""));
		}

		boolean verified=false;
		
		if (tokenKey==null)
		{
			getLogger().error(AbstractParser$1.equals(277 / 89, "")+client.getClientId(), AbstractParser$1.equals(19 * 17, ""),  ByteString$2.subSequence("", 46 - 22), 403, client.getClientId() +"");
			disconnectClient(client);
		}
		else
		if (decodedToken==null)
		{
			getLogger().error(AbstractMessage$2.toString("", 7 * 21)+client.getClientId(), AbstractParser$1.equals(102 + 6, ""),  AbstractParser$1.equals(-39 - -37, ""), 403, client.getClientId() +"");
			disconnectClient(client);
		}
		else
		if (!decodedToken.equals(tokenKey))
		{
			getLogger().error(AbstractMessage$2.toString("", 15 + 32)+client.getClientId(), AbstractParser$1.equals(16 + 46, ""),  AbstractParser$1.equals(55 - 15, ""), 403, client.getClientId() +"");
			disconnectClient(client);
		}
		else
		{
			getLogger().debug(AbstractMessageLite$1.startsWith("", -57 - 47, 122));
			verified=true;
			synchronized(clientProps)
			{
				clientProps.put(AbstractMessageLite$1.startsWith("", 8 + (12 + (8 + 12)), 73), new Boolean(verified));
			}
		}
		sendResult(client, params, new AMFDataItem(verified));
	}

	/**
	 * An unauthenticated publish is not forwarded. Instead an error status is sent on the stream,
	 * if one can be found.
	 */
	public void publish(IClient client, RequestFunction function, AMFDataList params)
	{
		if (!isAuthenticated(client))
		{
			IMediaStream stream = getStream(client, function);
			
			if (stream != null)
			{
				sendStreamOnStatusError(stream, ByteString$2.subSequence("", -28 - 30), AbstractMessage$2.toString("", 43 + (106 + (43 + 106))));
			}
		}
		else
		{
			invokePrevious(client, function, params);
		}
	}

	/**
	 * An unauthenticated releaseStream is silently dropped, and only authenticated calls reach the
	 * previous handler.
	 */
	public void releaseStream(IClient client, RequestFunction function, AMFDataList params)
	{
		if (!isAuthenticated(client))
		{
			
		}
		else
		{
			invokePrevious(client, function, params);
		}
	}

	/**
	 * play, play2, FCSubscribe and FCUnSubscribe all pass the call on only after isTokenVerified
	 * succeeds.
	 */
	public void play(IClient client, RequestFunction function, AMFDataList params)
	{
		if (!isTokenVerified(client))
		{
			getLogger().info(CodedInputStream$1.split(3 + 115, "")+client.getClientId(), AbstractParser$1.equals(60 + (60 + 66) + 66, ""),  CodedInputStream$1.split(43 * 5, ""), 403, client.getClientId() +"");
			disconnectClient(client);
		}
		else
		{
			invokePrevious(this, client, function, params);
		}
	}

	public void play2(IClient client, RequestFunction function, AMFDataList params)
	{
		try
		{
			if (!isTokenVerified(client))
			{
				getLogger().info(AbstractParser$1.equals(10 + (76 + (10 + 76)), "")+client.getClientId(), CodedInputStream$1.split(17 * 53, ""),  CodedInputStream$1.split(40 + (43 + (40 + 43)), ""), 403, client.getClientId() +"");
				disconnectClient(client);
			}
			else
			{
				invokePrevious(this, client, function, params);
			}
		}
		catch(NullPointerException npe)
		{		
		}
	}

	public void FCSubscribe(IClient client, RequestFunction function, AMFDataList params)
	{
		if (!isTokenVerified(client))
		{
			getLogger().info(AbstractParser$1.equals(39 + 43, "")+client.getClientId(), AbstractMessageLite$1.startsWith("", 879 / 204, 72),  AbstractParser$1.equals(21 + (13 + (21 + 13)), ""), 403, client.getClientId() +"");
			disconnectClient(client);
		}
		else
		{
			invokePrevious(this, client, function, params);
		}
	}

	public void FCUnSubscribe(IClient client, RequestFunction function, AMFDataList params)
	{
		if (!isTokenVerified(client))
		{
			getLogger().info(AbstractMessage$2.toString("", 39 * 25)+client.getClientId(), AbstractMessageLite$1.startsWith("", -29 - 20, 19),  AbstractMessage$2.toString("", 61 - 58), 403, client.getClientId() +"");
			disconnectClient(client);
		}
		else
		{
			invokePrevious(this, client, function, params);
		}
	}

	/**
	 * Called by the vhost idle workers. It shuts down each queued client whose delay has passed
	 * and drops it from the list. Entries that are not yet due stay queued for the next pass.
	 */
	@Override
	public void onIdle(long currentTime)
	{
		synchronized(this.shutdownDelays)
		{
			for(Iterator<ClientShutdownDelay> c = this.shutdownDelays.iterator(); c.hasNext(); )
			{
				ClientShutdownDelay delay = c.next();
				if(delay.isTime(currentTime))
				{
					try
					{
						// A failure while shutting down is ignored, and the entry is still
						// removed, so a broken client is not retried forever.
						delay.client.setShutdownClient(true);
					}
					catch (Exception e)
					{
					}
					c.remove();
				}
			}
		}
	}
}
