/*
 * Connects the KsAdSDK to the AdPlatform contract. init creates the holder objects, and
 * loadAdSource starts the SDK with the configured app id. loadAD turns an AdParam into a KsScene
 * and passes it to the SDK load manager together with a callback object built around one of those
 * holders. openAD later looks up an ad by the AdParam id in the same holders and shows it, so
 * loaded ads are only shared through this holder state. closeAD releases message ads, and
 * openSplash is a separate splash path that starts the SDK itself and loads with a listener that
 * gets no AdParam.
 */
package plugin.adapter.kuaishou;

import ad.kuaishou.agent.AdPlaceholder;
import ad.kuaishou.agent.CloseClickHandler;
import ad.kuaishou.agent.FeedAdCallback;
import ad.kuaishou.agent.FullScreenVideoCallback;
import ad.kuaishou.agent.InterstitialAdCache;
import ad.kuaishou.agent.InterstitialAdListener;
import ad.kuaishou.agent.KsAdManager;
import ad.kuaishou.agent.KsFullScreenAdLoader;
import ad.kuaishou.agent.KsInterstitialAdLoader;
import ad.kuaishou.agent.KsRewardVideoLoader;
import ad.kuaishou.agent.KsSplashLogListener;
import ad.kuaishou.agent.NativeAdCallback;
import ad.kuaishou.agent.RewardVideoAdListener;
import ad.kuaishou.agent.SplashAdLauncher;
import ad.kuaishou.agent.SplashAdLoader;
import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdSourceConfig;
import ad.manager.loader.AdViewProvider;
import ad.manager.loader.AdPlatform;
import ad.nativeui.MixNativeAd;
import ad.manager.core.nativeui.HeadlineMessageMManager;
import app.ad.viewwidth.ScreenWidthConfig;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.nat.vmn.Utils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nativead.data.NativeAdData;

import org.json.JSONException;
import org.json.JSONObject;

public class KuaiShouAdapter extends AdPlatform {


    private static final String adapterName = "kuaishou";

    public static String TAG = "ad-kuaishou";

    /**
     * Holds reward ads (rewardVideoAds), full-screen ads (fullScreenAds), native message ads
     * (splashAds), bid-win flags and shown message views (interactionListeners), each keyed by
     * AdParam id; it is shared with several load and interaction callbacks.
     */
    private KsAdManager mKSAgent;
    /**
     * Interstitial ads keyed by AdParam id, shared with KsInterstitialAdLoader at load time and
     * InterstitialAdListener at show time.
     */
    private InterstitialAdCache interstitialAdAgent;
    private AdPlaceholder ksMsgModelAgent;


    /**
     * Splash ads keyed by AdParam id, shared with SplashAdLoader and read by openAD for the
     * "splash" type.
     */
    private SplashAdLauncher ksSpalsh;


    @Override
    public String getName() {
        return adapterName;
    }

    /**
     * Creates fresh holders, dropping any ads kept from an earlier init, and then defers to the
     * base class. loadAD and openAD dereference these holders, so init must run before them.
     * Always reports success.
     */
    @Override
    public boolean init(Activity activity) {

        mKSAgent = new KsAdManager();
        interstitialAdAgent = new InterstitialAdCache();
        ksMsgModelAgent = new AdPlaceholder();
        ksSpalsh = new SplashAdLauncher();
        super.init(activity);
        return true;
    }

    /**
     * Starts the SDK with the application context; only the app id is taken from the config.
     */
    @Override
    public void loadAdSource(AdSourceConfig config) {
        KsAdManager.initSdk(AdManager.getShared().application, config.getAppId());
    }

