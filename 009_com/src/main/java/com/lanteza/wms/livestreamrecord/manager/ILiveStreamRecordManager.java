/*
 * Recording manager of a virtual host, which it receives through init.
 */
package com.lanteza.wms.livestreamrecord.manager;

import com.lanteza.wms.vhost.VHost;


public interface ILiveStreamRecordManager
{
	public void init(VHost vHost);
}
