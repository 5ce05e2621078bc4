/*
 * Exercises the record set behind query results: filling rows, comparing rows for ordering,
 * paging, removing rows, merging partial aggregate rows, and round trips through the compact
 * stream. The row helper both creates and adds a row, so each call grows the set by one. Its
 * values are placed by column position in the order the columns were added.
 */
package Quavora.NCache.Common.DataReader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import Quavora.NCache.Common.DataStructures.ColumnDataType;
import Quavora.NCache.Common.DataStructures.ColumnType;
import Quavora.NCache.Common.Enum.AggregateFunctionType;
import Quavora.NCache.Common.Queries.AverageResult;
import Quavora.NCache.Common.Queries.Order;
import Quavora.NCache.Common.Queries.OrderByArgument;

import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;

public class RecordSetTest
{
    private static RecordColumn column(String name, ColumnType type, ColumnDataType dataType, AggregateFunctionType function)
    {
        RecordColumn column = new RecordColumn(name);
        column.setColumnType(type);
        column.setDataType(dataType);
        column.setAggregateFunctionType(function);
        return column;
    }

    private static RecordRow row(RecordSetImpl set, Object... values)
    {
        RecordRow row = set.createRow();
        for (int i = 0; i < values.length; i++)
        {
            // Index i is the position of a column in the order it was added.
            row.set(i, values[i]);
        }
        set.addRow(row);
        return row;
    }

    private static BigDecimal dec(long value)
    {
        return BigDecimal.valueOf(value);
    }

    @Test
    public void recordSetIsFilledOrderedAndPaged()
    {
        RecordSetImpl set = new RecordSetImpl();
        set.addColumn(column("name", null, ColumnDataType.String, null));
        set.addColumn(column("age", null, ColumnDataType.Int32, null));
        row(set, "ann", 30);
        row(set, "bob", 25);
        row(set, null, 30);
        row(set, "cy", 40);

        // Compares by age ascending, and only when ages tie, by name descending.
        ArrayList<OrderByArgument> byAgeThenNameDesc = new ArrayList<>(Arrays.asList(
                new OrderByArgument("age", Order.ASC), new OrderByArgument("name", Order.DESC)));
        // bob (25) comes before ann (30) on age alone.
        assertTrue(set.getRow(1).compareOrder(set.getRow(0), byAgeThenNameDesc) < 0);
        // ann and the null-name row both have age 30, so name decides. A null name ranks below any
        // name, so under DESC it falls after ann.
        assertTrue(set.getRow(0).compareOrder(set.getRow(2), byAgeThenNameDesc) < 0);
        // A row compared with itself gives 0.
        assertEquals(0, set.getRow(3).compareOrder(set.getRow(3), byAgeThenNameDesc));

        // A request that runs past the end is cut short. From id 2 only ids 2 and 3 exist, so the
        // page holds two rows and records 3 as the last id read. The (0, 2) check below ends at id
        // 1.
        RecordSet page = set.getSubRecordSet(2, 5);
        assertEquals(2, page.getRowCount());
        // Page rows are numbered from 0, so the set's row 3 ("cy") is the page's row 1.
        assertEquals("cy", page.getRow(1).get("name"));
        assertEquals(3, page.getSubsetInfo().getLastAccessedRowID());
        assertEquals(1, set.getSubRecordSet(0, 2).getSubsetInfo().getLastAccessedRowID());

        // Removes ids 1 and 2 and returns how many went. The ids left, 0 and 3, keep their numbers
        // and are not shifted down.
        assertEquals(2, set.removeRows(1, 2));
        assertFalse(set.containsRow(1));
        RecordSetEnumerator rows = set.getEnumerator();
        assertTrue(rows.moveNext());
        assertEquals("ann", rows.getCurrent().get("name"));
        assertFalse("enumeration stops at the first missing row id", rows.moveNext());
    }

