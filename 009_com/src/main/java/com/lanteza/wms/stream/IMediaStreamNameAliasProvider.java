package com.lanteza.wms.stream;


public interface IMediaStreamNameAliasProvider
{
	public String resolvePlayAlias(IApplicationInstance appInstance, String streamName);

	public String resolveStreamAlias(IApplicationInstance appInstance, String streamName);
}
