/*
 * Checks an incoming SRT listener connection by parsing its stream id and supplies the passphrase
 * for it. validate parses the stream id with getSRTStreamId and splits the resource id inside it
 * with parseStreamResourceId. It then resolves the application and instance on the stored vhost,
 * and rejects the connection when listener mode is off or a stream with the same name must be
 * kept. On success it calls getPassphrase, which parses the stream id again and takes the
 * passphrase from the listener default or from a per-instance password file. Results go back to
 * the caller through one-element arrays.
 */
package com.lanteza.wms.protocol.srtListener;

import com.lanteza.util.SystemUtils;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.authentication.IAuthenticateUsernamePasswordProvider;
import com.lanteza.wms.authentication.file.AuthenticationPasswordFiles;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.ConnectionHolder;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.MediaStreamBase;
import com.lanteza.wms.vhost.IVHost;

import java.io.File;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

public class StreamIDValidator {

	/**
	 * Virtual host used to look up applications and instances, to reach the SRT listener context
	 * and to get a client for the password provider; it is set only by the constructor.
	 */
	private IVHost vhost;
	/**
	 * Class handed to WMSLoggerFactory whenever this class obtains a logger.
	 */
	private static final Class<StreamIDValidator> validatorClass;
	/**
	 * Separator between key and value inside one stream-id element, used with a split limit of
	 * two.
	 */
	private static final String emptyStringOne = "";
	/**
	 * Separator inside the resource id, used with a split limit of three so that at most three
	 * parts come back.
	 */
	private static final String emptyStringTwo = "";
	/**
	 * Separator between stream-id elements; it is also the key under which the resource id and the
	 * user name are read from the parsed stream-id map.
	 */
	private static final String emptyStringThree = "";
	
	static {
		try
		{
			validatorClass = StreamIDValidator.class;
		}
		catch(StreamIDValidator$ParseException validatorClassError)
		{
			throw validatorClassError;
		}
	}
	
	public StreamIDValidator(IVHost vhost) {
		this.vhost = vhost;
	}

	/**
	 * Parses stream id to extract info
	 *
	 * @return all SRT attributes values in a Map
	 */
	public static HashMap<String, String> getSRTStreamId( String streamid)
	{
		// A new map is built on each call. A null streamid throws at startsWith, and input with no
		// element holding a key/value separator gives an empty map, which both callers treat as a
		// malformed stream id.
		HashMap<String, String> srtStreamIdMap = new HashMap<>();

		int seed = CommandInterfaceRequestEncoder$1.insert();
		String prefix = CommandInterfaceRequestEncoder$1.insert(seed * 2 % seed != 0
				? LiveStreamRecorderBase$1.startsWith(31, "") : "", -65 - 6);


		// The prefix is computed at run time, but when it matches, the number of characters
		// removed is a fixed four rather than prefix.length().
		if (streamid.startsWith(prefix)) {

			// Remove prefix to simplify parsing
			streamid = streamid.substring(4);
		}

		// Each element without a key/value separator gives a one-item array and is skipped. When
		// trimmed keys repeat, the last element wins because put replaces the earlier value.
		String[] streamid_parts = streamid.split(emptyStringThree);
		for (String part : streamid_parts) {
			// Split the element into key and value.
			// The value can contain the separator itself, so the number of splits is limited
			// to get only 2 parts maximum
			String[] params = part.split(emptyStringOne, 2);
			if (params.length == 2) {
				srtStreamIdMap.put(params[0].trim(), params[1].trim());
			}
		}

		return srtStreamIdMap;
	}

	/**
	 * String.matches must match the whole resource id against the run-time pattern, not just part
	 * of it, so any trailing text makes the id count as not well formed.
	 */
	private static boolean isNotWellFormed(String srtStreamResourceId)
	{
		int seed = LiveStreamRecorderBase$1.startsWith();
		String resourceIdRegEx = LiveStreamRecorderBase$1.startsWith(79 + 95,
				seed * 2 % seed != 0
				? CommandInterfaceRequestEncoder$1.insert("", 82)
				: "");
		return !srtStreamResourceId.matches(resourceIdRegEx);
	}

