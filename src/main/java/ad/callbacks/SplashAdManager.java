/*
 * Holds shared state for showing one splash ad at a time and tearing it down. showSplashAd puts
 * the SDK's splash view into the container. It maps the SDK's click, show, skip and time-over
 * callbacks onto the current AdParam, or onto a plain headline event report when no slot is set.
 * Teardown goes through one of two runnables posted to the shared handler. removeSplashView
 * removes the root view registered in rootViews for a slot, and clearSplashLayout removes
 * splashLayout. Both reset busy and shown, and close the slot, reporting exposure first if the ad
 * was shown. splashLayout and container must be set before showSplashAd is called.
 */
package ad.callbacks;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.manager.loader.AdParam;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;
import lqd.zc.dq.KOMM;

public class SplashAdManager {
    public RelativeLayout splashLayout = null;
    public FrameLayout container;
    public AdParam slot = null;
    /**
     * This event tag is used only when no slot is set.
     */
    public String adTag = "";
    /**
     * Starts true and is set false only by time-over; a skip sets it back to true.
     */
    public boolean skippedByUser = true;
    public boolean busy = false;
    public boolean shown = false;
    /**
     * Root views keyed by slot id; an entry is removed when that slot's splash is torn down.
     */
    public SparseArray<ViewGroup> rootViews = new SparseArray<>();
    /**
     * Records why a slot's splash closed; only the skip callback writes an entry here.
     */
    public SparseArray closeReasons = new SparseArray<>();
    public static SplashAdManager instance = null;

    /**
     * Each construction replaces the shared instance, so a directly created manager becomes the
     * one getInstance returns.
     */
    public SplashAdManager() {
        instance = this;
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards, unless the
     * constructor is called again.
     */
    public static SplashAdManager getInstance() {
        if (instance == null) {
            instance = new SplashAdManager();
        }
        return instance;
    }

    public final void showSplashAd(TTSplashAd ad) {
        // A missing ad or layout tears down at once, which also closes the slot if one is set.
        if (ad == null || splashLayout == null) {
            AdLogger.logInfo(KOMM.TAG, StringHelper.startBuilder("HeadlineSplash addSplashAD:").append(ad == null).append(splashLayout == null).toString());
            clearSplashLayout();
            return;
        }
        View splashView = ad.getSplashView();
        // Existing children are cleared first so that only this splash view sits in the container.
        container.removeAllViews();
        container.addView(splashView);
        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View arg0, int arg1) {
                AdLogger.logInfo(KOMM.TAG,"HeadlineSplash onAdClicked");
                // With no slot, the event is still reported, using the headline source and adTag.
                if (slot != null) {
                    slot.onClicked2();
                }else {
                    AdParam.reportEvent("headline", AdParam.AdStatus.CLICKED,adTag);
                }
            }

            @Override
            public void onAdShow(View arg0, int arg1) {
                AdLogger.logInfo(KOMM.TAG,"HeadlineSplash onAdShow");
                shown = true;
                if (slot != null) {
                    slot.markShown();
                    // Close the splash ourselves if it is still up after the timeout and was not skipped
                    app.image.MainHandler.handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Worked case: time-over sets skippedByUser to false and posts
                            // removeSplashView, which resets shown. If that has already run, this
                            // check at 6000 ms finds shown false and does nothing.
                            if (shown && !skippedByUser) {
                                AdLogger.logInfo(KOMM.TAG,"HeadlineSplash 闪屏未正常关闭");
                                removeSplashView(slot);
                            }
                        }
                    }, 6000L);
                }else {
                    AdParam.reportEvent("headline", AdParam.AdStatus.SHOW,adTag);
                }
            }

            @Override
            public void onAdSkip() {
                AdLogger.logInfo(KOMM.TAG,"HeadlineSplash onAdSkip");
                if (slot != null) {
                    slot.reportExposure();
                    removeSplashView(slot);
                    // The reason is stored after removal is posted, because the removal runnable
                    // itself runs later on the handler.
                    closeReasons.put(slot.getId(), "onAdSkip");
                    skippedByUser = true;
                } else {
                    clearSplashLayout();
                }
            }

            @Override
            public void onAdTimeOver() {
                // This is cleared before teardown so that the delayed check in onAdShow can
                // recognise a close that was not skipped.
                skippedByUser = false;
                AdLogger.logInfo(KOMM.TAG,"HeadlineSplash onAdTimeOver");
                if (slot != null) {
                    slot.reportExposure();
                    removeSplashView(slot);
                } else {
                    clearSplashLayout();
                }
            }
        });
    }




    /**
     * The work is posted to the shared handler and runs later, not inside the calling callback.
     */
    public void removeSplashView(final AdParam adParam) {
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ViewGroup mRootView = rootViews.get(adParam.getId());
                AdLogger.logInfo(KOMM.TAG,StringHelper.startBuilder("HeadlineSplash mRootView为空").append(mRootView == null).toString());
                if (mRootView != null) {
                    ViewGroup parent = (ViewGroup) mRootView.getParent();
                    if (parent != null) {
                        parent.removeView(mRootView);
                    }
                    // The entry is dropped only when a root view existed for this id.
                    rootViews.remove(adParam.getId());
                }
                busy = false;
                if (adParam != null) {
                    // Exposure is reported again here only if the show callback fired, before the
                    // slot is closed.
                    if (shown) {
                        adParam.reportExposure();
                    }
                    adParam.close();
                }
                // Resetting shown turns any pending delayed check from onAdShow into a no-op.
                shown = false;
            }
        };
        app.image.MainHandler.handler.post(runnable);
    }


    /**
     * Tears down by the splashLayout field instead of a per-slot root view, and closes the current
     * slot field.
     */
    public void clearSplashLayout() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (splashLayout != null) {
                    ViewGroup parent = (ViewGroup) splashLayout.getParent();
                    if (parent != null) {
                        parent.removeView(splashLayout);
                    }
                    // With the layout nulled, a later showSplashAd call exits early until a new
                    // layout is set.
                    splashLayout = null;
                }
                busy = false;
                if (slot != null) {
                    if (shown) {
                        slot.reportExposure();
                    }
                    slot.close();
                }
                shown = false;
            }
        };
        app.image.MainHandler.handler.post(runnable);
    }



}
