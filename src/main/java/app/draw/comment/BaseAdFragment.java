package app.draw.comment;

import android.app.Activity;

import ads.model.AdCenter;
import app.number.anim.AdParam;

/**
 * Base class with no-op ad lifecycle hooks for subclasses to override.
 */
public abstract class BaseAdFragment<DT> extends AdParam.AdListener<DT> {

    /**
     * The default drops the activity and listener, so no ad events reach a subclass that doesn't
     * override this.
     */
    public void showAdOn(Activity act, AdCenter.AdEventListener listener) {

    }

    public void onAdPause() {

    }

    public void onAdResume() {

    }

    public void onAdDestroy() {
    }

    public void onAdHide() {

    }

    public void onAdFocusChanged(boolean isFocused) {

    }

    /** Reports that the page left its ad endcard, by a refresh or by a slide. */
    public void reportEndcardLeave(boolean refresh) {
    }
}
