// Stand-in for the content SDK's live plugin (com.bytedance.sdk.dp.DPLiveInnerBridge), which
// LiveServiceBridge loads by name and which no registry here serves; the live service is not
// rebuilt. There is no live server: live is never enabled or initialised, and it makes no live
// view or card. A draw feed's live item gets a plain entrance that shows the title it is given.
package com.bytedance.sdk.dp;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import app.common.data.AdCardView;
import app.sdk.core.module.common.live.LiveEntranceView;
import app.sdk.core.module.common.live.LiveViewHolder;
import app.sdk.core.module.common.live.LiveWidgetFactory;

public class DPLiveInnerBridge implements LiveWidgetFactory {

    @Override
    public View createView(Context context, int width, int height) {
        return null;
    }

    @Override
    public void initLiveEntrance(Context context, IDPWidgetFactory.ILiveEntranceCallback callback) {
    }

    @Override
    public boolean isLiveEnabled() {
        return false;
    }

    @Override
    public AdCardView<Boolean> getLiveStatus(View view) {
        return null;
    }

    @Override
    public AdCardView<Boolean> getLiveInfo(View view) {
        return null;
    }

    @Override
    public void removeView(View view) {
    }

    @Override
    public boolean isLiveInited() {
        return false;
    }

    @Override
    public void setViewVisible(View view, boolean visible) {
    }

    @Override
    public void initLiveConfig(SolveVikConfig.LiveConfig liveConfig, Context context) {
    }

    @Override
    public View createLiveCard(Context context, String channel, int backgroundColor, int accentColor, int radius) {
        return null;
    }

    @Override
    public void reportLiveEvent(View view, String label, String category, String requestId, String groupId,
                                boolean first, boolean second, boolean third) {
    }

    @Override
    public void setLiveViewHolder(LiveViewHolder holder) {
    }

    @Override
    public void bindView(View view) {
    }

    @Override
    public LiveEntranceView createEntrance(Context context, String channel, String scene) {
        final TextView view = new TextView(context);
        view.setTextColor(Color.WHITE);
        return new LiveEntranceView() {
            @Override
            public View getView() {
                return view;
            }

            @Override
            public void hide() {
                view.setVisibility(View.GONE);
            }

            @Override
            public void setTitle(String title) {
                view.setText(title);
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void release() {
            }
        };
    }
}
