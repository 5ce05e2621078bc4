// Stand-in for an outside marker annotation that 008_com places on a type (not served).
package com.google.apps.framework.types;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a type; it has no effect here. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface DependsOnTheDeprecatedRuntimeTypeAnalyzer {}
