/* Marker exception named in catch clauses. */
package com.lanteza.wms.timedtext.model;

public class TimedTextLanguageUtils$ParseException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
