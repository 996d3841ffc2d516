/*
 * Sets up the Baidu ad SDK and loads, shows and closes native feed ads, each tied to an AdParam
 * id. loadMsg requests a feed, copies the first response's text, logo, images or video into a
 * MixNativeAd and attaches a register listener that forwards exposure and clicks. It then stores
 * the ad in nativeAds and reports it loaded, either at once or only after a won bid. openMsg takes
 * that ad out of nativeAds, renders it into a HeadlineMessageMManager view, adds the view through
 * the AdViewProvider and keeps it in msgViews until closeMsg removes it. Both maps are keyed by
 * adParam.getId().
 */
package ad.baidu;

import ad.baidu2.BaiduAdAdapter;
import ad.manager.loader.AdCenter;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import nativead.data.NativeAdData;
import ad.manager.core.nativeui.HeadlineMessageMManager;
import ad.nativeui.MixNativeAd;
import app.feed.api.callback.AdLogger;
import app.picture.loader.BitmapLoader;
import app.util.bytes2.StringHelper;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.INativeVideoListener;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XNativeView;

import java.util.ArrayList;
import java.util.List;

public class BaiduMsgAgent {
    /**
     * Guards init so the SDK config is built and initialised only once per agent instance.
     */
    private boolean initialized = false;
    /**
     * Loaded ads waiting to be opened, keyed by AdParam id; filled in onNativeLoad and emptied by
     * openMsg.
     */
    private SparseArray<MixNativeAd> nativeAds = new SparseArray<>();
    /**
     * Views currently on screen, keyed by AdParam id; filled in openMsg and emptied by closeMsg.
     */
    private SparseArray<HeadlineMessageMManager> msgViews = new SparseArray<>();

    /**
     * The app id is logged even when init is skipped. A null id returns without setting
     * initialized, so a later call with a real id still initialises.
     */
    public void init(String appid) {

        StringHelper.logInfo(" BaiduAgentappid = ", appid, BaiduAdAdapter.TAG);
        if (initialized || appid == null) {
            return;
        }
        initialized = true;
        BDAdConfig bdAdConfig = new BDAdConfig.Builder()
                .setAppsid(appid)
                .build(AdCenter.getShared().application);
        bdAdConfig.init();
        // 开启读取设备标识符权限
        MobadsPermissionSettings.setPermissionReadDeviceID(true);
        // The location, storage and app-list permission flags are turned on as well as the
        // device-ID one.
        MobadsPermissionSettings.setPermissionLocation(true);
        MobadsPermissionSettings.setPermissionStorage(true);
        MobadsPermissionSettings.setPermissionAppList(true);
    }

