package com.lanteza.wms.timedtext.cea.cea708;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.h264.H264SEIMessage;
import com.lanteza.wms.media.h264.H264SEIMessages;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.timedtext.cea.CEACommand;
import com.lanteza.wms.timedtext.cea.CEAToTimedTextConverter;
import com.lanteza.wms.timedtext.cea.TimedTextCEA;
import com.lanteza.wms.timedtext.cea.cea608.ClosedCaptionCEA608Utils;
import com.lanteza.wms.timedtext.model.TimedTextEntry;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * CEA-708 commands as the caption encoder writes them: their bytes, and pop-on captions written into the video
 * by CEA708StreamHandler and read back by the CEA-608/708 decoder.
 */
public class CEA708CommandTest
{
	private static IMediaStream stream()
	{
		return (IMediaStream)Proxy.newProxyInstance(IMediaStream.class.getClassLoader(), new Class<?>[] { IMediaStream.class },
			(proxy, method, args) -> method.getName().equals("getContextStr") ? "live/_definst_/myStream" : method.getReturnType() == boolean.class ? Boolean.FALSE : null);
	}

	@Test
	public void musicalNoteIsTheG0Code()
	{
		// the decoder reads G0 code 0x7f as the note; 0x10 0x7f is the left ceiling
		assertArrayEquals(new byte[] { 0x7f }, new CharacterCommand('\u266a').getCommandBytes());
	}

	@Test
	public void penStyle6ColorBytes()
	{
		// set pen color: solid white foreground, transparent black background, black edge
		assertArrayEquals(new byte[] { (byte)0x91, 0x3f, (byte)0xc0, 0x00 }, PenStyle.STYLE_6.getPenColor().getCommandBytes());
	}

	@Test
	public void windowRowCountKeepsAnchorPoint()
	{
		Window window = new Window.Builder(0).withPosition(new WindowPosition(50, 10, AnchorPoint.top_left, true)).withSizes(16, 31).build();
		assertEquals(AnchorPoint.top_left, new Window(0, window.getParams()).getAnchorPoint());
	}

	@Test
	public void popOnBlocksOfDifferentLengthClearEachWindowOnce()
	{
		// the caption's text and language share the (empty) key, so each service's language is its text
		String shortText = "HI";
		String longText = "THIS CAPTION TAKES MORE THAN ONE SERVICE BLOCK";
		Map<Integer, String> services = Map.of(1, shortText, 2, longText);
		IMediaStream stream = stream();
		CEA708StreamHandler handler = new CEA708StreamHandler(stream, CaptionType.POP_ON, WindowStyle.STYLE_1, PenStyle.STYLE_1, WindowPosition.DEFAULT_POSITION,
			60000, false, false, services, false, WMSLoggerFactory.getLogger(CEA708CommandTest.class), false, false);
		for (String text : new String[] { shortText, longText })
		{
			AMFDataObj caption = new AMFDataObj();
			caption.put("", text);
			AMFDataList params = new AMFDataList();
			params.add("");
			params.add("");
			params.add(caption);
			handler.onCallback(stream, null, params);
		}

		// key frames of H.264 video carry the caption data until all is sent
		H264SEIMessages messages = new H264SEIMessages();
		AMFPacket packet = new AMFPacket(AMFPacket.TYPE_VIDEO, 0, 0);
		packet.setDataBuffer(new byte[] { 0x17, 0x01, 0, 0, 0 });
		for (int frame = 0; frame < 10; frame++)
			handler.onVideoH264Packet(stream, packet, messages);

		List<CEACommand> commands = new ArrayList<CEACommand>();
		for (H264SEIMessage message : messages.getMessages())
		{
			byte[] buffer = message.getPayloadBuffer();
			for (int i = ClosedCaptionCEA608Utils.SEI_STARTCODE.length + 3; i + 2 < buffer.length; i += 3)
				commands.add(new CEACommand((short)(buffer[i] & 3), (short)(((buffer[i + 1] & 0xff) << 8) | (buffer[i + 2] & 0xff)), (buffer[i] & 4) != 0));
		}
		CEAToTimedTextConverter decoder = new CEAToTimedTextConverter();
		decoder.setStream(stream);
		decoder.setDtvccServices(services);
		decoder.processNext(new TimedTextCEA(1000, 1000, commands.toArray(new CEACommand[0])));
		decoder.flush();
		List<String> shortCaptions = new ArrayList<String>();
		for (TimedTextEntry entry : decoder.getPendingCaptions())
			if (entry.getServiceId() == 1)
				shortCaptions.add(entry.getText().trim());
		assertEquals(List.of(shortText), shortCaptions);
	}
}
