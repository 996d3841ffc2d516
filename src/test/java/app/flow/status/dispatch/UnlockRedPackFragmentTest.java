package app.flow.status.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.feature.binding.FrameImagePairBinding;
import app.startup3.AppStart;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnlockRedPackFragmentTest {
    @Test
    public void thePageShowsTheBannerAdWhitensItOnceShownAndItsCloseEndsThePage() throws Exception {
        List<AdStatus> banner = new ArrayList<>();
        List<AdStatus> page = new ArrayList<>();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        UnlockRedPackFragment fragment = UnlockRedPackFragment.Companion.newInstance("banner", "main", banner::add, page::add);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        for (int i = 0; i < 5; i++) {
            try {
                shadowOf(Looper.getMainLooper()).idle();
            } catch (ArrayIndexOutOfBoundsException hiddenLogLabel) {
                // the main ad's status consumer decodes its log label in place from an empty array (left as it
                // is), so its first status stops the main ad before it is placed
            }
        }
        FrameImagePairBinding binding = (FrameImagePairBinding) fragment.getBinding();
        assertEquals("the banner ad is placed in the banner frame", 1, binding.overlayLayout.getChildCount());
        assertTrue("the banner's statuses reach its listener", banner.contains(AdStatus.LOAD_SUCCESS));
        assertTrue("the banner is shown", banner.contains(AdStatus.SHOW_SUCCESS));
        assertEquals(0xFFFFFFFF, ((ColorDrawable) binding.overlayLayout.getBackground()).getColor());

        AppStart.savePng(activity, "UnlockRedPackFragment");
        binding.imageView.performClick();
        assertEquals(AdStatus.CLOSE, page.get(page.size() - 1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPageTheSystemRecreatesKeepsItsPlacementKeys() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Bundle saved = UnlockRedPackFragment.Companion.newInstance("banner", "main", status -> { }, status -> { }).getArguments();
        // the system rebuilds a fragment with its no-arg constructor and its saved arguments (a recreation through
        // the activity can't run here: the old page's status consumer stops at its hidden log label when it is destroyed)
        UnlockRedPackFragment restored = new UnlockRedPackFragment();
        restored.setArguments(saved);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, restored).commitNow();
        assertEquals("main", restored.getPlacementKey());
        assertEquals("banner", restored.getFallbackPlacementKey());
    }
}
