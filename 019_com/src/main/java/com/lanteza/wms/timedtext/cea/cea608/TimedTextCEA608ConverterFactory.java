/*
 * Builds a CEA-608 caption converter from a class name given at run time. It loads the class with
 * Class.forName, creates it through its no-argument constructor, casts it to
 * ITimedTextCEA608Converter and calls init with the timed-text context before returning it. When
 * the class cannot be loaded, created or cast, a warning or error is logged and null is returned.
 * Callers must therefore handle a null result.
 */
package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.timedtext.model.ITimedTextContext;

public class TimedTextCEA608ConverterFactory
{
	/**
	 * Holds the class used to look up a WMSLogger on each failure path; it is not itself a logger.
	 */
	private static final Class<TimedTextCEA608ConverterFactory> logger = TimedTextCEA608ConverterFactory.class;

	private static final String emptyString = "";

	public static ITimedTextCEA608Converter createInstance(ITimedTextContext timedTextReaderContext, String converterClassName)
	{
		ITimedTextCEA608Converter timedTextCEA608Converter = null;
		try
		{
			Class<?> txCEA608ConverterClass = Class.forName(converterClassName);
			if(txCEA608ConverterClass == null)
			{
				WMSLogger log = WMSLoggerFactory.getLogger(logger);
				int guard = LiveStreamRecorderBase$1.startsWith();
				// The requested class name is appended to the warning so the failing name shows in
				// the log.
				log.warn(LiveStreamRecorderBase$1.startsWith(5 * 3, guard * 4 % guard == 0 ? "" : LiveStreamRecorderBase$1.startsWith(96, "")) + converterClassName);
			}
			else
			{
				// The class needs a public no-argument constructor. A class that does not
				// implement ITimedTextCEA608Converter fails the cast with a ClassCastException,
				// which the catch below turns into a null result.
				timedTextCEA608Converter = (ITimedTextCEA608Converter)txCEA608ConverterClass.newInstance();
				if(timedTextCEA608Converter == null)
				{
					WMSLogger log = WMSLoggerFactory.getLogger(logger);
					int guard = LiveStreamRecorderBase$1.startsWith();
					log.warn(LiveStreamRecorderBase$1.startsWith(38 - -59, guard * 3 % guard == 0 ? "" : LiveStreamRecorderBase$1.startsWith(8, "")) + converterClassName);
				}
				else
				{
					// init must run before the converter is used, because it binds the context and
					// reads the settings.
					timedTextCEA608Converter.init(timedTextReaderContext);
				}
			}		
		}
		catch(Exception e)
		{
			// This catches load, creation and cast failures. If init itself throws, the instance
			// created above has already been assigned and is still returned.
			WMSLogger log = WMSLoggerFactory.getLogger(logger);
			int guard = LiveStreamRecorderBase$1.startsWith();
			log.error(LiveStreamRecorderBase$1.startsWith(25 * 9, guard * 2 % guard != 0 ? CommandInterfaceRequestEncoder$1.insert("", 108) : ""), e);
		}
		
		return timedTextCEA608Converter;
	}
}
