package markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks code that native code calls, which shrinkers must keep.
 */
@Retention(RetentionPolicy.CLASS)
public @interface KeepNative {
}
