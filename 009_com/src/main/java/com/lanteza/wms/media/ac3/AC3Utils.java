/*
 * Converts between AC-3/E-AC-3 stream descriptions held in AC3Frame objects and several byte
 * forms: raw syncframe headers, 'dac3'/'dec3' box bodies, codec configurations that prefix each
 * body with an 8-byte size and tag, Smooth Streaming private data, a ten-byte HLS setup header and
 * a TS descriptor starting with tag 0xCC. decodeAC3Frame reads the fields of one raw header, and
 * ac3BytesToAC3Frames walks a buffer frame by frame with it. boxToAC3Frame and ac3FrameToBox
 * translate between frames and box bodies, and the codecConfig methods wrap, unwrap or re-encode
 * those bodies. Sample rate, bitrate, channel count and channel layout are derived from the static
 * tables and bit constants declared first. All methods are static and keep no state between calls,
 * and many report failure by returning null.
 */
package com.lanteza.wms.media.ac3;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.BitReader;
import com.lanteza.util.BitWriter;
import com.lanteza.util.BufferUtils;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.logging.WMSLoggerFactory;

import java.util.ArrayList;
import java.util.List;

public class AC3Utils
{
    /**
     * Size of the prefix ahead of each box body in a codec configuration: a 4-byte size followed
     * by a 4-byte tag.
     */
    public final static int HEADERSIZE = 8;
    /**
     * Samples per AC-3 frame: six audio blocks of 256 samples each.
     */
    public final static int SAMPLESPERFRAME = 1536;
    /**
     * The four ASCII characters packed big-endian into one int, so that a 4-byte tag read from a
     * buffer can be compared with == (see codecConfigToAC3Frames and isCodecConfigEAC3).
     */
    public final static int HEADER_DAC3 = ('d' << 24) | ('a' << 16) | ('c' << 8) | '3';
    public final static int HEADER_DEC3 = ('d' << 24) | ('e' << 16) | ('c' << 8) | '3';
    /**
     * Values of the 3-bit acmod field, used as the index into TABLE_ACMOD_CHANNELS and
     * ACMOD_TO_CH_LAYOUT.
     */
    public final static int AC3_CHMODE_DUALMONO = 0;
    public final static int AC3_CHMODE_MONO = 1;
    public final static int AC3_CHMODE_STEREO = 2;
    public final static int AC3_CHMODE_3F = 3;
    public final static int AC3_CHMODE_2F1R = 4;
    public final static int AC3_CHMODE_3F1R = 5;
    public final static int AC3_CHMODE_2F2R = 6;
    public final static int AC3_CHMODE_3F2R = 7;
    
    /**
     * Speaker-position bits for AC3Frame.channelLayout; chanMap2NumChannels counts a set PAIR bit
     * as two channels and every other set bit as one.
     */
    public final static int CHANMAP_NONE = 0x00;
    public final static int CHANMAP_L = 0x01;
    public final static int CHANMAP_C = 0x02;
    public final static int CHANMAP_R = 0x04;
    public final static int CHANMAP_LS = 0x08;
    public final static int CHANMAP_RS = 0x10;
    public final static int CHANMAP_LC_RC_PAIR = 0x20;
    public final static int CHANMAP_LRS_RRS_PAIR = 0x40;
    public final static int CHANMAP_CRS = 0x80;
    public final static int CHANMAP_TOP_CS = 0x100;
    public final static int CHANMAP_LSD_RSD_PAIR = 0x200;
    public final static int CHANMAP_LW_RW_PAIR = 0x400;
    public final static int CHANMAP_LVH_RVH_PAIR = 0x800;
    /**
     * These four reuse the bit values of TOP_CS, LSD_RSD_PAIR, LW_RW_PAIR and LVH_RVH_PAIR, so a
     * mask test on either name of a pair gives the same answer.
     */
    public final static int CHANMAP_CVH = 0x100;
    public final static int CHANMAP_LTS_RTS_PAIR = 0x200;
    public final static int CHANMAP_LOW_FREQ_2 = 0x400;
    public final static int CHANMAP_LOW_FREQ = 0x800;
    /**
     * Composite layouts are ORs of the position bits above; for example CHAN_LAYOUT_SURROUND is 5
     * | 0x02 = 0x07, that is L, C and R.
     */
    public final static int CHAN_LAYOUT_DUAL_MONO = 0;
    public final static int CHAN_LAYOUT_MONO = 2;
    public final static int CHAN_LAYOUT_STEREO = 5;
    public final static int CHAN_LAYOUT_2_1 = CHAN_LAYOUT_STEREO | CHANMAP_CRS;
    public final static int CHAN_LAYOUT_SURROUND = CHAN_LAYOUT_STEREO | CHANMAP_C;
    public final static int CHAN_LAYOUT_4POINT0 = CHAN_LAYOUT_SURROUND | CHANMAP_CRS;
    public final static int CHAN_LAYOUT_QUAD = CHAN_LAYOUT_STEREO | CHANMAP_LS | CHANMAP_RS;
    public final static int CHAN_LAYOUT_5POINT0_BACK = CHAN_LAYOUT_SURROUND | CHANMAP_LS | CHANMAP_RS;
    public final static int CHAN_LAYOUT_5POINT1_BACK = CHAN_LAYOUT_5POINT0_BACK | CHANMAP_LOW_FREQ;
    public final static int CHAN_LAYOUT_HEXAGONAL = CHAN_LAYOUT_5POINT0_BACK | CHANMAP_CRS;
    public final static int CHAN_LAYOUT_6POINT1_BACK = CHAN_LAYOUT_5POINT1_BACK | CHANMAP_CRS;
    public final static int CHAN_LAYOUT_7POINT1_WIDE_BACK = CHAN_LAYOUT_5POINT1_BACK | CHANMAP_LC_RC_PAIR;
    
    /**
     * Indexed by acmod to give the base channel layout before LFE and dependent-substream bits are
     * ORed in.
     */
    public final static int[] ACMOD_TO_CH_LAYOUT = {};
    
    /**
     * Indexed by frameSizeIndex >> 1 and scaled by 1000 and srShift to give a bitrate for AC-3
     * frames.
     */
    public final static int[] TABLE_BITRATES = {};
    /**
     * Indexed by a 2-bit sample-rate code (srCode, or srCode2 when srCode is 3).
     */
    public final static int[] TABLE_SAMPLERATE = {};
    /**
     * Full-bandwidth channels per acmod value, not counting LFE; acmod 7 (3F2R) gives 5.
     */
    public final static int[] TABLE_ACMOD_CHANNELS = { 2, 1, 2, 3, 3, 4, 4, 5 };
    public final static int[] TABLE_CHAN_LOC_CHANNELS = { 2, 1, 2, 3, 3, 4, 4, 5 };
    /**
     * Indexed first by frameSizeIndex and then by srCode; the entry is doubled to give
     * AC3Frame.frameSize.
     */
    public final static int[][] TABLE_FRAMSIZE = {};
    /**
     * Copied whole into Smooth Streaming private data, between the channel layout and the box
     * body.
     */
    public final static byte[] AC3_WAVEFORMAT_GUID = {};
    
