/*
 * Turns caption text into CEA-608 closed captions carried in H.264 SEI messages. Text arrives from
 * stream data callbacks or addClosedCaptionText and is queued under lock. On each AVC video
 * packet, queued text is wrapped and converted into a CCCommandSet of 16-bit command words. The
 * set at the head of the queue is then sent in slices of at most commandsPerFrame words, as an SEI
 * message added to that packet's list. Once the queue has stayed empty for maxDisplayTime, a pair
 * of erase codes is sent so that the last caption does not stay on screen.
 */
package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.util.FLVUtils;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataObj;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.media.h264.H264CodecConfigInfo;
import com.lanteza.wms.media.h264.H264SEIMessage;
import com.lanteza.wms.media.h264.H264SEIMessages;
import com.lanteza.wms.media.h264.H264Utils;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamCallback;
import com.lanteza.wms.stream.IMediaStreamH264SEINotify;
import com.lanteza.wms.timedtext.cea.CEASEIMessageUtils;
import com.lanteza.wms.timedtext.model.TimedTextConversionUtils;
import com.lanteza.wms.vhost.IVHost;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as both a stream data callback, which produces text, and an H.264 SEI notifier, which
 * consumes it; the two may run on different threads, so the shared queues are touched only inside
 * synchronized(lock).
 */
public class CEA608StreamHandler implements IMediaStreamCallback, IMediaStreamH264SEINotify
{
  /**
   * Raw caption text waiting to be converted; the video path drains the whole list on the next AVC
   * packet.
   */
  private List<CCTextBlock> pendingTextBlocks = new ArrayList<CCTextBlock>();
  /**
   * Converted caption sets in arrival order; only the first set is being emitted, and it is
   * removed once its cpos reaches the end of its commands.
   */
  private List<CCCommandSet> pendingCommandSets = new ArrayList<CCCommandSet>();
  /**
   * NAL length-prefix size used to parse video frames; -1 means not read yet, and after the first
   * read the value is reused for the rest of the stream.
   */
  private int nalUnitLength = -1;
  private Object lock = new Object();
  /**
   * Time in milliseconds when the command queue last became empty; -1 means no clear is pending.
   */
  private long queueEmptySince = -1;

  /**
   * Milliseconds a caption may stay on screen after the queue empties before erase codes are sent;
   * zero or less turns this off.
   */
  private int maxDisplayTime = 10000;
  /**
   * Word cap per video frame; the count shares one payload byte with two flag bits and keeps only
   * the low five bits, so 31 is the largest value that fits.
   */
  private int commandsPerFrame = 31;
  /**
   * SEI payload type written on each added message; in H.264, type 4 is user data registered by
   * ITU-T T.35.
   */
  private int seiPayloadType = 4;
  /**
   * Caption channel index into the per-channel control code tables of ClosedCaptionCEA608Utils.
   */
  private int channel = 0;
  /**
   * Maximum characters per caption row; CEA-608 rows are 32 columns wide.
   */
  private int lineWidth = 32;
  /**
   * Index into COL0_LOWBYTE that selects the row colour bits.
   */
  private int color = 0;
  private String characterSet;
  
  // configuration
  private boolean firstTranscodeResult;
  /**
   * When set, CEA captions already present in the incoming SEI list are removed before new ones
   * are added.
   */
  private boolean removeExistingCea608;
  private boolean enableTranscoderResults;
  private boolean logOnTextDataEvents;
  
  /**
   * Only assigned by setLogger; it is used without a null check, so it must be set before any
   * logging path runs.
   */
  private WMSLogger logger;

	/**
	 * Sets characterSet to a default value returned by LiveStreamRecorderBase$1.startsWith, and
	 * arms the one-time notice for transcoded streams.
	 */
	public CEA608StreamHandler()
	{
		int charsetKey = LiveStreamRecorderBase$1.startsWith();
		characterSet = LiveStreamRecorderBase$1.startsWith(-9 - 37,
				charsetKey * 5 % charsetKey == 0 ? ""
				: CommandInterfaceRequestEncoder$1.insert("", 38));
		firstTranscodeResult = true;
	}

