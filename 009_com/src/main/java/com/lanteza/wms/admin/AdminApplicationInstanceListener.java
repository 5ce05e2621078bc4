/*
 * Publishes each new application instance to the admin side and removes it again when the instance
 * is destroyed. When creating is enabled, onApplicationInstanceCreate registers the instance, its
 * properties, its counters and its media-caster stream manager as components in the
 * commons-modeler Registry, under names built by buildInstanceName from the vhost, application and
 * instance names. It then attaches five admin listeners to the instance and records each in a map
 * keyed by that instance. onApplicationInstanceDestroy unregisters names built the same way, takes
 * the listeners out of the maps and detaches them. The maps are shared between the two callbacks
 * and are only touched inside synchronized(this).
 */
package com.lanteza.wms.admin;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.application.IApplication;
import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.IApplicationInstanceNotify;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.Server;
import com.lanteza.wms.util.AdminUtils;
import com.lanteza.wms.vhost.IVHost;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.modeler.Registry;

public class AdminApplicationInstanceListener
  implements IApplicationInstanceNotify
{
  /**
   * Owner context handed unchanged to every per-instance admin listener built in
   * onApplicationInstanceCreate.
   */
  private AdminAgent agent = null;
  private IVHost vhost = null;
  private IApplication application = null;
  /**
   * Each of these five maps holds at most one listener per instance, put during create and removed
   * during destroy; all access is inside synchronized(this).
   */
  private Map clientListeners = new HashMap();
  private Map mediaStreamListeners = new HashMap();
  private Map sharedObjectListeners = new HashMap();
  private Map moduleListeners = new HashMap();
  private Map mediaCasterListeners = new HashMap();

  /**
   * The true default never takes effect, because the constructor always overwrites it.
   */
  private boolean mbeanRegistrationEnabled = true;

  public static final String APPLICATIONINSTANCE_OBJECTNAME = "";
  public static final String APPLICATIONINSTANCE_FILTERNAME = "";

  public AdminApplicationInstanceListener(AdminAgent agent, IVHost vhost, IApplication application)
  {
    this.agent = agent;
    this.vhost = vhost;
    this.application = application;

    // The lowercased key is compared with the server's admin interface object list, so
    // registration depends on that list's contents.
    String str = AbstractMessage$2.toString("", 29 + (65 + (65 + 29))).toLowerCase();
    // Read once here, so later changes to the server's list do not affect instances created or
    // destroyed through this listener.
    this.mbeanRegistrationEnabled = Server.getInstance().getAdminInterfaceObjectList().contains(str);
  }

  /**
   * Builds the object-name prefix that every registered component name starts with, and that
   * unregistration rebuilds to find the same entries.
   */
  private final String buildInstanceName(IApplicationInstance instance)
  {
    String str = null;
    try
    {
      // Joins fixed pieces with the vhost name and the encoded application and instance names;
      // both names pass through AdminUtils.encodeValue before joining.
      str = AbstractParser$1.equals(118 + (39 + (118 + 39)), "") + this.vhost.getName() + "" + AbstractMessageLite$1.startsWith("", 80 + (53 + 80) + 53, 5) + AdminUtils.encodeValue(this.application.getName()) + "" + ByteString$2.subSequence("", 31 * 13) + AdminUtils.encodeValue(instance.getName());
    }
    catch (AdminApplicationInstanceListener$ParseException e)
    {
    }
    // If the concatenation throws the caught exception, str is still null here, and callers append
    // their suffix to that null.
    return str;
  }

  @Override
  public void onApplicationInstanceCreate(IApplicationInstance instance)
  {
    try
    {
      // Creating everything happens in one try block, so an exception from any registration below
      // skips the rest, including attaching listeners, and lands in the catch.
      if (this.mbeanRegistrationEnabled)
      {
        // The first argument is the object exposed, the second the full name (prefix plus a suffix
        // per component), and the third its runtime class name as the type.
        Registry.getRegistry(null, null).registerComponent(instance, buildInstanceName(instance) + AbstractParser$1.equals(28 - -45, ""), instance.getClass().getName());
        Registry.getRegistry(null, null).registerComponent(instance.getProperties(), buildInstanceName(instance) + AbstractMessageLite$1.startsWith("", 43 * 47, 46), instance.getProperties().getClass().getName());

        Registry.getRegistry(null, null).registerComponent(instance.getConnectionCounter(), buildInstanceName(instance) + ByteString$2.subSequence("", 44 + (44 + 80) + 80), instance.getConnectionCounter().getClass().getName());

        // Each indexed connection counter is registered separately with its own suffix; the
        // indices used are 0, 1, 2, 4, 3 and 6, in that order.
        Registry.getRegistry(null, null).registerComponent(instance.getConnectionCounter(0), buildInstanceName(instance) + AbstractMessage$2.toString("", 46 + (4 + (46 + 4))), instance.getConnectionCounter(0).getClass().getName());

        Registry.getRegistry(null, null).registerComponent(instance.getConnectionCounter(1), buildInstanceName(instance) + AbstractParser$1.equals(35 + (121 + (35 + 121)), ""), instance.getConnectionCounter(1).getClass().getName());

        Registry.getRegistry(null, null).registerComponent(instance.getConnectionCounter(2), buildInstanceName(instance) + AbstractMessageLite$1.startsWith("", 29 * 11, 126), instance.getConnectionCounter(2).getClass().getName());

        Registry.getRegistry(null, null).registerComponent(instance.getConnectionCounter(4), buildInstanceName(instance) + AbstractMessage$2.toString("", 108 + (52 + (108 + 52))), instance.getConnectionCounter(4).getClass().getName());

        Registry.getRegistry(null, null).registerComponent(instance.getConnectionCounter(3), buildInstanceName(instance) + AbstractMessage$2.toString("", -64 - 32), instance.getConnectionCounter(3).getClass().getName());

        Registry.getRegistry(null, null).registerComponent(instance.getConnectionCounter(6), buildInstanceName(instance) + AbstractMessage$2.toString("", 1233 / 225), instance.getConnectionCounter(6).getClass().getName());

        // The IO performance counters follow the same pattern: the counter without an index first,
        // then indices 0, 1, 2, 4, 3 and 6.
        Registry.getRegistry(null, null).registerComponent(instance.getIOPerformanceCounter(), buildInstanceName(instance) + CodedInputStream$1.split(62 + (81 + (62 + 81)), ""), instance.getIOPerformanceCounter().getClass().getName());

        Registry.getRegistry(null, null).registerComponent(instance.getIOPerformanceCounter(0), buildInstanceName(instance) + AbstractParser$1.equals(104 + (57 + (104 + 57)), ""), instance.getIOPerformanceCounter(0).getClass().getName());

        Registry.getRegistry(null, null).registerComponent(instance.getIOPerformanceCounter(1), buildInstanceName(instance) + AbstractMessage$2.toString("", 69 - 3), instance.getIOPerformanceCounter(1).getClass().getName());

        Registry.getRegistry(null, null).registerComponent(instance.getIOPerformanceCounter(2), buildInstanceName(instance) + ByteString$2.subSequence("", 42 + (84 + (42 + 84))), instance.getIOPerformanceCounter(2).getClass().getName());

        Registry.getRegistry(null, null).registerComponent(instance.getIOPerformanceCounter(4), buildInstanceName(instance) + AbstractParser$1.equals(33 * 41, ""), instance.getIOPerformanceCounter(4).getClass().getName());

        Registry.getRegistry(null, null).registerComponent(instance.getIOPerformanceCounter(3), buildInstanceName(instance) + CodedInputStream$1.split(322 / 49, ""), instance.getIOPerformanceCounter(3).getClass().getName());

        Registry.getRegistry(null, null).registerComponent(instance.getIOPerformanceCounter(6), buildInstanceName(instance) + AbstractMessage$2.toString("", 23 * 61), instance.getIOPerformanceCounter(6).getClass().getName());

        Registry.getRegistry(null, null).registerComponent(instance.getMediaCasterStreams().getStreamManager(), buildInstanceName(instance) + CodedInputStream$1.split(118 + (36 + 118 + 36), ""), instance.getMediaCasterStreams().getStreamManager().getClass().getName());
      }

      // Storing and attaching happen under one lock, so a concurrent destroy for the same instance
      // either sees all five map entries or runs before any exist.
      synchronized (this)
      {
        AdminClientListener clientListener = new AdminClientListener(this.agent, this.vhost, this.application, instance);
        this.clientListeners.put(instance, clientListener);
        instance.addClientListener(clientListener);

        AdminMediaStreamListener mediaStreamListener = new AdminMediaStreamListener(this.agent, this.vhost, this.application, instance);
        this.mediaStreamListeners.put(instance, mediaStreamListener);
        instance.addMediaStreamListener(mediaStreamListener);

        AdminSharedObjectListener sharedObjectListener = new AdminSharedObjectListener(this.agent, this.vhost, this.application, instance);
        this.sharedObjectListeners.put(instance, sharedObjectListener);
        // The same listener object is added twice, once with false and once with true; destroy
        // removes it with both flags as well.
        instance.addSharedObjectListener(sharedObjectListener, false);
        instance.addSharedObjectListener(sharedObjectListener, true);

        AdminModuleListener moduleListener = new AdminModuleListener(this.agent, this.vhost, this.application, instance);
        this.moduleListeners.put(instance, moduleListener);
        instance.addModuleListener(moduleListener);

        AdminMediaCasterListener mediaCasterListener = new AdminMediaCasterListener(this.agent, this.vhost, this.application, instance);
        this.mediaCasterListeners.put(instance, mediaCasterListener);
        instance.addMediaCasterListener(mediaCasterListener);
      }
    }
    catch (Exception e)
    {
      // The error is logged and not rethrown, so the caller sees a normal return even when
      // registration or attaching stopped partway.
      WMSLoggerFactory.getLogger(AdminApplicationInstanceListener.class).error(AbstractMessage$2.toString("", 15 + 95), e);
    }
  }

  @Override
  public void onApplicationInstanceDestroy(IApplicationInstance instance)
  {
    try
    {
      // As in create, an exception in any unregistration below jumps to the catch, so the listener
      // cleanup that follows is skipped for that call.
      if (this.mbeanRegistrationEnabled)
      {
        // Each name is rebuilt by calling buildInstanceName again and appending a suffix; nothing
        // from create is stored to reuse here.
        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + AbstractParser$1.equals(115 - 40, ""));
        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + AbstractMessage$2.toString("", -55 - 9));
        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + ByteString$2.subSequence("", 13 * 33));
        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + AbstractMessageLite$1.startsWith("", 44 + (97 + (44 + 97)), 46));

        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + CodedInputStream$1.split(26 + (41 + 26) + 41, ""));

        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + CodedInputStream$1.split(13 + (13 + 72) + 72, ""));

        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + AbstractParser$1.equals(521 / 77, ""));

        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + AbstractMessageLite$1.startsWith("", 85 - 28, 16));

        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + CodedInputStream$1.split(50 + (26 + (50 + 26)), ""));

        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + AbstractParser$1.equals(17 + (50 + (17 + 50)), ""));

        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + CodedInputStream$1.split(-61 - -39, ""));

        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + AbstractMessage$2.toString("", 9 + (59 + (9 + 59))));

        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + ByteString$2.subSequence("", 43 + 78));

        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + ByteString$2.subSequence("", 63 - 37));

        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + CodedInputStream$1.split(34 + (111 + (34 + 111)), ""));

        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + AbstractMessageLite$1.startsWith("", 27 + 35, 50));

        Registry.getRegistry(null, null).unregisterComponent(buildInstanceName(instance) + ByteString$2.subSequence("", 1206 / 194));
      }

      // The listeners are declared outside the lock so they can be detached after it is released,
      // keeping instance calls out of the synchronized section.
      AdminClientListener clientListener = null;
      AdminMediaStreamListener mediaStreamListener = null;
      AdminSharedObjectListener sharedObjectListener = null;
      AdminModuleListener moduleListener = null;
      AdminMediaCasterListener mediaCasterListener = null;
      synchronized (this)
      {
        // Map.remove returns null for an instance with no entry, for example when create failed
        // before storing or destroy already ran once; the null checks below then skip detaching.
        clientListener = (AdminClientListener)this.clientListeners.remove(instance);
        mediaStreamListener = (AdminMediaStreamListener)this.mediaStreamListeners.remove(instance);
        sharedObjectListener = (AdminSharedObjectListener)this.sharedObjectListeners.remove(instance);
        moduleListener = (AdminModuleListener)this.moduleListeners.remove(instance);
        mediaCasterListener = (AdminMediaCasterListener)this.mediaCasterListeners.remove(instance);
      }

      // Each listener is detached only if this object had recorded one for the instance, so a
      // repeated destroy for the same instance leaves the instance alone.
      if (clientListener != null)
        instance.removeClientListener(clientListener);
      if (mediaStreamListener != null)
        instance.removeMediaStreamListener(mediaStreamListener);
      if (moduleListener != null)
        instance.removeModuleListener(moduleListener);
      if (mediaCasterListener != null)
        instance.removeMediaCasterListener(mediaCasterListener);
      if (sharedObjectListener != null)
      {
        // Both removal calls are needed because create registered this listener under both flag
        // values.
        instance.removeSharedObjectListener(sharedObjectListener, false);
        instance.removeSharedObjectListener(sharedObjectListener, true);
      }
    }
    catch (Exception e)
    {
      // As in create, failures are only logged, so the caller cannot tell whether the names were
      // unregistered or the listeners detached.
      WMSLoggerFactory.getLogger(AdminApplicationInstanceListener.class).error(AbstractMessage$2.toString("", 99 + (26 + 99) + 26), e);
    }
  }
}
