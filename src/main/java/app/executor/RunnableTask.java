/*
 * Base Runnable whose run just delegates to doWork, carrying an int timestamp that defaults to 0.
 */
package app.executor;

public abstract class RunnableTask implements Runnable {

   public int timestamp = 0;

    @Override
    public void run() {
        doWork();
    }
    public abstract void doWork();
}
