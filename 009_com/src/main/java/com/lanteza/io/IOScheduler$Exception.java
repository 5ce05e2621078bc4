/* Marker exception named in catch clauses. */
package com.lanteza.io;

public class IOScheduler$Exception extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
