/*
 * Converts CEA-708 pen attribute settings between their packed two-byte parameter form and an
 * immutable object. The public constructor unpacks text tag, offset, pen size, italics, underline,
 * edge type and font style from fixed bit fields. The nested Builder fills the same seven fields
 * for code that creates pens directly. getCommandBytes packs the fields back behind a leading 0x90
 * code byte. Decoding reads each enum by its position in values(), while encoding writes each
 * enum's value field.
 */
package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.util.Objects;

/**
 * Implements the CEA708Command pair getCommandBytes/getCommandSize, and the size it reports must
 * equal the length of the array that getCommandBytes returns.
 */
public class PenAttributes extends Attributes implements CEA708Command {

    /**
     * Built from the Builder's field defaults: standard pen size, default font, dialog tag, normal
     * offset, no italics, no underline and no edge.
     */
    public static final PenAttributes DEFAULT = new PenAttributes.Builder().build();

    private final PenSize penSize;
    private final FontStyle fontStyle;
    private final TextTag textTag;
    private final TextOffset offset;
    private final boolean italics;
    private final boolean underline;
    private final EdgeType edgeType;

    /**
     * Expects only the two parameter bytes, without the leading code byte. On null or any other
     * length it logs a warning and throws IllegalArgumentException before any field is set; the
     * messages come from the helper calls.
     */
    public PenAttributes(final byte[] command) {
        if(command == null || command.length != 2) {
            WMSLogger logger = WMSLoggerFactory.getLogger(PenAttributes.class);
            int key = CommandInterfaceRequestEncoder$1.insert();
            logger.warn(CommandInterfaceRequestEncoder$1.insert(key * 4 % key != 0
                    ? CommandInterfaceRequestEncoder$1.insert("", 92)
                    : "", -9 - 59));
            int key1 = CommandInterfaceRequestEncoder$1.insert();
            String s = key1 * 4 % key1 == 0 ? ""
                    : LiveStreamRecorderBase$1.startsWith(102, "");
            throw new IllegalArgumentException(CommandInterfaceRequestEncoder$1.insert(s, 30 + 55));
        }

        // First byte layout: bits 7-4 text tag, bits 3-2 offset, bits 1-0 pen size. For example,
        // 0x35 gives tag index 3 (0x30 >> 4), offset index 1 (0x04 >> 2) and size index 1.
        final byte byte1 = command[0];
        // The masked bits are used as an index into values(), so an index past an enum's last
        // constant throws ArrayIndexOutOfBoundsException.
        textTag = TextTag.values()[(byte1 & 0xf0) >> 4];
        offset = TextOffset.values()[(byte1 & 0x0c) >> 2];
        penSize = PenSize.values()[byte1 & 0x03];

        // Second byte layout: bit 7 italics, bit 6 underline, bits 5-3 edge type, bits 2-0 font
        // style.
        final byte byte2 = command[1];
        // The mask is applied before the shift because the byte is sign-extended to int. For
        // example, 0x80 becomes -128, & 0x80 yields 128, and >> 7 gives 1.
        italics = ((byte2 & 0x80) >> 7) == 1;
        underline = ((byte2 & 0x40) >> 6) == 1;
        edgeType = EdgeType.values()[(byte2 & 0x38) >> 3];
        fontStyle = FontStyle.values()[byte2 & 0x07];
    }

    /**
     * Used only by Builder.build. Nothing is checked here, so a null field makes getCommandBytes
     * throw NullPointerException when it reads that field's value.
     */
    private PenAttributes(final PenSize penSize, final FontStyle fontStyle, final TextTag textTag, final TextOffset offset, final boolean italics, final boolean underline, final EdgeType edgeType) {
        this.penSize = penSize;
        this.fontStyle = fontStyle;
        this.textTag = textTag;
        this.offset = offset;
        this.italics = italics;
        this.underline = underline;
        this.edgeType = edgeType;
    }

    public PenSize getPensize() {
        return penSize;
    }

    public FontStyle getFontStyle() {
        return fontStyle;
    }

    public TextTag getTextTag() {
        return textTag;
    }

    public TextOffset getOffset() {
        return offset;
    }

    public boolean isItalics() {
        return italics;
    }

    public boolean isUnderline() {
        return underline;
    }

    public EdgeType getEdgeType() {
        return edgeType;
    }

