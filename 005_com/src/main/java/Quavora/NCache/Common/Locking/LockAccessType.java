package Quavora.NCache.Common.Locking;

/**
 * How an operation treats a lock on its item.
 */
public enum LockAccessType
{
    DONT_RELEASE,
    IGNORE_LOCK
}
