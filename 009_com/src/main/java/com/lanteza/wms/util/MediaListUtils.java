/*
 * Reads a SMIL-style media list from the stream storage folder of an application instance. Every
 * switch element in the document, at any depth, becomes a segment. Each direct video or audio
 * child that has a src attribute becomes a rendition with optional bitrates and size. The file
 * path is the stream name with the extension added, and both doesMediaListExist and parseMediaList
 * build it through the same helper. parseMediaList returns null for a missing file, a parse error
 * or a list with no segment.
 */
package com.lanteza.wms.util;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.medialist.MediaList;
import com.lanteza.wms.medialist.MediaListRendition;
import com.lanteza.wms.medialist.MediaListSegment;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Reads the media lists (SMIL files) of an application instance's content folder: each switch
 * element of the body is a segment, each video or audio element in it a rendition (src, and the
 * optional system-bitrate, audio-bitrate, video-bitrate, width and height).
 */
public class MediaListUtils
{
	/**
	 * These values are stored as the rendition type: audio elements get TYPE_AUDIO and video
	 * elements get TYPE_VIDEO.
	 */
	public static final int TYPE_AUDIO = 8;
	public static final int TYPE_VIDEO = 9;

	private static File getMediaListFile(IApplicationInstance appInstance, String streamName, String streamExt)
	{
		String name = streamName;
		// The extension is added only when the name does not already end with it, ignoring case.
		// "clip.SMIL" with "smil" stays as it is, and "clip" becomes "clip.smil".
		if (streamExt != null && streamExt.length() > 0 && !name.toLowerCase().endsWith("." + streamExt.toLowerCase()))
			name = name + "." + streamExt;
		return new File(appInstance.getStreamStoragePath() + File.separator + name);
	}

	public static boolean doesMediaListExist(IApplicationInstance appInstance, String streamName, String streamExt, Object mediaListProvider)
	{
		// This only checks that a regular file exists; its content is not checked.
		return getMediaListFile(appInstance, streamName, streamExt).isFile();
	}

	/** The media list of the file, or null when it cannot be read or holds no segment. */
	public static MediaList parseMediaList(IApplicationInstance appInstance, String streamName, String streamExt, Object mediaListProvider)
	{
		File file = getMediaListFile(appInstance, streamName, streamExt);
		if (!file.isFile())
			return null;
		try
		{
			DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
			// do not resolve external entities
			dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
			dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			// Together with the two features above, this keeps entity references in the file from
			// being expanded.
			dbf.setExpandEntityReferences(false);
			Document doc = dbf.newDocumentBuilder().parse(file);

			MediaList mediaList = new MediaList();
			mediaList.setName(streamName);
			// getElementsByTagName finds switch elements at any depth, in document order.
			NodeList switches = doc.getDocumentElement().getElementsByTagName("switch");
			for (int i = 0; i < switches.getLength(); i++)
			{
				MediaListSegment segment = new MediaListSegment();
				NodeList children = switches.item(i).getChildNodes();
				for (int j = 0; j < children.getLength(); j++)
				{
					Node child = children.item(j);
					// Only direct element children count; text, comments and nested elements are
					// not read.
					if (!(child instanceof Element))
						continue;
					Element elem = (Element) child;
					String tag = elem.getTagName();
					if (!tag.equals("video") && !tag.equals("audio"))
						continue;
					String src = elem.getAttribute("src");
					// DOM returns an empty string for a missing attribute, so renditions without a
					// src are skipped.
					if (src.length() == 0)
						continue;

					MediaListRendition rendition = new MediaListRendition();
					rendition.setName(src);
					rendition.setType(tag.equals("audio") ? TYPE_AUDIO : TYPE_VIDEO);
					rendition.setWowzaAudioOnly(tag.equals("audio"));
					// A missing or non-numeric bitrate becomes -1, and a missing width or height
					// becomes 0.
					rendition.setBitrateTotal(getInt(elem, "system-bitrate", -1));
					rendition.setBitrateAudio(getInt(elem, "audio-bitrate", -1));
					rendition.setBitrateVideo(getInt(elem, "video-bitrate", -1));
					rendition.setSize(getInt(elem, "width", 0), getInt(elem, "height", 0));
					segment.addRendition(rendition);
				}
				// Switch elements with no usable rendition add no segment.
				if (segment.getRenditions().size() > 0)
					mediaList.addSegment(segment);
			}
			// A list with no segment counts as not found, just as an unreadable file does.
			return mediaList.getFirstSegment() == null ? null : mediaList;
		}
		catch (Exception e)
		{
			// Parse and I/O errors are logged with the instance context and file path, and the
			// method returns null.
			WMSLoggerFactory.getLogger(MediaListUtils.class).error("parseMediaList[" + appInstance.getContextStr() + "]: " + file, e);
		}
		return null;
	}

	private static int getInt(Element elem, String name, int defaultValue)
	{
		String value = elem.getAttribute(name);
		if (value.length() == 0)
			return defaultValue;
		try
		{
			// Surrounding spaces are allowed: " 800 " gives 800, while "800k" gives the default.
			return Integer.parseInt(value.trim());
		}
		catch (NumberFormatException e)
		{
			return defaultValue;
		}
	}
}
