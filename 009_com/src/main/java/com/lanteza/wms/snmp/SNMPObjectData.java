package com.lanteza.wms.snmp;

/**
 * A server object that an SNMP table shows, with the time its row was made and last refreshed.
 */
public class SNMPObjectData
{
	private long creationTime = System.currentTimeMillis();
	private long lastUpdated = 0;
	private Object dataObject = null;

	public long getCreationTime()
	{
		return creationTime;
	}

	public long getLastUpdated()
	{
		return lastUpdated;
	}

	public void setLastUpdated(long lastUpdated)
	{
		this.lastUpdated = lastUpdated;
	}

	public Object getDataObject()
	{
		return dataObject;
	}

	public void setDataObject(Object dataObject)
	{
		this.dataObject = dataObject;
	}
}
