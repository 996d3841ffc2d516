/*
 * Shows a full-screen, self-rendered splash ad built from a GDT native unified ad. There are two
 * ways in: loadAd puts the splash layout on the top activity, requests one ad, picks its image URL
 * and downloads the bitmap; show takes an ad and bitmap that are already fetched and places the
 * layout through an AdViewProvider. Both paths end in bindAdViews, which starts the countdown,
 * draws the bitmap, registers the click views and listens for exposure and clicks. Every close
 * goes through dismiss: countdown finish, the skip click, or a load failure. dismiss reports to
 * the AdParam callback, then reset removes the view. The view, callback and exposure flag are
 * shared instance state, and show refuses to open while a splash view is still attached.
 */
package ad.baidu;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import app.feed.api.callback.AdLogger;
import app.picture.loader.BitmapLoader;
import app.util.bytes2.StringHelper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.qq.e.R;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

import lqd.widget.CountdownSkipView;

/**
 * 自渲染开屏
 */
public class GdtNativeSplashRenderer {

    /**
     * The views below are looked up by inflateView from the inflated layout and are only valid
     * while splashView is non-null.
     */
    private RelativeLayout splashBackground;
    private CountdownSkipView countDownView;
    private ImageView verticalImage, landscapeImage;
    /**
     * Orientation captured at inflation time; it decides whether bindAdViews fills the vertical or
     * the landscape image view.
     */
    private boolean screenPortrait;
    private LinearLayout splashView;
    /**
     * Position id used by AdParam.reportEvent when no callback is present; loadAd sets it, show
     * does not.
     */
    private String posId;

    /**
     * Overwritten by every constructor call, so it refers to the most recently created renderer.
     */
    private static GdtNativeSplashRenderer instance;

    /**
     * Set only by show. loadAd does not set it, and reset does not clear it; while it is null,
     * every event goes to AdParam.reportEvent instead.
     */
    private AdParam callback = null;

    /**
     * True from show or loadAd until reset runs.
     */
    public boolean opened = false;

    /**
     * 广告是否曝光
     */
    private boolean exposed = false;

    public GdtNativeSplashRenderer() {
        instance = this;
    }

    /**
     * Lazily creates a renderer only if none has been constructed yet; otherwise it returns the
     * last one built.
     */
    public static GdtNativeSplashRenderer getInstance() {
        if (instance == null) {
            instance = new GdtNativeSplashRenderer();
        }
        return instance;
    }

    public void show(AdViewProvider adViewProvider, NativeUnifiedADData feedAds, AdParam callback, Bitmap bitmap){
        opened = true;
        this.callback = callback;
        // A non-null splashView means a splash is still attached. The new request is rejected and
        // its own callback is closed, so the visible splash keeps running.
        if (splashView != null) {
            // Skips the failure report when this callback has already finished or failed, so no
            // outcome is reported twice.
            if (!callback.finished && !callback.failed) {
                callback.onOpenFailed("", "", "", "Native splash already opened");
            }
            callback.close();
            return;
        }

        // With a provider, the layout is attached via addADView rather than to the activity's
        // content view.
        inflateView(adViewProvider.getActivity(), adViewProvider);
        bindAdViews(feedAds, bitmap);
    }

