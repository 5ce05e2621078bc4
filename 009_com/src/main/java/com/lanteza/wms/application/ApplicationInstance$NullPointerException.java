/* Marker exception named in catch clauses. */
package com.lanteza.wms.application;

public class ApplicationInstance$NullPointerException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
