package Quavora.NCache.Common.DataReader;

/**
 * The value slots of a record row, one per column.
 */
public class TwoDimensionalArray implements Cloneable
{
    private Object[] _values;

    public TwoDimensionalArray(int size)
    {
        _values = new Object[size];
    }

    public final Object get(int index)
    {
        return _values[index];
    }

    public final void set(int index, Object value)
    {
        _values[index] = value;
    }

    public final int size()
    {
        return _values.length;
    }

    /**
     * A TwoDimensionalArray with its own copy of the slots.
     */
    @Override
    public Object clone()
    {
        TwoDimensionalArray copy = new TwoDimensionalArray(0);
        copy._values = _values.clone();
        return copy;
    }
}
