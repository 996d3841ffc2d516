/*
 * Renders and manages ads from the SDK's unified native API for plaque, message, splash and banner
 * placements. loadAd starts a native load whose NativeLoadListener stores a MixNativeAd in beans
 * under the AdParam id, and showPlaque, showMsgAd and openSplash later look it up by the same id,
 * so a load must finish before a show. Banners take their own path: openBanner loads through
 * BannerLoadListener, which records the view in bannerContainers for closeBanner. bindNativeViews
 * wraps the host's views in the SDK container, routes click, exposure, download-status and video
 * events back to the AdParam, and moves the logo for each open type.
 */
package ad.baidu;

import ad.manager.loader.AdCenter;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdViewProvider;
import ad.manager.core.nativeui.HeadlineMessageMManager;
import ad.nativeui.NativePlaqueView;
import ad.nativeui.MediaListenerImpl;
import ad.nativeui.MixNativeAd;

import app.feed.api.callback.AdLogUtil;
import app.image.MainThreadDispatcher;
import app.image.Size2;
import app.picture.loader.BitmapLoader;
import app.util.bytes2.StringHelper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListenerWithClickInfo;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import nativead.data.NativeAdData;
import sdk.widget.AdWidgetView;

import pl.droidsonroids.gif.GifImageView;

public class GdtNativeRendererAgent {
    /**
     * Plaque width in pixels; it stays -1 until computeAdWidth runs at the start of showPlaque.
     */
    private int adWidth = -1;
    /**
     * Loaded ads keyed by AdParam id, filled by NativeLoadListener; showPlaque and showMsgAd
     * remove their entry, while openSplash only reads it.
     */
    private SparseArray<MixNativeAd> beans = new SparseArray<>();
    /**
     * Height-to-width ratio of a loaded main image, written by ImageLoadListener; while it is
     * still 1, NativeLoadListener keeps starting image loads to measure it.
     */
    private float heightRatio = 1;
    /**
     * Starts true and is set true again by openBanner and false by closeBanner; BannerLoadListener
     * drops loads that arrive while it is false.
     */
    private boolean bannerShowing = true;
    /**
     * Banner views by AdParam id, written by BannerLoadListener, so closeBanner removes the view
     * of the right request.
     */
    private SparseArray<NativeAdContainer> bannerContainers = new SparseArray<>();
    /**
     * Message ad views by AdParam id, kept so closeMsgAd can find and remove the view.
     */
    private SparseArray<HeadlineMessageMManager> msgAdViews = new SparseArray<>();

    /**
     * Rounds to the nearest pixel before truncation, e.g. 54dp at density 2.75 is 148.5 + 0.5 =
     * 149px.
     */
    private int dpToPx(float f) {
        float f2 = AdCenter.getShared().application.getResources().getDisplayMetrics().density;
        return (int)((f * f2) + 0.5f);
    }


    public void showPlaque(final AdParam adParam, final AdViewProvider adViewProvider) {
        if (adViewProvider == null || adViewProvider.getActivity() == null) {
            // The finished/failed check keeps a param that has already ended from reporting a
            // second failure; every failure path below repeats it.
            if (adParam.finished || adParam.failed) {
                return;
            } else {
                adParam.onOpenFailed("", "", "", "adContainer is null");
                return;
            }
        }
        computeAdWidth(adViewProvider.getActivity());
        MixNativeAd mixNativeAd = beans.get(adParam.getId());
        // The bean is removed before the null check, so a second show for the same id finds
        // nothing and fails with "Plaque data is null".
        beans.remove(adParam.getId());
        if (mixNativeAd == null) {
            if (adParam.finished || adParam.failed) {
                return;
            } else {
                adParam.onOpenFailed("", "", "", "Plaque data is null");
                return;
            }
        }
        // Height defaults to the width, giving a square. With native data it becomes 54dp plus the
        // width scaled by the picture's aspect ratio, e.g. width 972 and a 1280x720 picture at
        // density 2.75 give 149 + 546 = 695.
        int imgHeight = adWidth;
        if (mixNativeAd.data != null) {
            NativeUnifiedADData nativeUnifiedADData = (NativeUnifiedADData) mixNativeAd.data;
            imgHeight = dpToPx(54F) + (int) ((float) adWidth * nativeUnifiedADData.getPictureHeight() / nativeUnifiedADData.getPictureWidth());
            AdLogUtil.logInfo("ad-gdt", StringHelper.newBuilder("GDTNativeRendererAgent unifiedHeight=")
                    .append(nativeUnifiedADData.getPictureHeight()).append(",unifiedWidth=").append(nativeUnifiedADData.getPictureWidth())
                    .append("dp54=").append(dpToPx(54f)).append(",width=").append(adWidth).append(",height=").append(imgHeight)
                    .toString());
        }
        NativePlaqueView headlineRenderPlaqueView = new NativePlaqueView(adViewProvider.getActivity());
        headlineRenderPlaqueView.renderView(mixNativeAd, adWidth, imgHeight);
        // A close tap reports exposure before closing the param.
        headlineRenderPlaqueView.setClickCloseListener(new NativePlaqueView.ClickCloseListener() {
            @Override
            public void closeClicked() {
                adParam.reportExposure();
                adParam.close();
            }
        });
        // The clickable views are the plaque itself plus every leaf view found by
        // collectClickableViews, which skips the close button so that a close tap is not an ad
        // click.
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(headlineRenderPlaqueView);
        collectClickableViews(arrayList, headlineRenderPlaqueView);
        mixNativeAd.registerViews(headlineRenderPlaqueView, arrayList, (FrameLayout.LayoutParams)
                headlineRenderPlaqueView.getLayoutParams());

    }

