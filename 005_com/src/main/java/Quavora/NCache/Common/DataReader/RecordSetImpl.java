/*
 * Implements a record set with a column collection shared by its rows, a row collection keyed by
 * row id, and optional subset position information. createRow builds rows against the set's
 * columns, and each row must be passed to addRow to join the set, which gives it the next id.
 * getSubRecordSet copies a window of rows into a new set that shares the columns and records a
 * last accessed id. Serialization carries the columns, rows and subset info but not the next
 * index.
 */
package Quavora.NCache.Common.DataReader;

import Quavora.NCache.Common.DataStructures.ColumnDataType;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.io.IOException;
import java.time.LocalDateTime;

public class RecordSetImpl implements RecordSet, InternalCompactSerializable
{
    private ColumnCollection _columns;
    private RowCollection _rows;
    private SubsetInfo _subsetInfo;
    private int _nextIndex = 0;

    /**
     * The row collection is built on the same column collection, so columns added later through
     * addColumn are seen by both.
     */
    public RecordSetImpl()
    {
        _columns = new ColumnCollection();
        _rows = new RowCollection(_columns);
    }

    public RecordSetImpl(ColumnCollection columnMetaData)
    {
        _columns = columnMetaData;
        _rows = new RowCollection(_columns);
    }

    /**
     * Turns a cell into text by its data type. DateTime values must be LocalDateTime, String
     * values are cast and may be null, and any other type uses toString, so obj must be non-null
     * unless the type is String.
     */
    public static String getString(Object obj, ColumnDataType dataType)
    {
        switch (dataType)
        {
            case DateTime:
                return ((LocalDateTime)obj).toString();
            case String:
                return (String)obj;
            default:
                return obj.toString();
        }
    }

    public final int getNextIndex()
    {
        return _nextIndex;
    }

    public final void setNextIndex(int value)
    {
        _nextIndex = value;
    }

    @Override
    public final SubsetInfo getSubsetInfo()
    {
        return _subsetInfo;
    }

    @Override
    public final void setSubsetInfo(SubsetInfo value)
    {
        _subsetInfo = value;
    }

    public final ColumnCollection getColumns()
    {
        return _columns;
    }

    @Override
    public final RowCollection getRows()
    {
        return _rows;
    }

    /**
     * Copies clones of the rows with ids from startingRowIndex up to startingRowIndex + count,
     * stopping early at the row count. For example, starting at 5 with count 10 over 8 rows copies
     * ids 5 to 7, ends with i at 8 and stores 7. Starting at 0 with count 2 ends with i at 2 and
     * stores 1.
     */
    public final RecordSet getSubRecordSet(int startingRowIndex, int count)
    {
        RecordSetImpl subRecordSet = new RecordSetImpl(_columns);

        int i = - 1;
        for (i = startingRowIndex; i < startingRowIndex + count && i < getRowCount(); i++)
        {
            subRecordSet.addRow((RecordRow)getRow(i).clone());
        }
        subRecordSet.setSubsetInfo(new SubsetInfo());
        subRecordSet.getSubsetInfo().setLastAccessedRowID(i < getRowCount() ? i - 1 : getRowCount() - 1);
        return subRecordSet;
    }

    public final int getSize()
    {
          return 0;
    }

    @Override
    public final void addColumn(RecordColumn column)
    {
        _columns.add(column);
    }

    @Override
    public final RecordRow createRow()
    {
        RecordRow row = new RecordRow(_columns);

        return row;
    }

    @Override
    public final void addRow(RecordRow row)
    {
        _rows.add(row);
    }

    @Override
    public final RecordRow getRow(int rowID)
    {
        return _rows.getRow(rowID);
    }

    @Override
    public final boolean containsRow(int rowID)

    {
        return _rows.contains(rowID);
    }

    @Override
    public final void removeRow(int rowID)

    {
        _rows.removeRow(rowID);
    }

    /**
     * Negative arguments remove nothing. Otherwise each id in the range is tried and only ids
     * holding a row are counted; e.g. start 2, count 3 over ids 0 to 3 removes 2 and 3 and returns
     * 2.
     */
    @Override
    public final int removeRows(int startingIndex, int count)
    {
        if (startingIndex < 0 || count < 0)
        {
            return 0;
        }

        int removed = 0;

        for(int i =startingIndex ; i < startingIndex + count ; i++ ){
            if(_rows.removeRow(i)){
                removed++;
            }

        }

        return removed;
    }

    @Override
    public final ColumnCollection getColumnMetaData()
    {
        return _columns;
    }

    @Override
    public final int getRowCount()
    {
        return _rows.getCount();
    }

    @Override
    public final RecordSetEnumerator getEnumerator()
    {
        return new RecordSetEnumeratorImpl(this);
    }

@Override
public void Deserialize(CompactReader reader) throws IOException, ClassNotFoundException {
    Object columns = reader.ReadObject();
    _columns = (columns instanceof ColumnCollection ? (ColumnCollection)columns : null);
    Object rows = reader.ReadObject();
    _rows = (rows instanceof RowCollection ? (RowCollection)rows : null);
    Object subsetInfo = reader.ReadObject();
    _subsetInfo = (subsetInfo instanceof SubsetInfo ? (SubsetInfo)subsetInfo : null);
}

@Override
public void Serialize(CompactWriter writer) throws IOException {
    writer.WriteObject(_columns);
    writer.WriteObject(_rows);
    writer.WriteObject(_subsetInfo);
}
}
