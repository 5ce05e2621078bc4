package com.lanteza.wms.transcoder.model;

/**
 * The native transcoder library of one transcoder session.
 */
public interface ITranscoderSessionNative
{
	/** A new native instance; 0 when none could be made. */
	public long createInstance();

	public void destroyInstance(long instance);
}
