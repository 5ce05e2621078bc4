/*
 * Standard MBean interface whose one method describes the JMX notifications offered.
 */
package com.lanteza.wms.admin;

import javax.management.MBeanNotificationInfo;


public interface AdminServerNotifierMBean
{
	public MBeanNotificationInfo[] getNotificationInfo();
}
