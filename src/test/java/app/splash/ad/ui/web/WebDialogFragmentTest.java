package app.splash.ad.ui.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.base.lib.common.service.store.RouteParamStore;
import app.ui.binding.ToolbarBinding;
import com.alibaba.android.arouter.exception.HandlerException;
import com.pipe.sense.web.page.param.WebParam;

@RunWith(RobolectricTestRunner.class)
public class WebDialogFragmentTest {

    private RouteParamStore previousStore;

    /** The dialog leaves the page's parameters in the app-wide store: give it one of its own, and put the old back. */
    @Before
    public void useOwnParamStore() {
        previousStore = RouteParamStore.getInstance();
        RouteParamStore.setInstance(new RouteParamStore(null));
    }

    @After
    public void restoreParamStore() {
        RouteParamStore.setInstance(previousStore);
    }

    /** The web dialog shows its title in its toolbar and opens the web page fragment below it. */
    @Test
    public void showsTitleAndOpensTheWebPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WebDialogFragment dialog = new WebDialogFragment();
        Bundle args = new Bundle();
        // The dialog reads its title, url and referer under the hidden keys 236, 126 and 81.
        args.putString("236", "Help");
        args.putString("126", "https://example.com/help");
        args.putString("81", "splash");
        dialog.setArguments(args);
        dialog.show(activity.getSupportFragmentManager(), "web");
        try {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } catch (HandlerException e) {
            // The web page (com.tz.gg.pipe.web.WebFragment, built by another part) stops after reading its WebParam:
            // it builds an ARouter path from a hidden string, which ARouter refuses.
        }

        ToolbarBinding binding = (ToolbarBinding) dialog.getDialogBinding();
        assertEquals("Help", String.valueOf(binding.toolbar.getTitle()));
        Fragment page = dialog.getChildFragmentManager().findFragmentById(binding.contentLayout.getId());
        assertTrue(page instanceof com.tz.gg.pipe.web.WebFragment);
        WebParam param = (WebParam) RouteParamStore.getInstance().get("249");
        assertEquals("https://example.com/help", param.getUrl());
        assertEquals("Help", param.getDefaultTitle());
    }
}
