/*
 * Reads one date-range tag line of an M3U8 playlist into a TagModelDateRange and adds it to the
 * playlist. parseTag logs the raw line and hands it, with getTag(), to the inherited
 * parseAttributes. It then walks the returned name/value pairs and copies each recognised one onto
 * the model through its setter. The model takes the playlist's context string and debug log before
 * any attribute is read. A null attribute list is logged as an error and gives false without
 * touching the playlist; otherwise the result is whatever playlist.addTag returns.
 */
package com.lanteza.wms.manifest.reader.m3u8.tag;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.manifest.model.m3u8.PlaylistModel;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelDateRange;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.List;

public class TagReaderDateRange extends TagReaderUtils implements ITagReader
{

	/**
	 * Gives the tag name this reader handles; parseTag passes it to parseAttributes and uses it as
	 * the label of every log call.
	 */
	@Override
	public String getTag() {

		int key = LiveStreamRecorderBase$1.startsWith();
		return LiveStreamRecorderBase$1.startsWith(41 * 63, key * 4 % key == 0?"":CommandInterfaceRequestEncoder$1.insert("", 84));
	}

	/**
	 * The br reader is never read here, so the whole tag must sit on the given line.
	 */
	@Override
	public boolean parseTag(String line, BufferedReader br, PlaylistModel playlist) {
		String contextStr = playlist.getContextStr();
		String tag = this.getTag();
		int key = CommandInterfaceRequestEncoder$1.insert();
		logDebug(contextStr, tag, CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 95), -6 + 86) + line);
		// A new model is built on every call, so no field carries over from a previous line.
		TagModelDateRange t = new TagModelDateRange();
		t.setContextStr(playlist.getContextStr());
		t.setDebugLog(playlist.getDebugLog());

		// parseAttributes may return null, which is handled by the else branch below; an empty
		// list instead adds a model with no attribute fields set.
		List<Attribute> attrs = parseAttributes(line, this.getTag(), playlist);

		if (attrs != null) {
			// map each attribute onto the matching date range field
			for (Iterator it = attrs.iterator(); it.hasNext();) {
				Attribute attribute = (Attribute) it.next();

				key = CommandInterfaceRequestEncoder$1.insert();
				// Each branch compares the name with one fixed string and stops at the first match
				// via continue. A name matching no branch is skipped silently, and a repeated name
				// overwrites the earlier value because the setter runs again.
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 104) : "", 30 + 32))) {
					t.setId(attribute.value);
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 41), 45 * 45))) {
					t.setClassName(attribute.value);
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 97) : "", 1087 / 219))) {
					t.setStartDate(attribute.value);
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(37, "") : "", 57 * 15))) {
					t.setCue(attribute.value);
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 50) : "", 48 + 31))) {
					t.setEndDate(attribute.value);
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 49), 38 - 50))) {
					// Numeric attributes go through Double.parseDouble, so a non-numeric value
					// throws NumberFormatException out of parseTag before the model reaches the
					// playlist. The same holds for the planned duration, resume offset and playout
					// limit branches.
					t.setDuration(Double.parseDouble(attribute.value));
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(57, ""), -22 - 24))) {
					t.setPlanndedDuration(Double.parseDouble(attribute.value));
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(90, ""), 59 * 29))) {
					t.setScte35Cmd(attribute.value);
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(61, "") : "", 5 + 34))) {
					t.setScte35In(attribute.value);
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 121) : "", 58 - -5))) {
					t.setScte35Out(attribute.value);
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 121) : "", 7 - -14))) {
					t.setEndOnNext(attribute.value);
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 5 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 91), 36 - -34))) {
					t.setAssetUri(attribute.value);
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 2 % key != 0 ? LiveStreamRecorderBase$1.startsWith(23, "") : "", 39 - 37))) {
					t.setAssetList(attribute.value);
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 4 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 120), 62 - -55))) {
					t.setResumeOffset(Double.parseDouble(attribute.value));
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? LiveStreamRecorderBase$1.startsWith(66, "") : "", 45 * 59))) {
					t.setPlayoutLimit(Double.parseDouble(attribute.value));
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 57) : "", 39 * 13))) {
					t.setSnap(attribute.value);
					continue;
				}
				key = CommandInterfaceRequestEncoder$1.insert();
				// As the last branch it needs no continue; the loop moves on either way.
				if (attribute.name.equals(CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 58) : "", 5 - -50))) {
					t.setRestict(attribute.value);
				}
			}

			String contextStr1 = playlist.getContextStr();
			String tag1 = this.getTag();
			key = CommandInterfaceRequestEncoder$1.insert();
			// Logged only after every attribute has been applied, just before the model goes to
			// the playlist.
			logDebug(contextStr1, tag1, CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 85) : "", 131/39));
			// If addTag returns false, so does parseTag, even though the attributes were read.
			return playlist.addTag(t);
		} else {
			String contextStr1 = playlist.getContextStr();
			String tag1 = this.getTag();
			key = CommandInterfaceRequestEncoder$1.insert();
			// The message carries the original line so the failing input shows in the log.
			logError(contextStr1, tag1, CommandInterfaceRequestEncoder$1.insert(key * 3 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 89) : "", 23 + 3) + line + "");
			return false;
		}
	}
}
