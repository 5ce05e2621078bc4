package io.renvirix.envoy.admin.v2alpha;

/**
 * Read-only view shared by the HostHealthStatus message and its builder, so callers can inspect
 * health flags without knowing which one they hold. Field numbers are not in declaration order:
 * failed_active_degraded_check is 4 while eds_health_status is 3, and the wire format depends on
 * the numbers, not on this order.
 */
public interface HostHealthStatusOrBuilder
    extends
    // @@protoc_insertion_point(interface_extends:envoy.admin.v2alpha.HostHealthStatus)
    com.google.protobuf.MessageOrBuilder {

  /**
   * <pre>
   * The host is currently failing active health checks.
   * </pre>
   *
   * <code>bool failed_active_health_check = 1;</code>
   * @return The failedActiveHealthCheck.
   */
  boolean getFailedActiveHealthCheck();

  /**
   * <pre>
   * The host is currently considered an outlier and has been ejected.
   * </pre>
   *
   * <code>bool failed_outlier_check = 2;</code>
   * @return The failedOutlierCheck.
   */
  boolean getFailedOutlierCheck();

  /**
   * <pre>
   * The host is currently being marked as degraded through active health checking.
   * </pre>
   *
   * <code>bool failed_active_degraded_check = 4;</code>
   * @return The failedActiveDegradedCheck.
   */
  boolean getFailedActiveDegradedCheck();

  /**
   * <pre>
   * Health status as reported by EDS. Note: only HEALTHY and UNHEALTHY are currently supported
   * here.
   * </pre>
   *
   * <code>.envoy.api.v2.core.HealthStatus eds_health_status = 3;</code>
   * @return The enum numeric value on the wire for edsHealthStatus.
   */
  int getEdsHealthStatusValue();
  /**
   * <pre>
   * Health status as reported by EDS. Note: only HEALTHY and UNHEALTHY are currently supported
   * here.
   * </pre>
   *
   * <code>.envoy.api.v2.core.HealthStatus eds_health_status = 3;</code>
   * @return The edsHealthStatus.
   */
  io.renvirix.envoy.api.v2.core.HealthStatus getEdsHealthStatus();
}
