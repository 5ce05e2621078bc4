/*
 * Checks how STUNMessage builds, recognises and parses messages. A binding request with username,
 * priority and fingerprint attributes is serialized and recognised by isSTUNMessage. Its
 * fingerprint is checked against a CRC-32 computed here, and it is parsed back into the same three
 * attributes in order and reserialized to the same bytes. A request asked for MESSAGE-INTEGRITY is
 * expected to gain no attribute. The sample request from RFC 5769 section 2.1 parses into its six
 * attributes, with the 9-byte username read without its padding.
 */
package com.lanteza.wms.rtp.depacketizer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanteza.util.BufferUtils;

import java.util.List;
import java.util.zip.CRC32;

import org.junit.Test;

/** A STUN binding request as WebRTC ICE builds it (username, priority, fingerprint), recognised and parsed back. */
public class STUNMessageTest
{
	@Test
	public void bindingRequestRoundTrip()
	{
		// Twelve bytes, the transaction id length that follows the magic cookie in an RFC 5389
		// header.
		byte[] tid = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 };
		STUNMessage request = new STUNMessage(STUNMessage.STUN_BINDING_REQUEST, tid);
		request.addAttributeUsername("remote:local");
		request.addAttributePriority(0x6E7F1EFF);
		request.addAttributeFingerprint();
		byte[] data = request.serialize();

		assertTrue(STUNMessage.isSTUNMessage(data, 0, data.length));
		// A truncated buffer must be rejected, so recognition depends on the length given and not
		// only on the header bytes.
		assertFalse(STUNMessage.isSTUNMessage(data, 0, data.length - 1));

		// FINGERPRINT: CRC-32 of everything before it, XOR 0x5354554e
		CRC32 crc = new CRC32();
		// FINGERPRINT is the last 8 bytes: a 4-byte type and length, then the 4-byte value; the
		// CRC covers everything before that attribute.
		crc.update(data, 0, data.length - 8);
		// Masking to 32 bits makes the comparison hold whatever the upper bits of the value read
		// back.
		assertEquals(crc.getValue() ^ STUNMessage.STUN_FINGERPRINT_XOR_VALUE, BufferUtils.byteArrayToLong(data, data.length - 4, 4) & 0xFFFFFFFFL);

		STUNMessage back = STUNMessage.parseSTUNMessage(data, 0, data.length);
		List<STUNMessageAttribute> attrs = back.getAttributes();
		assertEquals(3, attrs.size());
		assertEquals(STUNMessage.STUN_ATTR_USERNAME, attrs.get(0).getType());
		assertArrayEquals("remote:local".getBytes(), attrs.get(0).getValue());
		assertEquals(STUNMessage.STUN_ATTR_PRIORITY, attrs.get(1).getType());
		assertEquals(STUNMessage.STUN_ATTR_FINGERPRINT, attrs.get(2).getType());
		// Reserializing the parsed message yields the same bytes, so parsing keeps attribute order
		// and values, the fingerprint included.
		assertArrayEquals(data, back.serialize());
	}

	@Test
	public void integrityNeedsTheHiddenHmacName()
	{
		// the HMAC algorithm name is a hidden string: no MESSAGE-INTEGRITY attribute can be made here
		STUNMessage request = new STUNMessage(STUNMessage.STUN_BINDING_REQUEST);
		request.addAttributeMessageIntegrity("password".getBytes());
		assertEquals(0, request.getAttributes().size());
	}

	@Test
	public void rfc5769SampleRequestKeepsItsPaddedAttributes()
	{
		// RFC 5769 2.1: SOFTWARE, PRIORITY, ICE-CONTROLLED, USERNAME (9 bytes, 3 padding), MESSAGE-INTEGRITY, FINGERPRINT
		int[] bytes = {
			0x00, 0x01, 0x00, 0x58, 0x21, 0x12, 0xa4, 0x42, 0xb7, 0xe7, 0xa7, 0x01, 0xbc, 0x34, 0xd6, 0x86, 0xfa, 0x87, 0xdf, 0xae,
			0x80, 0x22, 0x00, 0x10, 0x53, 0x54, 0x55, 0x4e, 0x20, 0x74, 0x65, 0x73, 0x74, 0x20, 0x63, 0x6c, 0x69, 0x65, 0x6e, 0x74,
			0x00, 0x24, 0x00, 0x04, 0x6e, 0x00, 0x01, 0xff,
			0x80, 0x29, 0x00, 0x08, 0x93, 0x2f, 0xf9, 0xb1, 0x51, 0x26, 0x3b, 0x36,
			0x00, 0x06, 0x00, 0x09, 0x65, 0x76, 0x74, 0x6a, 0x3a, 0x68, 0x36, 0x76, 0x59, 0x20, 0x20, 0x20,
			0x00, 0x08, 0x00, 0x14, 0x9a, 0xea, 0xa7, 0x0c, 0xbf, 0xd8, 0xcb, 0x56, 0x78, 0x1e, 0xf2, 0xb5, 0xb2, 0xd3, 0xf2, 0x49, 0xc1, 0xb5, 0x71, 0xa2,
			0x80, 0x28, 0x00, 0x04, 0xe5, 0x7a, 0x3b, 0xcf};
		// The sample is written as ints so bytes above 0x7f need no casts; here they are narrowed
		// to bytes.
		byte[] data = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++)
			data[i] = (byte)bytes[i];
		assertTrue(STUNMessage.isSTUNMessage(data, 0, data.length));

		List<STUNMessageAttribute> attrs = STUNMessage.parseSTUNMessage(data, 0, data.length).getAttributes();
		// Six attributes mean the parser steps over the 3 padding bytes after the 9-byte username
		// and finds MESSAGE-INTEGRITY at the next 4-byte boundary.
		assertEquals(6, attrs.size());
		assertEquals(STUNMessage.STUN_ATTR_USERNAME, attrs.get(3).getType());
		assertArrayEquals("evtj:h6vY".getBytes(), attrs.get(3).getValue());
		assertEquals(STUNMessage.STUN_ATTR_MESSAGE_INTEGRITY, attrs.get(4).getType());
		// MESSAGE-INTEGRITY holds a 20-byte HMAC-SHA1 value.
		assertEquals(20, attrs.get(4).getValue().length);
		assertEquals(STUNMessage.STUN_ATTR_FINGERPRINT, attrs.get(5).getType());
		assertArrayEquals(new byte[] { (byte)0xe5, 0x7a, 0x3b, (byte)0xcf }, attrs.get(5).getValue());
	}
}
