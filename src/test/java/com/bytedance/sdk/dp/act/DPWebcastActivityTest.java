package com.bytedance.sdk.dp.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.dp.testing.ContentServer;
import app.draw.comment.DrawFragment;
import app.draw.comment.DrawLiveHolder;
import app.startup3.AppStart;
import app.ui.mvp.FullScreenAdHost;
import app.video.model.AdInfo;

/**
 * The live draw page: a draw screen of the live feed type (100) with the intent's live ad code ids, filled from the
 * content server; a live item's page is its live holder, which shows the live plugin's entrance.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DPWebcastActivityTest {

    @Test
    public void opensALiveDrawScreenAndLoadsItsFeed() throws Exception {
        Application app = ContentServer.initAppContext();
        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\",\"has_more\":false,\"data\":["
                + "{\"group_id\":\"21\",\"title\":\"live one\",\"has_video\":1,\"cell_type\":1870},"
                + "{\"group_id\":\"22\",\"title\":\"live two\",\"has_video\":1,"
                + "\"video_model\":{\"video_list\":{\"video_1\":{\"vwidth\":720,\"vheight\":1280}}}}]}")) {
            Intent intent = new Intent(app, DPWebcastActivity.class)
                    .putExtra("liveAdCodeId", "live-draw")
                    .putExtra("liveNativeAdCodeId", "live-native");
            DPWebcastActivity activity = (DPWebcastActivity) AppStart.open(intent).get();
            DrawFragment draw = (DrawFragment) ((FullScreenAdHost) activity.fragment).callbacks;
            assertEquals(100, draw.feedType);
            assertEquals("live-draw", draw.widgetParams.mAdCodeId);
            assertEquals("live-native", draw.widgetParams.mNativeAdCodeId);

            for (int i = 0; i < 500 && draw.adapter.getCount() == 0; i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertEquals(2, draw.adapter.getCount());
            assertEquals(21, ((AdInfo) draw.adapter.getItem(0)).timestamp);
            DrawLiveHolder live = null;
            for (int i = 0; i < draw.viewPager.getChildCount(); i++) {
                Object tag = draw.viewPager.getChildAt(i).getTag();
                if (tag instanceof DrawLiveHolder && ((DrawLiveHolder) tag).position == 0) {
                    live = (DrawLiveHolder) tag;
                }
            }
            assertNotNull(live);
            View entrance = live.liveFrame.getChildAt(0);
            assertEquals(View.VISIBLE, entrance.getVisibility());
            assertTrue(((TextView) entrance).getText().toString().contains("live one"));
            AppStart.savePng(activity, "DPWebcastActivity");

            activity.findViewById(R.id.ttdp_draw_close).performClick();
            assertTrue(activity.isFinishing());
        }
    }

    /** Recreated (as on rotation), the page holds one draw screen again, and it is a working one. */
    @Test
    public void recreatedPageHoldsOneWorkingDrawScreen() throws Exception {
        Application app = ContentServer.initAppContext();
        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\",\"has_more\":false,\"data\":[]}")) {
            ActivityController<? extends Activity> controller = AppStart.open(new Intent(app, DPWebcastActivity.class));
            controller.recreate();
            shadowOf(Looper.getMainLooper()).idle();
            DPWebcastActivity activity = (DPWebcastActivity) controller.get();
            assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
            assertNotNull(((FullScreenAdHost) activity.fragment).callbacks);
        }
    }
}
