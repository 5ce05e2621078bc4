/*
 * Reads one define tag line into a TagModelDefine and adds it to the playlist. parseTag logs the
 * line, parses its attributes with the inherited parseAttributes, copies them onto the model and
 * returns playlist.addTag's result. A null list is logged as an error and yields false.
 */
package com.lanteza.wms.manifest.reader.m3u8.tag;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.manifest.model.m3u8.PlaylistModel;
import com.lanteza.wms.manifest.model.m3u8.tag.TagModelDefine;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.List;

public class TagReaderDefine extends TagReaderUtils implements ITagReader
{

	@Override
	public String getTag() {
		int key = LiveStreamRecorderBase$1.startsWith();
		return LiveStreamRecorderBase$1.startsWith(1555/238, key * 5 % key == 0?"":LiveStreamRecorderBase$1.startsWith(17, ""));
	}

	@Override
	public boolean parseTag(String line, BufferedReader br, PlaylistModel playlist) {

		try {
			String contextStr = playlist.getContextStr();
			String tag = this.getTag();
			int key = CommandInterfaceRequestEncoder$1.insert();
			logDebug(contextStr, tag, CommandInterfaceRequestEncoder$1.insert(key * 2 % key == 0 ? "" : LiveStreamRecorderBase$1.startsWith(78, ""), 53 + 59) + line);
			TagModelDefine t = new TagModelDefine();
			t.setContextStr(playlist.getContextStr());
			t.setDebugLog(playlist.getDebugLog());

			List<Attribute> attrs = parseAttributes(line, this.getTag(), playlist);
			if (attrs != null) {
				// Each attribute overwrites both name and value, so with several attributes only
				// the last pair is kept; an empty list adds a model with neither set.
				for (Iterator it = attrs.iterator(); it.hasNext();) {
					Attribute attribute = (Attribute) it.next();
					t.setName(attribute.name);
					t.setValue(attribute.value);
				}

				String contextStr1 = playlist.getContextStr();
				String tag1 = this.getTag();
				key = CommandInterfaceRequestEncoder$1.insert();
				logDebug(contextStr1, tag1, CommandInterfaceRequestEncoder$1.insert(key * 3 % key == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 33), 110 + 121));
				return playlist.addTag(t);
			} else {
				String contextStr1 = playlist.getContextStr();
				String tag1 = this.getTag();
				key = CommandInterfaceRequestEncoder$1.insert();
				logError(contextStr1, tag1, CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0 ? LiveStreamRecorderBase$1.startsWith(103, "") : "", 711/123) + line + "");
				return false;
			}
		} catch (TagReaderDefine$Exception e) {
			return false;
		}
	}
}
