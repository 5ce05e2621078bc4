/*
 * Gives String-keyed access to AMFData values: look up, list keys, store and remove by key.
 */
package com.lanteza.wms.amf;

import java.util.List;

/** Named AMF members. */
public interface IAMFDataObj
{
	public AMFData get(String key);

	public List<String> getKeys();

	public void put(String key, AMFData value);

	public AMFData remove(String key);
}