    /**
     * Audio purpose codes returned by getAudioPurposeCSTermID and stored in
     * AC3Frame.audioPurposeCSTermID.
     */
    public final static int AUDIO_PURPOSE_TERMID_AUDIO_UNKNOWN = 0;
    public final static int AUDIO_PURPOSE_TERMID_AUDIO_VISUALLY_IMPAIRED = 1;
    public final static int AUDIO_PURPOSE_TERMID_AUDIO_HEARING_IMPAIRED = 2;
    public final static int AUDIO_PURPOSE_TERMID_AUDIO_SUPP_COMMENTARY = 3;
    public final static int AUDIO_PURPOSE_TERMID_AUDIO_DIR_COMMENTARY = 4;
    public final static int AUDIO_PURPOSE_TERMID_AUDIO_EDU_NOTES = 5;
    public final static int AUDIO_PURPOSE_TERMID_AUDIO_MAIN = 6;
    public final static int AUDIO_PURPOSE_TERMID_AUDIO_CLEAN = 7;
    /**
     * Indexed by bsmod; it gives the audio purpose code and the svc_class field of the TS
     * descriptor.
     */
    public final static int[] BSMOD_TO_TERMID = {};
                                                 
    /**
     * Indexed by bsmod for the full_svc field of the TS descriptor; codecConfigToEAC3TSDescriptor
     * raises a negative entry to 0.
     */
    public final static int[] BSMOD_TO_FULLSERVICE = {};
                                                 
    /**
     * Indexed by bsmod; -1 means the frame's own getNumberOfChannelsMask() is used instead, so
     * only bsmod 5 and 6 take the fixed value 0.
     */
    public final static int[] BSMOD_TO_NUMCHANNELSMASK = {-1,
                                                    -1,
                                                    -1,
                                                    -1,
                                                    -1,
                                                    0,
                                                    0,
                                                    -1};
    
    /**
     * Bits of the 9-bit chan_loc field of a 'dec3' box; chanLoc2ChanMap turns them into CHANMAP
     * bits by a left shift of 5 and maps LOW_FREQ_2 separately.
     */
    public final static int CHANLOC_NONE = 0x00;
    public final static int CHANLOC_LC_RC_PAIR = 0x01;
    public final static int CHANLOC_LRS_RRS_PAIR = 0x02;
    public final static int CHANLOC_CRS = 0x04;
    public final static int CHANLOC_TOP_CS = 0x08;
    public final static int CHANLOC_LSD_RSD_PAIR = 0x10;
    public final static int CHANLOC_LW_RW_PAIR = 0x20;
    public final static int CHANLOC_LVH_RVH_PAIR = 0x40;
    public final static int CHANLOC_CVH = 0x80;
    public final static int CHANLOC_LOW_FREQ_2 = 0x100;
    
    /**
     * Creates a decoder specific information byte array from the passed AC-3 frame
     * @param frame AC-3 frame to build the configuration for
     * @return A byte array containing a decoder specific information for the supplied AC-3 frame, null if error
     */
    public static byte[] getCodecConfig(AC3Frame frame)
    {
        // The single frame is wrapped in a list so that the list overload builds the box with its
        // 8-byte header.
        try
        {
            List<AC3Frame> frameList = new ArrayList<AC3Frame>();
            frameList.add(frame);
            // includeHeader=true gives each box a size and 'dac3'/'dec3' tag, so the result can be
            // parsed back by codecConfigToAC3Frames.
            return ac3FrameToBox(frameList,true);
        }
        catch (AC3Utils$ParseException e)
        {
        }
        
        // Reached only when the builder throws AC3Utils$ParseException.
        return null;
    }
    
    /**
     * Creates a decoder specific information byte array from the passed AC-3 frames
     * @param frames List of AC-3 frames to build the configuration for
     * @return A byte array containing a decoder specific information for the supplied AC-3 frames, null if error
     */
    public static byte[] getCodecConfig(List<AC3Frame> frames)
    {
        try
        {
            // Each frame becomes its own headed box, laid end to end in list order.
            return ac3FrameToBox(frames,true);
        }
        catch (AC3Utils$ParseException e)
        {
        }
        return null;
    }
    
    /**
     * Creates a list of AC-3 frames from the passed decoder specific information byte array
     * @param dsi byte array containing a decoder specific information
     * @return A list of AC-3 frames, null if error
     */
    public static List<AC3Frame> codecConfigToAC3Frames(byte[] dsi)
    {
        // Stays null until the first frame parses, so input without any complete box gives null
        // and not an empty list.
        List<AC3Frame> frameList = null;
    
        int pos = 0;
        // Each record is a 4-byte size that counts its own 8-byte prefix, a 4-byte tag, and size-8
        // bytes of box body.
        while(pos+4 <= dsi.length)
        {
            int frameSize = (int)BufferUtils.byteArrayToInt(dsi, pos, 4);

            pos += 4;
            // A size with no room left for its tag ends the scan and keeps the frames parsed so
            // far.
            if (pos+4 > dsi.length)
                return frameList;
            
            int headerValue = (int)BufferUtils.byteArrayToInt(dsi, pos, 4);
            pos += 4;
            
            // Any tag other than 'dec3' is treated as AC-3, including 'dac3' and unknown tags.
            boolean eac3 = (headerValue == HEADER_DEC3);
            // A size below 8, or a body longer than the bytes left, ends the scan; for example
            // size 11 with 3 body bytes remaining is accepted, but size 12 is not.
            if (frameSize < 8 || (frameSize-8) > dsi.length-pos)
                return frameList;

            AC3Frame ac3Frame = boxToAC3Frame(dsi,pos,frameSize-8,eac3);
            // A body that boxToAC3Frame cannot parse is skipped, and the scan still moves on by
            // its declared size.
            if (ac3Frame!=null)
            {
                if (frameList == null)
                    frameList = new ArrayList<AC3Frame>();
                
                frameList.add(ac3Frame);
            }
            
            pos += (frameSize-8);
            // Stops once the last body ends exactly at the end of the array.
            if (pos >= dsi.length)
                break;
        }

        return frameList;
    }