    /**
     * Dispatches on the ad type. Each SDK branch parses the placement code as a long, so a
     * non-numeric code throws NumberFormatException before any callback fires. Results arrive
     * asynchronously through the callback objects, not through a return value.
     */
    @Override
    public void loadAD(AdParam adParam) {
        AdLogger.logInfo(TAG, "KuaiShouAdapter loadad :" + adParam.getType());

        // Returns without onLoadFailed, so the caller gets no load outcome at all while the SDK is
        // not initialized.
        if (!KsAdManager.sdkInitialized) {
            return;
        }

        switch (adParam.getType()) {
            case "yuans": { //模板信息流

                // Integer.valueOf throws if "width" is absent or not numeric, so callers must pass
                // it; only an explicit 0 falls back to the configured screen width.
                int trueWidth = Integer.valueOf(adParam.params.get("width"));
                if (trueWidth == 0) {//没有传的情况下 默认全宽
                    trueWidth = ScreenWidthConfig.getWidth();
                }

                AdLogger.logInfo(TAG, "trueWidth = " + trueWidth);

                // Requests exactly one template ad of that width. For example, width 0 with
                // ScreenWidthConfig.getWidth() returning 1080 builds a 1080-wide scene.
                KsScene scene = new KsScene.Builder(Long.parseLong(adParam.getCode()))
                        .width(trueWidth)

                        .adNum(1)
                        .build();
                // The MixNativeAd is created before the request, tagged as template rendered
                // ("model") and handed to FeedAdCallback along with the param.
                MixNativeAd mixAd = new MixNativeAd(AdManager.getShared().application, adParam);
                mixAd.renderType = "model";

                KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new FeedAdCallback(adParam, mixAd));

                break;
            }
            case "video": {

                Long pos = Long.parseLong(adParam.getCode());


                // tradeId and sid are packed into JSON for the reward callback's extraData. A
                // JSONException is only printed, which leaves a partially filled object.
                JSONObject object = new JSONObject();
                try {
                    object.put("tradeId", adParam.getTradeId());
                    object.put("sid", adParam.getSid());
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                // Both entries are attached to the scene through rewardCallbackExtraData.
                // thirdUserId is the value returned by Utils.get_androidid.
                Map<String, String> map = new HashMap<>();
                map.put("thirdUserId", Utils.get_androidid());
                map.put("extraData", object.toString());

                AdLogger.logInfo("SHLogUtil", Utils.get_androidid() + "+++" +object.toString());


                KsScene scene = new KsScene.Builder(pos)
                        .rewardCallbackExtraData(map)
                        .build();

                KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsRewardVideoLoader(mKSAgent, adParam));

                break;
            }
            case "plaque": { //插屏
                Long pos = Long.parseLong(adParam.getCode());
                KsScene scene = new KsScene.Builder(pos).build();
                KsAdSDK.getLoadManager().loadInterstitialAd(scene, new KsInterstitialAdLoader(interstitialAdAgent, adParam));

                break;
            }
            case "plaqueVideo": { //全屏类型视频素材加载

                // Only this branch and "splash" trim the code, so surrounding whitespace is
                // accepted here but makes parseLong throw in the other branches.
                long pos = Long.parseLong(adParam.getCode().trim());
                KsScene scene = new KsScene.Builder(pos)
                        .screenOrientation(mKSAgent.getOrientation(null))
                        .build();
                KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsFullScreenAdLoader(mKSAgent, adParam));

                break;
            }
            case "msg": {
                long pos = Long.parseLong(adParam.getCode());
                // Requests a single native ad for the message slot.
                KsScene scene = new KsScene.Builder(pos).adNum(1).build();

                KsAdSDK.getLoadManager().loadNativeAd(scene, new NativeAdCallback(mKSAgent, adParam));
                break;
            }
            case "splash": {
                Long pos = Long.parseLong(adParam.getCode().trim());
                KsScene scene = new KsScene.Builder(pos).build();
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new SplashAdLoader(ksSpalsh, adParam));


