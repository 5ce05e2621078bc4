/*
 * Set on a stream through setMetaDataProvider, and called at stream start with a raw list and a
 * long value.
 */
package com.lanteza.wms.stream;

import java.util.ArrayList;


public interface IMediaStreamMetaDataProvider
{
	public void onStreamStart(ArrayList arrayList, long value);
}