    /**
     * Creates an AC-3 frame from the passed decoder specific information byte array
     * @param dsi byte array containing a decoder specific information
     * @return An AC-3 frame, null if error
     */
    public static AC3Frame codecConfigToAC3Frame(byte[] dsi)
    {
        try
        {
            // Reads only the first record, with the same size and tag checks as
            // codecConfigToAC3Frames, and returns null on any check that fails.
            int pos = 0;
            if (pos+4 <= dsi.length)
            {
                int frameSize = (int)BufferUtils.byteArrayToInt(dsi, pos, 4);

                pos += 4;
                if (pos+4 <= dsi.length)
                {
                    int headerValue = (int)BufferUtils.byteArrayToInt(dsi, pos, 4);
                    pos += 4;
                    
                    boolean eac3 = (headerValue == HEADER_DEC3);
                    if (frameSize >= 8 && (frameSize-8) <= dsi.length-pos)
                        return boxToAC3Frame(dsi,pos,frameSize-8,eac3);
                }
            }
        }
        catch (AC3Utils$ParseException e)
        {
        }

        return null;
    }
    
    /**
     * Creates a decoder specific information byte array from the passed byte array
     * @param box byte array containing a AC-3 box
     * @param eac3 true if the box is an 'dec-3' box
     * @return A decoder specific information byte array
     */
    public static byte[] boxToCodecConfig(byte[] box, boolean eac3)
    {
        // The output is the box body with 8 bytes in front; for a 3-byte 'dac3' body the result is
        // 11 bytes with size 11, so codecConfigToAC3Frames finds exactly 3 body bytes.
        byte[] dsi = new byte[box.length+8];
        
        int pos = 0;
        // The size field counts the whole record, prefix included.
        BufferUtils.intToByteArray(dsi.length, dsi, pos, 4);
        pos += 4;
        BufferUtils.intToByteArray(eac3?HEADER_DEC3:HEADER_DAC3, dsi, pos, 4);
        pos += 4;
        System.arraycopy(box, 0, dsi, pos, box.length);
        pos += box.length;
        
        return dsi;
    }

    /**
     * Creates a byte array from the passed decoder specific information byte array
     * @param dsi byte array containing a decoder specific information
     * @return A byte array containing a AC3 box, null if the passed array is empty
     */
    public static byte[] codecConfigToBox(byte[] dsi)
    {
        // Drops the first 8 bytes (size and tag) and copies the rest; only the first record's
        // header is removed, so any later records stay in the result with their headers.
        byte[] box = null;
        if (dsi.length > 0)
        {
            box = new byte[dsi.length-8];
            System.arraycopy(dsi, 8, box, 0, box.length);
        }
        
        return box;
    }
    
    /**
     * Creates a boolean value indicating if the decoder specific information byte array is for EAC-3
     * @param dsi byte array containing an decoder specific information
     * @return True if the decoder specific information byte array is for EAC-3, otherwise false
     */
    public static boolean isCodecConfigEAC3(byte[] dsi)
    {
        // Requires at least one body byte after the 8-byte prefix and then compares the tag at
        // bytes 4 to 7 with 'dec3'.
        if (dsi != null && dsi.length > 8)
        {
            int headerValue = (int)BufferUtils.byteArrayToInt(dsi, 4, 4);
            return (headerValue == HEADER_DEC3);
        }
        
        return false;
    }
    
    /**
     * Creates a smooth streaming private data byte array from the passed AC-3 frame and codec configuration
     * @param frame AC-3 frame to build the smooth streaming private data for
     * @param dbox Byte array containing an AC-3 box, can be null
     * @return A byte array containing the smooth streaming private data for the supplied AC-3 frame
     */
    final public static byte[] ac3FrameToSmoothPrivateData(AC3Frame frame, byte[] dbox)
    {
        // Without a supplied box, a body without the size and tag prefix is built from the frame.
        if (dbox == null)
            dbox = ac3FrameToBox(frame);
        
        // Layout: a 2-byte value, the 4-byte channel layout, the GUID bytes, then the box body.
        byte[] privateData = new byte[2+4+AC3_WAVEFORMAT_GUID.length+dbox.length];
        
        int pos = 0;
        BufferUtils.intToByteArray(6, privateData, pos, 2);
        pos += 2;
        // The 4-byte channel layout is written with intToByteArray's extra true flag, unlike the
        // other integers in this class.
        BufferUtils.intToByteArray(frame.channelLayout, privateData, pos, 4, true);
        pos += 4;
        System.arraycopy(AC3_WAVEFORMAT_GUID, 0, privateData, pos, AC3_WAVEFORMAT_GUID.length);
        pos += AC3_WAVEFORMAT_GUID.length;
        System.arraycopy(dbox, 0, privateData, pos, dbox.length);
        pos += dbox.length;
        
        return privateData;
    }

