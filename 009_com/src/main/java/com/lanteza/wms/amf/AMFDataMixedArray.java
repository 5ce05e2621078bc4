/*
 * Decodes and encodes an AMF mixed array (type 8): an associative part with string keys, plus
 * dense entries whose keys are the decimal strings "0", "1", and so on. Values go into the members
 * map and the order list inherited from the object base class. Both decode paths register this
 * object in the context before reading children, so nested references can point back to it. The
 * AMF3 path reads or writes the dense count in the header, then the keyed pairs ending with an
 * empty key, then the dense values. The AMF0 path writes a 32-bit length and every key in order,
 * then an end marker.
 */
package com.lanteza.wms.amf;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.lanteza.util.BufferUtils;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.io.DataOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class AMFDataMixedArray extends AMFDataObj
{
	
    public AMFDataMixedArray()
    {
    	super();
        type = 8;
    }

    public AMFDataMixedArray(ByteBuffer dataBuffer)
    {
    	super();
        type = 8;
        deserialize(dataBuffer);
    }

    public AMFDataMixedArray(ByteBuffer dataBuffer, AMFDataContextDeserialize context)
    {
    	super();
        type = 8;
        deserialize(dataBuffer, context);
    }

    public AMFDataMixedArray(byte[] data, int offset, int length)
    {
    	super();
        type = 8;
        deserialize(ByteBuffer.wrap(data, offset, length));
    }

    public AMFDataMixedArray(byte[] data)
    {
    	super();
        type = 8;
        deserialize(ByteBuffer.wrap(data));
    }

    @Override
    public void deserialize(ByteBuffer dataBuffer)
    {
    	try
		{    		
    		deserialize(dataBuffer, createContextDeserialize());
		}
		catch (AMFDataMixedArray$NullPointerException e)
		{
		}
    }

    @Override
    public void deserialize(ByteBuffer dataBuffer, AMFDataContextDeserialize ctx)
    {
    	try
		{
	    	if (!ctx.isAMF0())	// Switch to AMF3
	        {
	    		// The header integer may already have been read by the caller and stored in the
	    		// context; otherwise it comes from the buffer. A low bit of 0 is only logged and
	    		// decoding continues.
	    		int refInt = ctx.isIntData() ? ctx.clearIntData() : AMF3Utils.deserializeInt(dataBuffer);
	    		if((refInt&1) == 0)
	    			WMSLoggerFactory.getLogger(AMFDataObj.class).error(AbstractMessage$2.toString("", 3 + (3 + 50 + 50)));
	    		
	    		// After the shift the value is the number of dense entries. For example, header 5
	    		// is binary 101: the low bit 1 is set, and 5 >> 1 = 2 dense values follow the
	    		// keyed pairs.
	    		refInt = (refInt >> 1);
	    		
	    		// The object is registered before its members are read, so a member that refers
	    		// back to this array finds it in the reference table.
	    		ctx.addObject(this);
	
	    		int idx = 0;
	            String key;
	    		String mapKey = "";

	            while(true)
				{
	                key = AMF3Utils.deserializeString(dataBuffer, ctx);
	                // An empty key ends the associative part; the dense values follow directly.
	                if (key.length()==0)
	                	break;
		        	
	            	AMFData data = AMFData.deserializeInnerObject(dataBuffer, ctx);
		            if (data != null)
		            {
		                mapKey = new String(key);
						members.put(mapKey, data);
			            // Removing before adding moves a repeated key to the end instead of
			            // listing it twice, and members keeps the last value.
			            order.remove(mapKey);
			            order.add(mapKey);
		            }
				}
	            
	            for(idx = 0; idx < refInt; idx++)
	            {
	                AMFData data = AMFData.deserializeInnerObject(dataBuffer, ctx);
		            if (data != null)
		            {
		                mapKey = new String(idx+"");
						members.put(mapKey, data);
			            order.remove(mapKey);
		                // Dense keys are inserted at positions 0..n-1 of the order list, so they
		                // come before the named keys read earlier.
		                order.add(idx, mapKey);
		            }
	            }
	        }
			else
			{
		        // Add this object to the reference list.
				ctx.addObject(this);

		        // The AMF0 element count is read and discarded; the entries are read until the end
		        // marker or until fewer than 3 bytes remain.
		        dataBuffer.getInt();	// Skip the array count

		        // Deserialize remaining entries in same manner as regular Objects.
		        while(dataBuffer.remaining() >= 3)	// there are  at least 3 bytes left in buffer?
		        {
		            int keySize = BufferUtils.getUnsignedShort(dataBuffer);
	
		            // Check if this signals the end of the object
		            if ((keySize == 0) && isObjEnd(dataBuffer, ctx))
		            	break;
		            
		            // Decode key
		            String key = null;
					if (keySize > 0)
		            {
		                byte[] keyBuffer = new byte[keySize];
		                dataBuffer.get(keyBuffer);
		                // Key bytes are decoded with the context's charset. A zero-length key that
		                // is not followed by the end marker becomes an empty-string key.
		                key = new String( keyBuffer, ctx.getCharsetName());
		            }
		            else
		            	key = new String();
		            
		            // Decode data
		            AMFData data = AMFData.deserializeInnerObject(dataBuffer, ctx);
		            
		            if (data != null)
		            {
		            	members.put(key, data);
		            	order.add(key);
		            }
		            else
		            	WMSLoggerFactory.getLogger(AMFDataMixedArray.class).error(AbstractMessageLite$1.startsWith("", 15 + (25 + (15 + 25)), 122));
		        }
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AMFDataMixedArray.class).error(AbstractMessageLite$1.startsWith("", 51 * 37, 9)+dataBuffer.capacity()+""+dataBuffer.position()+AbstractMessageLite$1.startsWith("", 53 * 19, 21), e );
		}
    }

    @Override
    public void serialize(DataOutputStream output)
    {
    	try
		{
    		serialize(output, createContextSerialize(0));
		}
		catch (AMFDataMixedArray$NullPointerException e)
		{
		}
    }

    @Override
    public void serialize(DataOutputStream output, int targetEncoding)
    {
    	try
		{
    		serialize(output, createContextSerialize(targetEncoding));
		}
		catch (AMFDataMixedArray$NullPointerException e)
		{
		}
    }

    @Override
    public void serialize(DataOutputStream output, AMFDataContextSerialize ctx)
    {
    	try
		{
	        if(!ctx.isAMF0())
	        {
			    output.write(9);
			    
			    // A negative index means the object is not yet in the reference table, so it is
			    // written in full; otherwise only a reference (index << 1, low bit 0) is written.
			    int index = ctx.getObjectReference(this);
			    if (index < 0)
			    {
			    	List<String> keys = new ArrayList<String>(order);
			        String key;
			        
			        int prefixLen = 0;
			        // Counts how many consecutive keys "0", "1", and so on exist anywhere in the
			        // order list, and removes them from the copy. For the keys
			        // ["0","1","name","3"], the loop stops at the missing "2": prefixLen = 2, the
			        // header is (2 << 1) | 1 = 5, and "name" and "3" stay as keyed pairs.
			        for(int i=0, len=keys.size(); i<len; i++)
			        {
			            key = ""+i;
			            if(!keys.contains(key))
			                break;
			            keys.remove(key);
			            prefixLen++;
			        }
			        
			        AMF3Utils.serializeInt(output, (prefixLen << 1) | 1);
			        
			        for(String k : keys)
			        {
			            ctx.writeString(output, k);
			            AMFData member = members.get(k);
			            member.serialize(output,ctx);
			        }
			        // The empty string ends the keyed pairs. The prefixLen dense values follow by
			        // index, which matches the order the decoder reads them in.
			        AMF3Utils.serializeZeroLengthString(output);
			        
					for(int i=0; i<prefixLen; i++)
					{
			            key = ""+i;
			            AMFData member = members.get(key);
			            member.serialize(output,ctx);
					}
				}
			    else
				{
			    	AMF3Utils.serializeInt(output, (index << 1));
				}
		    }
			else
			{
			    output.write(8);

		        // Find last item to find length
		        int len = 0;
		        boolean convertedToArray = false;
		        // The length is the largest key that parses as an integer, plus one, or 0 when no
		        // key is numeric. For example, the keys ["0","5","name"] give 6. Keys that are not
		        // numeric are skipped by the empty catch.
		        for(String k : order)
		        {
		            try
		            {
		                int n = Integer.parseInt(k);
		                if(n > len)
		                    len = n;
		                convertedToArray = true;
		            } 
		            catch (Exception e)
		            {
		            }
		        }
		        
		        if(convertedToArray)
		            len++;
		        output.writeInt(len);
	
		        // Write region
		        for( String key : order)
		        {
		        	output.writeUTF(key);
		            AMFData member = members.get(key);
		            member.serialize(output, ctx);
		        }
		        
		        // A zero-length key followed by byte 9 forms the end marker that isObjEnd checks
		        // for when decoding.
		        output.writeShort(0);
		        output.write(9);
		    }
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(AMFDataMixedArray.class).error(AbstractMessageLite$1.startsWith("", 51 + (61 + 51) + 61, 67), e);
		}
    }

    @Override
    public String toString()
    {
    	try
		{
	    	StringBuffer strBuff = new StringBuffer();
	        int idx = 0;
	
	        strBuff.append(ByteString$2.subSequence("", 107 - 32));
	
	        for(String key : order)
	        {
	            AMFData member = members.get(key);
	            if (idx>0)
	            	strBuff.append(AbstractParser$1.equals(51 + 117, ""));
	            // Members of types 2, 11, 15 and 34 use one separator between key and value, and
	            // all other types use another; a delimiter goes before every entry except the
	            // first.
	            switch (member.getType())
	            {
	                case 2:
	                case 11:
	                case 15:
	                case 34:
	                    strBuff.append(key+ByteString$2.subSequence("", 55 * 47) + member.toString() + "");
	                    break;
	                    
	                default:
	                    strBuff.append(key+AbstractMessage$2.toString("", 3 * 17) + member.toString());
	                    break;
	            }
	            idx++;
	        }
	        strBuff.append("");
	        return strBuff.toString();
		}
    	catch (AMFDataMixedArray$NullPointerException e) 
		{
		}
		return null;
    }

}
