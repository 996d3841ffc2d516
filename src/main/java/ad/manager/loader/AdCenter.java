/*
 * Keeps a registry of ad requests (AdParam keyed by id), their native material, the ad platforms
 * and the live ad views, and opens or closes ads by routing each request to a native view or to
 * its platform. openAdByJson parses the JSON into a string map, finds the registered request by
 * its "id", merges the map into it and posts openAd to the main thread. openAd chooses a path from
 * type and openType: "yuans" native views, "msg" views handed to AdViewManager, native banner,
 * plaque, splash and icon views kept in viewMap, or platform.openAD for everything else. Most
 * paths then drop that id's entry from nativeDataArray, so each piece of native material is used
 * for one open. attachView and showBanner/hideBanner place views in per-activity FrameLayout
 * containers that getAdContainer creates once per activity and caches.
 */
package ad.manager.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.nat.vm.ANat;

import com.qq.e.base.IInApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import nativead.data.NativeAdData;
import ads.plaque.RatioFrameLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ad.nativeui.AdViewManager;
import ad.nativeui.AdCloseListener;
import ad.nativeui.FullScreenAdView;
import ad.nativeui.AdCloseListener2;
import ad.nativeui.NativeAdDismissAdapter;
import ad.nativeui.NativeMsgView2;
import ad.nativeui.MixNativeAd;
import ad.nativeui.MixNativeBannerView;
import ad.nativeui.AdCloseHandler;
import ad.nativeui.NativeAdView;
import ad.nativeui.NativeIconView;
import ad.nativeui.NativeMsgView;
import ad.nativeui.NativePlaqueView2;
import ad.nativeui.NativeSplashView;
import ad.nativeui.NativeYuansView;
import ad.nativeui.IconCloseBinder;
import ad.manager.core.nativeui.HeadlineMessageMManager;
import ad.nativeui.NewYearBannerView;
import ad.nativeui.NativeAdDismissHandler;
import app.stats.launch.CoreManager;
import adconfig.SplashConfig;
import app.registry.ComponentRegistry;
import app.image.MainHandler;
import app.image.MainThreadDispatcher;
import app.image.Size2;
import ad.resource.IdRes;
import app.feed.api.callback.AdLogger;
import app.util.bytes2.StringHelper;

public class AdCenter extends ComponentRegistry {
    public static final List<String> typeList = new ArrayList<>();

    /**
     * Outer key is the activity's hashCode as a string; inner map goes from position name to
     * container, and several names share one container: icon/miniVideo, banner/natBanner,
     * msg/yuans, splash/natSplash.
     */
    public ConcurrentHashMap<String, HashMap<String, FrameLayout>> layoutCache = new ConcurrentHashMap<>();
    public Application application = null;
    /**
     * Searched in order by findPlatform with a case-insensitive name match, so the first platform
     * with a matching name wins.
     */
    public List<AdPlatform> platformList = new ArrayList<AdPlatform>();
    /**
     * openAd and closeAd2 act only on ids found here; once it holds more than 30 entries, openAd
     * calls clearExpiredAds to prune it.
     */
    public ConcurrentHashMap<Integer, AdParam> adParamMap = new ConcurrentHashMap<>();
    /**
     * Native material keyed by AdParam id; getNativeData reads it without removing it, and openAd
     * removes the entry when it finishes a request.
     */
    public SparseArray<NativeAdData> nativeDataArray = new SparseArray<>();
    /**
     * Live native views keyed by ad id for the banner, plaque, splash and icon paths; the plaque
     * path refuses a second show while an entry for the id is present.
     */
    public SparseArray<NativeAdView> viewMap = new SparseArray<>();
    /**
     * Stays -1 until getAdContainer first builds an activity's containers, then holds half the
     * longer screen side or MATCH_PARENT.
     */
    public int bannerWidth = -1;
    /**
     * Keyed by the caller's AdParam object, but lookups scan for a matching position name instead
     * of using the key.
     */
    public Map<AdParam, NativeAdView> yuansMap = new HashMap<>();
    public boolean enabled = true;

    /**
     * Set at once on the calling thread (1 shown, 0 hidden), while the visibility change itself is
     * posted to the main thread.
     */
    public int bannerVisibility = 1;

    /**
     * Fetches the object registered under AdManager.class and casts it, so it throws
     * ClassCastException if that object is not an AdCenter.
     */
    public static AdCenter getShared() {
        return (AdCenter) ComponentRegistry.getInstance(AdManager.class);
    }

    public AdCenter() {
        new Handler(Looper.getMainLooper());
    }

    /**
     * Prefers CoreManager's activity and falls back to AdManager2's; the result can still be null,
     * which getAdContainer checks for.
     */
    public Activity getTopActivity() {
        CoreManager coreManager = CoreManager.getCoreManager();
        Activity activity = coreManager.getActivity();
        return activity != null ? activity : AdManager2.getInstance().getActivity();
    }
    /**
     * 打开新广告接口
     */
    public void openAdByJson(String jsonString) {
        // Malformed JSON gives an empty map, which has no "id", so findAdParam returns null and
        // nothing is opened.
        HashMap<String, String> paramMap = parseJsonToMap(jsonString);
        final AdParam adParam = findAdParam(paramMap, true);
        if (adParam == null) {
            return;
        }
        // Merged unconditionally here, because findAdParam merges only maps with more than five
        // keys.
        adParam.updateParams(paramMap);
        // The lock covers only the post; openAd itself runs later on the main thread outside this
        // monitor.
        synchronized (this) {
            MainThreadDispatcher.post(new Runnable() {
                @Override
                public void run() {
                    // A fresh provider is always passed, so openAd's fallback providers are not
                    // used on this path; the boolean result is discarded.
                    AdCenter.this.openAd(adParam, new AdViewProviderImpl(AdCenter.this, adParam));
                }
            });
        }
    }

