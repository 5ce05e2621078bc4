/*
 * Holds one row of a record set as positional values that line up with a shared column collection,
 * reachable by index or by column name through that collection's index lookup. Beyond plain
 * access, it estimates the row's byte size from the column data types and orders two rows by a
 * list of order-by arguments. It can also fold another row's partial aggregate results into this
 * one, so results from several sources can be combined. Clones share the column collection rather
 * than copying it, so rows that are compared or merged must keep the same column layout.
 */
package Quavora.NCache.Common.DataReader;

import Quavora.NCache.Common.DataStructures.ColumnType;
import Quavora.NCache.Common.Queries.AverageResult;
import Quavora.NCache.Common.Queries.Order;
import Quavora.NCache.Common.Queries.OrderByArgument;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public class RecordRow implements Cloneable, InternalCompactSerializable
{
    /**
     * Shared column layout; the value positions in _objects follow this collection's column order.
     */
    private ColumnCollection _columns;

    /**
     * One slot per column, sized from the column count at construction or deserialization.
     */
    private TwoDimensionalArray _objects;

    /**
     * Carried through serialization but not copied by clone.
     */
    public boolean isSurrogate;
    /**
     * Arbitrary caller data; it is neither serialized nor copied by clone.
     */
    private Object _tag;

    public RecordRow(ColumnCollection columns)
    {
        _columns = columns;
        _objects = new TwoDimensionalArray(columns.getCount());
    }

    public final Object get(int index)
    {
        return _objects.get(index);
        
    }

    public final void set(int index,Object value)
    {
         _objects.set(index,value);
    }

    /**
     * Resolves the name to a position through the shared column collection on every call; the
     * by-name setters and getters below do the same.
     */
    public final Object get(String columnName)

    {
        return _objects.get(_columns.getColumnIndex(columnName));
    }

    public final void set(String columnName,Object value)

    {
         _objects.set(_columns.getColumnIndex(columnName),value);
    }

    public final Object getTag()
    {
        return _tag;
    }

    public final void setTag(Object value)
    {
        _tag = value;
    }

    public final ColumnCollection getColumns()
    {
        return _columns;
    }

    public final void setColumns(ColumnCollection value)
    {
        _columns = value;
    }

    public final void setColumnValue(String columnName, Object value)
    {
    	_objects.set(_columns.getColumnIndex(columnName), value);
    }
    
    public final void setColumnValue(int columnIndex, Object value)
    {
    	_objects.set(columnIndex, value);
    }

    public final Object getColumnValue(String columnName)
    {
        return _objects.get(_columns.getColumnIndex(columnName));
    }

    public final Object getColumnValue(int columnIndex)
    {
        return _objects.get(columnIndex);
    }

    /**
     * Copies the values into a new array of the same length, so changing the array does not change
     * the row, though the value objects themselves are shared.
     */
    public final Object[] getAll()
    {
        Object[] all = new Object[_objects.size()];
        for (int i = 0; i < all.length; i++)
        {
            all[i] = _objects.get(i);
        }
        return all;
    }
    
    /**
     * Writes the values into positions 0 onward in list order; positions beyond the list's size
     * keep their earlier values.
     */
    public final void setAll(ArrayList values)
    {
       for (int i = 0; i < values.size(); i++)
       {
           _objects.set(i, values.get(i));
       }
    }

    /**
     * Estimates the row's payload in bytes by adding a fixed width for each column data type. For
     * example, an Int32 column, a Decimal column and a String column holding "abc" give 4 + 16 + 3
     * * 2 = 26. Data types without a case add nothing.
     */
    public final int getSize()
    {
        int size = 0;

        for (int i = 0; i < _columns.getCount(); i++)
        {
            switch (_columns.get(i).getDataType())
            {
                case Byte:
                case SByte:
                case Bool:

                    size += 1;
                    break;
                case Char:
                case Int16:
                case UInt16:

                    size += 2;
                    break;
                case Float:
                case Int32:
                case UInt32:

                    size += 4;
                    break;
                case Decimal:

                    size += 16;
                    break;
                case Double:
                case Int64:
                case UInt64:

                    size += 8;
                    break;
                case AverageResult:

                    size += 32;
                    break;
                case DateTime:

                    size += 64;
                    break;
                case String:

                    // Strings count two bytes per character; a null or non-String value in a
                    // String column adds nothing.
                    String obj = _objects.get(i) instanceof String ? (String)_objects.get(i) : null;
                    if (obj != null)
                    {
                        size += obj.length() * 2;
                    }
                    break;
            }
        }
        return size;
    }

    /**
     * The copy shares this row's column collection and gets a clone of _objects. isSurrogate and
     * the tag are not copied, so the copy starts with false and null.
     */
    @Override
    public Object clone()
    {
        RecordRow row = new RecordRow(_columns);
        row._objects = (TwoDimensionalArray)_objects.clone();
            return row;
    }

    /**
     * Compares this row with another key by key, in orderBy order. The first key whose values
     * differ decides, with its sign flipped for DESC, and 0 means every key ties. For example,
     * with keys (age ASC, name DESC), ages 30 and 30 tie, then names "b" and "a" give 1, which
     * flips to -1, so this row sorts first.
     */
    public final int compareOrder(RecordRow row, ArrayList<OrderByArgument> orderBy)
    {
        int result = 0;

        for (OrderByArgument oba : orderBy)
        {
            Object columValue = getColumnValue(oba.getAttributeName());
            Object rowValue = row.getColumnValue(oba.getAttributeName());

            // The column's data type picks the cast, so both rows must hold boxed values of that
            // exact class. A data type with no case leaves result at 0, so that key counts as a
            // tie.
            switch (_columns.get(oba.getAttributeName()).getDataType())
            {
                case Byte:
                case SByte:

                    result = Byte.compare((Byte)columValue,(Byte)rowValue);
                    break;
                case Int16:
                case UInt16:

                    result = Short.compare((Short)columValue,(Short)rowValue);
                    break;
                case Int32:
                case UInt32:

                    result = ((Integer)columValue).compareTo((Integer)rowValue);
                    break;
                case Int64:
                case UInt64:

                    result = ((Long)columValue).compareTo((Long)rowValue);
                    break;
                case Float:

                    result = ((Float)columValue).compareTo((Float)rowValue);
                    break;
                case Decimal:

                    result = ((BigDecimal)columValue).compareTo((BigDecimal)rowValue);
                    break;
                case Double:

                    result = ((Double)columValue).compareTo((Double)rowValue);
                    break;
                case Bool:

                    result = ((Boolean)columValue).compareTo((Boolean)rowValue);
                    break;
                case DateTime:

                    result = ((Date)columValue).compareTo((Date)rowValue);
                    break;
                case Char:

                    result = ((Character)columValue).compareTo((Character)rowValue);
                    break;
                case String:

                    // Goes through compareString so that null strings order without throwing.
                    result = compareString((String)columValue,(String)rowValue);
                    break;
            }

            if (result == 0)
            {
                continue;
            }

            if (oba.getOrder() == Order.DESC)
            {
                result = -result;
            }

            break;
        }

        return result;
    }

    /**
     * Combines another row's partial aggregates into this row position by position, so both rows
     * must share the same column layout. Only aggregate result columns change; every other column
     * keeps this row's value.
     */
    public final void merge(RecordRow row)
    {
        for (int i = 0; i < _columns.getCount(); i++)
        {
            if (_columns.get(i).getColumnType() == ColumnType.AggregateResultColumn)
            {
                switch (_columns.get(i).getAggregateFunctionType())
                {
                    // For SUM a null side counts as absent: one null takes the other value, two
                    // nulls store null, and two values add, e.g. 5 + 7 = 12.
                    case SUM:

                        Object thisVal = _objects.get(i);
                        Object otherVal = row._objects.get(i);
                        BigDecimal sum = null;
                        if (thisVal == null && otherVal != null)
                        {
                            sum = (BigDecimal)otherVal;
                        }
                        else if (thisVal != null && otherVal == null)
                        {
                            sum = (BigDecimal)thisVal;
                        }
                        else if (thisVal != null && otherVal != null)
                        {
                            BigDecimal a = (BigDecimal)thisVal;
                            BigDecimal b = (BigDecimal)otherVal;
                            sum = a.add(b);
                        }

                        if (sum != null)
                        {
                            _objects.set(i, sum);
                        }
                        else
                        {
                            _objects.set(i, null);
                        }
                        break;
                    // Unlike SUM, COUNT adds both values directly, so both rows must hold a
                    // non-null BigDecimal here.
                    case COUNT:
                    	BigDecimal a = (BigDecimal)_objects.get(i);
                    	BigDecimal b = (BigDecimal)row._objects.get(i);
                    	BigDecimal count = a.add(b);
                    	_objects.set(i, count);
                    	break;
                    // MIN keeps the smaller value by compareTo and takes the non-null side when
                    // one is null. It stores null when both are null, and on a tie this row's
                    // value stays.
                    case MIN:

                    	Comparable thisValue = (Comparable)_objects.get(i);
                        Comparable otherValue = (Comparable)row._objects.get(i);
                        Comparable min = thisValue;
                        if (thisValue == null && otherValue != null)
                        {
                            min = otherValue;
                        }
                        else if (thisValue != null && otherValue == null)
                        {
                            min = thisValue;
                        }
                        else if (thisValue == null && otherValue == null)
                        {
                            min = null;
                        }
                        else
                        {
                            // compare
                            if (otherValue.compareTo(thisValue) < 0)
                            {
                                min = otherValue;
                            }
                        }
                        _objects.set(i, min);
                        break;

                    // MAX mirrors MIN with the comparison reversed.
                    case MAX:

						Comparable thisValue1 = (Comparable)_objects.get(i);
						Comparable otherValue1 = (Comparable)row._objects.get(i);
						Comparable max = thisValue1;
						if (thisValue1 == null && otherValue1 != null) 
						{ 
						    max = otherValue1; 
						} 
						else if (thisValue1 != null && otherValue1 == null) 
						{ 
						    max = thisValue1; 
						} 
						else if (thisValue1 == null && otherValue1 == null) 
						{
						    max = null; 
						} 
						else 
						{
						    // compare 
					        if (otherValue1.compareTo(thisValue1) > 0) 
					        { 
						        max = otherValue1; 
						    } 
						} 
						_objects.set(i, max); 
						break; 
							 
					// AVG merges running sums and counts rather than averages, so the result stays
					// exact. For example, (sum 10, count 2) and (sum 20, count 3) give (30, 5), an
					// average of 6, whereas averaging 5 and about 6.67 would not.
					case AVG: 
							 
						 Object thisVal1 = _objects.get(i); 
	                     Object otherVal1 = row._objects.get(i); 
	                     AverageResult avg = null; 
	                     if (thisVal1 == null && otherVal1 != null) 
	                     { 
	                         avg = (AverageResult)otherVal1; 
	                     } 
	                     else if(thisVal1 != null && otherVal1 == null) 
	                     { 
	                         avg = (AverageResult)thisVal1; 
	                     } 
	                     else if (thisVal1 != null && otherVal1 != null) 
	                     { 
	                         AverageResult thisResult = (AverageResult)thisVal1; 
	                         AverageResult otherResult = (AverageResult)otherVal1; 
	                         // A new AverageResult is built, so neither input object is changed.
	                         avg = new AverageResult(); 
	                         avg.setSum(thisResult.getSum().add(otherResult.getSum())); 
	                         avg.setCount(thisResult.getCount().add(otherResult.getCount())); 
	                     } 
	                     _objects.set(i, avg); 
	                     break; 
							 
						// TERMFREQ adds the two frequencies as longs, and each non-null value must
						// be a boxed Long for the cast to succeed. Unlike SUM, two nulls store 0
						// rather than null.
						case TERMFREQ: 
										 					 						 
							Object thisVal2 = _objects.get(i); 
							Object otherVal2 = row._objects.get(i); 
					        long freqSum = 0; 
					         
					        if (thisVal2 == null && otherVal2 != null) 
					        { 
					            freqSum = (long)otherVal2; 
					        } 
					        else if (thisVal2 != null && otherVal2 == null) 
					        { 
					            freqSum = (long)thisVal2; 
					        } 
					        else if (thisVal2 != null && otherVal2 != null) 
					        { 
					            freqSum = (long)thisVal2 + (long)otherVal2; 
					        } 
					 
					        _objects.set(i, freqSum); 
							break; 
						
                }
            }
        }
    }

    /**
     * Orders strings while tolerating nulls: null equals null and sorts before any string;
     * otherwise natural String order applies.
     */
    private int compareString(String valueOne,String valueTwo)
    {
        int result;
        if (valueOne == null)
        {
            if (valueTwo == null)
            {
                result = 0;
            }
            else
            {
                result = -1;
            }
        }
        else if (valueTwo == null)
        {
            result = 1;
        }
        else
        {
            result = valueOne.compareTo(valueTwo);
        }
        return result;
    }

/**
 * Reads in Serialize's order. The value count comes from the deserialized column collection, so it
 * must equal the number of values written.
 */
@Override
public void Deserialize(CompactReader reader) throws IOException, ClassNotFoundException {
    this.isSurrogate = reader.ReadBoolean();
    Object columns = reader.ReadObject();
    // A stream object that is not a ColumnCollection leaves _columns null, and the next line then
    // throws NullPointerException.
    _columns = (columns instanceof ColumnCollection ? (ColumnCollection)columns : null);
    _objects = new TwoDimensionalArray(_columns.getCount());
    for (int i=0 ; i< _objects.size()  ; i++)
    {
        _objects.set(i,reader.ReadObject());
    }
}

/**
 * Writes the surrogate flag, the column collection, then every slot in order; the tag is not
 * written.
 */
@Override
public void Serialize(CompactWriter writer) throws IOException {
    writer.Write(this.isSurrogate);
    writer.WriteObject(_columns);
    for (int i=0;i< _objects.size() ; i++)
    {
        writer.WriteObject(_objects.get(i));
    }
}
    
}
