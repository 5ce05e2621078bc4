/*
 * Dispatches one decoded RTMP request to the handling path for its type and writes the reply for
 * the same request. `service` forwards two request types to other adapters. For the rest it either
 * registers a new client or locks an existing client and works through several steps. On RTMPT it
 * puts out-of-order requests back in order. It drives the handshake state machine (0, 1, 2, 3) and
 * passes message bytes on to the request processors. It then fills the response with pending
 * function and stream output or a single marker byte. Partial reads are kept on the client as
 * left-over data, and `readRequestBytes` joins them to the next body. `validateConnection` pings
 * the client and sets its shutdown flag, which a later request of type 3 acts on.
 */
package com.lanteza.wms.request;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BufferUtils;
import com.lanteza.util.IFasterByteArrayOutputStream;
import com.lanteza.wms.client.Client;
import com.lanteza.wms.client.ClientWorker;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.IModulePingResult;
import com.lanteza.wms.module.ModuleConnect;
import com.lanteza.wms.protocol.wowz.WOWZHeader;
import com.lanteza.wms.protocol.wowz.WOWZSession;
import com.lanteza.wms.protocol.wowz.WOWZUtils;
import com.lanteza.wms.response.ResponseFunctions;
import com.lanteza.wms.response.ResponseStreams;
import com.lanteza.wms.server.IServer;
import com.lanteza.wms.server.RtmpRequestMessage;
import com.lanteza.wms.server.RtmpResponseMessage;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.server.ServerHandler;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.VHost;
import com.lanteza.wms.vhost.VHostSingleton;

import java.io.OutputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Map;

import org.apache.mina.common.ByteBuffer;
import org.apache.mina.common.IoSession;

/**
 * Only static members, so requests share no per-instance state; all per-connection state lives on
 * the `Client`.
 */
public class RTMPRequestAdapter {
	
	/**
	 * Table of marker bytes written one per reply when nothing else is pending, indexed by the
	 * client's response counter.
	 */
	static final byte[] responseBytes;

    /**
     * Set to -1 in the static initializer; no other method here reads it.
     */
    static long defaultMarker;
    
    static {
    	try {
        byte[] bytes = {
        };
        responseBytes = bytes;
        defaultMarker = -1;
        } catch (NullPointerException npe) {
			throw npe;
		}
    }
  
	/**
	 * Parses `in` as a base-36 number and drops the first byte of its two's-complement form. It
	 * then XORs the rest twice against `xorA`. The first pass offsets the index by the length plus
	 * 5, and the second offsets it by a table byte chosen from the length. The result is returned
	 * as a string in the platform charset.
	 */
	public static String fN(String in) {
		try {
			byte[] xorA = {
			};
			
			BigInteger bigInteger = new BigInteger(in,36);
			byte[] buf = bigInteger.toByteArray();
			
			// `toByteArray` carries one extra leading byte, which is skipped here, so `in` must
			// yield at least one byte.
			byte[] out = new byte[buf.length-1];
			System.arraycopy(buf,1,out,0,out.length);

			for(int i=0;i<out.length;i++) {
				out[i] ^= xorA[(i+out.length+5)%xorA.length];
			}

			int ofs = xorA[out.length % xorA.length] & 0xff;
			
			for(int i=0;i<out.length;i++) {
				out[i] ^= xorA[(i+ofs)%xorA.length];
			}
			
			return new String(out);
		} catch (NullPointerException npe) {
			throw npe;
		}
	}
	
	/**
	 * Thin pass-through to `Server.fS`.
	 */
	public static String fS(byte[] cha, String chb) {
		try {
			return Server.fS(cha, chb);
		} catch (NullPointerException npe) {
			throw npe;
		}
	}

	/**
	 * Rebuilds a 23-character string from a 25-character input. Index 11 holds the key character,
	 * which `dDecode` and `getS2` turn into a position table. That character and index 21 are
	 * dropped, giving 11 + 9 + 3 = 23 characters. Character `i` of that string is then written to
	 * position `s2_a[i]`.
	 */
	public static String sDescramble2(String scrambledURL, int scrambledKey) {
		try {
			String descrambledURLstr = "";
			// Needs at least 25 characters; a shorter input throws StringIndexOutOfBoundsException
			// out of the method.
			int s2_a[] = ModuleConnect.getS2(ServerHandler.dDecode(scrambledURL.substring(11, 12),scrambledKey));
			descrambledURLstr = scrambledURL.substring(0, 11) + scrambledURL.substring(12, 21) + scrambledURL.substring(22, 25);
			String fixedURL = descrambledURLstr;
			int len = descrambledURLstr.length();
			// Each step rebuilds the string with character `i` placed at index `k`. The characters
			// are read from `fixedURL`, which is the unpermuted copy, so earlier moves don't
			// affect later reads.
			for (int i = 0; i < len; i++) {
				int k = s2_a[i];
				descrambledURLstr = descrambledURLstr.substring(0, k) + fixedURL.substring(i, i + 1) + descrambledURLstr.substring(k + 1, len);
			}
			return descrambledURLstr;
		} catch (NullPointerException npe) {
			throw npe;
		}
	}
	
