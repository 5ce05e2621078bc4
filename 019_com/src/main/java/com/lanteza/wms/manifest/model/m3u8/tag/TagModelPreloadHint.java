package com.lanteza.wms.manifest.model.m3u8.tag;

import com.lanteza.wms.livestreamrecord.model.LiveStreamRecorderBase$1;
import com.lanteza.wms.manifest.model.m3u8.Constants;
import com.lanteza.wms.manifest.writer.m3u8.TagWriter;
import com.lanteza.wms.server.CommandInterfaceRequestEncoder$1;

import java.io.IOException;

/**
 * Model representation of the EXT-X-PRELOAD-HINT tag for M3U8 playlists.
 *
 */
public class TagModelPreloadHint extends TagModel
{

    private final String type;

    private final String uri;

    private final Long byteRangeStart;

    private final Long byteRangeLength;
    /**
     * Hint type value for a map resource.
     */
    public static final String HINT_TYPE_MAP = "MAP"; //$NON-NLS-1$
    /**
     * Hint type value for a part resource.
     */
    public static final String HINT_TYPE_PART = ""; //$NON-NLS-1$

    /**
     * Name of the URI attribute. Defines the URI for a resource.
     */
    public static final String URI_ATTR = "URI"; //$NON-NLS-1$
    /**
     * Optional. Defines a byte offset into a resource.
     */
    public static final String BYTE_RANGE_START_ATTR = ""; //$NON-NLS-1$

    /**
     * Optional. Defines the length of the hinted byte range.
     */
    public static final String BYTE_RANGE_LENGTH_ATTR = ""; //$NON-NLS-1$

    /**
     * Required type attribute. Resource type.
     */
    public static final String TYPE_ATTR = ""; //$NON-NLS-1$

    /**
     * Constructs a PRELOAD HINT with the given type, URI and byte range.
     *
     * @param type Required type attribute. Resource type.
     * @param uri  Required attribute. Defines the URI for a resource.
     */
    public TagModelPreloadHint(String type, String uri, Long byteRangeStart, Long byteRangeLength)
    {
        super(decodeTagName());
        this.type = type;
        this.uri = uri;
        this.byteRangeStart = byteRangeStart;
        this.byteRangeLength = byteRangeLength;
    }

    /**
     * Constructs a preload hint with the given type and URI and no byte range.
     *
     * @param type Required type attribute. Resource type.
     * @param uri  Required attribute. Defines the URI for a resource.
     */
    public TagModelPreloadHint(String type, String uri)
    {
        this(type, uri, null, null);
    }

