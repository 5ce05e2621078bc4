/* Marker exception named in catch clauses. */
package com.lanteza.wms.util.crontab;

public class CrontabEventException extends RuntimeException
{
	private static final long serialVersionUID = 1L;
}
