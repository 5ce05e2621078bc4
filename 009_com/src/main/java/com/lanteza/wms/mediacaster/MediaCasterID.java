package com.lanteza.wms.mediacaster;

/**
 * Hands out media caster ids, counting up from a start value.
 */
public class MediaCasterID
{
	private int nextId = 0;

	public MediaCasterID(int startId)
	{
		this.nextId = startId;
	}

	public synchronized int incMediaCasterID()
	{
		return nextId++;
	}
}
