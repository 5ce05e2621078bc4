/*
 * Holds settings for one application instance: storage directory, store name, archive strategy,
 * window duration and a repeater chunk origin URL, each with a getter and setter. The storage
 * directory and archive strategy start from strings given by helper calls, the store name starts
 * empty, the window duration at 0 and the origin URL at null. toString puts the five settings into
 * one formatted line.
 */
package com.lanteza.wms.dvr;

import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.lanteza.wms.application.IApplicationInstance;

public class DvrApplicationContext {

	private IApplicationInstance appInstance = null;

	private String storageDir = ByteString$2.subSequence("", 10 + 84);
	private String archiveStrategy = AbstractParser$1.equals(-2 - 24, "");
	/**
	 * Stays 0 until setWindowDuration is called; no unit or range is checked.
	 */
	private int windowDuration = 0;
	private String repeaterChunkOriginUrl;
	private String storeName = "";

	public DvrApplicationContext(IApplicationInstance appInstance)
	{
		this.appInstance = appInstance;
	}

	public String getStorageDir() {

		return storageDir;
	}


	public void setStorageDir(String storageDir) {

		try
		{
			this.storageDir = storageDir;
		}
		catch (Exception e)
		{

		}
	}


	public String getStoreName() {

		return storeName;
	}


	public void setStoreName(String storeName) {

		try
		{
			this.storeName = storeName;
		}
		catch (Exception e)
		{

		}

	}


	public String getArchiveStrategy() {

		return archiveStrategy;
	}


	public void setArchiveStrategy(String archiveStrategy) {

		try
		{
			this.archiveStrategy = archiveStrategy;
		}
		catch (Exception e)
		{

		}

	}


	public int getWindowDuration() {

		return windowDuration;
	}


	public void setWindowDuration(int windowDuration) {

		try
		{
			this.windowDuration = windowDuration;
		}
		catch (Exception e)
		{

		}

	}


	public String getRepeaterChunkOriginUrl() {

		return repeaterChunkOriginUrl;
	}


	public void setRepeaterChunkOriginUrl(String repeaterChunkOriginUrl) {

		try
		{
			this.repeaterChunkOriginUrl = repeaterChunkOriginUrl;
		}
		catch (Exception e)
		{

		}
	}

	@Override
	public String toString()
	{
		try
		{
			// Values go in as store name, storage directory, strategy, window duration, then
			// origin URL; any exception yields null.
			return String.format(ByteString$2.subSequence("", 54 + (54 + 59 + 59))

					,storeName

					,storageDir

					,archiveStrategy

					,windowDuration


					,repeaterChunkOriginUrl);
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
