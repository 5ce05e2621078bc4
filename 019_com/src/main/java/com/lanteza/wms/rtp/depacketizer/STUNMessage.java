/*
 * Builds, serializes, parses and checks STUN messages: a 20-byte header followed by
 * type-length-value attributes kept in insertion order. Outgoing messages are built by adding
 * attributes and then calling serialize(); MESSAGE-INTEGRITY and FINGERPRINT are computed from a
 * serialization of everything added so far, so they must be added after the other attributes,
 * integrity before fingerprint. Incoming bytes go through isSTUNMessage to recognise the framing,
 * parseSTUNMessage to rebuild an object, and isSTUNMessageValid to recheck the integrity and
 * fingerprint values against the raw bytes. A private lock guards the shared attribute list.
 */
package com.lanteza.wms.rtp.depacketizer;

import com.lanteza.util.Base64;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.DebugUtils;
import com.lanteza.util.JSON;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * One STUN message: a type, a 12-byte transaction id and an ordered attribute list. Adding
 * attributes and serializing are synchronized on the same lock, so concurrent adds cannot change
 * the list while it is being written out.
 */
public class STUNMessage
{
	private static final Class<STUNMessage> loggerClass = STUNMessage.class;
	
	public final static int STUN_BINDING_REQUEST = 0x0001;
	public final static int STUN_BINDING_INDICATION = 0x0011;
	public final static int STUN_BINDING_RESPONSE = 0x0101;
	public final static int STUN_BINDING_ERROR_RESPONSE = 0x0111;
	
	public final static int STUN_ATTR_MAPPED_ADDRESS = 0x0001;			// MAPPED-ADDRESS
	public final static int STUN_ATTR_USERNAME = 0x0006;				// USERNAME
	public final static int STUN_ATTR_MESSAGE_INTEGRITY = 0x0008;		// MESSAGE-INTEGRITY
	public final static int STUN_ATTR_ERROR_CODE = 0x0009;				// ERROR-CODE
	public final static int STUN_ATTR_UNKNOWN_ATTRIBUTES = 0x000A;
	public final static int STUN_ATTR_REALM = 0x0014;
	public final static int STUN_ATTR_NONCE = 0x0015;
	public final static int STUN_ATTR_XOR_MAPPED_ADDRESS = 0x0020;
	public final static int STUN_ATTR_SOFTWARE = 0x8022;
	public final static int STUN_ATTR_ALTERNATE_SERVER = 0x8023;		// ALTERNATE-SERVER
	public final static int STUN_ATTR_FINGERPRINT = 0x8028;
	public final static int STUN_ATTR_RETRANSMIT_COUNT = 0xFF00;

	public final static int STUN_ATTR_PRIORITY = 0x0024;
	public final static int STUN_ATTR_USE_CANDIDATE = 0x0025;
	public final static int STUN_ATTR_ICE_CONTROLLED = 0x8029;
	public final static int STUN_ATTR_ICE_CONTROLLING = 0x802A;
	
	/**
	 * 2-byte type + 2-byte length + 4-byte magic cookie + 12-byte transaction id.
	 */
	public final static int HEADER_SIZE = 20;

	public final static int TRANSACTIONID_SIZE = 12;
	
	/**
	 * Written at header bytes 4 to 7; isSTUNMessage recognises a message by these same four bytes,
	 * and XOR-MAPPED-ADDRESS masks the port and address with it.
	 */
	public final static int MAGIC_COOKIE = 0x2112A442;
	
	public final static String HMAC_SHA1_ALGORITHM = "";

	/**
	 * XORed into the CRC32 before it is stored in the FINGERPRINT attribute, and again when an
	 * incoming fingerprint is recomputed for comparison.
	 */
	public final static int STUN_FINGERPRINT_XOR_VALUE = 0x5354554e;

	public static final int ADDRESS_FAMILY_IPV4 = 1;
	public static final int ADDRESS_FAMILY_IPV6 = 2;
	
	public final static int ICE_TYPE_PREFERENCE_PRFLX = 110;	// 0x6e - 110

	/**
	 * Written with only its low 10 bits kept, both on serialize and on parse.
	 */
	protected int msgType;
	/**
	 * List order is wire order; serialize writes attributes exactly as they were added.
	 */
	protected List<STUNMessageAttribute> attributes;
	/**
	 * Private monitor guarding attributes.
	 */
	protected Object lock;
	/**
	 * Always 12 bytes once a constructor returns; random unless supplied.
	 */
	protected byte transactionId[];
	protected SecureRandom rnd;

