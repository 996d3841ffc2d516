/*
 * A list item that shows one ad inside a rounded card. On bind it takes the ad cached for this
 * holder instance in adCache, or else clears the card and requests an ad through AdManager, then
 * caches and binds the first result. bindAd puts the ad's view into the card and attaches an
 * AdPlayCallback for playback reporting and a LiveCardAdRenderListener for ad events. adData is
 * reset on every attach, so each bind starts from the cache.
 */
package app.livecard.holder;

import ads.model.AdCenter;
import ads.model.AdLoadCallback;
import ads.model.AdManager;
import ads.model.AdRequest;
import ads.model.AdDataHolder;
import app.draw.share.adapter.AdapterItem;
import app.draw.share.adapter.ItemViewHolder;
import app.video.model.AdInfo;
import app.ui.support.AdCardConfig;
import app.ui.support.DisplayUtils;
import app.livecard.presenter.LiveCardObserver;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.view.DPCornerFrameLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LiveCardAdHolder extends AdapterItem<AdInfo> {

    public DPCornerFrameLayout cardContainer;      // 卡片UI容器
    public AdCenter adData;            // 真实广告数据
    public AdRequest adLoader;             // 广告请求对象
    public LiveCardObserver cardHost;              // 行为观察者对象
    /**
     * Keyed by the holder instance itself, so an ad follows this holder object rather than a list
     * position.
     */
    public AdCardConfig<LiveCardAdHolder, AdCenter> adCache;    // 广告缓存器

    public LiveCardAdHolder(AdInfo data, DPWidgetLiveCardParams params, AdRequest adLoader,
                            AdCardConfig<LiveCardAdHolder, AdCenter> adCache, LiveCardObserver cardHost) {
        // adData is not set here; it stays null until a bind finds a cached ad or a load
        // completes.
        super(data);
        this.adLoader = adLoader;
        this.adCache = adCache;
        this.cardHost = cardHost;
    }

    @Override
    public void onAttach(ItemViewHolder holder) {
        // Dropping the reference makes the next bindView look in adCache or load again, rather
        // than reuse a stale field.
        this.adData = null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.ttdp_item_live_card_ad;
    }

    @Override
    public void bindView(ItemViewHolder holder) {
        this.cardContainer = holder.findViewById(R.id.ttdp_live_card_item_ad_card);
        this.cardContainer.setRadius(DisplayUtils.dpToPx(2.0f));
        if (adData == null) {
            // 命中缓存时移到末尾，保持最近使用顺序
            Object cached;
            // On a hit the entry is removed and put back, which moves it to the end of the map's
            // insertion order so the most recently used holders sit last. The cast below throws if
            // the map is not a LinkedHashMap.
            if (!this.adCache.map.containsKey(this)) {
                cached = null;
            } else {
                cached = this.adCache.map.get(this);
                this.adCache.map.remove(this);
                ((LinkedHashMap) this.adCache.map).put(this, cached);
            }
            this.adData = (AdCenter) cached;
        }
        if (this.adData == null) {
            // Clears any view left in a recycled container before the asynchronous load, so an old
            // ad is not shown while waiting.
            this.cardContainer.removeAllViews();
            AdDataHolder coverInfo = new AdDataHolder();
            // The request carries the item's dspName as its title.
            coverInfo.title = data.dspName;
            AdManager.getInstance().loadAd(adLoader, coverInfo, new AdLoadCallback.AdLoadListener() {
                @Override
                public void onError(int code, String message) {
                    //请求广告失败回调
                }

                @Override
                public void onLoaded(List<AdCenter> ads) {
                    //请求广告成功回调
                    if (ads.isEmpty()) {
                        // An empty result leaves adData null and the card empty, so the next bind
                        // will request again.
                        return;
                    }
                    //取出展示的广告对象
                    adData = ads.get(0);
                    // The outer holder is used as the key, matching the lookup in bindView.
                    adCache.put(LiveCardAdHolder.this, adData);
                    bindAd(holder);
                }
            });
        } else {
            bindAd(holder);
            // The put runs after binding and refreshes this holder's entry in the cache.
            adCache.put(this, adData);
        }
    }

    public final void bindAd(ItemViewHolder holder) {
        View adView = adData.getView();
        // After recycling, the ad view may still sit in another container. The old parent is
        // emptied with removeAllViews, which also drops any other children it had, before the view
        // is added here.
        if (adView != null && adView.getParent() != cardContainer) {
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeAllViews();
            }
            cardContainer.addView(adView);
        }
        if (adData == null || holder == null) return;
        Map<String, Object> extras = adData.getExtras();
        // A new callback is installed on each bind and carries the ad's current extras.
        adData.setProgressListener(new AdPlayCallback(this, adData, extras));
        Context context = holder.itemView.getContext();
        // When the item's context is not an Activity, null is passed on.
        final Activity activity = context instanceof Activity ? (Activity) context : null;
        adData.unbindActivity(activity, new LiveCardAdRenderListener(this));
    }

}
