package com.quavora.ncache.serialization.core.io;

import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.io.IOException;

/**
 * A type that writes its own fields to a CompactWriter and reads them back, in the same order, from
 * a CompactReader.
 */
public interface InternalCompactSerializable
{
    void Deserialize(CompactReader reader) throws IOException, ClassNotFoundException;

    void Serialize(CompactWriter writer) throws IOException;
}
