/*
 * Contract for a reader of one tag: its name, and parsing a line into the playlist.
 */
package com.lanteza.wms.manifest.reader.m3u8.tag;

import com.lanteza.wms.manifest.model.m3u8.PlaylistModel;

import java.io.BufferedReader;

public interface ITagReader
{
	public String getTag();

	public boolean parseTag(String line, BufferedReader br, PlaylistModel playlist);
}
