/*
 * Holds the RTP and RTSP options for one stream and fills them from either a WMSProperties map or
 * a JSON object. Both loadSettings overloads first let MediaCasterStreamContext load its own
 * settings, then test each option's key and store the value in an Unitialized wrapper, and finally
 * pass the same source to the MPEG-TS depacketizer context. A field is written only when its key
 * is found, so calling loadSettings again keeps values whose keys are missing from the new source.
 * Where two key checks feed one field, the later check wins when both keys are present.
 */
package com.lanteza.wms.rtp.model;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.JSON;
import com.lanteza.util.Unitialized;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.mediacaster.MediaCasterStreamContext;
import com.lanteza.wms.rtp.depacketizer.RTPDePacketizerMPEGTSContext;

/**
 * Stream context that adds RTP/RTSP options on top of MediaCasterStreamContext; every option is a
 * public Unitialized field written only through set() in the two loadSettings methods.
 */
public class RTPStreamContext extends MediaCasterStreamContext {
	/**
	 * The address options are stored as plain strings exactly as read, with no format checks.
	 */
	public Unitialized<String> rtspBindIpAddress = new Unitialized();
	public Unitialized<String> rtspConnectionIpAddress = new Unitialized();
	public Unitialized<String> rtspConnectionAddressType = new Unitialized();
	public Unitialized<String> rtspOriginIpAddress = new Unitialized();
	public Unitialized<String> rtspOriginAddressType = new Unitialized();
	/**
	 * Integer options such as this one go through getInt in the properties loader and getInt in
	 * the JSON loader, inside try blocks, so a value that fails to convert leaves the field as it
	 * was.
	 */
	public Unitialized<Integer> streamReadyTimeout = new Unitialized();
	public Unitialized<String> rtpMetadataProviderPath = new Unitialized();
	public Unitialized<Boolean> isForceMPEGTSOut = new Unitialized();
	public Unitialized<Boolean> isForceRTSPInterleaved = new Unitialized();
	public Unitialized<Integer> udpManagedDeliveryDelay = new Unitialized();
	public Unitialized<Integer> udpManagedDeliveryCount = new Unitialized();
	public Unitialized<String> rtspSessionName = new Unitialized();
	public Unitialized<String> rtspSessionDescription = new Unitialized();
	public Unitialized<Boolean> sendSDESEvents = new Unitialized();
	public Unitialized<Boolean> enableRTSPVOD = new Unitialized();
	public Unitialized<Boolean> rtspAlwaysUseSDPPorts = new Unitialized();
	public Unitialized<Boolean> rtpIgnoreProfileLevelId = new Unitialized();
	public Unitialized<Boolean> rtpIgnoreSPropParameterSets = new Unitialized();
	public Unitialized<Boolean> resyncAudioVideoOnSR = new Unitialized();
	public Unitialized<Boolean> resyncAudioVideoOnSRLog = new Unitialized();
	public Unitialized<String> resyncAudioVideoOnSRLogStreamSuffix = new Unitialized();
	public Unitialized<Boolean> blockUDPOut = new Unitialized();
	public Unitialized<Integer> rtspMaximumPendingWriteBytes = new Unitialized();
	public Unitialized<Integer> rtspSessionTimeout = new Unitialized();
	public Unitialized<Boolean> refuseIncomingUDPConnections = new Unitialized();
	public Unitialized<Boolean> refuseOutgoingUDPConnections = new Unitialized();
	/**
	 * Each stream context builds its own depacketizer context once; it is never replaced, and both
	 * loaders forward their source to it after the RTP options.
	 */
	private RTPDePacketizerMPEGTSContext dePacketizerMPEGTSContext = new RTPDePacketizerMPEGTSContext();

	/**
	 * Returns that single instance, so settings loaded here can be seen by any code holding the
	 * returned reference.
	 */
	public RTPDePacketizerMPEGTSContext getDePacketizerMPEGTSContext() {
		return this.dePacketizerMPEGTSContext;
	}

