package io.renvirix.envoy.config.filter.http.jwt_authn.v2alpha;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;
import java.util.Map;

/**
 * Read-only view shared by JwtAuthentication and its builder. The provider map is keyed by
 * provider name. getProviders is the deprecated form of getProvidersMap. getProvidersOrDefault
 * returns the supplied default when a key is absent, while getProvidersOrThrow throws instead. The
 * rules list keeps its order, and the index-based getters expect a value from 0 up to, but not
 * including, getRulesCount.
 */
public interface JwtAuthenticationOrBuilder extends
    MessageOrBuilder {

  /**
   * <pre>
   * Map of provider names to JwtProviders.
   * </pre>
   *
   * <code>map&lt;string, .envoy.config.filter.http.jwt_authn.v2alpha.JwtProvider&gt; providers = 1;</code>
   */
  int getProvidersCount();
  /**
   * <pre>
   * Map of provider names to JwtProviders.
   * </pre>
   *
   * <code>map&lt;string, .envoy.config.filter.http.jwt_authn.v2alpha.JwtProvider&gt; providers = 1;</code>
   */
  boolean containsProviders(
      String key);
  /**
   * Use {@link #getProvidersMap()} instead.
   */
  @Deprecated
  Map<String, JwtProvider>
  getProviders();
  /**
   * <pre>
   * Map of provider names to JwtProviders.
   * </pre>
   *
   * <code>map&lt;string, .envoy.config.filter.http.jwt_authn.v2alpha.JwtProvider&gt; providers = 1;</code>
   */
  Map<String, JwtProvider>
  getProvidersMap();
  /**
   * <pre>
   * Map of provider names to JwtProviders.
   * </pre>
   *
   * <code>map&lt;string, .envoy.config.filter.http.jwt_authn.v2alpha.JwtProvider&gt; providers = 1;</code>
   */

  JwtProvider getProvidersOrDefault(
      String key,
      JwtProvider defaultValue);
  /**
   * <pre>
   * Map of provider names to JwtProviders.
   * </pre>
   *
   * <code>map&lt;string, .envoy.config.filter.http.jwt_authn.v2alpha.JwtProvider&gt; providers = 1;</code>
   */

  JwtProvider getProvidersOrThrow(
      String key);

  /**
   * <pre>
   * Specifies requirements based on the route matches.
   * </pre>
   *
   * <code>repeated .envoy.config.filter.http.jwt_authn.v2alpha.RequirementRule rules = 2;</code>
   */
  List<RequirementRule>
      getRulesList();
  /**
   * <pre>
   * Specifies requirements based on the route matches.
   * </pre>
   *
   * <code>repeated .envoy.config.filter.http.jwt_authn.v2alpha.RequirementRule rules = 2;</code>
   */
  RequirementRule getRules(int index);
  /**
   * <pre>
   * Specifies requirements based on the route matches.
   * </pre>
   *
   * <code>repeated .envoy.config.filter.http.jwt_authn.v2alpha.RequirementRule rules = 2;</code>
   */
  int getRulesCount();
  /**
   * <pre>
   * Specifies requirements based on the route matches.
   * </pre>
   *
   * <code>repeated .envoy.config.filter.http.jwt_authn.v2alpha.RequirementRule rules = 2;</code>
   */
  List<? extends RequirementRuleOrBuilder>
      getRulesOrBuilderList();
  /**
   * <pre>
   * Specifies requirements based on the route matches.
   * </pre>
   *
   * <code>repeated .envoy.config.filter.http.jwt_authn.v2alpha.RequirementRule rules = 2;</code>
   */
  RequirementRuleOrBuilder getRulesOrBuilder(
      int index);
}
