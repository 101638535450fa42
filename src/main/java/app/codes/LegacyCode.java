/*
 * Deprecated annotation type, kept only in source, that groups four int constants: 0, -1, 1 and 2.
 */
package app.codes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Deprecated
@Retention(RetentionPolicy.SOURCE)
public @interface LegacyCode {

    int VALUE_ZERO = 0;
    int VALUE_NEG_ONE = -1;
    int VALUE_ONE = 1;
    int VALUE_TWO = 2;
}
