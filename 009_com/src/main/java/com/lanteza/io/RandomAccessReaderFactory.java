/*
 * Builds readers and read optimizers by reflection from class names. createInstance creates the
 * reader and calls init with the application instance, stream, path and config strings. If the
 * reader tracks performance and a stream is given, it also attaches the stream's and client's I/O
 * counters. createInstanceOptimizer attaches the given reader. Failures are logged rather than
 * thrown.
 */
package com.lanteza.io;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.IMediaStream;

public class RandomAccessReaderFactory
{

	public static IRandomAccessReader createInstance(IApplicationInstance appInstance, String readerClassName, String path, String addText, String configStr, IMediaStream stream)
	{
		IRandomAccessReader raReader = null;
		
		try
		{
			// The named class needs a public no-argument constructor and must implement the
			// interface; otherwise the resulting exception is logged and null is returned.
			raReader = (IRandomAccessReader) Class.forName(readerClassName).newInstance();
			if (raReader != null)
			{
				raReader.init(appInstance, stream, path, addText, configStr);
				// The client counter is attached only when the stream has a client.
				if (raReader instanceof ITrackRandomAccessReaderPerformance && stream!=null)
				{
					((ITrackRandomAccessReaderPerformance) raReader).setStreamIOTracker(stream.getMediaIOPerformance());
					IClient client = stream.getClient();
					if(client!=null)
						((ITrackRandomAccessReaderPerformance) raReader).setClientIOTracker(client.getTotalIOPerformanceCounter());
				}
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RandomAccessReaderFactory.class).error(AbstractMessageLite$1.startsWith("", 39 + (33 + (33 + 39)), 68), e);
		}
		
		// If init or the tracker setup throws, the reader created before it is still returned,
		// only partly initialized.
		return raReader;
		
	}
	
	public static IRandomAccessReadOptimizer createInstanceOptimizer(IApplicationInstance appInstance, String readOptimizerClassName, IRandomAccessReader reader)
	{
		IRandomAccessReadOptimizer raReader = null;
		
		try
		{
			raReader = (IRandomAccessReadOptimizer) Class.forName(readOptimizerClassName).newInstance();
			if (raReader != null)
			{
				raReader.setReader(reader);
			}
		}
		catch (Exception e)
		{
			WMSLoggerFactory.getLogger(RandomAccessReaderFactory.class).error(CodedInputStream$1.split(53 * 5, ""), e);
		}
		
		// Null when the class could not be loaded, created or cast.
		return raReader;
		
	}
}
