package app.ad.plaque.flow.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.loader.core.AdLoader;
import app.ad.slot.AdStatusObserver;
import com.tz.gg.appproxy.config.bean.FlowPath;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;

@RunWith(RobolectricTestRunner.class)
public class UnlockAdVideoFragmentTest {

    private final List<Object> statuses = new ArrayList<>();

    private ActivityController<FragmentActivity> showPage(String placementId) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        AdStatusObserver observer = new AdStatusObserver() {
            @Override
            public void onChanged(Object o) {
                statuses.add(o);
            }
        };
        UnlockAdVideoFragment page = UnlockAdVideoFragment.Companion.newInstance(placementId, observer,
                new FlowPath("from", "style", Collections.emptyList(), ""));
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, page, "unlock").commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The page hands the observer the status of each step of its ad. */
    @Test
    public void observerGetsTheAdsStatuses() {
        showPage("unlock_video");
        assertEquals(List.of(AdStatus.LOAD_SUCCESS, AdStatus.SHOW_SUCCESS), statuses);
    }

    /** A page that the system recreates (here after a configuration change) shows its placement's ad. */
    @Test
    public void recreatedPageShowsItsPlacement() {
        ActivityController<FragmentActivity> controller = showPage("unlock_video");
        AdLoader.getInstance().load("unlock_video");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        controller.recreate();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Showing the ad takes it out of the ready ones
        assertFalse(AdLoader.getInstance().isReady("unlock_video"));
    }
}
