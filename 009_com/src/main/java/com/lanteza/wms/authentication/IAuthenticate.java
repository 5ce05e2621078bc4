package com.lanteza.wms.authentication;

/**
 * Base type of the authentication handlers that AuthenticationFactory creates.
 */
public interface IAuthenticate
{
}
