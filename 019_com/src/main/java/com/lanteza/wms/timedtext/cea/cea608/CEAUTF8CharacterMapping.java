/*
 * Pairs a character with the character that replaces it in caption text. toString shows both
 * characters next to their numeric code values, so both must be non-null.
 */
package com.lanteza.wms.timedtext.cea.cea608;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;

public class CEAUTF8CharacterMapping
{
    private Character original;
    private Character replacement;

    public CEAUTF8CharacterMapping(Character o, Character r)
    {
        original = o;
        replacement = r;
    }

    public Character getReplacement()
    {
        return replacement;
    }

    @Override
    public String toString()
    {
        int formatKey = LiveStreamRecorderBase$1.startsWith();
        return String.format(LiveStreamRecorderBase$1.startsWith(53 * 13,
                formatKey * 5 % formatKey == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(9, "")),
                Integer.valueOf(original.charValue()), original, Integer.valueOf(replacement.charValue()), replacement);
    }
}
