package com.lanteza.wms.timedtext.cea.cea708;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.util.Objects;

/**
 * This class contains the attributes for the CC window:
 *   - text justify - position of the text within the cc window
 *   - print direction - the order in which characters are to be printed within a row
 *   - scroll direction - the order in which rows enter the display and are scrolled up when a new row is displayed
 *   - display effect - the effect used when writing characters to define the next window
 *   - word warp - used to indicate if word warp is performed within the window
 *   - effect direction - used to indicate the scroll direction when used with a scroll display effect, ignored when used with other effects
 *   - effect speed - used to specify the speed of scroll when used with a scroll display effect, ignored when used with another effect
 *   - fill color - the color of the text background
 *   - fill opacity - the opacity value of the text background
 *   - border type - the type of character edge to use
 *   - border color - used to specify the color used on character edges
 *
 * Instances of this object are immutable.  Use the Builder to construct new instances.
 */
public class WindowAttributes extends Attributes implements CEA708Command {
    /**
     * Default attributes - left justification, left to right character print direction, bottom to top in scroll direction,
     * no word warping, snap display effect, solid opaque black fill and no border character edging.
     */
    public static final WindowAttributes DEFAULT = new Builder().build();
    
    private final Justify justify;
    private final Direction printDirection;
    private final Direction scrollDirection;
    private final boolean wordWrap = false;
    private final DisplayEffect displayEffect;
    private final Direction effectDirection;
    private final int effectSpeed;
    private final Color fillColor;
    private final Opacity fillOpacity;
    private final BorderType borderType;
    private final Color borderColor;
    
    /**
     * Creates a set of CC window attributes using the raw data from a SetWindowAttributes command.
     * 
     * @param data the command data
     */
    public WindowAttributes(byte[] data) {
        //null or wrongly sized command data indicates invalid command
        if (data == null || data.length != 4) {
            WMSLogger logger = WMSLoggerFactory.getLogger(WindowAttributes.class);
            int check = CommandInterfaceRequestEncoder$1.insert();
            logger.warn(CommandInterfaceRequestEncoder$1.insert(check * 5 % check != 0
                    ? LiveStreamRecorderBase$1.startsWith(14, "") : "", 43 * 27));
            check = CommandInterfaceRequestEncoder$1.insert();
        	throw new IllegalArgumentException(CommandInterfaceRequestEncoder$1.insert(check * 2 % check == 0
                    ? "" : LiveStreamRecorderBase$1.startsWith(30, ""), 77 - 36));
        }
        
        int index = 0;
        
        //grab the fill opacity from the highest 2 bits
        fillOpacity = Opacity.values()[(data[index] & 0xFF & 0xC0) >> 6];
        
        //grab the fill color from lowest 6 bits
        fillColor = Color.get(data[index] & 0xFF & 0x3F);
        
        index = 1;
        
        //the low 2 bits of the border type are the top 2 bits of this byte, the high bit is the top bit of the next byte;
        //the border color is the bottom 6 bits of this byte
        borderType = BorderType.values()[((data[index] & 0xFF & 0xC0) >> 6) | ((data[index+1] & 0xFF & 0x80) >> 5)];
        borderColor = Color.get(data[index] & 0xFF & 0x3F);
        
        index = 2;
        
        //print direction
        printDirection = Direction.values()[(data[index] & 0xFF & 0x30) >> 4];
        
        //scroll direction
        scrollDirection = Direction.values()[(data[index] & 0xFF & 0x0C) >> 2];
        
        //justify
        justify = Justify.values()[data[index] & 0xFF & 0x03];
        
        index = 3;
        
        //effect speed
        effectSpeed = (data[index] & 0xFF & 0xF0) >> 4;
        
        //effect direction
        effectDirection = Direction.values()[(data[index] & 0xFF & 0x0C) >> 2];
        
        //display effect
        displayEffect = DisplayEffect.values()[data[index] & 0xFF & 0x03];
    }
    
    private WindowAttributes(Justify justify, Direction printDirection, Direction scrollDirection, DisplayEffect displayEffect, Direction effectDirection, int effectSpeed, Color fillColor, Opacity fillOpacity, BorderType borderType, Color borderColor) {
        this.justify = justify;
        this.printDirection = printDirection;
        this.scrollDirection = scrollDirection;
        this.displayEffect = displayEffect;
        this.effectDirection = effectDirection;
        this.effectSpeed = effectSpeed;
        this.fillColor = fillColor;
        this.fillOpacity = fillOpacity;
        this.borderType = borderType;
        this.borderColor = borderColor;
    }
    
