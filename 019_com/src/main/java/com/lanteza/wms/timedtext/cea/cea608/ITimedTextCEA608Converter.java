/*
 * Converts timed text caption entries to CEA-608: init takes the reader context, and
 * convertTextCaptionsToCEA608 maps a representation, MIME string and entry list to a list of
 * results.
 */
package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.wms.timedtext.cea.TimedTextCEA;
import com.lanteza.wms.timedtext.model.ITimedTextContext;
import com.lanteza.wms.timedtext.model.TimedTextEntry;
import com.lanteza.wms.timedtext.model.TimedTextRepresentation;
import java.util.List;


public interface ITimedTextCEA608Converter
{
	public void init(ITimedTextContext timedTextReaderContext);

	public List<TimedTextCEA> convertTextCaptionsToCEA608(TimedTextRepresentation timedTextRepresentation, String strMime, List<TimedTextEntry> timedTextEntryList);
}
