/*
 * Checks that PushPublishUtils.notifySessionDestroy reaches the module functions through the
 * application instance and fires only their destroy hook, with the stream name.
 */
package com.lanteza.wms.util;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.module.ModuleFunctions;
import com.lanteza.wms.pushpublish.model.IPushPublishSession;
import com.lanteza.wms.stream.IMediaStream;

public class PushPublishUtilsTest
{
	@Test
	public void modulesLearnThatASessionEnded()
	{
		final List<String> events = new ArrayList<String>();
		final ModuleFunctions modFunctions = new ModuleFunctions()
		{
			public void onPushPublishSessionCreate(String name, IMediaStream stream, IPushPublishSession s) { events.add("create " + name); }
			public void onPushPublishSessionDestroy(String name, IMediaStream stream, IPushPublishSession s) { events.add("destroy " + name); }
		};
		// The dynamic proxy returns the recording ModuleFunctions for getModFunctions and null for
		// any other call.
		IApplicationInstance appInstance = (IApplicationInstance)Proxy.newProxyInstance(IApplicationInstance.class.getClassLoader(), new Class<?>[] { IApplicationInstance.class },
				(proxy, method, args) -> method.getName().equals("getModFunctions") ? modFunctions : null);
		PushPublishUtils.notifySessionDestroy("myStream", null, null, appInstance);
		// Exactly one event, and no create event, shows that the destroy path calls nothing else
		// on the modules, even with a null stream and session.
		assertEquals("[destroy myStream]", events.toString());
	}
}