    /**
     * Requires a non-null tempParam; an unknown id returns before anything is closed, including
     * the AdViewManager view.
     */
    public void closeAd2(AdParam tempParam) {
        final AdParam adParam2 = tempParam;
        AdLogger.logInfo("ad-manager", "closeAD   adParam = " + adParam2);
        AdParam adParam = getAdParam(adParam2.getId());
        if (adParam == null)
            return;
        // The registered request takes the caller's params, so type and openType below can be
        // overridden by the close call.
        adParam.updateParams(adParam2.params);
        final String platformName = adParam.getAgent();
        AdPlatform platform = findPlatform(platformName);
        // Closes whatever AdViewManager tracks for this position before any type-specific
        // handling, so views opened through openAd's "msg" openType branch are closed here
        // whatever the platform.
        AdViewManager.getInstance().closeAdById(adParam2.getPosition());
        AdLogger.logInfo("ad-manager", "closeAD   platform : " + platformName + "  positionName = " + adParam2.getPosition() + " type = " + adParam2.getType() + " openType = " + adParam2.getOpenType());
        // A "msg" request with a live view closes it and drops the entry at once, without
        // consulting the platform.
        if(adParam.getType().equalsIgnoreCase("msg") && adParam.getType().equalsIgnoreCase("msg") && viewMap.get(adParam.getId()) != null) {
            viewMap.get(adParam.getId()).closeAd();
            viewMap.remove(adParam2.getId());
            return;
        }
        // "yuans" closes through yuansMap by position and "natSplash" through viewMap, and any
        // type other than these and "msg" is delegated to the platform's own closeAD.
        if (platform != null) {
            if (TextUtils.equals(adParam.getType(), "msg")) {
                if (TextUtils.equals(adParam.getOpenType(), "plaque")) {
                    if (viewMap.get(adParam.getId()) != null) {
                        viewMap.get(adParam.getId()).closeAd();
                    }
                } else if (TextUtils.equals(adParam.getOpenType(), "icon")) {
                    if (viewMap.get(adParam.getId()) != null) {
                        viewMap.get(adParam.getId()).closeAd();
                    }
                }
            } else if (TextUtils.equals(adParam.getType(), "yuans")) {
                closeYuansAd(adParam2.getPosition());
            }else if (TextUtils.equals(adParam.getType(), "natSplash")) {
                if (viewMap.get(adParam.getId()) != null) {
                    viewMap.get(adParam.getId()).closeAd();
                }
            } else {
                platform.closeAD(adParam);
            }
        } else {
            // No platform matches the agent name: only the AdViewManager close above has run, and
            // the miss is just logged.
            StringHelper.logTagged("closeAD  not find this platform : ", platformName, "ad-manager");
        }
        // Reached on every path except the early returns, so the view entry is dropped even when
        // the platform closes the ad itself.
        viewMap.remove(adParam2.getId());
    }

