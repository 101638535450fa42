/*
 * Holds one shared ExecutorService, created when the class loads from the default
 * ExecutorFactories with a NamedThreadFactory named "GAC_Executor". getExecutor returns that same
 * instance to every caller.
 */
package apiclient.internal;

import java.util.concurrent.ExecutorService;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;
import support.ExecutorFactories;

public final class GacExecutors {
    
    public static final ExecutorService executor = ExecutorFactories.getDefault().createExecutorWithFactory(2, new NamedThreadFactory("GAC_Executor"), 2);

    public GacExecutors() {
    }

    public static ExecutorService getExecutor() {
        return executor;
    }
}