    /**
     * Creates an AC-3 frame from the passed byte array
     * @param box Byte array containing an AC-3 box
     * @param offset offset to the AC-3 box in the byte array
     * @param length length of the AC-3 box
     * @param eac3 true if the box is an 'dec-3' box
     * @return An AC-3 frame, null if error
     */
    public static AC3Frame boxToAC3Frame(byte[] box, int offset, int length, boolean eac3)
    {
        // Stays 0 unless an E-AC-3 box lists dependent substreams, so for AC-3 the
        // dependent-channel count and layout bits added below are 0.
        int channelLoc = 0;
        
        try
        {
            AC3Frame frame = new AC3Frame();
            // The reader covers only the body bytes, offset up to offset+length.
            BitReader br = new BitReader(box,offset,length);
            
            if (eac3)
            {
                frame.eac3 = true;
                // E-AC-3 body layout: data_rate 13 bits in kbit/s, num_ind_sub 3, fscod 2, bsid 5,
                // bsmod 5, acmod 3, lfeon 1, reserved 3, num_dep_sub 4, then either a 9-bit
                // chan_loc or 1 reserved bit, 40 or 48 bits in all.
                frame.bitrate = (int) br.getInt(13) * 1000;
                // The 3-bit field stores the count minus one; the value is read but not stored in
                // the frame.
                int substreamId = (int) br.getInt(3) + 1;
                
                if (substreamId > 1)
                {
                }
                
                frame.srCode = (int) br.getInt(2);
                frame.bsid = (int) br.getInt(5);
                frame.bsmod = (int) br.getInt(5);
                frame.acmod = (int) br.getInt(3);
                frame.lfeon = (int) br.getInt(1);
                br.skip(3);
                int numDepSub = (int) br.getInt(4);
                if (numDepSub > 0)
                {
                    channelLoc = (int) br.getInt(9);
                }
                else
                    br.skip(1);
                // srShift is not assigned on this branch, so the frame's existing value is used.
                frame.sampleRate = TABLE_SAMPLERATE[frame.srCode] >> frame.srShift;
            }
            else
            {      
                // AC-3 body layout: fscod 2, bsid 5, bsmod 3, acmod 3, lfeon 1, bit_rate_code 5,
                // then 5 unread bits, 24 in all.
                frame.srCode = (int) br.getInt(2);
                frame.bsid = (int) br.getInt(5);
                frame.bsmod = (int) br.getInt(3);
                frame.acmod = (int) br.getInt(3);
                frame.lfeon = (int) br.getInt(1);
                // The box stores half the frame-size code, so doubling it restores the even
                // frameSizeIndex; bit_rate_code 9 becomes index 18.
                frame.frameSizeIndex = (int) br.getInt(5) << 1;

                // bsid values up to 8 give no shift; bsid 9 gives 1, which halves both the sample
                // rate and the bitrate computed below.
                frame.srShift = Math.max(frame.bsid, 8) - 8;
                frame.sampleRate = TABLE_SAMPLERATE[frame.srCode] >> frame.srShift;
    
                // The table entry is doubled to give AC3Frame.frameSize.
                frame.frameSize = TABLE_FRAMSIZE[frame.frameSizeIndex][frame.srCode] << 1;
                frame.bitrate = ((TABLE_BITRATES[frame.frameSizeIndex >> 1]) * 1000) >> frame.srShift;
            }
            
            // Channel count adds the acmod base, LFE and dependent channels; acmod 7 with lfeon 1
            // and no chan_loc gives 5 + 1 + 0 = 6.
            frame.channels = TABLE_ACMOD_CHANNELS[frame.acmod] + frame.lfeon + chanLoc2NumDepChannels(channelLoc);
            frame.channelLayout = ACMOD_TO_CH_LAYOUT[frame.acmod];
            if (frame.lfeon > 0)
                frame.channelLayout |= CHANMAP_LOW_FREQ;
            // Dependent-substream positions from chan_loc are added on top of the acmod layout.
            frame.channelLayout |= chanLoc2ChanMap(channelLoc);
            
            frame.audioPurposeCSTermID = BSMOD_TO_TERMID[frame.bsmod];

            return frame;
        }
        catch (AC3Utils$ParseException e)
        {
        }
        
        // Reached only when parsing throws AC3Utils$ParseException.
        return null;
    }

    /**
     * Creates a byte array containing a series of AC-3 boxes from the passed AC-3 frames
     * @param frames List of AC-3 frames
     * @return A byte array containing a series of AC-3 boxes, null if error
     */
    public static byte[] ac3FrameToBox(List<AC3Frame> frames)
    {
        try
        {
            // Body-only boxes: no size or tag prefix, 3 bytes per AC-3 frame or 5 per E-AC-3
            // frame.
            return ac3FrameToBox(frames,false);
        }
        catch (AC3Utils$ParseException e)
        {
        }
        return null;
    }

    /**
     * Creates a byte array containing a series of AC-3 boxes from the passed AC-3 frame
     * @param frame AC-3 frame 
     * @return A byte array containing a series of AC-3 boxes, null if error
     */
    public static byte[] ac3FrameToBox(AC3Frame frame)
    {
        try
        {
            List<AC3Frame> frameList = new ArrayList<AC3Frame>();
            frameList.add(frame);
            return ac3FrameToBox(frameList,false);
        }
        catch (AC3Utils$ParseException e)
        {
        }
        
        return null;
    }
    
    /**
     * Creates a byte array containing a series of AC-3 boxes from the passed AC-3 frames
     * @param frames List of AC-3 frames
     * @param includeHeader True to include a header with the box, otherwise false
     * @return A byte array containing a series of AC-3 boxes, null if the list is empty
     */
    public static byte[] ac3FrameToBox(List<AC3Frame> frames, boolean includeHeader)
    {
        // All boxes get one size, chosen from the first frame's eac3 flag, and the buffer holds
        // exactly that many bytes per frame.
        int boxSize = 0;
        byte[] box = null;
        
        
        // An empty list gives null before frames.get(0) is reached.
        if (frames.isEmpty())
            return null;
        
        AC3Frame frame = frames.get(0);
        boolean eac3 = frame.eac3;
        
        if (eac3)
            boxSize = (includeHeader?8:0) + 5;
        else
            boxSize = (includeHeader?8:0)+ 3;
        
        box = new byte[boxSize*frames.size()];
        
        BitWriter bw = new BitWriter(box,box.length);
        
        for(AC3Frame fr : frames)
        {
            if (fr.eac3)
            {
                if (includeHeader)
                {
                    // The size written is the per-frame boxSize, prefix included, matching what
                    // codecConfigToAC3Frames expects.
                    bw.putInt(32, boxSize);
                    bw.putInt(32, HEADER_DEC3);
                }
                
                // Bitrate is stored in kbit/s, so 384000 is written as 384; boxToAC3Frame
                // multiplies it back by 1000.
                bw.putInt(13, (int)(fr.bitrate/1000)); // data_rate
                bw.putInt(3, fr.substreamid); // num_ind_sub
                // When srCode is 3 the reduced-rate code srCode2 goes in the 2-bit field, so a
                // round trip through boxToAC3Frame reads it back as srCode.
                bw.putInt(2, (fr.srCode==3)?fr.srCode2:fr.srCode);  // fscod - sample rate
                
                bw.putInt(5, fr.bsid); // bsid
                bw.putInt(5, fr.bsmod); // bsmod
                bw.putInt(3, fr.acmod); // acmod
                bw.putInt(1, fr.lfeon); // lfeon;
                bw.putInt(3, 0); // reserved
                // Zero dependent substreams, so the single reserved bit that follows is written in
                // place of a 9-bit chan_loc.
                bw.putInt(4, 0); // num_dep_sub;
                bw.putInt(1, 0);
            }
            else
            {
                if (includeHeader)
                {
                    bw.putInt(32, boxSize);
                    bw.putInt(32, HEADER_DAC3);
                }
                
                bw.putInt(2, fr.srCode);
                bw.putInt(5, fr.bsid);
                bw.putInt(3, fr.bsmod);
                bw.putInt(3, fr.acmod);
                bw.putInt(1, fr.lfeon);
                // frameSizeIndex is halved to fit the 5-bit field; boxToAC3Frame doubles it back,
                // so an odd index loses its low bit.
                bw.putInt(5, fr.frameSizeIndex>>1);
                // Five zero bits pad the 19 bits of fields to 24 bits, the 3-byte size used above.
                bw.putInt(5, 0);
            }
            
        }
                
        return box;
    }
    
