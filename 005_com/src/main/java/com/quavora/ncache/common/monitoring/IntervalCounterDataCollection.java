/*
 * Holds one interval's counter readings as a map from short keys to double values, along with a
 * timestamp, replica flag, publisher category and instance name. Serialize writes a presence flag,
 * the entry count, and each key and value as objects. It then writes the timestamp as epoch
 * milliseconds, the replica flag, the publisher value and the instance name.
 */
package com.quavora.ncache.common.monitoring;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public  class IntervalCounterDataCollection implements InternalCompactSerializable
{
	private Map<Short, Double> Values;
	public final Map<Short, Double> getValues()
	{
		return Values;
	}
	public final void setValues(Map<Short, Double> value)
	{
		Values = value;
	}

	/**
	 * Timestamp defaults to the epoch (Date(0)) rather than null, so the getTime call in Serialize
	 * works even if the timestamp is never set. Passing null to the setter would make Serialize
	 * throw.
	 */
	private Date Timestamp = new Date(0);
	public final Date getTimestamp()
	{
		return Timestamp;
	}
	public final void setTimestamp(Date value)
	{
		Timestamp = value;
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

	private Publisher PublisherType;
	public final Publisher getPublisherType()
	{
		return PublisherType;
	}
	public final void setPublisherType(Publisher value)
	{
		PublisherType = value;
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
        
        @Override
        public void Deserialize(CompactReader reader) throws java.io.IOException, ClassNotFoundException
        {
        }
       

        @Override
	public void Serialize(CompactWriter writer) throws java.io.IOException
	{

		Map.Entry<Short, Double> current = null;

                // A null Values map is written as a single false flag.
                Iterator<Map.Entry<Short, Double>> ite = Values == null ? null : Values.entrySet().iterator();
		// As in the other collections, the null path returns before Timestamp, FromReplica,
		// PublisherType and InstanceName are written.
		if (ite == null) {
			writer.Write(false);
			return;
		}
		else
		{
			writer.Write(true);
			// The size is taken before iterating, so the map must not change while Serialize runs.
			// Otherwise the count and the number of pairs written could differ.
			writer.Write(Values.size());
			while (ite.hasNext())
			{
				current = ite.next();
                        	// Each key is followed by its value, and pairs come out in the
                        	// iteration order of whatever Map was passed to setValues.
                        	writer.WriteObject(current.getKey());
                        	writer.WriteObject(current.getValue());	
			}
		}
                
		writer.Write(Timestamp.getTime());
		writer.Write(FromReplica);
		// PublisherType is dereferenced without a check and must be set before Serialize.
		writer.Write(PublisherType.getValue());
		writer.WriteObject(InstanceName);
	}

}
