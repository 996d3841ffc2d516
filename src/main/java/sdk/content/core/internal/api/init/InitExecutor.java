package sdk.content.core.internal.api.init;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one background thread that runs the content SDK's init tasks in order.
 */
public class InitExecutor {
    private static final InitExecutor INSTANCE = new InitExecutor();

    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static InitExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        executor.execute(task);
    }
}
