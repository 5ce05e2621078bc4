package Quavora.NCache.Common.JSON;

/**
 * Base type of the JSON values that data-type operations carry.
 */
public abstract class ExtendedJsonValueBase
{
}
