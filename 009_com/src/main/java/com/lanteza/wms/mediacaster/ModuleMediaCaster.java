/*
 * Exposes client request methods that query or control the application instance's media caster
 * streams, each taking the stream name from parameter index 3. acquireMediaCaster and
 * releaseMediaCaster also keep a per-stream count of acquisitions made through this module in
 * holders, so each release matches an earlier acquire. onAppStop uses those counts to release
 * every acquisition still held and then empties the map. All shown access to holders happens
 * inside synchronized blocks on the map itself.
 */
package com.lanteza.wms.mediacaster;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.amf.AMFDataArray;
import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.module.IModuleOnApp;
import com.lanteza.wms.module.ModuleBase;
import com.lanteza.wms.request.RequestFunction;

import java.util.HashMap;
import java.util.Map;

public class ModuleMediaCaster extends ModuleBase implements IModuleOnApp
{
	/**
	 * Records one stream acquired through this module; lockCount is how many of those acquisitions
	 * are not yet released here.
	 */
	class MediaCasterHolder
	{
		int lockCount = 0;
		String streamName = null;
		String streamType = null;
		MediaCasterStreamItem streamItem = null;

		public MediaCasterHolder(String streamName, String streamType, MediaCasterStreamItem streamItem)
		{
			this.streamName = streamName;
			this.streamType = streamType;
			this.streamItem = streamItem;
		}
	}

	/**
	 * Keyed by stream name; an entry stays only while its lockCount is above zero, or until
	 * onAppStop clears the map.
	 */
	Map<String, MediaCasterHolder> holders = new HashMap<String, MediaCasterHolder>();

	@Override
	public void onAppStart(IApplicationInstance appInstance)
	{
		try
		{
			getLogger().info(AbstractMessageLite$1.startsWith("", 49 * 37, 28) + appInstance.getApplication().getName() + "" + appInstance.getName());
		}
		catch (ModuleMediaCaster$IOException e)
		{
		}
	}

	@Override
	public void onAppStop(IApplicationInstance appInstance)
	{
		getLogger().info(CodedInputStream$1.split(1016 / 216, "") + appInstance.getApplication().getName() + "" + appInstance.getName());

		synchronized (holders)
		{
			for (MediaCasterHolder holder : holders.values())
			{
				// Releases the stream item once per outstanding count, so a holder with lockCount
				// 3 gets three release calls before the map is cleared.
				while (holder.lockCount > 0)
				{
					getLogger().info(AbstractParser$1.equals(113 + (23 + 113) + 23, "") + holder.streamName);
					holder.streamItem.release();
					holder.lockCount--;
				}
			}
			holders.clear();
		}
	}

	/**
	 * The count comes from the application's stream item, so it can include acquisitions not made
	 * through this module; an unknown name sends 0.
	 */
	public void getLockCount(IClient client, RequestFunction function, AMFDataList params)
	{
		try
		{
			String streamName = params.getString(3);

			MediaCasterStreamItem msi = client.getAppInstance().getMediaCasterStreams().getMediaCaster(streamName);

			int lockCount = 0;
			if (msi != null)
				lockCount = msi.getLockCount();
			else
				getLogger().info(AbstractMessageLite$1.startsWith("", 1164 / 229, 109) + streamName);

			sendResult(client, params, lockCount);
		}
		catch (ModuleMediaCaster$IOException e)
		{
		}
	}

	/**
	 * Works like getLockCount but sends the player count, again 0 for an unknown name.
	 */
	public void getPlayerCount(IClient client, RequestFunction function, AMFDataList params)
	{
		String streamName = params.getString(3);

		MediaCasterStreamItem msi = client.getAppInstance().getMediaCasterStreams().getMediaCaster(streamName);

		int playerCount = 0;
		if (msi != null)
			playerCount = msi.getPlayerCount();
		else
			getLogger().info(AbstractMessage$2.toString("", 96 + (96 + 6) + 6) + streamName);

		sendResult(client, params, playerCount);
	}

