// Stand-in for ej.annotation.Nullable of an embedded Java platform's SDK, which no registry serves.
package ej.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a field, parameter or return value that may be null. */
@Retention(RetentionPolicy.CLASS)
public @interface Nullable {
}
