/* Marker exception named in catch clauses. */
package com.lanteza.wms.admin;

public class AdminVHostListener$IOException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
