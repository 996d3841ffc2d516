package app.dp.push;

import android.view.View;

import app.dynamic.config.ConfigHolder;

import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import app.monitor.core.event.Analytics;

public class PushClickListener implements View.OnClickListener {
    public final PushView pushView;

    public PushClickListener(final PushView view) {
        pushView = view;
    }

    @Override
    public void onClick(View v) {
        DPDrawPlayActivity.oo00OOO(
                pushView.item,
                ConfigHolder.getInstance().settings.drawAdCodeId,
                ConfigHolder.getInstance().settings.drawNativeAdCodeId,
                pushView.pushParams.mScene,
                pushView.pushParams.mListener,
                pushView.pushParams.mAdListener
        );

        Analytics.logClick("video_inner_push", pushView.pushParams.mComponentPosition, pushView.pushParams.mScene, pushView.item, null);
        if (pushView.stats != null) {
            pushView.stats.sendActivate(pushView.pushParams.mScene);
        }

        // Cleared first so a running animation does not keep drawing the hidden view.
        pushView.clearAnimation();
        pushView.setVisibility(View.GONE);
    }
}