	/**
	 * Transcoded streams are ignored unless enableTranscoderResults is set. For every other
	 * stream, caption text is pulled from the data parameters and queued for the video path.
	 */
	@SuppressWarnings("unused")
	@Override
	public void onCallback(final IMediaStream stream, final RequestFunction function, final AMFDataList params)
	{
	    if (stream.isTranscodeResult() && !enableTranscoderResults)
	    {
			// The notice is logged only for the first ignored transcode event; the flag then stays
			// false for the life of this handler.
			if (firstTranscodeResult)
			{
				int firstKey = LiveStreamRecorderBase$1.startsWith();
				String prefix = LiveStreamRecorderBase$1.startsWith(92 + 17,
						firstKey * 2 % firstKey != 0
						? LiveStreamRecorderBase$1.startsWith(10, "")
						: "");
				String contextStr = stream.getContextStr();
				int secondKey = LiveStreamRecorderBase$1.startsWith();
				logger.info(prefix+contextStr+LiveStreamRecorderBase$1.startsWith(59 * 11,
						secondKey * 4 % secondKey != 0
						? CommandInterfaceRequestEncoder$1.insert("", 89)
						: ""));
				firstTranscodeResult = false;
			}
	    }
	    else
	    {
    	    // Returns null when params do not have the expected shape, in which case nothing is
    	    // queued.
    	    String text = extractCaptionText(params);
    	    CCTextBlock textBlock = null;
    	    if (text != null)
    	        textBlock = new CCTextBlock(text);
    	    if (textBlock != null)
    	    {
    	    	if (logOnTextDataEvents)
    	    	{
    	    		// Newlines are removed only from the logged copy; the queued block keeps them.
    	    		String txt = textBlock.text.replaceAll("\n", "");
    	    		int firstKey = LiveStreamRecorderBase$1.startsWith();
    	    		String prefix = LiveStreamRecorderBase$1.startsWith(231 / 69,
    	    				firstKey * 4 % firstKey == 0
    	    				? ""
    	    				: LiveStreamRecorderBase$1.startsWith(9, ""));
    	    		String contextStr = stream.getContextStr();
    	    		int secondKey = LiveStreamRecorderBase$1.startsWith();
    	    		logger.info(prefix+contextStr+LiveStreamRecorderBase$1.startsWith(174 / 47,
    	    				secondKey * 4 % secondKey != 0
    	    				? LiveStreamRecorderBase$1.startsWith(48, "")
    	    				: "")+txt);
    	    	}
    	    	// The video thread swaps this list out under the same lock, so a block added here
    	    	// is either in its snapshot or kept for the next packet.
    	    	synchronized(lock)
    	        {
    	            pendingTextBlocks.add(textBlock);
    	        }
    	    }
	    }
	}
		
