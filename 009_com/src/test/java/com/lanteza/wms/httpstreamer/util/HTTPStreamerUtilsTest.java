package com.lanteza.wms.httpstreamer.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;

public class HTTPStreamerUtilsTest
{
	@Test
	public void aKeyThatFailsToDecodeIsNotLogged()
	{
		List<String> messages = new ArrayList<String>();
		AppenderSkeleton appender = new AppenderSkeleton()
		{
			@Override
			protected void append(LoggingEvent event)
			{
				messages.add(event.getRenderedMessage());
			}

			@Override
			public boolean requiresLayout()
			{
				return false;
			}

			@Override
			public void close()
			{
			}
		};
		Logger.getRootLogger().addAppender(appender);
		try
		{
			// the hex prefix is hidden, so every key is read as hex after two characters: a one-character key fails
			assertNull(HTTPStreamerUtils.keyFileStrToBytes("~"));
		}
		finally
		{
			Logger.getRootLogger().removeAppender(appender);
		}
		assertFalse(messages.isEmpty());
		for (String message : messages)
			assertFalse(message, message.contains("~"));
	}
}
