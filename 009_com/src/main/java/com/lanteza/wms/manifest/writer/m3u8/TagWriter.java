/*
 * Wraps a Writer and writes playlist lines, each ending in a newline. It never flushes on its own,
 * so callers must call flush when done.
 */
package com.lanteza.wms.manifest.writer.m3u8;

import java.io.IOException;
import java.io.Writer;

/** Writes M3U8 lines: "#" + tag name, then ":" + the attribute text when there is one. */
public class TagWriter
{
	private final Writer writer;

	public TagWriter(Writer writer)
	{
		this.writer = writer;
	}

	public void writeTag(String tagName, String value) throws IOException
	{
		this.writer.write("#");
		this.writer.write(tagName == null ? "" : tagName);
		// A null or empty value omits the colon, so ("EXTM3U", null) writes "#EXTM3U".
		if (value != null && value.length() > 0)
		{
			this.writer.write(":");
			this.writer.write(value);
		}
		this.writer.write("\n");
	}

	public void writeLine(String line) throws IOException
	{
		this.writer.write(line);
		this.writer.write("\n");
	}

	public void flush() throws IOException
	{
		this.writer.flush();
	}
}