	/**
	 * Sends an empty array when the application has no media caster streams.
	 */
	public void getStreamNames(IClient client, RequestFunction function, AMFDataList params)
	{
		try
		{
			AMFDataArray streamList = new AMFDataArray();

			for (String streamName : client.getAppInstance().getMediaCasterStreams().getMediaCasterNames())
				streamList.add(new AMFDataItem(streamName));

			sendResult(client, params, streamList);
		}
		catch (ModuleMediaCaster$IOException e)
		{
		}
	}

	/**
	 * Nothing is sent back to the client, whether or not the stream exists.
	 */
	public void resetStream(IClient client, RequestFunction function, AMFDataList params)
	{
		String streamName = params.getString(3);

		MediaCasterStreamItem msi = client.getAppInstance().getMediaCasterStreams().getMediaCaster(streamName);
		if (msi != null)
			msi.reset();
		else
			getLogger().info(CodedInputStream$1.split(8 + (76 + (8 + 76)), "") + streamName);
	}

	/**
	 * Calls shutdown(false) on the stream item; like resetStream, it sends no result.
	 */
	public void shutdownStream(IClient client, RequestFunction function, AMFDataList params)
	{
		try
		{
			String streamName = params.getString(3);

			MediaCasterStreamItem msi = client.getAppInstance().getMediaCasterStreams().getMediaCaster(streamName);
			if (msi != null)
				msi.shutdown(false);
			else
				getLogger().info(AbstractMessage$2.toString("", 81 + 69) + streamName);

		}
		catch (ModuleMediaCaster$IOException e)
		{
		}
	}

	public void acquireMediaCaster(IClient client, RequestFunction function, AMFDataList params)
	{
		String streamName = params.getString(3);

		String streamType = null;
		// The stream type is optional at index 4 and matters only when a new holder is created.
		if (4 < params.size())
			streamType = params.getString(4);

		synchronized (holders)
		{
			MediaCasterHolder holder = holders.get(streamName);
			if (holder == null)
			{
				IApplicationInstance appInstance = client.getAppInstance();
				// Without an explicit type, the application instance's default stream type is
				// used.
				if (streamType == null)
					streamType = appInstance.getStreamType();
				
				MediaCasterStreamItem streamItem = appInstance.getMediaCasterStreams().acquire(streamName, streamType);
				// A null item means acquisition failed: no holder is stored, an error is logged
				// and no result is sent.
				if (streamItem != null)
				{
					holder = new MediaCasterHolder(streamName, streamType, streamItem);
					holder.lockCount++;
					holders.put(streamName, holder);
				}
				else
				{
					getLogger().error(AbstractMessageLite$1.startsWith("", 47 + (7 + 47) + 7, 30) + streamName
							+ AbstractParser$1.equals(51 + (30 + (51 + 30)), "") + streamType
							+ CodedInputStream$1.split(42 + (45 + (42 + 45)), ""));
				}
			}
			else
			{
				// An existing holder acquires the same item again and bumps its count, so every
				// later release has a matching acquire.
				holder.streamItem.acquire();
				holder.lockCount++;
			}

			// The holder is still null here only when the acquisition above failed.
			if (holder != null)
				getLogger().info(AbstractMessage$2.toString("", -36 - 39) + streamName
						+ AbstractMessageLite$1.startsWith("", 83 + 44, 123) + streamType
						+ AbstractParser$1.equals(41 - -16, ""));
		}
	}

	public void releaseMediaCaster(IClient client, RequestFunction function, AMFDataList params)
	{
		String streamName = params.getString(3);

		synchronized (holders)
		{
			MediaCasterHolder holder = holders.get(streamName);
			// A name with no holder logs an error and changes nothing, so releases beyond the
			// acquisitions made here are ignored.
			if (holder != null)
			{
				holder.streamItem.release();
				holder.lockCount--;
				// At zero the entry is removed, so the next acquire for that name goes back
				// through acquire(streamName, streamType) and creates a new holder.
				if (holder.lockCount == 0)
					holders.remove(streamName);

				getLogger().info(AbstractParser$1.equals(31 * 43, "") + streamName
						+ ByteString$2.subSequence("", 16 + (58 + (16 + 58))));
			}
			else
				getLogger().error(CodedInputStream$1.split(-29 - 43, "") + streamName
						+ AbstractParser$1.equals(15 - 13, ""));
		}
	}
}
