package tangible;

/**
 * Holds a value that a called method may replace, for arguments passed by reference.
 */
public final class RefObject<T>
{
    public T argValue;

    public RefObject(T refArg)
    {
        argValue = refArg;
    }
}
