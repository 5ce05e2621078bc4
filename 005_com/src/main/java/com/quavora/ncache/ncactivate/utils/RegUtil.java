package com.quavora.ncache.ncactivate.utils;

import com.quavora.ncache.licensing.config.NCacheInfo;

public class RegUtil
{
    /**
     * The info last read or set; ConfigHandler.writeNCacheInfo writes only while this is set.
     */
    public static NCacheInfo nCacheInfo;
}
