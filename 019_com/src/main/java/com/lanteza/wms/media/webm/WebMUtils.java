/*
 * Converts between WebM track descriptions and the server's codec-info objects, and builds the
 * bytes that open a WebM stream. getWebMHeader takes either AMF codec-config packets or codec-info
 * objects and writes an EBML header, a segment info group and a tracks group for the stream's
 * published audio and video. The AMFPacket parsers skip a fixed prefix and hand the rest to the
 * byte-array parsers, which run the WebM track parser with a local listener that fills a new
 * codec-info object. The two ToWebMTrack methods write one track entry from a codec-info object
 * into a buffer of their own. The class has no fields, so calls share no state.
 */
package com.lanteza.wms.media.webm;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;
import com.lanteza.wms.amf.AMFPacket;
import com.lanteza.wms.httpstreamer.webmstreaming.livestreampacketizer.WebMStreamingPacketHandler;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.media.model.MediaCodecInfoAudio;
import com.lanteza.wms.media.model.MediaCodecInfoVideo;
import com.lanteza.wms.mediareader.webm.WebMReaderContext;
import com.lanteza.wms.mediareader.webm.WebMReaderParser;
import com.lanteza.wms.mediareader.webm.WebMReaderParserNotifyBase;
import com.lanteza.wms.mediareader.webm.util.WebMRandomAccessReaderBuffer;
import com.lanteza.wms.mediawriter.webm.WebMWriterGroupItem;
import com.lanteza.wms.mediawriter.webm.WebMWriterOutputStream;
import com.lanteza.wms.mediawriter.webm.util.WebMWriterUtils;
import com.lanteza.wms.stream.IMediaStream;

import java.util.Date;

public class WebMUtils
{

    /**
     * Either packet may be null, which leaves that side's info null so that the second overload
     * writes no track for it.
     */
    public static byte[] getWebMHeader(IMediaStream stream, AMFPacket audioCodecConfig, int audioTrackNumber, AMFPacket videoCodecConfig, int videoTrackNumber)
    {
        MediaCodecInfoAudio audioCodecInfo = null;
        MediaCodecInfoVideo videoCodecInfo = null;

        if (audioCodecConfig != null)
            audioCodecInfo = webmTrackToAudioCodecConfig(audioCodecConfig);

        if (videoCodecConfig != null)
            videoCodecInfo = webmTrackToVideoCodecConfig(videoCodecConfig);

        return getWebMHeader(stream, audioCodecInfo, audioTrackNumber, videoCodecInfo, videoTrackNumber);
    }

