/*
 * Builds a depacketizer by reflection from the class name in its configuration item and
 * initialises it, returning null rather than throwing when the item is incomplete or any step
 * fails.
 */
package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.model.RTPContext;

/** Makes a depacketizer from its item's class name and initialises it. */
public class RTPDePacketizerFactory
{
	public static IRTPDePacketizer createInstance(RTPContext rtpContext, RTPDePacketizerItem item)
	{
		return createInstance(rtpContext, item, null);
	}

	public static IRTPDePacketizer createInstance(RTPContext rtpContext, RTPDePacketizerItem item, IApplicationInstance appInstance)
	{
		if (item == null || item.getClassName() == null)
			return null;
		try
		{
			// The current thread's context class loader is tried first; the factory's own loader
			// is the fallback when none is set.
			ClassLoader loader = Thread.currentThread().getContextClassLoader();
			if (loader == null)
				loader = RTPDePacketizerFactory.class.getClassLoader();
			// The name is trimmed, so surrounding whitespace in the configuration does not break
			// the lookup; true runs the class's static initialisers.
			Class<?> c = Class.forName(item.getClassName().trim(), true, loader);
			// Needs an accessible no-argument constructor; a class that is not an IRTPDePacketizer
			// fails this cast, which the catch below handles.
			IRTPDePacketizer instance = (IRTPDePacketizer)c.getDeclaredConstructor().newInstance();
			instance.init(rtpContext, item);
			return instance;
		}
		catch (Exception e)
		{
			// A missing class, a missing constructor, a wrong type or an exception inside init all
			// end here: logged, then null.
			WMSLoggerFactory.getLogger(RTPDePacketizerFactory.class).error("RTPDePacketizerFactory.createInstance[" + item.getName() + "]: " + e.toString());
		}
		return null;
	}
}
