package app.setting.fragment;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreferenceCompat;
import app.R;
import app.crypto.base64.Base64KeyDecoder;
import app.crypto.base64.StringDecoder;
import app.storage2.KvStore;
import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {

    /** The settings page shows the news switch on when news was closed within 24 hours; a click on the cards switch stores the time. */
    @Test
    public void switchesShowAndStoreTheCloseTime() {
        MMKV kv = KvStore.Companion.getInstance().getKv();
        kv.encode(StringDecoder.decode(new byte[0], 127), System.currentTimeMillis());
        String shownKey = Base64KeyDecoder.decryptBase64(new byte[0], 64);
        kv.encode(shownKey, 0L);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light);
        AppCompatActivity activity = controller.setup().get();
        SettingFragment fragment = new SettingFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        SwitchPreferenceCompat news = fragment.findPreference(activity.getString(R.string.open_key_lsc_news_close_24h));
        SwitchPreferenceCompat cards = fragment.findPreference(activity.getString(R.string.open_key_cs_close_24h));
        CheckBoxPreference more = fragment.findPreference(activity.getString(R.string.open_key_cs_more_settings));
        assertNotNull(more);
        assertTrue(news.isChecked());
        assertFalse(cards.isChecked());

        long before = System.currentTimeMillis();
        cards.performClick();
        assertTrue(cards.isChecked());
        assertTrue(kv.decodeLong(shownKey, 0L) >= before);
    }
}
