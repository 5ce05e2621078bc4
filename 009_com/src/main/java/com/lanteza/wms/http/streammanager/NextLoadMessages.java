package com.lanteza.wms.http.streammanager;

/**
 * The outcome messages of a stream manager action: a = the error, b = the information.
 */
public class NextLoadMessages
{
	public String a = null;
	public String b = null;

	public void a(String error)
	{
		this.a = error;
	}

	public void b(String info)
	{
		this.b = info;
	}
}
