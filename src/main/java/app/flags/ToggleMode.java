/*
 * Class-retained annotation with two int toggle values: off is 0, on is 1.
 */
package app.flags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ToggleMode {

    int TOGGLE_OFF = 0;
    int TOGGLE_ON = 1;
}
