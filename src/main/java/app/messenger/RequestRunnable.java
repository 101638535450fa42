/*
 * Task that, when run, has its Connection expire the request matching the stored Request2's
 * requestId.
 */
package app.messenger;

public final class RequestRunnable implements Runnable {

	public final Connection owner;

	public final Request2 request;

	public RequestRunnable(Connection owner, Request2 request) {
		this.owner = owner;
		this.request = request;
	}

	@Override
	public final void run() {
        owner.expireRequest(request.requestId);
	}
}
