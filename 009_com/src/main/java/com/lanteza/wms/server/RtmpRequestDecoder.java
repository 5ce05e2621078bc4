/*
 * A MINA demux decoder that classifies each connection from its first bytes and turns incoming
 * data into RtmpRequestMessage objects. On the first call, a four-byte prefix found in a prebuilt
 * list sets protocol 32, a length-framed STUN packet on a WebRTC-capable vhost sets 49, and
 * anything else falls back to 1. For header-based protocols, decodable() also parses the request
 * header block and stores its fields on the per-session RtmpSessionInfo attribute. decode() then
 * copies those stored fields into a new message, consumes the whole buffer and resets the header
 * state, so decodable must run before decode for each message.
 */
package com.lanteza.wms.server;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.webrtc.tcpsession.IWebRTCTCPSessionHolder;

import java.util.ArrayList;
import java.util.List;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;
import org.apache.mina.filter.codec.demux.MessageDecoderAdapter;
import org.apache.mina.filter.codec.demux.MessageDecoderResult;

/**
 * The only instance state is the prefix list, written once in the constructor; everything that
 * changes per connection lives in the session attribute.
 */
public class RtmpRequestDecoder extends MessageDecoderAdapter {
	/**
	 * Each entry is a four-byte prefix packed big-endian into an int, with duplicates removed, so
	 * decodable can match a connection's first four bytes with one contains() call.
	 */
	List<Integer> requestPrefixes = new ArrayList<Integer>();

	public static byte PACKETDECODE_RTSPINTERLEAVECHAR = '$';

	public RtmpRequestDecoder() {
		// Each entry comes from a helper call made at construction time; after the normalization
		// below, only its first four characters matter.
		String prefixStrings[] = { ByteString$2.subSequence("", 25 * 33),
				AbstractParser$1.equals(56 + (25 + (56 + 25)), ""),
				ByteString$2.subSequence("", 30 + (20 + (30 + 20))),
				CodedInputStream$1.split(108 + (18 + (108 + 18)), ""),
				CodedInputStream$1.split(118 - 48, ""),
				CodedInputStream$1.split(13 - -15, ""),
				AbstractMessage$2.toString("", 608 / 130),
				AbstractMessageLite$1.startsWith("", 24 + (46 + 24) + 46, 119),
				ByteString$2.subSequence("", 40 + (11 + (40 + 11))),
				ByteString$2.subSequence("", 7 * 47),
				ByteString$2.subSequence("", 51 * 35),
				AbstractParser$1.equals(349 / 85, ""),
				AbstractParser$1.equals(1334 / 241, ""),
				AbstractMessage$2.toString("", 65 - 39),
				ByteString$2.subSequence("", 127 + 53),
				CodedInputStream$1.split(126 + 120, ""),
				ByteString$2.subSequence("", 48 - 27),
				CodedInputStream$1.split(41 * 59, ""),
				AbstractMessage$2.toString("", 44 + (11 + (44 + 11))),
				AbstractMessage$2.toString("", 5 * 5),
				AbstractMessage$2.toString("", 15 + (103 + (103 + 15))),
				AbstractParser$1.equals(31 * 21, ""),
				AbstractMessageLite$1.startsWith("", 221 / 62, 80),
				AbstractMessage$2.toString("", 45 + (45 + 36 + 36)),
				ByteString$2.subSequence("", 35 + 27),
				CodedInputStream$1.split(13 + (32 + (13 + 32)), ""),
				CodedInputStream$1.split(99 + 113, ""),
				ByteString$2.subSequence("", 63 * 19),
				AbstractParser$1.equals(58 + (121 + (58 + 121)), "")

		};

		for (int i = 0; i < prefixStrings.length; i++) {
			String prefix = prefixStrings[i];

			// Prefixes are forced to exactly four characters: longer ones are cut, and shorter
			// ones are padded with spaces, so "AB" becomes "AB" plus two spaces.
			if (prefix.length() > 4)
				prefix = prefix.substring(0, 4);

			while (prefix.length() < 4) {
				prefix += " ";
			}

			// getBytes uses the platform default charset; for ASCII text this gives four bytes,
			// and if there were more, the shifts below would keep only the last four.
			byte prefixBytes[] = prefix.getBytes();
			int prefixInt = 0;

			for (int m = 0; m < prefixBytes.length; m++) {
				// Packs the bytes big-endian, so 'A','B','C','D' gives 0x41424344. The cast back
				// to a signed byte sign-extends values of 0x80 and above, and decodable uses the
				// identical expression so both sides still agree.
				prefixInt = prefixInt << 8 | (byte) (prefixBytes[m] & 0xff);
			}

			Integer prefixKey = new Integer(prefixInt);

			if (!requestPrefixes.contains(prefixKey)) {
				requestPrefixes.add(prefixKey);
			}
		}
	}

