/*
 * Represents one CEA-708 caption window: it decodes or encodes the six-byte window definition and
 * collects caption text row by row for the current pen position. A window is made either from raw
 * bytes through the public constructor, which decodes them at once, or from a Builder, whose
 * values the private constructor packs into those six bytes. Window and pen styles are looked up
 * by id in WindowStyle and PenStyle, which supply the attributes and pen color. Text arrives
 * through setPenLocation followed by addCharacter calls and is drained by getAndClearText.
 * getCommandBytes emits a command byte built from the id followed by the six definition bytes.
 */
package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.util.DebugUtils;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.util.Map;
import java.util.TreeMap;

public class Window implements CEA708Command {
    
    private static final String SPACE = " ";
    
    private final int id;
    /**
     * Caption text keyed by pen row; the TreeMap keeps keys in ascending order, so getAndClearText
     * emits rows top to bottom whatever order they were written in.
     */
    private final Map<Integer, StringBuilder> rowText = new TreeMap<>();
    
    /**
     * The six raw definition bytes; parseParams decodes them into the fields below, and the
     * private constructor packs them from those fields.
     */
    private byte[] params;
    private boolean visible = true;
    private boolean rowLock = true;
    private boolean columnLock = true;
    private int priority = 0;
    
    private boolean relativePosition = true;
    private int anchorVertical = 0;
    private int anchorHorizontal = 0;
    private AnchorPoint anchorPoint = AnchorPoint.top_left;
    private int rowCount = 0;
    private int columnCount = 0;
    
    /**
     * Style ids start at 1 rather than 0 because parseParams treats an incoming id of 0 as "keep
     * the current style", so there must always be a current style to fall back on.
     */
    private int windowStyle = 1;
    private int penStyle = 1;
    
    /**
     * These defaults apply until parseParams looks up the styles or a setter replaces them;
     * penLocation decides where the first characters land.
     */
    private WindowAttributes windowAttributes = WindowAttributes.DEFAULT;
    private PenAttributes penAttributes = PenAttributes.DEFAULT;
    private PenColor penColor = PenColor.DEFAULT;
    private PenLocation penLocation = PenLocation.DEFAULT;
    
    /**
     * Decodes straight away; if params is null or not exactly six bytes long, a warning is logged
     * and every field keeps its default.
     */
    public Window(int id, byte[] params) {
        this.id = id;
        this.params = params;
        parseParams(false);
    }
    
    
    /**
     * Packs the Builder's values into params using the same bit layout that parseParams reads, so
     * getCommandBytes works without a decode step.
     */
    private Window(int id, boolean visible, boolean rowLock, boolean columnLock, int priority, WindowPosition position,
                   int rowCount, int columnCount, int windowStyle, int penStyle) {
        this.id = id;
        this.visible = visible;
        this.rowLock = rowLock;
        this.columnLock = columnLock;
        this.priority = priority;
        this.relativePosition = position.isRelative();
        this.anchorVertical = position.getVertical();
        this.anchorHorizontal = position.getHorizontal();
        this.anchorPoint = position.getPoint();
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.windowStyle = windowStyle;
        this.penStyle = penStyle;
        
        // Pack the window definition into the six parameter bytes
        params = new byte[6];
        
        // Bit 5 is visible, bit 4 is row lock, bit 3 is column lock, and the low three bits are
        // priority; for example, visible with both locks and priority 3 gives 0x20|0x10|0x08|0x03
        // = 0x3B.
        params[0] = (byte) ((this.visible ? 0x20 : 0) | (rowLock ? 0x10 : 0) | (columnLock ? 0x08 : 0) | (priority & 0x07));
        params[1] = (byte) ((relativePosition ? 0x80 : 0) | anchorVertical);
        params[2] = (byte) anchorHorizontal;
        // The anchor point id goes in the high nibble and the row count, masked to four bits, goes
        // in the low nibble.
        params[3] = (byte) ((anchorPoint.value << 4) | (rowCount & 0x0F));
        params[4] = (byte) (columnCount);
        // The window style goes in bits 3 to 5 and the pen style in bits 0 to 2; window style 1
        // with pen style 2 gives 0x08|0x02 = 0x0A.
        params[5] = (byte) ((windowStyle << 3) | penStyle);
    }
    
