/*
 * Bundles the metadata for a set of counters under one publisher category, together with version,
 * replica flag, instance name, cache id and configuration id. Serialize writes the category value,
 * then a presence flag, a count and each CounterMetadata element. After the list it writes the
 * version, replica flag, instance name, cache id and configuration id.
 */
package com.quavora.ncache.common.monitoring;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.util.ArrayList;

public  class CounterMetadataCollection implements InternalCompactSerializable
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

	private ArrayList<CounterMetadata> Counters;
	public final ArrayList<CounterMetadata> getCounters()
	{
		return Counters;
	}
	public final void setCounters(ArrayList<CounterMetadata> value)
	{
		Counters = value;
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

	private boolean FromReplica;
	public final boolean getFromReplica()
	{
		return FromReplica;
	}
	public final void setFromReplica(boolean value)
	{
		FromReplica = value;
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

	private String CacheUniqueID;
	public final String getCacheUniqueID()
	{
		return CacheUniqueID;
	}
	public final void setCacheUniqueID(String value)
	{
		CacheUniqueID = value;
	}

	private String CacheConfigID;
	public final String getCacheConfigID()
	{
		return CacheConfigID;
	}
	public final void setCacheConfigID(String value)
	{
		CacheConfigID = value;
	}

	
         @Override
        public void Deserialize(CompactReader reader) throws java.io.IOException, ClassNotFoundException
        {
        }
        
         @Override
        public void Serialize(CompactWriter writer) throws java.io.IOException
        {
            // Category is dereferenced without a check, so it must be set before Serialize.
            writer.Write(this.Category.getValue());
            // A null Counters list writes one false flag after the category and ends the method,
            // so none of the trailing fields are written. An empty list instead writes true, a
            // count of 0, and continues.
            if(this.Counters ==null) {
                writer.Write(false);
                return;
            }
            else{
                
                    writer.Write(true);
                    writer.Write(this.Counters.size());
                    for (int i = 0; i < this.Counters.size(); i++)
                    {
                        // Elements go out in list order, and the count written just before tells a
                        // reader how many to take.
                        writer.WriteObject(this.Counters.get(i));
                    }
		
            }
                        
		// The trailing order is version, replica flag, instance name, cache id, configuration id.
		// In CounterDataCollection, by contrast, the replica flag comes last.
		writer.WriteObject(this.Version);
		
		writer.Write(this.FromReplica);
		
		writer.WriteObject(this.InstanceName);
		
		writer.WriteObject(this.CacheUniqueID);
		
		writer.WriteObject(this.CacheConfigID);
        }
        
	
}
