package app.container;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.common.kit.core.base.support.ViewBinder;
import app.feature.page.container.host.ContainerKeys;
import app.feature.page.launch.intent.IntentParser;
import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
public class ContainerActivityTest {

    public static class ShownFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setText("page in the container");
            return text;
        }
    }

    /** The container shows the fragment of its page's parameters over a dimmed background, and closes on its broadcast. */
    @Test
    public void showsTheHandedPageAndClosesOnItsBroadcast() throws Exception {
        ViewBinder.setInstance(new ViewBinder(null));
        ViewBinder.getInstance().select("218");
        Fragment page = new ShownFragment();
        ViewBinder.set().put(ContainerKeys.FRAGMENT, page);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ContainerActivity.class)
                .putExtra(IntentParser.EXTRA_KEY, "page");
        ContainerActivity activity = (ContainerActivity) AppStart.open(intent).get();
        assertTrue(page.isAdded());
        assertEquals(android.R.id.content, page.getId());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0);
        AppStart.savePng(activity, "ContainerActivity");

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(activity.isFinishing());
        activity.sendBroadcast(new Intent("229").setPackage(activity.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
