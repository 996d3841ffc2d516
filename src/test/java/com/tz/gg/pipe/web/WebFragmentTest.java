package com.tz.gg.pipe.web;

import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.base.lib.core.frame.ui.PageHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.startup3.AppStart;

@RunWith(RobolectricTestRunner.class)
public class WebFragmentTest {

    /** The web page opens with its layout; back with no page history pops the page, which closes its host. */
    @Test
    public void backWithoutHistoryPopsThePage() throws Exception {
        PageHostActivity activity = Robolectric.setupActivity(PageHostActivity.class);
        WebFragment fragment = new WebFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(fragment.getBinding().webView.isShown());
        AppStart.savePng(activity, "WebFragment");

        activity.getOnBackPressedDispatcher().onBackPressed();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
