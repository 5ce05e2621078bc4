/*
 * Callback told when an IdleWorkerUtil is created and when it is destroyed.
 */
package com.lanteza.wms.util;


public interface IIdleWorkerNotify
{
	public void onIdleWorkerCreate(IdleWorkerUtil w);

	public void onIdleWorkerDestroy(IdleWorkerUtil w);
}
