/*
 * Defines seven fixed caption pen styles. Each style pairs a numeric id with pen attributes and a
 * pen color. All seven are registered in a static map so that getById can turn a style id into its
 * shared instance. Styles 2 to 5 differ from the default only in font style. Styles 6 and 7 also
 * set a uniform edge type, black edge color and a transparent black background. Instances never
 * change after construction, and equality and hashing use all three fields.
 */
package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class PenStyle {

    public static final PenStyle STYLE_1;
    public static final PenStyle STYLE_2;
    public static final PenStyle STYLE_3;
    public static final PenStyle STYLE_4;
    public static final PenStyle STYLE_5;
    public static final PenStyle STYLE_6;
    public static final PenStyle STYLE_7;
    /**
     * Matches the map key of STYLE_1, the style that uses the default attributes and the default
     * color.
     */
    public final static int DEFAULT_PEN_STYLE = 1;
    /**
     * Filled once in the static block with keys 1 to 7 and not changed afterwards, so lookups need
     * no locking.
     */
    private static final Map<Integer, PenStyle> styleById;
    private final int id;
    private final PenAttributes penAttributes;
    private final PenColor penColor;

    static {
        // The styles must be built before they are put into the map below, otherwise the map would
        // store null values.
        STYLE_1 = new PenStyle(1, PenAttributes.DEFAULT, PenColor.DEFAULT);
        STYLE_2 = new PenStyle(2, new PenAttributes.Builder().withFontStyle(Attributes.FontStyle.MONO_SERIF).build(), PenColor.DEFAULT);

        STYLE_3 = new PenStyle(3, new PenAttributes.Builder().withFontStyle(Attributes.FontStyle.PROPORTIONAL_SERIF).build(), PenColor.DEFAULT);

        STYLE_4 = new PenStyle(4, new PenAttributes.Builder().withFontStyle(Attributes.FontStyle.MONO_SANS_SERIF).build(), PenColor.DEFAULT);

        STYLE_5 = new PenStyle(5, new PenAttributes.Builder().withFontStyle(Attributes.FontStyle.PROPORTIONAL_SANS_SERIF).build(), PenColor.DEFAULT);

        // Only the color fields named here are set on the builder, and the others keep whatever
        // the builder starts with.
        STYLE_6 = new PenStyle(6, new PenAttributes.Builder()
                .withFontStyle(Attributes.FontStyle.MONO_SANS_SERIF)
                .withEdgeType(Attributes.EdgeType.UNIFORM).build(), new PenColor.Builder()
                .withBackgroundColor(Attributes.Color.BLACK)
                .withBackgroundOpacity(Attributes.Opacity.TRANSPARENT)
                .withEdgeColor(Attributes.Color.BLACK).build());

        STYLE_7 = new PenStyle(7, new PenAttributes.Builder()
                .withFontStyle(Attributes.FontStyle.PROPORTIONAL_SANS_SERIF)
                .withEdgeType(Attributes.EdgeType.UNIFORM).build(), new PenColor.Builder()
                .withBackgroundColor(Attributes.Color.BLACK)
                .withBackgroundOpacity(Attributes.Opacity.TRANSPARENT)
                .withEdgeColor(Attributes.Color.BLACK).build());

        // Keys repeat each style's id, so getById(n).getId() == n for n from 1 to 7.
        styleById = new HashMap<>();
        styleById.put(1, STYLE_1);
        styleById.put(2, STYLE_2);
        styleById.put(3, STYLE_3);
        styleById.put(4, STYLE_4);
        styleById.put(5, STYLE_5);
        styleById.put(6, STYLE_6);
        styleById.put(7, STYLE_7);
    }

    /**
     * Nothing is validated, so a caller can create a style whose id clashes with a predefined one
     * but whose attributes differ, and it will not be equal to that predefined style.
     */
    public PenStyle(final int id, final PenAttributes penAttributes, final PenColor penColor) {
        this.id = id;
        this.penAttributes = penAttributes;
        this.penColor = penColor;
    }

    /**
     * Returns null for any id without an entry, for example getById(0) or getById(8), so callers
     * must handle a missing style.
     */
    public static PenStyle getById(final int id) {
        return styleById.get(id);
    }

    public int getId() {
        return id;
    }

    public PenAttributes getPenAttributes() {
        return penAttributes;
    }

    public PenColor getPenColor() {
        return penColor;
    }

    /**
     * Two styles are equal only when id, attributes and color all match, and the comparison relies
     * on the equals methods of PenAttributes and PenColor.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PenStyle)) return false;
        PenStyle penStyle = (PenStyle) o;
        return id == penStyle.id &&
                Objects.equals(penAttributes, penStyle.penAttributes) &&
                Objects.equals(penColor, penStyle.penColor);
    }

    /**
     * Hashes the same three fields that equals compares, so equal styles land in the same hash
     * bucket.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, penAttributes, penColor);
    }

    /**
     * Joins id, attributes and color between strings returned by helper calls, and closes the
     * result with a brace.
     */
    @Override
    public String toString() {
        int seed = LiveStreamRecorderBase$1.startsWith();
        String beforeId = LiveStreamRecorderBase$1.startsWith(43 * 11,
                seed * 3 % seed == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(86, ""));
        int seed1 = LiveStreamRecorderBase$1.startsWith();
        String beforeAttributes = LiveStreamRecorderBase$1.startsWith(914 / 197,
                seed1 * 2 % seed1 != 0 ? LiveStreamRecorderBase$1.startsWith(115, "")
                : "");
        int seed2 = LiveStreamRecorderBase$1.startsWith();
        return beforeId + id +
                beforeAttributes + penAttributes +
                LiveStreamRecorderBase$1.startsWith(23 * 27,
                        seed2 * 4 % seed2 != 0 ? CommandInterfaceRequestEncoder$1.insert("", 68)
                        : "") + penColor +
                '}';
    }
}
