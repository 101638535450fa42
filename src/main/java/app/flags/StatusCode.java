/*
 * Class-retained annotation listing int status codes: 0, a deprecated 1, and the negatives -2
 * through -7, -9, -10 and -100.
 */
package app.flags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface StatusCode {

    int CODE_NEG_10 = -10;
    int CODE_NEG_9 = -9;
    int CODE_NEG_7 = -7;
    int CODE_ZERO = 0;
    @Deprecated
    int CODE_ONE = 1;
    int CODE_NEG_6 = -6;
    int CODE_NEG_5 = -5;
    int CODE_NEG_4 = -4;
    int CODE_NEG_3 = -3;
    int CODE_NEG_2 = -2;
    int CODE_NEG_100 = -100;
}
