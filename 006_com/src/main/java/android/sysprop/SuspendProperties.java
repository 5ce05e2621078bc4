package android.sysprop;

import android.os.SystemProperties;

import java.util.Optional;

/**
 * Global suspend system properties
 * @hide
 */
@SuppressWarnings("ConstantNaming")
public final class SuspendProperties {

    /**
     * Total suspend time, after which a short_suspend event is emitted.
     */
    public static Optional<Integer> short_suspend_threshold_millis() {
        // An unset property reads as an empty string, which fails to parse and so yields an empty
        // Optional rather than zero.
        return Optional.ofNullable(
                tryParseUInt(SystemProperties.get("suspend.short_suspend_threshold_millis")));
    }

    private static Integer tryParseUInt(String val) {
        try {
            // Accepts values up to 2^32-1; anything above Integer.MAX_VALUE comes back as a
            // negative int, e.g. "4294967295" gives -1.
            return Integer.parseUnsignedInt(val);
        } catch (NumberFormatException ex) {
            return null;
        }
    }
}
