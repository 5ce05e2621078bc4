package com.lanteza.wms.transport.mpeg2;

import com.lanteza.wms.ads.InsertionCueingSCTE35.SpliceInformationTable;

/** Receiver of what an MPEG-2 transport stream reader finds (tables, adaptation fields) and of its log messages. */
public interface IMPEG2StreamListener
{
	public void patAvailable(ProgramAssociationTable pat);

	public void sitAvailable(SpliceInformationTable sit);

	public void adaptationFieldAvailable(AdaptationField af);

	public void unbind();

	public boolean logThrottleDoLog();

	public void logFatal(String errmsg);

	public void logError(String errmsg);

	public void logError(String errmsg, Exception e);

	public void logWarn(String errmsg);

	public void logInfo(String errmsg);

	public void logDebug(String errmsg);
}
