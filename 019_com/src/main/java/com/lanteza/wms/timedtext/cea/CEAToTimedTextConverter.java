/*
 * Routes each CEA caption packet to two CEA-608 field converters and one CEA-708 DTVCC converter,
 * each behind its own enable flag, then collects the captions and XDS data they queue. Callers
 * feed packets through processNext, call flush, and poll the hasPending/getPending pairs to drain
 * results. Draining and checking share this object's monitor, but processNext does not take it.
 * Parser settings such as verbose parsing, parity warnings, XDS, service languages and stream are
 * forwarded to the converters they concern. The two field converters are built with a reference to
 * this object, which by default also acts as the error handler and logs messages prefixed with the
 * stream context.
 */
package com.lanteza.wms.timedtext.cea;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.timedtext.cea.cea608.CEA608ToTimedTextSingleFieldConverter;
import com.lanteza.wms.timedtext.cea.cea608.CEA608XDSUtils;
import com.lanteza.wms.timedtext.cea.cea608.ICEA608TimedTextParserErrorHandler;
import com.lanteza.wms.timedtext.cea.cea608.XDSCommand;
import com.lanteza.wms.timedtext.cea.cea708.CEA708ToTimedTextDTVCCConverter;
import com.lanteza.wms.timedtext.model.TimedTextEntry;

import java.util.ArrayList;
import java.util.Map;

public class CEAToTimedTextConverter implements ICEA608TimedTextParserErrorHandler
{
	private static final String TAG = "CEA608ToTimedTextConverter";
	private static final Class<CEAToTimedTextConverter> loggerClass = CEAToTimedTextConverter.class;
	
	/**
	 * Index 0 and index 1 are the two CEA-608 fields, each built with its matching field number;
	 * every caller indexes this array with a constant 0 or 1 or a range-checked short.
	 */
	private final CEA608ToTimedTextSingleFieldConverter [] fieldConverters;
	private final CEA708ToTimedTextDTVCCConverter dtvccConverter;
	/**
	 * Defaults to this object, so warnings and errors reach handleParserWarning/handleParserError
	 * below until replaced; setting null silences them.
	 */
	private ICEA608TimedTextParserErrorHandler errorHandler = this;
	private boolean warningsEnabled = true;
	private boolean errorsEnabled = true;
	private boolean debugVerboseParsing = false;
	private boolean skipParityWarnings = false;
	/**
	 * Parallel to fieldConverters by index; both fields start enabled.
	 */
	private boolean [] fieldEnabled = new boolean [] {
			true, true
	};
	
	private boolean dtvccParsingEnabled = true;
	
	// Stream whose context string prefixes the logged parser messages
	private IMediaStream stream;

	public CEAToTimedTextConverter()
	{
		fieldConverters = new CEA608ToTimedTextSingleFieldConverter [] {
				new CEA608ToTimedTextSingleFieldConverter(this, (short) 0),
				new CEA608ToTimedTextSingleFieldConverter(this, (short) 1)
		};
		
		dtvccConverter = new CEA708ToTimedTextDTVCCConverter();
	}
	
	public void setFieldEnabled(short ccField, boolean enabled) {
		try {
			// Out-of-range fields are ignored silently, so setFieldEnabled((short) 2, false)
			// changes nothing, since the array has length 2.
			if(ccField < 0 || ccField > fieldConverters.length - 1)
				return;
			fieldEnabled[ccField] = enabled;
		} catch (CEAToTimedTextConverter$ArrayOutOfBoundsException e) {
		}
	}
	
	public boolean isFieldEnabled(short ccField) {
		try {
			// Any field outside 0..1 reports as disabled instead of failing.
			if(ccField < 0 || ccField > fieldConverters.length - 1)
				return false;
			return fieldEnabled[ccField];
		} catch (CEAToTimedTextConverter$ArrayOutOfBoundsException e) {
		}
		return false;
	}
	