    @Test
    public void mergeFoldsPartialAggregatesAndKeepsOtherColumns()
    {
        RecordSetImpl set = new RecordSetImpl();
        set.addColumn(column("key", null, ColumnDataType.String, null));
        ColumnType aggregate = ColumnType.AggregateResultColumn;
        set.addColumn(column("sum", aggregate, ColumnDataType.Decimal, AggregateFunctionType.SUM));
        set.addColumn(column("count", aggregate, ColumnDataType.Decimal, AggregateFunctionType.COUNT));
        set.addColumn(column("min", aggregate, ColumnDataType.Int32, AggregateFunctionType.MIN));
        set.addColumn(column("max", aggregate, ColumnDataType.Int32, AggregateFunctionType.MAX));
        set.addColumn(column("avg", aggregate, ColumnDataType.AverageResult, AggregateFunctionType.AVG));
        set.addColumn(column("freq", aggregate, ColumnDataType.Int64, AggregateFunctionType.TERMFREQ));
        AverageResult first = new AverageResult();
        first.setSum(dec(10));
        first.setCount(dec(2));
        AverageResult second = new AverageResult();
        second.setSum(dec(20));
        second.setCount(dec(3));
        // Positions follow the columns: key, sum, count, min, max, avg, freq. A null means that
        // node has no partial value for the column.
        RecordRow a = row(set, "a", dec(5), dec(2), 7, null, first, null);
        RecordRow b = row(set, "b", null, dec(3), 4, 9, second, 6L);

        a.merge(b);

        // The non-aggregate key column keeps a's value rather than b's.
        assertEquals("a", a.get("key"));
        // SUM with one side null keeps the other side, so 5 and null give 5.
        assertEquals(dec(5), a.get("sum"));
        // COUNT adds: 2 + 3 = 5.
        assertEquals(dec(5), a.get("count"));
        // MIN picks 4 over 7. MAX has null on a's side, so it takes b's 9.
        assertEquals(4, a.get("min"));
        assertEquals(9, a.get("max"));
        AverageResult avg = (AverageResult) a.get("avg");
        // AVG merges sums and counts separately, 10 + 20 = 30 and 2 + 3 = 5, so the mean of 30 / 5
        // = 6 can be taken afterwards.
        assertEquals(dec(30), avg.getSum());
        assertEquals(dec(5), avg.getCount());
        // TERMFREQ has null on a's side and takes b's 6L.
        assertEquals(6L, a.get("freq"));

        // Two rows with only zero counts: SUM and MIN stay null, while TERMFREQ merging null with
        // null gives 0L.
        RecordRow empty = row(set, "c", null, dec(0), null, null, null, null);
        empty.merge(row(set, "d", null, dec(0), null, null, null, null));
        assertNull(empty.get("sum"));
        assertNull(empty.get("min"));
        assertEquals(0L, empty.get("freq"));
    }

    @Test
    public void recordSetRoundTripsThroughCompactStream() throws Exception
    {
        ColumnType aggregate = ColumnType.AggregateResultColumn;
        RecordSetImpl set = new RecordSetImpl();
        set.addColumn(column("when", aggregate, ColumnDataType.DateTime, AggregateFunctionType.MIN));
        set.addColumn(column("avg", aggregate, ColumnDataType.AverageResult, AggregateFunctionType.AVG));
        // Marks the avg column hidden, to check that column metadata flags survive the stream.
        set.getColumnMetaData().get(1).setIsHidden(true);
        AverageResult avg = new AverageResult();
        avg.setSum(dec(7));
        avg.setCount(dec(2));
        LocalDateTime when = LocalDateTime.of(2024, 5, 6, 7, 8, 9);
        row(set, when, avg);
        // The last accessed id, 4, is set by hand and must come back after the round trip.
        set.setSubsetInfo(new SubsetInfo());
        set.getSubsetInfo().setLastAccessedRowID(4);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new CompactWriter(bytes).WriteObject(set);
        // The writer recorded the runtime class name, so the result can be cast back to
        // RecordSetImpl.
        RecordSetImpl read = (RecordSetImpl) new CompactReader(new ByteArrayInputStream(bytes.toByteArray())).ReadObject();

        RecordColumn column = read.getColumnMetaData().get("avg");
        assertEquals(aggregate, column.getColumnType());
        assertEquals(ColumnDataType.AverageResult, column.getDataType());
        assertEquals(AggregateFunctionType.AVG, column.getAggregateFunctionType());
        assertTrue(column.getIsHidden());
        // A LocalDateTime cell must come back equal, not just as text.
        assertEquals(when, read.getRow(0).get("when"));
        assertEquals(dec(7), ((AverageResult) read.getRow(0).get("avg")).getSum());
        assertEquals(4, read.getSubsetInfo().getLastAccessedRowID());
        assertEquals("2024-05-06T07:08:09", RecordSetImpl.getString(when, ColumnDataType.DateTime));
    }

    @Test
    public void rowAddedAfterRoundTripKeepsTheReadRows() throws Exception
    {
        RecordSetImpl set = new RecordSetImpl();
        set.addColumn(column("name", ColumnType.AggregateResultColumn, ColumnDataType.String, AggregateFunctionType.MIN));
        row(set, "ann");
        row(set, "bob");

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new CompactWriter(bytes).WriteObject(set);
        RecordSetImpl read = (RecordSetImpl) new CompactReader(new ByteArrayInputStream(bytes.toByteArray())).ReadObject();
        // A row added to a set that was read back must go after the two rows already there, at
        // index 2, leaving bob at index 1.
        row(read, "cy");

        assertEquals(3, read.getRowCount());
        assertEquals("bob", read.getRow(1).get("name"));
        assertEquals("cy", read.getRow(2).get("name"));
    }
}
