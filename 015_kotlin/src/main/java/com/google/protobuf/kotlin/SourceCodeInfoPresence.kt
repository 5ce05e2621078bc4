/*
 * Presence flags for Location's optional leading and trailing comment strings.
 */
package com.google.protobuf.kotlin

public interface SourceCodeInfoPresence {
    public interface Location {
        public val hasLeadingComments: Boolean
        public val hasTrailingComments: Boolean
    }
}
