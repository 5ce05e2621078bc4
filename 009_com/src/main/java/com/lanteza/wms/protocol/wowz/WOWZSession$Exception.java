/* Marker exception named in catch clauses. */
package com.lanteza.wms.protocol.wowz;

public class WOWZSession$Exception extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
