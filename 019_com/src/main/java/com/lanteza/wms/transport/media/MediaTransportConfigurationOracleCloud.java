/*
 * Builds signed request headers for an object-storage transport. init creates one HMAC engine and
 * one message digest, then derives a signing key by chaining HMACs over a date stamp, a region and
 * a service. getTransportHeaderOutput turns each outgoing request into a header map whose
 * authorization value carries a signature over a canonical form of the request. That canonical
 * form combines the method, bucket and path, the query text, a sorted set of selected lowercased
 * headers, the signed-header list and a payload hash; its digest, a timestamp and a credential
 * scope form the string that is HMAC-signed with the derived key. The key, the two engines and the
 * time of the last derivation are fields shared by every call, and init must run before headers
 * are requested because the helpers use the engines it creates.
 */
package com.lanteza.wms.transport.media;

import com.lanteza.util.BufferUtils;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.server.Server;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.time.FastDateFormat;

/**
 * Configuration subclass whose defaults are set in the constructor and whose headers are computed
 * per request; an instance keeps mutable signing state, so overlapping calls on one instance share
 * the same key and the same engines.
 */
public class MediaTransportConfigurationOracleCloud extends MediaTransportConfigurationBase {
	private static final String PLACEHOLDER_F = "";
	private static final String PLACEHOLDER_G = "";
	private static final boolean PLACEHOLDER_H = false;
	private static final String PLACEHOLDER_I = "";
	private static final String PLACEHOLDER_J = "";
	private static final String PLACEHOLDER_K = "";
	private static final String PLACEHOLDER_L = "";
	private static final String PLACEHOLDER_M = "";
	private static final String PLACEHOLDER_N = "";
	private static final String PLACEHOLDER_O = "";
	private static final String PLACEHOLDER_P = "";
	private static final String PLACEHOLDER_Q = "";
	private static final String PLACEHOLDER_R = "";
	private static final String PLACEHOLDER_S = "";
	private static final String PLACEHOLDER_T = "";
	private static final String PLACEHOLDER_U = "";
	private static final String PLACEHOLDER_V = "";
	private static final String PLACEHOLDER_W = "";

	public static final String OCI_OBJECT_HEADER_STORAGE_CLASS = "";
	public static final String OCI_OBJECT_HEADER_ACCESS_LIST = "";
	public static final String OCI_OBJECT_HEADER_SECURITY_TOKEN = "";
	public static final String OCI_OBJECT_HEADER_COPY_SOURCE = "";
	public static final String OCI_OBJECT_HEADER_META_DIRECTIVE = "";
	public static final String OCI_OBJECT_HEADER_COPY_SOURCE_IF_MATCH = "";
	public static final String OCI_OBJECT_HEADER_COPY_SOURCE_IF_NONE_MATCH = "";
	public static final String OCI_OBJECT_HEADER_COPY_SOURCE_IF_UNMODIFIED_SINCE = "";
	public static final String OCI_OBJECT_HEADER_COPY_SOURCE_IF_MODIFIED_SINCE = "";
	public static final String OCI_OBJECT_HEADER_GRANT_READ = "";
	public static final String OCI_OBJECT_HEADER_GRANT_WRITE = "";
	public static final String OCI_OBJECT_HEADER_GRANT_READ_ACP = "";
	public static final String OCI_OBJECT_HEADER_GRANT_WRITE_ACP = "";
	public static final String OCI_OBJECT_HEADER_GRANT_FULL_CONTROL = "";
	public static final String OCI_OBJECT_HEADER_SERVER_ENCRYPT = "";
	public static final String OCI_OBJECT_HEADER_SERVER_ENCRYPT_KEY_ID = "";
	public static final String OCI_OBJECT_HEADER_SERVER_ENCRYPT_CONTEXT = "";
	public static final String OCI_OBJECT_OPTION_BUCKET = "";
	public static final String OCI_OBJECT_OPTION_REGION = "";
	public static final String OCI_OBJECT_OPTION_REGION_ENABLED = "";

	public static final String OCI_CONFIG_FULLPATH = "";
	public static final String OCI_CONFIG_BUCKET = "";
	public static final String OCI_CONFIG_REGION = "";
	public static final String OCI_CONFIG_REGION_ENABLED = "";
	public static final String OCI_CONFIG_SECRETACCESSKEY = "";
	public static final String OCI_CONFIG_ACCESSID = "";
	public static final String OCI_CONFIG_SERVICETYPE = "";
	public static final String OCI_CONFIG_DOMAIN_SUFFIX = "";
	public static final String OCI_CONFIG_REQUEST_TYPE = "";
	public static final String OCI_CONFIG_PREFIX = "";
	public static final String OCI_CONFIG_NAMESPACE = "";
	public static final String OCI_CONFIG_OBJECT_STORAGE = "";

	/**
	 * Key derived by buildSignature and used to sign every request; it stays null until init
	 * derives it, and getTransportHeaderOutput replaces it when the date stamp of lastSignedMillis
	 * no longer matches the current one.
	 */
	private byte[] signingKey = null;

