/*
 * Checks that the generated proxy config and data messages survive serialization, and that the
 * descriptors embedded in their outer classes build and link against their imports. A third test
 * reads validation options through protobuf extensions, which only works if those extensions were
 * known when the descriptor was built.
 */
package io.renvirix.envoy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Timestamp;
import com.lyft.pgv.validate.Validate;
import io.renvirix.envoy.admin.v2alpha.ServerInfoProto;
import io.renvirix.envoy.api.v2.core.CidrRange;
import io.renvirix.envoy.api.v2.core.HttpUri;
import io.renvirix.envoy.config.filter.http.ext_authz.v2.ExtAuthzPerRoute;
import io.renvirix.envoy.config.filter.http.ext_authz.v2.ExtAuthzProto;
import io.renvirix.envoy.config.filter.http.ext_authz.v2.HttpService;
import io.renvirix.envoy.config.filter.http.health_check.v2.HealthCheckProto;
import io.renvirix.envoy.config.filter.http.ip_tagging.v2.IPTagging;
import io.renvirix.envoy.config.filter.http.ip_tagging.v2.IpTaggingProto;
import io.renvirix.envoy.config.filter.http.jwt_authn.v2alpha.ConfigProto;
import io.renvirix.envoy.config.filter.http.rate_limit.v2.RateLimitProto;
import io.renvirix.envoy.config.filter.network.client_ssl_auth.v2.ClientSslAuthProto;
import io.renvirix.envoy.config.filter.network.dubbo_proxy.v2alpha1.DubboProxyProto;
import io.renvirix.envoy.config.filter.network.rbac.v2.RBAC;
import io.renvirix.envoy.config.transport_socket.tap.v2alpha.TapProto;
import io.renvirix.envoy.data.core.v2alpha.HealthCheckAddHealthy;
import io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent;
import io.renvirix.envoy.data.core.v2alpha.HealthCheckerType;
import io.renvirix.envoy.type.matcher.StringProto;
import org.junit.Test;

public class EnvoyMessagesTest {

  @Test
  public void filterAndDataMessagesRoundTrip() throws Exception {
    IPTagging tagging = IPTagging.newBuilder()
        .setRequestType(IPTagging.RequestType.EXTERNAL)
        .addIpTags(IPTagging.IPTag.newBuilder().setIpTagName("office").addIpList(CidrRange.getDefaultInstance()))
        .build();
    IPTagging taggingBack = IPTagging.parseFrom(tagging.toByteArray());
    // Message equality compares field values, so a field dropped or changed on the wire fails
    // here, including the nested tag list.
    assertEquals(tagging, taggingBack);
    assertEquals("office", taggingBack.getIpTags(0).getIpTagName());

    // Default instances still count as set message fields, so the server URI is part of the bytes
    // compared below.
    HttpService service = HttpService.newBuilder().setServerUri(HttpUri.getDefaultInstance()).setPathPrefix("/auth").build();
    assertEquals(service, HttpService.parseFrom(service.toByteArray()));

    HealthCheckEvent event = HealthCheckEvent.newBuilder()
        .setHealthCheckerType(HealthCheckerType.HTTP)
        .setClusterName("backend")
        .setAddHealthyEvent(HealthCheckAddHealthy.getDefaultInstance())
        .setTimestamp(Timestamp.newBuilder().setSeconds(1))
        .build();
    HealthCheckEvent eventBack = HealthCheckEvent.parseFrom(event.toByteArray());
    assertEquals(event, eventBack);
    // Setting the add-healthy event to its default instance still selects that oneof member, and
    // the parsed copy must report the same case.
    assertEquals(HealthCheckEvent.EventCase.ADD_HEALTHY_EVENT, eventBack.getEventCase());

    RBAC rbac = RBAC.newBuilder().setStatPrefix("tcp").setEnforcementType(RBAC.EnforcementType.CONTINUOUS).build();
    // Only the enum is checked here: the parsed value must map back to CONTINUOUS, not to an
    // unrecognized number.
    assertEquals(RBAC.EnforcementType.CONTINUOUS, RBAC.parseFrom(rbac.toByteArray()).getEnforcementType());
  }

  @Test
  public void embeddedDescriptorsBuildAndLinkTheirDependencies() {
    // Calling getDescriptor builds each embedded file descriptor together with its dependencies,
    // so a file whose imports fail to resolve breaks the test before any assertion runs.
    FileDescriptor[] files = {
        ServerInfoProto.getDescriptor(), TapProto.getDescriptor(), RateLimitProto.getDescriptor(),
        ConfigProto.getDescriptor(), ExtAuthzProto.getDescriptor(), HealthCheckProto.getDescriptor(),
        IpTaggingProto.getDescriptor(), ClientSslAuthProto.getDescriptor(), DubboProxyProto.getDescriptor(),
        io.renvirix.envoy.config.filter.network.dubbo_proxy.v2alpha1.RouteProto.getDescriptor(),
        StringProto.getDescriptor()};
    for (FileDescriptor file : files) {
      // The file name is the assertion message, which names the descriptor that came out with no
      // message types.
      assertTrue(file.getName(), file.getMessageTypes().size() > 0);
    }
    // Reads the java_package file option back from the built descriptor.
    assertEquals("io.renvirix.envoy.config.filter.http.ext_authz.v2", ExtAuthzProto.getDescriptor().getOptions().getJavaPackage());
    // The field's message type is non-null only if it was resolved when the descriptor was built.
    assertNotNull(DubboProxyProto.getDescriptor().findMessageTypeByName("DubboProxy")
        .findFieldByName("route_config").getMessageType());
  }

  @Test
  public void validateOptionsAreReadWithTheRegisteredExtensions() {
    // getExtension returns false when the option is absent or unread, so true shows that the first
    // oneof carries the required option and that it was parsed as an extension.
    assertTrue(ExtAuthzPerRoute.getDescriptor().getOneofs().get(0).getOptions().getExtension(Validate.required));
    // hasExtension is true only if the field's options hold the rules extension as a parsed
    // extension rather than as unknown fields.
    assertTrue(ExtAuthzPerRoute.getDescriptor().findFieldByName("disabled").getOptions().hasExtension(Validate.rules));
  }
}
