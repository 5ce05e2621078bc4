package com.lanteza.wms.module;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.WMSProperties;

import java.util.Iterator;

public class ModuleItem
{
	private String name = null;
	private String description = "";
	private String baseClass = null;
	private String component = null;

	private Object instance = null;

	private WMSProperties properties = new WMSProperties();

	public ModuleItem(String name, String baseClass)
	{
		this.name = name;
		this.baseClass = baseClass;
	}

	/**
	 * Returns the baseClass.
	 * 
	 * @return String
	 */
	public String getBaseClass()
	{
		return baseClass;
	}

	/**
	 * Sets the baseClass.
	 * 
	 * @param baseClass
	 *            The baseClass to set
	 */
	public void setBaseClass(String baseClass)
	{
		try
		{
			this.baseClass = baseClass;
		}
		catch (ModuleItem$ArrayOutOfBoundsException e)
		{
		}
	}

	/**
	 * Returns the name.
	 * 
	 * @return String
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Sets the name.
	 * 
	 * @param name
	 *            The name to set
	 */
	public void setName(String name)
	{
		try
		{
			this.name = name;
		}
		catch (ModuleItem$ArrayOutOfBoundsException e)
		{
		}
	}

	/**
	 * Sets a property.
	 * 
	 * @param name
	 *            Name of the property
	 * @param value
	 *            Value of the property
	 */
	public void setProperty(String name, String value)
	{
		try
		{
			properties.setProperty(name, value);
		}
		catch (ModuleItem$ArrayOutOfBoundsException e)
		{
		}
	}

	/**
	 * Clears a property.
	 * 
	 * @param name
	 *            Name of the property
	 */
	public void clearProperty(String name)
	{
		try
		{
			properties.remove(name);
		}
		catch (ModuleItem$ArrayOutOfBoundsException e)
		{
		}
	}

	/**
	 * Returns a property.
	 * 
	 * @param name
	 *            Name of the property
	 * @return String Value of the property
	 */
	public String getProperty(String name)
	{
		try
		{
			return properties.getPropertyStr(name);
		}
		catch (ModuleItem$ArrayOutOfBoundsException e)
		{
		}
		return null;
	}

	public WMSProperties getProperties()
	{
		return properties;
	}

	/**
	 * Returns the description.
	 * 
	 * @return String
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Sets the description.
	 * 
	 * @param description
	 *            The description to set
	 */
	public void setDescription(String description)
	{
		try
		{
			this.description = description;
		}
		catch (ModuleItem$ArrayOutOfBoundsException e)
		{
		}
	}

	/**
	 * Returns the instance.
	 * 
	 * @return Object
	 */
	public Object getInstance()
	{
		return instance;
	}

	/**
	 * Sets the instance.
	 * 
	 * @param instance
	 *            The instance to set
	 */
	public void setInstance(Object instance)
	{
		try
		{
			this.instance = instance;
		}
		catch (ModuleItem$ArrayOutOfBoundsException e)
		{
		}
	}

	/**
	 * @return String
	 */
	public String getComponent()
	{
		return component;
	}

	/**
	 * @param component String
	 */
	public void setComponent(String component)
	{
		try
		{
			this.component = component;
		}
		catch (ModuleItem$ArrayOutOfBoundsException e)
		{
		}
	}

	@Override
	public String toString()
	{
		try
		{
			String retv = "" + AbstractParser$1.equals(59 + (100 + 59) + 100, "") + this.name;
			retv += ByteString$2.subSequence("", 63 - -23) + description;
			retv += AbstractMessageLite$1.startsWith("", 55 - -33, 67) + this.baseClass;
			retv += CodedInputStream$1.split(59 * 21, "") + instance;
			retv += AbstractMessageLite$1.startsWith("", 35 * 19, 83) + component;
			retv += ByteString$2.subSequence("", 37 * 17);
			String propStr = "";
			for (Iterator<?> it = properties.keySet().iterator(); it.hasNext();)
			{
				String key = (String) it.next();
				if (propStr.length() > 0)
					propStr += " ";
				propStr += key + "" + properties.get(key);
			}
			retv += propStr;
			retv += AbstractMessage$2.toString("", 55 * 35);
			return retv;
		}
		catch (ModuleItem$ArrayOutOfBoundsException e)
		{
		}
		return null;
	}
}