    /**
     * Builds a byte array containing an Apple HLS decoder configuration from the passed codec configuration
     * @param dsi Byte array containing an AC-3 codec configuration
     * @return A byte array containing a Apple HLS decoder configuration, null if error
     */
    public static byte[] codecConfigToAppleHLSConfig(byte[] dsi)
    {
        byte[] hlsConfig = null;
        
        // Only the first record of the configuration is used.
        AC3Frame frame = codecConfigToAC3Frame(dsi);
        if (frame == null)
            return null;
 
        boolean eac3 = isCodecConfigEAC3(dsi);
        
        // Ten bytes hold a rebuilt syncframe header: the 0x0b77 sync word followed by the fields
        // decodeAC3Frame reads, with unwritten bits left zero.
        hlsConfig = new byte[10];
        
        BitWriter bw = new BitWriter(hlsConfig,hlsConfig.length);
       
        bw.putInt(16, 0x0b77);
        if (eac3)
        {
            // E-AC-3 order: strmtyp 2, substreamid 3, an 11-bit value, fscod 2, then fscod2 or a
            // 2-bit block code, acmod 3, lfeon 1, bsid 5.
            bw.putInt(2, frame.frameType);
            bw.putInt(3, frame.substreamid);
            // The 11-bit slot gets substreamid/2 - 1 raised to at least 0; substreamid 0 gives 0
            // and substreamid 4 gives 1.
            int num_ind_sub = (int)(frame.substreamid / 2) - 1;
            if (num_ind_sub < 0)
                num_ind_sub = 0;
            
            bw.putInt(11, num_ind_sub);
            bw.putInt(2, frame.srCode);
  
            if (frame.srCode==3)
                bw.putInt(2, frame.srCode2);
            else
            {
                int[] blocks = {1,2,3,6};

                int i = 0;
                // Traced with blocks {1,2,3,6}: no index equals its entry, so the loop ends at i =
                // 4 and the clamp below makes the written code 3.
                for(i=0; i<blocks.length; i++)
                    if (i == blocks[i])
                        break;
                
                if (i >= blocks.length)
                    i = blocks.length-1;
                
                bw.putInt(2, i);
            }
            bw.putInt(3, frame.acmod);
            bw.putInt(1, frame.lfeon);
            bw.putInt(5, frame.bsid);
        }
        else
        {
            // AC-3 order: 16 zero bits in the crc1 position, fscod 2, frmsizecod 6, bsid 5, bsmod
            // 3, acmod 3, then the optional mix fields and lfeon.
            bw.putInt(16, 0);
            bw.putInt(2, (int)frame.srCode);     
            bw.putInt(6, (int)frame.frameSizeIndex); // frame_size_code         
            bw.putInt(5, (int)frame.bsid);      // bs_id          
            bw.putInt(3, frame.bsmod);             
            bw.putInt(3, frame.acmod); 
     
            // cmixlev is present only for odd acmod other than 1, that is layouts with three front
            // channels.
            if ((frame.acmod & 0x1) == 0x1 && frame.acmod != 0x1)  
                bw.putInt(2, frame.cmixlev);
          
            // surmixlev is present whenever acmod has a surround channel (bit 2 set).
            if ((frame.acmod & 0x4)!= 0x0)    
                bw.putInt(2, frame.surmixlev);
            // dsurmod is present only for 2/0 stereo.
            if (frame.acmod == 0x2)
                bw.putInt(2, frame.dsurmod);
            bw.putInt(1, frame.lfeon);
        }
      
        return hlsConfig;
    }
    
