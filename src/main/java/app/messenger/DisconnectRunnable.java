/*
 * Task that, when run, fails its Connection with code 2 and a service-disconnected message.
 */
package app.messenger;

public final class DisconnectRunnable implements Runnable {

	public final Connection owner;

	public DisconnectRunnable(Connection owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
        owner.fail(2, "Service disconnected");
	}
}