    /**
     * Closing a plaque also resets the shared splash renderer singleton.
     */
    public void closePlaque(AdParam param) {
        param.close();
        GdtNativeSplashRenderer.getInstance().reset();
    }

    /**
     * Fails with "NativeAdData is null" when no bean is stored for the id, unless the param has
     * already ended; the bean is removed only once it has been found.
     */
    public void showMsgAd(final AdParam adParam, final AdViewProvider adViewProvider) {
        final MixNativeAd nativeAdData = beans.get(adParam.getId());
        if (nativeAdData == null) {
            if (!adParam.finished && !adParam.failed) {
                adParam.onOpenFailed("", "", "", "NativeAdData is null");
            }
            return;
        }
        beans.remove(adParam.getId());
        HeadlineMessageMManager headlineMessageMManager = new HeadlineMessageMManager(AdCenter.getShared().application);
        // The view is tracked by id before rendering, so closeMsgAd, which the close button calls,
        // can find and remove it.
        msgAdViews.put(adParam.getId(), headlineMessageMManager);
        headlineMessageMManager.renderView(nativeAdData, adParam);
        headlineMessageMManager.setClickCloseListener(new HeadlineMessageMManager.ClickCloseListener() {
            @Override
            public void closeClicked() {
                closeMsgAd(adParam);
            }
        });
        ArrayList<View> arrayList = new ArrayList<>();
        arrayList.add(headlineMessageMManager);
        nativeAdData.registerViews(headlineMessageMManager, arrayList, headlineMessageMManager.getLayoutParams());
        adViewProvider.addADView(headlineMessageMManager, "msg");
        // Exposure is reported once the view has been added to the provider.
        adParam.reportExposure();
    }

    /**
     * The view is removed while the map still holds it; dropping the entry first would leave
     * nothing to remove.
     */
    public void closeMsgAd(AdParam adParam) {
        AdLogUtil.removeView(msgAdViews.get(adParam.getId()));
        msgAdViews.remove(adParam.getId());
        adParam.close();
    }


    /**
     * Loads the first image of the stored bean and passes the bitmap with the SDK data to the
     * splash renderer singleton; the bean is read but stays in beans. An image load failure
     * becomes an open failure carrying the loader's message, unless the param has already ended.
     */
    public void openSplash(final AdParam adParam, final AdViewProvider adViewProvider) {
        if (adViewProvider == null || adViewProvider.getActivity() == null) {
            AdLogUtil.logInfo("ad-gdt", "GDTNativeRendererAgent Splash open failed,adContainer is null");
            if (adParam.finished || adParam.failed) {
                return;
            } else {
                adParam.onOpenFailed("", "", "", "adContainer is null");
                return;
            }
        }
        final MixNativeAd nativeBean = beans.get(adParam.getId());
        if (nativeBean != null) {
            StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent open splash,id:");
            StringHelper.printWithId(adParam, sb, "ad-gdt");
            String str = nativeBean.mImageList.get(0);
            if (str == null) {
                str = nativeBean.mImageList.get(0);
            }
            BitmapLoader bitmapLoader = new BitmapLoader();
            Context context = AdCenter.getShared().application;
            bitmapLoader.loadBitmap(context, str, new app.picture.loader.BitmapLoader.LoadCallback() {
                @Override
                public void onLoadSuccess(String str2, Bitmap bitmap) {
                    GdtNativeSplashRenderer.getInstance().show(adViewProvider, (NativeUnifiedADData) nativeBean.data, adParam, bitmap);
                }

                @Override
                public void onLoadFail(String str2, String str3) {
                    String message = StringHelper.concat("Picture load failed:", str3);
                    if (!adParam.finished && !adParam.failed) {
                        adParam.onOpenFailed("", "", "", message);
                    }
                }
            });
            return;
        } else if (adParam.finished || adParam.failed) {
            return;
        } else {
            adParam.onOpenFailed("", "", "", "nativeBean is null");
            return;
        }
    }


