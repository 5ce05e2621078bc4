package Quavora.NCache.Common.DataStructures;

/**
 * Steps through a sequence: MoveNext advances and returns false past the end.
 */
public interface Enumerator<T>
{
    boolean MoveNext();

    T getCurrent();
}
