/*
 * Pairs an attribute name with an ascending or descending direction; both are fixed by the
 * constructor and only read afterwards.
 */
package Quavora.NCache.Common.Queries;

/**
 * One column of an order-by clause and its direction.
 */
public class OrderByArgument
{
    private final String _attributeName;
    private final Order _order;

    public OrderByArgument(String attributeName, Order order)
    {
        _attributeName = attributeName;
        _order = order;
    }

    public final String getAttributeName()
    {
        return _attributeName;
    }

    public final Order getOrder()
    {
        return _order;
    }
}
