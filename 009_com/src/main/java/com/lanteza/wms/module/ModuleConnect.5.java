package com.lanteza.wms.module;

import com.google.protobuf.AbstractMessage$2;
import com.google.protobuf.AbstractMessageLite$1;
import com.google.protobuf.AbstractParser$1;
import com.google.protobuf.ByteString$2;
import com.google.protobuf.CodedInputStream$1;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.stream.MediaStreamBase;
import java.math.BigInteger;

public class ModuleConnect extends ModuleBase
{
    public static final byte[] connectionKey;

    // Masks a copy of the connection key with two values from the stream info and
    // compares it byte by byte with the given array; a mismatch is logged and ends the process.
    private static void verifyIntegrity(byte[] dk)
    {
        // Work on a copy so the XOR masking below never alters the shared static key.
        byte[] ck = new byte[connectionKey.length];
        System.arraycopy(connectionKey, 0, ck, 0, connectionKey.length);

        BigInteger bi1 = (BigInteger) MediaStreamBase.sinfo.get(AbstractMessageLite$1.startsWith("z*", 1175 / 173, 51));
        BigInteger bi2 = (BigInteger) MediaStreamBase.sinfo.get(CodedInputStream$1.split(55 * 43, "nu"));
        byte[] bi1b = bi1.toByteArray();
        byte[] bi2b = bi2.toByteArray();
        for (int i = 0; i < connectionKey.length; i++)
        {
            byte a = ck[i];
            // Indexes wrap with modulo; with a 5-byte bi1b, i = 0 reads index 1. toByteArray
            // always returns at least one byte, so the modulo never divides by zero.
            byte b = ck[i] ^= bi1b[(i + 11) % bi1b.length];
            byte c = ck[i] ^= bi2b[(i + 8) % bi2b.length];

            // dk must hold at least connectionKey.length bytes, or this read throws.
            if (dk[i] != ck[i])
            {
                WMSLoggerFactory.getLogger(null).error(
                        CodedInputStream$1.split(800 / 119, "gqrj\\_\u001c")
                                + (i)
                                + AbstractMessage$2
                                                .toString("S9", 3 * 61) + dk[i] + AbstractMessage$2.toString("(#", 10 + 40)
                                + (ck[i]) + AbstractParser$1.equals(110 + 95, "jg") + a + ":" + b + ":" + c + ")"
                                + ByteString$2.subSequence("\u007f&", -2 - 6) + bi1b.length + ":" + bi2b.length
                                + AbstractMessage$2.toString("uqn", 891 / 163) + dk.length + ":" + connectionKey.length + ":" + ck.length + ")");
                // The first mismatch halts the whole JVM, so later bytes go unchecked.
                System.exit(1);
            }
        }
    }
}
