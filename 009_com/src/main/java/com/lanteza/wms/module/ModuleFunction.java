/*
 * Binds a reflective Method to the object it is called on, together with a function name used in
 * error logs. Each invoke overload packs its arguments into an Object array, in the declared
 * order, and passes it to Method.invoke. The target method's return value is discarded. Any
 * Exception, including an InvocationTargetException that wraps a Throwable thrown by the target
 * method, is logged with functionName and not rethrown. The caller must choose the overload whose
 * argument list matches the bound method's parameters; a mismatch fails inside Method.invoke and
 * shows up only as a logged IllegalArgumentException.
 */
package com.lanteza.wms.module;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.drm.cenc.CencInfo;
import com.lanteza.wms.drm.playready.PlayReadyKeyInfo;
import com.lanteza.wms.http.IHTTPRequest;
import com.lanteza.wms.http.IHTTPResponse;
import com.lanteza.wms.httpstreamer.cupertinostreaming.file.IHTTPStreamerCupertinoIndex;
import com.lanteza.wms.httpstreamer.cupertinostreaming.httpstreamer.HTTPStreamerCupertinoRequestContext;
import com.lanteza.wms.httpstreamer.cupertinostreaming.httpstreamer.HTTPStreamerSessionCupertino;
import com.lanteza.wms.httpstreamer.cupertinostreaming.util.CupertinoEncInfo;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerRequestContext;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.httpstreamer.mpegdashstreaming.file.IHTTPStreamerMPEGDashIndex;
import com.lanteza.wms.httpstreamer.mpegdashstreaming.httpstreamer.HTTPStreamerMPEGDashRequestContext;
import com.lanteza.wms.httpstreamer.mpegdashstreaming.httpstreamer.HTTPStreamerSessionMPEGDash;
import com.lanteza.wms.httpstreamer.sanjosestreaming.httpstreamer.HTTPStreamerSanJoseRequestContext;
import com.lanteza.wms.httpstreamer.sanjosestreaming.httpstreamer.HTTPStreamerSessionSanJose;
import com.lanteza.wms.httpstreamer.smoothstreaming.httpstreamer.HTTPStreamerSessionSmoothStreamer;
import com.lanteza.wms.httpstreamer.smoothstreaming.httpstreamer.HTTPStreamerSmoothStreamingRequestContext;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.pushpublish.model.IPushPublishSession;
import com.lanteza.wms.request.RequestFunction;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;

import java.lang.reflect.Method;

public class ModuleFunction
{
	/**
	 * Set by the constructor and read nowhere else in this class.
	 */
	Class<?> targetClass = null;
	/**
	 * Every overload calls this method, so its parameter list fixes which overload can succeed.
	 */
	Method method = null;
	/**
	 * Used only to label error messages.
	 */
	String functionName = null;
	/**
	 * This is the receiver for every overload except the one that takes appInstanceObj; for a
	 * static method, reflection ignores it and it may be null.
	 */
	Object target = null;

	/**
	 * No checks are made; a null method surfaces later as a NullPointerException, which the invoke
	 * overloads catch and log.
	 */
	public ModuleFunction(Class<?> targetClass, Method method, String functionName, Object target)
	{
		this.targetClass = targetClass;
		this.method = method;
		this.functionName = functionName;
		this.target = target;
	}

