/*
 * Collects measure values for a later record call and hands them to the Census stats recorder
 * under a tag set. Each put adds to one shared builder, except for measures in
 * GoogleRpcConstants.RPC_MEASURE_SET_NEW, which are dropped. record turns the given or current tag
 * context into a TagSet. It then lets MeasureUtil group the built measurements into one value
 * array per resource id and records each array.
 */
package io.opencensus.impl.stats;

import com.google.common.base.Preconditions;
import com.google.monitoring.census.Census;
import com.google.monitoring.census.CensusProto;
import com.google.monitoring.census.RpcUtil;
import com.google.monitoring.census.TagSet;
import com.google.monitoring.census.TagSetReplacer;

import io.opencensus.impl.tags.TagContextImpl;
import io.opencensus.stats.Measure;
import io.opencensus.stats.MeasureMap;
import io.opencensus.tags.InternalUtils;
import io.opencensus.tags.Tag;
import io.opencensus.tags.TagContext;
import io.opencensus.tags.unsafe.ContextUtils;

import java.util.Iterator;
import java.util.Map;

/** Implementation for {@link MeasureMap}. */
public final class MeasureMapImpl extends MeasureMap {
  /**
   * Holds every accepted measurement; each record call builds from its current contents.
   */
  private final MeasureMapInternal.Builder builder;

  static MeasureMapImpl create() {
    return new MeasureMapImpl();
  }

  private MeasureMapImpl() {
    builder = MeasureMapInternal.builder();
  }

  @Override
  public MeasureMapImpl put(Measure.MeasureDouble measure, double value) {
    // Returns early so the measure never reaches the builder; callers still get this for chaining.
    if (GoogleRpcConstants.RPC_MEASURE_SET_NEW.contains(measure)) {
      // Do nothing, drop measure.
      return this;
    }
    builder.put(measure, value);
    return this;
  }

  @Override
  public MeasureMapImpl put(Measure.MeasureLong measure, long value) {
    if (GoogleRpcConstants.RPC_MEASURE_SET_NEW.contains(measure)) {
      // Do nothing, drop measure.
      return this;
    }
    builder.put(measure, value);
    return this;
  }

  @Override
  public void record() {
    // Reads the tag context bound to the current context; a null value fails the check in
    // record(TagContext).
    record(ContextUtils.TAG_CONTEXT_KEY.get());
  }

  @Override
  public void record(TagContext tags) {
    Preconditions.checkNotNull(tags, "tagContext");
    TagSet tagSet;

    // Tags from this implementation are already a TagSet; any other context is copied tag by tag.
    if (tags instanceof TagContextImpl) {
      tagSet = ((TagContextImpl) tags).getTags();
    } else {
      tagSet = getTagSetFromUnknownTagContext(tags);
    }

    Census.StatsRecorder recorder = new Census.StatsRecorder(tagSet);
    Map<CensusProto.ResourceId, double[]> resourceIdMap =
        MeasureUtil.getResourceIdMap(builder.build());
    for (Map.Entry<CensusProto.ResourceId, double[]> entry : resourceIdMap.entrySet()) {
      recorder.record(entry.getKey(), entry.getValue());
    }
  }

  /**
   * Converts from a {@link TagContext} implementation that might not be {@link TagContextImpl} to
   * {@link TagSet}.
   */
  private static TagSet getTagSetFromUnknownTagContext(TagContext tags) {
    Iterator<Tag> tagsIterator = InternalUtils.getTags(tags);
    // An empty context maps straight to the default tag set.
    if (!tagsIterator.hasNext()) {
      return TagSet.getDefault();
    }

    TagSetReplacer tsReplacer = new TagSetReplacer();
    while (tagsIterator.hasNext()) {
      Tag tag = tagsIterator.next();
      tsReplacer.set(tag.getKey().getName(), tag.getValue().asString());
    }
    return RpcUtil.buildWith(tsReplacer, TagSet.getDefault());
  }
}
