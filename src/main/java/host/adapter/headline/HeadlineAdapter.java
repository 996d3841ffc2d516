/*
 * Routes ad requests for the platform named "Headline" to the TTAdSdk open ad SDK and shows the
 * results in the host's views. init creates five per-format helpers. loadAD turns an AdParam's
 * type into an AdSlot and starts an asynchronous SDK load, passing a listener that holds the
 * helper and the param. openAD reads what was cached in the helper maps under the param id, shows
 * it in the provider's activity and usually removes the cache entry; closeAD tears the views down.
 * init must run before loadAD or openAD because the helpers are null until then, and most types
 * need loadAD before openAD, except banner, natBanner and msg/banner, which request at open time.
 */
package host.adapter.headline;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.manager.loader.AdSourceConfig;
import ad.manager.loader.AdViewProvider;
import ad.manager.loader.AdPlatform;
import ad.nativeui.MixNativeAd;
import ad.manager.core.nativeui.HeadlineMessageMManager;
import ad.nativeui.NativePlaqueView;
import app.ad.viewwidth.ScreenWidthConfig;
import adkit.core.res.generated.R;
import app.picture.loader.BitmapLoader;
import app.image.MainHandler;
import app.image.MainThreadDispatcher;
import app.image.Size2;
import adconfig.SplashConfig;
import app.feed.api.callback.AdLogger;
import ad.callbacks.AdSdkManager;
import ad.callbacks.AdViewState;
import ad.callbacks.BannerCloseListener;
import ad.callbacks.CloseClickListener;
import ad.callbacks.CloseClickListener2;
import ad.callbacks.DislikeCallback;
import ad.callbacks.DownloadLogListener;
import ad.callbacks.EmptyClickListener;
import ad.callbacks.ExpressAdCache;
import ad.callbacks.ExpressAdLoadListener;
import ad.callbacks.ExpressAdLoadListener2;
import ad.callbacks.ExpressAdLoader;
import ad.callbacks.ExpressCloseListener;
import ad.callbacks.ExpressDislikeListener;
import ad.callbacks.FullScreenVideoCache;
import ad.callbacks.FullScreenVideoListener;
import ad.callbacks.HeadlineAdManager;
import ad.callbacks.HeadlineFeedAdListener;
import ad.callbacks.HeadlineNativeAdListener;
import ad.callbacks.HeadlineNativeAdLoader;
import ad.callbacks.HeadlineSplashAdListener;
import ad.callbacks.HeadlineSplashAdListener2;
import ad.callbacks.HeadlineSplashFeedListener;
import ad.callbacks.HeadlineSplashManager;
import ad.callbacks.NativeBannerListener;
import ad.callbacks.NativeFeedAdListener;
import ad.callbacks.NativeSplashView;
import ad.callbacks.NoOpRunnable;
import ad.callbacks.PlaqueVideoListener;
import ad.callbacks.RewardVideoListener;
import ad.callbacks.SplashAdManager;
import ad.callbacks.SplashImageLoadListener2;
import app.util.bytes2.StringHelper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.ArrayList;

import nativead.data.NativeAdData;
import lqd.widget.CountdownSkipView;

/**
 * The base class's init runs only after this class has created its helpers, so the helpers already
 * exist when the base setup runs.
 */
public class HeadlineAdapter extends AdPlatform {
   /**
    * Holds the same string that getName returns.
    */
   public static final String adapterName = "Headline";
   /**
    * Mutable static tag shared by nearly every log call in this adapter.
    */
   public static String TAG = "ad-headline";
   /**
    * Serves splash, plaque, video, banner and the open side of yuans; its maps (splashAds,
    * expressAds, rewardVideoAds, expressAdCache, nativeViews, containerLayouts) are keyed by
    * AdParam id.
    */
   private HeadlineAdManager mHeadlineExpress;
   /**
    * Serves the msg type; loadAD and getNativeAd fill it, and openAD reads adHolders and closeAD
    * reads adViews, both keyed by AdParam id.
    */
   private HeadlineNativeAdLoader mHeadlineMessageNative;
   /**
    * Serves plaqueVideo; videoAds is keyed by AdParam id, and width and height are overwritten
    * with the screen size on every load.
    */
   private FullScreenVideoCache mHeadlinePlaqueVideo;
   /**
    * Serves natPlaque, natSplash and natBanner; adIndex holds the shorter screen side and activeId
    * is used as the plaque height when opening.
    */
   private ExpressAdCache mHeadlineNative;
   /**
    * Used only by the load and close sides of yuans; index receives the shorter screen side and
    * views is cleared on close.
    */
   private AdViewState headlineMessageM;

   @Override
   public String getName() {
      return "Headline";
   }

   /**
    * Each call replaces all five helpers, so ads cached by an earlier init are dropped; the method
    * always returns true.
    */
   @Override
   public boolean init(Activity activity) {
      this.mHeadlineExpress = new HeadlineAdManager();
      this.mHeadlineMessageNative = new HeadlineNativeAdLoader();
      this.mHeadlinePlaqueVideo = new FullScreenVideoCache();
      this.mHeadlineNative = new ExpressAdCache();
      this.headlineMessageM = new AdViewState();
      super.init(activity);
      return true;
   }

   @Override
   public void loadAdSource(AdSourceConfig config) {
      // Only initializes the SDK manager with the configured app id; no ad is requested here.
      AdLogger.logInfo(TAG, "HeadlineAdapter loadAdSource");
      AdSdkManager.getInstance().init(config.getAppId());
   }

