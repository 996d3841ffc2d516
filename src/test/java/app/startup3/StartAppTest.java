package app.startup3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.main.MainActivity;
import app.news.hot.HotNewsFragment;
import app.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartAppTest {
    @Test
    public void launchReachesMainActivityShowingHotNews() throws Exception {
        Activity splash = AppStart.launch().get();
        assertEquals(SplashActivity.class, splash.getClass());

        Intent next = AppStart.runUntilNextActivity(splash, 15);
        assertNotNull("the splash hands over", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue("the splash finishes", splash.isFinishing());

        FragmentActivity main = (FragmentActivity) AppStart.open(next).get();
        Fragment shown = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(shown instanceof HotNewsFragment);
        assertTrue(shown.isAdded());
        assertNotNull(shown.getView());
    }
}
