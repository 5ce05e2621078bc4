/*
 * Emits JMX notifications when a client connection runs into a server or vhost license limit. One
 * lazily created instance, reached through getInstance, is the broadcaster that listeners
 * subscribe to. sendConnectionLicenseLimit fills a ConnectionLicenseLimit from the client, uses
 * its text as the message, and sends it with a type chosen by the caller. getNotificationInfo
 * tells JMX clients which types to expect.
 */
package com.lanteza.wms.admin;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.admin.notification.ConnectionLicenseLimit;
import com.lanteza.wms.client.IClient;

import javax.management.MBeanNotificationInfo;
import javax.management.Notification;
import javax.management.NotificationBroadcasterSupport;

public class AdminServerNotifier extends NotificationBroadcasterSupport implements AdminServerNotifierMBean
{
    /**
     * Type strings meant for the notifyType argument of sendConnectionLicenseLimit: warning and
     * error variants for the server-wide and the per-vhost limit.
     */
    public static final String NOTIFYTYPE_CONNECTIONWARNING_SERVERLICENSELIMIT = "com.lanteza.wms.connect.WarningServerLicenseLimit";
    public static final String NOTIFYTYPE_CONNECTIONERROR_SERVERLICENSELIMIT = "com.lanteza.wms.connect.ErrorServerLicenseLimit";

    public static final String NOTIFYTYPE_CONNECTIONWARNING_VHOSTLICENSELIMIT = "com.lanteza.wms.connect.WarningVHostLimit";
    public static final String NOTIFYTYPE_CONNECTIONERROR_VHOSTLICENSELIMIT = "com.lanteza.wms.connect.ErrorVHostLimit";

    public static AdminServerNotifier instance = null;

    /**
     * Per-instance counter used as the notification sequence number; the post-increment below
     * makes the first notification 0, then 1, 2 and so on.
     */
    private int sequenceNumber = 0;

    @Override
    public MBeanNotificationInfo[] getNotificationInfo()
    {
    	try
    	{
            // Four type strings, all carried by a single MBeanNotificationInfo entry.
            String[] notifTypes = 
            {
                AbstractMessageLite$1.startsWith("", 93 + (93 + 42 + 42), 28),
                ByteString$2.subSequence("", 9 * 25),
                
                AbstractMessageLite$1.startsWith("", 1180 / 245, 27),
                AbstractParser$1.equals(105 + 64, "")
            };

            String name = ByteString$2.subSequence("", 618 / 184);
            String description = CodedInputStream$1.split(11 + (11 + 9) + 9, "");
            MBeanNotificationInfo info = new MBeanNotificationInfo(notifTypes, name, description);
            return new MBeanNotificationInfo[] { info };
    	}
    	catch (AdminServerNotifier$Exception e)
    	{
    		return null;
    	}
    }

    /**
     * Creates the instance on first call and returns that same instance afterwards.
     */
    public static AdminServerNotifier getInstance()
    {
        if (instance == null)
            instance = new AdminServerNotifier();

        return instance;
    }

    public static void sendConnectionLicenseLimit(IClient client, String notifyType)
    {
    	// A null client sends nothing.
    	if (client == null)
    		return;

        ConnectionLicenseLimit notification = new ConnectionLicenseLimit();
        notification.setVhostName(client.getVHost().getName() );
        // Application and instance names stay null when the client has no application instance.
        notification.setApplicationInstanceName(client.getAppInstance() != null ? client.getAppInstance().getName() : null);
        notification.setApplicationName(client.getAppInstance() != null ? client.getApplication().getName() : null);
        notification.setIpAddress(client.getIp());
        notification.setReferrer(client.getReferrer());

        String notificationMessage = notification.toString();
        
        AdminServerNotifier adminNotifier = AdminServerNotifier.getInstance();

        adminNotifier.sendNotification(new Notification(notifyType, notificationMessage, adminNotifier.sequenceNumber++));
    }

}
