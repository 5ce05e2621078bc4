package io.renvirix.envoy.config.filter.http.ext_authz.v2;

import com.google.protobuf.MessageOrBuilder;

import io.renvirix.envoy.api.v2.core.GrpcService;
import io.renvirix.envoy.api.v2.core.GrpcServiceOrBuilder;

/**
 * Read-only view shared by the ExtAuthz message and its builder; the gRPC and HTTP service
 * settings belong to one oneof, so at most one of hasGrpcService and hasHttpService is true.
 */
public interface ExtAuthzOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.config.filter.http.ext_authz.v2.ExtAuthz)
    MessageOrBuilder {

  /**
   * <pre>
   * gRPC service configuration.
   * </pre>
   */
  boolean hasGrpcService();
  /**
   * <pre>
   * gRPC service configuration.
   * </pre>
   */
  GrpcService getGrpcService();
  /**
   * <pre>
   * gRPC service configuration.
   * </pre>
   */
  GrpcServiceOrBuilder getGrpcServiceOrBuilder();

  /**
   * <pre>
   * HTTP service configuration.
   * </pre>
   */
  boolean hasHttpService();
  /**
   * <pre>
   * HTTP service configuration.
   * </pre>
   */
  HttpService getHttpService();
  /**
   * <pre>
   * HTTP service configuration.
   * </pre>
   */
  HttpServiceOrBuilder getHttpServiceOrBuilder();

  /**
   * <pre>
   * Changes filter's behaviour on errors:
   * 1. When set to `true`, the filter will `accept` client requests even if the authorization
   * check has failed.
   * 2. When set to `false`, the filter will `reject` client requests if the authorization
   * check has failed.
   * </pre>
   */
  boolean getFailureModeAllow();

  /**
   * Reports which member of the services oneof is set, so callers can branch without testing each
   * has method in turn.
   */
  public ExtAuthz.ServicesCase getServicesCase();
}
