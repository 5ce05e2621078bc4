/*
 * Describes one virtual host entry: name, configuration directory, connection limit and a property
 * map, plus a visited flag. VHostList uses the flag during a reload to keep entries that are
 * marked visited. reset puts every field back to its initial state and empties the property map in
 * place.
 */
package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.NoMBean;
import com.lanteza.wms.application.WMSProperties;

import java.util.Set;

public class VHostItem
{
	private String name = CodedInputStream$1.split(21 * 11, "");
	private String configDir = "";
	private WMSProperties properties = new WMSProperties();
	/**
	 * Cleared by VHostList before a reload; entries whose flag is still false afterwards are
	 * removed from the list.
	 */
	private boolean visited = false;
	private int connectionLimit = 0;

	@NoMBean
	public void reset()
	{
		try
		{
			this.name = AbstractParser$1.equals(960 / 139, "");
			this.configDir = "";
			// Clears the existing map rather than creating a new one, so whoever holds the map
			// from getProperties, or passed it to setProperties, sees it emptied.
			this.properties.clear();
			this.visited = false;
			this.connectionLimit = 0;
		}
		catch (Exception e)
		{
		}
	}

	public String getConfigDir()
	{
		return configDir;
	}

	public void setConfigDir(String configDir)
	{
		try
		{
			this.configDir = configDir;
		}
		catch (Exception e)
		{
		}
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		try
		{
			this.name = name;
		}
		catch (Exception e)
		{
		}
	}

	public WMSProperties getProperties()
	{
		return properties;
	}

	/**
	 * Stores the caller's map itself rather than a copy, so later changes on either side are
	 * shared.
	 */
	public void setProperties(WMSProperties properties)
	{
		try
		{
			this.properties = properties;
		}
		catch (Exception e)
		{
		}
	}

	public boolean isVisited()
	{
		return visited;
	}

	public void setVisited(boolean visited)
	{
		try
		{
			this.visited = visited;
		}
		catch (Exception e)
		{
		}
	}

	public int getConnectionLimit()
	{
		return connectionLimit;
	}

	public void setConnectionLimit(int connectionLimit)
	{
		try
		{
			this.connectionLimit = connectionLimit;
		}
		catch (Exception e)
		{
		}
	}

	@Override
	public String toString()
	{
		try
		{
			String result = "";

			// Labelled name, configuration directory and connection limit come first, then
			// key-value pairs joined by spaces, then a closing string; any exception makes the
			// method return null.
			result += ByteString$2.subSequence("", 24 + (36 + (36 + 24))) + name;
			result += ByteString$2.subSequence("", 49 + (74 + 49) + 74) + configDir;
			result += AbstractMessageLite$1.startsWith("", 23 * 61, 33) + connectionLimit;
			result += AbstractMessageLite$1.startsWith("", 47 + 126 + 47 + 126, 14);
			String propString = "";
			for (String key : (Set<String>) properties.keySet())
			{
				if (propString.length() > 0)
					propString += " ";

				propString += key + "" + properties.get(key);
			}
			result += propString;
			result += CodedInputStream$1.split(25 + (21 + (21 + 25)), "");
			return result;
		}
		catch (Exception e)
		{
			return null;
		}
	}

}
