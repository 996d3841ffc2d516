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
public class MoreCardSettingsFragmentTest {

    /**
     * The more-card settings page shows its close-forever switch; a click stores the switch's state (under another
     * hidden key than the one the page reads when it opens).
     */
    @Test
    public void switchClickStoresItsState() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        MoreCardSettingsFragment fragment = new MoreCardSettingsFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        SwitchPreferenceCompat toggle = fragment.findPreference(activity.getString(R.string.open_key_cs_close_forever));
        assertNotNull(toggle);
        assertFalse(toggle.isChecked());
        String key = Strings.decode(new byte[0], 76);
        toggle.performClick();
        assertTrue(toggle.isChecked());
        assertTrue(KvStore.Companion.getInstance().getKv().decodeBool(key, false));
    }
}
