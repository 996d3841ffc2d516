/*
 * One-shot layout listener that measures a view's width, converts it from pixels to dp, caches it
 * in ScreenWidthConfig and saves it so later getWidth calls reload it.
 */
package app.ad.viewwidth;

import ad.manager.loader.AdManager;
import app.feed.api.callback.AdLogger;

import android.view.View;
import android.view.ViewTreeObserver;

public final class ViewWidthListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View view;

    public ViewWidthListener(View v) {
        view = v;
    }

    @Override
    public void onGlobalLayout() {
        // Removing itself first limits the measurement to the first layout pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);

        ScreenWidthConfig.width = AdLogger.pxToDp(AdManager.getShared().getTopActivity(), view.getWidth());

        AdLogger.saveInt("yuans","yuansWidth",ScreenWidthConfig.width);
    }
}
