package Quavora.NCache.Common.Queries;

/**
 * The direction of an order-by column.
 */
public enum Order
{
    ASC,
    DESC
}
