/*
 * An executor that posts each runnable to a LooperHandler on the main looper, so the runnable runs
 * later on the main thread rather than inline.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import app.handler.LooperHandler;

public final class MainThreadExecutor implements Executor {

    public final Handler handler = new LooperHandler(Looper.getMainLooper());

    @Override
    public final void execute(@NonNull Runnable r) {
        handler.post(r);
    }
}
