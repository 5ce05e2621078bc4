/*
 * Keeps record-set columns in a list, in the order added, beside a map from column name to list
 * position, so a lookup by name costs one map read. add is the one place that changes both.
 * Deserialize rebuilds them through add from the count and columns that Serialize wrote.
 */
package Quavora.NCache.Common.DataReader;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * The columns of a record set in order, found by position or by name.
 */
public class ColumnCollection implements InternalCompactSerializable
{
    private ArrayList<RecordColumn> _columns = new ArrayList<RecordColumn>();
    private HashMap<String, Integer> _indexes = new HashMap<String, Integer>();

    public final int getCount()
    {
        return _columns.size();
    }

    public final RecordColumn get(int index)
    {
        return _columns.get(index);
    }

    public final RecordColumn get(String columnName)
    {
        return _columns.get(getColumnIndex(columnName));
    }

    /**
     * A column whose name is already present takes over that name's lookups.
     */
    public final void add(RecordColumn column)
    {
        // The position is read before the column is appended, so it equals the new column's slot:
        // adding A then B maps A to 0 and B to 1.
        _indexes.put(column.getColumnName(), _columns.size());
        _columns.add(column);
    }

    /**
     * Throws IllegalArgumentException for a name that no column has.
     */
    public final int getColumnIndex(String columnName)
    {
        Integer index = _indexes.get(columnName);
        if (index == null)
        {
            throw new IllegalArgumentException("No column named " + columnName);
        }
        return index;
    }

    @Override
    public void Deserialize(CompactReader reader) throws IOException, ClassNotFoundException
    {
        // Fresh containers, so a reused instance does not keep its old columns.
        _columns = new ArrayList<RecordColumn>();
        _indexes = new HashMap<String, Integer>();
        int count = reader.ReadInt32();
        for (int i = 0; i < count; i++)
        {
            add((RecordColumn) reader.ReadObject());
        }
    }

    @Override
    public void Serialize(CompactWriter writer) throws IOException
    {
        // The count goes first because Deserialize reads it to know how many columns follow.
        writer.Write(_columns.size());
        for (RecordColumn column : _columns)
        {
            writer.WriteObject(column);
        }
    }
}
