package Quavora.NCache.Common;

/**
 * Marks a type that holds resources its owner releases.
 */
public interface IDisposable
{
}
