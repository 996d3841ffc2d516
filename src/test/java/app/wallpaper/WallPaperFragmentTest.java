package app.wallpaper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WallPaperFragmentTest {

    /**
     * The page hands the user to the wallpaper chooser; when the user comes back to it (its second resume), it
     * removes itself. (Robolectric 4.18.1 cannot load WallpaperManager on SDK 35, so the chooser step is not checked.)
     */
    @Test
    public void comingBackFromTheChooserClosesThePage() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = controller.get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new WallPaperFragment(), "WallPaperFragment").commitNow();
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("WallPaperFragment"));
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(host.getSupportFragmentManager().findFragmentByTag("WallPaperFragment"));
    }
}
