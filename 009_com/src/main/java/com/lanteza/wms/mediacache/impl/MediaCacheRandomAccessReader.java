package com.lanteza.wms.mediacache.impl;

import com.lanteza.io.IRandomAccessReader;


/**
 * Base of the readers that read media through the media cache: the source path and its prefix.
 */
public abstract class MediaCacheRandomAccessReader implements IRandomAccessReader
{
	protected String sourcePath = null;
	protected String sourcePrefix = null;

	public String getSourcePath()
	{
		return sourcePath;
	}

	public String getSourcePrefix()
	{
		return sourcePrefix;
	}
}
