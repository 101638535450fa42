/*
 * Carries one billing outcome to event subscribers: a TYPE_ code and an optional payload whose
 * kind depends on that code.
 */
package subscription;

public class BillingEvent {

    public static int TYPE_RESTORED = 7;
    public static int TYPE_INIT_DONE = 1;
    public static int TYPE_CONNECTED = 2;
    public static int TYPE_CANCELED = 4;
    public static int TYPE_PURCHASED = 3;
    public static int TYPE_ERROR = 5;
    public static int TYPE_SUB_EXPIRED = 6;
    public static int TYPE_RESTORE_FAIL = 8;
    public int code;
    /**
     * Holds a List of Purchase for TYPE_PURCHASED and the Integer response code for TYPE_ERROR,
     * and is null when sent through postType.
     */
    public Object data;

    public BillingEvent(int code, Object data) {
        this.code = code;
        this.data = data;
    }

}
