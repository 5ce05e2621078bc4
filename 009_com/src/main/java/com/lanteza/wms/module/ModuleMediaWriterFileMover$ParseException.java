/* Marker exception named in catch clauses. */
package com.lanteza.wms.module;

public class ModuleMediaWriterFileMover$ParseException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
