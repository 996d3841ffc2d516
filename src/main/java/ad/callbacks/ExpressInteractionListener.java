/*
 * Receives interaction and render events for an express banner ad. Clicks and shows are passed to
 * the ad, and a render failure reports an open failure with the SDK code. On render success,
 * unless the ad's status code is 8, the rendered view is placed on screen. It goes through the
 * supplied view provider when there is one and is otherwise added straight to the top activity's
 * content. Exposure is then reported and the view is stored in the manager's feedViews by ad id.
 */
package ad.callbacks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import app.client.core.ui.ViewIds;
import adconfig.SplashConfig;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;
import lqd.zc.dq.KOMM;

public class ExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
    public final HeadlineAdManager manager;
    public final AdParam       ad;
    /**
     * May be null; onRenderSuccess then adds the view to the top activity instead.
     */
    public final AdViewProvider adContainer;

    public ExpressInteractionListener(HeadlineAdManager manager, AdParam ad, AdViewProvider adContainer) {
        this.manager = manager;
        this.ad = ad;
        this.adContainer = adContainer;
    }

    @Override
    public void onAdClicked(View view, int type) {
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      bindAdListener   onAdClicked --- " + " type = " + type);
        ad.onClicked2();
    }

    @Override
    public void onAdShow(View view, int type) {
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      bindAdListener   onAdShow --- " + " type = " + type);
        ad.markShown();
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      bindAdListener   onRenderFail --- " + " code = " + code + "  msg = " + msg);
        ad.openFail2(String.valueOf(code), msg);
    }

    @Override
    public void onRenderSuccess(View view, float v, float v1) {
        AdLogger.logInfo(KOMM.TAG, "HeadlineExpress      bindAdListener   onRenderSuccess --- " + " v = " + v + "  v1 = " + v1);
        // 状态为 8 时不再展示
        if(ad.statusCode == 8) return;
        // This activity is used only for logging; the wrapper layout and the fallback each ask
        // AdManager for the top activity again.
        Activity activity = AdManager.getShared().getTopActivity();
        AdLogger.logInfo(KOMM.TAG, StringHelper.builderOf("HeadlineExpress      getCurrentActivity = ")
                .append(activity.toString()).append(" -- name:").append(activity.getClass().getName()).toString());
        // -2 for both sizes is WRAP_CONTENT, so the banner keeps its rendered size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        // 底部居中
        params.gravity = 81;
        // The fixed id is set before branching, so the view carries it however it is attached.
        view.setId(ViewIds.dn_id_banner);
        ViewGroup frameLayout = new FrameLayout(AdManager.getShared().getTopActivity());
        if(adContainer != null) {
            // With titleGravity 0 the view is wrapped in a FrameLayout with the bottom-centred
            // params before going to the provider. Otherwise the bare view is handed over and the
            // params are not used.
            if(SplashConfig.getInstance().titleGravity == 0) {
                frameLayout.addView(view, params);
                adContainer.addADView(frameLayout, "banner");
            } else {
                adContainer.addADView(view, "banner");
            }
        } else {
            AdManager.getShared().getTopActivity().addContentView(view, params);
        }
        // Exposure is reported after placement, whichever of the three branches ran.
        ad.reportExposure();
        manager.feedViews.put(ad.getId(), view);
    }

}
