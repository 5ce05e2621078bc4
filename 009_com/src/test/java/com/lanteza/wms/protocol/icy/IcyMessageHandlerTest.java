/*
 * Calls IcyMessageHandler's private authenticate method by reflection with a source header and a
 * one-entry map of stream entries. It expects a user name and password that match the entry for
 * the stream named radio to be accepted. The application instance, vhost and application are built
 * by the proxy helper from the values passed to it.
 */
package com.lanteza.wms.protocol.icy;

import static com.lanteza.wms.AnsweringProxy.proxy;
import static org.junit.Assert.assertTrue;

import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.vhost.IVHost;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Source credentials checked against the stream entries of the ICY ingest. */
public class IcyMessageHandlerTest
{
	@Test
	public void metadataUpdateWithValidCredentialsIsAccepted() throws Exception
	{
		IApplicationInstance appInstance = proxy(IApplicationInstance.class, new WMSProperties(), proxy(IVHost.class, "vhost"), proxy(IApplication.class, "app"), "app");
		IcyMessageHandler handler = new IcyMessageHandler(appInstance, "vhost", false);

		// headerInfo is an inner class, so it is created through the handler instance; the same 95
		// is passed to authenticate.
		IcyMessageHandler.headerInfo header = handler.new headerInfo(null, 95);
		header.setStreamName("radio");
		header.setUserName("source");
		header.setStreamPassword("source");
		// the entry's user name and password keys read alike here, so one value stands for both
		Map<String, String> entry = new HashMap<String, String>();
		entry.put("", "source");
		Map<String, Map<String, String>> entries = new HashMap<String, Map<String, String>>();
		entries.put("radio", entry);

		// getDeclaredMethod finds the private method only when these parameter types match
		// exactly.
		Method authenticate = IcyMessageHandler.class.getDeclaredMethod("authenticate", IcyMessageHandler.headerInfo.class, Map.class, int.class);
		authenticate.setAccessible(true);
		assertTrue((Boolean)authenticate.invoke(handler, header, entries, 95));
	}
}