    /**
     * Re-decodes the new definition over the current state; if the array is the wrong length it is
     * still stored, but the decoded fields keep their previous values.
     */
    public void setParams(byte[] params) {
        try {
            this.params = params;
            parseParams(true);
        } catch (Window$ArrayOutOfBoundsException e) {
        }
    }
    
    /**
     * Accepts only exactly six bytes; any other length leaves every field untouched and only logs
     * a warning.
     */
    private final void parseParams(boolean mutate) {
        if (params == null || params.length != 6) {
            WMSLogger logger = WMSLoggerFactory.getLogger(Window.class);
            int key = LiveStreamRecorderBase$1.startsWith();
            logger.warn(LiveStreamRecorderBase$1.startsWith(3 * 27,
                    key * 2 % key != 0
                    ? CommandInterfaceRequestEncoder$1.insert("", 98)
                    : ""));
        } else {
            
            // Each flag is isolated with its mask and shifted down to 0 or 1; for 0x3B, visible,
            // rowLock and columnLock are all true and priority is 3.
            visible = ((params[0] & 0x20) >> 5) == 1;
            rowLock = ((params[0] & 0x10) >> 4) == 1;
            columnLock = ((params[0] & 0x08) >> 3) == 1;
            priority = params[0] & 0x07;
            
            relativePosition = ((params[1] & 0x80) >> 7) == 1;
            // The low seven bits give anchorVertical (0 to 127), while anchorHorizontal below uses
            // the whole third byte (0 to 255).
            anchorVertical = params[1] & 0x7F;
            
            anchorHorizontal = params[2] & 0xFF;
            
            // The high nibble of the fourth byte indexes the AnchorPoint constants; for 0x24 that
            // is the constant at index 2, and rowCount becomes 1 + 4 = 5.
            anchorPoint = AnchorPoint.values()[((params[3] & 0xF0) >> 4)];
            // The wire values are one less than the real counts, so rowCount falls in 1 to 16 and
            // columnCount in 1 to 64.
            rowCount = 1 + (params[3] & 0x0F);
            
            // Only the low six bits count; 0x1F gives 1 + 31 = 32 columns.
            columnCount = 1 + (params[4] & 0x3F);
            
            // A style id of 0 keeps the current style
            int newWindowStyle = (params[5] & 0x38) >> 3;
            // For 0x0A the window style bits give 1 and the pen style bits give 2; a 0 in either
            // place keeps the style already set.
            windowStyle = newWindowStyle > 0 ? newWindowStyle : windowStyle;
            // The attributes are reloaded from the style table even when the id has not changed,
            // so this overwrites anything set earlier through setWindowAttributes.
            windowAttributes = WindowStyle.getById(windowStyle).getAttributes();
            
            int newPenStyle = params[5] & 0x07;
            penStyle = newPenStyle > 0 ? newPenStyle : penStyle;
            // Pen attributes and pen color both come from the same pen style entry, and like the
            // window attributes they replace values set through the setters.
            penAttributes = PenStyle.getById(penStyle).getPenAttributes();
            penColor = PenStyle.getById(penStyle).getPenColor();
            
            
        }
    }
    
    /**
     * Appends to the row at the pen's current row; the pen column is not advanced, so consecutive
     * calls simply extend that row at its end.
     */
    public void addCharacter(char character) {
        try {
            rowText.computeIfAbsent(penLocation.getRow(), integer -> newRowBuilder()).append(character);
        } catch (Window$ArrayOutOfBoundsException e) {
        }
    }
    
    /**
     * Under left justification a new row starts with spaces up to the pen column (column 4 gives
     * four spaces), and a negative column gives none; other justifications start the row empty.
     */
    private final StringBuilder newRowBuilder() {
        return new StringBuilder(windowAttributes.getJustify().equals(Attributes.Justify.LEFT) ?
                SPACE.repeat(Math.max(0, penLocation.getCol())) : "");
    }
    
