package com.lanteza.wms.timedtext.cea;

import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.timedtext.cea.cea608.XDSCommand;
import com.lanteza.wms.timedtext.model.TimedTextEntry;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the live caption decoders of a stream: the CEA parser, its flush timing and logging settings, and
 * the captions and XDS data decoded so far (taken by getDecodedCaptions / getDecodedXDSData).
 */
public abstract class CEADecoderBase
{
	protected IMediaStream stream;
	protected CEAToTimedTextConverter parser = new CEAToTimedTextConverter();
	protected long lastCaptionDTS = 0;
	protected long idleTimeToFlushDecoder = 5000;
	protected boolean log608AsRaw = false;
	protected boolean log608AsSCC = false;
	protected boolean removeExistingCEA = false;
	protected int maximumWarnMessages = 10;
	protected int numLogMessages = 0;

	private final List<TimedTextEntry> decodedCaptions = new ArrayList<TimedTextEntry>();
	private final List<XDSCommand> decodedXDSData = new ArrayList<XDSCommand>();

	public CEADecoderBase(IMediaStream stream)
	{
		this.stream = stream;
		this.parser.setStream(stream);
	}

	public CEAToTimedTextConverter getParser()
	{
		return this.parser;
	}

	protected void notifyCaptionsAdded(List<TimedTextEntry> captions)
	{
		if (captions == null || captions.isEmpty())
			return;
		synchronized (this.decodedCaptions)
		{
			this.decodedCaptions.addAll(captions);
		}
		WMSLoggerFactory.getLogger(getClass()).debug(getClass().getSimpleName() + ": " + captions.size() + " caption(s) decoded");
	}

	protected void notifyXDSAdded(List<XDSCommand> xdsData)
	{
		if (xdsData == null || xdsData.isEmpty())
			return;
		synchronized (this.decodedXDSData)
		{
			this.decodedXDSData.addAll(xdsData);
		}
	}

	/** The captions decoded since the last call. */
	public List<TimedTextEntry> getDecodedCaptions()
	{
		synchronized (this.decodedCaptions)
		{
			List<TimedTextEntry> ret = new ArrayList<TimedTextEntry>(this.decodedCaptions);
			this.decodedCaptions.clear();
			return ret;
		}
	}

	/** The XDS data decoded since the last call. */
	public List<XDSCommand> getDecodedXDSData()
	{
		synchronized (this.decodedXDSData)
		{
			List<XDSCommand> ret = new ArrayList<XDSCommand>(this.decodedXDSData);
			this.decodedXDSData.clear();
			return ret;
		}
	}
}
