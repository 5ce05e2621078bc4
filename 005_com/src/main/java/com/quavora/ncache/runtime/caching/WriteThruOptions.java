package com.quavora.ncache.runtime.caching;

/**
 * Write-through options of an operation; a new instance holds the defaults.
 */
public class WriteThruOptions
{
}
