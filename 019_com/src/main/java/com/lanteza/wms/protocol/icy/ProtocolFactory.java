/*
 * A MINA demuxing codec factory with one decoder and one encoder registered in its constructor.
 * The decoder claims any non-empty input, so every inbound byte on a session passes through it.
 * The encoder handles outbound byte arrays and MINA buffers.
 */
package com.lanteza.wms.protocol.icy;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;
import org.apache.mina.filter.codec.demux.DemuxingProtocolCodecFactory;
import org.apache.mina.filter.codec.demux.MessageDecoderAdapter;
import org.apache.mina.filter.codec.demux.MessageDecoderResult;
import org.apache.mina.filter.codec.demux.MessageEncoder;

/**
 * Codec of the ICY ingest port: each read becomes one DataBlock for IcyMessageHandler; the replies
 * (byte arrays and buffers) go out as they are.
 */
public class ProtocolFactory extends DemuxingProtocolCodecFactory
{
	public ProtocolFactory()
	{
		register(new DataBlockDecoder());
		register(new BytesEncoder());
	}

	public static class DataBlockDecoder extends MessageDecoderAdapter
	{
		public MessageDecoderResult decodable(IoSession session, ByteBuffer in)
		{
			// Empty input returns NEED_DATA, so decode never runs on an empty buffer; any other
			// input is accepted with no protocol check.
			return in.hasRemaining() ? OK : NEED_DATA;
		}

		public MessageDecoderResult decode(IoSession session, ByteBuffer in, ProtocolDecoderOutput out) throws Exception
		{
			// Drains all remaining bytes with no framing, so block boundaries follow however the
			// bytes arrive, one DataBlock per decode call.
			byte[] bytes = new byte[in.remaining()];
			in.get(bytes);
			out.write(new DataBlock(bytes));
			return OK;
		}
	}

	public static class BytesEncoder implements MessageEncoder
	{
		/**
		 * The demuxing factory picks this encoder for messages whose class is in this set.
		 */
		private static final Set TYPES;

		static
		{
			Set types = new HashSet();
			types.add(byte[].class);
			types.add(ByteBuffer.class);
			TYPES = Collections.unmodifiableSet(types);
		}

		public Set getMessageTypes()
		{
			return TYPES;
		}

		public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception
		{
			ByteBuffer buffer;
			if (message instanceof byte[])
				buffer = ByteBuffer.wrap((byte[]) message);
			else
			{
				ByteBuffer in = (ByteBuffer) message;
				// Copies the remaining bytes into a new buffer; put advances the source to its
				// limit. flip then sets position 0 and the limit to the copied count, so 100
				// remaining bytes go out as a buffer with limit 100.
				buffer = ByteBuffer.allocate(in.remaining());
				buffer.put(in);
				buffer.flip();
			}
			out.write(buffer);
		}
	}
}
