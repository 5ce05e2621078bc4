/*
 * Declares an interface with no methods of its own.
 */
package com.lanteza.wms.pushpublish.groupplaylist;


public interface IPushPublishGroupPlaylist
{

}
