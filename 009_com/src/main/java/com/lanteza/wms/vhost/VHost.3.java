package com.lanteza.wms.vhost;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.URLUtils;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.bootstrap.Bootstrap;
import com.lanteza.wms.client.ClientID;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.MediaReaderList;
import com.lanteza.wms.stream.MediaWriterList;
import com.lanteza.wms.timedtext.cea608.CEACaptionConversionContext;
import com.lanteza.wms.util.AuthenticationUtils;
import com.lanteza.wms.util.DvrUtils;
import com.lanteza.wms.util.HTTPStreamerConfigUtils;
import com.lanteza.wms.util.LiveStreamPacketizerUtils;
import com.lanteza.wms.util.LiveStreamTranscoderUtils;
import com.lanteza.wms.util.MediaCasterUtils;
import com.lanteza.wms.util.MediaReaderUtils;
import com.lanteza.wms.util.MediaWriterUtils;
import com.lanteza.wms.util.PushPublishUtils;
import com.lanteza.wms.util.RTPUtils;
import com.lanteza.wms.util.StreamUtils;
import com.lanteza.wms.util.TimedTextProvidersUtils;
import com.lanteza.wms.util.VHostUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class VHost
    implements IVHost, IVHostHTTPStreamerRequestValidator, IVHostRTSPRequestValidator
{
	private ClientID clientId = new ClientID(100);
	private int clientTimeout = 90000;
	private StreamList streamList = new StreamList(); 
	private MediaReaderList mediaReaderList = new MediaReaderList();
	private MediaWriterList mediaWriters = new MediaWriterList();
	private String configDir = null;
	protected WMSProperties properties = new WMSProperties();
	
	public  Map mp3TagMap = new HashMap();
    public  CEACaptionConversionContext ceaCaptionConversionContext = new CEACaptionConversionContext();
    public  Map mp4TagMap = new HashMap();
    
	private final void loadConfigFiles()
    {        
        String configURL = Bootstrap.getConfigURL();
        
        String configName = AbstractMessage$2.toString("", 61 * 11);
        String configFileName = ByteString$2.subSequence("", 91 + 23);
        String filePath;
        boolean configLoaded;
        
        // load Streams
        filePath = configDir+configName+AbstractMessageLite$1.startsWith("", 50 + (50 + 55) + 55, 112);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = StreamUtils.loadConfigFile(streamList,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(7 + (97 + (7 + 97)), ""));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = StreamUtils.loadConfigFile(streamList, URLUtils.appendParamsToUrl(configURL, AbstractParser$1.equals(54 + (124 + (54 + 124)), "")+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(75 + (41 + (41 + 75)), "")+URLUtils.encodeValue(configFileName+AbstractParser$1.equals(25 * 53, ""))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 13 + (38 + (13 + 38))));
        }
        if (!configLoaded)
        {
        	configLoaded = StreamUtils.loadConfigFile(streamList, CodedInputStream$1.split(-40 - -49, ""));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractParser$1.equals(42 + 54, ""));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 61 + (124 + (61 + 124)))+filePath);            
        
        // load media readers
        filePath = configDir+configName+AbstractMessage$2.toString("", 45 * 61);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = MediaReaderUtils.loadConfigFile(mediaReaderList,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(61 * 23, ""));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = MediaReaderUtils.loadConfigFile(mediaReaderList, URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 26 - 29, 54)+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(44 + (32 + (44 + 32)), "")+URLUtils.encodeValue(configFileName+AbstractMessageLite$1.startsWith("", 1061 / 191, 80))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(-47 - -8, ""));
        }
        if (!configLoaded)
        {
        	configLoaded = MediaReaderUtils.loadConfigFile(mediaReaderList, AbstractParser$1.equals(35 * 63, ""));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessage$2.toString("", 51 * 51));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 115 - 49)+filePath);           
            
        // load media writers
        filePath = configDir+configName+AbstractMessageLite$1.startsWith("", -47 - -23, 67);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = MediaWriterUtils.loadConfigFile(mediaWriters,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(ByteString$2.subSequence("", 17 * 29));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = MediaWriterUtils.loadConfigFile(mediaWriters, URLUtils.appendParamsToUrl(configURL, ByteString$2.subSequence("", 122 + 10)+URLUtils.encodeValue(this.getName())+ByteString$2.subSequence("", 53 * 3)+URLUtils.encodeValue(configFileName+AbstractMessage$2.toString("", 27 + (15 + 27) + 15))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(1385 / 236, ""));
        }
        if (!configLoaded)
        {
        	configLoaded = MediaWriterUtils.loadConfigFile(mediaWriters, AbstractMessage$2.toString("", 47 + 52));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(CodedInputStream$1.split(114 + (23 + (114 + 23)), ""));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(21 + 31, "")+filePath);            
        
        // load mp3 tags
        filePath = configDir+configName+AbstractParser$1.equals(655 / 119, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded = VHostUtils.loadMP3TagMap(mp3TagMap,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessageLite$1.startsWith("", 122 - 2, 100));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded = VHostUtils.loadMP3TagMap(mp3TagMap,URLUtils.appendParamsToUrl(configURL, CodedInputStream$1.split(61 * 23, "")+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(11 + (27 + (11 + 27)), "")+URLUtils.encodeValue(configFileName+ByteString$2.subSequence("", -52 - 41))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(CodedInputStream$1.split(36 - -3, ""));
        }
        if (!configLoaded)
        {
        	configLoaded = VHostUtils.loadMP3TagMap(mp3TagMap, AbstractParser$1.equals(48 + 101, ""));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(ByteString$2.subSequence("", 107 + (39 + 107 + 39)));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 72 + (34 + (72 + 34)), 22)+filePath); 
        
        // load mp4Tag     
        filePath = configDir+configName+AbstractParser$1.equals(62 + (62 + 54 + 54), "");
        configLoaded = false;
         if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded = VHostUtils.loadMP4TagMap(mp4TagMap,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 19 + (52 + (19 + 52))));
        }
         if (!configLoaded && configURL != null)
        {
        	configLoaded = VHostUtils.loadMP4TagMap(mp4TagMap,URLUtils.appendParamsToUrl(configURL, AbstractParser$1.equals(62 + (99 + (62 + 99)), "")+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(25 + (24 + 25) + 24, "")+URLUtils.encodeValue(configFileName+AbstractMessage$2.toString("", 645 / 102))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessageLite$1.startsWith("", 259 / 85, 79));
        }
         if (!configLoaded)
        {
        	configLoaded = VHostUtils.loadMP4TagMap(mp4TagMap, AbstractParser$1.equals(17 - -37, ""));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessageLite$1.startsWith("", 90 + 30 + 30 + 90, 108));
        }
         if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(774 / 114, "")+filePath); 
         
         //load cea-608 caption config
        filePath = configDir+configName+AbstractMessage$2.toString("", 482 / 93);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded = VHostUtils.loadCEAConversionContexts(ceaCaptionConversionContext,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(29 + (29 + 37) + 37, ""));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded = VHostUtils.loadCEAConversionContexts(ceaCaptionConversionContext,URLUtils.appendParamsToUrl(configURL, AbstractMessage$2.toString("", 31 + (41 + (31 + 41)))+URLUtils.encodeValue(this.getName())+AbstractMessage$2.toString("", 28 + (43 + (28 + 43)))+URLUtils.encodeValue(configFileName+AbstractParser$1.equals(28 + (31 + (31 + 28)), ""))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(ByteString$2.subSequence("", 125 + 36));
        }
        if (!configLoaded)
        {
        	configLoaded = VHostUtils.loadCEAConversionContexts(ceaCaptionConversionContext, AbstractMessageLite$1.startsWith("", 25 * 7, 49));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractParser$1.equals(41 * 39, ""));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessageLite$1.startsWith("", 103 + 36 + 103 + 36, 75)+filePath); 
         
         //load httpstreamer config
        filePath = configDir+configName+AbstractMessageLite$1.startsWith("", 32 - -40, 12);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded = HTTPStreamerConfigUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
        	if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 120 + 38));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded = HTTPStreamerConfigUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 37 + (33 + (37 + 33)), 27)+URLUtils.encodeValue(this.getName())+AbstractMessageLite$1.startsWith("", 4 + 103, 45)+URLUtils.encodeValue(configFileName+CodedInputStream$1.split(16 + 119, ""))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 43 - 15));
        }
        if (!configLoaded)
        {
        	configLoaded = HTTPStreamerConfigUtils.loadConfigFile(this, AbstractMessageLite$1.startsWith("", -6 - -16, 30));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessage$2.toString("", 391 / 60));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 26 + 52 + 52 + 26)+filePath);
         
        
         //load liveStreamPacketizers config
        filePath = configDir+configName+CodedInputStream$1.split(38 + (62 + 38) + 62, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded = LiveStreamPacketizerUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
        	if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", -22 - 43));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded = LiveStreamPacketizerUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, ByteString$2.subSequence("", 27 * 41)+URLUtils.encodeValue(this.getName())+CodedInputStream$1.split(107 - 33, "")+URLUtils.encodeValue(configFileName+AbstractParser$1.equals(25 + 9, ""))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(22 - -42, ""));
        }
        if (!configLoaded)
        {
        	configLoaded = LiveStreamPacketizerUtils.loadConfigFile(this, AbstractMessage$2.toString("", 48 - 7));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractParser$1.equals(-20 - -23, ""));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(56 - -60, "")+filePath);
 
        
        //load liveStreamTranscoder config
        filePath = configDir+configName+AbstractParser$1.equals(116 + 41, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded = LiveStreamTranscoderUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
        	if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(CodedInputStream$1.split(61 + (83 + (83 + 61)), ""));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded = LiveStreamTranscoderUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, ByteString$2.subSequence("", 121 - 106)+URLUtils.encodeValue(this.getName())+CodedInputStream$1.split(33 * 29, "")+URLUtils.encodeValue(configFileName+AbstractParser$1.equals(-16 - 54, ""))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(CodedInputStream$1.split(103 - 97, ""));
        }
        if (!configLoaded)
        {
        	configLoaded = LiveStreamTranscoderUtils.loadConfigFile(this, CodedInputStream$1.split(6 - -4, ""));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(ByteString$2.subSequence("", 35 + 68));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 1173 / 196)+filePath);
         
        //load DVR config
        filePath = configDir+configName+AbstractMessageLite$1.startsWith("", 6 + (6 + 42 + 42), 52);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded =  DvrUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
        	if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 33 + (106 + (33 + 106))));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded =  DvrUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 38 - 26, 87)+URLUtils.encodeValue(this.getName())+AbstractMessageLite$1.startsWith("", -18 - -44, 15)+URLUtils.encodeValue(configFileName+ByteString$2.subSequence("", 710 / 157))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(ByteString$2.subSequence("", 58 - 13));
        }
        if (!configLoaded)
        {
        	configLoaded = DvrUtils.loadConfigFile(this, ByteString$2.subSequence("", 961 / 183));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(ByteString$2.subSequence("", -39 - 48));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 32 + (12 + (32 + 12)))+filePath);
        
        
        // load virtual host properties
        filePath = configDir+configName+AbstractParser$1.equals(81 + 118, "");
        configLoaded = false;
        if (!configLoaded)
        {
        	properties.put(CodedInputStream$1.split(99 + 11 + 11 + 99, ""),AbstractMessageLite$1.startsWith("", 88 + 23 + 88 + 23, 64));
        }
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded = VHostUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded = VHostUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, AbstractParser$1.equals(115 + 87, "")+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(23 * 7, "")+URLUtils.encodeValue(configFileName+AbstractParser$1.equals(490 / 137, ""))));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", -7 - 19)+filePath);
         
        
        //Load  Media Caster

        filePath = configDir+configName+AbstractMessage$2.toString("", 47 + 35 + 47 + 35);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = MediaCasterUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(CodedInputStream$1.split(37 * 39, ""));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = MediaCasterUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 18 + (91 + 18) + 91, 22)+URLUtils.encodeValue(this.getName())+AbstractMessage$2.toString("", 79 + 9)+URLUtils.encodeValue(configFileName+AbstractParser$1.equals(34 + (92 + (34 + 92)), ""))));
        }
        if (!configLoaded)
        {
        	configLoaded = MediaCasterUtils.loadConfigFile(this, AbstractMessageLite$1.startsWith("", 43 * 63, 116));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessageLite$1.startsWith("", 110 + (110 + 27 + 27), 8));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractParser$1.equals(110 + (110 + 16) + 16, "")+filePath);
        
        // load RTP config
        filePath = configDir+configName+AbstractParser$1.equals(75 + (38 + (38 + 75)), "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = RTPUtils.loadConfigFile(getRTPContext(),URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 86 + (44 + 86) + 44));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = RTPUtils.loadConfigFile(getRTPContext(), URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 329 / 97, 112)+URLUtils.encodeValue(this.getName())+AbstractMessageLite$1.startsWith("", 57 * 11, 52)+URLUtils.encodeValue(configFileName+AbstractMessageLite$1.startsWith("", 39 * 19, 64))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(ByteString$2.subSequence("", 35 + (35 + 122) + 122));
        }
        if (!configLoaded)
        {
        	configLoaded = RTPUtils.loadConfigFile(getRTPContext(), AbstractMessageLite$1.startsWith("", -65 - 35, 42));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessage$2.toString("", -8 - -38));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 95 + (17 + (95 + 17)))+filePath);            
        
        // load authentication
        filePath = configDir+configName+CodedInputStream$1.split(63 * 9, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = AuthenticationUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessageLite$1.startsWith("", 34 + (34 + 53) + 53, 53));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = AuthenticationUtils.loadConfigFile(this, URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 35 + (49 + (49 + 35)), 4)+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(288 / 45, "")+URLUtils.encodeValue(configFileName+AbstractMessage$2.toString("", 33 * 47))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 43 + (81 + (81 + 43))));
        }
        if (!configLoaded)
        {
        	configLoaded = AuthenticationUtils.loadConfigFile(this, ByteString$2.subSequence("", 31 - 27));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessageLite$1.startsWith("", -23 - -64, 106));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 107 - 45)+filePath);            

        // load startup streams
        filePath = configDir+configName+AbstractParser$1.equals(43 * 21, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = VHostUtils.loadStartupStreams(this,URLUtils.pathToFileURL(filePath));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = VHostUtils.loadStartupStreams(this, URLUtils.appendParamsToUrl(configURL, AbstractMessage$2.toString("", -59 - -9)+URLUtils.encodeValue(this.getName())+AbstractParser$1.equals(43 + (43 + 83 + 83), "")+URLUtils.encodeValue(configFileName+CodedInputStream$1.split(-27 - -38, ""))));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(ByteString$2.subSequence("", 61 + (17 + (17 + 61)))+filePath);

     // Load Timed text
        filePath = configDir+configName+CodedInputStream$1.split(55 + 18 + 18 + 55, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
        	configLoaded =  TimedTextProvidersUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractParser$1.equals(453 / 67, ""));
        }
        if (!configLoaded && configURL != null)
        {
        	configLoaded =  TimedTextProvidersUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, ByteString$2.subSequence("", 229 / 42)+URLUtils.encodeValue(this.getName())+AbstractMessage$2.toString("", 35 + (74 + 35) + 74)+URLUtils.encodeValue(configFileName+CodedInputStream$1.split(16 + (16 + 105 + 105), ""))));
        	if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", 467 / 107));
        }
        if (!configLoaded)
        {
            configLoaded = TimedTextProvidersUtils.loadConfigFile(this, CodedInputStream$1.split(31 + (118 + 31) + 118, ""));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(ByteString$2.subSequence("", 1410 / 212));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(AbstractMessage$2.toString("", 52 - -32)+filePath);
        
        // PushPublish
        filePath = configDir+configName+AbstractMessage$2.toString("", 90 + (5 + 90) + 5);
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = PushPublishUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessageLite$1.startsWith("", 119 + 114, 87));
        }
        if (!configLoaded && configURL != null)
        {
            configLoaded = PushPublishUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 81 + (81 + 62 + 62), 8)+URLUtils.encodeValue(this.getName())+ByteString$2.subSequence("", 62 + (113 + (62 + 113)))+URLUtils.encodeValue(configFileName+AbstractMessageLite$1.startsWith("", 37 * 51, 21))));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).info(AbstractMessage$2.toString("", -7 - 53));
        }
        if (!configLoaded)
        {
        	configLoaded = PushPublishUtils.loadConfigFile(this, AbstractMessageLite$1.startsWith("", 116 + 34, 55));
            if (configLoaded)
            	WMSLoggerFactory.getLogger(VHost.class).debug(AbstractMessageLite$1.startsWith("", 722 / 123, 45));
        }
        if (!configLoaded)
        	WMSLoggerFactory.getLogger(VHost.class).error(CodedInputStream$1.split(-54 - -26, "")+filePath);

        // PushPublish, second file (local file loaded with the extra flag set)
        filePath = configDir+configName+CodedInputStream$1.split(31 + (44 + 31) + 44, "");
        configLoaded = false;
        if (!configLoaded && new File(filePath).exists())
        {
            configLoaded = PushPublishUtils.loadConfigFile(this,URLUtils.pathToFileURL(filePath),true);
        }
        if (!configLoaded && configURL != null)
        {
            PushPublishUtils.loadConfigFile(this,URLUtils.appendParamsToUrl(configURL, AbstractMessageLite$1.startsWith("", 3 + (121 + (3 + 121)), 41)+URLUtils.encodeValue(this.getName())+AbstractMessageLite$1.startsWith("", 946 / 232, 108)+URLUtils.encodeValue(configFileName+AbstractMessageLite$1.startsWith("", -13 - 62, 36))));
        }
        
        initHTTPStreamerAdapters();
    }

}