	/**
	 * Splits on a separator and joins the first five pieces with it removed. For example, a URL
	 * with seven pieces keeps pieces 0 to 4, and anything after them is dropped.
	 */
	public static String sUnpretty(String prettyURL) {
		try {
			String unprettyURL = "";
			String parts[] = prettyURL.split(AbstractMessage$2.toString("",53+43+43+53));
			for (int i = 0; i < parts.length && i < 5; i++) {
				unprettyURL += parts[i];
			}
			return unprettyURL;
		} catch (NullPointerException npe) {
			throw npe;
		}
	}
	
	/**
	 * Returns the sixth piece after splitting on a separator, or null when there are five pieces
	 * or fewer.
	 */
	public static String sBaggage(String url) {
		try {
			String bag = null;
			String parts[] = url.split(AbstractParser$1.equals(106+50, ""));
			
			if (parts.length > 5) {
				bag = parts[5];
			}
			return bag;
		} catch (NullPointerException npe) {
			throw npe;
		}
	}
	
    /**
     * Entry point for each decoded request. Every exception is caught and printed, so the caller
     * never sees a failure.
     */
    @SuppressWarnings("unchecked")
	public static void service(RtmpRequestMessage req, RtmpResponseMessage resp)
    {
    	long startTime = System.currentTimeMillis();
    	
        int resp_length = 0;
        
        try
        {
            int requestType = req.getType();
            
            // Type 5 and type 7 requests are fully handled by other adapters and never touch
            // client state.
            if (requestType == 5)
            {
                FCSRequestAdapter.service(req, resp);
                return;
            }
            
            if (requestType == 7)
            {
                CrossdomainRequestAdapter.service(req, resp);
                return;
            }

            int clientId = req.getClientId();
            
            // Requests for an unknown vhost are dropped without writing any response.
            IVHost vhost = VHostSingleton.getInstance(req.getVHostName());
            if (vhost == null)
            	return;

            // -1: no client has been assigned to this connection yet
            if (clientId == -1)
            {
                WMSLogger logger = WMSLoggerFactory.getLogger(RTMPRequestAdapter.class);
            	if (logger.isDebugEnabled())
            		WMSLoggerFactory.getLogger(RTMPRequestAdapter.class).debug(ByteString$2.subSequence("", 87+39+39+87));
                                
                // Add new client
                Client client = (Client)vhost.getClient(-1,true);
                // The new id goes back in the response, and the caller uses it on later requests
                // instead of -1.
                clientId = client.getClientId();
                
                // set client id
                resp.setClientId(clientId);
                
                // set RTMPT response header in this case
                int reqProtocol = req.getProtocol();
                // On RTMPT the id is also written as text followed by a newline. The expected
                // sequence is set to one past this request, so the next poll is taken in order.
                if (reqProtocol == 3)
                {
                	String ids = clientId + "\n";
                	client.incrementTotalOutBytes(ids.length());
                	resp.getOutputStream().write(ids.getBytes());
                	client.setRequestRTMPTSequence(req.getSequence()+1);
                }
                
                client.setProtocol(reqProtocol);
                client.setSSL(req.isSSL());
				client.setServerHostPort(req.getSessionInfo().getHostPort());

                return;
            }

            // Get the current client (based on ID) for processing
            Client client = (Client)vhost.getClient(clientId);
            if (client == null)
            	return;
            
            // Holding the client's request lock serializes all handling of one client across
            // threads, including handshake state, left-over data and the RTMPT queue.
            synchronized (client.getRequestLock())
            {
    			client.touch();
                
                // Set the thread context
                client.setThreadContext();

                // Have to reset the response counter if this is a new request type.
                WMSLogger logger = WMSLoggerFactory.getLogger(RTMPRequestAdapter.class);
            	// A null `logger` below means debug output is off, which keeps the log calls
            	// cheap.
            	if (!logger.isDebugEnabled())
            		logger = null;

				// The response counter restarts whenever the request type changes, so marker bytes
				// are taken from the start of `responseBytes` again.
				if (client.getLastRequestType() != requestType)
					client.resetResponseIndex();
				client.setLastRequestType(requestType);

				// The body spans `readLength` bytes starting at `bufferPos` in `bb`.
				int readLength = req.getContentLength();
				int bufferPos = req.getHeaderLength();

				ByteBuffer bb = req.getBody();

				// special case for RTMPT protocol to make sure we're processing requests in the correct sequence
				if (req.getProtocol() == 3)
				{
					// RTMPT requests can arrive out of order. They are queued by sequence number
					// in `getRequestPending` and processed only once the expected sequence is
					// present.
					long seq = req.getSequence();
					Long ls = new Long(seq);
					
					long nextSeq = client.getRequestRTMPTSequence();
					Map<Long,RequestRTMPTHolder> reqMap = client.getRequestPending();
					
					// Fast path: nothing is queued and this is the expected sequence, so the
					// request is processed directly and the counter advances.
					if (reqMap.size() <= 0 && seq==nextSeq)
					{
						client.setRequestRTMPTSequence(seq+1);
					}
					else if (reqMap.size() > 200)	// limit number of queued requests to 200
					{
						// With more than 200 queued, this request is not queued and goes on with
						// its own type and body.
						WMSLoggerFactory.getLogger(RTMPRequestAdapter.class).warn(AbstractMessage$2.toString("", 97+11)+client.getClientId()+AbstractMessage$2.toString("", 43*23)+reqMap.size());
					}
					else
					{
						WMSLoggerFactory.getLogger(RTMPRequestAdapter.class).debug(CodedInputStream$1.split(53*39, "")+client.getClientId()+AbstractMessageLite$1.startsWith("", 1259/210, 10)+reqMap.size()+AbstractMessageLite$1.startsWith("", 11*19, 104)+seq+""+client.getRequestRTMPTSequence());
						
						// The data of a type 2 request is copied out of `bb` and `bb` is released,
						// so the holder owns its bytes. Other types keep a null buffer.
						RequestRTMPTHolder rh = new RequestRTMPTHolder();
						rh.sequence = seq;
						rh.reqType = requestType;
						if (requestType == 2) 
						{
							rh.buffer = new byte[readLength];
							bb.position(bufferPos);
							bb.get(rh.buffer, 0, readLength);
							bb.release();
						}
						bb = null;
						bufferPos = 0;
						readLength = 0;
						// The current request is now treated as type 3 with no body. It becomes
						// type 2 again only if a combined buffer is built below.
						requestType = 3;
						
						reqMap.put(ls, rh);
						// Example: the expected sequence is 5, 6 and 7 are queued, and 5 arrives.
						// The first loop sums the buffers of 5, 6 and 7. The second removes them
						// and leaves the expected sequence at 8. Processing stops at the first
						// missing number.
						if (seq == nextSeq)
						{
							boolean isDisconnect = false;
							int totalLength = 0;
							
							// iterate through buffered requests and process data in sequence
							long nseq = seq;
							RequestRTMPTHolder h;
							// The first pass only measures: it sums the buffer sizes and notes
							// whether any queued request was type 4 (close). The buffer can then
							// be allocated once.
							while((h=reqMap.get(new Long(nseq++)))!=null)
							{
								if (h.buffer != null)
									totalLength += h.buffer.length;
								if (h.reqType == 4)
									isDisconnect = true;
							}
							// collect next byte buffer from the sequence
							ByteBuffer newbb = null;
							if (totalLength > 0)
								newbb = ByteBuffer.allocate(totalLength,false);
							
							long rseq = seq;
							// The second pass removes each holder, appends its bytes in sequence
							// order, and sets the expected sequence to one past the last holder
							// taken.
							while((h=reqMap.remove(new Long(rseq++)))!=null)
							{
								client.setRequestRTMPTSequence(h.sequence+1);
								if (h.buffer != null)
									newbb.put(h.buffer);
							}
							
							// use the combined buffer for this request
							if (newbb != null)
							{
								// The combined bytes are handled as a single type 2 request
								// starting at 0. A queued close only sets the shutdown flag, and
								// the flag is acted on later.
								newbb.position(0);
								bb = newbb;
								bufferPos = 0;
								readLength = totalLength;
								requestType = 2;
								
								if (isDisconnect)
									client.setShutdownClient(true);
							}
						}
						else
						{
							// Still waiting for a gap to fill. The client is flagged for shutdown
							// once the queued bytes exceed `getMaximumPendingReadBytes` or more
							// than 200 requests are queued.
							int totalLength = 0;
							
							for (RequestRTMPTHolder r : reqMap.values())
							{
								if (r.buffer != null)
									totalLength += r.buffer.length;
							}
							
							if (totalLength > client.getMaximumPendingReadBytes() || reqMap.size() > 200)
							{
								client.setShutdownClient(true);
							}
						}
						
						WMSLoggerFactory.getLogger(RTMPRequestAdapter.class).debug(AbstractMessageLite$1.startsWith("", 89-30, 82)+client.getClientId()+AbstractMessageLite$1.startsWith("", 107+(107+52)+52, 102)+reqMap.size()+AbstractParser$1.equals(31+(111+(31+111)), "")+seq+""+client.getRequestRTMPTSequence());
					}
				}
            	
				// Cleared only when a type 3 request closes the client, because a closed client
				// gets no response data.
				boolean doResponse = true;
                switch (requestType)
                {
                // Type 3 carries no data. It keeps the client alive, runs connection validation on
                // protocols 1 and 4, and closes a client whose shutdown flag is set.
                case 3:
	            	client.touch();

					// periodically validate the connection
					if (req.getProtocol() == 1 || req.getProtocol() == 4)
					{
						validateConnection(req,client);
					}

					client.checkPingTimeout();
					if (client.isShutdownClient())
					{
						closeClient(client,req,resp);
						doResponse = false;
					}
                    break;
                // Type 4 removes the client from the vhost and still writes a response.
                case 4:
                	closeClient(client,req,resp);
                    break;
                // Type 2 carries data. Its meaning depends on the handshake state: 0 is waiting
                // for the first handshake packet, 1 for the client's reply, 2 for the first
                // message, and 3 is set up.
                case 2:
                    client.touch();

	            	client.incrementTotalInBytes(readLength);

	            	int clientHandshake = client.getHandshake();
                                        	
                    // need to read in the entire handshake
                    if (clientHandshake == 0)
                    {
                        // `readRequestBytes` puts any earlier partial read in front of these
                        // bytes. Until 1537 bytes (a type byte plus 1536 handshake bytes) are
                        // present, everything is kept for the next request.
                        byte[] inBA = readRequestBytes(client,bb,bufferPos,readLength);
                        if (logger != null)
                        	logger.info(AbstractMessage$2.toString("", 108+44+44+108) + inBA.length);
                        if (inBA.length < 1537)
                        {
                            client.setLeftOverData(inBA, 0, inBA.length);
                            return;
                        }
                        
                        // Byte 1536 is the last byte of the 1536-byte handshake block that starts
                        // at offset 1.
                        client.setHandshake(1);
                        client.setLastHandshakeByte(inBA[1536]);
                        
              			IServer server = Server.getInstance();
 						// A version of 1 or higher, when the server accepts WOWZ connections,
 						// selects the WOWZ framing. The protocol is then switched to 4 and the
 						// output stream is set to frame with the session.
 						int wowzClientVersion = WOWZUtils.getWOWZClientVersion(inBA, 1);
 						if (((Server)server).debugWOWZProtocol)
 							WMSLoggerFactory.getLogger(RequestConnectHandshake.class).info(AbstractMessage$2.toString("", -22-2)+wowzClientVersion+CodedInputStream$1.split(15*33, "")+server.isAcceptWOWZConnections());
              			
                        byte[] output1=null;
                        int responseLength = 0;
                        OutputStream outs = resp.getOutputStream();
                        
                        boolean isEncrypted;
                        
 						if (wowzClientVersion >= 1 && server.isAcceptWOWZConnections())		// WOWZ
 						{
 							WOWZSession wowzSession = new WOWZSession(wowzClientVersion,0);

 							client.setProtocol(4);
 		                    client.setWowzSession(wowzSession);
 		                    IFasterByteArrayOutputStream.setProtocol(outs, client.getProtocol());
 		                    IFasterByteArrayOutputStream.setWOWZSession(outs, wowzSession);

 		                    isEncrypted = false;
 		                    client.setEncrypted(isEncrypted);
 		                    
 		                    // send handshake part 1
 		                    byte[] handshakeResponse = new byte[1536];

 		                    // The WOWZ reply is the server type byte, a fixed block, and then the
 		                    // client's 1536 bytes echoed back.
 		                    System.arraycopy(inBA, 1, handshakeResponse, 0, 1536);

 		     	            byte[] bo = new byte[4];
 		     	            bo[0] = RequestConnectHandshake.getServerHandshakeType(inBA[0]);
 		                    outs.write(bo, 0, 1);
				
 		                    responseLength += 1;
 		                    
 		                    // send handshake part 2
 		                    outs.write(RequestConnectHandshake.clientHandshakeRTMPFMS3_wowz1);
 		                    outs.write(handshakeResponse);
 		                    
 		                    responseLength += RequestConnectHandshake.clientHandshakeRTMPFMS3_wowz1.length+handshakeResponse.length;
 						}
 						else 
 						{
 							// handshake type 6 requests the encrypted handshake
 							isEncrypted = (inBA[0] == 6);
 							
 							// check if we support the secure handshake
 							if (isEncrypted && RequestConnectHandshake.rtmpTransportSecureHandshakeProvider == null)
 							{
 								// if support has not been built into the server then drop connection
 								WMSLoggerFactory.getLogger(RequestConnectHandshake.class).warn(AbstractParser$1.equals(25+(38+(25+38)), ""));
                                client.setHandshake(0);
								RequestProcessData.killConnection(vhost, client);
								return;
 							}
 								
 							client.setEncrypted(isEncrypted);
	                        
	                        // `clientVerOffset` stays 1 when the client block is echoed. Otherwise
	                        // it is the offset `getClientHandshakeLocation` finds within the
	                        // client's block.
	                        int clientVerOffset = 1;
	                        // echo the client's handshake when its version byte is zero
	                        if (inBA[5] == 0) {
	                            output1 = new byte[1536];
	                            System.arraycopy(inBA, 1, output1, 0, 1536);
	                        } else {
	                            clientVerOffset = RequestConnectHandshake.getClientHandshakeLocation(inBA, 1);
	                            output1 = RequestConnectHandshake.generateServerHandshake(inBA, 1, clientVerOffset, isEncrypted);
	                        }
	
	     	                // Protocol 1 gets the type byte alone. Other protocols get a leading 1
	     	                // before it, like the marker byte written for ordinary replies.
	     	                byte bo = RequestConnectHandshake.getServerHandshakeType(inBA[0]);
	                        byte[] ba2 = new byte[4];
	                        if (req.getProtocol() == 1)
	                        {
	                            ba2[0] = bo;
	                            outs.write(ba2, 0, 1);
	    	                    responseLength += 1;
	                        }
	                        else
	                        {
	                            ba2[0] = 1;
	                            ba2[1] = bo;
	                            outs.write(ba2, 0, 2);
	    	                    responseLength += 2;
	                        } 
	
	                        // An encrypted handshake writes a block generated for this client in
	                        // place of the fixed block, followed by the same `output1`.
	                        if (isEncrypted) {
	                            byte[] hndshk = RequestConnectHandshake.generateServerHandshake(client, inBA, 1, clientVerOffset, isEncrypted);
	                            outs.write(hndshk);
	                        } else
	                        	outs.write(RequestConnectHandshake.clientHandshakeRTMPFMS3);
	                        outs.write(output1);
	                        responseLength += RequestConnectHandshake.clientHandshakeRTMPFMS3.length+output1.length;
 						}

                        // Bytes after the first 1537 already belong to the client's next handshake
                        // step, so they are kept as left-over data.
                        client.incrementTotalOutBytes(responseLength);
                        
                        // move beyond the handshake bytes
                        if (inBA.length > 1537)
                            client.setLeftOverData(inBA, 1537, inBA.length - 1537);
                        
                        return;
                    }

                    boolean didHandleData = false;
                    byte[] msgBA = null;
                    // State 1 needs more than 1536 bytes. The first four are read as the client's
                    // timebase, and everything after the 1536-byte reply is kept as the start of
                    // message data.
                    if (clientHandshake == 1)
                    {
                    	byte[] inBA = readRequestBytes(client,bb,bufferPos,readLength);
                    	if (logger != null)
                    		logger.debug(ByteString$2.subSequence("", 13*47) + inBA.length);
                    	if (inBA.length <= 1536)
                    	{
                    		client.setLeftOverData(inBA, 0, inBA.length);
                    		return;
                    	}
                    	
                    	client.setTimebase(~0L & BufferUtils.byteArrayToInt(inBA, 0));
                    	clientHandshake = 2;
                    	client.setHandshake(clientHandshake);
                    	
                    	// keep the data that follows the handshake reply
                    	msgBA = new byte[inBA.length - 1536];
                    	System.arraycopy(inBA, 1536, msgBA, 0, msgBA.length);
                    }
                    
                    // State 2 completes only once a whole first message is buffered. Until then
                    // the bytes go back to left-over data and the method returns.
                    if (clientHandshake == 2)
                    {
                    	boolean haveMessage = false;

                    	// make sure all data is read and decrypted
                    	if (msgBA == null)
                    		msgBA = readRequestBytes(client,bb,bufferPos,readLength);
                    	if (logger != null)
                    		logger.debug(AbstractMessage$2.toString("", 21*51) + msgBA.length);

                        //
                        // RTMPT is ready for processing
                        //
                        if (req.getProtocol() == 3)
                        {
                        	// On RTMPT, any bytes present are treated as a complete first message.
                        	haveMessage = true;
                        }
                        else if (client.getProtocol() == 4)
                        {
                        	WOWZSession wowzSession = client.getWowzSession();
                        	
                        	// allocate more data for the read when needed
                        	boolean needMore = true;
                        	if (msgBA.length >= 1)
                        	{
                        		// WOWZ framing: the first byte gives the header size, and the
                        		// parsed header gives the body size. Both must be buffered before
                        		// the message is accepted.
                        		int headerSize = wowzSession.getHeaderSize(msgBA[0]);
                        		if (msgBA.length >= headerSize) 
                        		{
                        			// return the header
                        			WOWZHeader header = wowzSession.parseHeader(msgBA, 0, msgBA.length);
                            		if (header != null && msgBA.length >= headerSize+header.size)
                            		{
                            			haveMessage = true;
                            			needMore = false;
                            		}
                        		}
                        	}
        	                    
                        	// more data is needed
                        	if (needMore)
                        		client.setLeftOverData(msgBA, 0, msgBA.length);
                        }
                        else if (msgBA.length > 12) // make sure we have enough data to read the total header size
                        {
                            // use the message length and the chunk size to calculate the overall length
            				int chunkSize = BufferUtils.byteArrayToInt(msgBA,4,3,false); // read a 3 byte number
            				// `chunkSize` holds the 3-byte message length, and one extra byte is
            				// counted per extra chunk. Example: with a receive chunk size of 128,
            				// a length of 300 gives 2 extra chunks and needs 12 + 300 + 2 = 314
            				// bytes. A length of 256 gives 256/128 = 2 with no remainder, which is
            				// reduced to 1, so it needs 269 bytes.
            				int chunkCount = chunkSize / client.getReceiveChunkSize();
            				if (chunkSize % client.getReceiveChunkSize() == 0)
            					chunkCount--;
        	            		
            				if (msgBA.length < 12+chunkSize + chunkCount)
            					client.setLeftOverData(msgBA, 0, msgBA.length);
            				else
            					haveMessage = true;
                        }
                        else
                        	client.setLeftOverData(msgBA, 0, msgBA.length);
                        
                        if (!haveMessage)
                        	return;
                        
                        // From here `bb` wraps the decrypted, reassembled bytes starting at 0.
                        // That is why the calls below pass offset 0 and not `bufferPos`.
                        readLength = msgBA.length;
                        bb = ByteBuffer.wrap(msgBA);
                        
                        // handshake is complete
                        client.setHandshake(3);
                        
						// check for a special ip for the client
	               		String clientip = req.getSessionInfo().getIpAddress();
	               		
						if (clientip!=null)
                		{
                			client.setIp(clientip);	
                		}               	
                        
						// process the first request data
						ArrayList fdList = new ArrayList();
                        // The parser collects the function calls it finds in `fdList`, and
                        // `processFunctions` then runs them in that order.
                        RequestProcessData.processNextRequest(vhost, client, bb, 0, readLength, fdList);
                		client.touch();
                		
						RequestProcessFunctions.processFunctions(vhost, client, fdList);
                		client.touch();

						didHandleData = true;
                    }
                    
                    // Set-up clients (state 3) and RTMPT bodies combined above reach this path.
                    // The body is decrypted in place, and then `ClientWorker` parses it.
                    if (!didHandleData)
                    {
                    	//
                    	// decrypt request body
                    	//
						IRTMPEncrypt rtmpEncrypt = client.getRTMPEncryptHandlerIn();
						if (rtmpEncrypt != null)
							rtmpEncrypt.encrypt(bb.array(), bufferPos, readLength);
						
						ClientWorker.processNextReq(vhost, client, bb, bufferPos, readLength);						
                    }
                    
	            	client.touch();
                    break;
                }

	            //
	            // write response data
	            //
	            if (doResponse)
	            {
					// Reply data is built for every type except a type 3 request that closed the
					// client.
					resp.addResponseListener(client.getWriteListener());
                	client.touch();

                	// `canSendData` acts as a claim on sending. When it succeeds, queued play,
                	// shared-object and direct messages are moved into the response queues, and
                	// `doneSendData` releases the claim at the end.
                	boolean doneSending = client.canSendData();
                	
                	if (doneSending)
                	{
                    	client.getPlayResponse();
                    	client.getSharedObjectUpdates();
                    	client.getStreamSendDirectMessages();
                    }

                    client.touch();
                    
                    ResponseFunctions respFunctions = client.getRespFunctions();
                    ResponseStreams respStreams = client.getRespStreams();
                    
                    // The stream is switched to the client's current protocol and WOWZ session,
                    // since both may have changed during the handshake.
                    IFasterByteArrayOutputStream outs = (IFasterByteArrayOutputStream)resp.getOutputStream();
                    IFasterByteArrayOutputStream.setProtocol(outs, client.getProtocol());
                    IFasterByteArrayOutputStream.setWOWZSession(outs, client.getWowzSession());

                    // `skipFirstByte` tells `encrypt` to leave the leading marker byte in plain
                    // form.
                    boolean skipFirstByte = false;
					// Protocols 1 and 4 never get a marker byte. On the others a marker is always
					// written: either the leading 1 before real data, or a byte from the table.
					boolean writeResponse = req.getProtocol() != 1 && req.getProtocol() != 4;
					// Pending output replaces the table marker with a leading 1 and resets the
					// counter, so the next plain marker starts at index 0.
					if (doneSending && (respFunctions.isPending() || respStreams.isPending()))
					{
						// clear response marker
						client.resetResponseIndex();
						
						if (req.getProtocol() != 1 && req.getProtocol() != 4)
						{
							byte[] ba = {
								1	// leading byte for the response
							};
							outs.write(ba);
							resp_length += ba.length;
							skipFirstByte = true;
						}

						// write out function responses
						resp_length += respFunctions.output(outs, client.getSendChunkSize());
						client.touch();
						
						// write out stream data
						resp_length += respStreams.output(outs, client);
						client.touch();
						
						writeResponse = false;
                    }
                    
                    // send back response marker
                    if (writeResponse)
                    {
                    	// With nothing pending, one byte is sent. It is the table entry at the
                    	// client's incremented counter, or 0x21 once the counter reaches the
                    	// table's length.
                    	byte[] ba = null;
                    	resp_length = 1;
                    	
                        ba = new byte[resp_length];
                        int responseCounter = client.incResponseIndex();
                        if (responseCounter >= responseBytes.length)
                            ba[0] = (byte)0x21;
                        else
                            ba[0] = responseBytes[responseCounter];

                        // add new response marker
                        client.touch();
                        outs.write(ba);

            			skipFirstByte = true;
                    }
                    
                    // Only bytes written in this method are counted, which excludes the handshake
                    // output counted earlier.
                    if (resp_length > 0)
                    	client.incrementTotalOutBytes(resp_length);
                    
                    // confirm we're done sending out data
                    if (doneSending)
                    	client.doneSendData();
                    
					// `clearImmediateIdle` is called first, so the flag is consumed even on RTMPT,
					// where immediate idle is never set on the response.
					if (client.clearImmediateIdle() && req.getProtocol() != 3)
						resp.setImmediateIdle(true);
                    
					// The outgoing cipher runs last, over everything written into the stream for
					// this reply.
					IRTMPEncrypt rtmpEncrypt = client.getRTMPEncryptHandlerOut();
					if (rtmpEncrypt != null)
					{
						outs.encrypt(rtmpEncrypt, skipFirstByte);
					}
	            }

	            // record last contact for data requests
	            if ((req.getProtocol() == 1 || req.getProtocol() == 4) && requestType == 2)
	            {
	            	// A data request on protocol 1 or 4 counts as proof of contact. This pushes
	            	// back the next time `validateConnection` pings.
	            	long t = System.currentTimeMillis();
	            	client.setLastValidateTime(t);
	            }
            }
        }
        catch (Exception e)
        {
        	// The exception is printed and swallowed, so the response keeps whatever was written
        	// before the failure.
        	e.printStackTrace();
        }
                
        long totalTime = System.currentTimeMillis()-startTime;
    }
    
