/*
 * Tracks the stream managers doing conversions for one application instance so they can all be
 * stopped together. Adds, removes and the snapshot in shutdown are all synchronized on this
 * context.
 */
package com.lanteza.wms.dvr;

import com.lanteza.wms.application.ApplicationInstance;
import java.util.ArrayList;
import java.util.List;


/**
 * The DVR conversions running in an application instance; all are shut down with the instance.
 */
public class DvrApplicationConverterContext
{
	private ApplicationInstance appInstance = null;
	private List<IDvrStreamManager> conversions = new ArrayList<IDvrStreamManager>();

	public DvrApplicationConverterContext(ApplicationInstance appInstance)
	{
		this.appInstance = appInstance;
	}

	public ApplicationInstance getAppInstance()
	{
		return appInstance;
	}

	public synchronized void addConversion(IDvrStreamManager conversion)
	{
		conversions.add(conversion);
	}

	public synchronized void removeConversion(IDvrStreamManager conversion)
	{
		conversions.remove(conversion);
	}

	public void shutDownAllConverstions()
	{
		List<IDvrStreamManager> list;
		synchronized (this)
		{
			// Copying and clearing under the lock, then stopping outside it, means a
			// removeConversion or addConversion during shutdown cannot disturb the list being
			// walked. Conversions added after the copy are not stopped by this call.
			list = new ArrayList<IDvrStreamManager>(conversions);
			conversions.clear();
		}
		for (IDvrStreamManager conversion : list)
			conversion.shutdown();
	}
}
