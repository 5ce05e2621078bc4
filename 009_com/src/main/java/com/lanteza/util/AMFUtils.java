package com.lanteza.util;

import com.lanteza.wms.amf.AMFData;
import com.lanteza.wms.amf.AMFDataItem;

import java.util.Date;

/** Java values to AMF values. */
public class AMFUtils
{
	/** Each parameter as an AMF value: AMF values stay, strings, numbers, booleans and dates are wrapped, null is AMF null, anything else goes as its text. */
	public static AMFData[] convertParams(Object[] params)
	{
		if (params == null)
			return null;
		AMFData[] ret = new AMFData[params.length];
		for (int i = 0; i < params.length; i++)
		{
			Object param = params[i];
			if (param instanceof AMFData)
				ret[i] = (AMFData)param;
			else if (param == null)
				ret[i] = new AMFDataItem();
			else if (param instanceof Number)
				ret[i] = new AMFDataItem(((Number)param).doubleValue());
			else if (param instanceof Boolean)
				ret[i] = new AMFDataItem(((Boolean)param).booleanValue());
			else if (param instanceof Date)
				ret[i] = new AMFDataItem((Date)param);
			else
				ret[i] = new AMFDataItem(param.toString());
		}
		return ret;
	}
}
