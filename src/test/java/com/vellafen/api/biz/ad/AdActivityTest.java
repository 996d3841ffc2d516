package com.vellafen.api.biz.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.launch.AdLauncher;
import app.startup3.AppStart;
import cn.roandroidqc.dllctsaio.R;
import com.vellafen.api.biz.ad.entity.ad.AdStatus;
import standin.ad.PlaceholderAdView;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdActivityTest {

    @Test
    public void theAdPageShowsTheLoadedAdAndReportsItShown() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        List<AdStatus> statuses = new ArrayList<>();

        assertTrue(AdLauncher.INSTANCE.launchAdById(app, "ad_page", statuses::add));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(AdActivity.class.getName(), started.getComponent().getClassName());

        Activity page = AppStart.open(started).get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        FrameLayout adLayout = page.findViewById(R.id.ad_layout);
        assertNotNull(adLayout);
        assertEquals(1, adLayout.getChildCount());
        assertTrue(adLayout.getChildAt(0) instanceof PlaceholderAdView);
        assertTrue(statuses.toString(), statuses.contains(AdStatus.SHOW_SUCCESS));
        // the shown ad (status ordinal 3) takes the loading overlay away
        assertEquals(View.GONE, page.findViewById(R.id.loading_layout).getVisibility());
        AppStart.savePng(page, "AdActivity");
    }
}