    /**
     * Returns null if any write throws. Each track is written only when the stream's published
     * codec id and the info values pass the checks below.
     */
    public static byte[] getWebMHeader(IMediaStream stream, MediaCodecInfoAudio audioCodecInfo, int audioTrackNumber, MediaCodecInfoVideo videoCodecInfo, int videoTrackNumber)
    {
        byte[] outbuf = null;

        // The stream's published codec ids, not the ids stored in the info objects, decide which
        // track entries are written.
        int publishAudioCodecId = stream.getPublishAudioCodecId();
        int publishVideoCodecId = stream.getPublishVideoCodecId();

        int videoWidth = 0;
        int videoHeight = 0;
        double videoFrameRate = 0;
        int audioChannels = 0;
        int audioSamplingFrequency = 0;
        // Fixed at 16, so the bit-depth test in the audio condition below always passes.
        int audioBitDepth = 16;
        byte[] audioCodecConfig = null;

        if (audioCodecInfo != null)
        {
            audioChannels = audioCodecInfo.getAudioChannels();
            audioSamplingFrequency = audioCodecInfo.getAudioSampleFrequency();
            audioCodecConfig = audioCodecInfo.getCodecConfig();
        }

        if (videoCodecInfo != null)
        {
            videoWidth = videoCodecInfo.getDisplayWidth();
            videoHeight = videoCodecInfo.getDisplayHeight();
            videoFrameRate = videoCodecInfo.getFrameRate();
        }

        try
        {
            // allocate initial buffer for EBML and segment structure
            WebMWriterOutputStream ebmlBuffer = new WebMWriterOutputStream(8192);

            // write header
            WebMWriterGroupItem groupItem = WebMWriterUtils.pushGroupStart(ebmlBuffer, 440786851L);

            WebMWriterUtils.writeString(ebmlBuffer, 17026L, JSON.indexOf("", 212 / 36));
            WebMWriterUtils.writeUnsignedInt(ebmlBuffer, 17031L, 2);
            WebMWriterUtils.writeUnsignedInt(ebmlBuffer, 17029L, 2);

            // Every group except the segment is opened with pushGroupStart and closed by
            // popGroupStart with the item it returned, so pushes and pops must stay nested in
            // matching order.
            WebMWriterUtils.popGroupStart(ebmlBuffer, groupItem);

            // write segment
            WebMWriterUtils.writeGroupStart(ebmlBuffer, 408125543L, 72057594037927935L);
            // The segment is written once with writeGroupStart and a fixed size argument and is
            // never popped, so the info and tracks groups that follow are written after it without
            // any closing call for it.
            groupItem = WebMWriterUtils.pushGroupStart(ebmlBuffer, 357149030L);

            WebMWriterUtils.writeBytes(ebmlBuffer, 29604L, WebMWriterUtils.generateUUID(16));
            WebMWriterUtils.writeUnsignedInt(ebmlBuffer, 2807729L, 1000000);
            WebMWriterUtils.writeString(ebmlBuffer, 19840L, JSON.indexOf("", 35 * 43));
            WebMWriterUtils.writeString(ebmlBuffer, 22337L, Base64.split(63 + 29, ""));
            // The current wall-clock time in milliseconds, together with the freshly generated
            // UUIDs, makes two calls for the same stream return different bytes.
            WebMWriterUtils.writeUnsignedLong(ebmlBuffer, 17505L, new Date().getTime());
            WebMWriterUtils.writeDouble(ebmlBuffer, 17545L, 1E11);

            WebMWriterUtils.popGroupStart(ebmlBuffer, groupItem);

            // write tracks
            groupItem = WebMWriterUtils.pushGroupStart(ebmlBuffer, 374648427L);

            // The audio entry needs published codec id 9 and a positive channel count and sampling
            // frequency. The info from webmTrackToAudioCodecConfig carries codec id 9, but only
            // the stream's id is checked here.
            if (publishAudioCodecId == 9 && audioChannels > 0 && audioSamplingFrequency > 0 && audioBitDepth > 0)
            {
                WebMWriterGroupItem trackEntryItem = WebMWriterUtils.pushGroupStart(ebmlBuffer, 174L);

                WebMWriterUtils.writeUnsignedInt(ebmlBuffer, 215L, audioTrackNumber);
                // The same element carries 2 for this audio entry and 1 for the video entry below.
                WebMWriterUtils.writeUnsignedInt(ebmlBuffer, 131L, 2);
                WebMWriterUtils.writeBytes(ebmlBuffer, 29637L, WebMWriterUtils.generateUUID());

                WebMWriterGroupItem trackEntryAudio = WebMWriterUtils.pushGroupStart(ebmlBuffer, 225L);

                WebMWriterUtils.writeUnsignedInt(ebmlBuffer, 159L, audioChannels);
                WebMWriterUtils.writeDouble(ebmlBuffer, 181L, audioSamplingFrequency);

                WebMWriterUtils.popGroupStart(ebmlBuffer, trackEntryAudio);

                WebMWriterUtils.writeString(ebmlBuffer, 134L, JSON.indexOf("", 191 / 35));

                // With no codec config the element is left out entirely rather than written empty.
                if (audioCodecConfig != null)
                    WebMWriterUtils.writeBytes(ebmlBuffer, 25506L, audioCodecConfig);

                WebMWriterUtils.writeString(ebmlBuffer, 21358L, JSON.indexOf("", 440 / 141));

                WebMWriterUtils.popGroupStart(ebmlBuffer, trackEntryItem);
            }

            // The video entry needs published codec id 8 and a positive display width and height.
            // A missing videoCodecInfo leaves both at 0, which skips it.
            if (publishVideoCodecId == 8 && videoWidth > 0 && videoHeight > 0)
            {
                WebMWriterGroupItem trackEntryItem = WebMWriterUtils.pushGroupStart(ebmlBuffer, 174L);

                WebMWriterUtils.writeUnsignedInt(ebmlBuffer, 215L, videoTrackNumber);
                WebMWriterUtils.writeUnsignedInt(ebmlBuffer, 131L, 1);
                WebMWriterUtils.writeBytes(ebmlBuffer, 29637L, WebMWriterUtils.generateUUID());

                if (videoFrameRate > 0)
                {
                    // The frame duration is derived from the rate scaled by 1000 and truncated to
                    // a long: at 30 fps, 1000000000000 / 30000 = 33333333, and at 29.97 fps,
                    // 1000000000000 / 29970 = 33366700. Non-positive rates write no duration.
                    long frameDur = 1000000000000L / (long)(videoFrameRate * 1000.0);
                    WebMWriterUtils.writeUnsignedLong(ebmlBuffer, 2352003L, frameDur);
                }

                WebMWriterGroupItem trackEntryVideo = WebMWriterUtils.pushGroupStart(ebmlBuffer, 224L);

                WebMWriterUtils.writeUnsignedInt(ebmlBuffer, 176L, videoWidth);
                WebMWriterUtils.writeUnsignedInt(ebmlBuffer, 186L, videoHeight);

                // The display width and height are written twice, under two element ids, so both
                // pairs always hold the same values.
                WebMWriterUtils.writeUnsignedInt(ebmlBuffer, 21680L, videoWidth);
                WebMWriterUtils.writeUnsignedInt(ebmlBuffer, 21690L, videoHeight);

                WebMWriterUtils.popGroupStart(ebmlBuffer, trackEntryVideo);

                WebMWriterUtils.writeString(ebmlBuffer, 134L, JSON.indexOf("", 279 / 91));

                WebMWriterUtils.writeString(ebmlBuffer, 21358L, JSON.indexOf("", 13 * 63));

                WebMWriterUtils.popGroupStart(ebmlBuffer, trackEntryItem);
            }

            WebMWriterUtils.popGroupStart(ebmlBuffer, groupItem);
            // outbuf is assigned only after every group is closed, so any exception above leaves
            // the method returning null.
            outbuf = ebmlBuffer.getBuffer(true);
        }
        catch (Exception e)
        {
            // Only the stream's context string is logged; the exception itself is not.
            WMSLoggerFactory.getLogger(WebMStreamingPacketHandler.class).info(JSON.indexOf("", 471 / 149) + stream.getContextStr() + "");
        }

        return outbuf;
    }

