/*
 * Fetches a reader's result set from the node at a given IP and port, and disposes a reader on a
 * node.
 */
package Quavora.NCache.Common.DataReader;

import com.quavora.ncache.runtime.exceptions.OperationFailedException;

public interface RecordSetLoader
{
    ReaderResultSet getRecordSet(String nodeIP, int nodePort, String parentReaderID, String readerID) throws OperationFailedException;

    void disposeReader(String nodeIP, String readerID) throws OperationFailedException;
}
