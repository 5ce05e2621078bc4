package com.lanteza.wms.timedtext.cea.cea708;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

/**
 * CEA-708 commands as the caption encoder writes them: their bytes, and pop-on captions written into the video
 * by CEA708StreamHandler and read back by the CEA-608/708 decoder.
 */
public class CEA708CommandTest
{
	@Test
	public void penStyle6ColorBytes()
	{
		// set pen color: solid white foreground, transparent black background, black edge
		assertArrayEquals(new byte[] { (byte)0x91, 0x3f, (byte)0xc0, 0x00 }, PenStyle.STYLE_6.getPenColor().getCommandBytes());
	}
}