    public void loadMsg(final AdParam adParam) {

        // A new native manager is created for each load, bound to the ad code of this AdParam.
        BaiduNativeManager mBaiduNativeManager =
                new BaiduNativeManager(AdCenter.getShared().application, adParam.getCode());
        mBaiduNativeManager.loadFeedAd(new RequestParameters.Builder()
                        .downloadAppConfirmPolicy(3)
                        .build(),
                new BaiduNativeManager.FeedAdListener() {
                    @Override
                    public void onNativeLoad(List<NativeResponse> ads) {
                        // onBannerLoaded is called before the list is checked. For a null or empty
                        // list, or a null first item, the method returns with neither a load
                        // success nor a failure reported.
                        adParam.onBannerLoaded();
                        if (ads == null || ads.size() <= 0) {
                            return;
                        }
                        // Only the first response is used; any further ads in the list are
                        // ignored.
                        final NativeResponse response = ads.get(0);
                        if (response == null) {
                            return;
                        }
                        final MixNativeAd mixAd = new MixNativeAd(AdCenter.getShared().application, adParam);
                        mixAd.mDesc = response.getDesc();
                        mixAd.mTitle = response.getTitle();
                        mixAd.mIconUrl = response.getIconUrl();
                        // The logo is fetched asynchronously, so mLogoBitmap may still be null
                        // when the ad is reported loaded. A failed fetch leaves it null.
                        BitmapLoader.getLoader()
                                .loadBitmap(AdCenter.getShared().application, response.getBaiduLogoUrl(), new BitmapLoader.LoadCallback() {
                                    @Override
                                    public void onLoadSuccess(String url, Bitmap bitmap) {
                                        mixAd.mLogoBitmap = bitmap;
                                    }

                                    @Override
                                    public void onLoadFail(String url, String reason) {

                                    }
                                });
                        List<String> images = new ArrayList<>();
                        // A single image URL counts only if it is longer than 5 characters, and it
                        // sets renderType to "SignleImg".
                        if (response.getImageUrl() != null && response.getImageUrl().length() > 5) {
                            //搞个集合出来放图片
                            Log.i(BaiduAdAdapter.TAG, " BaiduAgentAd type is image");
                            images.add(response.getImageUrl());
                            mixAd.renderType = "SignleImg";

                        }
                        // A non-empty multi-picture list replaces the single image. One URL gives
                        // "SignleImg"; three URLs give "GroupImgs" with three entries in
                        // mImageList.
                        if (response.getMultiPicUrls() != null && response.getMultiPicUrls().size() > 0) {
                            images.clear();
                            for (String url : response.getMultiPicUrls()) {
                                images.add(url);
                            }
                            Log.i(BaiduAdAdapter.TAG, " BaiduAgentAd type is group images");
                            if (response.getMultiPicUrls().size() == 1) {
                                mixAd.renderType = "SignleImg";
                            } else {
                                mixAd.renderType = "GroupImgs";
                            }
                        }
                        mixAd.mImageList.addAll(images);

                        // A video URL overrides any image render type with "video" and attaches a
                        // muted XNativeView as mediaView. Image URLs already collected stay in
                        // mImageList.
                        if (!TextUtils.isEmpty(response.getVideoUrl())) {

                            Log.i(BaiduAdAdapter.TAG, " BaiduAgentAd type is video");
                            XNativeView xNativeView = new XNativeView(AdCenter.getShared().application);
                            xNativeView.setNativeItem(response);
                            xNativeView.render();
                            xNativeView.setVideoMute(true);
                            xNativeView.setShowProgress(true);
                            xNativeView.setProgressBarColor(Color.GRAY);
                            xNativeView.setProgressBackgroundColor(Color.BLACK);
                            // The progress bar is a 1 dp gray line on a black background.
                            xNativeView.setProgressHeightInDp(1);
                            mixAd.mediaView = xNativeView;
                            mixAd.renderType = "video";
                            xNativeView.setNativeVideoListener(new INativeVideoListener() {
                                @Override
                                public void onCompletion() {
                                    Log.i(BaiduAdAdapter.TAG, " BaiduAgentMsg video onCompletion");
                                }

                                @Override
                                public void onError() {
                                    Log.i(BaiduAdAdapter.TAG, " BaiduAgentMsg video onError");
                                }

                                @Override
                                public void onPause() {
                                    Log.i(BaiduAdAdapter.TAG, " BaiduAgentMsg video onPause");
                                }

                                @Override
                                public void onRenderingStart() {
                                    Log.i(BaiduAdAdapter.TAG, " BaiduAgentMsg video onRenderingStart");
                                }

                                @Override
                                public void onResume() {
                                    Log.i(BaiduAdAdapter.TAG, " BaiduAgentMsg video onResume");
                                }
                            });
                        }
                        // The button label depends on whether the ad needs an app download: a
                        // download label if so, a view label otherwise.
                        mixAd.mButtonText = response.isNeedDownloadApp() ? "点击下载" : "点击查看";
                        // This listener runs later, when openMsg calls mixNativeAd.registerAd. The
                        // same view list is passed as both click views and creative views.
                        mixAd.mRegisterListener = new NativeAdData.RegisterListener() {
                            @Override
                            public void registerAd(final ViewGroup containerView, List<View> views, FrameLayout.LayoutParams params) {
                                response.registerViewForInteraction(
                                        containerView, views, views, new NativeResponse.AdInteractionListener() {

                                            @Override
                                            public void onADExposed() {
                                                Log.i(BaiduAdAdapter.TAG, " BaiduAgentMsg onADExposed");
                                                // Exposure is reported and the ad marked shown
                                                // inside a runnable posted to containerView, so
                                                // AdParam is updated on the view's UI thread.
                                                containerView.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        adParam.reportExposure();
                                                        adParam.markShown();
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onADExposureFailed(int i) {
                                            }

                                            @Override
                                            public void onADStatusChanged() {
                                                Log.i(BaiduAdAdapter.TAG, " BaiduAgentMsg onADStatusChanged");
                                            }

                                            @Override
                                            public void onAdClick() {

                                                // An ordinary click and a union click both end in
                                                // onClicked2, each posted to the container view.
                                                containerView.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        adParam.onClicked2();
                                                    }
                                                });
                                                Log.i(BaiduAdAdapter.TAG, " BaiduAgentMsg clicked");
                                            }

                                            @Override
                                            public void onAdUnionClick() {
                                                containerView.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        adParam.onClicked2();
                                                    }
                                                });
                                                Log.i(BaiduAdAdapter.TAG, " BaiduAgentMsg onAdUnionClick");
                                            }
                                        });
                            }
                        };


                        // renderType stays null when the response has no usable image, no
                        // multi-picture list and no video, as with a text-only response. That case
                        // fails the load with "data is null".
                        if (mixAd.renderType != null) {
                            // The ad is stored before bidding starts, so openMsg can find it once
                            // a win has reported it loaded.
                            nativeAds.put(adParam.getId(), mixAd);
                            if (adParam.isBidding()) {
                                Log.i(BaiduAdAdapter.TAG, StringHelper.newBuilder("BaiduAgentMsg bid onADLoaded")
                                        .append(response.getECPMLevel()).toString());

                                // On a win, the SDK is told the price and only then is the ad
                                // reported loaded. On a loss the SDK is told of the failure with
                                // the code "203".
                                adParam.biddingCallback = new AdParam.BiddingCallback() {
                                    @Override
                                    public void onWin() {
                                        response.biddingSuccess(response.getECPMLevel());
                                        adParam.onNativeLoaded2(mixAd);
                                    }

                                    @Override
                                    public void onFail() {
                                        response.biddingFail("203");
                                    }
                                };

                                // The eCPM string is parsed as an integer price, so "80" becomes
                                // setBiddingEcpm(80). An empty value fails the load instead of
                                // entering the bid.
                                if (!TextUtils.isEmpty(response.getECPMLevel())) {
                                    int price = Integer.parseInt(response.getECPMLevel());
                                    adParam.setBiddingEcpm(price);
                                } else {
                                    adParam.onLoadFailed("", "", "", "ECPM爲空");
                                }
                            } else {
                                adParam.onNativeLoaded2(mixAd);
                            }
                            Log.i(BaiduAdAdapter.TAG, " BaiduAgentMsg load success");
                        } else {
                            adParam.onLoadFailed("", "", "", "data is null");
                            Log.i(BaiduAdAdapter.TAG, " BaiduAgentMsg load failed,data is null");
                        }

                    }

                    @Override
                    public void onNoAd(int status, String reason) {
                        // The numeric status is turned into a string for the third failure field,
                        // with the SDK's reason as the message.
                        adParam.onLoadFailed("", "", StringHelper.concat("", status), reason);
                        StringHelper.logInfo(" BaiduAgentMsg load onNoAd", reason, BaiduAdAdapter.TAG);

                    }

                    @Override
                    public void onLpClosed() {
                        Log.i(BaiduAdAdapter.TAG, " BaiduAgentonLpClosed.");
                    }

                    @Override
                    public void onNativeFail(int i, String reason) {
                        adParam.onLoadFailed("", "", StringHelper.concat("", i), reason);
                        StringHelper.logInfo(" BaiduAgentMsg load failed", reason, BaiduAdAdapter.TAG);
                    }

                    @Override
                    public void onVideoDownloadSuccess() {
                        Log.i(BaiduAdAdapter.TAG, " BaiduAgentonVideoDownloadSuccess.");
                    }

                    @Override
                    public void onVideoDownloadFailed() {
                        Log.i(BaiduAdAdapter.TAG, " BaiduAgentonVideoDownloadFailed.");
                    }
                });
    }

    /**
     * Fails the open unless loadMsg has stored an ad under this id. The ad is removed from
     * nativeAds here, so each loaded ad is opened once.
     */
    public void openMsg(final AdParam adParam, AdViewProvider adViewProvider) {
        Log.i(BaiduAdAdapter.TAG, " BaiduAgentopen msg");
        MixNativeAd mixNativeAd = nativeAds.get(adParam.getId());
        nativeAds.remove(adParam.getId());
        // The open failure is reported only if the AdParam has not already finished or failed, so
        // an expired request gets no second outcome.
        if (mixNativeAd == null) {
            if (!adParam.finished && !adParam.failed) {
                adParam.onOpenFailed("", "", "", "Msg data is null");
            }
            return;
        }
        // The close button of the rendered view is wired to closeMsg, which removes the view and
        // closes this same AdParam.
        HeadlineMessageMManager footView = new HeadlineMessageMManager(AdCenter.getShared().application);
        footView.renderView(mixNativeAd, adParam);
        footView.setClickCloseListener(new HeadlineMessageMManager.ClickCloseListener() {
            @Override
            public void closeClicked() {
                closeMsg(adParam);
            }
        });
        List<View> clickViews = new ArrayList<>();
        clickViews.add(footView);
        // This calls the register listener set in loadMsg, with footView as the container and its
        // only click view.
        mixNativeAd.registerAd(footView, clickViews, footView.getLayoutParams());
        adViewProvider.addADView(footView, "msg");
        // Exposure is reported here when the view is added, and again from onADExposed if the SDK
        // reports an exposure.
        adParam.reportExposure();
        // The view is stored so closeMsg can find and remove it by id.
        msgViews.put(adParam.getId(), footView);
    }

    /**
     * Removes the stored view from its parent, forgets it and closes the AdParam. The AdParam is
     * closed whether or not a view was stored for this id.
     */
    public void closeMsg(AdParam adParam) {
        Log.i(BaiduAdAdapter.TAG, " BaiduAgentmsg close");
        HeadlineMessageMManager headlineMessageMManager = msgViews.get(adParam.getId());
        AdLogger.removeFromParent(headlineMessageMManager);
        msgViews.remove(adParam.getId());
        adParam.close();
    }
}
