/*
 * Tracks the Program Association Table on PID 0: monitorStart registers a section assembler for
 * that PID with the demultiplexer and subscribes to it, headerNotify lets only table ID 0 reach
 * the base class, and buildTable turns the collected sections into a ProgramAssociationTable that
 * every listener receives before it is stored in PAT. tableExist and tableVersion report the
 * stored table, with -1 meaning none yet.
 */
package com.lanteza.wms.transport.mpeg2;

import com.lanteza.util.Base64;
import com.lanteza.wms.logging.WMSLoggingThrottle;

import java.util.ArrayList;
import java.util.List;

public class MPEG2PATAssembler extends MPEG2TableAssembler
{
    public static final int PAT_PID = 0X00;
    public List<IMPEG2StreamListener> listeners = new ArrayList<IMPEG2StreamListener>();
    public ProgramAssociationTable PAT = null;
    protected boolean deliverSection = false;
	private MPEG2MPTS mpeg2MPTS = null;
	private WMSLoggingThrottle loggingThrottle = new WMSLoggingThrottle();
	private MPEG2SectionAssembler sectionAssembler = null;

	@Override
	public void adaptationHeader(AdaptationField adaptation)
	{
		for (IMPEG2StreamListener l : listeners)
			l.adaptationFieldAvailable(adaptation);
	}

	@Override
	public boolean headerNotify(MPEG2Section section)
	{
		if (section.getTableID() == 0)
			return super.headerNotify(section);
		return false;
	}

	@Override
    public boolean tableExist()
    {
    	return PAT != null;
    }

    @Override
    public int tableVersion()
    {
	    if (PAT != null)
		    return PAT.version;
	    return -1;
    }

	@Override
    public void buildTable()
    {
    	try
    	{
            ProgramAssociationTable pat = new ProgramAssociationTable(sections);
            // Clearing sections lets the next table version start from an empty set; if the
            // constructor throws, this step is skipped.
            sections = null;

        	for (IMPEG2StreamListener l : listeners)
        		l.patAvailable(pat);
        	
        	// Stored only after the listeners are notified, so during patAvailable the PAT field
        	// still holds the previous table.
        	PAT = pat;
    	}
		catch (IllegalArgumentException ex)
		{
			for (IMPEG2StreamListener l : listeners)
				l.logError(String.format(Base64.split(52 - 3, ""), getShortClassName(), ex.toString()));
		}

    }
	
	public void monitorStart(IMPEG2StreamListener listener, MPEG2MPTS mpeg2MPTS)
	{
		if (listener != null)
		{
			listeners.add (listener);
			listener.logInfo(getShortClassName() + Base64.split(54 - 63, ""));
			
			sectionAssembler = new MPEG2SectionAssembler();
			// 8 bytes is the fixed PAT section header, from table ID through the last section
			// number.
			sectionAssembler.setHeaderLengthMin(8);
			sectionAssembler.listeners.add(this);

			this.mpeg2MPTS = mpeg2MPTS;
			// startStream replaces any processor already on PID 0, so each successful call rewires
			// PID 0 to the newest section assembler.
			this.mpeg2MPTS.startStream(PAT_PID, sectionAssembler);
		}
	}
	
	public void monitorStop(IMPEG2StreamListener listener)
	{
		// Only a listener that was added is acted on, and stopping one removes the PID 0 processor
		// even while other listeners remain.
		if (listeners.remove(listener))
		{
			listener.logInfo(getShortClassName() + Base64.split(23 * 47, ""));

			mpeg2MPTS.stopStream(PAT_PID);

			sectionAssembler.listeners.remove(this);
			sectionAssembler = null;
			mpeg2MPTS = null;
		}
	}
     
}
