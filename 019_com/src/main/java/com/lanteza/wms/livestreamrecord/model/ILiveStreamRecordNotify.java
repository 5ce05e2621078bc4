/*
 * Callbacks that receive the recorder when a segment starts and when it ends.
 */
package com.lanteza.wms.livestreamrecord.model;

public interface ILiveStreamRecordNotify
{
	public void onSegmentStart(ILiveStreamRecord recorder);

	public void onSegmentEnd(ILiveStreamRecord recorder);
}
