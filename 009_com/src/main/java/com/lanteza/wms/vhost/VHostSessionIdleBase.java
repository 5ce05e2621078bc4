package com.lanteza.wms.vhost;

/** Base of the per-protocol idle handlers of a VHost's connections. */
public abstract class VHostSessionIdleBase
{
	protected VHostSessionHolder sessionHolder;

	public VHostSessionIdleBase(VHostSessionHolder sessionHolder)
	{
		this.sessionHolder = sessionHolder;
	}

	public abstract void onIdle(long lastDataRead);
}
