package contracts;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a method whose given result means the value of the expression is not null.
 */
@Retention(RetentionPolicy.CLASS)
public @interface NonNullWhenResult {
    /**
     * The expression that is not null.
     */
    String expression();

    /**
     * The return value for which that holds.
     */
    boolean result();
}
