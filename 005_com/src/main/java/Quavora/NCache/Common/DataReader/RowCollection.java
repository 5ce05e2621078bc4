/*
 * Stores rows in a map keyed by integer row id, handing out ids in increasing order from 0, so
 * removals leave gaps that are never refilled. The count is the number of rows present, not the
 * highest id plus one. For example, after adding three rows and removing id 0, the count is 2
 * while ids 1 and 2 remain.
 */
package Quavora.NCache.Common.DataReader;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class RowCollection implements InternalCompactSerializable
{
    private ColumnCollection _columns;
    private Map _rows;
    private int _lastRow = -1;

    public RowCollection(ColumnCollection columns)
    {
        _rows = new HashMap();
        _columns = columns;
    }

    public final int getCount()
    {
        return _rows.size();
    }

    public final RecordRow get(int index)
    {
        return (RecordRow)_rows.get(index);
    }

    public final RecordRow getRow(int index)
    {
        return _rows.get(index)!=null ? (RecordRow)_rows.get(index) : null;
    }

    public final void add(RecordRow row)
    {
        // The prefix increment gives the first row id 0; ids of removed rows are not reused.
        _rows.put(++_lastRow, row);
    }

    public final boolean contains(int rowID)
    {
        return _rows.get(rowID) != null;
    }

    public final boolean removeRow(int rowID)
    {
        boolean ret = _rows.get(rowID) != null;
        if (ret)
        {
            _rows.remove(rowID);
        }
        return ret;
    }

    public final Map getRowsVector()
    {
        return _rows;
    }

@Override
    public void Deserialize(CompactReader reader) throws IOException, ClassNotFoundException {
        Object columns = reader.ReadObject();
        _columns = (columns instanceof ColumnCollection ? (ColumnCollection)columns : null);
        _rows = new HashMap();
        // Rows keep the ids they were written with, and _lastRow is raised to the highest one so
        // later add calls continue after it.
        _lastRow = -1;

        int rowCount = reader.ReadInt32();
        for (int i=0;i<rowCount;i++)
        {
            int rowId = reader.ReadInt32();
            Object row = reader.ReadObject();
            _rows.put(rowId,(row instanceof RecordRow ? (RecordRow)row : null));
            if (rowId > _lastRow)
            {
                _lastRow = rowId;
            }

        }
        
    }

@Override
    public void Serialize(CompactWriter writer) throws IOException {
        writer.WriteObject(_columns);
        // Writes the count, then each id and row pair in the map's iteration order; the reader
        // rebuilds the map by id, so the order does not matter.
        writer.Write(_rows.size());

        for (Object kv : _rows.entrySet()){
            Map.Entry entry = (Map.Entry)kv;
            writer.Write(((Integer)entry.getKey()).intValue());
            writer.WriteObject(entry.getValue());
        }
    }
}
