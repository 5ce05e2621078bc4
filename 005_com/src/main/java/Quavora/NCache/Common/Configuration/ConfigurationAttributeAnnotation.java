package Quavora.NCache.Common.Configuration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Maps a property to the XML attribute of this name; appendText follows the value.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ConfigurationAttributeAnnotation
{
    String value();

    String appendText();
}
