/*
 * Connects DVR stores to a streaming protocol. It chooses the stream version to serve and builds a
 * DvrPlaylistRequest from the application context and segment info. It also checks playlist
 * readiness, estimates bitrate and gives a session's multi-bitrate playlist alignment. Readiness
 * checks and request building each come in a single-store form and a store-list form.
 */
package com.lanteza.wms.dvr;

import com.lanteza.wms.dvr.mbr.IDvrMbrPlaylistAlignment;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerApplicationContext;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import java.util.List;
import java.util.Map;


public interface IDvrPlayerAdapter
{
	public void setEnableDataEvents(boolean value);

	public String determineStreamVersion(IDvrStreamManager dvrStreamManager, String streamName);

	public boolean isPlaylistReady(IDvrStreamStore dvrStore, DvrPlaylistRequest dvrRequest);

	/**
	 * The store-list form works across several versions of one stream at once.
	 */
	public boolean isPlaylistReady(List<IDvrStreamStore> sortedVersionList, DvrPlaylistRequest dvrRequest);

	public int calcBitrate(IDvrStreamStore dvrStore, int trackType, long startTime);

	/**
	 * Bitrate from an explicit entry list, as against a store's track from a start time.
	 */
	public int calcBitrate(List<DvrManifestEntry> dvrEntryList);

	public DvrPlaylistRequest getDvrPlaylistRequest(IHTTPStreamerApplicationContext appCtx, IDvrStreamStore dvrStore, Map<String, String> metaSegmentInfo);

	public DvrPlaylistRequest getDvrPlaylistRequest(IHTTPStreamerApplicationContext appCtx, List<IDvrStreamStore> dvrStoreList, Map<String, String> metaSegmentInfo);

	public IDvrMbrPlaylistAlignment getPlaylistAlignment(IHTTPStreamerSession httpSession);
}
