package com.bytedance.sdk.dp.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.startup3.AppStart;
import app.video.model.AdInfo;
import solvevik.utils.SolveVikUtils;

/** The author page, opened as a draw video's author tap opens it (AdCenter.openAuthorPage). */
@RunWith(RobolectricTestRunner.class)
public class DPAuthorActivityTest {

    @Test
    public void loadsTheAuthorPageAndItsVideoLinkOpensTheDrawPlayer() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SolveVikUtils.initAppContext(app);
        AdInfo item = new AdInfo();
        item.timestamp = 42L;
        DPAuthorActivity.pendingParams = item;
        Intent intent = new Intent(app, DPAuthorActivity.class);
        intent.putExtra("key_url", "https://example.com/author/42");
        intent.putExtra("key_ad_code_id", "draw-ad");
        DPAuthorActivity activity = (DPAuthorActivity) AppStart.open(intent).get();
        assertEquals("https://example.com/author/42", shadowOf(activity.webView).getLastLoadedUrl());
        AppStart.savePng(activity, "DPAuthorActivity");

        // The page asks through its bridge to play one of the author's videos.
        activity.diggBridge.postMessage("{\"__msg_type\":\"event\",\"func\":\"jumpToSmallVideo\","
                + "\"__params\":{\"group_id\":\"7\",\"title\":\"clip\"}}");
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DPDrawPlayActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(7L, DPDrawPlayActivity.pendingDrawItems.get(0).timestamp);
        assertEquals("draw-ad", DPDrawPlayActivity.pendingAdCodeId);

        activity.backView.performClick();
        assertTrue(activity.isFinishing());
    }
}
