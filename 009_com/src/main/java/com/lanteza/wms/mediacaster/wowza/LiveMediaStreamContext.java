/*
 * Collects optional per-stream settings for a live media caster, each held in an Unitialized
 * wrapper so that a setting only gets a value when a matching property is found. loadAppSettings
 * reads only secureTokenOriginSharedSecret from application properties. Both loadSettings
 * overloads first let MediaCasterStreamContext load its own settings and then fill this class's
 * fields: one reads WMSProperties with raw get and casts, the other reads JSON with typed getters.
 * Each group of reads sits in its own try with an empty catch, so a bad value leaves that field as
 * it was and the remaining groups still load.
 */
package com.lanteza.wms.mediacaster.wowza;

import com.google.protobuf.StartsWithKeyDecoder;
import com.google.protobuf.EqualsKeyDecoder;
import com.google.protobuf.ToStringKeyDecoder;
import com.google.protobuf.SubSequenceKeyDecoder;
import com.google.protobuf.SplitKeyDecoder;
import com.lanteza.util.JSON;
import com.lanteza.util.Unitialized;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.mediacaster.MediaCasterStreamContext;

public class LiveMediaStreamContext extends MediaCasterStreamContext {

	/**
	 * Set only by loadSettings from a boolean property; it stays unset if the key is absent or its
	 * value fails to convert.
	 */
	public Unitialized<Boolean> callReceiveVideo = new Unitialized<Boolean>();

	public Unitialized<Boolean> callReceiveAudio = new Unitialized<Boolean>();

	/**
	 * The WMSProperties path needs the stored value to already be an Integer object, while the
	 * JSON path converts through getInt.
	 */
	public Unitialized<Integer> setStreamBufferTime = new Unitialized<Integer>();
	
	/**
	 * Written by loadAppSettings and by both loadSettings overloads, so whichever of these runs
	 * last with a matching key decides the value.
	 */
	public Unitialized<String> secureTokenOriginSharedSecret = new Unitialized<String>();
	
	/**
	 * Null properties are ignored. Two keys are checked in turn, and when both are present the
	 * second read overwrites the first, so the second key takes precedence.
	 */
	public void loadAppSettings(WMSProperties appProperties)
	{
		if (appProperties == null)
			return;
		
		// property keys are decoded at runtime
		try
		{
			// Both checks share one try, so if this lookup or its read throws, the second check is
			// skipped as well.
			if (appProperties.containsKey(StartsWithKeyDecoder.startsWith("", 51 * 45, 33)))
			{
				String sharedSecaret = appProperties.getPropertyStr(EqualsKeyDecoder.equals(8 + 94, ""));
				secureTokenOriginSharedSecret.set(sharedSecaret);
			}
			if (appProperties.containsKey(ToStringKeyDecoder.toString("", 13 + (45 + (13 + 45)))))
			{
				String sharedSecaret = appProperties.getPropertyStr(StartsWithKeyDecoder.startsWith("", 26 + (112 + (26 + 112)), 29));
				secureTokenOriginSharedSecret.set(sharedSecaret);
			}
		}
		catch(Exception e) {}
	}
	