	/**
	 * Loads the options from a properties map; the superclass settings come first, then each RTP
	 * option, then the depacketizer context. Boolean values are cast straight from props.get, so a
	 * stored object of another type throws out of this method, and the options after it and the
	 * depacketizer settings are left unloaded.
	 */
	@Override
	public void loadSettings(WMSProperties props) {
		// A null map returns before super.loadSettings runs, so neither this class nor its parent
		// changes anything.
		if(props == null)
			return;

		super.loadSettings(props);

		// String options are read with getPropertyStr and stored without any check on their value.
		if (props.containsKey(ByteString$2.subSequence("", 114 + (7 + (114 + 7))))) {
			this.rtspBindIpAddress.set(props.getPropertyStr(ByteString$2.subSequence("", -46 - -4)));
		}

		if (props.containsKey(AbstractMessageLite$1.startsWith("", -56 - -38, 96))) {
			this.rtspConnectionIpAddress.set(props.getPropertyStr(ByteString$2.subSequence("", 72 + 50)));
		}

		if (props.containsKey(AbstractMessageLite$1.startsWith("", -2 - -26, 119))) {
			this.rtspConnectionAddressType.set(props.getPropertyStr(AbstractParser$1.equals(26 - -24, "")));
		}

		if (props.containsKey(CodedInputStream$1.split(-65 - 18, ""))) {
			this.rtspOriginIpAddress.set(props.getPropertyStr(AbstractMessageLite$1.startsWith("", 25 * 59, 112)));
		}

		if (props.containsKey(AbstractMessageLite$1.startsWith("", 6 + (13 + (6 + 13)), 63))) {
			this.rtspOriginAddressType.set(props.getPropertyStr(AbstractParser$1.equals(-60 - -8, "")));
		}

		// Both timeout keys share one try, so if the first read throws, the second key is never
		// examined; when both reads succeed, the value from the second key is the one kept.
		try {
			if (props.containsKey(AbstractMessage$2.toString("", 55 + (104 + (55 + 104))))) {
				this.streamReadyTimeout.set(getInt(props.get(CodedInputStream$1.split(56 + (22 + (56 + 22)), ""))));
			}

			if (props.containsKey(AbstractMessage$2.toString("", 116 + (116 + 62 + 62)))) {
				this.streamReadyTimeout.set(getInt(props.get(AbstractMessageLite$1.startsWith("", 743 / 153, 121))));
			}
		} catch (Exception ex) {
			;
		}

		if (props.containsKey(ByteString$2.subSequence("", 25 + (25 + 31 + 31)))) {
			this.rtpMetadataProviderPath.set(props.getPropertyStr(AbstractMessageLite$1.startsWith("", 61 + 90, 102)));
		}

		// Two key checks write isForceMPEGTSOut; with both keys present the value from the second
		// check replaces the first.
		if (props.containsKey(AbstractParser$1.equals(-36 - 32, ""))) {
			this.isForceMPEGTSOut.set((Boolean) props.get(AbstractMessage$2.toString("", 55 + (55 + 30 + 30))));
		}

		if (props.containsKey(AbstractParser$1.equals(25 + (20 + 25) + 20, ""))) {
			this.isForceMPEGTSOut.set((Boolean) props.get(AbstractParser$1.equals(46 + 32, "")));
		}

		// These UDP refusal flags are outside any try, so a non-Boolean value throws a
		// ClassCastException to the caller.
		if (props.containsKey(CodedInputStream$1.split(23 * 21, ""))) {
			this.refuseIncomingUDPConnections.set((Boolean) props.get(CodedInputStream$1.split(8 - 31, "")));
		}

		if (props.containsKey(AbstractParser$1.equals(25 + 13, ""))) {
			this.refuseOutgoingUDPConnections.set((Boolean) props.get(AbstractMessageLite$1.startsWith("", 18 + (61 + (18 + 61)), 55)));
		}

		// Same two-key pattern as isForceMPEGTSOut: the later check overrides the earlier one.
		if (props.containsKey(AbstractMessageLite$1.startsWith("", -1 - 41, 41))) {
			this.isForceRTSPInterleaved.set((Boolean) props.get(CodedInputStream$1.split(62 + 71 + 71 + 62, "")));
		}

		if (props.containsKey(CodedInputStream$1.split(9 - 49, ""))) {
			this.isForceRTSPInterleaved.set((Boolean) props.get(AbstractParser$1.equals(11 * 63, "")));
		}

		// The delay and count options each have their own try, so a failure in the delay keys does
		// not stop the count keys from loading.
		try {
			if (props.containsKey(AbstractMessage$2.toString("", 88 + 54))) {
				this.udpManagedDeliveryDelay.set(getInt(props.get(AbstractMessageLite$1.startsWith("", 115 + 108, 37))));
			}

			if (props.containsKey(AbstractMessageLite$1.startsWith("", 106 + (42 + (106 + 42)), 35))) {
				this.udpManagedDeliveryDelay.set(getInt(props.get(CodedInputStream$1.split(25 - -7, ""))));
			}
		} catch (Exception ex) {
			;
		}

		try {
			if (props.containsKey(AbstractMessage$2.toString("", 35 * 35))) {
				this.udpManagedDeliveryCount.set(getInt(props.get(CodedInputStream$1.split(21 + (68 + 21 + 68), ""))));
			}

			if (props.containsKey(AbstractMessageLite$1.startsWith("", 925 / 254, 55))) {
				this.udpManagedDeliveryCount.set(getInt(props.get(ByteString$2.subSequence("", 47 - 37))));
			}
		} catch (Exception ex) {
			;
		}

		// Session name and description are copied as strings when present.
		if (props.containsKey(AbstractMessage$2.toString("", 61 + (109 + (61 + 109))))) {
			this.rtspSessionName.set(props.getPropertyStr(AbstractMessage$2.toString("", -30 - -59)));
		}

		if (props.containsKey(AbstractMessage$2.toString("", 1227 / 222))) {
			this.rtspSessionDescription.set(props.getPropertyStr(AbstractMessageLite$1.startsWith("", 35 + (55 + (35 + 55)), 21)));
		}

		// sendSDESEvents and enableRTSPVOD each follow the two-key, last-wins pattern, with direct
		// Boolean casts outside any try.
		if (props.containsKey(AbstractMessage$2.toString("", 32 + (3 + 32) + 3))) {
			this.sendSDESEvents.set((Boolean) props.get(AbstractMessageLite$1.startsWith("", 38 + 58 + 58 + 38, 24)));
		}

		if (props.containsKey(AbstractMessage$2.toString("", 1450 / 215))) {
			this.sendSDESEvents.set((Boolean) props.get(AbstractMessageLite$1.startsWith("", 103 + (56 + (103 + 56)), 74)));
		}

		if (props.containsKey(AbstractMessageLite$1.startsWith("", 57 + (84 + 57) + 84, 32))) {
			this.enableRTSPVOD.set((Boolean) props.get(CodedInputStream$1.split(29 + (53 + (29 + 53)), "")));
		}

		if (props.containsKey(CodedInputStream$1.split(3 * 57, ""))) {
			this.enableRTSPVOD.set((Boolean) props.get(ByteString$2.subSequence("", 1447 / 221)));
		}

		if (props.containsKey(AbstractParser$1.equals(110 + (56 + (110 + 56)), ""))) {
			this.rtspAlwaysUseSDPPorts.set((Boolean) props.get(ByteString$2.subSequence("", -53 - -21)));
		}

		if (props.containsKey(ByteString$2.subSequence("", 12 + (108 + (12 + 108))))) {
			this.rtpIgnoreProfileLevelId.set((Boolean) props.get(ByteString$2.subSequence("", 125 + 26)));
		}

		if (props.containsKey(AbstractMessage$2.toString("", 111 + 94))) {
			this.rtpIgnoreSPropParameterSets.set((Boolean) props.get(ByteString$2.subSequence("", 43 * 47)));
		}

		if (props.containsKey(AbstractMessageLite$1.startsWith("", 114 + (43 + (114 + 43)), 67))) {
			this.resyncAudioVideoOnSR.set((Boolean) props.get(AbstractParser$1.equals(27 * 25, "")));
		}

		if (props.containsKey(AbstractParser$1.equals(35 - 43, ""))) {
			this.resyncAudioVideoOnSRLog.set((Boolean) props.get(CodedInputStream$1.split(28 + (27 + (28 + 27)), "")));
		}

		// The log stream suffix is a string option and, like the others, is only set when its key
		// exists.
		if (props.containsKey(AbstractMessageLite$1.startsWith("", 3 + 58, 121))) {
			this.resyncAudioVideoOnSRLogStreamSuffix.set(props.getPropertyStr(CodedInputStream$1.split(1487 / 234, "")));
		}

		if (props.containsKey(AbstractParser$1.equals(30 + (103 + (30 + 103)), ""))) {
			this.blockUDPOut.set((Boolean) props.get(AbstractParser$1.equals(44 + (90 + (44 + 90)), "")));
		}

		// Unlike the other integer options, this one uses a direct Integer cast with no try, so a
		// string value such as a number in text form throws out of the method instead of being
		// converted.
		if (props.containsKey(AbstractParser$1.equals(96 + 85, ""))) {
			this.rtspMaximumPendingWriteBytes.set((Integer) props.get(AbstractMessageLite$1.startsWith("", 54 - 51, 27)));
		}

		// The session timeout goes through getInt in its own try, so a conversion failure leaves
		// only this field unchanged.
		try {
			if (props.containsKey(AbstractParser$1.equals(-55 - 52, ""))) {
				this.rtspSessionTimeout.set(getInt(props.get(CodedInputStream$1.split(991 / 244, ""))));
			}
		} catch (Exception ex) {
			;
		}

		// Runs last and only when nothing above threw, so the depacketizer sees the same map after
		// the RTP options are loaded.
		this.dePacketizerMPEGTSContext.loadSettings(props);
	}

