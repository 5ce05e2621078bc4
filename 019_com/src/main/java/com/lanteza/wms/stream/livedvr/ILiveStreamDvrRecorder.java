/*
 * Declares a DVR recorder's lifecycle: init with two strings, the application instance and its
 * definition item, an id setter and shutdown. It also gives access to the recorder's application
 * instance and license holder.
 */
package com.lanteza.wms.stream.livedvr;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.LicenseHolder;


public interface ILiveStreamDvrRecorder
{
	public IApplicationInstance getAppInstance();

	public LicenseHolder getLicenseHolder();

	public void init(String string1, String string2, IApplicationInstance applicationInstance, DvrRecorderItem dvrRecorderItem);

	public void setDvrRecorderId(int value);

	public void shutdown();
}