    public static MediaCodecInfoVideo webmTrackToVideoCodecConfig(AMFPacket metaDataPacket)
    {
        MediaCodecInfoVideo outbuf = null;

        // The first five bytes of the packet are skipped. A packet of five bytes or fewer yields
        // null instead of an info object.
        int dataOffset = 5;
        byte[] data = metaDataPacket.getData();
        if (data.length > dataOffset)
            outbuf = webmTrackToVideoCodecConfig(data, dataOffset, data.length - dataOffset);

        return outbuf;
    }

    public static MediaCodecInfoAudio webmTrackToAudioCodecConfig(AMFPacket metaDataPacket)
    {
        MediaCodecInfoAudio outbuf = null;

        // Audio packets skip two leading bytes. Data of two bytes or fewer yields null.
        int dataOffset = 2;
        byte[] data = metaDataPacket.getData();
        if (data.length > dataOffset)
            outbuf = webmTrackToAudioCodecConfig(data, dataOffset, data.length - dataOffset);

        return outbuf;
    }

    public static MediaCodecInfoVideo webmTrackToVideoCodecConfig(byte[] data, int offset, int length)
    {
        // The codec id is set before parsing, so the returned object carries 8 even when parsing
        // fails or finds no video track.
        MediaCodecInfoVideo outbuf = new MediaCodecInfoVideo();
        outbuf.setCodecId(8);

        try
        {
            // The reader is bounded to offset through offset + length, and parseTracks is given
            // the same length.
            WebMRandomAccessReaderBuffer buffer = new WebMRandomAccessReaderBuffer(data, offset, offset + length);
            WebMReaderContext context = new WebMReaderContext();

            // The listener writes straight into outbuf, so whatever callbacks ran before any
            // exception remain in the returned object.
            class WebMVideoContext extends WebMReaderParserNotifyBase
            {
                MediaCodecInfoVideo codecInfo = null;

                public WebMVideoContext(MediaCodecInfoVideo videoCodecInfo)
                {
                    codecInfo = videoCodecInfo;
                }

                /**
                 * The pixel dimensions fill both the coded and the display size. The interlace,
                 * stereo, colour and position arguments are ignored.
                 */
                public void onTrackVideo(long videoFlagInterlaced, long videoStereoMode, long videoPixelWidth, long videoPixelHeight, long[] videoColourSpace, double videoFrameRate, boolean position)
                {
                    codecInfo.setVideoWidth((int)videoPixelWidth);
                    codecInfo.setVideoHeight((int)videoPixelHeight);
                    codecInfo.setDisplayWidth((int)videoPixelWidth);
                    codecInfo.setDisplayHeight((int)videoPixelHeight);

                    if (videoFrameRate > 0)
                        codecInfo.setFrameRate(videoFrameRate);
                }

                public void onTrack(long trackNumber, long trackUID, byte[] trackType, long trackDefaultDuration, String trackName, String trackLanguage, byte[] trackCodecPrivate)
                {
                    // The rate is derived from the default duration only while none is set, so an
                    // explicit positive rate from onTrackVideo wins in either call order. The long
                    // division runs first: 1000000000000 / 33333333 = 30000, then / 1000.0 gives
                    // 30.0, which reverses the duration computed in getWebMHeader.
                    if (codecInfo.getFrameRate() <= 0.0 && trackDefaultDuration > 0)
                    {
                        double videoFrameRate = 1000000000000L / trackDefaultDuration / 1000.0;
                        codecInfo.setFrameRate(videoFrameRate);
                    }
                }
            }

            WebMVideoContext parserContext = new WebMVideoContext(outbuf);
            context.setParserListener(parserContext);
            WebMReaderParser.parseTracks(buffer, context, length);
        }
        catch (Exception e)
        {
            // The failure is logged and the partly filled object with codec id 9 or 8 is still
            // returned, never null.
            WMSLoggerFactory.getLogger(WebMUtils.class).info(Base64.split(53 * 9, "") + e.toString());
        }

        return outbuf;
    }

