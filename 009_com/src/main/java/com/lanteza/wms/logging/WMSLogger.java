package com.lanteza.wms.logging;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.util.DebugUtils;
import com.lanteza.util.SystemUtils;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.vhost.VHostWorkerThread;

import java.util.Date;

import org.apache.commons.lang.time.FastDateFormat;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.Priority;

public class WMSLogger
    extends Logger
{
	private static WMSLoggerFactory factory;
	
	static
	{
		try
		{
			factory = WMSLoggerFactory.getInstance();
		}
		catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
	}
	
    public static WMSLogger getLogger(String name)
    {
    	try
    	{
        	WMSLogger logObj = null;
        	Logger log = Logger.getLogger(name, factory);
        	if (log instanceof WMSLogger)
        		logObj = (WMSLogger)log;
        	else
        		logObj = factory.forceNewLoggerInstance(name, log);
	        return logObj;
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
    	{
    		return null;
    	}
    }

    private final int levelCode(Level level)
    {
        return (level == Level.FATAL) || (level == Level.ERROR) ? 500 : 200;
    }

    private Logger delegate = null;
	public WMSLogger(String name, Logger d)
	{
		super(AbstractParser$1.equals(42 + (47 + (42 + 47)), "PK") + name);
		delegate = d;
	}

	public WMSLogger(String name)
	{
		super(name);
	}

    private final void recordLogValues(Level level, String messageText, IMediaStream stream, String streamName, String clientIP, int resultCode, String resultDesc)
    {
        try
        {
            Date date = new Date();
            FastDateFormat fastdatedateinstance = FastDateFormat.getInstance(CodedInputStream$1.split(229 / 47, "zw`}\"W\b}?\""), SystemUtils.defaultTimeZone, SystemUtils.defaultLocale);
            FastDateFormat fastdatetimeinstance = FastDateFormat.getInstance(AbstractMessage$2.toString("H]029s- ", -38 - 49), SystemUtils.defaultTimeZone, SystemUtils.defaultLocale);
            FastDateFormat fastdatezoneinstance = FastDateFormat.getInstance("z", SystemUtils.defaultTimeZone, SystemUtils.defaultLocale);
            WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(592 / 159, "dd~j"), fastdatedateinstance.format(date));
            WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(1276 / 200, "wa`w"), fastdatetimeinstance.format(date));
            WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(40 + (53 + (53 + 40)), "cf"), fastdatezoneinstance.format(date));
            WMSLoggerFactory.putGlobalLogValue(AbstractParser$1.equals(7 + (9 + 7) + 9, "e/tigsi)13"), level.toString());
            WMSLoggerFactory.putGlobalLogValue(CodedInputStream$1.split(212 / 42, "|\"iqqo3\""), new Integer(resultCode));
            if(messageText != null)
                WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("+o2obshr?", 14 + 62), messageText);
            if(streamName != null)
                WMSLoggerFactory.putGlobalLogValue(ByteString$2.subSequence("s7*933b{qk", 20 + (20 + 62) + 62), streamName);
            if(clientIP != null)
                WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("/a$`nna", 33 + (15 + (33 + 15))), clientIP);
            if(resultDesc != null)
            {
                WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("(hy{|", -21 - 18), resultDesc);
                WMSLoggerFactory.putGlobalLogValue(AbstractMessage$2.toString("\"b'-6nw{ge~h2.", 775 / 221), resultDesc);
            }
            WMSLoggerFactory.removeGlobalLogValue(CodedInputStream$1.split(31 * 11, ",r. rjbhcy"));
            Thread t = Thread.currentThread();
            if(t instanceof VHostWorkerThread)
            {
                VHostWorkerThread vhostWorker = (VHostWorkerThread)t;
                vhostWorker.updateLoggingValues(streamName, stream);
            } 
            else
            {
                Server.getInstance().updateLoggingDuration();
            }
            if(stream != null)
            {
                stream.updateLoggingValues();
                if(AbstractParser$1.equals(15 + (60 + (60 + 15)), "`logfa").equals(streamName))
                    stream.updateLoggingDuration();
            }
            if(WMSLoggerFactory.getGlobalLogValue(ByteString$2.subSequence("u1oo;93?jz", 1311 / 218)) == null)
                Server.getInstance().updateLoggingDuration();
        }
        catch (Exception ex)
        {
            System.out.println(AbstractParser$1.equals(28 + (23 + (23 + 28)), "\u000f'*5>2f&nbgum>)") + ex.toString());
            ex.printStackTrace();
        }
    }

    private final void clearLogValues(Level level, String messageText, IMediaStream stream, String streamName, String clientIP, int resultCode, String resultDesc)
    {
        try
        {
            if(stream != null)
                stream.clearLoggingValues();
            WMSLoggerFactory.removeGlobalLogValue(CodedInputStream$1.split(278 / 65, "{#jay\u007f79/?"));
            WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(1196 / 196, "{%~fvhtu"));
            WMSLoggerFactory.removeGlobalLogValue(AbstractMessage$2.toString("13pgp\u007fb2%", 9 + (32 + (32 + 9))));
            WMSLoggerFactory.removeGlobalLogValue(AbstractParser$1.equals(24 + (39 + 24 + 39), "#-fk{q~qqq"));
            WMSLoggerFactory.removeGlobalLogValue(CodedInputStream$1.split(339 / 71, "{#|rjt1"));
            WMSLoggerFactory.removeGlobalLogValue(ByteString$2.subSequence(":|#;&", -8 - 61));
            WMSLoggerFactory.removeGlobalLogValue(AbstractMessageLite$1.startsWith("xq{`(agr%nj=4i", 4 + (123 + 4) + 123, 92));
        }
        catch(Exception ex)
        {
            System.out.println(AbstractMessageLite$1.startsWith("Du+y9lsf}8.a2(d", 44 + 23 + 23 + 44, 50) + ex.toString());
            ex.printStackTrace();
        }
    }

    public boolean isWarnEnabled()
    {
    	try
    	{
	    	return isEnabledFor(Level.WARN);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
			return false;
		}
    }

    public boolean isErrorEnabled()
    {
    	try
    	{
	    	return isEnabledFor(Level.ERROR);
		}
		catch (WMSLogger$ArrayOutOfBoundsException err)
		{
			return false;
		}
    }
    
	public boolean isTraceEnabled()
	{
    	try
    	{
    		return isEnabledFor(Level.TRACE);
		}
		catch (WMSLogger$ArrayOutOfBoundsException err)
		{
			return false;
		}
    }    

    public boolean isDebugEnabled()
    {
    	try
    	{
	    	return isEnabledFor(Level.DEBUG);
		}
		catch (WMSLogger$ArrayOutOfBoundsException err)
		{
			return false;
		}
    }

    public boolean isInfoEnabled()
    {
    	try
    	{
    		return isEnabledFor(Level.INFO);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
			return false;
		}
    }

    @Override
    public boolean isEnabledFor(Priority level)
    {
        if (delegate != null)
        	return delegate.isEnabledFor(level);
        else
        	return super.isEnabledFor(level);
    }

    public void log(Level level, String messageText, IMediaStream stream, String streamName, String clientIP, int resultCode, String resultDesc, Throwable e, int depth)
    {
        if (!isEnabledFor(level))
            return;
        String logText = DebugUtils.stackTraceToSingleLineString(e, depth);
        if (logText != null)
            messageText = messageText + AbstractMessageLite$1.startsWith(" %", 25 + (51 + (25 + 51)), 11) + logText;
        recordLogValues(level, messageText, stream, streamName, clientIP, resultCode, resultDesc);
        if(Server.logNotifier != null)
            Server.logNotifier.onLog(level, messageText, stream, streamName, clientIP, resultCode, resultDesc);
        if (delegate != null)
        	delegate.log(level, messageText);
        else
        	super.log(level, messageText);
        clearLogValues(level, messageText, stream, streamName, clientIP, resultCode, resultDesc);
    }

    public void log(Level level, String messageText, IMediaStream stream, String streamName, String clientIP, int resultCode, String resultDesc, Throwable e)
    {
    	try
    	{
    		log(level, messageText, stream, streamName, clientIP, resultCode, resultDesc, e, 6);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void log(Level level, String messageText, IMediaStream stream, String streamName, String clientIP, int resultCode, String resultDesc)
    {
    	try
    	{
	        if (!isEnabledFor(level))
	            return;
	        recordLogValues(level, messageText, stream, streamName, clientIP, resultCode, resultDesc);
	        if(Server.logNotifier != null)
	            Server.logNotifier.onLog(level, messageText, stream, streamName, clientIP, resultCode, resultDesc);
	        if (delegate != null)
	        	delegate.log(level, messageText);
	        else
	        	super.log(level, messageText);
	        clearLogValues(level, messageText, stream, streamName, clientIP, resultCode, resultDesc);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void log(Level level, String messageText, IMediaStream stream, String streamName, String clientIP)
    {
    	try
    	{
    		log(level, messageText, stream, streamName, clientIP, levelCode(level), null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void log(Level level, String messageText, String streamName, String clientIP)
    {
    	try
    	{
    		log(level, messageText, null, streamName, clientIP, levelCode(level), null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void log(Level level, String messageText)
    {
    	try
    	{
    		log(level, messageText, null, AbstractMessage$2.toString(")*6/+1", -66 + 69), ByteString$2.subSequence("hudu\"81", 372 / 77), levelCode(level), null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void log(Level level, String messageText, IMediaStream stream)
    {
    	try
    	{
    		log(level, messageText, stream, CodedInputStream$1.split(-61 - -8, "902=3s"), ByteString$2.subSequence("4ixiv,%", 28 + (28 + 92 + 92)), levelCode(level), null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void info(Object messageText)
    {
    	try
    	{
    		log(Level.INFO, messageText.toString(), null, AbstractMessage$2.toString("(57,*6", 1039 / 243), AbstractParser$1.equals(32 + (101 + 32) + 101, "dc|{~nq"), 200, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void info(Object messageText, Throwable e)
    {
    	try
    	{
    		log(Level.INFO, messageText.toString(), null, ByteString$2.subSequence("d#'26p", 7 + (17 + (7 + 17))), AbstractMessageLite$1.startsWith("(}4-b a", 3 * 35, 71), 200, null, e);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void info(String messageText)
    {
    	try
    	{
    		log(Level.INFO, messageText, null, AbstractMessage$2.toString("huw,*6", 50 + (32 + (32 + 50))), CodedInputStream$1.split(40 - -4, "hy,!2,9"), 200, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void info(String messageText, Throwable e)
    {
    	try
    	{
    		log(Level.INFO, messageText, null, AbstractMessageLite$1.startsWith("ttisjk", 979 / 190, 10), AbstractParser$1.equals(99 + (99 + 50 + 50), "dc|{~.1"), 200, null, e);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void info(String messageText, IMediaStream stream)
    {
    	try
    	{
    		log(Level.INFO, messageText, stream, AbstractParser$1.equals(15 * 37, "{h`ay3"), ByteString$2.subSequence("!>-\";ch", 53 * 47), 200, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void info(String messageText, String streamName, String context)
    {
    	try
    	{
    		log(Level.INFO, messageText, null, streamName, context, 200, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void info(String messageText, String streamName, String context, int resultCode, String resultDesc)
    {
    	try
    	{
    		log(Level.INFO, messageText, null, streamName, context, resultCode, resultDesc);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void info(String messageText, IMediaStream stream, String streamName, String context, int resultCode, String resultDesc)
    {
    	try
    	{
    		log(Level.INFO, messageText, stream, streamName, context, resultCode, resultDesc);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void error(Object messageText)
    {
    	try
    	{
    		log(Level.ERROR, messageText.toString(), null, ByteString$2.subSequence("3*,{yy", -45 - -6), AbstractMessage$2.toString("9 )4+-l", 374 / 111), 500, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void error(Object messageText, Throwable e)
    {
    	try
    	{
    		log(Level.ERROR, messageText.toString(), null, AbstractMessage$2.toString(":;!>x`", 49 + (8 + (49 + 8))), AbstractMessageLite$1.startsWith("c?m}%~4", 102 + (102 + 41) + 41, 48), 500, null, e);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void error(String messageText)
    {
    	try
    	{
    		log(Level.ERROR, messageText, null, ByteString$2.subSequence("~yyl,*", 1136 / 170), CodedInputStream$1.split(81 + (3 + (81 + 3)), "d}p%60="), 500, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void error(String messageText, Throwable e)
    {
    	try
    	{
    		log(Level.ERROR, messageText, null, AbstractMessageLite$1.startsWith("i-d27r", 113 + 71, 46), AbstractParser$1.equals(17 * 59, "+\"?:9or"), 500, null, e);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void error(String messageText, Throwable e, int depth)
    {
    	try
    	{
    		log(Level.ERROR, messageText, null, AbstractParser$1.equals(90 + (19 + (90 + 19)), "$930.\""), AbstractParser$1.equals(1235 / 191, "`g`\u007frru"), 500, null, e, depth);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void error(String messageText, IMediaStream stream)
    {
    	try
    	{
    		log(Level.ERROR, messageText, stream, AbstractMessage$2.toString(":;!>x`", 82 + (39 + (82 + 39))), ByteString$2.subSequence("jwj{ :7", 14 - 12), 500, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void error(String messageText, String streamName, String context)
    {
    	try
    	{
    		log(Level.ERROR, messageText, null, streamName, context, 500, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void error(String messageText, String streamName, String context, int resultCode, String resultDesc)
    {
    	try
    	{
    		log(Level.ERROR, messageText, null, streamName, context, resultCode, resultDesc);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void error(String messageText, IMediaStream stream, String streamName, String context, int resultCode, String resultDesc)
    {
    	try
    	{
    		log(Level.ERROR, messageText, stream, streamName, context, resultCode, resultDesc);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void fatal(Object messageText)
    {
    	try
    	{
    		log(Level.FATAL, messageText.toString(), null, AbstractParser$1.equals(53 + (53 + 71 + 71), "&?-rl|"), AbstractMessage$2.toString("\"yfmpd+", 78 + (23 + 78) + 23), 500, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void fatal(Object messageText, Throwable e)
    {
    	try
    	{
    		log(Level.FATAL, messageText.toString(), null, ByteString$2.subSequence("upve'#", 57 - 58), AbstractParser$1.equals(898 / 213, "bif}ptk"), 500, null, e);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void fatal(String messageText)
    {
    	try
    	{
    		log(Level.FATAL, messageText, null, ByteString$2.subSequence("k\"$31q", 32 + 17), AbstractMessageLite$1.startsWith("ew'1+nf", 28 + (28 + 118) + 118, 18), 500, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void fatal(String messageText, Throwable e)
    {
    	try
    	{
    		log(Level.FATAL, messageText, null, AbstractParser$1.equals(83 + (37 + (83 + 37)), ">7%*dt"), CodedInputStream$1.split(888 / 201, "`atijt1"), 500, null, e);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void fatal(String messageText, IMediaStream stream)
    {
    	try
    	{
    		log(Level.FATAL, messageText, stream, CodedInputStream$1.split(31 + (3 + 31) + 3, "0++2*("), AbstractParser$1.equals(33 + 84, "181lced"), 500, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void fatal(String messageText, String streamName, String context)
    {
    	try
    	{
    		log(Level.FATAL, messageText, null, streamName, context, 500, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void fatal(String messageText, String streamName, String context, int resultCode, String resultDesc)
    {
    	try
    	{
    		log(Level.FATAL, messageText, null, streamName, context, resultCode, resultDesc);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void fatal(String messageText, IMediaStream stream, String streamName, String context, int resultCode, String resultDesc)
    {
    	try
    	{
    		log(Level.FATAL, messageText, stream, streamName, context, resultCode, resultDesc);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void debug(Object messageText)
    {
    	try
    	{
    		log(Level.DEBUG, messageText.toString(), null, CodedInputStream$1.split(46 + 126, "xs3:20"), AbstractParser$1.equals(17 + (40 + (40 + 17)), ",;43ffy"), 200, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void debug(Object messageText, Throwable e)
    {
    	try
    	{
    		log(Level.DEBUG, messageText.toString(), null, AbstractMessageLite$1.startsWith("vgm*<d", 772 / 202, 29), AbstractParser$1.equals(31 + (21 + (21 + 31)), "&%\"9<0w"), 200, null, e);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void debug(String messageText)
    {
    	try
    	{
    		log(Level.DEBUG, messageText, null, AbstractMessage$2.toString(")*6okq", 19 + 80), AbstractMessage$2.toString("tcl{nn!", 46 + 18), 200, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void debug(String messageText, Throwable e)
    {
    	try
    	{
    		log(Level.DEBUG, messageText, null, CodedInputStream$1.split(47 + (12 + 47) + 12, "&ey`d~"), CodedInputStream$1.split(15 + 105, "4m`uf`m"), 200, null, e);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void debug(String messageText, IMediaStream stream)
    {
    	try
    	{
    		log(Level.DEBUG, messageText, stream, AbstractMessageLite$1.startsWith("'e>na\"", 35 + (6 + (35 + 6)), 76), AbstractMessageLite$1.startsWith("?2sre/6", -29 - -23, 97), 200, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void debug(String messageText, String streamName, String context)
    {
    	try
    	{
    		log(Level.DEBUG, messageText, null, streamName, context, 200, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void debug(String messageText, String streamName, String context, int resultCode, String resultDesc)
    {
    	try
    	{
    		log(Level.DEBUG, messageText, null, streamName, context, resultCode, resultDesc);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void debug(String messageText, IMediaStream stream, String streamName, String context, int resultCode, String resultDesc)
    {
    	try
    	{
    		log(Level.DEBUG, messageText, stream, streamName, context, resultCode, resultDesc);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    @Override
    public void warn(Object messageText)
    {
    	try
    	{
    		log(Level.WARN, messageText.toString(), null, AbstractMessageLite$1.startsWith("4ash>*", 17 * 21, 29), ByteString$2.subSequence("ivez#;0", 381 / 114), 200, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void warn(Object messageText, Throwable e)
    {
    	try
    	{
    		log(Level.WARN, messageText.toString(), null, AbstractMessage$2.toString(",1;(6:", 49 + (49 + 19 + 19)), AbstractMessage$2.toString("qh1<#5$", -54 - 47), 200, null, e);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void warn(String messageText)
    {
    	try
    	{
    		log(Level.WARN, messageText, null, CodedInputStream$1.split(13 + (21 + (21 + 13)), "0++2*("), AbstractParser$1.equals(21 + (123 + 21) + 123, "~mjatxo"), 200, null);	
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void warn(String messageText, Throwable e)
    {
    	try
    	{
    		log(Level.WARN, messageText, null, AbstractParser$1.equals(275 / 49, "qb~gsi"), CodedInputStream$1.split(17 * 47, "}fyr/;4"), 200, null, e);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void warn(String messageText, IMediaStream stream)
    {
    	try
    	{
    		log(Level.WARN, messageText, stream, AbstractMessageLite$1.startsWith("}=pz3r", 24 + (62 + (24 + 62)), 42), ByteString$2.subSequence("$9(9f|u", 35 + (61 + 35) + 61), 200, null);	
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void warn(String messageText, String streamName, String context)
    {
    	try
    	{
    		log(Level.WARN, messageText, null, streamName, context, 200, null);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void warn(String messageText, String streamName, String context, int resultCode, String resultDesc)
    {
    	try
    	{
    		log(Level.WARN, messageText, null, streamName, context, resultCode, resultDesc);	
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }

    public void warn(String messageText, IMediaStream stream, String streamName, String context, int resultCode, String resultDesc)
    {
    	try
    	{
    		log(Level.WARN, messageText, stream, streamName, context, resultCode, resultDesc);
    	}
    	catch (WMSLogger$ArrayOutOfBoundsException err)
		{
		
		}
    }
}
