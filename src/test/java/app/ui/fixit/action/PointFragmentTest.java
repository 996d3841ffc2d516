package app.ui.fixit.action;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.startup3.AppStart;
import app.ui.databinding4.TopCardBaseBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PointFragmentTest {

    /** The fix-it page that route /cl/fragment/point gives lists its source's items (the start not yet confirmed, a permission not granted) and shows their count. */
    @Test
    public void routePageListsFixItems() throws Exception {
        PointFragment page = (PointFragment) ARouter.getInstance().build("/cl/fragment/point").navigation();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.binding.contentRv;
        long end = SystemClock.uptimeMillis() + 5000;
        while (list.getAdapter() == null && SystemClock.uptimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2", ((TopCardBaseBinding) page.binding).topContentIv.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        AppStart.savePng(activity, "PointFragment");
    }
}
