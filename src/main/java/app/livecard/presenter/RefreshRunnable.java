/*
 * A Runnable that, when run, hides the error toast on the fragment it was built with.
 */
package app.livecard.presenter;

public class RefreshRunnable implements Runnable {

    public final DPLiveCardFragment presenter;

    public RefreshRunnable(DPLiveCardFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.setErrorToastVisible(false);
    }
}
