package com.bytedance.sdk.dp.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.EventDispatcher;
import app.deeplink.EventTracker;
import app.startup3.AppStart;
import solvevik.utils.SolveVikUtils;

/** The content SDK's browser and search pages, started through their own launch methods. */
@RunWith(RobolectricTestRunner.class)
public class DPBrowserActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        // What the content SDK's init does before any of its pages is launched.
        SolveVikUtils.initAppContext(app);
    }

    @Test
    public void launchLoadsTheUrlAndAnEmptyUrlFinishes() throws Exception {
        DPBrowserActivity.launch("https://example.com/article");
        Intent started = shadowOf(app).getNextStartedActivity();
        DPBrowserActivity activity = (DPBrowserActivity) AppStart.open(started).get();
        assertFalse(activity.isFinishing());
        assertEquals("https://example.com/article", shadowOf(activity.webView).getLastLoadedUrl());
        AppStart.savePng(activity, "DPBrowserActivity");

        DPBrowserActivity.launch("");
        DPBrowserActivity empty = (DPBrowserActivity) AppStart.open(shadowOf(app).getNextStartedActivity()).get();
        assertTrue(empty.isFinishing());
    }

    @Test
    public void searchPageReportsItsStayWhenPaused() throws Exception {
        final List<Map<String, String>> events = new ArrayList<>();
        EventDispatcher.addListener(new EventTracker() {
            @Override
            public void onEvent(String eventName) {
            }

            @Override
            public void onEventWithParams(String eventName, Map<String, String> params) {
                if ("stay_search_result".equals(eventName)) events.add(params);
            }
        });
        DPSearchActivity.launch("https://example.com/search?q=news", "news", "click", 7L, "news",
                "text", "feed", "hot", "list", "card", new HashMap<String, Object>());
        ActivityController<? extends Activity> controller = AppStart.open(shadowOf(app).getNextStartedActivity());
        DPSearchActivity activity = (DPSearchActivity) controller.get();
        assertEquals("https://example.com/search?q=news", shadowOf(activity.webView).getLastLoadedUrl());
        AppStart.savePng(activity, "DPSearchActivity");

        controller.pause();
        assertEquals(1, events.size());
        assertEquals("7", events.get(0).get("group_id"));
        assertEquals("news", events.get(0).get("words_content"));
    }
}
