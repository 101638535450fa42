/*
 * Drains a connection's request queue, sending each request to the remote side as an android
 * Message. Under the connection's lock it checks that state is 2, takes the next request, records
 * it in pending by id and schedules a RequestRunnable 30 seconds later on the client's executor.
 * It then builds and sends the Message outside the lock. An empty queue stops the connection, and
 * any state other than 2 ends the loop.
 */
package app.messenger;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import java.util.concurrent.TimeUnit;

public final class QueueDrainer implements Runnable {
    public final Connection connection;

    public QueueDrainer(Connection connection) {
        this.connection = connection;
    }

    @Override
    public final void run() {
        Connection connection = this.connection;
        while (true) {
            Request2 request;
            // The lock is held only while a request is picked and registered, so the IPC send
            // below runs unlocked.
            synchronized (connection) {
                if (connection.state != 2) {
                    return;
                }

                if (connection.queue.isEmpty()) {
                    connection.stop();
                    return;
                } else {
                    request = connection.queue.poll();
                    // Registered before sending, so a reply arriving at once can be matched by its
                    // id.
                    connection.pending.put(request.id, request);
                    MessengerIpcClient.getExecutor(connection.owner).schedule(new RequestRunnable(connection, request), 30, TimeUnit.SECONDS);
                }
            }
            if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
                String valueOf = String.valueOf(request);
                StringBuilder sb = new StringBuilder(valueOf.length() + 8);
                sb.append("Sending ").append(valueOf);
                Log.d("MessengerIpcClient", sb.toString());
            }
            Context context = MessengerIpcClient.getContext(connection.owner);
            Messenger messenger = connection.messenger;
            Message message = Message.obtain();
            message.what = request.what;
            message.arg1 = request.id;
            // Replies come back to the connection's own messenger, and arg1 carries the id that
            // pending is keyed by.
            message.replyTo = messenger;
            Bundle bundle = new Bundle();
            bundle.putBoolean("oneWay", request.isOneWay());
            bundle.putString("pkg", context.getPackageName());
            bundle.putBundle("data", request.data);
            message.setData(bundle);
            try {
                connection.sender.send(message);
            } catch (RemoteException e) {
                // After a failed send the loop goes on, and the next pass rechecks the state under
                // the lock.
                connection.fail(2, e.getMessage());
            }
        }
    }
}
