package com.bytedance.sdk.dp.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.dp.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import app.dp.testing.ContentServer;
import app.draw.comment.ActionHandler;
import app.draw.comment.PageListener;
import app.startup3.AppStart;
import app.video.model.AdInfo;
import app.video.model.VideoInfo;
import solvevik.utils.SolveVikUtils;

/** The draw screen's "report" menu entry opens the report page on the current video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DPReportActivityTest {

    @Test
    public void reportEntryOpensTheReportPageOnTheCurrentVideo() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        AdInfo item = videoItem();
        DPDrawPlayActivity player = openPlayer(app, item);

        new ActionHandler(new PageListener(player.drawFragment)).onItemSelected("report");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DPReportActivity.class.getName(), next.getComponent().getClassName());
        assertSame(item, DPReportActivity.reportItem);

        DPReportActivity report = (DPReportActivity) AppStart.open(next).get();
        Fragment shown = report.getSupportFragmentManager().findFragmentById(R.id.ttdp_container);
        assertNotNull(shown);
        ViewGroup container = report.findViewById(R.id.ttdp_container);
        assertSame(shown.getView(), container.getChildAt(0));
        assertNotNull(report.findViewById(R.id.ttdp_report_list));
        AppStart.savePng(report, "DPReportActivity");

        report.findViewById(R.id.ttdp_close).performClick();
        assertTrue(report.isFinishing());
    }

    /**
     * On the report page the commit button waits for a reason: picking one checks its radio button and enables the
     * commit, which posts the report to the content server.
     */
    @Test
    public void pickingAReasonEnablesTheCommitWhichPostsTheReport() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        DPDrawPlayActivity player = openPlayer(app, videoItem());
        new ActionHandler(new PageListener(player.drawFragment)).onItemSelected("report");
        DPReportActivity report = (DPReportActivity) AppStart.open(shadowOf(app).getNextStartedActivity()).get();
        androidx.recyclerview.widget.RecyclerView reasons = report.findViewById(R.id.ttdp_report_list);
        android.widget.Button commit = report.findViewById(R.id.ttdp_btn_report_commit);
        assertTrue(!commit.isEnabled());

        android.widget.RadioButton first = reasons.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ttdp_item_radio_btn);
        first.performClick();
        assertTrue(first.isChecked());
        assertTrue(commit.isEnabled());
        AppStart.savePng(report, "DPReportActivity-reason");

        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\"}")) {
            commit.performClick();
            for (int i = 0; i < 500 && server.lastPath() == null; i++) {
                Thread.sleep(10);
            }
            assertEquals("/api/feedback/report/commit", server.lastPath());
        }
    }

    /** A draw video item; it carries its video's play model. */
    private static AdInfo videoItem() throws Exception {
        AdInfo item = new AdInfo();
        item.timestamp = 7;
        item.videoFlag = true;
        item.videoInfo = new VideoInfo();
        item.videoInfo.json = new JSONObject("{\"video_list\":{\"video_1\":{\"vwidth\":720,\"vheight\":1280}}}");
        return item;
    }

    /** The draw screen on the one item, started as the app starts it. */
    private static DPDrawPlayActivity openPlayer(Application app, AdInfo item) throws Exception {
        SolveVikUtils.initAppContext(app);
        List<AdInfo> items = new ArrayList<>();
        items.add(item);
        DPDrawPlayActivity.launchFromList(items, "tag", "draw-code", "scene", null, 0f, null);
        return (DPDrawPlayActivity) AppStart.open(shadowOf(app).getNextStartedActivity()).get();
    }
}
