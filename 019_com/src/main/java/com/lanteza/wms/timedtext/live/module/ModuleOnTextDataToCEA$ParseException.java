/* Marker exception named in catch clauses. */
package com.lanteza.wms.timedtext.live.module;

public class ModuleOnTextDataToCEA$ParseException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
