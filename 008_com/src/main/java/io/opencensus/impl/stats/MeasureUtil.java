/*
 * Places known RPC measures into fixed slots of per-resource value arrays and fills those arrays
 * from a measurement list. At class load, each ResourceMap constant's measure list is flattened
 * into MEASURE_MAP. That gives every measure its resource id, its position in that list as the
 * slot index, and the list length as the array size. getResourceIdMap reads that map to lay out
 * the arrays, and the same map is exposed through getMeasureMap for ViewManagerImpl.
 */
package io.opencensus.impl.stats;

import com.google.common.base.Pair;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.flogger.GoogleLogger;
import com.google.monitoring.census.CensusProto;

import io.opencensus.common.Function;
import io.opencensus.common.Functions;
import io.opencensus.contrib.grpc.metrics.RpcMeasureConstants;
import io.opencensus.stats.Measure;
import io.opencensus.stats.Measurement;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * {@link MeasureUtil} is a utility class to help access and manipulate the measure related
 * resources. The ID for one resource is a {@link CensusProto.ResourceId}, the measures belonging to
 * a unique {@link CensusProto.ResourceId} are stored in an {@link ImmutableList}.
 */
final class MeasureUtil {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("io/opencensus/impl/stats/MeasureUtil");

  /**
   * Takes a mapping of {@link Measure} to its value and aggregates the results by {@link
   * CensusProto.ResourceId}.
   */
  static Map<CensusProto.ResourceId, double[]> getResourceIdMap(final MeasureMapInternal mvs) {
    final Map<CensusProto.ResourceId, double[]> ret = new HashMap<>();
    Iterator<Measurement> iterator = mvs.iterator();
    while (iterator.hasNext()) {
      final Measurement m = iterator.next();
      final Measure measure = m.getMeasure();
      // skip client finished count.
      if (measure.equals(RpcMeasureConstants.RPC_CLIENT_FINISHED_COUNT)) {
        continue;
      }
      MeasureLocationInfo info = getMeasureMap().get(measure);
      if (info == null) {
        // Measures with no slot are dropped; the warning is logged at most once every five
        // minutes.
        logger.atWarning().atMostEvery(5, TimeUnit.MINUTES).log(
            "No location info for measurement %s", measure.getName());
        continue;
      }
      // Arrays are created on first use per resource id and sized to the resource's slot count, so
      // unset slots stay 0.0. For example, recording only RPC_SERVER_REQUEST_BYTES yields
      // RPC_SERVER mapped to an array of eight values with the value at index 1.
      double[] params = ret.get(info.id);
      if (params == null) {
        params = new double[info.numParams];
        ret.put(info.id, params);
      }
      // Long measurements are widened to double and any other kind throws AssertionError; a second
      // measurement of the same measure overwrites the first.
      params[info.index] =
          m.match(
              new Function<Measurement.MeasurementDouble, Double>() {
                @Override
                public Double apply(Measurement.MeasurementDouble arg) {
                  return arg.getValue();
                }
              },
              new Function<Measurement.MeasurementLong, Double>() {
                @Override
                public Double apply(Measurement.MeasurementLong arg) {
                  return (double) arg.getValue();
                }
              },
              Functions.<Double>throwAssertionError());
    }
    return ret;
  }

  /** Get the measure to resource id map. */
  static final ImmutableMap<Measure, MeasureLocationInfo> getMeasureMap() {
    return MEASURE_MAP;
  }

