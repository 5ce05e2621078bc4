/*
 * Describes a single counter by name, type, description and publisher category. Serialize writes
 * these four in that order, with the type and category sent as int values.
 */
package com.quavora.ncache.common.monitoring;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

public class CounterMetadata implements InternalCompactSerializable
{
	/**
	 * Unlike the other fields, Name has package access, so classes in this package can set it
	 * without the setter.
	 */
	String Name;
	public final String getName()
	{
		return Name;
	}
	public final void setName(String value)
	{
		Name = value;
	}

	private CounterType Type;
	public final CounterType getType()
	{
		return Type;
	}
	public final void setType(CounterType value)
	{
		Type = value;
	}

	private String Description;
	public final String getDescription()
	{
		return Description;
	}
	public final void setDescription(String value)
	{
		Description = value;
	}

	private Publisher Category;
	public final Publisher getCategory()
	{
		return Category;
	}
	public final void setCategory(Publisher value)
	{
		Category = value;
	}
        
        @Override
        public void Deserialize(CompactReader reader) throws java.io.IOException, ClassNotFoundException
        {
        }
        
         @Override
        public void Serialize(CompactWriter writer) throws java.io.IOException
        {
            writer.WriteObject(this.Name);
            // CounterType.getValue is the enum ordinal, so reordering the CounterType constants
            // changes the number sent. Type and Category must both be non-null here, or Serialize
            // throws partway through.
            writer.Write(this.Type.getValue());
            writer.WriteObject(this.Description);
            writer.Write(this.Category.getValue());
        }
	
}
