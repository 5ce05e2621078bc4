package io.renvirix.envoy.config.filter.http.rbac.v2;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read-only view shared by RBAC and RBAC.Builder, so code can read the rules and shadow_rules
 * fields without knowing whether it holds a message or a builder.
 */
public interface RBACOrBuilder extends
    // @@protoc_insertion_point(interface_extends:envoy.config.filter.http.rbac.v2.RBAC)
    MessageOrBuilder {

  /**
   * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
   */
  boolean hasRules();
  /**
   * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
   */
  io.renvirix.envoy.config.rbac.v2alpha.RBAC getRules();
  /**
   * <code>.envoy.config.rbac.v2alpha.RBAC rules = 1;</code>
   */
  io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder getRulesOrBuilder();

  /**
   * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
   */
  boolean hasShadowRules();
  /**
   * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
   */
  io.renvirix.envoy.config.rbac.v2alpha.RBAC getShadowRules();
  /**
   * <code>.envoy.config.rbac.v2alpha.RBAC shadow_rules = 2;</code>
   */
  io.renvirix.envoy.config.rbac.v2alpha.RBACOrBuilder getShadowRulesOrBuilder();
}