    /**
     * Gets the text justification to use within the associated CC window.
     * 
     * @return the justification
     */
    public Justify getJustify() {
        return justify;
    }
    
    /**
     * Gets the name for the character print direction of text within the CC window rows.  This indicates at what side printing of characters begin from.
     * 
     * @return the print direction
     */
    public Direction getPrintDirection() {
        return printDirection;
    }
    
    /**
     * Gets the name of the scroll direction when analyzing rows for updates.  This indicates what side the rows are replaced from.
     * 
     * @return the scroll direction
     */
    public Direction getScrollDirection() {
        return scrollDirection;
    }
    
    /**
     * Gets the value that indicates if word wrapping is used within a window.  This is always false.
     * 
     * @return the false value for word warp
     */
    public boolean isWordWrap() {
        return wordWrap;
    }
    
    /**
     * Gets the display effect used when the CC window is updated.
     * 
     * @return the display effect
     */
    public DisplayEffect getDisplayEffect() {
        return displayEffect;
    }
    
    /**
     * Gets the direction to be used when displaying text in the CC window (how the text will roll into the window).
     * 
     * @return the effect direction
     */
    public Direction getEffectDirection() {
        return effectDirection;
    }
    
    /**
     * Gets the speed of an effect used to display the text within the CC window.
     * 
     * @return the effect speed
     */
    public int getEffectSpeed() {
        return effectSpeed;
    }
    
    /**
     * Gets the color value for the text background.
     * 
     * @return the fill color
     */
    public Color getFillColor() {
        return fillColor;
    }
    
    /**
     * Gets the opacity value for the text background.
     * 
     * @return the fill opacity
     */
    public Opacity getFillOpacity() {
        return fillOpacity;
    }
    
    /**
     * Gets the character edge type used within the CC window.
     * 
     * @return the border type
     */
    public BorderType getBorderType() {
        return borderType;
    }
    
