/*
 * Reacts to the action string chosen in the share dialog of the draw feed page. It reads and
 * changes the current state of the page's DrawFragment through the PageListener it was built with.
 * A report opens the report screen and hands it the page parameters, pager index, scene and
 * current AdInfo through static fields on that screen. privacy_setting records the
 * personal-recommend flag and opens the privacy settings, and copy_link copies the current item's
 * buttonText to the clipboard. A dislike removes the current item from the pager; for dislikable
 * AdInfo items it also shows a toast, sends an rt_dislike event, trims the ad cache in one draw
 * mode and posts a signed dislike action to the server.
 */
package app.draw.comment;

import app.util.bytes2.StringHelper;
import solvevik.utils.SolveVikUtils;
import app.feed.api.callback.JsonCallback;
import sdk.shared.common.internal.core.event.EventReporter;
import app.signing.HttpPostClient;
import app.sdk.init.GlobalConfig;
import app.sdk.init.InitHelper;
import app.sdk.init.ServerTimeClock;
import app.feed.sdk.core.api.listener.ApiCallback;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.JsonObjectResponse;
import app.stream.setting.ConfigManager;
import app.draw.share.ShareDialog;
import app.threadpool.ThreadPoolManager;
import app.ui.support.NumberFormatter;
import app.ui.support.CryptoUtils;
import app.ui.support.ToastUtils;
import stats.report.Analytics;
import app.video.model.AdInfo;
import app.video.model.AdView;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.sdk.dp.DPToastType;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.act.DPReportActivity;
import com.bytedance.sdk.dp.core.privacy.DPPrivacySettingActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Each instance is tied to one PageListener and acts on whichever pager item is current when an
 * action arrives; an action string that matches no case does nothing.
 */
public class ActionHandler implements ShareDialog.OnShareItemListener {
    /**
     * Gives access to the DrawFragment whose pager, adapter, scene and cached report data the
     * actions read.
     */
    public final PageListener outer;

    public ActionHandler(PageListener pageListener) {
        this.outer = pageListener;
    }

