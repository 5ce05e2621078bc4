package io.opencensus.impl.stats;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.flogger.GoogleLogger;
import com.google.monitoring.census.Aggregator;
import com.google.monitoring.census.RpcUtil;
import com.google.monitoring.streamz.proto.DistributionProto;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import io.opencensus.common.Duration;
import io.opencensus.common.Function;
import io.opencensus.common.Functions;
import io.opencensus.stats.Aggregation;
import io.opencensus.stats.AggregationData;
import io.opencensus.stats.Measure;
import io.opencensus.stats.View;
import io.opencensus.stats.ViewData;
import io.opencensus.stats.ViewManager;
import io.opencensus.tags.TagKey;
import io.opencensus.tags.TagValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.annotation.Nullable;

/** Implementation for {@link ViewManager}. */
public final class ViewManagerImpl extends ViewManager {
  private static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("io/opencensus/impl/stats/ViewManagerImpl");
  private static final String INTERNAL_TAG_VALUE_DELIMITER = "\u0004";
  private static final Joiner tagJoiner = Joiner.on('-');
  @VisibleForTesting static final Duration MINUTE = Duration.create(60, 0);
  @VisibleForTesting static final Duration HOUR = Duration.create(3600, 0);

  static {
    RpcUtil.initializeRpcViews();
  }

  @Override
  public void registerView(View view) {
    // Register view in RPC is not supported yet.
    throw new UnsupportedOperationException(
        "Views in google3 are registered by the underlying Census library.");
  }

  @Nullable
  @Override
  public ViewData getView(View.Name viewName) {
    // New RPC views are not supported yet.
    if (GoogleRpcConstants.RPC_VIEW_MAP_NEW.containsKey(viewName)) {
      throw new IllegalArgumentException(
          "New RPC view: "
              + viewName
              + " is not yet supported. For now please use the old RPC views.");
    }
    View view = GoogleRpcConstants.getRpcView(viewName);
    if (view == null) {
      throw new IllegalArgumentException(
          "Unknown view: "
              + viewName
              + ". "
              + "Only canonical RPC views in google3 are supported.");
    }
    return getView(view);
  }

  @Override
  public Set<View> getAllExportedViews() {
    return GoogleRpcConstants.getAllExportedViews();
  }

  /**
   * Gets the aggregated stats of the view's measure from the Census library and converts them to
   * {@link ViewData}.
   */
  private ViewData getView(final View view) {
    final String tagKeys = joinTagKeys(view.getColumns());
    Measure measure = view.getMeasure();
    final MeasureUtil.MeasureLocationInfo info = MeasureUtil.getMeasureMap().get(measure);
    Preconditions.checkArgument(info != null, "Unknown measure:%s", measure.getName());

    return view.getWindow()
        .match(
            Functions.<ViewData>returnConstant(
                getViewDataFromProto(
                    RpcUtil.getStats(info.id, info.index, tagKeys, info.scale), view)),
            new Function<View.AggregationWindow.Interval, ViewData>() {
              @Override
              public ViewData apply(View.AggregationWindow.Interval arg) {
                return getViewDataFromProto(
                    RpcUtil.getIntervalStats(
                        info.id, info.index, tagKeys, getDurationInterval(arg.getDuration())),
                    view);
              }
            },
            Functions.<ViewData>throwAssertionError());
  }

  /** Join the list of tags into a canonical string. */
  private static String joinTagKeys(List<TagKey> tags) {
    List<String> ts = Lists.newArrayList();
    for (TagKey tag : tags) {
      ts.add(tag.getName());
    }
    return tagJoiner.join(ts);
  }

  /** Converts the aggregated stats proto read from Census into view data. */
  private static ViewData getViewDataFromProto(
      Aggregator.AggregatedDataMapProto stats, View view) {
    Map<List<TagValue>, AggregationData> viewDataMap = Maps.newHashMap();
    Timestamp intervalStartTimestamp;
    Timestamp intervalEndTimestamp;
    intervalStartTimestamp = intervalEndTimestamp = stats.getGetStatsTimestamp();

    for (Aggregator.AggregatedDataMapProto.TableRow row : stats.getEntriesList()) {
      Timestamp timestamp = row.getResetTimestamp();
      // Set the startTimestamp to the earliest timestamp for all counters in the view.
      if (Timestamps.compare(intervalStartTimestamp, timestamp) > 0) {
        intervalStartTimestamp = timestamp;
      }
      AggregationData aggregationValue =
          getAggregationData(view.getAggregation(), view.getMeasure(), row);
      if (aggregationValue == null) {
        continue;
      }
      viewDataMap.put(getTagValues(row.getViewTags(), view.getColumns()), aggregationValue);
    }
    ViewData.AggregationWindowData windowData =
        view.getWindow()
            .match(
                Functions.<ViewData.AggregationWindowData>returnConstant(
                    ViewData.AggregationWindowData.CumulativeData.create(
                        convertTimestamp(intervalStartTimestamp),
                        convertTimestamp(intervalEndTimestamp))),
                Functions.<ViewData.AggregationWindowData>returnConstant(
                    ViewData.AggregationWindowData.IntervalData.create(
                        convertTimestamp(intervalEndTimestamp))),
                Functions.<ViewData.AggregationWindowData>throwAssertionError());
    return ViewData.create(view, viewDataMap, windowData);
  }

