package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;

public class TagModelPreloadHintPart extends TagModelPreloadHint
{
    /**
     * Constructs a part preload hint with the given uri and byteRange.
     *
     * @param uri  Defines the URI for a resource.
     */
    public TagModelPreloadHintPart(String uri, Long byteRangeStart, Long byteRangeLength)
    {
        super(decodeHintType(), uri, byteRangeStart, byteRangeLength);
    }

    /**
     * Constructs a part preload hint with the given uri and no byteRange.
     *
     * @param uri  Defines the URI for a resource.
     */
    public TagModelPreloadHintPart(String uri)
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
        int seed = LiveStreamRecorderBase$1.startsWith();
        return LiveStreamRecorderBase$1.startsWith(9 - 30,
                seed * 2 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(3, "") : "");
    }

}
