/*
 * Holds a partial average as a BigDecimal sum and count and writes both through the compact
 * serializer. Partials merge by adding sums and counts and dividing once: (10, 2) and (20, 3)
 * merge to 30 / 5 = 6, where averaging 5 and 6.67 would give about 5.83.
 */
package Quavora.NCache.Common.Queries;

import com.quavora.ncache.serialization.core.io.InternalCompactSerializable;
import com.quavora.ncache.serialization.standard.io.CompactReader;
import com.quavora.ncache.serialization.standard.io.CompactWriter;

import java.io.IOException;
import java.math.BigDecimal;

/**
 * A partial average kept as its sum and count, so partials from several nodes merge exactly.
 */
public class AverageResult implements InternalCompactSerializable
{
    private BigDecimal _sum;
    private BigDecimal _count;

    public final BigDecimal getSum()
    {
        return _sum;
    }

    public final void setSum(BigDecimal value)
    {
        _sum = value;
    }

    public final BigDecimal getCount()
    {
        return _count;
    }

    public final void setCount(BigDecimal value)
    {
        _count = value;
    }

    @Override
    public void Deserialize(CompactReader reader) throws IOException, ClassNotFoundException
    {
        // Reads sum then count, the order Serialize writes them.
        _sum = (BigDecimal) reader.ReadObject();
        _count = (BigDecimal) reader.ReadObject();
    }

    @Override
    public void Serialize(CompactWriter writer) throws IOException
    {
        writer.WriteObject(_sum);
        writer.WriteObject(_count);
    }
}
