/*
 * Handles a click on a PushView. It opens the draw-play screen for the view's item with the view's
 * push parameters and logs the entry. It reports activation when a tracker is set, then hides the
 * view.
 */
package app.dp.push;

import android.view.View;

import app.dynamic.config.ConfigHolder;

import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import stats.report.Analytics;

public class PushClickListener implements View.OnClickListener {
    public final PushView pushView;

    public PushClickListener(final PushView view) {
        pushView = view;
    }

    @Override
    public void onClick(View v) {
        DPDrawPlayActivity.launchWithAdListeners(
                pushView.item,
                ConfigHolder.getInstance().settings.smallDrawCodeId,
                ConfigHolder.getInstance().settings.smallDrawNativeCodeId,
                pushView.pushParams.mScene,
                pushView.pushParams.mListener,
                pushView.pushParams.mAdListener
        );

        Analytics.trackVideoEnter("video_inner_push", pushView.pushParams.mComponentPosition, pushView.pushParams.mScene, pushView.item, null);
        // stats is optional on PushView, so activation is reported only when one was assigned.
        if (pushView.stats != null) {
            pushView.stats.sendActivate(pushView.pushParams.mScene);
        }

        // Stops any running animation before the view is removed from layout.
        pushView.clearAnimation();
        pushView.setVisibility(View.GONE);
    }
}
