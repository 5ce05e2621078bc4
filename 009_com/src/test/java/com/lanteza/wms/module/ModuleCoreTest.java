/*
 * Checks that ModuleCore.getStreamLength passes every stream name in its AMF mixed-array argument
 * through the application instance's play-alias provider. The collaborators are interface proxies
 * from standIn, each answering from a map keyed by method name and giving a zero-like default
 * otherwise. An ApplicationInstance is built on top of them through its non-public constructor. A
 * recording alias provider then shows which names were resolved and in what order.
 */
package com.lanteza.wms.module;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Constructor;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import com.lanteza.wms.amf.AMFDataItem;
import com.lanteza.wms.amf.AMFDataList;
import com.lanteza.wms.amf.AMFDataMixedArray;
import com.lanteza.wms.application.ApplicationInstance;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.httpstreamer.model.IHTTPStreamerSession;
import com.lanteza.wms.mediacaster.IMediaCaster;
import com.lanteza.wms.rtp.model.RTPSession;
import com.lanteza.wms.stream.IMediaStreamNameAliasProvider2;
import com.lanteza.wms.stream.livepacketizer.ILiveStreamPacketizer;
import com.lanteza.wms.vhost.IVHost;
import com.lanteza.wms.vhost.StreamList;

public class ModuleCoreTest
{
	/** A stand-in that answers the named methods and gives nothing (null, 0 or false) for the rest. */
	private static <T> T standIn(Class<T> type, final Map<String, Object> answers)
	{
		// Answers are keyed by method name only, so every overload of a name returns the same
		// answer whatever its arguments.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, (proxy, method, args) -> {
			if (answers.containsKey(method.getName()))
				return answers.get(method.getName());
			Class<?> ret = method.getReturnType();
			// Primitive returns need a boxed value of exactly the declared type: returning null,
			// or an Integer where long is declared, would make the proxy throw. Void and reference
			// types fall through to null.
			if (ret == boolean.class)
				return false;
			if (ret.isPrimitive() && ret != void.class)
				return ret == long.class ? (Object)0L : ret == double.class ? (Object)0.0 : ret == float.class ? (Object)0f : (Object)0;
			return null;
		}));
	}

	@Test
	public void eachListedStreamIsResolvedForItsLength() throws Exception
	{
		Map<String, Object> vhostAnswers = new HashMap<String, Object>();
		// The vhost hands out real, empty properties and stream-type objects, so code that reads
		// them through the vhost gets objects rather than null.
		vhostAnswers.put("getProperties", new WMSProperties());
		vhostAnswers.put("getStreamTypes", new StreamList());
		Map<String, Object> appAnswers = new HashMap<String, Object>();
		appAnswers.put("getVHost", standIn(IVHost.class, vhostAnswers));
		appAnswers.put("getConfigPath", "");
		// The constructor taking a name and an application is not public, so it is opened by
		// reflection before use.
		Constructor<ApplicationInstance> constructor = ApplicationInstance.class.getDeclaredConstructor(String.class, IApplication.class);
		constructor.setAccessible(true);
		ApplicationInstance appInstance = constructor.newInstance("_definst_", standIn(IApplication.class, appAnswers));

		final List<String> resolved = new ArrayList<String>();
		// Only the overload taking a client records its name, because getStreamLength is called
		// with a client; the list therefore shows exactly the names that reached that overload.
		appInstance.setStreamNameAliasProvider(new IMediaStreamNameAliasProvider2()
		{
			public String resolvePlayAlias(IApplicationInstance a, String name, IClient client) { resolved.add(name); return null; }
			public String resolvePlayAlias(IApplicationInstance a, String name, IHTTPStreamerSession s) { return null; }
			public String resolvePlayAlias(IApplicationInstance a, String name, RTPSession s) { return null; }
			public String resolvePlayAlias(IApplicationInstance a, String name, ILiveStreamPacketizer p) { return null; }
			public String resolveStreamAlias(IApplicationInstance a, String name, IMediaCaster m) { return null; }
			public String resolvePlayAlias(IApplicationInstance a, String name) { return null; }
			public String resolveStreamAlias(IApplicationInstance a, String name) { return null; }
		});
		Map<String, Object> clientAnswers = new HashMap<String, Object>();
		clientAnswers.put("getAppInstance", appInstance);

		// Keys 0 and 1 fix the order in which the two names are expected to be resolved.
		AMFDataMixedArray names = new AMFDataMixedArray();
		names.put("0", "first.flv");
		names.put("1", "second.flv");
		// The usual command layout: method name, transaction id 0.0, an empty command item, then
		// the names array as the fourth entry.
		AMFDataList params = new AMFDataList();
		params.add("getStreamLength");
		params.add(0.0);
		params.add(new AMFDataItem());
		params.add(names);
		ModuleCore.getStreamLength(standIn(IClient.class, clientAnswers), null, params);
		// Both names must reach the client overload, in array order.
		assertEquals("[first.flv, second.flv]", resolved.toString());
	}
}
