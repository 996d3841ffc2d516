package app.dp.news.tab;

/**
 * Calls loadData(false) on its owner when run.
 */
public class ReloadRunnable implements Runnable {

    public final ChannelType owner;

    public ReloadRunnable(ChannelType owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.loadData(false);
    }

}
