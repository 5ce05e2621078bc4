/*
 * Turns per-application caption settings into a CEA caption handler for each new stream. When the
 * application starts, onAppStart reads the settings from the timed-text properties and then from
 * the application properties, builds the window position, and logs the result. onStreamCreate then
 * passes those values to a new CEAStreamHandler for every stream. All streams share the
 * serviceLanguages map, which parseServiceMapping fills during loading, so every handler sees the
 * same service-to-language entries.
 */
package com.lanteza.wms.timedtext.live.module;

import com.lanteza.wms.application.IApplicationInstance;
import com.lanteza.wms.application.WMSProperties;
import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.logging.WMSLogger;
import com.lanteza.wms.logging.WMSLoggerFactory;
import com.lanteza.wms.module.ModuleBase;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;
import com.lanteza.wms.stream.IMediaStream;
import com.lanteza.wms.timedtext.cea.CEAStreamHandler;
import com.lanteza.wms.timedtext.cea.cea708.AnchorPoint;
import com.lanteza.wms.timedtext.cea.cea708.CaptionType;
import com.lanteza.wms.timedtext.cea.cea708.PenStyle;
import com.lanteza.wms.timedtext.cea.cea708.WindowPosition;
import com.lanteza.wms.timedtext.cea.cea708.WindowStyle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Holds one application's caption configuration; every field is written during onAppStart and only
 * read afterwards by onStreamCreate.
 */
public class ModuleOnTextDataToCEA extends ModuleBase {
    private static final Class<ModuleOnTextDataToCEA> CLASS = ModuleOnTextDataToCEA.class;
    private static final String CLASS_NAME = CLASS.getSimpleName();

    /**
     * 10 * 1000 = 10000, used as the starting maxDisplayTime until a property overrides it.
     */
    public static final int DEFAULT_MAXDISPLAYTIME = 10 * 1000;


    /**
     * Keyed by the integer parsed from each mapping entry, valued by its lowercased language; the
     * same instance goes to every CEAStreamHandler and is never cleared.
     */
    private final Map<Integer, String> serviceLanguages = new HashMap<>();

    private IApplicationInstance appInstance;
    private WMSLogger logger;

    private int maxDisplayTime = DEFAULT_MAXDISPLAYTIME;
    private boolean autoSync = true;
    private boolean ignoreErrors = false;
    private boolean trackIndex = false;
    private boolean shiftEnabled = false;
    /**
     * Has no initializer, so it starts false until a property sets it.
     */
    private boolean lowercaseOutput;
    private boolean rollUp = false;
    private CaptionType captionType = CaptionType.POP_ON;

    private WindowStyle windowStyle = WindowStyle.STYLE_3;

    private PenStyle penStyle = PenStyle.STYLE_1;

    /**
     * Holds the shared default only until onAppStart replaces it with a position built from the
     * row, column, anchor and visibility fields below.
     */
    private WindowPosition windowPosition = WindowPosition.DEFAULT_POSITION;
    /**
     * Only feeds the WindowPosition built in onAppStart; changing it after that has no effect on
     * new streams.
     */
    private int windowRow = 50;
    private int windowColumn = 100;
    private AnchorPoint anchorPoint = WindowPosition.DEFAULT_ANCHOR_POINT;
    private boolean windowVisible = true;

    private String serviceMapping;

    private boolean forceDisplay;
    private int penRow;
    private int penColumn;
    private int penOpacity;

    private String fontName;

    private String languageTag;

