/*
 * Parses incoming RTCP compound packets for an RTP track and answers each with a receiver report
 * when enabled. Sender reports give a wall-clock and RTP-timestamp pair that becomes the sync
 * point, and SDES chunks become item maps handed to registered listeners. isTimeSyncReady and
 * convertTimeSyncTimecode read the sync fields set by setTimeSyncValues, setTimeSyncValuesNow or
 * setTimeSyncValuesRTPTimecode to map RTP timecodes to milliseconds. Outgoing reports are built in
 * sendRTCPReport and, when the track has an outbound SRTP key context, encrypted and authenticated
 * in place with a per-handler 31-bit SRTCP index. The sync state shares the handler's monitor,
 * while the listener list has its own lock.
 */
package com.lanteza.wms.rtp.depacketizer;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.RolloverLong;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.rtp.model.RTPPort;
import com.lanteza.wms.rtp.model.RTPTrack;
import com.lanteza.wms.rtp.model.SRTPCrypto;
import com.lanteza.wms.rtp.model.SRTPKeyContext;
import com.lanteza.wms.stream.IMediaStream;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class RTCPHandler
{
	/**
	 * Standard RTCP packet type values: 200 is a sender report and 202 is source description;
	 * other types are skipped by length.
	 */
	public static final int RTCPPACKETTYPE_SR = 200;
	public static final int RTCPPACKETTYPE_SDES = 202;
	
	/**
	 * sync values
	 */
	private long syncBaseTime = -1;
	/**
	 * -1 means no sync point exists yet; isTimeSyncReady and setTimeSyncValues test for exactly
	 * this value.
	 */
	private long syncTimecode = -1;
	/**
	 * -1 means "recompute from syncTimecode on the next conversion"; every setter resets it so a
	 * new sync point takes effect.
	 */
	private long syncOffset = -1;
	
	// list of objects that want to be notified of RTCP events
	private List<IRTCPEventNotify> listeners = new ArrayList<IRTCPEventNotify>();
	
	/**
	 * Wall-clock time of the first not-ready check in RTCP sync mode; the RTCP wait timeout is
	 * measured from here.
	 */
	private long rtcpWaitStart = -1;
	/**
	 * Smallest timecode seen by isTimeSyncReady, used as the RTP base when falling back to method
	 * 3.
	 */
	private long minTimestamp = -1;
	private long lastReceivedTime = -1;
	private long lastTimestamp = -1;
	
	// RR
	private RTPTrack syncTrack = null;
	/**
	 * Last sender-report RTP timestamp, kept in a 32-bit RolloverLong and read back through get()
	 * for setTimeSyncValues.
	 */
	private RolloverLong srTimestamp = new RolloverLong(32);		// holds the timestamp of the last received SR
	/**
	 * Cleared after the first report is sent, so only one info line is logged per handler.
	 */
	private boolean logPending = true;
	/**
	 * Decided when the first RTCP packet arrives, so a value set earlier through setSendRTCPRR is
	 * overwritten then.
	 */
	private boolean sendRR = false;
	private boolean receiverReportDisabled = false;

	private IRTPDePacketizer depacketizer = null;
	/**
	 * True until the first non-positive timescale warning is logged; later bad timescales are
	 * corrected silently.
	 */
	private boolean timecodeWarned = true;
	
	/**
	 * Local SSRC for outgoing receiver reports, written as 4 bytes at offset 4 of each report.
	 */
	private long ssrc = 0;
	
	// SRTCP
	protected SRTPCrypto srtpCryptoRTCP = null;	// get SRTP crypto object (initialize as late as possible)
	/**
	 * Next SRTCP index; masked to 31 bits when used, because bit 31 of the written word carries
	 * the encryption flag.
	 */
	protected long srtpRTCPSeq = 1;				// 31bit seq - start with 1
	
	class RTCPTests
	{
		long first = 0;
		long second = 0;
		
		public RTCPTests(long first, long second)
		{
			this.first = first;
			this.second = second;
		}
	}
	
	/**
	 * Seeds the local SSRC from the current time, so handlers created in the same millisecond get
	 * the same SSRC.
	 */
	public RTCPHandler(IRTPDePacketizer depacketizer)
	{
		this.depacketizer = depacketizer;
		ssrc = new Random(System.currentTimeMillis()).nextLong();
	}
	
	/**
	 * Returns 0 when the track has no outbound key context, so plain RTCP reports keep their exact
	 * size.
	 */
	public int getSRTPRCTPFooterLen(RTPTrack rtpTrack)
	{
		int encFooterLen = 0;
		SRTPKeyContext srtpKeyContext = rtpTrack.getSRTPKeyContextOut();
		if(srtpKeyContext != null)
		{
			encFooterLen = srtpKeyContext.getEncFooterLen(2);
		}
		return encFooterLen;
	}

	/**
	 * Expects the footer space already at the end of data. Counting back from the end it holds the
	 * auth tag (authLen), then the MKI (mkiLen), then the 4-byte E flag and index. With authLen 10
	 * and mkiLen 0, incIdx is 14: the index goes at len-14 and the tag fills the last 10 bytes.
	 * Packets not longer than 8+incIdx are left untouched.
	 */
	public void encryptRTCPPacket(RTPTrack rtpTrack, byte[] data)
	{
		int offset = 0;
		int len = data.length;
		int dataLen = len;
		
		SRTPKeyContext skc = rtpTrack.getSRTPKeyContextOut();
		if(skc != null)
		{
			// initialize as late as possible
			if (srtpCryptoRTCP==null)
				srtpCryptoRTCP = new SRTPCrypto(2);
			
			int authLen = skc.getAuthLen();
			int mkiLen = skc.getMKILen();
			// Distance from the end of the packet to the start of the MKI field.
			int mkiPos = authLen + mkiLen;
			int incIdx = 4+mkiLen+authLen;					// 4byte index is before MKI
			int headLen = 8+incIdx;							// enc + SSRC + incIdx
			
			if (dataLen > headLen)
			{
				boolean b_EncryptData = true;
				// Key derivation uses the packet's own SSRC from bytes 4-7; for reports built here
				// that is the handler's ssrc field.
				long ssrc = BufferUtils.byteArrayToLong(data, offset+4, 4);
				long mki = -1;
			
				long curIndex = srtpRTCPSeq&0x7fffffff;
				skc.updateCrypto(srtpCryptoRTCP, mki, curIndex, ssrc);
				
				if (mkiLen > 0)
					BufferUtils.longToByteArray(mki, data, offset+len-mkiPos, mkiLen);
				
				// With index 5 and encryption on, the written word is 0x80000005.
				BufferUtils.longToByteArray(curIndex | (b_EncryptData ? 0x80000000L : 0x00000000L), data, offset+len-incIdx, 4);
				srtpRTCPSeq++;

				// Encryption starts at byte 8, leaving the 8-byte header and SSRC in clear.
				if (b_EncryptData)
					srtpCryptoRTCP.encrypt(data, offset, len, 8);
				
				// Runs after encrypt, so the tag is computed over the encrypted bytes.
				srtpCryptoRTCP.writeAuth(data, offset, len, -1, authLen);

			}
			
			
		}
		
	}

	/**
	 * Builds an empty receiver report first: version 2, count 0, length field 1, which is 8 bytes.
	 * If the report handler fills a block at offset 8, the header becomes count 1 and length 7,
	 * which is 32 bytes. The buffer is then trimmed to report plus footer before encryption. For
	 * example, with no block and a 14-byte footer, the 46-byte buffer is cut to 22.
	 */
	private final void sendRTCPReport(SocketAddress socketAddress, RTPTrack rtpTrack, byte[] data, int offset, int len, long trackInfoNTPTimestamp)
	{
		try
		{
			int rtcpFooterLen = getSRTPRCTPFooterLen(rtpTrack);
			
			long rtp_ssrc = 0L;
			// The remote sender's SSRC is read only for the one-time log line.
			if (len >= 8)
				rtp_ssrc = BufferUtils.byteArrayToLong(data, offset + 4, 4);
			RTPPort rtpPort = rtpTrack.getRTCPPort();
			
			int srlen = 8; // header length in bytes

			// header
			byte dataOut[] = new byte[32 + rtcpFooterLen];
			// 0x80 is version 2 with zero report blocks.
			dataOut[0] = (byte)0x80; // 2bits RTP version
			dataOut[1] = (byte)0xc9; // RTCP packet type = receiver report
			dataOut[2] = (byte)0x00;
			dataOut[3] = (byte)0x01; // 2byte length = 1 (value units not bytes)

			BufferUtils.longToByteArray(ssrc, dataOut, 4, 4);
			
			boolean hasData = false;
			if(!receiverReportDisabled && depacketizer != null)
			{
				RTPReceiverReportHandler rtpReceiverReportHandler = depacketizer.getReceiverReportHandler();
				if(rtpReceiverReportHandler != null)
				{
					hasData = rtpReceiverReportHandler.fillInRTCP(dataOut, 8, trackInfoNTPTimestamp);
				}
			}
			
			if(hasData)
			{
				// 0x81 is version 2 with one report block.
				dataOut[0] = (byte)0x81; // 2bits RTP version
				dataOut[1] = (byte)0xc9; // RTCP packet type = receiver report
				dataOut[2] = (byte)0x00;
				dataOut[3] = (byte)0x07; // 2byte length = 7 (value units not bytes)
				srlen+=24; // report block adds 24 bytes
			}
			
			int includingLen = srlen+rtcpFooterLen;

			if (logPending)
			{
				WMSLoggerFactory.getLogger(RTCPHandler.class).info(AbstractParser$1.equals(23 * 15, "") 
						+ rtp_ssrc + ""
						+ (rtpPort != null ? rtpPort.getInPort() : 0) + ""
						+ socketAddress + "");
				logPending = false;
			}

			if (rtpPort != null)
			{
				// encryptRTCPPacket places the footer relative to data.length, so the array must
				// end exactly after the footer.
				if(includingLen != dataOut.length)
				{
					byte[] dataOut2 = new byte[includingLen];
					System.arraycopy(dataOut, 0, dataOut2, 0, dataOut2.length);			
					dataOut = dataOut2;
				}

				encryptRTCPPacket(rtpTrack, dataOut);
				
				rtpPort.sendResponse(dataOut, 0, includingLen, socketAddress, -1);
			}
			else
			{
				WMSLoggerFactory.getLogger(RTCPHandler.class).warn(AbstractParser$1.equals(76 + 48, ""));
			}
		}
		catch (Exception e)
		{
			// Any failure while building or sending is logged and not propagated, so packet
			// handling continues.
			WMSLoggerFactory.getLogger(RTCPHandler.class).error(ByteString$2.subSequence("", 37 + (20 + (37 + 20))), e);
		}
	}

	/**
	 * The first call picks syncTrack and decides sendRR: true unless the RTP port is multicast,
	 * then overridable along with receiverReportDisabled from the depacketizer properties. Each
	 * subpacket's length field counts 32-bit words minus one, so a field of 6 means (6+1)*4 = 28
	 * bytes. Parsing stops when fewer than 4 bytes remain or an exception is thrown. The receiver
	 * report is still sent afterwards.
	 */
	public synchronized void handleRTCPPacket(SocketAddress socketAddress, RTPTrack rtpTrack, byte[] data, int offset, int len)
	{
		long trackInfoNTPTimestamp = -1;
		
		if (syncTrack == null)
		{
			syncTrack = rtpTrack;
			sendRR = true;
			RTPPort rtpPort = rtpTrack.getRTPPort();
			if (rtpPort != null)
			{
				if (rtpPort.isMulticast())
					sendRR = false;
			}
			
			if(depacketizer != null)
			{
				WMSProperties props = depacketizer.getProperties();
				
				sendRR = props.getPropertyBoolean(AbstractMessage$2.toString("", 118 + (41 + (118 + 41))), sendRR);
				receiverReportDisabled = props.getPropertyBoolean(AbstractParser$1.equals(-15 - -7, ""), receiverReportDisabled);
			}
		}
		
		int pos = 0;
		try
		{
			// Receiving RTCP counts as activity on the stream.
			rtpTrack.getRTPStream().touch();

			do
			{
				if ((len-pos) < 4)
					break;
	
				int version = data[offset + pos + 0] & 0x1F;
				int payloadType = data[offset + pos + 1] & 0xFF;
				int packetLen = ((data[offset + pos + 2] & 0xFF) << 8) + (data[offset + pos + 3] & 0xFF);
	
				packetLen += 1;
				
				packetLen = (4 * packetLen);
				
				// Sync values and SDES notifications for a subpacket are handled while holding the
				// stream object's monitor.
				synchronized(rtpTrack.getRTPStream())
				{
					
				if (payloadType == RTCPPACKETTYPE_SR)
				{	
					// The 64-bit NTP timestamp is fixed-point with whole seconds in the upper 32
					// bits. A leading zero byte keeps BigInteger positive, and dividing by 2^32
					// gives seconds. For example, seconds 1 with fraction 0x80000000 is 1.5 s,
					// which rounds to 1500 ms.
					byte tmp[] = new byte[9];   // 1 extra byte needed for BigInteger since it is signed so we MSByte to 0 
					tmp[0] = 0;
					System.arraycopy(data, offset + pos+8, tmp, 1, 8);
					// The middle 32 bits (low 16 of seconds, high 16 of fraction) are what the
					// receiver report handler gets as the last-SR reference.
					trackInfoNTPTimestamp = BufferUtils.byteArrayToLong(data, offset+pos+8+4, 4);	// "middle" 32 bits
					BigInteger biReqTimestamp = new BigInteger(tmp);
					BigDecimal bdReqTimestampMS = (new BigDecimal(biReqTimestamp)).divide(new BigDecimal(4294967296D));	// 2^32
					long h1milliSeconds = Math.round(bdReqTimestampMS.doubleValue() * 1000D);
					
					// The sender report's RTP timestamp sits after the 8-byte header and the
					// 8-byte NTP timestamp.
					long rtpTimestamp = BufferUtils.byteArrayToLong(data, offset+pos+16, 4);
					srTimestamp.set(rtpTimestamp);
	
					// Only sync method 1 takes its sync point from sender reports; other methods
					// only record the timestamp.
					if (rtpTrack.getRTPStream().getAVSyncMethod()==1)
					{
						setTimeSyncValues(rtpTrack, h1milliSeconds, srTimestamp.get());
					}
					WMSLoggerFactory.getLogger(RTCPHandler.class).debug(AbstractMessage$2.toString("", 24 + (30 + (24 + 30)))+rtpTrack.getTrackId()+AbstractMessageLite$1.startsWith("", -57 - 60, 12)+h1milliSeconds+CodedInputStream$1.split(478 / 122, "")+srTimestamp.get());
	
				}
				else if(payloadType == RTCPPACKETTYPE_SDES)
				{
					// The low 5 bits of the first byte give the number of SDES chunks.
					int userCount = (data[offset + pos + 0] & 0x1F);
					WMSLoggerFactory.getLogger(RTCPHandler.class).debug(ByteString$2.subSequence("", 42 - 41)+userCount);
					
					// i starts past the 4-byte header. Each chunk is an SSRC followed by
					// type/length/value items and ends at a type 0 byte, padded to a 4-byte
					// boundary. An end byte leaving i at 13 pads it to 16.
					int i = 4;
					for(int u=0;u<userCount;u++)
					{
						long ssrc = BufferUtils.byteArrayToLong(data, offset+pos+i, 4);
						i+=4;
						// Fresh maps per chunk, so repeated item types are numbered separately for
						// each source.
						Map<String, String> items = new HashMap<String, String>();
						Map<Integer, Integer> typeNumbers = new HashMap<Integer, Integer>();
						while(true)
						{
							int type = BufferUtils.byteArrayToInt(data, offset+pos+i, 1);
							i++;
						
							if(type == 0)
							{
								// add padding
								if((i %4 ) != 0)
								{
									i += 4-(i %4 );
								}
								
								break;
							}
							else
							{
								String item = getSdesItemName(type, typeNumbers);
								String itemValue = "";
								int valueLen = BufferUtils.byteArrayToInt(data, offset+pos+i, 1);
								i++;
								if(valueLen > 0)
								{
									itemValue = BufferUtils.byteArrayToString(data, offset+pos+i, valueLen);
									i+= valueLen;
								}
								
								WMSLoggerFactory.getLogger(RTCPHandler.class).debug(AbstractParser$1.equals(19 + (19 + 41 + 41), "") + item + "" + itemValue);
							
								items.put(item, itemValue);
							}
							
							// Stops reading items once the offset reaches the end of the received
							// data.
							if((pos+i) >= len)
								break;
						}
						
						notifyEventSDES(rtpTrack, ssrc, items);
					}
				}
				
				}
				
				// Advances by the declared length, not by the bytes actually parsed, so padding or
				// unread data inside a subpacket is skipped.
				pos+=packetLen;
								
				
			} while (pos < len);
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RTCPHandler.class).warn(ByteString$2.subSequence("", 15 * 43), e);
		}
		
		// Sent even when parsing failed, as long as reports are enabled and a reply address is
		// known.
		if (isSendRTCPRR() && socketAddress != null)
		{
			sendRTCPReport(socketAddress, rtpTrack, data, offset, len, trackInfoNTPTimestamp);
		}
	
	}
	
	/**
	 * Types 1 to 8 map to fixed names, and any other type gets a generic name followed by the type
	 * number. The first occurrence of a type keeps the plain name and records 0. Later occurrences
	 * get the incremented counter appended, so the second is suffixed 1 and the third 2. Returns
	 * null if an exception is caught.
	 */
	private final String getSdesItemName(int type, java.util.Map<Integer, Integer> nums)
	{
		try
		{
			String name = AbstractMessageLite$1.startsWith("", 75 + (19 + 75) + 19, 105);
			switch(type)
			{
				case 0x01:
					name = AbstractParser$1.equals(20 + 22, "");
					break;
				case 0x02:
					name = AbstractMessageLite$1.startsWith("", 329 / 70, 79);
					break;
				case 0x03:
					name = AbstractMessageLite$1.startsWith("", 90 - 70, 2);
					break;
				case 0x04:
					name = AbstractParser$1.equals(17 + (35 + (35 + 17)), "");
					break;
				case 0x05:
					name = AbstractMessageLite$1.startsWith("", 50 + (6 + (50 + 6)), 84);
					break;
				case 0x06:
					name = AbstractMessageLite$1.startsWith("", 45 * 51, 6);
					break;
				case 0x07:
					name = ByteString$2.subSequence("", 24 - 46);
					break;
				case 0x08:
					name = AbstractParser$1.equals(571 / 190, "");
					break;
				default:
					name = CodedInputStream$1.split(68 + (68 + 45) + 45, "") + type;
					break;
			}
			
			Integer typeInt = new Integer(type);
			Integer n = nums.get(typeInt);
			
			if(n != null)
			{
				int ni = n.intValue();
				ni++;
				name += "" + ni + "";
				nums.put(typeInt, ni);
			}
			else
			{
				nums.put(typeInt, 0);
			}
			
			return name;
		}
		catch(RTCPHandler$ParseException e)
		{
			return null;
		}
	}

	/**
	 * Ties the given timecode to the current wall clock, so convertTimeSyncTimecode returns "now"
	 * for that timecode.
	 */
	public synchronized void setTimeSyncValuesNow(long timecode) {
		try
		{
			syncBaseTime = System.currentTimeMillis();
			syncTimecode = timecode;
			syncOffset = -1;
		}
		catch(RTCPHandler$ParseException e)
		{
			return;
		}
	}

	/**
	 * A base of 0 makes converted times a plain millisecond timeline counted from the given
	 * timecode.
	 */
	public synchronized void setTimeSyncValuesRTPTimecode(long timecode) {
		try
		{
			syncBaseTime = 0;
			syncTimecode = timecode;
			syncOffset = -1;
		}
		catch(RTCPHandler$ParseException e)
		{
			return;
		}
	}
	
	/**
	 * Sets the sync point only on the first call, unless the stream resyncs on every sender
	 * report. With resync logging on, it logs the old and new values. It also logs the timecode
	 * range of packets of the same type in each suffix stream that exists.
	 */
	public synchronized void setTimeSyncValues(RTPTrack rtpTrack, long ntpMsTimestamp, long rtpTimestamp)
	{
		if (syncBaseTime == -1 || rtpTrack.getRTPStream().isResyncAudioVideoOnSR())
		{
			String trackName = "";
			if (rtpTrack.getRTPStream().isResyncAudioVideoOnSRLog())
			{
				if (rtpTrack.getTrackType()==8)
				{
					trackName = ByteString$2.subSequence("", 76 + (28 + (76 + 28)));
				}
				if (rtpTrack.getTrackType()==9)
				{
					trackName = AbstractMessageLite$1.startsWith("", 931 / 165, 74);
				}
				if (rtpTrack.getTrackType()==18)
				{
					trackName = AbstractMessageLite$1.startsWith("", 24 + (24 + 62 + 62), 85);
				}
				if (trackName.length()==0)
				{
					trackName = String.valueOf(rtpTrack.getTrackType());
				}
				WMSLoggerFactory.getLogger(RTCPHandler.class).warn(AbstractMessageLite$1.startsWith("", 33 + (26 + (26 + 33)), 40) + rtpTrack.getStream().getStreamName()+ "" +trackName+AbstractMessageLite$1.startsWith("", 22 - 3, 90));
				WMSLoggerFactory.getLogger(RTCPHandler.class).warn(ByteString$2.subSequence("", 41 + 51) + rtpTrack.getStream().getStreamName()+ "" +trackName+AbstractParser$1.equals(-58 - -8, "") + syncBaseTime);
				WMSLoggerFactory.getLogger(RTCPHandler.class).warn(AbstractMessage$2.toString("", 96 + (3 + (3 + 96))) + rtpTrack.getStream().getStreamName()+ "" +trackName+AbstractMessageLite$1.startsWith("", 3 + 2, 92) + syncTimecode);
				WMSLoggerFactory.getLogger(RTCPHandler.class).warn(AbstractMessage$2.toString("", 47 * 23) + rtpTrack.getStream().getStreamName()+ "" +trackName+AbstractParser$1.equals(-65 - -2, "") + syncOffset);
				
				if (rtpTrack.getRTPStream().getResyncAudioVideoOnSRLogStreamSuffix().length()>0)
				{
					IApplicationInstance appInstance = rtpTrack.getRTPStream().getAppInstance();
					try	{
						String[] split = rtpTrack.getRTPStream().getResyncAudioVideoOnSRLogStreamSuffix().split("");
						for (int i=0;i<split.length;i++)
						{
							String tmpStreamName = rtpTrack.getStream().getStreamName() + split[i];
							IMediaStream stream = appInstance.getStreams().getStream(tmpStreamName);
							if (stream!=null)
							{
								long maxTimecode = -1;
								// The large start value makes any matching packet replace it; if
								// none match, -1 and this value are logged.
								long minTimecode = 999999999999999999L;
								for(AMFPacket packet : stream.getPlayPackets())
								{
									if (packet.getType()==rtpTrack.getTrackType())
									{
										if (packet.getAbsTimecode() > maxTimecode)
											maxTimecode = packet.getAbsTimecode(); // not MS-aligned
										if (packet.getAbsTimecode() < minTimecode)
											minTimecode = packet.getAbsTimecode(); // not MS-aligned										
									}
								}	
								WMSLoggerFactory.getLogger(RTCPHandler.class).warn(CodedInputStream$1.split(118 + (23 + (118 + 23)), "") + tmpStreamName+ "" +trackName+ByteString$2.subSequence("", 20 + (87 + (20 + 87))) + maxTimecode+CodedInputStream$1.split(96 + 22, "") + minTimecode);
													
							}
						}
					}
					catch (Exception e) {
					
					
					}
				}
			}
			// Only the low 33 bits of the NTP millisecond value are kept as the base.
			syncBaseTime = ntpMsTimestamp & 0x1FFFFFFFFL; // keep the low 33 bits
			syncTimecode = rtpTimestamp;
			syncOffset = -1;
			if (rtpTrack.getRTPStream().isResyncAudioVideoOnSRLog())
			{
				WMSLoggerFactory.getLogger(RTCPHandler.class).warn(CodedInputStream$1.split(73 + 16 + 16 + 73, "") + rtpTrack.getStream().getStreamName()+ "" +trackName+AbstractMessage$2.toString("", 19 + (21 + (19 + 21))));
				WMSLoggerFactory.getLogger(RTCPHandler.class).warn(AbstractMessageLite$1.startsWith("", 105 - 45, 122) + rtpTrack.getStream().getStreamName()+ "" +trackName+AbstractMessage$2.toString("", 65 + (24 + (65 + 24))) + syncBaseTime);
				WMSLoggerFactory.getLogger(RTCPHandler.class).warn(AbstractMessageLite$1.startsWith("", 41 * 55, 17) + rtpTrack.getStream().getStreamName()+ "" +trackName+AbstractMessage$2.toString("", 41 * 31) + syncTimecode);
				WMSLoggerFactory.getLogger(RTCPHandler.class).warn(CodedInputStream$1.split(5 * 53, "") + rtpTrack.getStream().getStreamName()+ "" +trackName+AbstractMessage$2.toString("", 60 + (82 + (60 + 82)))+syncOffset);
			}
		}
	}
	
	/**
	 * Non-SR sync modes are always ready and set the sync point on the first call: method 2 uses
	 * the wall clock, method 3 the smallest timecode seen. In RTCP mode the result is false until
	 * a sender report arrives. If maxRTCPWaitTime is positive and that many ms pass after the
	 * first not-ready call, the stream switches to method 3 and the call returns true.
	 */
	public synchronized boolean isTimeSyncReady(RTPTrack rtpTrack, long timecode)
	{
		boolean rc = true;
		
		if (minTimestamp == -1 || timecode < minTimestamp)
			minTimestamp = timecode;
		
		if (rtpTrack.getRTPStream().isAVSyncNonSR())
		{
			// non-RTCP time sync mode in effect
			int method = rtpTrack.getRTPStream().getAVSyncMethod();
			
			// if the sync values have not been set yet, use the first packet that is received to establish sync.
			if (syncBaseTime == -1)
			{
				if (method==2)
				{
					setTimeSyncValuesNow(timecode);
				}
				else if (method==3)
				{
					setTimeSyncValuesRTPTimecode(minTimestamp);
				}
			}
			
			// not waiting for RTCP values, so there is no motivation to check if RTCP is available
			
			rc = true;
		}
		else
		{
			// RTCP time sync mode in effect
			
			rc = syncBaseTime != -1;
			if (!rc)
			{
				// The first not-ready call only records the start time, so the timeout can fire at
				// the earliest on a later call.
				if (rtcpWaitStart == -1)
					rtcpWaitStart = System.currentTimeMillis();
				else
				{
					int maxRTCPWaitTime = rtpTrack.getRTPStream().getMaxRTCPWaitTime();
					if (maxRTCPWaitTime > 0)
					{
						if ((System.currentTimeMillis() - rtcpWaitStart) > maxRTCPWaitTime)
						{
							WMSLoggerFactory.getLogger(RTCPHandler.class).warn(ByteString$2.subSequence("", 52 + (40 + (52 + 40))));
							rtpTrack.getRTPStream().setAVSyncMethod(3);
							setTimeSyncValuesRTPTimecode(minTimestamp);
							rc = true;
						}
					}
				}
			}
		}
		
		return rc;
	}
	
	/**
	 * Returns syncBaseTime + rtpTimecode*1000/timescale - round(syncTimecode*1000/timescale). With
	 * base 5000, syncTimecode 90000 and timescale 90000, the offset is 1000, so timecode 180000
	 * gives 5000+2000-1000 = 6000. The RTP term truncates by integer division while the offset
	 * rounds. A non-positive timescale is treated as 1000.
	 */
	public synchronized long convertTimeSyncTimecode(long rtpTimecode, long timescale)
	{
		if (timescale <= 0)
		{
			if (timecodeWarned)
			{
				WMSLoggerFactory.getLogger(RTCPHandler.class).warn(CodedInputStream$1.split(15 + (121 + (15 + 121)), "")+timescale);
				timecodeWarned  = false;
			}
			timescale = 1000;
		}
		
		if (syncOffset == -1)
			syncOffset = Math.round((syncTimecode * 1000.0) / timescale);
		
		return syncBaseTime + ((rtpTimecode * 1000) / timescale) - syncOffset;
	}
	
	/**
	 * The listener list has its own lock, separate from the handler's monitor.
	 */
	public void addEventListener(IRTCPEventNotify listener)
	{
		synchronized (listeners)
		{
			listeners.add(listener);
		}
	}

	public void removeEventListener(IRTCPEventNotify listener)
	{
		synchronized (listeners)
		{
			listeners.remove(listener);
		}
	}	
	
	/**
	 * Listeners are called on a snapshot outside the lock, so a callback may add or remove
	 * listeners. Every listener receives the same map instance.
	 */
	public void notifyEventSDES(RTPTrack rtpTrack, long ssrc, Map<String, String> sdesItems)
	{
		ArrayList<IRTCPEventNotify> listenersCopy = null;
		
		synchronized (listeners)
		{
			listenersCopy = new ArrayList<IRTCPEventNotify>(listeners);
		}

		for(IRTCPEventNotify listener : listenersCopy)
		{
			listener.onSDES(rtpTrack, ssrc, sdesItems);
		}
	}
	
	/**
	 * Returns the value decided on the first RTCP packet, or a later setSendRTCPRR value.
	 */
	public boolean isSendRTCPRR()
	{
		return sendRR;
	}
	
	public void setSendRTCPRR(boolean sendRR)
	{
		try
		{
			this.sendRR = sendRR;
		}
		catch(RTCPHandler$ParseException e)
		{
			return;
		}
	}   
}
