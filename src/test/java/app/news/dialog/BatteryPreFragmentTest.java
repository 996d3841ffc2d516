package app.news.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.feature.binding.GuidelineButtonBinding;
import app.startup3.AppStart;
import cn.roandroidqc.dllctsaio.R;

/**
 * The battery scene's page, added to a popup host as the scenes popup adds its page. It inflates its layout through
 * the data-binding mapper into PreSecondBinding. When it first shows, it reads the host's SessionViewModel, whose
 * first-commit static init decodes an empty array in place (hidden string, left alone): the page stops there, before
 * it shows the scene's texts.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryPreFragmentTest {

    @Test
    public void bindsItsLayoutThenStopsAtTheSessionModelsHiddenInit() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BatteryPreFragment page = BatteryPreFragment.Companion.newInstance((fragment, accepted, button) -> { });
        Throwable stop = null;
        try {
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull(stop);
        assertTrue(String.valueOf(stop), mentionsSessionViewModel(stop));

        GuidelineButtonBinding binding = page.binding;
        assertEquals(R.id.pre_title_tv, binding.titleView.getId());
        assertEquals(R.id.pre_desc_tv, binding.descView.getId());
        assertEquals(R.id.pre_iv, binding.iconView.getId());
        assertEquals(R.id.pre_deep_clean_btn, binding.firstButton.getId());
        assertEquals(R.id.pre_second_btn, binding.secondButton.getId());
        AppStart.savePng(host, "BatteryPreFragment");
    }

    private static boolean mentionsSessionViewModel(Throwable t) {
        for (; t != null; t = t.getCause()) {
            if (String.valueOf(t.getMessage()).contains("SessionViewModel")) return true;
            for (StackTraceElement e : t.getStackTrace()) {
                if (e.getClassName().equals("app.ad.countdown.flow.SessionViewModel")) return true;
            }
        }
        return false;
    }
}
