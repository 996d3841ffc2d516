package app.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A running MainActivity handed a new intent shows the hot-news list for that intent's url (the extra under hidden
     * token 162, which the list gets as its argument 57).
     */
    @Test
    public void newIntentShowsItsOwnUrl() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent(app, MainActivity.class).putExtra("162", "first")).setup();
        controller.newIntent(new Intent(app, MainActivity.class).putExtra("162", "second"));
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> shown = controller.get().getSupportFragmentManager().getFragments();
        assertEquals("second", shown.get(shown.size() - 1).getArguments().getString("57"));
    }
}
