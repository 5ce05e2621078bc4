package io.renvirix.envoy.admin.v2alpha;

public interface ListenersConfigDumpOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:envoy.admin.v2alpha.ListenersConfigDump)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * This is the version_info in the last processed LDS discovery response.
   * If there are only static bootstrap listeners, this field will be "".
   * </pre>
   *
   * <code>string version_info = 1;</code>
   * @return The versionInfo.
   */
  java.lang.String getVersionInfo();
  /**
   * <pre>
   * This is the version_info in the last processed LDS discovery response.
   * If there are only static bootstrap listeners, this field will be "".
   * </pre>
   *
   * <code>string version_info = 1;</code>
   * @return The bytes for versionInfo.
   */
  com.google.protobuf.ByteString getVersionInfoBytes();

  /**
   * <pre>
   * The statically loaded listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.StaticListener static_listeners = 2;</code>
   */
  java.util.List<io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.StaticListener> 
      getStaticListenersList();
  /**
   * <pre>
   * The statically loaded listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.StaticListener static_listeners = 2;</code>
   */
  io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.StaticListener getStaticListeners(int index);
  /**
   * <pre>
   * The statically loaded listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.StaticListener static_listeners = 2;</code>
   */
  int getStaticListenersCount();
  /**
   * <pre>
   * The statically loaded listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.StaticListener static_listeners = 2;</code>
   */
  java.util.List<? extends io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.StaticListenerOrBuilder> 
      getStaticListenersOrBuilderList();
  /**
   * <pre>
   * The statically loaded listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.StaticListener static_listeners = 2;</code>
   */
  io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.StaticListenerOrBuilder getStaticListenersOrBuilder(
      int index);

  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_active_listeners = 3;</code>
   */
  java.util.List<io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.DynamicListener> 
      getDynamicActiveListenersList();
  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_active_listeners = 3;</code>
   */
  io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.DynamicListener getDynamicActiveListeners(
      int index);
  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_active_listeners = 3;</code>
   */
  int getDynamicActiveListenersCount();
  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_active_listeners = 3;</code>
   */
  java.util.List<? extends io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.DynamicListenerOrBuilder> 
      getDynamicActiveListenersOrBuilderList();
  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_active_listeners = 3;</code>
   */
  io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.DynamicListenerOrBuilder getDynamicActiveListenersOrBuilder(
      int index);

  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_warming_listeners = 4;</code>
   */
  java.util.List<io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.DynamicListener> 
      getDynamicWarmingListenersList();
  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_warming_listeners = 4;</code>
   */
  io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.DynamicListener getDynamicWarmingListeners(
      int index);
  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_warming_listeners = 4;</code>
   */
  int getDynamicWarmingListenersCount();
  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_warming_listeners = 4;</code>
   */
  java.util.List<? extends io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.DynamicListenerOrBuilder> 
      getDynamicWarmingListenersOrBuilderList();
  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_warming_listeners = 4;</code>
   */
  io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.DynamicListenerOrBuilder getDynamicWarmingListenersOrBuilder(
      int index);

  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_draining_listeners = 5;</code>
   */
  java.util.List<io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.DynamicListener> 
      getDynamicDrainingListenersList();
  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_draining_listeners = 5;</code>
   */
  io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.DynamicListener getDynamicDrainingListeners(
      int index);
  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_draining_listeners = 5;</code>
   */
  int getDynamicDrainingListenersCount();
  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_draining_listeners = 5;</code>
   */
  java.util.List<? extends io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.DynamicListenerOrBuilder> 
      getDynamicDrainingListenersOrBuilderList();
  /**
   * <pre>
   * State for any warming, active, or draining listeners.
   * </pre>
   *
   * <code>repeated .envoy.admin.v2alpha.ListenersConfigDump.DynamicListener dynamic_draining_listeners = 5;</code>
   */
  io.renvirix.envoy.admin.v2alpha.ListenersConfigDump.DynamicListenerOrBuilder getDynamicDrainingListenersOrBuilder(
      int index);
}
