package com.lanteza.wms.sourcecontrol;

/**
 * A session through which a stream's source is controlled; an application instance keeps them by
 * stream name.
 */
public interface ISourceControlSession
{
}
