/*
 * A recordings loader limited to one converter stream. Set the name first, then call
 * loadArchivedRecordings(manager), which inits with the manager and runs the inherited load. While
 * no name is set, shouldLoadStream admits every stream.
 */
package com.lanteza.wms.dvr.converter.utils;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.dvr.DvrRecordingsLoader;
import com.lanteza.wms.dvr.converter.DvrConverterManager;
import java.util.SortedSet;


/**
 * Loads the archived recordings of one stream into a DVR converter manager.
 */
public class DvrConverterRecordingsLoader extends DvrRecordingsLoader
{
	private String converterStreamName = null;

	public void setStreamName(String streamName)
	{
		this.converterStreamName = streamName;
	}

	/**
	 * Only stores the application instance in the inherited field.
	 */
	public void init(IApplicationInstance appInstance)
	{
		this.appInstance = appInstance;
	}

	public void loadArchivedRecordings(DvrConverterManager dvrManager)
	{
		init(dvrManager);
		loadArchivedRecordings();
	}

	@Override
	public boolean shouldLoadStream(String streamName, SortedSet<Integer> streamVersions)
	{
		// equals is called on the stored name, so a null name from the caller is simply refused.
		return converterStreamName == null || converterStreamName.equals(streamName);
	}
}
