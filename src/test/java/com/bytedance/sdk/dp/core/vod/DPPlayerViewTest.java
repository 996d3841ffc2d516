package com.bytedance.sdk.dp.core.vod;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.core.video.player.impl.tt.TTVideoPlayer;

/** The news player view, as the draw holders reuse it for another item. */
@RunWith(RobolectricTestRunner.class)
public class DPPlayerViewTest {

    @Test
    public void reloadLeavesAPlayerWithAnEngineToPlayTheNextItem() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DPPlayerView view = new DPPlayerView(activity);
        view.reload();
        assertNotNull(((TTVideoPlayer) view.player).engine);
    }
}
