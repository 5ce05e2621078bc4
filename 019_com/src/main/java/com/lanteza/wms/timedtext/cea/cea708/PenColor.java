/*
 * Converts CEA-708 pen colour settings between a three-byte parameter form and an immutable
 * object. The constructor splits the first two bytes into a 2-bit opacity and a 6-bit colour for
 * the foreground and the background, and reads only a 6-bit edge colour from the third byte. The
 * nested Builder sets the same five fields with defaults. getCommandBytes packs them back behind a
 * 0x91 code byte, using each opacity's value field and each colour's rgb field.
 */
package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.util.Objects;

public class PenColor extends Attributes implements CEA708Command {

    /**
     * Solid white foreground on solid black background with a gray edge, taken from the Builder
     * defaults.
     */
    public static PenColor DEFAULT = new PenColor.Builder().build();

    private final Color foregroundColor;
    private final Opacity foregroundOpacity;
    private final Color backgroundColor;
    private final Opacity backgroundOpacity;
    private final Color edgeColor;

    /**
     * Takes the three parameter bytes without the code byte. On null or any other length it logs a
     * warning and throws IllegalArgumentException; the message text comes from the helper calls.
     */
    public PenColor(byte[] command) {
        if (command == null || command.length != 3) {
            WMSLogger logger = WMSLoggerFactory.getLogger(PenColor.class);
            int key = CommandInterfaceRequestEncoder$1.insert();
            logger.warn(CommandInterfaceRequestEncoder$1.insert(key * 5 % key != 0
                    ? CommandInterfaceRequestEncoder$1.insert("",
                    107) : "", 14 - 33));
            int key1 = CommandInterfaceRequestEncoder$1.insert();
            String s = key1 * 4 % key1 != 0
                    ? LiveStreamRecorderBase$1.startsWith(126, "")
                    : "";
            throw new IllegalArgumentException(CommandInterfaceRequestEncoder$1.insert(s, -15 - 49));
        }

        // For example, 0xC3 gives opacity index 3 ((0xC3 & 0xC0) >> 6) and Color.get(3) from the
        // low six bits.
        byte byte1 = command[0];
        // The two masked bits can only be 0 to 3, and they are used as a position in
        // Opacity.values().
        foregroundOpacity = Attributes.Opacity.values()[(byte1 & 0xc0) >> 6];
        foregroundColor = Color.get(byte1 & 0x3f);

        byte byte2 = command[1];
        backgroundOpacity = Opacity.values()[(byte2 & 0xc0) >> 6];
        backgroundColor = Color.get(byte2 & 0x3f);

        byte byte3 = command[2];
        // Only the low six bits are read here, so the top two bits of the edge byte are dropped
        // and there is no edge opacity.
        edgeColor = Color.get(byte3 & 0x3f);
    }

    /**
     * Used only by Builder.build. Null fields are accepted here but make getCommandBytes throw
     * NullPointerException.
     */
    private PenColor(Color foregroundColor, Opacity foregroundOpacity, Color backgroundColor, Opacity backgroundOpacity, Color edgeColor) {
        this.foregroundColor = foregroundColor;
        this.foregroundOpacity = foregroundOpacity;
        this.backgroundColor = backgroundColor;
        this.backgroundOpacity = backgroundOpacity;
        this.edgeColor = edgeColor;
    }

    public Color getForegroundColor() {
        return foregroundColor;
    }

