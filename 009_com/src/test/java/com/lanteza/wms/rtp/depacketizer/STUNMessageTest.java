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
		byte[] tid = new byte[] { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 };
		STUNMessage request = new STUNMessage(STUNMessage.STUN_BINDING_REQUEST, tid);
		request.addAttributeUsername("remote:local");
		request.addAttributePriority(0x6E7F1EFF);
		request.addAttributeFingerprint();
		byte[] data = request.serialize();

		assertTrue(STUNMessage.isSTUNMessage(data, 0, data.length));
		assertFalse(STUNMessage.isSTUNMessage(data, 0, data.length - 1));

		// FINGERPRINT: CRC-32 of everything before it, XOR 0x5354554e
		CRC32 crc = new CRC32();
		crc.update(data, 0, data.length - 8);
		assertEquals(crc.getValue() ^ STUNMessage.STUN_FINGERPRINT_XOR_VALUE, BufferUtils.byteArrayToLong(data, data.length - 4, 4) & 0xFFFFFFFFL);

		STUNMessage back = STUNMessage.parseSTUNMessage(data, 0, data.length);
		List<STUNMessageAttribute> attrs = back.getAttributes();
		assertEquals(3, attrs.size());
		assertEquals(STUNMessage.STUN_ATTR_USERNAME, attrs.get(0).getType());
		assertArrayEquals("remote:local".getBytes(), attrs.get(0).getValue());
		assertEquals(STUNMessage.STUN_ATTR_PRIORITY, attrs.get(1).getType());
		assertEquals(STUNMessage.STUN_ATTR_FINGERPRINT, attrs.get(2).getType());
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
}
