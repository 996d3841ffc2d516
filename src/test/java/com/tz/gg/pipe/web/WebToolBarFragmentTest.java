package com.tz.gg.pipe.web;

import static org.junit.Assert.assertEquals;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.base.lib.common.service.store.RouteParamStore;
import app.startup3.AppStart;
import app.web.client.ServiceRouter;
import strings.codec.ByteStringDecoder;

@RunWith(RobolectricTestRunner.class)
public class WebToolBarFragmentTest {

    /** The toolbar shows the group of the route request that the page was opened with. */
    @Test
    public void toolbarShowsTheRouteRequestsGroup() throws Exception {
        RouteParamStore.setInstance(new RouteParamStore(null));
        RouteParamStore.getInstance().register(ByteStringDecoder.decode(new byte[0], 121),
                new ServiceRouter.RouteRequest("/pipe/web", "Web page", "", "", false));
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        WebToolBarFragment fragment = new WebToolBarFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Toolbar toolbar = (Toolbar) fragment.requireView();
        assertEquals("Web page", toolbar.getTitle());
        AppStart.savePng(activity, "WebToolBarFragment");
    }
}
