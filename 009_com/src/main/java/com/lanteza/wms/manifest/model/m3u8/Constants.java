/*
 * Punctuation for M3U8 attribute text: comma, equals sign and double quote.
 */
package com.lanteza.wms.manifest.model.m3u8;

public class Constants
{
	public static final String COMMA = ",";
	public static final String EQUALS = "=";
	public static final String QUOTE = "\"";
}
