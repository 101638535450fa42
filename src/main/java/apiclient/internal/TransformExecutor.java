/*
 * Supplies the one shared ExecutorService to which TransformedResultImpl submits transformation
 * work. It is built once, when the class is initialized, by the default ExecutorFactory's
 * createSingleThreadExecutor with a NamedThreadFactory named GAC_Transform.
 */
package apiclient.internal;

import java.util.concurrent.ExecutorService;

import support.ExecutorFactories;
import support.ExecutorFactory;
import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

/**
 * Background executor for transformations.
 */
public final class TransformExecutor {
    public static final ExecutorService executor;

    public static ExecutorService getExecutor() {
        return executor;
    }

    static {
        ExecutorFactory executorFactories = ExecutorFactories.getDefault();
        NamedThreadFactory threadFactory = new NamedThreadFactory("GAC_Transform");
        executor = executorFactories.createSingleThreadExecutor(threadFactory, 1);
    }
}