    /**
     * Actions are matched by exact string. The copy and dislike branches take the item at the
     * pager's current index, while report takes it from the fragment's currentPosition field.
     */
    @Override
    public void onItemSelected(String action) {
        switch (action) {
            case "report": {
                DrawFragment drawFragment = this.outer.drawFragment;
                DPWidgetDrawParams drawParams = drawFragment.widgetParams;
                int currentItem = drawFragment.viewPager.getCurrentItem();
                DrawFragment drawFragment2 = this.outer.drawFragment;
                String category = drawFragment2.scene;
                DrawPagerAdapter drawAdapter = drawFragment2.adapter;
                AdInfo feedItem;
                // The item comes from currentPosition, not the pager position; it is null when there
                // is no adapter or no AdInfo there, and the report screen still opens.
                if (drawAdapter != null && drawAdapter.getItem(drawFragment2.currentPosition) instanceof AdInfo) {
                    DrawFragment drawFragment3 = this.outer.drawFragment;
                    feedItem = (AdInfo) drawFragment3.adapter.getItem(drawFragment3.currentPosition);
                } else {
                    feedItem = null;
                }
                // Handed to the report screen as its listener, wrapping this handler.
                ActivityParentRef activityParentRef = new ActivityParentRef(this);
                DPWidgetDrawParams previousParams = DPReportActivity.drawParams;
                Intent intent = new Intent(SolveVikUtils.appContext, DPReportActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SolveVikUtils.appContext.startActivity(intent);
                // the report screen picks up its arguments from these static fields
                DPReportActivity.drawParams = drawParams;
                DPReportActivity.reportScene = currentItem;
                DPReportActivity.reportTag = category;
                DPReportActivity.reportItem = feedItem;
                DPReportActivity.reportListener = activityParentRef;
                break;
            }
            case "privacy_setting":
                // Stored before the settings screen opens, so the fragment keeps the
                // personal-recommend value as it was before any change made there.
                this.outer.drawFragment.privacyConfigOnOpen = ConfigManager.getInstance().setting.personalRecommend;
                DPPrivacySettingActivity.start();
                break;
            case "copy_link":
                // Any exception thrown while looking up the item or copying is swallowed, and the
                // action simply ends.
                try {
                    DrawFragment drawFragment = this.outer.drawFragment;
                    Object item = drawFragment.adapter.getItem(drawFragment.viewPager.getCurrentItem());
                    if (item instanceof AdInfo) {
                        // The buttonText field is what gets copied; an empty or null value returns
                        // with no copy and no toast.
                        String shareUrl = ((AdInfo) item).buttonText;
                        if (TextUtils.isEmpty(shareUrl)) {
                            return;
                        }
                        NumberFormatter.copyText(SolveVikUtils.appContext, shareUrl);
                        Context context = SolveVikUtils.appContext;
                        ToastUtils.showToast(this.outer.drawFragment.getActivity(),
                                context.getResources().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
                    }
                    break;
                } catch (Throwable th) {
                    break;
                }
            case "dislike": {
                // Without a network only a tip is shown; the dislike still goes on below,
                // including the server post.
                if (!SolveVikUtils.isNetworkConnected(SolveVikUtils.appContext)) {
                    ToastUtils.showToast(this.outer.drawFragment.getActivity() == null ? SolveVikUtils.appContext : this.outer.drawFragment.getActivity(),
                            SolveVikUtils.appContext.getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
                }
                DrawFragment drawFragment = this.outer.drawFragment;
                Object item = drawFragment.adapter.getItem(drawFragment.viewPager.getCurrentItem());
                if (item instanceof AdInfo) {
                    AdInfo feedItem = (AdInfo) item;
                    // Interactive items are only removed from the pager, with no toast, event or
                    // server call.
                    if (feedItem.isInteractiveType()) {
                        DrawFragment.removeCurrentItem(this.outer.drawFragment);
                        break;
                    }
                    // A AdInfo that is neither an ad nor dislikable is left as is.
                    if (feedItem.supportsDislike()) {
                        DrawFragment.removeCurrentItem(this.outer.drawFragment);
                        ToastUtils.showToast(this.outer.drawFragment.getActivity() == null ? SolveVikUtils.appContext : this.outer.drawFragment.getActivity(),
                                SolveVikUtils.appContext.getString(R.string.ttdp_dislike_video), DPToastType.NONE);
                        DrawFragment drawFragment2 = this.outer.drawFragment;
                        ReportParams reportParams = drawFragment2.reportParamsCache;
                        int fromScene = drawFragment2.feedType;
                        int channelType = drawFragment2.showDurations;
                        // Throws NullPointerException if the fragment has no cached report
                        // parameters; by then the item has already been removed and the toast
                        // shown.
                        Objects.requireNonNull(reportParams);
                        String categoryName = Analytics.getCategoryName(fromScene, channelType);
                        String enterFrom = Analytics.getEnterFrom(feedItem, fromScene, channelType);
                        String listEntrance = Analytics.getListEntrance(fromScene, channelType);
                        String reportCategory = reportParams.category;
                        String reportName = reportParams.name;
                        Map<String, Object> extras = reportParams.extras;
                        // The event reuses the cached category, name and extras and adds the
                        // item's identity and where the dislike happened. timestamp is sent as
                        // group_id here and as id in the post below.
                        EventReporter eventReporter = new EventReporter(reportCategory, "rt_dislike", reportName, extras);
                        eventReporter.putString("category_server", feedItem.summary);
                        eventReporter.putLong("group_id", feedItem.timestamp);
                        eventReporter.putLong("item_id", feedItem.itemId);
                        eventReporter.putInt("group_source", feedItem.priority);
                        eventReporter.putString("category_name", categoryName);
                        eventReporter.putString("position", "detail");
                        eventReporter.putString("enter_from", enterFrom);
                        eventReporter.putString("list_entrance", listEntrance);
                        eventReporter.putString("scene_type", Analytics.getSceneType(fromScene));
                        eventReporter.putString("component_type", Analytics.getComponentType(fromScene));
                        eventReporter.send();
                        // Only in draw mode 1 is the disliked item also taken out of the shared ad
                        // cache.
                        if (ConfigManager.getInstance().setting.drawMode == 1) {
                            AdCacheManager cacheManager = AdCacheManager.getInstance();
                            Objects.requireNonNull(cacheManager);
                            List<AdInfo> cachedFeeds = cacheManager.items;
                            // drop the disliked item from the cached feed list
                            boolean removed = false;
                            if (cachedFeeds != null && !cachedFeeds.isEmpty()) {
                                // Matches on timestamp and removes only the first match. The loop
                                // breaks right after remove, because going on with a for-each
                                // after changing the list could throw
                                // ConcurrentModificationException. For example, with cached
                                // timestamps 5 and 9 and a disliked item at 9, index reaches 1,
                                // that entry is removed and removed becomes true.
                                int index = 0;
                                for (AdInfo cached : cacheManager.items) {
                                    if (cached != null && cached.timestamp == feedItem.timestamp) {
                                        cacheManager.items.remove(index);
                                        removed = true;
                                        break;
                                    }
                                    index++;
                                }
                            }
                            if (removed) {
                                // The follow-up task runs on the thread pool, and only when an
                                // entry was actually removed.
                                ThreadPoolManager.getInstance().execute(new CachedAdRemovalTask(cacheManager, feedItem));
                            }
                        }
                        String category = this.outer.drawFragment.scene;
                        long groupId = feedItem.timestamp;
                        long itemId = feedItem.itemId;
                        // Both callbacks are empty, so the outcome of the post is not acted on.
                        ApiCallback<JsonObjectResponse> apiCallback = new ApiCallback<JsonObjectResponse>() {
                            @Override
                            public void onError(int code, String message, JsonObjectResponse jsonObjectResponse) {
                            }

                            @Override
                            public void onSuccess(JsonObjectResponse jsonObjectResponse) {
                            }
                        };
                        HttpPostClient httpPostClient = new HttpPostClient();
                        httpPostClient.url = StringHelper.buildApiUrl(new StringBuilder(), "/user/action/log/sdk/v1/");
                        httpPostClient.addHeader("Content-Type", "application/json");
                        httpPostClient.addHeader("Salt", CryptoUtils.generateToken());
                        // The same random value is signed together with the app key and timestamp
                        // and is also sent as nonce, so the signature covers the values that
                        // travel with the request.
                        String randomId = CryptoUtils.randomId();
                        // Taken from the server clock rather than the device clock and passed
                        // through toSecondsString with a factor of 1000.
                        String timestamp = StringHelper.toSecondsString(ServerTimeClock.instance.getCurrentTime(), 1000L);
                        HashMap hashMap = StringHelper.newHashMap("signature",
                                CryptoUtils.sha1Sorted(randomId, GlobalConfig.appKey, timestamp), "timestamp", timestamp);
                        hashMap.put("nonce", randomId);
                        hashMap.put("partner", GlobalConfig.partner);
                        hashMap.put("access_token", InitHelper.getInstance().getToken());
                        hashMap.put("sdk_version", "2.9.1.8");
                        hashMap.put("action", "dislike");
                        hashMap.put("category", category);
                        hashMap.put("type", "1");
                        hashMap.put("id", String.valueOf(groupId));
                        hashMap.put("item_id", String.valueOf(itemId));
                        httpPostClient.params = hashMap;
                        // Sent asynchronously; this method returns without waiting for the
                        // response.
                        httpPostClient.postAsync(new JsonCallback(apiCallback));
                    }
                    break;
                }
                // Ad entries that are not AdInfos (DrawAdData, AdView) are removed from the
                // pager; anything else is ignored.
                if (!(item instanceof DrawAdData) && !(item instanceof AdView)) {
                    break;
                }
                DrawFragment.removeCurrentItem(this.outer.drawFragment);
                break;
            }
            default:
                break;
        }
    }
}