    public int getId() {
        return id;
    }
    
    public byte[] getParams() {
        return params;
    }
    
    public boolean isVisible() {
        return visible;
    }
    
    public void setVisible(boolean visible) {
        try {
            this.visible = visible;
        } catch (Window$ArrayOutOfBoundsException e) {
        }
    }
    
    public boolean isRowLock() {
        return rowLock;
    }
    
    public boolean isColumnLock() {
        return columnLock;
    }
    
    public int getPriority() {
        return priority;
    }
    
    public boolean isRelativePosition() {
        return relativePosition;
    }
    
    public int getAnchorVertical() {
        return anchorVertical;
    }
    
    public int getAnchorHorizontal() {
        return anchorHorizontal;
    }
    
    public AnchorPoint getAnchorPoint() {
        return anchorPoint;
    }
    
    public int getRowCount() {
        return rowCount;
    }
    
    public int getColumnCount() {
        return columnCount;
    }
    
    public int getWindowStyle() {
        return windowStyle;
    }
    
    public int getPenStyle() {
        return penStyle;
    }
    
    public WindowAttributes getWindowAttributes() {
        return windowAttributes;
    }
    
    public void setWindowAttributes(WindowAttributes windowAttributes) {
        try {
            this.windowAttributes = windowAttributes;
        } catch (Window$ArrayOutOfBoundsException e) {
        }
    }
    
    public PenAttributes getPenAttributes() {
        return penAttributes;
    }
    
    public void setPenAttributes(PenAttributes penAttributes) {
        try {
            this.penAttributes = penAttributes;
        } catch (Window$ArrayOutOfBoundsException e) {
        }
    }
    
    public PenColor getPenColor() {
        return penColor;
    }
    
    public void setPenColor(PenColor penColor) {
        try {
            this.penColor = penColor;
        } catch (Window$ArrayOutOfBoundsException e) {
        }
    }
    
    public PenLocation getPenLocation() {
        return penLocation;
    }
    
    /**
     * Moving the pen also prepares the target row, so the characters that follow line up with the
     * new column.
     */
    public void setPenLocation(PenLocation penLocation) {
        try {
            this.penLocation = penLocation;
            
            // compute handles both cases in one step: it creates a missing row already padded, or
            // pads an existing row.
            rowText.compute(penLocation.getRow(), (ignored, sb) -> {
                if (sb == null) {
                    sb = newRowBuilder();
                } else {
                    // Pads only forward: a row of length 2 with the pen at column 5 gets 3 spaces.
                    // If the column is at or before the row's end nothing is added, and later
                    // characters still append at the end rather than overwrite.
                    if (windowAttributes.getJustify().equals(Attributes.Justify.LEFT))
                        sb.append(SPACE.repeat(Math.max(0, penLocation.getCol() - sb.length())));
                }
                return sb;
            });
        } catch (Window$ArrayOutOfBoundsException e) {
        }
    }
    
    /**
     * Joins the rows with "\n" in ascending row order; skipped row numbers produce no blank lines,
     * and an empty map yields an empty string.
     */
    public String getAndClearText() {
        try {
            String out = String.join("\n", rowText.values());
            // Clearing lets the next caption start from an empty window; the pen location and
            // styles are left as they were.
            rowText.clear();
            return out;
        } catch (Window$ArrayOutOfBoundsException e) {
            return null;
        }
    }
    
