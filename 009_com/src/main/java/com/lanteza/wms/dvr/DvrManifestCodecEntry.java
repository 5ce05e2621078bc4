package com.lanteza.wms.dvr;

/**
 * A manifest entry of the codec channel (type 999).
 */
public class DvrManifestCodecEntry extends DvrManifestChunkEntry
{
}