    /**
     * Decodes a AC-3 frame from the passed byte array
     * @param frame Byte array containing an AC-3 frame
     * @param offset offset to the AC-3 frame in the byte array
     * @param length length of the AC-3 frame in the byte array
     * @return An AC-3 frame, null if error
     */
    public static AC3Frame decodeAC3Frame(byte[] frame, int offset, int length)
    {
        // Returns null for fewer than 8 bytes, for a missing 0x0b77 sync word, or for a bsid above
        // 16.
        AC3Frame ac3Frame = null;
        if (length<8)
            return ac3Frame;
       
        int ignore = 0;
        if(frame[offset+ignore+0] == 0x0b && frame[offset+ignore+1] == 0x77)   // sync word
        {
            ignore += 2;

            // Reads bsid from the top five bits of byte 5 of the frame; AC-3 and E-AC-3 both place
            // it there, so the syntax can be chosen before full parsing starts.
            int bitstreamId = (int)((frame[offset+ignore+3] >> 3) & 31);			
            if (bitstreamId > 16)
                return ac3Frame;

            ac3Frame = new AC3Frame();
            // The reader begins just after the sync word.
            BitReader br = new BitReader(frame,offset+ignore,length-ignore);
           
            int chanmape = 0;
            int channel_map = 0;
            
            // bsid up to 10 is parsed with AC-3 syntax and 11 to 16 with E-AC-3 syntax.
            if(bitstreamId <= 10)
            {
                // Skips the 16-bit crc1.
                br.skip(16);
                ac3Frame.srCode = (int) br.getInt(2);
                ac3Frame.frameSizeIndex = (int) br.getInt(6);
                // An index outside the table returns a frame with only srCode and frameSizeIndex
                // filled, not null.
                if (ac3Frame.frameSizeIndex >= TABLE_FRAMSIZE.length)
                	return ac3Frame;
                ac3Frame.bsid = (int) br.getInt(5);
                ac3Frame.bsmod = (int) br.getInt(3);
                ac3Frame.acmod = (int) br.getInt(3);
                // The optional mix fields follow the same acmod rules that
                // codecConfigToAppleHLSConfig uses when writing them.
                if ((ac3Frame.acmod & 1) == 1 && ac3Frame.acmod != 1)
                    ac3Frame.cmixlev = (int) br.getInt(2);
                
                if ((ac3Frame.acmod & 4) != 0)
                    ac3Frame.surmixlev = (int) br.getInt(2);
                
                if (ac3Frame.acmod == 2)
                    ac3Frame.dsurmod = (int) br.getInt(2);
                
                ac3Frame.lfeon = (int) br.getInt(1);
                // Same shift rule as boxToAC3Frame: bsid 9 halves the sample rate and the bitrate.
                ac3Frame.srShift = Math.max(ac3Frame.bsid, 8) - 8;
                ac3Frame.sampleRate = TABLE_SAMPLERATE[ac3Frame.srCode] >> ac3Frame.srShift;  
                ac3Frame.frameSize = TABLE_FRAMSIZE[ac3Frame.frameSizeIndex][ac3Frame.srCode] << 1;
                ac3Frame.bitrate = ((TABLE_BITRATES[ac3Frame.frameSizeIndex >> 1]) * 1000) >> ac3Frame.srShift; 
            }
            else
            {
                ac3Frame.eac3 = true;
                ac3Frame.bsid = bitstreamId;
                ac3Frame.frameType = (int) br.getInt(2);
                ac3Frame.substreamid = (int) br.getInt(3);
                // frmsiz counts 16-bit words minus one; frmsiz 767 gives (767 + 1) * 2 = 1536
                // bytes.
                ac3Frame.frameSize = ((int) br.getInt(11) + 1) << 1;
                ac3Frame.srCode = (int) br.getInt(2);
                // fscod 3 means fscod2 follows: half the table rate, srShift 1, and a fixed six
                // blocks, since no numblkscod field is present.
                if (ac3Frame.srCode == 3)
                {
                    ac3Frame.srCode2 = (int)br.getInt(2);
                    ac3Frame.sampleRate = TABLE_SAMPLERATE[ac3Frame.srCode2] / 2;
                    ac3Frame.srShift = 1;
                    ac3Frame.numblkscod = 3;
                }
                else
                {
                    ac3Frame.numblkscod = (int)br.getInt(2);
                    ac3Frame.sampleRate = TABLE_SAMPLERATE[ac3Frame.srCode];
                    ac3Frame.srShift = 0;
                }
                // numblkscod 0 to 3 maps to 1, 2, 3 or 6 audio blocks of 256 samples.
                ac3Frame.numBlocks = (new int[] {1, 2, 3, 6})[ac3Frame.numblkscod];
                
                // Bits per frame divided by frame duration; 1536 bytes at 48000 Hz over 6 blocks
                // gives 8 * 1536 * 48000 / 1536 = 384000 bit/s.
                ac3Frame.bitrate = (int)((8.0 * ac3Frame.frameSize * ac3Frame.sampleRate) / (ac3Frame.numBlocks * 256.0));
                ac3Frame.acmod = (int)br.getInt(3);
                ac3Frame.lfeon = (int)br.getInt(1);
                
                // Skips bsid (already read from byte 5) and dialnorm, 5 bits each; the flag that
                // follows guards an 8-bit compr.
                br.skip(10);
                if (br.getInt(1) == 1)
                    br.skip(8);
                // Dual mono (acmod 0) carries a second dialnorm and optional compr for the second
                // channel.
                if (ac3Frame.acmod == 0x0)
                {
                    br.skip(5);
                    if (br.getInt(1) == 1)
                        br.skip(8);
                }
                // Only dependent substreams (strmtyp 1) may carry chanmape and a 16-bit custom
                // channel map.
                if (ac3Frame.frameType == 0x1)
                {
                    chanmape = (int) br.getInt(1);
                    if (chanmape == 1)
                    {
                        channel_map = (int) br.getInt(16);
                    }
                }
                
                // The rest of the header is walked only to reach later fields such as mixdef and
                // dsurmod; an exception here is logged and the fields read so far are kept.
                try
                {
                	boolean mixmdate = (br.getInt(1) != 0);

                	if (mixmdate)
                	{
                		if (ac3Frame.acmod > 0x2) // if more than 2 front channels
                			br.skip(2);
					
                		// Three front channels add two 3-bit center mix levels.
                		if ((ac3Frame.acmod & 0x1) != 0 && ac3Frame.acmod > 0x2) // if 3 front channels
                		{
                			br.skip(3);
                			br.skip(3);
                		}
					
                		// A surround channel adds two 3-bit surround mix levels.
                		if ((ac3Frame.acmod & 0x4) != 0) // if a surround channel exists
                		{
                			br.skip(3);
                			br.skip(3);
                		}
					
                		if (ac3Frame.lfeon != 0) // if the LFE channel exists
                		{
                			br.skip(1);
                			br.skip(5);
                		}
					
                		if (ac3Frame.frameType == 0) // if independent stream
                		{
                			if ( br.getInt(1) != 0)
                				br.skip(6);
						
                			if (ac3Frame.acmod == 0 && br.getInt(1) != 0)
                				br.skip(6);
						
                			if (br.getInt(1) != 0)
                				br.skip(6);
						
                			// mixdef selects how many mixing bits follow: 1 gives 5 bits, 2 gives
                			// 12, and 3 gives a 5-bit length field plus (length + 2) bytes.
                			ac3Frame.mixdef = (int) br.getInt(2); // mixdef
                			if (ac3Frame.mixdef == 1)
                			{
                				br.skip(1);
                				br.skip(1);
                				br.skip(3);
                			}
                			else if (ac3Frame.mixdef == 2)
                				br.skip(12);
                			else if (ac3Frame.mixdef == 3)
                				br.skip(8 * (br.getInt(5) + 2));
						
                			if ( br.getInt(1) != 0)
                			{
                				if (br.getInt(1) != 0)
                				{
                					br.skip(8);
                					br.skip(6);
                				}
							
                				if (ac3Frame.acmod == 0 && br.getInt(1) != 0)
                				{
                					br.skip(8);
                					br.skip(6);
                				}
                			}
						
                			// With several blocks, each block has its own flag guarding 5 bits.
                			if (br.getInt(1) != 0) // if mixing configuration info exists
                			{
                				if (ac3Frame.numblkscod == 0) // if one block per syncframe
                					br.skip(5);
                				else	// multiple blocks per syncframe
                					for(int k = 0; k < ac3Frame.numBlocks; k++) {
                						if ( br.getInt(1) != 0)
                							br.skip(5);
                					}
                			}
                		}
                	}			
                	
                		
                	// The informational metadata block: 5 bits always, plus fields that depend on
                	// acmod and srCode.
                	if ( br.getInt(1) != 0)  // infomdate
                	{
                		br.skip(5);
					
                		if (ac3Frame.acmod == 0x0)
                		{
                			ac3Frame.dsurmod = (int)br.getInt(2);
                			br.skip(2);
                		}
                		if (ac3Frame.acmod >= 6)
                			br.skip(2);
                		if (br.getInt(1) != 0)
                			br.skip(8);
                		if (ac3Frame.acmod == 0 && br.getInt(1) != 0)
                			br.skip(8);
                		if (ac3Frame.srCode < 0x3)
                			br.skip(1);
                	}
               	
                	if (ac3Frame.frameType < 0 && ac3Frame.numblkscod != 0x3)
                	{
                		ac3Frame.convsync = (int)br.getInt(1);
                	}
                
                	if (ac3Frame.frameType == 0x2) { // if dependant stream
                		// With six blocks blkstrt is taken as present without reading a flag;
                		// otherwise a 1-bit flag decides.
                		boolean blkstrt = (ac3Frame.numblkscod == 0x3) || (br.getInt(1) != 0);
                		if (blkstrt)
                			br.skip(6);
                	}
               	
                	if ( br.getInt(1) != 0) // addbsie
                	{
                		// addbsil counts the extra bytes minus one, so 8 * (addbsil + 1) bits are
                		// skipped.
                		int addbsil = (int) br.getInt(6);
                		br.skip(8*(addbsil+1));
                	}
                }
                catch (Exception e)
                {
                    WMSLoggerFactory.getLogger(AC3Utils.class).warn(AbstractParser$1.equals(1593 / 241, ""));          	
                }
                
            }
            
            if (chanmape==1)
            {
            	System.out.println(CodedInputStream$1.split(27 + 79 + 79 + 27, ""));
                // With a custom map, the channel count comes from its set bits and the map is
                // stored as the layout without translation.
                ac3Frame.channels = chanMap2NumChannels(channel_map);
                ac3Frame.channelLayout = channel_map;
            }
            else
            {
                // Without a custom map, the same acmod, LFE and layout-table rules as
                // boxToAC3Frame apply, with no dependent channels added.
                ac3Frame.channels = TABLE_ACMOD_CHANNELS[ac3Frame.acmod] + ac3Frame.lfeon;
                ac3Frame.channelLayout = ACMOD_TO_CH_LAYOUT[ac3Frame.acmod];
                if (ac3Frame.lfeon > 0)
                    ac3Frame.channelLayout = ac3Frame.channelLayout | CHANMAP_LOW_FREQ;
            }
        }
        
        return ac3Frame;
    }

