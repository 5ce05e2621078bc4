package com.lanteza.wms.timedtext.cea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.h264.H264SEIMessage;
import com.lanteza.wms.media.h264.H264SEIMessages;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.timedtext.cea.cea608.ClosedCaptionCEA608Utils;
import com.lanteza.wms.timedtext.cea.cea608.TimedTextToCEA608Converter;
import com.lanteza.wms.timedtext.cea.cea708.CaptionType;
import com.lanteza.wms.timedtext.cea.cea708.PenStyle;
import com.lanteza.wms.timedtext.cea.cea708.WindowPosition;
import com.lanteza.wms.timedtext.cea.cea708.WindowStyle;
import com.lanteza.wms.timedtext.model.TimedTextEntry;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Captions as the live caption path makes and reads them: a text caption converted to pop-on CEA-608 commands
 * (channel CC1), given odd parity as the stream handler writes them into the video, and read back into a text
 * caption by the CEA-608/708 decoder; a CEA-708 (DTVCC) caption packet read by the same decoder; an SEI caption
 * message read by the live SEI decoder; and the SEI caption messages the stream handler writes into the video.
 */
public class CEACaptionConversionTest
{
	/** The stream whose context string the decoders put in front of their log lines; it is no transcoder result. */
	static IMediaStream stream()
	{
		return (IMediaStream)Proxy.newProxyInstance(IMediaStream.class.getClassLoader(), new Class<?>[] { IMediaStream.class },
			(proxy, method, args) -> method.getName().equals("getContextStr") ? "live/_definst_/myStream"
				: method.getReturnType() == boolean.class ? Boolean.FALSE : null);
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

	@Test
	public void streamHandlerMessagesWith608And708()
	{
		// 608 and 708 both enabled: the 608 service "HI!" (9 commands, two a message), and after four messages a
		// 708 caption for service 1 ("X"). The method, type and field names the handler reads are hidden strings,
		// so the onTextData call is "", "" and an object whose "" entry is both the text and the service name.
		IMediaStream stream = stream();
		HashMap<Integer, String> services = new HashMap<Integer, String>();
		services.put(Integer.valueOf(1), "X");
		CEAStreamHandler handler = new CEAStreamHandler(stream, true, CaptionType.POP_ON, WindowStyle.STYLE_3, PenStyle.STYLE_1,
			WindowPosition.DEFAULT_POSITION, services, true, 0, 0, "UTF-8", "HI!", 20, 60000, false, false,
			WMSLoggerFactory.getLogger(CEACaptionConversionTest.class), false, false, false);
		for (int n = 0; n < 5; n++)
		{
			if (n == 0 || n == 4)
			{
				AMFDataObj text = new AMFDataObj();
				text.put("", n == 0 ? "HI!" : "X");
				AMFDataList params = new AMFDataList();
				params.add("");
				params.add("");
				params.add(text);
				handler.onCallback(stream, null, params);
			}
			H264SEIMessages messages = new H264SEIMessages();
			handler.onVideoH264Packet(stream, videoPacket(1000 + 33 * n), messages);
			byte[] sei = messages.getMessage(0).getPayloadBuffer();
			int count = sei[8] & 0x1F;
			assertEquals("message " + n + ": cc_count entries and the terminator", 10 + 3 * count + 1, sei.length);
			for (int i = 0; i < count; i++)
				assertEquals("message " + n + " entry " + i, 0xF8, sei[10 + 3 * i] & 0xF8);
			assertEquals("message " + n, (byte)0xFF, sei[sei.length - 1]);
		}
	}
}
