package com.lanteza.wms.mediawriter;

/**
 * The outcome of a media write: success, or the exception that stopped it.
 */
public class MediaWriterStatus
{
	private boolean success = false;
	private Exception exception = null;

	public boolean isSuccess()
	{
		return success;
	}

	public void setSuccess(boolean success)
	{
		this.success = success;
	}

	public Exception getException()
	{
		return exception;
	}

	public void setException(Exception exception)
	{
		this.exception = exception;
	}
}
