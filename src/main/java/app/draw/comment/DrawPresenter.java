package app.draw.comment;

import ads.model.AdManager;
import ads.model.AdRequest;
import ads.model.AdRequestHelper;
import app.feed.api.callback.RequestConfig;
import app.feed.sdk.core.api.listener.ApiCallback;
import app.sdk.dp.core.feed.net.DataFetcher;
import app.ui.mvp.BasePresenter;
import app.ui.support.Logger;
import app.ui.support.MessageHandler;
import app.video.model.AdInfo;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;

import android.os.Looper;
import android.os.Message;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

/**
 * The draw feed's loader: asks the content feed for a page (a refresh or the next one) and hands
 * it to the draw screen. A refreshed page waits up to 800 ms for the draw ad when that ad is not
 * ready yet, as the screen's own first page does.
 */
public class DrawPresenter extends BasePresenter implements MessageHandler.Callback2 {
    private static final String TAG = "DrawPresenter";

    public MessageHandler handler = new MessageHandler(Looper.getMainLooper(), this);
    /** The page held while the draw ad is awaited; one slot, a later page replaces it. */
    public PendingResult pendingResult;
    /** From a request's start until its page is handed on; loads asked meanwhile are dropped. */
    public boolean loading;
    public boolean hasMore = true;
    public boolean needWaitAd = true;
    /** Set where a refresh has to be run again once the SDK is ready; the marker event runs it. */
    public boolean needRefreshAfterInit;
    public DPWidgetDrawParams drawParams;
    public AdRequest drawRequest;
    public String drawCodeId;
    public AdRequest bannerRequest;
    public AdRequest feedRequest;
    public int feedType;
    public String scene;
    public String groupIds;
    public String cursor;
    public Map<String, Object> extras;
    public long firstGroupId;
    public String refreshId;
    /** The preloaded items handed on as the first page, reported with it. */
    public JSONArray preloadInfo;

    public void loadRefresh(boolean byUser) {
        load(true);
    }

    public void loadMore(boolean auto) {
        if (!hasMore) {
            return;
        }
        load(false);
    }

    public final void load(final boolean refresh) {
        if (loading) {
            return;
        }
        loading = true;
        if (refresh) {
            refreshId = AdRequestHelper.getRequestId();
        }
        RequestConfig config = RequestConfig.create();
        config.scene = scene;
        config.channel = groupIds;
        DataFetcher.getInstance().fetch(new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                ListResponse response = (ListResponse) result;
                hasMore = response.hasMore;
                List<AdInfo> items = response.getItems();
                if (view != null) {
                    ((HeadlineMessageMManager) view).setLoadEnable(hasMore);
                }
                if (refresh && feedType != 2 && needWaitAd && !AdManager.getInstance().preloadAd(drawRequest, 0)) {
                    pendingResult = new PendingResult(true, false, items);
                    handler.sendEmptyMessageDelayed(1, 800L);
                } else {
                    deliver(0, refresh, items);
                }
            }

            @Override
            public void onError(int code, String message, Object result) {
                Logger.debug(TAG, "draw feed error: " + code + ", " + message, null);
                deliver(code, refresh, null);
            }
        }, config, extras);
    }

    public final void deliver(int code, boolean refresh, List<AdInfo> items) {
        loading = false;
        if (view != null) {
            ((HeadlineMessageMManager) view).onDataLoaded(code, refresh, !refresh, items == null ? null : getList(items));
        }
    }

    /** The items as the pager shows them, in order, without empty entries. */
    public List<Object> getList(List<AdInfo> items) {
        List<Object> list = new ArrayList<>();
        if (items != null) {
            for (AdInfo item : items) {
                if (item != null) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            handler.removeMessages(1);
            PendingResult pending = pendingResult;
            pendingResult = null;
            if (pending != null) {
                deliver(0, pending.refresh, pending.items);
            }
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        handler.removeCallbacksAndMessages(null);
    }

    /** A page held while the draw ad is awaited. */
    public static class PendingResult {
        public boolean refresh;
        public boolean loadMore;
        public List<AdInfo> items;

        public PendingResult(boolean refresh, boolean loadMore, List<AdInfo> items) {
            this.refresh = refresh;
            this.loadMore = loadMore;
            this.items = items;
        }
    }
}
