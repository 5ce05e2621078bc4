package com.lanteza.wms.timedtext.cea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.media.h264.H264SEIMessage;
import com.lanteza.wms.media.h264.H264SEIMessages;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.timedtext.cea.cea608.ClosedCaptionCEA608Utils;
import com.lanteza.wms.timedtext.cea.cea608.TimedTextToCEA608Converter;
import com.lanteza.wms.timedtext.model.TimedTextEntry;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Captions as the live caption path makes and reads them: a text caption converted to pop-on CEA-608 commands
 * (channel CC1), given odd parity as the stream handler writes them into the video, and read back into a text
 * caption by the CEA-608/708 decoder; a CEA-708 (DTVCC) caption packet read by the same decoder; and an SEI caption
 * message read by the live SEI decoder.
 */
public class CEACaptionConversionTest
{
	/** The stream whose context string the decoder puts in front of its log lines. */
	static IMediaStream stream()
	{
		return (IMediaStream)Proxy.newProxyInstance(IMediaStream.class.getClassLoader(), new Class<?>[] { IMediaStream.class },
			(proxy, method, args) -> method.getName().equals("getContextStr") ? "live/_definst_/myStream" : null);
	}

	/** An H.264 key frame video packet at the given time. */
	static AMFPacket videoPacket(long time)
	{
		AMFPacket packet = new AMFPacket(AMFPacket.TYPE_VIDEO, 0, 5);
		packet.setDataBuffer(new byte[] { 0x17, 0x01, 0, 0, 0 });
		packet.setAbsTimecode(time);
		return packet;
	}

	/** The commands with odd parity on each byte, as CEAStreamHandler puts them into the SEI message. */
	static TimedTextCEA withParity(TimedTextCEA cea)
	{
		CEACommand[] commands = new CEACommand[cea.ccCommands.length];
		for (int i = 0; i < commands.length; i++)
		{
			int command = cea.ccCommands[i].command;
			int hi = ClosedCaptionCEA608Utils.calcParity((byte)(command >> 8)) & 0xff;
			int lo = ClosedCaptionCEA608Utils.calcParity((byte)command) & 0xff;
			commands[i] = new CEACommand(cea.ccCommands[i].getField(), (short)((hi << 8) | lo));
		}
		return new TimedTextCEA(cea.getStartTime(), cea.getEndTime(), commands);
	}

	@Test
	public void textToCEA608AndBack()
	{
		TimedTextToCEA608Converter encoder = new TimedTextToCEA608Converter();
		List<TimedTextEntry> entries = Collections.singletonList(new TimedTextEntry(1000, 3000, "HELLO WORLD"));
		List<TimedTextCEA> commands = encoder.convertTextCaptionsToCEA608(null, null, entries);
		assertEquals("the caption and the clear that ends it", 2, commands.size());
		assertEquals(1000, commands.get(0).getStartTime());
		assertEquals(3000, commands.get(1).getStartTime());

		CEAToTimedTextConverter decoder = new CEAToTimedTextConverter();
		decoder.setStream(stream());
		for (TimedTextCEA cea : commands)
			decoder.processNext(withParity(cea));
		decoder.flush();
		assertTrue(decoder.hasPendingCaption());
		List<TimedTextEntry> captions = new ArrayList<TimedTextEntry>(decoder.getPendingCaptions());
		assertEquals(2, captions.size());
		assertEquals("HELLO WORLD", captions.get(0).getText().trim());
		assertEquals(1000, captions.get(0).getStartTime());
		assertEquals("the clear at the caption's end", "", captions.get(1).getText().trim());
		assertEquals(3000, captions.get(1).getStartTime());
	}

	@Test
	public void dtvccServiceText()
	{
		// caption channel packet: header (sequence 0, size code 7: 13 data bytes), service 1 block of 11 bytes:
		// define window 0 (6 parameters), "HI", clear window 0 (which ends the caption), then a null block
		CEACommand[] commands = {
			new CEACommand((short)3, (short)0x072B),
			new CEACommand((short)2, (short)0x9838),
			new CEACommand((short)2, (short)0x0000),
			new CEACommand((short)2, (short)0x0F1F),
			new CEACommand((short)2, (short)0x0048),
			new CEACommand((short)2, (short)0x4988),
			new CEACommand((short)2, (short)0x0100) };
		CEAToTimedTextConverter decoder = new CEAToTimedTextConverter();
		decoder.setStream(stream());
		decoder.setDtvccServices(Map.of(Integer.valueOf(1), "eng"));
		decoder.processNext(new TimedTextCEA(5000, 5000, commands));
		List<TimedTextEntry> captions = new ArrayList<TimedTextEntry>(decoder.getPendingCaptions());
		assertEquals(1, captions.size());
		TimedTextEntry caption = captions.get(0);
		assertEquals("HI", caption.getText().trim());
		assertEquals("eng", caption.getLanguage());
		assertEquals(1, caption.getServiceId());
		assertEquals(TimedTextEntry.BinaryType.CEA708, caption.getBinaryType());
	}

	@Test
	public void seiCaptionAfterInvalidTriple()
	{
		// GA94 cc_data: an invalid field 1 triple, then RCL, PAC row 15, "HI", EOC for field 1 with odd parity
		int[] codes = { 0x1420, 0x1460, 0x4849, 0x142f };
		byte[] sei = new byte[10 + 3 * (codes.length + 1) + 1];
		System.arraycopy(ClosedCaptionCEA608Utils.SEI_STARTCODE, 0, sei, 0, 7);
		sei[7] = 3;
		sei[8] = (byte)(0xC0 | (codes.length + 1));
		sei[9] = (byte)0xFF;
		sei[10] = (byte)0xF8;
		sei[11] = (byte)0x80;
		sei[12] = (byte)0x80;
		for (int i = 0; i < codes.length; i++)
		{
			sei[13 + 3 * i] = (byte)0xFC;
			sei[14 + 3 * i] = ClosedCaptionCEA608Utils.calcParity((byte)(codes[i] >> 8));
			sei[15 + 3 * i] = ClosedCaptionCEA608Utils.calcParity((byte)codes[i]);
		}
		sei[sei.length - 1] = (byte)0xFF;

		CEALiveSEIMessageDecoder decoder = new CEALiveSEIMessageDecoder(stream());
		H264SEIMessages messages = new H264SEIMessages();
		messages.addMessage(new H264SEIMessage(4, sei, 0, sei.length));
		decoder.onVideoH264Packet(decoder.getStream(), videoPacket(1000), messages);
		// a packet after the idle time flushes the decoder
		decoder.onVideoH264Packet(decoder.getStream(), videoPacket(7000), new H264SEIMessages());
		List<TimedTextEntry> captions = decoder.getDecodedCaptions();
		assertEquals(1, captions.size());
		assertEquals("HI", captions.get(0).getText().trim());
	}
}
