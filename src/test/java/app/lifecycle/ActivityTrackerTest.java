package app.lifecycle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    /** The first resume, before any pause, puts the app in the foreground. */
    @Test
    public void firstResumeSetsForeground() {
        ActivityTracker tracker = new ActivityTracker();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        tracker.new LifecycleCallbacks().onActivityResumed(activity);
        assertEquals(Boolean.TRUE, tracker.getForeground().oOoo0o0O());
    }
}
