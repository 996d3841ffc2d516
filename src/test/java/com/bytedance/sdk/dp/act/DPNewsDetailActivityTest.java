package com.bytedance.sdk.dp.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPAdListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.dp.R;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ad.slot.FeedAdWrapper;
import app.feed.nativedata.NewsNativeData;
import app.news.detail.NewsDetailTextFragment;
import app.news.detail.NewsDetailVideoFragment;
import app.news.detail.PlaybackEventListener;
import app.news.detail.VideoItem;
import app.startup3.AppStart;
import app.video.model.AdInfo;
import app.video.model.VideoInfo;
import solvevik.utils.SolveVikUtils;

/** The news detail page, opened as a news item of the content feed opens it (NewsNativeData.enterDetail). */
@RunWith(RobolectricTestRunner.class)
public class DPNewsDetailActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = ApplicationProvider.getApplicationContext();
        SolveVikUtils.initAppContext(app);
    }

    private DPNewsDetailActivity open(AdInfo item) throws Exception {
        item.typeCode = 0;
        new NewsNativeData(item, "news_local", DPWidgetNewsParams.obtain()).enterDetail();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(DPNewsDetailActivity.class.getName(), started.getComponent().getClassName());
        DPNewsDetailActivity activity = (DPNewsDetailActivity) AppStart.open(started).get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void aTextItemShowsItsArticleAndAVideoItemItsPlayer() throws Exception {
        AdInfo text = new AdInfo();
        text.timestamp = 11L;
        text.title = "City library opens a new reading room";
        text.desc = "The reading room is open every day.";
        DPNewsDetailActivity textPage = open(text);
        assertTrue(textPage.widget instanceof NewsDetailTextFragment);
        TextView title = textPage.findViewById(R.id.ttdp_detail_text_title);
        assertEquals("City library opens a new reading room", title.getText().toString());
        AppStart.savePng(textPage, "DPNewsDetailActivity-text");

        AdInfo video = new AdInfo();
        video.timestamp = 12L;
        video.videoFlag = true;
        video.title = "Harbour at dawn";
        video.videoInfo = new VideoInfo();
        video.videoInfo.url = "https://example.com/harbour.mp4";
        DPNewsDetailActivity videoPage = open(video);
        assertTrue(videoPage.widget instanceof NewsDetailVideoFragment);
        NewsDetailVideoFragment fragment = (NewsDetailVideoFragment) videoPage.widget;
        assertNotNull(fragment.videoPlayer);
        AppStart.savePng(videoPage, "DPNewsDetailActivity-video");

        videoPage.onBackPressed();
        assertTrue(videoPage.isFinishing());
    }

    /** The ad under a video detail page pauses: the page's ad listener hears a pause. */
    @Test
    public void aPausedAdVideoIsReportedAsAPause() {
        List<String> heard = new ArrayList<>();
        VideoItem item = new VideoItem();
        item.params = DPWidgetNewsParams.obtain();
        item.params.mAdListener = new IDPAdListener() {
            @Override
            public void onDPAdPlayPause(Map<String, Object> map) {
                heard.add("pause");
            }
        };
        TTFeedAd.VideoAdListener[] sdk = new TTFeedAd.VideoAdListener[1];
        TTFeedAd feedAd = (TTFeedAd) Proxy.newProxyInstance(TTFeedAd.class.getClassLoader(),
                new Class<?>[] {TTFeedAd.class}, (proxy, method, args) -> {
                    if (method.getName().equals("setVideoAdListener")) sdk[0] = (TTFeedAd.VideoAdListener) args[0];
                    return null;
                });
        new FeedAdWrapper(feedAd, 0L).setVideoListener(new PlaybackEventListener(new NewsDetailVideoFragment(item), null));
        sdk[0].onVideoAdPaused(feedAd);
        assertEquals(Collections.singletonList("pause"), heard);
    }
}
