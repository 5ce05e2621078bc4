/*
 * Pairs a node's IP with a reader id to identify which node holds a given reader; both start null
 * until set.
 */
package Quavora.NCache.Common.DataReader;

public class RecordSetMetaData
{
    private String _nodeIp;
    private String _readerId;

    public final String getNodeIP()
    {
        return _nodeIp;
    }

    public final void setNodeIP(String value)
    {
        _nodeIp = value;
    }

    public final String getReaderId()
    {
        return _readerId;
    }

    public final void setReaderId(String value)
    {
        _readerId = value;
    }
}
