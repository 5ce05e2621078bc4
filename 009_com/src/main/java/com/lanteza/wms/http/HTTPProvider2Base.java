package com.lanteza.wms.http;

/**
 * The same base as HTTProvider2Base, under the name the web socket streamer extends.
 */
public abstract class HTTPProvider2Base extends HTTProvider2Base
{
}
