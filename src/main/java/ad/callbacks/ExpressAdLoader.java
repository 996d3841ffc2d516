/*
 * Receives express-ad load results from the TTAdNative SDK and passes them on to an AdParam
 * callback. On a successful load it takes the first ad, wraps it in a MixNativeAd with renderType
 * "model", attaches an interaction listener and starts rendering. Only after rendering succeeds
 * does the callback get the native ad, together with a registrar that stores the container view in
 * the shared AdViewState and a close listener that destroys the SDK ad. Load errors, empty lists
 * and render failures all end in onLoadFailed.
 */
package ad.callbacks;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import app.feed.api.callback.AdLogger;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.nativeui.MixNativeAd;
import nativead.data.NativeAdData;
import lqd.zc.dq.KOMM;

public class ExpressAdLoader implements TTAdNative.NativeExpressAdListener {
    public final AdViewState state;
    public final AdParam callback;

    public ExpressAdLoader(AdViewState state, AdParam callback) {
        this.state = state;
        this.callback = callback;
    }

    @Override
    public void onError(int i, String s) {
        AdLogger.logError(KOMM.TAG,"HeadlineMessageM     Plaque load failed.errorCode=" + i + ",Msg=" + s);
        this.callback.onLoadFailed("","",String.valueOf(i),s);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // onBannerLoaded fires before the list is checked, so it runs even when the load is then
        // reported as failed for an empty list.
        this.callback.onBannerLoaded();
        // Only the first ad is used; any further entries in the list are ignored.
        if (list==null||list.size()<=0||list.get(0)==null){
            this.callback.onLoadFailed("","","","Data list is null");
            return;
        }
        TTNativeExpressAd ad = list.get(0);
        MixNativeAd mixNativeAd = new MixNativeAd(AdManager.getShared().application, this.callback);
        mixNativeAd.renderType = "model";
        AdLogger.logInfo(KOMM.TAG,"HeadlineMessageM     Express Plaque load success");
        ad.setExpressInteractionListener(new AdInteractionListener(mixNativeAd,ad));
        // The outcome of rendering is reported through the AdInteractionListener set just above,
        // as either onRenderSuccess or onRenderFail.
        ad.render();
    }

    /**
     * Inner, not static, so each listener ties one SDK ad to its MixNativeAd while still reaching
     * the outer callback and shared state.
     */
    public class AdInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
        private final MixNativeAd nativeAd;
        private final TTNativeExpressAd ad;

        public AdInteractionListener(MixNativeAd nativeAd, TTNativeExpressAd ad) {
            this.nativeAd = nativeAd;
            this.ad = ad;
        }

        @Override
        public void onAdClicked(View view, int i) {
            callback.onClicked2();
            AdLogger.logInfo(KOMM.TAG,"HeadlineMessageM     Express Plaque clicked");
        }

        @Override
        public void onAdShow(View view, int i) {
            callback.markShown();
            AdLogger.logInfo(KOMM.TAG,"HeadlineMessageM     Express Plaque open success");
        }

        @Override
        public void onRenderFail(View view, String s, int i) {
            callback.onLoadFailed("","",String.valueOf(i),s);
            AdLogger.logError(KOMM.TAG,"HeadlineMessageM     Express Plaque render fail");
        }

        @Override
        public void onRenderSuccess(View view, float v, float v1) {
            AdLogger.logInfo(KOMM.TAG,"HeadlineMessageM     Express Plaque render success  width = " + v + "--height = " + v1);
            // Rendered size is stored as text, so a width of 360.0 becomes "360.0".
            nativeAd.mADParam.params.put("width", String.valueOf(v));
            nativeAd.mADParam.params.put("height", String.valueOf(v1));
            nativeAd.mediaView = view;
            nativeAd.mRegisterListener = new AdViewRegistrar(this);
            callback.setCloseListener(new AdCloseListener(this));
            // request_id is copied only when extra info exists and holds a non-empty value; the
            // cast expects that entry to be a String.
            if (ad!=null&&ad.getMediaExtraInfo()!=null&& !TextUtils.isEmpty((String) ad.getMediaExtraInfo().get("request_id"))){
                callback.putExtra("request_id",(String) ad.getMediaExtraInfo().get("request_id"));
            }
            // The callback receives the native ad last, once its view, size, registrar and close
            // listener are already set.
            callback.onNativeLoaded2(nativeAd);
        }

        public class AdViewRegistrar implements NativeAdData.RegisterListener{
            private final AdInteractionListener listener;

            public AdViewRegistrar(AdInteractionListener i) {
                this.listener = i;
            }

            @Override
            public void registerAd(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
                // A null container registers nothing and leaves the dislike callback unset.
                if (container != null) {
                    listener.ad.setDislikeCallback(AdManager.getShared().getTopActivity(),new DislikeCallback2(callback));
                    // The container is keyed by the callback id, so registering again under the
                    // same id replaces the earlier view.
                    state.views.put(callback.getId(), container);
                }
            }
        }

        public class AdCloseListener implements AdParam.CloseListener{
            private final AdInteractionListener listener;

            public AdCloseListener(AdInteractionListener listener) {
                this.listener = listener;
            }

            @Override
            public void nativeClose() {
                if (listener.ad != null) {
                    listener.ad.destroy();
                    AdLogger.logInfo(KOMM.TAG,"nativeUnifiedADData  destroy");
                }
            }
        }
    }
}
