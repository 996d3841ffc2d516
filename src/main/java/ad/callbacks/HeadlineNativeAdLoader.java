/*
 * Requests one feed ad for an AdParam and copies its title, texts, icon, images and logo into a
 * new MixNativeAd. It picks a render type from the ad's image mode and hands the result back
 * through param.onNativeLoaded2. Load errors, empty results and unknown image modes all end in
 * param.onLoadFailed. Click and show callbacks are wired only when the MixNativeAd's register
 * listener is called with a container. Loaded ads are kept in adHolders by param id, and closeAd
 * detaches the container stored under that id and closes the param.
 */
package ad.callbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.ArrayList;
import java.util.List;

import ad.manager.loader.AdManager;
import ad.manager.loader.AdParam;
import ad.nativeui.MixNativeAd;
import ad.res.R;
import app.feed.api.callback.AdLogger;
import app.image.MainThreadDispatcher;
import app.image.Size2;
import app.util.bytes2.StringHelper;
import lqd.zc.dq.KOMM;
import nativead.data.NativeAdData;

public class HeadlineNativeAdLoader {
    /**
     * Set to false by closeAd and never set back here.
     */
    public boolean active = true;
    /**
     * Maps keyed by param id. Only adHolders is filled here, while adContainers is read and
     * cleared by closeAd.
     */
    public SparseArray<MixNativeAd> adHolders = new SparseArray<>();
    public SparseArray<FrameLayout> adContainers = new SparseArray<>();
    public SparseArray<View> adViews = new SparseArray<>();

    public int maxAdCount;

