package app.consent;

/**
 * Receives the outcome of work that ConsentDebugSettings hands on; none is handed on yet.
 */
public interface DelegateCallback {
    /**
     * Called when the handed-on work has finished.
     */
    void onComplete();
}
