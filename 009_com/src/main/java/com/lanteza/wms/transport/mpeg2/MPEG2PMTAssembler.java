/*
 * Watches the program map table of one program and starts that program's elementary streams from
 * it. monitorStart must run first: it attaches a section assembler to the PMT PID of the program
 * entry and registers this object as that assembler's listener. headerNotify keeps only PMT
 * sections whose table id extension matches the program number. Once the superclass has collected
 * a table, buildTable sets the PCR PID on the MPTS and starts each stream by its type. monitorStop
 * stops the PMT PID and every stream of the last table. Log calls go to the stream listener and
 * are dropped when there is none.
 */
package com.lanteza.wms.transport.mpeg2;

import java.util.Map;

/**
 * Reads the program map table of one program and starts the elementary streams it lists on the transport
 * stream reader (video, audio, SCTE-35 cues) and its PCR PID.
 */
public class MPEG2PMTAssembler extends MPEG2TableAssembler
{
	/**
	 * Streams of this stream_type are started and stopped through the SCTE calls of the MPTS, not
	 * the video or audio ones.
	 */
	public static final int SCTE35_STREAM_TYPE = 0x86;

	/**
	 * Holds the last table that parsed; it stays null until the first buildTable succeeds, and
	 * tableVersion reports -1 while it is null.
	 */
	public ProgramMapTable PMT = null;

	private ProgramAssociationTable.ProgramEntry programEntry = null;
	private IMPEG2StreamListener listener = null;
	private MPEG2MPTS mpts = null;
	private MPEG2SectionAssembler sectionAssembler = null;

	public void monitorStart(ProgramAssociationTable.ProgramEntry programEntry, IMPEG2StreamListener listener, MPEG2MPTS mpts)
	{
		this.programEntry = programEntry;
		this.listener = listener;
		this.mpts = mpts;
		this.sectionAssembler = new MPEG2SectionAssembler();
		// The 8 header bytes cover the long-form PSI header up to last_section_number, so
		// headerNotify can read the table id extension.
		this.sectionAssembler.setHeaderLengthMin(8);
		this.sectionAssembler.listeners.add(this);
		// The fields above are set before the PID is started, so any section that comes in already
		// finds the listener and the MPTS.
		mpts.startStream(programEntry.pmtPID, this.sectionAssembler);
	}

	public void monitorStop()
	{
		// Only the PMT PID and the streams of the last built table are stopped; SCTE-35 streams go
		// through stopStreamSCTE. PMT itself is kept.
		if (this.mpts != null && this.programEntry != null)
		{
			this.mpts.stopStream(this.programEntry.pmtPID);
			if (this.PMT != null)
			{
				for (ProgramMapTable.StreamInfo stream : this.PMT.streams.values())
				{
					if (stream.streamType == SCTE35_STREAM_TYPE)
						this.mpts.stopStreamSCTE(stream.PID);
					else
						this.mpts.stopStream(stream.PID);
				}
			}
		}
		if (this.sectionAssembler != null)
			this.sectionAssembler.listeners.remove(this);
		this.sectionAssembler = null;
		this.mpts = null;
	}

	@Override
	public boolean headerNotify(MPEG2Section section)
	{
		// Returning false keeps this assembler from receiving sectionNotify for that section.
		if (section.getTableID() != ProgramMapTable.PMT_TABLE_ID)
			return false;
		// For a PMT the table id extension is the program number; with no program entry set, every
		// program is accepted.
		if (this.programEntry != null && section.getTableIDExtension() != this.programEntry.programNo)
			return false;
		return super.headerNotify(section);
	}

	@Override
	public void adaptationHeader(AdaptationField af)
	{
		if (this.listener != null)
			this.listener.adaptationFieldAvailable(af);
	}

	@Override
	public boolean tableExist()
	{
		return this.PMT != null;
	}

	@Override
	public int tableVersion()
	{
		return this.PMT == null ? -1 : this.PMT.version;
	}

	@Override
	public void buildTable()
	{
		try
		{
			// The collected sections are taken and the field is cleared before parsing, so they
			// are not used again even if the constructor throws.
			Map<Integer, MPEG2Section> tableSections = this.sections;
			this.sections = null;
			// A malformed table throws IllegalArgumentException; it is logged below and PMT keeps
			// its previous value.
			ProgramMapTable table = new ProgramMapTable(tableSections);
			this.PMT = table;
			// After monitorStop the MPTS is null, so the table is still stored but no stream is
			// started.
			if (this.mpts == null)
				return;
			this.mpts.setPCRPid(table.PCR_PID);
			for (ProgramMapTable.StreamInfo stream : table.streams.values())
			{
				// Stream types that are not video, not audio and not SCTE-35 are not started.
				if (stream.isVideoStreamType())
					this.mpts.startStreamVideo(stream.PID, stream.getVideoCodec());
				else if (stream.isAudioStreamType())
					this.mpts.startStreamAudio(stream.PID, stream.getAudioCodec());
				else if (stream.streamType == SCTE35_STREAM_TYPE)
					this.mpts.startStreamSCTE(stream.PID);
			}
		}
		catch (IllegalArgumentException e)
		{
			logError(getShortClassName() + ": " + e.toString());
		}
	}

	public boolean logThrottleDoLog()
	{
		// With no listener this returns true, although the log calls below then drop the message.
		return this.listener == null || this.listener.logThrottleDoLog();
	}

	public void logFatal(String errmsg)
	{
		if (this.listener != null)
			this.listener.logFatal(errmsg);
	}

	public void logError(String errmsg)
	{
		if (this.listener != null)
			this.listener.logError(errmsg);
	}

	public void logError(String errmsg, Exception e)
	{
		if (this.listener != null)
			this.listener.logError(errmsg, e);
	}

	public void logWarn(String errmsg)
	{
		if (this.listener != null)
			this.listener.logWarn(errmsg);
	}

	public void logInfo(String errmsg)
	{
		if (this.listener != null)
			this.listener.logInfo(errmsg);
	}

	public void logDebug(String errmsg)
	{
		if (this.listener != null)
			this.listener.logDebug(errmsg);
	}
}
