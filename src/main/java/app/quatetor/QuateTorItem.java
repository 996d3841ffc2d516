/*
 * Wraps one text-chain AdInfo as native data, with its own impression tracker. enterDetail opens
 * the draw-play activity for that entry with the configured ad code ids and the params' scene and
 * listeners, then reports the entry.
 */
package app.quatetor;

import app.dynamic.config.ConfigHolder;
import app.video.model.AdInfo;
import app.feed.nativedata.NativeData;
import app.sdk.init.ImpressionTracker;
import stats.report.Analytics;
import com.bytedance.sdk.dp.DPWidgetQuateTorParams;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

/**
 * Text-chain entry exposed as native data. Opening it matches a tap in QuateTorView.
 */
public class QuateTorItem extends NativeData {
    public DPWidgetQuateTorParams params;
    public final ImpressionTracker reporter;

    public QuateTorItem(AdInfo adInfo, String name, DPWidgetQuateTorParams params) {
        super(adInfo, name);
        this.params = params;
        // gen reporter
        reporter = new ImpressionTracker(null, name, "textlink", null);
    }

    @Override
    public void enterDetail() {
        AdInfo item = presenter;
        // With no AdInfo there is nothing to open, so nothing is launched or reported.
        if (item == null) return;
        String codeId = ConfigHolder.getInstance().settings.smallDrawCodeId;
        String nativeCodeId = ConfigHolder.getInstance().settings.smallDrawNativeCodeId;
        DPDrawPlayActivity.launchWithSource(item, codeId, nativeCodeId, params.mScene, params.mListener, params.mAdListener);
        // The same AdInfo is passed to the entry event, so the event names the item that was
        // opened.
        Analytics.trackVideoEnter("video_text_chain", params.mComponentPosition, params.mScene, presenter, null);
        reporter.sendActivate(params.mScene);
    }
}
