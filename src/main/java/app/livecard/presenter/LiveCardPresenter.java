/*
 * Loads pages of live cards and decides when each page reaches the attached view. loadPage starts
 * a fetch with a LiveCardLoadCallback; the loading flag guards it, and pendingRequests times it
 * under the callback's hashCode. A page that must wait for an ad is parked in pendingResponse and
 * delivered by handleMessage. The trigger is a CHECK_LOADING message, sent after 500 ms or at once
 * when pendingCallback sees a StringEvent matching tabKey. attachView registers pendingCallback on
 * the event bus; detachView unregisters it and clears queued messages.
 */
package app.livecard.presenter;

import ads.model.AdManager;
import ads.model.AdRequest;
import app.sdk.dp.core.feed.net.DataFetcher;
import dp.widget.bridge.LiveServiceBridge;
import app.eventbus.Event;
import app.eventbus.EventBus;
import app.eventbus.EventSubscriber;
import app.event.model.StringEvent;
import app.sdk.core.module.common.live.LiveViewHolder;
import app.video.model.AdInfo;
import app.ui.mvp.BasePresenter;
import app.ui.mvp.MvpPresenter;
import app.ui.mvp.PresenterView;
import app.feed.api.callback.RequestConfig;
import OooOOO0.o0Ooo0O.oO0Oo0Oo.oOOOO.oO0oo0O.response.ListResponse;
import app.ui.support.Logger;
import app.ui.support.MessageHandler;

import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.bytedance.sdk.dp.DPWidgetLiveCardParams;
import com.bytedance.sdk.dp.IDPLiveCardListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LiveCardPresenter extends BasePresenter implements MvpPresenter, MessageHandler.Callback2 {

    private static final String TAG = "LiveCardPresenter";

    /**
     * Bound to the main looper, so handleMessage, and with it every delayed delivery, runs on the
     * UI thread.
     */
    public MessageHandler handler;
    static final int CHECK_LOADING = 1;
    public String tabKey;
    /**
     * Blocks a second loadPage until the callback or handleMessage clears it.
     */
    public boolean loading = false;
    public AdRequest category;
    public boolean adEnabled = true;
    public boolean firstPage = true;
    public DPWidgetLiveCardParams params;
    public AdCardHolder pendingResponse;
    /**
     * Keyed by the hashCode of the callback that owns the request, so loadPage and that callback
     * find the same entry.
     */
    public Map<Integer, RequestTiming> pendingRequests;
    public FeedReporter reporter;

    public LiveCardPresenter() {
        handler = new MessageHandler(Looper.getMainLooper(), this);
        pendingRequests = new ConcurrentHashMap<>();
    }

    /**
     * Only logs and hands loadCallback to LiveServiceBridge; it starts no fetch itself.
     */
    public void refresh() {
        Logger.d(TAG, "loadRefresh", null);
        LiveServiceBridge.INSTANCE.setLiveViewHolder(loadCallback);
    }

    public void loadPage() {
        if (loading) {
            return;
        }
        loading = true;
        DPWidgetLiveCardParams params = this.params;
        if (params != null) {
            IDPLiveCardListener listener = params.mListener;
            if (listener != null) {
                listener.onDPRequestStart(null);
                Logger.d(TAG, "onDPRequestStart", null);
            }
        }
        String action;
        int type;
        // The first page is requested as "open" with type 0 and later pages as "loadmore" with
        // type 2; the callback reports this type along with the timing.
        if (firstPage) {
            action = "open";
            type = 0;
        } else {
            type = 2;
            action = "loadmore";
        }
        LiveCardLoadCallback callback = new LiveCardLoadCallback(this, false);
        // Created before the fetch, so the callback finds it under its own hashCode when the reply
        // arrives.
        RequestTiming timing = getTiming(callback.hashCode());
        timing.startTime = SystemClock.elapsedRealtime();
        timing.type = type;
        String adExtra = AdManager.getInstance().getAdExtra(category);
        RequestConfig config = RequestConfig.create();
        config.category = "saas_live_square_sati";
        config.action = action;
        config.adExtra = adExtra;
        DataFetcher.getInstance().fetch(callback, config, null);
    }


    @Override
    public void detachView() {
        view = null;
        EventBus eventBus = EventBus.getInstance();
        try {
            eventBus.subscribers.remove(pendingCallback);
        } catch (Throwable ignored) {
        }
        // Dropping queued CHECK_LOADING messages stops a held page from being delivered after
        // detach; pendingResponse itself is kept.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void attachView(PresenterView v) {
        // The view must implement ResultListener, or the cast throws ClassCastException.
        view = (ResultListener) v;
        EventBus.getInstance().register(pendingCallback);
    }


    /**
     * Copies the items into a List<Object> for the view; a null input gives null.
     */
    public final List<Object> toObjectList(List<AdInfo> list) {
        if (list == null) {
            return null;
        }
        List<Object> objects = new ArrayList<>();
        for (Object o : list) {
            objects.add(o);
        }
        return objects;
    }

    /**
     * Returns the entry for the id, creating and storing an empty one when none exists, so it
     * never returns null.
     */
    public final RequestTiming getTiming(int id) {
        RequestTiming timing = pendingRequests.get(id);
        if (timing == null) {
            timing = new RequestTiming();
            pendingRequests.put(id, timing);
        }
        return timing;
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what != CHECK_LOADING) {
            return;
        }
        // Removing any other queued CHECK_LOADING message means a delayed check and an immediate
        // one from the event cannot both deliver.
        handler.removeMessages(CHECK_LOADING);
        loading = false;

        // Delivers the response that was held back while waiting for the ad
        if (view != null && pendingResponse != null) {
            Logger.d(TAG, "news msg: first ad come", null);
            ((ResultListener) view).onItemsLoaded(pendingResponse.refresh,
                    toObjectList(pendingResponse.data.getItems()));
            pendingResponse = null;
        }
    }


    public final LiveViewHolder loadCallback = new LiveViewHolder() {};

    public EventSubscriber pendingCallback = new EventSubscriber() {
        @Override
        public void onEvent(Event event) {
            if (!(event instanceof StringEvent)) {
                return;
            }
            StringEvent e = (StringEvent) event;
            // Only an event whose text equals tabKey counts; while tabKey is null, every event is
            // ignored.
            if (tabKey == null || !tabKey.equals(e.text)) {
                return;
            }
            handler.removeMessages(CHECK_LOADING);
            EventBus eventBus = EventBus.getInstance();
            try {
                // The subscriber removes itself so later matching events do nothing, then posts
                // the message so delivery still goes through handleMessage on the handler's
                // thread.
                eventBus.subscribers.remove(this);
            } catch (Throwable ignored) {
            }
            handler.sendEmptyMessage(CHECK_LOADING);
        }
    };

    public static class RequestTiming {
        public long startTime;
        public int type;
    }

    public static class AdCardHolder {
        public boolean refresh;
        public ListResponse data;

        public AdCardHolder(boolean refresh, ListResponse data) {
            this.refresh = refresh;
            this.data = data;
        }
    }
}
