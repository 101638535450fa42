/*
 * Class-retained annotation listing int result codes 0 through 6, 10 and 11; code 10 is marked
 * deprecated.
 */
package app.flags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ResultCode {

    int CODE_ZERO = 0;
    @Deprecated
    int CODE_TEN = 10;
    int CODE_ELEVEN = 11;
    int CODE_ONE = 1;
    int CODE_TWO = 2;
    int CODE_THREE = 3;
    int CODE_FOUR = 4;
    int CODE_SIX = 6;
    int CODE_FIVE = 5;
}