	/**
	 * Runs once per video packet. It converts all pending text into command sets, sends up to
	 * commandsPerFrame words of the head set, and sends the timed erase when due. The SEI list is
	 * changed in place and flagged as modified whenever a message is added.
	 */
	@Override
	public void onVideoH264Packet(final IMediaStream stream, final AMFPacket amfPacket, final H264SEIMessages seiMessageList)
	{
	    // Null when the stream has no client or vhost; the null is passed on to the character
	    // encoder unchanged.
	    CEACaptionConversionContext captionContext = getCaptionContext(stream);
	    
        // figure out the codec format (we only support AVC, codec id 7)
        int videoCodec = FLVUtils.getVideoCodec(amfPacket);
        // Non-AVC packets cannot carry these SEI messages, so pending text is dropped rather than
        // shown late; command sets already built stay queued.
        if (videoCodec != 7)
        {
            synchronized(lock)
            {
                pendingTextBlocks.clear();
            }
            return;
        }
        
        if (removeExistingCea608)
        {
            CEASEIMessageUtils.removeCEACaptions(seiMessageList);
        }
        
        // add 608 captions to the command queue
        List<CCTextBlock> ltmp = null;
        // The list is copied and cleared under the lock so that the slow wrapping and encoding run
        // without holding it.
        synchronized(lock)
        {
            if (pendingTextBlocks.size() > 0)
            {
                ltmp = new ArrayList<CCTextBlock>();
                ltmp.addAll(pendingTextBlocks);
                pendingTextBlocks.clear();
            }
        }
        
        if (ltmp != null)
        {
            for(CCTextBlock cctb : ltmp)
            {
                List<String> wrapped = wrapText(cctb.text);
                CCCommandSet set = buildCommandSet(captionContext,wrapped, characterSet, channel);
                // A failed build ends the loop, and the remaining blocks in the snapshot are lost
                // because they were already cleared from pendingTextBlocks.
                if (set == null)
                    break;
                synchronized(lock)
                {
                    pendingCommandSets.add(set);                    
                }                
            }
        }

        // do we have a caption to process
        CCCommandSet set=null;
        // Only the head set is worked on per frame, so captions are sent strictly in order.
        synchronized(lock)
        {
            if (pendingCommandSets.size() > 0)
                set = pendingCommandSets.get(0);
        }
        long nowtm = System.currentTimeMillis();
        if (set != null)
        {
            // In FLV, frame type 3 is a disposable inter frame, which a decoder may drop together
            // with any captions it carries.
            int frametype = getFrameType(stream, amfPacket);
            // no captions on disposable frames
            if (frametype != 3)
            {
                // Sending clears any pending erase timer; the timer is set again when the queue
                // next empties.
                queueEmptySince = -1;

                // Example: a 40-word set at cpos 0 sends 31 words now (cpos becomes 31) and the
                // last 9 words on the next frame that is not disposable.
                int commands = set.ccCommands.length - set.cpos;
                if (commands > commandsPerFrame)
                {
                    commands = commandsPerFrame;
                }
                byte [] seibytes = buildSeiPayload(set.ccCommands, set.cpos, commands);
                if (seibytes != null)
                {
                    // cpos moves forward only after the payload is built, so a failed build
                    // resends the same words on the next frame.
                    set.cpos+=commands;
                    // add sei data
                    seiMessageList.setModified(true);
                    seiMessageList.addMessage(new H264SEIMessage(seiPayloadType, seibytes, 0, seibytes.length));
                }
            }
            
            // Checked even on disposable frames, so a set that was finished earlier is removed.
            if (set.isEmpty())
            {
                synchronized (lock)
                {
                    pendingCommandSets.remove(set);
                    // The erase timer starts only when the last set leaves the queue.
                    if (pendingCommandSets.size() <= 0) // set the next blank
                        queueEmptySince = nowtm;
                }
            }
        }
        
        // should caption be cleared
        if (maxDisplayTime > 0 && queueEmptySince >= 0 && (nowtm - queueEmptySince) >= maxDisplayTime)
        {
            queueEmptySince = -1;
            // Erase non-displayed memory, then erase displayed memory, for the current channel;
            // this clears both caption buffers.
            short [] ccset = new short[] { ClosedCaptionCEA608Utils.CONTROLCODES_ENM[channel], ClosedCaptionCEA608Utils.CONTROLCODES_EDM[channel] };
            byte [] seibytes = buildSeiPayload(ccset, 0, ccset.length);
            if (seibytes != null)
            {
                seiMessageList.setModified(true);
                seiMessageList.addMessage(new H264SEIMessage(seiPayloadType, seibytes, 0, seibytes.length));
            }
        }
	}

	/**
	 * Follows stream, then client, then vhost, and returns null as soon as any link is missing.
	 */
	private final CEACaptionConversionContext getCaptionContext(IMediaStream stream)
	{
        if (stream == null)
            return null;

        IClient client = stream.getClient();
        if (client == null)
            return null;

        IVHost vhost = client.getVHost();
        if (vhost == null)
            return null;

        return vhost.getCEACaptionConversionContext();
	}
	
