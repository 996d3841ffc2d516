package app.startup3;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/**
 * The walk from the start on a phone of 360 by 740 dp: the splash hands over to the first screen, and each control
 * shown there (the header's back control, and the list's load-more row once rows have loaded) has a size, lies on the
 * screen and below the action bar, and a touch at its centre reaches it. The back control, the first in drawing order,
 * closes the screen and is touched last.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {
    @Test
    public void eachControlFromTheStartIsOnTheScreenAndTakesATouch() throws Exception {
        Activity splash = AppStart.launch().get();
        Activity main = AppStart.open(AppStart.runUntilNextActivity(splash, 15)).get();
        settle();
        List<View> controls = controls(main);
        assertTrue("the first screen shows its back control", !controls.isEmpty());
        for (int i = controls.size() - 1; i >= 0; i--) {
            assertTrue("only the last control closes the screen", !main.isFinishing());
            touch(main, controls.get(i));
        }
        assertTrue("the back control closes the screen", main.isFinishing());
    }

    /** The visible views with a click listener, in drawing order (the header's back control first). */
    private static List<View> controls(Activity activity) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), found);
        return found;
    }

    private static void collect(View view, List<View> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view.hasOnClickListeners()) found.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), found);
        }
    }

    private static void touch(Activity activity, View control) {
        View window = activity.getWindow().getDecorView();
        View content = activity.findViewById(android.R.id.content);
        int[] place = new int[2];
        int[] top = new int[2];
        control.getLocationInWindow(place);
        content.getLocationInWindow(top);
        String name = control + " on " + activity.getClass().getSimpleName();
        assertTrue(name + " has a size", control.getWidth() > 0 && control.getHeight() > 0);
        assertTrue(name + " lies on the screen", place[0] >= 0 && place[0] + control.getWidth() <= window.getWidth()
                && place[1] + control.getHeight() <= window.getHeight());
        View bar = window.findViewById(androidx.appcompat.R.id.action_bar_container);
        int below = bar != null && bar.getVisibility() == View.VISIBLE ? bar.getBottom() : 0;
        assertTrue(name + " lies below the action bar", place[1] >= Math.max(top[1], below));

        float x = place[0] + control.getWidth() / 2f;
        float y = place[1] + control.getHeight() / 2f;
        long downAt = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(downAt, downAt, MotionEvent.ACTION_DOWN, x, y, 0));
        int pressedOrAboutTo = 0x4000 | 0x02000000; // View.PFLAG_PRESSED, and PFLAG_PREPRESSED inside a list
        assertTrue(name + " takes the touch", ((int) ReflectionHelpers.getField(control, "mPrivateFlags") & pressedOrAboutTo) != 0);
        window.dispatchTouchEvent(MotionEvent.obtain(downAt, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Lets the list's item animations end, so each row lies where a finger would find it. */
    private static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
