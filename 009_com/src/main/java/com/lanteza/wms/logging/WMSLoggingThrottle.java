package com.lanteza.wms.logging;

/** Limits how often a repeating log line is written; its holders make one each. */
public class WMSLoggingThrottle
{
}
