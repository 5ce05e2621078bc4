/*
 * Groups the counter output of one cache instance: a publisher category, version, instance name,
 * replica flag, cache id, a list of interval snapshots and one system-metrics snapshot. Serialize
 * writes the category value and the version first. It then writes a presence flag for the interval
 * list, the list's count and each element. Last come the system metrics, cache id, instance name
 * and replica flag.
 */
package com.quavora.ncache.common.monitoring;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.util.ArrayList;

public  class CounterDataCollection implements InternalCompactSerializable
{
	private Publisher Category;
	public final Publisher getCategory()
	{
		return Category;
	}
	public final void setCategory(Publisher value)
	{
		Category = value;
	}

	private String Version;
	public final String getVersion()
	{
		return Version;
	}
	public final void setVersion(String value)
	{
		Version = value;
	}

	private String InstanceName;
	public final String getInstanceName()
	{
		return InstanceName;
	}
	public final void setInstanceName(String value)
	{
		InstanceName = value;
	}

	private boolean FromReplica;
	public final boolean getFromReplica()
	{
		return FromReplica;
	}
	public final void setFromReplica(boolean value)
	{
		FromReplica = value;
	}
	/** Unique ID for each Cache using the monitoring infrastructure */
	private String CacheUniqueID;
	public final String getCacheUniqueID()
	{
		return CacheUniqueID;
	}
	public final void setCacheUniqueID(String value)
	{
		CacheUniqueID = value;
	}

	/**
	 * A null list and an empty list serialize differently. Null writes only a false flag; empty
	 * writes true, a count of 0, and then the trailing fields.
	 */
	private ArrayList<IntervalCounterDataCollection> Values;
	public final ArrayList<IntervalCounterDataCollection> getValues()
	{
		return Values;
	}
	public final void setValues(ArrayList<IntervalCounterDataCollection> value)
	{
		Values = value;
	}

	private IntervalCounterDataCollection SystemMetricValues;
	public final IntervalCounterDataCollection getSystemMetricValues()
	{
		return SystemMetricValues;
	}
	public final void setSystemMetricValues(IntervalCounterDataCollection value)
	{
		SystemMetricValues = value;
	}

	public final void AddCounterData(IntervalCounterDataCollection counterData)
	{

	}
	public final void Merge(CounterDataCollection other)
	{

	}
        
       	@Override
	public final void Deserialize(CompactReader reader)throws java.io.IOException
	{
	}
        @Override
	public final void Serialize(CompactWriter writer) throws java.io.IOException
	{
		// getValue is called on Category without a check, so Category must be set before
		// Serialize. A null category throws NullPointerException before anything is written.
		writer.Write(Category.getValue());
		writer.WriteObject(Version);

		// When Values is null, a false flag follows the version and the method returns at once.
		// SystemMetricValues, CacheUniqueID, InstanceName and FromReplica are not written on that
		// path.
		if (Values == null)
		{
			writer.Write(false);
			return;
		}
		else
		{
			writer.Write(true);
			// The size goes out before the elements so a reader knows how many objects follow.
			writer.Write(Values.size());

			for (int i = 0; i < Values.size(); i++)
			{

				writer.WriteObject(Values.get(i));
			}
		}
                
		// These four trailing fields are written only on the path where Values is present.
		writer.WriteObject(SystemMetricValues);
		writer.WriteObject(CacheUniqueID);
		writer.WriteObject(InstanceName);
		writer.Write(FromReplica);
	}
}
