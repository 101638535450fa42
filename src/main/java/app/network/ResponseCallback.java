package app.network;

import com.free.coins.spins.link.master.rewards.bean.HttpBaseRespone;

/**
 * The answer to one server call, delivered on the main thread.
 */
public interface ResponseCallback {
    void onSuccess(HttpBaseRespone response);

    /**
     * Called when the server is unreachable, answers with an error status, sends an unreadable
     * body or reports no success.
     */
    void onFailure();
}
