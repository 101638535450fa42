/*
 * Stand-in for the annotation that the Android SDK's android.jar carries and no served artifact
 * does; it marks nothing at run time.
 */
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNullable {
}
