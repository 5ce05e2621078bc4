package com.lanteza.wms.dvr;

/**
 * A manifest entry of the onMetadata channel (type 0).
 */
public class DvrManifestOnMetadataEntry extends DvrManifestChunkEntry
{
}
