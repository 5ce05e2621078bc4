/*
 * Shared by one parse: parseElements checks stopParsing before each element, so a listener can end
 * the walk by setting it, and timecodeScale turns cluster and block ticks into milliseconds.
 */
package com.lanteza.wms.mediareader.webm;

/**
 * The state of one WebM parse: the listener and the stop request.
 */
public class WebMReaderContext
{
	private WebMReaderParserNotifyBase parserListener = new WebMReaderParserNotifyBase();
	private boolean stopParsing = false;
	/**
	 * Nanoseconds per tick; the default makes one tick one millisecond until a TimecodeScale
	 * element overwrites it.
	 */
	private long timecodeScale = 1000000;

	public WebMReaderParserNotifyBase getParserListener()
	{
		return parserListener;
	}

	public void setParserListener(WebMReaderParserNotifyBase parserListener)
	{
		this.parserListener = parserListener;
	}

	public boolean isStopParsing()
	{
		return stopParsing;
	}

	public void setStopParsing(boolean stopParsing)
	{
		this.stopParsing = stopParsing;
	}

	public long getTimecodeScale()
	{
		return timecodeScale;
	}

	public void setTimecodeScale(long timecodeScale)
	{
		this.timecodeScale = timecodeScale;
	}
}