  /** The enum that associates a resource id with a list of {@link Measure}s. */
  private enum ResourceMap {
    /**
     * The order of measures in each constant is their slot order, so reordering or inserting one
     * shifts the indices used for both recording and reading stats. A measure listed in two places
     * makes MEASURE_MAP's build fail at class load, since ImmutableMap rejects duplicate keys.
     */
    RPC_CLIENT(
        CensusProto.ResourceId.RPC_CLIENT,
        RpcMeasureConstants.RPC_CLIENT_ROUNDTRIP_LATENCY,
        RpcMeasureConstants.RPC_CLIENT_REQUEST_BYTES,
        RpcMeasureConstants.RPC_CLIENT_RESPONSE_BYTES,
        RpcMeasureConstants.RPC_CLIENT_ERROR_COUNT,
        GoogleRpcConstants.RPC_CLIENT_APP_ERROR,
        RpcMeasureConstants.RPC_CLIENT_UNCOMPRESSED_REQUEST_BYTES,
        RpcMeasureConstants.RPC_CLIENT_UNCOMPRESSED_RESPONSE_BYTES,
        RpcMeasureConstants.RPC_CLIENT_SERVER_ELAPSED_TIME),
    RPC_SERVER(
        CensusProto.ResourceId.RPC_SERVER,
        RpcMeasureConstants.RPC_SERVER_SERVER_LATENCY,
        RpcMeasureConstants.RPC_SERVER_REQUEST_BYTES,
        RpcMeasureConstants.RPC_SERVER_RESPONSE_BYTES,
        RpcMeasureConstants.RPC_SERVER_ERROR_COUNT,
        GoogleRpcConstants.RPC_SERVER_APP_ERROR,
        RpcMeasureConstants.RPC_SERVER_UNCOMPRESSED_REQUEST_BYTES,
        RpcMeasureConstants.RPC_SERVER_UNCOMPRESSED_RESPONSE_BYTES,
        RpcMeasureConstants.RPC_SERVER_SERVER_ELAPSED_TIME),
    GRPC_SERVER_START(
        CensusProto.ResourceId.GRPC_SERVER_START, RpcMeasureConstants.RPC_SERVER_STARTED_COUNT),
    GRPC_END(CensusProto.ResourceId.GRPC_END, RpcMeasureConstants.RPC_SERVER_FINISHED_COUNT),
    GRPC_SERVER_MESSAGE_COUNT(
        CensusProto.ResourceId.GRPC_SERVER_MESSAGE_COUNT,
        RpcMeasureConstants.RPC_SERVER_REQUEST_COUNT,
        RpcMeasureConstants.RPC_SERVER_RESPONSE_COUNT),
    GRPC_CLIENT_START(
        CensusProto.ResourceId.GRPC_CLIENT_START, RpcMeasureConstants.RPC_CLIENT_STARTED_COUNT),
    GRPC_CLIENT_MESSAGE_COUNT(
        CensusProto.ResourceId.GRPC_CLIENT_MESSAGE_COUNT,
        RpcMeasureConstants.RPC_CLIENT_REQUEST_COUNT,
        RpcMeasureConstants.RPC_CLIENT_RESPONSE_COUNT),
    GRPC_CLIENT_MESSAGE_SENT_STATS(
        CensusProto.ResourceId.GRPC_CLIENT_MESSAGE_SENT_STATS,
        RpcMeasureConstants.GRPC_CLIENT_SENT_MESSAGES_PER_METHOD,
        RpcMeasureConstants.GRPC_CLIENT_SENT_BYTES_PER_METHOD),
    GRPC_CLIENT_MESSAGE_RECEIVED_STATS(
        CensusProto.ResourceId.GRPC_CLIENT_MESSAGE_RECEIVED_STATS,
        RpcMeasureConstants.GRPC_CLIENT_RECEIVED_MESSAGES_PER_METHOD,
        RpcMeasureConstants.GRPC_CLIENT_RECEIVED_BYTES_PER_METHOD),
    GRPC_SERVER_MESSAGE_SENT_STATS(
        CensusProto.ResourceId.GRPC_SERVER_MESSAGE_SENT_STATS,
        RpcMeasureConstants.GRPC_SERVER_SENT_MESSAGES_PER_METHOD,
        RpcMeasureConstants.GRPC_SERVER_SENT_BYTES_PER_METHOD),
    GRPC_SERVER_MESSAGE_RECEIVED_STATS(
        CensusProto.ResourceId.GRPC_SERVER_MESSAGE_RECEIVED_STATS,
        RpcMeasureConstants.GRPC_SERVER_RECEIVED_MESSAGES_PER_METHOD,
        RpcMeasureConstants.GRPC_SERVER_RECEIVED_BYTES_PER_METHOD),
    ;
    final CensusProto.ResourceId id;
    final ImmutableList<Measure> measures;

    ResourceMap(CensusProto.ResourceId id, Measure... measure) {
      this.id = id;
      this.measures = ImmutableList.copyOf(measure);
    }
  }

  /** The {@link MeasureLocationInfo} specifies the location of a given {@link Measure}. */
  static final class MeasureLocationInfo {
    final CensusProto.ResourceId id;
    /**
     * Zero-based position of the measure within its resource's array.
     */
    final int index;
    /**
     * Length of the array for this resource, equal to the count of measures in its ResourceMap
     * constant.
     */
    final int numParams;
    /**
     * True only for slot 7 of RPC_CLIENT and RPC_SERVER, the server elapsed-time measures;
     * ViewManagerImpl passes it on when reading cumulative stats.
     */
    final boolean scale;

    MeasureLocationInfo(CensusProto.ResourceId id, int index, int numParams) {
      this.id = id;
      this.index = index;
      this.numParams = numParams;
      this.scale = SCALED_MEASURES.contains(Pair.of(id, index));
    }
  }

  /**
   * Must stay declared above the static block: MeasureLocationInfo reads it while MEASURE_MAP is
   * built, and a later declaration would still be null then.
   */
  private static final ImmutableSet<Pair<CensusProto.ResourceId, Integer>> SCALED_MEASURES =
      ImmutableSet.of(
          Pair.of(CensusProto.ResourceId.RPC_CLIENT, 7),
          Pair.of(CensusProto.ResourceId.RPC_SERVER, 7));

  private static final ImmutableMap<Measure, MeasureLocationInfo> MEASURE_MAP;

  static {
    ImmutableMap.Builder<Measure, MeasureLocationInfo> builder = ImmutableMap.builder();
    for (ResourceMap rm : ResourceMap.values()) {
      int numParams = rm.measures.size();
      for (int i = 0; i < numParams; i++) {
        // For RPC_CLIENT, with eight measures, RPC_CLIENT_SERVER_ELAPSED_TIME gets index 7 and
        // numParams 8.
        builder.put(rm.measures.get(i), new MeasureLocationInfo(rm.id, i, numParams));
      }
    }
    MEASURE_MAP = builder.build();
  }

  /**
   * Only static members; no instances.
   */
  private MeasureUtil() {}
}