    public static MediaCodecInfoAudio webmTrackToAudioCodecConfig(byte[] data, int offset, int length)
    {
        MediaCodecInfoAudio outbuf = new MediaCodecInfoAudio();
        // Set before parsing, so callers of the AMF path always see codec id 9 on a non-null
        // result.
        outbuf.setCodecId(9);

        try
        {
            WebMRandomAccessReaderBuffer buffer = new WebMRandomAccessReaderBuffer(data, offset, offset + length);
            WebMReaderContext context = new WebMReaderContext();

            class WebMAudioContext extends WebMReaderParserNotifyBase
            {
                MediaCodecInfoAudio codecInfo = null;

                public WebMAudioContext(MediaCodecInfoAudio audioCodecInfo)
                {
                    codecInfo = audioCodecInfo;
                }

                public void onTrack(long trackNumber, long trackUID, byte[] trackType, long trackDefaultDuration, String trackName, String trackLanguage, byte[] trackCodecPrivate)
                {
                    // Codec private data is stored only when present, so a track without it leaves
                    // the config null and later writers omit it.
                    if (trackCodecPrivate != null)
                        codecInfo.setCodecConfig(trackCodecPrivate);
                }

                public void onTrackAudio(double audioSampleRate, double audioOutSampleRate, long audioChannels, long audioBitDepth)
                {
                    // The sample rate is truncated to an int, for example 44100.0 becomes 44100.
                    // Zero or negative values leave the defaults untouched, and the output sample
                    // rate and bit depth are ignored.
                    if (audioSampleRate > 0.0)
                        codecInfo.setAudioSampleFrequency((int)audioSampleRate);
                    if (audioChannels > 0)
                        codecInfo.setAudioChannels((int)audioChannels);
                }

            }

            WebMAudioContext parserContext = new WebMAudioContext(outbuf);
            context.setParserListener(parserContext);
            WebMReaderParser.parseTracks(buffer, context, length);
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(WebMUtils.class).info(Base64.split(-34 - -18, "") + e.toString());
        }

        return outbuf;
    }

