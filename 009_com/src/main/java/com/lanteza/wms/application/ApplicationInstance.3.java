package com.lanteza.wms.application;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.client.IClientNotify;
import com.lanteza.wms.dvr.IDvrStreamManager;
import com.lanteza.wms.httpstreamer.model.IHTTPSessionNotify;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.mediacaster.IMediaCaster;
import com.lanteza.wms.mediacaster.IMediaCasterNotify;
import com.lanteza.wms.mediacaster.IMediaCasterNotify2;
import com.lanteza.wms.module.IModuleNotify;
import com.lanteza.wms.module.ModuleItem;
import com.lanteza.wms.rtp.model.IRTPSessionNotify;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.IMediaReader;
import com.lanteza.wms.stream.IMediaReaderActionNotify;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamNameAliasProvider;
import com.lanteza.wms.stream.IMediaStreamPlay;
import com.lanteza.wms.stream.IMediaWriterActionNotify;
import com.lanteza.wms.stream.livedvr.ILiveStreamDvrRecorderControl;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerActionNotify;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizerControl;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoder;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoderControl;
import com.lanteza.wms.stream.livetranscoder.ILiveStreamTranscoderNotify;
import com.lanteza.wms.transcoder.model.LiveStreamTranscoder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ApplicationInstance implements IApplicationInstance, IMediaStreamNameAliasProvider, ILiveStreamPacketizerControl, ILiveStreamTranscoderControl, ILiveStreamDvrRecorderControl
{
	private boolean enabled = true;

	private Set<IClientNotify> clientNotifiers = new HashSet<IClientNotify>();
	private Set<IRTPSessionNotify> rtpListeners = new HashSet<IRTPSessionNotify>();
	private Set<IHTTPSessionNotify> httpListeners = new HashSet<IHTTPSessionNotify>();
	private Set<IModuleNotify> moduleListeners = new HashSet<IModuleNotify>();
	private Set<IMediaWriterActionNotify> mediaWriterActionNotifiers = new HashSet<IMediaWriterActionNotify>();
	private Set<IMediaCasterNotify> mediaCasterListeners = new HashSet<IMediaCasterNotify>();
	private Set<IMediaReaderActionNotify> mediaReaderActionNotifiers = new HashSet<IMediaReaderActionNotify>();
	private Set<ILiveStreamPacketizerActionNotify> packetizerListeners = new HashSet<ILiveStreamPacketizerActionNotify>();
	private Set<ILiveStreamTranscoderNotify> liveStreamTranscoderNotifiers = new HashSet<ILiveStreamTranscoderNotify>();

	@Override
	public void notifyLiveStreamPacketizerCreate(ILiveStreamPacketizer liveStreamPacketizer, String streamName)
	{
		if (liveStreamPacketizer instanceof IDvrStreamManager)
		{
			notifyDvrStreamManagerCreate((IDvrStreamManager) liveStreamPacketizer, streamName);
			return;
		}

		ArrayList<ILiveStreamPacketizerActionNotify> notifiers = null;
		synchronized (packetizerListeners)
		{
			notifiers = new ArrayList<ILiveStreamPacketizerActionNotify>(this.packetizerListeners);
		}
		for (ILiveStreamPacketizerActionNotify l : notifiers)
		{
			l.onLiveStreamPacketizerCreate(liveStreamPacketizer, streamName);
		}
	}

	@Override
	public void notifyLiveStreamPacketizerDestroy(ILiveStreamPacketizer liveStreamPacketizer)
	{
		if (liveStreamPacketizer instanceof IDvrStreamManager)
		{
			notifyDvrStreamManagerDestroy((IDvrStreamManager) liveStreamPacketizer);
			return;
		}

		ArrayList<ILiveStreamPacketizerActionNotify> notifiers = null;
		synchronized (packetizerListeners)
		{
			notifiers = new ArrayList<ILiveStreamPacketizerActionNotify>(this.packetizerListeners);
		}
		for (ILiveStreamPacketizerActionNotify l : notifiers)
		{
			l.onLiveStreamPacketizerDestroy(liveStreamPacketizer);
		}
	}

	@Override
	public void notifyLiveStreamPacketizerInit(ILiveStreamPacketizer liveStreamPacketizer, String streamName)
	{
		if (liveStreamPacketizer instanceof IDvrStreamManager)
		{
			notifyDvrStreamManagerInit((IDvrStreamManager) liveStreamPacketizer);
			return;
		}

		ArrayList<ILiveStreamPacketizerActionNotify> notifiers = null;
		synchronized (packetizerListeners)
		{
			notifiers = new ArrayList<ILiveStreamPacketizerActionNotify>(this.packetizerListeners);
		}
		for (ILiveStreamPacketizerActionNotify l : notifiers)
		{
			l.onLiveStreamPacketizerInit(liveStreamPacketizer, streamName);
		}
	}

	@Override
	public void addLiveStreamTranscoderListener(ILiveStreamTranscoderNotify notify)
	{
		synchronized (this.liveStreamTranscoderNotifiers)
		{
			this.liveStreamTranscoderNotifiers.add(notify);
		}
	}

	@Override
	public void removeLiveStreamTranscoderListener(ILiveStreamTranscoderNotify notify)
	{
		synchronized (this.liveStreamTranscoderNotifiers)
		{
			this.liveStreamTranscoderNotifiers.remove(notify);
		}
	}

	@Override
	public void notifyLiveStreamTranscoderCreate(ILiveStreamTranscoder liveStreamTranscoder, IMediaStream stream)
	{
		ArrayList<ILiveStreamTranscoderNotify> notifiers = null;
		synchronized (this.liveStreamTranscoderNotifiers)
		{
			notifiers = new ArrayList<ILiveStreamTranscoderNotify>(this.liveStreamTranscoderNotifiers);
		}

		for (ILiveStreamTranscoderNotify l : notifiers)
		{
			l.onLiveStreamTranscoderCreate(liveStreamTranscoder, stream);
		}

		Server.getInstance().getTranscoderContextServer().notifyTranscoderSessionCreate((LiveStreamTranscoder) liveStreamTranscoder);
	}

	@Override
	public void notifyLiveStreamTranscoderDestroy(ILiveStreamTranscoder liveStreamTranscoder, IMediaStream stream)
	{
		ArrayList<ILiveStreamTranscoderNotify> notifiers = null;
		synchronized (this.liveStreamTranscoderNotifiers)
		{
			notifiers = new ArrayList<ILiveStreamTranscoderNotify>(this.liveStreamTranscoderNotifiers);
		}

		for (ILiveStreamTranscoderNotify l : notifiers)
		{
			l.onLiveStreamTranscoderDestroy(liveStreamTranscoder, stream);
		}

		Server.getInstance().getTranscoderContextServer().notifyTranscoderSessionDestroy((LiveStreamTranscoder) liveStreamTranscoder);
	}

	@Override
	public void notifyLiveStreamTranscoderInit(ILiveStreamTranscoder liveStreamTranscoder, IMediaStream stream)
	{
		ArrayList<ILiveStreamTranscoderNotify> notifiers = null;
		synchronized (this.liveStreamTranscoderNotifiers)
		{
			notifiers = new ArrayList<ILiveStreamTranscoderNotify>(this.liveStreamTranscoderNotifiers);
		}

		for (ILiveStreamTranscoderNotify l : notifiers)
		{
			l.onLiveStreamTranscoderInit(liveStreamTranscoder, stream);
		}
	}

	@Override
	public void addMediaReaderListener(IMediaReaderActionNotify notify)
	{
		synchronized (mediaReaderActionNotifiers)
		{
			mediaReaderActionNotifiers.add(notify);
		}
	}

	@Override
	public void removeMediaReaderListener(IMediaReaderActionNotify notify)
	{
		synchronized (mediaReaderActionNotifiers)
		{
			mediaReaderActionNotifiers.remove(notify);
		}
	}

	@Override
	public void notifyMediaReaderCreate(IMediaReader mediaReader)
	{
		ArrayList<IMediaReaderActionNotify> notifiers = null;
		synchronized (mediaReaderActionNotifiers)
		{
			notifiers = new ArrayList<IMediaReaderActionNotify>(mediaReaderActionNotifiers);
		}

		for (IMediaReaderActionNotify l : notifiers)
		{
			l.onMediaReaderCreate(mediaReader);
		}
	}

	@Override
	public void notifyMediaReaderInit(IMediaReader mediaReader, IMediaStream stream)
	{
		ArrayList<IMediaReaderActionNotify> notifiers = null;
		synchronized (mediaReaderActionNotifiers)
		{
			notifiers = new ArrayList<IMediaReaderActionNotify>(mediaReaderActionNotifiers);
		}

		for (IMediaReaderActionNotify l : notifiers)
		{
			l.onMediaReaderInit(mediaReader, stream);
		}
	}

	@Override
	public void notifyMediaReaderOpen(IMediaReader mediaReader, IMediaStream stream)
	{
		ArrayList<IMediaReaderActionNotify> notifiers = null;
		synchronized (mediaReaderActionNotifiers)
		{
			notifiers = new ArrayList<IMediaReaderActionNotify>(mediaReaderActionNotifiers);
		}

		for (IMediaReaderActionNotify l : notifiers)
		{
			l.onMediaReaderOpen(mediaReader, stream);
		}
	}

	@Override
	public void notifyMediaReaderExtractMetaData(IMediaReader mediaReader, IMediaStream stream)
	{
		ArrayList<IMediaReaderActionNotify> notifiers = null;
		synchronized (mediaReaderActionNotifiers)
		{
			notifiers = new ArrayList<IMediaReaderActionNotify>(mediaReaderActionNotifiers);
		}

		for (IMediaReaderActionNotify l : notifiers)
		{
			l.onMediaReaderExtractMetaData(mediaReader, stream);
		}
	}

	@Override
	public void notifyMediaReaderClose(IMediaReader mediaReader, IMediaStream stream)
	{
		ArrayList<IMediaReaderActionNotify> notifiers = null;
		synchronized (mediaReaderActionNotifiers)
		{
			notifiers = new ArrayList<IMediaReaderActionNotify>(mediaReaderActionNotifiers);
		}

		for (IMediaReaderActionNotify l : notifiers)
		{
			l.onMediaReaderClose(mediaReader, stream);
		}
	}

	@Override
	public void addMediaCasterListener(IMediaCasterNotify notify)
	{
		synchronized (mediaCasterListeners)
		{
			mediaCasterListeners.add(notify);
		}
	}

	@Override
	public void addMediaCasterListener(IMediaCasterNotify2 notify)
	{
		synchronized (mediaCasterListeners)
		{
			mediaCasterListeners.add(notify);
		}
	}

	@Override
	public void removeMediaCasterListener(IMediaCasterNotify notify)
	{
		synchronized (mediaCasterListeners)
		{
			mediaCasterListeners.remove(notify);
		}
	}

	public void notifyMediaCasterCreate(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				l.onMediaCasterCreate(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(32 + (32 + 28) + 28, ""), e);
			}
		}
	}

	public void notifyMediaCasterDestroy(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				l.onMediaCasterDestroy(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 9 - -63, 111), e);
			}
		}
	}

	public void notifyMediaCasterRegisterPlayer(IMediaCaster mediaCaster, IMediaStreamPlay player)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				l.onRegisterPlayer(mediaCaster, player);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 61 + 61 + 33 + 33), e);
			}
		}
	}

	public void notifyMediaCasterUnRegisterPlayer(IMediaCaster mediaCaster, IMediaStreamPlay player)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				l.onUnRegisterPlayer(mediaCaster, player);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(17 + 57 + 17 + 57, ""), e);
			}
		}
	}

	public void notifyMediaCasterSetSourceStream(IMediaCaster mediaCaster, IMediaStream stream)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				l.onSetSourceStream(mediaCaster, stream);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(ByteString$2.subSequence("", 59 * 15), e);
			}
		}
	}

	public void notifyMediaCasterConnectStart(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				if (l instanceof IMediaCasterNotify2)
					((IMediaCasterNotify2) l).onConnectStart(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", -58 - 49, 2), e);
			}
		}
	}

	public void notifyMediaCasterConnectSuccess(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				if (l instanceof IMediaCasterNotify2)
					((IMediaCasterNotify2) l).onConnectSuccess(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", 919 / 141, 49), e);
			}
		}
	}

	public void notifyMediaCasterConnectFailure(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				if (l instanceof IMediaCasterNotify2)
					((IMediaCasterNotify2) l).onConnectFailure(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessageLite$1.startsWith("", -52 + 121, 57), e);
			}
		}
	}

	public void notifyMediaCasterStreamStart(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				if (l instanceof IMediaCasterNotify2)
					((IMediaCasterNotify2) l).onStreamStart(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(CodedInputStream$1.split(5 + 44 + 5 + 44, ""), e);
			}
		}
	}

	public void notifyMediaCasterStreamStop(IMediaCaster mediaCaster)
	{
		ArrayList<IMediaCasterNotify> notifiers = null;
		synchronized (mediaCasterListeners)
		{
			notifiers = new ArrayList<IMediaCasterNotify>(mediaCasterListeners);
		}

		for (IMediaCasterNotify l : notifiers)
		{
			try
			{
				if (l instanceof IMediaCasterNotify2)
					((IMediaCasterNotify2) l).onStreamStop(mediaCaster);
			}
			catch (Exception e)
			{
				WMSLoggerFactory.getLogger(ApplicationInstance.class).error(AbstractMessage$2.toString("", 87 + 87 + 42 + 42), e);
			}
		}
	}

	@Override
	public void addClientListener(IClientNotify notify)
	{
		synchronized (this.clientNotifiers)
		{
			this.clientNotifiers.add(notify);
		}
	}

	@Override
	public void removeClientListener(IClientNotify notify)
	{
		synchronized (this.clientNotifiers)
		{
			this.clientNotifiers.remove(notify);
		}
	}

	@Override
	public void addRTPListener(IRTPSessionNotify notify)
	{
		synchronized (rtpListeners)
		{
			rtpListeners.add(notify);
		}
	}

	@Override
	public void removeRTPListener(IRTPSessionNotify notify)
	{
		synchronized (rtpListeners)
		{
			rtpListeners.remove(notify);
		}
	}

	@Override
	public void notifyRTPSessionCreate(RTPSession rtpSession)
	{
		ArrayList<IRTPSessionNotify> notifiers = null;
		synchronized (rtpListeners)
		{
			notifiers = new ArrayList<IRTPSessionNotify>(rtpListeners);
		}

		for (IRTPSessionNotify l : notifiers)
		{
			l.onRTPSessionCreate(rtpSession);
		}
	}

	@Override
	public void notifyRTPSessionDestroy(RTPSession rtpSession)
	{
		ArrayList<IRTPSessionNotify> notifiers = null;
		synchronized (rtpListeners)
		{
			notifiers = new ArrayList<IRTPSessionNotify>(rtpListeners);
		}

		for (IRTPSessionNotify l : notifiers)
		{
			l.onRTPSessionDestroy(rtpSession);
		}
	}

	@Override
	public void addHTTPListener(IHTTPSessionNotify notify)
	{
		synchronized (httpListeners)
		{
			httpListeners.add(notify);
		}
	}

	@Override
	public void removeHTTPListener(IHTTPSessionNotify notify)
	{
		synchronized (httpListeners)
		{
			httpListeners.remove(notify);
		}
	}

	@Override
	public void notifyHTTPSessionCreate(IHTTPStreamerSession httpSession)
	{
		ArrayList<IHTTPSessionNotify> notifiers = null;
		synchronized (httpListeners)
		{
			notifiers = new ArrayList<IHTTPSessionNotify>(httpListeners);
		}

		for (IHTTPSessionNotify l : notifiers)
		{
			l.notifyHTTPSessionCreate(this, httpSession);
		}
	}

	@Override
	public void notifyHTTPSessionDestroy(IHTTPStreamerSession httpSession)
	{
		ArrayList<IHTTPSessionNotify> notifiers = null;
		synchronized (httpListeners)
		{
			notifiers = new ArrayList<IHTTPSessionNotify>(httpListeners);
		}

		for (IHTTPSessionNotify l : notifiers)
		{
			l.notifyHTTPSessionDestroy(this, httpSession);
		}
	}

	@Override
	public void addMediaWriterListener(IMediaWriterActionNotify notify)
	{
		synchronized (mediaWriterActionNotifiers)
		{
			mediaWriterActionNotifiers.add(notify);
		}
	}

	@Override
	public void removeMediaWriterListener(IMediaWriterActionNotify notify)
	{
		synchronized (mediaWriterActionNotifiers)
		{
			mediaWriterActionNotifiers.remove(notify);
		}
	}

	@Override
	public void notifyMediaWriterOnWriteComplete(IMediaStream stream, File file)
	{
		ArrayList<IMediaWriterActionNotify> notifiers = null;
		synchronized (mediaWriterActionNotifiers)
		{
			notifiers = new ArrayList<IMediaWriterActionNotify>(mediaWriterActionNotifiers);
		}

		for (IMediaWriterActionNotify l : notifiers)
		{
			l.onWriteComplete(stream, file);
		}
	}

	@Override
	public void notifyMediaWriterOnFLVAddMetadata(IMediaStream stream, Map<String, Object> metaObj)
	{
		ArrayList<IMediaWriterActionNotify> notifiers = null;
		synchronized (mediaWriterActionNotifiers)
		{
			notifiers = new ArrayList<IMediaWriterActionNotify>(mediaWriterActionNotifiers);
		}

		for (IMediaWriterActionNotify l : notifiers)
		{
			l.onFLVAddMetadata(stream, metaObj);
		}
	}

	@Override
	public void addModuleListener(IModuleNotify notify)
	{
		synchronized (this.moduleListeners)
		{
			this.moduleListeners.add(notify);
		}
	}

	@Override
	public void removeModuleListener(IModuleNotify notify)
	{
		synchronized (this.moduleListeners)
		{
			this.moduleListeners.remove(notify);
		}
	}

	public void notifyModuleLoad(ModuleItem moduleItem)
	{
		ArrayList<IModuleNotify> notifiers = null;
		synchronized (moduleListeners)
		{
			notifiers = new ArrayList<IModuleNotify>(moduleListeners);
		}

		for (IModuleNotify l : notifiers)
		{
			l.onModuleLoad(moduleItem);
		}
	}

	public void notifyModuleUnload(ModuleItem moduleItem)
	{
		ArrayList<IModuleNotify> notifiers = null;
		synchronized (moduleListeners)
		{
			notifiers = new ArrayList<IModuleNotify>(moduleListeners);
		}

		for (IModuleNotify l : notifiers)
		{
			l.onModuleUnload(moduleItem);
		}
	}

	public void notifyClientConnect(IClient client)
	{
		ArrayList<IClientNotify> notifiers = null;
		synchronized (this.clientNotifiers)
		{
			notifiers = new ArrayList<IClientNotify>(this.clientNotifiers);
		}

		for (IClientNotify f : notifiers)
		{
			f.onClientConnect(client);
		}
	}

	public void notifyClientDisconnect(IClient client)
	{
		ArrayList<IClientNotify> notifiers = null;
		synchronized (this.clientNotifiers)
		{
			notifiers = new ArrayList<IClientNotify>(this.clientNotifiers);
		}

		for (IClientNotify f : notifiers)
		{
			f.onClientDisconnect(client);
		}
	}

}
