/* Marker exception named in catch clauses. */
package com.lanteza.util;

public class JSON$Exception extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
