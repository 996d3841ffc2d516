package app.bubble;

import android.content.Intent;
import android.view.View;

import app.dynamic.config.ConfigHolder;
import solvevik.utils.SolveVikUtils;
import app.monitor.event.log.Analytics;
import app.util.bytes2.StringHelper;
import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPBubbleListener;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

/**
 * Opens the draw-play screen for a bubble tap. Each tap sends a click event and an activate
 * report.
 */
public class BubbleClickListener implements View.OnClickListener {
    public final BubbleView bubbleView;

    public BubbleClickListener(BubbleView bubbleView) {
        this.bubbleView = bubbleView;
    }

    @Override
    public void onClick(View v) {
        String codeId = ConfigHolder.getInstance().settings.adCodeId;
        String nativeCodeId = ConfigHolder.getInstance().settings.nativeAdCodeId;
        DPWidgetBubbleParams params = bubbleView.params;
        String rewardName = params.mScene;
        IDPBubbleListener listener = params.mListener;
        final IDPAdListener adListener = params.mAdListener;

        // The launch below passes no extras, so these static fields are set first. Static fields
        // keep their values after the call, so each tap overwrites the previous tap's values.
        DPDrawPlayActivity.oO0OooOO = codeId;
        DPDrawPlayActivity.oooo0OOo = nativeCodeId;
        DPDrawPlayActivity.ooo0000O = rewardName;
        DPDrawPlayActivity.o0oOo = 7;
        DPDrawPlayActivity.o0OOO0oO = listener;
        DPDrawPlayActivity.o0O0oOoO = adListener;

        // FLAG_ACTIVITY_NEW_TASK is required because the start uses the application context rather
        // than an activity.
        StringHelper.startActivity(SolveVikUtils.appContext, DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
        Analytics.sendClickEvent("video_bubble", bubbleView.params.mComponentPosition, bubbleView.params.mScene, null, null);
        bubbleView.reporter.sendActivate(bubbleView.params.mScene);
    }
}