    public Opacity getForegroundOpacity() {
        return foregroundOpacity;
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public Opacity getBackgroundOpacity() {
        return backgroundOpacity;
    }

    public Color getEdgeColor() {
        return edgeColor;
    }

    /**
     * Compares all five fields, and compares the enums by identity.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PenColor)) return false;
        final PenColor penColor = (PenColor) o;
        return foregroundColor == penColor.foregroundColor &&
                foregroundOpacity == penColor.foregroundOpacity &&
                backgroundColor == penColor.backgroundColor &&
                backgroundOpacity == penColor.backgroundOpacity &&
                edgeColor == penColor.edgeColor;
    }

    /**
     * Hashes the same five fields that equals compares.
     */
    @Override
    public int hashCode() {
        return Objects.hash(foregroundColor, foregroundOpacity, backgroundColor, backgroundOpacity, edgeColor);
    }

    /**
     * Each label string comes from a helper call, and the labels are placed between the five field
     * values; the text ends with '}'.
     */
    @Override
    public String toString() {
        int key = LiveStreamRecorderBase$1.startsWith();
        String s = LiveStreamRecorderBase$1.startsWith(-49 - -64,
                key * 4 % key == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 114));
        int key1 = LiveStreamRecorderBase$1.startsWith();
        String s1 = LiveStreamRecorderBase$1.startsWith(14 + 126,
                key1 * 2 % key1 == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 8));
        int key2 = LiveStreamRecorderBase$1.startsWith();
        String s2 = LiveStreamRecorderBase$1.startsWith(123 + 45,
                key2 * 3 % key2 != 0 ? LiveStreamRecorderBase$1.startsWith(103, "")
                : "");
        int key3 = LiveStreamRecorderBase$1.startsWith();
        String s3 = LiveStreamRecorderBase$1.startsWith(52 + 87,
                key3 * 4 % key3 != 0
                ? LiveStreamRecorderBase$1.startsWith(72, "")
                : "");
        int key4 = LiveStreamRecorderBase$1.startsWith();
        String s4 = LiveStreamRecorderBase$1.startsWith(114 + 41,
                key4 * 4 % key4 == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 89));
        return s + foregroundColor +
                s1 + foregroundOpacity +
                s2 + backgroundColor +
                s3 + backgroundOpacity +
                s4 + edgeColor +
                '}';
    }

    /**
     * Produces the code byte followed by three parameter bytes. Each of the first two puts the
     * opacity value in bits 7-6 and ORs in the colour rgb, so opacity value 3 with rgb 3 encodes
     * as 0xC3.
     */
    @Override
    public byte[] getCommandBytes() {
        byte[] command = new byte[4];
        command[0] = (byte)0x91;
        command[1] = (byte)((foregroundOpacity.value << 6) | foregroundColor.rgb);
        command[2] = (byte)((backgroundOpacity.value << 6) | backgroundColor.rgb);
        // Only the edge colour's rgb is written, so bits 7-6 depend only on that rgb value.
        command[3] = (byte)(edgeColor.rgb);
        return command;
    }

    /**
     * Four bytes: the code byte plus three parameters, one more than the constructor takes.
     */
    @Override
    public int getCommandSize() {
        return 4;
    }

    /**
     * Each with-method replaces one default and returns this, and build may be called more than
     * once to get separate instances.
     */
    public static class Builder {
        private Color foregroundColor = Color.WHITE;
        private Opacity foregroundOpacity = Opacity.SOLID;
        private Color backgroundColor = Color.BLACK;
        private Opacity backgroundOpacity = Opacity.SOLID;
        private Color edgeColor = Color.GRAY;

        public Builder withForegroundColor(Color foregroundColor) {
            this.foregroundColor = foregroundColor;
            return this;
        }

        public Builder withForegroundOpacity(Opacity foregroundOpacity) {
            this.foregroundOpacity = foregroundOpacity;
            return this;
        }

        public Builder withBackgroundColor(Color backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder withBackgroundOpacity(Opacity backgroundOpacity) {
            this.backgroundOpacity = backgroundOpacity;
            return this;
        }

        public Builder withEdgeColor(Color edgeColor) {
            this.edgeColor = edgeColor;
            return this;
        }

        public PenColor build() {
            return new PenColor(foregroundColor, foregroundOpacity, backgroundColor, backgroundOpacity, edgeColor);
        }
    }
}