    /**
     * 根据adParam打开广告
     */
    public boolean openAd(AdParam param, AdViewProvider categorySupplier) {
        // Returns false when the id is not registered, when a "yuans" or "msg" open has no native
        // material, or when no platform matches; otherwise true, even when a subStyle case below
        // reports onOpenFailed and breaks.
        final AdViewProvider listener = categorySupplier;
        final AdParam adParam2 = param;
        // adParam is the registered request and adParam2 the caller's; they share an id but may be
        // different objects, and some steps below deliberately use the caller's copy.
        AdParam adParam = getAdParam(adParam2.getId());
        if (adParam == null) {
            return false;
        }
        HashMap<String, String> params = adParam.params;
        // Prints the registered params before the merge; banner opens skip this logging.
        if (!adParam2.getOpenType().equals("banner")) {
            AdLogger.logMap(params);
        }
        adParam.updateParams(adParam2.params);

        final String platformName = adParam.getAgent();

        // Pruning runs only past 30 entries and removes requests whose statusCode is 8 or 4.
        if (adParamMap.size() > 30) {
            clearExpiredAds();
        }

        AdLogger.logInfo("ad-manager", "SDKManager openAD  param = " + adParam);
        // Plaque and video opens post a CoverInfo runnable to run 2000 ms later on the main
        // handler.
        if (adParam.getOpenType().equals("plaque") || adParam.getOpenType().equals("video")){
            CoverInfo coverInfo = new CoverInfo(AdCenter.this);
            MainHandler.handler.postDelayed(coverInfo, 2000);
        }
        //原生运营广告优先处理，和平台无关
        if(adParam.getType().equalsIgnoreCase("yuans")) {
            // Native material is required; without it the open fails and returns false.
            NativeAdData mixData = getNativeData(adParam);
            if (mixData == null) {
                AdLogger.logError("SDKManager", "--原生广告打开失败--");
                return false;
            }
            NativeYuansView view = new NativeYuansView(getTopActivity(), (MixNativeAd) mixData);
            view.setOnCloseListener(new NativeAdView.OnCloseListener() {
                @Override
                public void onClose() {
                    // Closing the view removes it from yuansMap by position, so closeYuansAd later
                    // finds nothing to close.
                    removeViewByPositionName(adParam2.getPosition());
                }
            });
            adParam2.checkDestroyed();

            // The view is shown with the caller's params, whose subStyle is forced to "-1" just
            // before.
            adParam2.params.put("subStyle", "-1");
            adParam2.onSelfShow();
            adParam.onReadyToShow();
            // Without a caller provider, a default AdViewProviderImpl is built from the caller's
            // param.
            if (listener == null) {
                view.showAd(adParam2, new AdViewProviderImpl(this, adParam2));
            } else {
                view.showAd(adParam2, listener);
            }
            // Stored under the caller's param object so closeYuansAd can find the view by position
            // name.
            yuansMap.put(adParam2, view);
            // The material is used up: a second open for this id finds no data and returns false.
            nativeDataArray.remove(adParam.getId());
            return true;
        }
        // Decided by openType, not type: every such request goes to AdViewManager whatever the
        // platform, and a platform is never looked up here.
        if (adParam.getOpenType().equalsIgnoreCase("msg")) {
                String adPosition = adParam.getPosition();
                NativeAdData mixData = getNativeData(adParam);
                // The previous ad is closed only when new material exists, so a failed open does
                // not remove the ad already showing.
                if (ANat.isAdOpen(adPosition) && mixData != null) {//如果是已经打开的取消上一个广告，在打开下一个广告
                    AdViewManager.getInstance().closeAdById(adPosition);
                    AdManager2.getInstance().closeAD(adPosition);
                }
                if (mixData == null) {
                    AdLogger.logError("SDKManager", "--原生广告打开失败--");
                    return false;
                }
                adParam2.onSelfShow();
                AdViewManager adViewManager = AdViewManager.getInstance();
                // Width, height, x and y must all be present and numeric; a missing or non-numeric
                // value makes Integer.parseInt throw NumberFormatException.
                int width = Integer.parseInt(adParam2.getParam("width"));//角标广告宽度
                int height = Integer.parseInt(adParam2.getParam("height"));//角标广告高度
                int positionX = Integer.parseInt(adParam2.getParam("x"));//角标广告所在的位置x
                int positionY = Integer.parseInt(adParam2.getParam("y"));//角标广告所在的位置y
                // A zero height is derived as 16:9 from the width in integer arithmetic, e.g.
                // width 640 gives height 360.
                if (height == 0) {
                    height = width * 9 / 16;
                }
                // getNativeData has already pointed this param's map at the registered request's
                // params, so the subStyle read from it reflects the request.
                AdParam nativeParam = mixData.mADParam;
                // Model-rendered material is always shown as a NativeYuansView; other material is
                // chosen by subStyle below.
                if (mixData.renderType.equals("model")) {
                    StringHelper.appendAndLog(StringHelper.builderOf("openNativeMsgWithModel:width=", width, ",height=", height, ",x="), positionX, ",y=", positionY, "AdNativeRend");
                    if (mixData.renderType.equals("model")) {
                        // Any view already tracked for the same param is detached before the map
                        // entry is replaced.
                        if (adViewManager.adViews.get(mixData.mADParam) != null) {
                            AdLogger.removeFromParent(adViewManager.adViews.get(mixData.mADParam));
                        }
                        Application app = getShared().application;
                        Size2 screenSize = MainThreadDispatcher.getScreenSize(getShared().getTopActivity());
                        int screenHeight = screenSize.height;
                        // The width is checked against the vertical space below y; if it
                        // overflows, the view becomes a centred square that fits. Example: screen
                        // 1080x1920, y=1500, width 600 gives 2100 > 1920, so width and height
                        // become 420 and x becomes (1080-420)/2 = 330.
                        if (positionY + width > screenHeight) {
                            width = screenHeight - positionY;
                            positionX = (screenSize.width - width) / 2;
                            height = width;
                        }
                        // Built with the Application context, unlike the other branches, which use
                        // an activity.
                        NativeYuansView modelView = new NativeYuansView(app, (MixNativeAd) mixData);
                        modelView.setOnCloseListener(new AdCloseHandler(adViewManager, mixData));
                        modelView.showAd(mixData.mADParam, null);
                        StringHelper.appendIntAndLog(new StringBuilder().append("openNativeMsgWithModel2:width=").append(width).append(",height=")
                                .append(height).append(",x=").append(positionX).append(",y=").append(positionY)
                                .append(",windowWith=").append(screenSize.width).append(",windowHeight="), screenSize.height,
                                "AdNativeRend");
                        adViewManager.adViews.put(mixData.mADParam, modelView);
                    } else {
                        Log.i("AdNativeRend", "openNativeMsgWithModel openFail " + mixData.mADParam.params.toString());
                        AdParam failedParam = mixData.mADParam;
                        if (!failedParam.finished && !failedParam.failed) {
                            failedParam.onOpenFailed("", "", "", "openNativeMsgWithModel open fail");
                        }
                    }
                } else {
                    // 按子样式选择原生消息的展示方式
                    switch (nativeParam.getSubStyle()) {
                        // Full-screen style: it fails only when the material has no big bitmap, no
                        // images, no media view and no icon URL; the failure is reported once and
                        // the break still lets openAd return true.
                        case 1: {
                            StringHelper.appendAndLog(StringHelper.builderOf("openMsgWithBottomButton:width=", width, ",height=", height, ",x="), positionX, ",y=", positionY, "AdNativeRend");
                            if (adViewManager.adViews.get(mixData.mADParam) != null) {
                                AdLogger.removeFromParent(adViewManager.adViews.get(mixData.mADParam));
                            }
                            if (mixData.bigBitmap == null) {
                                List<String> mImageList = mixData.mImageList;
                                if ((mImageList == null || mImageList.size() <= 0) && mixData.getMediaView() == null
                                        && TextUtils.isEmpty(mixData.mIconUrl)) {
                                    AdParam failedParam = mixData.mADParam;
                                    // The finished/failed guard keeps a request from getting a
                                    // second failure callback.
                                    if (!failedParam.finished && !failedParam.failed) {
                                        failedParam.onOpenFailed("", "", "", "Bitmap is null");
                                    }
                                    break;
                                }
                            }
                            FullScreenAdView fullScreenView = new FullScreenAdView(getShared().getTopActivity(), (MixNativeAd) mixData);
                            fullScreenView.setOnCloseListener(new AdCloseListener2(adViewManager, mixData));
                            fullScreenView.setId(IdRes.dn_id_msg_FullScreen);
                            fullScreenView.showAd(mixData.mADParam, null);
                            adViewManager.adViews.put(mixData.mADParam, fullScreenView);
                            break;
                        }
                        // Main-picture style: the same material check, then geometry clamping
                        // before the view is built.
                        case 2: {
                            StringHelper.appendAndLog(StringHelper.builderOf("openNativeMsgWithMainPicture:width=", width, ",height=", height, ",x="), positionX, ",y=", positionY, "AdNativeRend");
                            if (mixData.bigBitmap == null) {
                                List<String> mImageList = mixData.mImageList;
                                if ((mImageList == null || mImageList.size() <= 0) && mixData.getMediaView() == null
                                        && !mixData.renderType.equals("model")
                                        && TextUtils.isEmpty(mixData.mIconUrl)) {
                                    Log.i("AdNativeRend", "openNativeMsgWithMainPicture openFail " + mixData.mADParam.params.toString());
                                    AdParam failedParam = mixData.mADParam;
                                    if (!failedParam.finished && !failedParam.failed) {
                                        failedParam.onOpenFailed("", "", "", "Not bitmap");
                                    }
                                    break;
                                }
                            }
                            if (adViewManager.adViews.get(mixData.mADParam) != null) {
                                AdLogger.removeFromParent(adViewManager.adViews.get(mixData.mADParam));
                            }
                            Size2 screenSize = MainThreadDispatcher.getScreenSize(getShared().getTopActivity());
                            int screenHeight = screenSize.height;
                            // If y plus width overflows the screen, the width is set from the
                            // remaining height at 16:9 and centred. Example: screen 1080x1920,
                            // y=1500, width 800: 1920-1500 = 420, times 1.7777778 is 746, and x =
                            // (1080-746)/2 = 167.
                            if (positionY + width > screenHeight) {
                                width = (int) ((screenHeight - positionY) * 1.7777778F);
                                positionX = (screenSize.width - width) / 2;
                            } else if (positionY > screenHeight) {
                                mixData.mADParam.onOpenFailed("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                                break;
                            }
                            StringBuilder builder = StringHelper.builderOf("openMsgWithBottomButton2:width=", width, ",height=", height, ",x=");
                            StringHelper.appendPair(builder, positionX, ",y=", positionY, ",windowWith=");
                            StringHelper.appendIntAndLog(builder.append(screenSize.width).append(",windowHeight="), screenSize.height, "AdNativeRend");
                            // The clamped geometry is written into the material's params, which
                            // are the same map as the registered request's, so later reads of
                            // either see the adjusted values.
                            HashMap<String, String> nativeParams = mixData.mADParam.params;
                            nativeParams.put("width", String.valueOf(width));
                            nativeParams.put("height", String.valueOf(height));
                            nativeParams.put("x", String.valueOf(positionX));
                            nativeParams.put("y", String.valueOf(positionY));
                            NativeMsgView2 mainPictureView = new NativeMsgView2(getShared().getTopActivity(), (MixNativeAd) mixData);
                            mainPictureView.setOnCloseListener(new NativeAdDismissAdapter(adViewManager, mixData));
                            mainPictureView.showAd(mixData.mADParam, null);
                            adViewManager.adViews.put(mixData.mADParam, mainPictureView);
                            Log.i("AdNativeRend", "openNativeMsgWithMainPicture success  id is " + mixData.mADParam.getId());
                            break;
                        }
                        // Headline style without the type variant: like the default case, but
                        // clamping uses 4:3, e.g. remaining height 420 gives width 560.
                        case 3: {
                            StringHelper.appendAndLog(StringHelper.builderOf("openMsgWithBottomButton:width=", width, ",height=", height, ",x="), positionX, ",y=", positionY, "AdNativeRend");
                            if (adViewManager.adViews.get(mixData.mADParam) != null) {
                                AdLogger.removeFromParent(adViewManager.adViews.get(mixData.mADParam));
                            }
                            if (mixData.bigBitmap == null) {
                                List<String> mImageList = mixData.mImageList;
                                if ((mImageList == null || mImageList.size() <= 0) && mixData.getMediaView() == null
                                        && TextUtils.isEmpty(mixData.mIconUrl)) {
                                    AdParam failedParam = mixData.mADParam;
                                    if (!failedParam.finished && !failedParam.failed) {
                                        failedParam.onOpenFailed("", "", "", "Bitmap is null");
                                    }
                                    break;
                                }
                            }
                            // The view is built before the geometry checks, so on the y failure it
                            // is created but never shown.
                            HeadlineMessageMManager msgView = new HeadlineMessageMManager(getShared().getTopActivity(), HeadlineMessageMManager.NATIVE_MAG_ALL_NO_TYPE,
                                    (MixNativeAd) mixData);
                            Size2 screenSize = MainThreadDispatcher.getScreenSize(getShared().getTopActivity());
                            int screenHeight = screenSize.height;
                            if (positionY + width > screenHeight) {
                                width = (int) ((screenHeight - positionY) * 1.3333334F);
                                positionX = (screenSize.width - width) / 2;
                            } else if (positionY > screenHeight) {
                                mixData.mADParam.onOpenFailed("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                                break;
                            }
                            StringBuilder builder = StringHelper.builderOf("openMsgWithBottomButton2:width=", width, ",height=", height, ",x=");
                            StringHelper.appendPair(builder, positionX, ",y=", positionY, ",windowWith=");
                            StringHelper.appendIntAndLog(builder.append(screenSize.width).append(",windowHeight="), screenSize.height, "AdNativeRend");
                            HashMap<String, String> nativeParams = mixData.mADParam.params;
                            nativeParams.put("width", String.valueOf(width));
                            nativeParams.put("height", String.valueOf(height));
                            nativeParams.put("x", String.valueOf(positionX));
                            nativeParams.put("y", String.valueOf(positionY));
                            // Records which HeadlineMessageMManager style constant this view was
                            // built with.
                            nativeParams.put("defStyleAttr", String.valueOf(HeadlineMessageMManager.NATIVE_MAG_ALL_NO_TYPE));
                            msgView.setOnCloseListener(new NativeAdDismissHandler(adViewManager, mixData));
                            msgView.setId(IdRes.dn_id_msg_RightBottom);
                            msgView.showAd(mixData.mADParam, null);
                            adViewManager.adViews.put(mixData.mADParam, msgView);
                            break;
                        }
                        // Styles 4 to 6 share NativeMsgView, built on CoreManager's activity with
                        // no AdManager2 fallback, and receive the geometry directly in showAd.
                        case 4:
                        case 5:
                        case 6: {
                            StringHelper.appendAndLog(StringHelper.builderOf("openNewMsg:width=", width, ",height=", height, ",x="), positionX, ",y=", positionY, "AdNativeRend");
                            if (mixData.bigBitmap == null) {
                                List<String> mImageList = mixData.mImageList;
                                if ((mImageList == null || mImageList.size() <= 0) && mixData.getMediaView() == null
                                        && !mixData.renderType.equals("model")
                                        && TextUtils.isEmpty(mixData.mIconUrl)) {
                                    Log.i("AdNativeRend", "openNewMsg openFail " + mixData.mADParam.params.toString());
                                    AdParam failedParam = mixData.mADParam;
                                    if (!failedParam.finished && !failedParam.failed) {
                                        failedParam.onOpenFailed("", "", "", "Not bitmap");
                                    }
                                    break;
                                }
                            }
                            if (adViewManager.adViews.get(mixData.mADParam) != null) {
                                AdLogger.removeFromParent(adViewManager.adViews.get(mixData.mADParam));
                            }
                            Size2 screenSize = MainThreadDispatcher.getScreenSize(getShared().getTopActivity());
                            int screenHeight = screenSize.height;
                            if (positionY + width > screenHeight) {
                                // On overflow the width becomes the remaining height and the
                                // height is kept, e.g. y=1500 on a 1920-high screen gives width
                                // 420.
                                width = screenHeight - positionY;
                                positionX = (screenSize.width - width) / 2;
                            } else if (positionY > screenHeight) {
                                mixData.mADParam.onOpenFailed("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                                break;
                            }
                            StringBuilder builder = StringHelper.builderOf("openMsgWithBottomButton2:width=", width, ",height=", height, ",x=");
                            StringHelper.appendPair(builder, positionX, ",y=", positionY, ",windowWith=");
                            StringHelper.appendIntAndLog(builder.append(screenSize.width).append(",windowHeight="), screenSize.height, "AdNativeRend");
                            HashMap<String, String> nativeParams = mixData.mADParam.params;
                            nativeParams.put("width", String.valueOf(width));
                            nativeParams.put("height", String.valueOf(height));
                            nativeParams.put("x", String.valueOf(positionX));
                            nativeParams.put("y", String.valueOf(positionY));
                            NativeMsgView newMsgView = new NativeMsgView(CoreManager.getCoreManager().getActivity(), (MixNativeAd) mixData);
                            newMsgView.setOnCloseListener(new IconCloseBinder(adViewManager, mixData));
                            newMsgView.showAd(mixData.mADParam, width, height, positionX, positionY);
                            adViewManager.adViews.put(mixData.mADParam, newMsgView);
                            Log.i("AdNativeRend", "openNewMsg success  id is " + mixData.mADParam.getId());
                            break;
                        }
                        // Any other subStyle uses the headline view with the full-type style and
                        // the bottom view id.
                        default: {
                            StringHelper.appendAndLog(StringHelper.builderOf("openMsgWithBottomButton:width=", width, ",height=", height, ",x="), positionX, ",y=", positionY, "AdNativeRend");
                            if (adViewManager.adViews.get(mixData.mADParam) != null) {
                                AdLogger.removeFromParent(adViewManager.adViews.get(mixData.mADParam));
                            }
                            if (mixData.bigBitmap == null) {
                                List<String> mImageList = mixData.mImageList;
                                if ((mImageList == null || mImageList.size() <= 0) && mixData.getMediaView() == null
                                        && TextUtils.isEmpty(mixData.mIconUrl)) {
                                    AdParam failedParam = mixData.mADParam;
                                    if (!failedParam.finished && !failedParam.failed) {
                                        failedParam.onOpenFailed("", "", "", "Bitmap is null");
                                    }
                                    break;
                                }
                            }
                            HeadlineMessageMManager msgView = new HeadlineMessageMManager(getShared().getTopActivity(), (MixNativeAd) mixData);
                            Size2 screenSize = MainThreadDispatcher.getScreenSize(getShared().getTopActivity());
                            int screenHeight = screenSize.height;
                            if (positionY + width > screenHeight) {
                                width = screenHeight - positionY;
                                positionX = (screenSize.width - width) / 2;
                            } else if (positionY > screenHeight) {
                                mixData.mADParam.onOpenFailed("-19", "y\u503c\u5927\u4e8e\u5c4f\u5e55\u9ad8", "", "");
                                break;
                            }
                            StringBuilder builder = StringHelper.builderOf("openMsgWithBottomButton2:width=", width, ",height=", height, ",x=");
                            StringHelper.appendPair(builder, positionX, ",y=", positionY, ",windowWith=");
                            StringHelper.appendIntAndLog(builder.append(screenSize.width).append(",windowHeight="), screenSize.height, "AdNativeRend");
                            HashMap<String, String> nativeParams = mixData.mADParam.params;
                            nativeParams.put("width", String.valueOf(width));
                            nativeParams.put("height", String.valueOf(height));
                            nativeParams.put("x", String.valueOf(positionX));
                            nativeParams.put("y", String.valueOf(positionY));
                            nativeParams.put("defStyleAttr", String.valueOf(HeadlineMessageMManager.NATIVE_MAG_ALL_TYPE));
                            msgView.setOnCloseListener(new AdCloseListener(adViewManager, mixData));
                            msgView.setId(IdRes.dn_id_msg_Bottom);
                            msgView.showAd(mixData.mADParam, null);
                            adViewManager.adViews.put(mixData.mADParam, msgView);
                            break;
                        }
                    }
                }
        } else {
            // Every remaining path, including the native banner, plaque, splash and icon views,
            // first needs a platform matching the agent name.
            AdPlatform platform = findPlatform(platformName);
            AdLogger.logError("SDKManager", new StringBuilder().append("openType:").append(adParam.getOpenType()).append(",type:").append(adParam.getType()).toString());
            if (platform != null) {

                AdLogger.logError("SDKManager", "openAD:   getId "+adParam.getId()+"");
                // A native banner reuses the view already registered for this id or creates one
                // (NewYearBannerView for subStyle 5, else MixNativeBannerView); with no material
                // nothing is shown, yet the method still returns true.
                if (adParam.getOpenType().equalsIgnoreCase("banner") && adParam.getType().equalsIgnoreCase("msg")) {
                    MixNativeAd mixData = (MixNativeAd) getNativeData(adParam);
                    if (mixData != null) {
                        adParam.onSelfShow();
                        adParam.onReadyToShow();
                        NativeAdView view;
                        if (viewMap.get(adParam.getId()) != null) {
                            view = viewMap.get(adParam.getId());
                        } else {
                            Activity context = getTopActivity();
                            AdLogger.logError("SDKManager", "context:" + context);
                            if (mixData.mADParam.getSubStyle() == 5) {
                                view = new NewYearBannerView(context, mixData);
                            } else {
                                view = new MixNativeBannerView(context, mixData);
                            }
                            viewMap.put(adParam.getId(), view);
                        }
                        final AdParam adParam3 = adParam;

                        // The close listener is set again on every show, so a reused view
                        // unregisters itself by id when closed.
                        view.setOnCloseListener(new NativeAdView.OnCloseListener() {
                            @Override
                            public void onClose() {
                                viewMap.remove(adParam3.getId());
                            }
                        });
                        if (listener != null) {
                            view.showAd(mixData.mADParam, listener);
                        } else {
                            view.showAd(mixData.mADParam, new AdViewProviderImpl(this, adParam2));
                        }
                    }
                } else if (TextUtils.equals(adParam.getType(), "msg") && TextUtils.equals(adParam.getOpenType(), "plaque")) {
                    // Only one plaque per id: while one is registered, a new request is reported
                    // as failed and the existing plaque is closed, so a repeat request leaves
                    // nothing showing.
                    if (viewMap.get(adParam.getId()) == null){
                        adParam.onReadyToShow();
                        NativeAdView view = null;
                        // subStyles 16 to 18 use RatioFrameLayout.PlaqueAdView; every other value
                        // uses NativePlaqueView2.
                        switch (adParam.getSubStyle()) {
                            case 16:
                            case 17:
                            case 18:
                                view = new RatioFrameLayout.PlaqueAdView(getTopActivity(), (MixNativeAd) getNativeData(adParam));
                                break;
                            default:
                                view = new NativePlaqueView2(getTopActivity(), (MixNativeAd) getNativeData(adParam));
                                break;
                        }
                        final AdParam adParam3 = adParam;
                        view.setOnCloseListener(new NativeAdView.OnCloseListener() {
                            @Override
                            public void onClose() {
                                viewMap.remove(adParam3.getId());
                            }
                        });
                        viewMap.put(adParam.getId(), view);
                        adParam.onSelfShow();
                        AdLogger.logVerbose("Test_hjj","onSelfShow -- id:"+adParam2.getId()+" -- adparam:"+adParam+" -- substyle:"+adParam.getSubStyle());
                        view.showAd(adParam, listener == null ? new AdViewProviderImpl(this, adParam2) : listener);
                    } else {
                        // Looking up by adParam2's id finds the same entry, since the registered
                        // request was found by that id.
                        NativeAdView view = viewMap.get(adParam2.getId());
                        if (!adParam.finished && !adParam.failed) {
                            adParam.onOpenFailed("","","","NewNativePlaqueView is showing");
                        }
                        view.closeAd();
                        AdLogger.logInfo("ad-manager", "NewNativePlaqueView is showing");
                    }
                } else if (getNativeData(adParam2) != null && ((TextUtils.equals(adParam.getOpenType(), "splash") && TextUtils.equals(adParam.getType(), "msg")) || TextUtils.equals("natSplash", adParam.getType()))) {
                    adParam.onReadyToShow();
                    NativeSplashView nativeSplashView = new NativeSplashView(CoreManager.getCoreManager().getActivity(),(MixNativeAd)getNativeData(adParam2));
                    nativeSplashView.setOnCloseListener(new NativeAdView.OnCloseListener() {
                        @Override
                        public void onClose() {
                            viewMap.remove(adParam2.getId());
                        }
                    });
                    AdViewProvider adListener = listener != null ? listener : new AdViewProviderImpl(this, adParam2);
                    adParam.onSelfShow();
                    viewMap.put(adParam2.getId(),nativeSplashView);
                    nativeSplashView.showAd(adParam,adListener);
                } else if (TextUtils.equals(adParam.getOpenType(), "icon") && TextUtils.equals(adParam.getType(), "msg")) {
                    adParam.onReadyToShow();
                    NativeIconView nativeIconView = new NativeIconView(CoreManager.getCoreManager().getActivity(),(MixNativeAd)getNativeData(adParam2));
                    AdViewProvider adListener = listener != null ? listener : new AdViewProviderImpl(this, adParam2);
                    adParam.onSelfShow();
                    viewMap.put(adParam2.getId(),nativeIconView);
                    nativeIconView.showAd(adListener);
                } else {
                    adParam.onSelfShow();
                    adParam.onReadyToShow();
                    // 打开广告接口
                    platform.openAD(adParam, listener == null ? new AdViewProviderImpl(this, adParam2) : listener);
                }

            }else{
                // With no matching platform the failure is reported once, the material is dropped
                // and false is returned.
                String errMsg = "not find this platform : " + platformName;
                if (!adParam.finished && !adParam.failed) {
                    adParam.onOpenFailed("","","",errMsg);
                }
                StringHelper.logTagged("openAD  not find this platform : ", platformName, "ad-manager");
                int id = adParam.getId();
                nativeDataArray.remove(id);
                return false;
            }
        }
        // Every path reaching here drops the material, including subStyle cases that failed, so a
        // retry needs fresh native data.
        int id = adParam.getId();
        nativeDataArray.remove(id);
        return true;
    }


    /**
     * A no-op when the top activity is not an IInApp, because getAdContainer returns no banner
     * container then.
     */
    public void hideBanner() {
        AdLogger.logInfo("ad-manager", "hideBanner -- ");
        bannerVisibility = 0;
        MainThreadDispatcher.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout bannerLayout = getAdContainer("banner");
                if (bannerLayout != null) { // prevent nullpointer exception
                    bannerLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * The banner stays hidden while the yuans or plaque container has children. Since "yuans"
     * shares the "msg" container, any msg view there also keeps it hidden, and the first "plaque"
     * lookup creates an empty full-screen container.
     */
    public void showBanner() {
        AdLogger.logInfo("ad-manager", "showBanner -- ");
        bannerVisibility = 1;
        MainThreadDispatcher.post(new Runnable() {
            @Override
            public void run() {
                FrameLayout layoutYuans = getAdContainer("yuans");
                FrameLayout layoutPlaque = getAdContainer("plaque");
                if ((layoutYuans != null && layoutYuans.getChildCount() > 0) || (layoutPlaque != null && layoutPlaque.getChildCount() > 0)) {
                    // hideBanner sets the flag back to 0 and posts a second runnable.
                    hideBanner();
                } else {
                    FrameLayout bannerLayout = getAdContainer("banner");
                    if (bannerLayout != null) {
                        bannerLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Returns null without an activity, and for "banner" unless the activity implements IInApp.
     * The first call for an activity adds four shared containers with addContentView in the order
     * icon, banner, msg, splash, so later ones draw above earlier ones. A name outside that set
     * gets its own full-screen container, created on first request and cached.
     */
    public FrameLayout getAdContainer(String positionName) {
        Activity activity = getTopActivity();
        if (activity == null) {
            return null;
        }
        if (positionName.equals("banner")) {
            if (!(activity instanceof IInApp)) {
                return null;
            }
        }
        // Keyed by the activity instance's hash, so each activity instance gets its own containers
        // even when it has the same class as another.
        String activityHash = "" + activity.hashCode();
        HashMap<String, FrameLayout> map = layoutCache.get(activityHash);
        // A known activity whose map lacks this name falls through to create a dedicated container
        // below.
        if (map != null) {
            if (map.containsKey(positionName)) {
                return map.get(positionName);
            }
        } else {
            map = new HashMap<>();

            FrameLayout layoutIcon = new FrameLayout(activity);
            ViewGroup.LayoutParams param1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((FrameLayout.LayoutParams) param1).gravity = Gravity.BOTTOM | Gravity.CENTER;

            activity.addContentView(layoutIcon, param1);
            map.put("icon", layoutIcon);
            map.put("miniVideo", layoutIcon);

            FrameLayout layoutBanner = new FrameLayout(activity);
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics outMetrics = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(outMetrics);
            // w is the shorter screen side and h the longer one, whatever the orientation.
            // Near-square screens (ratio above 0.8) or titleGravity 0 give a banner half the long
            // side wide. Example: 1600x1800 gives 0.889, so the width is 900; 1080x1920 gives
            // 0.5625, so MATCH_PARENT unless titleGravity is 0.
            int w = outMetrics.widthPixels < outMetrics.heightPixels ? outMetrics.widthPixels : outMetrics.heightPixels;
            int h = outMetrics.heightPixels > outMetrics.widthPixels ? outMetrics.heightPixels : outMetrics.widthPixels;
            if (w / (float) h > 0.8 || SplashConfig.getInstance().titleGravity == 0) {
                bannerWidth = h / 2;
            } else {
                bannerWidth = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            AdLogger.logInfo("ad-manager", "create bannerLayout bannerW=" + bannerWidth + " -- h=" + outMetrics.heightPixels);
            // The banner wraps its content height and sits at the bottom centre.
            ViewGroup.LayoutParams param2 = new FrameLayout.LayoutParams(bannerWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            ((FrameLayout.LayoutParams) param2).gravity = Gravity.BOTTOM | Gravity.CENTER;


            activity.addContentView(layoutBanner, param2);
            map.put("banner", layoutBanner);
            map.put("natBanner", layoutBanner);

            FrameLayout layoutMsg = new FrameLayout(activity);
            ViewGroup.LayoutParams param3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.addContentView(layoutMsg, param3);
            map.put("msg", layoutMsg);
            map.put("yuans", layoutMsg);

            FrameLayout layoutSplash = new FrameLayout(activity);
            ViewGroup.LayoutParams param4 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            activity.addContentView(layoutSplash, param4);
            map.put("splash", layoutSplash);
            map.put("natSplash", layoutSplash);
            // Cached before the lookup, so a prebuilt name returns its shared container and the
            // rest of the method is skipped.
            layoutCache.put(activityHash, map);
            if (map.get(positionName) != null) {
                return map.get(positionName);
            }
        }
        // A name without a container, such as "plaque", gets a full-screen layer added above the
        // existing ones and remembered for later calls.
        FrameLayout view = new FrameLayout(activity);
        ViewGroup.LayoutParams param = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        activity.addContentView(view, param);
        map.put(positionName, view);
        layoutCache.put(activityHash, map);
        return view;

    }


    /**
     * Empty input gives null; otherwise it resolves the registered request just as openAdByJson
     * does, but opens nothing.
     */
    public AdParam parseAdParam(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        HashMap<String, String> paramMap = parseJsonToMap(jsonString);
        return findAdParam(paramMap, true);
    }

    /**
     * Needs an "id" key; a non-numeric id throws NumberFormatException. Params are merged only
     * when update is set and the map has more than five keys, so {"id":"3"} looks up request 3
     * without changing it.
     */
    public final AdParam findAdParam(HashMap<String, String> paramMap, boolean update) {
        if (paramMap == null) {
            return null;
        }
        String idString = paramMap.get("id");
        if (idString == null) {
            return null;
        }
        int id = Integer.parseInt(idString);
        AdParam adParam = adParamMap.get(id);
        if (update && adParam != null && paramMap.size() > 5) {
            adParam.updateParams(paramMap);
        }
        return adParam;
    }

    /**
     * Under this object's lock, each request whose statusCode is 8 or 4 is marked destroyed, has
     * its extras and params cleared, and is removed through the iterator, which
     * ConcurrentHashMap's key set supports.
     */
    public void clearExpiredAds() {
        synchronized (this) {
            Iterator<Integer> iter = adParamMap.keySet().iterator();
            while (iter.hasNext()) {
                int key = iter.next();
                AdParam adParam = adParamMap.get(key);
                if (adParam != null) {
                    if (adParam.statusCode == 8 || adParam.statusCode == 4) {
                        adParam.destroyed = true;
                        if (adParam.extras != null) {
                            adParam.extras.clear();
                            adParam.extras = null;
                        }
                        adParam.clear();
                        iter.remove();
                    }
                }
            }
        }
    }

    /**
     * Tears the param down even when its id is not registered, so it must not be reused
     * afterwards.
     */
    public void removeAd(AdParam adParam) {

        int key = adParam.getId();
        if (adParamMap.containsKey(key)) {
            adParamMap.remove(adParam.getId());
        }
        adParam.destroyed = true;
        if (adParam.extras != null) {
            adParam.extras.clear();
            adParam.extras = null;
        }
        adParam.clear();
    }

    // 解析json数据
    public HashMap<String, String> parseJsonToMap(String json) {
        // Every top-level value is stored as a string through getString, so numbers keep their
        // text form; malformed JSON is logged and yields an empty map.
        HashMap<String, String> map = new HashMap<>();
        try {
            if (!TextUtils.isEmpty(json)) {
                JSONObject jsonObject = new JSONObject(json);
                JSONArray jsonArray = jsonObject.names();
                for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                    map.put(jsonArray.getString(i), jsonObject.getString(jsonArray.getString(i)));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    public AdParam getAdParam(int id) {
        // Negative ids are rejected before the lookup.
        if (id < 0) {
            return null;
        }
        return adParamMap.get(id);
    }

    /**
     * Reads without removing. On a hit, the material's own param is made to share the caller's
     * params map (assigned, not copied), and its statusCode is captured before checkDestroyed runs
     * and written into that map as "status".
     */
    public NativeAdData getNativeData(AdParam param) {
        if (param != null) {
            AdLogger.logError("ad-manager", new StringBuilder().append("get id:").append(param.getId()).append(",name:").append(param.getType()).toString());
            AdLogger.logError("ad-manager", new StringBuilder().append("nativeDataArray:").append(nativeDataArray.toString()).toString());
            NativeAdData nativeData = nativeDataArray.get(param.getId());
            if (nativeData != null) {
                AdParam nativeParam = nativeData.mADParam;
                nativeParam.params = param.params;
                String code = "" + nativeParam.statusCode;
                nativeParam.checkDestroyed();
                nativeParam.params.put("status", code);
            }
            return nativeData;
        } else {
            AdLogger.logInfo("ad-manager", "getNativeData error1 :  param is null");
            return null;
        }
    }

    /**
     * Case-insensitive; a null name matches nothing, because equalsIgnoreCase(null) is false, and
     * the method returns null.
     */
    public final AdPlatform findPlatform(String name) {
        for (AdPlatform platform : platformList) {
            if (platform != null && platform.getName().equalsIgnoreCase(name)) {
                return platform;
            }
        }
        return null;
    }

    /**
     * Adds an ad view to the container for openType and does nothing when none exists. Containers
     * other than icon/miniVideo are emptied first so they hold one ad, and because msg and yuans
     * share a container, attaching to one clears the other.
     */
    public void attachView(View adView, String openType) {
        final View tempView = adView;
        final String openType2 = openType;
        FrameLayout layout = getAdContainer(openType2);
        if (layout != null) {
            if (!("icon".equals(openType2) || "miniVideo".equals(openType2))) {
                layout.removeAllViews(); // 只保留一个广告
            }
            if ("banner".equals(openType2) || "natBanner".equals(openType2)) {
                try {
                    // The cast throws ClassCastException for other LayoutParams types; the catch
                    // only logs it, and the view is still added below.
                    ViewGroup.LayoutParams param = (FrameLayout.LayoutParams) adView.getLayoutParams();
                    if (param == null) {
                        param = new FrameLayout.LayoutParams(-1, -1);
                    }
                    ((FrameLayout.LayoutParams) param).gravity = Gravity.CENTER;
                    tempView.setLayoutParams(param);
                } catch (Exception e) {
                    AdLogger.logError("为什么", e.getMessage());
                }
            }else if ("splash".equals(openType2) || "natSplash".equals(openType2)) {
                // Taps on splash views are swallowed so they do not reach views underneath.
                tempView.setOnClickListener(new EmptyClickListener());
            }
            ViewParent parent = adView.getParent();
            // If the view already has a parent, that parent is added instead; it must not have a
            // parent of its own, or addView throws IllegalStateException.
            layout.addView(parent != null ? (View) parent  : adView);
        }
    }

    /**
     * The entry is removed before closeAd, so the close listener set in openAd finds nothing left
     * to remove.
     */
    public void closeYuansAd(String positionName) {
        Log.i("SHLog", "yuansMap.size = " + yuansMap.size());
        NativeAdView view = removeViewByPositionName(positionName);
        if (view != null) {
            view.closeAd();
        }
    }

    /**
     * Removes and returns the first entry whose key has this position; TextUtils.equals also
     * matches two null positions, and HashMap order decides which entry wins when several share a
     * position.
     */
    public final NativeAdView removeViewByPositionName(String positionName) {
        NativeAdView targetView = null;
        final Iterator<Map.Entry<AdParam, NativeAdView>> iterator = yuansMap.entrySet().iterator();
        while(iterator.hasNext()) {
            Map.Entry<AdParam, NativeAdView> entry = iterator.next();
            AdParam adParam = entry.getKey();
            if (adParam != null) {
                if (TextUtils.equals(adParam.getPosition(), positionName)) {
                    Log.i("SHLog", "adParam.getId() = " + adParam.getId());
                    targetView = entry.getValue();
                    iterator.remove();
                    return targetView;
                }
            }
        }
       return null;
    }

}
