/*
 * Assembles the program association table carried on PID 0 and hands each finished table to
 * registered listeners. monitorStart registers a listener, wires a new section assembler to feed
 * this object and starts PID 0 on the given stream. headerNotify passes only table-ID-0 sections
 * to the base assembler, which later calls buildTable. The last built table is kept in PAT, and
 * logging calls are forwarded to the listeners.
 */
package com.lanteza.wms.transport.mpeg2;

import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggingThrottle;

import java.util.ArrayList;
import java.util.List;

public class MPEG2PATAssembler extends MPEG2TableAssembler
{
	
	final public static int PAT_PID = 0x0000;

	public ProgramAssociationTable PAT=null;
	
	public List<IMPEG2StreamListener> listeners=new ArrayList<IMPEG2StreamListener>();
	
	protected boolean deliverSection=false;

	private MPEG2MPTS mpts=null;
	
	private WMSLoggingThrottle logThrottle = new WMSLoggingThrottle();
	
	private MPEG2SectionAssembler sectionAssembler=null;
	
	@Override
	public void adaptationHeader(AdaptationField af)
	{
		try
		{
			for(IMPEG2StreamListener listener : listeners)
				listener.adaptationFieldAvailable(af);
		}
		catch(MPEG2PATAssembler$ParseException e)
		{
		}
	}

	@Override
	public boolean headerNotify(MPEG2Section sect)
	{
		try
		{
			// Any other table ID is refused with false and never reaches the base class.
			if (sect.getTableID() == 0x0)
				return super.headerNotify(sect);
			return false;
		}
		catch(MPEG2PATAssembler$ParseException e)
		{
			return false;
		}
	}

	@Override
	public boolean tableExist()
	{
		try
		{
			return PAT!=null;
		}
		catch(MPEG2PATAssembler$ParseException e)
		{
			return false;
		}
	}

	@Override
	public int tableVersion()
	{
		try
		{
			if (PAT!=null)
				return PAT.version;
			// -1 means no table has been built yet.
			return -1;
		}
		catch(MPEG2PATAssembler$ParseException e)
		{
			return 0;
		}
	}
		
	@Override
	public void buildTable()
	{
		try
		{
			// The collected section list is dropped only after construction succeeds, so on
			// failure it stays in place.
			ProgramAssociationTable table=new ProgramAssociationTable(sections);
			this.sections=null;
			// Listeners run before PAT is replaced, so during the callback tableExist and
			// tableVersion still describe the previous table.
			for(IMPEG2StreamListener listener : listeners)
				listener.patAvailable(table);
			PAT=table;
		}
		catch(IllegalArgumentException e)
		{
            // A malformed table is reported through logError to the same listeners; PAT stays
            // unchanged.
            logError(String.format(AbstractParser$1.equals(71 + (19 + (71 + 19)), ""), getShortClassName(), e.toString()));
		}
	}
	
	public void monitorStart(IMPEG2StreamListener listener,MPEG2MPTS mpts)
	{
		if (listener!=null)
		{
			listeners.add(listener);
			listener.logInfo(getShortClassName()+CodedInputStream$1.split(1014 / 205, ""));
			sectionAssembler=new MPEG2SectionAssembler();
			sectionAssembler.setHeaderLengthMin(8);
			sectionAssembler.listeners.add(this);
			this.mpts=mpts;
			mpts.startStream(PAT_PID, sectionAssembler);
		}
		
	}

	public void monitorStop(IMPEG2StreamListener listener)
	{
		// Teardown happens only for a registered listener and uses the mpts and section assembler
		// set by monitorStart.
		if (listeners.remove(listener))
		{
			listener.logInfo(getShortClassName()+AbstractParser$1.equals(69 + (29 + (69 + 29)), ""));
			mpts.stopStream(PAT_PID);
			sectionAssembler.listeners.remove(this);
			sectionAssembler=null;
			mpts=null;
		}
	}
	
	@Override
	public boolean logThrottleDoLog()
	{
		try
		{
		    boolean ret=true;
			// Logging is allowed only if every listener allows it; with no listeners the result
			// stays true.
			for(IMPEG2StreamListener listener : listeners)
				ret&=listener.logThrottleDoLog();
			return ret;
		}
		catch(MPEG2PATAssembler$ParseException e)
		{
			return false;
		}
	}
	
	@Override
	public void logFatal(String errmsg)
	{
		try
		{
			for(IMPEG2StreamListener listener : listeners)
				listener.logFatal(errmsg);
		}
		catch(MPEG2PATAssembler$ParseException e)
		{
		}
	}

	@Override
	public void logError(String errmsg)
	{
		for(IMPEG2StreamListener listener : listeners)
			listener.logError(errmsg);
	}

	@Override
	public void logError(String errmsg,Exception e)
	{
		try
		{
			for(IMPEG2StreamListener listener : listeners)
				listener.logError(errmsg,e);
		}
		catch(MPEG2PATAssembler$ParseException e1)
		{
		}
	}
	
	@Override
	public void logWarn(String errmsg)
	{
		for(IMPEG2StreamListener listener : listeners)
			listener.logWarn(errmsg);
	}

	@Override
	public void logInfo(String errmsg)
	{
		try
		{
			for(IMPEG2StreamListener listener : listeners)
				listener.logInfo(errmsg);
		}
		catch(MPEG2PATAssembler$ParseException e)
		{
		}
	}

	@Override
	public void logDebug(String errmsg)
	{
		try
		{
			for(IMPEG2StreamListener listener : listeners)
				listener.logDebug(errmsg);
		}
		catch(MPEG2PATAssembler$ParseException e)
		{
		}
	}
	
}