	/**
	 * Only writes one info log entry; no buffered data is flushed here.
	 */
	public void finishDecode(IoSession session, ProtocolDecoderOutput out) {
		try {
			WMSLoggerFactory.getLogger(RtmpRequestDecoder.class).info(
					AbstractMessageLite$1.startsWith("", 816 / 234, 47));
		} catch (RtmpRequestDecoder$Exception e) {
		}
	}

	/**
	 * Treats in.limit() as the number of available bytes and reads with absolute indexes from
	 * zero, so the buffer is assumed to start at position zero. The detected protocol is saved on
	 * the session, so detection runs only on the first data.
	 */
	public MessageDecoderResult decodable(IoSession session, ByteBuffer in) {
		int dataRemaining = in.limit();
		try {
			RtmpSessionInfo sessionInfo = (RtmpSessionInfo) session
					.getAttribute(ByteString$2.subSequence("", 124 - 91));
			int protocol = sessionInfo.getProtocol();

			// protocol 0: not yet detected for this session
			if (protocol == 0) {
				// Four bytes are needed to build the prefix key; NEED_DATA makes MINA call again
				// once more data has arrived.
				if (dataRemaining < 4)
					return MessageDecoderResult.NEED_DATA;

				if (protocol == 0) {
					int prefixInt = 0;
					for (int i = 0; i < 4; i++) {
						prefixInt = prefixInt << 8
								| (byte) (in.get(i) & 0xff);
					}

					if (requestPrefixes.contains(new Integer(prefixInt))) {
						protocol = 32;
						sessionInfo.setProtocol(protocol);
					}
				}

				// Expects a two-byte frame length, then a STUN header with its length field at
				// offset 4 and its cookie at offset 6, so at least 10 bytes are needed before the
				// cookie can be read.
				if (protocol == 0) {
					// 554869826 is the STUN magic cookie (0x2112A442)
					if (dataRemaining < 10
							|| in.getInt(6) != 554869826) {
					} else {
						IVHost vhost = sessionInfo.getVHost();
						if (vhost != null && vhost.isWebRTCSessionFactory()) {
							// Both values are read as signed 16-bit numbers. For example, a STUN
							// body length of 8 gives stunLen 28, the frame must start with 28, and
							// 30 bytes are needed in total.
							short stunDataLen = in.getShort(0);
							int stunLen = in.getShort(4) + 20;
							// framing length must equal the STUN message length plus its header
							if (stunDataLen != stunLen) {
							} else {
								if (dataRemaining < stunDataLen + 2)
									return MessageDecoderResult.NEED_DATA;

								byte pkt[] = new byte[stunDataLen + 2];
								// This relative read advances the position past the whole frame.
								// The packet is handed to the factory starting at offset 2, past
								// the framing length.
								in.get(pkt);
								IWebRTCTCPSessionHolder webrtcTCPSessionHolder = vhost
										.getWebRTCSessionFactory()
										.createWebRTCTCPSessionHolder(vhost, pkt,
												2, pkt.length - 1);
								// If no holder is created, protocol stays 0 and the connection
								// falls back to protocol 1 below.
								if (webrtcTCPSessionHolder != null) {
									webrtcTCPSessionHolder.setIoSession(session);
									webrtcTCPSessionHolder.init();
									sessionInfo.setWebRTCTCPSessionHolder(
											webrtcTCPSessionHolder);
									protocol = 49;
									sessionInfo.setProtocol(protocol);
								}
							}
						}
					}
				}

				if (protocol == 0) {
					protocol = 1;
					sessionInfo.setProtocol(protocol);
				}
			}
			// Protocol values without a case reach the default branch and return NOT_OK.
			switch (protocol) {
			case 1:
			case 4: {
				// The whole of the available data becomes the message content.
				sessionInfo.setContentLength(dataRemaining);
			}
				return MessageDecoderResult.OK;
			case 3:
			case 32:
			case 33:
			case 37: {
				// Continues a chunked body whose header was already handled, so parsing starts at
				// offset 0. Status 0 or 3 ends the message, status 2 waits for more data, and any
				// other status returns OK with the data collected so far.
				if (sessionInfo.inChunkedMessage()) {
					RtmpChunkedInfo chunkedInfo = sessionInfo.getChunkedInfo();
					int parseStatus = chunkedInfo.processBytes(in, 0);
					switch (parseStatus) {
					case 0:
					case 3:
						sessionInfo.setChunkedMsgDone(true);
						break;
					case 2:
						return MessageDecoderResult.NEED_DATA;
					}
					sessionInfo.setContentLength(dataRemaining);
					return MessageDecoderResult.OK;
				}

				// parseHeaders stores header fields only once it finds the blank-line terminator.
				if (!sessionInfo.gotHeader()) {
					parseHeaders(session, in);
				}
				if (sessionInfo.gotHeader()) {
					if (sessionInfo.inChunkedMessage()) {
						RtmpChunkedInfo chunkedInfo = sessionInfo
								.getChunkedInfo();
						// Chunk parsing starts right after the header bytes.
						int parseStatus = chunkedInfo.processBytes(in,
								sessionInfo.getHeaderLength());
						switch (parseStatus) {
						case 0:
						case 3:
							sessionInfo.setChunkedMsgDone(true);
							break;
						case 2:
							return MessageDecoderResult.NEED_DATA;
						}
					}
				}

				// Read again because parseHeaders may have switched the protocol to 38 or 39.
				int tmpProtocol = sessionInfo.getProtocol();

				// Protocols 38 and 39 skip the size check; every other protocol here waits until
				// at least getReqSize() bytes are present.
				if (!sessionInfo.gotHeader()
						|| (dataRemaining < sessionInfo.getReqSize() && (tmpProtocol != 38 && tmpProtocol != 39))) {
					return MessageDecoderResult.NEED_DATA;
				}
				return MessageDecoderResult.OK;
			}
			// Like protocols 1 and 4, the remaining protocols take whatever bytes have arrived as
			// one message, with no framing check.
			case 34: {
				sessionInfo.setContentLength(dataRemaining);
			}
				return MessageDecoderResult.OK;
			case 38:
			case 39: {
				sessionInfo.setContentLength(dataRemaining);
			}
				return MessageDecoderResult.OK;
			case 40: {
				sessionInfo.setContentLength(dataRemaining);
			}
				return MessageDecoderResult.OK;
			case 49: {
				sessionInfo.setContentLength(dataRemaining);
			}
				return MessageDecoderResult.OK;
			case 50: {
				sessionInfo.setContentLength(dataRemaining);
			}
				return MessageDecoderResult.OK;
			default:
				break;
			}

		} catch (Exception e) {
			// Any failure, such as a missing session attribute, ends in NOT_OK below.
			e.printStackTrace();
		}

		return MessageDecoderResult.NOT_OK;
	}