                break;
            }
            // Accepted but loads nothing and raises no callback, leaving the param pending.
            case "natVideo":
                break;
            default: {
                // Any other type fails at once with empty error fields.
                adParam.onLoadFailed("", "", "", "UnKnow ad type");
            }
        }
    }

    /**
     * Shows a previously loaded ad found by AdParam id. Each failure branch that reports calls
     * onOpenFailed only while the param is neither finished nor failed, so it never adds a second
     * terminal callback.
     */
    @Override
    public void openAD(AdParam adParam, AdViewProvider viewProvider) {
        AdLogger.logInfo(TAG, "KuaiShouAdapter openAD :" + adParam.getType());

        switch (adParam.getType()) {
            case "video": {
                KsRewardVideoAd ad = mKSAgent.rewardVideoAds.get(adParam.getId());
                AdLogger.logInfo(TAG, "KSAgent  " + (ad != null) + "---" + (ad != null && ad.isAdEnable()) + "--" + adParam.getId());
                if (ad != null && ad.isAdEnable()) { //检查广告是否有效

                    mKSAgent.debugMode = false;
                    // Uses the showing activity's orientation when one is available, else the
                    // application's; landscape selects landscape playback with sound on.
                    Configuration config = AdManager.getShared().application.getResources().getConfiguration();
                    if (viewProvider != null && viewProvider.getActivity() != null) {
                        config = viewProvider.getActivity().getResources().getConfiguration(); // 获取屏幕配置：横屏或竖屏
                    }

                    KsVideoPlayConfig.Builder ksVideoPlayConfig;
                    if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        // 横屏
                        ksVideoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(true);
                    } else {
                        ksVideoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false);
                    }

                    KsVideoPlayConfig KsVideoPlayConfig = ksVideoPlayConfig
                            .videoSoundEnable(true)
                            .build();
                    // The listener is attached before the show call so that events raised by the
                    // show reach it.
                    ad.setRewardAdInteractionListener(new RewardVideoAdListener(mKSAgent, viewProvider, adParam));
                    if (viewProvider != null && viewProvider.getActivity() != null) {
                        // For bidding params the ad's own ECPM is sent back as the bid price right
                        // before showing.
                        if (adParam.isBidding()) {
                            ad.setBidEcpm(ad.getECPM());
                        }

                        ad.showRewardVideoAd(viewProvider.getActivity(), KsVideoPlayConfig);
                    } else {
                        // Without an activity the ad is neither shown nor failed, so the param
                        // stays pending.
                        AdLogger.logInfo(TAG, "KSAgent     container is null");
                    }
                } else {
                    AdLogger.logError(TAG, "KSAgent     Video is null or is not enable");
                    if (!adParam.finished && !adParam.failed) {
                        adParam.onOpenFailed("", "", "", "Video is null or is not enable");
                    }
                }


                break;
            }
            case "plaqueVideo": {

                KsFullScreenVideoAd fullScreenAd = mKSAgent.fullScreenAds.get(adParam.getId());
                // The win flag for this id is reset to false on every open attempt, even when no
                // ad is found.
                mKSAgent.bidWinFlags.put(adParam.getId(), false);
                // For bidding, the ad's own ECPM is reported before the enable check, so a
                // disabled ad still has its bid price set.
                if (fullScreenAd != null && adParam.isBidding()) {
                    fullScreenAd.setBidEcpm(fullScreenAd.getECPM());
                }
                AdLogger.logInfo(TAG, " ksFullScreenVideoAd.isAdEnable()" + (fullScreenAd != null && fullScreenAd.isAdEnable()));
                // Needs an enabled ad and a provider; landscape playback is chosen when
                // mKSAgent.getOrientation for the provider's activity reports landscape.
                if (fullScreenAd != null && fullScreenAd.isAdEnable() && viewProvider != null) {
                    fullScreenAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoCallback(mKSAgent, adParam));

                    KsVideoPlayConfig ksVideoPlayConfig1 = new KsVideoPlayConfig.Builder()
                            .videoSoundEnable(true)
                            .showLandscape(mKSAgent.getOrientation(viewProvider.getActivity()) == Configuration.ORIENTATION_LANDSCAPE)
                            .build();
                    fullScreenAd.showFullScreenVideoAd(viewProvider.getActivity(), ksVideoPlayConfig1);
                } else {
                    AdLogger.logError(TAG, "KSAgent     Full screen video is null or is not enable");
                    if (!adParam.finished && !adParam.failed) {
                        adParam.onOpenFailed("", "", "", "Full screen video is null or is not enable");
                    }
                }
                break;
            }
            case "plaque": {
                KsInterstitialAd ksInterstitialAd = interstitialAdAgent.interstitialAds.get(adParam.getId());
                // Interstitials use a default play config, and only their presence is checked, not
                // isAdEnable.
                KsVideoPlayConfig ksVideoPlayConfig1 = new KsVideoPlayConfig.Builder().build();
                if (ksInterstitialAd != null) {
                    ksInterstitialAd.setAdInteractionListener(new InterstitialAdListener(interstitialAdAgent, adParam));
                    if (viewProvider != null && viewProvider.getActivity() != null) {
                        ksInterstitialAd.showInterstitialAd(viewProvider.getActivity(), ksVideoPlayConfig1);
                    } else {
                        AdLogger.logInfo(TAG, "KsInterstitialAdAgent    container is null");
                    }

                } else {
                    AdLogger.logError(TAG, "KsInterstitialAdAgent    Video is null or is not enable");
                    if (!adParam.finished && !adParam.failed) {
                        adParam.onOpenFailed("", "", "", "Video is null or is not enable");
                    }


                }

                break;
            }
            case "msg": {

                if (viewProvider != null && viewProvider.getActivity() != null) {
                    // The ad is taken out of nativeAds before rendering, so each loaded native ad
                    // can be shown at most once. With none loaded for this id the open fails.
                    NativeAdData nativeAd = (MixNativeAd) mKSAgent.splashAds.get(adParam.getId());
                    mKSAgent.splashAds.remove(adParam.getId());
                    if (nativeAd == null) {
                        if (!adParam.finished && !adParam.failed) {
                            adParam.onOpenFailed("", "", "", "Msg data is null");
                        }
                        break;
                    }
                    // The view is built on the application context, filled from the native ad, and
                    // its close click goes to CloseClickHandler.
                    HeadlineMessageMManager msgView = new HeadlineMessageMManager(AdManager.getShared().application);
                    msgView.renderView(nativeAd, adParam);
                    msgView.setClickCloseListener(new CloseClickHandler(mKSAgent, adParam));
                    ArrayList<View> clickViews = new ArrayList<>();
                    clickViews.add(msgView);
                    // The whole message view is registered as its own, and only, clickable view.
                    nativeAd.registerViewForInteraction(msgView, clickViews, msgView.getLayoutParams());
                    viewProvider.addADView(msgView, "msg");
                    // After marking the param shown, the view is stored by id so that closeAD's
                    // release call for "msg" can act on the same param.
                    adParam.markShown();
                    mKSAgent.interactionListeners.put(adParam.getId(), msgView);
                } else {
                    AdLogger.logInfo(TAG, "KSAgent     Msg open failed,adContainer is null");
                    if (!adParam.finished && !adParam.failed) {
                        adParam.onOpenFailed("", "", "", "adContainer is null");
                    }
                }
                break;
            }
            case "splash": {

                // The splash is read from the launcher holder. For bidding its ECPM is set as the
                // bid, and then the static launchSplash takes the ad, the param and the provider.
                KsSplashScreenAd splashAd = ksSpalsh.splashAds.get(adParam.getId());
                if (splashAd != null) {
                    if (adParam.isBidding()) {
                        splashAd.setBidEcpm(splashAd.getECPM());
                    }
                    SplashAdLauncher.launchSplash(splashAd, adParam, viewProvider);
                } else if (!adParam.finished && !adParam.failed) {
                    adParam.onOpenFailed("", "", "", "ksSplashScreenAd is null");
                }

                break;
            }
        }
    }

    /**
     * Does nothing for this platform.
     */
    @Override
    public void checkAD(AdParam adParam) {
    }

    /**
     * Only message ads are released. Other types fall through with nothing done, and their ads
     * stay in the holders.
     */
    @Override
    public void closeAD(AdParam adParam) {
        String fid = adParam.getType();

        AdLogger.logInfo(TAG, "KuaiShouAdapter closeAD :" + adParam.getType());

        switch (fid) {
            case "msg":
                mKSAgent.release(adParam);
                break;
        }
    }

    /**
     * Does nothing, so timed-out ads are not evicted from the holders.
     */
    @Override
    public void clearTimeOutAd(AdParam adParam) {
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }


    /**
     * Loads a splash outside the loadAD flow. It creates the shared SplashAdLauncher instance if
     * none exists, stores splashKey statically, starts the SDK with kuaiShouId and loads with
     * KsSplashLogListener.
     */
    public void openSplash(String splashKey, String kuaiShouId, String apiKey, String desInfo) {

        SplashAdLauncher.instance = SplashAdLauncher.instance == null ? new SplashAdLauncher() : SplashAdLauncher.instance;
        StringHelper.log("KSSpalsh   openSplash" + " - id = " + splashKey + " appId = " + kuaiShouId + "  appKey = ", apiKey, TAG);

        // Both splashKey and kuaiShouId are required; if either is null only a log line is
        // written. splashKey must also parse as a long, untrimmed.
        if (splashKey != null && kuaiShouId != null) {

            Log.i(TAG, "KSSpalsh   Start load Splash");

            SplashAdLauncher.splashKey = splashKey;
            KsAdManager.initSdk(AdManager.getShared().application, kuaiShouId);
            Long pos = Long.parseLong(splashKey);
            KsScene scene = new KsScene.Builder(pos).build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsSplashLogListener());

        } else {
            Log.i(TAG, "KSSpalsh   appId or code is null");
        }
    }


}