    /**
     * Sets the starting values that loadProperties uses as defaults: pen row 31, column 0 and
     * opacity 0. The string defaults come from helper calls.
     */
    public ModuleOnTextDataToCEA() {
        int seed = CommandInterfaceRequestEncoder$1.insert();
        this.serviceMapping = CommandInterfaceRequestEncoder$1.insert(seed * 3 % seed == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 24),
                52 + 117);
        this.forceDisplay = false;
        this.penRow = 31;
        this.penColumn = 0;
        this.penOpacity = 0;
        seed = CommandInterfaceRequestEncoder$1.insert();
        this.fontName = CommandInterfaceRequestEncoder$1.insert(seed * 2 % seed == 0 ? ""
                : CommandInterfaceRequestEncoder$1.insert("", 64), 59 * 19);
        seed = CommandInterfaceRequestEncoder$1.insert();
        this.languageTag = CommandInterfaceRequestEncoder$1.insert(seed * 3 % seed == 0 ? ""
                : LiveStreamRecorderBase$1.startsWith(60, ""), -2 - 27);
    }

    /**
     * Must run before any stream is created, because onStreamCreate reads the logger,
     * windowPosition and serviceLanguages set up here.
     */
    public void onAppStart(IApplicationInstance appInstance) {
        this.appInstance = appInstance;
        this.logger = WMSLoggerFactory.getLoggerObj(CLASS, appInstance);

        // Timed-text properties load first, and each value read becomes the default for the next
        // lookup, so the application properties read next win whenever both set a key. For
        // example, if timed text sets the display time to 5000 and the application properties
        // leave it unset, it stays 5000.
        loadProperties(this.appInstance.getTimedTextProperties());
        loadProperties(this.appInstance.getProperties());

        // Built after both loads so that configured row, column, anchor and visibility take
        // effect; with the defaults this is row 50, column 100 and the default anchor, visible.
        this.windowPosition = new WindowPosition(this.windowRow, this.windowColumn, this.anchorPoint, this.windowVisible);

        // Three info lines record the effective configuration in groups: timing and behaviour
        // flags, caption layout and service mapping, then pen and font settings.
        int seed = LiveStreamRecorderBase$1.startsWith();
        this.logger.info(String.format(
            LiveStreamRecorderBase$1.startsWith(59 * 23,
                seed * 3 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(66, "") : ""),
            CLASS_NAME, appInstance.getContextStr(), this.rollUp, this.forceDisplay,
            this.maxDisplayTime, this.autoSync, this.ignoreErrors, this.shiftEnabled
        ));

        seed = LiveStreamRecorderBase$1.startsWith();
        this.logger.info(String.format(
            LiveStreamRecorderBase$1.startsWith(7 * 37,
                seed * 4 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(65, "") : ""),
            CLASS_NAME, appInstance.getContextStr(), this.captionType.name(), this.windowStyle, this.penStyle,
            this.windowPosition, this.serviceMapping
        ));

        seed = LiveStreamRecorderBase$1.startsWith();
        this.logger.info(String.format(
            LiveStreamRecorderBase$1.startsWith(37 * 21,
                seed * 4 % seed == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 61)),
            CLASS_NAME, appInstance.getContextStr(), this.penRow, this.penColumn, this.penOpacity,
            this.fontName
        ));
    }

    /**
     * Each lookup passes the field's current value as the fallback, so a missing key leaves the
     * field unchanged; calling this twice layers the second source over the first.
     */
    private final void loadProperties(WMSProperties properties){
        int seed = LiveStreamRecorderBase$1.startsWith();
        this.maxDisplayTime = properties.getPropertyInt(LiveStreamRecorderBase$1.startsWith(45 + 79,
            seed * 3 % seed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 4) : ""), this.maxDisplayTime);

        seed = LiveStreamRecorderBase$1.startsWith();
        // Both reads target autoSync, and the second uses the first result as its fallback, so its
        // key overrides the first key when both are present.
        this.autoSync = properties.getPropertyBoolean(LiveStreamRecorderBase$1.startsWith(48 - 46,
            seed * 5 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(114, "") : ""), this.autoSync);
        seed = LiveStreamRecorderBase$1.startsWith();
        this.autoSync = properties.getPropertyBoolean(LiveStreamRecorderBase$1.startsWith(-63 - -40,
            seed * 5 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(69, "") : ""), this.autoSync);

        seed = LiveStreamRecorderBase$1.startsWith();
        this.ignoreErrors = properties.getPropertyBoolean(LiveStreamRecorderBase$1.startsWith(365 / 83,
            seed * 4 % seed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 97) : ""), this.ignoreErrors);
        seed = LiveStreamRecorderBase$1.startsWith();
        this.trackIndex = properties.getPropertyBoolean(LiveStreamRecorderBase$1.startsWith(1140 / 232,
            seed * 2 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(120, "") : ""), this.trackIndex);
        seed = LiveStreamRecorderBase$1.startsWith();
        this.shiftEnabled = properties.getPropertyBoolean(LiveStreamRecorderBase$1.startsWith(3 + 12,
            seed * 4 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(18, "") : ""), this.shiftEnabled);
        seed = LiveStreamRecorderBase$1.startsWith();
        this.lowercaseOutput = properties.getPropertyBoolean(LiveStreamRecorderBase$1.startsWith(48 + 48,
            seed * 3 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(53, "") : ""), this.lowercaseOutput);
        seed = LiveStreamRecorderBase$1.startsWith();
        this.rollUp = properties.getPropertyBoolean(LiveStreamRecorderBase$1.startsWith(9 - 19,
            seed * 5 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(61, "") : ""), this.rollUp);

        seed = LiveStreamRecorderBase$1.startsWith();
        this.forceDisplay = properties.getPropertyBoolean(LiveStreamRecorderBase$1.startsWith(694 / 137,
            seed * 3 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(126, "") : ""), this.forceDisplay);
        seed = LiveStreamRecorderBase$1.startsWith();
        // Enum valueOf needs the configured text to match a constant name exactly, including case;
        // any other text throws IllegalArgumentException.
        this.captionType = CaptionType.valueOf(properties.getPropertyStr(LiveStreamRecorderBase$1.startsWith(680 / 105,
            seed * 5 % seed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(73, "")), this.captionType.name()));

        seed = LiveStreamRecorderBase$1.startsWith();
        // The integer id is mapped back to a style through getById, using the current style's id
        // as the fallback.
        this.windowStyle = WindowStyle.getById(properties.getPropertyInt(LiveStreamRecorderBase$1.startsWith(-18 - -27,
            seed * 3 % seed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(38, "")), this.windowStyle.getId()));
        seed = LiveStreamRecorderBase$1.startsWith();
        this.penStyle = PenStyle.getById(properties.getPropertyInt(LiveStreamRecorderBase$1.startsWith(19 + 42,
            seed * 4 % seed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(3, "")), this.penStyle.getId()));

        seed = LiveStreamRecorderBase$1.startsWith();
        this.windowRow = properties.getPropertyInt(LiveStreamRecorderBase$1.startsWith(-10 - -31,
            seed * 5 % seed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 101) : ""), this.windowRow);
        seed = LiveStreamRecorderBase$1.startsWith();
        this.windowColumn = properties.getPropertyInt(LiveStreamRecorderBase$1.startsWith(5 * 17,
            seed * 3 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(93, "") : ""), this.windowColumn);
        seed = LiveStreamRecorderBase$1.startsWith();
        // Same exact-name rule as captionType: the anchor text must match an AnchorPoint constant.
        this.anchorPoint = AnchorPoint.valueOf(properties.getPropertyStr(LiveStreamRecorderBase$1.startsWith(353 / 89,
            seed * 5 % seed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 35) : ""), this.anchorPoint.name()));
        seed = LiveStreamRecorderBase$1.startsWith();
        this.windowVisible = properties.getPropertyBoolean(LiveStreamRecorderBase$1.startsWith(509 / 105,
            seed * 2 % seed == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 92)), this.windowVisible);
        seed = LiveStreamRecorderBase$1.startsWith();
        this.serviceMapping = properties.getPropertyStr(LiveStreamRecorderBase$1.startsWith(25 - 1,
            seed * 2 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(4, "") : ""), this.serviceMapping);
        // Runs once per loadProperties call, so during onAppStart entries from both property
        // sources are added to the same map, and a later entry with the same number replaces an
        // earlier one.
        this.parseServiceMapping();

        seed = LiveStreamRecorderBase$1.startsWith();
        // As with autoSync, penRow, penColumn, penOpacity and fontName are each read under two
        // keys; the second read falls back to the first result and takes precedence.
        this.penRow = properties.getPropertyInt(LiveStreamRecorderBase$1.startsWith(16 - -9,
            seed * 2 % seed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(56, "")), this.penRow);
        seed = LiveStreamRecorderBase$1.startsWith();
        this.penRow = properties.getPropertyInt(LiveStreamRecorderBase$1.startsWith(47 * 43,
            seed * 3 % seed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(68, "")), this.penRow);

        seed = LiveStreamRecorderBase$1.startsWith();
        this.penColumn = properties.getPropertyInt(LiveStreamRecorderBase$1.startsWith(35 - -32,
            seed * 4 % seed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(77, "")), this.penColumn);
        seed = LiveStreamRecorderBase$1.startsWith();
        this.penColumn = properties.getPropertyInt(LiveStreamRecorderBase$1.startsWith(63 * 39,
            seed * 3 % seed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 100) : ""), this.penColumn);

        seed = LiveStreamRecorderBase$1.startsWith();
        this.penOpacity = properties.getPropertyInt(LiveStreamRecorderBase$1.startsWith(940 / 161,
            seed * 2 % seed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 80) : ""), this.penOpacity);
        seed = LiveStreamRecorderBase$1.startsWith();
        this.penOpacity = properties.getPropertyInt(LiveStreamRecorderBase$1.startsWith(749 / 178,
            seed * 4 % seed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(94, "")), this.penOpacity);

        seed = LiveStreamRecorderBase$1.startsWith();
        this.fontName = properties.getPropertyStr(LiveStreamRecorderBase$1.startsWith(17 * 39,
            seed * 3 % seed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 81) : ""), this.fontName);
        seed = LiveStreamRecorderBase$1.startsWith();
        this.fontName = properties.getPropertyStr(LiveStreamRecorderBase$1.startsWith(25 * 43,
            seed * 4 % seed == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 106)), this.fontName);

        seed = LiveStreamRecorderBase$1.startsWith();
        this.languageTag = properties.getPropertyStr(LiveStreamRecorderBase$1.startsWith(82 + 99,
            seed * 4 % seed != 0 ? LiveStreamRecorderBase$1.startsWith(120, "") : ""), this.languageTag);
    }

    /**
     * Runs once per created stream and hands it a snapshot of the settings plus the shared
     * language map; this module keeps no reference to the handler it creates.
     */
    public void onStreamCreate(IMediaStream stream) {
        try {
            // The argument order must match the handler's constructor exactly; several adjacent
            // parameters share a type, so swapping two ints or booleans would still compile.
            new CEAStreamHandler(stream, this.rollUp, this.captionType, this.windowStyle, this.penStyle, this.windowPosition,
                this.serviceLanguages, this.forceDisplay, this.penColumn, this.penOpacity, this.fontName, this.languageTag, this.penRow,
                this.maxDisplayTime, this.autoSync, this.trackIndex, this.logger, this.ignoreErrors, this.shiftEnabled, this.lowercaseOutput);
        }
        catch (ModuleOnTextDataToCEA$ParseException e) {
        }
    }

    // Fills serviceLanguages from the configured service mapping entries
    private final void parseServiceMapping(){
        try {
            // Splits the mapping into entries, drops blank ones and trims the rest, then keeps
            // only entries whose lowercased text matches the pattern from the helper call.
            Arrays.stream(this.serviceMapping.split(""))
                .filter(Predicate.not(String::isBlank))
                .map(String::trim)
                .filter(s -> {
                    // A ParseException while matching counts as a non-match, so that entry is
                    // skipped and the remaining entries are still processed.
                    try {
                        int seed = CommandInterfaceRequestEncoder$1.insert();
                        return s.toLowerCase().matches(CommandInterfaceRequestEncoder$1.insert(seed * 5 % seed != 0
                            ? LiveStreamRecorderBase$1.startsWith(64, "")
                            : "", 31 + 85));
                    }
                    catch (ModuleOnTextDataToCEA$ParseException e) {
                        return false;
                    }
                })
                .forEach(s -> {
                    try {
                        // The first part, trimmed, is parsed as the integer service number; the
                        // second part, trimmed and lowercased, is stored as its language.
                        String[] parts = s.split("");
                        this.serviceLanguages.put(Integer.parseInt(parts[0].trim()), parts[1].trim().toLowerCase());
                    }
                    catch (ModuleOnTextDataToCEA$ParseException e) {
                    }
                });
        }
        catch (ModuleOnTextDataToCEA$ParseException e) {
        }
    }
}
