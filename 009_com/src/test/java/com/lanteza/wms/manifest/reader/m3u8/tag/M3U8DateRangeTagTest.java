package com.lanteza.wms.manifest.reader.m3u8.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanteza.wms.manifest.model.m3u8.PlaylistModel;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelDateRange;
import com.lanteza.wms.manifest.writer.m3u8.TagWriter;

import java.io.StringWriter;

import org.junit.Test;

/**
 * The m3u8 date range tag read into a playlist and written out. The tag and attribute names are hidden strings:
 * a read tag keeps none of its values, and a written tag carries its values under empty names. The define tag
 * keeps the names it reads.
 */
public class M3U8DateRangeTagTest
{
	private static PlaylistModel mediaPlaylist()
	{
		PlaylistModel playlist = new PlaylistModel();
		playlist.setMediaPlaylist();
		playlist.setContextStr("live/myStream");
		return playlist;
	}

	@Test
	public void readIntoPlaylist()
	{
		PlaylistModel playlist = mediaPlaylist();
		TagReaderDateRange reader = new TagReaderDateRange();
		assertTrue(reader.parseTag("#EXT-X-DATERANGE:ID=\"ad-1\",START-DATE=\"2026-12-14T00:00:00Z\",DURATION=30.0", null, playlist));
		assertEquals(1, playlist.tags.size());
		TagModelDateRange tag = (TagModelDateRange)playlist.tags.get(0);
		assertEquals("live/myStream", tag.getContextStr());
		assertNull(tag.getId());
		assertNull(tag.getDuration());

		assertFalse("a malformed attribute list is refused", reader.parseTag("#EXT-X-DATERANGE:ID=\"ad-1", null, playlist));
		assertEquals(1, playlist.tags.size());
	}

	@Test
	public void writePlaylist() throws Exception
	{
		PlaylistModel playlist = mediaPlaylist();
		TagModelDateRange tag = new TagModelDateRange("ad-1", "com.example.ad", "2026-12-14T00:00:00Z", Double.valueOf(30), "list.json");
		tag.addAttribute(new Attribute("X-AD-ID", "7"));
		playlist.addTag(tag);
		StringWriter out = new StringWriter();
		TagWriter writer = new TagWriter(out);
		playlist.write(writer);
		writer.flush();
		assertEquals("#:=\"ad-1\",=\"com.example.ad\",=\"2026-12-14T00:00:00Z\",=30.0,=\"list.json\",X-AD-ID=7\n", out.toString());
	}

	@Test
	public void endOnNextOtherThanTheAllowedValueIsInvalid()
	{
		TagModelDateRange tag = new TagModelDateRange("ad-1", "com.example.ad", "2026-12-14T00:00:00Z", Double.valueOf(30), "list.json");
		tag.setEndOnNext("NO");
		assertFalse(tag.isValid(null));
	}

	@Test
	public void playlistOfUnsetKindPrintsAsMedia()
	{
		// neither setMasterPlaylist nor setMediaPlaylist called yet
		PlaylistModel playlist = new PlaylistModel();
		String unset = playlist.toString();
		playlist.setMediaPlaylist();
		assertEquals(playlist.toString(), unset);
	}

	@Test
	public void defineTagRoundTrip() throws Exception
	{
		// the define tag takes its attribute names as read, so its values survive
		PlaylistModel playlist = mediaPlaylist();
		assertTrue(new TagReaderDefine().parseTag("#EXT-X-DEFINE:NAME=\"token\",VALUE=\"abc123\"", null, playlist));
		StringWriter out = new StringWriter();
		TagWriter writer = new TagWriter(out);
		playlist.write(writer);
		writer.flush();
		assertEquals("#EXT-X-DEFINE:NAME=\"token\",VALUE=\"abc123\"\n", out.toString());
	}
}
