/*
 * Handles the result of an ad load for one presenter. The first loaded ad is stored as the
 * presenter's extraAdHolder. It gets a display listener that hides the author name and description
 * views while the ad shows. When the feed listener's context is an Activity, unbindActivity
 * receives that Activity and an event listener that keeps the fragment's adShowing flag in step
 * and restores the views. Afterwards, a drawMode of 0 in the ConfigManager setting makes the
 * presenter show its interstitial ad.
 */
package app.draw.comment;

import android.app.Activity;
import android.view.View;

import ads.model.AdCenter;
import ads.model.AdLoadCallback;
import app.stream.setting.ConfigManager;

import java.util.List;

public class AdListCallback implements AdLoadCallback.AdLoadListener {
    /**
     * Shared with every listener created below, so they all read and write the same presenter
     * views and fields.
     */
    public final app.draw.comment.AdCenter presenter;

    public AdListCallback(app.draw.comment.AdCenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onLoaded(List<AdCenter> ads) {
        // An empty list returns without touching the presenter, so extraAdHolder keeps any earlier
        // value and no interstitial is shown.
        if (!ads.isEmpty()) {
            // Only the first ad is used and any others are dropped. A null first element skips
            // listener setup but still reaches the drawMode check.
            presenter.extraAdHolder = ads.get(0);
            if (presenter.extraAdHolder != null) {
                presenter.extraAdHolder.setInteractionListener(new AdCenter.AdInteractionListener() {
                    @Override
                    public void onViewClick(View view, AdCenter ad) { }

                    @Override
                    public void onClick(AdCenter ad, float x, float y) { }

                    @Override
                    public void onViewShow(View view, AdCenter ad) { }

                    @Override
                    public void onShow() { }

                    // INVISIBLE keeps the views' layout space, so the page does not shift while
                    // the ad is displayed. onAction below makes them VISIBLE again.
                    @Override
                    public void onAdDisplay(AdCenter ad) {
                        // Hide ui elements
                        if (presenter.authorNameView != null) {
                            presenter.authorNameView.setVisibility(View.INVISIBLE);
                        }
                        if (presenter.descView != null) {
                            presenter.descView.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onReward(AdCenter ad, String rewardName, int rewardAmount) { }
                });
                // feedListener must be a PageListener here or the cast throws; without an
                // Activity context no event listener is attached.
                if (((PageListener) presenter.feedListener).getContext() instanceof Activity) {
                    presenter.extraAdHolder.unbindActivity(
                            ((Activity) ((PageListener) presenter.feedListener).getContext()),
                            new AdCenter.AdEventListener() {
                                @Override
                                public void onAction(int type, String rewardName) {
                                    ((PageListener) presenter.feedListener).drawFragment.adShowing = false;
                                    // An action clears adShowing, empties the ad container and
                                    // shows both views again, undoing what onAdDisplay hid.
                                    if (presenter.adContainer != null) {
                                        presenter.adContainer.removeAllViews();
                                    }
                                    if (presenter.authorNameView != null) {
                                        presenter.authorNameView.setVisibility(View.VISIBLE);
                                    }
                                    if (presenter.descView != null) {
                                        presenter.descView.setVisibility(View.VISIBLE);
                                    }
                                }

                                // onOpen and onClose set the fragment's adShowing flag, reached
                                // through feedListener, to true and false.
                                @Override
                                public void onOpen() {
                                    ((PageListener) presenter.feedListener).drawFragment.adShowing = true;
                                }

                                @Override
                                public void onClose() {
                                    ((PageListener) presenter.feedListener).drawFragment.adShowing = false;
                                }
                            });
                }
            }

            // Runs for any non-empty list, even when the first ad was null. Only drawMode 0
            // triggers the interstitial.
            if (ConfigManager.getInstance().setting.drawMode == 0) {
                presenter.showInterstitialAd();
            }
        }
    }

    /**
     * The error code and message are neither logged nor passed on, and the presenter is left
     * unchanged.
     */
    @Override
    public void onError(int i, String s) {

    }
}