	/**
	 * The one HMAC engine reused by every hmac call; it is created once in init and reinitialized
	 * with a new key on each use.
	 */
	private Mac mac = null;
	/**
	 * The one digest engine used by digest for payload and canonical-request hashes; it is created
	 * together with mac in init.
	 */
	private MessageDigest messageDigest = null;
	/**
	 * Time in milliseconds of the last key derivation; -1 means no derivation yet, or that
	 * creating the engines failed.
	 */
	private long lastSignedMillis = -1L;

	/**
	 * Fills in default attributes: the configuration name, a run of string attributes, one boolean
	 * set to false, three integers and one string taken from the server. Each attribute key and
	 * most values are produced by CommandInterfaceRequestEncoder$1.insert or
	 * LiveStreamRecorderBase$1.startsWith calls, so which attribute a line sets is known only
	 * through those calls.
	 */
	public MediaTransportConfigurationOracleCloud() {
		super();
		int check = CommandInterfaceRequestEncoder$1.insert();
		setConfigurationName(CommandInterfaceRequestEncoder$1.insert(check * 4 % check == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(84, ""), 381 / 72));
		int check1 = CommandInterfaceRequestEncoder$1.insert();
		String attributeName1 = CommandInterfaceRequestEncoder$1.insert(check1 * 2 % check1 == 0 ? ""
				: CommandInterfaceRequestEncoder$1.insert("", 77), 57 * 61);
		int check2 = CommandInterfaceRequestEncoder$1.insert();
		setAttributeString(attributeName1, CommandInterfaceRequestEncoder$1.insert(check2 * 5 % check2 != 0
				? CommandInterfaceRequestEncoder$1.insert("", 28) : "", 760 / 149));
		int check3 = CommandInterfaceRequestEncoder$1.insert();
		String attributeName2 = CommandInterfaceRequestEncoder$1.insert(check3 * 2 % check3 == 0 ? ""
				: CommandInterfaceRequestEncoder$1.insert("", 97), 54 + 36);
		int check4 = CommandInterfaceRequestEncoder$1.insert();
		setAttributeString(attributeName2, CommandInterfaceRequestEncoder$1.insert(check4 * 5 % check4 == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(37, ""), 39 - -48));
		int check5 = CommandInterfaceRequestEncoder$1.insert();
		// The only boolean default, set to false.
		setAttributeBoolean(CommandInterfaceRequestEncoder$1.insert(check5 * 3 % check5 != 0
				? LiveStreamRecorderBase$1.startsWith(68, "") : "", 603 / 95), false);
		int check6 = CommandInterfaceRequestEncoder$1.insert();
		String attributeName3 = CommandInterfaceRequestEncoder$1.insert(check6 * 2 % check6 != 0
				? CommandInterfaceRequestEncoder$1.insert("", 95) : "", 842 / 243);
		int check7 = CommandInterfaceRequestEncoder$1.insert();
		setAttributeString(attributeName3, CommandInterfaceRequestEncoder$1.insert(check7 * 2 % check7 != 0
				? CommandInterfaceRequestEncoder$1.insert("", 93) : "", 19 * 39));
		int check8 = CommandInterfaceRequestEncoder$1.insert();
		String attributeName4 = CommandInterfaceRequestEncoder$1.insert(check8 * 5 % check8 != 0
				? CommandInterfaceRequestEncoder$1.insert("", 70) : "", 23 - -63);
		int check9 = CommandInterfaceRequestEncoder$1.insert();
		setAttributeString(attributeName4, CommandInterfaceRequestEncoder$1.insert(check9 * 2 % check9 == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(91, ""), 49 * 51));
		int check10 = CommandInterfaceRequestEncoder$1.insert();
		String attributeName5 = CommandInterfaceRequestEncoder$1.insert(check10 * 2 % check10 != 0
				? CommandInterfaceRequestEncoder$1.insert("", 2) : "", 3 - -38);
		int check11 = CommandInterfaceRequestEncoder$1.insert();
		setAttributeString(attributeName5, CommandInterfaceRequestEncoder$1.insert(check11 * 2 % check11 != 0
				? LiveStreamRecorderBase$1.startsWith(28, "") : "", 59 + 19));
		int check12 = CommandInterfaceRequestEncoder$1.insert();
		String attributeName6 = CommandInterfaceRequestEncoder$1.insert(check12 * 4 % check12 == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(88, ""), 27 * 5);
		int check13 = CommandInterfaceRequestEncoder$1.insert();
		setAttributeString(attributeName6, CommandInterfaceRequestEncoder$1.insert(check13 * 5 % check13 == 0 ? ""
				: CommandInterfaceRequestEncoder$1.insert("", 23), 24 - -12));

		// Integer defaults: 80 for this key and 5000 for each of the next two.
		int check14 = CommandInterfaceRequestEncoder$1.insert();
		setAttributeInt(CommandInterfaceRequestEncoder$1.insert(check14 * 4 % check14 != 0
				? LiveStreamRecorderBase$1.startsWith(83, "") : "", 9 * 15), 80);
		int check15 = CommandInterfaceRequestEncoder$1.insert();
		setAttributeInt(CommandInterfaceRequestEncoder$1.insert(check15 * 3 % check15 == 0 ? ""
				: CommandInterfaceRequestEncoder$1.insert("", 95), 3 - -45), 5000);
		int check16 = CommandInterfaceRequestEncoder$1.insert();
		setAttributeInt(CommandInterfaceRequestEncoder$1.insert(check16 * 3 % check16 != 0
				? CommandInterfaceRequestEncoder$1.insert("", 39) : "", 545 / 137), 5000);
		int check17 = CommandInterfaceRequestEncoder$1.insert();
		// The server's HTTP server header string is read from the Server singleton once, at
		// construction, and stored as a String attribute, so later changes on the server do not
		// reach this instance.
		setAttributeString(CommandInterfaceRequestEncoder$1.insert(check17 * 2 % check17 == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(85, ""), 540 / 141), Server.getInstance().getHTTPHeaderServer());
		int check18 = CommandInterfaceRequestEncoder$1.insert();
		String attributeName7 = CommandInterfaceRequestEncoder$1.insert(check18 * 3 % check18 == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(39, ""), -10 - -3);
		int check19 = CommandInterfaceRequestEncoder$1.insert();
		setAttributeString(attributeName7, CommandInterfaceRequestEncoder$1.insert(check19 * 2 % check19 == 0 ? ""
				: CommandInterfaceRequestEncoder$1.insert("", 116), 39 - -48));
	}