    /**
     * Compares all seven fields, and compares the enums by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PenAttributes)) return false;
        final PenAttributes that = (PenAttributes) o;
        return penSize == that.penSize &&
                fontStyle == that.fontStyle &&
                textTag == that.textTag &&
                offset == that.offset &&
                italics == that.italics &&
                underline == that.underline &&
                edgeType == that.edgeType;
    }

    /**
     * Hashes the same seven fields that equals compares, so equal instances get equal hash codes.
     */
    @Override
    public int hashCode() {
        return Objects.hash(penSize, fontStyle, textTag, offset, italics, underline, edgeType);
    }

    /**
     * Each label string comes from a helper call that takes the int returned by a prior call, and
     * the labels are placed before each field's value; the text ends with '}'.
     */
    @Override
    public String toString() {
        int key = CommandInterfaceRequestEncoder$1.insert();
        String s = CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 17) : "",
                56 - 24);
        int key1 = CommandInterfaceRequestEncoder$1.insert();
        String s1 = CommandInterfaceRequestEncoder$1.insert(key1 * 5 % key1 == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(37, ""), 207 / 50);
        int key2 = CommandInterfaceRequestEncoder$1.insert();
        String s2 = CommandInterfaceRequestEncoder$1.insert(key2 * 4 % key2 == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 16), 242 / 44);
        int key3 = CommandInterfaceRequestEncoder$1.insert();
        String s3 = CommandInterfaceRequestEncoder$1.insert(key3 * 5 % key3 == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 70), 107 - 72);
        int key4 = CommandInterfaceRequestEncoder$1.insert();
        String s4 = CommandInterfaceRequestEncoder$1.insert(key4 * 4 % key4 == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 25), 11 - 56);
        int key5 = CommandInterfaceRequestEncoder$1.insert();
        String s5 = CommandInterfaceRequestEncoder$1.insert(key5 * 4 % key5 == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 66), 7 - -21);
        int key6 = CommandInterfaceRequestEncoder$1.insert();
        String s6 = CommandInterfaceRequestEncoder$1.insert(key6 * 4 % key6 != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 39)
                : "", -25 - -56);
        return s + penSize +
                s1 + fontStyle +
                s2 + textTag +
                s3 + offset +
                s4 + italics +
                s5 + underline +
                s6 + edgeType +
                '}';
    }

    /**
     * Writes the 0x90 code byte and then the two parameter bytes in the layout the constructor
     * reads. For example, italics on, underline off, edge value 2 and font value 1 give 0x80 |
     * 0x10 | 0x01 = 0x91 for the last byte.
     */
    @Override
    public byte[] getCommandBytes() {
        final byte[] command = new byte[3];
        command[0] = (byte)0x90;
        command[1] = (byte)((textTag.value << 4) | (offset.value << 2) | penSize.value);

        byte previousBits = (byte)(italics ? (0x80) : 0x00);
        previousBits |= (byte)(underline ? (0x40) : 0x00);
        previousBits |= (byte)(edgeType.value << 3);
        command[2] = (byte) (previousBits | fontStyle.value);
        return command;
    }

    /**
     * Three bytes, one code byte plus two parameters, which is one more than the constructor
     * accepts.
     */
    @Override
    public int getCommandSize() {
        return 3;
    }

    /**
     * Mutable and package-private. Each with-method overwrites one field and returns this for
     * chaining, and each build call creates a new PenAttributes from the current values.
     */
    static class Builder {

        private PenSize penSize = PenSize.STANDARD;
        private FontStyle fontStyle = FontStyle.DEFAULT;
        private TextTag textTag = TextTag.DIALOG;
        private TextOffset offset = TextOffset.NORMAL;
        private boolean italics = false;
        private boolean underline = false;
        private EdgeType edgeType = EdgeType.NONE;

        public PenAttributes.Builder withPenSize(final PenSize penSize) {
            this.penSize = penSize;
            return this;
        }

        public PenAttributes.Builder withFontStyle(final FontStyle fontStyle) {
            this.fontStyle = fontStyle;
            return this;
        }

        public PenAttributes.Builder withTextTag(final TextTag textTag) {
            this.textTag = textTag;
            return this;
        }

        public PenAttributes.Builder withOffset(final TextOffset offset) {
            this.offset = offset;
            return this;
        }

        public PenAttributes.Builder withItalics(final boolean italics) {
            this.italics = italics;
            return this;
        }

        public PenAttributes.Builder withUnderline(final boolean underline) {
            this.underline = underline;
            return this;
        }

        public PenAttributes.Builder withEdgeType(final EdgeType edgeType) {
            this.edgeType = edgeType;
            return this;
        }

        public PenAttributes build() {
            return new PenAttributes(penSize, fontStyle, textTag, offset, italics, underline, edgeType);
        }
    }
}
