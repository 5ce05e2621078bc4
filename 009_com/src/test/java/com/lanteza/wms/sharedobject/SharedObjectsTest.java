/*
 * Checks that SharedObjects tells its listeners of a create only once per name and of the destroy
 * on removal, recording each event as text.
 */
package com.lanteza.wms.sharedobject;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import com.lanteza.wms.client.IClient;

public class SharedObjectsTest
{
	@Test
	public void sharedObjectCreatedOnRequestIsAnnouncedOnce()
	{
		final List<String> events = new ArrayList<String>();
		SharedObjects sharedObjects = new SharedObjects();
		sharedObjects.addSharedObjectListener(new ISharedObjectNotify()
		{
			public void onSharedObjectCreate(ISharedObject so) { events.add("create " + so.getName()); }
			public void onSharedObjectDestroy(ISharedObject so) { events.add("destroy " + so.getName()); }
			public void onSharedObjectConnect(ISharedObject so, IClient client) {}
			public void onSharedObjectDisconnect(ISharedObject so, IClient client) {}
		});
		sharedObjects.getOrCreate("chat");
		// The second request for "chat" must find the existing object, so no second create event
		// is recorded.
		sharedObjects.getOrCreate("chat");
		sharedObjects.remove("chat");
		assertEquals("[create chat, destroy chat]", events.toString());
	}
}
