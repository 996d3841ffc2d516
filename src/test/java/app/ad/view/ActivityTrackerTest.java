package app.ad.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.lang.reflect.Constructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    /** The first resume, before any pause, marks an activity as resumed. */
    @Test
    public void firstResumeSetsHasResumedActivity() throws Exception {
        Constructor<ActivityTracker> constructor = ActivityTracker.class.getDeclaredConstructor();
        constructor.setAccessible(true);
        ActivityTracker tracker = constructor.newInstance();
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        tracker.new TrackingCallbacks().onActivityResumed(activity);
        assertEquals(Boolean.TRUE, tracker.hasResumedActivity.currentValue());
    }
}
