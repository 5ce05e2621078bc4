package com.lanteza.wms.timedtext.cea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanteza.wms.timedtext.cea.cea608.CEA608DisplayMemory;
import com.lanteza.wms.timedtext.cea.cea608.ClosedCaptionCEA608Utils;
import com.lanteza.wms.timedtext.model.TimedTextEntry;

import java.util.List;

import org.junit.Test;

/** CEA-608 caption bytes (field 1, CC1) decode to text: basic-set characters that differ from ASCII, extended characters that replace the character before them, and special characters that don't; also with a parser warning and no stream set. The caption region of a display memory after a clear. */
public class CEA608DecodeTest
{
	private static CEACommand command(int code)
	{
		int hi = ClosedCaptionCEA608Utils.calcParity((byte)(code >> 8)) & 0xff;
		int lo = ClosedCaptionCEA608Utils.calcParity((byte)code) & 0xff;
		return new CEACommand((short)0, (short)((hi << 8) | lo));
	}

	private static String decode(int... codes)
	{
		CEACommand[] commands = new CEACommand[codes.length];
		for (int i = 0; i < codes.length; i++)
			commands[i] = command(codes[i]);
		CEAToTimedTextConverter converter = new CEAToTimedTextConverter();
		converter.processNext(new TimedTextCEA(1000, 1000, commands));
		converter.flush();
		StringBuilder text = new StringBuilder();
		List<TimedTextEntry> captions = converter.getPendingCaptions();
		for (TimedTextEntry caption : captions)
			text.append(caption.getText()).append('|');
		return text.toString();
	}

	@Test
	public void basicSetAndExtendedCharacters()
	{
		// RCL, PAC row 15, "a" + basic-set e-acute (0x5C), fallback "A", extended A-acute (0x12 0x20) replacing it, EOC
		String text = decode(0x1420, 0x1460, 0x615c, 0x4100, 0x1220, 0x142f);
		assertTrue(text, text.contains("a\u00e9\u00c1"));
	}

	@Test
	public void specialCharacterReplacesNothing()
	{
		// RCL, PAC row 15, "LINES " and the special character eighth note (0x11 0x37), EOC
		String text = decode(0x1420, 0x1460, 0x4c49, 0x4e45, 0x5320, 0x1137, 0x142f);
		assertTrue(text, text.contains("LINES \u266a"));
	}

	@Test
	public void warningWithoutStream()
	{
		// "HI" before any caption mode (a parser warning), then RCL, PAC row 15, "HI", EOC; the converter has no stream
		String text = decode(0x4849, 0x1420, 0x1460, 0x4849, 0x142f);
		assertTrue(text, text.contains("HI"));
	}

	@Test
	public void clearedDisplayBoundsFollowNextCaption()
	{
		CEA608DisplayMemory memory = new CEA608DisplayMemory((short)0, null);
		memory.moveCursor(14, 0);
		for (char c : "LONG CAPTION".toCharArray())
			memory.drawCharacter(c);
		memory.clearDisplay();
		memory.moveCursor(15, 4);
		memory.drawCharacter('A');
		assertEquals(15, memory.getMinRow());
		assertEquals("column after the one character", 5, memory.getMinColumn());
		assertEquals(5, memory.getMaxColumn());
	}
}