    /**
     * 加载广告
     */
    public void loadAd(final String adPosId, String appId, String secondAdPosId) {
        opened = true;
        AdLogger.logInfo("ad-gdt", "GDTNativeRendererSplash  Open first splash");
        GdtSdkInitializer.initSdk(appId);
        // The layout is attached before the request, so the countdown and skip view are on screen
        // while the ad and image load.
        inflateView(AdManager.getShared().getTopActivity(), null);
        this.posId = adPosId;

        NativeUnifiedAD nativeUnifiedAD =
            new NativeUnifiedAD(AdManager.getShared().application, adPosId,
                new NativeADUnifiedListener() {
                    @Override
                    public void onADLoaded(List<NativeUnifiedADData> adList) {
                        AdLogger.logDebug("ad-gdt", "GDTNativeRendererSplash  Renderer splash load success");
                        // A null, empty or null-first list closes as a failure (act=false) before
                        // any LOADDATA event is reported.
                        if (adList == null || adList.size() <= 0 || adList.get(0) == null ) {
                            closeSplash(GdtNativeSplashRenderer.this, false);
                            return;
                        } else {
                            AdParam.reportEvent("gdt", AdParam.AdStatus.LOADDATA, adPosId);
                        }
                        // 广告已经加载成功，可以开始请求图片资源了
                        NativeUnifiedADData fetchedNativeAd = adList.get(0);

                        // 优先使用图片地址，否则取图片列表的第一张
                        String imgUrl = null;
                        // getImgUrl wins; the first entry of getImgList is the fallback. If
                        // neither is available, the splash closes as a failure.
                        if (fetchedNativeAd.getImgUrl() != null) {
                            imgUrl = fetchedNativeAd.getImgUrl();
                        } else if (fetchedNativeAd.getImgList().size() > 0
                            && fetchedNativeAd.getImgList().get(0) != null) {
                            imgUrl = fetchedNativeAd.getImgList().get(0);
                        } else {
                            AdLogger.logInfo("ad-gdt", "GDTNativeRendererSplash  Splash imgUrl is null");
                            closeSplash(GdtNativeSplashRenderer.this, false);
                            return;
                        }

                        BitmapLoader bitmapLoader = new BitmapLoader();
                        final NativeUnifiedADData finalFetchedNativeAd = fetchedNativeAd;
                        bitmapLoader.loadBitmap(AdManager.getShared().application, imgUrl, new BitmapLoader.LoadCallback() {
                            @Override
                            public void onLoadFail(String url, String error) {
                                AdLogger.logError("ad-gdt", "GDTNativeRendererSplash  SplashAd picture is null");
                                closeSplash(GdtNativeSplashRenderer.this, false);
                            }

                            @Override
                            public void onLoadSuccess(String url, Bitmap bitmap) {
                                AdLogger.logInfo("ad-gdt","GDTNativeRendererSplash  Splash load success");
                                // With a callback, success goes to onLoaded; without one, a
                                // LOADSUCC event is reported for adPosId.
                                if (callback != null) {
                                    callback.onLoaded();
                                } else {
                                    AdParam.reportEvent("gdt", AdParam.AdStatus.LOADSUCC, adPosId);
                                }
                                // Runs after an asynchronous download. If the splash was dismissed
                                // meanwhile, bindAdViews returns early because splashView is null.
                                renderAd(GdtNativeSplashRenderer.this,finalFetchedNativeAd, bitmap);
                            }
                        });
                    }
                    @Override
                    public void onNoAD(AdError adError) {
                        AdLogger.logError("ad-gdt",
                            StringHelper.newBuilder("GDTNativeRendererSplash  Renderer splash no ad,errorCode=")
                                .append(adError.getErrorCode())
                                .append(",errorMsg=")
                                .append(adError.getErrorMsg()).toString());
                        if (callback != null) {
                            callback.onLoadFailed("","",
                                StringHelper.newBuilder("").append(adError.getErrorCode()).toString(),
                                adError.getErrorMsg());
                        } else {
                            AdParam.reportEvent("gdt", AdParam.AdStatus.LOADFAIL, adPosId);
                        }
                        // The failure is reported here first, so the later dismiss(false) finds
                        // the callback failed and does not report a second open failure.
                        closeSplash(GdtNativeSplashRenderer.this, false);
                    }
                });
        // Requests exactly one ad; onADLoaded only ever uses the first entry.
        nativeUnifiedAD.loadData(1);
        // The countdown starts with the request, not when the ad appears. If loading outlasts the
        // countdown, onCountdownFinish closes the splash as a normal close (act=true).
        countDownView.startCountdown();
        countDownView.bringToFront();
    }

    /**
     * act=true is a normal close: the exposure is reported (onADExposed only marks the ad shown),
     * the exposure flag is cleared and close() reports the close. act=false
     * is a failure, reported only if the callback has not already finished or failed, so nothing
     * is reported twice. The view is removed even without a callback.
     */
    private void dismiss(boolean act) {
        if (this.callback != null) {
            if (act) {
                callback.reportExposure();
                exposed = false;
            } else if (!callback.finished && !callback.failed) {
                callback.onOpenFailed("", "", "", "");
            }
            callback.close();
        }
        // Runs even when there is no callback, so the view is always detached.
        reset();
    }