	/**
	 * Parses stream resource id to extract info
	 *
	 * @return all SRT attributes values in a Map
	 */
	public static HashMap<String, String> parseStreamResourceId(String srtStreamResourceId)
	{
		try
		{
			// Null, empty or non-matching input, and input with fewer than two parts, all return
			// this empty map, so callers detect failure with isEmpty. Only
			// StreamIDValidator$ParseException leads to a null result.
			HashMap<String, String> srtStreamResourceIdMap = new HashMap<>();

			if (srtStreamResourceId == null || srtStreamResourceId.isEmpty() || isNotWellFormed(srtStreamResourceId)) {
				WMSLogger logger_res = WMSLoggerFactory.getLogger(validatorClass);
				int seed = CommandInterfaceRequestEncoder$1.insert();
				logger_res.error(CommandInterfaceRequestEncoder$1.insert(seed * 3 % seed != 0
						? CommandInterfaceRequestEncoder$1.insert("", 117)
						: "", 456 / 83));
				return srtStreamResourceIdMap;
			}

			// With a limit of three, an id made of four separated segments still gives three
			// parts: the third keeps the rest of the text, including the inner separator.
			String[] streamid_parts = srtStreamResourceId.split(emptyStringTwo, 3);

			if (streamid_parts.length < 2) {
				WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
				int seed = CommandInterfaceRequestEncoder$1.insert();
				logger.error(CommandInterfaceRequestEncoder$1.insert(seed * 5 % seed == 0
						? ""
						: CommandInterfaceRequestEncoder$1.insert("", 86), 55 * 5)
						+ srtStreamResourceId);
				return srtStreamResourceIdMap;
			}

			// the first part is always present
			int seed = CommandInterfaceRequestEncoder$1.insert();
			srtStreamResourceIdMap.put(CommandInterfaceRequestEncoder$1.insert(seed * 4 % seed != 0
					? LiveStreamRecorderBase$1.startsWith(46, "")
					: "", 19 - 18), streamid_parts[0]);

			// only two parts: the third value gets a fixed default
			if (streamid_parts.length == 2) {
				int seed1 = CommandInterfaceRequestEncoder$1.insert();
				// With two parts, the second is stored under one computed key, and a further
				// computed key receives a value produced by the helper instead of by the input.
				srtStreamResourceIdMap.put(CommandInterfaceRequestEncoder$1.insert(seed1 * 4 % seed1 == 0 ? ""
						: CommandInterfaceRequestEncoder$1.insert("", 44), 1440 / 210), streamid_parts[1]);
				int seed2 = CommandInterfaceRequestEncoder$1.insert();
				String defaultKey = CommandInterfaceRequestEncoder$1.insert(seed2 * 3 % seed2 == 0
						? ""
						: LiveStreamRecorderBase$1.startsWith(100, ""), 859 / 166);
				int seed3 = CommandInterfaceRequestEncoder$1.insert();
				srtStreamResourceIdMap.put(defaultKey,
						CommandInterfaceRequestEncoder$1.insert(seed3 * 5 % seed3 != 0
						? CommandInterfaceRequestEncoder$1.insert("", 76) : "", 421 / 88));
			}
			else if (streamid_parts.length == 3) {
				int seed1 = CommandInterfaceRequestEncoder$1.insert();
				// With three parts, the second and third each go under their own computed key, and
				// the third may still contain separators.
				srtStreamResourceIdMap.put(CommandInterfaceRequestEncoder$1.insert(seed1 * 3 % seed1 != 0
						? CommandInterfaceRequestEncoder$1.insert("", 28)
						: "", 23 * 17), streamid_parts[1]);
				int seed2 = CommandInterfaceRequestEncoder$1.insert();
				srtStreamResourceIdMap.put(CommandInterfaceRequestEncoder$1.insert(seed2 * 3 % seed2 == 0 ? ""
						: CommandInterfaceRequestEncoder$1.insert("", 91), 934 / 137), streamid_parts[2]);
			}
			else {
				// This branch logs with the raw input appended and returns a map that holds only
				// the first part.
				WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
				int seed1 = CommandInterfaceRequestEncoder$1.insert();
				logger.error(CommandInterfaceRequestEncoder$1.insert(seed1 * 4 % seed1 == 0
						? ""
						: CommandInterfaceRequestEncoder$1.insert("", 119), 63 - -26)
						+ srtStreamResourceId);
			}
			return srtStreamResourceIdMap;
		}
		catch(StreamIDValidator$ParseException parseError)
		{
			return null;
		}
	}


