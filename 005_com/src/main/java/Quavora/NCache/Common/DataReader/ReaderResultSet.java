package Quavora.NCache.Common.DataReader;

/**
 * A chunk of a reader's results as a node returns it to RecordSetLoader.
 */
public class ReaderResultSet
{
}
