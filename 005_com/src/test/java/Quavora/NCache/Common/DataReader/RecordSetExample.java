/*
 * Runs as a plain main program that only prints, so nothing checks the values. The set must get
 * its columns before rows are created, because the rows are filled by column name.
 */
package Quavora.NCache.Common.DataReader;

import Quavora.NCache.Common.DataStructures.ColumnDataType;
import Quavora.NCache.Common.DataStructures.ColumnType;
import Quavora.NCache.Common.Enum.AggregateFunctionType;

import com.quavora.ncache.common.protobuf.ProductVersionProtocol.ProductVersion;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

/**
 * Library example: two nodes' partial SUM/COUNT results are merged into one row, the record set
 * travels through the compact stream, and a protocol message travels through its bytes.
 */
public class RecordSetExample
{
    public static void main(String[] args) throws Exception
    {
        RecordSetImpl set = new RecordSetImpl();
        for (AggregateFunctionType function : new AggregateFunctionType[] {AggregateFunctionType.SUM, AggregateFunctionType.COUNT})
        {
            // Each column name is the enum name lowercased, so SUM gives "sum", the key the set
            // calls below use.
            RecordColumn column = new RecordColumn(function.name().toLowerCase());
            column.setColumnType(ColumnType.AggregateResultColumn);
            column.setDataType(ColumnDataType.Decimal);
            column.setAggregateFunctionType(function);
            set.addColumn(column);
        }
        RecordRow node1 = set.createRow();
        node1.set("sum", new BigDecimal("12.5"));
        node1.set("count", new BigDecimal(2));
        RecordRow node2 = set.createRow();
        node2.set("sum", new BigDecimal("7.5"));
        node2.set("count", new BigDecimal(3));
        // Folds node2's partial results into node1; for COUNT this adds, giving 2 + 3 = 5.
        node1.merge(node2);
        // Only node1 is added; node2 serves just as merge input, so the set holds one row.
        set.addRow(node1);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new CompactWriter(bytes).WriteObject(set);
        RecordSet read = (RecordSet) new CompactReader(new ByteArrayInputStream(bytes.toByteArray())).ReadObject();
        // bytes.size() counts everything the writer produced, including type codes and class
        // names.
        System.out.println("merged row after " + bytes.size() + " bytes: sum=" + read.getRow(0).get("sum")
                + " count=" + read.getRow(0).get("count"));

        ProductVersion version = ProductVersion.newBuilder().setProductName("cache").setEditionID(2).build();
        // Message equals compares field values, so this prints true only when every set field
        // survives parsing.
        System.out.println("protocol message round trip: " + ProductVersion.parseFrom(version.toByteArray()).equals(version));
    }
}
