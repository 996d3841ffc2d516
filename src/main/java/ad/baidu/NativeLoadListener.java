/*
 * Turns a unified native load result into a MixNativeAd for GdtNativeRendererAgent.loadAd. From
 * the first returned ad it fills in title, description, button text, a logo bitmap, an icon URL
 * and the image list, chooses a render type by pattern type, and stores the bean in the agent's
 * beans under the param id for the show methods. It then attaches a RegisterListener for view
 * binding and a close listener that destroys the SDK data. Bidding requests stop after setting the
 * eCPM and wait for BidResultListener; other requests report the bean as loaded at once, and each
 * failure path reports a load failure before anything is stored.
 */
package ad.baidu;

import ad.manager.loader.AdCenter;
import ad.manager.loader.AdParam;
import ad.nativeui.MixNativeAd;

import app.stats.launch.CoreManager;
import app.feed.api.callback.AdLogUtil;
import android.graphics.BitmapFactory;
import app.picture.loader.BitmapLoader;
import app.util.bytes2.StringHelper;

import android.content.Context;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.appcompat.app.nat.vmn.Utils;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.VideoPreloadListener;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeLoadListener implements NativeADUnifiedListener {
    public final GdtNativeRendererAgent agent;
    public final AdParam adParam;

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        String str = null;
        AdLogUtil.logDebug("ad-gdt", "GDTNativeRendererAgent NativeUnified onADLoaded");
        // Only the first ad in the list is used; a null or empty list, or a null first entry,
        // fails the load.
        if (list == null || list.size() <= 0 || list.get(0) == null) {
            AdLogUtil.logInfo("ad-gdt", "GDTNativeRendererAgent Data is null,load failed");
            adParam.onLoadFailed("", "", "", "Data is null,load failed");
            return;
        }
        final NativeUnifiedADData nativeUnifiedADData = list.get(0);
        if (!(nativeUnifiedADData == null || nativeUnifiedADData.getExtraInfo() == null || TextUtils.isEmpty((String) nativeUnifiedADData.getExtraInfo().get("request_id")))) {
            adParam.putExtra("request_id", (String) nativeUnifiedADData.getExtraInfo().get("request_id"));
        }
        MixNativeAd nativeCreative = new MixNativeAd(AdCenter.getShared().application, adParam);
        nativeCreative.data = nativeUnifiedADData;
        nativeCreative.mTitle = nativeUnifiedADData.getTitle();
        nativeCreative.mDesc = nativeUnifiedADData.getDesc();
        // The button text is one of two fixed strings, chosen by whether the ad is an app ad.
        nativeCreative.mButtonText = nativeUnifiedADData.isAppAd() ? "点击下载" : "点击浏览";
        // The logo is the gdt_white drawable with its alpha set by applyAlpha to 1 percent, which
        // is 2 of 255.
        nativeCreative.mLogoBitmap = GdtNativeRendererAgent.applyAlpha(BitmapFactory.decodeResource(CoreManager.getCoreManager().getContext().getResources(), CoreManager.getCoreManager().getContext().getResources().getIdentifier("gdt_white", "drawable", Utils.get_package_name())), 1);
        // The icon URL falls back from the icon to the main image URL and then to the first
        // image-list entry; with none of them mIconUrl keeps the value the bean was created with.
        String str2 = nativeUnifiedADData.getIconUrl();
        if (str2 == null) {
            str2 = nativeUnifiedADData.getImgUrl();
        }
        if (str2 == null) {
            if (nativeUnifiedADData.getImgList() != null && nativeUnifiedADData.getImgList().size() > 0) {
                str2 = (String) nativeUnifiedADData.getImgList().get(0);
            } else {
                str2 = null;
            }
        }
        if (str2 != null) {
            nativeCreative.mIconUrl = str2;
        }
        int adPatternType = nativeUnifiedADData.getAdPatternType();
        // str3 is the main image URL or, failing that, the first image-list entry; pattern types
        // 1, 2 and 4 fail without it.
        String str3 = nativeUnifiedADData.getImgUrl();
        if (str3 == null) {
            if (nativeUnifiedADData.getImgList() != null && nativeUnifiedADData.getImgList().size() > 0) {
                str3 = (String) nativeUnifiedADData.getImgList().get(0);
            } else {
                str3 = null;
            }
        }
        // The measuring image is fetched only while the agent's ratio is still exactly 1.0, its
        // initial value, so loads stop once ImageLoadListener stores another ratio; a square image
        // keeps it at 1.
        if (str3 != null && GdtNativeRendererAgent.getHeightRatio(agent) == 1.0f) {
            BitmapLoader bitmapLoader = new BitmapLoader();
            Context context = AdCenter.getShared().application;
            bitmapLoader.loadBitmap(context, str3, new ImageLoadListener(this));
        }
        // Pattern types 1 and 4 keep only the main image and render as "SignleImg". Type 3 keeps
        // the whole image list as "GroupImgs", type 2 is video, and any other type fails as
        // unknown.
        if (adPatternType == 1) {
            AdLogUtil.logInfo("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_2IMAGE_2TEXT");
            AdLogUtil.logInfo("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_1IMAGE_2TEXT");
            if (str3 != null) {
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(str3);
                nativeCreative.mImageList.addAll(arrayList);
                str = "SignleImg";
            } else {
                adParam.onLoadFailed("", "", "", "img url is null");
                return;
            }
        } else if (adPatternType != 2) {
            if (adPatternType != 3) {
                if (adPatternType != 4) {
                    AdLogUtil.logInfo("ad-gdt", "GDTNativeRendererAgent Unknown type,load failed");
                    adParam.onLoadFailed("", "", "", "Unknown type,load failed");
                    return;
                }
                AdLogUtil.logInfo("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_1IMAGE_2TEXT");
                if (str3 != null) {
                    ArrayList<String> arrayList2 = new ArrayList<>();
                    arrayList2.add(str3);
                    nativeCreative.mImageList.addAll(arrayList2);
                    str = "SignleImg";
                } else {
                    adParam.onLoadFailed("", "", "", "img url is null");
                    return;
                }
            } else {
                AdLogUtil.logInfo("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_3IMAGE");
                if (nativeUnifiedADData.getImgList() == null || nativeUnifiedADData.getImgList().size() <= 0) {
                    adParam.onLoadFailed("", "", "", "img list is null");
                    return;
                }
                List<String> imgList = nativeUnifiedADData.getImgList();
                nativeCreative.mImageList.addAll(imgList);
                str = "GroupImgs";
            }
        } else {
            // The video bean is stored at once with render type "video" and a container holding a
            // MediaView that bindNativeViews later binds into. Playback is paused and the video is
            // preloaded; VideoCacheListener only logs the outcome.
            AdLogUtil.logInfo("ad-gdt", "GDTNativeRendererAgent Type is NATIVE_VIDEO");
            if (str3 != null) {
                ArrayList<String> arrayList3 = new ArrayList<>();
                arrayList3.add(str3);
                nativeCreative.mImageList.addAll(arrayList3);
                nativeCreative.renderType = "video";
                GdtNativeRendererAgent.getBeans(agent).put(adParam.getId(), nativeCreative);
                nativeUnifiedADData.pauseVideo();
                NativeAdContainer nativeAdContainer = new NativeAdContainer(AdCenter.getShared().application);
                nativeAdContainer.addView(new MediaView(AdCenter.getShared().application), new FrameLayout.LayoutParams(-1, -1));
                nativeCreative.mediaView = nativeAdContainer;
                VideoPreloadListener videoPreloadListener = new VideoCacheListener(this);
                nativeUnifiedADData.preloadVideo(videoPreloadListener);
            } else {
                adParam.onLoadFailed("", "", "", "img url is null");
                return;
            }
        }
        // The video branch has already stored its bean
        if (str != null) {
            nativeCreative.renderType = str;
            GdtNativeRendererAgent.getBeans(agent).put(adParam.getId(), nativeCreative);
        }
        // Binding is deferred: the bean keeps a RegisterListener holding this load's data, and it
        // binds through the agent once views are registered.
        nativeCreative.mRegisterListener = new RegisterListener(this, nativeUnifiedADData, nativeCreative);
        // When the param closes, the close listener destroys the SDK data, so the native resources
        // end with the ad.
        adParam.setCloseListener(new AdParam.CloseListener() {
            @Override
            public void nativeClose() {
                if (nativeUnifiedADData != null) {
                    nativeUnifiedADData.destroy();
                    AdLogUtil.logInfo("ad-gdt", "nativeUnifiedADData  destroy");
                }
            }
        });
        // For bidding, the bean is already in beans but is not reported as loaded;
        // BidResultListener.onWin reports it, and onFail only sends a loss notice.
        if (adParam.isBidding()) {
            adParam.biddingCallback = new BidResultListener(this, nativeUnifiedADData, nativeCreative);
            adParam.setBiddingEcpm(nativeUnifiedADData.getECPM());
            return;
        }
        adParam.onNativeLoaded2(nativeCreative);
    }

    @Override
    public void onNoAD(AdError adError) {
        StringBuilder sb = StringHelper.newBuilder("GDTNativeRendererAgent Renderer no ad,errorCode=");
        sb.append(adError.getErrorCode());
        sb.append(",errorMsg=");
        sb.append(adError.getErrorMsg());
        AdLogUtil.logError("ad-gdt", sb.toString());
        // Unlike the banner path, a no-ad result here is a load failure, with the SDK error code
        // in the third argument.
        adParam.onLoadFailed("", "", String.valueOf(adError.getErrorCode()), adError.getErrorMsg());
    }

    public NativeLoadListener(GdtNativeRendererAgent agent, AdParam adParam2) {
        this.agent = agent;
        adParam = adParam2;
    }
}
