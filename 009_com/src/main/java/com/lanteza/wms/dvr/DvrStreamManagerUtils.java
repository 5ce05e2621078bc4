/*
 * Static helpers that find the DVR stream manager behind a stream name and split a versioned name
 * at its last '.' into base name and version number.
 */
package com.lanteza.wms.dvr;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.ByteString$2;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.stream.MediaStreamMap;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;

public class DvrStreamManagerUtils {

	private final static Class<DvrStreamManagerUtils> logClass = DvrStreamManagerUtils.class;

	private final static Object lock = AbstractMessage$2.toString("", 58 + (102 + (102 + 58)));

	/**
	 * Returns null when no DVR manager is found for the names given.
	 */
	public static IDvrStreamStore getDvrStore(IApplicationInstance appInstance, String streamName, String dvrStoreName)
	{
		IDvrStreamManager dvrMgr = DvrStreamManagerUtils.getStreamManager(appInstance, streamName, dvrStoreName, false);
		if (dvrMgr == null)
			return null;
		
		return dvrMgr.getStreamStore(dvrStoreName);
	}


	public static IDvrStreamManager getStreamManager(IApplicationInstance appInstance, String ctx, String streamName, boolean initialize)
	{
		IDvrStreamManager manager = null;

		MediaStreamMap streamNames = appInstance.getStreams();

		// A versioned name is reduced to its base before lookup; a name without a valid version
		// suffix is used unchanged.
		String baseStreamName = parseVersionedStreamForBase(streamName);
		if (baseStreamName == null)
			baseStreamName = streamName;
		
		manager = getDvrManagerByStreamName(streamNames, ctx, baseStreamName, initialize);
		
		return manager;
	}

	public static IDvrStreamManager getDvrManagerByStreamName(MediaStreamMap streamNames, String ctx, String baseStreamName, boolean initialize) 
	{
		IDvrStreamManager manager = null;
		
		if (baseStreamName != null)
		{
			ILiveStreamPacketizer p = streamNames.getLiveStreamPacketizer(baseStreamName, ctx, initialize);
			// Only a packetizer that is also an IDvrStreamManager counts; any other result leaves
			// the manager null.
			if (p instanceof IDvrStreamManager)
				manager = (IDvrStreamManager)p;
		}
		
		return manager;
	}

	/**
	 * Returns null when there is no '.', when the '.' is the last character, as in "cam.", or when
	 * the text after it does not match the version pattern.
	 */
	public static String parseVersionedStreamForBase(String name)
	{
		int index = name.lastIndexOf('.');
		if (index == -1)
			return null;
		
		if (name.length() <= index+1)
			return null;
		
		if (name.substring(index+1).matches(ByteString$2.subSequence("", 41 + (54 + (41 + 54)))))
			return name.substring(0, index);
		return null;
	}

	/**
	 * Parses everything after the last '.', so "cam.12" gives 12, while "cam" or "cam.x" give -1;
	 * no pattern check is made here.
	 */
	public static int parseVersionedStreamForVersion(String name)
	{
		int streamVersion = -1;

		int index = name.lastIndexOf('.');
		if (index != -1)
		{
			String versionStr = name.substring(index+1);
			try{streamVersion = Integer.parseInt(versionStr);}catch (Exception e) {streamVersion = -1;}				
		}
		return streamVersion;
	}
}
