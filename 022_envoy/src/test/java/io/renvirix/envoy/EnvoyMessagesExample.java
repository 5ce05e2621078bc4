/*
 * Builds an IP tagging filter config and a health check event, writes each to bytes and parses it
 * back, then looks up each message's descriptor by short name and prints its full name. The
 * equality print is true when every field survives the round trip.
 */
package io.renvirix.envoy;

import io.renvirix.envoy.api.v2.core.CidrRange;
import io.renvirix.envoy.config.filter.http.ip_tagging.v2.IPTagging;
import io.renvirix.envoy.config.filter.http.ip_tagging.v2.IpTaggingProto;
import io.renvirix.envoy.data.core.v2alpha.HealthCheckEvent;
import io.renvirix.envoy.data.core.v2alpha.HealthCheckFailure;
import io.renvirix.envoy.data.core.v2alpha.HealthCheckEventProto;

/** Library example: builds proxy config and event messages, round-trips them and resolves their descriptors. */
public class EnvoyMessagesExample {
  public static void main(String[] args) throws Exception {
    IPTagging tagging = IPTagging.newBuilder()
        .setRequestType(IPTagging.RequestType.INTERNAL)
        .addIpTags(IPTagging.IPTag.newBuilder().setIpTagName("lan").addIpList(CidrRange.getDefaultInstance()))
        .build();
    System.out.println("IPTagging equal after round trip: " + tagging.equals(IPTagging.parseFrom(tagging.toByteArray())));
    System.out.println(IpTaggingProto.getDescriptor().findMessageTypeByName("IPTagging").getFullName());

    HealthCheckEvent event = HealthCheckEvent.newBuilder().setClusterName("backend")
        .setHealthCheckFailureEvent(HealthCheckFailure.getDefaultInstance()).build();
    HealthCheckEvent back = HealthCheckEvent.parseFrom(event.toByteArray());
    // The event case names whichever member of the event oneof is set, so the parsed copy shows
    // whether the failure event was kept.
    System.out.println("HealthCheckEvent " + back.getClusterName() + " " + back.getEventCase());
    System.out.println(HealthCheckEventProto.getDescriptor().findMessageTypeByName("HealthCheckEvent").getFullName());
  }
}
