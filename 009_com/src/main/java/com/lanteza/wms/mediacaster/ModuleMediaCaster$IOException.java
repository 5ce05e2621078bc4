/* Marker exception named in catch clauses. */
package com.lanteza.wms.mediacaster;

public class ModuleMediaCaster$IOException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
