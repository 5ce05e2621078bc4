package Quavora.NCache.Common.DataStructures;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

import tangible.RefObject;

/**
 * Keeps the entries added during the last interval seconds, each with the time it was added.
 */
public class SlidingIndex<T> implements AutoCloseable
{
    private final long _intervalMillis;
    private final ArrayDeque<Entry<T>> _entries = new ArrayDeque<Entry<T>>();

    public SlidingIndex(int interval)
    {
        _intervalMillis = interval * 1000L;
    }

    public synchronized void AddToIndex(T value)
    {
        long now = System.currentTimeMillis();
        _entries.addLast(new Entry<T>(now, value));
        while (_entries.peekFirst().time < now - _intervalMillis)
        {
            _entries.removeFirst();
        }
    }

    /**
     * Enumerates the entries still in the window that were added at or after startTime (epoch
     * milliseconds; null means from the start of the window) and moves startTime to the time of
     * the newest one. The flag is taken in the callers' form and does not change the result.
     */
    public synchronized Enumerator<T> GetCurrentData(RefObject<Long> startTime, boolean flag)
    {
        ArrayList<T> values = new ArrayList<T>();
        long cutoff = System.currentTimeMillis() - _intervalMillis;
        for (Entry<T> entry : _entries)
        {
            if (entry.time >= cutoff && (startTime.argValue == null || entry.time >= startTime.argValue))
            {
                values.add(entry.value);
                startTime.argValue = entry.time;
            }
        }
        final Iterator<T> iterator = values.iterator();
        return new Enumerator<T>()
        {
            private T _current;

            @Override
            public boolean MoveNext()
            {
                if (!iterator.hasNext())
                {
                    return false;
                }
                _current = iterator.next();
                return true;
            }

            @Override
            public T getCurrent()
            {
                return _current;
            }
        };
    }

    @Override
    public synchronized void close()
    {
        _entries.clear();
    }

    private static final class Entry<T>
    {
        final long time;
        final T value;

        Entry(long time, T value)
        {
            this.time = time;
            this.value = value;
        }
    }
}