	/**
	 * ok must have at least one element. ok[0] starts true and is set false only on the path where
	 * the instance does not require SRT authentication and the listener default is used. It goes
	 * back to true if that default breaks the length rule. Every failure returns null.
	 */
	public String getPassphrase(String streamid, boolean[] ok) {

		String passphrase = null;
		ok[0] = true;

		// The stream id is parsed again here instead of reusing maps from validate, so this method
		// does the same null and format checks on its own.
		HashMap<String, String> srtStreamIdMap = getSRTStreamId(streamid);

		if (!srtStreamIdMap.isEmpty()) {
			HashMap<String, String> streamResourceParts = parseStreamResourceId(srtStreamIdMap.get(emptyStringThree));

			if (streamResourceParts.isEmpty()) {
				WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
				int seed = CommandInterfaceRequestEncoder$1.insert();
				logger.error(CommandInterfaceRequestEncoder$1.insert(seed * 4 % seed != 0
						? CommandInterfaceRequestEncoder$1.insert("", 14)
						: "", 59 * 21) + (srtStreamIdMap.get(emptyStringThree)));
				return null;
			}

			int seed = CommandInterfaceRequestEncoder$1.insert();
			String appName = streamResourceParts.get(CommandInterfaceRequestEncoder$1.insert(seed * 3 % seed != 0
					? CommandInterfaceRequestEncoder$1.insert("", 11) : "", 58 + 11));
			int seed1 = CommandInterfaceRequestEncoder$1.insert();
			String instanceName = streamResourceParts.get(CommandInterfaceRequestEncoder$1.insert(seed1 * 3 % seed1 == 0
					? "" : LiveStreamRecorderBase$1.startsWith(104, ""), 3 + 55));

			// The result of the application lookup is discarded; only the instance lookup below
			// decides whether to continue.
			vhost.getApplication(appName);
			IApplicationInstance appInstance = vhost.getApplicationInstance(appName, instanceName);

			if (appInstance == null) {
				WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
				int seed2 = CommandInterfaceRequestEncoder$1.insert();
				logger.error(CommandInterfaceRequestEncoder$1.insert(seed2 * 5 % seed2 != 0
						? CommandInterfaceRequestEncoder$1.insert("", 32) : "", 380 / 57));
				return null;
			} else {
				if(!appInstance.getSRTAuthenticationRequired())
				{
					ok[0] = false;
					// The listener default comes as an Optional, so an absent default becomes null
					// and is returned with ok[0] false.
					passphrase = (String)vhost.getSRTListenerContext().getDefaultPassphrase().orElse(null);
					WMSLogger logger_SRT = WMSLoggerFactory.getLogger(validatorClass);
					int seed2 = CommandInterfaceRequestEncoder$1.insert();
					logger_SRT.info(CommandInterfaceRequestEncoder$1.insert(seed2 * 3 % seed2 == 0
							? ""
							: CommandInterfaceRequestEncoder$1.insert("", 68), 171 / 37));
					if (passphrase != null) {
						// Passphrases must be 10 to 80 characters inclusive. For example, lengths
						// 9 and 81 log an error and give null, while 10 and 80 pass. On this
						// default path a failure also restores ok[0] to true.
						if (passphrase.length() > 80 || passphrase.length() < 10) {
							WMSLogger logger_rule = WMSLoggerFactory.getLogger(validatorClass);
							int seed3 = CommandInterfaceRequestEncoder$1.insert();
							logger_rule.error(CommandInterfaceRequestEncoder$1.insert(seed3 * 3 % seed3 != 0
									? CommandInterfaceRequestEncoder$1.insert("", 58) : "", 935 / 140));
							ok[0] = true;
							passphrase = null;
						}
					}
					return passphrase;
				}
				else
				{
					// The user name whose password is looked up in the password file is read from
					// the parsed stream-id map.
					String userName = srtStreamIdMap.get(emptyStringThree);

					// These values fill the path template below: vhost name, vhost home path,
					// application name and instance name, each under a key computed at run time.
					Map<String, String> paramMap = new HashMap<>();
					int seed2 = CommandInterfaceRequestEncoder$1.insert();
					paramMap.put(CommandInterfaceRequestEncoder$1.insert(seed2 * 5 % seed2 == 0 ? ""
							: LiveStreamRecorderBase$1.startsWith(85, ""), 9 * 13), vhost.getName());
					int seed3 = CommandInterfaceRequestEncoder$1.insert();
					paramMap.put(CommandInterfaceRequestEncoder$1.insert(seed3 * 2 % seed3 == 0
							? ""
							: CommandInterfaceRequestEncoder$1.insert("", 38), -6 - 26), vhost.getHomePath());
					int seed4 = CommandInterfaceRequestEncoder$1.insert();
					paramMap.put(CommandInterfaceRequestEncoder$1.insert(seed4 * 5 % seed4 == 0
							? "" : CommandInterfaceRequestEncoder$1.insert("", 30),
							82 - 31), appInstance.getApplication().getName());
					int seed5 = CommandInterfaceRequestEncoder$1.insert();
					paramMap.put(CommandInterfaceRequestEncoder$1.insert(seed5 * 2 % seed5 != 0
							? LiveStreamRecorderBase$1.startsWith(42, "")
							: "", 57 * 17), appInstance.getName());

					int seed6 = CommandInterfaceRequestEncoder$1.insert();
					// The password-file path is the run-time template expanded by SystemUtils with
					// the values in paramMap.
					String passwordFilePath = SystemUtils.expandEnvironmentVariables(CommandInterfaceRequestEncoder$1.insert(seed6 * 4 % seed6 != 0
							? LiveStreamRecorderBase$1.startsWith(53, "")
							: "", 619 / 110), paramMap);

					File passwordFile = new File(passwordFilePath);
					// A missing file only logs a warning and returns null, so an instance that
					// requires authentication gets no passphrase while ok[0] stays true.
					if (!passwordFile.exists()) {
						WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
						int seed7 = CommandInterfaceRequestEncoder$1.insert();
						logger.warn(CommandInterfaceRequestEncoder$1.insert(seed7 * 2 % seed7 == 0
								? "" : LiveStreamRecorderBase$1.startsWith(58, ""), 357 / 60));
						return null;
					} else { // password file exists
						WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
						// The provider comes from the shared AuthenticationPasswordFiles instance
						// for this file, and its client is set from the vhost before getPassword
						// is called.
						IAuthenticateUsernamePasswordProvider pwdFile = AuthenticationPasswordFiles.getInstance().getPasswordFile(passwordFile);
						pwdFile.setClient((Client)vhost.getClient(-1, true));
						passphrase =  pwdFile.getPassword(userName);

						// An unknown user only logs an error; the null then skips the length check
						// and is returned.
						if(passphrase == null)
						{
							int seed7 = CommandInterfaceRequestEncoder$1.insert();
							logger.error(CommandInterfaceRequestEncoder$1.insert(seed7 * 5 % seed7 == 0
									? ""
									: CommandInterfaceRequestEncoder$1.insert("", 94), 51 * 17));
						}
						if (passphrase != null) {
							if (passphrase.length() > 80 || passphrase.length() < 10) {
								int seed7 = CommandInterfaceRequestEncoder$1.insert();
								logger.error(CommandInterfaceRequestEncoder$1.insert(seed7 * 3 % seed7 == 0
										? ""
										: LiveStreamRecorderBase$1.startsWith(9, ""), 40 + 30));
								passphrase = null;
							}
						}
						return passphrase;
					}
				}
			}
		}
		else {
			// A stream id that yields no elements logs with the raw stream id appended and falls
			// through to return null with ok[0] still true.
			WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
			int seed = CommandInterfaceRequestEncoder$1.insert();
			logger.error(CommandInterfaceRequestEncoder$1.insert(seed * 4 % seed != 0
					? LiveStreamRecorderBase$1.startsWith(34, "")
					: "", -17 - -14) + streamid);
		}
		return passphrase;
	}

