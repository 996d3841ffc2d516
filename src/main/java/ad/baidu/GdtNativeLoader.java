/*
 * Loads one GDT native express ad for an AdParam, renders it, and hands the rendered view to the
 * param wrapped in a MixNativeAd. loadAd picks the ad width and builds a NativeExpressAD whose
 * listener forwards load, render, exposure, click and close events to the AdParam, then requests
 * the ad. On render success the view is stored in views under the param's id. A register listener
 * records the host container in containers and saves its measured width for later loads. release
 * uses those two maps, keyed by the same id, to destroy the view and detach the container.
 */
package ad.baidu;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.nativeui.MixNativeAd;

import app.feed.api.callback.AdLogger;

import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.qq.e.ads.cfg.DownAPPConfirmPolicy;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.util.List;

import nativead.data.NativeAdData;

public class GdtNativeLoader {

    private SparseArray<ViewGroup> viewGroups = new SparseArray<>();
    private SparseArray<NativeExpressADView> views = new SparseArray<>();
    private SparseArray<Long> ttvideos = new SparseArray<>();

    private SparseArray<Object> nativeAds = new SparseArray<>();
    private SparseArray<Boolean> adPool = new SparseArray<>();

    private SparseArray<ViewGroup> containers = new SparseArray<>();
    /**
     * Container width in dp. loadAd seeds it from the saved yuansWidth, and the global layout
     * callback replaces it with the measured width and saves it under the same key.
     */
    private int adWidth;

    /**
     * Video settings applied to every request: muted autoplay and detail page, detail page
     * disabled, cover image and progress bar on.
     */
    private VideoOption buildVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder();
        builder.setAutoPlayMuted(true);
        builder.setDetailPageMuted(true);

