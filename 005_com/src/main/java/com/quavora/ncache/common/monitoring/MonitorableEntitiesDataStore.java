package com.quavora.ncache.common.monitoring;

import Quavora.NCache.Common.DataStructures.Enumerator;
import Quavora.NCache.Common.DataStructures.SlidingIndex;

import java.util.ArrayList;

import tangible.RefObject;

public class MonitorableEntitiesDataStore implements AutoCloseable {

	/**
	 * Keeps Performance counters. The bool determines if the data log has been pushed to client.
	 */
	private SlidingIndex<MutableKeyValuePair<IntervalCounterDataCollection, Boolean>> _statsIndex;
	/**
	 * Keeps Error logs.
	 */
	private SlidingIndex<Object > _logIndex;

	/**
	 * 
	 * @param interval Interval for which the data is kept.
	 */
	public MonitorableEntitiesDataStore(int interval) {
		_statsIndex = new SlidingIndex<>(interval);
		_logIndex = new SlidingIndex<>(interval);

	}

	/**
	 * Add a Counter data log to the <see cref="statsIndex"/>
	 *
	 * @param CounterDataCollection Data log containing all the counters data.
	 */
	public final void AddCounterData(IntervalCounterDataCollection CounterDataCollection) {
		// The value true marks the entry as not yet returned to a client. GetStatsData sets it to
		// false once the entry is handed out.
		MutableKeyValuePair<IntervalCounterDataCollection, Boolean> pair = new MutableKeyValuePair<IntervalCounterDataCollection, Boolean>();
		pair.setKey(CounterDataCollection);
		pair.setValue(true);
		_statsIndex.AddToIndex(pair);
	}

	/**
	 * Return stats data since last access.
	 * @param startTime the time of last data-push to client.
	 * @return Array of <see cref="IntervalCounterDataCollection"/> containing new performance data. 
	 */
	public final ArrayList<IntervalCounterDataCollection> GetStatsData(RefObject<Long> startTime) {
		// The flag is checked and cleared under this lock. Two concurrent readers therefore cannot
		// both return the same entry.
		synchronized (_statsIndex) {
			Enumerator<MutableKeyValuePair<IntervalCounterDataCollection, Boolean>> en = _statsIndex.GetCurrentData(startTime, false);
			ArrayList<IntervalCounterDataCollection> list = new ArrayList<IntervalCounterDataCollection>();
			while (en.MoveNext()) {
				MutableKeyValuePair<IntervalCounterDataCollection, Boolean> current = en.getCurrent();
				if (current.getValue()) {
					IntervalCounterDataCollection present = current.getKey();
					list.add(present);
					// Entries stay in the sliding window after they are read. Clearing the flag
					// makes later calls skip them.
					current.setValue(false);
				}
			}

			// The list is empty, not null, when nothing new is in range.
			return list;
		}
	}

	/**
	 * Add a new data log to the log index.
	 *
	 * @param obj DataLog object.
	 */
	public final void AddToLogIndex(Object obj) {
		_logIndex.AddToIndex(obj);
	}

	/**
	 * Api Log Data.
	 */
	public final void AddToAPILogIndex(Object obj) {

	}

	@Override
	public void close() throws Exception {
		if(_statsIndex != null) _statsIndex.close();
		if(_logIndex != null) _logIndex.close();
	}
}
