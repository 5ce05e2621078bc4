package com.quavora.ncache.runtime.caching;

/**
 * The kinds of distributed data structure a data-type operation works on.
 */
public enum DistributedDataStructure
{
    List,
    Set,
    Map,
    Counter
}
