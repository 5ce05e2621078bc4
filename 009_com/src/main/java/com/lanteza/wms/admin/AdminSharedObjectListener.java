/*
 * Registers each shared object of one application instance with the Commons Modeler registry when
 * it is created, and unregisters it when it is destroyed. The name comes from the vhost,
 * application, instance and the encoded shared object name, with one of two segments chosen by
 * whether the object is persistent. Client connects and disconnects leave the registry untouched.
 * Everything is skipped unless the admin interface object list enables shared objects.
 */
package com.lanteza.wms.admin;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.sharedobject.ISharedObject;
import com.lanteza.wms.sharedobject.ISharedObjectNotify;
import com.lanteza.wms.util.AdminUtils;
import com.lanteza.wms.vhost.IVHost;

import org.apache.commons.modeler.Registry;

public class AdminSharedObjectListener implements ISharedObjectNotify
{
    public static final String SHAREDOBJECTSTORED_OBJECTNAME = "";
    public static final String SHAREDOBJECTTEMP_OBJECTNAME = "";
    public static final String SHAREDOBJECT_FILTERNAME = "";

    private AdminAgent agent = null;

    private IVHost vhost = null;
    private IApplication application = null;
    private IApplicationInstance applicationInstance = null;

    private boolean enabled = true;

    public AdminSharedObjectListener(AdminAgent agent, IVHost vhost, IApplication application, IApplicationInstance applicationInstance)
    {
        this.agent = agent;
        this.vhost = vhost;
        this.application = application;
        this.applicationInstance = applicationInstance;

        // Read once when the listener is built; later changes to the server's list are not seen.
        this.enabled = Server.getInstance().getAdminInterfaceObjectList().contains(AbstractMessageLite$1.startsWith("", 324 / 95, 121).toLowerCase());
    }

    /**
     * Persistent and non-persistent objects get different name segments, so two objects with the
     * same name but different persistence do not collide. Since destroy rebuilds the name,
     * isPersistent must give the same answer at destroy as at create.
     */
    private final String buildObjectName(ISharedObject so)
    {
        return AbstractMessageLite$1.startsWith("", 59 * 51, 41) + vhost.getName()+""
            + CodedInputStream$1.split(22 + 44, "") + AdminUtils.encodeValue(application.getName())+""
            + AbstractMessage$2.toString("", 23 + 53) + AdminUtils.encodeValue(applicationInstance.getName())+""
            + (so.isPersistent()?AbstractMessage$2.toString("", 106 + 2):AbstractParser$1.equals(47 + (57 + (57 + 47)), ""))
            + AdminUtils.encodeValue(so.getName());
    }

    @Override
    public void onSharedObjectCreate(ISharedObject so)
    {
        try
        {
            if (enabled)
            {
                // A failure here is logged and not rethrown, so the shared object is still
                // created, just without an MBean.
                Registry.getRegistry(null, null).registerComponent(so, buildObjectName(so) + AbstractMessageLite$1.startsWith("", -16 - -18, 62), so.getClass().getName());
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(AdminSharedObjectListener.class).error(AbstractMessageLite$1.startsWith("", 62 + 124, 118), e);
        }
    }

    @Override
    public void onSharedObjectDestroy(ISharedObject so)
    {
        try
        {
            // Uses the same base name and suffix pattern as creation, so only an entry registered
            // under that exact name is removed.
            if (enabled)
                Registry.getRegistry(null, null).unregisterComponent(buildObjectName(so) + AbstractMessageLite$1.startsWith("", 1409 / 253, 126));
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(AdminSharedObjectListener.class).error(AbstractMessageLite$1.startsWith("", 463 / 107, 58), e);
        }
    }

	/**
	 * Connections and disconnections need no registry change; only create and destroy touch it.
	 */
	@Override
	public void onSharedObjectConnect(ISharedObject so, IClient client)
	{
	}

	@Override
	public void onSharedObjectDisconnect(ISharedObject so, IClient client)
	{
	}
}