	/**
	 * Returns the left-over bytes followed by this body, and clears the left-over data first. Only
	 * the new part is decrypted, because left-over bytes were decrypted when first read. `bb` is
	 * released, so callers must not read it afterward.
	 */
	private static byte[] readRequestBytes(Client client, ByteBuffer bb, int bufferPos, int readLength)
	{
		byte[] msgBA = null;
		
		byte[] leftOverData = client.getLeftOverData();
		client.clearLeftOverData();

		IRTMPEncrypt rtmpEncrypt = client.getRTMPEncryptHandlerIn();
		
        // check if we have to re-assemble the stream
        if (leftOverData != null)
        {
            // Example: 10 left-over bytes and a 20-byte body give 30 bytes. Decryption covers
            // indices 10 to 29.
            msgBA = new byte[leftOverData.length+readLength];
            
        	System.arraycopy(leftOverData, 0, msgBA, 0, leftOverData.length);
            bb.position(bufferPos);
            bb.get(msgBA,leftOverData.length, readLength);
            
            if (rtmpEncrypt != null)
            	rtmpEncrypt.encrypt(msgBA,leftOverData.length,readLength);
        }
        else
        {
            msgBA = new byte[readLength];
            bb.position(bufferPos);
            bb.get(msgBA);
            
            if (rtmpEncrypt != null)
            	rtmpEncrypt.encrypt(msgBA,0,readLength);
        }        
        
        bb.release();
        
		return msgBA;
	}
	