    /**
     * Marks banners as showing before anything else, so a banner closed earlier can be shown
     * again. It then requests one ad with the param's code, and BannerLoadListener builds the view
     * when it arrives. A missing provider or activity reports an open failure unless the param has
     * already ended.
     */
    public void openBanner(final AdParam adParam, final AdViewProvider viewProvider) {
        bannerShowing = true;
        AdLogUtil.logInfo("ad-gdt", "GDTNativeRendererAgent open banner");
        if (viewProvider == null || viewProvider.getActivity() == null) {
            if (adParam.finished || adParam.failed) {
                return;
            } else {
                adParam.onOpenFailed("", "", "", "ADContainer is null");
                return;
            }
        }
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(viewProvider.getActivity(), adParam.getCode(), new BannerLoadListener(this, adParam, viewProvider));
        nativeUnifiedAD.loadData(1);
    }

    /**
     * Closes the param and removes its banner view if one was recorded. It also clears the showing
     * flag, so banner loads still in flight are ignored when they arrive.
     */
    public void closeBanner(AdParam adParam) {
        adParam.close();
        if (bannerContainers.get(adParam.getId()) != null) {
            AdLogUtil.removeView(bannerContainers.get(adParam.getId()));
        }
        bannerContainers.remove(adParam.getId());
        bannerShowing = false;
    }


    public void onBannerExposed(AdParam adParam) {
    }

    /**
     * Starts a one-ad native load with the application context and video duration limited to the
     * range 5 to 60; NativeLoadListener turns the result into a bean in beans.
     */
    public void loadAd(AdParam adParam) {
        AdLogUtil.logInfo("ad-gdt", StringHelper.newBuilder("GDTNativeRendererAgent \u5e7f\u544acode = ").append(adParam.getCode()).toString());
        NativeUnifiedAD nativeUnifiedAD = new NativeUnifiedAD(AdCenter.getShared().application, adParam.getCode(), new NativeLoadListener(this, adParam));
        nativeUnifiedAD.setMinVideoDuration(5);
        nativeUnifiedAD.setMaxVideoDuration(60);
        nativeUnifiedAD.loadData(1);
    }

    /**
     * Takes 90% of the shorter screen side in either orientation, e.g. 1080x2400 or 2400x1080 both
     * give 972.
     */
    public void computeAdWidth(Activity activity) {
        Size2 screenMetrics = MainThreadDispatcher.getScreenSize(AdCenter.getShared().application);
        int imageWeight = screenMetrics.width;
        int imageHeight = screenMetrics.height;
        if (imageWeight > imageHeight) {
            adWidth = (imageHeight * 9) / 10;
        } else {
            adWidth = (imageWeight * 9) / 10;
        }
    }

    /**
     * Walks the tree depth-first. A child group that has children is searched rather than added,
     * while empty groups and plain views are added unless their id is the close button's, so a
     * close button is left out at any depth.
     */
    private void collectClickableViews(List<View> list, ViewGroup viewGroup) {
        int closeId = AdCenter.getShared().application.getResources().getIdentifier("img_close", "id", AdCenter.getShared().application.getPackageName());
        int i = 0;
        while (i < viewGroup.getChildCount()) {
            ViewGroup iv = null;
            if (viewGroup.getChildAt(i) instanceof ViewGroup) {
                iv = (ViewGroup) viewGroup.getChildAt(i);
                if (iv.getChildCount() > 0) {
                    collectClickableViews(list, iv);
                } else if (viewGroup.getChildAt(i).getId() != closeId) {
                    list.add(iv);
                }
            } else if (viewGroup.getChildAt(i).getId() != closeId) {
                list.add(viewGroup.getChildAt(i));
            }
            i++;
        }
    }

