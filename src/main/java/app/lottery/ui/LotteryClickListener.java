/*
 * Handles clicks on bound views of the photo detail screen, where each listener holds the binding
 * as its target plus an action number fixed at construction. For action 1 or 2, a click reads the
 * binding's item callback and, if it is set, records a tracking event, opens a URL through
 * AdNavigator and finishes the callback's activity. Action 2 also logs a debug line and, before
 * finishing, routes to another screen carrying the activity's image path. Any other action does
 * nothing.
 */
package app.lottery.ui;

import com.alibaba.android.arouter.launcher.ARouter;
import ads.view2.AdNavigator;
import app.ui.binding.photo.PhotoDetailBinding;
import com.app.feature.main.databinding.PhotoDetailBindingImpl;
import app.log3.LogManager;
import app.binding.EventDispatcher;
import app.crypto.base64.Base64KeyDecoder;

import java.util.Objects;

import photo.picture.PhotoPictureActivity;

public final class LotteryClickListener implements android.view.View.OnClickListener {
    public final ClickTarget target;
    public final int action;

    public LotteryClickListener(ClickTarget target, int action) {
        this.target = target;
        this.action = action;
    }

    @Override
    public void onClick(android.view.View view) {
        ClickTarget target = this.target;
        int action = this.action;
        // A target of another class fails here with a ClassCastException. A null target passes the
        // cast but fails the requireNonNull below.
        PhotoDetailBinding binding = (PhotoDetailBindingImpl) target;
        Objects.requireNonNull(binding);
        // action tells which bound view was clicked
        switch (action) {
            case 1: {
                PhotoPictureActivity.EmptyCallback callback = binding.item;
                // A null item turns the click into a no-op, so clicks that arrive before the item
                // is bound are ignored.
                boolean canExecute = callback != null ? true : false;
                if (canExecute) {
                    PhotoPictureActivity.EmptyCallback item = callback;
                    Objects.requireNonNull(item);
                    String trackEventName = Base64KeyDecoder.decryptBase64(new byte[]{}, 172);
                    EventDispatcher.INSTANCE.trackEvent(trackEventName);
                    AdNavigator adNavigator = AdNavigator.INSTANCE;
                    String decryptedValue = Base64KeyDecoder.decryptBase64(new byte[]{}, 56);
                    adNavigator.openUrl(decryptedValue);
                    // Finishing comes last, after the tracking event and the URL request have been
                    // issued.
                    item.activity.finish();
                }
                break;
            }
            case 2: {
                PhotoPictureActivity.EmptyCallback callback = binding.item;
                boolean canExecute = callback != null ? true : false;
                if (canExecute) {
                    PhotoPictureActivity.EmptyCallback item = callback;
                    Objects.requireNonNull(item);

                    String decryptedString = Base64KeyDecoder.decryptBase64(new byte[]{}, 82);
                    LogManager.debug(decryptedString);

                    String trackEventName = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 122);
                    EventDispatcher.INSTANCE.trackEvent(trackEventName);

                    AdNavigator adNavigator = AdNavigator.INSTANCE;
                    String adUrl = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 235);
                    adNavigator.openUrl(adUrl);

                    PhotoPictureActivity activity = item.activity;
                    int defaultIndex = PhotoPictureActivity.defaultIndex;
                    // A null activity throws here, after the event, log and URL call have already
                    // run, so nothing is routed or finished.
                    Objects.requireNonNull(activity);
                    String routeUrl = Base64KeyDecoder.decryptBase64(new byte[]{}, 73);
                    String imagePathKey = o00oOo00.o00Oo000.OooooOo.oOoOo00O.oO0OOOO0.oOo00OO(new byte[]{}, 38);
                    // The image path travels under a decoded key, and navigation starts before the
                    // current activity is finished.
                    ARouter.getInstance().build(routeUrl).withString(imagePathKey, activity.imagePath).navigation();
                    activity.finish();
                }
                break;
            }
        }
    }

    public interface ClickTarget {
    }
}
