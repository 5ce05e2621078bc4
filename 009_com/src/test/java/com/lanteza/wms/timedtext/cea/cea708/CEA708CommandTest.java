package com.lanteza.wms.timedtext.cea.cea708;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.h264.H264SEIMessage;
import com.lanteza.wms.media.h264.H264SEIMessages;
import com.lanteza.wms.media.model.MediaCodecInfoVideo;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamCallback;
import com.lanteza.wms.stream.IMediaStreamH264SEINotify;
import com.lanteza.wms.stream.MediaStreamActionNotifyBase;
import com.lanteza.wms.timedtext.cea.CEACommand;
import com.lanteza.wms.timedtext.cea.CEAStreamHandler;
import com.lanteza.wms.timedtext.cea.CEAToTimedTextConverter;
import com.lanteza.wms.timedtext.cea.TimedTextCEA;
import com.lanteza.wms.timedtext.cea.cea608.ClosedCaptionCEA608Utils;
import com.lanteza.wms.timedtext.model.TimedTextEntry;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * CEA-708 commands as the caption encoder writes them: their bytes, and pop-on captions written into the video
 * by CEA708StreamHandler and read back by the CEA-608/708 decoder.
 */
public class CEA708CommandTest
{
	/**
	 * The captions, as "service:text", that the decoder reads from key frames of H.264 video into which the handler
	 * writes the given texts as pop-on captions, one service each; the video's frame rate is given when above 0. The
	 * handler is CEA708StreamHandler, or with cea608Handler CEAStreamHandler with 608 off.
	 */
	private static List<String> popOnCaptions(boolean cea608Handler, double frameRate, String... texts)
	{
		// the caption's text and language share the (empty) key, so each service's language is its text
		Map<Integer, String> services = new HashMap<Integer, String>();
		for (int i = 0; i < texts.length; i++)
			services.put(i + 1, texts[i]);
		List<MediaStreamActionNotifyBase> listeners = new ArrayList<MediaStreamActionNotifyBase>();
		IMediaStream stream = (IMediaStream)Proxy.newProxyInstance(IMediaStream.class.getClassLoader(), new Class<?>[] { IMediaStream.class },
			(proxy, method, args) -> {
				if (method.getName().equals("addClientListener"))
					listeners.add((MediaStreamActionNotifyBase)args[0]);
				return method.getName().equals("getContextStr") ? "live/_definst_/myStream" : method.getReturnType() == boolean.class ? Boolean.FALSE : null;
			});
		IMediaStreamCallback handler = cea608Handler
			? new CEAStreamHandler(stream, true, CaptionType.POP_ON, WindowStyle.STYLE_1, PenStyle.STYLE_1, WindowPosition.DEFAULT_POSITION, services,
				false, 0, 0, "UTF-8", "", 20, 60000, false, false, WMSLoggerFactory.getLogger(CEA708CommandTest.class), false, false, false)
			: new CEA708StreamHandler(stream, CaptionType.POP_ON, WindowStyle.STYLE_1, PenStyle.STYLE_1, WindowPosition.DEFAULT_POSITION,
				60000, false, false, services, false, WMSLoggerFactory.getLogger(CEA708CommandTest.class), false, false);
		if (frameRate > 0)
		{
			MediaCodecInfoVideo codecInfo = new MediaCodecInfoVideo();
			codecInfo.setFrameRate(frameRate);
			codecInfo.setDisplayWidth(640);
			codecInfo.setDisplayHeight(480);
			listeners.forEach(listener -> listener.onCodecInfoVideo(stream, codecInfo));
		}
		for (String text : texts)
		{
			AMFDataObj caption = new AMFDataObj();
			caption.put("", text);
			AMFDataList params = new AMFDataList();
			params.add("");
			params.add("");
			params.add(caption);
			handler.onCallback(stream, null, params);
		}

		H264SEIMessages messages = new H264SEIMessages();
		AMFPacket packet = new AMFPacket(AMFPacket.TYPE_VIDEO, 0, 0);
		packet.setDataBuffer(new byte[] { 0x17, 0x01, 0, 0, 0 });
		for (int frame = 0; frame < 10; frame++)
			((IMediaStreamH264SEINotify)handler).onVideoH264Packet(stream, packet, messages);

		// each message: the start code, user data type, flags and cc_count, em_data, then cc_count triplets
		List<CEACommand> commands = new ArrayList<CEACommand>();
		for (H264SEIMessage message : messages.getMessages())
		{
			byte[] buffer = message.getPayloadBuffer();
			int offset = ClosedCaptionCEA608Utils.SEI_STARTCODE.length;
			for (int i = offset + 3; i < offset + 3 + (buffer[offset + 1] & 0x1f) * 3; i += 3)
				commands.add(new CEACommand((short)(buffer[i] & 3), (short)(((buffer[i + 1] & 0xff) << 8) | (buffer[i + 2] & 0xff)), (buffer[i] & 4) != 0));
		}
		CEAToTimedTextConverter decoder = new CEAToTimedTextConverter();
		decoder.setStream(stream);
		decoder.setDtvccServices(services);
		decoder.processNext(new TimedTextCEA(1000, 1000, commands.toArray(new CEACommand[0])));
		decoder.flush();
		List<String> captions = new ArrayList<String>();
		for (TimedTextEntry entry : decoder.getPendingCaptions())
			captions.add(entry.getServiceId() + ":" + entry.getText().trim());
		return captions;
	}

	@Test
	public void musicalNoteIsTheG0Code()
	{
		// the decoder reads G0 code 0x7f as the note; 0x10 0x7f is the left ceiling
		assertArrayEquals(new byte[] { 0x7f }, new CharacterCommand('\u266a').getCommandBytes());
	}

	@Test
	public void transparentPredefinedStylesGiveTheirCommandBytes()
	{
		// set pen color: solid white foreground, transparent black background, black edge
		assertArrayEquals(new byte[] { (byte)0x91, 0x3f, (byte)0xc0, 0x00 }, PenStyle.STYLE_6.getPenColor().getCommandBytes());
		// set window attributes: transparent black fill, no border, left justified, left to right, bottom to top, snap
		assertArrayEquals(new byte[] { (byte)0x97, (byte)0xc0, 0x00, 0x0c, 0x00 }, WindowStyle.STYLE_2.getAttributes().getCommandBytes());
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
		// the second caption takes more than one service block, the first caption's window is cleared and toggled once
		for (boolean cea608Handler : new boolean[] { false, true })
			assertEquals(List.of("1:HI", "2:THIS CAPTION TAKES MORE THAN ONE\nSERVICE BLOCK"), popOnCaptions(cea608Handler, 0, "HI", "THIS CAPTION TAKES MORE THAN ONE SERVICE BLOCK"));
	}

	@Test
	public void popOnCaptionAt15FramesPerSecond()
	{
		// 40 cc pairs a frame would fit the bandwidth; the 5-bit cc_count holds at most 31
		assertEquals(List.of("1:HI"), popOnCaptions(false, 15, "HI"));
	}
}
