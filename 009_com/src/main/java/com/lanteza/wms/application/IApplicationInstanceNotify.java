/*
 * Listener interface with two callbacks, for an application instance's creation and its
 * destruction.
 */
package com.lanteza.wms.application;


public interface IApplicationInstanceNotify
{
	public void onApplicationInstanceCreate(IApplicationInstance instance);

	public void onApplicationInstanceDestroy(IApplicationInstance instance);
}
