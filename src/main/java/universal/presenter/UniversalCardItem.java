/*
 * Wraps one fetched AdInfo as a native data card for the universal widget. Opening the card puts
 * the item, the draw code ids from ConfigHolder settings, and the scene and listeners from the
 * shared params into static pending fields on DPDrawPlayActivity, then starts that activity and
 * records the entry. Each card owns its own ImpressionTracker, which sends the activate event
 * after the launch.
 */
package universal.presenter;

import app.feed.nativedata.NativeData;
import app.sdk.init.ImpressionTracker;
import app.util.bytes2.StringHelper;
import app.video.model.AdInfo;
import app.dynamic.config.ConfigHolder;
import solvevik.utils.SolveVikUtils;
import stats.report.Analytics;

import android.content.Intent;

import com.bytedance.sdk.dp.DPWidgetUniversalParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.dp.IDPNewsListener;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

public class UniversalCardItem extends NativeData {

    public final DPWidgetUniversalParams params;
    public final ImpressionTracker tracker;

    public UniversalCardItem(AdInfo presenter, String method, DPWidgetUniversalParams params) {
        super(presenter, method);
        // Each card gets its own tracker, so activation is tracked per card rather than per
        // widget.
        tracker = new ImpressionTracker(null, method, "universal_interface", null);
        this.params = params;
    }

    @Override
    public void enterDetail() {
        // presenter is the AdInfo given to the constructor; without it nothing is launched and no
        // analytics are sent.
        if (presenter == null) {
            return;
        }
        String adCodeId = ConfigHolder.getInstance().settings.feedDrawCodeId;
        String nativeAdCodeId = ConfigHolder.getInstance().settings.feedDrawNativeCodeId;
        String scene = params.mScene;
        IDPNewsListener drawListener = params.mListener;
        IDPAdListener adListener = params.mAdListener;
        AdInfo item = presenter;
        // hand the play parameters to the draw play activity before starting it
        DPDrawPlayActivity.pendingDrawItem = item;
        // Being static, these fields hold only one pending launch; each call replaces the values
        // left by the previous call.
        DPDrawPlayActivity.pendingAdCodeId = adCodeId;
        DPDrawPlayActivity.pendingNativeAdCodeId = nativeAdCodeId;
        DPDrawPlayActivity.pendingScene = scene;
        DPDrawPlayActivity.pendingFromType = 14;
        DPDrawPlayActivity.pendingDrawListener = drawListener;
        DPDrawPlayActivity.pendingAdListener = adListener;
        // The application context is not an Activity, so Android needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity from it.
        StringHelper.startActivity(SolveVikUtils.appContext, DPDrawPlayActivity.class, Intent.FLAG_ACTIVITY_NEW_TASK);
        Analytics.trackVideoEnter("video_universal_interface", params.mComponentPosition, params.mScene, presenter, null);
        tracker.sendActivate(params.mScene);
    }
}
