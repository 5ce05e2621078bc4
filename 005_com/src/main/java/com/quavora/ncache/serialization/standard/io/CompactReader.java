/*
 * Reads values back from a stream in the order a CompactWriter put them. The fixed-type methods
 * read raw data with no marker, so the caller must ask for exactly the types written. ReadObject
 * instead reads a one-byte type tag first and chooses the decoding from it. A compact object is
 * read as its class name; a new instance of that class then fills its own fields through
 * Deserialize on this same reader, so nested objects are read recursively from one stream.
 */
package com.quavora.ncache.serialization.standard.io;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Date;

import sun.reflect.ReflectionFactory;

/**
 * Reads what a CompactWriter wrote, in the same order.
 */
public class CompactReader
{
    private final DataInputStream _in;

    public CompactReader(InputStream in)
    {
        _in = new DataInputStream(in);
    }

    public double ReadDouble() throws IOException
    {
        return _in.readDouble();
    }

    public boolean ReadBoolean() throws IOException
    {
        return _in.readBoolean();
    }

    public int ReadInt32() throws IOException
    {
        return _in.readInt();
    }

    public Object ReadObject() throws IOException, ClassNotFoundException
    {
        byte type = _in.readByte();
        switch (type)
        {
            case CompactWriter.NULL:
                return null;
            case CompactWriter.STRING:
                // readUTF reads a two-byte length and then that many modified UTF-8 bytes.
                return _in.readUTF();
            case CompactWriter.INT:
                return _in.readInt();
            case CompactWriter.LONG:
                return _in.readLong();
            case CompactWriter.SHORT:
                return _in.readShort();
            case CompactWriter.BYTE:
                return _in.readByte();
            case CompactWriter.DOUBLE:
                return _in.readDouble();
            case CompactWriter.FLOAT:
                return _in.readFloat();
            case CompactWriter.BOOLEAN:
                return _in.readBoolean();
            case CompactWriter.CHAR:
                return _in.readChar();
            case CompactWriter.DECIMAL:
                // Decimals travel as text, so the scale survives: 1.50 comes back as 1.50, not
                // 1.5.
                return new BigDecimal(_in.readUTF());
            case CompactWriter.DATE:
                // The long is milliseconds since the epoch.
                return new Date(_in.readLong());
            case CompactWriter.LOCAL_DATE_TIME:
                return LocalDateTime.parse(_in.readUTF());
            case CompactWriter.COMPACT:
                // The class must be loadable here by name, or Class.forName throws
                // ClassNotFoundException.
                InternalCompactSerializable value = newInstance(Class.forName(_in.readUTF()));
                value.Deserialize(this);
                return value;
            default:
                throw new IOException("Unknown type tag " + type);
        }
    }

    /**
     * Uses the no-argument constructor where the class has one; otherwise the object is created
     * without running a constructor, as Java serialization does, and Deserialize fills its fields.
     */
    private static InternalCompactSerializable newInstance(Class<?> type) throws IOException
    {
        // Checked before any constructor runs, so a named class outside the interface is never
        // instantiated.
        if (!InternalCompactSerializable.class.isAssignableFrom(type))
        {
            throw new IOException("Type " + type.getName() + " is not compact serializable");
        }
        try
        {
            Constructor<?> constructor;
            try
            {
                constructor = type.getDeclaredConstructor();
            }
            catch (NoSuchMethodException e)
            {
                // Only Object's constructor runs, so the class's field initializers are skipped
                // and fields hold defaults until Deserialize sets them.
                constructor = ReflectionFactory.getReflectionFactory()
                        .newConstructorForSerialization(type, Object.class.getDeclaredConstructor());
            }
            // Needed for a private no-argument constructor, which getDeclaredConstructor also
            // finds.
            constructor.setAccessible(true);
            return (InternalCompactSerializable) constructor.newInstance();
        }
        catch (ReflectiveOperationException e)
        {
            // Reflection failures, such as naming an abstract class, surface as IOException with
            // the cause kept.
            throw new IOException("Cannot create " + type.getName(), e);
        }
    }
}