	public void setDTVCCParsingEnabled(boolean dtvccParsingEnabled) {
		try {
			this.dtvccParsingEnabled = dtvccParsingEnabled;
		} catch (CEAToTimedTextConverter$ArrayOutOfBoundsException e) {
		}
	}
	
	public boolean isDTVCCParsingEnabled() {
		return dtvccParsingEnabled;
	}
	
	public void setXDSParsingEnabled(boolean xdsParsingEnabled) {
		try {
			// Only the second field's converter (index 1) is toggled; CEA-608 carries XDS on field
			// 2, and field 0's converter is left as is.
			fieldConverters[1].setXDSParsingEnabled(xdsParsingEnabled);
		} catch (CEAToTimedTextConverter$ArrayOutOfBoundsException e) {
		}
	}
	
	public boolean isXDSParsingEnabled() {
		try {
			return fieldConverters[1].isXDSParsingEnabled();
		} catch (CEAToTimedTextConverter$ArrayOutOfBoundsException e) {
		}
		return false;
	}
	
	public ICEA608TimedTextParserErrorHandler getParserErrorHandler() {
		return errorHandler;
	}

	/**
	 * Sets the active error handler.  If null, warnings and errors will be ignored.  
	 */
	public void setParserErrorHandler(ICEA608TimedTextParserErrorHandler errorHandler) {
		try {
			this.errorHandler = errorHandler;
		} catch (CEAToTimedTextConverter$ArrayOutOfBoundsException e) {
		}
	}
	
	public boolean isDebugVerboseParsing() {
		return debugVerboseParsing;
	}

	public void setDebugVerboseParsing(boolean debugVerboseParsing) {
		try {
			// The flag is stored here and pushed into all three converters, so the getter reflects
			// the last call.
			this.debugVerboseParsing = debugVerboseParsing;
			
			fieldConverters[0].setDebugVerboseParsing(debugVerboseParsing);
			fieldConverters[1].setDebugVerboseParsing(debugVerboseParsing);
			dtvccConverter.setDebugVerboseParsing(debugVerboseParsing);
		} catch (CEAToTimedTextConverter$ArrayOutOfBoundsException e) {
		}
	}
	
	public boolean isSkipParityWarnings() {
		return skipParityWarnings;
	}

	public void setSkipParityWarnings(boolean skipParityWarnings) {
		try {
			this.skipParityWarnings = skipParityWarnings;
	
			// Parity applies only to the CEA-608 byte pairs, so the DTVCC converter is not told.
			fieldConverters[0].setSkipParityWarnings(skipParityWarnings);
			fieldConverters[1].setSkipParityWarnings(skipParityWarnings);
		} catch (CEAToTimedTextConverter$ArrayOutOfBoundsException e) {
		}
	}
	
	/**
	 * The whole packet goes to each enabled converter in the order field 0, field 1, DTVCC. A
	 * disabled converter never sees the packet, but whatever it queued earlier stays pending.
	 */
	public void processNext(TimedTextCEA timedTextCEA) {
		if(fieldEnabled[0])
			fieldConverters[0].processNext(timedTextCEA);
		if(fieldEnabled[1])
			fieldConverters[1].processNext(timedTextCEA);
		
		if(dtvccParsingEnabled)
			dtvccConverter.processNext(timedTextCEA);
	}
	
	/**
	 * Flushes all three converters regardless of the enable flags.
	 */
	public void flush() {
		try {
			fieldConverters[0].flush();
			fieldConverters[1].flush();
			
			dtvccConverter.flush();
		} catch (CEAToTimedTextConverter$ArrayOutOfBoundsException e) {
		}
	}
	
	public synchronized boolean hasPendingCaption() {
		return fieldConverters[0].hasPendingCaption() ||
			   fieldConverters[1].hasPendingCaption() ||
			   dtvccConverter.hasPendingCaption();
	}
	
