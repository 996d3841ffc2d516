package app.draw.comment;

import app.util.bytes2.StringHelper;
import solvevik.utils.SolveVikUtils;
import app.feed.api.callback.JsonCallback;
import lib.dp.content.sdk.core.event.EventReporter;
import app.signing.HttpPostClient;
import app.sdk.init.GlobalConfig;
import app.sdk.init.InitHelper;
import app.sdk.init.ServerTimeClock;
import lib.dp.content.sdk.core.model.FeedItem;
import lib.dp.content.sdk.core.net.ApiCallback;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.JsonObjectResponse;
import app.stream.setting.ConfigManager;
import app.draw.share.ShareDialog;
import app.threadpool.ThreadPoolManager;
import lib.dp.content.sdk.core.util.ClipboardUtils;
import app.ui.support.CryptoUtils;
import app.ui.support.ToastUtils;
import lib.dp.content.sdk.ui.adapter.ItemAdapter;
import lib.stats.report.params.Analytics;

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
 * Handles the share-dialog entries for the draw page currently shown; unknown actions are ignored.
 */
public class ActionHandler implements ShareDialog.OnShareItemListener {
    public final PageListener outer;

    public ActionHandler(PageListener pageListener) {
        this.outer = pageListener;
    }

    @Override
    public void onItemSelected(String action) {
        switch (action) {
            case "report": {
                DrawFragment drawFragment = this.outer.drawFragment;
                DPWidgetDrawParams drawParams = drawFragment.widgetParams;
                int currentItem = drawFragment.drawViewPager.getCurrentItem();
                DrawFragment drawFragment2 = this.outer.drawFragment;
                String category = drawFragment2.category;
                ItemAdapter drawAdapter = drawFragment2.mDrawAdapter;
                FeedItem feedItem;
                // The item comes from mCurrentPos, not the pager position; it is null when there
                // is no adapter or no FeedItem there, and the report screen still opens.
                if (drawAdapter != null && drawAdapter.getItem(drawFragment2.mCurrentPos) instanceof FeedItem) {
                    DrawFragment drawFragment3 = this.outer.drawFragment;
                    feedItem = (FeedItem) drawFragment3.mDrawAdapter.getItem(drawFragment3.mCurrentPos);
                } else {
                    feedItem = null;
                }
                ActivityParentRef activityParentRef = new ActivityParentRef(this);
                DPWidgetDrawParams previousParams = DPReportActivity.sDrawParams;
                Intent intent = new Intent(SolveVikUtils.appContext, DPReportActivity.class);
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                SolveVikUtils.appContext.startActivity(intent);
                // the report screen picks up its arguments from these static fields
                DPReportActivity.sDrawParams = drawParams;
                DPReportActivity.sPosition = currentItem;
                DPReportActivity.sCategory = category;
                DPReportActivity.sFeed = feedItem;
                DPReportActivity.sCallback = activityParentRef;
                break;
            }
            case "privacy_setting":
                // The privacy config is saved on the fragment before the settings screen opens, so
                // it holds the value from open time.
                this.outer.drawFragment.privacyConfigOnOpen = ConfigManager.getInstance().state.privacyConfig;
                DPPrivacySettingActivity.start();
                break;
            case "copy_link":
                // Any failure while reading the item, copying or showing the toast is swallowed;
                // the action then just ends.
                try {
                    DrawFragment drawFragment = this.outer.drawFragment;
                    Object item = drawFragment.mDrawAdapter.getItem(drawFragment.drawViewPager.getCurrentItem());
                    if (item instanceof FeedItem) {
                        String shareUrl = ((FeedItem) item).shareUrl;
                        // Without a share URL nothing is copied and no toast is shown.
                        if (TextUtils.isEmpty(shareUrl)) {
                            return;
                        }
                        ClipboardUtils.copy(SolveVikUtils.appContext, shareUrl);
                        Context context = SolveVikUtils.appContext;
                        ToastUtils.show(this.outer.drawFragment.getHostActivity(),
                                context.getResources().getString(R.string.ttdp_str_copy_success), DPToastType.NONE);
                    }
                    break;
                } catch (Throwable th) {
                    break;
                }
            case "dislike": {
                // With no network only a tip is shown; the dislike below still runs.
                if (!SolveVikUtils.isNetworkConnected(SolveVikUtils.appContext)) {
                    // Falls back to the application context when the fragment has no host
                    // activity.
                    ToastUtils.show(this.outer.drawFragment.getHostActivity() == null ? SolveVikUtils.appContext : this.outer.drawFragment.getHostActivity(),
                            SolveVikUtils.appContext.getString(R.string.ttdp_report_no_network_tip), DPToastType.NONE);
                }
                DrawFragment drawFragment = this.outer.drawFragment;
                Object item = drawFragment.mDrawAdapter.getItem(drawFragment.drawViewPager.getCurrentItem());
                if (item instanceof FeedItem) {
                    FeedItem feedItem = (FeedItem) item;
                    // Ads are only taken out of the pager: no event, cache update or server call.
                    if (feedItem.isAd()) {
                        DrawFragment.removeCurrentItem(this.outer.drawFragment);
                        break;
                    }
                    // A FeedItem that is neither an ad nor dislikable is left as is.
                    if (feedItem.supportsDislike()) {
                        DrawFragment.removeDislikedItem(this.outer.drawFragment);
                        ToastUtils.show(this.outer.drawFragment.getHostActivity() == null ? SolveVikUtils.appContext : this.outer.drawFragment.getHostActivity(),
                                SolveVikUtils.appContext.getString(R.string.ttdp_dislike_video), DPToastType.NONE);
                        DrawFragment drawFragment2 = this.outer.drawFragment;
                        ReportParams reportParams = drawFragment2.reportParams;
                        int fromScene = drawFragment2.fromScene;
                        int channelType = drawFragment2.channelType;
                        // Throws if reportParams is null, after the item was already removed and
                        // the toast shown.
                        Objects.requireNonNull(reportParams);
                        String categoryName = Analytics.categoryName(fromScene, channelType);
                        String enterFrom = Analytics.enterFrom(feedItem, fromScene, channelType);
                        String listEntrance = Analytics.listEntrance(fromScene, channelType);
                        String reportCategory = reportParams.category;
                        String reportName = reportParams.name;
                        Map<String, Object> extras = reportParams.extras;
                        EventReporter eventReporter = new EventReporter(reportCategory, "rt_dislike", reportName, extras);
                        eventReporter.putString("category_server", feedItem.categoryServer);
                        eventReporter.putLong("group_id", feedItem.groupId);
                        eventReporter.putLong("item_id", feedItem.itemId);
                        eventReporter.putInt("group_source", feedItem.groupSource);
                        eventReporter.putString("category_name", categoryName);
                        eventReporter.putString("position", "detail");
                        eventReporter.putString("enter_from", enterFrom);
                        eventReporter.putString("list_entrance", listEntrance);
                        eventReporter.putString("scene_type", Analytics.sceneType(fromScene));
                        eventReporter.putString("component_type", Analytics.componentType(fromScene));
                        eventReporter.send();
                        // Only when rBDraw is set is the item also dropped from the shared cache,
                        // matched by groupId; only the first match goes.
                        if (this.outer.drawFragment.rBDraw) {
                            FeedCacheManager cacheManager = FeedCacheManager.getInstance();
                            Objects.requireNonNull(cacheManager);
                            List<FeedItem> cachedFeeds = cacheManager.cachedFeeds;
                            // drop the disliked item from the cached feed list
                            boolean removed = false;
                            if (cachedFeeds != null && !cachedFeeds.isEmpty()) {
                                int index = 0;
                                for (FeedItem cached : cacheManager.cachedFeeds) {
                                    if (cached != null && cached.groupId == feedItem.groupId) {
                                        // Breaking right after the removal keeps the for-each
                                        // iterator from advancing over a changed list, which
                                        // standard java.util lists reject with
                                        // ConcurrentModificationException.
                                        cacheManager.cachedFeeds.remove(index);
                                        removed = true;
                                        break;
                                    }
                                    index++;
                                }
                            }
                            if (removed) {
                                // The follow-up task is queued only when an entry was actually
                                // removed.
                                ThreadPoolManager.getInstance().execute(new CachedAdRemovalTask(cacheManager, feedItem));
                            }
                        }
                        String category = this.outer.drawFragment.category;
                        long groupId = feedItem.groupId;
                        long itemId = feedItem.itemId;
                        // Both results of the dislike post are ignored, so a failed call is not
                        // retried or shown.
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
                        // One random id is both signed and sent as nonce, and one timestamp string
                        // is both signed and sent; each pair must stay the same value.
                        String randomId = CryptoUtils.randomId();
                        String timestamp = StringHelper.toSecondsString(ServerTimeClock.offset, 1000L);
                        HashMap hashMap = StringHelper.newHashMap("signature",
                                CryptoUtils.sha1Sorted(randomId, GlobalConfig.appKey, timestamp), "timestamp", timestamp);
                        hashMap.put("nonce", randomId);
                        hashMap.put("partner", GlobalConfig.partner);
                        hashMap.put("access_token", InitHelper.getInstance().getToken());
                        hashMap.put("sdk_version", "2.9.1.8");
                        hashMap.put("action", "dislike");
                        hashMap.put("category", category);
                        hashMap.put("type", "1");
                        // Ids are sent as decimal strings, e.g. groupId 42 becomes "42".
                        hashMap.put("id", String.valueOf(groupId));
                        hashMap.put("item_id", String.valueOf(itemId));
                        httpPostClient.params = hashMap;
                        httpPostClient.postAsync(new JsonCallback(apiCallback));
                    }
                    break;
                }
                // Ad entries that are not FeedItems (DrawAdData, AdView) are removed from the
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