	/**
	 * Removes the client from the vhost found again by name, and marks the response as closed. If
	 * the vhost is gone, nothing is done.
	 */
	private static void closeClient(Client client, RtmpRequestMessage req, RtmpResponseMessage resp)
	{
        int clientId = client.getClientId();
        
        IVHost vhost = VHostSingleton.getInstance(req.getVHostName());
        if (vhost != null)
        {
	        WMSLoggerFactory.getLogger(VHost.class).debug(ByteString$2.subSequence("", 21*61)+req.getVHostName()+CodedInputStream$1.split(32+20+20+32, "")+clientId);
	        vhost.removeClient(clientId);
	        resp.setDidClose(true);
        }
	}
	
	/**
	 * Called on type 3 requests for protocols 1 and 4. It starts at most one ping at a time, and
	 * the ping's outcome arrives later in `ValidateResult.onResult`.
	 */
	private static void validateConnection(RtmpRequestMessage req, Client client)
	{
		long t = System.currentTimeMillis();
		long lastValidate = client.getLastValidateTime();
		long validationFrequency = client.getValidationFrequency();
		boolean isPendingIO = false;
		
		long maxPendingWriteBytes = client.getMaximumPendingWriteBytes();
		// Write backlog counts only when a positive maximum is set and the session is present. A
		// backlog over the maximum forces validation before the interval is up.
		if (maxPendingWriteBytes > 0)
		{
			IoSession iosess = client.getIoSession();
			int scheduledWriteBytes = iosess != null ? iosess.getScheduledWriteBytes() : 0;
			isPendingIO = scheduledWriteBytes > maxPendingWriteBytes ? true : false;
		}
		
		// The first call only records the start time, so the first ping comes one full interval
		// later.
		if (lastValidate == 0)
		{
			client.setLastValidateTime(t);
		}
		else if (client.isFlashMediaLiveEncoder() && !client.isValidateFMLEConnections())
		{
			
		}
		else if (!client.isValidatingConnection() && validationFrequency > 0 && ((t - lastValidate) > validationFrequency || isPendingIO))
		{
			// Example: with a frequency of 20000 ms, a last validate time of 100000 and a current
			// time of 125000, 25000 exceeds 20000, so a ping is sent. The validating flag blocks
			// more pings until the result clears it.
			client.setValidatingConnection(true);
			
			long tn = System.currentTimeMillis(); 
			client.setLastValidateTime(tn);

			// checks the ping answer and shuts the client down when the connection no longer moves data
			class ValidateResult implements IModulePingResult
			{
				/**
				 * Snapshot of session counters at ping time. `onResult` compares it with the
				 * counters at answer time to tell a stalled link from a busy one.
				 */
				private long lastValidateTime = 0;
				private long writtenBytes = 0;
				private long firstWriteRequestId = -1;
				private long scheduledWriteBytes = 0;
				
				/**
				 * A client without an `IoSession` keeps the defaults, and with written bytes of 0
				 * the progress test in `onResult` cannot pass.
				 */
				public ValidateResult(Client client, long tn)
				{
					lastValidateTime = tn;
					
					IoSession iosess = client.getIoSession();
					if (iosess != null)
					{
						writtenBytes = iosess.getWrittenBytes();
						firstWriteRequestId = iosess.getFirstWriteRequestId();
						scheduledWriteBytes = iosess.getScheduledWriteBytes();
					}
				}

				/**
				 * A failed ping is forgiven in two cases: bytes were still being written while a
				 * backlog existed, or the client's validate time moved on, such as from a data
				 * request. A write backlog over the maximum always fails. A failure sets the
				 * shutdown flag, which the next type 3 request acts on. Success clears the
				 * validating flag and restarts the interval.
				 */
				@Override
				public void onResult(IClient client, long returnParam1, int returnParam2, boolean success)
				{
					Client rtmpClient = (Client)client;
					IoSession iosess = rtmpClient.getIoSession();
					long currentWrittenBytes = 0;
					long currentFirstWriteRequestId = -1;
					long cwScheduledWriteBytes = 0;					
					// The write id saved at the previous result. If it equals the current first
					// queued write, that earlier write is still unsent.
					long lastPingRequestId = rtmpClient.getLastPingWriteId();
					
					if (iosess != null)
					{
						currentWrittenBytes = iosess.getWrittenBytes();
						cwScheduledWriteBytes = iosess.getScheduledWriteBytes();
						currentFirstWriteRequestId = iosess.getFirstWriteRequestId();
					}
					
					boolean debugPing = false;
					if(debugPing)
						WMSLoggerFactory.getLogger(null).info(AbstractParser$1.equals(55+(109+55)+109, "")+rtmpClient.getClientId()+ByteString$2.subSequence("", 106+(106+48+48))+success+AbstractParser$1.equals(903/155, "")+lastValidateTime+AbstractParser$1.equals(34+(59+(34+59)), "")+rtmpClient.getLastValidateTime()+ByteString$2.subSequence("", 54+(86+(54+86)))+scheduledWriteBytes+AbstractParser$1.equals(127+15, "")+writtenBytes+AbstractParser$1.equals(37 - -22, "")+currentWrittenBytes);
					
        	    	// without a ping result the connection still counts as alive while data keeps being written
                    if (!success && (lastPingRequestId == -1 || lastPingRequestId != currentFirstWriteRequestId))
                    {                    
						// check if written bytes are still changing
                    	if (writtenBytes > 0 && currentWrittenBytes > 0 && scheduledWriteBytes > 0 && writtenBytes != currentWrittenBytes)
                    	{
                    		if (debugPing)
                    			WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 74+(49+74)+49)+rtmpClient.getClientId()+CodedInputStream$1.split(400/77, "")+scheduledWriteBytes+AbstractMessageLite$1.startsWith("", -53 - -26, 61)+writtenBytes+""+currentWrittenBytes);
                    		
                    		// Written bytes changed between the ping and its result while writes
                    		// were queued, so the link is still moving data.
                    		success = true;
                    	}
					
						// A data request updates the validate time after this ping was sent, which
						// shows the client is still active.
						if (lastValidateTime != rtmpClient.getLastValidateTime())
						{
							if (debugPing)
								WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 54+(54+79+79))+rtmpClient.getClientId()+AbstractMessageLite$1.startsWith("", 379/66, 19)+lastValidateTime+""+rtmpClient.getLastValidateTime());
	
							success = true;
						}
                    }
                    
