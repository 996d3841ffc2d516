package com.bytedance.sdk.dp.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.dp.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.draw.comment.AdCenter;
import app.startup3.AppStart;
import app.video.model.AdInfo;
import app.video.model.VideoInfo;
import solvevik.utils.SolveVikUtils;

/**
 * The draw player opened with a list of items (from a card, type 2): its draw screen pages through those items, each
 * on a video page.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DPDrawPlayActivityTest {

    @Test
    public void listLaunchShowsTheDrawScreenOnTheGivenItems() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SolveVikUtils.initAppContext(app);
        List<AdInfo> items = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            AdInfo item = new AdInfo();
            item.timestamp = i;
            item.title = "video " + i;
            item.videoFlag = true;
            item.videoInfo = new VideoInfo();
            item.videoInfo.json = new JSONObject("{\"video_list\":{\"video_1\":{\"vwidth\":720,\"vheight\":1280}}}");
            items.add(item);
        }
        DPDrawPlayActivity.launchFromList(items, "tag", "draw-code", "scene", null, 0f, null);
        DPDrawPlayActivity activity =
                (DPDrawPlayActivity) AppStart.open(shadowOf(app).getNextStartedActivity()).get();

        assertEquals(2, activity.fromType);
        assertNotNull(activity.drawFragment);
        assertTrue(activity.drawFragment.isAttachedOk());
        assertSame(activity.drawFragment.contentView.getParent(), activity.findViewById(R.id.ttdp_draw_play_frame));
        // Type 2 shows the given items at once, without a request, and hides the loading bar.
        assertEquals(3, activity.drawFragment.adapter.getCount());
        assertSame(items.get(0), activity.drawFragment.adapter.getItem(0));
        assertEquals(View.GONE, activity.drawFragment.progressBar.getVisibility());
        // The first item's page is the video page AdCenter: it shows the item's text over its player.
        AdCenter page = null;
        for (int i = 0; i < activity.drawFragment.viewPager.getChildCount(); i++) {
            Object tag = activity.drawFragment.viewPager.getChildAt(i).getTag();
            if (tag instanceof AdCenter && ((AdCenter) tag).position == 0) {
                page = (AdCenter) tag;
            }
        }
        assertNotNull(page);
        assertSame(items.get(0), page.drawItem);
        assertEquals("video 1", page.descView.getText().toString());
        assertTrue(page.descView.isShown());
        assertTrue(page.playerView.isShown());
        AppStart.savePng(activity, "DPDrawPlayActivity");

        activity.findViewById(R.id.ttdp_draw_close).performClick();
        assertTrue(activity.isFinishing());
    }
}
