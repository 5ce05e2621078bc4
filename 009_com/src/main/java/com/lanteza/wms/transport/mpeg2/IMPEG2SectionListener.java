/*
 * Implementers must handle headers, sections and adaptation fields. Each logging method has a
 * default that sends the message to a logger for the implementing class, and logThrottleDoLog
 * answers true unless overridden.
 */
package com.lanteza.wms.transport.mpeg2;

import com.lanteza.wms.logging.WMSLoggerFactory;

/** Receiver of the sections an MPEG-2 table assembler finds; its log messages go to the server log unless it takes them. */
public interface IMPEG2SectionListener
{
	public boolean headerNotify(MPEG2Section pmtSectionHeader);

	public void sectionNotify(MPEG2Section section, boolean truncated);

	public void adaptationHeader(AdaptationField af);

	public default boolean logThrottleDoLog()
	{
		return true;
	}

	public default void logFatal(String errmsg)
	{
		// getClass() is the implementing class, so messages are logged under that listener's own
		// logger name.
		WMSLoggerFactory.getLogger(getClass()).fatal(errmsg);
	}

	public default void logError(String errmsg)
	{
		WMSLoggerFactory.getLogger(getClass()).error(errmsg);
	}

	public default void logError(String errmsg, Exception e)
	{
		WMSLoggerFactory.getLogger(getClass()).error(errmsg, e);
	}

	public default void logWarn(String errmsg)
	{
		WMSLoggerFactory.getLogger(getClass()).warn(errmsg);
	}

	public default void logInfo(String errmsg)
	{
		WMSLoggerFactory.getLogger(getClass()).info(errmsg);
	}

	public default void logDebug(String errmsg)
	{
		WMSLoggerFactory.getLogger(getClass()).debug(errmsg);
	}
}
