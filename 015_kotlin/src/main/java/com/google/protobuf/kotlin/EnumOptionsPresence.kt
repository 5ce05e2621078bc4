package com.google.protobuf.kotlin

/**
 * Tells whether each optional field was explicitly set, which the property values cannot show
 * because unset fields read as their defaults. uninterpretedOption has no flag here.
 */
interface EnumOptionsPresence {
    /**
     * Set this option to true to allow mapping different tag names to the same
     * value.
     */
    public val hasAllowAlias: Boolean

    /**
     * Is this enum deprecated?
     * Depending on the target platform, this can emit Deprecated annotations
     * for the enum, or it will be completely ignored; in the very least, this
     * is a formalization for deprecating enums.
     */
    public val hasDeprecated: Boolean

    /**
     * Enable the legacy handling of JSON field name conflicts.  This lowercases
     * and strips underscored from the fields before comparison in proto3 only.
     * The new behavior takes `json_name` into account and applies to proto2 as
     * well.
     *
     * This should only be used as a temporary measure against broken builds due
     * to the change in behavior for JSON field name conflicts.
     */
    public val hasDeprecatedLegacyJsonFieldConflicts: Boolean

    public val hasFeatures: Boolean
}