    /**
     * Public way to queue caption text directly. Each call is logged, so the logger must be set
     * first.
     */
    public void addClosedCaptionText(String text)
    {
        CCTextBlock textBlock = new CCTextBlock(text);
        int messageKey = CommandInterfaceRequestEncoder$1.insert();
        logger.info(CommandInterfaceRequestEncoder$1.insert(messageKey * 5 % messageKey != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 14)
                : "", 230 / 41)+textBlock.text);
        synchronized(lock)
        {
            pendingTextBlocks.add(textBlock);
        }
    }
	
	/**
	 * Wraps ncount words, starting at cpos, as ATSC cc_data. The layout is: the start code, type
	 * code 3, a flags/count byte, 0xff, three bytes per word, and a final 0xff. Example: two words
	 * need start code length + 3 + 6 + 1 bytes. Returns null if an exception is caught.
	 */
	private final byte[] buildSeiPayload(short[] ccCommands, int cpos, int ncount)
	{
		try
		{
	       byte [] payload = new byte[ClosedCaptionCEA608Utils.SEI_STARTCODE.length+3+(ncount*3)+1];
    	   int pos = 0;
            
	       // start output payload sentinel value
    	   System.arraycopy(ClosedCaptionCEA608Utils.SEI_STARTCODE, 0, payload, pos, ClosedCaptionCEA608Utils.SEI_STARTCODE.length);
    	   pos+=ClosedCaptionCEA608Utils.SEI_STARTCODE.length;

           // user_data_type_code (ATSC_user_data)
           payload[pos++] = 3;
           
           // Ctrl bits / cc_count
           payload[pos++] = (byte)(0xc0|ncount);

           // Ctrl bits / Reserved
           payload[pos++] = (byte)0xff;
                       
           for(int ii=0; ii < ncount; ii++)
           {
               // marker_bits / cc_valid / cc_type
               payload[pos++] = (byte)0xfc;
               // Each word is sent high byte first, and parity is applied to each byte on its own.
               payload[pos++] = ClosedCaptionCEA608Utils.calcParity((byte)((ccCommands[cpos+ii]>>8)&0xff));
               payload[pos++] = ClosedCaptionCEA608Utils.calcParity((byte)(ccCommands[cpos+ii]&0xff));
           }
           
           // marker_bits
           payload[pos++] = (byte)0xff;
           
           return payload;		
		} catch(CEA608StreamHandler$Exception e) {}	
		return null;
	}
	
  // return frame type
   private final int getFrameType(IMediaStream stream, AMFPacket amfPacket)
   {
       // FLV frame type 2 (inter frame) is refined by parsing the NAL units that follow the 5-byte
       // video header, so that disposable frames can be detected.
       int frametype=FLVUtils.getVideoFrameType(amfPacket);
       // 5 is the length of the FLV video header
       if (frametype == 2 && amfPacket.getSize() > 5)
       {
           byte [] buff=amfPacket.getData();
           int offset=5;
           if (nalUnitLength < 0)
               nalUnitLength = getNalUnitLength(stream, amfPacket.getAbsTimecode());
           frametype =  H264Utils.extractFrameType(buff, offset, buff.length-offset, nalUnitLength);
       }
       return frametype;
   }
   
   // return nal unit length from video codec config packet for the current video track
   private final int getNalUnitLength(IMediaStream stream, long timecode)
   {
       // get the avcC from codec config packet
        try
        {
            // Defaults to a 4-byte length prefix when there is no codec config packet or its avcC
            // cannot be decoded. The avcC is read after the 5-byte FLV header.
            int nalLen=4;
            AMFPacket videoConfigPkt = stream.getVideoCodecConfigPacket(timecode);
            if (videoConfigPkt != null)
            {
                byte [] videoConfigData = videoConfigPkt.getData();
                int videoConfigSize = videoConfigPkt.getSize();
                if (videoConfigData != null && videoConfigSize > 5)
                {
                    H264CodecConfigInfo h264cfg = H264Utils.decodeAVCC(videoConfigData, 5);
                    if (h264cfg != null)
                        nalLen = h264cfg.getNALUnitLen();
                }
            }
            return nalLen;
        }
        catch(CEA608StreamHandler$Exception e)
        {
        }
       
       // Reached only when an exception is caught. The 0 is then stored in nalUnitLength and,
       // since it is not negative, it is never read again.
       return 0;
   }
   
   // return closed caption text
   private final String extractCaptionText(AMFDataList list)
   {
       // Accepts either [name, object] or, when the first string matches one particular atom,
       // [name, type string, object]; in the second form the type must match as well. The text is
       // then read from one field of the object, and null is returned on any mismatch.
       String text = null;
       if (list.size() >= 2)
       {
           int pos=1;
           String atom = list.getString(0);
           int atomKey = CommandInterfaceRequestEncoder$1.insert();
           if (atom.equals(CommandInterfaceRequestEncoder$1.insert(atomKey * 2 % atomKey == 0 ? ""
                   : CommandInterfaceRequestEncoder$1.insert("", 67),
                   706 / 195)))
           {
                // AMF string type
                if (list.get(1).getType() != 2)
                    return text;
                String textTyp = list.getString(1).toLowerCase();
                int typeKey = CommandInterfaceRequestEncoder$1.insert();
                if (!textTyp.equals(CommandInterfaceRequestEncoder$1.insert(typeKey * 4 % typeKey != 0
                        ? CommandInterfaceRequestEncoder$1.insert("", 16) : "", 57 * 15)))
                    return text;
                pos++;
           }
           // AMF object or mixed array type
           if (list.getType(pos) == 3 || list.getType(pos) == 8)
           {
               AMFDataObj textData = list.getObject(pos);
               int fieldKey = CommandInterfaceRequestEncoder$1.insert();
               text = textData.getString(CommandInterfaceRequestEncoder$1.insert(fieldKey * 5 % fieldKey == 0 ? ""
                       : LiveStreamRecorderBase$1.startsWith(52, ""), 5 * 29));
           }
       }
       return text;
   }

    // Take text and split it into lines with no more than the specified line width.
    private final List<String> wrapText(String text)
    {
        // Each HTML line break starts a new caption line. Markup is stripped from every segment
        // before it is wrapped to lineWidth. Returns null if an exception is caught.
        try
        {
            List<String> lines = new ArrayList<String>();
            String htmls[] = TimedTextConversionUtils.breakOnHtmlBreaks(text);
            for(String html : htmls)
            {
                String sc = TimedTextConversionUtils.removeHtml(html);
                List<String> slines = wrapLines(sc,lineWidth);
                lines.addAll(slines);
            }
            return lines;
        }
        catch(CEA608StreamHandler$Exception e)
        {
        }
        return null;
    }

    /**
     * Cuts at the last whitespace found at or before index lineWidth, or hard-cuts at lineWidth if
     * there is none. Example with width 5: "hello world" gives "hello" and "world"; "abcdefgh"
     * gives "abcde" and "fgh". Empty or blank input gives a single empty line, because the
     * do-while runs at least once.
     */
    private final List<String> wrapLines(String text, int lineWidth)
    {
        try
        {
            List<String> lines = new ArrayList<String>();
            String workStr = text.trim();
            do
            {
                String line = workStr;
                if (workStr.length() > lineWidth)
                {
                    boolean foundWhitespace = false;
                    char foundChar = ' ';
                    // Starting at index lineWidth is in range because this branch runs only when
                    // the string is longer than lineWidth.
                    int ii = lineWidth;
                    while(ii >= 0)
                    {
                        foundChar = workStr.charAt(ii);
                        if (Character.isWhitespace(foundChar))
                        {
                            foundWhitespace = true;
                            line = workStr.substring(0, ii);
                            workStr = workStr.substring(ii + 1);
                            break;
                        }
                        ii--;
                    }
                    if (!foundWhitespace)
                    {
                        line = workStr.substring(0, lineWidth);
                        workStr = workStr.substring(lineWidth);
                    }
                }
                else
                {
                    line = workStr;
                    workStr = "";
                }
                lines.add(line.trim());
                workStr = workStr.trim();
            }
            while(workStr.length() > 0);
            return lines;
        }
        catch(CEA608StreamHandler$Exception e)
        {
        }
        return null;
    }

    // Encode the character at the given position as CEA608 bytes.
    private final byte[] encodeCharAt(CEACaptionConversionContext captionContext, String line, int cpos, String characterSet, int channel)
    {
        // One character may encode to several bytes; bytes below 0x20 are control bytes that the
        // callers align to word boundaries.
        try
        {
            return ClosedCaptionCEA608Utils.charUTF8ToCAE608(captionContext, line, cpos, characterSet, channel);
        }
        catch(CEA608StreamHandler$Exception e)
        {
        }
        return null;
    }
        
    /**
     * Counts bytes with the same alignment rules buildCommandSet uses, so the word array is sized
     * to match. Example: bytes 'A', 0x11, 0x37 count as 1, then a pad makes 2, then 3, then 4,
     * giving 4 bytes. Each line is padded to an even count, so the total is always even.
     */
    private final int measureEncodedLength(CEACaptionConversionContext captionContext, List<String> lines, String characterSet, int channel)
    {
        int encodedSize = 0;
        for(String line : lines)
        {
            int bcount = 0;
            for(int cpos = 0; cpos < line.length(); cpos++)
            {
                byte tmp[] = encodeCharAt(captionContext, line, cpos, characterSet, channel);
                for(int ii=0; ii < tmp.length; ii++)
                {
                    if (tmp[ii]>=0 && tmp[ii] < 0x20)
                    {
                        // control bytes start on a word boundary
                        if (bcount%2 > 0)
                            bcount++;                       
                    }
                    bcount++;
                }
            }
            // pad to end of word
            if (bcount%2 > 0)
                bcount++;
            encodedSize += bcount;
        }
        return encodedSize;
    }
    
    /**
     * Builds a pop-on caption. Erase non-displayed memory and resume caption loading come first.
     * Each line then gets a row code, an attribute code and its text, and erase displayed memory
     * plus end of caption finish the set, showing the new caption. Example: two lines that encode
     * to 4 bytes each need 3+4+4+2 = 13 words.
     */
    private final CCCommandSet buildCommandSet(CEACaptionConversionContext captionContext, List<String> lines, String characterSet, int channel)
    {
        try
        {
            CCCommandSet set = new CCCommandSet();
    
            // need to know how to split our word stream
            int encodedLength = measureEncodedLength(captionContext, lines, characterSet, channel);
    
            // space needed
            // three words for the setup codes
            // two words per line for the row and attribute codes
            // word count for the text
            // two words for the end codes
            int wcount = 3+(2*lines.size())+(encodedLength/2)+2;
            //
            // build raw command data words
            //
            set.ccCommands = new short[wcount];
            
            int cpos=0;
            
            // send the Erase Non-displayed Memory code
            set.ccCommands[cpos++] = ClosedCaptionCEA608Utils.CONTROLCODES_ENM[channel];
            // send the Resume Caption Loading Code
            set.ccCommands[cpos++]=ClosedCaptionCEA608Utils.CONTROLCODES_RCL[channel];
            // setup the row, color and indentation of column
            set.ccCommands[cpos++]=(short)(ClosedCaptionCEA608Utils.COL0_HIBYTE[channel][0] | ClosedCaptionCEA608Utils.COL0_LOWBYTE[color][0]);
            // Lines are anchored to the bottom of the screen: two lines go on rows 13 and 14.
            int brow = 15 - lines.size();
            if (brow < 0)
                brow=0;
            // place the lines on the bottom rows (at most 15)
            for(int i=0; i<Math.min(lines.size(), 15); i++)
            {
                // setup the row, color and indentation of column
                set.ccCommands[cpos++] = (short)(0xffff & (ClosedCaptionCEA608Utils.COL0_HIBYTE[channel][brow+i] | ClosedCaptionCEA608Utils.COL0_LOWBYTE[color][brow+i]));
                set.ccCommands[cpos++] = ClosedCaptionCEA608Utils.CONTROLCODES_BAS[0];
                
                String line = lines.get(i);
                // append the text    
                int bcount=0;
                for(int cii = 0; cii < line.length(); cii++)
                {
                    byte tmp[] = encodeCharAt(captionContext, line, cii, characterSet, channel);
                    for(int ii=0; ii < tmp.length; ii++)
                    {
                        if (tmp[ii]>=0 && tmp[ii] < 0x20)
                        {
                            // control bytes start on a word boundary
                            if (bcount%2 > 0)
                            {
                                // A control byte cannot start in the low half of a word, so the
                                // open word is padded with 0x80 and closed first.
                                set.ccCommands[cpos] |= 0x80;
                                bcount++;
                                cpos++;
                            }
                        }
                        if (bcount%2 <= 0)
                        {
                            // The high byte is stored and shifted up; the next byte is ORed into
                            // the low half, which closes the word.
                            set.ccCommands[cpos] = (short)tmp[ii];
                            bcount++;
                            set.ccCommands[cpos] <<= 8;
                        }
                        else
                        {
                            set.ccCommands[cpos] |= tmp[ii];
                            bcount++;
                            cpos++;
                        }
                    }
                }
                // pad to end of word
                if (bcount%2 > 0)
                {
                    // A line with an odd byte count gets its last word's low half padded with
                    // 0x80, matching the padding counted in measureEncodedLength.
                    set.ccCommands[cpos] |= 0x80;
                    cpos++;
                }
            }
            // erase displayed memory
            set.ccCommands[cpos++] = ClosedCaptionCEA608Utils.CONTROLCODES_EDM[channel];
            
            // end of caption
            set.ccCommands[cpos++] = ClosedCaptionCEA608Utils.CONTROLCODES_EOC[channel];
            
            return set;
        }
        catch(CEA608StreamHandler$Exception e)
        {
        }
        return null;
    }
    
    /**
     * One unit of caption text waiting to be converted; it may contain HTML breaks and markup.
     */
    class CCTextBlock
    {
        public String text=null;
        public CCTextBlock(String text)
        {
            this.text = text;
        }
    }
    
    /**
     * Command words for one caption, each packing two bytes with the high byte first; cpos counts
     * the words already sent.
     */
    class CCCommandSet
    {
        public boolean isEmpty()
        {
            return cpos >= ccCommands.length;
        }
        public short ccCommands[] = null;
        public int cpos=0;
    }
    
    
    public int getMaxDisplayTime()
    {
        return maxDisplayTime;
    }

    /**
     * Value in milliseconds; zero or less turns off the timed erase.
     */
    public void setMaxDisplayTime(int displayTime)
    {
        maxDisplayTime = displayTime;
    }
        
    public int getCommandsPerFrame()
    {
        return commandsPerFrame;
    }

    /**
     * Values above 31 do not fit in the five-bit count field of the payload.
     */
    public void setCommandsPerFrame(int commandsPerFrame)
    {
        this.commandsPerFrame = commandsPerFrame;
    }

    public int getChannel()
    {
        return channel;
    }

    /**
     * Used as an index into the per-channel code tables, including for commands already queued.
     */
    public void setChannel(int channel)
    {
        this.channel = channel;
    }
    
    public int getColor()
    {
        return color;
    }

    public void setColor(int color)
    {
        this.color = color;
    }

    public String getCharacterSet()
    {
        return characterSet;
    }

    /**
     * Passed unchanged to the per-character encoder.
     */
    public void setCharacterSet(String characterSet)
    {
        this.characterSet = characterSet;
    }
    
    public void setEnableTranscoderResults( boolean enableTranscoderResults )
    {
    	this.enableTranscoderResults = enableTranscoderResults;
    }
    
	public void setRemoveExistingCEA608( boolean removeExistingCea608 )
	{
		this.removeExistingCea608 = removeExistingCea608;
	}
	
	public void setLogOnTextDataEvents( boolean logOnTextDataEvents )
	{
		this.logOnTextDataEvents = logOnTextDataEvents;
	}
	
	public void setLogger( WMSLogger logger )
	{
		this.logger = logger;
	}
}
