/*
 * Encodes values with DataOutputStream, so every number is written big-endian at a fixed width.
 * The Write overloads put a bare primitive with no type code, so the reader has to call the
 * matching read at exactly the same point. WriteObject recurses through a compact-serializable
 * value's Serialize, which writes with this same instance. Nested fields therefore land inline in
 * one shared stream, and they must be read back in the order they were written.
 */
package com.quavora.ncache.serialization.standard.io;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.Date;

/**
 * Writes primitives and objects to a stream in the order they are given; CompactReader reads them
 * back in the same order. WriteObject puts a type tag before each value, and a compact-serializable
 * object is written as its class name followed by what its own Serialize writes.
 */
public class CompactWriter
{
    /**
     * One-byte codes written ahead of each WriteObject value. Each number is part of the stream
     * format, so renumbering a code makes bytes written earlier decode as a different type.
     */
    static final byte NULL = 0;
    static final byte STRING = 1;
    static final byte INT = 2;
    static final byte LONG = 3;
    static final byte SHORT = 4;
    static final byte BYTE = 5;
    static final byte DOUBLE = 6;
    static final byte FLOAT = 7;
    static final byte BOOLEAN = 8;
    static final byte CHAR = 9;
    static final byte DECIMAL = 10;
    static final byte DATE = 11;
    static final byte LOCAL_DATE_TIME = 12;
    static final byte COMPACT = 13;

    /**
     * Wraps the caller's stream; nothing in this class flushes or closes it, so that stays with
     * the caller.
     */
    private final DataOutputStream _out;

    public CompactWriter(OutputStream out)
    {
        _out = new DataOutputStream(out);
    }

    /**
     * Writes the 8-byte IEEE form with no type code in front.
     */
    public void Write(double value) throws IOException
    {
        _out.writeDouble(value);
    }

    public void Write(boolean value) throws IOException
    {
        _out.writeBoolean(value);
    }

    public void Write(int value) throws IOException
    {
        // Four bytes, most significant first; for example, 258 becomes 00 00 01 02.
        _out.writeInt(value);
    }

    public void Write(long value) throws IOException
    {
        _out.writeLong(value);
    }

    public void WriteObject(Object value) throws IOException
    {
        // A null writes only its tag byte, with no payload after it.
        if (value == null)
        {
            _out.writeByte(NULL);
        }
        else if (value instanceof String)
        {
            _out.writeByte(STRING);
            // writeUTF writes a two-byte length and then modified UTF-8. It throws
            // UTFDataFormatException when the encoded form exceeds 65535 bytes.
            _out.writeUTF((String) value);
        }
        else if (value instanceof Integer)
        {
            _out.writeByte(INT);
            _out.writeInt((Integer) value);
        }
        else if (value instanceof Long)
        {
            _out.writeByte(LONG);
            _out.writeLong((Long) value);
        }
        else if (value instanceof Short)
        {
            _out.writeByte(SHORT);
            _out.writeShort((Short) value);
        }
        else if (value instanceof Byte)
        {
            _out.writeByte(BYTE);
            _out.writeByte((Byte) value);
        }
        else if (value instanceof Double)
        {
            _out.writeByte(DOUBLE);
            _out.writeDouble((Double) value);
        }
        else if (value instanceof Float)
        {
            _out.writeByte(FLOAT);
            _out.writeFloat((Float) value);
        }
        else if (value instanceof Boolean)
        {
            _out.writeByte(BOOLEAN);
            _out.writeBoolean((Boolean) value);
        }
        else if (value instanceof Character)
        {
            _out.writeByte(CHAR);
            _out.writeChar((Character) value);
        }
        else if (value instanceof BigDecimal)
        {
            _out.writeByte(DECIMAL);
            // Kept as the decimal's text, for example 12.5, so the scale and digits come through
            // exactly.
            _out.writeUTF(value.toString());
        }
        else if (value instanceof Date)
        {
            _out.writeByte(DATE);
            // Stored as milliseconds since the epoch, so no time zone is recorded.
            _out.writeLong(((Date) value).getTime());
        }
        else if (value instanceof LocalDateTime)
        {
            _out.writeByte(LOCAL_DATE_TIME);
            // ISO-8601 text, for example 2024-05-06T07:08:09. LocalDateTime.toString leaves out
            // seconds when they are zero.
            _out.writeUTF(value.toString());
        }
        else if (value instanceof InternalCompactSerializable)
        {
            _out.writeByte(COMPACT);
            // Records the runtime class, so a subclass is written under its own name, and nested
            // classes carry a $ in the name.
            _out.writeUTF(value.getClass().getName());
            ((InternalCompactSerializable) value).Serialize(this);
        }
        else
        {
            // The unsupported value writes nothing itself. Inside a nested Serialize, though, the
            // bytes of earlier fields are already in the stream when this is thrown.
            throw new IOException("Type " + value.getClass().getName() + " is not compact serializable");
        }
    }
}
