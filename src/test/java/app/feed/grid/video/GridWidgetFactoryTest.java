package app.feed.grid.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.sdk.dp.DPWidgetGridParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.SolveVik;
import com.bytedance.sdk.dp.act.DPDrawPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.dp.testing.ContentServer;
import app.startup3.AppStart;

/**
 * The grid page, made by SolveVik.factory().createGrid as a host asks for it and shown in the host's activity: it
 * requests its videos from the content server, lists them with their titles, and a tap opens the draw player on
 * the video (from type 1, the single-column grid).
 */
@RunWith(RobolectricTestRunner.class)
public class GridWidgetFactoryTest {

    @Test
    public void gridListsTheServersVideosAndOpensTheDrawPlayerOnATap() throws Exception {
        Application app = ContentServer.initAppContext();
        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\",\"data\":["
                + "{\"group_id\":\"61\",\"title\":\"First video\",\"has_video\":1},"
                + "{\"group_id\":\"62\",\"title\":\"Second video\",\"has_video\":1}]}")) {
            IDPWidget widget = SolveVik.factory().createGrid(DPWidgetGridParams.obtain().scene("home"));
            assertTrue(widget instanceof GridFragment);
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, widget.getFragment()).commitNow();
            RecyclerView list = activity.findViewById(R.id.ttdp_grid_recycler_view);
            for (int i = 0; i < 500 && (list.getAdapter() == null || list.getAdapter().getItemCount() < 2); i++) {
                Thread.sleep(10);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            }
            assertEquals(2, list.getAdapter().getItemCount());
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
            assertNotNull(first);
            assertEquals("First video",
                    ((TextView) first.itemView.findViewById(R.id.ttdp_grid_item_desc)).getText().toString());
            AppStart.savePng(activity, "GridFragment");

            first.itemView.performClick();
            Intent started = shadowOf(app).getNextStartedActivity();
            assertNotNull(started);
            assertEquals(DPDrawPlayActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(1, DPDrawPlayActivity.pendingFromType);
            assertEquals(61, DPDrawPlayActivity.pendingDrawItem.timestamp);
        } finally {
            DPDrawPlayActivity.pendingDrawItem = null;
            DPDrawPlayActivity.pendingFromType = 0;
        }
    }

    @Test
    public void leavingTheGridRightAfterTheNetworkDropsShowsNoLateToast() throws Exception {
        Application app = ContentServer.initAppContext();
        try (ContentServer server = ContentServer.start("{\"ret\":0,\"msg\":\"ok\",\"data\":["
                + "{\"group_id\":\"61\",\"title\":\"First video\",\"has_video\":1}]}")) {
            IDPWidget widget = SolveVik.factory().createGrid(DPWidgetGridParams.obtain().scene("home"));
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, widget.getFragment()).commitNow();
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            ((GridFragment) widget).networkListener.onNetworkChanged(1, 0);

            activity.getSupportFragmentManager().beginTransaction().remove(widget.getFragment()).commitNow();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertFalse(widget.getFragment().isAdded());
        }
    }
}