        builder.setAutoPlayPolicy(1);
        builder.setEnableDetailPage(false);
        builder.setNeedCoverImage(true);
        builder.setNeedProgressBar(true);
        return builder.build();
    }

    /**
     * Expects adParam.params to hold a "width" entry that parses as an integer. Integer.valueOf
     * throws on a missing or non-numeric value before any request is made.
     */
    public void loadAd(final AdParam adParam) {
        AdLogger.logInfo("ad-gdt", "loadyuan");
        String width = adParam.params.get("width");
        int yuansWidth = AdLogger.loadInt("gdt", "yuansWidth", 0);
        adWidth = yuansWidth;
        ADSize adSize;
        // Width choice, each minus 30: the param's width, else the width saved by an earlier
        // layout, else 320 with no subtraction. For example, width "360" gives 330, width "0" with
        // a saved 400 gives 370, and both zero gives 320.
        if (Integer.valueOf(width) != 0) {
            adSize = new ADSize(Integer.valueOf(width) - 30, -2);
        } else if (yuansWidth != 0) {
            adSize = new ADSize(yuansWidth - 30, -2);
        } else {
            adSize = new ADSize(320, -2);
        }

        // The wrapper is created before loading so the render callback can fill in its size, media
        // view and register listener before handing it over.
        final MixNativeAd mixAd = new MixNativeAd(AdManager.getShared().application, adParam);
        mixAd.renderType = "model";
        NativeExpressAD mADManager = new NativeExpressAD(AdManager.getShared().application, adSize, adParam.getCode(), new NativeExpressAD.NativeExpressADListener() {


            /**
             * 广告加载成功，可获取到广告返回的数据
             */
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                AdLogger.logInfo("ad-gdt", "loadyuan  onADLoaded,id=" + adParam.getId());
                adParam.onBannerLoaded();
                // Only the first view is used, matching the single ad requested by loadAD(1).
                if (list.size() > 0) {
                    final NativeExpressADView nativeExpressADView = list.get(0);
                    // The code treats pattern type 2 as video, as its log says. Such ads are
                    // preloaded and get a media listener whose onVideoCached also signals
                    // onLoaded.
                    if (nativeExpressADView.getBoundData().getAdPatternType() == 2) {
                        AdLogger.logInfo("ad-gdt", "loadyuan type is video,id=" + adParam.getId());
                        nativeExpressADView.preloadVideo();
                        nativeExpressADView.setMediaListener(new NativeExpressMediaListener() {
                            @Override
                            public void onVideoInit(NativeExpressADView nativeExpressADView) {
                                AdLogger.logInfo("ad-gdt", "loadyuan onVideoInit,id=" + adParam.getId());
                            }

                            @Override
                            public void onVideoLoading(NativeExpressADView nativeExpressADView) {
                                AdLogger.logInfo("ad-gdt", "loadyuan onVideoLoading,id=" + adParam.getId());
                            }

                            @Override
                            public void onVideoReady(NativeExpressADView nativeExpressADView, long l) {
                                AdLogger.logInfo("ad-gdt", "loadyuan onVideoReady,id=" + adParam.getId());
                            }

                            @Override
                            public void onVideoStart(NativeExpressADView nativeExpressADView) {
                                AdLogger.logInfo("ad-gdt", "loadyuan onVideoStart,id=" + adParam.getId());
                            }

                            @Override
                            public void onVideoPause(NativeExpressADView nativeExpressADView) {
                                AdLogger.logInfo("ad-gdt", "loadyuan onVideoPause,id=" + adParam.getId());
                            }

                            @Override
                            public void onVideoComplete(NativeExpressADView nativeExpressADView) {
                                AdLogger.logInfo("ad-gdt", "loadyuan onVideoComplete,id=" + adParam.getId());
                            }

                            @Override
                            public void onVideoError(NativeExpressADView nativeExpressADView, com.qq.e.comm.util.AdError adError) {
                                // A playback error is reported through openFail2 with the numeric
                                // code turned into a string, not through onLoadFailed.
                                adParam.openFail2("" + adError.getErrorCode(), adError.getErrorMsg());

                                AdLogger.logInfo("ad-gdt", "loadyuan onVideoError,id=" + adParam.getId() + "," +
                                        "errorMsg=" + adError.getErrorMsg() + "," + "errorCode=" + adError.getErrorCode());
                            }

                            @Override
                            public void onVideoPageOpen(NativeExpressADView nativeExpressADView) {
                                AdLogger.logInfo("ad-gdt", "loadyuan onVideoPageOpen,id=" + adParam.getId());
                            }

                            @Override
                            public void onVideoPageClose(NativeExpressADView nativeExpressADView) {

                                AdLogger.logInfo("ad-gdt", "loadyuan onVideoPageClose,id=" + adParam.getId());
                            }

                            @Override
                            public void onVideoCached(NativeExpressADView nativeExpressADView) {
                                AdLogger.logInfo("ad-gdt", "loadyuan onVideoCached,id=" + adParam.getId());
                                adParam.onLoaded();
                            }
                        });
                    }
                    // Rendering runs for every ad type, and the result arrives in onRenderSuccess
                    // or onRenderFail.
                    nativeExpressADView.render();

                    // Render watchdog: 8000 ms after the load, if the param's statusCode is still
                    // below 3, a load failure is reported. The Handler is bound to the thread
                    // running this callback, so that thread needs a Looper.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (adParam.statusCode < 3) {
                                adParam.onLoadFailed("", "", "", "Msg  onRenderFail 2");
                                AdLogger.logInfo("ad-gdt", "loadyuan  onRenderFail 2");
                            }
                        }
                    }, 8000);
                } else {
                    AdLogger.logError("ad-gdt", "loadyuan  onADLoaded,size is 0");
                    // An empty list is treated as a load failure with no error code.
                    adParam.onLoadFailed("", "", "", "loadMsg  onADLoaded,size is 0");
                }
            }

            /**
             * 广告加载失败
             *
             * @param adError
             */
            @Override
            public void onNoAD(AdError adError) {
                AdLogger.logInfo("ad-gdt", "loadyuan  onNoAD");
                // The SDK error code is passed as a string in the third slot, and the first two
                // are left empty.
                adParam.onLoadFailed("", "", adError.getErrorCode() + "", adError.getErrorMsg());
            }

            /**
             * 广告曝光
             */
            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                AdLogger.logInfo("ad-gdt", "loadyuan  onADExposure");
                adParam.markShown();
            }

            /**
             * 广告点击
             */
            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                AdLogger.logInfo("ad-gdt", "loadyuan onADClicked");
                adParam.onClicked2();
            }

            /**
             * 广告被关闭
             *
             * @param nativeExpressADView
             */
            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                AdLogger.logInfo("ad-gdt", "loadyuan  onADClosed");
                // Only the "plaque" open type reports its exposure here. Every close notifies
                // AdManager with the position and then closes the param.
                if (adParam.getOpenType().equals("plaque")) {
                    adParam.reportExposure();
                }
                AdManager.getShared().onAdClosed(adParam.getPosition());
                adParam.close();
            }

            /**
             * 广告点击离开应用
             */
            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                AdLogger.logInfo("ad-gdt", "loadyuan  onADLeftApplication");
            }

            /**
             * 渲染失败
             *
             * @param nativeExpressADView
             */
            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                AdLogger.logInfo("ad-gdt", "loadyuan  onRenderFail 1");
                adParam.onLoadFailed("", "", "", "Msg  onRenderFail 1");
            }

            /**
             * 渲染成功
             *
             * @param mediaView
             */
            @Override
            public void onRenderSuccess(NativeExpressADView mediaView) {
                AdLogger.logInfo("ad-gdt", "loadyuan  onRenderSuccess" + mediaView.getHeight());
                // The rendered view's pixel size overwrites the width and height entries in the
                // wrapper's mADParam params, replacing the requested width.
                mixAd.mADParam.params.put("width", String.valueOf(mediaView.getWidth()));
                mixAd.mADParam.params.put("height", String.valueOf(mediaView.getHeight()));
                // Stored so release can destroy the view later. A second render for the same id
                // would replace the earlier entry.
                views.put(adParam.getId(), mediaView);
                mixAd.mediaView = mediaView;
                mixAd.mRegisterListener = new NativeAdData.RegisterListener() {
                    @Override
                    public void registerAd(final ViewGroup group, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
                        // A null group is ignored, so neither containers nor the saved width
                        // change.
                        if (group != null) {
                            containers.put(adParam.getId(), group);
                            group.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    // The listener removes itself on its first layout pass, so the
                                    // width is measured and saved once per registration.
                                    group.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // Converts the container's pixel width to dp and saves it, so
                                    // the next loadAd whose param width is 0 uses this value minus
                                    // 30.
                                    adWidth = AdLogger.pxToDp(AdManager.getShared().getTopActivity(), group.getWidth());
                                    AdLogger.saveInt("gdt", "yuansWidth", adWidth);
                                    AdLogger.logInfo("ad-gdt", mediaView.getHeight() + "gdtyuan    width = " + group.getWidth() + "--height = " + group.getHeight());
                                    AdLogger.logInfo("ad-gdt", "gdtyuan    width = " + AdLogger.pxToDp(AdManager.getShared().getTopActivity(), group.getWidth()) + "--height = " + AdLogger.pxToDp(AdManager.getShared().getTopActivity(), group.getHeight()));
                                }
                            });
                        }
                    }
                };
                // Closing the param destroys the rendered view, separately from the views map that
                // release clears.
                adParam.setCloseListener(new AdParam.CloseListener() {
                    @Override
                    public void nativeClose() {
                        if (mediaView != null) {
                            mediaView.destroy();
                            AdLogger.logInfo("ad-gdt", "nativeExpressADView  destroy");
                        }
                    }
                });
                // Hands the filled wrapper to the param once its size, view and register listener
                // are all set.
                adParam.onNativeLoaded2(mixAd);
                // 广告渲染成功，可以开始展示了
            }
        });

        // Options are set before loadAD: video settings, a 5 to 60 second duration range, and the
        // NOConfirm download policy.
        mADManager.setVideoOption(buildVideoOption());

        mADManager.setMinVideoDuration(5);

        mADManager.setMaxVideoDuration(60);

        mADManager.setDownAPPConfirmPolicy(DownAPPConfirmPolicy.NOConfirm);
        mADManager.loadAD(1);
    }

    /**
     * Destroys and forgets the stored view, detaches and forgets the container, then closes the
     * param. Either entry may be absent: a missing view is skipped, and the group goes to
     * removeFromParent even when null.
     */
    public void release(AdParam ad) {
        NativeExpressADView expressADView = views.get(ad.getId());
        if (expressADView != null) {
            expressADView.destroy();
            views.remove(ad.getId());
        }
        ViewGroup group = containers.get(ad.getId());
        AdLogger.removeFromParent(group);
        containers.remove(ad.getId());
        ad.close();
    }
}
