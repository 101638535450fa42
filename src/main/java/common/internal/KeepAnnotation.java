package common.internal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a member that code shrinkers must keep.
 */
@Retention(RetentionPolicy.CLASS)
public @interface KeepAnnotation {
}