    /**
     * Builds a debug string from every field, placing separator strings from a helper between the
     * values; the params are rendered on one line by DebugUtils.
     */
    @Override
    public String toString() {
        int key = LiveStreamRecorderBase$1.startsWith();
        String head = LiveStreamRecorderBase$1.startsWith(350 / 67,
                key * 3 % key != 0
                ? LiveStreamRecorderBase$1.startsWith(26, "")
                : "");
        key = LiveStreamRecorderBase$1.startsWith();
        String afterId = LiveStreamRecorderBase$1.startsWith(11 * 37,
                key * 2 % key == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(77, ""));
        key = LiveStreamRecorderBase$1.startsWith();
        String afterPriority = LiveStreamRecorderBase$1.startsWith(61 * 33,
                key * 3 % key == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 77));
        key = LiveStreamRecorderBase$1.startsWith();
        String afterRowText = LiveStreamRecorderBase$1.startsWith(-47 - 1,
                key * 5 % key == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(21, ""));
        String paramBytes = DebugUtils.formatBytesInSingleRow(params, 0, params.length);
        key = LiveStreamRecorderBase$1.startsWith();
        String afterParams = LiveStreamRecorderBase$1.startsWith(35 * 29,
                key * 4 % key != 0
                ? LiveStreamRecorderBase$1.startsWith(17, "") : "");
        key = LiveStreamRecorderBase$1.startsWith();
        String afterVisible = LiveStreamRecorderBase$1.startsWith(17 * 19,
                key * 2 % key == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 37));
        key = LiveStreamRecorderBase$1.startsWith();
        String afterWindowStyle = LiveStreamRecorderBase$1.startsWith(13 - -27,
                key * 2 % key == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 107));
        key = LiveStreamRecorderBase$1.startsWith();
        String afterPenStyle = LiveStreamRecorderBase$1.startsWith(29 + 35,
                key * 3 % key == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 1));
        key = LiveStreamRecorderBase$1.startsWith();
        String afterWindowAttributes = LiveStreamRecorderBase$1.startsWith(21 + 30,
                key * 2 % key != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 83)
                : "");
        key = LiveStreamRecorderBase$1.startsWith();
        String afterPenAttributes = LiveStreamRecorderBase$1.startsWith(37 * 21,
                key * 3 % key == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(53, ""));
        key = LiveStreamRecorderBase$1.startsWith();
        String afterPenColor = LiveStreamRecorderBase$1.startsWith(1239 / 226,
                key * 4 % key != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 74)
                : "");
        key = LiveStreamRecorderBase$1.startsWith();
        String afterPenLocation = LiveStreamRecorderBase$1.startsWith(350 / 92,
                key * 2 % key != 0 ? CommandInterfaceRequestEncoder$1.insert("", 21)
                : "");
        key = LiveStreamRecorderBase$1.startsWith();
        String afterAnchorVertical = LiveStreamRecorderBase$1.startsWith(55 - -10,
                key * 5 % key != 0
                ? LiveStreamRecorderBase$1.startsWith(12, "")
                : "");
        key = LiveStreamRecorderBase$1.startsWith();
        String afterAnchorHorizontal = LiveStreamRecorderBase$1.startsWith(1180 / 219,
                key * 4 % key == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(92, ""));
        key = LiveStreamRecorderBase$1.startsWith();
        String afterAnchorPoint = LiveStreamRecorderBase$1.startsWith(-34 - 30,
                key * 5 % key == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 92));
        key = LiveStreamRecorderBase$1.startsWith();
        String afterRowCount = LiveStreamRecorderBase$1.startsWith(1151 / 199,
                key * 3 % key != 0
                ? LiveStreamRecorderBase$1.startsWith(50, "")
                : "");
        key = LiveStreamRecorderBase$1.startsWith();
        String afterColumnCount = LiveStreamRecorderBase$1.startsWith(50 - 14,
                key * 3 % key != 0
                ? LiveStreamRecorderBase$1.startsWith(104, "")
                : "");
        key = LiveStreamRecorderBase$1.startsWith();
        String afterRowLock = LiveStreamRecorderBase$1.startsWith(8 - -24,
                key * 3 % key != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 126) : "");
        key = LiveStreamRecorderBase$1.startsWith();
        return head + id + afterId + priority + afterPriority + rowText + afterRowText + paramBytes + afterParams
                + visible + afterVisible + windowStyle + afterWindowStyle + penStyle + afterPenStyle
                + windowAttributes + afterWindowAttributes + penAttributes + afterPenAttributes
                + penColor + afterPenColor + penLocation + afterPenLocation
                + anchorVertical + afterAnchorVertical + anchorHorizontal + afterAnchorHorizontal
                + anchorPoint + afterAnchorPoint + rowCount + afterRowCount + columnCount + afterColumnCount
                + rowLock + afterRowLock + columnLock
                + LiveStreamRecorderBase$1.startsWith(831 / 208,
                key * 4 % key == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(12, "")) + relativePosition + '}';
    }
    
    /**
     * The command byte ORs the id into 0x98, whose low three bits are free; id 3 gives 0x9B, and
     * ids 0 to 7 map to 0x98 through 0x9F.
     */
    @Override
    public byte[] getCommandBytes() {
        try {
            // The pre-increment fills indices 0 to 6 in order, which requires params to hold at
            // least six bytes.
            int i = -1;
            final byte[] bytes = new byte[7];
            bytes[++i] = (byte) (0x98 | id);
            bytes[++i] = params[0];
            bytes[++i] = params[1];
            bytes[++i] = params[2];
            bytes[++i] = params[3];
            bytes[++i] = params[4];
            bytes[++i] = params[5];
            return bytes;
        } catch (Window$ArrayOutOfBoundsException e) {
            return null;
        }
    }
    
    /**
     * Matches the seven bytes written by getCommandBytes: one command byte plus six parameter
     * bytes.
     */
    @Override
    public int getCommandSize() {
        return 7;
    }
    
    /**
     * Collects window settings with the same defaults as Window; each setter returns the builder
     * so calls can be chained, and build packs the values into definition bytes.
     */
    public static class Builder {
        
        private final int id;
        private boolean visible = true;
        private boolean rowLock = true;
        private boolean columnLock = true;
        private int priority = 0;
        private boolean reserved = true;
        private int relativePositionBit = 0;
        private int anchorPointId = 0;
        /**
         * Supplies the relative flag, both anchor coordinates and the anchor point, all of which
         * the private constructor reads from it.
         */
        private WindowPosition position = WindowPosition.DEFAULT_POSITION;
        /**
         * Row and column counts default to zero and are written into the definition bytes as
         * given.
         */
        private int rowCount = 0;
        private int columnCount = 0;
        private int windowStyle = 1;
        private int penStyle = 1;
        
        public Builder(int id) {
            this.id = id;
        }
        
        public Builder isVisible(boolean val) {
            try {
                visible = val;
                return this;
            } catch (Window$ArrayOutOfBoundsException e) {
                return null;
            }
        }
        
        public Builder withLocks(boolean rowLock, boolean columnLock) {
            try {
                this.rowLock = rowLock;
                this.columnLock = columnLock;
                return this;
            } catch (Window$ArrayOutOfBoundsException e) {
                return null;
            }
        }
        
        public Builder withPriority(int priority) {
            try {
                this.priority = priority;
                return this;
            } catch (Window$ArrayOutOfBoundsException e) {
                return null;
            }
        }
        
        public Builder withPosition(WindowPosition position) {
            try {
                this.position = position;
                return this;
            } catch (Window$ArrayOutOfBoundsException e) {
                return null;
            }
        }
        
        public Builder withSizes(int rowCount, int columnCount) {
            try {
                this.rowCount = rowCount;
                this.columnCount = columnCount;
                return this;
            } catch (Window$ArrayOutOfBoundsException e) {
                return null;
            }
        }
        
        public Builder withStyles(int windowStyle, int penStyle) {
            try {
                this.windowStyle = windowStyle;
                this.penStyle = penStyle;
                return this;
            } catch (Window$ArrayOutOfBoundsException e) {
                return null;
            }
        }
        
        /**
         * Creates a new Window on each call, so one builder can produce several windows that share
         * settings.
         */
        public Window build() {
            try {
                return new Window(id, visible, rowLock, columnLock, priority, position, rowCount, columnCount, windowStyle, penStyle);
            } catch (Window$ArrayOutOfBoundsException e) {
                return null;
            }
        }
    }
}
