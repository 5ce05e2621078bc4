package com.lanteza.wms.pushpublish.model;

/**
 * A cloud storage destination of a push publish profile: provider name and bucket.
 */
public class PushPublishCloudStorageProvider
{
	private final String name;
	private final String bucket;

	public PushPublishCloudStorageProvider(String name, String bucket)
	{
		this.name = name;
		this.bucket = bucket;
	}
}