   @Override
   public void loadAD(AdParam param) {
      // Dispatches on the type string. Unknown types get onLoadFailed, natVideo gets no callback
      // at all, and every other branch finishes asynchronously in its listener.
      String type = param.getType();
      AdLogger.logInfo(TAG, "HeadlineAdapter loadAD type " + type);
      switch(type) {
      // Reports loaded without a request; the real native banner request is made in openAD.
      case "natBanner":
         param.onLoaded();
         break;
      case "natPlaque": {
         ExpressAdCache headlineNative = this.mHeadlineNative;
         AdLogger.logInfo(TAG, StringHelper.startMessage("HeadlineNative  load NativeIntersitial    adParam.getId:").append(param.getId()).toString());
         Size2 screenSize = MainThreadDispatcher.getScreenSize(AdManager.getShared().application);
         // The chained assignment stores the screen width, then the check clamps it to the shorter
         // side. Landscape 1920x1080 gives 1080; portrait 1080x2340 keeps 1080.
         int width = headlineNative.adIndex = screenSize.width;
         int height = screenSize.height;
         if (width > height) {
            headlineNative.adIndex = height;
         }

         // Native ad type 2 with 690x690 images; HeadlineNativeAdListener fills headlineNative for
         // the natPlaque branch of openAD.
         AdSlot slot = (new AdSlot.Builder()).setCodeId(param.getCode()).setSupportDeepLink(true).setImageAcceptedSize(690, 690).setNativeAdType(2).build();
         TTAdSdk.getAdManager().createAdNative(AdManager.getShared().application).loadNativeAd(slot, new HeadlineNativeAdListener(headlineNative, param));
         break;
      }
      case "natSplash": {
         ExpressAdCache headlineNative = this.mHeadlineNative;
         // Portrait asks for 1080x1920 images and landscape for 1920x1080; the feed result goes to
         // headlineNative, whose nativeAds and bitmaps the natSplash open branch needs.
         AdSlot slot = (AdLogger.isScreenPortrait(AdManager.getShared().application)
               ? (new AdSlot.Builder()).setCodeId(param.getCode()).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920)
               : (new AdSlot.Builder()).setCodeId(param.getCode()).setSupportDeepLink(true).setImageAcceptedSize(1920, 1080)).build();
         TTAdSdk.getAdManager().createAdNative(AdManager.getShared().application).loadFeedAd(slot, new HeadlineFeedAdListener(headlineNative, param));
         break;
      }
      // Like natBanner, this reports loaded at once because the banner express ad is only
      // requested in openAD.
      case "banner":
         param.onLoaded();
         break;
      case "plaque": {
         HeadlineAdManager headlineExpress = this.mHeadlineExpress;
         // Refreshes imageWidth and imageHeight before they are read, both for the log and for the
         // landscape splash size below.
         headlineExpress.refreshImageSize();
         AdLogger.logInfo(TAG, StringHelper.startMessage("HeadlineExpress      loadIntersitial ----------- ").append(headlineExpress.imageWidth).toString());
         AdSlot.Builder builder = (new AdSlot.Builder()).setCodeId(param.getCode()).setSupportDeepLink(true);
         // One interaction express ad with a 300x450 express size; ExpressAdLoadListener stores it
         // where the plaque branch of openAD finds it in expressAds.
         AdSlot slot = builder.setDownloadType(0).setAdCount(1).setExpressViewAcceptedSize(300.0F, 450.0F).build();
         TTAdSdk.getAdManager().createAdNative(AdManager.getShared().application).loadInteractionExpressAd(slot, new ExpressAdLoadListener(headlineExpress, param));
         break;
      }
      case "splash": {
         HeadlineAdManager headlineExpress = this.mHeadlineExpress;
         headlineExpress.refreshImageSize();
         int orientation = AdManager.getShared().application.getResources().getConfiguration().orientation;
         AdSlot.Builder builder = (new AdSlot.Builder()).setCodeId(param.getCode()).setSupportDeepLink(true);
         int width;
         int height;
         // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Landscape uses the helper's
         // refreshed image size, while portrait always asks for 1080x1920; the SDK load is given a
         // 5000 ms timeout.
         if (orientation == 2) {
            builder.setOrientation(2);
            width = headlineExpress.imageWidth;
            height = headlineExpress.imageHeight;
         } else {
            builder.setOrientation(1);
            height = 1920;
            width = 1080;
         }

         builder.setImageAcceptedSize(width, height);
         AdSlot slot = builder.build();
         TTAdSdk.getAdManager().createAdNative(AdManager.getShared().application).loadSplashAd(slot, new HeadlineSplashAdListener2(headlineExpress, param), 5000);
         break;
      }
      case "msg":
         // The helper builds and sends the request itself; getNativeAd takes the same path.
         this.mHeadlineMessageNative.loadAd(param);
         break;
      case "video":
         this.mHeadlineExpress.loadRewardVideoAd2(param);
         break;
      case "yuans": {
         AdViewState messageM = this.headlineMessageM;
         Size2 screenSize = MainThreadDispatcher.getScreenSize(AdManager.getShared().application);
         // Same shorter-side clamp as natPlaque, stored in messageM.index instead.
         int width = messageM.index = screenSize.width;
         int height = screenSize.height;
         if (width > height) {
            messageM.index = height;
         }

         AdSlot.Builder builder = (new AdSlot.Builder()).setCodeId(param.getCode()).setSupportDeepLink(true).setAdLoadType(TTAdLoadType.PRELOAD).setAdCount(1);
         AdLogger.logInfo("SHLogUtil", ScreenWidthConfig.getWidth() + "adParam.getValue(\"width\") =" + param.params.get("width"));
         // The host must pass a numeric "width" param; a missing or non-numeric value throws
         // NumberFormatException here and ends the load.
         int yuansWidth = Integer.valueOf(param.params.get("width"));
         AdLogger.loadInt("headline", "yuansWidth", 0);
         // A width of 0 falls back to ScreenWidthConfig.getWidth(); the express height is always
         // passed as 0.
         builder.setExpressViewAcceptedSize(yuansWidth == 0 ? ScreenWidthConfig.getWidth() : yuansWidth, 0.0F);
         AdSlot slot = builder.build();
         TTAdSdk.getAdManager().createAdNative(AdManager.getShared().application).loadNativeExpressAd(slot, new ExpressAdLoader(messageM, param));
         break;
      }
      case "plaqueVideo": {
         FullScreenVideoCache plaqueVideo = this.mHeadlinePlaqueVideo;
         AdManager.getShared().getTopActivity();
         Size2 screenSize = MainThreadDispatcher.getScreenSize(AdManager.getShared().application);
         // The screen size is stored on the helper and reused as the accepted image size in the
         // slot.
         plaqueVideo.width = screenSize.width;
         plaqueVideo.height = screenSize.height;
         AdLogger.logInfo(TAG, StringHelper.startMessage("HeadlinePlaqueVideo  NativeInterstitial    adParam.getId:").append(param.getId()).toString());
         int orientation = AdManager.getShared().application.getResources().getConfiguration().orientation;
         // Requests two ads, a 500x500 express size and orientation 2 in every case;
         // FullScreenVideoListener fills videoAds for openAD.
         AdSlot slot = (new AdSlot.Builder()).setCodeId(param.getCode()).setSupportDeepLink(true).setAdCount(2)
               .setImageAcceptedSize(plaqueVideo.width, plaqueVideo.height)
               .setExpressViewAcceptedSize(500.0F, 500.0F).setUserID("user123")
               .setMediaExtra("media_extra").setOrientation(2).build();
         TTAdSdk.getAdManager().createAdNative(AdManager.getShared().application).loadFullScreenVideoAd(slot, new FullScreenVideoListener(plaqueVideo, param));
         break;
      }
      // Accepted but does nothing, so the param never hears back from this adapter.
      case "natVideo":
         break;
      default:
         // Any other type fails the load at once with the param's code.
         param.onLoadFailed("", "", param.getCode(), "未发现该类型");
         break;
      }

   }

   @Override
   public void openAD(AdParam param, AdViewProvider provider) {
      // Each branch either shows a cached result or starts a load-and-show. Every failure goes
      // through onOpenFailed only while the param is neither finished nor failed, so a request
      // that has already ended is not reported again.
      String type = param.getType();
      AdLogger.logInfo(TAG, StringHelper.concat3("HeadlineAdapter openAD type ", type, ",openType=").append(param.getOpenType()).toString());
      // Default messages: plaqueError is for natPlaque and containerError is for plaque, where it
      // is replaced when the ad itself is missing.
      String plaqueError = "Plaque data is null";
      String containerError = "container is null or activity is null";
      switch(type) {
      case "splash": {
         HeadlineAdManager headlineExpress = this.mHeadlineExpress;
         if (provider != null && provider.getActivity() != null) {
            // Looks up the splash ad that HeadlineSplashAdListener2 cached under this param id
            // during loadAD.
            TTSplashAd splashAd = headlineExpress.splashAds.get(param.getId());
            if (splashAd != null) {
               SplashAdManager splashManager = SplashAdManager.getInstance();
               RelativeLayout oldLayout = splashManager.splashLayout;
               // SplashAdManager is a shared instance, so an earlier splash layout is detached and
               // its param closed before the manager is reused for this one.
               if (oldLayout != null) {
                  ViewGroup parent = (ViewGroup)oldLayout.getParent();
                  if (parent != null) {
                     parent.removeView(splashManager.splashLayout);
                  }

                  splashManager.splashLayout = null;
                  AdParam oldSlot = splashManager.slot;
                  if (oldSlot != null) {
                     oldSlot.close();
                  }
               }

               // busy makes onBackPressed report true until something clears it.
               splashManager.busy = true;
               AdLogger.logInfo(TAG, "HeadlineSplash openSplash - ad&param");
               splashManager.slot = param;
               splashManager.shown = false;
               // The layout is inflated with the application context and added through the
               // provider under the "splash" name; splash_container inside it then receives the
               // ad.
               splashManager.splashLayout = (RelativeLayout)View.inflate(AdManager.getShared().application, R.layout.activity_splash_headline, null);
               provider.addADView(splashManager.splashLayout, "splash");
               splashManager.container = (FrameLayout)splashManager.splashLayout.findViewById(R.id.splash_container);
               splashManager.splashLayout.setVisibility(View.VISIBLE);
               splashManager.container.setVisibility(View.VISIBLE);
               // The root view is keyed by the new slot's id. The ad is removed from the cache
               // after it is shown, so the same id cannot show it twice.
               splashManager.rootViews.put(splashManager.slot.getId(), splashManager.splashLayout);
               splashManager.showSplashAd(splashAd);
               headlineExpress.splashAds.remove(param.getId());
            }
            // When the provider is valid but no splash ad is cached, the branch ends here without
            // calling onOpenFailed.
            break;
         }

         AdLogger.logInfo(TAG, "HeadlineExpress   Splash open failed,adContainer is null");
         if (!param.finished && !param.failed) {
            param.onOpenFailed("", "", "", "adContainer is null");
         }
         break;
      }
      case "natSplash": {
         ExpressAdCache headlineNative = this.mHeadlineNative;
         if (provider != null && provider.getActivity() != null) {
            // Both the ad and its bitmap must be cached under the id. If either is missing,
            // nothing is shown and no failure is reported, but the lines after this block still
            // clear both entries.
            if (headlineNative.nativeAds.get(param.getId()) != null && headlineNative.bitmaps.get(param.getId()) != null) {
               NativeSplashView nativeSplash = NativeSplashView.getInstance();
               TTNativeAd nativeAd = headlineNative.nativeAds.get(param.getId());
               Bitmap bitmap = headlineNative.bitmaps.get(param.getId());
               // setupView returning false reports "init ui failed" and closes the param instead
               // of showing the ad.
               if (nativeSplash.setupView(provider.getActivity(), provider)) {
                  nativeSplash.adShown = true;
                  nativeSplash.adListener = param;
                  nativeSplash.showAd(provider.getActivity(), nativeAd, bitmap);
               } else {
                  if (!param.finished && !param.failed) {
                     param.onOpenFailed("", "", "", "init ui failed");
                  }

                  param.close();
               }
            }

            // Entries are removed whether or not the ad was shown, so each load serves at most one
            // open attempt.
            headlineNative.nativeAds.remove(param.getId());
            headlineNative.bitmaps.remove(param.getId());
            break;
         }

         AdLogger.logInfo(TAG, "HeadlineNative  Splash open failed,adContainer is null");
         if (!param.finished && !param.failed) {
            param.onOpenFailed("", "", "", "adContainer is null");
         }
         break;
      }
      case "banner": {
         HeadlineAdManager headlineExpress = this.mHeadlineExpress;
         // The top activity supplies the screen size used to size the banner.
         Activity topActivity = AdManager.getShared().getTopActivity();
         AdLogger.logInfo(TAG, StringHelper.startMessage("HeadlineExpress      openBanner --- ").append(param.getCode()).toString());
         if (provider != null && provider.getActivity() != null) {
            AdManager.getShared().application.getResources().getDisplayMetrics();
            float density = AdManager.getShared().application.getResources().getDisplayMetrics().density;
            int titleGravity = SplashConfig.getInstance().titleGravity;
            Point screenSize = new Point();
            topActivity.getWindowManager().getDefaultDisplay().getSize(screenSize);
            AdLogger.logInfo(TAG, StringHelper.startMessage("HeadlineExpress  screenSize.x").append(screenSize.x).toString());
            int screenWidth;
            // titleGravity 0 uses 13/32 of the screen width and any other value uses the full
            // width. For x = 1920 at density 3.0 this gives 780 px, then (int)(780 / 3.0 + 0.5) =
            // 260 dp.
            if (titleGravity == 0) {
               int x = screenSize.x;
               screenWidth = x * 13 / 32;
               Math.round((float)x / 6.4F / 2.0F);
               AdLogger.logInfo(TAG, "HeadlineExpress      展示横屏banner");
            } else {
               AdLogger.logInfo(TAG, "HeadlineExpress      展示竖屏banner");
               screenWidth = screenSize.x;
               Math.round((float)screenWidth / 6.4F);
            }

            AdLogger.logInfo(TAG, "HeadlineExpress      screenWidth1 = " + screenWidth);
            float scale = AdManager.getShared().getTopActivity().getResources().getDisplayMetrics().density;
            AdLogger.logInfo(TAG, "HeadlineExpress      scale = " + scale);
            // pixel width converted to dp for the express view size
            int screenWidthDp = (int)((float)screenWidth / scale + 0.5F);
            AdLogger.logInfo(TAG, "HeadlineExpress      screenWidth2 = " + screenWidthDp);
            // The banner asks for the computed dp width, 55 dp height and 640x100 images;
            // ExpressAdLoadListener2 gets the provider so that it can place the view once loaded.
            AdSlot slot = (new AdSlot.Builder()).setCodeId(param.getCode()).setSupportDeepLink(true).setAdCount(1).setExpressViewAcceptedSize((float)screenWidthDp, 55.0F).setImageAcceptedSize(640, 100).build();
            TTAdSdk.getAdManager().createAdNative(AdManager.getShared().application).loadBannerExpressAd(slot, new ExpressAdLoadListener2(headlineExpress, param, provider));
            break;
         }

         AdLogger.logInfo(TAG, "HeadlineExpress      Banner open failed,adContainer is null");
         if (!param.finished && !param.failed) {
            param.onOpenFailed("", "", "", "adContainer is null");
         }
         break;
      }
      case "natBanner": {
         ExpressAdCache headlineNative = this.mHeadlineNative;
         // ready is set before the request; this branch does not check the provider or its
         // activity, and it hands the provider to NativeBannerListener.
         headlineNative.ready = true;
         // Native ad type 1, unlike type 2 for natPlaque; one ad with 690x690 images.
         AdSlot slot = (new AdSlot.Builder()).setCodeId(param.getCode()).setAdCount(1).setSupportDeepLink(true).setImageAcceptedSize(690, 690).setNativeAdType(1).build();
         TTAdSdk.getAdManager().createAdNative(AdManager.getShared().application).loadNativeAd(slot, new NativeBannerListener(headlineNative, param, provider));
         break;
      }
      case "yuans": {
         HeadlineAdManager headlineExpress = this.mHeadlineExpress;
         if (provider != null && provider.getActivity() != null) {
            // The dislike callback is attached only if an express ad was cached under this id; the
            // rest of the branch runs either way.
            TTNativeExpressAd expressAd = headlineExpress.expressAdCache.get(param.getId());
            if (expressAd != null) {
               expressAd.setDislikeCallback(provider.getActivity(), new DislikeCallback(headlineExpress, param));
            }

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
            String width = param.getParam("width");
            // A positive width param is used, and 0 or less falls back to imageWidth. An empty
            // param leaves currentAdId at whatever an earlier open set.
            if (width.length() > 0) {
               headlineExpress.currentAdId = Integer.parseInt(width) > 0 ? Integer.parseInt(width) : headlineExpress.imageWidth;
            }

            layoutParams.width = headlineExpress.currentAdId;
            String height = param.getParam("height");
            if (height.length() > 0) {
               // A positive height param is used, otherwise 56% of imageWidth: an imageWidth of
               // 1000 gives 560. An empty param keeps the earlier pendingAdId.
               headlineExpress.pendingAdId = Integer.parseInt(height) > 0 ? Integer.parseInt(height) : headlineExpress.imageWidth * 56 / 100;
            }

            int viewHeight = layoutParams.height = headlineExpress.pendingAdId;
            int maxHeight = headlineExpress.cachedSlotId;
            // cachedSlotId works as a height cap unless it is -1. With pendingAdId 600 and a cap
            // of 500 the height becomes 500; the logged value stays 600.
            if (maxHeight != -1 && viewHeight >= maxHeight) {
               layoutParams.height = maxHeight;
            }

            // x and y must be numeric; Integer.parseInt throws NumberFormatException on an empty
            // or non-numeric param.
            int x = Integer.parseInt(param.getParam("x"));
            int y = Integer.parseInt(param.getParam("y"));
            AdLogger.logInfo(TAG, StringHelper.concatInts("HeadlineExpress      x=", x, " y=", y, " width").append(headlineExpress.currentAdId).append(" height=").append(headlineExpress.pendingAdId).toString());
            // When x, y, width and height are all -1, the layout falls back to wrap_content (-2)
            // in both directions.
            if (x == -1 && y == -1 && headlineExpress.currentAdId == -1 && headlineExpress.pendingAdId == -1) {
               AdLogger.logError(TAG, "HeadlineExpress      No param of x,y,width,height");
               layoutParams.width = -2;
               layoutParams.height = -2;
            }

            // x and y become the left and top margins, and the right and bottom margins are -1.
            layoutParams.setMargins(x, y, -1, -1);
            View adView = headlineExpress.nativeViews.get(param.getId());
            // The view is taken out of nativeViews before the null check, so one open consumes it
            // whether or not it is shown.
            headlineExpress.nativeViews.remove(param.getId());
            if (adView != null) {
               RelativeLayout layout = (RelativeLayout)LayoutInflater.from(AdManager.getShared().application).inflate(R.layout.tt_native_m_msg, null);
               FrameLayout adContainer = (FrameLayout)layout.findViewById(R.id.fl_ad_container);
               RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(-1, -2);
               containerParams.setMargins(-1, -1, -1, -1);
               adContainer.setLayoutParams(containerParams);
               FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(-1, -2);
               // Gravity 17 is Gravity.CENTER.
               adParams.gravity = 17;
               adContainer.addView(adView, adParams);
               // The close and logo overlays are added only when adEnabled is true, and the flag
               // is then cleared. Later opens get no overlays until something sets it again.
               if (headlineExpress.adEnabled) {
                  ImageView closeView = new ImageView(AdManager.getShared().application);
                  closeView.setImageResource(R.drawable.tt_close);
                  closeView.setScaleType(ImageView.ScaleType.FIT_XY);
                  FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(AdLogger.dpToPx(AdManager.getShared().application, 18.0F), AdLogger.dpToPx(AdManager.getShared().application, 18.0F));
                  closeParams.topMargin = AdLogger.dpToPx(AdManager.getShared().application, 3.0F);
                  closeParams.rightMargin = AdLogger.dpToPx(AdManager.getShared().application, 3.0F);
                  // Gravity 53 is TOP|RIGHT; the close icon is 18 dp square with 3 dp margins.
                  closeParams.gravity = 53;
                  adContainer.addView(closeView, closeParams);
                  // CloseClickListener receives the helper and param for this slot.
                  closeView.setOnClickListener(new CloseClickListener(headlineExpress, param));
                  ImageView logoView = new ImageView(AdManager.getShared().application);
                  logoView.setImageResource(R.drawable.tt_logo);
                  logoView.setScaleType(ImageView.ScaleType.FIT_XY);
                  FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(AdLogger.dpToPx(AdManager.getShared().application, 18.0F), AdLogger.dpToPx(AdManager.getShared().application, 18.0F));
                  logoParams.topMargin = AdLogger.dpToPx(AdManager.getShared().application, 3.0F);
                  logoParams.rightMargin = AdLogger.dpToPx(AdManager.getShared().application, 3.0F);
                  // Gravity 83 is BOTTOM|LEFT, placing the logo in the opposite corner from the
                  // close icon.
                  logoParams.gravity = 83;
                  adContainer.addView(logoView, logoParams);
                  headlineExpress.adEnabled = false;
               }

               // Exposure is reported only after the layout is added to the activity. The layout
               // is stored in containerLayouts so that closeAD can detach it for this id.
               provider.getActivity().addContentView(layout, layoutParams);
               param.reportExposure();
               headlineExpress.containerLayouts.put(param.getId(), layout);
               break;
            }

            if (!param.finished && !param.failed) {
               // Reached when no native view was stored under this id.
               param.onOpenFailed("", "", "", "Msg view is null");
            }
            break;
         }

         AdLogger.logInfo(TAG, "HeadlineExpress      Msg open failed,adContainer is null");
         if (!param.finished && !param.failed) {
            param.onOpenFailed("", "", "", "adContainer is null");
         }
         break;
      }
      case "msg": {
         String openType = param.getOpenType();
         // msg opens are dispatched again on the open type, and each open type reads the same
         // adHolders map.
         switch(openType) {
         case "banner": {
            HeadlineNativeAdLoader messageNative = this.mHeadlineMessageNative;
            if (provider != null && provider.getActivity() != null) {
               AdLogger.logInfo(TAG, "HeadlineMessageNative    openBanner");
               // Marks the helper active, then requests a feed ad with 690x388 images now;
               // NativeFeedAdListener gets the provider so that it can show the result.
               messageNative.active = true;
               AdSlot slot = (new AdSlot.Builder()).setCodeId(param.getCode()).setSupportDeepLink(true).setImageAcceptedSize(690, 388).build();
               TTAdSdk.getAdManager().createAdNative(AdManager.getShared().application).loadFeedAd(slot, new NativeFeedAdListener(messageNative, param, provider));
               break;
            }

            AdLogger.logInfo(TAG, "HeadlineMessageNative    Banner open failed,adContainer is null");
            if (!param.finished && !param.failed) {
               param.onOpenFailed("", "", "", "adContainer is null");
            }
            break;
         }
         case "plaque": {
            HeadlineNativeAdLoader messageNative = this.mHeadlineMessageNative;
            if (provider != null && provider.getActivity() != null) {
               SparseArray<MixNativeAd> adHolders = messageNative.adHolders;
               // adHolders is checked for null as well as for a missing entry before anything is
               // taken out.
               if (adHolders != null && adHolders.get(param.getId()) != null) {
                  MixNativeAd nativeAd = messageNative.adHolders.get(param.getId());
                  // The cached data must be a TTFeedAd, or the cast throws ClassCastException.
                  TTNativeAd data = (TTFeedAd)nativeAd.data;
                  messageNative.adHolders.remove(param.getId());
                  // Width is 90% of maxAdCount, and the image height keeps the first image's
                  // aspect ratio. maxAdCount 1000 with a 690x388 image gives width 900, image
                  // height 506, and view height 506 plus 52 dp (156 px at density 3) = 662. An
                  // empty image list throws.
                  int imageHeight = (int)(messageNative.maxAdCount * 0.9 * data.getImageList().get(0).getHeight() / data.getImageList().get(0).getWidth());
                  int viewWidth = (int)(messageNative.maxAdCount * 0.9);
                  int viewHeight = AdLogger.dpToPx(AdManager.getShared().application, 52.0F) + imageHeight;
                  NativePlaqueView plaqueView = new NativePlaqueView(provider.getActivity());
                  plaqueView.renderView(nativeAd, viewWidth, viewHeight);
                  // Closing is routed through BannerCloseListener with the param, and the whole
                  // plaque view is registered as the click area.
                  plaqueView.setClickCloseListener(new BannerCloseListener(param));
                  ArrayList<View> clickViews = new ArrayList<>();
                  clickViews.add(plaqueView);
                  nativeAd.registerView(plaqueView, clickViews, null);
                  break;
               }

               if (!param.finished && !param.failed) {
                  param.onOpenFailed("", "", "", "Plaque data is null");
               }
               break;
            }

            AdLogger.logInfo(TAG, "HeadlineMessageNative    Plaque open failed,adContainer is null");
            if (!param.finished && !param.failed) {
               param.onOpenFailed("", "", "", "adContainer is null");
            }
            break;
         }
         case "splash": {
            HeadlineNativeAdLoader messageNative = this.mHeadlineMessageNative;
            if (provider != null && provider.getActivity() != null) {
               SparseArray<MixNativeAd> adHolders = messageNative.adHolders;
               if (adHolders != null && adHolders.get(param.getId()) != null) {
                  // The holder is removed before the image loads, so a second open for the same id
                  // reports "Splash data is null".
                  NativeAdData adData = messageNative.adHolders.get(param.getId());
                  messageNative.adHolders.remove(param.getId());
                  // the constructor registers the shared instance
                  if (HeadlineSplashManager.instance == null) {
                     new HeadlineSplashManager();
                  }

                  HeadlineSplashManager splashManager = HeadlineSplashManager.instance;
                  // The shared splash manager is pointed at this param, and onSelfShow is reported
                  // before the image has loaded.
                  splashManager.host = param;
                  param.onSelfShow();
                  TTFeedAd data = (TTFeedAd)adData.data;
                  // Only the first image URL is loaded; SplashImageLoadListener2 receives the
                  // manager, provider and feed ad to build the splash once the bitmap arrives.
                  BitmapLoader.getLoader().loadBitmap(provider.getActivity(), adData.mImageList.get(0), new SplashImageLoadListener2(splashManager, provider, data));
                  break;
               }

               if (!param.finished && !param.failed) {
                  param.onOpenFailed("", "", "", "Splash data is null");
               }
               break;
            }

            AdLogger.logInfo(TAG, "HeadlineMessageNative    Splash open failed,adContainer is null");
            if (!param.finished && !param.failed) {
               param.onOpenFailed("", "", "", "adContainer is null");
            }
            break;
         }
         case "msg": {
            HeadlineNativeAdLoader messageNative = this.mHeadlineMessageNative;
            if (provider != null && provider.getActivity() != null) {
               // The entry is removed before the null check, so a repeated open for the same id
               // fails with "Msg data is null".
               NativeAdData adData = messageNative.adHolders.get(param.getId());
               messageNative.adHolders.remove(param.getId());
               if (adData == null) {
                  if (!param.finished && !param.failed) {
                     param.onOpenFailed("", "", "", "Msg data is null");
                  }
                  break;
               }

               // The view is built with the application context and its own layout params are used
               // both for click registration and for addContentView.
               HeadlineMessageMManager msgView = new HeadlineMessageMManager(AdManager.getShared().application);
               msgView.renderView(adData, param);
               msgView.setClickCloseListener(new CloseClickListener2(param));
               ArrayList<View> clickViews = new ArrayList<>();
               clickViews.add(msgView);
               adData.registerView(msgView, clickViews, msgView.getLayoutParams());
               provider.getActivity().addContentView(msgView, msgView.getLayoutParams());
               // Exposure is reported right after the view is attached to the activity.
               param.reportExposure();
               break;
            }

            AdLogger.logInfo(TAG, "HeadlineMessageNative    Msg open failed,adContainer is null");
            if (!param.finished && !param.failed) {
               param.onOpenFailed("", "", "", "adContainer is null");
            }
            break;
         }
         default:
            // Unknown msg open types fail with their own message.
            if (!param.finished && !param.failed) {
               param.onOpenFailed("", "", "", "没有该类型");
            }
            break;
         }
         break;
      }
      case "plaque": {
         HeadlineAdManager headlineExpress = this.mHeadlineExpress;
         AdLogger.logInfo(TAG, "HeadlineExpress      openIntersitial --- ");
         // The cached express ad stays in expressAds after showing; closeAD for plaque is what
         // removes it.
         TTNativeExpressAd expressAd = headlineExpress.expressAds.get(param.getId());
         if (expressAd != null) {
            if (provider != null && provider.getActivity() != null) {
               // The ad is shown before the dislike callback is set, and a NoOpRunnable is posted
               // 5000 ms later.
               expressAd.showInteractionExpressAd(provider.getActivity());
               NoOpRunnable runnable = new NoOpRunnable();
               MainHandler.handler.postDelayed(runnable, 5000L);
               expressAd.setDislikeCallback(provider.getActivity(), new ExpressDislikeListener(headlineExpress, param));
               break;
            }

            if (param.finished || param.failed) {
               break;
            }
         } else {
            if (param.finished || param.failed) {
               break;
            }

            // A missing ad replaces the message, so onOpenFailed tells "expressAd is null" apart
            // from a missing activity.
            containerError = "expressAd is null";
         }

         param.onOpenFailed("", "", "", containerError);
         break;
      }
      case "natPlaque": {
         ExpressAdCache headlineNative = this.mHeadlineNative;
         // The native ad is read from dislikeCallbacks and removed at once, so each loaded plaque
         // can be opened at most once.
         MixNativeAd nativeAd = headlineNative.dislikeCallbacks.get(param.getId());
         headlineNative.dislikeCallbacks.remove(param.getId());
         if (nativeAd != null) {
            if (provider != null && provider.getActivity() != null) {
               // The width is 80% of the shorter screen side saved at load: an adIndex of 1080
               // gives 864. The height comes from activeId.
               int viewWidth = (int)(headlineNative.adIndex * 0.8);
               NativePlaqueView plaqueView = new NativePlaqueView(provider.getActivity());
               plaqueView.renderView(nativeAd, viewWidth, headlineNative.activeId);
               plaqueView.setClickCloseListener(new ExpressCloseListener(param));
               ArrayList<View> clickViews = new ArrayList<>();
               clickViews.add(plaqueView);
               new FrameLayout.LayoutParams(viewWidth, headlineNative.activeId).gravity = 17;
               nativeAd.registerView(plaqueView, clickViews, null);
               break;
            }

            if (param.finished || param.failed) {
               break;
            }

            plaqueError = "container is null or activity is null";
         } else if (param.finished || param.failed) {
            break;
         }

         // Reached for a missing ad ("Plaque data is null") or for a missing activity once the ad
         // was already removed.
         param.onOpenFailed("", "", "", plaqueError);
         break;
      }
      case "plaqueVideo": {
         FullScreenVideoCache plaqueVideo = this.mHeadlinePlaqueVideo;
         // The video ad is cached by FullScreenVideoListener under the param id and stays cached
         // until closeAD.
         TTFullScreenVideoAd videoAd = plaqueVideo.videoAds.get(param.getId());
         String logTag;
         String message;
         if (videoAd != null) {
            if (provider != null && provider.getActivity() != null) {
               // The interaction listener is set before showing so that it gets the playback
               // callbacks for this param.
               videoAd.setFullScreenVideoAdInteractionListener(new PlaqueVideoListener(plaqueVideo, param));
               videoAd.showFullScreenVideoAd(provider.getActivity());
               break;
            }

            logTag = TAG;
            message = "HeadlinePlaqueVideo  adContainer is null or activity is null";
         } else {
            logTag = TAG;
            message = "HeadlinePlaqueVideo  openPlaqueVideo : TTFullScreenVideoAd == null  请先加载广告";
         }

         // Both failure cases are only logged as warnings; onOpenFailed is not called for
         // plaqueVideo.
         AdLogger.logWarn(logTag, message);
         break;
      }
      case "video": {
         HeadlineAdManager headlineExpress = this.mHeadlineExpress;
         TTRewardVideoAd rewardAd = headlineExpress.rewardVideoAds.get(param.getId());
         String logTag;
         String message;
         if (rewardAd != null) {
            if (provider != null && provider.getActivity() != null) {
               AdLogger.logWarn(TAG, "HeadlineExpress      openVideo : showRewardVideoAd");
               // The reward listener gets the helper, the param and the ad itself; a download log
               // listener is attached before showing.
               rewardAd.setRewardAdInteractionListener(new RewardVideoListener(headlineExpress, param, rewardAd));
               rewardAd.setDownloadListener(new DownloadLogListener());
               rewardAd.showRewardVideoAd(provider.getActivity());
               break;
            }

            logTag = TAG;
            message = "HeadlineExpress      adContainer is null or activity is null";
         } else {
            logTag = TAG;
            message = "HeadlineExpress      openVideo : mttRewardVideoAd == null  请先加载广告";
         }

         // As with plaqueVideo, a missing ad or activity only logs a warning and the param is not
         // told.
         AdLogger.logWarn(logTag, message);
         break;
      }
      case "natVideo":
      default:
         break;
      }

   }

   @Override
   public void closeAD(AdParam param) {
      // Closes by type; some branches close the param themselves and others leave closing to the
      // helper or skip it.
      String type = param.getType();
      AdLogger.logInfo(TAG, StringHelper.concat3("HeadlineAdapter Close type ", type, ",openType=").append(param.getOpenType()).toString());
      switch(type) {
      case "splash":
         // The manager removes the splash view for this param before the param is closed.
         SplashAdManager.getInstance().removeSplashView(param);
         param.close();
         break;
      case "natSplash": {
         // Exposure for a native splash is reported at close time, and only if the splash was
         // marked shown.
         if (NativeSplashView.getInstance().adShown) {
            param.reportExposure();
         }

         NativeSplashView nativeSplash = NativeSplashView.getInstance();
         nativeSplash.adShown = false;
         AdLogger.removeFromParent(nativeSplash.rootLayout);
         CountdownSkipView countdownView = nativeSplash.skipView;
         if (countdownView != null) {
            // The countdown is stopped before rootLayout is cleared, and adShown is reset so that
            // onBackPressed stops reporting true.
            countdownView.stopCountdown();
         }

         nativeSplash.rootLayout = null;
         param.close();
         break;
      }
      case "banner":
         this.mHeadlineExpress.closeBanner(param);
         break;
      case "natBanner":
         this.mHeadlineNative.removeAd(param);
         break;
      case "yuans": {
         AdViewState messageM = this.headlineMessageM;
         AdLogger.logInfo(TAG, "HeadlineMessageM     Msg CloseMsg");
         // Removes the view tracked in the load helper as well as the layout that openAD stored in
         // mHeadlineExpress.containerLayouts, then closes the param.
         AdLogger.removeFromParent(messageM.views.get(param.getId()));
         messageM.views.remove(param.getId());
         AdLogger.removeFromParent(this.mHeadlineExpress.containerLayouts.get(param.getId()));
         this.mHeadlineExpress.containerLayouts.remove(param.getId());
         param.close();
         break;
      }
      case "msg": {
         String openType = param.getOpenType();
         switch(openType) {
         case "banner":
            // Banner closing is delegated to the helper, while plaque only closes the param.
            this.mHeadlineMessageNative.closeAd(param);
            break;
         case "plaque":
            AdLogger.logInfo(TAG, "HeadlineMessageNative    Plaque closed");
            param.close();
            break;
         case "msg": {
            HeadlineNativeAdLoader messageNative = this.mHeadlineMessageNative;
            AdLogger.logInfo(TAG, "HeadlineMessageNative    Msg CloseMsg");
            // Detaches the message view stored in adViews for this id and forgets it before
            // closing.
            AdLogger.removeFromParent(messageNative.adViews.get(param.getId()));
            messageNative.adViews.remove(param.getId());
            param.close();
            break;
         }
         default:
            break;
         }
         break;
      }
      case "plaque":
         // Dropping the cached express ad here is what frees it after openAD showed it.
         this.mHeadlineExpress.expressAds.remove(param.getId());
         param.close();
         break;
      case "natPlaque":
         // Exposure for a native plaque is reported only when it is closed.
         param.reportExposure();
         param.close();
         break;
      case "plaqueVideo":
         // Only the cached video entry is removed; the param is not closed here for plaqueVideo or
         // video.
         this.mHeadlinePlaqueVideo.videoAds.remove(param.getId());
         break;
      case "video":
         this.mHeadlineExpress.rewardVideoAds.remove(param.getId());
         break;
      case "natVideo":
      default:
         break;
      }

   }

   @Override
   public MixNativeAd getNativeAd(AdParam param) {
      // Starts a msg load through the helper and always returns null; the ad reaches the caller
      // through the helper and param callbacks instead.
      this.mHeadlineMessageNative.loadAd(param);
      return null;
   }

   /**
    * Starts a splash from explicit ids instead of an AdParam: the type "splash" uses the SDK
    * splash ad and any other value uses a native feed splash.
    */
   public void openSplash(String codeId, String appId, String appKey, String type) {
      boolean isSplash = type.equals("splash");
      if (isSplash) {
         SplashAdManager splashManager = SplashAdManager.getInstance();
         AdLogger.logInfo(TAG, StringHelper.concat5("HeadlineSplash openSplash - id = ", codeId, " appId = ", appId, "  appKey = ").append(appKey).toString());
         splashManager.adTag = codeId;
         splashManager.busy = true;
         splashManager.shown = false;
         // An existing headline_splash_layout in the top activity is reused; otherwise one is
         // inflated and added full size to the "splash" container.
         if ((splashManager.splashLayout = (RelativeLayout)AdManager.getShared().getTopActivity().findViewById(R.id.headline_splash_layout)) == null) {
            splashManager.splashLayout = (RelativeLayout)View.inflate(AdManager.getShared().getTopActivity(), R.layout.activity_splash_headline, null);
            AdManager.getShared().getAdContainer("splash").addView(splashManager.splashLayout, new ViewGroup.LayoutParams(-1, -1));
         }

         splashManager.container = (FrameLayout)splashManager.splashLayout.findViewById(R.id.splash_container);
         // A placeholder view from SplashConfig is added to the container when one is provided.
         View splashView = SplashConfig.getInstance().createSplashView(AdManager.getShared().getTopActivity(), false);
         if (splashView != null) {
            splashManager.container.addView(splashView);
         }

         splashManager.container.setVisibility(View.VISIBLE);
         splashManager.container.setOnClickListener(new EmptyClickListener());
         splashManager.splashLayout.setVisibility(View.VISIBLE);
         // The SDK is initialized with appId right before this request, not through loadAdSource.
         AdSdkManager.getInstance().init(appId);
         AdLogger.logInfo(TAG, "HeadlineSplash HeadLineSplashActivity00000000000");
         Activity activity = AdManager.getShared().getTopActivity();
         int orientation = activity.getResources().getConfiguration().orientation;
         AdSlot.Builder builder = (new AdSlot.Builder()).setAdLoadType(TTAdLoadType.LOAD).setCodeId(codeId).setSupportDeepLink(true);
         // Landscape requests 1920x1080 images and any other orientation 1080x1920;
         // HeadlineSplashAdListener gets only the manager, with a 5000 ms timeout.
         if (orientation == 2) {
            builder.setOrientation(2).setImageAcceptedSize(1920, 1080);
         } else {
            builder.setOrientation(1).setImageAcceptedSize(1080, 1920);
         }

         AdSlot slot = builder.build();
         AdLogger.logInfo(TAG, "HeadlineSplash 开始请求开屏广告");
         TTAdSdk.getAdManager().createAdNative(activity).loadSplashAd(slot, new HeadlineSplashAdListener(splashManager), 5000);
      } else {
         NativeSplashView nativeSplash = NativeSplashView.getInstance();
         AdLogger.logInfo("SHLogUtil", "头条开屏");
         // When setupView fails, nothing is requested and no failure is reported.
         if (nativeSplash.setupView(AdManager.getShared().getTopActivity(), null)) {
            nativeSplash.adShown = true;
            AdLogger.logInfo(TAG, "HeadlineNativeSplash appId=" + appId + " codeId=" + codeId);
            boolean hasIds = false;
            // A null or empty codeId or appId dismisses the splash view. If an adListener is set,
            // it gets "AppId or code is empty" and is closed.
            if (codeId != null && codeId.length() != 0 && appId != null && appId.length() != 0) {
               hasIds = true;
            } else {
               nativeSplash.dismiss(false);
            }

            if (!hasIds) {
               AdParam listener = nativeSplash.adListener;
               if (listener != null) {
                  if (!listener.finished && !listener.failed) {
                     listener.onOpenFailed("", "", "", "AppId or code is empty");
                  }

                  nativeSplash.adListener.close();
               }
            } else {
               AdSdkManager.getInstance().init(appId);
               Activity activity = AdManager.getShared().getTopActivity();
               // isScreenWide true asks for 1080x1920 images and false asks for 1920x1080, with a
               // single ad.
               AdSlot slot = (nativeSplash.isScreenWide
                     ? (new AdSlot.Builder()).setCodeId(codeId).setSupportDeepLink(true).setImageAcceptedSize(1080, 1920)
                     : (new AdSlot.Builder()).setCodeId(codeId).setSupportDeepLink(true).setImageAcceptedSize(1920, 1080)).setAdCount(1).build();
               // slotId is stored before the request so that it is set when
               // HeadlineSplashFeedListener runs.
               nativeSplash.slotId = codeId;
               TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new HeadlineSplashFeedListener(nativeSplash, codeId, activity));
            }
         }
      }

   }

   @Override
   public boolean onBackPressed() {
      // True while either the SDK splash is busy or a native splash is shown; the
      // non-short-circuit | reads both shared instances every time.
      return SplashAdManager.getInstance().busy | NativeSplashView.getInstance().adShown;
   }

   /**
    * Checking a loaded ad needs no work for this platform.
    */
   @Override
   public void checkAD(AdParam param) {
   }

   /**
    * Nothing is dropped on a timeout here; cached entries leave only through openAD or closeAD.
    */
   @Override
   public void clearTimeOutAd(AdParam param) {
   }
}
