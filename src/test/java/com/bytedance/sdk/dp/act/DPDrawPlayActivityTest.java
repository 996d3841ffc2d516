package com.bytedance.sdk.dp.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.dp.R;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.draw.comment.AdCenter;
import app.draw.comment.DrawCommentFragment;
import app.draw.comment.DrawCommentFragment2;
import app.draw.comment.DrawAdHolder2;
import app.draw.comment.LoadResultListener;
import app.sdk.init.GlobalConfig;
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
        List<AdInfo> items = videoItems(3);
        DPDrawPlayActivity activity = open(app, items);

        assertEquals(2, activity.fromType);
        assertNotNull(activity.drawFragment);
        assertTrue(activity.drawFragment.isAttachedOk());
        assertSame(activity.drawFragment.contentView.getParent(), activity.findViewById(R.id.ttdp_draw_play_frame));
        // Type 2 shows the given items at once, without a request, and hides the loading bar.
        assertEquals(3, activity.drawFragment.adapter.getCount());
        assertSame(items.get(0), activity.drawFragment.adapter.getItem(0));
        assertEquals(View.GONE, activity.drawFragment.progressBar.getVisibility());
        // The first item's page is the video page AdCenter: it shows the item's text over its player.
        AdCenter page = firstPage(activity);
        assertNotNull(page);
        assertSame(items.get(0), page.drawItem);
        assertEquals("video 1", page.descView.getText().toString());
        assertTrue(page.descView.isShown());
        assertTrue(page.playerView.isShown());
        AppStart.savePng(activity, "DPDrawPlayActivity");

        activity.findViewById(R.id.ttdp_draw_close).performClick();
        assertTrue(activity.isFinishing());
    }

    /** A like on the video page counts it on the page and reports the digg of the item to the content server. */
    @Test
    public void likeOnTheVideoPageCountsItAndReportsTheDigg() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SolveVikUtils.initAppContext(app);
        BlockingQueue<String> actions = new LinkedBlockingQueue<>();
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/api/data/stream/item_action/v1/", exchange -> {
            actions.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] answer = "{\"ret\":0,\"msg\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        String previous = GlobalConfig.serverUrl;
        GlobalConfig.serverUrl = "http://localhost:" + server.getAddress().getPort() + "/api";
        try {
            List<AdInfo> items = videoItems(1);
            items.get(0).position = 5;
            AdCenter page = firstPage(open(app, items));
            assertEquals("5", page.likeCountView.getText().toString());

            page.likeButton.performClick();
            assertTrue(items.get(0).autoPlay);
            assertEquals("6", page.likeCountView.getText().toString());
            String action = actions.poll(10, TimeUnit.SECONDS);
            assertNotNull(action);
            assertTrue(action, action.contains("action=digg"));
            assertTrue(action, action.contains("group_id=1"));
        } finally {
            GlobalConfig.serverUrl = previous;
            server.stop(0);
        }
    }

    /**
     * A mix ad item (interactive type) gets the native mix ad page: it asks for its ad, and the ad it is handed shows
     * its title, text and button on the page's cards.
     */
    @Test
    public void mixAdItemGetsTheNativeAdPageThatShowsItsAd() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SolveVikUtils.initAppContext(app);
        List<AdInfo> items = videoItems(1);
        items.get(0).typeCode = 1871;
        items.get(0).dspName = "mix";
        DPDrawPlayActivity activity = open(app, items);
        DrawAdHolder2 page = null;
        for (int i = 0; i < activity.drawFragment.viewPager.getChildCount(); i++) {
            Object tag = activity.drawFragment.viewPager.getChildAt(i).getTag();
            if (tag instanceof DrawAdHolder2) {
                page = (DrawAdHolder2) tag;
            }
        }
        assertNotNull(page);
        assertSame(items.get(0), page.adData);
        // No ad SDK answers here: the page waits for its ad, with no card bound.
        assertNull(page.adModel);

        // The ad SDK's feed ad (no ad class of the build stands for one), handed through the listener the page gives
        // the SDK.
        ads.model.AdCenter ad = (ads.model.AdCenter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {ads.model.AdCenter.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getTitle": return "Ad title";
                        case "getDescription": return "Ad text";
                        case "getButtonText": return "Install";
                        default:
                            Class<?> type = method.getReturnType();
                            if (type == boolean.class) {
                                return false;
                            }
                            if (type == long.class) {
                                return 0L;
                            }
                            return type == int.class ? (Object) 0 : null;
                    }
                });
        new LoadResultListener(page, page.position).onLoaded(Collections.singletonList(ad));
        assertSame(ad, page.adModel);
        assertEquals("Install", page.videoAdButton.getText().toString());
        assertEquals("Ad title", ((TextView) page.smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_title))
                .getText().toString());
        assertEquals("Ad text", ((TextView) page.bigCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_desc))
                .getText().toString());
        assertEquals("@Ad title", ((TextView) page.smallCardLayout.findViewById(R.id.ttdp_draw_item_video_ad_source))
                .getText().toString());
        // Below 12 s of play the small card shows its button; the big card waits.
        assertTrue(page.buttonLayout.isShown());
        assertEquals(View.GONE, page.bigCardLayout.getVisibility());
        AppStart.savePng(activity, "DPDrawPlayActivity-mixAd");
    }

    /**
     * A tap on the video page's comment icon opens the comment page over the page, loading the item's share address;
     * the comment page's "replyDetail" jump (posted by its web page through the bridge) opens the reply page inside it.
     */
    @Test
    public void commentTapOpensTheCommentPageAndItsReplyPage() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        SolveVikUtils.initAppContext(app);
        List<AdInfo> items = videoItems(1);
        items.get(0).price = 12;
        items.get(0).buttonText = "http://localhost/share/1";
        DPDrawPlayActivity activity = open(app, items);
        AdCenter page = firstPage(activity);

        page.commentIcon.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DrawCommentFragment2 comment = activity.drawFragment.marker;
        assertNotNull(comment);
        android.view.ViewGroup frame = activity.findViewById(R.id.ttdp_draw_comment_frame);
        assertSame(frame, comment.contentView.getParent());
        assertTrue(comment.webView.isShown());
        assertEquals(12, comment.commentCount);
        String url = shadowOf(comment.webView).getLastLoadedUrl();
        assertTrue(url, url.startsWith("http://localhost/share/1?startTime="));

        comment.jsBridge.postMessage("{\"func\":\"jumpToPage\",\"__params\":{\"pageName\":\"replyDetail\","
                + "\"url\":\"http://localhost/reply/7\",\"pageMeta\":{\"replyCount\":3}}}");
        shadowOf(Looper.getMainLooper()).idle();
        DrawCommentFragment reply = comment.commentFragment;
        assertNotNull(reply);
        assertSame(comment.contentView.findViewById(R.id.ttdp_draw_comment_container_layout),
                reply.contentView.getParent());
        assertTrue(reply.webView.isShown());
        assertEquals("http://localhost/reply/7", shadowOf(reply.webView).getLastLoadedUrl());
        AppStart.savePng(activity, "DPDrawPlayActivity-comment");

        // Back closes the reply page first, then the comment page; the player stays.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(comment.commentFragment);
        assertSame(comment, activity.drawFragment.marker);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.drawFragment.marker);
        assertEquals(0, frame.getChildCount());
        assertTrue(!activity.isFinishing());
    }

    /** Draw video items, each carrying its video's play model. */
    private static List<AdInfo> videoItems(int count) throws Exception {
        List<AdInfo> items = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            AdInfo item = new AdInfo();
            item.timestamp = i;
            item.title = "video " + i;
            item.videoFlag = true;
            item.videoInfo = new VideoInfo();
            item.videoInfo.json = new JSONObject("{\"video_list\":{\"video_1\":{\"vwidth\":720,\"vheight\":1280}}}");
            items.add(item);
        }
        return items;
    }

    private static DPDrawPlayActivity open(Application app, List<AdInfo> items) throws Exception {
        DPDrawPlayActivity.launchFromList(items, "tag", "draw-code", "scene", null, 0f, null);
        return (DPDrawPlayActivity) AppStart.open(shadowOf(app).getNextStartedActivity()).get();
    }

    /** The page of the first item (the pager also holds the next one). */
    private static AdCenter firstPage(DPDrawPlayActivity activity) {
        for (int i = 0; i < activity.drawFragment.viewPager.getChildCount(); i++) {
            Object tag = activity.drawFragment.viewPager.getChildAt(i).getTag();
            if (tag instanceof AdCenter && ((AdCenter) tag).position == 0) {
                return (AdCenter) tag;
            }
        }
        return null;
    }
}
