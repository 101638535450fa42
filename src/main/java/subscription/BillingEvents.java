/*
 * Sends billing events to the default EventBus, where any registered subscriber receives them.
 */
package subscription;

/**
 * Wrap all billing related events.
 */
public class BillingEvents {

    public static void postType(int type) {
        postEvent(new BillingEvent(type, null));
    }

    public static void postEvent(BillingEvent event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

}