	/**
	 * JSON counterpart of the properties loader; here every read sits in a try with an empty
	 * catch, so a missing or mistyped value skips only that option (or that pair of keys) and the
	 * load goes on to the end.
	 */
	@Override
	public void loadSettings(JSON json) {
		// A null JSON object returns before the superclass is asked to load anything.
		if (json == null) {
			return;
		}
		// Parent settings are loaded first, in the same order as the properties path.
		super.loadSettings(json);
		try {
			if (json.containsKey(ByteString$2.subSequence("", 460 / 73))) {
				this.rtspBindIpAddress.set(json.getString(AbstractParser$1.equals(21 + (18 + (18 + 21)), "")));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractParser$1.equals(44 - 16, ""))) {
				this.rtspConnectionIpAddress.set(json.getString(AbstractMessageLite$1.startsWith("", 14 - -46, 39)));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractMessage$2.toString("", 46 + (34 + 46) + 34))) {
				this.rtspConnectionAddressType.set(json.getString(AbstractParser$1.equals(577 / 97, "")));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractMessage$2.toString("", 120 + 51))) {
				this.rtspOriginIpAddress.set(json.getString(AbstractMessage$2.toString("", 8 - 59)));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractMessageLite$1.startsWith("", 853 / 122, 126))) {
				this.rtspOriginAddressType.set(json.getString(AbstractMessageLite$1.startsWith("", 55 * 41, 118)));
			}
		} catch (Exception ex) {
		}
		// As in the properties loader, the two timeout keys share a try: the second value wins
		// when both read, and a failure on the first skips the second.
		try {
			if (json.containsKey(CodedInputStream$1.split(63 * 37, ""))) {
				this.streamReadyTimeout.set(json.getInt(ByteString$2.subSequence("", 25 - -7)));
			}
			if (json.containsKey(AbstractMessageLite$1.startsWith("", 17 * 55, 126))) {
				this.streamReadyTimeout.set(json.getInt(AbstractParser$1.equals(1251 / 193, "")));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(CodedInputStream$1.split(12 + 17 + 12 + 17, ""))) {
				this.rtpMetadataProviderPath.set(json.getString(AbstractMessageLite$1.startsWith("", 57 + 39, 13)));
			}
		} catch (Exception ex) {
		}
		// The forced MPEG-TS flag uses getBoolean for both keys; the second present key sets the
		// final value.
		try {
			if (json.containsKey(CodedInputStream$1.split(44 + (44 + 126) + 126, ""))) {
				this.isForceMPEGTSOut.set(json.getBoolean(AbstractMessage$2.toString("", 93 + (37 + (93 + 37)))));
			}
			if (json.containsKey(AbstractMessageLite$1.startsWith("", 59 + (18 + (59 + 18)), 118))) {
				this.isForceMPEGTSOut.set(json.getBoolean(ByteString$2.subSequence("", 1285 / 203)));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(CodedInputStream$1.split(51 * 47, ""))) {
				this.refuseIncomingUDPConnections.set(json.getBoolean(ByteString$2.subSequence("", 44 - -57)));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(ByteString$2.subSequence("", 34 + 48))) {
				this.refuseOutgoingUDPConnections.set(json.getBoolean(CodedInputStream$1.split(1275 / 221, "")));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(ByteString$2.subSequence("", 598 / 132))) {
				this.isForceRTSPInterleaved.set(json.getBoolean(AbstractMessage$2.toString("", 45 + 68)));
			}
			if (json.containsKey(AbstractParser$1.equals(19 * 25, ""))) {
				this.isForceRTSPInterleaved.set(json.getBoolean(ByteString$2.subSequence("", 47 * 59)));
			}
		} catch (Exception ex) {
		}
		// The delay value read by json.getInt is passed through getInt once more before it is
		// stored, and the two keys share one try with last-wins order.
		try {
			if (json.containsKey(ByteString$2.subSequence("", -21 - 56))) {
				this.udpManagedDeliveryDelay.set(getInt(json.getInt(CodedInputStream$1.split(51 * 49, ""))));
			}
			if (json.containsKey(ByteString$2.subSequence("", -24 - 24))) {
				this.udpManagedDeliveryDelay.set(getInt(json.getInt(CodedInputStream$1.split(34 + (50 + (34 + 50)), ""))));
			}
		} catch (Exception ex) {
		}
		// The count option follows the same pattern in its own try, so it loads even if the delay
		// keys failed.
		try {
			if (json.containsKey(AbstractParser$1.equals(-2 + 19, ""))) {
				this.udpManagedDeliveryCount.set(getInt(json.getInt(AbstractMessage$2.toString("", 19 * 49))));
			}
			if (json.containsKey(ByteString$2.subSequence("", 41 + 54))) {
				this.udpManagedDeliveryCount.set(getInt(json.getInt(ByteString$2.subSequence("", 41 * 39))));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractMessage$2.toString("", -45 - 32))) {
				this.rtspSessionName.set(json.getString(AbstractParser$1.equals(23 + (50 + 23 + 50), "")));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractMessageLite$1.startsWith("", 55 + 78, 110))) {
				this.rtspSessionDescription.set(json.getString(AbstractMessageLite$1.startsWith("", -45 - -55, 125)));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractMessageLite$1.startsWith("", 56 - 19, 98))) {
				this.sendSDESEvents.set(json.getBoolean(AbstractParser$1.equals(19 + (19 + 124 + 124), "")));
			}
			if (json.containsKey(AbstractParser$1.equals(54 + 79, ""))) {
				this.sendSDESEvents.set(json.getBoolean(AbstractMessage$2.toString("", 49 * 25)));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractParser$1.equals(7 + 24 + 24 + 7, ""))) {
				this.enableRTSPVOD.set(json.getBoolean(AbstractMessage$2.toString("", 38 + (13 + (38 + 13)))));
			}
			if (json.containsKey(AbstractMessage$2.toString("", 37 + (62 + (37 + 62))))) {
				this.enableRTSPVOD.set(json.getBoolean(AbstractMessageLite$1.startsWith("", 43 * 37, 30)));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractMessageLite$1.startsWith("", 25 - 51, 1))) {
				this.rtspAlwaysUseSDPPorts.set(json.getBoolean(AbstractParser$1.equals(33 + (10 + (33 + 10)), "")));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractParser$1.equals(46 + 73, ""))) {
				this.rtpIgnoreProfileLevelId.set(json.getBoolean(CodedInputStream$1.split(217 / 52, "")));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractMessageLite$1.startsWith("", 78 + (24 + 78) + 24, 61))) {
				this.rtpIgnoreSPropParameterSets.set(json.getBoolean(AbstractMessage$2.toString("", -11 - 21)));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractMessageLite$1.startsWith("", 51 + (99 + (99 + 51)), 68))) {
				this.resyncAudioVideoOnSR.set(json.getBoolean(AbstractParser$1.equals(1205 / 240, "")));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(CodedInputStream$1.split(32 + (11 + (32 + 11)), ""))) {
				this.resyncAudioVideoOnSRLog.set(json.getBoolean(AbstractMessage$2.toString("", 21 + (113 + (21 + 113)))));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(ByteString$2.subSequence("", 17 * 39))) {
				this.resyncAudioVideoOnSRLogStreamSuffix.set(json.getString(AbstractParser$1.equals(-27 + 49, "")));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractParser$1.equals(12 + (88 + 12) + 88, ""))) {
				this.blockUDPOut.set(json.getBoolean(AbstractMessage$2.toString("", 1122 / 178)));
			}
		} catch (Exception ex) {
		}
		// Read with json.getInt here, whereas the properties path casts to Integer, so the two
		// sources can differ in what values they accept.
		try {
			if (json.containsKey(ByteString$2.subSequence("", 31 * 9))) {
				this.rtspMaximumPendingWriteBytes.set(json.getInt(AbstractMessage$2.toString("", 28 + (25 + 28) + 25)));
			}
		} catch (Exception ex) {
		}
		try {
			if (json.containsKey(AbstractMessageLite$1.startsWith("", 91 + (56 + (91 + 56)), 87))) {
				this.rtspSessionTimeout.set(json.getInt(ByteString$2.subSequence("", 23 + (9 + (9 + 23)))));
			}
		} catch (Exception ex) {
		}
		// Runs after all RTP options regardless of individual read failures, because each of those
		// failures is caught above.
		this.dePacketizerMPEGTSContext.loadSettings(json);
	}
}
