package com.quavora.ncache.runtime.exceptions;

/**
 * Thrown when a cache operation cannot be completed.
 */
public class OperationFailedException extends Exception
{
    public OperationFailedException(String message)
    {
        super(message);
    }
}