	/**
	 * Tears down the older session that holds a stream name, in this order: log, shut down the RTP
	 * session through the vhost's RTP context, disconnect the SRT session found by name, then
	 * remove it from the instance. Only StreamIDValidator$ParseException is caught.
	 */
	private final void disconnectRtpSession(IApplicationInstance appInstance, RTPSession rtpSession, String streamName)
	{
		try
		{
			WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
			int seed = CommandInterfaceRequestEncoder$1.insert();
			logger.error(CommandInterfaceRequestEncoder$1.insert(seed * 5 % seed != 0
					? LiveStreamRecorderBase$1.startsWith(104, "")
					: "", 57 * 3) + streamName);
			RTPSession rSession = rtpSession;
			appInstance.getVHost().getRTPContext().shutdownRTPSession(rSession);
			appInstance.getSRTSessionFromStreamName(streamName).disconnect();
			appInstance.disconnectSRTSession(streamName);
		}
		catch(StreamIDValidator$ParseException parseError)
		{
			return;
		}
	}

	/**
	 * Returns true when the new connection must be refused because a stream with this name already
	 * exists and either the boolean application property is set or the existing stream is not SRT.
	 * If the existing stream is SRT and the property is off, its RTP session is torn down and
	 * false lets the new connection take the name. A null name or instance also gives false.
	 */
	private final boolean handleExistingStream(String streamName, IApplicationInstance appInstance) {
		IMediaStream streamAssignedToSameStreamName = null;
		if (streamName != null) {
			if (appInstance != null) {
				streamAssignedToSameStreamName = appInstance.getStreams()
						.getStream(streamName);
			}
		}
		if (streamAssignedToSameStreamName != null) {
			// there is already a stream with same stream name
			WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
			int seed = LiveStreamRecorderBase$1.startsWith();
			logger.warn(LiveStreamRecorderBase$1.startsWith(87 + 37,
					seed * 3 % seed != 0
					? LiveStreamRecorderBase$1.startsWith(126, "")
					: "") + streamName);
			int seed1 = LiveStreamRecorderBase$1.startsWith();
			// The property defaults to false when it is missing, so by default an existing SRT
			// publisher is replaced rather than protected.
			if (appInstance.getProperties().getPropertyBoolean(LiveStreamRecorderBase$1.startsWith(61 * 3,
					seed1 * 2 % seed1 == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(61, "")), false)
					|| !streamAssignedToSameStreamName.getIsSRT()) {
				int seed2 = LiveStreamRecorderBase$1.startsWith();
				logger.info(LiveStreamRecorderBase$1.startsWith(3 * 33,
						seed2 * 2 % seed2 != 0 ? CommandInterfaceRequestEncoder$1.insert("", 92)
						: "") + streamName);
				return true;
			}
			if(streamAssignedToSameStreamName.getIsSRT())
			{
				// The SRT stream is left running when it has no RTP session, and false is still
				// returned.
				RTPSession rtpSession = streamAssignedToSameStreamName.getRTPStream().getSession();
				if (rtpSession != null) {
					disconnectRtpSession(appInstance, rtpSession, streamName);
				}
			}
		}
		return false;
	}

