/*
 * Holds the UTF-16 surrogate bounds and two helpers. isSurrogatePair checks that two chars form a
 * high-then-low pair. toCodePoint combines such a pair into a supplementary code point, and its
 * result is correct only for pairs that pass that check.
 */
package com.google.protobuf;

final class Utf8Util {
    
    static final int MIN_SUPPLEMENTARY_CODE_POINT = 0x010000;
    static final char MIN_HIGH_SURROGATE = '\uD800';
    static final char MIN_LOW_SURROGATE  = '\uDC00';
    static final char MAX_HIGH_SURROGATE = '\uDBFF';
    static final char MAX_LOW_SURROGATE  = '\uDFFF';
    static final char MIN_SURROGATE = MIN_HIGH_SURROGATE;
    static final char MAX_SURROGATE = MAX_LOW_SURROGATE;

    /**
     * Precondition: isSurrogatePair(high, low). Example: 0xD83D and 0xDE00 give (0x3D << 10) +
     * 0x200 + 0x10000 = 0x1F600.
     */
    static int toCodePoint(char high, char low) {
        // Optimized form of:
        // highSurrogate - MIN_HIGH_SURROGATE << 10
        //     + lowSurrogate - MIN_LOW_SURROGATE +
        //     MIN_SUPPLEMENTARY_CODE_POINT
        return ((high << 10) + (low)) + (MIN_SUPPLEMENTARY_CODE_POINT
                        - (MIN_HIGH_SURROGATE << 10) - MIN_LOW_SURROGATE);
    }

    static boolean isSurrogatePair(char high, char low) {
        // High surrogates run from 0xD800 to 0xDBFF, so the exclusive upper bound is the first low
        // surrogate.
        boolean hi = high >= MIN_HIGH_SURROGATE && high < (MIN_LOW_SURROGATE);
        // Low surrogates span 0x400 values, 0xDC00 up to 0xDFFF.
        boolean lo = low >= MIN_LOW_SURROGATE && low < (MIN_LOW_SURROGATE + 0x400);
        return hi && lo;
    }
}
