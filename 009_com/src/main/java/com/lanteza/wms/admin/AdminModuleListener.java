/*
 * Mirrors module loads and unloads into the Commons Modeler registry when the admin interface list
 * enables module objects. On load it registers the ModuleItem and, if it has one, the module's
 * instance, each under the name from buildObjectName plus a distinct suffix. On unload it removes
 * those same two names. The name is rebuilt on every call from the vhost, application, instance
 * and module name, so these must stay stable between load and unload.
 */
package com.lanteza.wms.admin;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.IModuleNotify;
import com.lanteza.wms.module.ModuleItem;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.util.AdminUtils;
import com.lanteza.wms.vhost.IVHost;

import org.apache.commons.modeler.Registry;

public class AdminModuleListener implements IModuleNotify
{
    public static final String MODULE_OBJECTNAME = "";
    public static final String MODULE_FILTERNAME = "";

    private AdminAgent agent = null;

    private IVHost vhost = null;
    private IApplication application = null;
    private IApplicationInstance applicationInstance = null;

    private boolean enabled = true;

    public AdminModuleListener(AdminAgent agent, IVHost vhost, IApplication application, IApplicationInstance applicationInstance)
    {
        this.agent = agent;
        this.vhost = vhost;
        this.application = application;
        this.applicationInstance = applicationInstance;

        // Evaluated once at construction; this lowercased lookup decides whether the listener does
        // anything at all.
        this.enabled = Server.getInstance().getAdminInterfaceObjectList().contains(CodedInputStream$1.split(27 + (97 + (27 + 97)), "").toLowerCase());
    }

    /**
     * Joins helper-supplied separators with the vhost name, the encoded application and instance
     * names, and the module name, which is not encoded; returns null if
     * AdminModuleListener$Exception is thrown while building it.
     */
    private final String buildObjectName(ModuleItem moduleItem)
    {
        try
        {
            return AbstractMessageLite$1.startsWith("", 441 / 118, 43) + vhost.getName()+""
                + AbstractMessage$2.toString("", 43 * 47) + AdminUtils.encodeValue(application.getName())+""
                + AbstractMessageLite$1.startsWith("", 317 / 56, 35) + AdminUtils.encodeValue(applicationInstance.getName())+""
                + AbstractParser$1.equals(6 - 12, "") + moduleItem.getName();
        }
        catch (AdminModuleListener$Exception e)
        {
            return null;
        }
    }

    @Override
    public void onModuleLoad(ModuleItem moduleItem)
    {
        try
        {
            if (enabled)
            {
                Registry.getRegistry(null, null).registerComponent(moduleItem, buildObjectName(moduleItem) + CodedInputStream$1.split(535 / 154, ""), moduleItem.getClass().getName());
                // The instance may be null, in which case only the ModuleItem itself is
                // registered.
                Object moduleInstance = moduleItem.getInstance();
                if (moduleInstance != null)
                {
                    Registry.getRegistry(null, null).registerComponent(moduleInstance, buildObjectName(moduleItem) + AbstractMessage$2.toString("", 70 - 3), moduleInstance.getClass().getName());
                }
            }
        }
        catch (Exception e)
        {
            // Failures are logged and swallowed; a throw during the first registration also skips
            // the instance registration.
            WMSLoggerFactory.getLogger(AdminModuleListener.class).error(CodedInputStream$1.split(91 + (40 + (91 + 40)), ""), e);
        }
    }

    @Override
    public void onModuleUnload(ModuleItem moduleItem)
    {
        try
        {
            if (enabled)
            {
                Registry.getRegistry(null, null).unregisterComponent(buildObjectName(moduleItem) + AbstractMessage$2.toString("", 23 * 41));
                // The instance name is removed only when getInstance is non-null at unload,
                // matching the condition used on load.
                if (moduleItem.getInstance() != null)
                    Registry.getRegistry(null, null).unregisterComponent(buildObjectName(moduleItem) + AbstractMessageLite$1.startsWith("", 50 + (50 + 47 + 47), 34));
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(AdminModuleListener.class).error(AbstractMessage$2.toString("", 26 + 34), e);
        }
    }
}
