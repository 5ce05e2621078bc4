package com.quavora.ncache.runtime.util;

import java.util.Date;

public class NCDateTime
{
    /**
     * The current instant; a Date counts milliseconds from the epoch in UTC.
     */
    public static Date getUTCNow()
    {
        return new Date();
    }
}