  @Nullable
  private static AggregationData getAggregationData(
      Aggregation aggregation,
      final Measure measure,
      Aggregator.AggregatedDataMapProto.TableRow distTableRow) {
    final double sum = distTableRow.getData();
    final DistributionProto distribution = distTableRow.getDistribution();
    final long count;
    final double mean;
    if (distribution.equals(DistributionProto.getDefaultInstance())) {
      count = (long) sum;
      if (count == 0) {
        return null;
      }
      mean = 1.0;
    } else {
      count = distribution.getCount();
      mean = distribution.getMean();
    }
    return aggregation.match(
        new Function<Aggregation.Sum, AggregationData>() {
          @Override
          public AggregationData apply(Aggregation.Sum arg) {
            // The measure type decides whether this sum data is double or long.
            return measure.match(
                Functions.<AggregationData>returnConstant(
                    AggregationData.SumDataDouble.create(sum)),
                Functions.<AggregationData>returnConstant(
                    AggregationData.SumDataLong.create(Math.round(sum))),
                Functions.<AggregationData>throwAssertionError());
          }
        },
        new Function<Aggregation.Count, AggregationData>() {
          @Override
          public AggregationData apply(Aggregation.Count arg) {
            return AggregationData.CountData.create(count);
          }
        },
        new Function<Aggregation.Distribution, AggregationData>() {
          @Override
          public AggregationData apply(Aggregation.Distribution aggregation) {
            List<Double> bucketList = aggregation.getBucketBoundaries().getBoundaries();
            List<Long> buckets = Lists.newArrayList();
            if (distribution.getBucketCount() <= bucketList.size()) {
              int index = 0;
              for (Long bucket : distribution.getBucketList()) {
                if (bucket < 0) {
                  // A negative value stands for a run of empty buckets.
                  for (int i = 0; i < -bucket; i++) {
                    buckets.add(0L);
                  }
                  index += -bucket;
                  continue;
                }
                buckets.add(bucket);
                index++;
              }
              // Fill up the remaining buckets with zeros.
              for (int i = index; i <= bucketList.size(); i++) {
                buckets.add(0L);
              }
            }
            return AggregationData.DistributionData.create(
                mean, count, distribution.getSumOfSquaredDeviation(), buckets);
          }
        },
        Functions.<AggregationData>throwAssertionError(),
        new Function<Aggregation, AggregationData>() {
          @Override
          public AggregationData apply(Aggregation arg) {
            if (arg instanceof Aggregation.Mean) {
              return AggregationData.MeanData.create(mean, count);
            }
            throw new AssertionError();
          }
        });
  }

  private static io.opencensus.common.Timestamp convertTimestamp(Timestamp timestamp) {
    return io.opencensus.common.Timestamp.create(timestamp.getSeconds(), timestamp.getNanos());
  }

  private static RpcUtil.Interval getDurationInterval(Duration duration) {
    if (duration.equals(MINUTE)) {
      return RpcUtil.Interval.MINUTE;
    } else if (duration.equals(HOUR)) {
      return RpcUtil.Interval.HOUR;
    } else {
      throw new IllegalArgumentException(
          "Unsupported duration to convert to interval: " + duration);
    }
  }

  @VisibleForTesting
  static List<TagValue> getTagValues(String viewTags, List<TagKey> keys) {
    String[] values = viewTags.split(INTERNAL_TAG_VALUE_DELIMITER, -1);
    if (values.length != keys.size()) {
      logger.atWarning().atMostEvery(5, TimeUnit.MINUTES).log(
          "Size of view tags %s not the same as size of keys %s", viewTags, keys);
      return new ArrayList<>();
    }
    List<TagValue> ret = new ArrayList<>(values.length);
    for (String value : values) {
      ret.add(TagValue.create(value));
    }
    return ret;
  }
}