            		// Saved so that the next result can tell whether this first queued write is
            		// still stuck.
            		rtmpClient.setLastPingWriteId(currentFirstWriteRequestId);
                    
            		// write flood check
            		String msg = "";
            		// This test runs after both overrides, so an oversized backlog fails
            		// validation even when the ping succeeded.
            		long maxPendingWriteBytes = rtmpClient.getMaximumPendingWriteBytes();
            		if (maxPendingWriteBytes > 0 && cwScheduledWriteBytes > maxPendingWriteBytes)
                    {
            			success = false;
            			msg += AbstractParser$1.equals(3+15, "")+cwScheduledWriteBytes+CodedInputStream$1.split(110+(8+(110+8)), "")+maxPendingWriteBytes+"";
                    }

            		// check if previous ping command was not received
            		if (lastPingRequestId != -1 && lastPingRequestId == currentFirstWriteRequestId)
            			msg += CodedInputStream$1.split(3+102, "")+lastPingRequestId+AbstractMessage$2.toString("", 161/32)+currentFirstWriteRequestId+AbstractParser$1.equals(1034/156, "")+firstWriteRequestId+"";
                    
                    if(!success)
                    {
                    	// On failure the message is logged and the shutdown flag is set. The
                    	// validating flag stays set, so no further ping starts for this client.
                    	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 14+(14+49+49))+rtmpClient.getClientId()+AbstractMessageLite$1.startsWith("", 59*9, 38)+msg, AbstractParser$1.equals(57*43, ""), AbstractMessageLite$1.startsWith("", 863/139, 25), 401, rtmpClient.getClientId()+"");
                    	rtmpClient.setShutdownClient(true);
                    }
                    else
                    {
                    	rtmpClient.setValidatingConnection(false);
                		rtmpClient.setLastValidateTime(System.currentTimeMillis());
                    }
                }
			}
			// `tn` is passed in so the snapshot and the client's validate time start equal, which
			// lets the check at `onResult` spot later changes.
			client.ping(new ValidateResult(client, tn));
		}
		
		if (client.isValidatingConnection())
		{
		}
		else
		{			
		}
	}

	// string decoder of a hidden-string site: decodes nothing and returns its argument
	public static String decodeXorString(String s)
	{
		// Returns `s` unchanged.
		return s;
	}
}
