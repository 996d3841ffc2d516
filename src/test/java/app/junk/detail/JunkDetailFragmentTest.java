package app.junk.detail;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.base.container.ContainerActivity;
import app.binding.generated.IdRes;
import app.chat.model.GroupItem;
import app.data.ListEntry;
import app.data.MediaItem2;
import app.guide.ui.MenuItemRegistry;
import app.startup3.AppStart;
import app.timeout.TimeoutManager;
import app.ui.binding2.ActionListBindingBase;
import app.util2.FileUtils;

@RunWith(RobolectricTestRunner.class)
public class JunkDetailFragmentTest {

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The junk detail page (route /scene/fragment/junk_detail), shown in the container activity as the app hosts its
     * route fragments, regroups the scanned entries that it finds in MenuItemRegistry under hidden key 246 by file
     * type, one collapsed, checked group a type; its button sums the checked sizes, and unchecking a group drops its
     * size. Nothing built writes key 246 (the scan page that would hand the entries over is out), so the test hands
     * them over under that key's token.
     */
    @Test
    public void groupsTheHandedEntriesByTypeAndSumsTheChecked() throws Exception {
        List<MediaItem2> files = new ArrayList<>();
        files.add(new MediaItem2("/pkg", 1, 0, "", "", 0L, 1024L, "", null, -1, null, "", 0, 0, "", 0L));
        files.add(new MediaItem2("/pkg", 2, 0, "", "", 0L, 4096L, "", null, -1, null, "", 0, 0, "", 0L));
        List<ListEntry> entries = new ArrayList<>();
        entries.add(new ListEntry(1, "cache", "/pkg", null, 5120L, null, files, -1));
        MenuItemRegistry.instance.put("246", entries);

        if (TimeoutManager.Companion.getInstance() == null) {
            TimeoutManager.Companion.setInstance(new TimeoutManager(null));
        }
        JunkDetailFragment fragment = (JunkDetailFragment) ARouter.getInstance().build("/scene/fragment/junk_detail").navigation();
        TimeoutManager.Companion.getInstance().schedule("Contain:Fragment", fragment);
        ContainerActivity activity = Robolectric.buildActivity(ContainerActivity.class).setup().get();
        idle();

        ActionListBindingBase binding = fragment.binding;
        RecyclerView list = binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        GroupItem first = (GroupItem) fragment.getViewModel().getGroups().get(0);
        assertEquals("180", first.getTitle());
        assertEquals(1024L, first.getSize());
        assertEquals("85" + FileUtils.INSTANCE.formatSize(5120L), binding.button.getText().toString());
        AppStart.savePng(activity, "JunkDetailFragment");

        View firstRow = list.getLayoutManager().findViewByPosition(0);
        firstRow.findViewById(IdRes.item_check_iv).performClick();
        idle();
        assertEquals("85" + FileUtils.INSTANCE.formatSize(4096L), binding.button.getText().toString());
    }
}
