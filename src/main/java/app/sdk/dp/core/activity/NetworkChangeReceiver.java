/*
 * Broadcast receiver, kept as one static instance, that reacts to connectivity broadcasts. On each
 * broadcast after the first, a positive type code triggers a token request if no token is held, or
 * otherwise a stream settings fetch and a comment refresh. Listeners are notified only when the
 * type code differs from the value last stored in networkType. The first broadcast can still
 * notify them, since networkType starts at 0.
 */
package app.sdk.dp.core.activity;

import app.sdk.dp.core.module.draw.CommentManager;
import app.sdk.init.InitHelper;
import app.stream.setting.ConfigManager;
import app.stream.setting.SettingPresenter;
import solvevik.utils.SolveVikUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkChangeReceiver extends BroadcastReceiver {

    /**
     * Copy-on-write list, so listeners can be added or removed while onReceive iterates over it.
     */
    public static List<AboutClickListener> listeners = new CopyOnWriteArrayList<>();
    public static NetworkChangeReceiver instance = new NetworkChangeReceiver();
    public static int networkType = 0;
    public static AtomicBoolean firstReceive = new AtomicBoolean(true);


    public static void addListener(AboutClickListener listener) {
        // A listener already in the list is skipped, so each one is called at most once per
        // change.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static void removeListener(AboutClickListener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            int previousType = networkType;
            int curType = SolveVikUtils.getNetworkTypeCode(SolveVikUtils.appContext);
            // 除第一次启动以外，网络状态变化时拉取配置
            if (curType > 0 && !firstReceive.get()) {
                if (TextUtils.isEmpty(InitHelper.getInstance().getToken())) {
                    InitHelper.getInstance().requestToken();
                } else {
                    SettingPresenter presenter = ConfigManager.getInstance().dispatcher;
                    if (presenter != null) {
                        presenter.getStreamSetting();
                    }
                    CommentManager.getInstance().refresh();
                }
            }

            // Example: with 0 stored and a current code of 1, listeners get onNetworkChanged(0,
            // 1), and 1 is stored.
            if (curType != previousType) {
                networkType = curType;

                List<AboutClickListener> callbackList = listeners;
                if (callbackList != null) {
                    for (AboutClickListener listener : callbackList) {
                        // A listener that throws is ignored, so the remaining listeners are still
                        // notified.
                        try {
                            if (listener != null) {
                                listener.onNetworkChanged(previousType, curType);
                            }
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        }
        // Cleared after any broadcast, even one with another action, so only the first broadcast
        // skips the refresh.
        firstReceive.set(false);
    }
}
