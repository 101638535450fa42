package meta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a type qualifier annotation.
 */
@Retention(RetentionPolicy.CLASS)
public @interface QualifierMarker {
}
