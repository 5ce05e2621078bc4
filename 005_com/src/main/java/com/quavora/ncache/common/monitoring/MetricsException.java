/*
 * Records an error code, exception, time of occurrence and last logging time. It decides whether
 * enough time has passed to report the same error again.
 */
package com.quavora.ncache.common.monitoring;

import com.quavora.ncache.runtime.util.NCDateTime;

import java.util.Date;

public class MetricsException
{
	private int privateErrorCode;
	public final int getErrorCode()
	{
		return privateErrorCode;
	}
	public final void setErrorCode(int value)
	{
		privateErrorCode = value;
	}

	private Date privateTimeStamp = new Date(0);
	public final Date getTimeStamp()
	{
		return privateTimeStamp;
	}
	public final void setTimeStamp(Date value)
	{
		privateTimeStamp = value;
	}

	private Date privateLastLogTime = new Date(0);
	public final Date getLastLogTime()
	{
		return privateLastLogTime;
	}
	public final void setLastLogTime(Date value)
	{
		privateLastLogTime = value;
	}

	private Exception privateException;
	public final Exception getException()
	{
		return privateException;
	}
	public final void setException(Exception value)
	{
		privateException = value;
	}

	/**
	 * Subtracts the last log time from the current UTC time in milliseconds and returns true when
	 * the gap is at least 60000. With the default last log time of Date(0), the first call returns
	 * true. If the last log was 30 seconds ago, it returns false. The method never updates the
	 * last log time, so callers must call setLastLogTime after reporting.
	 */
	public final boolean CompareAndUpdateifRequired()
	{
		// Return true if we should throw data to the receiver for the same error after 60 seconds, else ignore it.
		 if(NCDateTime.getUTCNow().getTime() - getLastLogTime().getTime() >= 60000)
		 {
		     return true;
		 }
		else
		 {
		     return false;
		 }
	}
}
