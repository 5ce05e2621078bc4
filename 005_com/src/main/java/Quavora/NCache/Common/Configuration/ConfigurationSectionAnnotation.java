package Quavora.NCache.Common.Configuration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Maps a property to the child element of this name.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigurationSectionAnnotation
{
    String value();
}
