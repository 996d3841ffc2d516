/*
 * Hosts a draw-style feed fragment set up for live content. createFragment reads two ad code ids
 * from the Intent, builds draw widget params with them, and returns the fragment produced by a
 * DrawFragment whose feed group type is set to 100.
 */
package com.bytedance.sdk.dp.act;

import app.sdk.dp.core.activity.BaseContainerActivity;
import app.draw.comment.DrawFragment;
import app.draw.comment.FeedGroup;

import android.content.Intent;
import android.view.Window;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DPWebcastActivity extends BaseContainerActivity {

    public String liveAdCodeId;
    public String liveNativeAdCodeId;

    /**
     * Does nothing, so no window changes are applied here.
     */
    @Override
    public void configureWindow(Window window) {

    }

    @Override
    public androidx.fragment.app.Fragment createFragment() {

        Intent intent = getIntent();
        // Without an Intent both ids stay null and are passed into the params as null.
        if (intent != null) {
            liveAdCodeId = intent.getStringExtra("liveAdCodeId");
            liveNativeAdCodeId = intent.getStringExtra("liveNativeAdCodeId");
        }

        DrawFragment drawFragment = new DrawFragment();
        drawFragment.widgetParams =
                DPWidgetDrawParams.obtain().adOffset(0).hideClose(false, null)
                        .adCodeId(liveAdCodeId).nativeAdCodeId(liveNativeAdCodeId);
        FeedGroup feedGroup = new FeedGroup();
        feedGroup.type = 100;
        drawFragment.setDrawData(feedGroup);
        return drawFragment.getFragment();
    }


}
