/*
 * Plug-in contract for assigning chunk ids. init receives the manifest, the setters hand over the
 * per-track channel manifests and the store, and onAssignChunkId returns a long id for a stream's
 * audio and video packet holders.
 */
package com.lanteza.wms.dvr;


public interface IDvrChunkIDHandler3
{
	public void init(DvrManifestBase dvrManifestBase);

	public long onAssignChunkId(String streamName, DvrPacketHolder audioHolder, DvrPacketHolder videoHolder);

	public void setAudioManifest(DvrChannelManifest dvrChannelManifest);

	public void setCodecManifest(DvrChannelManifest dvrChannelManifest);

	public void setDataManifest(DvrChannelManifest dvrChannelManifest);

	public void setDVRStore(IDvrStreamStore dvrStreamStore);

	public void setMetadataManifest(DvrChannelManifest dvrChannelManifest);

	public void setVideoManifest(DvrChannelManifest dvrChannelManifest);
}