	/**
	 * Marks the configuration ready, then creates the engines and derives the first signing key.
	 * On NoSuchAlgorithmException it clears the ready flag and resets lastSignedMillis before
	 * rethrowing as a RuntimeException. If a caller catches that exception,
	 * getTransportHeaderOutput then returns null.
	 */
	@Override
	public void init() {
		super.init();
		setIsReady(true);
		try {
			// Only mac is checked, but both engines are built inside this block, so a repeated
			// init keeps the existing instances and only refreshes the timestamp and the key.
			if (mac == null) {
				int check = LiveStreamRecorderBase$1.startsWith();
				mac = Mac.getInstance(LiveStreamRecorderBase$1.startsWith(3 - 14, check * 4 % check != 0
						? LiveStreamRecorderBase$1.startsWith(56, "") : ""));
				int check1 = LiveStreamRecorderBase$1.startsWith();
				messageDigest = MessageDigest.getInstance(LiveStreamRecorderBase$1.startsWith(-22 - 11,
						check1 * 5 % check1 != 0 ? LiveStreamRecorderBase$1.startsWith(52, "") : ""));
			}
			// Recording the time here ties the key derived below to this moment's date stamp,
			// which getTransportHeaderOutput later compares against.
			lastSignedMillis = System.currentTimeMillis();
		} catch (NoSuchAlgorithmException e) {
			setIsReady(false);
			lastSignedMillis = -1L;
			int check = LiveStreamRecorderBase$1.startsWith();
			throw new RuntimeException(LiveStreamRecorderBase$1.startsWith(-63 - 19, check * 5 % check != 0
					? LiveStreamRecorderBase$1.startsWith(81, "") : ""), e);
		}
		// Both conditions hold whenever the try block completed, since the failure path throws;
		// the key is built from the secret attribute, the current formatted date, and the region
		// and service attributes.
		if (isReady() && lastSignedMillis > -1L) {
			int check = LiveStreamRecorderBase$1.startsWith();
			String secretKey = getAttributeString(LiveStreamRecorderBase$1.startsWith(19 * 23, check * 3 % check == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 119)));
			String date = formatDate(new Date());
			int check1 = LiveStreamRecorderBase$1.startsWith();
			String region = getAttributeString(LiveStreamRecorderBase$1.startsWith(442 / 68, check1 * 3 % check1 == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 56)));
			int check2 = LiveStreamRecorderBase$1.startsWith();
			String service = getAttributeString(LiveStreamRecorderBase$1.startsWith(13 + 83, check2 * 4 % check2 != 0
					? LiveStreamRecorderBase$1.startsWith(96, "") : ""));
			signingKey = buildSignature(secretKey, date, region, service);
		}
	}


	/**
	 * Returns null when the configuration is not ready or when a
	 * MediaTransportConfigurationOracleCloud$IOException escapes. Otherwise it returns a fresh map
	 * with the date, host, passed-through headers, payload hash, timestamp and authorization, plus
	 * length and content type when present.
	 */
	@Override
	public HashMap<String, String> getTransportHeaderOutput(HashMap<String, byte[]> input, IMediaTransportObject restObject) {

		try {
			if (!isReady())
				return null;

			HashMap<String, String> output = new HashMap<String, String>();
			HashMap<String, String> toSign = new HashMap<String, String>();

			// now is the single instant used for the date header, the timestamp and the credential
			// scope, so those three stay consistent with each other.
			Date now = new Date();
			String signingDateStamp = formatDate(new Date());
			String lastSignDateStamp = formatDate(new Date(lastSignedMillis));

			// Re-derives the key when the formatted stamp of the current time differs from that of
			// the last derivation. For example, a key stamped with one date followed by a request
			// stamped with the next date triggers a new key and moves lastSignedMillis forward;
			// later requests with the same stamp reuse that key.
			if (!signingDateStamp.equals(lastSignDateStamp)) {
				WMSLogger logger = WMSLoggerFactory.getLogger(getClass());
				int check = CommandInterfaceRequestEncoder$1.insert();
				logger.info(CommandInterfaceRequestEncoder$1.insert(check * 5 % check != 0
						? LiveStreamRecorderBase$1.startsWith(112, "") : "", 3 * 35));
				int check1 = CommandInterfaceRequestEncoder$1.insert();
				String secretKey = getAttributeString(CommandInterfaceRequestEncoder$1.insert(check1 * 3 % check1 != 0
						? LiveStreamRecorderBase$1.startsWith(15, "") : "", -26 - -51));
				int check2 = CommandInterfaceRequestEncoder$1.insert();
				String region = getAttributeString(CommandInterfaceRequestEncoder$1.insert(check2 * 4 % check2 != 0
						? CommandInterfaceRequestEncoder$1.insert("", 118) : "", 66 - 40));
				int check3 = CommandInterfaceRequestEncoder$1.insert();
				String service = getAttributeString(CommandInterfaceRequestEncoder$1.insert(check3 * 3 % check3 != 0
						? CommandInterfaceRequestEncoder$1.insert("", 57) : "", 31 + 48));
				signingKey = buildSignature(secretKey, signingDateStamp, region, service);
				lastSignedMillis = System.currentTimeMillis();
			}

			// The method text followed by a newline opens the canonical request.
			String restCommand = "" + restObject.getDataObject().getCommand() + "\n";
			String restPath = restObject.getDataObject().getPath();

			// Splits the path at the separator: the text after it becomes the query part and the
			// text before it the resource path, and an empty path part is normalized before use.
			String requestParams = "";
			int strPos = restPath.indexOf("");
			if (strPos > -1) {
				requestParams = restPath.substring(strPos + 1, restPath.length());
				restPath = restPath.substring(0, strPos);
				if (restPath.length() == 0) {
					restPath = "";
				}
			}

			String unusedText = "";
			int check = CommandInterfaceRequestEncoder$1.insert();
			// The bucket attribute is the default; a bucket option on the data object, when
			// getOption returns non-null, overrides it for this request only.
			String bucket = getAttributeString(CommandInterfaceRequestEncoder$1.insert(check * 4 % check == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 80), -44 - -25));
			IMediaTransportDataObject dataObject = restObject.getDataObject();
			int check1 = CommandInterfaceRequestEncoder$1.insert();
			if (dataObject.getOption(CommandInterfaceRequestEncoder$1.insert(check1 * 4 % check1 == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(40, ""), -57 - -48)) != null) {
				IMediaTransportDataObject bucketSource = restObject.getDataObject();
				int check2 = CommandInterfaceRequestEncoder$1.insert();
				bucket = bucketSource.getOption(CommandInterfaceRequestEncoder$1.insert(check2 * 3 % check2 != 0
						? CommandInterfaceRequestEncoder$1.insert("", 90) : "", 25 * 27));
			}

			String unusedPrefix = "";
			int check2 = CommandInterfaceRequestEncoder$1.insert();
			// The host value joins a configured prefix, a fixed separator, a configured suffix and
			// a fixed tail; it is both signed and sent.
			String hostPrefix = getAttributeString(CommandInterfaceRequestEncoder$1.insert(check2 * 4 % check2 == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 36), 39 * 53));
			int check3 = CommandInterfaceRequestEncoder$1.insert();
			String hostSeparator = CommandInterfaceRequestEncoder$1.insert(check3 * 4 % check3 != 0
					? LiveStreamRecorderBase$1.startsWith(34, "") : "", 15 * 5);
			int check4 = CommandInterfaceRequestEncoder$1.insert();
			String hostSuffix = getAttributeString(CommandInterfaceRequestEncoder$1.insert(check4 * 3 % check4 != 0
					? LiveStreamRecorderBase$1.startsWith(74, "") : "", 46 - 9));
			int check5 = CommandInterfaceRequestEncoder$1.insert();
			String host = hostPrefix + "" + hostSeparator + "" + hostSuffix + ""
					+ CommandInterfaceRequestEncoder$1.insert(check5 * 5 % check5 == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(117, ""), 118 - 112);

			// Debug logging of the resource path and query text after the split.
			if (getDebug()) {
				WMSLogger pathLogger = WMSLoggerFactory.getLogger(null);
				int check6 = CommandInterfaceRequestEncoder$1.insert();
				pathLogger.info(CommandInterfaceRequestEncoder$1.insert(check6 * 5 % check6 != 0
						? LiveStreamRecorderBase$1.startsWith(15, "") : "", 853 / 217) + restPath);
				WMSLogger paramsLogger = WMSLoggerFactory.getLogger(null);
				int check7 = CommandInterfaceRequestEncoder$1.insert();
				paramsLogger.info(CommandInterfaceRequestEncoder$1.insert(check7 * 5 % check7 != 0
						? LiveStreamRecorderBase$1.startsWith(52, "") : "", 51 + 119) + requestParams);
			}

			// Assemble the canonical request
			String canonicalRequest = restCommand + "" + bucket + restPath + "\n";
			// Query text is the third canonical line; the header lines come only after all signed
			// headers are collected and sorted.
			canonicalRequest += requestParams + "\n";

			// The date value is stored twice, once in toSign under a lowercased key for the
			// canonical request and once in output under its own key for sending. The host,
			// payload hash and timestamp entries follow the same pattern.
			String httpDateFormat = httpDateHeader(now);
			int check6 = CommandInterfaceRequestEncoder$1.insert();
			toSign.put(CommandInterfaceRequestEncoder$1.insert(check6 * 5 % check6 == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 73), 55 * 13).toLowerCase(), httpDateFormat);
			int check7 = CommandInterfaceRequestEncoder$1.insert();
			output.put(CommandInterfaceRequestEncoder$1.insert(check7 * 2 % check7 != 0
					? LiveStreamRecorderBase$1.startsWith(103, "") : "", 489 / 117), httpDateFormat);

			int check8 = CommandInterfaceRequestEncoder$1.insert();
			toSign.put(CommandInterfaceRequestEncoder$1.insert(check8 * 5 % check8 == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 93), 74 - 31).toLowerCase(), host);
			int check9 = CommandInterfaceRequestEncoder$1.insert();
			output.put(CommandInterfaceRequestEncoder$1.insert(check9 * 3 % check9 == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 114), 13 * 29), host);

			// Request headers whose lowercased name starts with the signing prefix are signed and
			// sent under the lowercased name; all other headers are sent as they are and left
			// unsigned. Names that differ only in case collapse into one lowercased entry, and the
			// later one in iteration order wins.
			for (String key : restObject.getDataObject().getHeaders().keySet()) {
				String lowerKey = key.toLowerCase();
				int check10 = CommandInterfaceRequestEncoder$1.insert();
				if (lowerKey.startsWith(CommandInterfaceRequestEncoder$1.insert(check10 * 2 % check10 == 0 ? ""
						: CommandInterfaceRequestEncoder$1.insert("", 38), 22 - -55))) {
					toSign.put(key.toLowerCase(), restObject.getDataObject().getHeader(key));
					output.put(key.toLowerCase(), restObject.getDataObject().getHeader(key));
				} else {
					output.put(key, restObject.getDataObject().getHeader(key));
				}
			}

			// Custom headers follow the same rule and are applied after the request headers, so a
			// custom header with the same output key replaces the request's value.
			HashMap<String, String> headersCustom = getCustomHeaders();
			Set<String> keys = headersCustom.keySet();
			for (String key : keys) {
				String lowerKey = key.toLowerCase();
				int check10 = CommandInterfaceRequestEncoder$1.insert();
				if (lowerKey.startsWith(CommandInterfaceRequestEncoder$1.insert(check10 * 3 % check10 == 0 ? ""
						: LiveStreamRecorderBase$1.startsWith(58, ""), 5 * 3))) {
					toSign.put(key.toLowerCase(), headersCustom.get(key));
					output.put(key.toLowerCase(), headersCustom.get(key));
				} else {
					output.put(key, headersCustom.get(key));
				}
			}

			String unusedHash = "";
			String contentHash;
			// Payload hash: one fixed value for absent data, another for zero-length data,
			// otherwise the hex digest of the bytes. The same value is sent, signed, and appended
			// as the last canonical line.
			if (restObject.getDataObject().getData() == null) {
				int check10 = CommandInterfaceRequestEncoder$1.insert();
				contentHash = CommandInterfaceRequestEncoder$1.insert(check10 * 3 % check10 == 0 ? ""
						: LiveStreamRecorderBase$1.startsWith(114, ""), 80 + 26);
			} else if (restObject.getDataObject().getData().length == 0) {
				int check10 = CommandInterfaceRequestEncoder$1.insert();
				contentHash = CommandInterfaceRequestEncoder$1.insert(check10 * 3 % check10 == 0 ? ""
						: LiveStreamRecorderBase$1.startsWith(22, ""), 31 * 19);
			} else {
				contentHash = hashHex(restObject.getDataObject().getData());
			}

			int check10 = CommandInterfaceRequestEncoder$1.insert();
			output.put(CommandInterfaceRequestEncoder$1.insert(check10 * 3 % check10 == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(64, ""), 43 * 15), contentHash);
			int check11 = CommandInterfaceRequestEncoder$1.insert();
			toSign.put(CommandInterfaceRequestEncoder$1.insert(check11 * 3 % check11 != 0
					? CommandInterfaceRequestEncoder$1.insert("", 107) : "", 63 * 63).toLowerCase(), contentHash);

			// Recomputing the stamp from now, instead of keeping the earlier new Date() value,
			// keeps the credential scope date consistent with authDateStamp.
			signingDateStamp = formatDate(now);
			// The request timestamp joins the date stamp and the time stamp of the same instant.
			String authDateStamp = signingDateStamp + "" + formatTime(now) + "";

			int check12 = CommandInterfaceRequestEncoder$1.insert();
			output.put(CommandInterfaceRequestEncoder$1.insert(check12 * 3 % check12 != 0
					? CommandInterfaceRequestEncoder$1.insert("", 30) : "", 107 + 11), authDateStamp);
			int check13 = CommandInterfaceRequestEncoder$1.insert();
			toSign.put(CommandInterfaceRequestEncoder$1.insert(check13 * 4 % check13 == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(78, ""), 7 * 45).toLowerCase(), authDateStamp);

			String signedHeaderList = "";

			// Sorting the lowercased keys in natural String order fixes the header order of the
			// canonical request. Each key adds one key-value line and one entry to the
			// signed-header list; for example, keys host and date yield date first, then host.
			List<String> keyList = new ArrayList<String>(toSign.keySet());
			Collections.sort(keyList);

			for (int x = 0; x < keyList.size(); x++) {
				String key = keyList.get(x);
				String value = toSign.get(key);
				canonicalRequest += key + "" + value + "\n";
				signedHeaderList += key + "";
			}
			// Drops the final character so the list does not end with what is appended after each
			// key; the same list text goes into both the canonical request and the authorization
			// value.
			signedHeaderList = signedHeaderList.substring(0, signedHeaderList.length() - 1);

			// An empty line separates the header block from the signed-header list, and the
			// payload hash ends the canonical request with no trailing newline.
			canonicalRequest += "\n";
			canonicalRequest += signedHeaderList + "\n";
			canonicalRequest += contentHash;

			if (getDebug()) {
				WMSLogger logger = WMSLoggerFactory.getLogger(null);
				int check14 = CommandInterfaceRequestEncoder$1.insert();
				logger.info(CommandInterfaceRequestEncoder$1.insert(check14 * 4 % check14 != 0
						? CommandInterfaceRequestEncoder$1.insert("", 51) : "", 31 * 63) + canonicalRequest);
			}

			// Compute a hash of the canonical request
			String canonicalRequestHash = hashHex(canonicalRequest.getBytes());

			// The canonical-request hash just computed encodes the text with the JVM default
			// charset, while hmac names its charset explicitly, so non-ASCII path or header text
			// is hashed according to the platform default.
			if (getDebug()) {
				WMSLogger logger = WMSLoggerFactory.getLogger(null);
				int check14 = CommandInterfaceRequestEncoder$1.insert();
				logger.info(CommandInterfaceRequestEncoder$1.insert(check14 * 2 % check14 == 0 ? ""
						: CommandInterfaceRequestEncoder$1.insert("", 73), 528 / 133) + canonicalRequestHash);
			}

			// String to sign: a leading label, the timestamp line, the credential scope line and
			// the canonical-request hash, in that order.
			String stringToSign = "";
			int check14 = CommandInterfaceRequestEncoder$1.insert();
			stringToSign += CommandInterfaceRequestEncoder$1.insert(check14 * 3 % check14 == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 108), 335 / 75);
			stringToSign += authDateStamp + "\n";
			int check15 = CommandInterfaceRequestEncoder$1.insert();
			String scopeRegion = getAttributeString(CommandInterfaceRequestEncoder$1.insert(check15 * 4 % check15 == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 121), 79 - 30));
			int check16 = CommandInterfaceRequestEncoder$1.insert();
			String scopeService = getAttributeString(CommandInterfaceRequestEncoder$1.insert(check16 * 3 % check16 != 0
					? CommandInterfaceRequestEncoder$1.insert("", 89) : "", 43 - -42));
			int check17 = CommandInterfaceRequestEncoder$1.insert();
			// The credential scope is the date stamp, region, service and a closing attribute,
			// mirroring the date, region and service chain that buildSignature hashes into the
			// key.
			String credentialScope = signingDateStamp + "" + scopeRegion + "" + scopeService + ""
					+ getAttributeString(CommandInterfaceRequestEncoder$1.insert(check17 * 3 % check17 != 0
					? LiveStreamRecorderBase$1.startsWith(10, "") : "", 61 * 21));
			stringToSign += credentialScope + "\n";
			stringToSign += canonicalRequestHash;

			if (getDebug()) {
				WMSLogger logger = WMSLoggerFactory.getLogger(null);
				int check18 = CommandInterfaceRequestEncoder$1.insert();
				logger.info(CommandInterfaceRequestEncoder$1.insert(check18 * 5 % check18 == 0 ? ""
						: CommandInterfaceRequestEncoder$1.insert("", 106), 24 + 12) + stringToSign);
			}

			// The signature is the hex form of the HMAC of the string to sign, computed under the
			// current signingKey.
			String signature = BufferUtils.encodeHexString(hmac(stringToSign, signingKey));

			if (getDebug()) {
				WMSLogger logger = WMSLoggerFactory.getLogger(null);
				int check18 = CommandInterfaceRequestEncoder$1.insert();
				logger.info(CommandInterfaceRequestEncoder$1.insert(check18 * 5 % check18 != 0
						? LiveStreamRecorderBase$1.startsWith(3, "") : "", 13 + 23) + signature);
			}

			String unusedAuth = "";
			int check18 = CommandInterfaceRequestEncoder$1.insert();
			// Authorization value: a leading label, the access key id, the scope, a label before
			// the signed-header list, and another label before the signature.
			String authorization = CommandInterfaceRequestEncoder$1.insert(check18 * 4 % check18 != 0
					? CommandInterfaceRequestEncoder$1.insert("", 106) : "", 43 * 21);
			int check19 = CommandInterfaceRequestEncoder$1.insert();
			String accessKeyId = getAttributeString(CommandInterfaceRequestEncoder$1.insert(check19 * 2 % check19 != 0
					? CommandInterfaceRequestEncoder$1.insert("", 111) : "", 17 * 31));
			int check20 = CommandInterfaceRequestEncoder$1.insert();
			String signedHeadersLabel = CommandInterfaceRequestEncoder$1.insert(check20 * 4 % check20 == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(49, ""), 934 / 191);
			int check21 = CommandInterfaceRequestEncoder$1.insert();
			authorization += accessKeyId + "" + credentialScope + signedHeadersLabel + signedHeaderList
					+ CommandInterfaceRequestEncoder$1.insert(check21 * 4 % check21 == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 121), 70 + 70) + signature;

			if (getDebug()) {
				WMSLogger logger = WMSLoggerFactory.getLogger(null);
				int check22 = CommandInterfaceRequestEncoder$1.insert();
				logger.info(CommandInterfaceRequestEncoder$1.insert(check22 * 4 % check22 != 0
						? CommandInterfaceRequestEncoder$1.insert("", 8) : "", 59 + 108) + authorization);
			}
			int check22 = CommandInterfaceRequestEncoder$1.insert();
			// Authorization goes only into output, since it is built from the signature over the
			// toSign entries.
			output.put(CommandInterfaceRequestEncoder$1.insert(check22 * 5 % check22 == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(58, ""), 632 / 154), authorization);


			// Length is sent whenever data is present, so zero-length data yields a length of 0.
			if (restObject.getDataObject().getData() != null) {
				int check23 = CommandInterfaceRequestEncoder$1.insert();
				output.put(CommandInterfaceRequestEncoder$1.insert(check23 * 3 % check23 != 0
						? CommandInterfaceRequestEncoder$1.insert("", 56) : "", -3 - 2),
						String.valueOf(restObject.getDataObject().getData().length));
			}

			// getContentType must not return null; an empty type leaves the header out.
			if (restObject.getDataObject().getContentType().length() > 0) {
				int check23 = CommandInterfaceRequestEncoder$1.insert();
				output.put(CommandInterfaceRequestEncoder$1.insert(check23 * 5 % check23 != 0
						? LiveStreamRecorderBase$1.startsWith(106, "") : "", 103 + 103),
						restObject.getDataObject().getContentType());
			}

			// Keys of signed headers in the returned map are lowercased; unsigned headers keep the
			// case they arrived with.
			return output;

		} catch (MediaTransportConfigurationOracleCloud$IOException e) {
			// Any MediaTransportConfigurationOracleCloud$IOException discards the partly built
			// maps, so callers get either the full header set or null.
			return null;
		}

	}

	/**
	 * Hex string of digest's result; it returns null when the exception type named in the catch is
	 * raised.
	 */
	private final String hashHex(byte[] data) {
		try {
			return BufferUtils.encodeHexString(digest(data));
		} catch (MediaTransportConfigurationOracleCloud$IOException e) {
			return null;
		}
	}

	/**
	 * Computes the signing key.
	 */
	private final byte[] buildSignature(String secretAccessKey, String dateStamp, String region, String service) {
		// Chains HMACs. The key material, a configured prefix followed by the secret and encoded
		// with a named charset, keys an HMAC over the date stamp. That result keys the HMAC over
		// the region, then over the service, and finally over a closing attribute string. This
		// local shadows the field, and callers store the returned key themselves. A null from any
		// stage makes the next stage fail inside hmac, so the result is null; an exception thrown
		// here is logged and also gives null.
		byte[] signingKey = null;
		try {
			int check = LiveStreamRecorderBase$1.startsWith();
			String keyMaterial = getAttributeString(LiveStreamRecorderBase$1.startsWith(731 / 121, check * 5 % check == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(69, ""))) + secretAccessKey;
			int check1 = LiveStreamRecorderBase$1.startsWith();
			byte[] kDate = hmac(dateStamp, keyMaterial.getBytes(LiveStreamRecorderBase$1.startsWith(10 + 100,
					check1 * 3 % check1 == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 125))));
			byte[] kRegion = hmac(region, kDate);
			byte[] kService = hmac(service, kRegion);
			int check2 = LiveStreamRecorderBase$1.startsWith();
			signingKey = hmac(getAttributeString(LiveStreamRecorderBase$1.startsWith(-41 - 21, check2 * 5 % check2 != 0
					? LiveStreamRecorderBase$1.startsWith(1, "") : "")), kService);
		} catch (Exception ex) {
			WMSLogger logger = WMSLoggerFactory.getLogger(null);
			int check = LiveStreamRecorderBase$1.startsWith();
			logger.error(LiveStreamRecorderBase$1.startsWith(9 * 51, check * 5 % check == 0 ? ""
					: CommandInterfaceRequestEncoder$1.insert("", 39)), ex);
		}
		return signingKey;
	}

	/**
	 * Reinitializes the shared Mac with a key spec for the named algorithm and returns the MAC of
	 * the string's bytes in the named charset. Every call reuses that one Mac, so calls must not
	 * overlap across threads. Any exception, such as a null key rejected by SecretKeySpec or a Mac
	 * that init has not created, is logged and yields null.
	 */
	private final byte[] hmac(String stringData, byte[] key) {
		byte[] data = null;
		try {
			mac.reset();
			int check = CommandInterfaceRequestEncoder$1.insert();
			mac.init(new SecretKeySpec(key, CommandInterfaceRequestEncoder$1.insert(check * 4 % check == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(80, ""), 108 + 115)));
			int check1 = CommandInterfaceRequestEncoder$1.insert();
			data = mac.doFinal(stringData.getBytes(CommandInterfaceRequestEncoder$1.insert(check1 * 4 % check1 != 0
					? LiveStreamRecorderBase$1.startsWith(120, "") : "", 11 * 15)));
		} catch (Exception e) {
			WMSLogger logger = WMSLoggerFactory.getLogger(null);
			int check = CommandInterfaceRequestEncoder$1.insert();
			logger.error(CommandInterfaceRequestEncoder$1.insert(check * 4 % check != 0
					? CommandInterfaceRequestEncoder$1.insert("", 74) : "", 1074 / 184), e);
		}
		return data;
	}

	/**
	 * Formats in a named time zone with Locale.US, so the stamp does not depend on the server's
	 * zone or locale. FastDateFormat.getInstance caches formatters and they are thread-safe, so
	 * fetching one per call is cheap.
	 */
	private final String formatDate(Date date) {
		int check = CommandInterfaceRequestEncoder$1.insert();
		String pattern = CommandInterfaceRequestEncoder$1.insert(check * 5 % check == 0 ? ""
				: LiveStreamRecorderBase$1.startsWith(115, ""), 59 * 59);
		int check1 = CommandInterfaceRequestEncoder$1.insert();
		return FastDateFormat.getInstance(pattern, TimeZone.getTimeZone(CommandInterfaceRequestEncoder$1.insert(check1 * 5 % check1 != 0
				? LiveStreamRecorderBase$1.startsWith(107, "") : "", 512 / 89)), Locale.US).format(date);
	}
	/**
	 * Works like formatDate with its own pattern; getTransportHeaderOutput appends this text to
	 * the date stamp to form the request timestamp.
	 */
	private final String formatTime(Date date) {
		int check = LiveStreamRecorderBase$1.startsWith();
		String pattern = LiveStreamRecorderBase$1.startsWith(25 * 17, check * 5 % check == 0 ? ""
				: CommandInterfaceRequestEncoder$1.insert("", 28));
		int check1 = LiveStreamRecorderBase$1.startsWith();
		return FastDateFormat.getInstance(pattern, TimeZone.getTimeZone(LiveStreamRecorderBase$1.startsWith(-29 - -52,
				check1 * 5 % check1 != 0 ? LiveStreamRecorderBase$1.startsWith(47, "") : "")), Locale.US).format(date);
	}
	/**
	 * MessageDigest.digest(byte[]) completes the hash and resets the shared engine, so each call
	 * starts fresh. Any exception, such as an engine that init has not created, is logged and
	 * yields null.
	 */
	private final byte[] digest(byte[] byteArray) {
		byte[] hash = null;
		try {
			hash = messageDigest.digest(byteArray);
		} catch (Exception e) {
			WMSLogger logger = WMSLoggerFactory.getLogger(null);
			int check = CommandInterfaceRequestEncoder$1.insert();
			logger.error(CommandInterfaceRequestEncoder$1.insert(check * 3 % check == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(27, ""), 441 / 93), e);
		}
		return hash;
	}

}
