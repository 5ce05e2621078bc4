package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

public class TagModelPreloadHintMap extends TagModelPreloadHint
{
    /**
     * Constructs a map preload hint with the given uri and byteRange.
     *
     * @param uri  Defines the URI for a resource.
     */
    public TagModelPreloadHintMap(String uri, Long byteRangeStart, Long byteRangeLength)
    {
        super(decodeHintType(), uri, byteRangeStart, byteRangeLength);
    }

    /**
     * Constructs a map preload hint with the given uri and no byteRange.
     *
     * @param uri  Defines the URI for a resource.
     */
    public TagModelPreloadHintMap(String uri)
    {
        this(uri, null, null);
    }

    /**
     * Resolves the encoded hint type handed to the parent constructor.
     *
     * @return hint type
     */
    private static String decodeHintType()
    {
        int seed = CommandInterfaceRequestEncoder$1.insert();
        return CommandInterfaceRequestEncoder$1.insert(seed * 2 % seed == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 125), 61 * 31);
    }

}