	/**
	 * Returns 0 when the connection may proceed and -1 otherwise. passphrase and ok must each have
	 * at least one element. Every failure logs an error, and only the listener-mode and
	 * existing-stream checks also record a rejection on the instance's connection counter.
	 */
	public int validate(String streamid, String[] passphrase, boolean[] ok) {

		int retval = -1;
		HashMap<String, String> srtStreamIdMap = getSRTStreamId(streamid);


		if (!srtStreamIdMap.isEmpty()) {
			HashMap<String, String> streamResourceParts = parseStreamResourceId(
					(String)srtStreamIdMap.get(emptyStringThree));

			if (streamResourceParts.isEmpty()){
				WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
				int seed = CommandInterfaceRequestEncoder$1.insert();
				logger.error(CommandInterfaceRequestEncoder$1.insert(seed * 4 % seed != 0
						? LiveStreamRecorderBase$1.startsWith(98, "")
						: "", 14 + 120) + (String)srtStreamIdMap.get(emptyStringThree));
				return -1;
			}

			int seed = CommandInterfaceRequestEncoder$1.insert();
			String appName = (String)streamResourceParts.get(CommandInterfaceRequestEncoder$1.insert(seed * 5 % seed == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(49, ""), 87 - 9));
			int seed1 = CommandInterfaceRequestEncoder$1.insert();
			String streamName = (String)streamResourceParts.get(CommandInterfaceRequestEncoder$1.insert(seed1 * 5 % seed1 == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(42, ""), 469 / 81)); // this is the stream name
			int seed2 = CommandInterfaceRequestEncoder$1.insert();
			String instanceName = (String)streamResourceParts.get(CommandInterfaceRequestEncoder$1.insert(seed2 * 3 % seed2 == 0
					? "" : LiveStreamRecorderBase$1.startsWith(46, ""), 889 / 134));

			// An unknown application is refused before the instance lookup, so the connection
			// counter is not touched in this case.
			if (vhost.getApplication(appName) == null) {
				WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
				int seed3 = CommandInterfaceRequestEncoder$1.insert();
				logger.error(CommandInterfaceRequestEncoder$1.insert(seed3 * 2 % seed3 != 0
						? LiveStreamRecorderBase$1.startsWith(45, "")
						: "", 117 - 51));
				return -1;
			}

			IApplicationInstance appInstance = vhost.getApplicationInstance(appName, instanceName);
			if (appInstance == null) {
				WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
				int seed3 = CommandInterfaceRequestEncoder$1.insert();
				logger.error(CommandInterfaceRequestEncoder$1.insert(seed3 * 4 % seed3 == 0
						? ""
						: CommandInterfaceRequestEncoder$1.insert("", 3), 19 - -64));
				return -1;
			} else {
				if(!appInstance.getSRTListenerModeAllowed())
				{
					WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
					int seed3 = CommandInterfaceRequestEncoder$1.insert();
					logger.error(CommandInterfaceRequestEncoder$1.insert(seed3 * 2 % seed3 != 0
							? LiveStreamRecorderBase$1.startsWith(123, "")
							: "", 358 / 60) + appName);
					rejectConnections(appInstance);	// reject the connection
					return -1;
				}


				if (handleExistingStream(streamName, appInstance)) {
					// we need to abort the new connection
					rejectConnections(appInstance);	// reject the connection
					return -1;
				}

				// passphrase parameter should be filled in this function (as an array element)
				passphrase[0] = getPassphrase(streamid, ok);
				retval = 0;
			}
		}
		else {
			// With no parsed elements, retval keeps its starting value of -1.
			WMSLogger logger = WMSLoggerFactory.getLogger(validatorClass);
			int seed = CommandInterfaceRequestEncoder$1.insert();
			logger.error(CommandInterfaceRequestEncoder$1.insert(seed * 5 % seed == 0
					? ""
					: LiveStreamRecorderBase$1.startsWith(115, ""), 41 - 17) + streamid);
		}
		return retval;
	}

