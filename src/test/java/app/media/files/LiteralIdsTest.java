package app.media.files;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiteralIdsTest {
    @Test
    public void theHoldersLiteralColourIdGivesTheColourOfItsName() {
        // A theme without AppCompat's colorPrimary: ThemeUtils falls back to app.ad.view.ColorRes.colorPrimary, a literal
        // id (0x7f060089) that the hot-news list's refresh colours read. The build places the colour there.
        Context plain = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), android.R.style.Theme_DeviceDefault);
        int id = ThemeUtils.getPrimaryColorResId(plain);
        assertEquals(0x7f060089, id);
        assertEquals("colorPrimary", plain.getResources().getResourceEntryName(id));
        assertEquals(0xFFCC323F, ContextCompat.getColor(plain, id));
    }
}
