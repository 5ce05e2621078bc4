package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Represents one of the seven predefined CC window styles which define the characteristics or
 * attributes of the window (i.e. justify, print directions, etc.).
 *
 * Instances of this object are immutable.
 *
 * @see WindowAttributes
 */
public class WindowStyle {
    //predefined styles
    /**
     * Window style 1 - See WindowAttributes.DEFAULT
     */
    public static final WindowStyle STYLE_1 = new WindowStyle(1, WindowAttributes.DEFAULT);
    /**
     * Window style 2 - Transparent, left justify, left to right print, bottom to top scroll, snap
     */
    public static final WindowStyle STYLE_2 = new WindowStyle(2, new WindowAttributes.Builder()
        .withFillColor(Attributes.Color.BLACK)
        .withFillOpacity(Attributes.Opacity.TRANSPARENT).build());
	/**
     * Window style 3 - Solid black, center justify, left to right print, bottom to top scroll, snap
	 */
    public static final WindowStyle STYLE_3 = new WindowStyle(3, new WindowAttributes.Builder()
        .withJustify(Attributes.Justify.CENTER).build());
	/**
     * Window style 4 - See WindowAttributes.DEFAULT
	 */
    public static final WindowStyle STYLE_4 = new WindowStyle(4, WindowAttributes.DEFAULT);
	/**
     * Window style 5 - Transparent, left justify, left to right print, bottom to top scroll, snap
	 */
    public static final WindowStyle STYLE_5 = new WindowStyle(5, new WindowAttributes.Builder()
        .withFillColor(Attributes.Color.BLACK)
        .withFillOpacity(Attributes.Opacity.TRANSPARENT).build());
	/**
     * Window style 6 - Solid black, center justify, left to right print, bottom to top scroll, snap
	 */
    public static final WindowStyle STYLE_6 = new WindowStyle(6, new WindowAttributes.Builder()
        .withJustify(Attributes.Justify.CENTER).build());
	/**
     * Window style 7 - Solid black, left justify, top to bottom print, right to left scroll, snap
	 */
    public static final WindowStyle STYLE_7 = new WindowStyle(7, new WindowAttributes.Builder()
        .withPrintDirection(Attributes.Direction.TOP_TO_BOTTOM)
        .withScrollDirection(Attributes.Direction.RIGHT_TO_LEFT).build());
	
    /**
     * Default window style value.  Style 1.
     */
    public static final int DEFAULT_WINDOW_STYLE = 1;
    
    private static Map<Integer, WindowStyle> stylesById = new HashMap<>();
    //put things into map
    static {
        stylesById.put(STYLE_1.getId(), STYLE_1);
        stylesById.put(STYLE_2.getId(), STYLE_2);
        stylesById.put(STYLE_3.getId(), STYLE_3);
        stylesById.put(STYLE_4.getId(), STYLE_4);
        stylesById.put(STYLE_5.getId(), STYLE_5);
        stylesById.put(STYLE_6.getId(), STYLE_6);
        stylesById.put(STYLE_7.getId(), STYLE_7);
    }
    
    private final int id;
    private final WindowAttributes attributes;
    
    public WindowStyle(int id, WindowAttributes attributes) {
        this.id = id;
        this.attributes = attributes;
    }
    
    /**
     * Gets the ID of the window style.
     * 
     * @return the window style identifier
     */
    public int getId() {
        return id;
    }
    
    /**
     * Gets the attributes that describe the style characteristics for a CC window.
     * 
     * @return the style attributes
     */
    public WindowAttributes getAttributes() {
        return attributes;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof WindowStyle)) {
            return false;
        }

        WindowStyle extra = (WindowStyle) obj;

        return id == extra.id && Objects.equals(attributes, extra.attributes);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(id, attributes);
    }
    
    @Override
    public String toString() {
        int check = CommandInterfaceRequestEncoder$1.insert();
        String prefix = CommandInterfaceRequestEncoder$1.insert(check * 2 % check != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 123) : "", 37 * 55);
        check = CommandInterfaceRequestEncoder$1.insert();
        String afterId = CommandInterfaceRequestEncoder$1.insert(check * 3 % check == 0
                ? "" : LiveStreamRecorderBase$1.startsWith(104, ""), 548 / 169);
        return new StringBuilder(prefix)
            .append(id)
            .append(afterId)
            .append(attributes)
            .append('}').toString();
    }
    
    /**
     * Gets the window style by its identifier.
     * 
     * @param id the style identifier (1 through 7)
     * @return the window style for the given identifier; null, if there is no style for the id
     */
    public static WindowStyle getById(int id) {
        return stylesById.get(id);
    }
}
