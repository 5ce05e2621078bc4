/*
 * Callbacks for media caster validation: stream create and destroy, the start and stop of a
 * validation pass, and a per-caster validate and reset that each return a boolean to the caller.
 */
package com.lanteza.wms.mediacaster;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.stream.IMediaStream;


public interface IMediaCasterValidateMediaCaster
{
	public void onMediaStreamCreate(IMediaStream stream);

	public void onMediaStreamDestroy(IMediaStream stream);

	public void onValidateMediaCastersStart(IApplicationInstance appInstance);

	public boolean onValidateMediaCaster(IApplicationInstance appInstance, IMediaCaster mediaCaster);

	public void onValidateMediaCastersStop(IApplicationInstance appInstance);

	public boolean onResetMediaCaster(IApplicationInstance appInstance, IMediaCaster mediaCaster);
}