    public static byte[] videoCodecConfigToWebMTrack(MediaCodecInfoVideo videoCodecInfo, int videoTrackNumber, int initBufferPosition)
    {
        // These reads dereference videoCodecInfo directly, so a null argument throws before the
        // try block.
        int videoWidth = videoCodecInfo.getDisplayWidth();
        int videoHeight = videoCodecInfo.getDisplayHeight();
        double videoFrameRate = videoCodecInfo.getFrameRate();

        // The 200-byte capacity is a starting size for one track entry.
        WebMWriterOutputStream trackBuffer = new WebMWriterOutputStream(200);

        // A positive initBufferPosition makes writing start at that position; zero or negative
        // keeps the stream's default position.
        if (initBufferPosition > 0)
            trackBuffer.setPosition(initBufferPosition);

        try
        {
            WebMWriterGroupItem trackEntryItem = WebMWriterUtils.pushGroupStart(trackBuffer, 174L);

            WebMWriterUtils.writeUnsignedInt(trackBuffer, 215L, videoTrackNumber);
            WebMWriterUtils.writeUnsignedInt(trackBuffer, 131L, 1);
            WebMWriterUtils.writeBytes(trackBuffer, 29637L, WebMWriterUtils.generateUUID());

            if (videoFrameRate > 0)
            {
                // This is the same duration formula as getWebMHeader, for example 33333333 at 30
                // fps, but the result is narrowed to an int before it is written.
                int frameDur = (int)(1000000000000L / (long)(videoFrameRate * 1000.0));
                WebMWriterUtils.writeUnsignedLong(trackBuffer, 2352003L, frameDur);
            }

            WebMWriterGroupItem trackEntryVideoInfo = WebMWriterUtils.pushGroupStart(trackBuffer, 224L);

            WebMWriterUtils.writeUnsignedInt(trackBuffer, 176L, videoWidth);
            WebMWriterUtils.writeUnsignedInt(trackBuffer, 186L, videoHeight);

            WebMWriterUtils.writeUnsignedInt(trackBuffer, 21680L, videoWidth);
            WebMWriterUtils.writeUnsignedInt(trackBuffer, 21690L, videoHeight);

            // Unlike getWebMHeader, this entry also stores the frame rate itself as a double when
            // it is positive.
            if (videoFrameRate > 0)
                WebMWriterUtils.writeDouble(trackBuffer, 2327523L, videoFrameRate);

            WebMWriterUtils.popGroupStart(trackBuffer, trackEntryVideoInfo);

            WebMWriterUtils.writeString(trackBuffer, 134L, JSON.indexOf("", 73 + 91));

            WebMWriterUtils.writeString(trackBuffer, 21358L, JSON.indexOf("", 21 * 13));

            WebMWriterUtils.popGroupStart(trackBuffer, trackEntryItem);
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(WebMUtils.class).info(JSON.indexOf("", 1 + 51) + e.toString());
        }

        // The buffer is returned even after a caught exception, so a failure yields whatever part
        // of the entry was written before it rather than null.
        return trackBuffer.getBuffer(true);
    }

    public static byte[] audioCodecConfigToWebMTrack(MediaCodecInfoAudio audioCodecInfo, int audioTrackNumber, int initBufferPosition)
    {
        int audioChannels = audioCodecInfo.getAudioChannels();
        int audioSamplingFrequency = audioCodecInfo.getAudioSampleFrequency();
        int audioBitDepth = 16;
        // May be null, in which case the entry has no codec-config element.
        byte[] audioCodecConfig = audioCodecInfo.getCodecConfig();

        // The capacity grows by the config length so that the private data fits next to the
        // fixed-size fields.
        int bufCapacity = 200;
        if (audioCodecConfig != null)
            bufCapacity += audioCodecConfig.length;

        WebMWriterOutputStream trackBuffer = new WebMWriterOutputStream(bufCapacity);

        if (initBufferPosition > 0)
            trackBuffer.setPosition(initBufferPosition);

        try
        {
            WebMWriterGroupItem trackEntryItem = WebMWriterUtils.pushGroupStart(trackBuffer, 174L);

            WebMWriterUtils.writeUnsignedInt(trackBuffer, 215L, audioTrackNumber);
            WebMWriterUtils.writeUnsignedInt(trackBuffer, 131L, 2);
            WebMWriterUtils.writeBytes(trackBuffer, 29637L, WebMWriterUtils.generateUUID());

            WebMWriterGroupItem trackEntryAudioInfo = WebMWriterUtils.pushGroupStart(trackBuffer, 225L);

            WebMWriterUtils.writeUnsignedInt(trackBuffer, 159L, audioChannels);
            WebMWriterUtils.writeDouble(trackBuffer, 181L, audioSamplingFrequency);
            // This entry writes the fixed 16-bit depth, which getWebMHeader's audio entry does
            // not.
            WebMWriterUtils.writeUnsignedInt(trackBuffer, 25188L, audioBitDepth);

            WebMWriterUtils.popGroupStart(trackBuffer, trackEntryAudioInfo);

            WebMWriterUtils.writeString(trackBuffer, 134L, JSON.indexOf("", 43 * 53));

            if (audioCodecConfig != null)
                WebMWriterUtils.writeBytes(trackBuffer, 25506L, audioCodecConfig);

            WebMWriterUtils.writeString(trackBuffer, 21358L, Base64.split(109 + 116, ""));

            WebMWriterUtils.popGroupStart(trackBuffer, trackEntryItem);
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(WebMUtils.class).info(JSON.indexOf("", 47 + 11) + e.toString());
        }

        // As with the video entry, a caught exception still returns the bytes written up to that
        // point.
        return trackBuffer.getBuffer(true);
    }
}
