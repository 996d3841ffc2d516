package app.calendar.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.alibaba.android.arouter.exception.HandlerException;
import com.pipe.sense.web.page.param.WebParam;
import com.tz.gg.pipe.web.WebFragment;

import app.base.lib.common.service.store.RouteParamStore;

import app.startup3.AppStart;
import cn.roandroidqc.dllctsaio.R;

@RunWith(RobolectricTestRunner.class)
public class ConstellationFragmentTest {

    private RouteParamStore previousStore;

    @Before
    public void useOwnParameterStore() {
        previousStore = RouteParamStore.getInstance();
        RouteParamStore.setInstance(new RouteParamStore(null));
    }

    @After
    public void restoreParameterStore() {
        RouteParamStore.setInstance(previousStore);
    }

    /** The calendar's fortune page (route /calendar/constellation/fragment) titles its screen and opens the shop page in its web frame. */
    @Test
    public void showsTheFortuneWebPage() throws Exception {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_DarkActionBar);
        AppCompatActivity activity = controller.setup().get();
        try {
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ConstellationFragment()).commitNow();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (HandlerException e) {
            // The web page (com.tz.gg.pipe.web.WebFragment) stops after reading its WebParam: it builds
            // an ARouter path from a hidden string, which ARouter refuses.
        }

        assertEquals("今日运势", activity.getTitle().toString());
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.web_layout);
        assertTrue(String.valueOf(page), page instanceof WebFragment);
        WebParam param = (WebParam) RouteParamStore.getInstance().get("249");
        assertEquals("https://shop.example/shopsite?channel=CHANNEL_ID", param.getUrl());
        AppStart.savePng(activity, "ConstellationFragment");
    }
}
