package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

/**
 * Defines the position of a CC window by its anchor point.
 *
 * Instances of this object are immutable.
 */
public class WindowPosition {
    /**
     * Default anchor point - bottom center.
     */
    public static final AnchorPoint DEFAULT_ANCHOR_POINT = AnchorPoint.bottom_center;
    /**
     * Default relative value true for anchor point positions.
     */
    public static final boolean DEFAULT_ANCHOR_RELATIVE = true;
    /**
     * Default horizontal value
     */
    public static final int DEFAULT_HORIZONTAL = 50;
    /**
     * Default vertical value
     */
    public static final int DEFAULT_VERTICAL = 100;
    /**
     * Default position of the CC window anchor points, uses the relative property of the anchor point positions.
     */
    public static final WindowPosition DEFAULT_POSITION = new WindowPosition(DEFAULT_HORIZONTAL, DEFAULT_VERTICAL, DEFAULT_ANCHOR_POINT, DEFAULT_ANCHOR_RELATIVE);
    
    private final int horizontal;
    private final int vertical;
    private final AnchorPoint anchorPoint;
    private final boolean relative;
    
    public WindowPosition(int horizontal, int vertical, AnchorPoint anchorPoint, boolean relative) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.anchorPoint = anchorPoint;
        this.relative = relative;
    }
    
    /**
     * Gets the horizontal position of the anchor point.
     * 
     * @return the horizontal position
     */
    public int getHorizontal() {
        return horizontal;
    }
    
    /**
     * Gets the vertical position of the anchor point.
     * 
     * @return the vertical position
     */
    public int getVertical() {
        return vertical;
    }
    
    /**
     * Gets the anchor point used when using these CC window positions.
     * 
     * @return the anchor point
     */
    public AnchorPoint getPoint() {
        return anchorPoint;
    }
    
    /**
     * Gets the boolean value for whether the associated values should be interpreted as relative or absolute.
     * 
     * @return true if the position is relative; false if it is absolute
     */
    public boolean isRelative() {
        return relative;
    }
    
    @Override
    public String toString() {
        int check = LiveStreamRecorderBase$1.startsWith();
        String prefix = LiveStreamRecorderBase$1.startsWith(980 / 144, check * 4 % check != 0
                ? LiveStreamRecorderBase$1.startsWith(113, "") : "");
        check = LiveStreamRecorderBase$1.startsWith();
        String afterHorizontal = LiveStreamRecorderBase$1.startsWith(35 + 73, check * 2 % check == 0
                ? "" : CommandInterfaceRequestEncoder$1.insert("", 76));
        check = LiveStreamRecorderBase$1.startsWith();
        String afterVertical = LiveStreamRecorderBase$1.startsWith(970 / 201, check * 3 % check != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 87) : "");
        check = LiveStreamRecorderBase$1.startsWith();
        String afterAnchorPoint = LiveStreamRecorderBase$1.startsWith(1 + 120, check * 4 % check == 0
                ? "" : CommandInterfaceRequestEncoder$1.insert("", 15));
        return new StringBuilder(prefix)
            .append(horizontal)
            .append(afterHorizontal)
            .append(vertical)
            .append(afterVertical)
            .append(anchorPoint)
            .append(afterAnchorPoint)
            .append(relative)
            .append('}').toString();
    }
}