	/**
	 * The null check returns before super.loadSettings, so for null input the inherited settings
	 * are not loaded either.
	 */
	@Override
	public void loadSettings(WMSProperties properties)
	{
		if (properties == null)
			return;
		
		// Inherited settings load before any field of this class is touched.
		super.loadSettings(properties);
		
		try
		{
			// Same two-key pattern as in loadAppSettings. For example, if the first key yields one
			// string and the second key yields another, the field ends with the second.
			if (properties.containsKey(SubSequenceKeyDecoder.subSequence("", 50 + (97 + 50) + 97)))
			{
				String sharedSecaret = properties.getPropertyStr(ToStringKeyDecoder.toString("", 104 + (12 + (104 + 12))));
				secureTokenOriginSharedSecret.set(sharedSecaret);
			}
			if (properties.containsKey(SplitKeyDecoder.split(94 + 50, "")))
			{
				String sharedSecaret = properties.getPropertyStr(EqualsKeyDecoder.equals(19 - 15, ""));
				secureTokenOriginSharedSecret.set(sharedSecaret);
			}
		}
		catch(Exception e) {}

		// setStreamType is read as a string, and the later key overrides the earlier one when both
		// exist.
		try
		{
			if (properties.containsKey(ToStringKeyDecoder.toString("", 21 * 33)))
				setStreamType.set(properties.getPropertyStr(EqualsKeyDecoder.equals(-9 - 59, "")));
	
			if (properties.containsKey(SplitKeyDecoder.split(35 - -26, "")))
				setStreamType.set(properties.getPropertyStr(SubSequenceKeyDecoder.subSequence("", 3 * 47)));	
		}
		catch(Exception e) {}
		
		try
		{
			// The raw value is cast to Boolean. A value stored as a string such as "true" throws
			// ClassCastException, which is caught here, leaving callFCSubscribe unchanged and
			// skipping the second key check in this block.
			if (properties.containsKey(SubSequenceKeyDecoder.subSequence("", 100 - 74)))
				callFCSubscribe.set((Boolean)properties.get(SubSequenceKeyDecoder.subSequence("", 32 + (47 + (32 + 47)))));
	
			if (properties.containsKey(SplitKeyDecoder.split(40 + (40 + 58 + 58), "")))
				callFCSubscribe.set((Boolean)properties.get(SplitKeyDecoder.split(110 - 102, "")));
		}
		catch(Exception e) {}		
		
		try
		{
			// Same override order applies: with the first key holding false and the second true,
			// removeDefaultAppInstance ends true.
			if (properties.containsKey(ToStringKeyDecoder.toString("", 6 + (120 + (6 + 120)))))
				removeDefaultAppInstance.set((Boolean)properties.get(StartsWithKeyDecoder.startsWith("", 20 + (40 + (20 + 40)), 110)));
	
			if (properties.containsKey(EqualsKeyDecoder.equals(26 + 109, "")))
				removeDefaultAppInstance.set((Boolean)properties.get(ToStringKeyDecoder.toString("", 15 + (15 + 48 + 48))));
		}
		catch(Exception e) {}
		
		try
		{
			if (properties.containsKey(ToStringKeyDecoder.toString("", 797 / 130)))
				resetOnStreamNotFound.set((Boolean)properties.get(EqualsKeyDecoder.equals(-27 - 17, "")));
	
			if (properties.containsKey(ToStringKeyDecoder.toString("", 803 / 244)))
				resetOnStreamNotFound.set((Boolean)properties.get(SubSequenceKeyDecoder.subSequence("", 4 - 56)));
		}
		catch(Exception e) {}
		
		try
		{
			// Only one key is consulted for callMakeCall, so there is no precedence to resolve.
			if (properties.containsKey(ToStringKeyDecoder.toString("", -59 - -16)))
				callMakeCall.set((Boolean)properties.get(StartsWithKeyDecoder.startsWith("", 40 + 124, 123)));
		}
		catch(Exception e) {}
		
		try
		{
			if (properties.containsKey(SplitKeyDecoder.split(986 / 199, "")))
				streamForceResetOnReconnect.set((Boolean)properties.get(EqualsKeyDecoder.equals(342 / 71, "")));
		}
		catch(Exception e) {}

		
		// audio and video receive flags
		
		try
		{
			// Audio and video flags each get their own try, so a failed audio cast does not
			// prevent the video flag from loading.
			if (properties.containsKey(SubSequenceKeyDecoder.subSequence("", 5 + (15 + (15 + 5)))))
				callReceiveAudio.set((Boolean)properties.get(ToStringKeyDecoder.toString("", 43 + 44)));
		}
		catch(Exception e) {}
		
		try
		{
			if (properties.containsKey(EqualsKeyDecoder.equals(61 * 59, "")))
				callReceiveVideo.set((Boolean)properties.get(SplitKeyDecoder.split(25 * 13, "")));
		}
		catch(Exception e) {}
		
		// stream buffer time
		try
		{
			// A Long or String stored under this key fails the Integer cast, and the buffer time
			// stays unset.
			if (properties.containsKey(SplitKeyDecoder.split(-42 - 32, "")))
				setStreamBufferTime.set((Integer)properties.get(SplitKeyDecoder.split(-52 - 18, "")));
		}
		catch(Exception e) {}
		
		
	}
	
