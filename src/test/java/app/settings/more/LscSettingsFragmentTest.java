package app.settings.more;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.SwitchPreferenceCompat;
import app.R;
import app.storage2.KvStore;
import app.text.Strings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LscSettingsFragmentTest {

    /** The page shows its close-forever switch; a click on it stores the switch's state. */
    @Test
    public void switchClickStoresItsState() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        LscSettingsFragment fragment = new LscSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        SwitchPreferenceCompat toggle = fragment.findPreference(activity.getString(R.string.open_key_lsc_news_close_forever));
        assertNotNull(toggle);
        String key = Strings.decode(new byte[0], 12);
        assertFalse(KvStore.Companion.getInstance().getKv().decodeBool(key, false));
        toggle.performClick();
        assertTrue(toggle.isChecked());
        assertTrue(KvStore.Companion.getInstance().getKv().decodeBool(key, false));
    }
}
