package app.draw.comment;

import ads.model.AdCenter;

/**
 * Hears the more-actions panel of the draw screen's current page: while it is open the page is
 * paused, as while a report is shown.
 */
public class MoreActionListener implements AdCenter.AdEventListener {
    public final DrawFragment fragment;

    public MoreActionListener(DrawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOpen() {
        fragment.adShowing = true;
        if (fragment.adapter != null && fragment.adapter.adFragment != null) {
            fragment.adapter.adFragment.onAdPause();
        }
    }

    @Override
    public void onAction(int code, String msg) {
    }

    @Override
    public void onClose() {
        fragment.adShowing = false;
        if (fragment.adapter != null && fragment.adapter.adFragment != null) {
            fragment.adapter.adFragment.onAdResume();
        }
    }
}