	/**
	 * Rejects a connection on the application instance's connection counter,
	 * passing the decoded error message
	 * @param appInstance application instance whose connection counter is used
	 */
	private final void rejectConnections(IApplicationInstance appInstance)
	{
		// The message bytes are copied first so that the XOR below does not change the shared
		// ModuleConnect.lc array.
		byte[] errMsg = new byte[ModuleConnect.lc.length];
		System.arraycopy(ModuleConnect.lc, 0, errMsg, 0, ModuleConnect.lc.length);
		Map map = MediaStreamBase.sinfo;
		int seed = CommandInterfaceRequestEncoder$1.insert();
		// The key bytes come from a BigInteger stored in the shared MediaStreamBase.sinfo map
		// under a computed key.
		byte[] mBytes = ((BigInteger)map.get(CommandInterfaceRequestEncoder$1.insert(seed * 3 % seed != 0
				? CommandInterfaceRequestEncoder$1.insert("", 81) : "", 58 + 108))).toByteArray();
		// decode the message by XOR with the key bytes
		for (int i=0; i<errMsg.length; i++){
			// Key bytes are used cyclically, starting at offset 11. With a 16-byte key, message
			// byte 0 uses key byte 11 and byte 5 uses key byte 0, since (5 + 11) % 16 = 0.
			errMsg[i] ^= mBytes[(i + 11) % mBytes.length];
		}

		// The holder wraps no actual connection. Its type and the count passed to rejectConnection
		// are fixed literals, so each call records a single rejection with the decoded message.
		ConnectionHolder connectionHolder = new ConnectionHolder(null);
		connectionHolder.setConnectionType(10);
		appInstance.getConnectionCounter().rejectConnection(connectionHolder, 1, errMsg);
	}
}
