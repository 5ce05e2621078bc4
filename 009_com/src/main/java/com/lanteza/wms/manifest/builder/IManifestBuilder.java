/*
 * Adds one segment, given as a map, to a media playlist and returns the resulting model.
 */
package com.lanteza.wms.manifest.builder;

import com.lanteza.wms.manifest.model.ManifestModel;
import com.lanteza.wms.manifest.model.m3u8.MediaPlaylist;

import java.net.URISyntaxException;
import java.util.Map;

public interface IManifestBuilder
{
	public ManifestModel addSegment(MediaPlaylist targetPlaylist, Map segment) throws URISyntaxException;
}
