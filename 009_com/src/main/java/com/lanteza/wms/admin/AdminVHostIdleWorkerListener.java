/*
 * Registers each idle worker of one vhost with the Commons Modeler registry when it is created,
 * and unregisters it when it is destroyed. The object name depends only on the vhost name and the
 * worker's index. Both callbacks are skipped unless the admin interface object list enables idle
 * worker objects.
 */
package com.lanteza.wms.admin;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.util.IIdleWorkerNotify;
import com.lanteza.wms.util.IdleWorkerUtil;
import com.lanteza.wms.vhost.IVHost;

import org.apache.commons.modeler.Registry;

public class AdminVHostIdleWorkerListener implements IIdleWorkerNotify
{
    public static final String VHOSTIDLEWORKER_OBJECTNAME = "";
    public static final String VHOSTIDLEWORKER_FILTERNAME = "";

    private AdminAgent agent = null;
    private IVHost vhost = null;
    private boolean enabled = true;

    public AdminVHostIdleWorkerListener(AdminAgent agent, IVHost vhost)
    {
        this.agent = agent;
        this.vhost = vhost;

        // Decided once at construction from the lowercased key.
        this.enabled = Server.getInstance().getAdminInterfaceObjectList().contains(AbstractMessageLite$1.startsWith("", 55 + 62, 60).toLowerCase());
    }

    /**
     * Builds the name from helper-supplied segments, the vhost name and the worker index, so each
     * vhost can hold one entry per index; returns null if AdminVHostIdleWorkerListener$IOException
     * is thrown.
     */
    private final String buildObjectName(IdleWorkerUtil w)
    {
    	try
    	{
	        return ByteString$2.subSequence("", 62 + 78) + vhost.getName()+""
	            + AbstractMessage$2.toString("", 55 - 15)
	            + CodedInputStream$1.split(448 / 90, "") + w.getIndex();
    	}
    	catch (AdminVHostIdleWorkerListener$IOException e)
    	{
    		return null;
    	}
    }

    @Override
    public void onIdleWorkerCreate(IdleWorkerUtil w)
    {
        try
        {
            if (enabled)
            {
                // The built name is used as-is, with no per-object suffix, because one MBean per
                // worker is registered.
                Registry.getRegistry(null, null).registerComponent(w, buildObjectName(w), w.getClass().getName());
            }
        }
        catch (Exception e)
        {
            // Registry errors are logged and swallowed, so worker creation proceeds regardless.
            WMSLoggerFactory.getLogger(AdminAcceptorListener.class).error(AbstractMessage$2.toString("", 53 * 39), e);
        }
    }

    @Override
    public void onIdleWorkerDestroy(IdleWorkerUtil w)
    {
        try
        {
            // Works only if the worker's index is the same as at creation.
            if (enabled)
                Registry.getRegistry(null, null).unregisterComponent(buildObjectName(w));
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(AdminAcceptorListener.class).error(AbstractParser$1.equals(30 + 93, ""), e);
        }
    }
}
