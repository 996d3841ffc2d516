/*
 * Handles a tap on the bubble entry by writing the configured draw ad code ids and the bubble's
 * scene and listeners into DPDrawPlayActivity's static pending fields, then starting that activity
 * and reporting the entry. All pending fields are assigned before the start call, and nothing
 * passes through the intent itself.
 */
package app.bubble;

import android.content.Intent;
import android.view.View;

import app.dynamic.config.ConfigHolder;
import solvevik.utils.SolveVikUtils;
import stats.report.Analytics;
import app.util.bytes2.StringHelper;
import com.bytedance.sdk.dp.DPWidgetBubbleParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPBubbleListener;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

public class BubbleClickListener implements View.OnClickListener {
    public final BubbleView bubbleView;

    public BubbleClickListener(BubbleView bubbleView) {
        this.bubbleView = bubbleView;
    }

    @Override
    public void onClick(View v) {
        String codeId = ConfigHolder.getInstance().settings.smallDrawCodeId;
        String nativeCodeId = ConfigHolder.getInstance().settings.smallDrawNativeCodeId;
        DPWidgetBubbleParams params = bubbleView.params;
        String rewardName = params.mScene;
        IDPBubbleListener listener = params.mListener;
        final IDPAdListener adListener = params.mAdListener;

        // These static fields are shared by every bubble, so a later tap overwrites the values
        // left by an earlier one.
        DPDrawPlayActivity.pendingAdCodeId = codeId;
        DPDrawPlayActivity.pendingNativeAdCodeId = nativeCodeId;
        DPDrawPlayActivity.pendingScene = rewardName;
        DPDrawPlayActivity.pendingFromType = 7;
        DPDrawPlayActivity.pendingDrawListener = listener;
        DPDrawPlayActivity.pendingAdListener = adListener;

        // FLAG_ACTIVITY_NEW_TASK lets Android start an activity from a context that is not an
        // Activity, which this stored context may be.
        StringHelper.startActivity(SolveVikUtils.appContext, DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
        Analytics.trackVideoEnter("video_bubble", bubbleView.params.mComponentPosition, bubbleView.params.mScene, null, null);
        bubbleView.reporter.sendActivate(bubbleView.params.mScene);
    }
}