    private void bindClickListener() {
        countDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The exposure flag sets the close type. Skipping before onADExposed closes with
                // act=false, which reports an open failure unless the callback already finished or
                // failed.
                closeSplash(GdtNativeSplashRenderer.this, isExposed(GdtNativeSplashRenderer.this));
            }
        });
    }

    /**
     * Static wrappers that let the anonymous listeners reach the renderer's private methods.
     */
    public static void renderAd(
            GdtNativeSplashRenderer gdtNativeSplashRenderer,
            NativeUnifiedADData fetchedNativeAd, Bitmap bitmap) {
        gdtNativeSplashRenderer.bindAdViews(fetchedNativeAd, bitmap);
    }

    public static void closeSplash(GdtNativeSplashRenderer gdtNativeSplashRenderer, boolean act) {
        gdtNativeSplashRenderer.dismiss(act);
    }

    public static boolean isExposed(GdtNativeSplashRenderer gdtNativeSplashRenderer) {
        return gdtNativeSplashRenderer.exposed;
    }

    /**
     * Inflates the layout with no parent and attaches it at full size. It then wires the countdown
     * listener and skip click, which are the only closes started by the user or the timer.
     */
    private void inflateView(Activity activity, AdViewProvider adViewProvider) {
        screenPortrait = AdLogger.isScreenPortrait(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        splashView = (LinearLayout) layoutInflater.inflate(R.layout.gdt_native_rendere_splash_vertical,
            null);
        if (adViewProvider != null) {
            adViewProvider.addADView(splashView, "splash");
        } else {
            activity.addContentView(splashView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        splashBackground = splashView.findViewById(R.id.tt_native_splash_bg);
        countDownView = splashView.findViewById(R.id.countDownView);
        landscapeImage = splashView.findViewById(R.id.img_landscape_big);
        verticalImage = splashView.findViewById(R.id.img_vertical_big);
        countDownView.setCountDownTimerListener(new CountdownSkipView.CountdownListener() {
            @Override
            public void onCountdownStart() {
                AdLogger.logDebug("ad-gdt", "GDTNativeRendererSplash  Start time Count");
            }

            @Override
            public void onCountdownFinish() {
                AdLogger.logDebug("ad-gdt", "GDTNativeRendererSplash  Countdown time finish");
                // Reaching the end of the countdown counts as a normal close and reports exposure.
                closeSplash(GdtNativeSplashRenderer.this, true);
            }
        });
        bindClickListener();
    }

    private void bindAdViews(NativeUnifiedADData feedAds, Bitmap bitmap) {
        // Guards against a bitmap that arrives after reset has detached the layout.
        if (splashView == null) {
            return;
        }
        // On the loadAd path the countdown was already started; it is started again here once the
        // ad is displayed.
        countDownView.startCountdown();
        countDownView.bringToFront();
        AdLogger.logInfo("ad-gdt", "GDTNativeRendererSplash  screenPortrait:" + screenPortrait);
        // 渲染图片资源
        if (screenPortrait) {
            // 竖屏图片布局
            verticalImage.setImageBitmap(bitmap);
        } else {
            landscapeImage.setImageBitmap(bitmap);
        }

        // Hides the placeholder background so the ad image shows.
        splashBackground.setVisibility(View.INVISIBLE);

        // 获取广告view对象
        final List<View> clickViews = new ArrayList<>();
        // Four views are registered as clickable: the ad container, both image views and the outer
        // splash container.
        NativeAdContainer mImageContainer = splashView.findViewById(R.id.native_container);
        clickViews.add(mImageContainer);
        clickViews.add(verticalImage);
        clickViews.add(landscapeImage);
        clickViews.add(splashView.findViewById(R.id.rl_splash_container));
        if (this.callback != null) {
            this.callback.onSelfShow(); // 开始曝光早于listener的onADExposed
        }
        // Bound against the current top activity. The listener is attached right after, so it must
        // be set before any SDK exposure or click event fires.
        feedAds.bindAdToView(AdManager.getShared().getTopActivity(),mImageContainer, null, clickViews);
        feedAds.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADStatusChanged() {
            }

            @Override
            public void onADError(AdError adError) {
                 // Only reported through the callback; without one, the error is dropped.
                 if(callback != null) {
                         callback.openFail2(String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
                 }
            }

            @Override
            public void onADExposed() {
                // Read by the skip click to choose between a normal close and a failure close.
                exposed = true;
                if (callback != null) {
                    callback.markShown();
                } else {
                    AdParam.reportEvent("gdt", AdParam.AdStatus.SHOW, posId);
                }
            }

            @Override
            public void onADClicked() {
                //点击广告时回调
                if (callback != null) {
                    // Click goes to the callback; otherwise a CLICKED event is reported with
                    // posId, which stays unset on the show path.
                    callback.onClicked2();
                } else {
                    AdParam.reportEvent("gdt", AdParam.AdStatus.CLICKED, posId);
                }
            }
        });
    }

    /**
     * Clearing splashView lets a later show proceed and makes any pending bindAdViews return
     * early.
     */
    public void reset(){
        opened = false;
        // 从splash容器中移除原布局
        AdLogger.removeView(splashView);
        splashView = null;
    }
}
