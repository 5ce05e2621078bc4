/*
 * Registers every vhost item with the Commons Modeler registry when it is created, and unregisters
 * it when it is destroyed. The name is built from the item's name alone, so items are kept apart
 * by name only. Updates change nothing in the registry. Both callbacks are skipped unless the
 * admin interface object list enables vhost item objects.
 */
package com.lanteza.wms.admin;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.vhost.IVHostItemNotify;
import com.lanteza.wms.vhost.VHostItem;

import org.apache.commons.modeler.Registry;

public class AdminVHostItemListener implements IVHostItemNotify
{
    public static final String VHOSTITEM_OBJECTNAME = "";
    public static final String VHOSTITEM_FILTERNAME = "";

    private AdminAgent agent = null;
    private boolean enabled = true;

    public AdminVHostItemListener(AdminAgent agent)
    {
        this.agent = agent;
        // Read once here; the listener stays enabled or disabled for its whole life.
        this.enabled = Server.getInstance().getAdminInterfaceObjectList().contains(ByteString$2.subSequence("", 40 + (39 + (40 + 39))).toLowerCase());
    }

    /**
     * Uses only the item name after a helper-supplied prefix, with no vhost or application part;
     * returns null if AdminVHostItemListener$ParseException is thrown.
     */
    private final String buildObjectName(VHostItem vhostItem)
    {
        try
        {
            return AbstractParser$1.equals(95 + (95 + 6 + 6), "")
                + vhostItem.getName();
        }
        catch (AdminVHostItemListener$ParseException e)
        {
            return null;
        }
    }

    @Override
    public void onVHostItemCreate(VHostItem vhostItem)
    {
        try
        {
            if (enabled)
            {
                // Registers the item under its name plus a suffix, with its runtime class as the
                // type; errors are only logged.
                Registry.getRegistry(null, null).registerComponent(vhostItem, buildObjectName(vhostItem) + ByteString$2.subSequence("", -38 - 6), vhostItem.getClass().getName());
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(AdminVHostItemListener.class).error(AbstractMessage$2.toString("", 54 + (95 + (95 + 54))), e);
        }
    }

    /**
     * The registry entry keeps the name built at creation; if an update changed the item's name,
     * destroy would build a different one.
     */
    @Override
    public void onVHostItemUpdate(VHostItem vhostItem)
    {
    }

    @Override
    public void onVHostItemDestroy(VHostItem vhostItem)
    {
        try
        {
            if (enabled)
            {
                // Must build the same name and suffix as creation for the entry to be removed.
                Registry.getRegistry(null, null).unregisterComponent(buildObjectName(vhostItem) + AbstractMessage$2.toString("", 38 + (32 + (32 + 38))));
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(AdminVHostItemListener.class).error(AbstractParser$1.equals(15 * 21, ""), e);
        }
    }
}
