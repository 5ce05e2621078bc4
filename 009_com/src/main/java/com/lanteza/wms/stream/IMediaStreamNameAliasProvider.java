/*
 * Maps a requested name to another name for an application instance, with one method for play
 * names and one for stream names.
 */
package com.lanteza.wms.stream;

import com.lanteza.wms.application.IApplicationInstance;


public interface IMediaStreamNameAliasProvider
{
	public String resolvePlayAlias(IApplicationInstance appInstance, String streamName);

	public String resolveStreamAlias(IApplicationInstance appInstance, String streamName);
}
