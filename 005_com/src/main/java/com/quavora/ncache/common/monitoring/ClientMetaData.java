/*
 * Carries a client's cache name, bind IP and cache configuration id as get/set properties.
 * Serialize writes the three values through compact serialization.
 */
package com.quavora.ncache.common.monitoring;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

public class ClientMetaData implements Cloneable, InternalCompactSerializable
{
	private String privateCacheName;
	public final String getCacheName()
	{
		return privateCacheName;
	}
	public final void setCacheName(String value)
	{
		privateCacheName = value;
	}
	private String privateBindIP;
	public final String getBindIP()
	{
		return privateBindIP;
	}
	public final void setBindIP(String value)
	{
		privateBindIP = value;
	}
	private String privateCacheConfigId;
	public final String getCacheConfigId()
	{
		return privateCacheConfigId;
	}
	public final void setCacheConfigId(String value)
	{
		privateCacheConfigId = value;
	}
        
        @Override
        public void Deserialize(CompactReader reader) throws java.io.IOException, ClassNotFoundException
        {
        }
        
         @Override
        public void Serialize(CompactWriter writer) throws java.io.IOException
        {
            // The three values are written as objects in the fixed order cache name, bind IP,
            // configuration id. Anything reading this layout depends on that order, so it must not
            // change on one side only.
            writer.WriteObject(this.privateCacheName);
            writer.WriteObject(this.privateBindIP);
            writer.WriteObject(this.privateCacheConfigId);
        }
	
}