	public STUNMessage()
	{
		attributes = new ArrayList<STUNMessageAttribute>(); 
		lock = new Object();
		msgType = 0;
		transactionId = null;
		rnd = new SecureRandom();
		initTransactionId();
	}

	public STUNMessage(int _msgType)
	{
		attributes = new ArrayList<STUNMessageAttribute>(); 
		lock = new Object();
		msgType = _msgType;
		transactionId = null;
		rnd = new SecureRandom();
		initTransactionId();
	}

	/**
	 * Copies at most 12 bytes of _tid; a shorter id leaves the trailing bytes zero, and a null id
	 * gets a random one from initTransactionId.
	 */
	public STUNMessage(int _msgType, byte[] _tid)
	{
		attributes = new ArrayList<STUNMessageAttribute>(); 
		lock = new Object();
		rnd = new SecureRandom();
		msgType = _msgType;
		if (_tid != null) {
			transactionId = new byte[TRANSACTIONID_SIZE];
			System.arraycopy(_tid, 0, transactionId, 0, Math.min(transactionId.length, _tid.length));
		}
		initTransactionId();
	}
	
	/**
	 * Fills the id from the SecureRandom only when no id was supplied, so a given transaction id
	 * is never overwritten.
	 */
	private final void initTransactionId()
	{
		if (transactionId == null)
		{
	    	transactionId = new byte[TRANSACTIONID_SIZE];
	    	rnd.nextBytes(transactionId);
		}
	}
	
	/**
	 * Returns a snapshot taken under the lock; changing the returned list does not touch the
	 * message.
	 */
	public List<STUNMessageAttribute> getAttributes()
	{
		List<STUNMessageAttribute> attrsCopy = new ArrayList<STUNMessageAttribute>(); 
		synchronized(lock)
		{
			attrsCopy.addAll(attributes);
		}
		return attrsCopy;
	}
	
	/**
	 * Header size plus each attribute's own getLength(), so padding is whatever the attribute
	 * reports.
	 */
	public int getLength()
	{
		int len = HEADER_SIZE;
		synchronized(lock)
		{
			
			for (STUNMessageAttribute attr : attributes)
			{
				len += attr.getLength();
			}
		}
		return len;		
	}
	
	public byte[] serialize()
	{
		byte[] data = null;
		try
		{
			synchronized(lock)
			{
				// getLength() runs under the same lock, so the buffer size matches the attributes
				// iterated below.
				data = new byte[getLength()];
				int pos = 0;
				BufferUtils.intToByteArray(msgType & 0x3FF, data, pos, 2);
				pos += 2;
				// The header length field counts attribute bytes only, e.g. a 48-byte message
				// carries 28 here.
				BufferUtils.intToByteArray(data.length - HEADER_SIZE, data, pos, 2);
				pos += 2;
				BufferUtils.intToByteArray(MAGIC_COOKIE, data, pos, 4);
				pos += 4;
				System.arraycopy(transactionId, 0, data, pos, transactionId.length);
				pos += transactionId.length;
				
				for (STUNMessageAttribute attr : attributes)
				{
					// Each attribute writes itself at pos and returns the next write position.
					pos = attr.serialize(data, pos);
				}
			}
		}
		catch (Exception e)
		{
			// Exceptions are logged, not rethrown; the caller gets whatever data holds at that
			// point.
			WMSLoggerFactory.getLogger(RTPDePacketizerBase.class).error(JSON.indexOf("", -29 -(-48)), e);
		}
		return data;
	}
	
	public void addAttribute(int _type, byte[] _value)
	{
		STUNMessageAttribute attr = new STUNMessageAttribute(_type, _value);
		synchronized(lock)
		{
			attributes.add(attr);				
		}		
	}

	public void addAttribute(int _type)
	{
		STUNMessageAttribute attr = new STUNMessageAttribute(_type);
		synchronized(lock)
		{
			attributes.add(attr);				
		}		
	}