	/**
	 * Mirrors the WMSProperties overload block by block, with the same key precedence. Conversion
	 * is left to the JSON getters instead of casts, and any exception they raise is swallowed per
	 * block.
	 */
	@Override
	public void loadSettings(JSON properties)
	{
		if (properties == null)
			return;
		
		super.loadSettings(properties);
		
		try
		{
			// The value is read through getString rather than a cast.
			if (properties.containsKey(EqualsKeyDecoder.equals(-56 - 56, "")))
			{
				String sharedSecaret = properties.getString(EqualsKeyDecoder.equals(101 + (40 + (101 + 40)), ""));
				secureTokenOriginSharedSecret.set(sharedSecaret);
			}
			if (properties.containsKey(SplitKeyDecoder.split(561 / 122, "")))
			{
				String sharedSecaret = properties.getString(ToStringKeyDecoder.toString("", 27 * 43));
				secureTokenOriginSharedSecret.set(sharedSecaret);
			}
		}
		catch(Exception e) {}
		
		try
		{
			if (properties.containsKey(ToStringKeyDecoder.toString("", 14 + (14 + 56 + 56))))
				setStreamType.set(properties.getString(SubSequenceKeyDecoder.subSequence("", 26 - -41)));

			if (properties.containsKey(StartsWithKeyDecoder.startsWith("", 34 + (80 + (34 + 80)), 63)))
				setStreamType.set(properties.getString(ToStringKeyDecoder.toString("", -65 + 113)));	
		}
		catch(Exception e) {}
	
		try
		{
			// getBoolean performs the conversion. If it throws, the second key in this block is
			// not examined.
			if (properties.containsKey(SubSequenceKeyDecoder.subSequence("", 38 + (10 + (10 + 38)))))
				callFCSubscribe.set(properties.getBoolean(SubSequenceKeyDecoder.subSequence("", 10 + (27 + 10) + 27)));

			if (properties.containsKey(ToStringKeyDecoder.toString("", 3 * 31)))
				callFCSubscribe.set(properties.getBoolean(SplitKeyDecoder.split(79 - 42, "")));
		}
		catch(Exception e) {}
	
		try
		{
			if (properties.containsKey(StartsWithKeyDecoder.startsWith("", 37 + (37 + 39 + 39), 126)))
				removeDefaultAppInstance.set(properties.getBoolean(SplitKeyDecoder.split(35 - 12, "")));

			if (properties.containsKey(SplitKeyDecoder.split(21 * 27, "")))
				removeDefaultAppInstance.set(properties.getBoolean(SplitKeyDecoder.split(55 * 13, "")));
		}
		catch(Exception e) {}

		try
		{
			if (properties.containsKey(SubSequenceKeyDecoder.subSequence("", 119 + (51 + (119 + 51)))))
				resetOnStreamNotFound.set(properties.getBoolean(SplitKeyDecoder.split(59 * 19, "")));

			if (properties.containsKey(SubSequenceKeyDecoder.subSequence("", 375 / 118)))
				resetOnStreamNotFound.set(properties.getBoolean(SplitKeyDecoder.split(67 + (53 + (67 + 53)), "")));
		}
		catch(Exception e) {}
		
		try
		{
			if (properties.containsKey(EqualsKeyDecoder.equals(61 - -55, "")))
				callMakeCall.set(properties.getBoolean(EqualsKeyDecoder.equals(-18 - 10, "")));
		}
		catch(Exception e) {}
		
		try
		{
			if (properties.containsKey(ToStringKeyDecoder.toString("", 31 * 23)))
				streamForceResetOnReconnect.set(properties.getBoolean(EqualsKeyDecoder.equals(49 * 7, "")));
		}
		catch(Exception e) {}
		
		
		// audio and video receive flags
		
		try
		{
			// Only one key each is checked for callReceiveAudio and callReceiveVideo in this
			// overload.
			if (properties.containsKey(EqualsKeyDecoder.equals(54 - 14, "")))
				callReceiveAudio.set(properties.getBoolean(StartsWithKeyDecoder.startsWith("", 29 - 20, 123)));
		}
		catch(Exception e) {}
		
		try
		{
			if (properties.containsKey(SubSequenceKeyDecoder.subSequence("", 25 + (66 + (25 + 66)))))
				callReceiveVideo.set(properties.getBoolean(StartsWithKeyDecoder.startsWith("", 70 + 7, 41)));
		}
		catch(Exception e) {}
		
		// stream buffer time
		try
		{
			// getInt supplies the buffer time. A failure leaves setStreamBufferTime unset without
			// affecting values already loaded above.
			if (properties.containsKey(EqualsKeyDecoder.equals(27 * 23, "")))
				setStreamBufferTime.set(properties.getInt(EqualsKeyDecoder.equals(11 + (36 + (36 + 11)), "")));
		}
		catch(Exception e) {}
		
		
	}
	
	
	/**
	 * These fields are declared after the methods, but their initializers still run when an
	 * instance is constructed. Every wrapper therefore exists before any load method can call set
	 * on it.
	 */
	public Unitialized<String> setStreamType = new Unitialized<String>();
	
	
	public Unitialized<Boolean> callFCSubscribe = new Unitialized<Boolean>();

	
	
	public Unitialized<Boolean> removeDefaultAppInstance = new Unitialized<Boolean>();


	public Unitialized<Boolean> resetOnStreamNotFound = new Unitialized<Boolean>();

	public Unitialized<Boolean> callMakeCall = new Unitialized<Boolean>();

	/**
	 * Read from a single key in both overloads.
	 */
	public Unitialized<Boolean> streamForceResetOnReconnect = new Unitialized<Boolean>();
}
