package com.lanteza.wms.protocol.wowz;

/**
 * What the session asks its caller to do after a message: ACTION_NONE goes on, ACTION_CLOSE closes
 * the connection (description tells why).
 */
public class WOWZProtocolMsgResponse
{
	public static final int ACTION_NONE = 0;
	public static final int ACTION_CLOSE = 2;

	public int action = ACTION_NONE;
	public String description = null;
}