	/**
	 * Finds the first CR LF CR LF, consumes the header bytes up to and including it, and records
	 * the parsed fields on the session. For "X\r\n\r\n", the CR is found at index 1 and the header
	 * length becomes 5. If no terminator is present, nothing is stored.
	 */
	private final void parseHeaders(IoSession session, ByteBuffer in) {
		int dataRemaining = in.limit();

		for (int i = 0; i < dataRemaining; i++) {
			byte b = in.get(i);
			if (b != '\r')
				continue;

			// The i + 3 bound keeps the four-byte lookahead inside the data.
			if (i + 3 < dataRemaining && in.get(i) == '\r'
					&& in.get(i + 1) == '\n' && in.get(i + 2) == '\r'
					&& in.get(i + 3) == '\n') {
				i += 4;
				byte bytes[] = new byte[i];

				// Relative read from the current position; it moves the position past the header
				// block.
				in.get(bytes);
				String headers = new String(bytes);

				// Drops leading CR and LF characters, so the first element after the split is the
				// request line.
				while (headers.length() > 0) {
					String headerPrefix = headers.substring(0, 1);
					if (!headerPrefix.equals("\n") && !headerPrefix.equals("\r"))
						break;

					headers = headers.substring(1);
					if (headers.length() == 0)
						break;
				}

				headers = headers.replace(
						AbstractParser$1.equals(45 * 33, ""), "\n");

				// Turns any remaining bare carriage returns into line feeds, so one split on line
				// feed handles every line ending; the empty lines this creates are skipped in the
				// loop.
				headers = headers.replace("\r", "\n");

				String headersA[] = headers.split("\n");

				// These defaults stay in place for any field the header does not supply; userAgent
				// stays null rather than empty.
				int contentLength = 0;
				String path = "";
				String method = "";
				String protocolStr = AbstractMessage$2.toString("", 33 * 53);
				String userAgent = null;
				String contentType = "";
				String accept = "";
				boolean isChunked = false;

				for (int n = 0; n < headersA.length; n++) {
					String line = headersA[n];

					if (line.length() == 0)
						continue;

					// The request line is split on single spaces into method, path and protocol
					// string; missing parts keep their defaults.
					if (n == 0) {
						String headerA[] = line.split(" ");
						if (headerA.length > 0)
							method = headerA[0];

						if (headerA.length > 1) {
							path = headerA[1];
							if (path.length() >= 1) {
								if (path.startsWith("")) {
									path = path.substring(1);
								}
							}
						}

						if (headerA.length > 2)
							protocolStr = headerA[2];
					} else {
						String item[] = line.split(AbstractMessage$2.toString("", 23 * 21));
						// Only lines that split into exactly two parts are used, so a value
						// containing the separator again is ignored.
						if (item.length == 2) {
							if (item[0]
									.equalsIgnoreCase(AbstractMessage$2.toString("", 45 * 37))) {
								try {
									// Negative values are clamped to 0; a value that cannot be
									// parsed leaves contentLength unchanged.
									contentLength = Integer.parseInt(item[1]
											.trim());
									if (contentLength < 0)
										contentLength = 0;
								} catch (Exception e) {
								}
							} else if (item[0]
									.equalsIgnoreCase(AbstractParser$1.equals(104 + (104 + 54 + 54), ""))) {
								userAgent = item[1];
							} else if (item[0]
									.equalsIgnoreCase(AbstractParser$1.equals(32 + (26 + (32 + 26)), ""))) {
								contentType = item[1];
							} else if (item[0]
									.equalsIgnoreCase(AbstractParser$1.equals(43 * 25, ""))) {
								accept = item[1];
							} else if (item[0].equalsIgnoreCase(AbstractMessage$2.toString("", 27 + (11 + (27 + 11))))) {
								// The value is trimmed and lowercased, then searched for a token;
								// any match marks the body as chunked.
								String headerValue = item[1].trim()
										.toLowerCase();
								if (headerValue
										.indexOf(AbstractMessageLite$1.startsWith("", 45 * 27, 81)) >= 0)
									isChunked = true;
							}
						}
					}
				}

				RtmpSessionInfo sessionInfo = (RtmpSessionInfo) session
						.getAttribute(AbstractMessageLite$1.startsWith("", 15 + 86, 5));
				// The header length includes the four terminator bytes.
				sessionInfo.setHeaderLength(i);
				sessionInfo.setContentLength(contentLength);
				sessionInfo.setPath(path);
				sessionInfo.setUserAgent(userAgent);
				sessionInfo.setProtocolStr(protocolStr);
				sessionInfo.setContentType(contentType);
				sessionInfo.setAccept(accept);
				sessionInfo.setMethod(method);

				// Chunk tracking starts only when the method matches one specific value and the
				// chunked flag was set.
				if (method
						.equalsIgnoreCase(AbstractParser$1.equals(38 + (16 + (16 + 38)), ""))
						&& isChunked)
					sessionInfo.setChunkedInfo(new RtmpChunkedInfo());

				if (contentType
						.equals(ByteString$2.subSequence("", 39 + (96 + (39 + 96))))
						&& method
								.equals(ByteString$2.subSequence("", 10 - -17))) {
					// For this content type and method, the header length is set to 0 and the
					// content length to all the data, and decodable skips the size check for
					// protocol 39.
					sessionInfo.setProtocol(39);
					sessionInfo.setHeaderLength(0);
					sessionInfo.setContentLength(dataRemaining);
				} else if (accept
						.equals(AbstractMessage$2.toString("", 61 * 11))
						&& method
								.equals(CodedInputStream$1.split(120 + 52, ""))) {
					sessionInfo.setProtocol(38);
					sessionInfo.setHeaderLength(0);
					sessionInfo.setContentLength(dataRemaining);
				}
				// Only the first header block in the buffer is parsed.
				return;
			}
		}
	}

