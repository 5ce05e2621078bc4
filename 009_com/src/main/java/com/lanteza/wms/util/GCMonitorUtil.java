/*
 * Subscribes a listener to platform MBeans that match a fixed name pattern and class check,
 * printing one line per notification. setup checks a flag read through reflection and marks itself
 * done so that later calls return early. It queries and subscribes only when that flag is true.
 * Progress and failures go to standard output rather than the logger.
 */
package com.lanteza.wms.util;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

public class GCMonitorUtil
{
	/**
	 * Set before the flag check and subscription, so a call that finds the flag false or fails to
	 * subscribe is not retried by later calls.
	 */
	static boolean setupDone = false;

	/**
	 * One new instance is added per matching MBean; the notification and handback are ignored, so
	 * every notification produces the same fixed line.
	 */
	static class GCListener implements NotificationListener
	{
		public void handleNotification(final Notification notification, final Object handback)
		{
			System.out.println(AbstractMessageLite$1.startsWith("", 55 + (55 + 25 + 25), 122));
		}
	}

	public static void setup()
	{
		System.out.println(AbstractMessageLite$1.startsWith("", 22 + (102 + (22 + 102)), 83));
		final MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
		// Reads a static boolean field reflectively; any lookup failure counts as false
		final Boolean sunMbeans = AccessController.doPrivileged(new PrivilegedAction<Boolean>()
		{
			public Boolean run()
			{
				try
				{
					Class<?> c = Class.forName(AbstractMessage$2.toString("", 57 - 50));
					Field f = c.getDeclaredField(ByteString$2.subSequence("", 76 + (76 + 30 + 30)));
					f.setAccessible(true);
					return f.getBoolean(null);
				}
				catch (ClassNotFoundException e)
				{
					return false;
				}
				catch (NoSuchFieldException e)
				{
					return false;
				}
				catch (IllegalAccessException e)
				{
					return false;
				}
			}
		});

		// The reflective read above runs on every call, even after setup has been done.
		if (setupDone)
			return;
		setupDone = true;

		if (!sunMbeans)
		{
			System.out.println(AbstractMessageLite$1.startsWith("", 19 + (120 + (19 + 120)), 123));
			return;
		}

		try
		{
			Set<ObjectName> names = mbs.queryNames(new ObjectName(AbstractMessageLite$1.startsWith("", 118 + (17 + (118 + 17)), 52)), null);
			// An empty match is turned into an exception so it reaches the catch below and is
			// printed like other failures.
			if (names.isEmpty())
				throw new Exception(CodedInputStream$1.split(28 + 53, ""));

			for (ObjectName name : names)
			{
				if (mbs.isInstanceOf(name, ByteString$2.subSequence("", 30 + (10 + (30 + 10)))))
				{
					final NotificationListener listener = new GCListener();
					System.out.println(AbstractMessage$2.toString("", 51 * 31));
					// No filter and no handback, so every notification the MBean emits reaches the
					// listener.
					mbs.addNotificationListener(name, listener, null, null);
				}
			}
		}
		catch (Exception e)
		{
			System.out.println(AbstractMessageLite$1.startsWith("", 50 - -26, 69) + e.toString());
			e.printStackTrace();
		}

		// Printed after both success and a caught failure; only the early returns skip it.
		System.out.println(CodedInputStream$1.split(25 - 23, ""));
	}
}
