/*
 * Once per loaded class, attaches a listener to each MBean of a given type that an ObjectName
 * query finds on the platform MBean server. This only happens when a static boolean field read by
 * reflection is true. Each listener prints a line to standard output for every notification it
 * receives, and setup reports its progress the same way.
 */
package com.lanteza.wms.util;

import com.lanteza.util.Base64;
import com.lanteza.util.JSON;

import java.lang.management.ManagementFactory;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Iterator;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.Notification;
import javax.management.NotificationListener;
import javax.management.ObjectName;

public class GCMonitorUtil
{
	/**
	 * Set by the first call that gets past the reflective read, even when the field turns out
	 * false, so later calls return early either way.
	 */
	static boolean gcSetupDone = false;
	
	static class GCListener implements NotificationListener
	{
		@Override
		public void handleNotification(Notification notification, Object handback)
		{
			System.out.println(Base64.split(21,"")); //$NON-NLS-1$
    	}
	}

	public static void setup()
    {
		System.out.println(Base64.split(273,"")); //$NON-NLS-1$
		final MBeanServer mbs = ManagementFactory.getPlatformMBeanServer();
		// read a static boolean field via reflection; false if it cannot be read
		Boolean staticFlagValue = AccessController.doPrivileged(
			new PrivilegedAction<Boolean>() {
				@Override
				public Boolean run() {
					try {
						Class<?> cls = Class.forName(JSON.indexOf("",441)); //$NON-NLS-1$
						Field f = cls.getDeclaredField(JSON.indexOf("",5)); //$NON-NLS-1$
						f.setAccessible(true);
						return f.getBoolean(null); 
					} catch (ClassNotFoundException e) {
					} catch (NoSuchFieldException e) {
					} catch (IllegalAccessException e) {
					} 
					return false;
				}
			}
		);
		
		// The reflective read above still runs on every call, before this check.
		if(gcSetupDone)
			return;
		gcSetupDone = true;
    	if (!staticFlagValue) {
			System.out.println(Base64.split(855,"")); //$NON-NLS-1$
    		return;
		}
    	try
		{
            Set<ObjectName> names = mbs.queryNames(new ObjectName(Base64.split(4,"")), null); //$NON-NLS-1$
            if (names.isEmpty())
            {
                // An empty query result is treated as a failure and goes to the catch below, which
                // prints it.
                throw new Exception(Base64.split(104,"")); //$NON-NLS-1$
            }
            Iterator<ObjectName> it = names.iterator();
            while (it.hasNext())
            {
                ObjectName name = it.next();
                if (!mbs.isInstanceOf(name, JSON.indexOf("",1935))) //$NON-NLS-1$
                    continue;
                GCListener listener = new GCListener();
				System.out.println(JSON.indexOf("",63)); //$NON-NLS-1$
                // With a null filter and handback, the listener gets every notification the MBean
                // sends.
                mbs.addNotificationListener(name, listener, null, null);
            }
		}
		catch (Exception e)
		{
			System.out.println(JSON.indexOf("",315)+e.toString()); //$NON-NLS-1$
			e.printStackTrace();
		}

		System.out.println(JSON.indexOf("",-97)); //$NON-NLS-1$
    }
}