	/**
	 * Passes four arguments, so the bound method must take a String followed by the three request
	 * arguments.
	 */
	public void invoke(String playStr, IClient client, RequestFunction function, AMFDataList params)
	{
		try
		{
			method.invoke(target, new Object[] { playStr, client, function, params });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractParser$1.equals(121-21, "") + functionName + "", e);
		}
	}

	/**
	 * Uses appInstanceObj as the receiver instead of target, so one wrapper can be called on a
	 * different object each time. A null receiver for an instance method throws
	 * NullPointerException, which is logged.
	 */
	public void invoke(IClient client, RequestFunction function, AMFDataList params, Object appInstanceObj)
	{
		try
		{
			method.invoke(appInstanceObj, new Object[] { client, function, params });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractParser$1.equals(61 + (41 + (61 + 41)), "") + functionName + "", e);
		}
	}

	/**
	 * Overload resolution happens at compile time, so calling this with three untyped null
	 * arguments is ambiguous among the several three-parameter overloads and will not compile
	 * without casts.
	 */
	public void invoke(IClient client, RequestFunction function, AMFDataList params)
	{
		try
		{
			method.invoke(target, new Object[] { client, function, params });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractMessageLite$1.startsWith("", 30 + (89 + 30) + 89, 92) + functionName + "", e);
		}
	}

	/**
	 * Arguments are passed in the order streamType, stream, session; reordering them here would
	 * need the same change in the bound method.
	 */
	public void invoke(String streamType, IMediaStream stream, IPushPublishSession pushPublisherSession)
	{
		try
		{
			method.invoke(target, new Object[] { streamType, stream, pushPublisherSession });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractParser$1.equals(-42 - 49, "") + functionName + "", e);
		}
	}

	/**
	 * The argument is wrapped as the single element of the array, so even an Object[] argument
	 * reaches the bound method as one parameter rather than being spread.
	 */
	public void invoke(Object object)
	{
		try
		{
			method.invoke(target, new Object[] { object });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(CodedInputStream$1.split(35 * 27, "") + functionName + "", e);
		}
	}

	/**
	 * Takes the generic session and context interfaces, while the overloads below take concrete
	 * streamer classes; the static argument types decide which one the compiler picks.
	 */
	public void invoke(IHTTPStreamerSession httpSession, IHTTPStreamerRequestContext httpRequestContext)
	{
		try
		{
			method.invoke(target, new Object[] { httpSession, httpRequestContext });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(CodedInputStream$1.split(881/244, "") + functionName + "", e);
		}
	}

	/**
	 * The request and response are passed through unchanged.
	 */
	public void invoke(HTTPStreamerSessionCupertino httpSession, IHTTPRequest req, IHTTPResponse resp)
	{
		try
		{
			method.invoke(target, new Object[] { httpSession, req, resp });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(CodedInputStream$1.split(84 + (34 + 84) + 34, "") + functionName + "", e);
		}
	}

	/**
	 * Shares its first parameter type with the two overloads on either side; the second argument's
	 * type selects among them.
	 */
	public void invoke(HTTPStreamerSessionCupertino httpSession, HTTPStreamerCupertinoRequestContext req)
	{
		try
		{
			method.invoke(target, new Object[] { httpSession, req });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractMessage$2.toString("", 41 * 5) + functionName + "", e);
		}
	}

	/**
	 * The byte array is a single array element and is not copied before the call.
	 */
	public void invoke(HTTPStreamerSessionCupertino httpSession, IHTTPRequest req, IHTTPResponse resp, byte[] audio)
	{
		try
		{
			method.invoke(target, new Object[] { httpSession, req, resp, audio });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractMessageLite$1.startsWith("", 37 + (51 + (37 + 51)), 113) + functionName + "", e);
		}
	}

	/**
	 * Same shape as the Cupertino request/response overload, but it is chosen by the San Jose
	 * session type.
	 */
	public void invoke(HTTPStreamerSessionSanJose sanjoseSession, IHTTPRequest req, IHTTPResponse resp)
	{
		try
		{
			method.invoke(target, new Object[] { sanjoseSession, req, resp });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(ByteString$2.subSequence("", 115 + (29 + (115 + 29))) + functionName + "", e);
		}
	}

	public void invoke(HTTPStreamerSessionSanJose sanjoseSession, HTTPStreamerSanJoseRequestContext req)
	{
		try
		{
			method.invoke(target, new Object[] { sanjoseSession, req });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(ByteString$2.subSequence("", 7 * 63) + functionName + "", e);
		}
	}

	/**
	 * Two arguments, so it does not match a bound method that also expects a request and response.
	 */
	public void invoke(HTTPStreamerSessionCupertino httpSession, byte[] audio)
	{
		try
		{
			method.invoke(target, new Object[] { httpSession, audio });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(CodedInputStream$1.split(98 + 110, "") + functionName + "", e);
		}
	}

	/**
	 * isoStartCode and width are boxed to Long and Integer in the array, and Method.invoke unboxes
	 * them to match long and int parameters.
	 */
	public void invoke(HTTPStreamerSessionCupertino httpSession, IHTTPStreamerCupertinoIndex streamFile, CupertinoEncInfo encInfo, long isoStartCode, int width)
	{
		try
		{
			method.invoke(target, new Object[] { httpSession, streamFile, encInfo, isoStartCode, width });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractMessageLite$1.startsWith("", -41 - -24, 87) + functionName + "", e);
		}
	}

	/**
	 * Has the same shape as the two-argument Cupertino audio overload; only the session type
	 * differs.
	 */
	public void invoke(HTTPStreamerSessionSanJose cssSession, byte[] audio)
	{
		try
		{
			method.invoke(target, new Object[] { cssSession, audio });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractParser$1.equals(48 - 11, "") + functionName + "", e);
		}
	}

	/**
	 * Has the same arity and first parameter as the PlayReady overload below; the type of the
	 * third argument chooses between them.
	 */
	public void invoke(IApplicationInstance appInstance, String drmScheme, byte[] licenseData)
	{
		try
		{
			method.invoke(target, new Object[] { appInstance, drmScheme, licenseData });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(CodedInputStream$1.split( 13 + 92, "") + functionName + "", e);
		}
	}

	public void invoke(IApplicationInstance appInstance, String streamName, PlayReadyKeyInfo playReadyKeyInfo)
	{
		try
		{
			method.invoke(target, new Object[] { appInstance, streamName, playReadyKeyInfo });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractMessageLite$1.startsWith("", 35 * 31, 41) + functionName + "", e);
		}
	}

	/**
	 * Boxing of isoStartCode and width works as in the Cupertino index overload; a bound method
	 * that declares Integer or int where long is expected fails the argument check.
	 */
	public void invoke(ILiveStreamPacketizer liveStreamPacketizer, String encType, CupertinoEncInfo encInfo, long isoStartCode, int width)
	{
		try
		{
			method.invoke(target, new Object[] { liveStreamPacketizer, encType, encInfo, isoStartCode, width });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractParser$1.equals(113 + (19 + (113 + 19)), "") + functionName + "", e);
		}
	}

	/**
	 * Errors thrown by Method.invoke itself, such as ExceptionInInitializerError, are not
	 * Exception subclasses and propagate past this catch.
	 */
	public void invoke(HTTPStreamerSessionSmoothStreamer cssSession, PlayReadyKeyInfo playReadyKeyInfo)
	{
		try
		{
			method.invoke(target, new Object[] { cssSession, playReadyKeyInfo });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractMessage$2.toString("", 27 * 27) + functionName + "", e);
		}
	}

	public void invoke(HTTPStreamerSessionSmoothStreamer cssSession, HTTPStreamerSmoothStreamingRequestContext req)
	{
		try
		{
			method.invoke(target, new Object[] { cssSession, req });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractMessage$2.toString("", 15 * 57) + functionName + "", e);
		}
	}

	/**
	 * Three reference arguments plus a boxed isoStartCode.
	 */
	public void invoke(HTTPStreamerSessionMPEGDash httpSession, IHTTPStreamerMPEGDashIndex streamFile, CencInfo cencInfo, long isoStartCode)
	{
		try
		{
			method.invoke(target, new Object[] { httpSession, streamFile, cencInfo, isoStartCode });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(CodedInputStream$1.split(599/161, "") + functionName + "", e);
		}
	}

	/**
	 * Has the same two-argument shape as the other session-plus-context overloads, selected here
	 * by the MPEG-DASH session type.
	 */
	public void invoke(HTTPStreamerSessionMPEGDash httpSession, HTTPStreamerMPEGDashRequestContext req)
	{
		try
		{
			method.invoke(target, new Object[] { httpSession, req });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractMessage$2.toString("", 125 - 36) + functionName + "", e);
		}
	}

	/**
	 * Same boxing rule as the other isoStartCode overloads; an exception is logged and the caller
	 * does not learn whether the call succeeded.
	 */
	public void invoke(ILiveStreamPacketizer liveStreamPacketizer, String encType, CencInfo cencInfo, long isoStartCode)
	{
		try
		{
			method.invoke(target, new Object[] { liveStreamPacketizer, encType, cencInfo, isoStartCode });
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(ModuleFunction.class).error(AbstractMessageLite$1.startsWith("", 43 + (44 + (43 + 44)), 70) + functionName + "", e);
		}
	}
}
