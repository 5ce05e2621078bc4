/*
 * Forward-only cursor over a record set's rows, released through close.
 */
package Quavora.NCache.Common.DataReader;

public interface RecordSetEnumerator extends AutoCloseable
{
    RecordRow getCurrent() ;

    ColumnCollection getColumnCollection() ;

  boolean moveNext();



}
