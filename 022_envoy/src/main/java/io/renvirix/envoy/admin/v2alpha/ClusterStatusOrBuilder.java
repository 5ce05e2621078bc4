package io.renvirix.envoy.admin.v2alpha;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

import io.renvirix.envoy.type.Percent;
import io.renvirix.envoy.type.PercentOrBuilder;

import java.util.List;

/**
 * Read-only view shared by the ClusterStatus message and its builder, so callers can inspect
 * either without copying. The threshold is a message field, so hasSuccessRateEjectionThreshold()
 * separates unset from a zero percent; when unset, the getter returns the default Percent instead
 * of null. Host statuses are a repeated field: indexed getters take 0 to getHostStatusesCount()-1,
 * and an empty cluster yields an empty list, not null.
 */
public interface ClusterStatusOrBuilder extends com.google.protobuf.MessageOrBuilder {

    /**
     * <pre>
     * Name of the cluster.
     * </pre>
     */
    String getName();

    /**
     * <pre>
     * Name of the cluster.
     * </pre>
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     * Denotes whether this cluster was added via API or configured statically.
     * </pre>
     */
    boolean getAddedViaApi();

    /**
     * <pre>
     * Whether the success rate ejection threshold is set.
     * </pre>
     */
    boolean hasSuccessRateEjectionThreshold();
    /**
     * <pre>
     * The threshold used to eject hosts based on their success rate.
     * </pre>
     */
    Percent getSuccessRateEjectionThreshold();
    /**
     * <pre>
     * The threshold used to eject hosts based on their success rate.
     * </pre>
     */
    PercentOrBuilder getSuccessRateEjectionThresholdOrBuilder();

    /**
     * <pre>
     * Current status of the hosts in this cluster.
     * </pre>
     */
    List<HostStatus>
    getHostStatusesList();
    /**
     * <pre>
     * Current status of the hosts in this cluster.
     * </pre>
     */
    HostStatus getHostStatuses(int index);
    /**
     * <pre>
     * Current status of the hosts in this cluster.
     * </pre>
     */
    int getHostStatusesCount();
    /**
     * <pre>
     * Current status of the hosts in this cluster.
     * </pre>
     */
    List<? extends HostStatusOrBuilder>
    getHostStatusesOrBuilderList();
    /**
     * <pre>
     * Current status of the hosts in this cluster.
     * </pre>
     */
    HostStatusOrBuilder getHostStatusesOrBuilder(
            int index);
}
