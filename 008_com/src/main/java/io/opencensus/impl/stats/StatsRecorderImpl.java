/*
 * Each newMeasureMap call returns a new MeasureMapImpl through its create factory, holding its own
 * builder field.
 */
package io.opencensus.impl.stats;

import io.opencensus.stats.MeasureMap;
import io.opencensus.stats.StatsRecorder;

/** The implementation for {@link StatsRecorder}. */
public final class StatsRecorderImpl extends StatsRecorder {
  @Override
  public MeasureMap newMeasureMap() {
    return MeasureMapImpl.create();
  }
}
