/*
 * Keeps the SEI messages of one frame in an ArrayList in the order they were added; getMessages
 * returns that list itself, so edits through it show up here. Only setModified changes the
 * modified flag, never addMessage or removeMessage, so whoever changes the messages must set it.
 */
package com.lanteza.wms.media.h264;

import java.util.ArrayList;
import java.util.List;

/** The SEI messages of one video frame; modified is set when a listener added or removed one. */
public class H264SEIMessages
{
	private final List<H264SEIMessage> messages = new ArrayList<H264SEIMessage>();
	private boolean modified = false;

	public void addMessage(H264SEIMessage message)
	{
		this.messages.add(message);
	}

	public H264SEIMessage getMessage(int index)
	{
		return this.messages.get(index);
	}

	/**
	 * Later messages shift down one index; an index outside 0 to count-1 throws
	 * IndexOutOfBoundsException from the list.
	 */
	public H264SEIMessage removeMessage(int index)
	{
		return this.messages.remove(index);
	}

	public int getMessageCount()
	{
		return this.messages.size();
	}

	public boolean isEmpty()
	{
		return this.messages.isEmpty();
	}

	public List<H264SEIMessage> getMessages()
	{
		return this.messages;
	}

	public boolean isModified()
	{
		return this.modified;
	}

	public void setModified(boolean modified)
	{
		this.modified = modified;
	}
}
