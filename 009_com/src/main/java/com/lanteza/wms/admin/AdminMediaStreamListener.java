/*
 * Publishes each media stream to the Apache Commons Modeler JMX registry while the stream exists,
 * and removes it when the stream is destroyed. Both callbacks build the same base object name from
 * the vhost, application, application instance and stream. They then register or unregister the
 * stream, its I/O performance object, its properties and, if present, its player, each under that
 * base plus its own suffix. Nothing happens unless the server's admin interface object list
 * enables this kind of object.
 */
package com.lanteza.wms.admin;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.client.IClient;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.stream.IMediaStreamNotify;
import com.lanteza.wms.stream.IMediaStreamPlay;
import com.lanteza.wms.util.AdminUtils;
import com.lanteza.wms.vhost.IVHost;

import org.apache.commons.modeler.Registry;

public class AdminMediaStreamListener implements IMediaStreamNotify
{
    public static final String MEDIASTREAM_OBJECTNAME = "";
    public static final String MEDIASTREAM_FILTERNAME = "";

    private AdminAgent agent = null;

    private IVHost vhost = null;
    private IApplication application = null;
    private IApplicationInstance applicationInstance = null;

    private boolean enabled = true;

    public AdminMediaStreamListener(AdminAgent agent, IVHost vhost, IApplication application, IApplicationInstance applicationInstance)
    {
        this.agent = agent;
        this.vhost = vhost;
        this.application = application;
        this.applicationInstance = applicationInstance;

        // Checked only once, here, so a later change to the server's admin interface object list
        // has no effect on this listener; the key is lowercased before the contains test.
        this.enabled = Server.getInstance().getAdminInterfaceObjectList().contains(AbstractMessage$2.toString("", 35 * 63).toLowerCase());
    }

    /**
     * Joins helper-supplied separators with the vhost name, the encoded application and instance
     * names, and the stream name. Create and destroy both call it, so the stream's source and
     * client id must not change in between, or destroy targets names that were never registered.
     */
    private final String buildObjectName(IMediaStream stream)
    {
    	// Appending an empty string turns the source into text, giving "null" if getSrc returns
    	// null.
    	String streamName = stream.getSrc()+"";
    	IClient client = stream.getClient();
    	// A stream with a client gets the client id in front of its source, so two clients with
    	// the same source name get distinct object names; a stream without a client uses the
    	// source alone.
    	if (client != null)
    		streamName = client.getClientId()+""+streamName;
    	
        return AbstractParser$1.equals(42 + (42 + 48 + 48), "") + vhost.getName()+""
            + AbstractMessage$2.toString("", 20 + (21 + (20 + 21))) + AdminUtils.encodeValue(application.getName())+""
            + AbstractMessageLite$1.startsWith("", 2 - 26, 41) + AdminUtils.encodeValue(applicationInstance.getName())+""
            + ByteString$2.subSequence("", 856 / 148) + streamName;
    }

    @Override
    public void onMediaStreamCreate(IMediaStream stream)
    {
        try
        {
            if (enabled)
            {
            	String objName = buildObjectName(stream);
                // Each registration reuses the base name with its own suffix and records the
                // bean's runtime class as its type; if one call throws, the later ones are skipped
                // and the exception is only logged.
                Registry.getRegistry(null, null).registerComponent(stream, objName+AbstractMessageLite$1.startsWith("", 14 - -22, 85), stream.getClass().getName());
                Registry.getRegistry(null, null).registerComponent(stream.getMediaIOPerformance(), objName+AbstractMessage$2.toString("", 55 * 15), stream.getMediaIOPerformance().getClass().getName());
                Registry.getRegistry(null, null).registerComponent(stream.getProperties(), objName+AbstractMessageLite$1.startsWith("", 35 * 7, 53), stream.getProperties().getClass().getName());
                // The player is read once and registered only when present.
                IMediaStreamPlay msPlay = stream.getPlayer();
                if (msPlay != null)
                	Registry.getRegistry(null, null).registerComponent(msPlay, objName+AbstractMessageLite$1.startsWith("", 61 * 5, 43), msPlay.getClass().getName());
            }
        }
        catch (Exception e)
        {
            // Errors are logged rather than rethrown, so a registry failure does not reach the
            // code that fired the notification.
            WMSLoggerFactory.getLogger(AdminMediaStreamListener.class).error(ByteString$2.subSequence("", 717 / 169), e);
        }
    }

    @Override
    public void onMediaStreamDestroy(IMediaStream stream)
    {
        try
        {
            if (enabled)
            {
            	String objName = buildObjectName(stream);
                // Each unregister name must equal the name its registration used; a mismatch
                // leaves that MBean in the registry.
                Registry.getRegistry(null, null).unregisterComponent(objName+AbstractParser$1.equals(23 * 35, ""));
                Registry.getRegistry(null, null).unregisterComponent(objName+CodedInputStream$1.split(9 + (47 + 9) + 47, ""));
                Registry.getRegistry(null, null).unregisterComponent(objName+ByteString$2.subSequence("", 85 - 54));
                // The player entry is removed only when getPlayer is non-null at destroy time,
                // mirroring the check made on creation.
                if (stream.getPlayer() != null)
                {
                    Registry.getRegistry(null, null).unregisterComponent(objName+AbstractMessageLite$1.startsWith("", 53 * 7, 94));
                }
            }
        }
        catch (Exception e)
        {
            WMSLoggerFactory.getLogger(AdminMediaStreamListener.class).error(AbstractMessage$2.toString("", 983 / 243), e);
        }
    }
}