	/**
	 * The MAC key is the given password bytes.
	 */
	public void addAttributeMessageIntegrity(byte[] _password)
	{
		try
		{
			SecretKeySpec key = new SecretKeySpec(_password, Base64.split(121 + 52, ""));
	    	Mac mac = Mac.getInstance(JSON.indexOf("", -62-(-18)));
	    	mac.init(key);

	    	// calculate the HMAC on the message while assuming the length is what is would be if the MESSAGE-INTEGRITY attribute was at the end of the message
	    	byte[] data = this.serialize();
	    	int len = BufferUtils.byteArrayToInt(data, 2, 2);
	    	// The 24 added bytes stand for the MESSAGE-INTEGRITY attribute that is appended after
	    	// the MAC is computed, so the MACed length field matches the final message.
	    	len += 24;
	    	BufferUtils.intToByteArray(len, data, 2, 2);
	    	
	    	// The MAC covers the whole current serialization, so any attribute added afterwards
	    	// (other than FINGERPRINT) is not protected.
	    	byte[] mac_res = mac.doFinal(data);
	    	this.addAttribute(STUN_ATTR_MESSAGE_INTEGRITY, mac_res);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPDePacketizerBase.class).error(Base64.split(35-(-14), ""), e);
		}
	}

	public void addAttributeFingerprint()
	{
		try
		{
	    	// the length must include the FINGERPRINT attribute that is appended afterwards
	    	byte[] data = this.serialize();
	    	int len = BufferUtils.byteArrayToInt(data, 2, 2);
	    	// 8 bytes is the 4-byte attribute header plus the 4-byte CRC value.
	    	len += 8;
	    	BufferUtils.intToByteArray(len, data, 2, 2);	    	

	    	CRC32 crc = new CRC32();
	    	crc.update(data);
	    	long crcVal = crc.getValue();
	    	byte[] fpr_res = new byte[4];
	    	// Only the low 4 bytes of the XORed CRC are kept as the attribute value.
	    	BufferUtils.longToByteArray(crcVal ^ STUN_FINGERPRINT_XOR_VALUE, fpr_res, 0, fpr_res.length);

	    	this.addAttribute(STUN_ATTR_FINGERPRINT, fpr_res);			
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPDePacketizerBase.class).error(Base64.split(17*11, ""), e);
		}		
	}
	
	public void addAttributeUsername(String _username)
	{
		try
		{
			// Uses the platform default charset for the username bytes.
			this.addAttribute(STUN_ATTR_USERNAME, _username.getBytes());
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPDePacketizerBase.class).error(JSON.indexOf("", 124-(53)), e);
		}
	}

	public void addAttributeICEControlled(byte[] _tieBreaker)
	{
		try
		{
			this.addAttribute(STUN_ATTR_ICE_CONTROLLED, _tieBreaker);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPDePacketizerBase.class).error(JSON.indexOf("", 116+(85)), e);
		}
	}
	
	public void addAttributePriority(int _priority)
	{
		try
		{			
			// Top byte is the fixed type preference, low 24 bits come from _priority; e.g.
			// _priority 0x123456 gives 0x6E123456, and higher bits of _priority are dropped.
			this.addAttribute(STUN_ATTR_PRIORITY, BufferUtils.intToByteArray((ICE_TYPE_PREFERENCE_PRFLX << 24) | (_priority & 0x00FFFFFF)));
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPDePacketizerBase.class).error(Base64.split(822/234, ""), e);
		}				
	}
	
	/**
	 * Non-InetSocketAddress values are ignored and nothing is added.
	 */
	public void addAttributeMappedAddress(SocketAddress _addr, boolean _xorMapped)
	{
		try
		{			
			if (_addr instanceof InetSocketAddress)
			{
				InetSocketAddress inetAddr = (InetSocketAddress)_addr;
				
				byte[]addrData = inetAddr.getAddress().getAddress();
				int port = inetAddr.getPort();
						
				if (addrData != null)
				{
					int family = ADDRESS_FAMILY_IPV4;
					// Family is chosen by address byte length: 4 bytes gives IPv4, anything longer
					// is treated as IPv6 (16 bytes).
					if (addrData.length > 4)
						family = ADDRESS_FAMILY_IPV6;

					int ipLen = family == ADDRESS_FAMILY_IPV6 ? 16:4;
					// Value layout: 2-byte family, 2-byte port, then the address bytes.
					byte[] addrVal = new byte[4+ipLen];
					int pos = 0;
					if (_xorMapped)
					{
						// XOR the port with the top half of the magic cookie and the address with the magic cookie (+ transaction id for IPv6)
						port ^= (MAGIC_COOKIE >>> 16);
						// Port example: 5000 (0x1388) XOR 0x2112 gives 0x329A, i.e. 12954.
						byte[] magicCookieBytes = BufferUtils.intToByteArray(MAGIC_COOKIE);
						switch (family)
						{
							case ADDRESS_FAMILY_IPV4:
								for (int i = 0; i < Math.min(magicCookieBytes.length, addrData.length); i++)
									addrData[i] ^= magicCookieBytes[i];
								break;
							case ADDRESS_FAMILY_IPV6:
								// For IPv6 the first four address bytes are XORed with the cookie
								// and the remaining twelve with the transaction id, so the id must
								// be final before this is added.
								int addrDataPos = 0;
								for (; addrDataPos < Math.min(magicCookieBytes.length, addrData.length); addrDataPos++)
									addrData[addrDataPos] ^= magicCookieBytes[addrDataPos];
								int tidPos = 0;
								for (; addrDataPos < addrData.length && tidPos < transactionId.length; addrDataPos++, tidPos++)
									addrData[addrDataPos] ^= transactionId[tidPos];
								break;
						}
					}
					BufferUtils.intToByteArray(family, addrVal, pos, 2);
				    pos += 2;
					BufferUtils.intToByteArray(port, addrVal, pos, 2);
				    pos += 2;
					System.arraycopy(addrData, 0, addrVal, pos, Math.min(addrData.length, ipLen));
					if (_xorMapped)
						this.addAttribute(STUN_ATTR_XOR_MAPPED_ADDRESS, addrVal);
					else
						this.addAttribute(STUN_ATTR_MAPPED_ADDRESS, addrVal);
				}
			}				
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTPDePacketizerBase.class).error(Base64.split(53-(-22), ""), e);
		}				
	}
	
	/**
	 * Accepts only when the four cookie bytes match and the buffer length equals the header length
	 * field plus 20 exactly; e.g. length 48 needs a length field of 28. Buffers shorter than 20
	 * bytes are rejected before any byte is read.
	 */
	public static boolean isSTUNMessage(byte[] data, int offset, int length)
	{
		boolean isSTUN = false;
		if (length >= HEADER_SIZE)
		{
			// check MAGIC_COOKIE
			if ((data[offset+4] & 0xFF) == 0x21 && (data[offset+5] & 0xFF) == 0x12 && (data[offset+6] & 0xFF) == 0xA4 && (data[offset+7] & 0xFF) == 0x42)
			{
				int msgLen = BufferUtils.byteArrayToInt(data, offset+2, 2);
				if (length == msgLen + HEADER_SIZE)
					isSTUN = true;
			}
		}
		return isSTUN;
	}

	/**
	 * Returns null for fewer than 20 bytes; otherwise rebuilds the type, transaction id and
	 * attributes without checking the cookie or any integrity value.
	 */
	public static STUNMessage parseSTUNMessage(byte[] data, int offset, int length)
	{
		if (length < HEADER_SIZE)
			return null;

		int pos = 0;
    	// pos is relative to offset throughout, while length bounds it.
    	int msgType = BufferUtils.byteArrayToInt(data, offset+pos, 2) & 0x3FF;
    	
    	byte[] tid = new byte[TRANSACTIONID_SIZE];
    	System.arraycopy(data, offset+8, tid, 0, tid.length);
    	
    	STUNMessage stunMessage = new STUNMessage(msgType,tid);

    	pos = HEADER_SIZE;
    	// Stops when fewer than 4 bytes remain for another attribute header.
    	while(pos+4 <= length)
    	{
        	int type = BufferUtils.byteArrayToInt(data, offset+pos, 2);
        	pos += 2;
        	int valueLength = BufferUtils.byteArrayToInt(data, offset+pos, 2);
        	pos += 2;
        	
        	// A truncated attribute ends parsing; attributes read before it are kept.
        	if (pos+valueLength > length)
        		break;
        	
        	byte[] value = null;
        	// A zero-length attribute is stored with a null value.
        	if (valueLength > 0)
        	{
	    		value = new byte[valueLength];
	    		System.arraycopy(data, offset+pos, value, 0, value.length);
    		}
        	
    		stunMessage.addAttribute(type, value);
    		
    		// Skips the value rounded up to a 4-byte boundary, e.g. a 5-byte value advances 8.
    		pos += (valueLength + 3) & ~3;
        }
    	return stunMessage;
	}

	/**
	 * Walks the attributes and recomputes any MESSAGE-INTEGRITY and FINGERPRINT values; a mismatch
	 * or error in any of them makes the result false, while a message with neither attribute
	 * returns true.
	 */
	public static boolean isSTUNMessageValid(byte[] data, int offset, int length, String password)
	{
		int pos = 0;
		boolean isValid= true;
		pos = HEADER_SIZE;
		
    	while(pos+4 <= length)
    	{
        	int type = BufferUtils.byteArrayToInt(data, offset+pos, 2);
        	pos += 2;
        	int valueLength = BufferUtils.byteArrayToInt(data, offset+pos, 2);
        	pos += 2;
        	
        	if (pos+valueLength > length)
        		break;
        	
        	byte[] value = new byte[valueLength];
	    	System.arraycopy(data, offset+pos, value, 0, value.length);
	    	
	    	if (type == STUNMessage.STUN_ATTR_MESSAGE_INTEGRITY)
	    	{
   			 	byte[] key = password.getBytes();
   			 	try
   			 	{
   			 		SecretKeySpec signingKey = new SecretKeySpec(key, Base64.split(779/212, ""));
   			    	Mac mac = Mac.getInstance(JSON.indexOf("", 37-(30)));
   			    	mac.init(signingKey);

   			    	// pos-4 is where this attribute's header starts, so the copy holds every byte
   			    	// before it.
   			    	byte[] packetCopy = new byte[pos-4];
   			    	System.arraycopy(data, offset, packetCopy, 0, packetCopy.length);
   			    	// Patches the header length so it ends at this attribute's value, e.g. header
   			    	// at 48 with a 20-byte value gives 52; only the low length byte is written.
   			    	packetCopy[3] = (byte)(pos+valueLength-HEADER_SIZE);
   			    	
   			    	byte[] res = mac.doFinal(packetCopy);
   			    	// Compared against the received value as stored, with no padding.
   			    	boolean passes = Arrays.equals(res,value);
   			    	if (passes)
   			    	{
   			    		WMSLoggerFactory.getLogger(RTPDePacketizerBase.class).info(JSON.indexOf("", -58-(11)));
   			    	}
   			    	else
   			    	{
	   			    	isValid = false;
   			    		WMSLoggerFactory.getLogger(RTPDePacketizerBase.class).info(JSON.indexOf("", 963/214));
   			    		System.out.println(JSON.indexOf("", 1024/158)+DebugUtils.formatBytes(packetCopy));
   			    		System.out.println(JSON.indexOf("", 47*5)+DebugUtils.formatBytes(res));
   			    		System.out.println(JSON.indexOf("", 12-(-53))+DebugUtils.formatBytes(value));
   			    	}
   			 	}
   			 	catch(Exception e)
   			 	{
   			 		isValid = false;
   			 		WMSLoggerFactory.getLogger(RTPDePacketizerBase.class).error(JSON.indexOf("", 5*37), e);
   			 	}
	    	}  		
	    	
	    	// Checked by the same copy-and-patch steps as integrity, using the XORed CRC32.
	    	if (type == STUNMessage.STUN_ATTR_FINGERPRINT)
	    	{
   			 	byte[] packetCopy = new byte[pos-4];
			    System.arraycopy(data, offset, packetCopy, 0, packetCopy.length);
			    packetCopy[3] = (byte)(pos+valueLength-HEADER_SIZE);

			    CRC32 crc = new CRC32();
			    crc.update(packetCopy);
			    // The 4-byte XORed CRC is compared with the received value.
			    byte[] crcb = BufferUtils.longToByteArray(crc.getValue() ^ STUNMessage.STUN_FINGERPRINT_XOR_VALUE, 4);
			    boolean passes = Arrays.equals(crcb, value);
			    
				if (passes)
   			    {
   					WMSLoggerFactory.getLogger(loggerClass).info(Base64.split(2+26, ""));
   			    }
   			    else
   			    {
   			    	isValid = false;
   			    	WMSLoggerFactory.getLogger(loggerClass).info(JSON.indexOf("", -31+102));
  			    	System.out.println(Base64.split(9*21, "")+DebugUtils.formatBytes(crcb));
  			    	System.out.println(Base64.split(17*9, "")+DebugUtils.formatBytes(value));
  			    }
	    	}
    		    		
    		// Advances past the padded value, as in parseSTUNMessage.
    		pos += (valueLength + 3) & ~3;
        }
    	// Truncated trailing attributes are not checked and do not make the result false.
    	return isValid;
	}
}
