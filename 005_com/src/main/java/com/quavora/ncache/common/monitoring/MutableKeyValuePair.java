package com.quavora.ncache.common.monitoring;

/** 
 
 Stores a set of two objects that can be retrieved using the name fields.

 
*/
public class MutableKeyValuePair<TKey, TValue>
{
	/** Name of this <see cref="MutableKeyValuePair"/>. */
	private TKey privateKey;
	public TKey getKey()
	{
		return privateKey;
	}
	public void setKey(TKey value)
	{
		privateKey = value;
	}
	/** Value of this <see cref="MutableKeyValuePair"/>. */
	private TValue privateValue;
	public TValue getValue()
	{
		return privateValue;
	}
	/**
	 * The value stays mutable after the pair is indexed, so GetStatsData can flip the pushed flag
	 * in place.
	 */
	public void setValue(TValue value)
	{
		privateValue = value;
	}
}
