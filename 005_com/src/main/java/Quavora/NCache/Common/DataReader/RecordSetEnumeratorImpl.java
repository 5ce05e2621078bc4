/*
 * Walks a record set's row ids from 0 upward, handing out each row as it removes it, so
 * enumeration empties the set as it goes.
 */
package Quavora.NCache.Common.DataReader;

public class RecordSetEnumeratorImpl implements RecordSetEnumerator
{
    private RecordSet _recordSet = null;
    private RecordRow _current = null;
    private int _rowId = -1;

    public RecordSetEnumeratorImpl(RecordSet recordSet)
    {
        _recordSet = recordSet;
    }

    @Override
    public final RecordRow getCurrent()
    {
        return _current;
    }

    @Override
    public final ColumnCollection getColumnCollection()
    {
        return _recordSet != null ? _recordSet.getColumnMetaData() : null;
    }

    // Advances to the next row and removes it from the underlying record set.
    @Override
    public final boolean moveNext()

    {
        // _rowId starts at -1, so the first call checks id 0. The first id with no row ends
        // enumeration, so rows after a gap in ids are not reached.
        if (_recordSet != null && _recordSet.containsRow(++_rowId))
        {
            _current = _recordSet.getRow(_rowId);
            _recordSet.removeRow(_rowId);
            return true;
        }
        return false;

    }

    @Override
    public void close()
    {
        _recordSet = null;
        _current = null;

    }
}
