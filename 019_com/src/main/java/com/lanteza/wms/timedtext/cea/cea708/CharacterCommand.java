/*
 * Turns one Unicode character into the bytes a CEA-708 caption stream uses for it. Characters in a
 * fixed table are replaced by a one-byte code sent after the 0x10 prefix, other characters above
 * 0xFF go as 0x18 followed by their two bytes, and everything else goes as a single byte. The
 * musical note is the exception: it maps to 0x7F and is sent without a prefix.
 */
package com.lanteza.wms.timedtext.cea.cea708;

public class CharacterCommand implements CEA708Command {
    private final Character mappedCharacter;
    private final boolean wide;
    private final boolean substituted;

    public CharacterCommand(Character character) {
        mappedCharacter = mapCharacter(character);
        // The note is excluded so it goes out as a bare 0x7F, even though its value changed.
        substituted = !mappedCharacter.equals(character) && character != 0x266A;
        // For a char the 16-bit test always holds, so wide means the value is above 0xFF. Table
        // codes are all 0xA0 or less, so a substituted character is never wide.
        wide = ((mappedCharacter & 0xffff) == mappedCharacter && (mappedCharacter & 0xff) != mappedCharacter);
    }

    private final Character mapCharacter(Character character) {
        // Default character, set it to the passed in value
        char mappedChar = character;

        // The musical note is G0 code 0x7F; the other substituted characters are sent with an extended code prefix
        if (character == 0x266A) {
            mappedChar = 0x7F;
        } else {
            switch (character) {
                case 0x152 -> mappedChar = 0x2C;
                case 0x153 -> mappedChar = 0x3C;
                case 0x160 -> mappedChar = 0x2A;
                case 0x161 -> mappedChar = 0x3A;
                case 0x178 -> mappedChar = 0x3F;
                case 0x2018 -> mappedChar = 0x31;
                case 0x2019 -> mappedChar = 0x32;
                case 0x201C -> mappedChar = 0x33;
                case 0x201D -> mappedChar = 0x34;
                case 0x2022 -> mappedChar = 0x35;
                case 0x2026 -> mappedChar = 0x25;
                case 0x2120 -> mappedChar = 0x3D;
                case 0x2122 -> mappedChar = 0x39;
                case 0x215B -> mappedChar = 0x76;
                case 0x215C -> mappedChar = 0x77;
                case 0x215D -> mappedChar = 0x78;
                case 0x215E -> mappedChar = 0x79;
                case 0x2308 -> mappedChar = 0x7F;
                case 0x2309 -> mappedChar = 0x7B;
                case 0x230A -> mappedChar = 0x7C;
                case 0x230B -> mappedChar = 0x7E;
                case 0x23AF -> mappedChar = 0x7D;
                case 0x23D0 -> mappedChar = 0x7A;
                case 0x2588 -> mappedChar = 0x30;
                case 0x33C4 -> mappedChar = 0xA0;
                default -> mappedChar = character;
            }
        }

        return mappedChar;
    }

    @Override
    public byte[] getCommandBytes() {
        // For example, 0x2122 becomes 0x10 0x39, a character such as 0x3042 becomes 0x18 0x30
        // 0x42, and 'A' becomes 0x41.
        final byte[] data = new byte[getCommandSize()];

        if (substituted) {
            data[0] = 0x10;
            data[1] = (byte) (mappedCharacter & 0xff);
        } else if (wide) {
            data[0] = 0x18;
            data[1] = (byte) (mappedCharacter >> 8);
            data[2] = (byte) (mappedCharacter & 0xff);
        } else {
            data[0] = (byte) (mappedCharacter & 0xff);
        }

        return data;
    }

    @Override
    public int getCommandSize() {
        // getCommandBytes tests substituted before wide while this tests wide first; the two
        // orders give the same answer because the two flags are never both set.
        return wide ? 3 : (substituted ? 2 : 1);
    }

}