    /**
     * Gets the Smooth Streaming audio purpose value for the supplied AC3 frame
     * @param frame AC-3 frame to get the audio purpose for
     * @return Audio purpose value with constants starting with AUDIO_PURPOSE_TERMID_AUDIO
     */
    public static int getAudioPurposeCSTermID(AC3Frame frame)
    {
        try
        {
            // bsmod indexes the table directly; an AC3Utils$ParseException gives
            // AUDIO_PURPOSE_TERMID_AUDIO_UNKNOWN.
            return BSMOD_TO_TERMID[frame.bsmod];
        }
        catch (AC3Utils$ParseException e)
        {
            return AUDIO_PURPOSE_TERMID_AUDIO_UNKNOWN;
        }
    }
    
    public static int chanLoc2ChanMap(int channelMap)
    {
       // Every chan_loc bit except LOW_FREQ_2 moves up 5 places (LC_RC_PAIR 0x01 becomes
       // CHANMAP_LC_RC_PAIR 0x20), and LOW_FREQ_2 maps to CHANMAP_LOW_FREQ_2; input 0x101 gives
       // 0x20 | 0x400 = 0x420.
       return ((channelMap & ~CHANLOC_LOW_FREQ_2) << 5) | (((channelMap & CHANLOC_LOW_FREQ_2) == CHANLOC_LOW_FREQ_2)?CHANMAP_LOW_FREQ_2:0);
    }
    
    public static int chanLoc2NumDepChannels(int channelMap)
    {
        // Pair bits add two channels and single bits add one; 0x03 (LC_RC_PAIR and LRS_RRS_PAIR)
        // gives 4.
        int totalDepChannels = 0;
        if ((channelMap & CHANLOC_LC_RC_PAIR) == CHANLOC_LC_RC_PAIR)
            totalDepChannels += 2;
        if ((channelMap & CHANLOC_LRS_RRS_PAIR) == CHANLOC_LRS_RRS_PAIR)
            totalDepChannels += 2;
        if ((channelMap & CHANLOC_CRS) == CHANLOC_CRS)
            totalDepChannels += 1;
        if ((channelMap & CHANLOC_TOP_CS) == CHANLOC_TOP_CS)
            totalDepChannels += 1;
        if ((channelMap & CHANLOC_LSD_RSD_PAIR) == CHANLOC_LSD_RSD_PAIR)
            totalDepChannels += 2;
        if ((channelMap & CHANLOC_LW_RW_PAIR) == CHANLOC_LW_RW_PAIR)
            totalDepChannels += 2;
        if ((channelMap & CHANLOC_LVH_RVH_PAIR) == CHANLOC_LVH_RVH_PAIR)
            totalDepChannels += 2;
        if ((channelMap & CHANLOC_CVH) == CHANLOC_CVH)
            totalDepChannels += 1;
        if ((channelMap & CHANLOC_LOW_FREQ_2) == CHANLOC_LOW_FREQ_2)
        	totalDepChannels += 1;
        return totalDepChannels;
    }
    
    public static int chanMap2NumChannels(int channelMap)
    {
        // Counts the positions present in a CHANMAP mask; CHAN_LAYOUT_SURROUND (0x07, L, C and R)
        // gives 3.
        int channels = 0;
        if ((channelMap & CHANMAP_L) == CHANMAP_L)
            channels++;
        if ((channelMap & CHANMAP_C) == CHANMAP_C)
            channels++;
        if ((channelMap & CHANMAP_R) == CHANMAP_R)
            channels++;
        if ((channelMap & CHANMAP_LS) == CHANMAP_LS)
            channels++;
        if ((channelMap & CHANMAP_RS) == CHANMAP_RS)
            channels++;
        if ((channelMap & CHANMAP_LC_RC_PAIR) == CHANMAP_LC_RC_PAIR)
            channels+=2;
        if ((channelMap & CHANMAP_LRS_RRS_PAIR) == CHANMAP_LRS_RRS_PAIR)
            channels+=2;
        if ((channelMap & CHANMAP_CRS) == CHANMAP_CRS)
            channels++;
        if ((channelMap & CHANMAP_TOP_CS) == CHANMAP_TOP_CS)
            channels++;
        if ((channelMap & CHANMAP_LSD_RSD_PAIR) == CHANMAP_LSD_RSD_PAIR)
            channels+=2;
        if ((channelMap & CHANMAP_LW_RW_PAIR) == CHANMAP_LW_RW_PAIR)
            channels+=2;
        if ((channelMap & CHANMAP_LVH_RVH_PAIR) == CHANMAP_LVH_RVH_PAIR)
            channels+=2;
        
        if ((channelMap & CHANMAP_CVH) == CHANMAP_CVH)
            channels++;
        if ((channelMap & CHANMAP_LTS_RTS_PAIR) == CHANMAP_LTS_RTS_PAIR)
            channels+=2;
        if ((channelMap & CHANMAP_LOW_FREQ_2) == CHANMAP_LOW_FREQ_2)
            channels++;
        if ((channelMap & CHANMAP_LOW_FREQ) == CHANMAP_LOW_FREQ)
            channels++;
        return channels;
    }
    
