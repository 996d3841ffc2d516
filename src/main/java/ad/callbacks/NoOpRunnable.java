package ad.callbacks;

/**
 * 不执行任何操作的 Runnable
 */
public class NoOpRunnable implements Runnable {
    /**
     * Does nothing on purpose, for places that need a Runnable.
     */
    @Override
    public void run() {
        // 空实现
    }
}
