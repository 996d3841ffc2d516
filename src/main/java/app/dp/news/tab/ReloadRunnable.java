/*
 * Runnable that hides the owning news tab fragment's toast by calling setToastVisible(false).
 */
package app.dp.news.tab;

public class ReloadRunnable implements Runnable {

    public final NewsTabFragment owner;

    public ReloadRunnable(NewsTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.setToastVisible(false);
    }

}
