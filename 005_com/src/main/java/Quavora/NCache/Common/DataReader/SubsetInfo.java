/*
 * Records where a subset of rows sits within a larger record set: a start index and the id of the
 * last row accessed, both 0 until set. The two ints are serialized as start index, then last
 * accessed id, and Deserialize must read them in that order.
 */
package Quavora.NCache.Common.DataReader;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.io.IOException;

public class SubsetInfo implements InternalCompactSerializable
{
    private int _startIndex;
    private int _lastAccessedRowID;

    public final int getLastAccessedRowID()
    {
        return _lastAccessedRowID;
    }

    public final void setLastAccessedRowID(int value)
    {
        _lastAccessedRowID = value;
    }

    public final int getStartIndex()
    {
        return _startIndex;
    }

    public final void setStartIndex(int value)
    {
        _startIndex = value;
    }

@Override
    public void Deserialize(CompactReader reader) throws IOException, ClassNotFoundException {
       _startIndex = reader.ReadInt32();
        _lastAccessedRowID = reader.ReadInt32();
    }

@Override
    public void Serialize(CompactWriter writer) throws IOException {
        writer.Write(_startIndex);
        writer.Write(_lastAccessedRowID);
    }
}