    public void loadAd(AdParam param) {
        Size2 size = MainThreadDispatcher.getScreenSize(AdManager.getShared().application);
        // Keeps the shorter screen side. For example, a 1080x2340 screen gives 1080.
        maxAdCount = size.width;
        if (maxAdCount > size.height) {
            maxAdCount = size.height;
        }
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(AdManager.getShared().application);
        // Asks for a single ad with deep links allowed. Only the first list entry is used below.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(param.getCode())
                .setSupportDeepLink(true)
                .setAdCount(1)
                .build();
        adNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int i, String s) {
                AdLogger.logError(KOMM.TAG, StringHelper.newBuilder("HeadlineMessageNative")
                        .append(param.getType()).append(" load failed.").append("errorCode=")
                        .append(i).append(" errorMsg=").append(s).toString());
                // Empty strings fill the first two failure fields, and the SDK error code is
                // passed as text.
                param.onLoadFailed("", "", String.valueOf(i), s);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> list) {
                // This is called before the list is checked, so it also runs when the result turns
                // out empty or null.
                param.onBannerLoaded();
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    AdLogger.logInfo(KOMM.TAG, StringHelper.newBuilder("HeadlineMessageNative")
                            .append(param.getType()).append(" data load success.").toString());
                    TTFeedAd ttFeedAd = list.get(0);
                    MixNativeAd mixNativeAd = new MixNativeAd(AdManager.getShared().application, param);
                    mixNativeAd.data = ttFeedAd;
                    Bitmap adLogoBmp = ttFeedAd.getAdLogo();
                    // Falls back to the bundled logo bitmap when the ad supplies none.
                    if (adLogoBmp == null) {
                        adLogoBmp = BitmapFactory.decodeResource(AdManager.getShared().application.getResources(), R.drawable.tt_new_logo);
                    }
                    mixNativeAd.mLogoBitmap = adLogoBmp;
                    mixNativeAd.mTitle = ttFeedAd.getTitle();
                    mixNativeAd.mDesc = ttFeedAd.getDescription();
                    mixNativeAd.mButtonText = ttFeedAd.getButtonText();
                    mixNativeAd.mIconUrl = ttFeedAd.getIcon().getImageUrl();
                    List<TTImage> imageList = ttFeedAd.getImageList();
                    List<String> urls = new ArrayList<>();
                    // Null images are skipped, so mImageList can be shorter than the SDK's image
                    // list.
                    for (TTImage ttImage : imageList) {
                        if (ttImage == null) {
                            continue;
                        }
                        urls.add(ttImage.getImageUrl());
                    }
                    mixNativeAd.mImageList.addAll(urls);
                    AdLogger.logInfo(KOMM.TAG, StringHelper.newBuilder("HeadlineMessageNative" +
                                    "    ttFeedAd.getImageMode() = ")
                            .append(ttFeedAd.getImageMode()).toString());

                    int imageMode = ttFeedAd.getImageMode();
                    // modes 5 and 15 are video, 2, 3 and 16 single images, 4 an image group
                    if (imageMode == 5 || imageMode == 15) {
                        mixNativeAd.renderType = "video";
                        // Video ads use the SDK-built ad view as mediaView, and the video listener
                        // relays the start of playback.
                        View videoView = ttFeedAd.getAdView();
                        ttFeedAd.setVideoAdListener(new HeadlineVideoAdListener(mixNativeAd));
                        AdLogger.logInfo("SHLogUtil", "videoView.getHeight() =" + videoView.getHeight());
                        mixNativeAd.mediaView = videoView;
                    } else if (imageMode == 3
                            || imageMode == 16
                            || imageMode == 2) {
                        mixNativeAd.renderType = "SignleImg";
                    } else if (imageMode == 4) {
                        mixNativeAd.renderType = "GroupImgs";
                    } else {
                        // Any other mode fails the load and returns before the download, register
                        // and close hooks are attached or the ad is stored.
                        param.onLoadFailed("", "", "", "Unknown renderType");
                        return;
                    }
                    ttFeedAd.setDownloadListener(new HeadlineDownloadListener(mixNativeAd));
                    // View registration is deferred until the renderer calls registerAd. The same
                    // view list is passed to the SDK as both the clickable and the creative views,
                    // so either kind of click reaches onClicked2.
                    mixNativeAd.mRegisterListener = new NativeAdData.RegisterListener() {
                        @Override
                        public void registerAd(ViewGroup container, List<View> clickableViews, FrameLayout.LayoutParams layoutParams) {
                            ttFeedAd.registerViewForInteraction(container, clickableViews, clickableViews, new TTNativeAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, TTNativeAd ad) {
                                    AdLogger.logInfo(KOMM.TAG, StringHelper.newBuilder("HeadlineMessageNative")
                                            .append(param.getOpenType()).append(" clicked").toString());
                                    param.onClicked2();
                                }

                                @Override
                                public void onAdCreativeClick(View view, TTNativeAd ad) {
                                    AdLogger.logInfo(KOMM.TAG, StringHelper.newBuilder("HeadlineMessageNative")
                                            .append(param.getOpenType()).append(" clicked").toString());
                                    param.onClicked2();
                                }

                                @Override
                                public void onAdShow(TTNativeAd ad) {
                                    AdLogger.logInfo(KOMM.TAG, StringHelper.newBuilder("HeadlineMessageNative")
                                            .append(param.getOpenType()).append(" onAdShow1").toString());
                                    // Exposure is reported only for open types containing msg,
                                    // ignoring case, while markShown runs on every show.
                                    if (param.getOpenType() != null && param.getOpenType().toLowerCase().contains("msg")) {
                                        param.reportExposure();
                                    }
                                    param.markShown();
                                }
                            });
                        }
                    };
                    // Closing the param later destroys this feed ad through the close callback.
                    param.setCloseListener(new HeadlineCloseCallback(ttFeedAd));
                    // A later ad loaded for the same id replaces the earlier entry.
                    adHolders.put(param.getId(), mixNativeAd);
                    // The request_id from the media extras is copied only when it is present and
                    // non-empty.
                    if (ttFeedAd.getMediaExtraInfo() != null && !TextUtils.isEmpty((String) ttFeedAd.getMediaExtraInfo().get("request_id"))) {
                        param.putExtra("request_id", (String) ttFeedAd.getMediaExtraInfo().get("request_id"));
                    }
                    // Delivered last, after every field, listener and extra has been set.
                    param.onNativeLoaded2(mixNativeAd);
                } else {
                    // Reached for a null or empty list or a null first ad.
                    String tag = KOMM.TAG;
                    StringBuilder builder = StringHelper.newBuilder("HeadlineMessageNative    Message load failed,data is null,id:");
                    StringHelper.log(param, builder, tag);
                    param.onLoadFailed("", "", "", "Message load failed,data is null");
                }
            }
        });

    }


    public void closeAd(AdParam param) {
        active = false;
        // Detaches the container view from its parent before dropping its map entry and closing
        // the param. The adHolders entry is left in place.
        AdLogger.removeFromParent(adContainers.get(param.getId()));
        adContainers.remove(param.getId());
        param.close();
    }
}
