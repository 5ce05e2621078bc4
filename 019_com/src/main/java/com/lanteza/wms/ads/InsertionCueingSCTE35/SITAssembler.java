/*
 * Watches one transport stream PID for splice information sections and passes each parsed table to
 * a stream listener. monitorStart builds a section assembler, registers this object on it and
 * starts the stream. The assembler then calls headerNotify to filter by table ID and sectionNotify
 * with each complete section. monitorStop undoes those steps and must follow a monitorStart, since
 * it uses the stored stream and assembler.
 */
package com.lanteza.wms.ads.InsertionCueingSCTE35;

import com.lanteza.util.Base64;
import com.lanteza.wms.transport.mpeg2.AdaptationField;
import com.lanteza.wms.transport.mpeg2.IMPEG2SectionListener;
import com.lanteza.wms.transport.mpeg2.IMPEG2StreamListener;
import com.lanteza.wms.transport.mpeg2.MPEG2MPTS;
import com.lanteza.wms.transport.mpeg2.MPEG2Section;
import com.lanteza.wms.transport.mpeg2.MPEG2SectionAssembler;

public class SITAssembler implements IMPEG2SectionListener {
	private MPEG2SectionAssembler sectionAssembler=null;
	private int streamPid = -1;
	private MPEG2MPTS mpegTransportStream=null;
	protected boolean deliverSection=false;
	
	public IMPEG2StreamListener listener=null;
	public SpliceInformationTable sit=null;
	
    
	@Override
	public void adaptationHeader(AdaptationField adaptationHeader) {
		if(listener!=null)
			listener.adaptationFieldAvailable(adaptationHeader);
	}

	@Override
	public boolean headerNotify(MPEG2Section section) {
		// Only table ID 252 is accepted; every other section gets false.
		if(section.getTableID()!=SpliceInformationTable.SIT_TABLE_ID)
			return false;

		return true;
	}
	
	@Override
	public void sectionNotify(MPEG2Section section, boolean isThrottled) {

		// Throttled sections are not parsed; they only produce an info log when the listener
		// allows it. A section that fails to parse is reported through logError instead of
		// propagating to the assembler.
		if(!isThrottled) {
			
			try {
				if(listener!=null)
					listener.sitAvailable(new SpliceInformationTable(section));
			}
			catch(Exception e) {
				if(listener!=null)
					listener.logError(Base64.split(27 * 53, ""), e);
			}
		}
		else {
			if(listener!=null && listener.logThrottleDoLog())
				listener.logInfo(Base64.split(-8 - -57, ""));
		}
	}
	
	public void monitorStart(int pid, IMPEG2StreamListener listener, MPEG2MPTS mpegTransportStream) {
		sectionAssembler = new MPEG2SectionAssembler();
		sectionAssembler.setHeaderLengthMin(3);
		sectionAssembler.listeners.add(this);
		
		this.listener=listener;
		this.mpegTransportStream = mpegTransportStream;
		// The listener and stream are stored before startStream, so callbacks arriving from the
		// stream see them set.
		this.streamPid = pid;
		this.mpegTransportStream.startStream(pid, sectionAssembler);
	}
	
	public void monitorStop() {
		// The listener is cleared first, and the null checks in the callbacks then silence any
		// section still delivered during shutdown.
		listener=null;
		mpegTransportStream.stopStream(streamPid);
		sectionAssembler.listeners.remove(this);
		
		sectionAssembler = null;
		mpegTransportStream = null;
	}

}
