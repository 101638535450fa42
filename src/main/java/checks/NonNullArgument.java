package checks;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method that checks that the argument named by its value ("#1" for the first) is not
 * null.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NonNullArgument {
    /**
     * Names or positions of the checked arguments, such as {"#1", "#2"} for the first two.
     */
    String[] value();
}