    /**
     * Moves every child of the host group into a new SDK container that takes the group's size,
     * puts the container back into the group and binds the ad to it. The passed list is cleared
     * and refilled with the moved children that are not AdWidgetView, not GifImageView and not
     * already clickable; these become the SDK's clickable views.
     */
    private void bindNativeViews(ViewGroup group, List<View> list, NativeUnifiedADData unifiedADData, AdParam adParam, MixNativeAd nativeBean) {
        ViewGroup.LayoutParams layoutParams = group.getLayoutParams();
        NativeAdContainer nativeAdContainer = new NativeAdContainer(AdCenter.getShared().application);
        nativeAdContainer.setLayoutParams(new FrameLayout.LayoutParams(layoutParams.width, layoutParams.height));
        list.clear();
        // The loop always takes child 0, because removing it shifts the rest down; i only tracks
        // the insert position so order is kept, e.g. children A, B, C land at 0, 1, 2 in the
        // container.
        for (int i = 0; group.getChildCount() > 0; i++) {
            View childAt = group.getChildAt(0);
            ViewGroup.LayoutParams layoutParams2 = childAt.getLayoutParams();
            group.removeView(childAt);
            nativeAdContainer.addView(childAt, i, layoutParams2);
            if (!(childAt instanceof AdWidgetView) && !(childAt instanceof GifImageView) && !childAt.isClickable()) {
                list.add(childAt);
            }
        }
        group.addView(nativeAdContainer);
        // SDK events go back to the AdParam: clicks and exposure directly, status changes through
        // the download-status forwarder.
        unifiedADData.setNativeAdEventListener(new NativeADEventListenerWithClickInfo() {
            @Override
            public void onADClicked(View view) {
                adParam.onClicked2();
            }

            @Override
            public void onADError(AdError adError) {
                AdLogUtil.logInfo("ad-gdt", StringHelper.newBuilder("GDTNativeRendererAgent AdError = ")
                        .append(adError.getErrorMsg()).toString());
            }

            @Override
            public void onADExposed() {
                adParam.markShown();
            }

            @Override
            public void onADStatusChanged() {
                GdtNativeRendererAgent.updateDownloadStatus(GdtNativeRendererAgent.this, unifiedADData, nativeBean);
            }
        });
        AdLogUtil.logInfo("ad-gdt", "substyle = " + adParam.getParam("subStyle"));
        // For message subStyle 3, each direct ImageView child is docked bottom-left after the
        // first layout, with a bottom margin of 3/16 of the param's width, or of the shorter
        // screen side when the width is not positive, e.g. 1080 gives 202px.
        if (adParam.getParam("openType").equals("msg") && adParam.getParam("subStyle").equals("3")) {
            nativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener is removed at once, so the adjustment runs only on the first
                    // layout pass.
                    nativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i2 = 0; i2 < nativeAdContainer.getChildCount(); i2++) {
                        View iconView = nativeAdContainer.getChildAt(i2);
                        if (iconView instanceof ImageView) {
                            DisplayMetrics displayMetrics = AdCenter.getShared().application.getResources().getDisplayMetrics();
                            int imgWidth = adParam.getIntParam("width") > 0 ? adParam.getIntParam("width") : Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
                            FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
                            layoutParams3.gravity = Gravity.BOTTOM | Gravity.LEFT;
                            layoutParams3.setMargins(0, 0, 0, (imgWidth * 3) / 16);
                            iconView.setLayoutParams(layoutParams3);
                        }
                    }
                }
            });
        }
        // For message subStyle 2 the bottom margin is 5/64 of the container's measured height,
        // e.g. 640px gives 50px, which is why it waits for layout.
        if (adParam.getParam("openType").equals("msg") && adParam.getParam("subStyle").equals("2")) {
            nativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    nativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    for (int i2 = 0; i2 < nativeAdContainer.getChildCount(); i2++) {
                        View logoView = nativeAdContainer.getChildAt(i2);
                        if (logoView instanceof ImageView) {
                            FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(-2, -2);
                            layoutParams3.gravity = Gravity.BOTTOM | Gravity.LEFT;
                            layoutParams3.setMargins(0,0,0, (nativeAdContainer.getHeight() * 5)/64);
                            logoView.setLayoutParams(layoutParams3);
                        }
                    }
                }
            });
        }
        // For plaque, after the first layout the view with id img_logo is hidden and each direct
        // ImageView child is moved into the media view container at its bottom-right.
        if (adParam.getParam("openType").equals("plaque")) {
            nativeAdContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View originalContainer = nativeAdContainer.findViewById(R.id.img_logo);
                    ViewGroup viewGroup = (ViewGroup) nativeAdContainer.findViewById(R.id.fl_mediaViewContainer);
                    if (originalContainer != null) {
                        originalContainer.setVisibility(View.INVISIBLE);
                    }
                    nativeAdContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Moves the SDK logo into the media container's bottom-right corner
                    for (int i2 = 0; i2 < nativeAdContainer.getChildCount(); i2++) {
                        View logoView = nativeAdContainer.getChildAt(i2);
                        if (logoView instanceof ImageView) {
                            FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(-2, -2);
                            layoutParams2.gravity = Gravity.BOTTOM | Gravity.RIGHT;
                            // A view can have only one parent, so it is detached before addView,
                            // which would throw otherwise.
                            if (logoView.getParent() != null) {
                                ((ViewGroup) logoView.getParent()).removeView(logoView);
                            }
                            logoView.setLayoutParams(layoutParams2);
                            viewGroup.addView(logoView, layoutParams2);
                        }
                    }
                }
            });
        }
        // Binding uses the host group's context and the filtered clickable list built above.
        unifiedADData.bindAdToView(group.getContext(), nativeAdContainer, null, list);
        // Only pattern type 2, which NativeLoadListener logs as video, gets a media binding: muted
        // autoplay, no detail page, a cover image and a progress bar. The video is bound into the
        // MediaView that NativeLoadListener placed as the first child of the bean's mediaView, and
        // playback then starts.
        if (unifiedADData.getAdPatternType() == 2) {
            VideoOption.Builder builder = new VideoOption.Builder();
            builder.setAutoPlayMuted(true);
            builder.setDetailPageMuted(true);
            builder.setAutoPlayPolicy(1);
            builder.setEnableDetailPage(false);
            builder.setNeedCoverImage(true);
            builder.setNeedProgressBar(true);
            unifiedADData.bindMediaView((MediaView) ((ViewGroup) nativeBean.mediaView).getChildAt(0), builder.build(), new NativeADMediaListener() {
                @Override
                public void onVideoClicked() {
                    StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent onVideoClicked,id=");
                    StringHelper.logWithId(adParam, sb, "ad-gdt");
                    // Taps on the video count as ad clicks, the same as taps on the container.
                    adParam.onClicked2();
                }

                @Override
                public void onVideoCompleted() {
                    StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent onVideoCompleted,id=");
                    StringHelper.logWithId(adParam, sb, "ad-gdt");
                    NativeAdData.MediaListener mediaListener = nativeBean.mMediaListener;
                    if (mediaListener != null) {
                        Objects.requireNonNull((MediaListenerImpl) mediaListener);
                    }
                }

                @Override
                public void onVideoLoaded(int i2) {
                    AdLogUtil.logDebug("ad-gdt", "GDTNativeRendererAgent onVideoLoaded,videoDuration=" + i2);
                }

                @Override
                public void onVideoError(AdError adError) {
                    StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent onVideoError,id=");
                    sb.append(adParam.getId());
                    sb.append(",errorCode=");
                    sb.append(adError.getErrorCode());
                    sb.append(",errorMsg=");
                    sb.append(adError.getErrorMsg());
                    AdLogUtil.logDebug("ad-gdt", sb.toString());
                }

                @Override
                public void onVideoPause() {
                    StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent onVideoPause,id=");
                    StringHelper.logWithId(adParam, sb, "ad-gdt");
                    NativeAdData.MediaListener mediaListener = nativeBean.mMediaListener;
                    if (mediaListener != null) {
                        MediaListenerImpl mediaListenerImpl = (MediaListenerImpl) mediaListener;
                    }
                }

                @Override
                public void onVideoReady() {
                    StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent onVideoReady,id=");
                    StringHelper.logWithId(adParam, sb, "ad-gdt");
                    NativeAdData.MediaListener mediaListener = nativeBean.mMediaListener;
                    if (mediaListener != null) {
                        MediaListenerImpl mediaListenerImpl = (MediaListenerImpl) mediaListener;
                    }
                }

                @Override
                public void onVideoResume() {
                    StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent onVideoResume,id=");
                    StringHelper.logWithId(adParam, sb, "ad-gdt");
                }

                @Override
                public void onVideoStart() {
                    StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent onVideoStart,id=");
                    StringHelper.logWithId(adParam, sb, "ad-gdt");
                    NativeAdData.MediaListener mediaListener = nativeBean.mMediaListener;
                    // onVideoStart is the only video callback here that calls into the bean's
                    // media listener; the others log.
                    if (mediaListener != null) {
                        ((MediaListenerImpl) mediaListener).onPlayStart();
                    }
                }

                @Override
                public void onVideoLoading() {
                    StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent onVideoLoading,id=");
                    StringHelper.logWithId(adParam, sb, "ad-gdt");
                }

                @Override
                public void onVideoStop() {
                    StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent onVideoStop,id=");
                    StringHelper.logWithId(adParam, sb, "ad-gdt");
                }

                @Override
                public void onVideoInit() {
                    StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent  ,id=");
                    StringHelper.logWithId(adParam, sb, "ad-gdt");
                }
            });
            unifiedADData.startVideo();
        }
    }

    // Forwards the GDT app status (1, 4 and 8) to the bean's download listener
    private void notifyDownloadStatus(NativeUnifiedADData unifiedADData, MixNativeAd nativeBean) {
        if (unifiedADData == null) {
            return;
        }
        // Status 1 reports installed; 4 reports progress and then an update; 8 reports only an
        // update. Any other status, a null bean or a missing listener does nothing.
        int appStatus = unifiedADData.getAppStatus();
        if (appStatus != 1) {
            if (appStatus != 4) {
                if (appStatus != 8) {
                    return;
                }
            } else if (nativeBean != null) {
                NativeAdData.DownloadListener downloadListener = nativeBean.mDownloadListener;
                if (downloadListener != null) {
                    downloadListener.onProgress(unifiedADData.getProgress());
                }
            }
            if (nativeBean != null) {
                NativeAdData.DownloadListener downloadListener2 = nativeBean.mDownloadListener;
                if (downloadListener2 != null) {
                    downloadListener2.onDownloadUpdate();
                    return;
                }
                return;
            }
            return;
        }
        if (nativeBean != null) {
            NativeAdData.DownloadListener downloadListener = nativeBean.mDownloadListener;
            if (downloadListener != null) {
                downloadListener.onInstalled();
            }
        }
    }

    /**
     * Reports the param as loaded without starting any new load.
     */
    public void refreshAd(AdParam adParam) {
        adParam.onLoaded();
    }

    /**
     * Static accessors give the listener classes in this package access to the agent's private
     * state; setHeightRatio returns the value it stored.
     */
    public static float getHeightRatio(GdtNativeRendererAgent agent) {
        return agent.heightRatio;
    }

    public static float setHeightRatio(GdtNativeRendererAgent agent, float heightRatio) {
        agent.heightRatio = heightRatio;
        return heightRatio;
    }

    // Replaces the alpha of every pixel with the given percentage of full opacity
    public static Bitmap applyAlpha(Bitmap bitmap, int percent) {
        int width = bitmap.getWidth();
        int pixelCount = bitmap.getHeight() * width;
        int[] pixels = new int[pixelCount];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Integer math truncates: 1 percent gives 255/100 = 2 and 50 gives 127; masking with
        // 0xffffff keeps each pixel's RGB bits.
        int alpha = percent * 255 / 100;
        for (int i = 0; i < pixelCount; i++) {
            pixels[i] = alpha << 24 | pixels[i] & 0xffffff;
        }
        // The result is a new ARGB_8888 bitmap built from the copied pixel array.
        return Bitmap.createBitmap(pixels, bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    /**
     * Static bridges let RegisterListener, DelayedRegisterTask and the anonymous status listener
     * reach the agent's private binding and status methods.
     */
    public static void bindViews(GdtNativeRendererAgent agent, ViewGroup group, List list, NativeUnifiedADData unifiedADData,
            AdParam adParam, MixNativeAd nativeBean) {
        agent.bindNativeViews(group, list, unifiedADData, adParam, nativeBean);
    }

    public static void updateDownloadStatus(GdtNativeRendererAgent agent, NativeUnifiedADData unifiedADData,
            MixNativeAd nativeBean) {
        agent.notifyDownloadStatus(unifiedADData, nativeBean);
    }

    /**
     * Returns the field itself, so NativeLoadListener's puts land directly in the agent's state.
     */
    public static SparseArray getBeans(GdtNativeRendererAgent agent) {
        return agent.beans;
    }

    public static boolean isBannerShowing(GdtNativeRendererAgent agent) {
        return agent.bannerShowing;
    }

    public static SparseArray getBannerContainers(GdtNativeRendererAgent agent) {
        return agent.bannerContainers;
    }
}