    public static List<AC3Frame> amfPacketToAC3Frames(AMFPacket amfPacket)
    {
        try
        {
            byte[] data = amfPacket.getData();
            // The first data byte is skipped and the rest is parsed as back-to-back syncframes.
            return ac3BytesToAC3Frames(data,1,data.length-1);
        }
        catch (AC3Utils$ParseException e)
        {
        }
        
        return null;
    }
    
    public static List<AC3Frame> ac3BytesToAC3Frames(byte[] buffer, int offset, int size)
    {
        try
        {
            // An empty list, not null, is returned when no frame decodes at the start.
            List<AC3Frame> frames = new ArrayList<AC3Frame>();

            AC3Frame ac3Frame = null;
            int pos = 0;
            // pos is relative to offset, and decoding continues while at least the 8 bytes
            // decodeAC3Frame requires remain.
            while(pos+8 <= size)
            {
                ac3Frame = AC3Utils.decodeAC3Frame(buffer, offset+pos, size-pos);
                if (ac3Frame != null)
                {
                    // A non-positive size would stop pos from advancing, so the walk ends there.
                    if (ac3Frame.getFrameSize() <= 0)
                        break;
                    
                    frames.add(ac3Frame);

                    // Jumps to the next sync word by the size decoded from this header.
                    pos += ac3Frame.getFrameSize();
                }
                else
                    break;
                
            }
            
            return frames;
        }
        catch (AC3Utils$ParseException e)
        {
        }
        
        return null;
    }

    public static byte[] codecConfigToEAC3TSDescriptor(byte[] dsi)
    {
        byte[] dbox = null;
        
        // Only an 'dec3' configuration yields a descriptor; anything else gives null.
        if (!isCodecConfigEAC3(dsi))
            return dbox;
        
        // The first frame fills the main fields, and frames 2 to 4 each add one substream byte.
        List<AC3Frame> ac3Frames = codecConfigToAC3Frames(dsi);
        
        if (ac3Frames!=null && ac3Frames.size()>0)
        {
            AC3Frame frame = ac3Frames.get(0);
            
            int bsid_flag = 1;
            boolean bsid_gte10 = false;
            int full_svc = BSMOD_TO_FULLSERVICE[frame.bsmod];
            int svc_class = BSMOD_TO_TERMID[frame.bsmod];
            int numchnnls = BSMOD_TO_NUMCHANNELSMASK[frame.bsmod];
            // Each mainid flag marks whether one more substream entry follows; four or more frames
            // set all three.
            boolean mainid1 = (ac3Frames.size() > 1);
            boolean mainid2 = (ac3Frames.size() > 2);
            boolean mainid3 = (ac3Frames.size() > 3);
            boolean asvc = false;
            String iso_639_code = AbstractMessageLite$1.startsWith("", 109 + 34, 119);
            
            if (full_svc < 0)
                full_svc = 0;
            
            if (numchnnls < 0)
                numchnnls = frame.getNumberOfChannelsMask();
            
            // Five fixed bytes plus room for at least three substream slots of one byte plus the
            // iso_639_code bytes each; with one frame that is 5 + 3 * (1 + code length), and slots
            // not written stay zero.
            dbox = new byte[(5+(bsid_gte10?iso_639_code.getBytes().length:0)+(asvc?iso_639_code.getBytes().length:0)+(Math.max(ac3Frames.size()-1, 3)*(1+iso_639_code.getBytes().length)))];
            int pos = 0;
            dbox[pos++] = (byte)0xCC;
            // The length byte counts everything after the tag and the length byte.
            dbox[pos++] = (byte)(dbox.length-2);
            // High bit set, bsid_flag in bit 6, and the three mainid flags in the low bits.
            dbox[pos++] = (byte)(0x80 | (bsid_flag << 6) | (mainid1?4:0) | (mainid2?2:0) | (mainid3?1:0));
            // full_svc in bit 6, svc_class in bits 3 to 5 and the channel mask in the low bits,
            // under a set high bit.
            dbox[pos++] = (byte)(0x80 | (full_svc << 6) | (svc_class << 3) | numchnnls);
            // With bsid_flag 1 the frame's bsid fills the low bits.
            dbox[pos++] = (byte)((bsid_gte10?0x80:0) | (asvc?0x40:0) | (bsid_flag!=0?(frame.bsid):0));
            
            if (mainid1)
            {
                AC3Frame ac3Frame = ac3Frames.get(1);
                // Each extra substream byte carries its own purpose code and channel mask under a
                // set high bit.
                dbox[pos++] = (byte)(0x80 | (BSMOD_TO_TERMID[ac3Frame.bsmod]<<3) | ac3Frame.getNumberOfChannelsMask());
            }
            
            if (mainid2)
            {
                AC3Frame ac3Frame = ac3Frames.get(2);
                dbox[pos++] = (byte)(0x80 | (BSMOD_TO_TERMID[ac3Frame.bsmod]<<3) | ac3Frame.getNumberOfChannelsMask());
            }
            
            if (mainid3)
            {
                AC3Frame ac3Frame = ac3Frames.get(3);
                dbox[pos++] = (byte)(0x80 | (BSMOD_TO_TERMID[ac3Frame.bsmod]<<3) | ac3Frame.getNumberOfChannelsMask());
            }
            
            // Language fields are appended in the same order as the flags above; bsid_gte10 and
            // asvc are always false here, so only the mainid copies can occur.
            if (bsid_gte10)
            {
                System.arraycopy(iso_639_code.getBytes(), 0, dbox, pos, iso_639_code.getBytes().length);
                pos += iso_639_code.getBytes().length;
            }
            
            if(asvc)
            {
                System.arraycopy(iso_639_code.getBytes(), 0, dbox, pos, iso_639_code.getBytes().length);
                pos += iso_639_code.getBytes().length;
            }
            
            if (mainid1)
            {
                System.arraycopy(iso_639_code.getBytes(), 0, dbox, pos, iso_639_code.getBytes().length);
                pos += iso_639_code.getBytes().length;
            }
            
            if (mainid2)
            {
                System.arraycopy(iso_639_code.getBytes(), 0, dbox, pos, iso_639_code.getBytes().length);
                pos += iso_639_code.getBytes().length;
            }
            
            if (mainid3)
            {
                System.arraycopy(iso_639_code.getBytes(), 0, dbox, pos, iso_639_code.getBytes().length);
                pos += iso_639_code.getBytes().length;
            }
        }
        else
        {
            // With no frame parsed from the configuration, a minimal descriptor remains: tag 0xCC,
            // length 1, and one zero byte.
            dbox = new byte[]{(byte)0xCC, 0x01, 0x00};
        }

        return dbox;
    }
}
