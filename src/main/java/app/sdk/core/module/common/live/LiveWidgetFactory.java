package app.sdk.core.module.common.live;

import android.content.Context;
import android.view.View;

import app.common.data.AdCardView;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.bytedance.sdk.dp.SolveVikConfig;

/**
 * The live plugin's widget factory: the live views, cards and entrance that the feeds show, and the plugin's
 * state. LiveServiceBridge hands each call to the plugin's implementation when the plugin is present.
 */
public interface LiveWidgetFactory {
    View createView(Context context, int width, int height);

    void initLiveEntrance(Context context, IDPWidgetFactory.ILiveEntranceCallback callback);

    boolean isLiveEnabled();

    AdCardView<Boolean> getLiveStatus(View view);

    AdCardView<Boolean> getLiveInfo(View view);

    void removeView(View view);

    boolean isLiveInited();

    void setViewVisible(View view, boolean visible);

    void initLiveConfig(SolveVikConfig.LiveConfig liveConfig, Context context);

    View createLiveCard(Context context, String channel, int backgroundColor, int accentColor, int radius);

    void reportLiveEvent(View view, String label, String category, String requestId, String groupId,
                         boolean first, boolean second, boolean third);

    void setLiveViewHolder(LiveViewHolder holder);

    void bindView(View view);

    LiveEntranceView createEntrance(Context context, String channel, String scene);
}
