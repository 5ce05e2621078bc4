/*
 * Contract for a table of rows that share one column layout: building and adding rows, lookup and
 * removal by row id, counts, enumeration and subset position tracking.
 */
package Quavora.NCache.Common.DataReader;

public interface RecordSet
{
    void addColumn(RecordColumn column);

    RecordRow createRow();

    void addRow(RecordRow row);

    RecordRow getRow(int rowId);

    boolean containsRow(int rowId);

    void removeRow(int rowId);

    int removeRows(int startingIndex, int count);

    ColumnCollection getColumnMetaData();

    int getRowCount();

    RecordSetEnumerator getEnumerator();

    SubsetInfo getSubsetInfo();

    void setSubsetInfo(SubsetInfo subsetInfo);    

    RowCollection getRows();


}
