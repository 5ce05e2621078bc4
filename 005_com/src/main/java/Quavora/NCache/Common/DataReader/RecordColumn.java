/*
 * Describes one column of a record set: its name, its kind of column, its data type, the aggregate
 * function it holds results for, and flags for filled, hidden and user-specified. Instances cross
 * process boundaries through the compact serialization interface. The name, the three enum codes
 * and the three flags are written in one fixed order, and Deserialize reads them back in that same
 * order.
 */
package Quavora.NCache.Common.DataReader;

import Quavora.NCache.Common.Common;
import Quavora.NCache.Common.DataStructures.ColumnDataType;
import Quavora.NCache.Common.DataStructures.ColumnType;
import Quavora.NCache.Common.Enum.AggregateFunctionType;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.io.IOException;

public class RecordColumn implements InternalCompactSerializable
{
    private boolean isUserSpecifiedColumn;
    private String _columnName;
    private ColumnType _columnType;
    private ColumnDataType _dataType;
    private AggregateFunctionType _aggregateFunctionType;
    private boolean _isFilled;
    private boolean _isHidden;

    /**
     * New columns start as filled. The hidden and user-specified flags start false, and the three
     * type fields stay null until they are set.
     */
    public RecordColumn(String name)
    {
        _columnName = name;
        _isFilled = true;
    }

    public boolean isUserSpecifiedColumn() {
        return isUserSpecifiedColumn;
    }

    public void setUserSpecifiedColumn(boolean userSpecifiedColumn) {
        isUserSpecifiedColumn = userSpecifiedColumn;
    }

    public final String getColumnName()
    {
        return _columnName;
    }

    public final void setColumnName(String value)
    {
        _columnName = value;
    }

    public final boolean getIsHidden()
    {
        return _isHidden;
    }

    public final void setIsHidden(boolean value)
    {
        _isHidden = value;
    }

    public final ColumnType getColumnType()
    {
        return _columnType;
    }

    public final void setColumnType(ColumnType value)
    {
        _columnType = value;
    }

    public final ColumnDataType getDataType()
    {
        return _dataType;
    }

    public final void setDataType(ColumnDataType value)
    {
        _dataType = value;
    }

    public final AggregateFunctionType getAggregateFunctionType()
    {
        return _aggregateFunctionType;
    }

    public final void setAggregateFunctionType(AggregateFunctionType value)
    {
        _aggregateFunctionType = value;
    }

    public final boolean getIsFilled()
    {
        return _isFilled;
    }

    public final void setIsFilled(boolean value)
    {
        _isFilled = value;
    }

/**
 * Reads fields in exactly the order Serialize writes them, so reordering either method alone
 * corrupts every later field in the stream.
 */
@Override
    public void Deserialize(CompactReader reader) throws IOException, ClassNotFoundException {
        // The name is written as a general object rather than an int code, so it is read back with
        // ReadObject and narrowed to String.
        _columnName = Common.as(reader.ReadObject(),String.class);
        _columnType = Common.as(reader.ReadInt32(),ColumnType.class);
        _dataType = Common.as(reader.ReadInt32(),ColumnDataType.class);
        _aggregateFunctionType = Common.as(reader.ReadInt32(),AggregateFunctionType.class);
        _isFilled = reader.ReadBoolean();
        _isHidden = reader.ReadBoolean();
        this.isUserSpecifiedColumn = reader.ReadBoolean();
    }

/**
 * Calls getValue on each enum field, so the column type, data type and aggregate function type
 * must all be set before serializing, even for a column that is not an aggregate. A null in any of
 * them throws NullPointerException.
 */
@Override
    public void Serialize(CompactWriter writer) throws IOException {
        writer.WriteObject(_columnName);
        writer.Write(_columnType.getValue());
        writer.Write(_dataType.getValue());
        writer.Write(_aggregateFunctionType.getValue());
        writer.Write(_isFilled);
        writer.Write(_isHidden);
        writer.Write(this.isUserSpecifiedColumn);
    }
    
}
