/*
 * An activity whose cancelTransition turns off the pending enter and exit animations, and whose
 * swipe start and end callbacks do nothing.
 */
package app.ui.swipeback;

public class SwipeBackActivity extends BaseActivity {

    @Override
    public void cancelTransition() {
        overridePendingTransition(0, 0);
    }

    @Override
    public void onSwipeStarted() {
    }

    @Override
    public void onSwipeEnded() {
    }
}