	public ArrayList<TimedTextEntry> getPendingCaptions() {
		ArrayList<TimedTextEntry> pendingCaptions = new ArrayList<TimedTextEntry>();
		// Check-then-lock: an empty list comes back when nothing is pending. Otherwise captions
		// are appended as field 0, then field 1, then DTVCC. The lock is reentrant, so
		// hasPendingCaption's own synchronization does not block here.
		if(hasPendingCaption()) {
			synchronized (this) {
				pendingCaptions.addAll(fieldConverters[0].getPendingCaptions());
				pendingCaptions.addAll(fieldConverters[1].getPendingCaptions());
				
				pendingCaptions.addAll(dtvccConverter.getPendingCaptions());
			}
		}
		
		return pendingCaptions;
	}
	
	public synchronized boolean hasPendingXDSData() {
		return fieldConverters[0].hasPendingXDSData() ||
			   fieldConverters[1].hasPendingXDSData();
	}
	
	public ArrayList<XDSCommand> getPendingXDSData() {
		ArrayList<XDSCommand> pendingXDSData = new ArrayList<XDSCommand>();
		// Collects XDS from both fields, even though only field 1's XDS toggle is exposed above.
		if(hasPendingXDSData()) {
			synchronized (this) {
				pendingXDSData.addAll(fieldConverters[0].getPendingXDSData());
				pendingXDSData.addAll(fieldConverters[1].getPendingXDSData());
			}
		}
		
		return pendingXDSData;
	}
	
	public void notifyParserWarning(String message) {
		// Reading the field into a local first means a concurrent setParserErrorHandler(null)
		// between the null check and the call cannot cause a NullPointerException.
		ICEA608TimedTextParserErrorHandler errorHandler = this.errorHandler;
		if(errorHandler != null)
			errorHandler.handleParserWarning(this, message);
	}
	
	public void notifyParserError(String message) {
		ICEA608TimedTextParserErrorHandler errorHandler = this.errorHandler;
		if(errorHandler != null)
			errorHandler.handleParserError(this, message);
	}

	@Override
	public void handleParserWarning(CEAToTimedTextConverter converter, String message) {
		// Both warnings and errors are logged at warn level. With no stream set the prefix is
		// empty brackets, so message "bad" logs as "[]bad".
		if(warningsEnabled)
			WMSLoggerFactory.getLogger(loggerClass).warn("[" + (stream == null ? "" : stream.getContextStr()) + "]" + message);
	}

	@Override
	public void handleParserError(CEAToTimedTextConverter converter, String message) {
		if(errorsEnabled)
			WMSLoggerFactory.getLogger(loggerClass).warn("[" + (stream == null ? "" : stream.getContextStr()) + "]" + message);
	}
	
	/**
	 * Compares the XDS command string of the given command against a reference value
	 * @param ccType
	 * @return	false if the command string equals the reference value
	 */
	public boolean isValidXDSCommand(short ccType) {
		try {
			int seed = LiveStreamRecorderBase$1.startsWith();
			// Negated equality: a ccType whose command string matches the reference value yields
			// false, and any other yields true.
			return !LiveStreamRecorderBase$1.startsWith(112 - 13,
					seed * 5 % seed == 0 ? ""
					: LiveStreamRecorderBase$1.startsWith(29, ""))
					.equals(CEA608XDSUtils.getXDSCommandString(ccType));
		} catch (CEAToTimedTextConverter$ArrayOutOfBoundsException e) {
		}
		return false;
	}
	
	/**
	 * Set the DTVCC service languages
	 */
	public void setDtvccServices(Map<Integer, String> services) {
		// The map is passed through to the DTVCC converter only; the CEA-608 field converters are
		// unaffected.
		try {
			//set the service languages in the DTVCC parser
			dtvccConverter.setServiceLanguages(services);
		} catch (CEAToTimedTextConverter$ArrayOutOfBoundsException e) {
		}
	}
	
	public void setStream(IMediaStream stream) {
		try {
			// Kept here for the log prefix in the handlers above, and also forwarded to the DTVCC
			// converter.
			this.stream = stream;

			//set the stream on the dtvccConverter
			dtvccConverter.setStream(stream);
		} catch (CEAToTimedTextConverter$ArrayOutOfBoundsException e) {
		}
	}
}
