/*
 * Serializes a four-item list (a string, a number, a boolean and a mixed array) with AMF0 and then
 * AMF3, reads it back from the bytes and checks each item against the one put in.
 */
package com.lanteza.wms.amf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** AMF0 and AMF3 round trips of a command's argument list, as the RTMP layer serializes and reads it. */
public class AMFRoundTripTest
{
	private static AMFDataList sample()
	{
		AMFDataMixedArray info = new AMFDataMixedArray();
		// width is put as an AMFDataItem and codec as a plain string, so both ways of adding to
		// the array are covered.
		info.put("width", new AMFDataItem(1280));
		info.put("codec", "avc1");
		AMFDataList list = new AMFDataList();
		list.add("onMetaData");
		list.add(2.5);
		list.add(true);
		list.add(info);
		return list;
	}

	@Test
	public void listSurvivesAMF0AndAMF3()
	{
		for (int encoding : new int[] { AMFData.OBJECT_ENCODING_AMF0, AMFData.OBJECT_ENCODING_AMF3 })
		{
			byte[] bytes = sample().serialize(encoding);
			AMFDataList back = new AMFDataList(bytes);
			assertEquals("encoding " + encoding, 4, back.size());
			assertEquals("onMetaData", back.getString(0));
			assertEquals(2.5, back.getDouble(1), 0.0);
			assertTrue(back.getBoolean(2));
			// The cast requires the read-back mixed array to be an AMFDataObj.
			AMFDataObj info = (AMFDataObj)back.get(3);
			assertEquals(1280, info.getInt("width"));
			assertEquals("avc1", info.getString("codec"));
		}
	}
}
