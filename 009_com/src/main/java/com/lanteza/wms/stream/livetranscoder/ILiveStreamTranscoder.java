package com.lanteza.wms.stream.livetranscoder;

import com.lanteza.wms.stream.publish.Publisher;

import java.util.List;

/** A live transcoder of a stream: the names of the streams it publishes. */
public interface ILiveStreamTranscoder
{
	public List<String> getPublisherNames();

	public List<Publisher> getPublishers();
}