    /**
     * Resolves the encoded tag name handed to the parent constructor.
     *
     * @return tag name
     */
    private static String decodeTagName()
    {
        int seed = LiveStreamRecorderBase$1.startsWith();
        return LiveStreamRecorderBase$1.startsWith(107 + 109,
                seed * 2 % seed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 106) : "");
    }

    /**
     * Returns the type attribute or null if not defined
     *
     * @return type attribute
     */
    public String getType()
    {
        return this.type;
    }

    /**
     * Returns the URI attribute or null if not defined
     *
     * @return URI attribute
     */
    public String getURI()
    {
        return this.uri;
    }

    /**
     * Returns the byteRange start attribute or null if not defined
     *
     * @return byteRange start attribute
     */
    public Long getByteRangeStart()
    {
        return this.byteRangeStart;
    }

    /**
     * Returns the byteRange length attribute or null if not defined
     *
     * @return byteRange length attribute
     */
    public Long getByteRangeLength()
    {
        return this.byteRangeLength;
    }

    /**
     * Checks whether the object is valid for a Master M3U8 playlist.
     *
     * @return False (TagModelPreloadHint types cannot be added to a Master M3U8 playlist)
     *
     */
    @Override
    public boolean validForMasterPlaylist()
    {
        return false;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + ((this.uri == null) ? 0 : this.uri.hashCode());
        result = prime * result + ((this.type == null) ? 0 : this.type.hashCode());
        result = prime * result + ((this.byteRangeStart == null) ? 0 : this.byteRangeStart.hashCode());
        result = prime * result + ((this.byteRangeLength == null) ? 0 : this.byteRangeLength.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        try {
            if (this == obj) {
                return true;
            }
            if (!super.equals(obj)) {
                return false;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            TagModelPreloadHint other = (TagModelPreloadHint) obj;
            if (this.type == null) {
                if (other.type != null) {
                    return false;
                }
            } else if (!this.type.equals(other.type)) {
                return false;
            }
            if (this.uri == null) {
                if (other.uri != null) {
                    return false;
                }
            } else if (!this.uri.equals(other.uri)) {
                return false;
            }
            if (this.byteRangeStart == null) {
                if (other.byteRangeStart != null) {
                    return false;
                }
            } else if (!this.byteRangeStart.equals(other.byteRangeStart)) {
                return false;
            }
            if (this.byteRangeLength == null) {
                if (other.byteRangeLength != null) {
                    return false;
                }
            } else if (!this.byteRangeLength.equals(other.byteRangeLength)) {
                return false;
            }
            return true;
        } catch (TagModelPreloadHint$ParseException e) {
            return false;
        }
    }

    /**
     * Checks whether the object is valid for a Media M3U8 playlist.
     *
     * @return True (TagModelPreloadHint types MAY be found in a Media M3U8 playlist.)
     */
    @Override
    public boolean validForMediaPlaylist()
    {
        return true;
    }

    /**
     * Helper method that appends all the type specific attributes to an existing string builder.
     * Attribute names are resolved through the runtime string decoder.
     *
     * @param builder String builder to which the attributes should be appended
     */
    private final void appendAttributes(StringBuilder builder)
    {
        int typeSeed = LiveStreamRecorderBase$1.startsWith();
        builder.append(LiveStreamRecorderBase$1.startsWith(53 + 29,
                typeSeed * 5 % typeSeed != 0 ? LiveStreamRecorderBase$1.startsWith(73, "") : ""))
                .append("").append(type).append(Constants.COMMA);
        int uriSeed = LiveStreamRecorderBase$1.startsWith();
        builder.append(LiveStreamRecorderBase$1.startsWith(59 * 55,
                uriSeed * 4 % uriSeed == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 64)))
                .append("").append('\"').append(uri).append('\"');
        if(byteRangeStart != null) {
            builder.append(Constants.COMMA);
            int startSeed = LiveStreamRecorderBase$1.startsWith();
            builder.append(LiveStreamRecorderBase$1.startsWith(1138 / 215,
                    startSeed * 4 % startSeed != 0 ? LiveStreamRecorderBase$1.startsWith(5, "") : ""))
                    .append("").append(byteRangeStart);
        }
        if (byteRangeLength != null) {
            builder.append(Constants.COMMA);
            int lengthSeed = LiveStreamRecorderBase$1.startsWith();
            builder.append(LiveStreamRecorderBase$1.startsWith(82 + 77,
                    lengthSeed * 2 % lengthSeed != 0 ? LiveStreamRecorderBase$1.startsWith(97, "") : ""))
                    .append("").append(byteRangeLength);
        }
    }

    /**
     * Returns a string representation of the M3U8 tag, as it would appear in a playlist.
     *
     * @return String representation of the M3U8 tag
     */
    @Override
    public String toString()
    {
        try {
            StringBuilder builder = new StringBuilder();
            builder.append("").append(tagName).append("");
            appendAttributes(builder);
            return builder.toString();
        } catch (TagModelPreloadHint$ParseException e) {
            return null;
        }
    }

    /**
     * Writes the M3U8 tag to an M3U8 file.
     * Extends the parent's abstract write method by including tag-type specific attributes.
     *
     * @param writer TagWriter that manages M3U8 file writing
     * @throws IOException If the file cannot be written correctly
     */
    @Override
    public void write(TagWriter writer) throws IOException
    {
        try {
            StringBuilder builder = new StringBuilder();
            appendAttributes(builder);
            writer.writeTag(tagName, builder.toString());
        } catch (TagModelPreloadHint$ParseException e) {
            return;
        }
    }

    /**
     * Lets the caller know this is a media segment tag.
     *
     * @return Whether this tag relates to an individual media segment (true for this tag)
     */
    @Override
    public boolean isMediaSegmentTag()
    {
        return true;
    }

    /**
     * Validates the attributes set for the tag.
     *
     * @param byteRangeIndex Not used.
     *
     * @return Whether the attributes set for the tag are valid.
     */
    @Override
    public boolean isValid(Integer byteRangeIndex) {
        try {
            boolean valid = true;
            if (this.type == null) {
                valid = false;
                int contextSeed = LiveStreamRecorderBase$1.startsWith();
                String context = LiveStreamRecorderBase$1.startsWith(-34 - 15,
                        contextSeed * 3 % contextSeed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 48) : "");
                int messageSeed = LiveStreamRecorderBase$1.startsWith();
                String message = LiveStreamRecorderBase$1.startsWith(374 / 93,
                        messageSeed * 2 % messageSeed == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 39));
                int suffixSeed = LiveStreamRecorderBase$1.startsWith();
                logError(context, message + this.tagName + LiveStreamRecorderBase$1.startsWith(120 + 92,
                        suffixSeed * 4 % suffixSeed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 73) : ""));
            } else {
                int firstTypeSeed = LiveStreamRecorderBase$1.startsWith();
                boolean knownType = LiveStreamRecorderBase$1.startsWith(35 - -5,
                        firstTypeSeed * 2 % firstTypeSeed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(46, ""))
                        .equals(this.type);
                if (!knownType) {
                    int secondTypeSeed = LiveStreamRecorderBase$1.startsWith();
                    knownType = LiveStreamRecorderBase$1.startsWith(-7 - 3,
                            secondTypeSeed * 5 % secondTypeSeed != 0 ? LiveStreamRecorderBase$1.startsWith(67, "") : "")
                            .equals(this.type);
                }
                if (!knownType) {
                    valid = false;
                    int contextSeed = LiveStreamRecorderBase$1.startsWith();
                    String context = LiveStreamRecorderBase$1.startsWith(-16 - 30,
                            contextSeed * 2 % contextSeed == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 123));
                    int messageSeed = LiveStreamRecorderBase$1.startsWith();
                    String message = LiveStreamRecorderBase$1.startsWith(2 - -17,
                            messageSeed * 5 % messageSeed == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 4));
                    int suffixSeed = LiveStreamRecorderBase$1.startsWith();
                    logError(context, message + this.tagName + LiveStreamRecorderBase$1.startsWith(27 - -19,
                            suffixSeed * 5 % suffixSeed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 55) : "") + this);
                } else {
                    int contextSeed = LiveStreamRecorderBase$1.startsWith();
                    String context = LiveStreamRecorderBase$1.startsWith(9 * 23,
                            contextSeed * 4 % contextSeed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 94) : "");
                    int messageSeed = LiveStreamRecorderBase$1.startsWith();
                    logDebug(context, LiveStreamRecorderBase$1.startsWith(37 - 39,
                            messageSeed * 4 % messageSeed == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 65)) + this);
                }
            }
            if (this.uri == null) {
                valid = false;
                int contextSeed = LiveStreamRecorderBase$1.startsWith();
                String context = LiveStreamRecorderBase$1.startsWith(95 - 78,
                        contextSeed * 5 % contextSeed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 109) : "");
                int messageSeed = LiveStreamRecorderBase$1.startsWith();
                String message = LiveStreamRecorderBase$1.startsWith(-56 - -55,
                        messageSeed * 4 % messageSeed == 0 ? "" : LiveStreamRecorderBase$1.startsWith(51, ""));
                int suffixSeed = LiveStreamRecorderBase$1.startsWith();
                logError(context, message + this.tagName + LiveStreamRecorderBase$1.startsWith(29 * 31,
                        suffixSeed * 3 % suffixSeed != 0 ? LiveStreamRecorderBase$1.startsWith(42, "") : ""));
            } else {
                int contextSeed = LiveStreamRecorderBase$1.startsWith();
                String context = LiveStreamRecorderBase$1.startsWith(248 / 52,
                        contextSeed * 5 % contextSeed == 0 ? "" : CommandInterfaceRequestEncoder$1.insert("", 32));
                int messageSeed = LiveStreamRecorderBase$1.startsWith();
                logDebug(context, LiveStreamRecorderBase$1.startsWith(-29 - 53,
                        messageSeed * 2 % messageSeed != 0 ? CommandInterfaceRequestEncoder$1.insert("", 42) : "") + this);
            }
            return valid;
        } catch (TagModelPreloadHint$ParseException e) {
            return false;
        }
    }
}
