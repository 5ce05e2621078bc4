// Stand-in for ej.annotation.NonNullByDefault of an embedded Java platform's SDK, which no registry serves.
package ej.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a package whose types are non-null unless annotated {@link Nullable}. */
@Retention(RetentionPolicy.CLASS)
public @interface NonNullByDefault {
}