	/**
	 * Returns NEED_DATA when no message could be filled; an exception of the decoder's own type
	 * makes it return null.
	 */
	public MessageDecoderResult decode(IoSession session, ByteBuffer in,
			ProtocolDecoderOutput out) throws Exception {
		MessageDecoderResult result;
		try {
			result = MessageDecoderResult.OK;

			RtmpRequestMessage newMessage = createRequestMessage(session, in);
			if (newMessage == null) {
				result = MessageDecoderResult.NEED_DATA;
			} else {
				out.write(newMessage);
			}
		} catch (RtmpRequestDecoder$Exception e) {
			return null;
		}

		return result;
	}

	/**
	 * Returns null when fillMessage reports failure, which decode turns into NEED_DATA.
	 */
	private final RtmpRequestMessage createRequestMessage(IoSession session,
			ByteBuffer in) {
		try {
			RtmpRequestMessage newMessage = new RtmpRequestMessage();
			boolean ok = fillMessage(session, in, newMessage);
			if (ok)
				return newMessage;

		} catch (RtmpRequestDecoder$Exception e) {
		}
		return null;
	}

	private final boolean fillMessage(IoSession session, ByteBuffer in,
			RtmpRequestMessage message) {
		// Copies the fields that decodable and parseHeaders stored on the session into the
		// message.
		boolean ok = true;
		try {
			RtmpSessionInfo sessionInfo = (RtmpSessionInfo) session
					.getAttribute(AbstractMessage$2.toString("", 80 + (44 + (80 + 44))));
			int protocol = sessionInfo.getProtocol();
			message.setProtocol(protocol);
			message.setSSL(sessionInfo.isSSL());
			message.setSessionInfo(sessionInfo);
			message.setHeaderLength(sessionInfo.getHeaderLength());
			message.setContentLength(sessionInfo.getContentLength());
			message.setUserAgent(sessionInfo.getUserAgent());
			message.setProtocolStr(sessionInfo.getProtocolStr());
			message.setContentType(sessionInfo.getContentType());
			message.setAccept(sessionInfo.getAccept());
			message.setMethod(sessionInfo.getMethod());
			message.setPath(sessionInfo.getPath());

			// Raises the buffer's reference count so it is not released automatically while the
			// message still holds it as its body.
			in.acquire();
			message.setBody(in);

			switch (protocol) {
			case 3:
			case 32:
			case 33:
			case 37: {
				boolean isChunkedMsg = sessionInfo.inChunkedMessage();
				message.setChunkedMsg(isChunkedMsg);
				if (isChunkedMsg) {
					// A chunked continuation with no header bytes skips header decoding.
					if (sessionInfo.getHeaderLength() <= 0)
						break;
				}

				message.decodeHeader(sessionInfo.getVHost(), message,
						sessionInfo.getUserAgent(), sessionInfo.getServer() != null ? sessionInfo.getServer().getUserAgents() : null,
						sessionInfo.getHostPort(), sessionInfo.getPath());

				// decodeHeader may change the protocol, so the new value is written back for the
				// next decodable call.
				sessionInfo.setProtocol(message.getProtocol());
				sessionInfo.setHTTPStreamerAdapter(message
						.getHTTPStreamerAdapter());

				// The client id is saved only for protocol 3 and only when it is positive.
				if (message.getProtocol() == 3) {
					int clientId = message.getClientId();
					if (clientId > 0) {
						sessionInfo.setClientId(clientId);
					}
				}
			}
				break;
			case 34:
			case 38:
			case 39: {
				message.setType(2);
			}
				break;
			case 40: {
				message.setType(2);
			}
				break;
			case 49: {
				message.setType(2);
			}
				break;
			case 50: {
				message.setType(2);
			}
				break;
			default:
				break;
			}

			// Marks every byte as consumed and clears the header state, so the next message is
			// parsed from scratch. An exception before this point makes fillMessage return false.
			in.position(in.limit());
			sessionInfo.resetHeader();
		} catch (Exception e) {
			ok = false;
		}
		return ok;
	}
}
