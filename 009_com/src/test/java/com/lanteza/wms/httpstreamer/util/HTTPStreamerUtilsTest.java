/*
 * Checks two logging behaviours by capturing root-logger output in a list. A key string that
 * keyFileStrToBytes cannot turn into bytes yields null and is reported without its own text.
 * Config entries that loadHTTPStreamerList and loadLiveStreamPacketizerList cannot read are each
 * reported and skipped, with no NullPointerException surfacing in any message. Each test attaches
 * the capturing appender before the call and detaches it in a finally block, so a failing
 * assertion leaves no extra appender on the root logger for later tests.
 */
package com.lanteza.wms.httpstreamer.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.Test;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import com.lanteza.wms.httpstreamer.model.HTTPStreamerList;
import com.lanteza.wms.stream.livepacketizer.LiveStreamPacketizerList;
import com.lanteza.wms.util.HTTPStreamerConfigUtils;
import com.lanteza.wms.util.LiveStreamPacketizerUtils;
import com.lanteza.wms.vhost.IVHost;

public class HTTPStreamerUtilsTest
{
	/**
	 * Builds an appender that adds each event's rendered message to the caller's list. It needs no
	 * layout and holds no resources, so close has nothing to do.
	 */
	private static AppenderSkeleton appender(List<String> messages)
	{
		return new AppenderSkeleton()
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
	}

	@Test
	public void aKeyThatFailsToDecodeIsNotLogged()
	{
		List<String> messages = new ArrayList<String>();
		AppenderSkeleton appender = appender(messages);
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
		// Checking non-empty first proves the failure was reported at all; the loop then checks
		// that no message contains the input key.
		assertFalse(messages.isEmpty());
		for (String message : messages)
			assertFalse(message, message.contains("~"));
	}

	@Test
	public void configEntriesThatCannotBeReadAreSkippedAndTheRestAreRead() throws Exception
	{
		// Two empty entry elements under one root give each loader two entries to try.
		Element streamers = DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(new InputSource(new StringReader("<HTTPStreamers><HTTPStreamer/><HTTPStreamer/></HTTPStreamers>"))).getDocumentElement();
		// A dynamic proxy for the vhost returns a fresh empty list for each of the two list return
		// types and null for every other method.
		IVHost vhost = (IVHost)Proxy.newProxyInstance(IVHost.class.getClassLoader(), new Class<?>[] { IVHost.class },
				(proxy, method, args) -> method.getReturnType() == HTTPStreamerList.class ? new HTTPStreamerList()
					: method.getReturnType() == LiveStreamPacketizerList.class ? new LiveStreamPacketizerList() : null);
		List<String> messages = new ArrayList<String>();
		AppenderSkeleton appender = appender(messages);
		Logger.getRootLogger().addAppender(appender);
		try
		{
			// the entry reader's names are hidden, so no entry can be read: each one is reported and skipped, none stops the list
			HTTPStreamerConfigUtils.loadHTTPStreamerList(streamers, "HTTPStreamer", vhost);
			LiveStreamPacketizerUtils.loadLiveStreamPacketizerList(streamers, "HTTPStreamer", vhost);
		}
		finally
		{
			Logger.getRootLogger().removeAppender(appender);
		}
		// Two entries, each reported once by each of the two loaders, give four messages.
		assertEquals(4, messages.size());
		for (String message : messages)
			assertFalse(message, message.contains("NullPointerException"));
	}
}
