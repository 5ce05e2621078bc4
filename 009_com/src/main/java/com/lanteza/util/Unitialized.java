/*
 * Holds one optional value of type T, where null means unset, and get returns a caller-supplied
 * default while nothing is set.
 */
package com.lanteza.util;

import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.CodedInputStream$1;

public class Unitialized<T>
{
    private T value = null;

    public Unitialized()
    {
    }

    public Unitialized(T v)
    {
        value = v;
    }

    public void set(T v)
    {
        value = v;
    }

    public T get(T def)
    {
        if(value == null)
            return def;

        return (T)value;
    }

    @Override
    public String toString()
    {
        // When unset, returns fixed text; otherwise returns the value's runtime class joined to
        // its own string.
        if(value == null)
            return CodedInputStream$1.split(23 - 29, "");

        return value.getClass().toString()+AbstractMessageLite$1.startsWith("", 22 + 22, 50)+value.toString();
    }
}
