package com.lanteza.wms.sourcecontrol;

/**
 * Told when an application instance gains or loses a source control session.
 */
public interface ISourceControlSessionNotify
{
	public void onSourceControlSessionCreate(String streamName, ISourceControlSession session);

	public void onSourceControlSessionDestroy(String streamName, ISourceControlSession session);
}
