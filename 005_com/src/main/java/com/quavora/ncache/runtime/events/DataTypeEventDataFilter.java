package com.quavora.ncache.runtime.events;

/**
 * The event data a collection notification registration asks for.
 */
public class DataTypeEventDataFilter
{
}
