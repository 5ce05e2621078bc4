package com.quavora.ncache.runtime.caching;

/**
 * Read-through options of an operation.
 */
public class ReadThruOptions
{
}
