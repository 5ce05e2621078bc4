/*
 * Parses a JSON text with Jackson into a map of top-level fields and reads values by key with
 * loose type conversion. Numbers may arrive as Integer, Long or Double, depending on how Jackson
 * sized them, or as strings, so each getter accepts several forms. Every typed getter has an
 * overload that returns a caller default when its plain form throws.
 */
package com.lanteza.util;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;

import java.io.IOException;
import java.util.Map;

public class JSON
{
	/**
	 * Stays null until readValues succeeds, and each readValues call replaces it.
	 */
	private Map<String,Object> entrys = null;

	public JSON()
	{}

	public JSON(String jsondata) throws JsonParseException, JsonMappingException, IOException
	{
		readValues(jsondata);
	}

	@SuppressWarnings("unchecked")
	public void readValues(String jsondata) throws JsonParseException, JsonMappingException, IOException
	{
		try
		{
			ObjectMapper mapper = new ObjectMapper();
			// Lets field names appear without quotes, for example {a:1}. The text's top level must
			// be an object for it to map onto a Map.
			mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
			@SuppressWarnings("rawtypes")
			Map tentrys = mapper.readValue(jsondata,Map.class);
			entrys = (Map<String,Object>)tentrys;
		}
		catch(JSON$Exception aif){}
	}

	public Map<String,Object> getEntrys()
	{
		return entrys;
	}

	public boolean containsKey(String key)
	{
		try{return entrys.containsKey(key);}
		catch(JSON$Exception aif){}
		return false;
	}

	public String getString(String key)
	{
		try{return (String)entrys.get(key);}
		catch(JSON$Exception aif){}
		return null;
	}

	/**
	 * A missing key, a null value or any exception from the read all give defaultValue.
	 */
	public String getString(String key, String defaultValue)
	{
		String value = defaultValue;
		try{value = getString(key); if(value == null) value=defaultValue;}
		catch(Exception aif){}
		return value;
	}

	/**
	 * A Boolean is returned as is, and an Integer is true when it is non-zero. Anything else is
	 * cast to String, trimmed and lowercased. Two fixed words give true, two others are excluded,
	 * and otherwise a non-zero integer parse gives true. For a missing key or a value of another
	 * type, the cast or trim throws.
	 */
	public boolean getBoolean(String key)
	{
		boolean value = false;

		Object o = entrys.get(key);
		if(o instanceof Boolean)
			value = (Boolean)o;
		else if(o instanceof Integer)
		{
			if(((Integer)o).intValue() != 0)
				value = true;
		}
		else 
		{
			String str = ((String)o).trim().toLowerCase();
			if(str.equals(AbstractMessageLite$1.startsWith("", 53 - 10, 66)) || str.equals(AbstractMessage$2.toString("\"56", 334 / 83)))
				value = true;
			else if(!str.equals(AbstractParser$1.equals(1167 / 202, "")) && !str.equals(AbstractParser$1.equals(87 + (33 + 87) + 33, "#=")) && parseIntValue(str) != 0)
				value = true;
		}

		return value;
	}

	public boolean getBoolean(String key, boolean defaultValue)
	{
		boolean value = defaultValue;
		try{value = getBoolean(key);}
		catch(Exception aif){}
		return value;
	}

	/**
	 * Long values keep only their low 32 bits through intValue, so 4294967297 becomes 1. Doubles
	 * are truncated toward zero, so 3.9 becomes 3. Strings go through parseIntValue.
	 */
	public int getInt(String key)
	{
		int result = 0;
		Object o = entrys.get(key);
		if(o instanceof Integer)
			result = ((Integer)o).intValue();
		else if(o instanceof Long)
			result = ((Long)o).intValue();
		else if(o instanceof Double)
			result = ((Double)o).intValue();
		else 
			result = parseIntValue(o);

		return result;
	}

	public int getInt(String key, int defaultValue)
	{
		int value = defaultValue;
		try{value = getInt(key);}
		catch(Exception aif){}
		return value;
	}


	/**
	 * String values are trimmed and given to Long.parseLong in the base chosen by the prefix tests
	 * below. A string that is not a number makes parseLong throw NumberFormatException.
	 */
	public long getLong(String key)
	{
		try
		{
			long value = 0;
			Object o = entrys.get(key);
			if(o instanceof Long)
				value = ((Long)o).longValue();
			else if(o instanceof Integer)
				value = ((Integer)o).intValue();
			else if(o instanceof Double)
				value = ((Double)o).longValue();
			else
			{
				int base = 10;
				String valueStr = ((String)o).trim();
				if(valueStr.startsWith(ByteString$2.subSequence("", 11 + (93 + (93 + 11)))))
				{
					base = 16;
					valueStr = valueStr.substring(2);
				}
				else if(valueStr.startsWith(""))
				{
					base = 16;
					valueStr = valueStr.substring(1);
				}
				value = Long.parseLong(valueStr,base);
			}
			return value;
		}
		catch(JSON$Exception aif){}
		return 0L;
	}

	public long getLong(String key, long defaultValue)
	{
		long value = defaultValue;
		try{value = getLong(key);}
		catch(Exception aif){}
		return value;
	}

	/**
	 * Integers and longs widen to double. Any other value is cast to String and given to
	 * Double.parseDouble.
	 */
	public double getDouble(String key)
	{
		try
		{
			Object o = entrys.get(key);
		
			double value = 0;
			if(o instanceof Double)
				value = ((Double)o).doubleValue();
			else if(o instanceof Long)
				value = ((Long)o).doubleValue();
			else if(o instanceof Integer)
				value = ((Integer)o).doubleValue();
			else
			{
				String valueStr = (String)o;
				value = Double.parseDouble(valueStr);
			}
			return value;
		}
		catch(JSON$Exception aif){}
		return 0.0;
	}

	public double getDouble(String key, double defaultValue)
	{
		double value = defaultValue;
		try{value = getDouble(key);}
		catch(Exception aif){}
		return value;
	}	


	/**
	 * Parses as a long and then narrows with intValue, so a value that fits in a long but not in
	 * an int wraps to its low 32 bits instead of failing.
	 */
	private final int parseIntValue(Object o)
	{
		try
		{
			int base = 10;
	
			String valueStr = ((String)o).trim();
			if(valueStr.startsWith(AbstractMessageLite$1.startsWith("8&", 1698 / 244, 118)))
			{
				base = 16;
				valueStr = valueStr.substring(2);
			}
			else if(valueStr.startsWith(""))
			{
				base = 16;
				valueStr = valueStr.substring(1);
			}
	
			return Long.valueOf(Long.parseLong(valueStr,base)).intValue();
		}
		catch(JSON$Exception aif){}
		return 0;
	}

	// string decoders of the hidden-string sites: they decode nothing and return their argument
	public static String indexOf(String s, int key)
	{
		return s;
	}

	public static String equals(String s, int key)
	{
		return s;
	}
}