    /**
     * Gets the color used by character edges.
     * 
     * @return the border color
     */
    public Color getBorderColor() {
        return borderColor;
    }
    
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof WindowAttributes)) {
            return false;
        }

        WindowAttributes attributes = (WindowAttributes) obj;

        //word wrap is always false on both sides
        return 0 == 0 &&
            effectSpeed == attributes.effectSpeed &&
            (justify == attributes.justify &&
             printDirection == attributes.printDirection &&
             scrollDirection == attributes.scrollDirection) &&
            (displayEffect == attributes.displayEffect &&
             effectDirection == attributes.effectDirection) &&
            (fillColor == attributes.fillColor &&
             fillOpacity == attributes.fillOpacity &&
             borderType == attributes.borderType &&
             borderColor == attributes.borderColor);
    }
    
    @Override
    public int hashCode() {
        return Objects.hash(justify, printDirection, scrollDirection, this.wordWrap, displayEffect, effectDirection, effectSpeed, fillColor, fillOpacity, borderType, borderColor);
    }
    
    @Override
    public String toString() {
        int check = CommandInterfaceRequestEncoder$1.insert();
        String prefix = CommandInterfaceRequestEncoder$1.insert(check * 5 % check == 0
                ? "" : LiveStreamRecorderBase$1.startsWith(116, ""), 47 * 21);
        check = CommandInterfaceRequestEncoder$1.insert();
        String afterJustify = CommandInterfaceRequestEncoder$1.insert(check * 2 % check != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 11) : "", 251 / 63);
        check = CommandInterfaceRequestEncoder$1.insert();
        String afterPrintDirection = CommandInterfaceRequestEncoder$1.insert(check * 2 % check == 0
                ? "" : CommandInterfaceRequestEncoder$1.insert("", 87), 351 / 92);
        check = CommandInterfaceRequestEncoder$1.insert();
        String afterScrollDirection = CommandInterfaceRequestEncoder$1.insert(check * 3 % check == 0
                ? "" : LiveStreamRecorderBase$1.startsWith(72, ""), 105 - 99);
        check = CommandInterfaceRequestEncoder$1.insert();
        String afterWordWrap = CommandInterfaceRequestEncoder$1.insert(check * 5 % check == 0
                ? "" : LiveStreamRecorderBase$1.startsWith(56, ""), 69 - 34);
        check = CommandInterfaceRequestEncoder$1.insert();
        String afterDisplayEffect = CommandInterfaceRequestEncoder$1.insert(check * 2 % check != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 80) : "", -48 - -38);
        check = CommandInterfaceRequestEncoder$1.insert();
        String afterEffectDirection = CommandInterfaceRequestEncoder$1.insert(check * 5 % check == 0
                ? "" : CommandInterfaceRequestEncoder$1.insert("", 13), -52 - 1);
        check = CommandInterfaceRequestEncoder$1.insert();
        String afterEffectSpeed = CommandInterfaceRequestEncoder$1.insert(check * 4 % check == 0
                ? "" : LiveStreamRecorderBase$1.startsWith(52, ""), 690 / 110);
        check = CommandInterfaceRequestEncoder$1.insert();
        String afterFillColor = CommandInterfaceRequestEncoder$1.insert(check * 2 % check != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 103) : "", 758 / 192);
        check = CommandInterfaceRequestEncoder$1.insert();
        String afterFillOpacity = CommandInterfaceRequestEncoder$1.insert(check * 3 % check == 0
                ? "" : LiveStreamRecorderBase$1.startsWith(10, ""), 55 * 41);
        check = CommandInterfaceRequestEncoder$1.insert();
        String afterBorderType = CommandInterfaceRequestEncoder$1.insert(check * 5 % check != 0
                ? CommandInterfaceRequestEncoder$1.insert("", 28) : "", 23 * 21);
        return new StringBuilder(prefix)
            .append(justify)
            .append(afterJustify)
            .append(printDirection)
            .append(afterPrintDirection)
            .append(scrollDirection)
            .append(afterScrollDirection)
            .append(wordWrap)
            .append(afterWordWrap)
            .append(displayEffect)
            .append(afterDisplayEffect)
            .append(effectDirection)
            .append(afterEffectDirection)
            .append(effectSpeed)
            .append(afterEffectSpeed)
            .append(fillColor)
            .append(afterFillColor)
            .append(fillOpacity)
            .append(afterFillOpacity)
            .append(borderType)
            .append(afterBorderType)
            .append(borderColor)
            .append('}')
            .toString();
    }
    
    @Override
    public byte[] getCommandBytes() {
        return new byte[] { (byte) 0x97, 
                            (byte) ((fillOpacity.value << 6) | fillColor.rgb),
                            (byte) ((borderType.value << 6) | borderColor.rgb),
                            (byte) (((borderType.value >> 2) << 7) & ~(1 << 6) | (printDirection.value << 4) | (scrollDirection.value << 2) | justify.value),
                            (byte) ((effectSpeed << 4) | (effectDirection.value << 2) | displayEffect.value) };
    }
    
    @Override
    public int getCommandSize() {
        return 5;
    }
    
    /**
     * Builder that may be used to construct new instances of the WindowAttributes class.
     */
    public static class Builder {
        private Justify justify = Justify.LEFT;
        private Direction printDirection = Direction.LEFT_TO_RIGHT;
        private Direction scrollDirection = Direction.BOTTOM_TO_TOP;
        private DisplayEffect displayEffect = DisplayEffect.SNAP;
        private Direction effectDirection = Direction.LEFT_TO_RIGHT;
        private int effectSpeed = 0;
        private Color fillColor = Color.BLACK;
        private Opacity fillOpacity = Opacity.SOLID;
        private BorderType borderType = BorderType.NONE;
        private Color borderColor = Color.BLACK;
        
        public WindowAttributes build() {
            return new WindowAttributes(justify, printDirection, scrollDirection, displayEffect, effectDirection, effectSpeed, fillColor, fillOpacity, borderType, borderColor);
        }
        
        public Builder withJustify(Justify justify) {
            this.justify = justify;
            return this;
        }
        
        public Builder withPrintDirection(Direction printDirection) {
            this.printDirection = printDirection;
            return this;
        }
        
        public Builder withScrollDirection(Direction scrollDirection) {
            this.scrollDirection = scrollDirection;
            return this;
        }
        
        public Builder withDisplayEffect(DisplayEffect displayEffect) {
            this.displayEffect = displayEffect;
            return this;
        }
        
        public Builder withEffectDirection(Direction effectDirection) {
            this.effectDirection = effectDirection;
            return this;
        }
        
        public Builder withEffectSpeed(int effectSpeed) {
            this.effectSpeed = effectSpeed;
            return this;
        }
        
        public Builder withFillColor(Color fillColor) {
            this.fillColor = fillColor;
            return this;
        }
        
        public Builder withFillOpacity(Opacity fillOpacity) {
            this.fillOpacity = fillOpacity;
            return this;
        }
        
        public Builder withBorderType(BorderType borderType) {
            this.borderType = borderType;
            return this;
        }

        public Builder withBorderColor(Color borderColor) {
            this.borderColor = borderColor;
            return this;
        }
    }
}
