/* Marker exception named in catch clauses. */
package com.lanteza.wms.admin;

public class AdminModuleListener$Exception extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
